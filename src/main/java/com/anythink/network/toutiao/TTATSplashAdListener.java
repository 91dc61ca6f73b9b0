package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Show, click and close listener of the splash ad: each event goes to the splash event listener
 * through the adapter's notify helpers. A close that ends the splash's time is reported as time
 * over, any other close as a skip.
 */
final class TTATSplashAdListener implements CSJSplashAd.SplashAdListener {
    final TTATSplashAdapter adapter;

    TTATSplashAdListener(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    public static TTATSplashAdapter getAdapter(Object listener) {
        return ((TTATSplashAdListener) listener).adapter;
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
        TTATSplashAdapter.notifyShow(getAdapter(this));
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
        TTATSplashAdapter.notifyClick(getAdapter(this));
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
        TTATSplashAdapter.notifySplashAdDismiss(getAdapter(this), closeType == CSJSplashAd.CLOSE_TYPE_TIME_OVER ? 3 : 2);
    }
}
