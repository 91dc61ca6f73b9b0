/*
 * Relays load outcomes for a MyOffer interstitial adapter to that adapter's load listener. On
 * failure it passes along the error's code and message. On cache load it first stores a map built
 * from the adapter's loader into the adapter's networkInfo, then reports an empty ad array. Each
 * listener call re-reads the listener through the adapter after a null check. onAdDataLoaded does
 * nothing.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.b_2;
import com.anythink.basead.c.e;
import com.anythink.basead.e.c;
import com.anythink.basead.f.d;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;

/**
 * Load callback bound to one adapter; it forwards load results to the listener that getLoadListener
 * returns for that adapter.
 */
final class MyOfferATInterstitialAdapter$1 implements c {
    /**
     * Adapter whose listener and loader are read on every callback; set once in the constructor.
     */
    final MyOfferATInterstitialAdapter adapter;

    /**
     * Data-loaded events are ignored; only cache-loaded and failure events reach the listener.
     */
    @Override
    public final void onAdDataLoaded() {
    }

    MyOfferATInterstitialAdapter$1(MyOfferATInterstitialAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoadFailed(e error) {
        // Nothing is reported when the adapter has no load listener; the code and message come
        // from the error's a() and b() accessors.
        if(getFailListener(getAdapter(this)) != null) {
            notifyLoadError(getErrorListener(getAdapter(this)), errorCodeOf(error), errorMessageOf(error));
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        MyOfferATInterstitialAdapter outer = getAdapter(this);
        // networkInfo is assigned before the listener is notified, so a listener reading it during
        // onAdCacheLoaded sees the new map; this assignment runs even when no listener is
        // attached.
        outer.networkInfo = toAdParams(getAdInfo(outer));
        if(getCacheListener(getAdapter(this)) != null) {
            // An empty array is passed, so the listener receives zero BaseAd objects.
            notifyCacheLoaded(getArrayListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    private static MyOfferATInterstitialAdapter getAdapter(MyOfferATInterstitialAdapter$1 callback) {
        return callback.adapter;
    }

    private static ATCustomLoadListener getErrorListener(MyOfferATInterstitialAdapter adapter) {
        return MyOfferATInterstitialAdapter.getLoadListener(adapter);
    }

    private static ATCustomLoadListener getFailListener(MyOfferATInterstitialAdapter adapter) {
        return MyOfferATInterstitialAdapter.getLoadListener(adapter);
    }

    private static ATCustomLoadListener getCacheListener(MyOfferATInterstitialAdapter adapter) {
        return MyOfferATInterstitialAdapter.getLoadListener(adapter);
    }

    private static d getAdInfo(MyOfferATInterstitialAdapter adapter) {
        return MyOfferATInterstitialAdapter.getLoader(adapter);
    }

    private static ATCustomLoadListener getArrayListener(MyOfferATInterstitialAdapter adapter) {
        return MyOfferATInterstitialAdapter.getLoadListener(adapter);
    }

    private static String errorCodeOf(e error) {
        return error.a();
    }

    private static String errorMessageOf(e error) {
        return error.b();
    }

    private static void notifyLoadError(ATCustomLoadListener listener, String code, String message) {
        listener.onAdLoadError(code, message);
    }

    private static Map toAdParams(com.anythink.basead.f.c ad) {
        return b_2.a(ad);
    }

    private static void notifyCacheLoaded(ATCustomLoadListener listener, BaseAd[] ads) {
        listener.onAdCacheLoaded(ads);
    }
}
