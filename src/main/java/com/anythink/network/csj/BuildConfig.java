package com.anythink.network.csj;

import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.myoffer.MyOfferHelper;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static final short[] encodedShorts = {389, 402, 411, 402, 406, 388, 402, 646, 650, 648, 715, 644, 651, 668, 657, 653, 652, 651, 654, 715, 651, 640, 657, 658, 650, 663, 654, 715, 646, 662, 655, 2160, 2152, 2164, 2152, 2163, 2167};
    public static final String BUILD_TYPE = MyOfferHelper.decodeShorts(getEncodedShorts(), 0, 7, 503);
    public static final String LIBRARY_PACKAGE_NAME = DirectlyStringDecoder.shortsToString(getEncodedShorts(), 7, 24, 741);
    public static final String SDK_VERSION_NAME = AdSdkBridge.decodeShorts(getEncodedShorts(), 31, 6, 2118);

    // The encoded table is handed out only while the key count is positive; otherwise null.
    public static short[] getEncodedShorts() {
        int encodedStrKeyCount = AdWrapperUtils.checkLevel();
        if (encodedStrKeyCount > 0) {
            return encodedShorts;
        }
        return null;
    }
}
