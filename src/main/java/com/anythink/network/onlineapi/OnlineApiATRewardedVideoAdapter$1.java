/*
 * Bridges show-time events from an ad object implementing j to the rewarded-video event listener
 * held by OnlineApiATRewardedVideoAdapter. Each callback reads the adapter's listener through
 * OnlineApiATRewardedVideoAdapter.getEventListener and skips the event when that is null.
 * Otherwise it reads the listener again and calls the matching listener method. A click also
 * passes two integer fields of the click event to the adapter's getTrackingInfo object before the
 * listener is told. The static helpers each take Object, cast it, and do one field read or one
 * call, and every notification goes through them.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.e.i;
import com.anythink.basead.e.j;
import com.anythink.core.common.f.h;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

final class OnlineApiATRewardedVideoAdapter$1 implements j {
    /**
     * The adapter whose listener and tracking object every callback reads; it is set once in the
     * constructor.
     */
    final OnlineApiATRewardedVideoAdapter adapter;

    OnlineApiATRewardedVideoAdapter$1(OnlineApiATRewardedVideoAdapter onlineApiATRewardedVideoAdapter) {
        this.adapter = onlineApiATRewardedVideoAdapter;
    }

    @Override // com.anythink.basead.e.j
    public final void onAdShow(i iVar) {
        // Play start is reported here, on show, because onVideoAdPlayStart forwards nothing; a
        // listener therefore sees one play start per onAdShow call.
        CustomRewardedVideoEventListener showListener = getShowListener(getAdapter(this));
        if (showListener != null) {
            notifyPlayStart(getPlayStartListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.e.j
    public final void onAdClick(i iVar) {
        // The tracking check and the listener check are independent: the tracking object is
        // updated even with no listener, and the listener is told of the click even when the
        // tracking object is null.
        h trackingInfo = getTrackingInfo(getAdapter(this));
        if (trackingInfo != null) {
            // Field a of the click event goes to B and field b goes to C, in that order, before
            // the listener hears of the click.
            notifyB(trackingInfo, extractA(iVar));
            notifyC(trackingInfo, extractB(iVar));
        }
        CustomRewardedVideoEventListener clickListener = getClickListener(getAdapter(this));
        if (clickListener != null) {
            notifyPlayClicked(getPlayClickListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.e.j
    public final void onVideoAdPlayEnd() {
        // The null guard means a play end that arrives before any listener is set is dropped, not
        // queued.
        CustomRewardedVideoEventListener playEndCheckListener = getPlayEndCheckListener(getAdapter(this));
        if (playEndCheckListener != null) {
            notifyPlayEnd(getPlayEndListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.e.j
    public final void onAdClosed() {
        CustomRewardedVideoEventListener closeListener = getCloseListener(getAdapter(this));
        if (closeListener != null) {
            notifyClosed(getClosedListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.e.j
    public final void onShowFailed(e eVar) {
        CustomRewardedVideoEventListener failedListener = getFailedListener(getAdapter(this));
        if (failedListener != null) {
            // The error's a() and b() strings become the two arguments of
            // onRewardedVideoAdPlayFailed, in that order.
            notifyPlayFailed(getShowFailedListener(getAdapter(this)), extractMessageA(eVar), extractMessageB(eVar));
        }
    }

    /**
     * Left empty; play start reaches the listener from onAdShow instead.
     */
    @Override // com.anythink.basead.e.j
    public final void onVideoAdPlayStart() {
    }

    @Override // com.anythink.basead.e.j
    public final void onRewarded() {
        CustomRewardedVideoEventListener rewardCheckListener = getRewardCheckListener(getAdapter(this));
        if (rewardCheckListener != null) {
            notifyReward(getRewardListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.e.j
    public final void onDeeplinkCallback(boolean z) {
        // The deeplink result flag is passed through unchanged.
        CustomRewardedVideoEventListener deeplinkListener = getDeeplinkListener(getAdapter(this));
        if (deeplinkListener != null) {
            notifyDeeplink(getDeeplinkCallbackListener(getAdapter(this)), z);
        }
    }

    /**
     * Casts to i and reads its int field a; an argument of any other type throws
     * ClassCastException, as with every helper here.
     */
    public static int extractA(Object obj) {
        return ((i) obj).a;
    }

    public static int extractB(Object obj) {
        return ((i) obj).b;
    }

    public static void notifyB(Object obj, int i) {
        ((h) obj).B(i);
    }

    /**
     * Returns the error's a() string, which becomes the first message argument of the play-failed
     * callback.
     */
    public static String extractMessageA(Object obj) {
        return ((e) obj).a();
    }

    public static void notifyC(Object obj, int i) {
        ((h) obj).C(i);
    }

    public static String extractMessageB(Object obj) {
        return ((e) obj).b();
    }

    /**
     * Reads the adapter field of a callback instance; the listener and tracking getters below
     * expect this result, not the callback itself.
     */
    public static OnlineApiATRewardedVideoAdapter getAdapter(Object obj) {
        return ((OnlineApiATRewardedVideoAdapter$1) obj).adapter;
    }

    public static CustomRewardedVideoEventListener getClickListener(Object obj) {
        // This and every other listener getter make the same call, so the check-read and the
        // notify-read in each callback go through the same accessor twice.
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static CustomRewardedVideoEventListener getShowListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static h getTrackingInfo(Object obj) {
        // May return null, which onAdClick checks before updating B and C.
        return ((OnlineApiATRewardedVideoAdapter) obj).getTrackingInfo();
    }

    public static CustomRewardedVideoEventListener getCloseListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static CustomRewardedVideoEventListener getDeeplinkListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static CustomRewardedVideoEventListener getDeeplinkCallbackListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static CustomRewardedVideoEventListener getFailedListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static CustomRewardedVideoEventListener getRewardListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static CustomRewardedVideoEventListener getClosedListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static void notifyPlayEnd(Object obj) {
        ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdPlayEnd();
    }

    public static CustomRewardedVideoEventListener getPlayEndListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static CustomRewardedVideoEventListener getPlayEndCheckListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static void notifyClosed(Object obj) {
        ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdClosed();
    }

    /**
     * Both message arguments are cast to String; a null message passes through as null, because
     * casting null succeeds.
     */
    public static void notifyPlayFailed(Object obj, Object obj2, Object obj3) {
        ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdPlayFailed((String) obj2, (String) obj3);
    }

    /**
     * Called only from onAdShow, after its null check.
     */
    public static void notifyPlayStart(Object obj) {
        ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdPlayStart();
    }

    public static CustomRewardedVideoEventListener getPlayStartListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static CustomRewardedVideoEventListener getShowFailedListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    public static CustomRewardedVideoEventListener getPlayClickListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    /**
     * Forwards the boolean from onDeeplinkCallback as is.
     */
    public static void notifyDeeplink(Object obj, boolean z) {
        ((CustomRewardedVideoEventListener) obj).onDeeplinkCallback(z);
    }

    public static CustomRewardedVideoEventListener getRewardCheckListener(Object obj) {
        return OnlineApiATRewardedVideoAdapter.getEventListener((OnlineApiATRewardedVideoAdapter) obj);
    }

    /**
     * Called only from onRewarded, after its null check.
     */
    public static void notifyReward(Object obj) {
        ((CustomRewardedVideoEventListener) obj).onReward();
    }

    /**
     * Called from onAdClick after the tracking update, so B and C have run by the time the
     * listener is told.
     */
    public static void notifyPlayClicked(Object obj) {
        ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdPlayClicked();
    }
}
