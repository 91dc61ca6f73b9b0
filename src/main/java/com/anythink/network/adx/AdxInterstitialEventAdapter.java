/*
 * Relays ad lifecycle events from the base event class to the interstitial listener held by the
 * wrapped AdxATInterstitialAdapter. Each callback resolves the adapter, fetches the listener once
 * as a presence check, fetches it again for the call, then hands it to a notify helper. Every one
 * of those steps is a static helper gated on an integer read from another class's static method,
 * so a callback reaches the listener only when all of its gates pass at that moment. No state is
 * shared beyond the single final adapter reference.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.f;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;

/**
 * Event sink bound to one interstitial adapter, built with the request and placement objects that
 * the base class f takes.
 */
final class AdxInterstitialEventAdapter extends f {
    /**
     * Read only through adapterOf, which every callback uses to reach the adapter's event
     * listener.
     */
    final AdxATInterstitialAdapter adapter;

    /**
     * The request and placement objects go straight to the base constructor, and this class never
     * reads them.
     */
    AdxInterstitialEventAdapter(AdxATInterstitialAdapter adxATInterstitialAdapter, l requestParams, h placementSetting) {
        super(requestParams, placementSetting);
        this.adapter = adxATInterstitialAdapter;
    }

    @Override
    public final void onAdClick(i adEventInfo) {
        // The base handling runs before the gates are checked, so it happens even when the
        // listener is never told.
        super.onAdClick(adEventInfo);
        // This first lookup only decides whether to go on, and the listener actually notified
        // comes from the separate listenerForClick lookup.
        CustomInterstitialEventListener listener = listenerForClickCheck(adapterOf(this));
        if (listener != null) {
            notifyClicked(listenerForClick(adapterOf(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        // Unlike click and show, the close callback does not call the base method before
        // forwarding.
        CustomInterstitialEventListener listener = listenerForCloseCheck(adapterOf(this));
        if (listener != null) {
            notifyClosed(listenerForClose(adapterOf(this)));
        }
    }

    @Override
    public final void onAdShow(i adEventInfo) {
        // The base show handling also runs first, whatever the gates below decide.
        super.onAdShow(adEventInfo);
        CustomInterstitialEventListener listener = listenerForShowCheck(adapterOf(this));
        if (listener != null) {
            notifyShown(listenerForShow(adapterOf(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        CustomInterstitialEventListener listener = listenerForDeeplinkCheck(adapterOf(this));
        if (listener != null) {
            notifyDeeplink(listenerForDeeplink(adapterOf(this)), success);
        }
    }

    /**
     * Reward events are dropped, since the interstitial listener is never called here.
     */
    @Override
    public final void onRewarded() {
    }

    @Override
    public final void onShowFailed(e adError) {
        // The error object is split by errorCodeOf and errorMessageOf, and each is gated on its
        // own, so either string can arrive as null.
        CustomInterstitialEventListener listener = listenerForShowFailedCheck(adapterOf(this));
        if (listener != null) {
            notifyVideoError(listenerForShowFailed(adapterOf(this)), errorCodeOf(adError), errorMessageOf(adError));
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        // The end of video playback is forwarded through the same check, fetch and notify steps as
        // the other events.
        CustomInterstitialEventListener listener = listenerForVideoEndCheck(adapterOf(this));
        if (listener != null) {
            notifyVideoEnd(listenerForVideoEnd(adapterOf(this)));
        }
    }

    @Override
    public final void onVideoAdPlayStart() {
        // The start of video playback uses the video-start pair of lookups with notifyVideoStart.
        CustomInterstitialEventListener listener = listenerForVideoStartCheck(adapterOf(this));
        if (listener != null) {
            notifyVideoStart(listenerForVideoStart(adapterOf(this)));
        }
    }

    // Each helper below only acts when its guard value passes; otherwise it yields null or does nothing.
    public static AdxATInterstitialAdapter adapterOf(Object obj) {
        // The cast needs an AdxInterstitialEventAdapter, and any other object throws
        // ClassCastException, while a gate value above zero yields null instead.
        if (AdApiBridge.gateMyOffer() <= 0) {
            return ((AdxInterstitialEventAdapter) obj).adapter;
        }
        return null;
    }

    public static void notifyVideoStart(Object obj) {
        // Only a strictly negative code lets this fire, so a return of 0 drops the video-start
        // event.
        if (AdSdkBridge.sdkCode() < 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdVideoStart();
        }
    }

    /**
     * The close fires only while checkLevel() is positive.
     */
    public static void notifyClosed(Object obj) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdClose();
        }
    }

    /**
     * The deeplink result goes to the listener only while xorKey() is positive.
     */
    public static void notifyDeeplink(Object obj, boolean success) {
        if (AdSdkBridge2.xorKey() > 0) {
            ((CustomInterstitialEventListener) obj).onDeeplinkCallback(success);
        }
    }

    /**
     * Gates differ in strictness: with gateMyOffer() at 0, adapterOf (<= 0) passes but this lookup
     * (< 0) returns null.
     */
    public static CustomInterstitialEventListener listenerForShowFailed(Object obj) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * The gate here is inclusive, so a gateValue() of 0 still yields the listener.
     */
    public static CustomInterstitialEventListener listenerForClickCheck(Object obj) {
        if (MyOfferHelper.gateValue() <= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * Positive checkLevel() is required, the same condition that notifyClosed uses.
     */
    public static CustomInterstitialEventListener listenerForDeeplinkCheck(Object obj) {
        if (AdWrapperUtils.checkLevel() > 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * The listener comes back only while getKeyTwo() is strictly negative.
     */
    public static CustomInterstitialEventListener listenerForCloseCheck(Object obj) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * gateMyOffer() is the same gate that adapterOf reads, but here it is strict, so 0 fails.
     */
    public static CustomInterstitialEventListener listenerForClick(Object obj) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * Inclusive gate, so with sdkCode() at 0 this passes while listenerForVideoEndCheck does not.
     */
    public static CustomInterstitialEventListener listenerForVideoEnd(Object obj) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForVideoEndCheck(Object obj) {
        if (AdSdkBridge.sdkCode() < 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * Uses the same xorKey() > 0 condition as notifyDeeplink.
     */
    public static CustomInterstitialEventListener listenerForClose(Object obj) {
        if (AdSdkBridge2.xorKey() > 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * The same condition as adapterOf, so when adapterOf yields an adapter this lookup also yields
     * its listener.
     */
    public static CustomInterstitialEventListener listenerForShowCheck(Object obj) {
        if (AdApiBridge.gateMyOffer() <= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForDeeplink(Object obj) {
        if (MyOfferHelper.gateValue() < 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * The only helper gated on the Kuaishou bridge value.
     */
    public static CustomInterstitialEventListener listenerForVideoStartCheck(Object obj) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * The only lookup whose gate accepts zero and any positive value, rejecting only negatives.
     */
    public static CustomInterstitialEventListener listenerForShowFailedCheck(Object obj) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForShow(Object obj) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * The result of a() becomes the first String argument of onInterstitialAdVideoError.
     */
    public static String errorCodeOf(Object obj) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((e) obj).a();
        }
        return null;
    }

    /**
     * The result of b() becomes the second String argument of onInterstitialAdVideoError.
     */
    public static String errorMessageOf(Object obj) {
        if (AdApiBridge.gateMyOffer() <= 0) {
            return ((e) obj).b();
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForVideoStart(Object obj) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * This gate is shared with notifyVideoError, so a positive getGate() lets through both
     * video-end and video-error events.
     */
    public static void notifyVideoEnd(Object obj) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdVideoEnd();
        }
    }

    public static void notifyShown(Object obj) {
        if (AdSdkBridge2.xorKey() >= 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdShow();
        }
    }

    /**
     * The click reaches the listener only while sdkCode() is negative.
     */
    public static void notifyClicked(Object obj) {
        if (AdSdkBridge.sdkCode() < 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdClicked();
        }
    }

    /**
     * The code and message arrive as Object and are cast to String, so null values pass through as
     * they are.
     */
    public static void notifyVideoError(Object obj, Object obj2, Object obj3) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdVideoError((String) obj2, (String) obj3);
        }
    }
}
