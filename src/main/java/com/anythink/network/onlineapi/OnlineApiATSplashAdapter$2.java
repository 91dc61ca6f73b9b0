/*
 * Relays ad events from the callback interface a to the splash listener held by an
 * OnlineApiATSplashAdapter, and records click values in that adapter's tracking info. Each event
 * method gets the adapter through getAdapter, fetches a listener with one static helper only to
 * test it for null, fetches it again with a second helper, and hands that second result to a
 * notify helper. Every helper runs its cast and call only when its own guard comparison holds, and
 * otherwise returns null or 0 or does nothing. The only shared state is the adapter reference and
 * the constant shortValues array, which feeds the first argument of the AdError built on a show
 * failure.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.e.a;
import com.anythink.basead.e.i;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.f.h;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;

final class OnlineApiATSplashAdapter$2 implements a {
    /**
     * Read only through getShortValues, which onShowFailed passes to KuaishouAdBridge.decodeChars
     * with 0, 4 and 1564 to form the first argument of createAdError.
     */
    private static final short[] shortValues = {1576, 1580, 1580, 1578};
    /**
     * Set once by the constructor and never reassigned; getAdapter reads it so each event reaches
     * the listener and tracking info of this adapter.
     */
    final OnlineApiATSplashAdapter adapter;

    OnlineApiATSplashAdapter$2(OnlineApiATSplashAdapter onlineApiATSplashAdapter) {
        this.adapter = onlineApiATSplashAdapter;
    }

    // Each helper below only does its work when its guard value passes; otherwise it does nothing or returns a default.

    public static void invokeTrackingB(Object trackingInfo, int value) {
        // onAdClick passes the event's a field here, through getEventB, as the value for h.B.
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((h) trackingInfo).B(value);
        }
    }

    public static void notifyShowFailed(Object listener, Object error) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((CustomSplashEventListener) listener).onSplashAdShowFail((AdError) error);
        }
    }

    /**
     * Like each getListenerFor helper, this returns the adapter's impression listener or null; the
     * helpers differ only in which guard they read and whether zero passes.
     */
    public static CustomSplashEventListener getListenerForShow(Object onlineApiATSplashAdapter) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return OnlineApiATSplashAdapter.getImpressionListener((OnlineApiATSplashAdapter) onlineApiATSplashAdapter);
        }
        return null;
    }

    public static CustomSplashEventListener getListenerForAdClick(Object onlineApiATSplashAdapter) {
        if (AdSdkBridge.getGate() > 0) {
            return OnlineApiATSplashAdapter.getImpressionListener((OnlineApiATSplashAdapter) onlineApiATSplashAdapter);
        }
        return null;
    }

    public static CustomSplashEventListener getListenerForShowFailed(Object onlineApiATSplashAdapter) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return OnlineApiATSplashAdapter.getImpressionListener((OnlineApiATSplashAdapter) onlineApiATSplashAdapter);
        }
        return null;
    }

    /**
     * Returns the event's b field, or 0 when the guard fails; onAdClick passes the result to
     * invokeTrackingC, so a failed guard records 0 rather than skipping the call.
     */
    public static int getEventA(Object event) {
        if (com.anythink.network.csj.AdSdkBridge.sdkCode() < 0) {
            return ((i) event).b;
        }
        return 0;
    }

    /**
     * Passes the result flag from onDeeplinkCallback through unchanged.
     */
    public static void notifyDeeplink(Object listener, boolean result) {
        if (AdApiBridge.flagValue() >= 0) {
            ((CustomSplashEventListener) listener).onDeeplinkCallback(result);
        }
    }

    /**
     * The argument must be an instance of this class, or the cast throws ClassCastException once
     * the guard passes.
     */
    public static OnlineApiATSplashAdapter getAdapter(Object callback) {
        if (AdApiBridge.flagValue() >= 0) {
            return ((OnlineApiATSplashAdapter$2) callback).adapter;
        }
        return null;
    }

    public static CustomSplashEventListener getListenerForClose(Object onlineApiATSplashAdapter) {
        if (AdSdkBridge.getGate() > 0) {
            return OnlineApiATSplashAdapter.getImpressionListener((OnlineApiATSplashAdapter) onlineApiATSplashAdapter);
        }
        return null;
    }

    /**
     * The three Objects are cast to String and passed in order to ErrorCode.getErrorCode; a null
     * return here becomes a null error in notifyShowFailed.
     */
    public static AdError createAdError(Object code, Object message, Object detail) {
        if (AdSdkBridge.getGate() > 0) {
            return ErrorCode.getErrorCode((String) code, (String) message, (String) detail);
        }
        return null;
    }

    public static void notifyDismiss(Object listener) {
        if (com.anythink.network.csj.AdSdkBridge.sdkCode() < 0) {
            ((CustomSplashEventListener) listener).onSplashAdDismiss();
        }
    }

    /**
     * Supplies the message argument of the show-failure AdError from the error's a method.
     */
    public static String getErrorMessage(Object error) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return ((e) error).a();
        }
        return null;
    }

    /**
     * A null return here makes onAdClick skip both tracking calls.
     */
    public static h getTrackingInfo(Object onlineApiATSplashAdapter) {
        if (AdWrapperUtils.checkLevel() > 0) {
            return ((OnlineApiATSplashAdapter) onlineApiATSplashAdapter).getTrackingInfo();
        }
        return null;
    }

    public static CustomSplashEventListener getListenerForDismiss(Object onlineApiATSplashAdapter) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return OnlineApiATSplashAdapter.getImpressionListener((OnlineApiATSplashAdapter) onlineApiATSplashAdapter);
        }
        return null;
    }

    public static CustomSplashEventListener getListenerForDeeplink(Object onlineApiATSplashAdapter) {
        if (AdSdkBridge.getGate() >= 0) {
            return OnlineApiATSplashAdapter.getImpressionListener((OnlineApiATSplashAdapter) onlineApiATSplashAdapter);
        }
        return null;
    }

    /**
     * Supplies the detail argument of the show-failure AdError from the error's b method; this
     * guard passes only for negative values, while getErrorMessage also accepts zero.
     */
    public static String getErrorDetail(Object error) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return ((e) error).b();
        }
        return null;
    }

    public static void notifyShow(Object listener) {
        if (AdSdkBridge.getGate() >= 0) {
            ((CustomSplashEventListener) listener).onSplashAdShow();
        }
    }

    public static CustomSplashEventListener getListenerForClick(Object onlineApiATSplashAdapter) {
        if (AdSdkBridge.getGate() >= 0) {
            return OnlineApiATSplashAdapter.getImpressionListener((OnlineApiATSplashAdapter) onlineApiATSplashAdapter);
        }
        return null;
    }

    public static CustomSplashEventListener getListenerForDeeplinkCallback(Object onlineApiATSplashAdapter) {
        if (AdSdkBridge.getGate() > 0) {
            return OnlineApiATSplashAdapter.getImpressionListener((OnlineApiATSplashAdapter) onlineApiATSplashAdapter);
        }
        return null;
    }

    public static CustomSplashEventListener getListenerForAdShow(Object onlineApiATSplashAdapter) {
        if (AdSdkBridge.getGate() > 0) {
            return OnlineApiATSplashAdapter.getImpressionListener((OnlineApiATSplashAdapter) onlineApiATSplashAdapter);
        }
        return null;
    }

    public static void notifyClick(Object listener) {
        if (AdSdkBridge.getGate() >= 0) {
            ((CustomSplashEventListener) listener).onSplashAdClicked();
        }
    }

    /**
     * Returns the event's a field, not b, which onAdClick passes to invokeTrackingB.
     */
    public static int getEventB(Object event) {
        if (MyOfferHelper.gateValue() <= 0) {
            return ((i) event).a;
        }
        return 0;
    }

    public static void invokeTrackingC(Object trackingInfo, int value) {
        if (AdSdkBridge.getGate() >= 0) {
            ((h) trackingInfo).C(value);
        }
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes every later decode.
     */
    public static short[] getShortValues() {
        if (MyOfferHelper.gateValue() < 0) {
            return OnlineApiATSplashAdapter$2.shortValues;
        }
        return null;
    }

    public static CustomSplashEventListener getListenerForShowFail(Object onlineApiATSplashAdapter) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return OnlineApiATSplashAdapter.getImpressionListener((OnlineApiATSplashAdapter) onlineApiATSplashAdapter);
        }
        return null;
    }

    @Override // com.anythink.basead.e.a
    public final void onAdClick(i event) {
        // Tracking is recorded before the listener is told, so both B and C run before
        // onSplashAdClicked when all guards pass.
        h trackingInfo = getTrackingInfo(getAdapter(this));
        if (trackingInfo != null) {
            // B receives the event's a field and C its b field, matching the crossed names of
            // getEventB and getEventA.
            invokeTrackingB(trackingInfo, getEventB(event));
            invokeTrackingC(trackingInfo, getEventA(event));
        }
        // This fetch serves only as a null check; the listener actually notified comes from
        // getListenerForAdClick, whose guard needs a positive gate while this one also accepts
        // zero.
        CustomSplashEventListener listenerForClick = getListenerForClick(getAdapter(this));
        if (listenerForClick != null) {
            notifyClick(getListenerForAdClick(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.e.a
    public final void onAdClosed() {
        // A null listener from getListenerForClose means the dismiss notification is skipped
        // entirely.
        CustomSplashEventListener listenerForClose = getListenerForClose(getAdapter(this));
        if (listenerForClose != null) {
            notifyDismiss(getListenerForDismiss(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.e.a
    public final void onAdShow(i event) {
        // The show notification uses the listener from getListenerForAdShow, fetched after this
        // check.
        CustomSplashEventListener listenerForShow = getListenerForShow(getAdapter(this));
        if (listenerForShow != null) {
            notifyShow(getListenerForAdShow(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.e.a
    public final void onDeeplinkCallback(boolean result) {
        // When the check passes, the flag received here reaches the listener's onDeeplinkCallback
        // unchanged.
        CustomSplashEventListener listenerForDeeplink = getListenerForDeeplink(getAdapter(this));
        if (listenerForDeeplink != null) {
            notifyDeeplink(getListenerForDeeplinkCallback(getAdapter(this)), result);
        }
    }

    @Override // com.anythink.basead.e.a
    public final void onShowFailed(e error) {
        // Both listener fetches use the same guard helper, so this check and the listener passed
        // on agree.
        CustomSplashEventListener listenerForShowFail = getListenerForShowFail(getAdapter(this));
        if (listenerForShowFail != null) {
            CustomSplashEventListener listenerForShowFailed = getListenerForShowFailed(getAdapter(this));
            String errorMessage = getErrorMessage(error);
            String errorDetail = getErrorDetail(error);
            // Message and detail are read before the AdError is built and either may be null when
            // its guard fails; the decoded first argument uses four entries of shortValues
            // starting at index 0.
            notifyShowFailed(listenerForShowFailed, createAdError(KuaishouAdBridge.decodeChars(getShortValues(), 0, 4, 1564), errorMessage, errorDetail));
        }
    }
}
