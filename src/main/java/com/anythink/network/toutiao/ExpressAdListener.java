/*
 * Receives the result of a native express ad request and hands it back to the adapter that asked
 * for it. The listener holds the enclosing TTATAdapter$2 object and a flag. On success it reads
 * that object's context and adapter, then calls loadExpressAds with the ad list, the flag and
 * true. On error it turns the numeric code into text and calls notifyATLoadFail. Each field read
 * and adapter call goes through a static helper that acts only when an outside guard value meets
 * that helper's test; otherwise a read yields null or false and a call does nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Built once per request with the enclosing object and the flag, both kept in final fields, so
 * both callbacks see the values fixed at construction.
 */
final class ExpressAdListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Read only through getFlag and forwarded unchanged to loadExpressAds.
     */
    final boolean flag;
    /**
     * Supplies both the Context and the TTATAdapter that the callbacks use, through getContext and
     * getAdapter.
     */
    final TTATAdapter$2 parent;

    ExpressAdListener(TTATAdapter$2 TTATAdapter2, boolean z) {
        this.parent = TTATAdapter2;
        this.flag = z;
    }

    @Override
    public final void onError(int i, String str) {
        // Each pass hashes the state string to pick a step, and each step stores the next state
        // string; only the return case leaves the loop. Between them, the steps fetch the parent,
        // read its adapter, turn the code into text and report the failure.
        String str2 = null;
        TTATAdapter adapter = null;
        TTATAdapter$2 parent2 = null;
        String str3 = "\u06e8\u06e3\u06e4";
        while (true) {
            switch (MyOfferHelper.hashCodeOf(str3)) {
                case 1746913:
                    adapter = getAdapter(parent2);
                    str3 = "\u06e0\u06e0\u06e4";
                    break;
                case 1747684:
                    // notifyATLoadFail takes strings, so the SDK's int code is converted here; the
                    // SDK message goes through unchanged as the last argument.
                    str2 = MyOfferHelper.intToString(i);
                    str3 = "\u06e5\u06e4\u06e4";
                    break;
                case 1752613:
                    notifyLoadFail(adapter, str2, str);
                    str3 = "\u06e6\u06e6\u06e2";
                    break;
                case 1753634:
                    return;
                default:
                    TTATAdapter$2 parent3 = getParent(this);
                    parent2 = parent3;
                    str3 = "\u06df\u06e6\u06e8";
                    break;
            }
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Locals start as null or false and are filled by the loop's steps before the
        // loadExpressAds step uses them; the list is the one the SDK passed in.
        TTATAdapter adapter = null;
        List<TTNativeExpressAd> list2 = list;
        Context context = null;
        boolean z = false;
        TTATAdapter$2 parent2 = null;
        String str = "\u06df\u06e0\u06e5";
        while (true) {
            switch (MyOfferHelper.hashCodeOf(str)) {
                case 56483:
                    parent2 = getParent(this);
                    str = "\u06df\u06e6\u06e1";
                    break;
                case 1746724:
                    parent2 = getParent(this);
                    str = "\u06e7\u06e8\u06e2";
                    break;
                case 1749694:
                    // This call always passes true as the last argument, while the flag argument
                    // comes from the listener's constructor.
                    loadExpressAds(adapter, context, list2, z, true);
                    str = "\u06e6\u06e6\u06e7";
                    break;
                case 1749700:
                    z = getFlag(this);
                    str = "\u06e2\u06e3\u06df";
                    break;
                case 1753639:
                    return;
                case 1754657:
                    adapter = getAdapter(parent2);
                    str = "\u06e5\u06e8";
                    break;
                default:
                    context = getContext(parent2);
                    str = "\u06e2\u06e3\u06e5";
                    break;
            }
        }
    }

    // Flattened control flow: reads the field only when the guard check passes, otherwise returns null.
    public static Context getContext(Object obj) {
        // The state starts at 1616, and 1616 ^ 1633 = 49, so the first pass tests the guard.
        // Passing sets 1709, and 1709 ^ 1633 = 204, which does the read. Failing sets 1678, and
        // 1678 ^ 1633 = 239, which returns the default. Every call therefore ends on its second
        // pass.
        int i = 1616;
        Context context = null;
        // Read once before the loop, so the test in case 49 uses the value from the moment of the
        // call.
        int guard = AdSdkBridge.getGate();
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (guard > 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    context = ((TTATAdapter$2) obj).context;
                    return context;
                case 239:
                    context = null;
                    return context;
                default:
                    break;
            }
        }
    }

    /**
     * Same two-pass walk as getContext, but the guard passes only when it is below zero. A zero or
     * positive value returns null, and the later steps then work with a null parent.
     */
    public static TTATAdapter$2 getParent(Object obj) {
        int i = 1616;
        TTATAdapter$2 TTATAdapter2 = null;
        int guard = KuaishouAdBridge.getGuardValue();
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (guard < 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    TTATAdapter2 = ((ExpressAdListener) obj).parent;
                    return TTATAdapter2;
                case 239:
                    TTATAdapter2 = null;
                    return TTATAdapter2;
                default:
                    break;
            }
        }
    }

    /**
     * The failure is reported only when the guard is zero or negative; a positive value returns
     * without calling the adapter.
     */
    public static void notifyLoadFail(Object obj, Object obj2, Object obj3) {
        int i = 1616;
        int guard = DirectlyStringDecoder.getKeyTwo();
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (guard <= 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    ((TTATAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Forwards the arguments in their order: context, ad list, flag, then the extra boolean. The
     * adapter is called only when the gate value is above zero.
     */
    public static void loadExpressAds(Object obj, Object obj2, Object obj3, boolean z, boolean z2) {
        int i = 1616;
        int guard = AdSdkBridge.getGate();
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (guard > 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    ((TTATAdapter) obj).loadExpressAds((Context) obj2, (List) obj3, z, z2);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the listener's flag when the gate value is above zero, and false otherwise.
     */
    public static boolean getFlag(Object obj) {
        int i = 1616;
        boolean z = false;
        int guard = AdSdkBridge.getGate();
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (guard > 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    z = ((ExpressAdListener) obj).flag;
                    return z;
                case 239:
                    z = false;
                    return z;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the adapter from the enclosing object when the gate value is above zero, and returns
     * null otherwise.
     */
    public static TTATAdapter getAdapter(Object obj) {
        int i = 1616;
        TTATAdapter tTATAdapter = null;
        int guard = AdSdkBridge.getGate();
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (guard > 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    tTATAdapter = ((TTATAdapter$2) obj).adapter;
                    return tTATAdapter;
                case 239:
                    tTATAdapter = null;
                    return tTATAdapter;
                default:
                    break;
            }
        }
    }
}
