/*
 * Builds a bid request for a Kuaishou scene from a local and a server parameter map. The
 * constructor takes its key strings from slices of scrambledChars and stores scene type, bid token
 * and session id in fields. It then configures a KsScene.Builder from those fields, asks the load
 * manager for a token stored in responseData, and records three entries in requestParams. Each
 * field is read through a static accessor that returns it only while a helper check holds, and
 * null or 0 otherwise. isValid and toRequestJSONObject expose what the constructor produced; if
 * any step in its try block throws, the later steps are skipped.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;
import com.kwad.sdk.api.KsScene;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class KSBidRequestInfo extends ATBidRequestInfo {
    /**
     * Stays null if any step before the token request throws, which makes isValid return false.
     */
    String responseData;
    /**
     * Set from localMap only when key5 is present, otherwise 0. Only the value 2 changes the
     * orientation passed to the builder.
     */
    int sceneType;
    /**
     * Copied from serverMap under key2. It may later have key3 replaced by the encoded token.
     */
    String sessionId;
    /**
     * Copied from serverMap under key4. It is the empty default string when that entry is null.
     */
    String bidToken;
    /**
     * Created at declaration, so toRequestJSONObject has an object even when the constructor stops
     * before filling it.
     */
    JSONObject requestParams = new JSONObject();

    /**
     * The slices read below are contiguous: 0+10=10, 10+9=19, and so on, ending at 123+9=132,
     * which is this array's length. Offsets and lengths must stay in step with these entries.
     */
    private static final short[] scrambledChars = {
        3073, 3087, 3091, 3125, 3074, 3087, 3075, 3085, 3074, 3102, 
        2463, 2449, 2445, 2475, 2435, 2461, 2448, 2432, 2460, 3110, 
        3104, 3126, 3105, 3084, 3120, 3110, 3104, 3111, 3132, 3134, 
        3084, 3127, 3122, 3111, 3122, 3129, 3116, 3111, 3126, 3125, 
        3117, 3120, 3113, 3101, 3122, 3118, 3107, 3105, 3111, 3119, 
        3111, 3116, 3126, 3101, 3115, 3110, 3135, 267, 269, 283, 
        268, 289, 279, 282, 886, 875, 880, 892, 
        887, 877, 888, 877, 880, 886, 887, 2026, 
        2024, 2024, 2020, 2046, 2021, 2047, 2004, 2018, 2031, 1882, 
        1861, 1881, 1859, 1886, 1859, 1861, 1860, 1909, 1859, 1870, 
        2546, 2542, 2543, 2548, 2530, 2515, 2549, 2531, 2548, 2511, 
        2530, 883, 878, 866, 868, 887, 850, 887, 866, 
        887, 3179, 3184, 3191, 3178, 3137, 3191, 3194, 1203, 1208, 
        1205, 1166, 1189, 1214, 1210, 1204, 1215
    };

    KSBidRequestInfo(Map<String, Object> localMap, Map<String, Object> serverMap) {
        super();
        // These key strings are built before the try block, so the catch below does not cover
        // these calls.
        String key0 = KuaishouAdBridge.decodeChars(KSBidRequestInfo.getScrambledChars(), 0, 10, 3178);
        String key1 = DirectlyAdHelper.shortsToString(KSBidRequestInfo.getScrambledChars(), 10, 9, 2548);
        String key2 = AdSdkBridge.decodeShorts(KSBidRequestInfo.getScrambledChars(), 19, 16, 3155);
        String key3 = DirectlyAdHelper.shortsToString(KSBidRequestInfo.getScrambledChars(), 35, 22, 3138);
        String key4 = MyOfferHelper.decodeShorts(KSBidRequestInfo.getScrambledChars(), 57, 7, 382);
        String key5 = com.anythink.network.myoffer.AdSdkBridge.decodeString(KSBidRequestInfo.getScrambledChars(), 64, 11, 793);
        String key6 = AdApiBridge.decodeShorts(KSBidRequestInfo.getScrambledChars(), 75, 10, 1931);
        try {
            // Both values are cast to String. Any other type throws, and the catch then abandons
            // every later step.
            String requestInfo = (String) com.anythink.network.myoffer.AdSdkBridge.getFromMap(localMap, key6);
            String token = (String) com.anythink.network.myoffer.AdSdkBridge.getFromMap(localMap, DirectlyAdHelper.shortsToString(KSBidRequestInfo.getScrambledChars(), 85, 11, 1834));
            if(AdSdkBridge.mapContainsKey(localMap, key5)) {
                // The value is converted to text and parsed as an int. A parse failure ends the
                // whole try block.
                this.sceneType = com.anythink.network.kuaishou.AdApiBridge.parseInt(com.anythink.network.myoffer.AdSdkBridge.stringOf(com.anythink.network.myoffer.AdSdkBridge.getFromMap(localMap, key5)));
            }

            // With a null serverMap, bidToken and sessionId stay null, and the empty-text checks
            // below skip them.
            if(serverMap != null) {
                Object serverSession = com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverMap, key4);
                // This one default is shared by both server values when their entries are null.
                String defaultValue = DirectlyAdHelper.emptyString();
                String serverToken = defaultValue;
                if(serverSession != null) {
                    serverToken = com.anythink.network.myoffer.AdSdkBridge.stringOf(com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverMap, key4));
                }

                this.bidToken = serverToken;
                Object serverSessionVal = com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverMap, key2);
                String serverSessionId = defaultValue;
                if(serverSessionVal != null) {
                    serverSessionId = com.anythink.network.myoffer.AdSdkBridge.stringOf(com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverMap, key2));
                }

                this.sessionId = serverSessionId;
            }

            // The substitution runs only for a non-empty session id that contains key3.
            if(!MyOfferHelper.isEmptyText(KSBidRequestInfo.getSessionId(this))) {
                if(com.anythink.network.myoffer.AdSdkBridge.contains(KSBidRequestInfo.getSessionId(this), key3)) {
                    this.sessionId = DirectlyAdHelper.replaceString(KSBidRequestInfo.getSessionId(this), key3, AdSdkBridge.encodeSession(token));
                }
            }

            // Only non-empty values are added, so an empty map means no extra data is attached to
            // the builder.
            Map<String, Object> extraParams = new HashMap<>();
            if(!MyOfferHelper.isEmptyText(KSBidRequestInfo.getBidToken(this))) {
                com.anythink.network.kuaishou.AdApiBridge.hashMapPut(extraParams, AdSdkBridge.decodeShorts(KSBidRequestInfo.getScrambledChars(), 96, 11, 2438), KSBidRequestInfo.getBidToken(this));
            }

            if(!MyOfferHelper.isEmptyText(KSBidRequestInfo.getSessionId(this))) {
                com.anythink.network.kuaishou.AdApiBridge.hashMapPut(extraParams, KuaishouAdBridge.decodeChars(KSBidRequestInfo.getScrambledChars(), 107, 9, 790), KSBidRequestInfo.getSessionId(this));
            }

            // token must parse as a long because it seeds the builder. A failure here skips the
            // token request.
            long sessionNum = DirectlyAdHelper.parseLong(token);

            KsScene.Builder builder = KuaishouAdBridge.setAdNum(new KsScene.Builder(sessionNum), 1);
            // Any other scene type, including the default 0, maps to 1.
            int sceneType = 1;
            if(KSBidRequestInfo.getSceneType(this) == 2) {
                sceneType = 2;
            }

            builder = MyOfferHelper.screenOrientation(builder, sceneType);
            if(!DirectlyAdHelper.isMapEmpty(extraParams)) {
                builder = com.anythink.network.myoffer.AdSdkBridge.rewardCallbackExtraData(builder, extraParams);
            }

            // The value is parsed as a double and truncated, so "12.9" becomes 12. Results of zero
            // or less are ignored. A parse error is caught here, so the later steps still run.
            if(serverMap != null && AdSdkBridge.mapContainsKey(serverMap, key1)) {
                Object priceVal = com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverMap, key1);
                if(priceVal != null) {
                    try {
                        int price = (int)DirectlyAdHelper.parseDouble(com.anythink.network.myoffer.AdSdkBridge.stringOf(priceVal));
                        if(price > 0) {
                            com.anythink.network.myoffer.AdSdkBridge.setBidPrice(builder, price);
                        }
                    }
                    catch(Throwable priceError) {
                        com.anythink.network.myoffer.AdSdkBridge.printStackTrace(priceError);
                    }
                }
            }

            // The same truncate-and-positive rule applies here. For example, "0.5" truncates to 0
            // and is skipped.
            if(serverMap != null && AdSdkBridge.mapContainsKey(serverMap, key0)) {
                Object floorVal = com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverMap, key0);
                if(floorVal != null) {
                    try {
                        int floor = (int)DirectlyAdHelper.parseDouble(com.anythink.network.myoffer.AdSdkBridge.stringOf(floorVal));
                        if(floor > 0) {
                            com.anythink.network.myoffer.AdSdkBridge.setPriceFloor(builder, floor);
                        }
                    }
                    catch(Throwable floorError) {
                        com.anythink.network.myoffer.AdSdkBridge.printStackTrace(floorError);
                    }
                }
            }

            // The builder is turned into a scene and handed to the load manager. isValid checks
            // the result.
            this.responseData = AdSdkBridge.getBidRequestToken(AdApiBridge.getLoadManager(), AdWrapperUtils.buildScene(builder));
            // requestInfo is stored under the same key6 it was read from.
            AdWrapperUtils.putJson(KSBidRequestInfo.getRequestParams(this), key6, requestInfo);
            AdWrapperUtils.putJson(KSBidRequestInfo.getRequestParams(this), AdSdkBridge.decodeShorts(KSBidRequestInfo.getScrambledChars(), 116, 7, 3102), token);
            AdWrapperUtils.putJson(KSBidRequestInfo.getRequestParams(this), KuaishouAdBridge.decodeChars(KSBidRequestInfo.getScrambledChars(), 123, 9, 1233), KSBidRequestInfo.getResponseData(this));
        }
        catch(Throwable ignored) {
        }

    }

    // Each accessor returns the field only while the helper's seed check holds.
    public static String getResponseData(Object instance) {
        // This check passes only when getKeyTwo() is zero or negative. The same check gates
        // getRequestParams.
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((KSBidRequestInfo) instance).responseData;
        }
        return null;
    }

    public static String getBidToken(Object instance) {
        // Unlike the other accessors, this one passes when checkLevel() is zero or positive.
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((KSBidRequestInfo) instance).bidToken;
        }
        return null;
    }

    public static int getSceneType(Object instance) {
        // A failed guard returns 0, which the constructor treats like any scene type other than 2.
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return ((KSBidRequestInfo) instance).sceneType;
        }
        return 0;
    }

    public static JSONObject getRequestParams(Object instance) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((KSBidRequestInfo) instance).requestParams;
        }
        return null;
    }

    /**
     * Returns true only when the token request produced a non-empty result.
     */
    public boolean isValid() {
        return !MyOfferHelper.isEmptyText(KSBidRequestInfo.getResponseData(this));
    }

    @Override
    public JSONObject toRequestJSONObject() {
        // Returns the object the constructor filled, which may be empty, or null when the
        // getKeyTwo() check fails.
        return KSBidRequestInfo.getRequestParams(this);
    }

    public static String getSessionId(Object instance) {
        // Requires a negative sdkCode(). getScrambledChars uses the same condition, so key
        // decoding and session handling depend on one check.
        if (AdSdkBridge.sdkCode() < 0) {
            return ((KSBidRequestInfo) instance).sessionId;
        }
        return null;
    }

    public static short[] getScrambledChars() {
        if (AdSdkBridge.sdkCode() < 0) {
            // Returns the shared array itself, not a copy, so a change by any caller affects every
            // later lookup.
            return KSBidRequestInfo.scrambledChars;
        }
        return null;
    }
}
