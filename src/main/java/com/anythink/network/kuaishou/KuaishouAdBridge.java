/*
 * Routes calls into the ByteDance open ad SDK, the Kwai ad SDK, adapters of sibling network
 * packages and a few JDK and Android objects through static wrappers that take Object arguments.
 * Each wrapper first reads an integer gate from another class and compares it with zero. Only when
 * that check passes does it cast its arguments and make the real call. Otherwise it does nothing
 * or returns null, false or 0. Gates and comparison signs differ per method, so callers cannot
 * assume a non-null result. decodeChars and decodeString are ungated string decoders.
 */
package com.anythink.network.kuaishou;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.network.adx.AdxATInitManager;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.myoffer.MyOfferATInterstitialAdapter;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.tap.TapATAdapter;
import com.anythink.network.tap.TapATRewardVideoAdapter;
import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.TTATNativeExpressHandler;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class KuaishouAdBridge {
    public static int sCode = 64;

    /**
     * Runs only when the DirectlyStringDecoder gate is strictly negative. ad must be a CSJSplashAd
     * and l a TTAppDownloadListener, or the casts throw ClassCastException.
     */
    public static void setSplashDownloadListener(Object ad, Object l) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            ((CSJSplashAd) ad).setDownloadListener((TTAppDownloadListener) l);
        }
    }

    /**
     * Unlike setSplashDownloadListener, a gate of exactly zero also lets this load through.
     */
    public static void loadSplashAd(Object nativeAd, Object adSlot, Object listener, int timeout) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            ((TTAdNative) nativeAd).loadSplashAd((AdSlot) adSlot, (TTAdNative.CSJSplashAdListener) listener, timeout);
        }
    }

    /**
     * Produces the gate used by setFullScreenListener, removeAllViewsOf, buildPlayConfig and
     * builderToString. It XORs a fixed constant with the hash MyOfferHelper computes for a fixed
     * string, and each of those wrappers needs the result to be zero or negative.
     */
    public static int getGuardValue() {
        int i = MyOfferHelper.hashCodeOf("\u06e6\u06e5\u06e2");
        return (0xffe53da7 ^ i);
    }

    /**
     * Returns null unless the tap AdApiBridge flag is positive, so check the result before using
     * it as a TTAdNative.
     */
    public static TTAdNative createAdNative(Object adManager, Object context) {
        return com.anythink.network.tap.AdApiBridge.flagValue() > 0 ? ((TTAdManager) adManager).createAdNative((Context) context) : null;
    }

    /**
     * Tests >= 0 where createAdNative tests > 0, so a flag of exactly zero yields the shared
     * instance here but null there.
     */
    public static AdxATInitManager getAdxInitManager() {
        return com.anythink.network.tap.AdApiBridge.flagValue() >= 0 ? AdxATInitManager.getInstance() : null;
    }

    public static String getAppName(Object ksNativeAd) {
        return AdSdkBridge2.xorKey() >= 0 ? ((KsNativeAd) ksNativeAd).getAppName() : null;
    }

    public static String getActionDescription(Object ksNativeAd) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? ((KsNativeAd) ksNativeAd).getActionDescription() : null;
    }

    public static Double toDouble(double i) {
        return MyOfferHelper.gateValue() <= 0 ? Double.valueOf(i) : null;
    }

    public static String getTag() {
        return AdWrapperUtils.checkLevel() >= 0 ? TTATInitManager.TAG : null;
    }

    /**
     * The argument must be an AtomicBoolean. A failed gate returns false, which looks the same as
     * a stored false.
     */
    public static boolean getFlag(Object fullScreenVideo) {
        return AdSdkBridge2.xorKey() > 0 ? ((AtomicBoolean) fullScreenVideo).get() : false;
    }

    public static void loadTTCustomNetworkAd(Object ks, Object context, Object object, Object o) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            ((TTATAdapter) ks).loadCustomNetworkAd((Context) context, (Map) object, (Map) o);
        }
    }

    public static boolean isAdReady(Object fullScreenVideo) {
        return AdSdkBridge2.xorKey() > 0 ? ((MyOfferATInterstitialAdapter) fullScreenVideo).isAdReady() : false;
    }

    public static void loadTapCustomNetworkAd(Object tapAd, Object context, Object object, Object object1) {
        if (AdSdkBridge2.xorKey() > 0) {
            ((TapATAdapter) tapAd).loadCustomNetworkAd((Context) context, (Map) object, (Map) object1);
        }
    }

    /**
     * decodeString reads .length on this result, so it must not be null there.
     */
    public static byte[] toBytes(Object bos) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((ByteArrayOutputStream) bos).toByteArray() : null;
    }



    /**
     * Returns the same buffer it appended to, which lets decodeString nest calls.
     */
    public static StringBuffer appendTo(Object getter, Object a) {
        return AdSdkBridge2.xorKey() >= 0 ? ((StringBuffer) getter).append((String) a) : null;
    }

    public static void loadFullScreenAd(Object ks, Object adslot, Object listener) {
        if (MyOfferHelper.gateValue() < 0) {
            ((TTAdNative) ks).loadFullScreenVideoAd((AdSlot) adslot, (TTAdNative.FullScreenVideoAdListener) listener);
        }
    }

    public static AdSlot buildAdSlot(Object builder) {
        return AdWrapperUtils.checkLevel() > 0 ? ((AdSlot.Builder) builder).build() : null;
    }

    public static void loadTapRewardCustomNetworkAd(Object tapRewardVideoAdapter, Object context, Object object, Object o) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            ((TapATRewardVideoAdapter) tapRewardVideoAdapter).loadCustomNetworkAd((Context) context, (Map) object, (Map) o);
        }
    }

    /**
     * When the gate passes, a null s throws NullPointerException, while a null o just gives false.
     */
    public static boolean stringEquals(Object s, Object o) {
        return MyOfferHelper.gateValue() < 0 ? ((String) s).equals(o) : false;
    }

    public static void loadKsSplashAd(Object loadManager, Object scene, Object listener) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            ((KsLoadManager) loadManager).loadSplashScreenAd((KsScene) scene, (KsLoadManager.SplashScreenAdListener) listener);
        }
    }

    public static void setFullScreenListener(Object fullScreen, Object listener) {
        if (getGuardValue() <= 0) {
            ((KsFullScreenVideoAd) fullScreen).setFullScreenVideoAdInteractionListener((KsFullScreenVideoAd.FullScreenVideoAdInteractionListener) listener);
        }
    }

    public static void addViewTo(Object frameLayout, Object view) {
        // The unqualified AdApiBridge is this package's class, not the tap one used in
        // createAdNative.
        if (AdApiBridge.gateMyOffer() <= 0) {
             ((FrameLayout) frameLayout).addView((View) view);
        }
    }

    public static void notifyRenderFail(Object listener, Object view, int a) {
        // The unqualified AdSdkBridge is the imported csj class, not the myoffer one used by
        // getActionDescription. The view argument is cast to String and passed as the failure
        // message.
        if (AdSdkBridge.sdkCode() <= 0) {
            ((TTATNativeExpressHandler.RenderCallback) listener).onRenderFail((String) view, a);
        }
    }

    /**
     * Gated differently from hasNextElement, so both gates must pass for an iteration loop to
     * advance.
     */
    public static Object nextElement(Object iterator) {
        return AdWrapperUtils.checkLevel() >= 0 ? ((Iterator) iterator).next() : null;
    }

    public static void removeAllViewsOf(Object view) {
        if (getGuardValue() <= 0) {
            ((FrameLayout) view).removeAllViews();
        }
    }

    /**
     * XORs each short from src[offset] onward with key and keeps the low 16 bits as a char, so
     * 0x48 with key 0x20 gives 0x68. offset + length must not exceed src.length, and a negative
     * length throws NegativeArraySizeException.
     */
    public static String decodeChars(short[] src, int offset, int length, int key) {
        char[] result = new char[length];
        int i;
        for (i = 0; i < length; i++) {
            result[i] = (char) (src[offset + i] ^ key);
        }
        return new String(result);
    }

    public static AdSlot.Builder setMediaExtra(Object builder, Object extra) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((AdSlot.Builder) builder).setMediaExtra((String) extra) : null;
    }

    // Hex-decodes the input and XORs the bytes with a generated key.
    public static String decodeString(String encoded) {
        int index = 0;
        String hexDigits = DirectlyAdHelper.emptyString();
        String key = DirectlyAdHelper.emptyString();
        // Fifteen rounds build two strings. hexDigits gets toHex(i) for each i from 0 to 14. key
        // gets one integer per round: a random digit 0–9 XORed with i, so a draw of 0.37 at i = 5
        // appends 3 ^ 5 = 6. Because of randomDouble, key can differ between calls.
        for (int i = 0; i < 15; i++) {
            hexDigits = DirectlyAdHelper.bufferToString(appendTo(appendTo(new StringBuffer(), hexDigits), DirectlyAdHelper.toHex(i)));
            key = DirectlyAdHelper.bufferToString(com.anythink.network.kuaishou.AdApiBridge.appendInt(appendTo(new StringBuffer(), key), (int) (AdSdkBridge2.randomDouble() * 10) ^ i));
        }
        while (com.anythink.network.kuaishou.AdApiBridge.stringLength(hexDigits) > 0) {
        }
        // Sized at half the input length because each two input characters become one byte.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(com.anythink.network.kuaishou.AdApiBridge.stringLength(encoded) / 2);
        // Each character's position in hexDigits is one nibble. The first of a pair goes to the
        // high four bits and the second to the low four, so positions 1 and 10 give (1 << 4) | 10
        // = 26. Pairs are read, so encoded is expected to have even length.
        for (int i = 0; i < com.anythink.network.kuaishou.AdApiBridge.stringLength(encoded); i += 2) {
            AdWrapperUtils.writeByte(bos, AdSdkBridge2.indexOfChar(hexDigits, com.anythink.network.kuaishou.AdApiBridge.charAt(encoded, i)) << 4 | AdSdkBridge2.indexOfChar(hexDigits, com.anythink.network.kuaishou.AdApiBridge.charAt(encoded, i + 1)));
        }
        byte[] bytes = toBytes(bos);
        int length = bytes.length;
        int keyLength = com.anythink.network.kuaishou.AdApiBridge.stringLength(key);
        // Each byte is XORed with the key character at index modulo the key length, so the key
        // repeats. With a three-character key, byte 3 reuses key character 0.
        for (; index < length; index++) {
            bytes[index] = (byte) (bytes[index] ^ com.anythink.network.kuaishou.AdApiBridge.charAt(key, index % keyLength));
        }
        // No charset is given, so the platform default charset decodes the bytes.
        return new String(bytes);
    }

    /**
     * Returns the builder only when the gate is zero or negative, so chained builder calls must
     * check for null.
     */
    public static KsScene.Builder setAdNum(Object builder, int count) {
        return DirectlyStringDecoder.getKeyTwo() <= 0 ? ((KsScene.Builder) builder).adNum(count) : null;
    }

    public static void clearMap(Object map) {
        if (AdSdkBridge.sdkCode() < 0) {
            ((Map) map).clear();
        }
    }

    public static AdSlot.Builder setNativeAdType(Object builder, int type) {
        return DirectlyStringDecoder.getKeyTwo() < 0 ? ((AdSlot.Builder) builder).setNativeAdType(type) : null;
    }

    public static boolean hasNextElement(Object iterator) {
        return com.anythink.network.myoffer.AdSdkBridge.getGate() > 0 ? ((Iterator) iterator).hasNext() : false;
    }

    public static String getVideoUrl(Object ks) {
        return AdSdkBridge2.xorKey() >= 0 ? ((KsNativeAd) ks).getVideoUrl() : null;
    }

    /**
     * Sets the play-again listener on the KsRewardVideoAd, not its main interaction listener.
     */
    public static void setRewardListener(Object rewardVideoAd, Object listener) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            ((KsRewardVideoAd) rewardVideoAd).setRewardPlayAgainInteractionListener((KsRewardVideoAd.RewardAdInteractionListener) listener);
        }
    }

    public static String toStr(double ecpm) {
        return AdWrapperUtils.checkLevel() >= 0 ?  String.valueOf(ecpm) : null;
    }

    public static KsVideoPlayConfig buildPlayConfig(Object builder) {
        return getGuardValue() <= 0 ? ((KsVideoPlayConfig.Builder) builder).build() : null;
    }

    public static String getTapInitError() {
        return AdApiBridge.gateMyOffer() < 0 ? "Tap initialization failed, serviceExtras is null." : null;
    }

    /**
     * A failed gate returns 0, which is indistinguishable from a real eCPM of zero.
     */
    public static int getEcpm(Object ksDrawAd) {
        return AdSdkBridge.sdkCode() < 0 ? ((KsDrawAd) ksDrawAd).getECPM() : 0;
    }

    /**
     * Expects a StringBuilder, unlike appendTo's StringBuffer. Passing a StringBuffer throws
     * ClassCastException.
     */
    public static String builderToString(Object stringBuilder) {
        return getGuardValue() <= 0 ?  ((StringBuilder) stringBuilder).toString() : null;
    }

    public static String getPrivacyUrl(Object complianceInfo) {
        return AdWrapperUtils.checkLevel() >= 0 ? ((ComplianceInfo) complianceInfo).getPrivacyUrl() : null;
    }

    public static void setAdInteractionListener(Object ks, Object listener) {
        if (MyOfferHelper.gateValue() <= 0) {
            ((KsInterstitialAd) ks).setAdInteractionListener((KsInterstitialAd.AdInteractionListener) listener);
        }
    }

    public static void setTTRewardListener(Object rewardVideoAd, Object listener) {
        if (AdApiBridge.gateMyOffer() < 0) {
            ((TTRewardVideoAd) rewardVideoAd).setRewardPlayAgainInteractionListener((TTRewardVideoAd.RewardAdInteractionListener) listener);
        }
    }

    public static void notifyRenderSuccess(Object listener, Object list) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            ((TTATNativeExpressHandler.RenderCallback) listener).onRenderSuccess((List) list);
        }
    }

    public static JSONArray putJson(Object array, Object builtin) {
        return AdApiBridge.gateMyOffer() < 0 ? ((JSONArray) array).put(builtin) : null;
    }

    /**
     * Null unless the gate is strictly negative, so check before passing the view to addViewTo.
     */
    public static View getExpressAdView(Object ttNativeExpressAd) {
        return AdApiBridge.gateMyOffer() < 0 ? ((TTNativeExpressAd) ttNativeExpressAd).getExpressAdView() : null;
    }
}
