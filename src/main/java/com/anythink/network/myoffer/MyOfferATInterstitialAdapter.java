package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.f.d;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.OnlineApiATInterstitialAdapter;

import java.util.Map;

/**
 * Interstitial adapter for one of the host's own offers: the engine's own-offer loader loads the
 * offer the unit names; load results reach the host through MyOfferATInterstitialAdapter$1, show
 * events through AdapterEventListener.
 */
public class MyOfferATInterstitialAdapter extends CustomInterstitialAdapter {
    d loader;

    Map<String, Object> networkInfo;

    String placementId;

    m unit;

    public static ATCustomLoadListener getLoadListener(MyOfferATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static d getLoader(MyOfferATInterstitialAdapter adapter) {
        return adapter.loader;
    }

    public static CustomInterstitialEventListener getImpressListener(MyOfferATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    /**
     * Reads the placement and the unit (which names the offer) the way
     * OnlineApiATInterstitialAdapter does (same keys), then loads.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATInterstitialAdapter.placementIdOf(serverExtras);
        unit = OnlineApiATInterstitialAdapter.unitOf(serverExtras);
        loader = new d(context, unit);
        loader.a(new MyOfferATInterstitialAdapter$1(this));
    }

    @Override
    public boolean isAdReady() {
        return loader != null && loader.c();
    }

    /**
     * Shows the loaded offer with the scenario and orientation as show extras; its events go to
     * AdapterEventListener.
     */
    @Override
    public void show(Activity activity) {
        if (loader == null) {
            return;
        }
        loader.a(new AdapterEventListener(this));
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
        return DirectlyAdHelper.emptyString();
    }

    @Override
    public String getNetworkSDKVersion() {
        return DirectlyAdHelper.emptyString();
    }
}
