// Stand-in for the ks ad SDK's KsFullScreenVideoAd (not the real SDK): only the members this project calls.
// showFullScreenVideoAd adds a full-screen clickable view to the activity (a click reports onAdClicked),
// calls onVideoPlayStart at once, then posts onVideoPlayEnd and the close (view removed, onPageDismiss).
// onSkippedVideo and onVideoPlayError are never called (no user skip, no error).
// System property read here: stub.ks.ecpm (int, see KsStubAd).
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsFullScreenVideoAd extends KsStubAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedVideo();

        void onVideoPlayEnd();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayStart();
    }

    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(KsScene scene) {
        super(scene);
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = listener;
        View view = KsStubSupport.addFullScreenView(activity, () -> {
            if (l != null) {
                l.onAdClicked();
            }
        });
        if (l != null) {
            l.onVideoPlayStart();
        }
        KsStubSupport.post(() -> {
            if (l != null) {
                l.onVideoPlayEnd();
            }
            KsStubSupport.removeView(view);
            if (l != null) {
                l.onPageDismiss();
            }
        });
    }

    public void reportAdExposureFailed(int code, AdExposureFailedReason reason) {
        recordExposureFailed(code, reason);
    }
}
