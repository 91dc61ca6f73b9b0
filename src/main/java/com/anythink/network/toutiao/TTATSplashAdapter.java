/*
 * Adapts the network's splash to the CustomSplashAdapter contract. loadCustomNetworkAd reads the
 * app id and the slot id from the server map (the keys TTATAdapter reads) and starts SDK init with
 * a TTATSplashAdapter$1 callback. For a slot of the native mixed format that callback loads
 * through TTATAdapter; otherwise startLoad builds the slot and runs TTATSplashAdapter$2, whose
 * listener TTATSplashAdapter$2$1 keeps the rendered ad and reports it loaded, or offers it for a bid
 * when startBiddingRequest set isBiddingRequest. show(Activity, ViewGroup) binds
 * TTATSplashAdListener, the download listener and the zoom-out listener TTATSplashAdapter$3 to the
 * ad and adds its view to the container. The zoom-out ad that $3 creates is offered to the host
 * through getSplashEyeAd.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ErrorCode;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

public class TTATSplashAdapter extends CustomSplashAdapter {
    String placementId;
    /**
     * The rendered ad; null until it renders and again after destory.
     */
    CSJSplashAd splashAd;
    /**
     * The ad's view, added to the container by show; the zoom-out ad shows it again.
     */
    View splashView;
    /**
     * The ad's media extra info, merged in when the ad renders; bidding reads its price.
     */
    Map extraMap;
    /**
     * Set by startBiddingRequest: the rendered ad then goes to bidding rather than to the load
     * listener.
     */
    boolean isBiddingRequest;
    /**
     * Set once the zoom-out ad is ready to show; its close is reported only after that.
     */
    boolean ready;
    TTATSplashEyeAd eyeAd;
    boolean downloadStarted;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String appId = ATInitMediation.getStringFromMap(serverExtra, AdApiBridge.decodeChars(TTATAdapter.getShortTable(), 46, 6, 3059));
        placementId = ATInitMediation.getStringFromMap(serverExtra, DirectlyAdHelper.shortsToString(TTATAdapter.getShortTable(), 52, 7, 2016));
        // Without both ids the load fails at once, before the SDK is initialised.
        if (MyOfferHelper.isEmptyText(appId) || MyOfferHelper.isEmptyText(placementId)) {
            notifyATLoadFail(DirectlyAdHelper.emptyString(), DirectlyStringDecoder.shortsToString(TTATAdapter.getShortTable(), 87, 27, 1113));
            return;
        }
        AdApiBridge.getTTATInitManager().initSDK(context, serverExtra, new TTATSplashAdapter$1(this, context, serverExtra, localExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Set before the load starts, so that the rendered ad is offered to mBiddingListener.
        isBiddingRequest = true;
        AdApiBridge.loadSplashCustomNetworkAd(this, context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        CSJSplashAd ad = splashAd;
        if (ad == null || container == null) {
            notifyShowError(DirectlyStringDecoder.shortsToString(TTATAdapter.getShortTable(), 19, 17, 3218));
            return;
        }
        AdWrapperUtils.setSplashAdListener(ad, new TTATSplashAdListener(this));
        KuaishouAdBridge.setSplashDownloadListener(ad, new TTATSplashAdapterDownloadListener(this));
        com.anythink.network.myoffer.AdSdkBridge.setSplashClickEyeListener(ad, new TTATSplashAdapter$3(this));
        splashView = AdSdkBridge2.getSplashView(ad);
        // Android refuses a view that already has a parent, so it is detached from any earlier one.
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        container.addView(splashView);
    }

    @Override
    public CustomSplashEyeAd getSplashEyeAd() {
        return eyeAd;
    }

    @Override
    public void destory() {
        splashAd = null;
        splashView = null;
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
     * Builds the slot (the screen's size as the accepted image size) and the ad loader, then
     * starts the load off the main thread.
     */
    static void startLoad(Object adapter, Context context, Map serverExtra, Map localExtra) {
        TTATSplashAdapter splashAdapter = (TTATSplashAdapter) adapter;
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(splashAdapter.placementId, serverExtra, localExtra);
        MyOfferHelper.setImageAcceptedSize(builder,
                com.anythink.network.myoffer.AdSdkBridge.getWidthPixels(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(context))),
                AdSdkBridge2.getHeightPixels(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(context))));
        TTAdNative adNative = KuaishouAdBridge.createAdNative(DirectlyAdHelper.getTtAdManager(), context);
        splashAdapter.runOnNetworkRequestThread(new TTATSplashAdapter$2(splashAdapter, builder, adNative));
    }

    /**
     * The time (ms) the SDK may take to load the splash: the host's fetch timeout.
     */
    static int resolveFormat(Object adapter) {
        return ((TTATSplashAdapter) adapter).mFetchAdTimeout;
    }

    // The host has no splash notify helpers: these report to the splash event listener.
    static void notifyShow(Object adapter) {
        CustomSplashEventListener listener = getCustomListener(adapter);
        if (listener != null) {
            listener.onSplashAdShow();
        }
    }

    static void notifyClick(Object adapter) {
        CustomSplashEventListener listener = getCustomListener(adapter);
        if (listener != null) {
            listener.onSplashAdClicked();
        }
    }

    /**
     * Dismiss types: 2 for skip, 3 for time over, 99 for a show error.
     */
    static void notifySplashAdDismiss(Object adapter, int dismissType) {
        ((TTATSplashAdapter) adapter).mDismissType = dismissType;
        CustomSplashEventListener listener = getCustomListener(adapter);
        if (listener != null) {
            listener.onSplashAdDismiss();
        }
    }

    private void notifyShowError(String message) {
        mDismissType = 99;
        CustomSplashEventListener listener = mImpressionListener;
        if (listener != null) {
            listener.onSplashAdShowFail(ErrorCode.getErrorCode(DirectlyAdHelper.emptyString(), DirectlyAdHelper.emptyString(), message));
            listener.onSplashAdDismiss();
        }
    }

    public static ATCustomLoadListener loadListenerOf(Object adapter) {
        return ((TTATSplashAdapter) adapter).mLoadListener;
    }

    public static Map extraMapOf(Object adapter) {
        return ((TTATSplashAdapter) adapter).extraMap;
    }

    /**
     * The host's splash event listener.
     */
    public static CustomSplashEventListener getCustomListener(Object adapter) {
        return ((TTATSplashAdapter) adapter).mImpressionListener;
    }

    /**
     * The download listener the host handed in.
     */
    public static ATEventInterface getDownloadListener(Object adapter) {
        return ((TTATSplashAdapter) adapter).mDownloadListener;
    }

    public static boolean hasDownloadStarted(Object adapter) {
        return ((TTATSplashAdapter) adapter).downloadStarted;
    }

    static boolean markDownloadStarted(Object adapter) {
        return ((TTATSplashAdapter) adapter).downloadStarted = true;
    }
}
