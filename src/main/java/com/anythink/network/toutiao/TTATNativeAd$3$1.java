/*
 * Handles the option a user picks in the dislike dialog that TTATNativeAd$3 opens, and reports it
 * as a dislike click on the native ad. Both onSelected overloads take the same path: get the
 * owning click listener, read its ad, then call notifyAdDislikeClick. Neither uses the position,
 * value or enforce arguments, and cancel, refuse and show do nothing. Each static helper takes an
 * Object and casts it to the expected type only after a check on a value from another class.
 */
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.myoffer.MyOfferHelper;

final class TTATNativeAd$3$1 implements TTAdDislike.DislikeInteractionCallback {
    final TTATNativeAd$3 owner;

    TTATNativeAd$3$1(TTATNativeAd$3 outer) {
        this.owner = outer;
    }

    @Override
    public final void onCancel() {
    }

    @Deprecated
    public final void onRefuse() {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        TTATNativeAd target = null;
        String state = "\u06e8\u06df";
        TTATNativeAd$3 listener = null;
        // Each step chooses the next one through the state code of its string.
        while (true) {
            // The string's hash picks each case. The steps run owner, then ad, then notification,
            // until the returning case ends the loop.
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 56567:
                    listener = getOwner(this);
                    state = "\u06e8\u06e7\u06e7";
                    continue;
                case 1748676:
                    return;
                case 1750782:
                    notifyDislike(target);
                    state = "\u06e1\u06e1\u06e4";
                    continue;
                default:
                    // The listener from the previous step is the source of the ad. If getOwner
                    // returned null, that null is what gets passed in here.
                    target = getAd(listener);
                    state = "\u06e3\u06e7\u06e2";
                    continue;
            }
        }
    }

    // Each accessor below acts only when its probe value allows it, else it does nothing or returns null.
    public static void notifyDislike(Object object) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((TTATNativeAd) object).notifyAdDislikeClick();
        }
    }

    public static TTATNativeAd getAd(Object object) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((TTATNativeAd$3) object).ad;
        }
        return null;
    }

    /**
     * Returns the enclosing click listener, through which the ad is reached.
     */
    public static TTATNativeAd$3 getOwner(Object object) {
        if (AdSdkBridge.sdkCode() < 0) {
            return ((TTATNativeAd$3$1) object).owner;
        }
        return null;
    }

    /**
     * This older two-argument callback follows the same owner-to-ad-to-notification path as the
     * three-argument one. Either SDK entry point therefore reports the same dislike click.
     */
    @Deprecated
    public final void onSelected(int position, String value) {
        TTATNativeAd target = null;
        String state = "\u06e5\u06e5\u06e5";
        TTATNativeAd$3 listener = null;
        while (true) {
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1747777:
                    notifyDislike(target);
                    state = "\u06e3\u06e6\u06e4";
                    continue;
                case 1750753:
                    return;
                case 1752645:
                    listener = getOwner(this);
                    state = "\u06e0\u06e7\u06e6";
                    continue;
                default:
                    target = getAd(listener);
                    state = "\u06e0\u06e3\u06e4";
                    continue;
            }
        }
    }
}
