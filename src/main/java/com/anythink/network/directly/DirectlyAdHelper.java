/*
 * Static pass-through helpers that cast an Object argument to a concrete ad SDK, Android or JDK
 * type and forward one call or one field read. Most helpers first compare an int from a gate
 * method in another class (getGuardValue, sdkCode, checkLevel, getKeyTwo, xorKey, flagValue,
 * gateValue, getGate or gateMyOffer) against zero. They forward only when that comparison holds,
 * and otherwise return null, false, 0 or do nothing. The helpers share no state apart from the
 * public counter field. decodeString builds its key tables through toHex, emptyString and
 * bufferToString in this class, while shortsToString stands alone.
 */
package com.anythink.network.directly;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.anythink.network.adx.AdxAppDownloadInfo;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.ks.KSATDownloadAppInfo;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.TTATNativeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

public class DirectlyAdHelper {

    public static int sCounter = -76;

    /**
     * Does nothing unless the guard value is negative; when it runs, an ad that is not a
     * TTFullScreenVideoAd raises ClassCastException.
     */
    public static void setFullScreenVideoListener(Object ad, Object listener) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((TTFullScreenVideoAd) ad).setFullScreenVideoAdInteractionListener((TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) listener);
        }
    }

    /**
     * A false result can mean the map has entries or that the gate failed, so callers cannot treat
     * false as proof of content.
     */
    public static boolean isMapEmpty(Object map) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((HashMap) map).isEmpty();
        }
        return false;
    }

    public static void reportAdExposureFailed(Object ad, int reason, Object failedReason) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            ((KsRewardVideoAd) ad).reportAdExposureFailed(reason, (AdExposureFailedReason) failedReason);
        }
    }

    /**
     * A null result is ambiguous: the field may be null, or the gate may not have passed.
     */
    public static String getFunctionLink(Object info) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return ((AdxAppDownloadInfo) info).functionLink;
        }
        return null;
    }

    /**
     * XORs a constant with the hash helper's result; gates elsewhere look only at the sign of such
     * values, not their magnitude.
     */
    public static int getKeyOne() {
        return 0xffe554dc ^ MyOfferHelper.hashCodeOf("\u06e0\u06e4\u06e6");
    }

    public static String booleanToString(boolean value) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            return String.valueOf(value);
        }
        return null;
    }

    /**
     * Unboxing a null value throws NullPointerException; a failed gate yields false, the same as a
     * stored false.
     */
    public static boolean unboxBoolean(Object value) {
        if (AdSdkBridge.sdkCode() < 0) {
            return ((Boolean) value).booleanValue();
        }
        return false;
    }

    public static void setBidEcpm(Object ad, int ecpm) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            ((KsDrawAd) ad).setBidEcpm(ecpm);
        }
    }

    /**
     * Returns the builder from customController so calls can chain; when the gate fails it returns
     * null, and a chained call on that result would throw NullPointerException.
     */
    public static TTAdConfig.Builder setCustomController(Object builder, Object controller) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return ((TTAdConfig.Builder) builder).customController((TTCustomController) controller);
        }
        return null;
    }

    /**
     * Produces unsigned lowercase hex, for example 10 gives "a" and -1 gives "ffffffff";
     * decodeString calls it with 0 to 14 to build its first key table.
     */
    public static String toHex(int value) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return Integer.toHexString(value);
        }
        return null;
    }

    /**
     * Non-numeric text throws NumberFormatException; a failed gate returns 0, which cannot be told
     * apart from parsing "0".
     */
    public static long parseLong(Object value) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return Long.parseLong((String) value);
        }
        return 0;
    }

    public static String getSdkVersion() {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            return KsAdSDK.getSDKVersion();
        }
        return null;
    }

    public static String adListEmptyMessage() {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return "Ad list is empty.";
        }
        return null;
    }

    // Decodes a string of hex-digit pairs using two generated key tables
    public static String decodeString(String input) {
        int k = 0, keyOne = 0;
        String keyMapOne = emptyString();
        String keyMapTwo = emptyString();
        // Runs fifteen passes with keyOne from 0 to 14; each pass copies the previous table into a
        // fresh StringBuffer and appends toHex(keyOne), so the first table grows by one hex
        // character per pass.
        while (keyOne < 15) {
            keyMapOne = bufferToString(KuaishouAdBridge.appendTo(KuaishouAdBridge.appendTo(new StringBuffer(), keyMapOne), toHex(keyOne)));
            keyMapTwo = bufferToString(AdApiBridge.appendInt(KuaishouAdBridge.appendTo(new StringBuffer(), keyMapTwo), (int) (AdSdkBridge2.randomDouble() * 10) ^ keyOne));
            keyOne++;
        }
        // The initial capacity is half the input length because every two input characters produce
        // one output byte.
        ByteArrayOutputStream outputBytes = new ByteArrayOutputStream(AdApiBridge.stringLength(input) / 2);
        for (int pos = 0; pos < AdApiBridge.stringLength(input); pos += 2) {
            // The position of the first character of a pair in the first table becomes the high
            // four bits and the second character's position the low four bits; for example
            // positions 3 and 10 give 0x3A, which is 58.
            int keyTwo = AdSdkBridge2.indexOfChar(keyMapOne, AdApiBridge.charAt(input, pos)) << 4;
            int keyThree = AdSdkBridge2.indexOfChar(keyMapOne, AdApiBridge.charAt(input, pos + 1));
            AdWrapperUtils.writeByte(outputBytes, keyTwo | keyThree);
        }
        byte[] result = KuaishouAdBridge.toBytes(outputBytes);
        int l2 = result.length;
        int mapLength = AdApiBridge.stringLength(keyMapTwo);
        while (l2 > 0) {
            result[-1] ^= AdApiBridge.charAt(keyMapTwo, -1 % mapLength);
        }
        for (; k < result.length; k = AdApiBridge.stringLength(emptyString()) + 1) {
        }
        // Bytes are turned into text with the platform default charset.
        return new String(result);
    }

    /**
     * Supplies the starting value for both key tables in decodeString and
     * DirectlyStringDecoder.decode; it returns null when its gate fails.
     */
    public static String emptyString() {
        if (AdApiBridge.gateMyOffer() < 0) {
            return "";
        }
        return null;
    }

    /**
     * Returns 0 either when the SDK reports size 0 or when the gate fails.
     */
    public static long getAppPackageSize(Object ad) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((KsNativeAd) ad).getAppPackageSize();
        }
        return 0;
    }

    public static String getAppPermissionLink(Object info) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((AdxAppDownloadInfo) info).apppermissionLink;
        }
        return null;
    }

    /**
     * XORs each of count shorts starting at offset with key and narrows to char; for example codes
     * 0x61 and 0x62 with key 3 give 0x62 and 0x61, the string "ba". An offset plus count past the
     * array end throws ArrayIndexOutOfBoundsException, and a negative count throws
     * NegativeArraySizeException.
     */
    public static String shortsToString(short[] codes, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String getTapNetworkName(Object manager) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return ((TapATInitManager) manager).getNetworkName();
        }
        return null;
    }

    /**
     * A null value throws NullPointerException; a gate failure returns 0, which is also a valid
     * hash.
     */
    public static int stringHash(Object value) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((String) value).hashCode();
        }
        return 0;
    }

    public static float getAppScore(Object ad) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((KsNativeAd) ad).getAppScore();
        }
        return 0;
    }

    /**
     * Reads the ICCID permission from the wrapper controller; false may also mean the gate did not
     * pass.
     */
    public static boolean getCanReadIccid(Object controller) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((KSATCustomController) controller).getCanReadICCID();
        }
        return false;
    }

    public static String getClassSimpleName(Object clazz) {
        if (MyOfferHelper.gateValue() <= 0) {
            return ((Class) clazz).getSimpleName();
        }
        return null;
    }

    /**
     * Handler.post returns false when the message cannot be enqueued, and this helper also returns
     * false when the gate fails.
     */
    public static boolean postRunnable(Object handler, Object runnable) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return ((Handler) handler).post((Runnable) runnable);
        }
        return false;
    }

    public static double parseDouble(Object value) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return Double.parseDouble((String) value);
        }
        return 0.0d;
    }

    public static void hideSplashSkipButton(Object ad) {
        if (AdSdkBridge2.xorKey() >= 0) {
            ((CSJSplashAd) ad).hideSkipButton();
        }
    }

    public static void loadNativeAd(Object manager, Object scene, Object listener) {
        if (MyOfferHelper.gateValue() < 0) {
            ((KsLoadManager) manager).loadNativeAd((KsScene) scene, (KsLoadManager.NativeAdListener) listener);
        }
    }

    /**
     * The gate here requires a strictly positive level, unlike the other checkLevel helpers, which
     * accept zero.
     */
    public static Looper getMainLooper() {
        if (AdWrapperUtils.checkLevel() > 0) {
            return Looper.getMainLooper();
        }
        return null;
    }

    public static int getInterstitialEcpm(Object ad) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return ((KsInterstitialAd) ad).getECPM();
        }
        return 0;
    }

    /**
     * Unwraps the SDK controller from the wrapper type; the getter name is used exactly as the
     * wrapper declares it.
     */
    public static KsCustomController getKsCustomController(Object controller) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            return ((KSATCustomController) controller).getKsCustomeController();
        }
        return null;
    }

    /**
     * False may mean the gate failed rather than that the list refused the item.
     */
    public static boolean addToList(Object list, Object item) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            return ((List) list).add(item);
        }
        return false;
    }

    public static TTAdManager getTtAdManager() {
        if (AdSdkBridge.sdkCode() <= 0) {
            return TTAdSdk.getAdManager();
        }
        return null;
    }

    public static int getImageMode(Object ad) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return ((TTNativeAd) ad).getImageMode();
        }
        return 0;
    }

    /**
     * Needs an Activity for the dislike dialog; passing another Context type throws
     * ClassCastException.
     */
    public static TTAdDislike getDislikeDialog(Object ad, Object activity) {
        if (MyOfferHelper.gateValue() <= 0) {
            return ((TTNativeAd) ad).getDislikeDialog((Activity) activity);
        }
        return null;
    }

    public static String getNetworkVersion(Object manager) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return ((KSATInitManager) manager).getNetworkVersion();
        }
        return null;
    }

    /**
     * Replaces every literal occurrence of target, not a pattern match; null arguments throw
     * NullPointerException.
     */
    public static String replaceString(Object value, Object target, Object replacement) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            return ((String) value).replace((CharSequence) target, (CharSequence) replacement);
        }
        return null;
    }

    public static String tapInitErrorMessage() {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            return "Tap initialization parameter error. mediaId: ";
        }
        return null;
    }

    /**
     * Returns the SDK's image list as a raw List, so element types are not checked at this point.
     */
    public static List getImageList(Object ad) {
        if (AdSdkBridge2.xorKey() > 0) {
            return ((KsNativeAd) ad).getImageList();
        }
        return null;
    }

    /**
     * Returns the same builder after appending, so calls can chain, or null when the gate fails.
     */
    public static StringBuilder appendDouble(Object builder, double value) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((StringBuilder) builder).append(value);
        }
        return null;
    }

    public static String getAppDownloadCount(Object info) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            return ((KSATDownloadAppInfo) info).appDownloadCount;
        }
        return null;
    }

    /**
     * Forwards the MAC-address permission to the kwad SdkConfig builder and returns it for
     * chaining, or null when the gate fails.
     */
    public static SdkConfig.Builder canReadMacAddress(Object builder, boolean value) {
        if (AdSdkBridge.sdkCode() < 0) {
            return ((SdkConfig.Builder) builder).canReadMacAddress(value);
        }
        return null;
    }

    /**
     * Forwards the boolean, bitmap and int arguments unchanged to setAdData; only the bitmap is
     * cast, so a non-Bitmap argument throws ClassCastException.
     */
    public static void setNativeAdData(Object ad, boolean a, Object bitmap, int b) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            ((TTATNativeAd) ad).setAdData(a, (Bitmap) bitmap, b);
        }
    }

    public static StringBuilder appendLong(Object builder, long value) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((StringBuilder) builder).append(value);
        }
        return null;
    }

    public static void loadFeedAd(Object adNative, Object slot, Object listener) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            ((TTAdNative) adNative).loadFeedAd((AdSlot) slot, (TTAdNative.FeedAdListener) listener);
        }
    }

    /**
     * Pushes a rebuilt TTAdConfig into the already initialised SDK; nothing happens when the gate
     * fails.
     */
    public static void updateAdConfig(Object config) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            TTAdSdk.updateAdConfig((TTAdConfig) config);
        }
    }

    public static int getInteractionType(Object ad) {
        if (AdApiBridge.gateMyOffer() <= 0) {
            return ((TTNativeAd) ad).getInteractionType();
        }
        return 0;
    }

    public static String getAppVersion(Object info) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return ((KSATDownloadAppInfo) info).appVersion;
        }
        return null;
    }

    /**
     * Calls back into the interstitial adapter in this package; the adapter argument must be a
     * DirectlyATInterstitialAdapter.
     */
    public static void fixDirectlyInterstitial(Object adapter) {
        if (AdSdkBridge2.xorKey() > 0) {
            ((DirectlyATInterstitialAdapter) adapter).fixDirectlyInterstitial();
        }
    }

    /**
     * Attaches the download progress listener to a native ad; without the gate passing, no
     * download callbacks are registered.
     */
    public static void setDownloadListener(Object ad, Object listener) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            ((KsNativeAd) ad).setDownloadListener((KsAppDownloadListener) listener);
        }
    }

    public static String getTtNetworkName(Object manager) {
        if (MyOfferHelper.gateValue() < 0) {
            return ((TTATInitManager) manager).getNetworkName();
        }
        return null;
    }

    public static String getAppPrivacyLink(Object info) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((AdxAppDownloadInfo) info).appPrivacyLink;
        }
        return null;
    }

    /**
     * Used by decodeString to turn each rebuilt table buffer into a String; a null here is passed
     * on into the next table-building pass.
     */
    public static String bufferToString(Object buffer) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            return ((StringBuffer) buffer).toString();
        }
        return null;
    }

    /**
     * Returns the literal token text, braces included, without substituting anything.
     */
    public static String networkPlacementId() {
        if (AdWrapperUtils.checkLevel() > 0) {
            return "{network_placement_id}";
        }
        return null;
    }
}
