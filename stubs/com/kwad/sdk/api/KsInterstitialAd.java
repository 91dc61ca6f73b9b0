// Stand-in for the ks ad SDK's KsInterstitialAd (not the real SDK): only the members this project calls.
// showInterstitialAd adds a full-screen clickable view to the activity (a click reports onAdClicked),
// calls onAdShow and onVideoPlayStart at once, then posts onVideoPlayEnd and the close (view removed,
// onAdClosed, onPageDismiss). onSkippedAd and onVideoPlayError are never called (no user skip, no error).
// System property read here: stub.ks.ecpm (int, see KsStubAd).
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsInterstitialAd extends KsStubAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdClosed();

        void onAdShow();

        void onPageDismiss();

        void onSkippedAd();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }

    private AdInteractionListener listener;

    KsInterstitialAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdInteractionListener l = listener;
        View view = KsStubSupport.addFullScreenView(activity, () -> {
            if (l != null) {
                l.onAdClicked();
            }
        });
        if (l != null) {
            l.onAdShow();
            l.onVideoPlayStart();
        }
        KsStubSupport.post(() -> {
            if (l != null) {
                l.onVideoPlayEnd();
            }
            KsStubSupport.removeView(view);
            if (l != null) {
                l.onAdClosed();
                l.onPageDismiss();
            }
        });
    }

    public void reportAdExposureFailed(int code, AdExposureFailedReason reason) {
        recordExposureFailed(code, reason);
    }
}
