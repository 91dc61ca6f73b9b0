// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

public class ATSDK {
    private static volatile boolean networkLogDebug;

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }
}
