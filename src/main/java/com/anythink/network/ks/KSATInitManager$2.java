/*
 * Reports the result of a bid-info initialization step to an ATBidRequestInfoListener. On failure
 * it decodes a fixed message and passes it to the listener. On success it posts a Runnable through
 * KSATInitManager.post. That Runnable builds a KSBidRequestInfo from the captured local and remote
 * maps, checks it with MyOfferHelper.checkInfo, and reports either failure or success to the same
 * listener. All field access and listener calls go through static helpers that act only when a
 * gate value from another class is in range.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;

import java.util.Map;

final class KSATInitManager$2 implements MediationInitCallback
{
    /**
     * The failure text in encoded form; onFail decodes all 19 elements, from index 0, with
     * DirectlyAdHelper.decodeText.
     */
    private static final short[] encodedChars = {1422, 1445, 1460, 1463, 1455, 1458, 1451, 1504, 1449, 1454, 1449, 1460, 1504,
            1445, 1458, 1458, 1455, 1458, 1518};
    /**
     * The constructor captures these four values, and the posted Runnable reads them back later
     * through the static accessors.
     */
    final KSATInitManager manager;
    final Map localParams;
    final Map remoteParams;
    final ATBidRequestInfoListener listener;

    KSATInitManager$2(KSATInitManager manager, Map localParams, Map remoteParams, ATBidRequestInfoListener listener) {
        this.manager = manager;
        this.localParams = localParams;
        this.remoteParams = remoteParams;
        this.listener = listener;
    }

    @Override
    public final void onFail(String msg) {
        // The null check skips the report both when no listener was given and when listenerOf's
        // gate returns null.
        ATBidRequestInfoListener atBidRequestInfoListener = listenerOf(this);
        if (atBidRequestInfoListener != null) {
            notifyFailed(atBidRequestInfoListener, DirectlyAdHelper.shortsToString(encodedChars(), 0, 19, 1472));
        }
    }

    @Override
    public final void onSuccess() {
        // postRunnable posts only when AdSdkBridge2.gateLevel() is positive; otherwise nothing
        // runs and the listener gets no result.
        postRunnable(managerOf(this), (Runnable) new Runnable() {
            // Encoded failure text for a KSBidRequestInfo that does not pass checkInfo; run
            // decodes all 45 elements with TapDecoder.
            private static final short[] encodedChars = {316, 279, 262, 261, 285, 256, 281, 338, 304, 283, 278, 294, 285, 281,
                    279, 284, 338, 285, 256, 338, 305, 263, 257, 262, 285, 287, 338, 272, 283, 278, 338, 283, 284, 276,
                    285, 338, 283, 257, 338, 311, 287, 258, 262, 267, 348};
            final KSATInitManager$2 outer = KSATInitManager$2.this;

            // Gives the array only when AdApiBridge.gateMark() is negative; otherwise the decoder
            // receives null.
            public static short[] innerEncodedChars() {
                if (AdApiBridge.gateMyOffer() < 0) {
                    return encodedChars;
                }
                return null;
            }

            // Hands back the enclosing callback only when KuaishouAdBridge.gateValue() is at most
            // zero.
            private KSATInitManager$2 outerOf() {
                if (KuaishouAdBridge.getGuardValue() <= 0) {
                    return outer;
                }
                return null;
            }

            @Override
            public final void run() {
                final KSBidRequestInfo bidRequestInfo = new KSBidRequestInfo(localParamsOf(outerOf()), remoteParamsOf(outerOf()));
                // The early return after the failure report means a rejected KSBidRequestInfo
                // never also reaches onSuccess.
                if (!MyOfferHelper.isBidValid(bidRequestInfo)) {
                    final ATBidRequestInfoListener atBidRequestInfoListener = innerListenerOf(outerOf());
                    if (atBidRequestInfoListener != null) {
                        notifyInnerFailed(innerListenerOf(outerOf()), com.anythink.network.tap.AdApiBridge.decodeShorts(innerEncodedChars(), 0, 45, 370));
                    }
                    return;
                }
                // The listener is looked up again rather than reused from the failure branch,
                // since each branch reads it on its own.
                final ATBidRequestInfoListener atBidRequestInfoListener2 = innerListenerOf(outerOf());
                if (atBidRequestInfoListener2 != null) {
                    notifySuccess(innerListenerOf(outerOf()), bidRequestInfo);
                }
            }
        });
    }

    // Each helper acts only when its gate value is in range; otherwise it does nothing or returns null.
    public static void postRunnable(final Object o, final Object o2) {
        // Unlike the notify helpers, this gate is positive-only, so it is independent of the gates
        // that guard the listener calls.
        if (AdSdkBridge2.xorKey() > 0) {
            KSATInitManager.post((KSATInitManager) o, (Runnable) o2);
        }
    }

    public static KSATInitManager managerOf(final Object o) {
        if (AdSdkBridge2.xorKey() > 0) {
            return ((KSATInitManager$2)o).manager;
        }
        return null;
    }

    public static void notifyFailed(final Object o, final Object o2) {
        if (MyOfferHelper.gateValue() < 0) {
            ((ATBidRequestInfoListener)o).onFailed((String) o2);
        }
    }

    public static void notifyInnerFailed(final Object o, final Object o2) {
        if (AdSdkBridge.sdkCode() < 0) {
            ((ATBidRequestInfoListener)o).onFailed((String) o2);
        }
    }

    public static void notifySuccess(final Object o, final Object o2) {
        if (AdSdkBridge.sdkCode() < 0) {
            ((ATBidRequestInfoListener)o).onSuccess((ATBidRequestInfo) o2);
        }
    }

    public static ATBidRequestInfoListener listenerOf(final Object o) {
        if (MyOfferHelper.gateValue() < 0) {
            return ((KSATInitManager$2)o).listener;
        }
        return null;
    }

    public static ATBidRequestInfoListener innerListenerOf(final Object o) {
        if (AdSdkBridge.sdkCode() < 0) {
            return ((KSATInitManager$2)o).listener;
        }
        return null;
    }

    /**
     * Returns the outer encoded array only when KuaishouAdBridge.gateValue() is negative;
     * otherwise null goes to decodeText.
     */
    public static short[] encodedChars() {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return KSATInitManager$2.encodedChars;
        }
        return null;
    }

    public static Map localParamsOf(final Object o) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            return ((KSATInitManager$2)o).localParams;
        }
        return null;
    }

    public static Map remoteParamsOf(final Object o) {
        // Zero passes this gate, but it fails TapDecoder's gate above, so the two maps can be read
        // under different conditions.
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((KSATInitManager$2)o).remoteParams;
        }
        return null;
    }


}
