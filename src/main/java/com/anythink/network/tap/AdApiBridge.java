/*
 * Exposes static helpers that take untyped Object arguments, cast them to ad-SDK, Android or JSON
 * types, and make one call or field read each, so callers reach those APIs without holding the
 * concrete types. Each wrapper first tests the sign of a guard value from another class (the
 * myoffer AdSdkBridge.getGate, the csj AdSdkBridge.sdkCode, KuaishouAdBridge.getGuardValue,
 * DirectlyStringDecoder.getKeyTwo, MyOfferHelper.gateValue, AdWrapperUtils.checkLevel or this
 * class's flagValue). When the test fails it returns null, 0, 0.0 or false, or does nothing. The
 * tests differ per method (>, >=, <, <=), so one guard value can enable some wrappers and disable
 * others. decryptString separately turns a pair-encoded string into text using an alphabet and key
 * built at call time, plus encodedData read through getEncodedData.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.network.adx.AdxAppDownloadInfo;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.KSATDownloadAppInfo;
import com.anythink.network.ks.KSATSplashAdapter;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.toutiao.TTATConst;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.anythink.network.toutiao.TTATNativeExpressAd;
import com.anythink.network.toutiao.TTATNativeExpressHandler;
import com.anythink.network.toutiao.TTATRewardedVideoAdapter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.json.JSONObject;

public class AdApiBridge {
    /**
     * A mutable global switch that starts true; being public and static, any class can reassign
     * it.
     */
    public static boolean enabled = true;

    /**
     * Read only through getEncodedData by decryptString. Entry 0 is decoded by decodeShorts with
     * mask 1367, and entry 1 is decoded by DirectlyAdHelper.shortsToString with 2400.
     */
    private static final short[] encodedData = {

            (short) 0x0536, (short) 0x0901
    };

    /**
     * Reads the appPackageName field only when the myoffer gate is strictly positive. At zero or
     * below it yields null without touching info, so an argument of the wrong type goes unnoticed
     * then.
     */
    public static String getAppPackageName(Object info) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? ((KSATDownloadAppInfo) info).appPackageName : null;
    }

    /**
     * The test here is strictly negative, so a guard of zero gives null, although the same zero
     * passes the <= 0 tests in getSharedPreferences and removeView.
     */
    public static View getAdView(Object nativeAd) {
        return KuaishouAdBridge.getGuardValue() < 0 ? ((TTNativeAd) nativeAd).getAdView() : null;
    }

    /**
     * A void wrapper has no fallback result: when the gate is negative, the exposure failure is
     * simply not reported.
     */
    public static void reportAdExposureFailed(Object nativeAd, int reason, Object failedReason) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            ((KsNativeAd) nativeAd).reportAdExposureFailed(reason, (AdExposureFailedReason) failedReason);
        }
    }

    /**
     * Takes no argument to cast. It passes at zero, like getComplianceAppName, while toJsonString
     * needs the same key strictly negative.
     */
    public static KsLoadManager getLoadManager() {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? KsAdSDK.getLoadManager() : null;
    }

    public static String toJsonString(Object jsonObject) {
        return DirectlyStringDecoder.getKeyTwo() < 0 ? ((JSONObject) jsonObject).toString() : null;
    }

    public static String getClassName(Object cls) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? ((Class) cls).getName() : null;
    }

    /**
     * Guarded by this class's own flagValue, so whether it runs follows MyOfferHelper.hashCodeOf
     * rather than another class's gate.
     */
    public static void loadInterstitialAd(Object loadManager, Object scene, Object adListener) {
        if (flagValue() >= 0) {
            ((KsLoadManager) loadManager).loadInterstitialAd((KsScene) scene, (KsLoadManager.InterstitialAdListener) adListener);
        }
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object viewGroup) {
        return KuaishouAdBridge.getGuardValue() < 0 ? ((ViewGroup) viewGroup).getLayoutParams() : null;
    }

    public static void setText(Object textView, Object text) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((TextView) textView).setText((CharSequence) text);
        }
    }

    /**
     * Falls back to false, so a closed gate reads the same as a splash ad that reports it cannot
     * be shown.
     */
    public static boolean isAdEnable(Object splashScreenAd) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0 ? ((KsSplashScreenAd) splashScreenAd).isAdEnable() : false;
    }

    public static Context getContext(Object view) {
        return AdSdkBridge.sdkCode() <= 0 ? ((View) view).getContext() : null;
    }

    /**
     * Computed on every call as a constant XORed with MyOfferHelper.hashCodeOf of a fixed string.
     * Callers here test it with >= 0 (loadInterstitialAd, setCodeId, getImageMode,
     * getNetworkVersion) or > 0 (setOnClickListener, getWidthKey, roundToLong). A result of
     * exactly zero therefore enables only the first group.
     */
    public static int flagValue() {
        return 0x1ac8fb ^ MyOfferHelper.hashCodeOf("\u06e8\u06df\u06df");
    }

    public static String getAppName(Object downloadAppInfo) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? ((AdxAppDownloadInfo) downloadAppInfo).appName : null;
    }

    public static String getKsAppName(Object info) {
        return AdWrapperUtils.checkLevel() >= 0 ? ((KSATDownloadAppInfo) info).appName : null;
    }

    public static SharedPreferences getSharedPreferences(Object context, Object name, int mode) {
        return KuaishouAdBridge.getGuardValue() <= 0 ? ((Context) context).getSharedPreferences((String) name, mode) : null;
    }

    /**
     * Returns the builder from setCodeId so calls can be chained. When the flag is negative it
     * returns null, and a chained call on that null throws NullPointerException.
     */
    public static AdSlot.Builder setCodeId(Object builder, Object codeId) {
        return flagValue() >= 0 ? ((TTATCustomAdSlotBuilder) builder).setCodeId((String) codeId) : null;
    }

    /**
     * Constant strings such as this label are returned only when their guard passes, so code
     * building messages from them may receive null.
     */
    public static String getMediaNameLabel() {
        return AdWrapperUtils.checkLevel() >= 0 ? " mediaName: " : null;
    }

    /**
     * Numeric getters fall back to 0 rather than null, so a returned 0 cannot be told apart from
     * an ad whose appSize really is zero.
     */
    public static long getAppSize(Object info) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? ((TTATDownloadAppInfo) info).appSize : 0L;
    }

    public static void setAdData(Object expressAd, boolean replaceContent) {
        if (MyOfferHelper.gateValue() < 0) {
            ((TTATNativeExpressAd) expressAd).setAdData(replaceContent);
        }
    }

    /**
     * The maps are cast to raw Map, so the types of their keys and values are not checked at this
     * point.
     */
    public static void loadBannerNetworkAd(Object adapter, Object context, Object localParams, Object serverParams) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            ((TapATBannerAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) localParams, (Map) serverParams);
        }
    }

    /**
     * Returns null unless the gate is positive, so unboxing the result without a null check throws
     * NullPointerException.
     */
    public static Integer boxInt(int value) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? Integer.valueOf(value) : null;
    }

    public static int getImageMode(Object expressAd) {
        return flagValue() >= 0 ? ((TTNativeExpressAd) expressAd).getImageMode() : 0;
    }

    public static void startRender(Object handler, Object callback) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((TTATNativeExpressHandler) handler).startRender((TTATNativeExpressHandler.RenderCallback) callback);
        }
    }

    public static String getAppPermissionLink(Object info) {
        return KuaishouAdBridge.getGuardValue() < 0 ? ((TTATDownloadAppInfo) info).appPermissionLink : null;
    }

    public static SdkConfig.Builder canReadNearbyWifiList(Object builder, boolean enable) {
        return KuaishouAdBridge.getGuardValue() <= 0 ? ((SdkConfig.Builder) builder).canReadNearbyWifiList(enable) : null;
    }

    public static PackageManager getPackageManager(Object context) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0 ? ((Context) context).getPackageManager() : null;
    }

    public static void setOnClickListener(Object view, Object listener) {
        if (flagValue() > 0) {
            ((View) view).setOnClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * Recovers count characters by XORing each short from data[offset] onward with mask and
     * keeping the low 16 bits as a char. For example, 0x0051 with mask 0x0010 gives 0x0041, the
     * letter A. A count of 0 yields an empty string, and offset + count beyond data.length throws
     * ArrayIndexOutOfBoundsException. Unlike the other methods, it has no guard.
     */
    public static String decodeShorts(short[] data, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Hands out the field itself, so writes into the returned array change what later calls
     * decode. With a positive guard it returns null, and decodeShorts would then throw
     * NullPointerException.
     */
    public static short[] getEncodedData() {
        return KuaishouAdBridge.getGuardValue() <= 0 ? encodedData : null;
    }

    public static String getComplianceAppName(Object compliance) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((ComplianceInfo) compliance).getAppName() : null;
    }

    public static String getAppPrivacyUrl(Object nativeAd) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? ((KsNativeAd) nativeAd).getAppPrivacyUrl() : null;
    }

    public static int getInteractionType(Object nativeAd) {
        return KuaishouAdBridge.getGuardValue() < 0 ? ((KsNativeAd) nativeAd).getInteractionType() : 0;
    }

    public static String getAdDescription(Object nativeAd) {
        return AdSdkBridge.sdkCode() < 0 ? ((KsNativeAd) nativeAd).getAdDescription() : null;
    }

    public static void showFullScreenVideoAd(Object ad, Object activity) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            ((TTFullScreenVideoAd) ad).showFullScreenVideoAd((Activity) activity);
        }
    }

    public static String getOrientationKey() {
        return AdSdkBridge.sdkCode() < 0 ? "orientation" : null;
    }

    public static Map getMediaExtraInfo(Object rewardVideoAd) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? ((TTRewardVideoAd) rewardVideoAd).getMediaExtraInfo() : null;
    }

    public static String getNativeTypeError() {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0 ? "nativeType is empty" : null;
    }

    public static void loadSplashNetworkAd(Object adapter, Object context, Object localParams, Object serverParams) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            ((TapATSplashAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) localParams, (Map) serverParams);
        }
    }

    /**
     * The price must be an actual Double because of the cast; an Integer or other Number throws
     * ClassCastException.
     */
    public static void winBidding(Object clientBidding, Object winPrice) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            ((TTClientBidding) clientBidding).win((Double) winPrice);
        }
    }

    public static void setDislikeCallback(Object dislike, Object callback) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((TTAdDislike) dislike).setDislikeInteractionCallback((TTAdDislike.DislikeInteractionCallback) callback);
        }
    }

    public static void loadKsSplashNetworkAd(Object adapter, Object context, Object localParams, Object serverParams) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            ((KSATSplashAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) localParams, (Map) serverParams);
        }
    }

    /**
     * Gated on MyOfferHelper.gateValue being negative, whereas setExpressListener needs the
     * myoffer gate positive. The two listener setters can therefore be enabled independently.
     */
    public static void setRewardListener(Object expressAd, Object listener) {
        if (MyOfferHelper.gateValue() < 0) {
            ((TTRewardVideoAd) expressAd).setRewardAdInteractionListener((TTRewardVideoAd.RewardAdInteractionListener) listener);
        }
    }

    public static String getWidthKey() {
        return flagValue() > 0 ? "key_width" : null;
    }

    public static double getVideoDuration(Object feedAd) {
        return KuaishouAdBridge.getGuardValue() < 0 ? ((TTFeedAd) feedAd).getVideoDuration() : 0.0D;
    }

    public static void loadRewardNetworkAd(Object adapter, Object context, Object localParams, Object serverParams) {
        if (AdSdkBridge.sdkCode() < 0) {
            ((TTATRewardedVideoAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) localParams, (Map) serverParams);
        }
    }

    public static TTImage getIcon(Object nativeAd) {
        return AdWrapperUtils.checkLevel() > 0 ? ((TTNativeAd) nativeAd).getIcon() : null;
    }

    public static void setExpressListener(Object expressAd, Object listener) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            ((TTNativeExpressAd) expressAd).setExpressInteractionListener((TTNativeExpressAd.ExpressAdInteractionListener) listener);
        }
    }

    /**
     * Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2. When flagValue is
     * zero or negative, the result is 0 whatever the input.
     */
    public static long roundToLong(double value) {
        return flagValue() > 0 ? Math.round(value) : 0L;
    }

    public static String getNetworkVersion() {
        return flagValue() >= 0 ? TTATConst.getNetworkVersion() : null;
    }

    public static void addView(Object viewGroup, Object child, Object params) {
        if (MyOfferHelper.gateValue() <= 0) {
            ((ViewGroup) viewGroup).addView((View) child, (ViewGroup.LayoutParams) params);
        }
    }

    // Maps each pair of characters of src through a generated alphabet into a byte, then XORs the leading bytes with a generated key.
    public static String decryptString(String src) {
        int index = 0;
        // Both strings start from DirectlyAdHelper.emptyString and grow by one piece on each pass
        // of the following loop.
        String charSet = DirectlyAdHelper.emptyString();
        String key = DirectlyAdHelper.emptyString();

        // Fifteen passes: charSet gets DirectlyAdHelper.toHex(i) appended for i = 0 to 14, and the
        // positions of its characters become nibble values in the decoding loop.
        for (int i = 0; i < 15; i++) {
            StringBuffer sb1 = new StringBuffer();
            charSet = DirectlyAdHelper.bufferToString(KuaishouAdBridge.appendTo(KuaishouAdBridge.appendTo(sb1, charSet), DirectlyAdHelper.toHex(i)));

            StringBuffer sb2 = new StringBuffer();
            // Each pass appends i XORed with the integer part of AdSdkBridge2.randomDouble() times
            // 10. The key's content therefore depends on what randomDouble returns during this
            // call.
            key = DirectlyAdHelper.bufferToString(com.anythink.network.kuaishou.AdApiBridge.appendInt(KuaishouAdBridge.appendTo(sb2, key), i ^ ((int) (AdSdkBridge2.randomDouble() * 10))));
        }

        // Two source characters make one byte, so half the length serves only as the stream's
        // starting capacity.
        int dataLen = com.anythink.network.kuaishou.AdApiBridge.stringLength(src) / 2;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(dataLen);

        // Reads characters i and i + 1 on every step, so src is expected to have an even length.
        for (int i = 0; i < com.anythink.network.kuaishou.AdApiBridge.stringLength(src); i += 2) {

            int hi = AdSdkBridge2.indexOfChar(charSet, com.anythink.network.kuaishou.AdApiBridge.charAt(src, i));

            int lo = AdSdkBridge2.indexOfChar(charSet, com.anythink.network.kuaishou.AdApiBridge.charAt(src, i + 1));

            // Packs the first index into the high nibble and the second into the low one: indices
            // 3 and 10 give (3 << 4) | 10 = 0x3A, which is 58. Indices outside 0 to 15 spill into
            // the other nibble's bits before writeByte sees the value.
            AdWrapperUtils.writeByte(bos, (hi << 4) | lo);
        }

        byte[] decryptedBytes = KuaishouAdBridge.toBytes(bos);

        // The first entry of encodedData, decoded with mask 1367, supplies the loop's initial
        // text.
        String placeholderHex = decodeShorts(getEncodedData(), 0, 1, 1367);

        // If the text is non-empty, it is set to the empty string and then, since that is empty,
        // to entry 1 decoded by shortsToString. The loop ends at once if the first decode is
        // empty; otherwise it ends only once shortsToString yields an empty string.
        while (com.anythink.network.kuaishou.AdApiBridge.stringLength(placeholderHex) > 0) {
            placeholderHex = DirectlyAdHelper.emptyString();
            if (com.anythink.network.kuaishou.AdApiBridge.stringLength(placeholderHex) == 0) {
                placeholderHex = DirectlyAdHelper.shortsToString(getEncodedData(), 1, 1, 2400);
            }
        }

        // Only the length of the resulting text is used, as the count of leading bytes to XOR.
        int byteOffset = com.anythink.network.kuaishou.AdApiBridge.stringLength(placeholderHex);
        int keyLen = com.anythink.network.kuaishou.AdApiBridge.stringLength(key);

        // XORs byte i with key character i % keyLen, cycling through the key. keyLen must be
        // nonzero whenever byteOffset is positive, or the modulo throws ArithmeticException. A
        // byteOffset larger than the decoded byte count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < byteOffset; i++) {
            decryptedBytes[i] = (byte) (decryptedBytes[i] ^ com.anythink.network.kuaishou.AdApiBridge.charAt(key, i % keyLen));
        }

        for (; index < decryptedBytes.length; index = com.anythink.network.kuaishou.AdApiBridge.stringLength(DirectlyAdHelper.emptyString()) + 1) {
        }

        // Builds the text with the platform default charset, so any byte outside ASCII is
        // interpreted according to that charset.
        return new String(decryptedBytes);
    }

    public static void loadInterstitialNetworkAd(Object adapter, Object context, Object localParams, Object serverParams) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            ((TapATInterstitialAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) localParams, (Map) serverParams);
        }
    }

    /**
     * The splash view is built for the given context and listener only when the guard is negative.
     * Callers adding the result to a ViewGroup must handle null.
     */
    public static View getSplashView(Object splashScreenAd, Object context, Object interactionListener) {
        return KuaishouAdBridge.getGuardValue() < 0 ? ((KsSplashScreenAd) splashScreenAd).getView((Context) context, (KsSplashScreenAd.SplashScreenAdInteractionListener) interactionListener) : null;
    }

    public static void removeView(Object viewGroup, Object view) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            ((ViewGroup) viewGroup).removeView((View) view);
        }
    }

    public static String getMediaNameKey() {
        return KuaishouAdBridge.getGuardValue() < 0 ? "media_name" : null;
    }

    /**
     * spName, key and defaultValue must each be a String or null, since all three are cast before
     * delegating to TapATInitManager.
     */
    public static String getStringFromSP(Object initManager, Object context, Object spName, Object key, Object defaultValue) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0 ? ((TapATInitManager) initManager).getStringFromSP((Context) context, (String) spName, (String) key, (String) defaultValue) : null;
    }

    /**
     * The argument must be an Exception; an Error or another Throwable fails the cast.
     */
    public static void printStackTrace(Object e) {
        if (MyOfferHelper.gateValue() <= 0) {
            ((Exception) e).printStackTrace();
        }
    }

    public static String getPermissionInfoUrl(Object nativeAd) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? ((KsNativeAd) nativeAd).getPermissionInfoUrl() : null;
    }

}
