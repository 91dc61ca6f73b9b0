/*
 * Connects the Tap ad SDK to a mediation layer as one shared instance. initSDK posts
 * TapATInitManager$1, which calls startInit and then initSdkInternal; that method reads three
 * values from the service extras, checks them, builds a TapAdConfig, starts the SDK and reports to
 * the MediationInitCallback. After that, getAdRequest turns per-request server extras into an
 * AdRequest, and handleAdLoadedCallback sends a finished load either to a bidding listener or to a
 * cache-loaded listener. The instance state is the customController and the sdkInitialized flag,
 * and the instance itself is held in a static field. Every SDK and listener call goes through a
 * static wrapper that returns null, 0 or false, or does nothing, when its guard value fails.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdSdk;

import java.util.HashMap;
import java.util.Map;

public class TapATInitManager extends ATInitMediation {
    /**
     * Volatile because getInstance uses double-checked locking: a thread that sees a non-null
     * value also sees a fully constructed manager.
     */
    private static volatile TapATInitManager sInstance = null;
    /**
     * Every string in this class is a slice of this one table, read by a decoder given a start
     * index, a length and a per-slice value. Changing any entry shifts the text of every slice
     * that covers it, so the indexes used below must stay in step with the table.
     */
    private static final short[] encodedShorts = {3098, 3079, 3100, 3088, 3099, 3073, 3092, 3073, 3100, 3098, 3099, 2465, 2466, 2483, 2481, 2487, 2445, 2491, 2486, 2482, 2490, 2491, 2486, 2494, 2432, 2486, 2491, 2172, 2164, 2165, 2168, 2160, 2126, 2175, 2160, 2172, 2164, 2110, 2102, 2103, 2106, 2098, 2060, 2080, 2102, 2096, 2081, 2102, 2087, 2060, 2104, 2102, 2090, 1997, 2040, 2025, 1977, 2032, 2039, 2032, 2029, 2032, 2040, 2037, 2032, 2019, 2040, 2029, 2032, 2038, 2039, 1977, 2047, 2040, 2032, 2037, 2044, 2045, 1973, 1977, 2026, 2044, 2027, 2031, 2032, 2042, 2044, 2012, 2017, 2029, 2027, 2040, 2026, 1977, 2032, 2026, 1977, 2039, 2028, 2037, 2037, 1975, 1531, 1523, 1522, 1535, 1527, 1481, 1535, 1522, 1946, 1938, 1939, 1950, 1942, 1960, 1945, 1942, 1946, 1938, 414, 406, 407, 410, 402, 428, 384, 406, 400, 385, 406, 391, 428, 408, 406, 394, 1013, 960, 977, 992, 1013, 1000, 975, 968, 981, 1004, 960, 975, 960, 966, 964, 979, 2384, 1556, 1583, 1584, 1551, 1582, 1577, 1582, 1577, 1588, 1555, 1540, 1547, 1640, 1641, 1632, 1574, 1569, 1577, 1580, 1573, 1572, 1658, 1632, 829, 776, 793, 841, 768, 775, 768, 797, 826, 813, 802, 833, 832, 841, 783, 776, 768, 773, 780, 781, 851, 841, 1496, 1517, 1532, 1452, 1509, 1506, 1509, 1528, 1509, 1517, 1504, 1509, 1526, 1517, 1528, 1509, 1507, 1506, 1452, 1532, 1517, 1534, 1517, 1505, 1513, 1528, 1513, 1534, 1452, 1513, 1534, 1534, 1507, 1534, 1442, 1452, 1505, 1513, 1512, 1509, 1517, 1477, 1512, 1462, 1452, 1405, 1328, 1336, 1337, 1332, 1340, 1299, 1340, 1328, 1336, 1383, 1405, 2622, 2675, 2683, 2682, 2679, 2687, 2645, 2683, 2663, 2596, 2622, 411, 413, 395, 412, 433, 397, 411, 413, 410, 385, 387, 433, 394, 399, 410, 399, 276, 274, 260, 275, 318, 264, 261, 846, 857, 843, 861, 846, 856, 867, 850, 861, 849, 857, 2483, 2468, 2486, 2464, 2483, 2469, 2462, 2464, 2476, 2478, 2484, 2479, 2485
            , 2343, 2345, 2357, 2323, 2363, 2341, 2344, 2360, 2340, 2664, 2662, 2682, 2652, 2667, 2662, 2666, 2660, 2667, 2679, 1431, 1442, 1459, 1410, 1415, 1421, 1635, 1647, 1645, 1582, 1652, 1633, 1648, 1651, 1636, 1643, 1582, 1652, 1633, 1648, 1633, 1636, 1582, 1620, 1633, 1648, 1601, 1636, 1619, 1636, 1643, 1807, 1810, 1805, 1802, 1810, 1807, 1810, 1805, 1807, 1891, 1873, 1881, 1880, 1877, 1885, 1864, 1877, 1875, 1874, 1876, 1806, 991, 981, 967, 972, 987, 972, 896, 903, 899, 967, 972, 991, 268, 262, 287, 272, 282, 268, 273, 279, 282, 339, 340, 336, 276, 287, 268, 1481, 1485, 1486, 1490, 1490, 1494, 1419, 1420, 1416, 1484, 1479, 1492, 1824, 1828, 1830, 1824, 1890, 1893, 1889, 1829, 1838, 1853, 2269, 2262, 2259, 2270, 2271, 2199, 2192, 2196, 2267, 2267, 2248, 2755, 2765, 2754, 2752, 2753, 2759, 2763, 2752, 2753, 2774, 2697, 2702, 2698, 2766, 2757, 2774, 1996, 1985, 2011, 1987, 1988, 2010, 2013, 1995, 1993, 1995, 1984, 1997, 1925, 1922, 1926, 1986, 1993, 2010, 1034, 1033, 1048, 1050, 1052, 1062, 1040, 1053, 733, 726, 731, 736, 715, 710, 719, 730, 319, 308, 313, 258, 301, 303, 308, 318, 312, 1609, 1626, 1609, 1546, 1608, 1603, 1614, 1546, 1630, 1619, 1626, 1615, 2035, 2040, 2037, 1969, 2021, 2024, 2017, 2036, 1969, 2036, 2019, 2019, 2046, 2019, 1981, 1969, 2035, 2040, 2037, 1989, 2024, 2017, 2036, 1963, 1969
};
    /**
     * Reads entries 0 to 10 of the table once, when the class is loaded. The next four constants
     * take the slices that follow it in order: 11 to 18, 19 to 26, 27 to 36 and 37 to 52.
     */
    public static final String ORIENTATION_KEY = com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedShorts(), 0, 11, 3189);

    private static final String SETTING_KEY = com.anythink.network.tap.AdApiBridge.decodeShorts(getEncodedShorts(), 11, 8, 2514);

    private static final String OPTION_KEY = com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedShorts(), 19, 8, 2527);

    private static final String PARAM_KEY = AdApiBridge.decodeChars(getEncodedShorts(), 27, 10, 2065);

    private static final String EXTRA_KEY = DirectlyStringDecoder.shortsToString(getEncodedShorts(), 37, 16, 2131);

    /**
     * Set by setTapAdCustomController and read only inside initSdkInternal. A controller set after
     * initialization has succeeded is never passed to the SDK.
     */
    private TapAdCustomController customController;
    /**
     * Becomes true only after TapAdSdk.init returns without an exception, and is reset to false
     * when it throws. While it is true, later init requests report success at once without
     * starting the SDK again.
     */
    volatile boolean sdkInitialized = false;

    /**
     * Both null checks and the returned value go through getSInstance, so the result depends on
     * that accessor's guard as well as on the field.
     */
    public static TapATInitManager getInstance() {
        if (getSInstance() == null) {
            synchronized (TapATInitManager.class) {
                if (getSInstance() == null) {
                    sInstance = new TapATInitManager();
                }
            }
        }
        return getSInstance();
    }

    /**
     * Runs inside the posted task. It reports success for an instance that is already started, and
     * failure for null extras or for a missing media id, name or key. Otherwise it builds the
     * config and starts the SDK, and the callback, when one is given, hears the outcome exactly
     * once.
     */
    private void initSdkInternal(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        // Checking the flag first means repeated initSDK calls do not run TapAdSdk.init a second
        // time.
        if (isSdkInitialized(this)) {
            if (callback != null) {
                callbackSuccess(callback);
            }
            return;
        }
        // Null extras skip everything below and go to the fixed failure message in the else
        // branch.
        if (serviceExtras != null) {
            // A media id that cannot be read comes back as 0, and the check below treats 0 as
            // missing.
            int mediaId = getIntValue(serviceExtras, AdApiBridge.decodeChars(getEncodedShorts(), 102, 8, 1430));
            String mediaName = getStringValue(serviceExtras, com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedShorts(), 110, 10, 2039));
            String mediaKey = getStringValue(serviceExtras, com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedShorts(), 120, 16, 499));
            DirectlyAdHelper.shortsToString(getEncodedShorts(), 136, 16, 929);
            // Any one of the three values can cause the failure. For example, mediaId 0 with a
            // name and key present still fails, and the message holds a fixed prefix, the 0, a
            // label, the name, a second label and the key.
            if (mediaId == 0 || MyOfferHelper.isEmptyText(mediaName) || MyOfferHelper.isEmptyText(mediaKey)) {
                if (callback != null) {
                    StringBuilder builder = new StringBuilder(DirectlyAdHelper.shortsToString(getEncodedShorts(), 198, 45, 1420));
                    com.anythink.network.myoffer.AdSdkBridge.appendInt(builder, mediaId);
                    AdSdkBridge.appendString(builder, MyOfferHelper.decodeShorts(getEncodedShorts(), 243, 12, 1373));
                    AdSdkBridge.appendString(builder, mediaName);
                    AdSdkBridge.appendString(builder, com.anythink.network.tap.AdApiBridge.decodeShorts(getEncodedShorts(), 255, 11, 2590));
                    AdSdkBridge.appendString(builder, mediaKey);
                    callbackFail(callback, KuaishouAdBridge.builderToString(builder));
                }
                return;
            }

            // Runs from the inside out: withMediaId, then name, key, media version (slice 152, one
            // entry) and game channel (slice 153, five entries). Each wrapper hands its result to
            // the next one, and the int mediaId is widened to long.
            TapAdConfig.Builder builder = withGameChannel(withMediaVersion(withMediaKey(withMediaName(withMediaId(new TapAdConfig.Builder(), mediaId), mediaName), mediaKey), AdSdkBridge.decodeShorts(getEncodedShorts(), 152, 1, 2401)), AdSdkBridge.decodeShorts(getEncodedShorts(), 153, 5, 1600));
            // A controller given through setTapAdCustomController before this point is used.
            // Otherwise TapATInitManager$2, which supplies the OAID, is passed.
            TapAdCustomController controller = getCustomController(this);
            if (controller != null) {
                withCustomController(builder, controller);
            } else {
                withCustomController(builder, new TapATInitManager$2(this, context));
            }
            // The returned builder is not kept; buildConfig below is called on the local builder.
            enableDebug(builder, isNetworkLogDebug());
            // The flag is set only after init returns, so a throwing init leaves the instance able
            // to retry on the next call.
            try {
                initTapSdk(context, buildConfig(builder));
                sdkInitialized = true;
                if (callback != null) {
                    callbackSuccess(callback);
                }
            } catch (Exception e) {
                sdkInitialized = false;
                StringBuilder builder2 = new StringBuilder(DirectlyAdHelper.shortsToString(getEncodedShorts(), 158, 18, 1600));
                AdSdkBridge.appendString(builder2, MyOfferHelper.getExceptionMessage(e));
                KuaishouAdBridge.builderToString(builder2);
                if (callback != null) {
                    // The failure text is a fixed prefix followed by the exception's message.
                    StringBuilder failMessage = new StringBuilder(DirectlyAdHelper.shortsToString(getEncodedShorts(), 176, 22, 873));
                    AdSdkBridge.appendString(failMessage, MyOfferHelper.getExceptionMessage(e));
                    callbackFail(callback, KuaishouAdBridge.builderToString(failMessage));
                }
            }
        } else {
            if (callback != null) {
                callbackFail(callback, com.anythink.network.tap.AdApiBridge.decodeShorts(getEncodedShorts(), 53, 49, 1945));
            }
        }
    }

    // Called by TapATInitManager$1, the task initSDK posts.
    static void startInit(TapATInitManager manager, Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        // Static so that the posted task can reach the private initSdkInternal.
        manager.initSdkInternal(context, serviceExtras, callback);
    }

    // Each accessor below performs its call only when the given guard value allows it.
    public static boolean isNetworkLogDebug() {
        // Gives the ATSDK network-log setting when the gate is at most 0, and false otherwise,
        // which turns SDK debug off.
        if (AdApiBridge.gateMyOffer() <= 0) {
            return ATSDK.isNetworkLogDebug();
        }
        return false;
    }

    /**
     * This getter and the next two return fixed slices of the table (338, 332 and 363), so their
     * text changes only when the table changes.
     */
    @Override
    public String getNetworkSDKClass() {
        return com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedShorts(), 338, 25, 1536);
    }

    @Override
    public String getNetworkName() {
        return KuaishouAdBridge.decodeChars(getEncodedShorts(), 332, 6, 1475);
    }

    @Override
    public String getNetworkVersion() {
        return KuaishouAdBridge.decodeChars(getEncodedShorts(), 363, 21, 1852);
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        // The lock covers only the posting of the task. The initialization runs later inside
        // TapATInitManager$1, after the lock has been released.
        synchronized (this) {
            runOnMain(this, new TapATInitManager$1(this, context, serviceExtras, callback));
        }
    }

    @Override
    public Map<String, Boolean> getPluginClassStatus() {
        // Seven keys are first mapped to false, then each is set to true in its own try block, in
        // the order 5, 6, 7, 1, 2, 3, 4. A Throwable in one block leaves that key at false and
        // does not stop the others.
        Map<String, Boolean> status = new HashMap<String, Boolean>();
        Boolean defaultBoolean = MyOfferHelper.falseValue();
        String decodeString = MyOfferHelper.decodeShorts(getEncodedShorts(), 384, 12, 941);
        AdApiBridge.hashMapPut(status, decodeString, defaultBoolean);
        Boolean defaultBoolean2 = MyOfferHelper.falseValue();
        String decodeString2 = AdApiBridge.decodeChars(getEncodedShorts(), 396, 15, 382);
        AdApiBridge.hashMapPut(status, decodeString2, defaultBoolean2);
        Boolean defaultBoolean3 = MyOfferHelper.falseValue();
        String decodeString3 = MyOfferHelper.decodeShorts(getEncodedShorts(), 411, 12, 1446);
        AdApiBridge.hashMapPut(status, decodeString3, defaultBoolean3);
        Boolean defaultBoolean4 = MyOfferHelper.falseValue();
        String decodeString4 = AdApiBridge.decodeChars(getEncodedShorts(), 423, 10, 1871);
        AdApiBridge.hashMapPut(status, decodeString4, defaultBoolean4);
        Boolean defaultBoolean5 = MyOfferHelper.falseValue();
        String decodeString5 = MyOfferHelper.decodeShorts(getEncodedShorts(), 433, 11, 2234);
        AdApiBridge.hashMapPut(status, decodeString5, defaultBoolean5);
        Boolean defaultBoolean6 = MyOfferHelper.falseValue();
        String decodeString6 = com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedShorts(), 444, 16, 2724);
        AdApiBridge.hashMapPut(status, decodeString6, defaultBoolean6);
        Boolean defaultBoolean7 = MyOfferHelper.falseValue();
        String decodeString7 = AdApiBridge.decodeChars(getEncodedShorts(), 460, 18, 1960);
        AdApiBridge.hashMapPut(status, decodeString7, defaultBoolean7);
        // Putting an existing key replaces its false, so the map keeps exactly seven entries.
        try {
            AdApiBridge.hashMapPut(status, decodeString5, com.anythink.network.myoffer.AdSdkBridge.getTrue());
        } catch (Throwable t) {
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(t);
        }
        try {
            AdApiBridge.hashMapPut(status, decodeString6, com.anythink.network.myoffer.AdSdkBridge.getTrue());
        } catch (Throwable t) {
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(t);
        }
        try {
            AdApiBridge.hashMapPut(status, decodeString7, com.anythink.network.myoffer.AdSdkBridge.getTrue());
        } catch (Throwable t) {
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(t);
        }
        try {
            AdApiBridge.hashMapPut(status, decodeString, com.anythink.network.myoffer.AdSdkBridge.getTrue());
        } catch (Throwable t) {
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(t);
        }
        try {
            AdApiBridge.hashMapPut(status, decodeString2, com.anythink.network.myoffer.AdSdkBridge.getTrue());
        } catch (Throwable t) {
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(t);
        }
        try {
            AdApiBridge.hashMapPut(status, decodeString3, com.anythink.network.myoffer.AdSdkBridge.getTrue());
        } catch (Throwable t) {
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(t);
        }
        try {
            AdApiBridge.hashMapPut(status, decodeString4, com.anythink.network.myoffer.AdSdkBridge.getTrue());
        } catch (Throwable t) {
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(t);
        }
        return status;
    }

    /**
     * Starts from the space id and adds each optional field only when present. A string counts
     * only if it is not empty text, the reward amount only if it is not -1, and the express size
     * only if both sides are not -1. For example, width 640 with height missing sets no size, and
     * null serverExtra gives a request with only the space id.
     */
    public AdRequest getAdRequest(int placementId, Map<String, Object> serverExtra) {
        // The builder returned here is the one every later step modifies and builds, so a null
        // from withSpaceId makes the later casts act on null.
        AdRequest.Builder builder = withSpaceId(new AdRequest.Builder(), placementId);
        if (serverExtra != null) {

            String extra1 = getStringValue(serverExtra, AdSdkBridge.decodeShorts(getEncodedShorts(), 266, 16, 494));
            String userId = getStringValue(serverExtra, AdApiBridge.decodeChars(getEncodedShorts(), 282, 7, 353));
            String rewardName = getStringValue(serverExtra, AdSdkBridge.decodeShorts(getEncodedShorts(), 289, 11, 828));
            // -1 serves as the "absent" marker, so an extra whose real value is -1 is treated as
            // not given.
            int rewardAmount = getIntValueOrDefault(serverExtra, MyOfferHelper.decodeShorts(getEncodedShorts(), 300, 13, 2497), -1);
            int expressWidth = getIntValueOrDefault(serverExtra, AdSdkBridge.decodeShorts(getEncodedShorts(), 313, 9, 2380), -1);
            int expressHeight = getIntValueOrDefault(serverExtra, com.anythink.network.tap.AdApiBridge.decodeShorts(getEncodedShorts(), 322, 10, 2563), -1);

            if (!MyOfferHelper.isEmptyText(extra1)) {
                withExtra1(builder, extra1);
            }

            if (!MyOfferHelper.isEmptyText(rewardName)) {
                withRewardName(builder, rewardName);
            }

            if (!MyOfferHelper.isEmptyText(userId)) {
                withUserId(builder, userId);
            }

            if (rewardAmount != -1) {
                withRewardAmount(builder, rewardAmount);
            }

            if (expressWidth != -1 && expressHeight != -1) {
                withExpressSize(builder, expressWidth, expressHeight);
            }
        }
        return buildAdRequest(builder);
    }

    /**
     * A null context returns null rather than defValue. Any Exception or Error thrown while
     * opening or reading the preferences is swallowed, and defValue is returned.
     */
    public String getStringFromSP(Context context, String spName, String key, String defValue) {
        if (context == null) {
            return null;
        }
        String value = defValue;
        try {
            value = AdSdkBridge2.getPrefString(com.anythink.network.tap.AdApiBridge.getSharedPreferences(context, spName, Context.MODE_PRIVATE), key, defValue);
        } catch (Exception e) {
        } catch (Error e2) {
        }
        return value;
    }

    public int getSpaceId(Map<String, Object> serverExtra) {
        // Uses slice 478 as the key. Through getIntValue the result is 0 when the key cannot be
        // read or the guard fails.
        int spaceId = getIntValue(serverExtra, DirectlyStringDecoder.shortsToString(getEncodedShorts(), 478, 8, 1145));
        return spaceId;
    }

    /**
     * For a bidding request only the first ad is reported, and the cache-loaded listener is never
     * called. For any other request the whole ad array goes to the cache-loaded listener, when one
     * is given.
     */
    public void handleAdLoadedCallback(boolean isBiddingRequest, Map<String, Object> serverExtra, ATBiddingListener biddingListener, ATCustomLoadListener customLoadListener, BaseAd... ads) {
        if (isBiddingRequest) {
            BaseAd ad = null;
            if (ads != null && ads.length > 0) {
                ad = ads[0];
            }
            // The state defaults to -1 and the price to 0 when missing.
            int state = getIntValueOrDefault(serverExtra, MyOfferHelper.decodeShorts(getEncodedShorts(), 486, 8, 703), -1);
            int price = getIntValueOrDefault(serverExtra, com.anythink.network.tap.AdApiBridge.decodeShorts(getEncodedShorts(), 494, 9, 349), 0);
            // A missing bidding listener ends the call without any notice, and the custom load
            // listener is not used either.
            if (biddingListener == null) {
                return;
            }
            // A state of 0 counts as a win. The bid id is the current time in milliseconds written
            // as decimal text, the notice is null and the currency is RMB cents; for example, a
            // price of 150 is reported as 150.0.
            if (state == 0) {
                StringBuilder bidId = new StringBuilder();
                DirectlyAdHelper.appendLong(bidId, MyOfferHelper.currentTimeMillis());
                callBiddingResult(biddingListener, bidSuccess(price, KuaishouAdBridge.builderToString(bidId), null, getCurrencyRmbCent()), ad);
            } else if (state == 1) {
                callBiddingResult(biddingListener, bidFail(com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedShorts(), 503, 12, 1578)), null);
            } else {
                // Any other state, including -1 when it is missing, fails with a fixed prefix
                // followed by the state number, for example the prefix then "-1".
                String stateText = MyOfferHelper.intToString(state);
                callBiddingResult(biddingListener,
                        bidFail(MyOfferHelper.concat(com.anythink.network.tap.AdApiBridge.decodeShorts(getEncodedShorts(), 515, 25, 1937), stateText)), null);
            }
            return;
        }

        if (customLoadListener != null) {
            callAdCacheLoaded(customLoadListener, ads);
        }
    }

    /**
     * When its gate fails it returns null and sets no size; getAdRequest ignores the result either
     * way.
     */
    public static AdRequest.Builder withExpressSize(Object builder, int expressWidth, int expressHeight) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            return ((AdRequest.Builder) builder).withExpressViewAcceptedSize(expressWidth, expressHeight);
        }
        return null;
    }

    /**
     * When its guard fails it returns 0, which initSdkInternal reads as a missing media id.
     */
    public static int getIntValue(Object map, Object key) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return getIntFromMap((Map) map, (String) key);
        }
        return 0;
    }

    /**
     * Unlike getIntValue, this one needs a strictly negative guard, so a guard of exactly 0 gives
     * null.
     */
    public static String getStringValue(Object map, Object key) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return getStringFromMap((Map) map, (String) key);
        }
        return null;
    }

    /**
     * When its guard fails it returns 0, not defaultValue. A caller then sees 0 as a present
     * value: for the bidding state that means the success branch.
     */
    public static int getIntValueOrDefault(Object map, Object key, int defaultValue) {
        if (AdWrapperUtils.checkLevel() > 0) {
            return getIntFromMap((Map) map, (String) key, defaultValue);
        }
        return 0;
    }

    /**
     * Casts the reason to String, so callers must pass a String or null.
     */
    public static ATBiddingResult bidFail(Object error) {
        if (MyOfferHelper.gateValue() < 0) {
            return ATBiddingResult.fail((String) error);
        }
        return null;
    }

    /**
     * The ad may be null; both failure branches pass null.
     */
    public static void callBiddingResult(Object biddingListener, Object bidResult, Object ad) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            ((ATBiddingListener) biddingListener).onC2SBiddingResultWithCache((ATBiddingResult) bidResult, (BaseAd) ad);
        }
    }

    /**
     * Takes effect only if called before the first successful initialization, because the field is
     * read only during initSdkInternal.
     */
    public void setTapAdCustomController(TapAdCustomController customController) {
        this.customController = customController;
    }

    /**
     * The int price from handleAdLoadedCallback is widened to double on the way in.
     */
    public static ATBiddingResult bidSuccess(double price, Object token, Object notice, Object currency) {
        if (AdApiBridge.gateMyOffer() <= 0) {
            return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
        }
        return null;
    }

    /**
     * The varargs array from handleAdLoadedCallback is passed through unchanged, including null.
     */
    public static void callAdCacheLoaded(Object listener, Object ads) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    /**
     * When its guard fails the task is never posted, so the init callback is never called.
     */
    public static void runOnMain(Object manager, Object task) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            ((TapATInitManager) manager).runOnMainThread((Runnable) task);
        }
    }

    public static TapAdConfig.Builder enableDebug(Object builder, boolean debug) {
        if (AdWrapperUtils.checkLevel() > 0) {
            return ((TapAdConfig.Builder) builder).enableDebug(debug);
        }
        return null;
    }

    public static TapAdConfig.Builder withGameChannel(Object builder, Object gameChannel) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            return ((TapAdConfig.Builder) builder).withGameChannel((String) gameChannel);
        }
        return null;
    }

    /**
     * Returns null when its guard fails, and that null would then be passed to TapAdSdk.init.
     */
    public static TapAdConfig buildConfig(Object builder) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return ((TapAdConfig.Builder) builder).build();
        }
        return null;
    }

    /**
     * An exception thrown by TapAdSdk.init is not caught here; it reaches the catch in
     * initSdkInternal, which clears the flag and reports failure.
     */
    public static void initTapSdk(Object context, Object config) {
        if (MyOfferHelper.gateValue() <= 0) {
            TapAdSdk.init((Context) context, (TapAdConfig) config);
        }
    }

    public static AdRequest buildAdRequest(Object builder) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return ((AdRequest.Builder) builder).build();
        }
        return null;
    }

    /**
     * Requires a non-null callback; every caller checks for null first.
     */
    public static void callbackSuccess(Object callback) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            ((MediationInitCallback) callback).onSuccess();
        }
    }

    /**
     * Requires a strictly negative gate. Otherwise it returns null, and getAdRequest keeps working
     * with that null builder.
     */
    public static AdRequest.Builder withSpaceId(Object builder, int placementId) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return ((AdRequest.Builder) builder).withSpaceId(placementId);
        }
        return null;
    }

    public static AdRequest.Builder withExtra1(Object builder, Object extra1) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            return ((AdRequest.Builder) builder).withExtra1((String) extra1);
        }
        return null;
    }

    public static AdRequest.Builder withUserId(Object builder, Object userId) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((AdRequest.Builder) builder).withUserId((String) userId);
        }
        return null;
    }

    public static AdRequest.Builder withRewardAmount(Object builder, int rewardAmount) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((AdRequest.Builder) builder).withRewordAmount(rewardAmount);
        }
        return null;
    }

    /**
     * Takes a long, so the int media id read from the extras is widened here.
     */
    public static TapAdConfig.Builder withMediaId(Object builder, long mediaId) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((TapAdConfig.Builder) builder).withMediaId(mediaId);
        }
        return null;
    }

    /**
     * Receives either the stored controller or a new TapATInitManager$2 built with the context.
     */
    public static TapAdConfig.Builder withCustomController(Object builder, Object customController) {
        if (MyOfferHelper.gateValue() <= 0) {
            return ((TapAdConfig.Builder) builder).withCustomController((TapAdCustomController) customController);
        }
        return null;
    }

    public static AdRequest.Builder withRewardName(Object builder, Object rewardName) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return ((AdRequest.Builder) builder).withRewordName((String) rewardName);
        }
        return null;
    }

    /**
     * The error is cast to String, and every caller passes text it built or decoded.
     */
    public static void callbackFail(Object callback, Object error) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            ((MediationInitCallback) callback).onFail((String) error);
        }
    }

    public static TapAdConfig.Builder withMediaName(Object builder, Object mediaName) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            return ((TapAdConfig.Builder) builder).withMediaName((String) mediaName);
        }
        return null;
    }

    public static TapAdConfig.Builder withMediaKey(Object builder, Object mediaKey) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            return ((TapAdConfig.Builder) builder).withMediaKey((String) mediaKey);
        }
        return null;
    }

    public static TapAdConfig.Builder withMediaVersion(Object builder, Object mediaVersion) {
        if (AdWrapperUtils.checkLevel() > 0) {
            return ((TapAdConfig.Builder) builder).withMediaVersion((String) mediaVersion);
        }
        return null;
    }

    /**
     * When its guard fails it returns null, so initSdkInternal falls back to TapATInitManager$2
     * even if a controller was set.
     */
    public static TapAdCustomController getCustomController(Object manager) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((TapATInitManager) manager).customController;
        }
        return null;
    }

    /**
     * When its guard fails it reports false, so initSdkInternal starts the SDK again.
     */
    public static boolean isSdkInitialized(Object manager) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return ((TapATInitManager) manager).sdkInitialized;
        }
        return false;
    }

    /**
     * Every key, message and name in this class is read through this accessor, which returns the
     * table or null depending on its guard.
     */
    public static short[] getEncodedShorts() {
        if (AdSdkBridge.sdkCode() <= 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * getInstance reads the field only through this accessor.
     */
    public static TapATInitManager getSInstance() {
        if (AdApiBridge.gateMyOffer() < 0) {
            return sInstance;
        }
        return null;
    }

    /**
     * Used only for the winning bid in handleAdLoadedCallback.
     */
    public static ATAdConst.CURRENCY getCurrencyRmbCent() {
        if (AdApiBridge.gateMyOffer() < 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }
}
