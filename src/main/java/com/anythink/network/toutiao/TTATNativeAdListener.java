/*
 * Receives the result of a native ad request and hands it back to the owning adapter. On success,
 * each returned SDK ad is wrapped with the listener's stored express flag, bitmap and position,
 * plus the owner's context and the adapter's placement id. The wrapped array and the raw list are
 * then passed to the adapter. On failure, the error code and message are forwarded instead. Each
 * field read goes through a static helper that reads the field only when a separate static gate
 * value meets a condition, and returns null, false or 0 otherwise.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.tap.AdApiBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the per-request settings captured at construction; none of them change afterwards.
 */
final class TTATNativeAdListener implements TTAdNative.NativeAdListener {
    /**
     * Called when the ad request successfully return.
     *
     * @param ads Successfully ad list;
     */
    @Override
    public final void onNativeAdLoad(List<TTNativeAd> ads) {
        List<CustomNativeAd> customNativeAds = new ArrayList<>();
        // Walks the SDK list through helper calls, building one wrapper per ad in list order.
        Iterator iterator = AdSdkBridge.iteratorOf(ads);
        while (KuaishouAdBridge.hasNextElement(iterator)) {
            TTNativeAd ad = (TTNativeAd) KuaishouAdBridge.nextElement(iterator);
            TTATNativeAd tQNativeAd = new TTATNativeAd(getContext(getOwner(this)), getAdUnitId(getAdapter(getOwner(this))),
                    ad, isExpress(this), getBitmap(this), getPosition(this));
            DirectlyAdHelper.addToList(customNativeAds, tQNativeAd);
        }
        // The target array is sized from the list, so every wrapper fits; for example, three
        // loaded ads give a three-element array.
        CustomNativeAd[] customNativeAdArr = (CustomNativeAd[]) MyOfferHelper.toArray(
                customNativeAds, new CustomNativeAd[AdSdkBridge.sizeOf(customNativeAds)]);
        // Sends both the original SDK list and the wrapped array, so the adapter receives the same
        // ads in two forms.
        sendBidding(getAdapter(getOwner(this)), ads, customNativeAdArr);

    }

    /**
     * Notifies the adapter only when the level check is positive; otherwise nothing is reported.
     */
    public static void sendBidding(Object adapter, Object ads, Object nativeAdArr) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((TTATAdapter) adapter).notifyAdsLoaded((List) ads, (CustomNativeAd[]) nativeAdArr);
            return;
        }
    }

    /**
     * Shares its flag check with getPosition, so when the check fails the two fall back together
     * to false and 0.
     */
    public static boolean isExpress(Object adListener) {
        if (AdApiBridge.flagValue() > 0) {
            return ((TTATNativeAdListener) adListener).isExpress;
        }
        return false;
    }

    /**
     * Expects the owner object rather than the listener, and casts its argument to the owner type.
     */
    public static Context getContext(Object adapter2) {
        if (AdSdkBridge.getGate() >= 0) {
            return ((TTATAdapter$2) adapter2).context;
        }
        return null;
    }

    /**
     * Unlike the other accessors, this one reads the field only when the key value is negative.
     */
    public static Bitmap getBitmap(Object adapter2) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return ((TTATNativeAdListener) adapter2).bitmap;
        }
        return null;
    }

    public static int getPosition(Object adListener) {
        if (AdApiBridge.flagValue() > 0) {
            return ((TTATNativeAdListener) adListener).position;
        }
        return 0;
    }

    /**
     * Called when an ad request failed.
     *
     * @param i    error code
     * @param msg: error message
     */
    @Override
    public final void onError(int i, String msg) {
        TTATAdapter adapter = null;
        TTATAdapter$2 owner = null;
        String errorMsg = null;
        // The loop below is a state machine: each case does one step and replaces the state
        // string, and the loop ends only in the case that returns. Converting the error code,
        // fetching the owner and adapter, and reporting the failure are spread across the cases.
        String stringExtra = "\u06e2\u06e5\u06e8";
        while (true) {
            switch (MyOfferHelper.hashCodeOf(stringExtra)) {
                case 56474:
                    return;
                case 56510:
                    notifyLoadFail(adapter, errorMsg, msg);
                    stringExtra = "\u06e5\u06df";
                    break;
                case 1749765:
                    owner = getOwner(this);
                    stringExtra = "\u06e8\u06e5\u06e8";
                    break;
                case 1755371:
                    errorMsg = MyOfferHelper.intToString(i);
                    stringExtra = "\u06e6\u06e4";
                    break;
                // Covers every unlisted hash and fetches the adapter from the current owner, which
                // is null until the owner step has run.
                default:
                    adapter = getAdapter(owner);
                    stringExtra = "\u06e8\u06e0\u06e3";
                    break;
            }
        }
    }

    /**
     * The first string is the error code converted to text, and the second is the SDK's message.
     */
    public static void notifyLoadFail(Object adapter, Object str, Object str2) {
        if (AdSdkBridge.getGate() >= 0) {
            ((TTATAdapter) adapter).notifyATLoadFail((String) str, (String) str2);
            return;
        }
    }

    /**
     * Reads the placement id only when the guard value is negative; otherwise it returns null.
     */
    public static String getAdUnitId(Object adapter) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return ((TTATAdapter) adapter).placementId;
        }
        return null;
    }

    public static TTATAdapter getAdapter(Object adapter2) {
        if (AdSdkBridge.getGate() >= 0) {
            return ((TTATAdapter$2) adapter2).adapter;
        }
        return null;
    }

    /**
     * Returns null when the gate is zero or below, and that null is then passed on as the argument
     * to the other accessors.
     */
    public static TTATAdapter$2 getOwner(Object adListener) {
        if (AdSdkBridge.getGate() <= 0) {
            return null;
        }
        return ((TTATNativeAdListener) adListener).outer;
    }

    /**
     * The owner, which gives access to the context and the adapter.
     */
    final TTATAdapter$2 outer;
    final boolean isExpress;
    final Bitmap bitmap;
    final int position;

    /**
     * Stores the owner and the request settings used when wrapping each loaded ad.
     */
    TTATNativeAdListener(TTATAdapter$2 adapter, boolean isExpress, Bitmap bitmap, int position) {
        this.outer = adapter;
        this.isExpress = isExpress;
        this.bitmap = bitmap;
        this.position = position;
    }
}
