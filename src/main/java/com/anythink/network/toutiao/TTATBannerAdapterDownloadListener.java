/*
 * Relays app-download events from the Toutiao SDK's TTAppDownloadListener to the banner adapter's
 * event listener, but only when that listener is also a CustomAdapterDownloadListener. Each SDK
 * callback gets the adapter through getAdapter and fetches its ATEventInterface through static
 * helpers. It checks that the listener is non-null and of the download type, then passes the byte
 * counts and names on through a notify helper. A started flag kept on the adapter persists across
 * calls: the first progress callback sets it and sends a start event, and later ones send updates.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Forwards TTAppDownloadListener callbacks to the banner's event listener
 * when that listener also handles download events.
 */
final class TTATBannerAdapterDownloadListener implements TTAppDownloadListener {

    /**
     * Adapter that owns the event listener and the started flag. It is set once in the constructor
     * and read only through getAdapter.
     */
    final TTATBannerAdapter adapter;

    TTATBannerAdapterDownloadListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The idle state carries no progress data, so nothing is forwarded for it.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onIdle() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The first progress callback reports a start, later ones report updates.
        if (!queryDownloadStarted(getAdapter(this))) {
            // The flag is marked before the start is sent, so a later progress callback sees it
            // set and takes the update branch. For example, callbacks at 0 and then 512 of 2048
            // bytes yield one start followed by one update.
            recordDownloadStarted(getAdapter(this));
            // The null test and the instanceof test fetch the listener through different helpers,
            // so both must yield it for the event to go out. A listener that is not a
            // CustomAdapterDownloadListener is skipped silently, because instanceof is false for
            // it and for null.
            if (startEventInterface(getAdapter(this)) != null && (startListenerCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
                notifyDownloadStart((CustomAdapterDownloadListener) startListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        } else {
            // Update uses the same two-step check as the start branch, but through its own helpers
            // with their own gates.
            if (updateEventInterface(getAdapter(this)) != null && (updateListenerCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
                notifyDownloadUpdate((CustomAdapterDownloadListener) updateListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Pause does not look at the started flag, so it is forwarded even if no progress callback
        // came first.
        if (pauseEventInterface(getAdapter(this)) != null && (pauseListenerCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
            notifyDownloadPause((CustomAdapterDownloadListener) pauseListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Failure passes on the byte counts reached so far, unchanged.
        if (failEventInterface(getAdapter(this)) != null && (failListenerCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
            notifyDownloadFail((CustomAdapterDownloadListener) failListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Finish forwards only totalBytes, because the SDK's finish callback has no current-byte
        // argument.
        if (finishEventInterface(getAdapter(this)) != null && (finishListenerCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
            notifyDownloadFinish((CustomAdapterDownloadListener) finishListener(getAdapter(this)), totalBytes, fileName, appName);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onInstalled(String fileName, String appName) {
        // Installation carries no byte counts, only the file and app names.
        if (installEventInterface(getAdapter(this)) != null && (installListenerCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener)) {
            notifyInstalled((CustomAdapterDownloadListener) installListener(getAdapter(this)), fileName, appName);
        }
    }

    // Each helper below only does its work while its seed check holds;
    // otherwise it returns null, false or nothing.

    public static TTATBannerAdapter getAdapter(Object listener) {
        // When sdkCode() is negative, the argument is cast, so anything other than this listener
        // type throws ClassCastException. A zero or positive value returns null instead, and that
        // null then flows as the adapter into every later helper.
        int seed = AdSdkBridge.sdkCode();
        if (seed < 0) {
            return ((TTATBannerAdapterDownloadListener) listener).adapter;
        }
        return null;
    }

    public static boolean recordDownloadStarted(Object adapter) {
        // With a positive guard value the flag is left untouched and false is returned.
        // onDownloadActive ignores this return value either way.
        int seed = KuaishouAdBridge.getGuardValue();
        if (seed <= 0) {
            return TTATBannerAdapter.markDownloadStarted((TTATBannerAdapter) adapter);
        }
        return false;
    }

    public static boolean queryDownloadStarted(Object adapter) {
        int seed = com.anythink.network.myoffer.AdSdkBridge.getGate();
        // When getGate() is negative this returns false whatever the flag holds, so
        // onDownloadActive then takes the start branch on every progress callback.
        if (seed >= 0) {
            return TTATBannerAdapter.isDownloadStarted((TTATBannerAdapter) adapter);
        }
        return false;
    }

    /**
     * This helper and every helper through installListener delegate to
     * TTATBannerAdapter.createEventInterface. They differ only in which static value they read and
     * which sign they accept (below zero, at most zero, above zero, or at least zero). Zero passes
     * the at-least and at-most tests but fails the strict ones.
     */
    public static ATEventInterface startEventInterface(Object adapter) {
        int seed = DirectlyStringDecoder.getKeyTwo();
        if (seed <= 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Paired with startEventInterface: the start event needs getKeyTwo() at most zero and
     * gateMyOffer() below zero, and its listener is then fetched again under checkLevel().
     */
    public static ATEventInterface startListenerCheck(Object adapter) {
        int seed = AdApiBridge.gateMyOffer();
        if (seed < 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface startListener(Object adapter) {
        int seed = AdWrapperUtils.checkLevel();
        if (seed >= 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Example: a flagValue() of 0 fails this strict test, while updateListenerCheck and
     * updateListener accept zero. The update is still not sent, because the null check is
     * evaluated first and short-circuits the condition.
     */
    public static ATEventInterface updateEventInterface(Object adapter) {
        int seed = com.anythink.network.tap.AdApiBridge.flagValue();
        if (seed > 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface updateListenerCheck(Object adapter) {
        int seed = com.anythink.network.tap.AdApiBridge.flagValue();
        if (seed >= 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface updateListener(Object adapter) {
        int seed = com.anythink.network.tap.AdApiBridge.flagValue();
        if (seed >= 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * The failure path needs checkLevel() above zero here, while its other two helpers read
     * flagValue() and getGate().
     */
    public static ATEventInterface failEventInterface(Object adapter) {
        int seed = AdWrapperUtils.checkLevel();
        if (seed > 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface failListenerCheck(Object adapter) {
        int seed = com.anythink.network.tap.AdApiBridge.flagValue();
        if (seed >= 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface failListener(Object adapter) {
        int seed = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (seed >= 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Finish reads getGate() for the null test and for the final fetch, but needs sdkCode() below
     * zero for the type check.
     */
    public static ATEventInterface finishEventInterface(Object adapter) {
        int seed = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (seed >= 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface finishListenerCheck(Object adapter) {
        int seed = AdSdkBridge.sdkCode();
        if (seed < 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface finishListener(Object adapter) {
        int seed = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (seed >= 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Pause combines getGate() at least zero, flagValue() strictly positive and gateMyOffer() at
     * most zero.
     */
    public static ATEventInterface pauseEventInterface(Object adapter) {
        int seed = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (seed >= 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface pauseListenerCheck(Object adapter) {
        int seed = com.anythink.network.tap.AdApiBridge.flagValue();
        if (seed > 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface pauseListener(Object adapter) {
        int seed = AdApiBridge.gateMyOffer();
        if (seed <= 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Install needs getKeyTwo() below zero here and again in notifyInstalled, and its listener
     * fetch needs getGuardValue() below zero.
     */
    public static ATEventInterface installEventInterface(Object adapter) {
        int seed = DirectlyStringDecoder.getKeyTwo();
        if (seed < 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface installListenerCheck(Object adapter) {
        int seed = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (seed >= 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface installListener(Object adapter) {
        int seed = KuaishouAdBridge.getGuardValue();
        if (seed < 0) {
            return TTATBannerAdapter.createEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * The listener cast relies on the caller's earlier instanceof test, which each callback above
     * performs. The String casts succeed for any String or null. Nothing is delivered unless
     * gateValue() is negative.
     */
    public static void notifyDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int seed = MyOfferHelper.gateValue();
        if (seed < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Finish is delivered when xorKey() is zero or positive. Update and pause below need it
     * strictly positive, so a zero value lets finish through but drops updates and pauses.
     */
    public static void notifyDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        int seed = AdSdkBridge2.xorKey();
        if (seed >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Receives the same totalBytes and currBytes that onDownloadActive got, so progress can be
     * computed downstream, for example 512 of 2048 bytes as 25 percent.
     */
    public static void notifyDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int seed = AdSdkBridge2.xorKey();
        if (seed > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Pause forwards the counts at the moment of pausing, with the same strict test as update.
     */
    public static void notifyDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int seed = AdSdkBridge2.xorKey();
        if (seed > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Fail delivery needs getGuardValue() below zero. That is stricter than recordDownloadStarted,
     * which also accepts zero.
     */
    public static void notifyDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int seed = KuaishouAdBridge.getGuardValue();
        if (seed < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Installed delivery needs getKeyTwo() below zero, the same test as installEventInterface, so
     * these two always agree on a given value.
     */
    public static void notifyInstalled(Object listener, Object fileName, Object appName) {
        int seed = DirectlyStringDecoder.getKeyTwo();
        if (seed < 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
        }
    }
}
