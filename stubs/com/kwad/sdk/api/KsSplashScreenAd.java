// Stand-in for the ks ad SDK's KsSplashScreenAd (not the real SDK): only the members this project calls.
// getView gives a clickable view (a click reports onAdClicked); once the view is attached to a window it
// reports onAdShowStart and posts onAdShowEnd (the splash time is over). onSkippedAd (user skip),
// onAdShowError and the download-tips callbacks are never called.
// System property read here: stub.ks.ecpm (int, see KsStubAd).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsStubAd {

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogDismiss();
    }

    private boolean shown;

    KsSplashScreenAd(KsScene scene) {
        super(scene);
    }

    public boolean isAdEnable() {
        return true;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = KsStubSupport.clickableView(context, listener::onAdClicked);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    return;
                }
                shown = true;
                listener.onAdShowStart();
                KsStubSupport.post(listener::onAdShowEnd);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
