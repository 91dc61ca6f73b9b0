/*
 * Relays app-download events from the TTAppDownloadListener interface to the adapter's download
 * listener, but only when that listener is a CustomAdapterDownloadListener. Each callback method
 * fetches the enclosing adapter through getAdapter, looks up its listener through a chain of
 * static helpers, and forwards the event's sizes and strings unchanged. Every helper reads an
 * integer from a separate bridge class and compares it with zero before acting, so whether an
 * event is delivered depends on each guard in its chain. The download-active path also checks the
 * adapter's started state and calls markDownloadStarted, then picks either a start or an update
 * callback.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;

/**
 * Holds no state beyond the adapter reference. The static helpers take Object arguments and cast
 * them, so passing any other type throws ClassCastException.
 */
final class TTATInterstitialAdapter$5 implements TTAppDownloadListener {
    /**
     * The owning interstitial adapter; every callback reaches its listener and started state
     * through getAdapter.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialAdapter$5(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Idle notifications are dropped, and nothing is forwarded to the adapter's listener.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onDownloadActive(long l, long l2, String string, String string2) {
        // start callback while the adapter flag is unset, update callback otherwise
        if (!isEnabled(getAdapter(this))) {
            // The boolean returned here is discarded, so only the call's effect on the adapter
            // matters. That call runs only when checkLevel is above zero, so a level of 0 leaves
            // the adapter untouched.
            isActive(getAdapter(this));
            // The listener is looked up three times, each through a helper with its own guard.
            // This lookup passes only when the csj AdSdkBridge code is negative, such as -1, while
            // a 0 yields null and skips the event.
            ATEventInterface event = startEvent(getAdapter(this));
            if (event != null) {
                // The type test uses a second lookup, which needs getGate of at least 0, and the
                // call uses a third. The event reaches onDownloadStart only if checkLevel in
                // startCallback is also above zero.
                if (startCheckEvent(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                    startCallback((CustomAdapterDownloadListener) startCallbackEvent(getAdapter(this)),
                            l, l2, string, string2);
                }
            }
        } else {
            // With a gateValue of 0 this lookup succeeds, but updateCheckEvent needs a negative
            // value and returns null, so instanceof fails and no update is delivered. A value of
            // -1 passes both.
            ATEventInterface event = updateEvent(getAdapter(this));
            if (event != null) {
                // updateCallback forwards to onDownloadUpdate only when flagValue is zero or more.
                if (updateCheckEvent(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                    updateCallback((CustomAdapterDownloadListener) updateCallbackEvent(getAdapter(this)),
                            l, l2, string, string2);
                }
            }
        }
    }

    /**
     * Pause events need getGate of at least 0, the Kuaishou guard at most 0, and gateValue at most
     * 0 for both the callback lookup and the forward.
     */
    @Override
    public final void onDownloadPaused(long l, long l2, String string, String string2) {
        ATEventInterface event = pauseEvent(getAdapter(this));
        if (event != null) {
            if (pauseCheckEvent(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                downloadPauseCallback((CustomAdapterDownloadListener) pauseCallbackEvent(getAdapter(this)),
                        l, l2, string, string2);
            }
        }
    }

    /**
     * The first lookup needs a strictly negative gateValue. The type test needs getGate of at
     * least 0, but the forward needs getGate strictly above 0, so a getGate of 0 finds the
     * listener and sends nothing.
     */
    @Override
    public final void onDownloadFailed(long l, long l2, String string, String string2) {
        ATEventInterface event = failEvent(getAdapter(this));
        if (event != null) {
            if (failCheckEvent(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                downloadFailedCallback((CustomAdapterDownloadListener) failCallbackEvent(getAdapter(this)),
                        l, l2, string, string2);
            }
        }
    }

    /**
     * Finish events carry one size rather than two. getKeyTwo must be at most 0 for the type test,
     * and getGate must be above 0, not merely 0, for onDownloadFinish to run.
     */
    @Override
    public final void onDownloadFinished(long l, String string, String string2) {
        ATEventInterface event = finishEvent(getAdapter(this));
        if (event != null) {
            if (finishCheckEvent(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                finishCallback((CustomAdapterDownloadListener) finishCallbackEvent(getAdapter(this)),
                        l, string, string2);
            }
        }
    }

    /**
     * Install events carry no sizes. The Kuaishou guard must be negative for the type test, and
     * getGate must be above 0 for the callback lookup.
     */
    @Override
    public final void onInstalled(String string, String string2) {
        ATEventInterface event = installEvent(getAdapter(this));
        if (event != null) {
            if (installCheckEvent(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                installedCallback((CustomAdapterDownloadListener) installCallbackEvent(getAdapter(this)),
                        string, string2);
            }
        }
    }

    // Each helper below does its work only when its guard value passes the check,
    // otherwise it returns null, false or nothing.
    public static TTATInterstitialAdapter getAdapter(Object listener) {
        // Casts the argument to this listener class, so it must be an instance of it. A negative
        // getGate returns null, which the later helpers then receive as their adapter.
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return ((TTATInterstitialAdapter$5) listener).adapter;
        }
        return null;
    }

    /**
     * Reports the adapter's started state. A negative flagValue reports false, which sends
     * onDownloadActive down the start branch.
     */
    public static boolean isEnabled(Object adapter) {
        int guard = AdApiBridge.flagValue();
        if (guard >= 0) {
            return TTATInterstitialAdapter.isDownloadStarted((TTATInterstitialAdapter) adapter);
        }
        return false;
    }

    /**
     * Calls markDownloadStarted only when checkLevel is above zero, and passes back its result.
     */
    public static boolean isActive(Object adapter) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard > 0) {
            return TTATInterstitialAdapter.markDownloadStarted((TTATInterstitialAdapter) adapter);
        }
        return false;
    }

    /**
     * Unlike the other helpers, this guard comes from the csj package's AdSdkBridge rather than
     * the myoffer one, and it passes only on a negative value.
     */
    public static ATEventInterface startEvent(Object adapter) {
        int guard = com.anythink.network.csj.AdSdkBridge.sdkCode();
        if (guard < 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Requires flagValue strictly above zero, whereas isEnabled and updateCallback accept zero.
     */
    public static ATEventInterface startCheckEvent(Object adapter) {
        int guard = AdApiBridge.flagValue();
        if (guard > 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface startCallbackEvent(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Casts the string arguments back to String before calling onDownloadStart, and the values
     * pass through unchanged.
     */
    public static void startCallback(Object listener, long l, long l2, Object string, Object string2) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(l, l2, (String) string, (String) string2);
        }
    }

    public static ATEventInterface updateEvent(Object adapter) {
        int guard = MyOfferHelper.gateValue();
        if (guard <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Needs a strictly negative gateValue; onDownloadActive shows what happens when it is 0.
     */
    public static ATEventInterface updateCheckEvent(Object adapter) {
        int guard = MyOfferHelper.gateValue();
        if (guard < 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface updateCallbackEvent(Object adapter) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void updateCallback(Object listener, long l, long l2, Object string, Object string2) {
        int guard = AdApiBridge.flagValue();
        if (guard >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(l, l2, (String) string, (String) string2);
        }
    }

    public static ATEventInterface pauseEvent(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface pauseCheckEvent(Object adapter) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface pauseCallbackEvent(Object adapter) {
        int guard = MyOfferHelper.gateValue();
        if (guard <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Uses the same gateValue check as pauseCallbackEvent, so whenever that lookup returned the
     * listener, this forward also runs.
     */
    public static void downloadPauseCallback(Object listener, long l, long l2, Object string, Object string2) {
        int guard = MyOfferHelper.gateValue();
        if (guard <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadPause(l, l2, (String) string, (String) string2);
        }
    }

    /**
     * The only helper in the fail chain that needs a strictly negative gateValue;
     * failCallbackEvent also accepts 0.
     */
    public static ATEventInterface failEvent(Object adapter) {
        int guard = MyOfferHelper.gateValue();
        if (guard < 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface failCheckEvent(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface failCallbackEvent(Object adapter) {
        int guard = MyOfferHelper.gateValue();
        if (guard <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Here getGate must be strictly positive, unlike failCheckEvent, which accepts 0.
     */
    public static void downloadFailedCallback(Object listener, long l, long l2, Object string, Object string2) {
        int guard = AdSdkBridge.getGate();
        if (guard > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(l, l2, (String) string, (String) string2);
        }
    }

    /**
     * Uses the same check as finishCallbackEvent, and both pass for any getGate of 0 or more.
     */
    public static ATEventInterface finishEvent(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface finishCheckEvent(Object adapter) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        if (guard <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface finishCallbackEvent(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Forwards the single size and the two strings to onDownloadFinish, casting the strings back
     * to String.
     */
    public static void finishCallback(Object listener, long l, Object string, Object string2) {
        int guard = AdSdkBridge.getGate();
        if (guard > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(l, (String) string, (String) string2);
        }
    }

    public static ATEventInterface installEvent(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface installCheckEvent(Object adapter) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Requires getGate strictly above zero, whereas installEvent, which ran first, accepts 0.
     */
    public static ATEventInterface installCallbackEvent(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard > 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Forwards the two install strings when the Kuaishou guard is at most 0. installCheckEvent,
     * which ran earlier, already required that guard to be negative.
     */
    public static void installedCallback(Object listener, Object string, Object string2) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) string, (String) string2);
        }
    }
}
