package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

/**
 * The banner's load listener. On cache load it keeps the loaded banner's view and network info on
 * the adapter and gives the banner an AdxBannerEventForwarder (the loaded offer, the host's
 * tracking info) before the host hears of the load.
 */
final class AdxBannerAdapterCallback implements c {
    final AdxATBannerAdapter adapter;

    AdxBannerAdapterCallback(AdxATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdDataLoaded() {
        ATCustomLoadListener listener = adapter.mLoadListener;
        if (listener != null) {
            listener.onAdDataLoaded();
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        adapter.bannerView = adapter.bannerAd.a();
        adapter.networkInfoMap = com.anythink.basead.b_2.a(adapter.bannerAd);
        adapter.bannerAd.a(new AdxBannerEventForwarder(this, adapter.bannerAd.getOffer(), adapter.getTrackingInfo()));
        ATCustomLoadListener listener = adapter.mLoadListener;
        if (listener != null) {
            // No ad objects go with a banner: the host takes the view from getBannerView.
            listener.onAdCacheLoaded(new BaseAd[0]);
        }
    }

    @Override
    public final void onAdLoadFailed(e error) {
        ATCustomLoadListener listener = adapter.mLoadListener;
        if (listener != null) {
            listener.onAdLoadError(error.a(), error.b());
        }
    }
}
