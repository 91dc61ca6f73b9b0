// Stand-in for the ks ad SDK's KsAdSDK (not the real SDK): only the members this project calls.
// init succeeds for a config that names an app (its app id), and fails without one; getLoadManager
// gives the one load manager.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    // The stand-in's own version (a property of the library, not a server value).
    private static final String SDK_VERSION = "stand-in";
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static SdkConfig config;
    private static boolean personalRecommend;
    private static boolean programmaticRecommend;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return sdkConfig.appId != null && !sdkConfig.appId.isEmpty();
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }

    public static void setProgrammaticRecommend(boolean enabled) {
        programmaticRecommend = enabled;
    }
}
