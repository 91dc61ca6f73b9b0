/*
 * Loads and shows a splash from the online API offer. loadCustomNetworkAd reads the placement and
 * unit, builds the loader with the online API request type and starts the load with the load
 * callback. show registers the show callback and hands the container to the loader. Unlike the
 * rewarded video adapter, no request settings from the server extras are applied before loading.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.g;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/**
 * Splash adapter around the online API offer ad, read like OnlineApiATInterstitialAdapter (same
 * keys); load results reach the host through OnlineApiATSplashAdapter$1, show events through
 * OnlineApiATSplashAdapter$2.
 */
public class OnlineApiATSplashAdapter extends CustomSplashAdapter {
    g loader;

    Map<String, Object> networkInfo;

    String placementId;

    m unitConfig;

    public static ATCustomLoadListener getLoadListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static CustomSplashEventListener getImpressionListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATInterstitialAdapter.placementIdOf(serverExtras);
        unitConfig = OnlineApiATInterstitialAdapter.unitOf(serverExtras);
        loader = new g(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, unitConfig);
        loader.a(new OnlineApiATSplashAdapter$1(this));
    }

    @Override
    public boolean isAdReady() {
        // Ready only once a load has built the loader and its c() answers true; destory sets this
        // back to false.
        return loader != null && loader.c();
    }

    /**
     * Shows the loaded splash in the container; its events go to OnlineApiATSplashAdapter$2.
     */
    @Override
    public void show(Activity activity, ViewGroup container) {
        if (loader == null) {
            // Without a load, show returns at once and neither listener hears of it.
            return;
        }
        loader.a(new OnlineApiATSplashAdapter$2(this));
        // The activity is not passed on; the splash is placed only through the container given.
        loader.a(container);
    }

    @Override
    public void destory() {
        if (loader != null) {
            // Released once; nulling the field turns later destory and show calls into no-ops.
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
