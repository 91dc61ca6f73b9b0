/*
 * Relays download-progress callbacks from the ad SDK's TTAppDownloadListener to whatever download
 * listener the owning TTATSplashAdapter holds, but only when that listener is a
 * CustomAdapterDownloadListener. Each callback looks up the adapter's listener through
 * TTATSplashAdapter.getDownloadListener, checks it for null and for that type, casts it, and hands
 * the arguments to a one-line static dispatch helper. The adapter's download-started flag is the
 * only shared state this file touches: progress callbacks read it through hasDownloadStarted and
 * set it through markDownloadStarted, so that one start event comes before any updates.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Created with one adapter and kept for that adapter's ad; all state it depends on lives in the
 * adapter, not in this listener.
 */
final class TTATSplashAdapterDownloadListener implements TTAppDownloadListener {
    /**
     * Every callback reads the listener and the started flag from this adapter; it is fixed at
     * construction and never reassigned.
     */
    final TTATSplashAdapter adapter;

    TTATSplashAdapterDownloadListener(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Idle state is not forwarded; no listener method is called.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The first progress callback is reported as a start, every later one as an update.
        if (!isDownloadActive(getAdapter(TTATSplashAdapterDownloadListener.this))) {
            // The flag is set before the listener is checked, so it flips even when no listener is
            // attached, and every later progress callback takes the update branch. With three
            // progress callbacks the listener sees onDownloadStart once, then onDownloadUpdate
            // twice. The boolean result is ignored.
            checkActiveAdapter(getAdapter(TTATSplashAdapterDownloadListener.this));
            ATEventInterface atei = getActiveInterface(getAdapter(TTATSplashAdapterDownloadListener.this));

            if (atei != null) {
                // instanceof is false for null as well, so a listener of some other
                // ATEventInterface type is skipped silently, and the cast below cannot fail.
                boolean hasActiveListener = getActiveListenerSource(getAdapter(TTATSplashAdapterDownloadListener.this)) instanceof CustomAdapterDownloadListener;
                if (hasActiveListener) {
                    dispatchDownloadStart((CustomAdapterDownloadListener) getActiveListener(getAdapter(TTATSplashAdapterDownloadListener.this)), totalBytes, currBytes, fileName, appName);
                }
            }
        } else {
            // Reached once the flag is set; the listener is looked up afresh rather than reused
            // from the start branch.
            ATEventInterface updateInterface = getUpdateInterface(getAdapter(TTATSplashAdapterDownloadListener.this));
            if (updateInterface != null) {
                boolean hasUpdateListener = getUpdateListenerSource(getAdapter(TTATSplashAdapterDownloadListener.this)) instanceof CustomAdapterDownloadListener;
                if (hasUpdateListener) {
                    dispatchDownloadUpdate((CustomAdapterDownloadListener) getUpdateListener(getAdapter(TTATSplashAdapterDownloadListener.this)), totalBytes, currBytes, fileName, appName);
                }
            }
        }
    }

    /**
     * Failure is passed on with the byte counts reached so far; this method does not clear the
     * started flag.
     */
    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface atei = getFailInterface(getAdapter(TTATSplashAdapterDownloadListener.this));
        if (atei != null) {
            boolean hasFailListener = getFailListenerSource(getAdapter(TTATSplashAdapterDownloadListener.this)) instanceof CustomAdapterDownloadListener;
            if (hasFailListener) {
                dispatchDownloadFail(
                        (CustomAdapterDownloadListener) getFailListener(getAdapter(TTATSplashAdapterDownloadListener.this)),
                        totalBytes,
                        currBytes,
                        fileName,
                        appName);
            }
        }
    }

    /**
     * The SDK gives no current byte count on finish, so only the total and the two names are
     * passed on.
     */
    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ATEventInterface atei = getFinishInterface(getAdapter(TTATSplashAdapterDownloadListener.this));
        if (atei != null) {
            boolean hasFinishListener = getFinishListenerSource(getAdapter(TTATSplashAdapterDownloadListener.this)) instanceof CustomAdapterDownloadListener;
            if (hasFinishListener) {
                dispatchDownloadFinish(
                        (CustomAdapterDownloadListener) getFinishListener(getAdapter(TTATSplashAdapterDownloadListener.this)),
                        totalBytes,
                        fileName,
                        appName);
            }
        }
    }

    /**
     * Pausing, like failing, leaves the started flag untouched here, so progress after a resume is
     * reported as an update, not a second start.
     */
    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface atei = getPauseInterface(getAdapter(TTATSplashAdapterDownloadListener.this));
        if (atei != null) {
            boolean hasPauseListener = getPauseListenerSource(getAdapter(TTATSplashAdapterDownloadListener.this)) instanceof CustomAdapterDownloadListener;
            if (hasPauseListener) {
                dispatchDownloadPause(
                        (CustomAdapterDownloadListener) getPauseListener(getAdapter(TTATSplashAdapterDownloadListener.this)),
                        totalBytes,
                        currBytes,
                        fileName,
                        appName);
            }
        }
    }

    /**
     * Only the file and app names reach the listener; there are no byte counts for an install.
     */
    @Override
    public final void onInstalled(String fileName, String appName) {
        ATEventInterface atei = getInstalledInterface(getAdapter(TTATSplashAdapterDownloadListener.this));
        if (atei != null) {
            boolean hasInstalledListener = getInstalledListenerSource(getAdapter(TTATSplashAdapterDownloadListener.this)) instanceof CustomAdapterDownloadListener;
            if (hasInstalledListener) {
                dispatchInstalled(
                        (CustomAdapterDownloadListener) getInstalledListener(getAdapter(TTATSplashAdapterDownloadListener.this)),
                        fileName,
                        appName);
            }
        }
    }

    /**
     * Sets the adapter's started flag by way of TTATSplashAdapter.markDownloadStarted and returns
     * that method's boolean, which onDownloadActive discards.
     */
    public static boolean checkActiveAdapter(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.markDownloadStarted(adapter);
    }

    /**
     * This getter and every other get...ListenerSource, get...Interface and get...Listener method
     * below return the same object, the adapter's single download listener; the per-event names do
     * not select different listeners.
     */
    public static ATEventInterface getActiveListenerSource(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getActiveInterface(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getUpdateListenerSource(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getUpdateInterface(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getFailListenerSource(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getFailInterface(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getFinishListenerSource(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getFinishInterface(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getPauseListenerSource(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getPauseInterface(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getInstalledListenerSource(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getInstalledInterface(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    /**
     * The value returned here is what onDownloadActive casts to CustomAdapterDownloadListener
     * after the instanceof check has passed.
     */
    public static ATEventInterface getActiveListener(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getUpdateListener(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getFailListener(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getFinishListener(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getPauseListener(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    public static ATEventInterface getInstalledListener(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    /**
     * Static accessor the callbacks use to reach the adapter; it assumes a non-null listener.
     */
    public static TTATSplashAdapter getAdapter(TTATSplashAdapterDownloadListener listener) {
        return listener.adapter;
    }

    /**
     * Read before each progress callback is dispatched; false means no progress callback has
     * marked the download as started yet.
     */
    public static boolean isDownloadActive(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.hasDownloadStarted(adapter);
    }

    /**
     * Each dispatch helper makes exactly one call on the listener and passes its arguments in the
     * order it received them; the caller has already checked the type and null.
     */
    public static void dispatchDownloadStart(CustomAdapterDownloadListener listener, long totalBytes, long currBytes, String fileName, String appName) {
        listener.onDownloadStart(totalBytes, currBytes, fileName, appName);
    }

    /**
     * Used for every progress callback after the first one.
     */
    public static void dispatchDownloadUpdate(CustomAdapterDownloadListener listener, long totalBytes, long currBytes, String fileName, String appName) {
        listener.onDownloadUpdate(totalBytes, currBytes, fileName, appName);
    }

    public static void dispatchDownloadFail(CustomAdapterDownloadListener listener, long totalBytes, long currBytes, String fileName, String appName) {
        listener.onDownloadFail(totalBytes, currBytes, fileName, appName);
    }

    /**
     * Takes no current byte count, matching the finish callback's shorter signature.
     */
    public static void dispatchDownloadFinish(CustomAdapterDownloadListener listener, long totalBytes, String fileName, String appName) {
        listener.onDownloadFinish(totalBytes, fileName, appName);
    }

    public static void dispatchDownloadPause(CustomAdapterDownloadListener listener, long totalBytes, long currBytes, String fileName, String appName) {
        listener.onDownloadPause(totalBytes, currBytes, fileName, appName);
    }

    /**
     * Passes only the two names, matching onInstalled's signature.
     */
    public static void dispatchInstalled(CustomAdapterDownloadListener listener, String fileName, String appName) {
        listener.onInstalled(fileName, appName);
    }
}
