package com.anythink.network.ks;

import com.anythink.network.directly.DirectlyAdHelper;

/**
 * Constants of the ks network that the bridges read.
 */
public class KSATConst {

    /**
     * The version of the ad SDK in use, as the SDK reports it.
     */
    public static String getNetworkVersion() {
        return DirectlyAdHelper.getSdkVersion();
    }
}
