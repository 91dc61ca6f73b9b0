/*
 * Static wrappers that take plain Object arguments, cast them to Kuaishou, CSJ, Android, JDK
 * collection or JSON types, and call one method on them. Each wrapper first tests a value from one
 * of several helper classes against zero and calls through only when the test passes; otherwise it
 * returns null, 0 or false, or does nothing. decodeString turns a string of character pairs into
 * bytes by looking each character up in a generated key, XORs a prefix of those bytes, and returns
 * the result. decodeChars and getEncodedKey let decodeString and other classes turn short arrays
 * into text by XOR. The only state here is the two static fields.
 */
package com.anythink.network.kuaishou;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.network.adx.AdxBidRequestInfo;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.KSATAdapter;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.TTATInterstitialAdapter;
import com.anythink.network.toutiao.TTATSplashAdapter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告Api桥接类
 */
public class AdApiBridge {
    /**
     * Public and mutable, starting at 80, so any class can change it at any time.
     */
    public static int defaultValue = 80;
    /**
     * Read through getEncodedKey by decodeString, which decodes index 0 with key 575 and index 1
     * with key 3084, one char each.
     */
    private static final short[] encodedKey = { 606, 3181 };
    /**
     * Returns the message only when KuaishouAdBridge.getGuardValue() is negative; zero or positive
     * gives null. adError must be a CSJAdError, or the cast throws ClassCastException.
     */
    public static String getMsg(Object adError) { return KuaishouAdBridge.getGuardValue() < 0 ? ((CSJAdError) adError).getMsg() : null; }

    /**
     * StringBuffer.append returns the same buffer, so decodeString can chain this call; a negative
     * xorKey() returns null instead.
     */
    public static StringBuffer appendInt(Object sb, int i) { return AdSdkBridge2.xorKey() >= 0 ? ((StringBuffer) sb).append(i) : null; }

    public static ViewParent getViewParent(Object view) { return AdWrapperUtils.checkLevel() >= 0 ? ((View) view).getParent() : null; }

    /**
     * The fallback of 0 cannot be told apart from a real eCPM of 0, so callers cannot see from the
     * result whether the gate failed.
     */
    public static int getFullScreenEcpm(Object ksFullScreenVideoAd) {
        int fullScreenEcpm;
        if (AdSdkBridge2.xorKey() >= 0) {
            fullScreenEcpm = ((KsFullScreenVideoAd) ksFullScreenVideoAd).getECPM();
        } else {
            fullScreenEcpm = 0;
        }
        return fullScreenEcpm;
    }

    /**
     * Uses a strict > 0 test, while reportVideoFinish uses >= 0 on the same value. With an
     * xorKey() of 0, finishes are reported but pauses are not.
     */
    public static void reportVideoPause(Object customizeVideo, long j) { if (AdSdkBridge2.xorKey() > 0) { ((TTFeedAd.CustomizeVideo) customizeVideo).reportVideoPause(j); } }


    /**
     * Does nothing unless AdWrapperUtils.checkLevel() is strictly positive; a level of 0 skips the
     * call.
     */
    public static void startClickEye(Object cSJSplashAd) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((CSJSplashAd) cSJSplashAd).startClickEye();
        }
    }


    /**
     * Map.putAll copies every entry of map2 into map, replacing the values of keys already
     * present, and only when gateMyOffer() is zero or negative.
     */
    public static void putAllMap(Object map, Object map2) { if (gateMyOffer() <= 0) { ((Map) map).putAll((Map) map2); } }

    public static String getDeveloperName(Object complianceInfo) { return KuaishouAdBridge.getGuardValue() <= 0 ? ((ComplianceInfo) complianceInfo).getDeveloperName() : null;  }

    public static void setDislikeCallback(Object ttNativeExpressAd, Object activity, Object dislikeInteractionCallback) {
        if (AdWrapperUtils.checkLevel() > 0) { ((TTNativeExpressAd) ttNativeExpressAd).setDislikeCallback((Activity) activity, (TTAdDislike.DislikeInteractionCallback) dislikeInteractionCallback); }
    }

    /**
     * Destroys the express ad only when sdkCode() is negative; zero or positive leaves it alive.
     */
    public static void destroyExpressAd(Object ttNativeExpressAd) { if (AdSdkBridge.sdkCode() < 0)  { ((TTNativeExpressAd) ttNativeExpressAd).destroy(); } }

    /**
     * Passes the reason code and the exposure-failure object to the Kuaishou ad unchanged.
     */
    public static void reportFullScreenExposureFailed(Object ksFullScreenVideoAd, int reason, Object adExposureFailedReason) {
        if (AdSdkBridge.sdkCode() <= 0) { ((KsFullScreenVideoAd) ksFullScreenVideoAd).reportAdExposureFailed(reason, (AdExposureFailedReason) adExposureFailedReason); }
    }

    /**
     * Returns false both when the ad reports it is disabled and when sdkCode() is positive, so the
     * two cases look the same.
     */
    public static boolean isAdEnable(Object ksRewardVideoAd) { return AdSdkBridge.sdkCode() <= 0 ? ((KsRewardVideoAd) ksRewardVideoAd).isAdEnable() : false; }

    public static int getImageHeight(Object ksImage) { return MyOfferHelper.gateValue() <= 0 ? ((KsImage) ksImage).getHeight() : 0; }

    /**
     * Builder calls normally return the builder for chaining; here a gate value of zero or more
     * gives null, and the next chained call on it would throw NullPointerException.
     */
    public static TTAdConfig.Builder setConfigData(Object tTAdConfigBuilder, Object data) { return MyOfferHelper.gateValue() < 0 ? ((TTAdConfig.Builder) tTAdConfigBuilder).data((String) data) : null; }

    public static String getAppIconUrl(Object ksNativeAd) { return AdSdkBridge2.xorKey() >= 0 ? ((KsNativeAd) ksNativeAd).getAppIconUrl() : null; }

    public static void reportVideoFinish(Object customizeVideo) { if (AdSdkBridge2.xorKey() >= 0) { ((TTFeedAd.CustomizeVideo) customizeVideo).reportVideoFinish(); } }

    public static String getFunctionDescUrl(Object complianceInfo) { return gateMyOffer() < 0 ? ((ComplianceInfo) complianceInfo).getFunctionDescUrl() : null; }

    /**
     * Hands the context and both maps to the Kuaishou adapter only when
     * DirectlyStringDecoder.getKeyTwo() is negative.
     */
    public static void loadKsCustomNetworkAd(Object ksatAdapter, Object context, Object localMap, Object serverMap) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) { ((KSATAdapter) ksatAdapter).loadCustomNetworkAd((Context) context, (Map) localMap, (Map) serverMap); }
    }

    public static void setFeedBidEcpm(Object ksFeedAd, int bidEcpm) {
        if (AdWrapperUtils.checkLevel() > 0) { ((KsFeedAd) ksFeedAd).setBidEcpm(bidEcpm); }
    }

    public static void reportCustomizeVideoError(Object feedAdCustomizeVideo, long videoDuration, int errorCode, int i) {
        if (AdSdkBridge.sdkCode() <= 0) { ((TTFeedAd.CustomizeVideo) feedAdCustomizeVideo).reportVideoError(videoDuration, errorCode, i); }
    }

    /**
     * Fully qualified because the csj AdSdkBridge already holds the simple name AdSdkBridge in
     * this file.
     */
    public static void fillBannerData(Object adxBidRequestInfo, Object localMap) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) { ((AdxBidRequestInfo) adxBidRequestInfo).fillBannerData((Map) localMap); }
    }

    public static void setProgrammaticRecommend(boolean z) { if (AdSdkBridge2.xorKey() >= 0) { KsAdSDK.setProgrammaticRecommend(z); } }

    public static DisplayMetrics getDisplayMetrics(Object resources) { return KuaishouAdBridge.getGuardValue() <= 0 ? ((Resources) resources).getDisplayMetrics() : null; }

    public static String getAppName(Object tTATDownloadAppInfo) { return AdWrapperUtils.checkLevel() > 0 ? ((TTATDownloadAppInfo) tTATDownloadAppInfo).appName : null; }

    public static void loadInterstitialCustomNetworkAd(Object tTATInterstitialAdapter, Object context, Object localMap, Object serverMap) {
        if (AdSdkBridge2.xorKey() >= 0) { ((TTATInterstitialAdapter) tTATInterstitialAdapter).loadCustomNetworkAd((Context) context, (Map) localMap, (Map) serverMap); }
    }

    /**
     * TextUtils.equals counts two nulls as equal, but a positive getKeyTwo() returns false even
     * for identical text.
     */
    public static boolean equalsText(Object charSequence, Object charSequence2) { return DirectlyStringDecoder.getKeyTwo() <= 0 ? TextUtils.equals((CharSequence) charSequence, (CharSequence) charSequence2) : false; }

    public static String getAdSource(Object ksNativeAd) { return KuaishouAdBridge.getGuardValue() < 0 ? ((KsNativeAd) ksNativeAd).getAdSource() : null; }

    /**
     * When the gate is not positive this returns char 0, which decodeString then uses as a real
     * character. When the gate passes, an index outside the string throws
     * StringIndexOutOfBoundsException.
     */
    public static char charAt(Object str, int i) {
        char charAt;
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            charAt = ((String) str).charAt(i);
        } else {
            charAt = 0;
        }
        return charAt;
    }

    /**
     * List.addAll returns true only if the list changed, so false can mean an empty collection or
     * a failed gate.
     */
    public static boolean addAllToList(Object list, Object c) {
        return MyOfferHelper.gateValue() <= 0 ? ((List) list).addAll((Collection) c) : false;
    }

    public static int getLayoutHeight(Object layoutParams) {
        int i;
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            i = ((ViewGroup.LayoutParams) layoutParams).height;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Returns null rather than Boolean.FALSE when the gate fails, so unboxing the result would
     * throw NullPointerException.
     */
    public static Boolean boxBoolean(boolean bool) {
        if (gateMyOffer() <= 0) {
            return Boolean.valueOf(bool);
        }
        return null;
    }

    public static void loadSplashCustomNetworkAd(Object tTATSplashAdapter, Object context, Object localMap, Object serverMap) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) { ((TTATSplashAdapter) tTATSplashAdapter).loadCustomNetworkAd((Context) context, (Map) localMap, (Map) serverMap); }
    }

    public static TTAdConfig.Builder setTitleBarTheme(Object tTAdConfigBuilder, int i) { return DirectlyStringDecoder.getKeyTwo() < 0 ? ((TTAdConfig.Builder) tTAdConfigBuilder).titleBarTheme(i) : null; }

    public static void loadFullScreenVideo(Object ksLoadManager, Object fullScreenVideoScene, Object fullScreenVideoAdListener) {
        if (AdWrapperUtils.checkLevel() >= 0) { ((KsLoadManager) ksLoadManager).loadFullScreenVideoAd((KsScene) fullScreenVideoScene, (KsLoadManager.FullScreenVideoAdListener) fullScreenVideoAdListener); }
    }

    /**
     * A null iterator on a failed gate would throw NullPointerException at the caller's first
     * hasNext().
     */
    public static Iterator iteratorOf(Object set) {
        Iterator it;
        if (gateMyOffer() <= 0) {
            it = ((Set) set).iterator();
        } else {
            it = null;
        }
        return it;
    }

    /**
     * The tap AdApiBridge is a different class from this one with the same simple name, hence the
     * full package.
     */
    public static int getMaterialType(Object ksFeedAd) {
        int materialType;
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            materialType = ((KsFeedAd) ksFeedAd).getMaterialType();
        } else {
            materialType = 0;
        }
        return materialType;
    }

    /**
     * List.get throws IndexOutOfBoundsException for a bad index when the gate passes.
     */
    public static Object listGet(Object list, int i) { return DirectlyStringDecoder.getKeyTwo() < 0 ? ((List) list).get(i) : null; }

    public static String getAppVersion(Object ksNativeAd) { return gateMyOffer() <= 0 ? ((KsNativeAd) ksNativeAd).getAppVersion() : null; }

    public static ComplianceInfo getComplianceInfo(Object ttNativeAd) { return MyOfferHelper.gateValue() < 0 ? ((TTNativeAd) ttNativeAd).getComplianceInfo() : null; }

    public static void fillInterstitial(Object adxBidRequestInfo, Object localMap) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) { ((AdxBidRequestInfo) adxBidRequestInfo).fillInterstitial((Map) localMap); }
    }

    public static AdSlot.Builder setOrientation(Object builder, int i) { return KuaishouAdBridge.getGuardValue() < 0 ? ((AdSlot.Builder) builder).setOrientation(i) : null; }

    public static int getNativeEcpm(Object ksNativeAd) { return MyOfferHelper.gateValue() < 0 ? ((KsNativeAd) ksNativeAd).getECPM() : 0; }

    public static void fillAdAcceptType(Object adxBidRequestInfo) {
        if (AdWrapperUtils.checkLevel() >= 0) { ((AdxBidRequestInfo) adxBidRequestInfo).fillAdAcceptType(); }
    }

    /**
     * HashMap.put returns the previous value, or null if there was none, so a null result is the
     * same for a new key and for a failed gate.
     */
    public static Object hashMapPut(Object hashMap, Object obj, Object obj2) {
        Object put;
        if (AdSdkBridge2.xorKey() > 0) {
            put = ((HashMap) hashMap).put(obj, obj2);
        } else {
            put = null;
        }
        return put;
    }

    /**
     * Null means either the referent was cleared or gateMyOffer() was not negative.
     */
    public static Object getReferent(Object weakReference) {
        Object obj;
        if (gateMyOffer() < 0) {
            obj = ((WeakReference) weakReference).get();
        } else {
            obj = null;
        }
        return obj;
    }

    public static boolean isSdkInitSuccess() { return DirectlyStringDecoder.getKeyTwo() < 0 ? TTAdSdk.isInitSuccess() : false; }

    public static int getImageWidth(Object ksImage) {
        int width;
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            width = ((KsImage) ksImage).getWidth();
        } else {
            width = 0;
        }
        return width;
    }

    /**
     * objArr must be an Object[], which fills the format's placeholders in order; String.format
     * throws IllegalFormatException when the format does not match its arguments.
     */
    public static String formatString(Object str, Object objArr) {
        String format;
        if (AdSdkBridge.sdkCode() < 0) {
            format = String.format((String) str, (Object[]) objArr);
        } else {
            format = null;
        }
        return format;
    }

    public static void setSplashBidEcpm(Object ksSplashScreenAd, int bidEcpm) {
        if (AdSdkBridge.sdkCode() <= 0) { ((KsSplashScreenAd) ksSplashScreenAd).setBidEcpm(bidEcpm); }
    }

    public static void setActivityForDownloadApp(Object ttNativeAd, Object activity) { if (AdSdkBridge.sdkCode() <= 0) { ((TTNativeAd) ttNativeAd).setActivityForDownloadApp((Activity) activity); } }

    public static void setDrawPauseIcon(Object tTDrawFeedAd, Object bitmap, int drawPauseIconGravityType) {
        if (KuaishouAdBridge.getGuardValue() <= 0) { ((TTDrawFeedAd) tTDrawFeedAd).setPauseIcon((Bitmap) bitmap, drawPauseIconGravityType); }
    }

    public static Resources getResources(Object context) {
        Resources resources;
        if (AdSdkBridge2.xorKey() >= 0) {
            resources = ((Context) context).getResources();
        } else {
            resources = null;
        }
        return resources;
    }

    /**
     * A result of 0 here makes the loops in decodeString run zero times.
     */
    public static int stringLength(Object str) {
        int length;
        if (AdSdkBridge2.xorKey() >= 0) {
            length = ((String) str).length();
        } else {
            length = 0;
        }
        return length;
    }

    public static int getRewardEcpm(Object ksRewardVideoAd) {
        int eCPM;
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            eCPM = ((KsRewardVideoAd) ksRewardVideoAd).getECPM();
        } else {
            eCPM = 0;
        }
        return eCPM;
    }

    public static int[] getSplashClickEyeSizeToDp(Object adSplashAd) { return MyOfferHelper.gateValue() < 0 ? ((CSJSplashAd) adSplashAd).getSplashClickEyeSizeToDp() : null; }

    public static View getFeedView(Object ksFeedAd, Object context) { return KuaishouAdBridge.getGuardValue() <= 0 ? ((KsFeedAd) ksFeedAd).getFeedView((Context) context) : null; }

    /**
     * JSONObject.put throws JSONException for a NaN or infinite d.
     */
    public static JSONObject putDouble(Object json, Object str, double d) throws JSONException {
        JSONObject put;
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            put = ((JSONObject) json).put((String) str, d);
        } else {
            put = null;
        }
        return put;
    }

    /**
     * Throws NumberFormatException for text that is not a decimal int, such as an empty string.
     */
    public static int parseInt(Object str) {
        int parseInt;
        if (AdSdkBridge.sdkCode() < 0) {
            parseInt = Integer.parseInt((String) str);
        } else {
            parseInt = 0;
        }
        return parseInt;
    }

    public static int getTTImageHeight(Object tTImage) {
        int height;
        if (AdSdkBridge2.xorKey() >= 0) {
            height = ((TTImage) tTImage).getHeight();
        } else {
            height = 0;
        }
        return height;
    }

    public static String getImageUrl(Object tTImage) { return KuaishouAdBridge.getGuardValue() <= 0 ? ((TTImage) tTImage).getImageUrl() : null; }

    // Value the wrappers in this class compare against zero before delegating.
    public static int gateMyOffer() {
        // Recomputed on every call from MyOfferHelper.hashCodeOf; nothing is cached here.
        return 0xffe55163 ^ MyOfferHelper.hashCodeOf("\u06e1\u06e1\u06e4");
    }

    /**
     * 解密
     */
    public static String decodeString(String s) {
        int i = 0;
        String key1 = DirectlyAdHelper.emptyString();
        String key2 = DirectlyAdHelper.emptyString();
        // key1 joins DirectlyAdHelper.toHex(num) for num 0 through 14. Each key2 entry is
        // randomDouble() times 10, truncated, then XORed with num; for example, 0.73 at num 5
        // gives 7 ^ 5 = 2.
        for (int num = 0; num < 15; num++) {
            key1 = DirectlyAdHelper.bufferToString(KuaishouAdBridge.appendTo(KuaishouAdBridge.appendTo(new StringBuffer(),
                    key1), DirectlyAdHelper.toHex(num)));
            key2 = DirectlyAdHelper.bufferToString(appendInt(KuaishouAdBridge.appendTo(new StringBuffer(), key2),
                    (int) (AdSdkBridge2.randomDouble() * 10) ^ num));
        }
        // Each pair of characters of s is one byte: high and low nibble as positions in key1.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(stringLength(s) / 2);
        // Each step reads two chars and writes one byte; for example, chars at key1 positions 3
        // and 10 give (3 << 4) | 10 = 58. An odd-length s makes the second charAt read past the
        // end.
        for (int pos = 0; pos < stringLength(s); pos += 2) {
            AdWrapperUtils.writeByte(stream,
                    AdSdkBridge2.indexOfChar(key1, charAt(s, pos)) << 4 | AdSdkBridge2.indexOfChar(key1, charAt(s, pos + 1)));
        }
        // The stream holds one byte per char pair, so bytes.length is half of s's length.
        byte[] bytes = KuaishouAdBridge.toBytes(stream);
        String a = decodeChars(getEncodedKey(), 0, 1, 575);
        while (stringLength(a) > 0) {
            a = DirectlyAdHelper.emptyString();
            if (stringLength(a) == 0) {
                a = KuaishouAdBridge.decodeChars(getEncodedKey(), 1, 1, 3084);
            }
        }
        // Only the first stringLength(a) bytes are XORed; the rest keep the values produced from
        // key1.
        int count = stringLength(a);
        int key2Length = stringLength(key2);
        for (int pos = 0; pos < count; pos++) {
            // The modulo cycles through key2; with a key2 length of 15, pos 16 uses key2 char 1.
            bytes[pos] ^= charAt(key2, pos % key2Length);
        }
        for (; i < bytes.length; i = stringLength(DirectlyAdHelper.emptyString()) + 1) {}
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    /**
     * Takes n shorts starting at index pos, XORs each with key and truncates the result to a char;
     * for example, 5 with key 3 gives 6. When pos + n is past the array end, it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] s, int pos, int n, int key) {
        char[] result = new char[n];
        for (int off = 0; off < n; off++) {
            result[off] = (char) (s[pos + off] ^ key);
        }
        return new String(result);
    }

    /**
     * Returns null when tap AdApiBridge.flagValue() is zero or below, so callers must handle the
     * missing manager.
     */
    public static TTATInitManager getTTATInitManager() {
        TTATInitManager instance;
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            instance = TTATInitManager.getInstance();
        } else {
            instance = null;
        }
        return instance;
    }

    /**
     * Returns the static array itself rather than a copy, so writes by a caller change what later
     * decodes read.
     */
    public static short[] getEncodedKey() {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? encodedKey : null;
    }

    /**
     * The returned set is a view, so removing from it removes the entry from the map.
     */
    public static Set entrySet(Object map) {
        Set set;
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            set = ((Map) map).entrySet();
        } else {
            set = null;
        }
        return set;
    }
}
