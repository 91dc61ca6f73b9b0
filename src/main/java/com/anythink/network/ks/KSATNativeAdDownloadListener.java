/*
 * Relays the download lifecycle callbacks of KsAppDownloadListener to the
 * CustomAdapterDownloadListener attached to a KSATNativeAd. Each callback first gets the ad
 * through getAd and asks a guarded accessor for the ad's event interface. It stops if that
 * interface is null or is not a CustomAdapterDownloadListener. Otherwise it reads the ad's
 * videoDuration, videoPosition and title and hands them to a matching guarded report method.
 * Progress updates write a derived position back into the ad's videoPosition, so later failure
 * reports reuse it. The static helpers take Object and cast it, so passing the wrong type throws
 * ClassCastException.
 */
package com.anythink.network.ks;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsAppDownloadListener;

/**
 * One instance serves one ad, and the six KsAppDownloadListener methods at the end are its entry
 * points.
 */
final class KSATNativeAdDownloadListener
implements KsAppDownloadListener {
    /**
     * The ad is set once in the constructor, and every callback reads it through getAd rather than
     * directly.
     */
    final KSATNativeAd ad;

    KSATNativeAdDownloadListener(KSATNativeAd kSATNativeAd) {
        this.ad = kSATNativeAd;
    }

    // Each accessor below only acts when its guard value is in range; otherwise it yields null, 0 or nothing.

    public static ATEventInterface finishListener(Object object) {
        // Returns the ad's event interface only for a strictly negative guard, and
        // onDownloadFinished casts this result to the listener it reports to.
        int guard = AdSdkBridge.sdkCode();
        if (guard < 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    /**
     * Forwards install completion; name and title are cast, so each must be a String or null.
     */
    public static void reportInstalled(Object listener, Object name, Object title) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        if (guard <= 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) name, (String) title);
        }
    }

    /**
     * Passes total and current through unchanged and in that order, followed by name and title.
     */
    public static void reportDownloadFail(Object listener, long total, long current, Object name, Object title) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(total, current, (String) name, (String) title);
        }
    }

    /**
     * onProgressUpdate uses this to fetch the listener it reports to, and a guard of zero or more
     * lets it through.
     */
    public static ATEventInterface progressListener(Object object) {
        int guard = com.anythink.network.tap.AdApiBridge.flagValue();
        if (guard >= 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    public static void reportDownloadFinish(Object listener, long total, Object name, Object title) {
        int guard = AdSdkBridge.sdkCode();
        if (guard <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(total, (String) name, (String) title);
        }
    }

    public static ATEventInterface failedListener(Object object) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface eventInterfaceForFinish(Object object) {
        int guard = MyOfferHelper.gateValue();
        if (guard <= 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface startListener(Object object) {
        int guard = AdSdkBridge.sdkCode();
        if (guard <= 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface eventInterfaceForInstall(Object object) {
        int guard = com.anythink.network.tap.AdApiBridge.flagValue();
        if (guard > 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    /**
     * Reads the videoDuration field, which every report sends as its total; it yields 0 when the
     * guard is zero or positive.
     */
    public static long getVideoDuration(Object object) {
        int guard = AdApiBridge.gateMyOffer();
        if (guard < 0) {
            return ((KSATNativeAd) object).videoDuration;
        }
        return 0L;
    }

    public static ATEventInterface progressEventInterface(Object object) {
        int guard = AdApiBridge.gateMyOffer();
        if (guard <= 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    public static void reportDownloadStart(Object listener, long total, long current, Object name, Object title) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        if (guard <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(total, current, (String) name, (String) title);
        }
    }

    /**
     * Casts its argument to the listener type, not to the ad, and unwraps the stored ad; every
     * callback goes through this.
     */
    public static KSATNativeAd getAd(Object object) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        if (guard <= 0) {
            return ((KSATNativeAdDownloadListener) object).ad;
        }
        return null;
    }

    /**
     * Reads videoPosition, the field that onProgressUpdate writes; it yields 0 when the guard is
     * negative.
     */
    public static long getVideoPosition(Object object) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard >= 0) {
            return ((KSATNativeAd) object).videoPosition;
        }
        return 0L;
    }

    /**
     * Supplies the title that each report passes as its last argument.
     */
    public static String getAdTitle(Object object) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            return ((KSATNativeAd) object).getTitle();
        }
        return null;
    }

    public static ATEventInterface finishTarget(Object object) {
        int guard = AdSdkBridge2.xorKey();
        if (guard >= 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface progressTarget(Object object) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    /**
     * Unlike most of the report methods here, this one acts on a guard of zero or above.
     */
    public static void reportDownloadUpdate(Object listener, long total, long current, Object name, Object title) {
        int guard = AdSdkBridge2.xorKey();
        if (guard >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(total, current, (String) name, (String) title);
        }
    }

    public static ATEventInterface startTarget(Object object) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        if (guard <= 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface eventInterfaceForStart(Object object) {
        int guard = AdSdkBridge2.xorKey();
        if (guard >= 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface failedTarget(Object object) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        if (guard <= 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface installTarget(Object object) {
        int guard = AdSdkBridge.sdkCode();
        if (guard < 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface installListener(Object object) {
        int guard = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (guard > 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface eventInterfaceForFailed(Object object) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard >= 0) {
            return KSATNativeAd.getEventInterface((KSATNativeAd) object);
        }
        return null;
    }

    @Override
    public final void onDownloadFailed() {
        // The event interface is fetched and null-checked first, so nothing is cast or read when
        // it is absent.
        ATEventInterface eventInterface = eventInterfaceForFailed(getAd(this));
        if (eventInterface == null) return;
        // Only a CustomAdapterDownloadListener can take the report, so any other event interface
        // ends the callback here.
        if (!(failedTarget(getAd(this)) instanceof CustomAdapterDownloadListener)) return;
        // The listener actually reported to is fetched again through a different accessor rather
        // than reusing the checked value.
        CustomAdapterDownloadListener customAdapterDownloadListener = (CustomAdapterDownloadListener) failedListener(getAd(this));
        long l = getVideoDuration(getAd(this));
        // This holds the last position written by onProgressUpdate, so a failure reports how far
        // the download had got.
        long l2 = getVideoPosition(getAd(this));
        String string = getAdTitle(getAd(this));
        // DirectlyAdHelper.emptyString() fills the name argument, and the title comes last.
        reportDownloadFail(customAdapterDownloadListener, l, l2, DirectlyAdHelper.emptyString(), string);
    }

    @Override
    public final void onDownloadFinished() {
        ATEventInterface eventInterface = eventInterfaceForFinish(getAd(this));
        if (eventInterface == null) return;
        // The same null-then-type check as on failure guards the finish report.
        if (!(finishTarget(getAd(this)) instanceof CustomAdapterDownloadListener)) return;
        CustomAdapterDownloadListener customAdapterDownloadListener = (CustomAdapterDownloadListener) finishListener(getAd(this));
        long l = getVideoDuration(getAd(this));
        String string = getAdTitle(getAd(this));
        // onDownloadFinish takes no current count, so only total, name and title are sent.
        reportDownloadFinish(customAdapterDownloadListener, l, DirectlyAdHelper.emptyString(), string);
    }

    @Override
    public final void onDownloadStarted() {
        ATEventInterface eventInterface = eventInterfaceForStart(getAd(this));
        if (eventInterface == null) return;
        // A start is reported only when the ad's event interface is a
        // CustomAdapterDownloadListener.
        if (!(startTarget(getAd(this)) instanceof CustomAdapterDownloadListener)) return;
        CustomAdapterDownloadListener customAdapterDownloadListener = (CustomAdapterDownloadListener) startListener(getAd(this));
        long l = getVideoDuration(getAd(this));
        String string = getAdTitle(getAd(this));
        // A start always reports a current value of 0L, whatever videoPosition holds.
        reportDownloadStart(customAdapterDownloadListener, l, 0L, DirectlyAdHelper.emptyString(), string);
    }

    /**
     * The idle state produces no report at all.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onInstalled() {
        // Install events carry no sizes, so only the name and title are passed on.
        ATEventInterface eventInterface = eventInterfaceForInstall(getAd(this));
        if (eventInterface == null) return;
        if (!(installTarget(getAd(this)) instanceof CustomAdapterDownloadListener)) return;
        CustomAdapterDownloadListener customAdapterDownloadListener = (CustomAdapterDownloadListener) installListener(getAd(this));
        String string = getAdTitle(getAd(this));
        reportInstalled(customAdapterDownloadListener, DirectlyAdHelper.emptyString(), string);
    }

    @Override
    public final void onProgressUpdate(int progress) {
        ATEventInterface eventInterface = progressEventInterface(getAd(this));
        if (eventInterface == null) return;
        if (!(progressTarget(getAd(this)) instanceof CustomAdapterDownloadListener)) return;
        // The ad is written here and then read back below, so the update reports the position just
        // computed. For example, a duration of 2000 and progress of 45 give 2000 * 45 / 100 = 900.
        // Multiplying first in long keeps the fraction, whereas 45 / 100 alone would truncate to
        // 0.
        KSATNativeAd kSATNativeAd = getAd(this);
        // Derive the current position from the reported percentage.
        kSATNativeAd.videoPosition = getVideoDuration(kSATNativeAd) * progress / 100L;
        // This fetch happens after the write, so a reader of videoPosition sees the new value
        // before the listener is told.
        CustomAdapterDownloadListener customAdapterDownloadListener = (CustomAdapterDownloadListener) progressListener(getAd(this));
        long l = getVideoDuration(getAd(this));
        long l2 = getVideoPosition(getAd(this));
        String string = getAdTitle(getAd(this));
        // The report sends the duration as total and the derived position as current.
        reportDownloadUpdate(customAdapterDownloadListener, l, l2, DirectlyAdHelper.emptyString(), string);
    }
}
