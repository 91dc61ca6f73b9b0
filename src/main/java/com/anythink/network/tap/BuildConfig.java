package com.anythink.network.tap;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.KuaishouAdBridge;

public final class BuildConfig {
    private static final short[] encodedValues = { 1048, 1039, 1030, 1039, 1035, 1049, 1039, 1412, 1416, 1418, 1481, 1414, 1417, 1438, 1427, 1423, 1422, 1417, 1420, 1481, 1417, 1410, 1427, 1424, 1416, 1429, 1420, 1481, 1427, 1414, 1431, 3164, 3140, 3160, 3140, 3161, 3166 };
    public static final String BUILD_TYPE = AdSdkBridge.decodeShorts(getEncodedValues(), 0, 7, 1130);
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = DirectlyAdHelper.shortsToString(getEncodedValues(), 7, 24, 1511);
    public static final String SDK_VERSION_NAME = KuaishouAdBridge.decodeChars(getEncodedValues(), 31, 6, 3178);

    // Flattened dispatch: yields the array only when the seed check passes, otherwise null.
    public static short[] getEncodedValues() {
        int seed = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                short[] result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = encodedValues;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }
}
