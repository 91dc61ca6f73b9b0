package com.anythink.network.ks;

import com.anythink.network.Host;
import com.anythink.network.directly.DirectlyAdHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The hidden keys the ks tests need, reached as the library reaches them (same table slice, same
 * decoder call; never printed), and the maps a host hands the ks adapters.
 */
final class KsKeys {
    // The ad kind of the local extras, as KSATInitManager.getAdType and KSATSplashAdapter$1 read it.
    static final String AD_TYPE = com.anythink.network.myoffer.AdSdkBridge.decodeString(KSATSplashAdapter$1.getShortTable(), 0, 11, 909);
    // The position id of the local extras, as KSBidRequestInfo reads it.
    static final String BID_POSITION_ID = DirectlyAdHelper.shortsToString(KSBidRequestInfo.getScrambledChars(), 85, 11, 1834);

    private KsKeys() {
    }

    /** A slot's server extras, filled the app-facing way (KSATRequestInfo). */
    static Map<String, Object> server(String appId, String positionId) {
        return new HashMap<>(new KSATRequestInfo(appId, positionId).getRequestParamMap());
    }

    /** Local extras that pick the ad kind (0 self-render / interstitial, 1 feed / full-screen video, 2 draw). */
    static Map<String, Object> local(int adType) {
        return Host.map(AD_TYPE, adType);
    }

    /** Clears every stand-in value a ks test may have set. */
    static void clearStandIn() {
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("stub.ks.")) {
                System.clearProperty(name);
            }
        }
    }
}
