package com.anythink.network.kuaishou;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  private static final short[] encodedChars = {
      3064, 3055, 3046, 3055, 3051, 3065, 3055, 1139, 1151, 1149, 1086, 1137, 1150,
      1129, 1124, 1144, 1145, 1150, 1147, 1086, 1150, 1141, 1124, 1127, 1151, 1122, 1147, 1086, 1147, 1125, 1137,
      1145, 1123, 1144, 1151, 1125, 1754, 1730, 1758, 1730, 1759, 1752
  };
  public static final String BUILD_TYPE = KuaishouAdBridge.decodeChars(getEncodedChars(), 0, 7, 2954);
  public static final String LIBRARY_PACKAGE_NAME = AdSdkBridge.decodeShorts(getEncodedChars(), 7, 29, 1040);
  public static final String SDK_VERSION_NAME = MyOfferHelper.decodeShorts(getEncodedChars(), 36, 6, 1772);

  public static short[] getEncodedChars() {
    return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? encodedChars : null;
  }
}
