// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.nativead.unitgroup.api;

// What the host hears from a native ad (CustomNativeAd.setNativeEventListener).
public interface CustomNativeEventListener {
    void onAdImpressed();

    void onAdClicked();

    void onAdVideoStart();

    void onAdVideoEnd();

    void onAdVideoProgress(int progress);

    void onAdVideoPlayFail(String errorCode, String errorMsg);

    void onAdDislikeButtonClick();

    void onDeeplinkCallback(boolean success);
}
