package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.f;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.onlineapi.OnlineApiATInterstitialAdapter;

import java.util.Map;

/**
 * Rewarded video adapter over the host engine's rewarded loader: load results reach the host
 * through AdxATRewardedVideoAdapter$2, show events (reward included) through
 * AdxATRewardedVideoAdapter$1.
 */
public class AdxATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    f loader;

    Map<String, Object> networkInfo;

    String placementId;

    m unit;

    public static ATCustomLoadListener getLoadListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static CustomRewardedVideoEventListener getEventListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /**
     * Reads the placement, size, unit and user id the way OnlineApiATInterstitialAdapter does (same
     * keys), builds the loader and starts the load with the $2 listener.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATInterstitialAdapter.placementIdOf(serverExtras);
        unit = OnlineApiATInterstitialAdapter.unitOf(serverExtras);
        loader = new f(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, unit);
        OnlineApiATInterstitialAdapter.applyRequest(loader, serverExtras);
        loader.a(new AdxATRewardedVideoAdapter$2(this));
    }

    /**
     * The bid-request info of a rewarded video, a full-screen ad like the interstitial: the size
     * and orientation the host asks for.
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
     * to AdxATRewardedVideoAdapter$1, built on the loaded offer and the host's tracking info.
     */
    @Override
    public void show(Activity activity) {
        if (loader == null) {
            return;
        }
        loader.a(new AdxATRewardedVideoAdapter$1(this, loader.getOffer(), getTrackingInfo()));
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
