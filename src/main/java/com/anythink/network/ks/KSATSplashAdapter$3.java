/*
 * Receives the Kuaishou splash-screen ad callbacks and forwards clicks, show starts, show failures
 * and dismissals to the listener held by the outer KSATSplashAdapter. The adapter's shown flag is
 * the shared state: show error, show end and skip each set it before forwarding a dismiss, and
 * each returns early when isShown reports it already set, so one dismiss is sent per ad while that
 * check passes. Every callback reaches the adapter, its fields and the listener through the static
 * helpers below, which read an int from a bridge class and act only when its comparison holds,
 * otherwise yielding null, 0, false or nothing. onAdShowStart also registers a weak reference to
 * the splash ad with the init manager, keyed by the tracking name.
 */
package com.anythink.network.ks;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.f.h;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.lang.ref.WeakReference;

final class KSATSplashAdapter$3 implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    /**
     * Encoded characters read in slices: entries 0 to 14 with key 709 give the show-error text
     * prefix, entries 15 and 16 with key 2075 a separator, and entries 17 to 20 with key 1645 the
     * first argument of buildAdError.
     */
    private static final short[] shortTable = {682, 683, 644, 673, 662, 685, 682, 690, 640, 695, 695, 682, 695, 767, 741,
            2103, 2107, 1625, 1629, 1629, 1627};
    /**
     * Outer adapter, set once in the constructor; each forwarding callback reads its listener,
     * shown flag, splash ad or tracking info through getAdapter.
     */
    final KSATSplashAdapter adapter;

    KSATSplashAdapter$3(KSATSplashAdapter kSATSplashAdapter) {
        this.adapter = kSATSplashAdapter;
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onAdClicked() {
        // getClickCheckListener serves only as a null check; the listener actually notified is
        // fetched again through getClickListener, whose gate is read from a different source and
        // compared differently.
        if (getClickCheckListener(getAdapter(this)) != null) {
            notifyClicked(getClickListener(getAdapter(this)));
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onAdShowError(int i, String str) {
        getErrorSource(getAdapter(this));
        // Builds a text from the decoded prefix, the SDK error code i, the decoded separator and
        // the SDK message str, in that order, then passes it to builderToString.
        StringBuilder sb = new StringBuilder(DirectlyStringDecoder.shortsToString(getShortTable(), 0, 15, 709));
        com.anythink.network.myoffer.AdSdkBridge.appendInt(sb, i);
        AdSdkBridge.appendString(sb, MyOfferHelper.decodeShorts(getShortTable(), 15, 2, 2075));
        AdSdkBridge.appendString(sb, str);
        KuaishouAdBridge.builderToString(sb);
        // Runs before the shown check, so it runs on every show-error callback, including one
        // arriving after a dismiss was already sent.
        updateShowError(getAdapter(this));
        // If an earlier end, skip or error callback already dismissed the ad, stop here so the
        // listener does not get a second dismiss.
        if (isShown(getAdapter(this))) {
            return;
        }
        CustomSplashEventListener errorDismissListener = getErrorListener(getAdapter(this));
        if (errorDismissListener != null) {
            // The flag is set before notifying, so a show-end or skip callback arriving later
            // returns at its own isShown check.
            getAdapter(this).shown = true;
            CustomSplashEventListener failListener = getErrorFailListener(getAdapter(this));
            String codeString = MyOfferHelper.intToString(i);
            // Show-fail is sent before dismiss; for example i = 4001 and str "timeout" give an
            // AdError built from the decoded table slice, "4001" and "timeout".
            notifyShowFail(failListener, buildAdError(DirectlyAdHelper.shortsToString(getShortTable(), 17, 4, 1645), codeString, str));
            notifyDismiss(getErrorDismissListener(getAdapter(this)));
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onAdShowStart() {
        try {
            // The weak reference lets the manager find the splash ad without keeping it reachable;
            // any throwable here, including a ClassCastException or NullPointerException from the
            // helpers, is swallowed so the show notification below still runs.
            registerInit(AdSdkBridge2.getInitManager(), getTrackingName(getTrackingInfo(getAdapter(this))), new WeakReference<>(getSplashAd(getAdapter(this))));
        } catch (Throwable unused) {
            // registration is best effort
        }
        // The show notification is not tied to the shown flag, so it is sent even if a dismiss was
        // already sent.
        CustomSplashEventListener startListener = getStartListener(getAdapter(this));
        if (startListener != null) {
            notifyShow(getShowListener(getAdapter(this)));
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onAdShowEnd() {
        // Like updateShowError, this runs before the shown check on every show-end callback.
        updateShowEnd(getAdapter(this));
        if (isShown(getAdapter(this))) {
            return;
        }
        CustomSplashEventListener endListener = getEndListener(getAdapter(this));
        if (endListener != null) {
            // Marking shown first makes a later skip or show-error callback return without a
            // second dismiss.
            getAdapter(this).shown = true;
            notifyDismiss(getDismissListener(getAdapter(this)));
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onSkippedAd() {
        // Runs before the shown check on every skip callback, even after a dismiss was already
        // sent.
        updateSkip(getAdapter(this));
        if (isShown(getAdapter(this))) {
            return;
        }
        CustomSplashEventListener skipListener = getSkipListener(getAdapter(this));
        if (skipListener != null) {
            getAdapter(this).shown = true;
            notifyDismiss(getSkipDismissListener(getAdapter(this)));
        }
    }

    /**
     * None of the three download-dialog callbacks is forwarded or changes any state.
     */
    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onDownloadTipsDialogShow() {
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onDownloadTipsDialogCancel() {
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public final void onDownloadTipsDialogDismiss() {
    }

    // Each helper below runs its action only when its guard value passes; otherwise it returns the default.

    public static short[] getShortTable() {
        // Callers hand the result straight to the string decoders, so they receive the table only
        // when getGate() is positive and null otherwise.
        int sdkFlag = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (sdkFlag > 0) {
            return shortTable;
        }
        return null;
    }

    public static CustomSplashEventListener getShowListener(Object obj) {
        // Only a negative key returns the listener; zero or a positive key yields null.
        int code = DirectlyStringDecoder.getKeyTwo();
        if (code < 0) {
            return KSATSplashAdapter.getListener((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static void registerInit(Object obj, Object obj2, Object obj3) {
        // Any cast failure here propagates to the catch in onAdShowStart.
        int code = AdApiBridge.gateMyOffer();
        if (code < 0) {
            ((KSATInitManager) obj).putAdReference((String) obj2, (WeakReference) obj3);
        }
    }

    public static AdError buildAdError(Object obj, Object obj2, Object obj3) {
        // A positive guard yields null, which notifyShowFail passes on to onSplashAdShowFail as it
        // is.
        int code = KuaishouAdBridge.getGuardValue();
        if (code <= 0) {
            return ErrorCode.getErrorCode((String) obj, (String) obj2, (String) obj3);
        }
        return null;
    }

    public static CustomSplashEventListener getErrorDismissListener(Object obj) {
        int code = MyOfferHelper.gateValue();
        if (code <= 0) {
            return KSATSplashAdapter.getListener((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static int updateSkip(Object obj) {
        // Only a positive gate reaches the adapter's count; otherwise 0, and onSkippedAd does not
        // use the returned value either way.
        int code = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (code > 0) {
            return KSATSplashAdapter.getSkipCount((KSATSplashAdapter) obj);
        }
        return 0;
    }

    public static CustomSplashEventListener getSkipDismissListener(Object obj) {
        int code = DirectlyStringDecoder.getKeyTwo();
        if (code <= 0) {
            return KSATSplashAdapter.getListener((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static CustomSplashEventListener getEndListener(Object obj) {
        // A gate of zero or less returns the listener, so onAdShowEnd's null check passes only
        // then.
        int code = AdSdkBridge.sdkCode();
        if (code <= 0) {
            return KSATSplashAdapter.getListener((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static int updateShowError(Object obj) {
        // Reaches the adapter's count only for a positive flag; otherwise 0, which onAdShowError
        // discards.
        int code = com.anythink.network.tap.AdApiBridge.flagValue();
        if (code > 0) {
            return KSATSplashAdapter.getErrorCount((KSATSplashAdapter) obj);
        }
        return 0;
    }

    public static CustomSplashEventListener getErrorListener(Object obj) {
        int code = KuaishouAdBridge.getGuardValue();
        if (code <= 0) {
            return KSATSplashAdapter.getListener((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static CustomSplashEventListener getErrorFailListener(Object obj) {
        int code = DirectlyStringDecoder.getKeyTwo();
        if (code < 0) {
            return KSATSplashAdapter.getListener((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static CustomSplashEventListener getSkipListener(Object obj) {
        int sdkFlag = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (sdkFlag > 0) {
            return KSATSplashAdapter.getListener((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static boolean isShown(Object obj) {
        // With a positive key this reports false whatever the adapter's flag holds, so callers
        // continue past their early return.
        int code = DirectlyStringDecoder.getKeyTwo();
        if (code <= 0) {
            return ((KSATSplashAdapter) obj).shown;
        }
        return false;
    }

    public static CustomSplashEventListener getClickCheckListener(Object obj) {
        // Zero is accepted here as well as positive values, unlike getSkipListener and
        // getShortTable, which need a strictly positive gate.
        int code = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (code >= 0) {
            return KSATSplashAdapter.getListener((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static void notifyDismiss(Object obj) {
        int code = MyOfferHelper.gateValue();
        // When the gate is positive nothing is called, so the dismiss is not delivered even though
        // the shown flag was already set.
        if (code <= 0) {
            ((CustomSplashEventListener) obj).onSplashAdDismiss();
        }
    }

    public static CustomSplashEventListener getDismissListener(Object obj) {
        int code = DirectlyStringDecoder.getKeyTwo();
        if (code <= 0) {
            return KSATSplashAdapter.getListener((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static h getTrackingInfo(Object obj) {
        // The returned tracking info feeds getTrackingName, whose p() result becomes the
        // registration key.
        int code = DirectlyStringDecoder.getKeyTwo();
        if (code <= 0) {
            return ((KSATSplashAdapter) obj).getTrackingInfo();
        }
        return null;
    }

    public static CustomSplashEventListener getStartListener(Object obj) {
        int code = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (code >= 0) {
            return KSATSplashAdapter.getListener((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static KSATSplashAdapter getAdapter(Object obj) {
        // A negative level gives null, and every helper that then casts and dereferences that null
        // throws a NullPointerException.
        int code = AdWrapperUtils.checkLevel();
        if (code >= 0) {
            return ((KSATSplashAdapter$3) obj).adapter;
        }
        return null;
    }

    public static void notifyShow(Object obj) {
        // onSplashAdShow is called only when the gate is zero or less; the listener's null check
        // happened earlier in onAdShowStart.
        int code = MyOfferHelper.gateValue();
        if (code <= 0) {
            ((CustomSplashEventListener) obj).onSplashAdShow();
        }
    }

    public static CustomSplashEventListener getClickListener(Object obj) {
        // Only a strictly negative gate returns the listener here, while getClickCheckListener
        // needs the getGate value to be zero or more.
        int code = MyOfferHelper.gateValue();
        if (code < 0) {
            return KSATSplashAdapter.getListener((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static void notifyClicked(Object obj) {
        int code = AdSdkBridge.sdkCode();
        if (code <= 0) {
            ((CustomSplashEventListener) obj).onSplashAdClicked();
        }
    }

    public static String getErrorSource(Object obj) {
        // A positive flag returns the adapter's ad source; onAdShowError calls this without
        // keeping the value.
        int code = com.anythink.network.tap.AdApiBridge.flagValue();
        if (code > 0) {
            return KSATSplashAdapter.getAdSource((KSATSplashAdapter) obj);
        }
        return null;
    }

    public static KsSplashScreenAd getSplashAd(Object obj) {
        int sdkFlag = com.anythink.network.myoffer.AdSdkBridge.getGate();
        // Only a positive gate reaches the adapter's splashAd; otherwise the weak reference
        // registered in onAdShowStart holds null.
        if (sdkFlag > 0) {
            return ((KSATSplashAdapter) obj).splashAd;
        }
        return null;
    }

    public static String getTrackingName(Object obj) {
        int code = com.anythink.network.myoffer.AdSdkBridge.getGate();
        // p() of the tracking info is the string key under which registerInit stores the ad
        // reference.
        if (code >= 0) {
            return ((h) obj).p();
        }
        return null;
    }

    public static int updateShowEnd(Object obj) {
        // Reads the adapter's show count only when the gate is zero or less; otherwise 0.
        int code = AdSdkBridge.sdkCode();
        if (code <= 0) {
            return KSATSplashAdapter.getShowCount((KSATSplashAdapter) obj);
        }
        return 0;
    }

    public static void notifyShowFail(Object obj, Object obj2) {
        // Forwards the failure only for a strictly positive gate, while the dismiss that follows
        // in onAdShowError depends on a separate gate value being zero or less.
        int code = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (code > 0) {
            ((CustomSplashEventListener) obj).onSplashAdShowFail((AdError) obj2);
        }
    }
}
