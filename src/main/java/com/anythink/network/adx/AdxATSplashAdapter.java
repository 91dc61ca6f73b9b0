package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.g;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.onlineapi.OnlineApiATInterstitialAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/**
 * Splash adapter over the host engine's splash loader: load results reach the host through
 * AdxATSplashAdapter$1, show events through AdxATSplashAdapter$2.
 */
public class AdxATSplashAdapter extends CustomSplashAdapter {
    g splashAd;

    Map<String, Object> params;

    String placementId;

    m unit;

    public static ATCustomLoadListener getLoadListener(AdxATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static CustomSplashEventListener getImpressionListener(AdxATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    // Dismiss types: 99 for a show error.
    static int setShowErrorDismiss(AdxATSplashAdapter adapter) {
        adapter.mDismissType = 99;
        return 99;
    }

    /**
     * Reads the placement and unit the way OnlineApiATInterstitialAdapter does (same keys), builds
     * the splash loader and starts the load with the $1 listener.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATInterstitialAdapter.placementIdOf(serverExtras);
        unit = OnlineApiATInterstitialAdapter.unitOf(serverExtras);
        splashAd = new g(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, unit);
        splashAd.a(new AdxATSplashAdapter$1(this));
    }

    /**
     * The bid-request info of a splash: the size and orientation from the local extras.
     */
    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        KuaishouAdBridge.getAdxInitManager().getBidRequestInfo(context, serverExtra, localExtra,
                AdWrapperUtils::fillSplash, listener);
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null && splashAd.c();
    }

    /**
     * Shows the loaded splash in the container; the engine's events go to AdxATSplashAdapter$2,
     * built on the loaded offer and the host's tracking info.
     */
    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd == null) {
            return;
        }
        splashAd.a(new AdxATSplashAdapter$2(this, splashAd.getOffer(), getTrackingInfo()));
        splashAd.a(container);
    }

    @Override
    public void destory() {
        if (splashAd != null) {
            splashAd.b();
            splashAd = null;
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return params;
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkName() {
        return com.anythink.network.csj.AdSdkBridge.getAdxNetworkName(KuaishouAdBridge.getAdxInitManager());
    }

    @Override
    public String getNetworkSDKVersion() {
        return KuaishouAdBridge.getAdxInitManager().getNetworkVersion();
    }
}
