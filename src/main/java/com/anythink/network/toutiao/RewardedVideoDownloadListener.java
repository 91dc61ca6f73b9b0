/*
 * Relays the ByteDance ad SDK's download callbacks for a rewarded video to the download listener
 * attached to a TTATRewardedVideoAdapter. Each callback fetches the adapter's event interface
 * through a static helper and returns if it is null. It forwards the call only when that interface
 * is a CustomAdapterDownloadListener, casting the SDK's file and app names to String on the way.
 * The wrapped adapter is the only state. The download-active callback also reads
 * enabledDownloadListener and calls markDownloadStarted on it, so whether a start or a progress
 * event is sent depends on adapter state, not on the byte counts.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * One instance serves one adapter, kept in a final field, so every callback reports to the same
 * adapter for the listener's whole life.
 */
final class RewardedVideoDownloadListener implements TTAppDownloadListener {

    final TTATRewardedVideoAdapter adapter;

    /**
     * The adapter is not checked for null here; every callback later passes it to static
     * TTATRewardedVideoAdapter methods.
     */
    RewardedVideoDownloadListener(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 下载中回调：标记未设置时通知下载开始，否则通知下载进度
     */
    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // When enabledDownloadListener returns false, this event is treated as a download start:
        // markDownloadStarted runs first and its boolean result is discarded, then onDownloadStart
        // is sent. Otherwise the same counts go out as onDownloadUpdate. For example, totalBytes
        // 1000 and currBytes 0 with the flag false yield onDownloadStart(1000, 0, fileName,
        // appName).
        if (!isActiveEnabled(getAdapter(this))) {
            checkAdapterFlag(getAdapter(this));
            ATEventInterface eventInterface = getActiveEventInterface(getAdapter(this));
            // markDownloadStarted has already run by this point, even when no listener is attached
            // and nothing is sent.
            if (eventInterface != null) {
                // instanceof is false for null. An ATEventInterface that is not a
                // CustomAdapterDownloadListener receives no download events at all.
                boolean isListener = getActiveListener(getAdapter(this)) instanceof CustomAdapterDownloadListener;
                if (isListener) {
                    invokeOnDownloadStart((CustomAdapterDownloadListener) getStartTarget(getAdapter(this)), totalBytes, currBytes, fileName, appName);
                }
            }
        } else {
            // Progress path: the same lookup and type check as the start path, done through the
            // second pair of helpers, with no flag call.
            ATEventInterface eventInterface2 = getActiveEventInterface2(getAdapter(this));
            if (eventInterface2 != null) {
                boolean isListener = getActiveListener2(getAdapter(this)) instanceof CustomAdapterDownloadListener;
                if (isListener) {
                    invokeOnDownloadUpdate((CustomAdapterDownloadListener) getUpdateTarget(getAdapter(this)), totalBytes, currBytes, fileName, appName);
                }
            }
        }
    }

    /**
     * 下载失败
     */
    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Failure is forwarded with both byte counts, so the listener can see how far the download
        // got before it stopped.
        ATEventInterface eventInterface = getFailedEventInterface(getAdapter(this));
        if (eventInterface == null) {
            return;
        }
        boolean isListener = getFailedListener(getAdapter(this)) instanceof CustomAdapterDownloadListener;
        if (isListener) {
            invokeOnDownloadFail((CustomAdapterDownloadListener) getFailedTarget(getAdapter(this)), totalBytes, currBytes, fileName, appName);
        }

    }

    /**
     * 下载完成
     */
    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The SDK reports no current byte count on completion, so only totalBytes is passed on.
        ATEventInterface eventInterface = getFinishedEventInterface(getAdapter(this));
        if (eventInterface == null) {
            return;
        }
        boolean isListener = getFinishedListener(getAdapter(this)) instanceof CustomAdapterDownloadListener;
        if (isListener) {
            invokeOnDownloadFinish((CustomAdapterDownloadListener) getFinishedTarget(getAdapter(this)), totalBytes, fileName, appName);
        }
    }

    /**
     * 下载暂停
     */
    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Pause follows the same null check and type check as the other callbacks, and neither
        // changes any adapter flag.
        ATEventInterface eventInterface = getPausedEventInterface(getAdapter(this));
        if (eventInterface == null) {
            return;
        }

        boolean isListener = getPausedListener(getAdapter(this)) instanceof CustomAdapterDownloadListener;
        if (isListener) {
            invokeOnDownloadPause((CustomAdapterDownloadListener) getPausedTarget(getAdapter(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * The idle state is not forwarded, and CustomAdapterDownloadListener receives no matching
     * call.
     */
    @Override
    public final void onIdle() {
    }

    /**
     * 安装完成
     */
    @Override
    public final void onInstalled(String fileName, String appName) {
        // Install completion carries only the names, with no byte counts.
        ATEventInterface eventInterface = getInstalledEventInterface(getAdapter(this));
        if (eventInterface == null) {
            return;
        }

        boolean isListener = getInstalledListener(getAdapter(this)) instanceof CustomAdapterDownloadListener;
        if (isListener) {
            invokeOnInstalled((CustomAdapterDownloadListener) getInstalledTarget(getAdapter(this)), fileName, appName);
        }

    }

    /**
     * Each invoke helper casts its Object arguments back. A listener of the wrong type throws
     * ClassCastException, while a null fileName or appName passes the String cast unchanged.
     */
    public static void invokeOnInstalled(Object listener, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
    }

    /**
     * Every ATEventInterface getter in this class returns the same getEventInterface value for the
     * given adapter. They differ only in which callback uses them.
     */
    public static ATEventInterface getInstalledEventInterface(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    public static ATEventInterface getInstalledListener(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    public static ATEventInterface getInstalledTarget(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    /**
     * The byte counts are passed through as given, with no check that currBytes does not exceed
     * totalBytes.
     */
    public static void invokeOnDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static ATEventInterface getPausedEventInterface(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    public static ATEventInterface getPausedTarget(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    /**
     * Returns whatever markDownloadStarted returns; onDownloadActive ignores that value and relies
     * only on the call being made.
     */
    public static boolean checkAdapterFlag(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.markDownloadStarted((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    public static ATEventInterface getPausedListener(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    /**
     * The listener receives a totalBytes count on finish, but no current byte count.
     */
    public static void invokeOnDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
    }

    public static ATEventInterface getFinishedTarget(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    public static ATEventInterface getFinishedListener(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    /**
     * The argument order is total bytes, then current bytes, matching the SDK callback.
     */
    public static void invokeOnDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static ATEventInterface getFailedTarget(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    public static ATEventInterface getFailedListener(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    /**
     * Used to cast the progress receiver after getActiveListener2 has passed the instanceof check.
     */
    public static ATEventInterface getUpdateTarget(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    /**
     * 下载进度
     */
    public static void invokeOnDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static ATEventInterface getActiveListener2(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    public static ATEventInterface getActiveEventInterface2(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    /**
     * Reads the adapter field from a listener passed as Object, so each callback can reach it
     * through one static helper; a non-listener argument throws ClassCastException.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object rewardedVideoDownloadListener) {
        return ((RewardedVideoDownloadListener) rewardedVideoDownloadListener).adapter;
    }

    /**
     * Sent from onDownloadActive only on the path where enabledDownloadListener returned false.
     */
    public static void invokeOnDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static ATEventInterface getActiveListener(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    public static ATEventInterface getActiveEventInterface(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    /**
     * Its result alone picks between the start branch and the progress branch in onDownloadActive.
     */
    public static boolean isActiveEnabled(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.enabledDownloadListener((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    /**
     * Target for the start event, fetched again after the instanceof check rather than reused from
     * that check.
     */
    public static ATEventInterface getStartTarget(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    /**
     * Null here makes onDownloadFailed return before any type check.
     */
    public static ATEventInterface getFailedEventInterface(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }

    public static ATEventInterface getFinishedEventInterface(Object rewardedVideoAdapter) {
        return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) rewardedVideoAdapter);
    }
}
