/*
 * Relays splash-ad load callbacks from the basead `c` interface to the load listener held by
 * AdxATSplashAdapter. Each callback fetches the listener and does nothing when it is null.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

/**
 * Forwards the splash ad load result events to the adapter's load listener.
 */
final class AdxATSplashAdapter$1 implements c {
    final AdxATSplashAdapter adapter;

    AdxATSplashAdapter$1(AdxATSplashAdapter adxATSplashAdapter) {
        this.adapter = adxATSplashAdapter;
    }

    @Override // com.anythink.basead.e.c
    public final void onAdCacheLoaded() {
        AdxATSplashAdapter adapter = this.adapter;
        // Stores the value derived from the splash ad in the adapter before the listener is
        // notified, so code reacting to the cache-loaded event can already read it.
        adapter.params = com.anythink.basead.b_2.a(adapter.splashAd);
        ATCustomLoadListener listener = AdxATSplashAdapter.getLoadListener(this.adapter);
        if (listener != null) {
            // An empty BaseAd array is passed, so no ad objects accompany the event.
            AdxATSplashAdapter.getLoadListener(this.adapter).onAdCacheLoaded(new BaseAd[0]);
        }
    }

    @Override // com.anythink.basead.e.c
    public final void onAdDataLoaded() {
        ATCustomLoadListener listener = AdxATSplashAdapter.getLoadListener(this.adapter);
        if (listener != null) {
            AdxATSplashAdapter.getLoadListener(this.adapter).onAdDataLoaded();
        }
    }

    @Override // com.anythink.basead.e.c
    public final void onAdLoadFailed(e error) {
        ATCustomLoadListener listener = AdxATSplashAdapter.getLoadListener(this.adapter);
        if (listener != null) {
            // The error's a() and b() values fill the listener's two error arguments, in that
            // order.
            AdxATSplashAdapter.getLoadListener(this.adapter).onAdLoadError(error.a(), error.b());
        }
    }
}
