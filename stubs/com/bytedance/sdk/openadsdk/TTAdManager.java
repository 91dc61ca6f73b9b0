// Stand-in for the ad SDK's TTAdManager (not the real SDK): only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in's own version name (not a server value). */
    public String getSDKVersion() {
        return "stand-in";
    }
}
