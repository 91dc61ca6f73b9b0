/*
 * Connects the outcome of a mediation SDK initialization to a rewarded video adapter. On success
 * it takes the outer adapter through getAdapter and passes it to handleSuccess, which may start
 * the adapter's request. On failure it runs a string-driven switch loop that fetches the adapter,
 * gets a code from DirectlyAdHelper and calls notifyLoadFail; each helper checks a bridge value
 * first.
 */
package com.anythink.network.ks;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;

final class KSATRewardedVideoAdapter$3 implements MediationInitCallback {
    /**
     * Outer adapter captured at construction; every callback path reads it through getAdapter
     * rather than directly.
     */
    final /* synthetic */ KSATRewardedVideoAdapter adapter;

    KSATRewardedVideoAdapter$3(KSATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSuccess() {
        // If getAdapter yields null, startRequest still receives it whenever the myOffer gate is
        // negative.
        handleSuccess(getAdapter(this));
    }

    // Returns the outer adapter only while the counter is not negative, otherwise null.
    public static KSATRewardedVideoAdapter getAdapter(Object host) {
        KSATRewardedVideoAdapter result = null;
        if (AdSdkBridge.getGate() >= 0) {
            result = ((KSATRewardedVideoAdapter$3) host).adapter;
        }
        return result;
    }

    // Starts the load only when the flag is negative.
    public static void handleSuccess(Object adapter) {
        if (AdApiBridge.gateMyOffer() < 0) {
            KSATRewardedVideoAdapter.startRequest((KSATRewardedVideoAdapter) adapter);
        }
    }

    @Override
    public final void onFail(String errorMessage) {
        KSATRewardedVideoAdapter target = null;
        String str = "\u06e3\u06e0\u06e1";
        String temp = null;
        while (true) {
            // Each case stores its result, sets str to the next state and loops; a hash matching
            // no case ends the method.
            switch (MyOfferHelper.hashCodeOf(str)) {
                case 1750564:
                    target = getAdapter(this);
                    str = "\u06e8\u06e8\u06e2";
                    continue;
                case 1751532:
                    notifyLoadFail(target, temp, errorMessage);
                    str = "\u06e6\u06df\u06e1";
                    continue;
                case 1755618:
                    temp = DirectlyAdHelper.emptyString();
                    str = "\u06e4\u06e0\u06e8";
                    continue;
                // The loop exits only here, once str reaches a state with no case.
                default:
                    return;
            }
        }
    }

    // Reports the load failure only while the counter is positive.
    public static void notifyLoadFail(Object adapter, Object code, Object message) {
        if (AdSdkBridge.getGate() > 0) {
            ((KSATRewardedVideoAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }
}
