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
     * The adapter this listener reports to. Every callback reaches it through _ۣۣ۟ۡ, which returns
     * null unless its guard is positive.
     */
    final KSATInterstitialAdapter val$a;

    KSATInterstitialAdapter$5(KSATInterstitialAdapter adapter) {
        val$a = adapter;
    }

    /**
     * Guard checks differ between accessors: some need a negative value, some accept zero, some
     * need a positive one. If this guard source returns 0, this accessor returns null, while ۥۧ۟ۨ,
     * which reads the same source, still fires onInterstitialAdVideoEnd.
     */
    public static CustomInterstitialEventListener _ۣ۟۟ۢۢ(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static String _۟۠۠۟ۨ(Object o) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard > 0) {
            return ((h) o).p();
        }
        return null;
    }

    public static void _۟۠ۢۦ۠(Object o) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdVideoStart();
        }
    }

    /**
     * Returns the adapter's field g directly instead of going through a listener accessor.
     */
    public static KsInterstitialAd _۟۠ۥۣۤ(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return ((KSATInterstitialAdapter) o).ksAd;
        }
        return null;
    }

    public static CustomInterstitialEventListener _۟ۢۤۥ۠(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static KSATInterstitialAdapter _ۣۣ۟ۡ(Object o) {
        int guard = AdApiBridge.flagValue();
        if (guard > 0) {
            return ((KSATInterstitialAdapter$5) o).val$a;
        }
        return null;
    }

    public static void _۟ۦۣۡۤ(Object o) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdClicked();
        }
    }

    public static CustomInterstitialEventListener _۟ۦۣۣ۠(Object o) {
        int guard = com.anythink.network.csj.AdSdkBridge.sdkCode();
        if (guard < 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener _۟ۧۡۡ۠(Object o) {
        int guard = AdApiBridge.flagValue();
        if (guard >= 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static void _ۣ۟ۧۨ۠(Object o) {
        int guard = MyOfferHelper.gateValue();
        if (guard <= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdClose();
        }
    }

    public static CustomInterstitialEventListener _۟ۧۤ۠ۧ(Object o) {
        int guard = AdApiBridge.flagValue();
        if (guard >= 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener _۠۠ۧۥ(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener _۠ۦۡۧ(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * All three arguments are cast inside the guard, so callers pass them as plain Objects.
     */
    public static void _۠ۨ۠ۡ(Object o, Object o1, Object o2) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard > 0) {
            ((KSATInitManager) o).a((String) o1, (WeakReference) o2);
        }
    }

    public static CustomInterstitialEventListener _ۣۣۤ(Object o) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static void _ۣۤۧۨ(Object o, Object o1, Object o2) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdVideoError((String) o1, (String) o2);
        }
    }

    public static void _ۣۥۣ۟(Object o) {
        int guard = AdApiBridge.flagValue();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdShow();
        }
    }

    public static CustomInterstitialEventListener ۥ۟ۥۤ(Object o) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard >= 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * The return type is int, so a failed guard yields 0 rather than null.
     */
    public static int ۥۢۤ۠(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter.access$7700((KSATInterstitialAdapter) o);
        }
        return 0;
    }

    public static void ۥۧ۟ۨ(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdVideoEnd();
        }
    }

    public static CustomInterstitialEventListener ۥۧۧ(Object o) {
        int guard = com.anythink.network.csj.AdSdkBridge.sdkCode();
        if (guard <= 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener _ۧۡۦ۟(Object o) {
        int guard = com.anythink.network.csj.AdSdkBridge.sdkCode();
        if (guard < 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static h _ۨ۠ۢۦ(Object o) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            return ((KSATInterstitialAdapter) o).getTrackingInfo();
        }
        return null;
    }

    public static CustomInterstitialEventListener _ۨۡۡۥ(Object o) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        if (guard < 0) {
            return KSATInterstitialAdapter._۟ۤ۠ۢۥ((KSATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * The listener that is null-checked and the listener that receives the click come from two
     * accessors with different guard sources and checks. Both must yield the adapter's listener
     * for the click to be forwarded.
     */
    @Override
    public final void onAdClicked() {
        CustomInterstitialEventListener listener = ۥۧۧ(_ۣۣ۟ۡ(this));
        if (listener != null) {
            _۟ۦۣۡۤ(_۟ۧۤ۠ۧ(_ۣۣ۟ۡ(this)));
        }
    }

    /**
     * Intentionally empty. Closing is forwarded from onPageDismiss as onInterstitialAdClose, so
     * forwarding here too would report the close twice.
     */
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdShow() {
        // Catching Throwable keeps a failed registration from stopping onInterstitialAdShow, which
        // is forwarded below.
        try {
            // The value from g is held through a WeakReference, so this registration alone does
            // not keep it reachable after the adapter drops it.
            _۠ۨ۠ۡ(AdSdkBridge2.getInitManager(), _۟۠۠۟ۨ(_ۨ۠ۢۦ(_ۣۣ۟ۡ(this))),
                    new WeakReference<>(_۟۠ۥۣۤ(_ۣۣ۟ۡ(this))));
        } catch (Throwable e) {
            // a failed registration does not stop the show callback
        }

        CustomInterstitialEventListener listener = ۥ۟ۥۤ(_ۣۣ۟ۡ(this));
        if (listener != null) {
            _ۣۥۣ۟(_ۨۡۡۥ(_ۣۣ۟ۡ(this)));
        }
    }

    @Override
    public final void onPageDismiss() {
        CustomInterstitialEventListener listener = _۟ۧۡۡ۠(_ۣۣ۟ۡ(this));
        if (listener != null) {
            _ۣ۟ۧۨ۠(_۠۠ۧۥ(_ۣۣ۟ۡ(this)));
        }
    }

    /**
     * Only the int result of ۥۢۤ۠ is computed, and it is discarded. No listener callback is
     * forwarded for a skip.
     */
    @Override
    public final void onSkippedAd() {
        ۥۢۤ۠(_ۣۣ۟ۡ(this));
    }

    @Override
    public final void onVideoPlayEnd() {
        CustomInterstitialEventListener listener = _ۣ۟۟ۢۢ(_ۣۣ۟ۡ(this));
        if (listener != null) {
            ۥۧ۟ۨ(_ۧۡۦ۟(_ۣۣ۟ۡ(this)));
        }
    }

    @Override
    public final void onVideoPlayError(int code, int extra) {
        CustomInterstitialEventListener listener = _۟ۦۣۣ۠(_ۣۣ۟ۡ(this));
        if (listener != null) {
            // Both integer codes go through the same conversion and are passed in order as the two
            // string arguments of onInterstitialAdVideoError.
            _ۣۤۧۨ(_ۣۣۤ(_ۣۣ۟ۡ(this)), MyOfferHelper.intToString(code),
                    MyOfferHelper.intToString(extra));
        }
    }

    /**
     * As in the other callbacks, the null check and the forwarding each fetch the listener again
     * through _ۣۣ۟ۡ, so nothing is cached between calls.
     */
    @Override
    public final void onVideoPlayStart() {
        CustomInterstitialEventListener listener = _۠ۦۡۧ(_ۣۣ۟ۡ(this));
        if (listener != null) {
            _۟۠ۢۦ۠(_۟ۢۤۥ۠(_ۣۣ۟ۡ(this)));
        }
    }
}
