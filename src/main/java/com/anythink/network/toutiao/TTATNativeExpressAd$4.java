/*
 * Relays interaction callbacks from a Pangle express native ad to the TTATNativeExpressAd wrapper
 * that created this listener. Every static helper runs one small selector loop: it reads a seed
 * from another helper class, tests its sign, and only if the test passes does one field read or
 * one call on the object it was given. If the test fails, it returns null or does nothing.
 * onAdClicked forwards a click to the wrapper. onAdShow forwards an impression and stores a
 * WeakReference to the SDK ad in TTATInitManager under a string key. The two render callbacks do
 * nothing.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

/**
 * Registered as the express ad's interaction listener. It keeps no state of its own beyond the
 * wrapper it reports to and a shared constant table.
 */
final class TTATNativeExpressAd$4 implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * A ten-element table read only through getShortValues. onAdShow passes it to
     * AdApiBridge.decodeChars with offset 0 and length 10, which covers the whole array.
     */
    private static final short[] shortValues = {2842, 2843, 2868, 2833, 2854, 2845, 2842, 2818, 2909, 2908};
    /**
     * The wrapper that receives click and impression notices. It is read only through
     * getExpressAd, never directly in the callbacks.
     */
    final TTATNativeExpressAd expressAd;

    /**
     * Binds the listener to one wrapper for its lifetime, because the field is final.
     */
    TTATNativeExpressAd$4(final TTATNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    // Selector state machine: yields the value when the seed check passes, otherwise null.
    public static String staticText() {
        // Only the sign of this value matters. It chooses between the real result and null in the
        // selector steps below.
        final int seed = AdWrapperUtils.checkLevel();
        // The starting selector is fixed, so the path is fixed too: 1616 ^ 0x661 = 49 on the first
        // pass.
        int selector = 1616;
        while (true) {
            // The XOR happens at the top of every pass. Each value stored into selector is
            // therefore the XOR partner of the case it reaches, not the case label itself.
            selector ^= 0x661;
            fallback: {
                String result;
                switch (selector) {
                    case 14: {
                        break fallback;
                    }
                    case 49: {
                        // Passing route: 1709 ^ 0x661 = 204, so the next pass reaches the case
                        // that fetches the real value. Failing route: the labelled break lands on
                        // the assignment of 1678 after the switch, and 1678 ^ 0x661 = 239, the
                        // null case.
                        if (seed > 0) {
                            selector = 1709;
                            continue;
                        }
                        break fallback;
                    }
                    case 204: {
                        // Reaching this case needs a seed greater than zero. For example, a seed
                        // of 0 skips it and the method returns null.
                        result = TTATNativeExpressAd.getStaticText();
                        break;
                    }
                    // Holds the null result. The inner loop goes 1740 ^ 0x6dd = 17, then 1771 ^
                    // 0x6dd = 54, and only then returns.
                    case 239: {
                        result = null;
                        // The inner selector uses its own mask, 0x6dd, separate from the outer
                        // 0x661.
                        int exitSelector = 1740;
                        while (true) {
                            exitSelector ^= 0x6dd;
                            switch (exitSelector) {
                                case 17: {
                                    exitSelector = 1771;
                                    continue;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
                return result;
            }
            // Reached only through the labelled break, after a failed seed test. It sends the next
            // outer pass to case 239.
            selector = 1678;
        }
    }

    // Same state machine as staticText().
    public static String showIdOf(final Object ttatNativeExpressAd) {
        // Unlike staticText, zero passes the test here (seed >= 0), so only a negative seed yields
        // null.
        final int seed = AdWrapperUtils.checkLevel();
        int selector = 1616;
        while (true) {
            selector ^= 0x661;
            fallback: {
                String showId;
                switch (selector) {
                    case 14: {
                        break fallback;
                    }
                    case 49: {
                        if (seed >= 0) {
                            selector = 1709;
                            continue;
                        }
                        break fallback;
                    }
                    case 204: {
                        // Needs a TTATNativeExpressAd instance. Any other type throws
                        // ClassCastException, and a null argument throws NullPointerException once
                        // the seed test passes.
                        showId = ((TTATNativeExpressAd) ttatNativeExpressAd).getShowId();
                        break;
                    }
                    case 239: {
                        showId = null;
                        int exitSelector = 1740;
                        while (true) {
                            exitSelector ^= 0x6dd;
                            switch (exitSelector) {
                                case 17: {
                                    exitSelector = 1771;
                                    continue;
                                }
                                case 54: {
                                    return showId;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
                return showId;
            }
            selector = 1678;
        }
    }

    // Same state machine as staticText().
    public static short[] getShortValues() {
        // Gated on DirectlyStringDecoder.getKeyTwo rather than checkLevel. Here only a negative
        // seed lets the table through.
        final int seed = DirectlyStringDecoder.getKeyTwo();
        int selector = 1616;
        while (true) {
            selector ^= 0x661;
            fallback: {
                short[] values;
                switch (selector) {
                    case 14: {
                        break fallback;
                    }
                    case 49: {
                        if (seed < 0) {
                            selector = 1709;
                            continue;
                        }
                        break fallback;
                    }
                    case 204: {
                        // Returns the static array itself, not a copy, so the caller and this
                        // class share the same ten elements.
                        values = TTATNativeExpressAd$4.shortValues;
                        break;
                    }
                    case 239: {
                        values = null;
                        int exitSelector = 1740;
                        while (true) {
                            exitSelector ^= 0x6dd;
                            switch (exitSelector) {
                                case 17: {
                                    exitSelector = 1771;
                                    continue;
                                }
                                case 54: {
                                    return values;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
                return values;
            }
            selector = 1678;
        }
    }

    // Same state machine as staticText().
    public static TTATNativeExpressAd getExpressAd(final Object listener) {
        // The seed comes from MyOfferHelper.gateValue. Zero or below returns the wrapper, anything
        // positive returns null.
        final int seed = MyOfferHelper.gateValue();
        int selector = 1616;
        while (true) {
            selector ^= 0x661;
            fallback: {
                TTATNativeExpressAd expressAd;
                switch (selector) {
                    case 14: {
                        break fallback;
                    }
                    case 49: {
                        if (seed <= 0) {
                            selector = 1709;
                            continue;
                        }
                        break fallback;
                    }
                    case 204: {
                        // The listener argument must be a TTATNativeExpressAd$4. The callbacks
                        // pass this, so the result is the wrapper given to the constructor.
                        expressAd = ((TTATNativeExpressAd$4) listener).expressAd;
                        break;
                    }
                    case 239: {
                        expressAd = null;
                        int exitSelector = 1740;
                        while (true) {
                            exitSelector ^= 0x6dd;
                            switch (exitSelector) {
                                case 17: {
                                    exitSelector = 1771;
                                    continue;
                                }
                                case 54: {
                                    return expressAd;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
                return expressAd;
            }
            selector = 1678;
        }
    }

    // Same state machine as staticText(), without a result.
    public static void registerAdReference(final Object manager, final Object key, final Object weakReference) {
        // Returns nothing either way. A non-negative seed means the reference is simply not
        // stored.
        final int seed = MyOfferHelper.gateValue();
        int selector = 1616;
        while (true) {
            selector ^= 0x661;
            fallback: {
                switch (selector) {
                    case 14: {
                        break fallback;
                    }
                    case 49: {
                        // Only a negative gateValue reaches the putAdReference call. The manager,
                        // key and reference are cast from Object there, so mismatched types fail
                        // with ClassCastException.
                        if (seed < 0) {
                            selector = 1709;
                            continue;
                        }
                        break fallback;
                    }
                    case 204: {
                        ((TTATInitManager) manager).putAdReference((String) key, (WeakReference) weakReference);
                        // Breaking here leaves the switch and reaches the plain return, so each
                        // call does at most one registration.
                        break;
                    }
                    case 239: {
                        int exitSelector = 1740;
                        while (true) {
                            exitSelector ^= 0x6dd;
                            switch (exitSelector) {
                                case 17: {
                                    exitSelector = 1771;
                                    continue;
                                }
                                case 54: {
                                    return;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
                return;
            }
            selector = 1678;
        }
    }

    // Same state machine as staticText().
    public static TTNativeExpressAd getNativeAd(final Object ttatNativeExpressAd) {
        // Returns the wrapped SDK ad only when getKeyTwo is zero or below, otherwise null.
        final int seed = DirectlyStringDecoder.getKeyTwo();
        int selector = 1616;
        while (true) {
            selector ^= 0x661;
            fallback: {
                TTNativeExpressAd nativeAd;
                switch (selector) {
                    case 14: {
                        break fallback;
                    }
                    case 49: {
                        if (seed <= 0) {
                            selector = 1709;
                            continue;
                        }
                        break fallback;
                    }
                    case 204: {
                        // Reads the nativeExpressAd field of the wrapper directly, with no
                        // accessor call.
                        nativeAd = ((TTATNativeExpressAd) ttatNativeExpressAd).nativeExpressAd;
                        break;
                    }
                    case 239: {
                        nativeAd = null;
                        int exitSelector = 1740;
                        while (true) {
                            exitSelector ^= 0x6dd;
                            switch (exitSelector) {
                                case 17: {
                                    exitSelector = 1771;
                                    continue;
                                }
                                case 54: {
                                    return nativeAd;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
                return nativeAd;
            }
            selector = 1678;
        }
    }

    // Same state machine as staticText(), without a result.
    public static void notifyImpression(final Object ttatNativeExpressAd) {
        // Reports an impression only when getKeyTwo is negative. Otherwise the call returns
        // without a notice.
        final int seed = DirectlyStringDecoder.getKeyTwo();
        int selector = 1616;
        while (true) {
            selector ^= 0x661;
            fallback: {
                switch (selector) {
                    case 14: {
                        break fallback;
                    }
                    case 49: {
                        // On failure no inner work happens, and the 239 path just unwinds to
                        // return.
                        if (seed < 0) {
                            selector = 1709;
                            continue;
                        }
                        break fallback;
                    }
                    case 204: {
                        ((TTATNativeExpressAd) ttatNativeExpressAd).notifyAdImpression();
                        break;
                    }
                    case 239: {
                        int exitSelector = 1740;
                        while (true) {
                            exitSelector ^= 0x6dd;
                            switch (exitSelector) {
                                case 17: {
                                    exitSelector = 1771;
                                    continue;
                                }
                                case 54: {
                                    return;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
                return;
            }
            selector = 1678;
        }
    }

    // Same state machine as staticText(), without a result.
    public static void notifyClick(final Object ttatNativeExpressAd) {
        // The click gate uses AdSdkBridge.sdkCode. Only a negative code leads to notifyAdClicked
        // on the wrapper.
        final int seed = AdSdkBridge.sdkCode();
        int selector = 1616;
        while (true) {
            selector ^= 0x661;
            fallback: {
                switch (selector) {
                    case 14: {
                        break fallback;
                    }
                    case 49: {
                        // The same sign rule as notifyImpression, but with a different seed
                        // source, so one of the two notices can be sent while the other is
                        // skipped.
                        if (seed < 0) {
                            selector = 1709;
                            continue;
                        }
                        break fallback;
                    }
                    case 204: {
                        ((TTATNativeExpressAd) ttatNativeExpressAd).notifyAdClicked();
                        break;
                    }
                    case 239: {
                        int exitSelector = 1740;
                        while (true) {
                            exitSelector ^= 0x6dd;
                            switch (exitSelector) {
                                case 17: {
                                    exitSelector = 1771;
                                    continue;
                                }
                                case 54: {
                                    return;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
                return;
            }
            selector = 1678;
        }
    }

    /**
     * The view and type arguments are ignored. Only the wrapper hears about the click.
     */
    @Override
    public final void onAdClicked(final View view, final int type) {
        // Starts as null and is filled by the getExpressAd step. If the click step runs first, or
        // getExpressAd returned null, notifyClick gets null and passes it to notifyAdClicked
        // whenever its own gate passes.
        TTATNativeExpressAd ad = null;
        String s = "\u06e7\u06e8\u06e7";
        while (true) {
            // Each case stores the next state string, and the case that runs next depends on what
            // MyOfferHelper.hashCodeOf returns for it. The loop ends only in the case that
            // returns.
            switch (MyOfferHelper.hashCodeOf(s)) {
                case 1746721: {
                    return;
                }
                case 1754662: {
                    // Fetches the wrapper through the gated accessor, so ad may still be null here
                    // if gateValue is positive.
                    ad = getExpressAd(this);
                    s = "\u06e3\u06e5\u06e0";
                    continue;
                }
                default: {
                    // The default branch carries the click notice. Any hash value that matches no
                    // label lands here.
                    notifyClick(ad);
                    s = "\u06df\u06e0\u06e2";
                    continue;
                }
            }
        }
    }

    /**
     * Collects the wrapper, its SDK ad, the init manager and a string key. It then registers a
     * weak reference and reports the impression, and each piece goes through a gated helper that
     * may yield null.
     */
    @Override
    public final void onAdShow(final View view, final int type) {
        // A weak reference, so the manager's entry does not keep the SDK ad alive.
        WeakReference<TTNativeExpressAd> weakReference = null;
        TTATNativeExpressAd ad = null;
        TTATInitManager manager = null;
        short[] encoded = null;
        String key = null;
        // As in onAdClicked, each step names the next one through a string whose hashCodeOf value
        // picks the case. Three separate cases fetch the wrapper, so a path can refresh ad before
        // later steps use it.
        String s = "\u06e2\u06e3\u06e2";
        TTNativeExpressAd nativeAd = null;
        while (true) {
            // Locals start as null. A step that reads one before the step that sets it has run
            // sees null.
            switch (MyOfferHelper.hashCodeOf(s)) {
                case 56353: {
                    // One of three sources for key: the wrapper's show id. The others are
                    // staticText and the decoded table, and whichever is assigned last before
                    // registerAdReference is the key that gets stored.
                    key = showIdOf(ad);
                    s = "\u06e6\u06e4";
                    continue;
                }
                case 56510: {
                    ad = getExpressAd(this);
                    s = "\u06e4\u06e5\u06e2";
                    continue;
                }
                case 1748678: {
                    // Feeds the default branch. If getKeyTwo is not negative this is null, and
                    // decodeChars receives a null array.
                    encoded = getShortValues();
                    s = "\u06e3\u06e7\u06df";
                    continue;
                }
                case 1748707: {
                    ad = getExpressAd(this);
                    s = "\u06e1\u06e2";
                    continue;
                }
                case 1748796: {
                    ad = getExpressAd(this);
                    s = "\u06e1\u06e7\u06e7";
                    continue;
                }
                case 1748860: {
                    return;
                }
                case 1748865: {
                    notifyImpression(ad);
                    s = "\u06e1\u06e7\u06e2";
                    continue;
                }
                case 1749697: {
                    // Overwrites any earlier key value with the wrapper class's shared static
                    // text, or with null when checkLevel is not positive.
                    key = staticText();
                    s = "\u06e1\u06e1\u06e6";
                    continue;
                }
                case 1751681: {
                    nativeAd = getNativeAd(ad);
                    s = "\u06e7\u06e4\u06e5";
                    continue;
                }
                case 1754504: {
                    // Stores the reference under the current key, but only if gateValue is
                    // negative. A null key or reference is passed through unchanged to
                    // putAdReference.
                    registerAdReference(manager, key, weakReference);
                    s = "\u06e1\u06e5\u06e0";
                    continue;
                }
                case 1754536: {
                    // Wraps whatever getNativeAd produced. A null ad still gives a non-null
                    // WeakReference whose get() returns null.
                    weakReference = new WeakReference<>(nativeAd);
                    s = "\u06e7\u06e3\u06e4";
                    continue;
                }
                case 1755528: {
                    // The manager comes from AdApiBridge, not from the wrapper. The registration
                    // step needs it to be set first.
                    manager = AdApiBridge.getTTATInitManager();
                    s = "\u06e1\u06e2\u06e4";
                    continue;
                }
                default: {
                    // Decodes all ten table entries, from offset 0, with a fixed third argument,
                    // and uses the text as the key. Any unmatched hash lands here, as in
                    // onAdClicked.
                    key = AdApiBridge.decodeChars(encoded, 0, 10, 2933);
                    s = "\u06e8\u06e5\u06e5";
                    continue;
                }
            }
        }
    }

    /**
     * Render failure is ignored, so neither the wrapper nor the manager hears about it.
     */
    @Override
    public final void onRenderFail(final View view, final String s, final int n) {
    }

    /**
     * Render success is ignored too. The reported width and height are not used.
     */
    @Override
    public final void onRenderSuccess(final View view, final float n, final float n2) {
    }
}
