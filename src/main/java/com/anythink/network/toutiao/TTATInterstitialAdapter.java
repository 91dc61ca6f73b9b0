/*
 * Adapts the network's full-screen video to the CustomInterstitialAdapter contract.
 * loadCustomNetworkAd reads the app id and the slot id from the server map (the keys TTATAdapter
 * reads) and starts SDK init with a TTATInterstitialAdapter$4 callback, whose success runs
 * TTATInterstitialAdapter$3 on the network request thread. The load's callbacks arrive at
 * TTATInterstitialAdapter$1, which keeps the ad and reports it loaded, or offers it for a bid
 * when startBiddingRequest set the ready flag. show(Activity) binds TTATInterstitialAdapterListener
 * and TTATInterstitialAdapter$5 to the ad and shows it.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.Map;

public class TTATInterstitialAdapter extends CustomInterstitialAdapter {
    String placementId;
    /**
     * The screen orientation of the load's context (1 portrait, 2 landscape), which the slot is
     * asked for.
     */
    int slotParam;
    TTAdNative.FullScreenVideoAdListener videoAdListener;
    /**
     * The cached ad; null until it is cached and again after destory.
     */
    TTFullScreenVideoAd fullScreenAd;
    /**
     * The ad's media extra info, merged in when the ad is cached; bidding reads its price.
     */
    Map extraMap;
    /**
     * Set by startBiddingRequest: the cached ad then goes to bidding rather than to the load
     * listener.
     */
    boolean ready;
    boolean downloadStarted;
    /**
     * How many times the video was skipped.
     */
    int skipCount;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String appId = ATInitMediation.getStringFromMap(serverExtra, AdApiBridge.decodeChars(TTATAdapter.getShortTable(), 46, 6, 3059));
        placementId = ATInitMediation.getStringFromMap(serverExtra, DirectlyAdHelper.shortsToString(TTATAdapter.getShortTable(), 52, 7, 2016));
        // Without both ids the load fails at once, before the SDK is initialised.
        if (MyOfferHelper.isEmptyText(appId) || MyOfferHelper.isEmptyText(placementId)) {
            notifyATLoadFail(DirectlyAdHelper.emptyString(), DirectlyStringDecoder.shortsToString(TTATAdapter.getShortTable(), 87, 27, 1113));
            return;
        }
        slotParam = AdApiBridge.getResources(context).getConfiguration().orientation;
        videoAdListener = new TTATInterstitialAdapter$1(this);
        // TTATInterstitialAdapter$4 and $3 hand their first map to the slot builder as its server
        // map.
        AdApiBridge.getTTATInitManager().initSDK(context, serverExtra, new TTATInterstitialAdapter$4(this, context, serverExtra, localExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Set before the load starts, so that the cached ad is offered to mBiddingListener.
        ready = true;
        AdApiBridge.loadInterstitialCustomNetworkAd(this, context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return fullScreenAd != null;
    }

    @Override
    public void show(Activity activity) {
        TTFullScreenVideoAd ad = fullScreenAd;
        if (ad != null) {
            DirectlyAdHelper.setFullScreenVideoListener(ad, new TTATInterstitialAdapterListener(this));
            com.anythink.network.myoffer.AdSdkBridge.setDownloadListener(ad, new TTATInterstitialAdapter$5(this));
            com.anythink.network.tap.AdApiBridge.showFullScreenVideoAd(ad, activity);
        }
    }

    @Override
    public void destory() {
        TTFullScreenVideoAd ad = fullScreenAd;
        if (ad != null) {
            DirectlyAdHelper.setFullScreenVideoListener(ad, null);
            fullScreenAd = null;
        }
        videoAdListener = null;
    }

    @Override
    public String getNetworkName() {
        return DirectlyAdHelper.getTtNetworkName(AdApiBridge.getTTATInitManager());
    }

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferHelper.getInitNetworkVersion(AdApiBridge.getTTATInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    /**
     * Starts the load off the main thread.
     */
    static void startLoad(Object adapter, Context context, Map serverExtra, Map localExtra) {
        ((TTATInterstitialAdapter) adapter).runOnNetworkRequestThread(new TTATInterstitialAdapter$3((TTATInterstitialAdapter) adapter, context, serverExtra, localExtra));
    }

    /**
     * Counts a skipped video.
     */
    static int countSkip(Object adapter) {
        return ++((TTATInterstitialAdapter) adapter).skipCount;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).mLoadListener;
    }

    public static Map getExtraMap(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).extraMap;
    }

    public static TTFullScreenVideoAd getFullScreenAd(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).fullScreenAd;
    }

    /**
     * The host's interstitial event listener.
     */
    public static CustomInterstitialEventListener getImpressListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).mImpressListener;
    }

    /**
     * The download listener the host handed in.
     */
    public static ATEventInterface getDownloadListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).mDownloadListener;
    }

    /**
     * Whether a download has started.
     */
    public static boolean isDownloadStarted(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).downloadStarted;
    }

    static boolean markDownloadStarted(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).downloadStarted = true;
    }
}
