/*
 * Static helpers that take untyped Object arguments, cast them to concrete ad SDK, JSON, Android
 * or collection types, and forward a single call each. Each forwarding method first applies a sign
 * test to an integer gate read from another helper class or from sdkCode; when the test fails it
 * skips the call and returns null, false, 0 or nothing. The casts run before the gate test, so a
 * wrong argument type throws ClassCastException whatever the gate says. Two decoders build
 * strings: one from character pairs and a generated key, one by XOR over a short array.
 */
package com.anythink.network.csj;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.anythink.network.adx.AdxATInitManager;
import com.anythink.network.adx.AdxAppDownloadInfo;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.tap.TapATNativeAd;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdSdkBridge {

    public static boolean enabled;

    /**
     * With a positive flag the ecpm is passed on unchanged; otherwise the ad keeps whatever bid it
     * already had.
     */
    public static void setFullScreenBidEcpm(Object fullScreenVideoAd, int bidEcpm) {
        KsFullScreenVideoAd ad = (KsFullScreenVideoAd) fullScreenVideoAd;
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) ad.setBidEcpm(bidEcpm);
    }

    /**
     * A negative check level gives null instead of the map, so callers must null-check the result.
     */
    public static Map getNativeMediaExtra(Object nativeAd) {
        TTNativeAd ttNativeAd = (TTNativeAd) nativeAd;
        return AdWrapperUtils.checkLevel() >= 0 ? ttNativeAd.getMediaExtraInfo() : null;
    }

    /**
     * On success the result is the same builder passed in, because StringBuilder.append returns
     * this, so calls can be chained; a negative level returns null and leaves the builder
     * untouched.
     */
    public static StringBuilder appendString(Object builder, Object string) {
        StringBuilder sb = (StringBuilder) builder;
        String str = (String) string;
        return AdWrapperUtils.checkLevel() >= 0 ? sb.append(str) : null;
    }

    public static String tapInitFailedMessage() {
        return com.anythink.network.tap.AdApiBridge.flagValue() > 0 ? "Tap initSDK() failed: " : null;
    }

    /**
     * A non-positive key yields false, which callers cannot tell apart from an absent key.
     */
    public static boolean mapContainsKey(Object map, Object key) {
        Map<String, Object> localMap = (Map<String, Object>) map;
        return AdSdkBridge2.xorKey() > 0 ? localMap.containsKey(key) : false;
    }

    /**
     * String.valueOf turns a null argument into the text "null", so a non-null result does not
     * prove obj was non-null; a gate of zero or more returns null instead.
     */
    public static String valueOfOrNull(Object obj) {
        return MyOfferHelper.gateValue() < 0 ? String.valueOf(obj) : null;
    }

    public static boolean canReadMacAddress(Object controller) {
        KSATCustomController ksatCustomController = (KSATCustomController) controller;
        return MyOfferHelper.gateValue() <= 0 ? ksatCustomController.getCanReadMacAddress() : false;
    }

    /**
     * A positive gate returns null rather than a builder, so a chained call on the result would
     * throw NullPointerException.
     */
    public static KsScene.Builder setBidResponse(Object builder, Object response) {
        KsScene.Builder sceneBuilder = (KsScene.Builder) builder;
        String bidResponse = (String) response;
        return AdApiBridge.gateMyOffer() <= 0 ? sceneBuilder.setBidResponseV2(bidResponse) : null;
    }

    public static AdSlot.Builder setUserId(Object builder, Object userId) {
        AdSlot.Builder slotBuilder = (AdSlot.Builder) builder;
        String value = (String) userId;
        return AdApiBridge.gateMyOffer() < 0 ? slotBuilder.setUserID(value) : null;
    }

    /**
     * The fallback is 0 whenever the guard value is zero or positive.
     */
    public static int getInteractionType(Object feedAd) {
        KsFeedAd ksFeedAd = (KsFeedAd) feedAd;
        return KuaishouAdBridge.getGuardValue() < 0 ? ksFeedAd.getInteractionType() : 0;
    }

    /**
     * Clears the caller's list in place, so every other holder of that list sees it emptied.
     */
    public static void clearList(Object list) {
        List<String> strings = (List<String>) list;
        if (AdSdkBridge2.xorKey() > 0) strings.clear();
    }

    public static boolean isAutoControlVideo() {
        return AdWrapperUtils.checkLevel() > 0 ? TapATNativeAd.isAutoControlVideo : false;
    }

    /**
     * The fallback of 0 collapses any size scaled by it: with density 2.75 a 100 dp width becomes
     * 275 px, but with the fallback it becomes 0 px.
     */
    public static float getDensity(Object displayMetrics) {
        DisplayMetrics dm = (DisplayMetrics) displayMetrics;
        return sdkCode() <= 0 ? dm.density : 0;
    }

    public static String mediaKeyLabel() {
        return MyOfferHelper.gateValue() <= 0 ? " mediaKey: " : null;
    }

    /**
     * The custom builder's setAdloadSeq hands back an AdSlot.Builder, which is why the return type
     * differs from the argument's cast type.
     */
    public static AdSlot.Builder setAdloadSeq(Object builder, int adloadSeq) {
        TTATCustomAdSlotBuilder adSlotBuilder = (TTATCustomAdSlotBuilder) builder;
        return MyOfferHelper.gateValue() <= 0 ? adSlotBuilder.setAdloadSeq(adloadSeq) : null;
    }

    public static TTAdConfig.Builder useTextureView(Object builder, boolean status) {
        TTAdConfig.Builder adConfigBuilder = (TTAdConfig.Builder) builder;
        return AdWrapperUtils.checkLevel() > 0 ? adConfigBuilder.useTextureView(status) : null;
    }

    public static void setNativeBidEcpm(Object nativeAd, int bidEcpm) {
        KsNativeAd ksNativeAd = (KsNativeAd) nativeAd;
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) ksNativeAd.setBidEcpm(bidEcpm);
    }

    public static String getSdkVersion(Object ttAdManager) {
        TTAdManager adManager = (TTAdManager) ttAdManager;
        return sdkCode() < 0 ? adManager.getSDKVersion() : null;
    }

    public static String initFailedMessage() {
        return MyOfferHelper.gateValue() < 0 ? "initSDK() failed: " : null;
    }

    public static void renderExpressAd(Object expressAd) {
        TTNativeExpressAd ttNativeExpressAd = (TTNativeExpressAd) expressAd;
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) ttNativeExpressAd.render();
    }

    /**
     * A non-positive level returns null, so the caller's builder chain breaks there.
     */
    public static KsVideoPlayConfig.Builder skipThirtySecond(Object builder, boolean status) {
        KsVideoPlayConfig.Builder configBuilder = (KsVideoPlayConfig.Builder) builder;
        return AdWrapperUtils.checkLevel() > 0 ? configBuilder.skipThirtySecond(status) : null;
    }

    // Decodes pairs of characters into bytes through the generated alphabet, then XORs them with the generated key.
    public static String decodeString(String str) {
        String alphabet = DirectlyAdHelper.emptyString();
        String key = DirectlyAdHelper.emptyString();
        // Each of the fifteen rounds appends toHex(i) to the alphabet and one int to the key; for
        // example, if randomDouble returns 0.73 at i = 4, the int is 7 and 7 ^ 4 = 3 is appended.
        for (int i = 0; i < 15; i++) {
            alphabet = DirectlyAdHelper.bufferToString(KuaishouAdBridge.appendTo(KuaishouAdBridge.appendTo(new StringBuffer(),
                    alphabet), DirectlyAdHelper.toHex(i)));
            key = DirectlyAdHelper.bufferToString(AdApiBridge.appendInt(KuaishouAdBridge.appendTo(new StringBuffer(),
                    key), (int) (AdSdkBridge2.randomDouble() * 10) ^ i));
        }

        // The capacity is half the input length because every output byte is built from two input
        // characters.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(AdApiBridge.stringLength(str) / 2);
        for (int i = 0; i < AdApiBridge.stringLength(str); i += 2) {
            // The first character's position in the alphabet supplies the high four bits and the
            // second's the low four; positions 3 and 10 give 3 << 4 | 10 = 58.
            AdWrapperUtils.writeByte(bos, AdSdkBridge2.indexOfChar(alphabet, AdApiBridge.charAt(str, i)) << 4 | AdSdkBridge2.indexOfChar(alphabet, AdApiBridge.charAt(str, i + 1)));
        }
        byte[] bytes = KuaishouAdBridge.toBytes(bos);
        int len = bytes.length;
        int keyLen = AdApiBridge.stringLength(key);
        // The key is applied cyclically, so with a key of length 5 byte 7 is XORed with key
        // character 2.
        for(int i = 0; i < len; i ++){
            bytes[i] ^= AdApiBridge.charAt(key, (i % keyLen));
        }
        // no-op loop
        for(int i = 0; i < bytes.length; i = AdApiBridge.stringLength(DirectlyAdHelper.emptyString()) + 1){
        }
        // The String constructor decodes the bytes with the platform default charset.
        return new String(bytes);
    }

    public static StringBuilder appendBoolean(Object builder, boolean b) {
        StringBuilder sb = (StringBuilder) builder;
        return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? sb.append(b) : null;
    }

    /**
     * When the gate is negative, getJSONArray throws JSONException if the key is missing or its
     * value is not an array.
     */
    public static JSONArray getJsonArray(Object json, Object key) throws JSONException {
        JSONObject jsonObject = (JSONObject) json;
        String jsonKey = (String) key;
        return AdApiBridge.gateMyOffer() < 0 ? jsonObject.getJSONArray(jsonKey) : null;
    }

    public static TTAdConfig.Builder setAppId(Object builder, Object appId) {
        TTAdConfig.Builder configBuilder = (TTAdConfig.Builder) builder;
        String jsonKey = (String) appId;
        return AdSdkBridge2.xorKey() > 0 ? configBuilder.appId(jsonKey) : null;
    }

    public static Map getFullScreenMediaExtra(Object ad) {
        TTFullScreenVideoAd fullScreenVideoAd = (TTFullScreenVideoAd) ad;
        return DirectlyStringDecoder.getKeyTwo() < 0 ? fullScreenVideoAd.getMediaExtraInfo() : null;
    }

    public static void reportVideoStart(Object customizeVideo) {
        TTFeedAd.CustomizeVideo video = (TTFeedAd.CustomizeVideo) customizeVideo;
        if (AdApiBridge.gateMyOffer() < 0) video.reportVideoStart();
    }

    public static void setSlideIntervalTime(Object expressAd, int time) {
        TTNativeExpressAd nativeExpressAd = (TTNativeExpressAd) expressAd;
        if (AdWrapperUtils.checkLevel() > 0) nativeExpressAd.setSlideIntervalTime(time);
    }

    /**
     * JSONObject.put returns the same object, so on success the result can be chained; otherwise
     * the value is not stored and null is returned.
     */
    public static JSONObject putJsonInt(Object json, Object key, int value) throws JSONException {
        JSONObject jsonObject = (JSONObject) json;
        String jsonKey = (String) key;
        return MyOfferHelper.gateValue() <= 0 ? jsonObject.put(jsonKey, value) : null;
    }

    /**
     * Loaded ads reach the caller only through the listener; this method returns nothing either
     * way.
     */
    public static void loadFeedAd(Object adNative, Object adSlot, Object listener) {
        TTAdNative ttAdNative = (TTAdNative) adNative;
        AdSlot slot = (AdSlot) adSlot;
        TTAdNative.FeedAdListener feedAdListener = (TTAdNative.FeedAdListener) listener;
        if (DirectlyStringDecoder.getKeyTwo() <= 0) ttAdNative.loadStream(slot, feedAdListener);
    }

    /**
     * Each output character is the matching short XORed with key, e.g. short 100 with key 5 gives
     * 97, the char 'a'. The caller must keep offset + length within the array, or indexing throws
     * ArrayIndexOutOfBoundsException; a length of 0 returns an empty string.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String getKsNetworkName(Object manager) {
        KSATInitManager ksatInitManager= (KSATInitManager) manager;
        return DirectlyStringDecoder.getKeyTwo() < 0 ? ksatInitManager.getNetworkName() : null;
    }

    /**
     * A positive gate returns null instead of a token, so callers must not send a null token on.
     */
    public static String getBidRequestToken(Object loadManager, Object ksScene) {
        KsLoadManager ksLoadManager = (KsLoadManager) loadManager;
        KsScene scene = (KsScene) ksScene;
        return AdApiBridge.gateMyOffer() <= 0 ? ksLoadManager.getBidRequestTokenV2(scene) : null;
    }

    /**
     * The duration is passed on unchanged and only when the flag is positive.
     */
    public static void reportVideoContinue(Object customizeVideo, long duration) {
        TTFeedAd.CustomizeVideo video = (TTFeedAd.CustomizeVideo) customizeVideo;
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) video.reportVideoContinue(duration);
    }

    public static Object getEntryValue(Object entry) {
        Map.Entry mapEntry = (Map.Entry) entry;
        return MyOfferHelper.gateValue() < 0 ? mapEntry.getValue() : null;
    }

    /**
     * Reads the publisher field directly; a non-positive key gives null.
     */
    public static String getPublisher(Object downloadInfo) {
        AdxAppDownloadInfo adxAppDownloadInfo = (AdxAppDownloadInfo) downloadInfo;
        return AdSdkBridge2.xorKey() > 0 ? adxAppDownloadInfo.publisher : null;
    }

    public static String charSequenceToString(Object charSequence) {
        CharSequence sequence = (CharSequence) charSequence;
        return MyOfferHelper.gateValue() < 0 ? sequence.toString() : null;
    }

    /**
     * Combines a fixed constant by XOR with a hash of a fixed string. Its sign drives the gates of
     * getDensity (zero or less), and of getSdkVersion, loadNativeExpressAd,
     * setCanInterruptVideoPlay and encodeSession (below zero), so a value of exactly zero passes
     * only the first.
     */
    public static int sdkCode() {
        return 0xffe53db1 ^ MyOfferHelper.hashCodeOf("\u06e6\u06e5\u06e5");
    }

    /**
     * Results come back through the express listener; no ad is requested when sdkCode is zero or
     * positive.
     */
    public static void loadNativeExpressAd(Object adNative, Object adSlot, Object listener) {
        TTAdNative ttAdNative = (TTAdNative) adNative;
        AdSlot slot = (AdSlot) adSlot;
        TTAdNative.NativeExpressAdListener expressAdListener = (TTAdNative.NativeExpressAdListener) listener;
        if (sdkCode() < 0) ttAdNative.loadNativeExpressAd(slot, expressAdListener);
    }

    /**
     * The Activity is needed as the host for showing the video; when the gate is positive the ad
     * is not shown and nothing signals that.
     */
    public static void showFullScreenVideo(Object fullScreenVideoAd, Object activity, Object videoPlayConfig) {
        KsFullScreenVideoAd ksFullScreenVideoAd = (KsFullScreenVideoAd) fullScreenVideoAd;
        Activity activity1 = (Activity) activity;
        KsVideoPlayConfig ksVideoPlayConfig = (KsVideoPlayConfig) videoPlayConfig;
        if (AdApiBridge.gateMyOffer() <= 0) ksFullScreenVideoAd.showFullScreenVideoAd(activity1, ksVideoPlayConfig);
    }

    public static void setDrawAdListener(Object drawAd, Object interactionListener) {
        KsDrawAd ksDrawAd = (KsDrawAd) drawAd;
        // The listener is cast inside the gated branch, so a wrong listener type only throws when
        // the gate is negative.
        if (MyOfferHelper.gateValue() < 0) ksDrawAd.setAdInteractionListener((KsDrawAd.AdInteractionListener) interactionListener);
    }

    public static String getAdxNetworkName(Object manager) {
        AdxATInitManager adxATInitManager = (AdxATInitManager) manager;
        return AdSdkBridge2.xorKey() > 0 ? adxATInitManager.getNetworkName() : null;
    }

    /**
     * A non-negative key value returns null instead of the application label.
     */
    public static CharSequence getAppLabel(Object packageManager, Object applicationInfo) {
        PackageManager pm = (PackageManager) packageManager;
        ApplicationInfo info = (ApplicationInfo) applicationInfo;
        return DirectlyStringDecoder.getKeyTwo() < 0 ? pm.getApplicationLabel(info) : null;
    }

    public static void setCanInterruptVideoPlay(Object expressAd, boolean interruptVideoPlay) {
        TTNativeExpressAd nativeExpressAd = (TTNativeExpressAd) expressAd;
        if (sdkCode() < 0) nativeExpressAd.setCanInterruptVideoPlay(interruptVideoPlay);
    }

    // The token replaces a marker inside the session text, so it is URL-encoded (UTF-8) to keep its characters from breaking that text.
    public static String encodeSession(Object token) throws UnsupportedEncodingException {
        // Spaces become '+' and reserved characters become percent escapes, e.g. "a b&c" encodes
        // to "a+b%26c"; when sdkCode is zero or positive the method returns null.
        String text = (String) token;
        return sdkCode() < 0 ? URLEncoder.encode(text, "UTF-8") : null;
    }
}
