/*
 * Wraps ad-SDK, JSON and platform calls behind static helpers that take Object arguments, cast
 * them to the expected type and, in most methods, forward the call only when an integer from a
 * gate method passes a sign test. Otherwise they return null, 0 or false, or do nothing. The gates
 * come from several classes, including gateValue here, and each method uses its own test (>0, >=0,
 * <0 or <=0). decodeString turns pairs of characters into bytes using an alphabet and a key built
 * on each call, then XORs a prefix of those bytes. encodedShorts supplies the class's short table
 * to decodeString, and getJsonObject passes checked exceptions up unchanged through rethrow.
 */
package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.network.adx.AdxAppDownloadInfo;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.KSATInterstitialAdapter;
import com.anythink.network.ks.KSBidRequestInfo;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.toutiao.TTATBannerAdapter;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyOfferHelper {
    /**
     * Holds 43 (0x2B) and is not final, so other classes may reassign it.
     */
    public static int counter = 0x2B;
    /**
     * Two-entry table handed out by encodedShorts; decodeString reads entry 0 and entry 1
     * separately, one character each, with a different XOR key for each.
     */
    private static final short[] encodedChars = {2707, 1037};

    /**
     * A zero flag yields null here even though the same flag passes the >= 0 checks in
     * getTapInitManager and getClassOf.
     */
    public static String getAppVersion(Object ad) {
        return com.anythink.network.tap.AdApiBridge.flagValue() > 0 ? ((AdxAppDownloadInfo) ad).appVersion : null;
    }

    public static String separator() {
        return com.anythink.network.tap.AdApiBridge.flagValue() > 0 ? " | " : null;
    }

    /**
     * Sound changes only while getKeyTwo is negative; otherwise the call does nothing and the
     * caller gets no sign of it.
     */
    public static void setFeedSoundEnabled(Object ad, boolean enabled) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            ((KsFeedAd) ad).setVideoSoundEnable(enabled);
        }
    }

    public static void showInterstitial(Object ad, Object activity, Object config) {
        if (AdSdkBridge.getGate() >= 0) {
            ((KsInterstitialAd) ad).showInterstitialAd(
                    (Activity) activity, (KsVideoPlayConfig) config
            );
        }
    }

    /**
     * The fallback 0 cannot be told apart from an ad that really reports zero comments.
     */
    public static int getAppCommentNum(Object ad) {
        return AdWrapperUtils.checkLevel() > 0 ? ((TTNativeAd) ad).getAppCommentNum() : 0;
    }

    public static int getLayoutWidth(Object obj) {
        // The raw width field can be a pixel size or the negative constants MATCH_PARENT (-1) and
        // WRAP_CONTENT (-2); 0 comes back when gateMyOffer is positive.
        return AdApiBridge.gateMyOffer() <= 0 ? ((ViewGroup.LayoutParams) obj).width : 0;
    }

    public static TapATInitManager getTapInitManager() {
        return com.anythink.network.tap.AdApiBridge.flagValue() >= 0 ? TapATInitManager.getInstance() : null;
    }

    public static String getDescription(Object ad) {
        return AdApiBridge.gateMyOffer() <= 0 ? ((TTNativeAd) ad).getDescription() : null;
    }

    /**
     * Results arrive through the listener, not a return value; nothing is requested when
     * getGuardValue is zero or above.
     */
    public static void loadRewardVideo(Object ad, Object param1, Object listener) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((KsLoadManager) ad).loadRewardVideoAd(
                    (KsScene) param1,
                    (KsLoadManager.RewardVideoAdListener) listener
            );
        }
    }

    public static KsAdVideoPlayConfig.Builder videoSoundEnableBuilder(Object ad, boolean enabled) {
        return com.anythink.network.tap.AdApiBridge.flagValue() >= 0
                ? ((KsAdVideoPlayConfig.Builder) ad).videoSoundEnable(enabled) : null;
    }

    /**
     * When the gate passes, a null argument throws NullPointerException because getClass is called
     * on it directly.
     */
    public static Class getClassOf(Object ad) {
        return com.anythink.network.tap.AdApiBridge.flagValue() >= 0 ? ad.getClass() : null;
    }

    /**
     * String.concat joins "ab" and "cd" into "abcd" and throws NullPointerException for a null
     * suffix.
     */
    public static String concat(Object ad, Object suffix) {
        return AdSdkBridge.getGate() > 0 ? ((String) ad).concat(
                (String) suffix
        ) : null;
    }

    public static void loadDrawFeedAd(Object ad, Object param1, Object listener) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            ((TTAdNative) ad).loadDrawFeedAd(
                    (AdSlot) param1,
                    (TTAdNative.DrawFeedAdListener) listener
            );
        }
    }

    public static void registerNativeView(Object ad, Object container, Object views, Object clickableViews, Object listener) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((TTNativeAd) ad).registerViewForInteraction(
                    (ViewGroup) container,
                    (List) views,
                    (List) clickableViews,
                    (TTNativeAd.AdInteractionListener) listener
            );
        }
    }

    /**
     * Reports a failed exposure on the interstitial; the call is skipped when getGuardValue is
     * positive.
     */
    public static void reportExposureFailed(Object ad, int reason, Object failedReason) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            ((KsInterstitialAd) ad).reportAdExposureFailed(
                    reason,
                    (AdExposureFailedReason) failedReason
            );
        }
    }

    public static int getAppSize(Object ad) {
        return AdApiBridge.gateMyOffer() < 0 ? ((TTNativeAd) ad).getAppSize() : 0;
    }

    /**
     * Uses this class's own gateValue, so a positive gate reports the ad as not enabled.
     */
    public static boolean isFullScreenAdEnable(Object ad) {
        return gateValue() <= 0 ? ((KsFullScreenVideoAd) ad).isAdEnable() : false;
    }

    public static void reportDrawExposureFailed(Object ad, int reason, Object failedReason) {
        if (AdSdkBridge2.xorKey() > 0) {
            ((KsDrawAd) ad).reportAdExposureFailed(
                    reason,
                    (AdExposureFailedReason) failedReason
            );
        }
    }

    public static String heightKey() {
        return AdSdkBridge.getGate() > 0 ? "key_height" : null;
    }

    public static boolean isListEmpty(Object ad) {
        return AdApiBridge.gateMyOffer() < 0 ? ((List) ad).isEmpty() : false;
    }

    public static String getButtonText(Object ad) {
        return AdApiBridge.gateMyOffer() <= 0 ? ((TTNativeAd) ad).getButtonText() : null;
    }

    // Decodes the hex-encoded text with a runtime-built alphabet, then XORs it with a generated key.
    public static String decodeString(String text) {
        int spin = 0;
        String alphabet = DirectlyAdHelper.emptyString();
        String key = DirectlyAdHelper.emptyString();
        int index = 0;
        // Fifteen passes build both strings together: pass i appends toHex(i) to the alphabet, so
        // symbols sit in index order, and appends one number to the key.
        while (index < 15) {
            alphabet = com.anythink.network.directly.DirectlyAdHelper.bufferToString(
                    com.anythink.network.kuaishou.KuaishouAdBridge.appendTo(
                            com.anythink.network.kuaishou.KuaishouAdBridge.appendTo(
                                    new StringBuffer(), alphabet
                            ),
                            DirectlyAdHelper.toHex(index)
                    )
            );
            // The cast truncates, so a draw of 0.73 gives 7, and on pass 5 that appends 7 ^ 5 = 2.
            // Pass 6 with 9 appends 15, two characters, so the key can be longer than fifteen
            // characters.
            key = DirectlyAdHelper.bufferToString(
                    AdApiBridge.appendInt(
                            com.anythink.network.kuaishou.KuaishouAdBridge.appendTo(
                                    new StringBuffer(), key
                            ),
                            ((int) (AdSdkBridge2.randomDouble() * 10)) ^ index
                    )
            );
            index++;
        }

        // The initial capacity is half the text length because each two input characters produce
        // one output byte.
        java.io.ByteArrayOutputStream out =
                new ByteArrayOutputStream((AdApiBridge.stringLength(text) / 2));
        int pos = 0;
        while (pos < AdApiBridge.stringLength(text)) {
            // The first character's position in the alphabet supplies the high four bits and the
            // second's the low four; positions 3 and 10 give (3 << 4) | 10 = 58.
            int value = ((AdSdkBridge2.indexOfChar(
                    alphabet,
                    AdApiBridge.charAt(text, pos)
            )
                    << 4)
                    | AdSdkBridge2.indexOfChar(
                    alphabet,
                    AdApiBridge.charAt(text, (pos + 1))
            ));
            AdWrapperUtils.writeByte(out, value);
            pos += 2;
        }

        byte[] bytes = KuaishouAdBridge.toBytes(out);
        // Reads one short at offset 0 of the table; decodeChars below reads the one at offset 1
        // with another key.
        String marker = DirectlyStringDecoder.shortsToString(encodedShorts(), 0, 1, 2802);
        while ((AdApiBridge.stringLength(marker) > 0)) {
            marker = DirectlyAdHelper.emptyString();
            if (AdApiBridge.stringLength(marker) == 0) {
                marker = KuaishouAdBridge.decodeChars(encodedShorts(), 1, 1, 1132);
            }
        }

        // index is reused from the alphabet loop, so it must be reset. Only the first markerLength
        // bytes are XORed, and the key wraps by index % keyLength, so with a 15-character key byte
        // 16 uses key character 1.
        index = 0;
        int markerLength = AdApiBridge.stringLength(marker);
        int keyLength = AdApiBridge.stringLength(key);
        while (index < markerLength) {
            int keyIndex = index % keyLength;
            // The key character's code is XORed in and the result cut back to a byte.
            bytes[index] = ((byte) (bytes[index] ^ AdApiBridge.charAt(key, keyIndex)));
            index++;
        }

        while ((spin < bytes.length)) {
            spin = (AdApiBridge.stringLength(DirectlyAdHelper.emptyString()) + 1);
        }

        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    public static void setVideoAdListener(Object ad, Object listener) {
        if (AdSdkBridge2.xorKey() >= 0) {
            ((TTFeedAd) ad).setVideoAdListener((TTFeedAd.VideoAdListener) listener);
        }
    }

    /**
     * String.split treats the suffix as a regular expression, so "a.b" split on "." gives an empty
     * array because every character matches and trailing empty strings are dropped.
     */
    public static String[] split(Object ad, Object suffix) {
        return AdApiBridge.gateMyOffer() < 0 ? ((String) ad).split((String) suffix) : null;
    }

    /**
     * Has no gate and throws NullPointerException on null.
     */
    public static int hashCodeOf(Object ad) {
        return ad.hashCode();
    }

    /**
     * Class.forName also initializes the class and throws ClassNotFoundException when it is not
     * found.
     */
    public static Class<?> forName(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    /**
     * Each output char is the short at start + i XORed with key; for example 0x61 ^ 0x20 gives
     * 0x41, 'A'. start + length must stay within the array or ArrayIndexOutOfBoundsException is
     * thrown, and a negative length throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = ((char) (encoded[(start + i)] ^ key));
            i++;
        }

        return new String(chars);
    }

    public static String toJsonString(Object obj) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((JSONArray) obj).toString() : null;
    }

    /**
     * Same steps and bounds as decodeShorts.
     */
    public static String decodeShortsAlt(short[] encoded, int start, int length, int key) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = ((char) (encoded[(start + i)] ^ key));
            i++;
        }

        return new String(chars);
    }

    /**
     * The fallback 0 reads as the epoch, so callers comparing times should expect it.
     */
    public static long currentTimeMillis() {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? System.currentTimeMillis() : 0;
    }

    /**
     * List.toArray fills the given array when it is large enough and otherwise allocates a new one
     * of the same runtime type.
     */
    public static Object[] toArray(Object obj, Object obj2) {
        return com.anythink.network.tap.AdApiBridge.flagValue() >= 0
                ? ((List) obj).toArray((Object[]) obj2) : null;
    }

    /**
     * TextUtils.isEmpty is true for null or length 0; when the gate fails the answer is false even
     * for empty text.
     */
    public static boolean isEmptyText(Object obj) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? TextUtils.isEmpty((CharSequence) obj)
                : false;
    }

    public static KsScene.Builder screenOrientation(Object adapter, int orientation) {
        return KuaishouAdBridge.getGuardValue() < 0 ? ((KsScene.Builder) adapter).screenOrientation(
                orientation) : null;
    }

    public static void loadCustomBanner(Object adapter, Object context, Object serverExtra, Object localExtra) {
        if (gateValue() < 0) {
            ((TTATBannerAdapter) adapter).loadCustomNetworkAd(
                    (Context) context, (Map) serverExtra, (Map) localExtra
            );
        }
    }

    /**
     * Hands out the field itself, not a copy, so a caller writing into it changes every later
     * decode.
     */
    public static short[] encodedShorts() {
        return DirectlyStringDecoder.getKeyTwo() < 0 ? encodedChars : null;
    }

    public static String getExceptionMessage(Object ad) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((Exception) ad).getMessage() : null;
    }

    public static void registerNativeInteraction(Object ad, Object param1, Object views, Object listener) {
        if (AdApiBridge.gateMyOffer() < 0) {
            ((KsNativeAd) ad).registerViewForInteraction(
                    (ViewGroup) param1,
                    (List) views,
                    (KsNativeAd.AdInteractionListener) listener
            );
        }
    }

    public static String getPayloadInfo(Object manager, Object token, double value) {
        return gateValue() <= 0
                ? ((KSATInitManager) manager).getPayloadInfo((String) token, value) : null;
    }

    /**
     * The flag is set only when flagValue is strictly positive; zero leaves it unchanged.
     */
    public static void setAtomicBoolean(Object adapter, boolean value) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            ((AtomicBoolean) adapter).set(value);
        }
    }

    public static AdSlot.Builder setImageAcceptedSize(Object ad, int width, int height) {
        return gateValue() <= 0
                ? ((AdSlot.Builder) ad).setImageAcceptedSize(width, height) : null;
    }

    public static String getNetworkVersion(Object ad) {
        return AdWrapperUtils.checkLevel() > 0
                ? ((TapATInitManager) ad).getNetworkVersion() : null;
    }

    /**
     * A caller that unboxes this result gets NullPointerException when checkLevel is negative.
     */
    public static Boolean falseValue() {
        return AdWrapperUtils.checkLevel() >= 0 ? Boolean.FALSE : null;
    }

    public static void loadDrawAd(Object ad, Object ad2, Object listener) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((KsLoadManager) ad).loadDrawAd(
                    (KsScene) ad2,
                    (KsLoadManager.DrawAdListener) listener
            );
        }
    }

    public static void reportFeedExposureFailed(Object ad, int reason, Object failedReason) {
        if (AdApiBridge.gateMyOffer() < 0) {
            ((KsFeedAd) ad).reportAdExposureFailed(
                    reason,
                    (AdExposureFailedReason) failedReason
            );
        }
    }

    public static String getAppDownloadCountDes(Object ad) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((KsNativeAd) ad).getAppDownloadCountDes()
                : null;
    }

    public static String getPermissionUrl(Object ad) {
        return AdApiBridge.gateMyOffer() < 0 ? ((ComplianceInfo) ad).getPermissionUrl() : null;
    }

    public static int getInteractionType(Object ad) {
        return com.anythink.network.tap.AdApiBridge.flagValue() > 0
                ? ((TTNativeExpressAd) ad).getInteractionType() : 0;
    }

    public static void loadCustomInterstitial(Object adapter, Object context, Object serverExtra, Object localExtra) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((KSATInterstitialAdapter) adapter).loadCustomNetworkAd(
                    (Context) context, (Map) serverExtra, (Map) localExtra
            );
        }
    }

    /**
     * String.valueOf(42) gives "42"; null comes back when getGate is not positive.
     */
    public static String intToString(int obj) {
        return AdSdkBridge.getGate() > 0 ? String.valueOf(obj) : null;
    }

    // Opaque gate value derived from a fixed string's hash code.
    public static int gateValue() {
        // Recomputed on each call. isFullScreenAdEnable, getPayloadInfo, setImageAcceptedSize and
        // getInitNetworkVersion pass when it is <= 0, and loadCustomBanner only when it is < 0.
        return 0xFFE53DBE ^ hashCodeOf("\u06e6\u06e7\u06e1");
    }

    public static JSONObject getJsonObject(Object obj, int index) {
        // JSONArray.getJSONObject throws a checked JSONException when the index is out of range or
        // the element is not an object.
        try {
            return AdSdkBridge.getGate() >= 0
                    ? ((JSONArray) obj).getJSONObject(index) : null;
        } catch (Throwable e) {
            // rethrow always throws, so this throw never runs; it only lets the method end without
            // a return while keeping the original exception type.
            throw rethrow(e);
        }
    }

    public static KsVideoPlayConfig.Builder showLandscape(Object obj, boolean enabled) {
        return DirectlyStringDecoder.getKeyTwo() <= 0
                ? ((KsVideoPlayConfig.Builder) obj).showLandscape(enabled) : null;
    }

    /**
     * Gated by the csj bridge's sdkCode, so a positive code reports any bid as invalid.
     */
    public static boolean isBidValid(Object ad) {
        return com.anythink.network.csj.AdSdkBridge.sdkCode() <= 0 ? ((KSBidRequestInfo) ad).isValid() : false;
    }

    public static void setRewardListener(Object ad, Object listener) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            ((KsRewardVideoAd) ad).setRewardAdInteractionListener(
                    (KsRewardVideoAd.RewardAdInteractionListener) listener
            );
        }
    }

    public static String getAdSourceLogoUrl(Object obj, int width) {
        return AdSdkBridge2.xorKey() > 0
                ? ((KsNativeAd) obj).getAdSourceLogoUrl(width) : null;
    }

    public static String getInitNetworkVersion(Object manager) {
        return gateValue() <= 0
                ? ((TTATInitManager) manager).getNetworkVersion() : null;
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable leaves without
     * being declared or wrapped, with its original type and stack trace.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
