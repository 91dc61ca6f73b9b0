/*
 * Relays full-screen video ad callbacks from TTFullScreenVideoAd's interaction listener to the
 * CustomInterstitialEventListener reachable through the TTATInterstitialAdapter given at
 * construction. Each override first resolves the adapter with adapterOf(this). It then asks one
 * gated lookup helper for the listener as a null guard. If that is non-null, it fetches the
 * listener again through a second lookup and hands it to a notify helper that makes a single
 * listener call. Every static helper reads one int from a bridge class once at entry, does its
 * cast-and-call only when that int passes a sign test, and otherwise returns null, 0 or nothing.
 * Before the show and video-start notifications, onAdShow also registers a weak reference to the
 * ad object with an init manager.
 */
package com.anythink.network.toutiao;

import com.anythink.core.common.f.h;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

// Forwards full-screen video ad callbacks to the adapter's interstitial event listener.
final class TTATInterstitialAdapterListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Adapter whose listener, full-screen ad and tracking info every callback reaches. The
     * overrides read it only through adapterOf, never as this.adapter.
     */
    final TTATInterstitialAdapter adapter;

    /**
     * Stores the adapter as given with no null check, so a null adapter later reaches each lookup
     * helper as a null target whenever adapterOf's gate passes.
     */
    TTATInterstitialAdapterListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Looks up the adapter's listener when DirectlyStringDecoder.getKeyTwo() returns 0 or less, and
     * returns null otherwise. A non-null target must be a TTATInterstitialAdapter or the cast
     * throws ClassCastException.
     */
    public static CustomInterstitialEventListener videoBarListener(Object target) {
        // The gate value is read once before the loop, so each call tests a single sample of
        // getKeyTwo().
        int flag = DirectlyStringDecoder.getKeyTwo();
        // Start state: 1616 ^ 0x661 gives 49 on the first pass, so the gate case runs first.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // When the test passes, 1709 ^ 0x661 = 204 selects the lookup on the next
                        // pass. When it fails, break l2 falls to the assignment of 1678, which
                        // xors to 239, the null fallback.
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The break leaves only the switch, so control reaches the return just
                        // after it with this listener.
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            // Fallback loop: 1740 ^ 0x6dd = 17, which sets 1771, and 1771 ^ 0x6dd
                            // = 54 returns the null listener on the second pass.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            // Only reached through break l2 after a failed gate; the next xor turns it into 239.
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdVideoStart only when AdApiBridge.flagValue() is 0 or more.
     * Otherwise it returns without notifying. When the test passes, target must be a non-null
     * CustomInterstitialEventListener.
     */
    public static void notifyVideoStart(Object target) {
        // Sampled once per call; a value of 0 counts as passing here.
        int flag = AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: flagValue() of 0 gives state 204 and the start call, while -1
                        // breaks out to 239 and returns with no call.
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdVideoStart();
                        // Leaves the switch for the plain return below, so the start callback
                        // fires at most once per invocation.
                        break;
                    case 239:
                        {
                            // Same two-pass exit as the other fallbacks (17, then 54), here
                            // returning void.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Reads q() from an h instance when AdWrapperUtils.checkLevel() is 0 or more, and returns
     * null otherwise. onAdShow passes the result on as the name for registerWeakAd, so that name
     * can be null.
     */
    public static String trackingValue(Object target) {
        // checkLevel() also gates adapterOf and notifyVideoEnd, each with its own comparison.
        int flag = AdWrapperUtils.checkLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String value;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // In onAdShow the target comes from trackingInfoOf, which returns null
                        // when getGate() is 0 or less. If checkLevel() is still 0 or more, calling
                        // q() on that null throws NullPointerException. onAdShow's catch absorbs
                        // it, and registration is skipped.
                        value = ((h) target).q();
                        break;
                    case 239:
                        {
                            // This null fallback is what reaches registerWeakAd as the name when
                            // checkLevel() is negative.
                            value = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    /**
     * Same lookup as closeListener but gated on AdApiBridge.flagValue() being 0 or more.
     * Because its gate differs, this can return null even when closeListener did not, and the
     * reverse.
     */
    public static CustomInterstitialEventListener closeListenerAlt(Object target) {
        // Read once per call; this same source also gates notifyVideoStart and clickListener.
        int flag = AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // In onAdClose this runs only after closeListener returned non-null, so
                        // both gates must pass for a listener to reach notifyClose.
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Calls getImpressListener afresh rather than reusing the guard listener
                        // that onAdClose obtained through closeListener.
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdShow when AdSdkBridge.sdkCode() is 0 or less. This shares its
     * source with showListenerCheck, which needs the value below 0, so both pass only for negative
     * values.
     */
    public static void notifyShowTarget(Object target) {
        // sdkCode() is sampled again here rather than reusing the value showListenerCheck saw
        // earlier in onAdShow.
        int flag = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A failed gate returns before any cast, so a target of the wrong type, or
                        // null, is ignored rather than rejected.
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdShow();
                        // After the show call, the switch exits to a plain return.
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Returns this listener's adapter field when AdWrapperUtils.checkLevel() is 0 or more, and
     * null otherwise. Every other helper receives its result, so a null here flows into all of
     * them.
     */
    public static TTATInterstitialAdapter adapterOf(Object target) {
        // Every override calls this first, so its gate is the first condition each event must
        // pass.
        int flag = AdWrapperUtils.checkLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TTATInterstitialAdapter value;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: checkLevel() of 0 passes here (state 204) and returns the
                        // field, while -3 goes to 239 and returns null.
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // target must be a TTATInterstitialAdapterListener; the overrides always
                        // pass this, so the cast holds there.
                        value = ((TTATInterstitialAdapterListener) target).adapter;
                        break;
                    case 239:
                        {
                            // Null fallback. Callers still pass it into the next helper, where
                            // casting null succeeds, so nothing fails at that helper's cast.
                            value = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    /**
     * Adapter listener lookup gated on KuaishouAdBridge.getGuardValue() being strictly negative;
     * returns null otherwise.
     */
    public static CustomInterstitialEventListener videoEndListener(Object target) {
        // The only helper gated on KuaishouAdBridge.getGuardValue().
        int flag = KuaishouAdBridge.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Strict test: a guard value of 0 fails and yields null.
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Its result goes straight to notifyVideoEnd in onVideoComplete; the null
                        // check there is made on completeListener's result instead.
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdClose only when myoffer.AdSdkBridge.getGate() is strictly positive.
     * At 0 or below, the close event is not forwarded.
     */
    public static void notifyClose(Object target) {
        // getGate() comes from the myoffer package's AdSdkBridge, a different class from the csj
        // AdSdkBridge imported at the top.
        int flag = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: getGate() of 1 gives 204 and the close call, while 0 or -1
                        // breaks to 239 and returns silently.
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdClose();
                        // The close callback fires at most once, then the switch exits to the
                        // return below.
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Runs the adapter call and returns its int when MyOfferHelper.gateValue() is negative, and
     * returns 0 otherwise. A 0 result does not show which path was taken.
     */
    public static int skipVideo(Object target) {
        // Read once per call; MyOfferHelper.gateValue() also gates notifyClicked with the same
        // strict test.
        int flag = MyOfferHelper.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                int value;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: -1 passes, so countSkip runs and its int is returned. 0 fails,
                        // and 0 is returned without touching target.
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // target must be a TTATInterstitialAdapter; onSkippedVideo passes
                        // adapterOf(this), which is null when checkLevel() is negative.
                        value = TTATInterstitialAdapter.countSkip((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            // Fallback value of 0, returned after the same inner pass through 17
                            // and then 54.
                            value = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's full-screen ad object when myoffer.AdSdkBridge.getGate() is strictly
     * positive, and null otherwise. onAdShow wraps the result in a WeakReference either way.
     */
    public static TTFullScreenVideoAd fullScreenAd(Object target) {
        // Same gate source and test as notifyClose, showListener and trackingInfoOf.
        int flag = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TTFullScreenVideoAd ad;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Strictly positive only: a getGate() of 0 takes the null fallback.
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // onAdShow only wraps the returned ad in a WeakReference and does not
                        // store it strongly itself.
                        ad = TTATInterstitialAdapter.getFullScreenAd((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            // new WeakReference(null) is legal in Java and its get() returns null,
                            // so the fallback still yields a reference onAdShow can pass on.
                            ad = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Lookup used by onAdClose as its null guard. It needs AdSdkBridge.sdkCode() to be
     * strictly negative.
     */
    public static CustomInterstitialEventListener closeListener(Object target) {
        // Read once per call; onAdClose calls this before any other lookup.
        int flag = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: sdkCode() of -2 gives 204 and the lookup, while 0 or 5 gives
                        // 239 and null, which makes onAdClose return without notifying.
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Lookup used as the null guard in onVideoComplete. It needs myoffer.AdSdkBridge.getGate() to
     * be 0 or more.
     */
    public static CustomInterstitialEventListener completeListener(Object target) {
        // Its result serves only as the guard in onVideoComplete; the listener notified there
        // comes from videoEndListener.
        int flag = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Unlike notifyClose, 0 passes here. Example: getGate() of 0 returns the
                        // listener, and -1 returns null.
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener when myoffer AdSdkBridge.getGate() is strictly positive, and
     * null otherwise, following the same 49, then 204 or 239, path as the other lookups. onAdShow
     * passes the result to notifyShowTarget without a null check of its own; the guard there is
     * showListenerCheck.
     */
    public static CustomInterstitialEventListener showListener(Object target) {
        int flag = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: getGate() of 0 fails here, though completeListener on the same
                        // source would accept it.
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's tracking info when myoffer.AdSdkBridge.getGate() is strictly
     * positive, and null otherwise. This shares its gate with fullScreenAd and notifyClose.
     */
    public static h trackingInfoOf(Object target) {
        // Read once per call, independently of the getGate() reads made by fullScreenAd in the
        // same onAdShow.
        int flag = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                h trackingInfo;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // This calls an instance method, so a null target that passes the gate
                        // throws NullPointerException; in onAdShow that happens inside the try.
                        trackingInfo = ((TTATInterstitialAdapter) target).getTrackingInfo();
                        break;
                    case 239:
                        {
                            // Null fallback; trackingValue then receives null as its target.
                            trackingInfo = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return trackingInfo;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return trackingInfo;
            }
            state = 1678;
        }
    }

    /**
     * Lookup passed to notifyVideoStart in onAdShow. It needs DirectlyStringDecoder.getKeyTwo() to
     * be strictly negative, the opposite sign from videoBarListener on the same source except at 0.
     */
    public static CustomInterstitialEventListener videoStartListener(Object target) {
        // Read once per call; videoBarListener reads the same source.
        int flag = DirectlyStringDecoder.getKeyTwo();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: getKeyTwo() of -1 passes here and in videoBarListener, 0 passes
                        // only there, and 1 passes in neither.
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The result goes to notifyVideoStart, whose own gate is on
                        // AdApiBridge.flagValue().
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Passes name and ref to a on a TTATInitManager when AdSdkBridge.sdkCode() is 0 or
     * less, and does nothing otherwise. name must be a String (or null) and ref a WeakReference,
     * or the casts throw.
     */
    public static void registerWeakAd(Object target, Object name, Object ref) {
        // Sampled separately from the sdkCode() reads made by onAdShow's later helpers.
        int flag = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: sdkCode() of 0 passes and registers, while 1 returns without
                        // registering.
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // The casts happen only here, after the gate, so on failure the three
                    // arguments are never inspected.
                    case 204:
                        ((TTATInitManager) target).putAdReference((String) name, (WeakReference) ref);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Lookup passed to notifyClicked. It needs AdApiBridge.flagValue() to be 0 or more, the
     * same gate as closeListenerAlt.
     */
    public static CustomInterstitialEventListener clickListener(Object target) {
        // Read once per call. In onAdVideoBarClick this lookup runs only after videoBarListener
        // returned non-null.
        int flag = AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // 0 passes. Example: flagValue() of 0 returns the listener, and -1 returns
                        // null.
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdClicked when MyOfferHelper.gateValue() is strictly negative, the
     * same condition under which skipVideo runs its call.
     */
    public static void notifyClicked(Object target) {
        // Read once per call; same source and test as skipVideo.
        int flag = MyOfferHelper.gateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: gateValue() of -1 calls onInterstitialAdClicked, while 0
                        // returns without a call.
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdClicked();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdVideoEnd when AdWrapperUtils.checkLevel() is strictly positive.
     * adapterOf accepts 0 on that source, but this does not.
     */
    public static void notifyVideoEnd(Object target) {
        // Read once per call, separately from the checkLevel() read in adapterOf.
        int flag = AdWrapperUtils.checkLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: checkLevel() of 2 gives 204 and the end call; any value of 0 or
                        // below goes to 239.
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdVideoEnd();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only when csj AdSdkBridge.sdkCode() is strictly negative, and
     * null otherwise. onAdShow uses it only as the null guard deciding whether the show and
     * video-start notifications run.
     */
    public static CustomInterstitialEventListener showListenerCheck(Object target) {
        int flag = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: sdkCode() of -1 passes (state 204), while 0 fails here even
                        // though notifyShowTarget would accept 0.
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Handles the close event: the guard lookup closeListener must return non-null, then
     * closeListenerAlt supplies the listener on which notifyClose calls onInterstitialAdClose.
     * Worked example: adapterOf needs checkLevel() of 0 or more, closeListener needs sdkCode()
     * below 0, closeListenerAlt needs flagValue() of 0 or more, and notifyClose needs getGate()
     * above 0. With sdkCode -1, checkLevel and flagValue 0, and getGate 1, every step passes and
     * the close is forwarded.
     */
    @Override
    public final void onAdClose() {
        // Guard lookup only; this listener object is not the one passed to notifyClose.
        CustomInterstitialEventListener listener = closeListener(adapterOf(this));
        // 1616 xors to 49, so the null test runs first; 1709 then xors to 204.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    // A null guard ends the event with no callback.
                    return;
                case 204:
                    // adapterOf(this) is called again, re-reading checkLevel(), so the adapter
                    // used here comes from a fresh gate check.
                    notifyClose(closeListenerAlt(adapterOf(this)));
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Handles the show event in two independent phases. First it tries to register a weak
     * reference to the ad object, named by the tracking value, with the init manager, and any
     * Exception there ends that phase. Then, if showListenerCheck returns non-null, it notifies
     * show and then video start.
     */
    @Override
    public final void onAdShow() {
        l1: {
            int state;
            try {
                // Registration goes through kuaishou.AdApiBridge.getTTATInitManager() as the init
                // manager target. A WeakReference is used so this entry does not by itself keep the
                // ad object reachable.
                registerWeakAd(com.anythink.network.kuaishou.AdApiBridge.getTTATInitManager(), trackingValue(trackingInfoOf(adapterOf(this))),
                        new WeakReference<>(fullScreenAd(adapterOf(this))));
                // Reached only when registration did not throw. The loop below then exits: 1616 ^
                // 0x661 = 49 sets 1647, and 1647 ^ 0x661 = 14 breaks out.
                state = 1616;
            } catch (Exception e) {
                // An exception skips the loop but not the rest of the method, so a failed
                // registration never blocks the show notification.
                break l1;
            }
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        state = 1647;
                        continue;
                    default:
                        continue;
                }
                break;
            }
        }
        // Guard for phase two, taken through a fresh adapterOf(this) call.
        CustomInterstitialEventListener listener = showListenerCheck(adapterOf(this));
        // This machine xors with 0x6dd: 1740 ^ 0x6dd = 17, the null test.
        int state = 1740;
        while (true) {
            state ^= 0x6dd;
            switch (state) {
                case 17:
                    if (listener != null) {
                        // 1833 ^ 0x6dd = 500, the notify case.
                        state = 1833;
                        continue;
                    }
                    // A null guard breaks out to the assignment of 1802, which xors to 471 and
                    // returns.
                    break;
                case 54:
                    return;
                case 500:
                    // Show is notified before video start. Each uses its own lookup and gates, so
                    // either one can be skipped while the other still runs.
                    notifyShowTarget(showListener(adapterOf(this)));
                    notifyVideoStart(videoStartListener(adapterOf(this)));
                    return;
                case 471:
                    return;
                default:
                    continue;
            }
            state = 1802;
        }
    }

    /**
     * Handles a click on the video bar. If videoBarListener returns non-null, clickListener
     * fetches the listener and notifyClicked calls onInterstitialAdClicked on it. Example: with
     * checkLevel() 0 for adapterOf, getKeyTwo() 0, flagValue() 0 and gateValue() -1, every step
     * passes and the click is forwarded.
     */
    @Override
    public final void onAdVideoBarClick() {
        CustomInterstitialEventListener listener = videoBarListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // Same 49 to 204 transition as onAdClose; a null guard returns at once.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    notifyClicked(clickListener(adapterOf(this)));
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Passes the skip to the adapter through skipVideo, which calls countSkip only when
     * gateValue() is negative; no listener callback is made here.
     */
    @Override
    public final void onSkippedVideo() {
        skipVideo(adapterOf(this));
    }

    /**
     * Handles video completion: completeListener is the guard, and when it is non-null,
     * videoEndListener supplies the listener on which notifyVideoEnd calls
     * onInterstitialAdVideoEnd. Example: getGate() 0, getGuardValue() -1 and checkLevel() 1 pass
     * every step. With checkLevel() 0, adapterOf still returns the adapter but notifyVideoEnd
     * drops the event.
     */
    @Override
    public final void onVideoComplete() {
        CustomInterstitialEventListener listener = completeListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    // Three gate reads decide this call: getGuardValue() for the lookup, and
                    // checkLevel() for both adapterOf and notifyVideoEnd.
                    notifyVideoEnd(videoEndListener(adapterOf(this)));
                    return;
                default:
                    continue;
            }
        }
    }
}
