/*
 * Forwards ad events from the basead layer, through interface j, to the adapter's
 * CustomInterstitialEventListener, and records two click values in the adapter's tracking info
 * first. Each callback with a body gets the adapter from this listener, looks up the listener with
 * MyOfferATInterstitialAdapter.getImpressListener, null-checks it and then calls its matching
 * method. The deeplink and reward callbacks do nothing. The only state is the adapter reference,
 * set once in the constructor.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.c.e;
import com.anythink.basead.e.i;
import com.anythink.basead.e.j;
import com.anythink.core.common.f.h;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;

final class AdapterEventListener implements j {
    /**
     * Adapter whose tracking info and event listener receive every forwarded event; it must be
     * non-null, since every callback dereferences it without a check.
     */
    final MyOfferATInterstitialAdapter adapter;

    AdapterEventListener(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        this.adapter = myOfferATInterstitialAdapter;
    }

    @Override
    public final void onAdClick(i iVar) {
        // Tracking info can be null; the click is then still passed to the listener, but no click
        // values are recorded.
        h trackingInfo = getAdapterTrackingInfo(getAdapter(this));
        if (trackingInfo != null) {
            // Sends field a of the click event to h.B and field b to h.C, in that order, before
            // the listener hears of the click.
            callTrackingB(trackingInfo, getValueA(iVar));
            callTrackingC(trackingInfo, getValueB(iVar));
        }
        // Each getter reads the listener through `getImpressListener` again, so the null check and
        // the call each fetch it separately.
        if (getClickListener(getAdapter(this)) != null) {
            callListenerClicked(getClickTarget(getAdapter(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        if (getCloseListener(getAdapter(this)) != null) {
            callListenerClose(getCloseTarget(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(i iVar) {
        if (getShowListener(getAdapter(this)) != null) {
            callListenerShow(getShowTarget(getAdapter(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean z) {

    }

    @Override
    public final void onRewarded() {

    }

    @Override
    public final void onShowFailed(e eVar) {
        if (getShowFailedListener(getAdapter(this)) != null) {
            // The error code from e.a() and the message from e.b() are passed to
            // onInterstitialAdVideoError in that order, so a failed show is reported as a video
            // error.
            callListenerVideoError(getShowFailedTarget(getAdapter(this)),
                    getErrorCode(eVar), getErrorMessage(eVar));
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        // Video end and start are forwarded only when the listener lookup is non-null, in the same
        // way as close and show.
        if (getVideoEndListener(getAdapter(this)) != null) {
            callListenerVideoEnd(getVideoEndTarget(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoAdPlayStart() {
        if (getVideoStartListener(getAdapter(this)) != null) {
            callListenerVideoStart(getVideoStartTarget(getAdapter(this)));
        }
    }

    /**
     * Reads the adapter's tracking info; onAdClick is its only caller and treats a null result as
     * "skip tracking".
     */
    public static h getAdapterTrackingInfo(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return myOfferATInterstitialAdapter.getTrackingInfo();
    }

    /**
     * All listener getters below return the same `getImpressListener` result. They differ only in
     * name.
     */
    public static CustomInterstitialEventListener getShowListener(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    /**
     * Static accessor for the adapter field, used by every callback instead of reading the field
     * directly.
     */
    public static MyOfferATInterstitialAdapter getAdapter(AdapterEventListener adapterEventListener) {
        return adapterEventListener.adapter;
    }

    /**
     * Thin static wrapper so onAdClick can pass the tracking object and the value from getValueA
     * in one call.
     */
    public static void callTrackingB(h h, int i) {
        h.B(i);
    }

    public static int getValueA(i iVar) {
        return iVar.a;
    }

    /**
     * Same pattern as callTrackingB, but it receives the value from getValueB.
     */
    public static void callTrackingC(h h, int i) {
        h.C(i);
    }

    public static int getValueB(i iVar) {
        return iVar.b;
    }

    /**
     * The click pair checks one lookup for null and then uses a second lookup as the call target;
     * both go through getImpressListener.
     */
    public static CustomInterstitialEventListener getClickListener(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    public static CustomInterstitialEventListener getClickTarget(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    public static void callListenerClicked(CustomInterstitialEventListener customInterstitialEventListener) {
        customInterstitialEventListener.onInterstitialAdClicked();
    }

    public static CustomInterstitialEventListener getCloseListener(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    public static CustomInterstitialEventListener getCloseTarget(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    public static void callListenerClose(CustomInterstitialEventListener customInterstitialEventListener) {
        customInterstitialEventListener.onInterstitialAdClose();
    }

    public static CustomInterstitialEventListener getShowTarget(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    public static void callListenerShow(CustomInterstitialEventListener customInterstitialEventListener) {
        customInterstitialEventListener.onInterstitialAdShow();
    }

    public static CustomInterstitialEventListener getShowFailedListener(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    public static CustomInterstitialEventListener getShowFailedTarget(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    /**
     * Both arguments are typed Object and cast to String, so a caller passing anything else would
     * get a ClassCastException; onShowFailed passes the Strings from getErrorCode and
     * getErrorMessage.
     */
    public static void callListenerVideoError(CustomInterstitialEventListener customInterstitialEventListener, Object object, Object object2) {
        customInterstitialEventListener.onInterstitialAdVideoError((String) object, (String) object2);
    }

    /**
     * Error code taken from e.a(); it is not checked for null before it reaches the listener.
     */
    public static String getErrorCode(e eVar) {
        return eVar.a();
    }

    /**
     * Error message taken from e.b(); like the code, it is passed on unchanged.
     */
    public static String getErrorMessage(e eVar) {
        return eVar.b();
    }

    public static CustomInterstitialEventListener getVideoEndListener(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    public static CustomInterstitialEventListener getVideoEndTarget(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    public static void callListenerVideoEnd(CustomInterstitialEventListener customInterstitialEventListener) {
        customInterstitialEventListener.onInterstitialAdVideoEnd();
    }

    public static CustomInterstitialEventListener getVideoStartListener(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    public static CustomInterstitialEventListener getVideoStartTarget(MyOfferATInterstitialAdapter myOfferATInterstitialAdapter) {
        return MyOfferATInterstitialAdapter.getImpressListener(myOfferATInterstitialAdapter);
    }

    /**
     * Last hop of onVideoAdPlayStart; the caller has already null-checked the listener, so no
     * check is made here.
     */
    public static void callListenerVideoStart(CustomInterstitialEventListener customInterstitialEventListener) {
        customInterstitialEventListener.onInterstitialAdVideoStart();
    }
}
