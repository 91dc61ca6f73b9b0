/*
 * Forwards the result of a mediation init step to a KSATInterstitialAdapter. A failure becomes a
 * load failure carrying the reason from DirectlyAdHelper.failReason() and the init message, and a
 * success calls KSATInterstitialAdapter.notifyInitSuccess.
 */
package com.anythink.network.ks;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;

final class KSATInterstitialAdapter$1 implements MediationInitCallback
{
    final KSATInterstitialAdapter adapter;

    KSATInterstitialAdapter$1(KSATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFail(String failMsg) {
        // Both arguments are passed through as strings: the fixed reason first, then the message
        // received from the init step.
        notifyLoadFail(adapterOf(this), DirectlyAdHelper.emptyString(), failMsg);
    }

    @Override
    public final void onSuccess() {
        notifyInitSuccess(adapterOf(this));
    }

    // Each helper acts only when its gate value is in range; otherwise it does nothing or returns null.
    public static void notifyLoadFail(final Object o, final Object o2, final Object o3) {
        // A zero gate index passes here, while AdApiBridge.gateMark() must be at most zero for the
        // success path.
        if (AdWrapperUtils.checkLevel() >= 0) {
            ((KSATInterstitialAdapter)o).notifyATLoadFail((String) o2, (String) o3);
        }
    }

    public static KSATInterstitialAdapter adapterOf(final Object o) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((KSATInterstitialAdapter$1)o).adapter;
        }
        return null;
    }

    public static void notifyInitSuccess(final Object o) {
        if (AdApiBridge.gateMyOffer() <= 0) {
            KSATInterstitialAdapter.notifyInitSuccess((KSATInterstitialAdapter) o);
        }
    }


}
