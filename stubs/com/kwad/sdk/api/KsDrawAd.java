// Stand-in for the ks ad SDK's KsDrawAd (not the real SDK): only the members this project calls.
// getDrawView gives a clickable view (a click reports onAdClicked) and posts onAdShow, then the
// video's onVideoPlayStart and onVideoPlayEnd (a draw ad is a video).
// System property read here: stub.ks.ecpm (int, see KsStubAd).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsDrawAd extends KsStubAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayEnd();
    }

    private AdInteractionListener listener;

    KsDrawAd(KsScene scene) {
        super(scene);
    }

    public View getDrawView(Context context) {
        View view = KsStubSupport.clickableView(context, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        KsStubSupport.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
            }
        });
        KsStubSupport.post(() -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
            }
        });
        return view;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void reportAdExposureFailed(int code, AdExposureFailedReason reason) {
        recordExposureFailed(code, reason);
    }
}
