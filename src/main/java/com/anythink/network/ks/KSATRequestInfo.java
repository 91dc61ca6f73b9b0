/*
 * Builds a mediation request that stores an app id and a placement id under keys read from slices
 * of a shared short table. The constructor and getRequestParamMap both use static accessors that
 * depend on outside guard values, so either can yield null. setFormat changes the adapter class
 * only for one matching format.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class KSATRequestInfo extends ATMediationRequestInfo {

    /**
     * Three consecutive slices, given as offset and count, cover all 18 entries: 0 and 6, 6 and
     * 11, then 17 and 1.
     */
    private static final short[] shortValues = new short[]{2212, 2229, 2229, 2202, 2220, 2209, 2004, 1995, 2007, 1997, 2000, 1997, 1995, 1994, 2043, 1997, 1984, 2383};

    HashMap<String, Object> requestParams;

    public KSATRequestInfo(String appId, String posId) {
        networkFirmId = 28;

        HashMap<String, Object> hashMapLv = new HashMap<>();
        requestParams = hashMapLv;
        AdApiBridge.hashMapPut(hashMapLv, AdApiBridge.decodeChars(loadShortKeys(), 0, 6, 2245), appId);
        // Unlike the previous put, this one reaches the map through requestParamsOf, so it depends
        // on that guard.
        AdApiBridge.hashMapPut(requestParamsOf(this), DirectlyStringDecoder.shortsToString(loadShortKeys(), 6, 11, 1956), posId);
    }

    // Yields the request parameters only while the guard value is positive, otherwise null.
    public static HashMap requestParamsOf(Object obj) {
        if (AdWrapperUtils.checkLevel() > 0) {
            return ((KSATRequestInfo) obj).requestParams;
        }
        return null;
    }

    // Yields the encoded key data only while the guard value is negative, otherwise null.
    public static short[] loadShortKeys() {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return shortValues;
        }
        return null;
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        return requestParamsOf(this);
    }

    @Override
    public void setFormat(String showMixFormat) {
        int idx = -1;
        int hash = DirectlyAdHelper.stringHash(showMixFormat);
        // The hash comparison runs first and only filters candidates, and the string equality
        // decides the match.
        if (hash == 52 && KuaishouAdBridge.stringEquals(showMixFormat, AdApiBridge.decodeChars(loadShortKeys(), 17, 1, 2427))) {
            idx = 0;
        }
        // Any other format leaves idx at -1 and className unchanged.
        if (idx == 0) {
            className = com.anythink.network.tap.AdApiBridge.getClassName(KSATSplashAdapter.class);
        }
    }
}
