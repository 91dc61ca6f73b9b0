/*
 * Relays ad events from the base ad layer to the rewarded-video event listener held by the
 * enclosing AdxATRewardedVideoAdapter. Each override reads the outer adapter through
 * getOuterAdapter and asks a check helper for that adapter's listener. Only when that result is
 * non-null does it fetch the listener again through a second helper and pass it to a notify
 * helper, which calls the matching listener method. Every static helper reads an int guard from a
 * separate class and acts only when the guard's sign passes its test, so whether an event is
 * forwarded depends on those guard values at call time.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.f;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

/**
 * Callback bound to one outer adapter; onAdClick and onAdShow run the superclass handler first,
 * and the other overrides do not call it.
 */
final class AdxATRewardedVideoAdapter$1 extends f {
    /**
     * Back-reference that every override reaches through getOuterAdapter to get the adapter's
     * event listener; it is final and set only in the constructor.
     */
    final AdxATRewardedVideoAdapter outerAdapter;

    AdxATRewardedVideoAdapter$1(AdxATRewardedVideoAdapter AdxATRewardedVideoAdapter, l lVar, h hVar) {
        // The l and h arguments go unchanged to f; this class keeps no copy of them.
        super(lVar, hVar);
        this.outerAdapter = AdxATRewardedVideoAdapter;
    }

    // Every helper below acts only when its guard value has the expected sign; otherwise it returns null or does nothing.
    public static CustomRewardedVideoEventListener listenerForClosed(Object adapter) {
        // Needs a strictly negative guard, while listenerForClosedCheck also accepts zero: a guard
        // of 0 lets onAdClosed pass its check but makes this return null.
        int state = DirectlyStringDecoder.getKeyTwo();
        if (state < 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyDeeplinkCallback(Object listener, boolean z) {
        // The boolean is forwarded as received, and only when the guard is negative.
        int state = MyOfferHelper.gateValue();
        if (state < 0) {
            ((CustomRewardedVideoEventListener) listener).onDeeplinkCallback(z);
        }
    }

    public static void notifyAdClosed(Object listener) {
        int state = DirectlyStringDecoder.getKeyTwo();
        if (state < 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
        }
    }

    public static CustomRewardedVideoEventListener listenerForClosedCheck(Object adapter) {
        int state = MyOfferHelper.gateValue();
        if (state <= 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForPlayEndCheck(Object adapter) {
        int state = AdSdkBridge.sdkCode();
        if (state < 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForReward(Object adapter) {
        int state = AdSdkBridge2.xorKey();
        if (state > 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * The argument must be an instance of this class or the cast throws ClassCastException; with a
     * positive guard it returns null instead of the field.
     */
    public static AdxATRewardedVideoAdapter getOuterAdapter(Object callback) {
        int state = MyOfferHelper.gateValue();
        if (state <= 0) {
            return ((AdxATRewardedVideoAdapter$1) callback).outerAdapter;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForShowCheck(Object adapter) {
        int state = com.anythink.network.tap.AdApiBridge.flagValue();
        if (state > 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForRewardCheck(Object adapter) {
        int state = MyOfferHelper.gateValue();
        if (state <= 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForDeeplink(Object adapter) {
        int state = com.anythink.network.tap.AdApiBridge.flagValue();
        if (state > 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForShowFailedCheck(Object adapter) {
        int state = AdSdkBridge.sdkCode();
        if (state <= 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForShow(Object adapter) {
        int state = com.anythink.network.tap.AdApiBridge.flagValue();
        if (state >= 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForDeeplinkCheck(Object adapter) {
        int state = com.anythink.network.tap.AdApiBridge.flagValue();
        if (state >= 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the code through a() on the e error. errorMessage reads b() under a stricter
     * below-zero test, so with a shared guard of 0 the code comes back and the message is null.
     */
    public static String errorCode(Object obj) {
        int state = AdApiBridge.gateMyOffer();
        if (state <= 0) {
            return ((e) obj).a();
        }
        return null;
    }

    public static CustomRewardedVideoEventListener listenerForShowFailed(Object adapter) {
        int state = MyOfferHelper.gateValue();
        if (state < 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyReward(Object listener) {
        // onReward is invoked only for a guard of zero or below; for a positive value nothing is
        // called.
        int state = KuaishouAdBridge.getGuardValue();
        if (state <= 0) {
            ((CustomRewardedVideoEventListener) listener).onReward();
        }
    }

    public static CustomRewardedVideoEventListener listenerForClickCheck(Object adapter) {
        int state = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (state >= 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Both values are cast to String, so a null from errorCode or errorMessage passes straight
     * through to the listener.
     */
    public static void notifyPlayFailed(Object listener, Object code, Object message) {
        int state = MyOfferHelper.gateValue();
        if (state < 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) code, (String) message);
        }
    }

    public static void notifyPlayStart(Object listener) {
        int state = DirectlyStringDecoder.getKeyTwo();
        if (state <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
        }
    }

    public static CustomRewardedVideoEventListener listenerForClick(Object adapter) {
        int state = AdWrapperUtils.checkLevel();
        if (state >= 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyPlayEnd(Object listener) {
        int state = AdWrapperUtils.checkLevel();
        // Unlike notifyPlayStart, this needs a strictly positive guard, so a level of 0 is enough
        // for neither this call nor listenerForPlayEnd.
        if (state > 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
        }
    }

    public static void notifyPlayClicked(Object listener) {
        int state = AdApiBridge.gateMyOffer();
        if (state < 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
        }
    }

    public static CustomRewardedVideoEventListener listenerForPlayEnd(Object adapter) {
        int state = AdWrapperUtils.checkLevel();
        if (state > 0) {
            return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static String errorMessage(Object obj) {
        int state = AdApiBridge.gateMyOffer();
        if (state < 0) {
            return ((e) obj).b();
        }
        return null;
    }

    @Override
    public final void onAdClick(i iVar) {
        super.onAdClick(iVar);
        // The superclass handler runs before any guard is read. listenerForClickCheck and
        // listenerForClick each accept zero, but notifyPlayClicked needs its own guard below zero.
        // For example, guards 0, 0 and -1 forward the click, while 0, 0 and 0 do not.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForClickCheck(getOuterAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyPlayClicked(listenerForClick(getOuterAdapter(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        // The check accepts a guard of 0, but listenerForClosed and notifyAdClosed both need a
        // negative one. A close is therefore forwarded only when both guard sources are below
        // zero.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForClosedCheck(getOuterAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyAdClosed(listenerForClosed(getOuterAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(i iVar) {
        super.onAdShow(iVar);
        // A show is reported to the listener as play start. The check needs a positive flag, but
        // the lookup accepts zero as well.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForShowCheck(getOuterAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyPlayStart(listenerForShow(getOuterAdapter(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean z) {
        // Both lookups use flagValue with the same >= 0 test. Unless the value changes between the
        // two calls, the second lookup returns the listener the check already found.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForDeeplinkCheck(getOuterAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyDeeplinkCallback(listenerForDeeplink(getOuterAdapter(this)), z);
        }
    }

    @Override
    public final void onRewarded() {
        // The check accepts a gate value of zero or below, but listenerForReward needs a positive
        // xorKey. notifyReward needs a Kuaishou guard of zero or below, so all three sources
        // decide together whether the reward reaches the listener.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForRewardCheck(getOuterAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyReward(listenerForReward(getOuterAdapter(this)));
        }
    }

    @Override
    public final void onShowFailed(e eVar) {
        // Java evaluates arguments left to right. The listener is fetched first, then errorCode,
        // then errorMessage, and all of this happens only after the check has returned a listener.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForShowFailedCheck(getOuterAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyPlayFailed(listenerForShowFailed(getOuterAdapter(this)), errorCode(eVar), errorMessage(eVar));
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        // The check needs a negative sdkCode, while both forwarding steps need a positive
        // checkLevel, so two separate guard sources must agree for play end to reach the listener.
        CustomRewardedVideoEventListener customRewardedVideoEventListener = listenerForPlayEndCheck(getOuterAdapter(this));
        if (customRewardedVideoEventListener != null) {
            notifyPlayEnd(listenerForPlayEnd(getOuterAdapter(this)));
        }
    }

    /**
     * Left empty: play start reaches the listener only through onAdShow.
     */
    @Override
    public final void onVideoAdPlayStart() {
    }
}
