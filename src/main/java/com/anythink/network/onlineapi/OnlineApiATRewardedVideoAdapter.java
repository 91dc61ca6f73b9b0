/*
 * Loads and shows a rewarded video from the online API offer. loadCustomNetworkAd reads the
 * placement and unit, builds the loader with the online API request type, applies the request
 * settings and then starts the load with the load callback. show later registers the show callback
 * and shows. A load must come first, since show, isAdReady and destory each do nothing useful
 * while the loader is null.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.f;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.Map;

/**
 * Rewarded video adapter around the online API offer ad, read and loaded like
 * OnlineApiATInterstitialAdapter (same keys); load results reach the host through
 * OnlineApiATRewardedVideoAdapter$2, show events (reward included) through
 * OnlineApiATRewardedVideoAdapter$1.
 */
public class OnlineApiATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    f loader;

    Map<String, Object> paramMap;

    String placementId;

    m unitConfig;

    public static ATCustomLoadListener getLoadListenerOf(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static CustomRewardedVideoEventListener getEventListener(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        placementId = OnlineApiATInterstitialAdapter.placementIdOf(serverExtras);
        unitConfig = OnlineApiATInterstitialAdapter.unitOf(serverExtras);
        // The request settings from the server extras are applied after the loader is built and
        // before the load starts, so the load request carries them.
        loader = new f(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, unitConfig);
        OnlineApiATInterstitialAdapter.applyRequest(loader, serverExtras);
        loader.a(new OnlineApiATRewardedVideoAdapter$2(this));
    }

    @Override
    public boolean isAdReady() {
        // False before any load and after destory, since both leave the loader null; otherwise the
        // loader's c() decides.
        return loader != null && loader.c();
    }

    /**
     * Shows the loaded ad with the scenario and orientation as show extras; its events go to
     * OnlineApiATRewardedVideoAdapter$1.
     */
    @Override
    public void show(Activity activity) {
        if (loader == null) {
            return;
        }
        // Registered just before the show call, so the events of this show find it already in
        // place.
        loader.a(new OnlineApiATRewardedVideoAdapter$1(this));
        loader.a(activity, OnlineApiATInterstitialAdapter.showExtras(activity, mScenario));
    }

    @Override
    public void destory() {
        if (loader != null) {
            // Released before the field is cleared; a second destory then finds null and does
            // nothing.
            loader.b();
            loader = null;
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return paramMap;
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
