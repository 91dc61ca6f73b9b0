/*
 * Builds the parameter map for a mediation request from network firm 15. The constructor stores
 * two caller strings and a flag-chosen value under keys decoded from one shared short array, and
 * getRequestParamMap returns that map.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TTATRequestInfo
        extends ATMediationRequestInfo {

    /**
     * Holds every stored key and value; each decode call reads a slice given by start index and
     * length.
     */
    private static final short[] encodedData = {2558, 2543, 2543, 2496, 2550, 2555, 2332, 2307, 2304, 2331, 2352, 2310, 2315, 3050, 668, 2374, 2387, 2372, 2373, 2393, 2392, 2391, 2394, 2399, 2380, 2387, 2386, 2409, 2370, 2387, 2395, 2374, 2394, 2391, 2370, 2387, 1074};
    HashMap<String, Object> params;

    public TTATRequestInfo(String str, String str2, boolean z) {
        this.networkFirmId = 15;
        this.params = new HashMap<>();
        AdApiBridge.hashMapPut(this.params, AdApiBridge.decodeChars(getEncodedData(), 0, 6, 2463), str);
        AdApiBridge.hashMapPut(getParams(this), KuaishouAdBridge.decodeChars(getEncodedData(), 6, 7, 2415), str2);
        HashMap map = getParams(this);
        String encodedString;
        // The flag picks the one-element slice at index 13 or 14 as the value under the third key.
        if (z) {
            encodedString = AdSdkBridge.decodeString(getEncodedData(), 13, 1, 3035);
        } else {
            encodedString = MyOfferHelper.decodeShorts(getEncodedData(), 14, 1, 684);
        }
        AdApiBridge.hashMapPut(map, DirectlyAdHelper.shortsToString(getEncodedData(), 15, 21, 2358), encodedString);
    }

    public static HashMap getParams(Object obj) {
        // Returns obj's params only when the level check is non-negative, otherwise null; obj must
        // be a TTATRequestInfo, or the cast throws.
        return AdWrapperUtils.checkLevel() >= 0 ? ((TTATRequestInfo) obj).params : null;
    }

    public static short[] getEncodedData() {
        // Returns the array only when the guard value is negative; otherwise callers get null.
        short[] sArr = KuaishouAdBridge.getGuardValue() < 0 ? encodedData : null;
        return sArr;
    }

    @Override // com.anythink.core.api.ATMediationRequestInfo
    public Map<String, Object> getRequestParamMap() {
        return getParams(this);
    }

    @Override // com.anythink.core.api.ATMediationRequestInfo
    public void setFormat(String str) {
        int code = DirectlyAdHelper.stringHash(str);
        // Only a format that hashes to 52 and equals the decoded entry sets className; any other
        // format leaves it unchanged.
        if (code == 52 && KuaishouAdBridge.stringEquals(str, AdSdkBridge.decodeString(getEncodedData(), 36, 1, 1030))) {
            this.className = com.anythink.network.tap.AdApiBridge.getClassName(TTATSplashAdapter.class);
        }
    }
}
