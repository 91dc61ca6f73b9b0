// Stand-in for the ks ad SDK's AdExposureFailedReason (not the real SDK): a value type the adapter
// hands to reportAdExposureFailed; it keeps what it is given (the winning price of a lost bid).
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {

    public int winEcpm;

    public AdExposureFailedReason setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
        return this;
    }
}
