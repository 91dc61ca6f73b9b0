/*
 * Adapts the network's express banner to the CustomBannerAdapter contract. loadCustomNetworkAd
 * reads the app id and the slot id from the server map (the keys TTATAdapter reads), then starts
 * SDK init through the init manager with a TTATBannerAdapter$5 callback. Its success runs
 * TTATBannerAdapter$3 on the network request thread, which loads one express ad into
 * TTATBannerAdapter$1. That listener keeps the ad, lets setAdListeners bind the interaction,
 * dislike and download listeners, and renders it; TTATBannerExpressAdListener reports the rendered ad as
 * loaded and its show and click to the banner event listener.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

public class TTATBannerAdapter extends CustomBannerAdapter {
    /**
     * The slot id the express ad is loaded for; set by loadCustomNetworkAd.
     */
    String unitId;
    /**
     * The context of the load; the express ad's views and the dislike dialog use it.
     */
    Context context;
    /**
     * The carousel interval handed to the loaded ad; 0 (no carousel) unless set.
     */
    int slideIntervalTime;
    /**
     * The banner size TTATBannerAdapter$3 worked out from the server extras.
     */
    int width;
    int height;
    TTAdNative.NativeExpressAdListener expressAdListener;
    /**
     * The loaded ad; null until the load listener stores it and again after destory.
     */
    TTNativeExpressAd nativeExpressAd;
    /**
     * Set by the first download progress, so that later progress is reported as an update.
     */
    boolean downloadStarted;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String appId = ATInitMediation.getStringFromMap(serverExtra, AdApiBridge.decodeChars(TTATAdapter.getShortTable(), 46, 6, 3059));
        unitId = ATInitMediation.getStringFromMap(serverExtra, DirectlyAdHelper.shortsToString(TTATAdapter.getShortTable(), 52, 7, 2016));
        // Without both ids the load fails at once, before the SDK is initialised.
        if (MyOfferHelper.isEmptyText(appId) || MyOfferHelper.isEmptyText(unitId)) {
            notifyATLoadFail(DirectlyAdHelper.emptyString(), DirectlyStringDecoder.shortsToString(TTATAdapter.getShortTable(), 87, 27, 1113));
            return;
        }
        this.context = context;
        expressAdListener = new TTATBannerAdapter$1(this);
        AdApiBridge.getTTATInitManager().initSDK(context, serverExtra, new TTATBannerAdapter$5(this, serverExtra, localExtra));
    }

    @Override
    public View getBannerView() {
        TTNativeExpressAd ad = nativeExpressAd;
        return ad != null ? KuaishouAdBridge.getExpressAdView(ad) : null;
    }

    @Override
    public boolean isAdReady() {
        return nativeExpressAd != null;
    }

    @Override
    public void destory() {
        TTNativeExpressAd ad = nativeExpressAd;
        if (ad != null) {
            AdApiBridge.destroyExpressAd(ad);
            nativeExpressAd = null;
        }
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
        return unitId;
    }

    /**
     * Starts the express ad load off the main thread; TTATBannerAdapter$3 takes the server map
     * before the local map, the order the slot builder reads them in.
     */
    static void startLoad(TTATBannerAdapter adapter, Context context, Map serverExtra, Map localExtra) {
        adapter.runOnNetworkRequestThread(new TTATBannerAdapter$3(adapter, serverExtra, localExtra, context));
    }

    /**
     * Binds the loaded ad's listeners before it is rendered: render, show and click go to
     * TTATBannerExpressAdListener, downloads to TTATBannerAdapterDownloadListener, and the dislike
     * choice (which needs an activity) to TTATBannerAdapter$4.
     */
    static void setAdListeners(TTATBannerAdapter adapter) {
        TTNativeExpressAd ad = adapter.nativeExpressAd;
        com.anythink.network.tap.AdApiBridge.setExpressListener(ad, new TTATBannerExpressAdListener(adapter));
        AdSdkBridge2.setDownloadListener(ad, new TTATBannerAdapterDownloadListener(adapter));
        if (adapter.context instanceof Activity) {
            AdApiBridge.setDislikeCallback(ad, adapter.context, new TTATBannerAdapter$4(adapter));
        }
    }

    public static TTNativeExpressAd getNativeAd(Object adapter) {
        return ((TTATBannerAdapter) adapter).nativeExpressAd;
    }

    public static CustomBannerEventListener getBannerEventListener(Object adapter) {
        return ((TTATBannerAdapter) adapter).mImpressionEventListener;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return ((TTATBannerAdapter) adapter).mLoadListener;
    }

    /**
     * The download listener the host handed in; the download listener forwards to it only when it
     * is a CustomAdapterDownloadListener.
     */
    public static ATEventInterface createEventInterface(Object adapter) {
        return ((TTATBannerAdapter) adapter).mDownloadListener;
    }

    public static boolean isDownloadStarted(Object adapter) {
        return ((TTATBannerAdapter) adapter).downloadStarted;
    }

    public static boolean markDownloadStarted(Object adapter) {
        return ((TTATBannerAdapter) adapter).downloadStarted = true;
    }
}
