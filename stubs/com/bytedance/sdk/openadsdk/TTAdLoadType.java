// Stand-in for the ad SDK's TTAdLoadType (not the real SDK): only handed to
// AdSlot.Builder.setAdLoadType by this project.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    /** A load for an ad that is to be shown now. */
    LOAD,
    /** A load ahead of the time the ad is to be shown. */
    PRELOAD
}
