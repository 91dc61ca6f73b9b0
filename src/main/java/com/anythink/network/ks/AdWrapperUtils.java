/*
 * Wraps calls into the bytedance openadsdk, the kwad SDK and a few Android and org.json APIs as
 * static helpers that take plain Object arguments, cast them to the expected type and forward the
 * call. Each helper first reads a gate value from a bridge class or from checkLevel, and forwards
 * only when that comparison holds; otherwise it returns null or 0, or does nothing. decode turns a
 * hex string into bytes and XORs a prefix of them with a key made of random digits, using
 * writeByte and getShortKeys along the way.
 */
package com.anythink.network.ks;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.adx.AdxBidRequestInfo;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdWrapperUtils {
    /**
     * Shared table that getShortKeys hands out; decode passes it to the short-to-string helpers,
     * reading one entry at offset 0 and one at offset 1.
     */
    private static final short[] shortKeys = { 873, 1242 };
    public static int seed = 31;

    /**
     * The result is a constant XORed with a hash from MyOfferHelper, so it stays the same while
     * that hash does; getTitle, fillSplash, setPersonalRecommend and getVideoDuration gate on its
     * sign.
     */
    public static int checkLevel() {
        return 0x1aab7b ^ MyOfferHelper.hashCodeOf("\u06e0\u06e2\u06e4");
    }

    /**
     * The scene is built only when the guard value is negative; otherwise null is returned, so
     * callers must handle a null scene.
     */
    public static KsScene buildScene(Object builder) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return ((KsScene.Builder) builder).build();
        }
        return null;
    }

    public static void setDownloadListener(Object ad, Object listener) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            ((TTNativeAd) ad).setDownloadListener((TTAppDownloadListener) listener);
        }
    }

    /**
     * The array itself is returned, not a copy, so a caller that writes into it changes what later
     * decode calls read.
     */
    public static short[] getShortKeys() {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return shortKeys;
        }
        return null;
    }

    public static List getImageList(Object ad) {
        if (AdSdkBridge.sdkCode() < 0) {
            return ((TTNativeAd) ad).getImageList();
        }
        return null;
    }

    public static AdSlot.Builder setAdLoadType(Object builder, Object type) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((TTATCustomAdSlotBuilder) builder).setAdLoadType((TTAdLoadType) type);
        }
        return null;
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits of b, so values above 255 wrap.
     */
    public static void writeByte(Object stream, int b) {
        if (MyOfferHelper.gateValue() <= 0) {
            ((ByteArrayOutputStream) stream).write(b);
        }
    }

    public static int getEcpm(Object ad) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((KsSplashScreenAd) ad).getECPM();
        }
        return 0;
    }

    /**
     * price must be a Double; a null price fails on unboxing and any other type fails the cast.
     */
    public static void setPrice(Object bidding, Object price) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            ((TTClientBidding) bidding).setPrice((Double) price);
        }
    }

    // Decodes a hex string and XORs its leading bytes with a generated key.
    public static String decode(String cipher) {
        String marker;
        int position = 0;
        // digits becomes the lookup alphabet whose character positions give nibble values, and
        // keyText becomes the XOR key.
        String digits = DirectlyAdHelper.emptyString();
        String keyText = DirectlyAdHelper.emptyString();
        int index;
        for(index = 0; true; ++index) {
            if(index >= 15) {
                break;
            }

            // Appends toHex(index) for index 0 to 14, so the position of a character in digits is
            // the nibble it stands for.
            digits = DirectlyAdHelper.bufferToString(KuaishouAdBridge.appendTo(KuaishouAdBridge.appendTo(new StringBuffer(), digits), DirectlyAdHelper.toHex(index)));
            // Each step appends index XOR a random digit from 0 to 9; for example, index 3 with
            // randomDouble 0.42 gives 3 ^ 4 = 7, so the key differs between calls.
            keyText = DirectlyAdHelper.bufferToString(AdApiBridge.appendInt(KuaishouAdBridge.appendTo(new StringBuffer(), keyText), index ^ ((int)(AdSdkBridge2.randomDouble() * 10))));
        }

        // Capacity is half the cipher length because every two characters yield one byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(AdApiBridge.stringLength(cipher) / 2);
        for(index = 0; true; index += 2) {
            if(index >= AdApiBridge.stringLength(cipher)) {
                break;
            }

            // The first character of each pair is the high nibble and the second the low one;
            // characters at positions 1 and 10 of digits give (1 << 4) | 10 = 26.
            AdWrapperUtils.writeByte(stream, AdSdkBridge2.indexOfChar(digits, AdApiBridge.charAt(cipher, index + 1)) | (AdSdkBridge2.indexOfChar(digits, AdApiBridge.charAt(cipher, index)) << 4));
        }

        byte[] bytes = KuaishouAdBridge.toBytes(stream);
        // The number of leading bytes to XOR comes from the length of marker as this loop leaves
        // it.
        marker = DirectlyStringDecoder.shortsToString(AdWrapperUtils.getShortKeys(), 0, 1, 776);
        while(AdApiBridge.stringLength(marker) > 0) {
            marker = DirectlyAdHelper.emptyString();
            if(AdApiBridge.stringLength(marker) == 0) {
                marker = KuaishouAdBridge.decodeChars(AdWrapperUtils.getShortKeys(), 1, 1, 1211);
            }
        }

        int count = AdApiBridge.stringLength(marker);
        int keyLength = AdApiBridge.stringLength(keyText);
        // Walks from the last covered byte down to index 0, and the key repeats through count %
        // keyLength; with a 16-character key, byte 17 uses key character 1.
        for(--count; count >= 0; --count) {
            bytes[count] = ((byte)(bytes[count] ^ AdApiBridge.charAt(keyText, count % keyLength)));
        }

        while(position < bytes.length) {
            position = AdApiBridge.stringLength(DirectlyAdHelper.emptyString()) + 1;
        }

        // new String(bytes) decodes with the platform default charset, so any byte that is invalid
        // in it becomes a replacement character.
        return new String(bytes);
    }

    public static void registerView(Object ad, Object container, Object view, Object listener) {
        if (AdSdkBridge2.xorKey() > 0) {
            ((TTNativeAd) ad).registerViewForInteraction((ViewGroup) container, (View) view,
                    (TTNativeAd.AdInteractionListener) listener);
        }
    }

    public static int getAppScore(Object ad) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((TTNativeAd) ad).getAppScore();
        }
        return 0;
    }

    public static int logError(Object tag, Object msg) {
        if (AdSdkBridge.sdkCode() < 0) {
            return Log.e((String) tag, (String) msg);
        }
        return 0;
    }

    public static AdSlot.Builder setSupportDeepLink(Object builder, boolean supported) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            return ((AdSlot.Builder) builder).setSupportDeepLink(supported);
        }
        return null;
    }

    /**
     * Each output char is keys[offset + i] XOR mask; an entry of 5 with mask 3 gives char code 6.
     * An offset plus length that runs past the array throws ArrayIndexOutOfBoundsException, and a
     * negative length throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] keys, int offset, int length, int mask) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (keys[offset + i] ^ mask);
        }
        return new String(buf);
    }

    public static int getVideoWidth(Object ad) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return ((KsNativeAd) ad).getVideoWidth();
        }
        return 0;
    }

    public static String getTitle(Object ad) {
        if (checkLevel() >= 0) {
            return ((TTNativeAd) ad).getTitle();
        }
        return null;
    }

    public static String getImageUrl(Object ad) {
        if (MyOfferHelper.gateValue() <= 0) {
            return ((KsImage) ad).getImageUrl();
        }
        return null;
    }

    public static Bitmap getAdLogo(Object ad) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            return ((TTNativeAd) ad).getAdLogo();
        }

        return null;
    }

    /**
     * The adapter must be a KSATRewardedVideoAdapter and both maps must be Map instances, or the
     * cast throws before loading starts.
     */
    public static void loadAd(Object adapter, Object context, Object requestMap, Object configMap) {
        if (AdSdkBridge2.xorKey() > 0) {
            ((KSATRewardedVideoAdapter) adapter).loadCustomNetworkAd((Context) context,
                    (Map) requestMap, (Map) configMap);
        }
    }

    /**
     * Fills the splash data in place on the given AdxBidRequestInfo and returns nothing.
     */
    public static void fillSplash(Object info) {
        if (checkLevel() >= 0) {
            ((AdxBidRequestInfo) info).fillSplashData();
        }
    }

    public static void setSplashAdListener(Object ad, Object listener) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((CSJSplashAd) ad).setSplashAdListener((CSJSplashAd.SplashAdListener) listener);
        }
    }

    /**
     * The position is passed through unchanged as a long.
     */
    public static void reportBreak(Object feedAd, long position) {
        if (AdSdkBridge.sdkCode() <= 0) {
            ((TTFeedAd.CustomizeVideo) feedAd).reportVideoBreak(position);
        }
    }

    public static Context getContext(Object view) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            return ((ViewGroup) view).getContext();
        }
        return null;
    }

    public static KsAdVideoPlayConfig buildVideoPlayConfig(Object builder) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return ((KsAdVideoPlayConfig.Builder) builder).build();
        }
        return null;
    }

    /**
     * The gate here is strictly positive, unlike the >= 0 check in getTitle, so a checkLevel of 0
     * returns 0.
     */
    public static int getVideoDuration(Object nativeAd) {
        if (checkLevel() > 0) {
            return ((KsNativeAd) nativeAd).getVideoDuration();
        }
        return 0;
    }

    /**
     * price must be a non-null Double, and currency and winner must be Strings, for the casts and
     * unboxing to succeed.
     */
    public static void reportLoss(Object bidding, Object price, Object currency, Object winner) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((TTClientBidding) bidding).loss((Double) price, (String) currency, (String) winner);
        }
    }

    public static SdkConfig.Builder canReadIccid(Object builder, boolean allow) {
        if (AdSdkBridge2.xorKey() > 0) {
            return ((SdkConfig.Builder) builder).canReadICCID(allow);
        }
        return null;
    }

    /**
     * Any JSONException from put is passed on to the caller. When forwarded, the same JSONObject
     * is returned, so calls can be chained.
     */
    public static JSONObject putJson(Object json, Object key, Object value) throws JSONException {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return ((JSONObject) json).put((String) key, value);
        }
        return null;
    }

    public static String getAppVersion(Object info) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return ((ComplianceInfo) info).getAppVersion();
        }
        return null;
    }

    /**
     * Sets a global option on KsAdSDK, so it affects all later Kuaishou requests rather than a
     * single ad.
     */
    public static void setPersonalRecommend(boolean enabled) {
        if (checkLevel() >= 0) {
            KsAdSDK.setPersonalRecommend(enabled);
        }
    }
}
