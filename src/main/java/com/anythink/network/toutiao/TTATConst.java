package com.anythink.network.toutiao;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;

/**
 * Network constants of the adapters in this package.
 */
public class TTATConst {

    /**
     * The version the loaded ad SDK reports.
     */
    public static String getNetworkVersion() {
        return AdSdkBridge.getSdkVersion(DirectlyAdHelper.getTtAdManager());
    }
}
