/*
 * Receives the result of a feed ad request, wraps each returned TTFeedAd in a TTATNativeAd, and
 * hands the SDK list and the wrappers back to the adapter. The listener holds the enclosing
 * TTATAdapter$2 object, a flag, a Bitmap and a position. Each wrapper built in one load gets those
 * values plus the parent's context and the adapter's placementId. On error the numeric code is
 * turned into text and sent to notifyATLoadFail. Field reads and adapter calls go through static
 * helpers that act only when an outside guard value meets each helper's own test, returning null,
 * false or 0 otherwise.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All four fields are final and set only in the constructor, so every ad wrapped by one listener
 * shares the same flag, bitmap and position.
 */
final class FeedAdListener implements TTAdNative.FeedAdListener {
    /**
     * Passed unchanged to each TTATNativeAd built in onFeedAdLoad through getBitmap.
     */
    final Bitmap bitmap;
    final boolean flag;
    final TTATAdapter$2 parent;
    /**
     * Given unchanged to every wrapper from one load; it is not advanced per ad, so two feed ads
     * in one response get the same position.
     */
    final int position;

    FeedAdListener(TTATAdapter$2 TTATAdapter2, boolean z, Bitmap bitmap2, int i) {
        this.parent = TTATAdapter2;
        this.flag = z;
        this.bitmap = bitmap2;
        this.position = i;
    }

    @Override
    public final void onError(int i, String str) {
        // Each pass hashes the state string to pick a step, and each step stores the next state
        // string; only the return case ends the loop. Between them, the steps fetch the parent,
        // read its adapter, convert the code to text and report the failure.
        String str2 = null;
        TTATAdapter adapter = null;
        TTATAdapter$2 parent2 = null;
        String str3 = "\u06e4\u06e0\u06e2";
        while (true) {
            switch (MyOfferHelper.hashCodeOf(str3)) {
                case 1747772:
                    // The SDK code arrives as an int, while notifyATLoadFail takes strings, so it
                    // is converted before the report; the message is passed as is.
                    str2 = MyOfferHelper.intToString(i);
                    str3 = "\u06e2\u06e0\u06e3";
                    break;
                case 1748895:
                    return;
                case 1749605:
                    notifyLoadFail(adapter, str2, str);
                    str3 = "\u06e1\u06e8\u06e6";
                    break;
                case 1751526:
                    TTATAdapter$2 parent3 = getParent(this);
                    parent2 = parent3;
                    str3 = "\u06e5\u06e2\u06e5";
                    break;
                default:
                    TTATAdapter adapter2 = getAdapter(parent2);
                    adapter = adapter2;
                    str3 = "\u06e0\u06e3\u06df";
                    break;
            }
        }
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> list) {
        // Collects one wrapper per feed ad, in the order the iterator returns them.
        ArrayList arrayList = new ArrayList();
        Iterator iterator = AdSdkBridge.iteratorOf(list);
        while (KuaishouAdBridge.hasNextElement(iterator)) {
            // The parent, context, adapter and placementId are read again on every pass rather
            // than once before the loop.
            TTFeedAd feedAd = (TTFeedAd) KuaishouAdBridge.nextElement(iterator);
            DirectlyAdHelper.addToList(arrayList, new TTATNativeAd(getContext(getParent(this)), getAdapterId(getAdapter(getParent(this))), feedAd, getFlag(this), getBitmap(this), getPosition(this)));
        }
        // Both the raw SDK list and the wrapper array go to the adapter. The array passed to
        // toArray is sized by sizeOf on the wrapper list, so for three feed ads it is a
        // CustomNativeAd[3].
        sendBiddingResult(getAdapter(getParent(this)), list, (CustomNativeAd[]) MyOfferHelper.toArray(arrayList, new CustomNativeAd[AdSdkBridge.sizeOf(arrayList)]));
    }

    // Flattened control flow: the call only runs when the guard check passes.
    public static void sendBiddingResult(Object obj, Object obj2, Object obj3) {
        // 1616 ^ 1633 = 49 tests the guard. Zero or below sets 1709, giving 204, which calls
        // notifyAdsLoaded. Above zero sets 1678, giving 239, which returns without reporting
        // anything.
        int i = 1616;
        int guard = com.anythink.network.csj.AdSdkBridge.sdkCode();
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
                    ((TTATAdapter) obj).notifyAdsLoaded((List) obj2, (CustomNativeAd[]) obj3);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    public static boolean getFlag(Object obj) {
        // Returns the flag only when the guard is negative; zero or above yields false, so every
        // wrapper then gets false.
        int i = 1616;
        boolean z = false;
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
                    z = ((FeedAdListener) obj).flag;
                    return z;
                case 239:
                    z = false;
                    return z;
                default:
                    break;
            }
        }
    }

    public static String getAdapterId(Object obj) {
        // Reads the adapter's placementId when the guard is zero or below; a positive guard gives
        // each wrapper a null id.
        int i = 1616;
        String str = null;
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
                    str = ((TTATAdapter) obj).placementId;
                    return str;
                case 239:
                    str = null;
                    return str;
                default:
                    break;
            }
        }
    }

    public static Bitmap getBitmap(Object obj) {
        // Returns the bitmap only for a negative guard, and null otherwise.
        int i = 1616;
        Bitmap bitmap2 = null;
        int guard = DirectlyStringDecoder.getKeyTwo();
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
                    bitmap2 = ((FeedAdListener) obj).bitmap;
                    return bitmap2;
                case 239:
                    bitmap2 = null;
                    return bitmap2;
                default:
                    break;
            }
        }
    }

    public static TTATAdapter$2 getParent(Object obj) {
        // Unlike the other helpers, this one's guard comes from checkLevel and must be above zero.
        // Otherwise null comes back, and getContext and getAdapter then receive null.
        int i = 1616;
        TTATAdapter$2 TTATAdapter2 = null;
        int guard = AdWrapperUtils.checkLevel();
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
                    TTATAdapter2 = ((FeedAdListener) obj).parent;
                    return TTATAdapter2;
                case 239:
                    TTATAdapter2 = null;
                    return TTATAdapter2;
                default:
                    break;
            }
        }
    }

    public static int getPosition(Object obj) {
        // Passes on a guard of zero or more, which includes zero, unlike the strict tests in most
        // other helpers; a negative guard yields position 0.
        int i = 1616;
        int i2 = 0;
        int guard = AdWrapperUtils.checkLevel();
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (guard >= 0) {
                        i = 1709;
                        break;
                    } else {
                        i = 1678;
                        break;
                    }
                case 204:
                    i2 = ((FeedAdListener) obj).position;
                    return i2;
                case 239:
                    i2 = 0;
                    return i2;
                default:
                    break;
            }
        }
    }

    public static TTATAdapter getAdapter(Object obj) {
        // Reads the adapter from the enclosing object when the gate value is above zero, and
        // returns null otherwise.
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

    public static void notifyLoadFail(Object obj, Object obj2, Object obj3) {
        // The failure is reported only for a negative guard; zero or above returns without calling
        // notifyATLoadFail.
        int i = 1616;
        int guard = DirectlyStringDecoder.getKeyTwo();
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
                    ((TTATAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    public static Context getContext(Object obj) {
        // Reads the context from the enclosing object when the guard is zero or below, and returns
        // null for a positive value.
        int i = 1616;
        Context context = null;
        int guard = KuaishouAdBridge.getGuardValue();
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
}
