// Stand-in for the ad SDK's TapAdSdk (not the real SDK): only the members this project calls.
package com.tapsdk.tapad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Init always succeeds: it keeps the config and then (posted) asks the config's controller for the OAID. */
public class TapAdSdk {
    static TapAdConfig config;
    static String oaid;

    public static void init(Context context, TapAdConfig tapAdConfig) {
        config = tapAdConfig;
        TapAdCustomController controller = tapAdConfig.customController;
        if (controller != null) {
            new Handler(Looper.getMainLooper()).post(() -> oaid = controller.getDevOaid());
        }
    }
}
