package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.f.f;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.OnlineApiATInterstitialAdapter;

import java.util.Map;

/**
 * Rewarded video adapter for one of the host's own offers: the engine's own-offer loader loads
 * the offer the unit names; load results reach the host through MyOfferATRewardedVideoAdapter$1,
 * show events (reward included) through MyOfferATRewardedVideoAdapter$2.
 */
public class MyOfferATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    f loader;

    Map<String, Object> extras;

    String placementId;

    m unit;

    public static ATCustomLoadListener loadListenerOf(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static f buildMaterial(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.loader;
    }

    public static CustomRewardedVideoEventListener getEventListener(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /**
     * Reads the placement and the unit (which names the offer) the way
     * OnlineApiATInterstitialAdapter does (same keys), then loads.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATInterstitialAdapter.placementIdOf(serverExtras);
        unit = OnlineApiATInterstitialAdapter.unitOf(serverExtras);
        loader = new f(context, unit);
        loader.a(new MyOfferATRewardedVideoAdapter$1(this));
    }

    @Override
    public boolean isAdReady() {
        return loader != null && loader.c();
    }

    /**
     * Shows the loaded offer with the scenario and orientation as show extras; its events go to
     * MyOfferATRewardedVideoAdapter$2.
     */
    @Override
    public void show(Activity activity) {
        if (loader == null) {
            return;
        }
        loader.a(new MyOfferATRewardedVideoAdapter$2(this));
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
        return extras;
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkName() {
        return DirectlyAdHelper.emptyString();
    }

    @Override
    public String getNetworkSDKVersion() {
        return DirectlyAdHelper.emptyString();
    }
}
