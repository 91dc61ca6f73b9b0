package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Interaction listener of the express banner: a rendered ad is reported to the load listener as
 * loaded and a failed render as a load failure; the ad's show and click go to the banner event
 * listener.
 */
final class TTATBannerExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final TTATBannerAdapter adapter;

    TTATBannerExpressAdListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    public static TTATBannerAdapter getAdapter(Object listener) {
        return ((TTATBannerExpressAdListener) listener).adapter;
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        ATCustomLoadListener loadListener = TTATBannerAdapter.getLoadListener(getAdapter(this));
        if (loadListener != null) {
            loadListener.onAdCacheLoaded(new BaseAd[0]);
        }
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
        getAdapter(this).notifyATLoadFail(MyOfferHelper.intToString(code), message);
    }

    @Override
    public final void onAdShow(View view, int type) {
        CustomBannerEventListener listener = TTATBannerAdapter.getBannerEventListener(getAdapter(this));
        if (listener != null) {
            listener.onBannerAdShow();
        }
    }

    @Override
    public final void onAdClicked(View view, int type) {
        CustomBannerEventListener listener = TTATBannerAdapter.getBannerEventListener(getAdapter(this));
        if (listener != null) {
            listener.onBannerAdClicked();
        }
    }
}
