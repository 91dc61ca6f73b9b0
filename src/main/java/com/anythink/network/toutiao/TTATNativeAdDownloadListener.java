/*
 * Relays the Toutiao SDK's app-download callbacks to the download listener attached to a
 * TTATNativeAd. Each callback reads the ad's event listener through TTATNativeAd.getEventListener
 * and forwards its arguments unchanged, but only when that listener is non-null and is a
 * CustomAdapterDownloadListener. The ad's downloading flag is the one piece of shared state: the
 * first onDownloadActive sets it and reports a start, and later ones report progress updates.
 * onIdle forwards nothing. The many private static getters all return the same getEventListener
 * result and differ only in name.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class TTATNativeAdDownloadListener implements TTAppDownloadListener {

    /**
     * The ad whose downloading flag and event listener every callback reads; fixed at
     * construction.
     */
    final TTATNativeAd nativeAd;

    TTATNativeAdDownloadListener(TTATNativeAd unifiedTTFullScreenVideoAdapter) {
        this.nativeAd = unifiedTTFullScreenVideoAdapter;
    }

    /**
     * Reads the ad's flag rather than a field here, so the start-versus-update choice follows the
     * ad's state.
     */
    private static boolean isDownloadStarted(TTATNativeAd nativeAd) {
        return nativeAd.downloading;
    }
    /**
     * Static accessor for the nativeAd field, used by every callback instead of reading the field
     * directly.
     */
    private static TTATNativeAd getNativeAd(TTATNativeAdDownloadListener listener) {
        return listener.nativeAd;
    }

    @Override
    public void onIdle() {
    }

    /**
     * Example: a first call with totalBytes 1000 and currBytes 0 sends onDownloadStart(1000, 0,
     * ...), and a second call with currBytes 400 sends onDownloadUpdate(1000, 400, ...).
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The first progress callback reports the start, later ones report updates.
        if (!isDownloadStarted(getNativeAd(this))) {
            // The flag is set before the listener is checked, so even with no listener attached
            // the next progress call is treated as an update, not a second start. Nothing in this
            // class clears it.
            getNativeAd(this).downloading = true;
            ATEventInterface callbackListener = getActiveEventInterface(getNativeAd(this));
            if (callbackListener != null) {
                // The instanceof test guards the cast below; a listener that is only an
                // ATEventInterface receives no download events.
                if (getActiveListener(getNativeAd(this)) instanceof CustomAdapterDownloadListener){
                    callDownloadStart(
                            (CustomAdapterDownloadListener) getStartListener(getNativeAd(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
            // Returning here keeps the first progress call from also being reported as an update.
            return;
        }

        // Reached only once the flag is already set, so every later progress tick becomes an
        // update.
        ATEventInterface callbackListener = getActiveFallbackEventInterface(getNativeAd(this));
        if (callbackListener != null) {
            if (getActiveFallbackListener(getNativeAd(this)) instanceof CustomAdapterDownloadListener) {
                callDownloadUpdate(
                        (CustomAdapterDownloadListener) getUpdateListener(getNativeAd(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Pause is forwarded without touching the downloading flag, so progress after a pause is
        // reported as an update, not a new start.
        ATEventInterface callbackListener = getPausedEventInterface(getNativeAd(this));
        if (callbackListener != null) {
            if (getPausedListener(getNativeAd(this)) instanceof CustomAdapterDownloadListener) {
                callDownloadPause(
                        (CustomAdapterDownloadListener) getPauseCallbackListener(getNativeAd(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Failure also leaves the downloading flag set, so a retried download's progress arrives
        // as updates.
        ATEventInterface callbackListener = getFailedEventInterface(getNativeAd(this));
        if (callbackListener != null) {
            if (getFailedListener(getNativeAd(this)) instanceof CustomAdapterDownloadListener) {
                callDownloadFail(
                        (CustomAdapterDownloadListener) getFailCallbackListener(getNativeAd(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The SDK gives no current byte count on finish, so only totalBytes, fileName and appName
        // are passed on.
        ATEventInterface callbackListener = getFinishedEventInterface(getNativeAd(this));
        if (callbackListener != null) {
            if (getFinishedListener(getNativeAd(this)) instanceof CustomAdapterDownloadListener) {
                callDownloadFinish(
                        (CustomAdapterDownloadListener) getFinishCallbackListener(getNativeAd(this)),
                        totalBytes, fileName, appName);
            }
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Installation carries no byte counts, only the file and app names.
        ATEventInterface callbackListener = getInstalledEventInterface(getNativeAd(this));
        if (callbackListener != null) {
            if (getInstalledListener(getNativeAd(this)) instanceof CustomAdapterDownloadListener) {
                callInstalled(
                        (CustomAdapterDownloadListener) getInstallCallbackListener(getNativeAd(this)),
                        fileName, appName);
            }
        }
    }

    /**
     * Like every getter below, this re-reads the ad's listener on each call instead of caching it,
     * so the null check, the type check and the cast each fetch it anew.
     */
    private static ATEventInterface getActiveFallbackEventInterface(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getActiveFallbackListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    /**
     * Thin wrapper that forwards a progress update with the caller's arguments unchanged.
     */
    private static void callDownloadUpdate(CustomAdapterDownloadListener downloadListener, long totalBytes, long currBytes, String fileName, String appName) {
        downloadListener.onDownloadUpdate(totalBytes, currBytes, fileName, appName);
    }

    private static ATEventInterface getPausedListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getActiveListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getUpdateListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getPauseCallbackListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getPausedEventInterface(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    /**
     * Forwards a pause with the caller's arguments unchanged.
     */
    private static void callDownloadPause(CustomAdapterDownloadListener downloadListener, long totalBytes, long currBytes, String fileName, String appName) {
        downloadListener.onDownloadPause(totalBytes, currBytes, fileName, appName);
    }

    /**
     * Forwards the installed event with both names unchanged.
     */
    private static void callInstalled(CustomAdapterDownloadListener downloadListener, String fileName, String appName) {
        downloadListener.onInstalled(fileName, appName);
    }

    private static ATEventInterface getFailedListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getStartListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    /**
     * Forwards a failure with the byte counts reached so far.
     */
    private static void callDownloadFail(CustomAdapterDownloadListener downloadListener, long totalBytes, long currBytes, String fileName, String appName) {
        downloadListener.onDownloadFail(totalBytes, currBytes, fileName, appName);
    }

    /**
     * Forwards completion; it takes no current byte count, matching onDownloadFinished.
     */
    private static void callDownloadFinish(CustomAdapterDownloadListener downloadListener, long totalBytes, String fileName, String appName) {
        downloadListener.onDownloadFinish(totalBytes, fileName, appName);
    }

    private static ATEventInterface getFinishedEventInterface(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getFinishedListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getFailCallbackListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getFailedEventInterface(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getFinishCallbackListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    /**
     * Forwards the start event; it is called only from the first onDownloadActive.
     */
    private static void callDownloadStart(CustomAdapterDownloadListener downloadListener, long totalBytes, long currBytes, String fileName, String appName) {
        downloadListener.onDownloadStart(totalBytes, currBytes, fileName, appName);
    }

    private static ATEventInterface getInstalledEventInterface(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getInstalledListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getActiveEventInterface(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }

    private static ATEventInterface getInstallCallbackListener(TTATNativeAd fromObj) {
        return TTATNativeAd.getEventListener(fromObj);
    }
}
