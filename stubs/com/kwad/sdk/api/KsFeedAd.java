// Stand-in for the ks ad SDK's KsFeedAd (not the real SDK): only the members this project calls.
// getFeedView gives a clickable view (a click reports onAdClicked) and posts onAdShow.
// System properties read here: stub.ks.ecpm (int, see KsStubAd), stub.ks.interactionType (int),
// stub.ks.materialType (int); unset = 0.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsFeedAd extends KsStubAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    private AdInteractionListener listener;
    private boolean videoSoundEnable;

    KsFeedAd(KsScene scene) {
        super(scene);
    }

    public View getFeedView(Context context) {
        View view = KsStubSupport.clickableView(context, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        KsStubSupport.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        return view;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return KsStubSupport.intValue("interactionType");
    }

    public int getMaterialType() {
        return KsStubSupport.intValue("materialType");
    }

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public void reportAdExposureFailed(int code, AdExposureFailedReason reason) {
        recordExposureFailed(code, reason);
    }
}
