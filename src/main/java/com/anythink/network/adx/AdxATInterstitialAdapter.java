package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.d;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.onlineapi.OnlineApiATInterstitialAdapter;

import java.util.Map;

/**
 * Interstitial adapter over the host engine's interstitial loader: load results reach the host
 * through AdxATInterstitialAdapter$2, show events through AdxInterstitialEventAdapter.
 */
public class AdxATInterstitialAdapter extends CustomInterstitialAdapter {
    d loader;

    Map<String, Object> networkInfo;

    String placementId;

    m unit;

    public static ATCustomLoadListener getLoadListener(AdxATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static CustomInterstitialEventListener getEventListener(AdxATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    /**
     * Reads the placement, size, unit and user id the way OnlineApiATInterstitialAdapter does (same
     * keys), builds the loader and starts the load with the $2 listener.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATInterstitialAdapter.placementIdOf(serverExtras);
        unit = OnlineApiATInterstitialAdapter.unitOf(serverExtras);
        loader = new d(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, unit);
        OnlineApiATInterstitialAdapter.applyRequest(loader, serverExtras);
        loader.a(new AdxATInterstitialAdapter$2(this));
    }

    /**
     * The bid-request info of an interstitial: the size and orientation the host asks for.
     */
    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        KuaishouAdBridge.getAdxInitManager().getBidRequestInfo(context, serverExtra, localExtra,
                info -> AdApiBridge.fillInterstitial(info, localExtra), listener);
    }

    @Override
    public boolean isAdReady() {
        return loader != null && loader.c();
    }

    /**
     * Shows the loaded ad with the scenario and orientation as show extras; the engine's events go
     * to AdxInterstitialEventAdapter, built on the loaded offer and the host's tracking info.
     */
    @Override
    public void show(Activity activity) {
        if (loader == null) {
            return;
        }
        loader.a(new AdxInterstitialEventAdapter(this, loader.getOffer(), getTrackingInfo()));
        loader.a(activity, OnlineApiATInterstitialAdapter.showExtras(activity, mScenario));
    }

    @Override
    public void destory() {
        if (loader != null) {
            loader.b();
            loader = null;
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfo;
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
