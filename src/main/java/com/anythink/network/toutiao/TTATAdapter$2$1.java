/*
 * Express-ad load listener for the TTAdNative SDK. On an error, it converts the numeric code to a
 * string and reports a load failure on the adapter. On a successful load, it hands the ad list,
 * the context and its stored flag to the adapter's loadExpressAds. The adapter and the context are
 * reached through the enclosing TTATAdapter$2 object kept in outer. Each field read and adapter
 * call goes through a static helper guarded by a gate value from another class. When the gate
 * check fails, the helper returns null or false, or skips the call.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class TTATAdapter$2$1 implements TTAdNative.NativeExpressAdListener {
    /**
     * Passed unchanged as the third argument of loadExpressAds.
     */
    final boolean loadFlag;
    /**
     * Enclosing object that supplies both the adapter and the context.
     */
    final TTATAdapter$2 outer;

    TTATAdapter$2$1(final TTATAdapter$2 b, final boolean a) {
        this.outer = b;
        this.loadFlag = a;
    }

    // Each accessor below only acts when its guard value passes; otherwise it does nothing or returns the default.
    public static void callHandleExpressAds(Object adapter, Object context, Object ads, boolean loadFlag, boolean extraFlag) {
        if (MyOfferHelper.gateValue() < 0) {
            ((TTATAdapter) adapter).loadExpressAds((Context) context, (List) ads, loadFlag, extraFlag);
        }
    }

    public static TTATAdapter$2 readOuter(Object listener) {
        if (AdSdkBridge2.xorKey() > 0) {
            return ((TTATAdapter$2$1) listener).outer;
        }
        return null;
    }

    public static boolean readLoadFlag(Object listener) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return ((TTATAdapter$2$1) listener).loadFlag;
        }
        return false;
    }

    /**
     * Returns the context only when AdApiBridge.gateMyOffer() is negative.
     */
    public static Context readContext(Object outer) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return ((TTATAdapter$2) outer).context;
        }
        return null;
    }

    public static TTATAdapter readAdapter(Object outer) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((TTATAdapter$2) outer).adapter;
        }
        return null;
    }

    public static void callLoadFail(Object adapter, Object code, Object message) {
        if (AdSdkBridge2.xorKey() >= 0) {
            ((TTATAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    /**
     * State loop dispatched on MyOfferHelper.hashCodeOf of the state string. Its cases read outer
     * from this listener, read the adapter from outer, turn code into a string with
     * MyOfferHelper.intToString, and report the failure with s as the message. Each case assigns
     * the next state, and an unmatched hash returns.
     */
    @Override
    public final void onError(final int code, final String s) {
        String errorCode = null;
        String s2 = "\u06e7\u06e6\u06e6";
        TTATAdapter adapter = null;
        TTATAdapter$2 outer = null;
        while (true) {
            switch (MyOfferHelper.hashCodeOf(s2)) {
                case 1748649:
                    adapter = readAdapter(outer);
                    s2 = "\u06e8\u06e2\u06e3";
                    continue;
                case 1754599:
                    outer = readOuter(this);
                    s2 = "\u06e1\u06e0\u06e8";
                    continue;
                case 1754662:
                    callLoadFail(adapter, errorCode, s);
                    s2 = "\u06e1\u06e8\u06e1";
                    continue;
                case 1755433:
                    errorCode = MyOfferHelper.intToString(code);
                    s2 = "\u06e7\u06e8\u06e7";
                    continue;
                default:
                    return;
            }
        }
    }

    /**
     * State loop like onError, except that an unmatched hash does not end it. The default case
     * reads outer and sets a new state, and only the case for 1754655 returns. The other cases
     * read outer, the adapter, the context and loadFlag, then hand the list on.
     */
    @Override
    public final void onNativeExpressAdLoad(final List<TTNativeExpressAd> list) {
        String s = "\u06e8\u06e2\u06e6";
        Context context = null;
        TTATAdapter adapter = null;
        TTATAdapter$2 outer = null;
        boolean loadFlag = false;
        while (true) {
            switch (MyOfferHelper.hashCodeOf(s)) {
                case 1747679:
                    loadFlag = readLoadFlag(this);
                    s = "\u06e7\u06e1\u06df";
                    continue;
                case 1747837:
                    context = readContext(outer);
                    s = "\u06e0\u06e0\u06df";
                    continue;
                case 1750780:
                    adapter = readAdapter(outer);
                    s = "\u06e8\u06e1\u06e2";
                    continue;
                case 1754437:
                    // The last flag is always false on this path, so loadExpressAds sees extraFlag
                    // false for every successful load.
                    callHandleExpressAds(adapter, context, list, loadFlag, false);
                    s = "\u06e7\u06e8\u06e0";
                    continue;
                case 1754655:
                    return;
                case 1755436:
                    outer = readOuter(this);
                    s = "\u06e3\u06e7\u06e0";
                    continue;
                default:
                    outer = readOuter(this);
                    s = "\u06e0\u06e5\u06e2";
                    continue;
            }
        }
    }
}
