/*
 * Forwards the ad events of the j callback interface to the rewarded-video event listener of the
 * MyOfferATRewardedVideoAdapter it was built with. Each callback gets the adapter through
 * adapterOf and looks up the listener with one accessor. If that listener is non-null, it fetches
 * the listener again through a second accessor and calls the matching listener method. The click
 * path first copies two integer codes from the event info into the adapter's tracking info. Every
 * static helper casts its Object arguments and acts only when a static guard value read from
 * another class passes its comparison, so whether an event reaches the listener depends on those
 * values at call time.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.c.e;
import com.anythink.basead.e.i;
import com.anythink.basead.e.j;
import com.anythink.core.common.f.h;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

final class MyOfferATRewardedVideoAdapter$2
implements j {
    /**
     * The only state this callback holds. Every callback reaches it through adapterOf rather than
     * reading it directly.
     */
    final MyOfferATRewardedVideoAdapter adapter;

    MyOfferATRewardedVideoAdapter$2(MyOfferATRewardedVideoAdapter myOfferATRewardedVideoAdapter) {
        this.adapter = myOfferATRewardedVideoAdapter;
    }

    // Each accessor below acts only when its guard value passes the check;
    // otherwise it returns null or zero, or does nothing.
    public static CustomRewardedVideoEventListener clickCheckListener(Object adapter) {
        // The guard is compared with <= 0, so zero passes as well. A positive value yields null,
        // and onAdClick then skips the click notification.
        if (AdApiBridge.gateMyOffer() <= 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the code string through a(). A positive guard gives null, which onShowFailed still
     * passes on to notifyPlayFailed.
     */
    public static String errorCodeOf(Object error) {
        if (MyOfferHelper.gateValue() <= 0) {
            return ((e) error).a();
        }
        return null;
    }

    /**
     * Reads field a of the event info. A negative guard gives 0, which onAdClick then writes into
     * the tracking info like any real code.
     */
    public static int primaryCodeOf(Object info) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return ((i) info).a;
        }
        return 0;
    }

    public static CustomRewardedVideoEventListener rewardCheckListener(Object adapter) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener showCheckListener(Object adapter) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Writes through C(). When the guard is positive, the tracking info is left unchanged.
     */
    public static void setSecondaryValue(Object trackingInfo, int value) {
        if (AdApiBridge.gateMyOffer() <= 0) {
            ((h) trackingInfo).C(value);
        }
    }

    public static String errorMessageOf(Object error) {
        // Reads the message string through b(). As with the code, a positive guard gives null, and
        // that null is forwarded.
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((e) error).b();
        }
        return null;
    }

    public static CustomRewardedVideoEventListener showListener(Object adapter) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener failListener(Object adapter) {
        if (MyOfferHelper.gateValue() <= 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener failCheckListener(Object adapter) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener rewardListener(Object adapter) {
        // This uses a strict < 0, while errorMessageOf uses <= 0 on the same value. With a guard
        // of zero, the message is read but this lookup returns null.
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * All callbacks depend on this lookup. A guard of zero or above gives null, and that null is
     * handed to whichever accessor follows.
     */
    public static MyOfferATRewardedVideoAdapter adapterOf(Object callback) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return ((MyOfferATRewardedVideoAdapter$2) callback).adapter;
        }
        return null;
    }

    /**
     * Fetches the adapter's tracking info through getTrackingInfo. onAdClick checks the result for
     * null before writing any codes.
     */
    public static h trackingInfoOf(Object adapter) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return ((MyOfferATRewardedVideoAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    public static CustomRewardedVideoEventListener closeListener(Object adapter) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Casts the listener and both strings. Null code or message values reach
     * onRewardedVideoAdPlayFailed unchanged.
     */
    public static void notifyPlayFailed(Object listener, Object errorCode, Object errorMessage) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) errorCode, (String) errorMessage);
        }
    }

    public static void notifyReward(Object listener) {
        if (MyOfferHelper.gateValue() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onReward();
        }
    }

    /**
     * Unlike most guards here, this one passes only on a value greater than zero, and only then
     * writes through B().
     */
    public static void setPrimaryValue(Object trackingInfo, int value) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            ((h) trackingInfo).B(value);
        }
    }

    /**
     * Uses a strict < 0, while playEndListener tests the same value with <= 0. With a value of
     * zero the check fails, so play end is not reported even though the second lookup would
     * succeed.
     */
    public static CustomRewardedVideoEventListener playEndCheckListener(Object adapter) {
        if (AdSdkBridge.sdkCode() < 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyPlayEnd(Object listener) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
        }
    }

    public static CustomRewardedVideoEventListener playEndListener(Object adapter) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener playClickListener(Object adapter) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyPlayClicked(Object listener) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
        }
    }

    /**
     * Reads field b and uses < 0, while setSecondaryValue tests the same value with <= 0. For
     * example, a guard of 0 makes this return 0, setSecondaryValue passes, and C(0) is written.
     */
    public static int secondaryCodeOf(Object info) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return ((i) info).b;
        }
        return 0;
    }

    public static void notifyClosed(Object listener) {
        if (MyOfferHelper.gateValue() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
        }
    }

    public static CustomRewardedVideoEventListener closeCheckListener(Object adapter) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return MyOfferATRewardedVideoAdapter.getEventListener((MyOfferATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyPlayStart(Object listener) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
        }
    }

    @Override
    public final void onAdClick(i adEventInfo) {
        // The tracking info is updated before the listener hears of the click. If the guard values
        // leave the tracking info null, only the notification part runs.
        h trackingInfo = MyOfferATRewardedVideoAdapter$2.trackingInfoOf(MyOfferATRewardedVideoAdapter$2.adapterOf(this));
        if (trackingInfo != null) {
            // The primary and secondary codes are read and written through separate guards, so one
            // may be recorded without the other.
            MyOfferATRewardedVideoAdapter$2.setPrimaryValue(trackingInfo, MyOfferATRewardedVideoAdapter$2.primaryCodeOf(adEventInfo));
            MyOfferATRewardedVideoAdapter$2.setSecondaryValue(trackingInfo, MyOfferATRewardedVideoAdapter$2.secondaryCodeOf(adEventInfo));
        }
        // This listener only decides whether to notify. The listener actually notified comes from
        // playClickListener, which applies its own guard.
        CustomRewardedVideoEventListener listener = MyOfferATRewardedVideoAdapter$2.clickCheckListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this));
        if (listener != null) {
            MyOfferATRewardedVideoAdapter$2.notifyPlayClicked(MyOfferATRewardedVideoAdapter$2.playClickListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        // Uses the same check-then-fetch pattern as the other callbacks. notifyClosed and
        // closeListener each apply a further guard.
        CustomRewardedVideoEventListener listener = MyOfferATRewardedVideoAdapter$2.closeCheckListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this));
        if (listener != null) {
            MyOfferATRewardedVideoAdapter$2.notifyClosed(MyOfferATRewardedVideoAdapter$2.closeListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this)));
        }
    }

    @Override
    public final void onAdShow(i adEventInfo) {
        // A show event is reported to the listener as play start. The adEventInfo argument is not
        // read here.
        CustomRewardedVideoEventListener listener = MyOfferATRewardedVideoAdapter$2.showCheckListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this));
        if (listener != null) {
            MyOfferATRewardedVideoAdapter$2.notifyPlayStart(MyOfferATRewardedVideoAdapter$2.showListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean result) {
    }

    @Override
    public final void onRewarded() {
        // The reward notification needs three guards to pass: one for the check, one for
        // rewardListener and one inside notifyReward.
        CustomRewardedVideoEventListener listener = MyOfferATRewardedVideoAdapter$2.rewardCheckListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this));
        if (listener != null) {
            MyOfferATRewardedVideoAdapter$2.notifyReward(MyOfferATRewardedVideoAdapter$2.rewardListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this)));
        }
    }

    @Override
    public final void onShowFailed(e error) {
        // The error code and message come from a() and b() on the error. Each is read only after
        // the listener check has passed.
        CustomRewardedVideoEventListener listener = MyOfferATRewardedVideoAdapter$2.failCheckListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this));
        if (listener != null) {
            CustomRewardedVideoEventListener customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter$2.failListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this));
            String errorCode = MyOfferATRewardedVideoAdapter$2.errorCodeOf(error);
            String errorMessage = MyOfferATRewardedVideoAdapter$2.errorMessageOf(error);
            MyOfferATRewardedVideoAdapter$2.notifyPlayFailed(customRewardedVideoEventListener, errorCode, errorMessage);
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        // Play end is forwarded only if playEndCheckListener returns non-null. The notified
        // listener is then looked up again through playEndListener.
        CustomRewardedVideoEventListener listener = MyOfferATRewardedVideoAdapter$2.playEndCheckListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this));
        if (listener != null) {
            MyOfferATRewardedVideoAdapter$2.notifyPlayEnd(MyOfferATRewardedVideoAdapter$2.playEndListener(MyOfferATRewardedVideoAdapter$2.adapterOf(this)));
        }
    }

    @Override
    public final void onVideoAdPlayStart() {
    }
}
