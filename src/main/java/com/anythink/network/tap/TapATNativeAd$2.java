/*
 * Routes TapSDK download lifecycle callbacks for one TapATNativeAd into that ad's fields and its
 * registered event interface. Every callback first writes a numeric state through
 * setDownloadState: 0 on idle, 1 on start and on each progress tick, 2 on completion, 3 on install
 * and -1 on error. It then hands the ad's CTA view to showSourceLabel, and only afterwards looks
 * up the event interface to forward the event. Each field read, field write and listener call goes
 * through a static helper that acts only when a value from another class passes a sign test. When
 * the test fails, the helper returns null or 0 or does nothing. The only state held here is the ad
 * reference, and all writes land on that shared TapATNativeAd.
 */
package com.anythink.network.tap;

import android.view.View;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.tapsdk.tapad.TapAppDownloadListener;

/**
 * Forwards TapSDK download callbacks for one native ad. Each callback stores a state in
 * downloadState and refreshes the ad view. When the event interface is a CustomAdapterDownloadListener, it then
 * reports the event to that listener.
 */
final class TapATNativeAd$2 implements TapAppDownloadListener {
    /**
     * The ad this listener writes into. It is assigned once by the constructor and read only
     * through getAd.
     */
    final TapATNativeAd ad;

    /**
     * Reports completion as a total plus two strings. It runs only when sdkCode() is negative;
     * otherwise the event is dropped without any signal to the caller.
     */
    public static void callDownloadFinish(Object obj, long j, Object obj2, Object obj3) {
        if (AdSdkBridge.sdkCode() < 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadFinish(j, (String) obj2, (String) obj3);
        }
    }

    /**
     * Forwards a progress tick. onUpdateDownloadProgress passes 100 as the total and the stored
     * progress as the second value.
     */
    public static void callDownloadUpdate(Object obj, long j, long j2, Object obj2, Object obj3) {
        if (AdApiBridge.gateMyOffer() <= 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadUpdate(j, j2, (String) obj2, (String) obj3);
        }
    }

    /**
     * Lets TapATNativeAd.showSourceLabel redraw the ad for the new state. When the gate fails, the
     * view is left as it was even though downloadState has already changed.
     */
    public static void updateAdView(Object obj, Object obj2) {
        if (AdSdkBridge.sdkCode() < 0) {
            TapATNativeAd.showSourceLabel((TapATNativeAd) obj, (View) obj2);
        }
    }

    /**
     * When the gate fails this returns null, so the listener receives a null title instead of the
     * ad's title.
     */
    public static String getTitle(Object obj) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return ((TapATNativeAd) obj).getTitle();
        }
        return null;
    }

    public static ATEventInterface getInstalledCheck(Object obj) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    /**
     * Unlike most helpers here, this one fires when its gate value is zero or positive.
     */
    public static void callDownloadStart(Object obj, long j, long j2, Object obj2, Object obj3) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadStart(j, j2, (String) obj2, (String) obj3);
        }
    }

    /**
     * Returns the ad's CTA view, or null when the gate fails. In that case updateAdView is handed
     * a null view.
     */
    public static View getAdView(Object obj) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return TapATNativeAd.getCtaView((TapATNativeAd) obj);
        }
        return null;
    }

    /**
     * The assignment expression returns the stored value. A return of 0 can mean either "stored 0"
     * or "gate failed, field untouched".
     */
    public static int setDownloadState(Object obj, int i) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return ((TapATNativeAd) obj).downloadState = i;
        }
        return 0;
    }

    /**
     * Despite its name, this returns the ad's display type, which is the progress value that
     * onUpdateDownloadProgress stored through setDisplayType.
     */
    public static int getFileSize(Object obj) {
        if (MyOfferHelper.gateValue() < 0) {
            return TapATNativeAd.getDisplayType((TapATNativeAd) obj);
        }
        return 0;
    }

    /**
     * Stores the raw progress int in the ad's displayType field, where getFileSize reads it back
     * for the update and fail events.
     */
    public static int setDisplayType(Object obj, int i) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return ((TapATNativeAd) obj).displayType = i;
        }
        return 0;
    }

    /**
     * Forwards a failure with a total and the last stored progress. It fires when checkLevel() is
     * zero or positive.
     */
    public static void callDownloadFail(Object obj, long j, long j2, Object obj2, Object obj3) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadFail(j, j2, (String) obj2, (String) obj3);
        }
    }

    /**
     * This and the other get…Interface, …Check and …Listener helpers all return the same
     * getEventInterface result, each behind its own gate. A callback can therefore see a non-null
     * check value and still get a null listener.
     */
    public static ATEventInterface getProgressListener(Object obj) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getStartListener(Object obj) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getStartCheck(Object obj) {
        if (AdSdkBridge.sdkCode() < 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getCompleteListener(Object obj) {
        if (MyOfferHelper.gateValue() < 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    /**
     * Binds the listener to one ad; every callback operates only on this ad.
     */
    TapATNativeAd$2(TapATNativeAd tapATNativeAd) {
        this.ad = tapATNativeAd;
    }

    public static ATEventInterface getProgressCheck(Object obj) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getErrorInterface(Object obj) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getCompleteCheck(Object obj) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onIdle() {
        // The view and ad start as null and are filled in by the steps inside the loop.
        View view = null;
        String str = "\u06e3\u06e1\u06e2";
        TapATNativeAd ad = null;
        // Each pass hashes the current string, runs the matching step and sets the string for the
        // next step. The loop ends at the first string whose hash matches no case. The step order
        // is decided only by that string chain.
        while (true) {
            switch (MyOfferHelper.hashCodeOf(str)) {
                case 1746816:
                    view = getAdView(ad);
                    str = "\u06e5\u06df\u06df";
                    continue;
                case 1748741:
                    setDownloadState(ad, 0);
                    str = "\u06e3\u06e4\u06e7";
                    continue;
                case 1750596:
                    ad = getAd(this);
                    str = "\u06e1\u06e3\u06e7";
                    continue;
                case 1750694:
                    ad = getAd(this);
                    str = "\u06df\u06e3\u06e4";
                    continue;
                case 1752453:
                    updateAdView(ad, view);
                    str = "\u06e7\u06e1\u06e6";
                    continue;
                default:
                    return;
            }
        }
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onDownloadStart() {
        // State 1 marks an active download. Progress ticks write the same value, so start and
        // progress cannot be told apart from this field alone.
        setDownloadState(getAd(this), 1);
        TapATNativeAd ad = getAd(this);
        updateAdView(ad, getAdView(ad));
        // Three separate lookups guard the forward: a non-null test, a type test, and a second
        // fetch that is then cast. Each has its own gate, so they may disagree.
        ATEventInterface startInterface = getStartInterface(getAd(this));
        if (startInterface != null) {
            if (getStartCheck(getAd(this)) instanceof CustomAdapterDownloadListener) {
                CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener) getStartListener(getAd(this));
                String title = getTitle(getAd(this));
                // A start is reported as total 100 and current 0, together with the value from
                // DirectlyAdHelper.emptyString() and the title.
                callDownloadStart(listener, 100L, 0L, DirectlyAdHelper.emptyString(), title);
            }
        }
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onInstalled() {
        // State 3 is written before the listener is consulted, so the ad records the install even
        // when no listener is registered.
        setDownloadState(getAd(this), 3);
        TapATNativeAd ad = getAd(this);
        updateAdView(ad, getAdView(ad));
        ATEventInterface installedInterface = getInstalledInterface(getAd(this));
        if (installedInterface != null) {
            if (getInstalledCheck(getAd(this)) instanceof CustomAdapterDownloadListener) {
                CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener) getInstalledListener(getAd(this));
                String title = getTitle(getAd(this));
                callInstalled(listener, DirectlyAdHelper.emptyString(), title);
            }
        }
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onUpdateDownloadProgress(int i) {
        setDownloadState(getAd(this), 1);
        TapATNativeAd ad = getAd(this);
        updateAdView(ad, getAdView(ad));
        // The progress must be stored before the forward, because getFileSize reads it back from
        // the ad rather than using i.
        setDisplayType(getAd(this), i);
        ATEventInterface progressInterface = getProgressInterface(getAd(this));
        if (progressInterface != null) {
            if (getProgressCheck(getAd(this)) instanceof CustomAdapterDownloadListener) {
                CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener) getProgressListener(getAd(this));
                long fileSize = getFileSize(getAd(this));
                String title = getTitle(getAd(this));
                // With every gate passing, a tick of 42 stores 42 in displayType and calls
                // onDownloadUpdate(100, 42, …, title).
                callDownloadUpdate(listener, 100L, fileSize, DirectlyAdHelper.emptyString(), title);
            }
        }
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onDownloadError() {
        // State -1 marks an error. The progress in displayType is not reset, so it is still
        // reported in the fail event.
        setDownloadState(getAd(this), -1);
        TapATNativeAd ad = getAd(this);
        updateAdView(ad, getAdView(ad));
        ATEventInterface errorInterface = getErrorInterface(getAd(this));
        if (errorInterface != null) {
            if (getErrorCheck(getAd(this)) instanceof CustomAdapterDownloadListener) {
                CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener) getErrorListener(getAd(this));
                long fileSize = getFileSize(getAd(this));
                String title = getTitle(getAd(this));
                // For example, after a tick of 70 and then an error, this calls
                // onDownloadFail(100, 70, …, title).
                callDownloadFail(listener, 100L, fileSize, DirectlyAdHelper.emptyString(), title);
            }
        }
    }

    @Override // com.tapsdk.tapad.TapAppDownloadListener
    public final void onDownloadComplete() {
        // State 2 marks a finished download, set before the finish event is forwarded.
        setDownloadState(getAd(this), 2);
        TapATNativeAd ad = getAd(this);
        updateAdView(ad, getAdView(ad));
        ATEventInterface completeInterface = getCompleteInterface(getAd(this));
        if (completeInterface != null) {
            if (getCompleteCheck(getAd(this)) instanceof CustomAdapterDownloadListener) {
                CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener) getCompleteListener(getAd(this));
                String title = getTitle(getAd(this));
                // Completion carries no progress value, only the total of 100.
                callDownloadFinish(listener, 100L, DirectlyAdHelper.emptyString(), title);
            }
        }
    }

    public static ATEventInterface getErrorCheck(Object obj) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getErrorListener(Object obj) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getInstalledInterface(Object obj) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    /**
     * An install event carries only two strings, with no byte counts.
     */
    public static void callInstalled(Object obj, Object obj2, Object obj3) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((CustomAdapterDownloadListener) obj).onInstalled((String) obj2, (String) obj3);
        }
    }

    public static ATEventInterface getProgressInterface(Object obj) {
        if (AdSdkBridge2.xorKey() > 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    /**
     * Returns null when the gate fails. Every following helper then receives null as its ad.
     */
    public static TapATNativeAd getAd(Object obj) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return ((TapATNativeAd$2) obj).ad;
        }
        return null;
    }

    public static ATEventInterface getInstalledListener(Object obj) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    public static ATEventInterface getCompleteInterface(Object obj) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }

    /**
     * Supplies the non-null test for onDownloadStart. A null result skips the start event
     * entirely.
     */
    public static ATEventInterface getStartInterface(Object obj) {
        if (AdSdkBridge.sdkCode() < 0) {
            return TapATNativeAd.getEventInterface((TapATNativeAd) obj);
        }
        return null;
    }
}
