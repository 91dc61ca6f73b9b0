/*
 * Receives callbacks from a bytedance dislike dialog and turns a chosen dislike option into a
 * dislike-click notice on the owning TTATNativeExpressAd. Each onSelected overload runs a short
 * state loop: it reads the ad through getAd, passes it to callNotifyDislikeClick, then returns.
 * The index, option text and flag are not used. onShow, onCancel and onRefuse do nothing. Both
 * helpers are gated by a sign test on a value from another class. When the test fails they give
 * null or do nothing.
 */
package com.anythink.network.toutiao;

import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdDislike;

final class TTATNativeExpressAd$3 implements TTAdDislike.DislikeInteractionCallback {
    /**
     * The ad that dislike clicks are reported to. It is set only by the constructor.
     */
    final TTATNativeExpressAd ad;

    /**
     * Calls notifyAdDislikeClick on $this, cast to TTATNativeExpressAd, only when the myoffer
     * AdSdkBridge.getGate() is positive. Trace: 1616 ^ 0x661 = 49, and a positive gate goes to
     * 1709 → 204. Otherwise it goes to 1678 → 239, and the inner loop returns without notifying.
     */
    public static void callNotifyDislikeClick(final Object $this) {
        int guard = AdSdkBridge.getGate();
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            state: {
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard > 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        ((TTATNativeExpressAd) $this).notifyAdDislikeClick();
                        break;
                    case 239:
                        {
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            bp = 1678;
        }
    }

    /**
     * Returns the ad field only when gateMyOffer() is negative, and null otherwise. The cast
     * requires $this to be a TTATNativeExpressAd$3.
     */
    public static TTATNativeExpressAd getAd(final Object $this) {
        int guard = AdApiBridge.gateMyOffer();
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            state: {
                TTATNativeExpressAd ad;
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard < 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        ad = ((TTATNativeExpressAd$3) $this).ad;
                        break;
                    case 239:
                        {
                            ad = null;
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            bp = 1678;
        }
    }

    TTATNativeExpressAd$3(TTATNativeExpressAd t) {
        this.ad = t;
    }

    @Override
    public final void onShow() {
    }

    @Deprecated
    public final void onSelected(final int selectedIndex, final String selectedOptionContent) {
        TTATNativeExpressAd ad = null;
        String state = "\u06e6\u06e4\u06e7";
        while (true) {
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 56414:
                    callNotifyDislikeClick(ad);
                    state = "\u06e6\u06e5\u06df";
                    continue;
                case 1753600:
                    return;
                default:
                    ad = getAd(this);
                    state = "\u06e3\u06e1";
                    continue;
            }
        }
    }

    /**
     * Closing the dialog without a choice sends nothing to the ad.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(final int selectedIndex, final String selectedOptionContent, final boolean selectionFlag) {
        TTATNativeExpressAd ad = null;
        String state = "\u06e0\u06e0\u06e8";
        while (true) {
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1751649:
                    callNotifyDislikeClick(ad);
                    state = "\u06e7\u06e1\u06e6";
                    continue;
                case 1754444:
                    return;
                default:
                    ad = getAd(this);
                    state = "\u06e4\u06e4\u06e1";
                    continue;
            }
        }
    }

    @Deprecated
    public final void onRefuse() {
    }
}
