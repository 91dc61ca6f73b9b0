// Stand-in helper for the ks ad SDK (not the real SDK): what every stand-in ad type shares.
// System property read here: stub.ks.ecpm (int, the ad's eCPM in cents; unset = 0).
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

abstract class KsStubAd {

    /** The request this ad answers. */
    final KsScene scene;
    private int bidEcpm;
    private int exposureFailedCode;
    private AdExposureFailedReason exposureFailedReason;

    KsStubAd(KsScene scene) {
        this.scene = scene;
    }

    public int getECPM() {
        return KsStubSupport.intValue("ecpm");
    }

    public void setBidEcpm(int bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    void recordExposureFailed(int code, AdExposureFailedReason reason) {
        exposureFailedCode = code;
        exposureFailedReason = reason;
    }

    // Stand-in only: let a test read what the adapter reported.
    public int getBidEcpm() {
        return bidEcpm;
    }

    public int getExposureFailedCode() {
        return exposureFailedCode;
    }

    public AdExposureFailedReason getExposureFailedReason() {
        return exposureFailedReason;
    }
}
