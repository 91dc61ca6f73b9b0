/*
 * Turns the outcome of rendering express ads into results for the owning adapter. On success, each
 * TTNativeExpressAd is wrapped in a TTATNativeExpressAd built from the captured context and flags
 * and the adapter's placement id. The original list and the wrapped array then go to the adapter's
 * bidding-result hook. On failure, the int code is passed through MyOfferHelper.codeToString and
 * reported with the message as a load failure. Every read of a captured value goes through a
 * static accessor that checks an external guard value first.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The adapter, context and both flags are captured once in the constructor and never reassigned,
 * so every ad from one render gets the same values.
 */
final class TTATAdapter$3 implements TTATNativeExpressHandler.RenderCallback {
    final TTATAdapter adapter;
    final Context context;
    final boolean enabledFlag;
    final boolean disabledFlag;

    TTATAdapter$3(TTATAdapter adapter, Context context, boolean enabledFlag, boolean disabledFlag) {
        this.adapter = adapter;
        this.context = context;
        this.enabledFlag = enabledFlag;
        this.disabledFlag = disabledFlag;
    }

    // Each accessor only reads its member when the guard value passes; otherwise it yields the default.
    public static boolean getEnabledFlag(Object target) {
        if (AdSdkBridge.getGate() > 0) {
            return ((TTATAdapter$3) target).enabledFlag;
        }
        return false;
    }

    public static Context getContext(Object target) {
        if (AdSdkBridge.getGate() >= 0) {
            return ((TTATAdapter$3) target).context;
        }
        return null;
    }

    /**
     * Unlike the other accessors, this one and notifyLoadFail cast the target to TTATAdapter, so
     * callers pass the result of getAdapter rather than this callback.
     */
    public static String getPlacementId(Object target) {
        if (com.anythink.network.csj.AdSdkBridge.sdkCode() <= 0) {
            return ((TTATAdapter) target).placementId;
        }
        return null;
    }

    public static void notifyLoadFail(Object target, Object code, Object message) {
        if (com.anythink.network.csj.AdSdkBridge.sdkCode() <= 0) {
            ((TTATAdapter) target).notifyATLoadFail((String) code, (String) message);
        }
    }

    public static TTATAdapter getAdapter(Object target) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return ((TTATAdapter$3) target).adapter;
        }
        return null;
    }

    public static void sendBiddingResult(Object target, Object list, Object ads) {
        if (AdWrapperUtils.checkLevel() > 0) {
            // The adapter receives both the raw SDK list and the wrapped array, in the same order.
            ((TTATAdapter) target).notifyAdsLoaded((List) list, (CustomNativeAd[]) ads);
        }
    }

    public static boolean getDisabledFlag(Object target) {
        if (com.anythink.network.csj.AdSdkBridge.sdkCode() < 0) {
            return ((TTATAdapter$3) target).disabledFlag;
        }
        return false;
    }

    @Override
    public final void onRenderFail(String msg, int code) {
        // These locals persist across loop iterations, so values set in one state are still
        // available in later ones.
        String errorCode = null;
        String state = "\u06e5\u06e2\u06e3";
        TTATAdapter adapter = null;
        // State machine driven by the hash of the current state string.
        while (true) {
            // Each non-returning case sets the next state string, and the loop ends only when the
            // 1747745 case returns.
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1747745:
                    return;
                case 1748617:
                    notifyLoadFail(adapter, errorCode, msg);
                    state = "\u06e0\u06e2\u06e3";
                    break;
                case 1752550:
                    adapter = getAdapter(this);
                    state = "\u06e4\u06e4";
                    break;
                default:
                    errorCode = MyOfferHelper.intToString(code);
                    state = "\u06e1\u06df\u06e7";
                    break;
            }
        }
    }

    @Override
    public final void onRenderSuccess(List<TTNativeExpressAd> list) {
        CustomNativeAd[] toArray;
        // An empty input list skips the loop and still reaches sendBiddingResult, with a
        // zero-length array.
        ArrayList arrayList = new ArrayList();
        Iterator iteratorOf = AdSdkBridge.iteratorOf(list);
        while (true) {
            if (KuaishouAdBridge.hasNextElement(iteratorOf)) {
                TTNativeExpressAd ad = (TTNativeExpressAd) KuaishouAdBridge.nextElement(iteratorOf);
                DirectlyAdHelper.addToList(arrayList, new TTATNativeExpressAd(getContext(this), getPlacementId(getAdapter(this)), ad, getEnabledFlag(this), getDisabledFlag(this)));
            } else {
                // The array is sized to the wrapped count, so three ads give a CustomNativeAd
                // array of length three.
                toArray = (CustomNativeAd[]) MyOfferHelper.toArray(arrayList, new CustomNativeAd[AdSdkBridge.sizeOf(arrayList)]);
                break;
            }
        }
        sendBiddingResult(getAdapter(this), list, toArray);
    }
}
