/*
 * Receives native ad load callbacks and passes the outcome to a TTATAdapter, reached through the
 * TTATAdapter$2 instance this listener was built with. On success, onNativeAdLoad wraps every
 * TTNativeAd in a TTATNativeAd built from the loader's context, the adapter's placement id and
 * this listener's flag, bitmap and index, then hands the raw list and the wrapped array to the
 * adapter. On error, onError turns the integer code into a string and reports a load failure.
 * Every field read and adapter call goes through a static helper that first fetches an int from
 * another class and acts only when that value passes a sign test; otherwise the helper returns
 * null, false or 0, or does nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Forwards native ad load results to the adapter; the helpers only act when their guard value allows it.
final class NativeAdLoadListener implements TTAdNative.NativeAdListener {
    /**
     * The loader that created this listener; getOuter returns it, and it supplies both the context
     * and, through getAdapter, the adapter that receives results.
     */
    final TTATAdapter$2 outer;
    /**
     * Passed unchanged to each TTATNativeAd as its fourth argument, read back through isBidding.
     */
    final boolean flag;
    /**
     * Handed to each wrapped ad through getBitmap.
     */
    final Bitmap bitmap;
    /**
     * Handed to each wrapped ad through getIndex.
     */
    final int index;

    /**
     * Stores the four values as given, with no checks.
     */
    NativeAdLoadListener(TTATAdapter$2 o, boolean z, Bitmap bitmap, int i) {
        outer = o;
        flag = z;
        this.bitmap = bitmap;
        this.index = i;
    }

    /**
     * Returns the placement id of the TTATAdapter passed in, or null when the gate blocks. The
     * argument is typed Object and cast, so it must be a TTATAdapter once the read runs.
     */
    public static String getPlacementId(Object o) {
        int guard = AdApiBridge.gateMyOffer();
        int i = 1616;
        String result = null;
        label17:
        while (true) {
            // Each pass XORs the state with 1633. Starting from 1616, the first pass gives 49, so
            // the guard check always runs before anything else.
            i ^= 1633;
            switch (i) {
                case 14:
                    break label17;
                case 49:
                    // A guard of zero or below sets 1709, and 1709 ^ 1633 = 204 on the next pass,
                    // which reads the field. A positive guard leaves the loop with result still
                    // null.
                    if (guard <= 0) {
                        i = 1709;
                        break;
                    } else {
                        break label17;
                    }
                case 204:
                    result = ((TTATAdapter) o).placementId;
                    break label17;
                case 239:
                    i = 1740;
                    do {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                break label17;
                        }
                    } while (true);
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Reports a load failure to the adapter, casting code and message to String, only when
     * MyOfferHelper.gateValue() is zero or below; otherwise it returns without calling anything.
     * It uses the same state sequence as getPlacementId: 49 checks the guard and 204 makes the
     * call.
     */
    public static void notifyLoadFail(Object o, Object code, Object message) {
        int guard = MyOfferHelper.gateValue();
        int i = 1616;
        label17:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break label17;
                case 49:
                    if (guard <= 0) {
                        i = 1709;
                        break;
                    } else {
                        break label17;
                    }
                case 204:
                    ((TTATAdapter) o).notifyATLoadFail((String) code, (String) message);
                    break label17;
                case 239:
                    i = 1740;
                    do {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                break label17;
                        }
                    } while (true);
                default:
                    break;
            }
        }
    }

    /**
     * Reads the context field of a TTATAdapter$2, which becomes the first constructor argument of
     * each TTATNativeAd. Returns null unless AdApiBridge.gateMyOffer() is zero or below.
     */
    public static Context getContext(Object o) {
        int guard = AdApiBridge.gateMyOffer();
        int i = 1616;
        Context result = null;
        label17:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break label17;
                case 49:
                    if (guard <= 0) {
                        i = 1709;
                        break;
                    } else {
                        break label17;
                    }
                case 204:
                    result = ((TTATAdapter$2) o).context;
                    break label17;
                case 239:
                    i = 1740;
                    do {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                break label17;
                        }
                    } while (true);
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Delivers the raw list and the wrapped array to TTATAdapter.notifyAdsLoaded. The gate here is
     * strict: DirectlyStringDecoder.getKeyTwo() must be below zero, so a guard of exactly 0 skips
     * the call.
     */
    public static void sendBiddingResult(Object o, Object ads, Object nativeAds) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        int i = 1616;
        label17:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break label17;
                case 49:
                    if (guard < 0) {
                        i = 1709;
                        break;
                    } else {
                        break label17;
                    }
                case 204:
                    ((TTATAdapter) o).notifyAdsLoaded((List<TTNativeAd>) ads, (CustomNativeAd[]) nativeAds);
                    break label17;
                case 239:
                    i = 1740;
                    do {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                break label17;
                        }
                    } while (true);
                default:
                    break;
            }
        }
    }

    /**
     * Returns this listener's flag when AdApiBridge.gateMyOffer() is zero or below, otherwise
     * false. A blocked gate therefore gives every wrapped ad false.
     */
    public static boolean isBidding(Object o) {
        int guard = AdApiBridge.gateMyOffer();
        int i = 1616;
        boolean result = false;
        label17:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break label17;
                case 49:
                    if (guard <= 0) {
                        i = 1709;
                        break;
                    } else {
                        break label17;
                    }
                case 204:
                    result = ((NativeAdLoadListener) o).flag;
                    break label17;
                case 239:
                    i = 1740;
                    do {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                break label17;
                        }
                    } while (true);
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Returns the adapter field of a TTATAdapter$2 when MyOfferHelper.gateValue() is zero or
     * below, else null. Both callbacks apply it to the value from getOuter.
     */
    public static TTATAdapter getAdapter(Object o) {
        int guard = MyOfferHelper.gateValue();
        int i = 1616;
        TTATAdapter result = null;
        label17:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break label17;
                case 49:
                    if (guard <= 0) {
                        i = 1709;
                        break;
                    } else {
                        break label17;
                    }
                case 204:
                    result = ((TTATAdapter$2) o).adapter;
                    break label17;
                case 239:
                    i = 1740;
                    do {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                break label17;
                        }
                    } while (true);
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * The test is reversed here: the index is read only when AdSdkBridge2.xorKey() is above zero.
     * Zero or a negative value yields 0.
     */
    public static int getIndex(Object o) {
        int guard = AdSdkBridge2.xorKey();
        int i = 1616;
        int result = 0;
        label17:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break label17;
                case 49:
                    if (guard > 0) {
                        i = 1709;
                        break;
                    } else {
                        break label17;
                    }
                case 204:
                    result = ((NativeAdLoadListener) o).index;
                    break label17;
                case 239:
                    i = 1740;
                    do {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                break label17;
                        }
                    } while (true);
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Reads the outer field only when AdApiBridge.gateMyOffer() is negative; 0 or above exits from
     * case 49 with null. Every other lookup in both callbacks starts from this result, so this
     * gate comes first in each chain.
     */
    public static TTATAdapter$2 getOuter(Object o) {
        int guard = AdApiBridge.gateMyOffer();
        int i = 1616;
        TTATAdapter$2 result = null;
        label17:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break label17;
                case 49:
                    if (guard >= 0) {
                        break label17;
                    } else {
                        i = 1709;
                        break;
                    }
                case 204:
                    result = ((NativeAdLoadListener) o).outer;
                    break label17;
                case 239:
                    i = 1740;
                    do {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                break label17;
                        }
                    } while (true);
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Uses the same gate as getOuter: the bitmap is returned only for a negative
     * AdApiBridge.gateMyOffer() value, else null.
     */
    public static Bitmap getBitmap(Object o) {
        int guard = AdApiBridge.gateMyOffer();
        int i = 1616;
        Bitmap result = null;
        label17:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break label17;
                case 49:
                    if (guard >= 0) {
                        break label17;
                    } else {
                        i = 1709;
                        break;
                    }
                case 204:
                    result = ((NativeAdLoadListener) o).bitmap;
                    break label17;
                case 239:
                    i = 1740;
                    do {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                break label17;
                        }
                    } while (true);
                default:
                    break;
            }
        }
        return result;
    }

    @Override
    public final void onError(int i, String s) {
        // The state string is fed to MyOfferHelper.hashCodeOf, and the result picks the case. Each
        // case sets the next state, and the loop ends when a hash matches no case.
        String state = "\u06e1\u06e1\u06e2";
        TTATAdapter adapter = null;
        TTATAdapter$2 loader = null;
        String code = null;
        // State machine: converts the error code and reports the failure to the adapter.
        while (true) {
            // adapter is derived from loader, and the report needs both adapter and code. Any of
            // the three locals still unset when its case runs is passed on as null.
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1748674: {
                    loader = getOuter(this);
                    state = "\u06e1\u06e3\u06e4";
                    continue;
                }
                case 1748738: {
                    // getAdapter gets the loader from getOuter, so the two gates are checked one
                    // after the other.
                    adapter = getAdapter(loader);
                    state = "\u06e7\u06e6\u06e5";
                    continue;
                }
                case 1746789: {
                    notifyLoadFail(adapter, code, s);
                    state = "\u06e8\u06e5\u06e6";
                    continue;
                }
                case 1754598: {
                    // The int code becomes the string that notifyLoadFail casts to String.
                    code = MyOfferHelper.intToString(i);
                    state = "\u06df\u06e2\u06e8";
                    continue;
                }
                default:
            }
            break;
        }
    }

    @Override
    public final void onNativeAdLoad(List<TTNativeAd> ads) {
        // Collects one TTATNativeAd per element the iterator yields.
        List nativeAds = new ArrayList();
        Iterator iterator = AdSdkBridge.iteratorOf(ads);
        nextAd:
        while (true) {
            // hasNext is re-read at the top of each outer pass, and i is reset to 1616, so every
            // element goes through case 49 again.
            boolean hasNext = KuaishouAdBridge.hasNextElement(iterator);
            int i = 1616;
            while (true) {
                i ^= 1633;
                switch (i) {
                    case 14:
                        break;
                    case 49:
                        if (hasNext) {
                            i = 1709;
                            continue;
                        }
                        break;
                    case 204: {
                        // Wrap each loaded ad and keep going with the next one.
                        TTNativeAd ad = (TTNativeAd) KuaishouAdBridge.nextElement(iterator);
                        // Each wrapper gets the same context, placement id, flag, bitmap and
                        // index; only the ad differs. getOuter(this) is called twice per ad, once
                        // for the context and once for the adapter lookup.
                        DirectlyAdHelper.addToList(nativeAds, new TTATNativeAd(getContext(getOuter(this)), getPlacementId(getAdapter(getOuter(this))), ad, isBidding(this), getBitmap(this), getIndex(this)));
                        // After an ad is added, 1740 ^ 1757 = 17 sets 1771, and 1771 ^ 1757 = 54
                        // restarts the outer loop for the next element.
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    continue nextAd;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 239: {
                        // All ads wrapped: hand them to the adapter.
                        CustomNativeAd[] customAds = (CustomNativeAd[]) MyOfferHelper.toArray(nativeAds, new CustomNativeAd[AdSdkBridge.sizeOf(nativeAds)]);
                        // ads is passed unchanged next to the wrappers, so the adapter receives
                        // both the raw ads and their TTATNativeAd wrappers.
                        sendBiddingResult(getAdapter(getOuter(this)), ads, customAds);
                        return;
                    }
                    default:
                        continue;
                }
                // Reached after case 49 finds no element left. The next pass turns 1678 into 239.
                i = 1678;
            }
        }
    }
}
