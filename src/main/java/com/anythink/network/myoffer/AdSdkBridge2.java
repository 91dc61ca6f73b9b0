/*
 * Wraps single calls into the com.bytedance and com.kwad ad SDKs, Android platform objects and a
 * few collections behind static methods that take Object arguments and cast them, so callers need
 * no compile-time types. Most methods first read an integer from a gate method in another class
 * and make their call only when that value is on the required side of zero. Otherwise they return
 * null, zero or false, or do nothing. decryptString is the one method with real logic: it turns
 * pairs of characters into bytes and XORs some of them with a randomly built mask, using
 * getShortKeys, indexOfChar and randomDouble from this class.
 */
package com.anythink.network.myoffer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.KSATConst;
import com.anythink.network.ks.KSATDownloadAppInfo;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * Forwarding helpers that call ad SDK and platform methods, each guarded
 * by a flag check; when the check fails they return a default value.
 */
public class AdSdkBridge2 {

    /**
     * Returned by getShortKeys and passed by decryptString, with offsets 0 and 1, to the two short
     * decoders, each of which turns one element into one character.
     */
    private static final short[] shortKeys = {1651, 3293};
    public static int flagValue = -62;

    /**
     * Parsing happens only when getKeyTwo() is negative; a zero or positive gate yields false.
     * Boolean.parseBoolean maps null and any text other than a case-insensitive "true" to false,
     * so false alone does not show which path ran.
     */
    public static boolean parseBool(Object obj) {
        boolean result;
        if (DirectlyStringDecoder.getKeyTwo() >= 0) {
            result = false;
        } else {
            result = Boolean.parseBoolean((String) obj);
        }
        return result;
    }

    /**
     * XORs MyOfferHelper.hashCodeOf of a fixed string with a fixed constant.
     * setFeedInteractionListener accepts a result of zero or more, while getAppPrivacyLink,
     * getTwoString, getTopOnName, setAppName and setRewardAmount need it strictly positive, so a
     * result of exactly zero splits these callers.
     */
    public static int xorKey() {
        return MyOfferHelper.hashCodeOf("\u06e0\u06e2\u06e3") ^ 0x1aab3d;
    }

    /**
     * The method returns void, so when the gate blocks the call the ad keeps its previous listener
     * and the caller gets no signal.
     */
    public static void setFeedInteractionListener(Object obj, Object obj2) {
        if (xorKey() >= 0) {
            ((KsFeedAd) obj).setAdInteractionListener((KsFeedAd.AdInteractionListener) obj2);
        }
    }

    /**
     * Returns the builder that appId hands back for chaining, or null when getGate() is negative;
     * chaining another call onto that null throws NullPointerException.
     */
    public static SdkConfig.Builder setAppId(Object obj, Object obj2) {
        SdkConfig.Builder result = null;
        if (AdSdkBridge.getGate() >= 0) {
            result = ((SdkConfig.Builder) obj).appId((String) obj2);
        }
        return result;
    }

    /**
     * Needs getGate() strictly above zero, whereas setAppId and buildSdkConfig also accept zero,
     * so a zero gate lets the config be built but yields a null version string.
     */
    public static String getNetworkVersion() {
        String result = null;
        if (AdSdkBridge.getGate() > 0) {
            result = KSATConst.getNetworkVersion();
        }
        return result;
    }

    /**
     * A blocked gate yields 0, which any layout math downstream would treat as a zero-height
     * screen.
     */
    public static int getHeightPixels(Object obj) {
        int result = 0;
        if (MyOfferHelper.gateValue() <= 0) {
            result = ((DisplayMetrics) obj).heightPixels;
        }
        return result;
    }

    /**
     * The count is forwarded unchanged; no range check happens here.
     */
    public static AdSlot.Builder setAdCount(Object obj, int i) {
        AdSlot.Builder result = null;
        if (com.anythink.network.csj.AdSdkBridge.sdkCode() < 0) {
            result = ((AdSlot.Builder) obj).setAdCount(i);
        }
        return result;
    }

    public static String getPublisher(Object obj) {
        String result = null;
        if (MyOfferHelper.gateValue() < 0) {
            result = ((TTATDownloadAppInfo) obj).publisher;
        }
        return result;
    }

    public static KsScene.Builder setHeight(Object obj, int i) {
        KsScene.Builder result = null;
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            result = ((KsScene.Builder) obj).height(i);
        }
        return result;
    }

    /**
     * The dialog is queried only when getGuardValue() is negative; otherwise this reports false,
     * meaning not shown, whatever the dialog's real state.
     */
    public static boolean isDislikeShown(Object obj) {
        boolean result;
        if (KuaishouAdBridge.getGuardValue() >= 0) {
            result = false;
        } else {
            result = ((TTAdDislike) obj).isShow();
        }
        return result;
    }

    /**
     * Hands out the shared array itself rather than a copy, so a caller that writes into it
     * changes what decryptString later decodes.
     */
    public static short[] getShortKeys() {
        short[] result = null;
        if (AdSdkBridge.getGate() >= 0) {
            result = shortKeys;
        }
        return result;
    }

    /**
     * ViewGroup.getChildAt returns null for an index outside the child range, so null here can
     * mean either a blocked gate or a bad index.
     */
    public static View getChildView(Object obj, int i) {
        View result = null;
        if (MyOfferHelper.gateValue() <= 0) {
            result = ((ViewGroup) obj).getChildAt(i);
        }
        return result;
    }

    public static View getSplashView(Object obj) {
        View result = null;
        if (AdApiBridge.gateMyOffer() <= 0) {
            result = ((CSJSplashAd) obj).getSplashView();
        }
        return result;
    }

    public static int getVideoHeight(Object obj) {
        int result = 0;
        if (MyOfferHelper.gateValue() <= 0) {
            result = ((KsNativeAd) obj).getVideoHeight();
        }
        return result;
    }

    public static String getAppPrivacyLink(Object obj) {
        String result = null;
        if (xorKey() > 0) {
            result = ((TTATDownloadAppInfo) obj).appPrivacyLink;
        }
        return result;
    }

    public static void setVideoListener(Object obj, Object obj2) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((TTNativeExpressAd) obj).setVideoAdListener((TTNativeExpressAd.ExpressVideoAdListener) obj2);
        }
    }

    /**
     * A blocked gate yields 0, which the caller cannot tell apart from a real error code of 0.
     */
    public static int getErrorCode(Object obj) {
        int result = 0;
        if (MyOfferHelper.gateValue() < 0) {
            result = ((CSJAdError) obj).getCode();
        }
        return result;
    }

    public static void setDownloadListener(Object obj, Object obj2) {
        if (AdSdkBridge.getGate() >= 0) {
            ((TTNativeExpressAd) obj).setDownloadListener((TTAppDownloadListener) obj2);
        }
    }

    public static Context getAppContext(Object obj) {
        Context result = null;
        if (MyOfferHelper.gateValue() < 0) {
            result = ((Context) obj).getApplicationContext();
        }
        return result;
    }

    /**
     * One of several constant getters (also getExtraDataKey, getZoomOutKey, getTwoString,
     * getTopOnName), each behind a different gate and each returning null when that gate blocks.
     */
    public static String getOneValue() {
        String result = null;
        if (MyOfferHelper.gateValue() < 0) {
            result = "1";
        }
        return result;
    }

    public static AdSlot.Builder setExpressSize(Object obj, float f, float f2) {
        AdSlot.Builder result = null;
        if (AdApiBridge.gateMyOffer() < 0) {
            result = ((AdSlot.Builder) obj).setExpressViewAcceptedSize(f, f2);
        }
        return result;
    }

    public static String getErrorMessage(Object obj) {
        String result = null;
        if (AdApiBridge.gateMyOffer() < 0) {
            result = ((Throwable) obj).getMessage();
        }
        return result;
    }

    public static TTAdConfig buildAdConfig(Object obj) {
        TTAdConfig result = null;
        if (AdApiBridge.gateMyOffer() < 0) {
            result = ((TTAdConfig.Builder) obj).build();
        }
        return result;
    }

    public static void showDislikeDialog(Object obj) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            ((TTAdDislike) obj).showDislikeDialog();
        }
    }

    public static String getSource(Object obj) {
        String result = null;
        if (AdSdkBridge.getGate() > 0) {
            result = ((TTNativeAd) obj).getSource();
        }
        return result;
    }

    /**
     * ArrayList.add returns true whenever it runs, so false here means the gate stopped the
     * element from being added.
     */
    public static boolean addToList(Object obj, Object obj2) {
        boolean result;
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            result = ((ArrayList) obj).add(obj2);
        } else {
            result = false;
        }
        return result;
    }

    public static String getKsAppPrivacyLink(Object obj) {
        String result = null;
        if (AdSdkBridge.getGate() > 0) {
            result = ((KSATDownloadAppInfo) obj).appPrivacyLink;
        }
        return result;
    }

    public static String getFunctionLink(Object obj) {
        String result = null;
        if (AdWrapperUtils.checkLevel() > 0) {
            result = ((TTATDownloadAppInfo) obj).functionLink;
        }
        return result;
    }

    public static SdkConfig buildSdkConfig(Object obj) {
        SdkConfig result = null;
        if (AdSdkBridge.getGate() >= 0) {
            result = ((SdkConfig.Builder) obj).build();
        }
        return result;
    }

    /**
     * With a blocked gate the result is 0, not the smaller argument, so minValue(5, 9) may return
     * 0.
     */
    public static int minValue(int i, int i2) {
        int result = 0;
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            result = Math.min(i, i2);
        }
        return result;
    }

    public static void setExpressListener(Object obj, Object obj2) {
        if (AdApiBridge.gateMyOffer() < 0) {
            ((TTNativeExpressAd) obj).setExpressInteractionListener((TTNativeExpressAd.AdInteractionListener) obj2);
        }
    }

    /**
     * Math.random gives a value in [0.0, 1.0); decryptString multiplies it by 10 and truncates,
     * giving 0 to 9, or 0 on every call when this gate blocks.
     */
    public static double randomDouble() {
        double result = 0.0;
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            result = Math.random();
        }
        return result;
    }

    public static int getMaterialType(Object obj) {
        int result = 0;
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            result = ((KsNativeAd) obj).getMaterialType();
        }
        return result;
    }

    public static String getExtraDataKey() {
        String result = null;
        if (MyOfferHelper.gateValue() <= 0) {
            result = "extraData";
        }
        return result;
    }

    public static TTFeedAd.CustomizeVideo getCustomVideo(Object obj) {
        TTFeedAd.CustomizeVideo result = null;
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            result = ((TTFeedAd) obj).getCustomVideo();
        }
        return result;
    }

    public static int getEcpm(Object obj) {
        int result = 0;
        if (AdSdkBridge.getGate() > 0) {
            result = ((KsFeedAd) obj).getECPM();
        }
        return result;
    }

    public static KSATInitManager getInitManager() {
        KSATInitManager result = null;
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            result = KSATInitManager.getInstance();
        }
        return result;
    }

    public static Map getMediaExtraInfo(Object obj) {
        Map result = null;
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            result = ((TTNativeExpressAd) obj).getMediaExtraInfo();
        }
        return result;
    }

    public static ApplicationInfo getAppInfo(Object obj) {
        ApplicationInfo result = null;
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            result = ((Context) obj).getApplicationInfo();
        }
        return result;
    }

    public static String getPermissionLink(Object obj) {
        String result = null;
        if (AdWrapperUtils.checkLevel() >= 0) {
            result = ((KSATDownloadAppInfo) obj).apppermissionLink;
        }
        return result;
    }

    /**
     * Returns the SDK's own success flag; a zero or negative getGate() also yields false,
     * indistinguishable from a failed init.
     */
    public static boolean initKsSdk(Object obj, Object obj2) {
        boolean result = false;
        if (AdSdkBridge.getGate() > 0) {
            result = KsAdSDK.init((Context) obj, (SdkConfig) obj2);
        }
        return result;
    }

    /**
     * The int[] is passed whole as the varargs list of network types.
     */
    public static TTAdConfig.Builder setDirectDownloadNetworkType(Object obj, Object obj2) {
        TTAdConfig.Builder result = null;
        if (AdSdkBridge.getGate() > 0) {
            result = ((TTAdConfig.Builder) obj).directDownloadNetworkType((int[]) obj2);
        }
        return result;
    }

    public static void loadNativeAd(Object obj, Object obj2, Object obj3) {
        if (AdApiBridge.gateMyOffer() < 0) {
            ((TTAdNative) obj).loadNativeAd((AdSlot) obj2, (TTAdNative.NativeAdListener) obj3);
        }
    }

    public static String getZoomOutKey() {
        String result = null;
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            result = "zoomoutad_sw";
        }
        return result;
    }

    /**
     * Returns nothing, so the callback is the only completion signal; when the gate blocks, that
     * callback is never invoked.
     */
    public static void initTtSdk(Object obj, Object obj2, Object obj3) {
        if (MyOfferHelper.gateValue() <= 0) {
            TTAdSdk.init((Context) obj, (TTAdConfig) obj2, (TTAdSdk.InitCallback) obj3);
        }
    }

    /**
     * Maps each pair of characters to a byte through their positions in a generated
     * alphabet, then XORs the leading bytes with a generated mask.
     */
    public static String decryptString(String str) {
        String alphabet = DirectlyAdHelper.emptyString();
        String mask = DirectlyAdHelper.emptyString();
        // Over fifteen rounds the alphabet gains toHex(round) for rounds 0 to 14 in order, so a
        // character's position in it is the value decoded below. Each round also appends round XOR
        // a random 0 to 9 to the mask, so the mask, and the output, can differ between calls on
        // the same input.
        for (int round = 0; round < 15; ++round) {
            alphabet = DirectlyAdHelper.bufferToString(KuaishouAdBridge.appendTo(KuaishouAdBridge.appendTo(new StringBuffer(), alphabet), DirectlyAdHelper.toHex(round)));
            mask = DirectlyAdHelper.bufferToString(AdApiBridge.appendInt(KuaishouAdBridge.appendTo(new StringBuffer(), mask), round ^ ((int) (randomDouble() * 10))));
        }
        // Two input characters make one byte, so capacity is half the length; a 6-character input
        // yields 3 bytes.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(AdApiBridge.stringLength(str) / 2);
        int i = 0;
        while (true) {
            if (i >= AdApiBridge.stringLength(str)) {
                break;
            }
            // Each step consumes characters i and i+1; the first position gives the high four bits
            // and the second the low four, e.g. positions 3 and 10 give 3 << 4 | 10 = 58.
            AdWrapperUtils.writeByte(stream, indexOfChar(alphabet, AdApiBridge.charAt(str, i)) << 4 | indexOfChar(alphabet, AdApiBridge.charAt(str, i + 1)));
            i += 2;
        }
        byte[] bytes = KuaishouAdBridge.toBytes(stream);
        // Only the final marker's length is used afterwards, as the count of leading bytes to
        // mask.
        String marker = DirectlyStringDecoder.shortsToString(getShortKeys(), 0, 1, 1554);
        while (AdApiBridge.stringLength(marker) > 0) {
            marker = DirectlyAdHelper.emptyString();
            if (AdApiBridge.stringLength(marker) == 0) {
                marker = com.anythink.network.csj.AdSdkBridge.decodeShorts(getShortKeys(), 1, 1, 3260);
            }
        }
        int markerLength = AdApiBridge.stringLength(marker);
        int maskLength = AdApiBridge.stringLength(mask);
        // Byte j is XORed with mask character j modulo the mask length, so the mask repeats; with
        // a 20-character mask, byte 21 reuses character 1.
        for (int j = 0; j < markerLength; ++j) {
            bytes[j] ^= AdApiBridge.charAt(mask, j % maskLength);
        }
        int index = 0;
        while (true) {
            if (index >= bytes.length) {
                break;
            }
            index = AdApiBridge.stringLength(DirectlyAdHelper.emptyString()) + 1;
        }
        // new String(bytes) decodes with the platform default charset, so non-ASCII results depend
        // on the device setting.
        return new String(bytes);
    }

    /**
     * Each output character is keys[offset + i] XOR keysKey, cut to 16 bits. Elements offset
     * through offset + len - 1 are read, so that range must lie inside keys or an
     * ArrayIndexOutOfBoundsException follows; len 0 returns an empty string without touching keys.
     * No gate applies.
     */
    public static String decodeShorts(short[] keys, int offset, int len, int keysKey) {
        char[] chars = new char[len];
        for (int i = 0; i < len; ++i) {
            chars[i] = (char) (keys[offset + i] ^ keysKey);
        }
        return new String(chars);
    }

    public static String getTwoString() {
        String result = null;
        if (xorKey() > 0) {
            result = "2";
        }
        return result;
    }

    /**
     * Map.remove returns the previous value or null, so null may also mean the key was absent.
     */
    public static Object removeFromMap(Object obj, Object obj2) {
        Object result = null;
        if (com.anythink.network.csj.AdSdkBridge.sdkCode() < 0) {
            result = ((Map) obj).remove(obj2);
        }
        return result;
    }

    /**
     * String.valueOf(long) gives the plain decimal form, e.g. -42 becomes "-42"; a negative tap
     * flag yields null instead.
     */
    public static String longToString(long v) {
        String result = null;
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            result = String.valueOf(v);
        }
        return result;
    }

    public static String getTopOnName() {
        String result = null;
        if (xorKey() > 0) {
            result = "TopOn";
        }
        return result;
    }

    /**
     * String.indexOf returns -1 for an absent character. A blocked gate returns 0, so
     * decryptString would then read every character as position 0 and produce only zero bytes
     * before masking.
     */
    public static int indexOfChar(Object obj, int i) {
        int result = 0;
        if (com.anythink.network.csj.AdSdkBridge.sdkCode() < 0) {
            result = ((String) obj).indexOf(i);
        }
        return result;
    }

    public static TTAdConfig.Builder setAppName(Object obj, Object obj2) {
        TTAdConfig.Builder result = null;
        if (xorKey() > 0) {
            result = ((TTAdConfig.Builder) obj).appName((String) obj2);
        }
        return result;
    }

    /**
     * No return value, so a blocked gate leaves the view's clickable state unchanged without
     * telling the caller.
     */
    public static void setClickable(Object obj, boolean z) {
        if (AdSdkBridge.getGate() > 0) {
            ((View) obj).setClickable(z);
        }
    }

    /**
     * SharedPreferences.getString returns obj3 when the key is missing, so null can come from a
     * null default, a stored null, or a blocked gate.
     */
    public static String getPrefString(Object obj, Object obj2, Object obj3) {
        String result = null;
        if (MyOfferHelper.gateValue() < 0) {
            result = ((SharedPreferences) obj).getString((String) obj2, (String) obj3);
        }
        return result;
    }

    /**
     * A blocked gate yields 0, the same as an app whose reported size is zero.
     */
    public static long getAppSize(Object obj) {
        long result = 0;
        if (AdWrapperUtils.checkLevel() >= 0) {
            result = ((KSATDownloadAppInfo) obj).appSize;
        }
        return result;
    }

    /**
     * The amount is forwarded unchecked; a negative value reaches the SDK as is.
     */
    public static AdSlot.Builder setRewardAmount(Object obj, int amount) {
        AdSlot.Builder result = null;
        if (xorKey() > 0) {
            result = ((AdSlot.Builder) obj).setRewardAmount(amount);
        }
        return result;
    }

}
