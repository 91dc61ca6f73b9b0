/*
 * Receives the result of a bytedance express-ad load for a TTATBannerAdapter and feeds it back
 * into that adapter. On success, the first ad in the list is stored on the adapter, its slide
 * interval is applied, listeners are attached and rendering starts. On an error or an empty list,
 * the adapter's notifyATLoadFail is reached with a code and a message. Each static accessor reads
 * a value from a bridge class and acts only when that value passes its own check; otherwise it
 * returns null or 0, or does nothing. Every step of the callbacks therefore depends on those
 * bridge values.
 */
package com.anythink.network.toutiao;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class TTATBannerAdapter$1 implements TTAdNative.NativeExpressAdListener {
    /**
     * The owning banner adapter, whose ad slot and failure callback this listener drives.
     */
    final TTATBannerAdapter adapter;
    /**
     * Read whole, all 24 entries, by decodeShorts when the load returns no ads.
     */
    private static final short[] shortData = {537, 558, 575, 574, 569, 549, 619, 522, 559, 619, 551, 546, 568, 575, 619, 546, 568, 619, 558, 550, 571, 575, 562, 613};

    TTATBannerAdapter$1(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    // Each accessor only does its work when the bridge value passes the check, else it yields a default.
    public static TTNativeExpressAd getNativeAd(Object bannerAdapter) {
        int seed = KuaishouAdBridge.getGuardValue();
        if (seed < 0) {
            return TTATBannerAdapter.getNativeAd((TTATBannerAdapter) bannerAdapter);
        }
        return null;
    }

    public static TTATBannerAdapter getAdapter(Object listener) {
        int mask = AdWrapperUtils.checkLevel();
        if (mask > 0) {
            return ((TTATBannerAdapter$1) listener).adapter;
        }
        return null;
    }

    public static void notifyLoadFail(Object bannerAdapter, Object errorCode, Object errorMessage) {
        int tag = com.anythink.network.tap.AdApiBridge.flagValue();
        if (tag >= 0) {
            ((TTATBannerAdapter) bannerAdapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }
    }

    public static int getSlideIntervalTime(Object bannerAdapter) {
        int code = AdSdkBridge.sdkCode();
        if (code <= 0) {
            return ((TTATBannerAdapter) bannerAdapter).slideIntervalTime;
        }
        return 0;
    }

    public static TTNativeExpressAd setNativeAd(Object bannerAdapter, Object nativeAd) {
        int flags = AdSdkBridge2.xorKey();
        if (flags >= 0) {
            return ((TTATBannerAdapter) bannerAdapter).nativeExpressAd = (TTNativeExpressAd) nativeAd;
        }
        return null;
    }

    public static void notifyAdapterReady(Object bannerAdapter) {
        int flags = AdSdkBridge2.xorKey();
        if (flags > 0) {
            TTATBannerAdapter.setAdListeners((TTATBannerAdapter) bannerAdapter);
        }
    }

    public static short[] getShortData() {
        int seed = KuaishouAdBridge.getGuardValue();
        if (seed < 0) {
            return shortData;
        }
        return null;
    }

    @Override
    public final void onError(int code, String message) {
        // errorText and bannerAdapter start null and are filled in by the state steps before
        // notifyLoadFail uses them.
        String errorText = null;
        String state = "\u06e8\u06e6\u06e0";
        TTATBannerAdapter bannerAdapter = null;
        // Steps are selected by the hash of the current state string.
        while (true) {
            // MyOfferHelper.hashCodeOf turns the state into an int. Each case sets the next state,
            // and any state matching no case runs the default branch, which looks up the adapter.
            // The loop ends only in the case that returns.
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1748897:
                    notifyLoadFail(bannerAdapter, errorText, message);
                    state = "\u06e2\u06e0\u06e5";
                    continue;
                case 1749607:
                    return;
                case 1754566:
                    // The numeric error code is turned into the String that notifyLoadFail casts
                    // its first argument to.
                    errorText = MyOfferHelper.intToString(code);
                    state = "\u06e1\u06e8\u06e8";
                    continue;
                default:
                    bannerAdapter = getAdapter(this);
                    state = "\u06e7\u06e5\u06e4";
                    continue;
            }
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null list and an empty list both fall through to the failure call at the end.
        if (list != null) {
            int size = com.anythink.network.myoffer.AdSdkBridge.sizeOf(list);
            if (size > 0) {
                // Only element 0 is used, and any further ads are ignored. It must be stored first
                // because every later getNativeAd call reads it back from the adapter's
                // nativeExpressAd field.
                setNativeAd(getAdapter(this), (TTNativeExpressAd) AdApiBridge.listGet(list, 0));
                int intervalTime = getSlideIntervalTime(getAdapter(this));
                // A positive interval is passed on unchanged, so 30 gives 30. Zero or a negative
                // value, such as -5, is sent as 0.
                if (intervalTime > 0) {
                    AdSdkBridge.setSlideIntervalTime(getNativeAd(getAdapter(this)),
                            getSlideIntervalTime(getAdapter(this)));
                } else {
                    AdSdkBridge.setSlideIntervalTime(getNativeAd(getAdapter(this)), 0);
                }
                // Listeners are attached through setAdListeners before renderExpressAd is called
                // on the stored ad.
                notifyAdapterReady(getAdapter(this));
                AdSdkBridge.renderExpressAd(getNativeAd(getAdapter(this)));
                return;
            }
        }
        // The code comes from DirectlyAdHelper, and the message is decoded from shortData with
        // offset 0, length 24 and key 587.
        notifyLoadFail(getAdapter(this), DirectlyAdHelper.emptyString(),
                AdSdkBridge2.decodeShorts(getShortData(), 0, 24, 587));
    }
}
