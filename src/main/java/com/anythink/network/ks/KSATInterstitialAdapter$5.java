/*
 * Relays KuaiShou interstitial SDK callbacks to the interstitial event listener of a
 * KSATInterstitialAdapter. Each SDK callback first gets the adapter through adapterOf. It then
 * fetches the adapter's listener with a check accessor and, if that is non-null, fetches it again
 * with a second accessor and passes it to a notify method that calls the matching listener method.
 * Every static accessor reads an int from a guard source and acts only when its comparison holds;
 * otherwise it returns null or 0, or does nothing. On show, the ad is also registered with the
 * init manager under a string taken from the adapter's tracking info before the show is forwarded.
 */
package com.anythink.network.ks;

import com.anythink.core.common.f.h;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;
import com.kwad.sdk.api.KsInterstitialAd;

import java.lang.ref.WeakReference;

/**
 * Forwards KuaiShou interstitial interaction callbacks to the adapter's event listener.
 * Each static accessor first reads a guard value and only does its work when that value passes its check.
 */
final class KSATInterstitialAdapter$5 implements KsInterstitialAd.AdInteractionListener {
    /**
     * The adapter this listener reports to. Every callback reaches it through adapterOf, which
     * returns null unless its guard is positive.
     */
    final KSATInterstitialAdapter adapter;

    /**
     * The stored adapter is read back only through adapterOf; the callbacks never read the field
     * directly.
     */
    KSATInterstitialAdapter$5(KSATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Guard checks differ between accessors: some need a negative value, some accept zero, some
     * need a positive one. If this guard source returns 0, this accessor returns null, while
     * notifyVideoEnd, which reads the same source, still fires onInterstitialAdVideoEnd.
     */
    public static CustomInterstitialEventListener videoEndCheckListener(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * Takes an h, here the tracking info from trackingInfoOf, and returns its p() value, which
     * onAdShow uses as the key for registerWeakAd; a guard of 0 or below gives null.
     */
    public static String trackingValue(Object o) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard > 0) {
            return ((h) o).p();
        }
        return null;
    }

    public static void notifyVideoStart(Object o) {
        // Fires onInterstitialAdVideoStart for any gate of zero or above; a negative gate makes
        // this a no-op with nothing returned to signal it.
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdVideoStart();
        }
    }

    /**
     * Returns the adapter's field ksAd directly instead of going through a listener accessor.
     */
    public static KsInterstitialAd interstitialAdOf(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return ((KSATInterstitialAdapter) o).ksAd;
        }
        return null;
    }

    public static CustomInterstitialEventListener videoStartListener(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * Every callback starts here; a guard of 0 fails the strict positive test, so with 0 each
     * accessor downstream receives null instead of the adapter.
     */
    public static KSATInterstitialAdapter adapterOf(Object o) {
        int guard = AdApiBridge.flagValue();
        if (guard > 0) {
            return ((KSATInterstitialAdapter$5) o).adapter;
        }
        return null;
    }

    /**
     * Reads AdWrapperUtils.checkLevel, the same source used by trackingValue and registerWeakAd,
     * but with a test that also accepts zero.
     */
    public static void notifyClicked(Object o) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdClicked();
        }
    }

    public static CustomInterstitialEventListener videoErrorCheckListener(Object o) {
        int guard = com.anythink.network.csj.AdSdkBridge.sdkCode();
        if (guard < 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener closeCheckListener(Object o) {
        int guard = AdApiBridge.flagValue();
        if (guard >= 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * Unlike most notify methods, this one fires on a zero or negative gate and skips on a
     * positive one.
     */
    public static void notifyClose(Object o) {
        int guard = MyOfferHelper.gateValue();
        if (guard <= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdClose();
        }
    }

    public static CustomInterstitialEventListener clickListener(Object o) {
        int guard = AdApiBridge.flagValue();
        if (guard >= 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener closeListener(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener videoStartCheckListener(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * The init manager and key arrive as Object and are cast to KSATInitManager and String;
     * putAdReference stores the WeakReference under that key only when checkLevel is positive.
     */
    public static void registerWeakAd(Object o, Object o1, Object o2) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard > 0) {
            ((KSATInitManager) o).putAdReference((String) o1, (WeakReference) o2);
        }
    }

    public static CustomInterstitialEventListener videoErrorListener(Object o) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * The two strings are passed unchanged as the two String arguments of
     * onInterstitialAdVideoError.
     */
    public static void notifyVideoError(Object o, Object o1, Object o2) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdVideoError((String) o1, (String) o2);
        }
    }

    public static void notifyShow(Object o) {
        int guard = AdApiBridge.flagValue();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdShow();
        }
    }

    public static CustomInterstitialEventListener showCheckListener(Object o) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard >= 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * Returns countSkip's result for a negative guard, else 0, so a 0 result alone does not show
     * whether the guard passed.
     */
    public static int skipVideo(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter.countSkip((KSATInterstitialAdapter) o);
        }
        return 0;
    }

    public static void notifyVideoEnd(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdVideoEnd();
        }
    }

    public static CustomInterstitialEventListener clickCheckListener(Object o) {
        int guard = com.anythink.network.csj.AdSdkBridge.sdkCode();
        if (guard <= 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener videoEndListener(Object o) {
        int guard = com.anythink.network.csj.AdSdkBridge.sdkCode();
        if (guard < 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * Accepts zero, unlike interstitialAdOf on the same source, which needs a strictly negative
     * value; with a guard of 0, onAdShow gets tracking info but a null ad.
     */
    public static h trackingInfoOf(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            return ((KSATInterstitialAdapter) o).getTrackingInfo();
        }
        return null;
    }

    /**
     * The only accessor that reads DirectlyStringDecoder.getKeyTwo; the show check uses checkLevel
     * instead, so the two fetches in onAdShow read different sources.
     */
    public static CustomInterstitialEventListener showListener(Object o) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        if (guard < 0) {
            return KSATInterstitialAdapter.getImpressListener((KSATInterstitialAdapter) o);
        }
        return null;
    }

    @Override
    public final void onAdClicked() {
        // Worked example: with flagValue 1, sdkCode 0 and checkLevel 0, adapterOf returns the
        // adapter, clickCheckListener passes its <= 0 test, clickListener passes >= 0, and
        // notifyClicked fires onInterstitialAdClicked.
        CustomInterstitialEventListener listener = clickCheckListener(adapterOf(this));
        if (listener != null) {
            notifyClicked(clickListener(adapterOf(this)));
        }
    }

    /**
     * No listener method is called here; closing is forwarded only from onPageDismiss.
     */
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdShow() {
        // Catching Throwable means a ClassCastException or any other error raised while building
        // the key or registering is swallowed, and the show forwarding below still runs.
        try {
            // The ad from ksAd is held through a WeakReference, so this registration alone does
            // not keep it reachable after the adapter drops it.
            registerWeakAd(AdSdkBridge2.getInitManager(), trackingValue(trackingInfoOf(adapterOf(this))),
                    new WeakReference<>(interstitialAdOf(adapterOf(this))));
        } catch (Throwable e) {
            // a failed registration does not stop the show callback
        }

        // Because registration runs first, the reference is stored, if at all, before
        // onInterstitialAdShow reaches the listener.
        CustomInterstitialEventListener listener = showCheckListener(adapterOf(this));
        if (listener != null) {
            notifyShow(showListener(adapterOf(this)));
        }
    }

    @Override
    public final void onPageDismiss() {
        // Forwarding the close needs a non-negative flagValue for the check, a negative
        // KuaishouAdBridge value for closeListener and a non-positive MyOfferHelper gate for
        // notifyClose.
        CustomInterstitialEventListener listener = closeCheckListener(adapterOf(this));
        if (listener != null) {
            notifyClose(closeListener(adapterOf(this)));
        }
    }

    /**
     * Only the int result of skipVideo is computed, and it is discarded. No listener callback is
     * forwarded for a skip.
     */
    @Override
    public final void onSkippedAd() {
        skipVideo(adapterOf(this));
    }

    @Override
    public final void onVideoPlayEnd() {
        // The check needs a negative KuaishouAdBridge value and the forward needs a negative csj
        // sdkCode; notifyVideoEnd then needs KuaishouAdBridge at zero or below, which the negative
        // value already meets.
        CustomInterstitialEventListener listener = videoEndCheckListener(adapterOf(this));
        if (listener != null) {
            notifyVideoEnd(videoEndListener(adapterOf(this)));
        }
    }

    @Override
    public final void onVideoPlayError(int code, int extra) {
        // Example: onVideoPlayError(3, 0) yields intToString(3) and intToString(0) as the two
        // strings, forwarded only when sdkCode is negative and the AdSdkBridge gate is zero or
        // above.
        CustomInterstitialEventListener listener = videoErrorCheckListener(adapterOf(this));
        if (listener != null) {
            notifyVideoError(videoErrorListener(adapterOf(this)), MyOfferHelper.intToString(code),
                    MyOfferHelper.intToString(extra));
        }
    }

    /**
     * As in the other callbacks, the null check and the forwarding each fetch the listener again
     * through adapterOf, so nothing is cached between calls.
     */
    @Override
    public final void onVideoPlayStart() {
        // With a KuaishouAdBridge value of -1, both fetches return the listener; notifyVideoStart
        // then separately needs AdSdkBridge.getGate to be zero or above.
        CustomInterstitialEventListener listener = videoStartCheckListener(adapterOf(this));
        if (listener != null) {
            notifyVideoStart(videoStartListener(adapterOf(this)));
        }
    }
}
