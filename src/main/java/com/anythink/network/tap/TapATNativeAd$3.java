/*
 * Forwards Tap feed ad events to the owning TapATNativeAd: a show becomes notifyAdImpression, and
 * both click kinds become notifyAdClicked. Each callback finds the owner with getNativeAd, and
 * each static helper acts only when its guard value is non-negative. The two click callbacks run a
 * loop that picks each step from the hash of a state string and stops on a set exit value.
 */
package com.anythink.network.tap;

import android.view.View;

import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.tapsdk.tapad.TapFeedAd;

final class TapATNativeAd$3 implements TapFeedAd.AdInteractionListener {
    /**
     * Owner passed in at construction; the callbacks reach it only through getNativeAd.
     */
    final TapATNativeAd nativeAd;

    TapATNativeAd$3(TapATNativeAd tapATNativeAd) {
        this.nativeAd = tapATNativeAd;
    }

    public static TapATNativeAd getNativeAd(Object object) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return ((TapATNativeAd$3) object).nativeAd;
        }
        return null;
    }

    /**
     * The cast to TapATNativeAd is unchecked, so a null argument throws NullPointerException when
     * the guard passes.
     */
    public static void notifyImpression(Object object) {
        if (AdApiBridge.flagValue() >= 0) {
            ((TapATNativeAd) object).notifyAdImpression();
        }
    }

    public static void notifyClicked(Object object) {
        if (AdSdkBridge.getGate() >= 0) {
            ((TapATNativeAd) object).notifyAdClicked();
        }
    }

    @Override
    public final void onAdClicked(View view, TapFeedAd tapFeedAd) {
        // Must be set by the getNativeAd step before the notifyClicked step runs, because
        // notifyClicked casts its argument and calls a method on it.
        TapATNativeAd nativeAd = null;
        // Steps are chosen by the state computed from the key string
        String state = "\u06e7\u06e2\u06e3";
        while (true) {
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1752706:
                    notifyClicked(nativeAd);
                    state = "\u06e0\u06e6\u06e0";
                    continue;
                case 1754472:
                    nativeAd = getNativeAd(this);
                    state = "\u06e5\u06e7\u06e4";
                    continue;
                // Any hash not listed ends the callback, so the loop exits on the first unmatched
                // state.
                default:
                    return;
            }
        }
    }

    @Override
    public final void onAdCreativeClick(View view, TapFeedAd tapFeedAd) {
        TapATNativeAd nativeAd = null;
        // Steps are chosen by the state computed from the key string
        String state = "\u06e2\u06e7\u06e3";
        while (true) {
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1749822:
                    nativeAd = getNativeAd(this);
                    state = "\u06e8\u06e3\u06e3";
                    continue;
                // Only this hash exits; every other unmatched hash falls to default, which reports
                // a click and moves to the next state.
                case 1751653:
                    return;
                default:
                    notifyClicked(nativeAd);
                    state = "\u06e4\u06e4\u06e5";
                    continue;
            }
        }
    }

    @Override
    public final void onAdShow(TapFeedAd tapFeedAd) {
        // Runs in one step, with no state loop; getNativeAd yields null when its guard is
        // negative.
        notifyImpression(getNativeAd(this));
    }
}
