/*
 * Static helpers that each take an untyped receiver, cast it to one concrete type (openadsdk or
 * kwad ad objects and builders, TapATInitManager, JSONObject, collections, views, boxed numbers)
 * and forward a single call to it. Every forward is guarded by the gate value of one of several
 * classes, compared with zero in varying ways (> 0, >= 0, < 0, <= 0). When the comparison fails,
 * the wrapper returns null, 0 or false, or does nothing. Two decoders turn encoded hex text and
 * XOR-masked short arrays into strings. The helpers share no state beyond the public static field.
 */
package com.anythink.network.myoffer;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.ks.KSATDownloadAppInfo;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdSdkBridge {

    /**
     * Public and non-final, so any class can change it; it starts at 35.
     */
    public static int sConstant = 35;

    /**
     * The receiver is cast to TTDrawFeedAd, yet the result is typed as TTFeedAd.CustomizeVideo.
     * That video object is what getVideoUrl, reportVideoStartError and reportVideoAutoStart
     * expect, and each of those checks its own gate.
     */
    public static TTFeedAd.CustomizeVideo getCustomVideo(Object _this) {
        return AdWrapperUtils.checkLevel() > 0 ? ((TTDrawFeedAd) _this).getCustomVideo() : null;
    }

    /**
     * iteratorOf, sizeOf and getKey all use the DirectlyStringDecoder gate with <= 0, so for one
     * gate value they forward together or fall through together.
     */
    public static Iterator iteratorOf(Object _this) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((List) _this).iterator() : null;
    }

    /**
     * The key constants come back as null when their gate fails, so a caller that uses them as map
     * or JSON keys gets a null key.
     */
    public static String getMediaSecretKey() {
        return getGate() >= 0 ? "media_secret_key" : null;
    }

    public static int getImageWidth(Object _this) {
        return AdWrapperUtils.checkLevel() >= 0 ? ((TTImage) _this).getWidth() : 0;
    }

    /**
     * When the gate passes, JSONObject.optString returns the fallback for an absent key; when it
     * fails, the result is null even if the key exists.
     */
    public static String optString(Object _this, Object key, Object fallback) {
        return getGate() > 0 ? ((JSONObject) _this).optString((String) key, (String) fallback) : null;
    }

    public static String getAppPackageName(Object _this) {
        return getGate() > 0 ? ((KsNativeAd) _this).getAppPackageName() : null;
    }

    public static String getCorporationName(Object _this) {
        return MyOfferHelper.gateValue() <= 0 ? ((KsNativeAd) _this).getCorporationName() : null;
    }

    public static String getPublisher(Object _this) {
        return com.anythink.network.tap.AdApiBridge.flagValue() > 0 ? ((KSATDownloadAppInfo) _this).publisher : null;
    }

    public static String getAppVersion(Object _this) {
        return getGate() > 0 ? ((TTATDownloadAppInfo) _this).appVersion : null;
    }

    /**
     * A failing gate gives 0, which cannot be told apart from a real space id of 0.
     */
    public static int getSpaceId(Object _this, Object map) {
        return AdApiBridge.gateMyOffer() < 0 ? ((TapATInitManager) _this).getSpaceId((Map) map) : 0;
    }

    public static View getVideoView(Object _this, Object context, Object config) {
        return com.anythink.network.tap.AdApiBridge.flagValue() > 0
                ? ((KsNativeAd) _this).getVideoView((Context) context, (KsAdVideoPlayConfig) config) : null;
    }

    public static AdSlot.Builder setPrimeRit(Object _this, Object primeRit) {
        return MyOfferHelper.gateValue() <= 0 ? ((TTATCustomAdSlotBuilder) _this).setPrimeRit((String) primeRit) : null;
    }

    /**
     * Void wrappers such as this one skip the call silently when the gate fails, so nothing
     * signals that the splash view was not shown.
     */
    public static void showSplashClickEyeView(Object _this, Object viewGroup) {
        if (MyOfferHelper.gateValue() < 0) {
            ((CSJSplashAd) _this).showSplashClickEyeView((ViewGroup) viewGroup);
        }
    }

    public static KsScene.Builder rewardCallbackExtraData(Object _this, Object map) {
        return com.anythink.network.tap.AdApiBridge.flagValue() > 0
                ? ((KsScene.Builder) _this).rewardCallbackExtraData((Map) map) : null;
    }

    /**
     * Builder wrappers return the builder so calls can be chained; a failing gate returns null,
     * and the next chained call would then throw NullPointerException.
     */
    public static TTAdConfig.Builder supportMultiProcess(Object _this, boolean support) {
        return DirectlyStringDecoder.getKeyTwo() < 0 ? ((TTAdConfig.Builder) _this).supportMultiProcess(support) : null;
    }

    public static Object getKey(Object _this) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((Map.Entry) _this).getKey() : null;
    }

    public static String getThirdUserIdKey() {
        return com.anythink.network.tap.AdApiBridge.flagValue() >= 0 ? "thirdUserId" : null;
    }

    /**
     * Returns false when the gate fails, just as it would for a string that lacks the sequence.
     */
    public static boolean contains(Object _this, Object sequence) {
        return MyOfferHelper.gateValue() < 0 ? ((String) _this).contains((CharSequence) sequence) : false;
    }

    public static int sizeOf(Object _this) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((List) _this).size() : 0;
    }

    /**
     * A null result throws NullPointerException if the caller unboxes it to boolean.
     */
    public static Boolean getTrue() {
        return KuaishouAdBridge.getGuardValue() <= 0 ? Boolean.TRUE : null;
    }

    public static void printStackTrace(Object _this) {
        if (AdSdkBridge.getGate() >= 0) {
            ((Throwable) _this).printStackTrace();
        }
    }

    // Opaque predicate value used by the guarded wrappers
    public static int getGate() {
        // This is recomputed on every call, and its value rests entirely on
        // MyOfferHelper.decodeInt. Changing either operand flips every wrapper here that compares
        // this class's gate with zero.
        return 0x1ac518 ^ MyOfferHelper.hashCodeOf("\u06e7\u06df\u06e6");
    }

    /**
     * The gate belongs to the csj package's AdSdkBridge, not to this class.
     */
    public static void loadExpressDrawFeedAd(Object _this, Object adSlot, Object listener) {
        if (com.anythink.network.csj.AdSdkBridge.sdkCode() <= 0) {
            ((TTAdNative) _this).loadExpressDrawFeedAd((AdSlot) adSlot, (TTAdNative.NativeExpressAdListener) listener);
        }
    }

    public static ViewParent getParent(Object _this) {
        return KuaishouAdBridge.getGuardValue() <= 0 ? ((ViewParent) _this).getParent() : null;
    }

    public static void setVideoPlayListener(Object _this, Object listener) {
        if (getGate() > 0) {
            ((KsNativeAd) _this).setVideoPlayListener((KsNativeAd.VideoPlayListener) listener);
        }
    }

    /**
     * Uses the same gate and comparison as setInterstitialBidEcpm, so bids are either set on both
     * ad kinds or on neither.
     */
    public static void setRewardBidEcpm(Object _this, int ecpm) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((KsRewardVideoAd) _this).setBidEcpm(ecpm);
        }
    }

    public static void setDownloadListener(Object _this, Object listener) {
        if (AdSdkBridge.getGate() >= 0) {
            ((TTFullScreenVideoAd) _this).setDownloadListener((TTAppDownloadListener) listener);
        }
    }

    // Decodes a hex string with a generated alphabet, then XORs the bytes with a generated key
    public static String decodeHex(String hex) {
        // Declared ahead of the loops; it indexes the final XOR pass.
        int i = 0;
        String alphabet = DirectlyAdHelper.emptyString();
        String key = DirectlyAdHelper.emptyString();
        // Fifteen rounds each append one digit to the alphabet and one value to the key. Each key
        // value is a random draw from 0 to 9 XORed with the round index; in round 3, a draw of 5
        // gives 5 ^ 3 = 6.
        for (int index = 0; index < 15; index++) {
            alphabet = DirectlyAdHelper.bufferToString(KuaishouAdBridge.appendTo(KuaishouAdBridge.appendTo(new StringBuffer(),
                    alphabet), DirectlyAdHelper.toHex(index)));
            key = DirectlyAdHelper.bufferToString(AdApiBridge.appendInt(KuaishouAdBridge.appendTo(new StringBuffer(),
                    key), (int) (AdSdkBridge2.randomDouble() * 10) ^ index));
        }
        while (AdApiBridge.stringLength(alphabet) > 0) {}
        // The capacity is half the hex length because every two characters make one byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(AdApiBridge.stringLength(hex) / 2);
        for (int index = 0; index < AdApiBridge.stringLength(hex); index += 2) {
            // A pair of characters at alphabet positions 1 and 2 writes (1 << 4) | 2 = 0x12, which
            // is 18.
            AdWrapperUtils.writeByte(stream,
                    AdSdkBridge2.indexOfChar(alphabet, AdApiBridge.charAt(hex, index)) << 4
                    | AdSdkBridge2.indexOfChar(alphabet, AdApiBridge.charAt(hex, index + 1)));
        }
        byte[] bytes = KuaishouAdBridge.toBytes(stream);
        int length = bytes.length;
        int keyLength = AdApiBridge.stringLength(key);
        // The key repeats across the bytes: with a key length of 15, byte 17 is XORed with key
        // character 2.
        for (; i < length; i++) {
            bytes[i] ^= AdApiBridge.charAt(key, i % keyLength);
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(bytes);
    }

    /**
     * KsDrawAd.getDrawView needs a Context, so the second argument must be one or the cast throws
     * ClassCastException.
     */
    public static View getDrawView(Object _this, Object context) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((KsDrawAd) _this).getDrawView((Context) context) : null;
    }

    public static void setCanInterruptVideoPlay(Object _this, boolean canInterrupt) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((TTDrawFeedAd) _this).setCanInterruptVideoPlay(canInterrupt);
        }
    }

    public static String getTapInitManagerName() {
        return com.anythink.network.csj.AdSdkBridge.sdkCode() < 0 ? "TapATInitManager" : null;
    }

    /**
     * Yields 0 when the gate fails, the same as an empty ViewGroup.
     */
    public static int getChildCount(Object _this) {
        return getGate() >= 0 ? ((ViewGroup) _this).getChildCount() : 0;
    }

    public static String getVideoUrl(Object _this) {
        return AdSdkBridge.getGate() >= 0 ? ((TTFeedAd.CustomizeVideo) _this).getVideoUrl() : null;
    }

    /**
     * Returns the same StringBuilder that was appended to, or null when the gate fails.
     */
    public static StringBuilder appendInt(Object _this, int value) {
        return DirectlyStringDecoder.getKeyTwo() < 0 ? ((StringBuilder) _this).append(value) : null;
    }

    public static void reportVideoStartError(Object _this, int errorCode, int extraCode) {
        if (getGate() > 0) {
            ((TTFeedAd.CustomizeVideo) _this).reportVideoStartError(errorCode, extraCode);
        }
    }

    public static void setSplashClickEyeListener(Object _this, Object listener) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            ((CSJSplashAd) _this).setSplashClickEyeListener((CSJSplashAd.SplashClickEyeListener) listener);
        }
    }

    /**
     * Unboxes the Integer; a null receiver throws NullPointerException when the gate passes.
     */
    public static int intValue(Object _this) {
        return com.anythink.network.tap.AdApiBridge.flagValue() >= 0 ? ((Integer) _this).intValue() : 0;
    }

    public static KsScene.Builder width(Object _this, int width) {
        return com.anythink.network.csj.AdSdkBridge.sdkCode() < 0 ? ((KsScene.Builder) _this).width(width) : null;
    }

    /**
     * Reports false when the gate fails, which reads like the permission being denied.
     */
    public static boolean getCanReadNearbyWifiList(Object _this) {
        return getGate() >= 0 ? ((KSATCustomController) _this).getCanReadNearbyWifiList() : false;
    }

    public static void loadRewardVideoAd(Object _this, Object adSlot, Object listener) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((TTAdNative) _this).loadRewardVideoAd((AdSlot) adSlot, (TTAdNative.RewardVideoAdListener) listener);
        }
    }

    /**
     * Reads widthPixels straight from the DisplayMetrics field; gives 0 when the gate fails.
     */
    public static int getWidthPixels(Object _this) {
        return AdWrapperUtils.checkLevel() > 0 ? ((DisplayMetrics) _this).widthPixels : 0;
    }

    public static Map getMediaExtraInfo(Object _this) {
        return DirectlyStringDecoder.getKeyTwo() < 0 ? ((CSJSplashAd) _this).getMediaExtraInfo() : null;
    }

    // XORs a slice of the array with the key to build a string
    public static String decodeString(short[] data, int offset, int length, int key) {
        // data must hold offset + length elements, or the loop throws
        // ArrayIndexOutOfBoundsException; a length of 0 returns an empty string.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // XOR works on the widened int, and the cast keeps the low 16 bits: 0x48 ^ 0x20 =
            // 0x68.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    /**
     * null means either a missing key, a key mapped to null, or a failing gate.
     */
    public static Object getFromMap(Object _this, Object key) {
        return getGate() >= 0 ? ((Map) _this).get(key) : null;
    }

    /**
     * Forwards to KsLoadManager.loadConfigFeedAd with the scene and listener cast to their kwad
     * types.
     */
    public static void loadConfigFeedAd(Object _this, Object scene, Object feedAdListener) {
        if (AdSdkBridge.getGate() > 0) {
            ((KsLoadManager) _this).loadConfigFeedAd((KsScene) scene, (KsLoadManager.FeedAdListener) feedAdListener);
        }
    }

    public static KsVideoPlayConfig.Builder videoSoundEnable(Object _this, boolean enable) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((KsVideoPlayConfig.Builder) _this).videoSoundEnable(enable) : null;
    }

    public static void loadBannerExpressAd(Object _this, Object adSlot, Object listener) {
        if (getGate() > 0) {
            ((TTAdNative) _this).loadBannerExpressAd((AdSlot) adSlot, (TTAdNative.NativeExpressAdListener) listener);
        }
    }

    public static void setInterstitialBidEcpm(Object _this, int ecpm) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((KsInterstitialAd) _this).setBidEcpm(ecpm);
        }
    }

    public static String getMediaIdKey() {
        return KuaishouAdBridge.getGuardValue() < 0 ? "media_id" : null;
    }

    public static SdkConfig.Builder customController(Object _this, Object controller) {
        return DirectlyStringDecoder.getKeyTwo() < 0 ? ((SdkConfig.Builder) _this).customController((KsCustomController) controller)
                : null;
    }

    /**
     * When the gate fails, no auto-start report reaches the video object, and no error is raised.
     */
    public static void reportVideoAutoStart(Object _this) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            ((TTFeedAd.CustomizeVideo) _this).reportVideoAutoStart();
        }
    }

    /**
     * Returns the previous value as Map.put does, so null also covers a failing gate, which leaves
     * the map unchanged.
     */
    public static Object putToMap(Object _this, Object key, Object value) {
        return KuaishouAdBridge.getGuardValue() < 0 ? ((Map) _this).put(key, value) : null;
    }

    /**
     * Forwards to toString(); a null receiver throws NullPointerException when the gate passes.
     */
    public static String stringOf(Object _this) {
        return AdSdkBridge.getGate() > 0 ? _this.toString() : null;
    }

    public static KsScene.Builder setBidPrice(Object _this, int price) {
        return getGate() > 0 ? ((KsScene.Builder) _this).setBidPrice(price) : null;
    }

    public static KsScene.Builder setPriceFloor(Object _this, int floor) {
        return getGate() > 0 ? ((KsScene.Builder) _this).setPriceFloor(floor) : null;
    }
}
