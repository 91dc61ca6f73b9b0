/*
 * Relays playback events from the rewarded-video ad SDK to the adapter's
 * CustomRewardedVideoEventListener. Each callback goes through static helpers that take Object,
 * cast it, and read the outer adapter's listener, ad, tracking info or flags. Every notification
 * reads the listener once to test for null and again to invoke it, so a null listener silently
 * drops the event. State shared with the adapter is its rewarded flag, which limits the reward to
 * one per adapter, and the ad object, which is registered with the init manager when the ad shows.
 */
package com.anythink.network.toutiao;

import android.os.Bundle;

import com.anythink.core.common.f.h;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.ref.WeakReference;

/**
 * One instance is bound to a single adapter, and every callback below reads that adapter's state
 * through the adapter field.
 */
final class TTATRewardedVideoAdapter$2 implements TTRewardVideoAd.RewardAdInteractionListener {
    // Encoded string data, read with offset, length and key.
    private static final short[] charTable = {1780, 1781, 1737, 1790, 1772, 1786, 1769, 1791, 1754, 1769, 1769, 1778, 1773,
            1790, 1791, 1715, 1714, 1719, 1723, 1769, 1790, 1772, 1786, 1769, 1791, 1741, 1790, 1769, 1778, 1789, 1762,
            1697, 1723, 859, 889, 884, 884, 890, 889, 891, 883, 824, 846, 881, 892, 893, 887, 861, 874, 874, 887, 874};
    /**
     * The outer adapter whose listener, ad and rewarded flag every callback reads. It is set once
     * in the constructor and never reassigned.
     */
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoAdapter$2(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Casts without checking, so passing anything other than a TTATRewardedVideoAdapter throws
     * ClassCastException. The same holds for every Object-typed helper below.
     */
    public static boolean isRewarded(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).rewarded;
    }

    public static TTATRewardedVideoAdapter getAdapter(Object listener) {
        return ((TTATRewardedVideoAdapter$2) listener).adapter;
    }

    public static short[] getCharTable() {
        return charTable;
    }

    public static CustomRewardedVideoEventListener getVideoCompleteListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static String getUserData(Object adapter) {
        return TTATRewardedVideoAdapter.getUserData((TTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener getBarClickCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener getShowCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static void notifyPlayStart(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
    }

    public static CustomRewardedVideoEventListener getCloseCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener getBarClickListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static TTRewardVideoAd getRewardVideoAd(Object adapter) {
        return TTATRewardedVideoAdapter.rewardVideoAdOf((TTATRewardedVideoAdapter) adapter);
    }

    public static void notifyClosed(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
    }

    public static h getTrackingInfo(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).getTrackingInfo();
    }

    /**
     * The ad is wrapped in a WeakReference, so this registration alone does not keep the ad object
     * alive.
     */
    public static void registerAd(Object initManager, Object key, Object adReference) {
        ((TTATInitManager) initManager).putAdReference((String) key, (WeakReference) adReference);
    }

    public static CustomRewardedVideoEventListener getRewardCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener getVideoErrorCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static void notifyPlayEnd(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
    }

    public static void notifyPlayClicked(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
    }

    public static void notifyReward(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onReward();
    }

    public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener getVideoCompleteCheckListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static String getRequestId(Object trackingInfo) {
        return ((h) trackingInfo).q();
    }

    public static CustomRewardedVideoEventListener getShowListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener getVideoErrorListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    /**
     * Returns the raw int from the adapter's synthetic accessor, and its meaning comes only from
     * that accessor.
     */
    public static int getAdapterState(Object adapter) {
        return TTATRewardedVideoAdapter.countSkip((TTATRewardedVideoAdapter) adapter);
    }

    public static CustomRewardedVideoEventListener getCloseListener(Object adapter) {
        return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter) adapter);
    }

    public static void notifyPlayFailed(Object listener, Object errorCode, Object errorMessage) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) errorCode, (String) errorMessage);
    }

    @Override
    public final void onAdClose() {
        // The null check and the call fetch the listener separately. If the adapter's listener
        // changed between the two reads, the second one is the listener that gets notified.
        CustomRewardedVideoEventListener listener = getCloseCheckListener(getAdapter(this));
        if (listener != null) {
            notifyClosed(getCloseListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow() {
        try {
            // The registration key is the request ID from the adapter's tracking info. A null
            // tracking info or a failed cast lands in the catch below, not in the caller.
            registerAd(AdApiBridge.getTTATInitManager(), getRequestId(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getRewardVideoAd(getAdapter(this))));
        } catch (Exception e) {
            // Registration errors are ignored; the show callback still runs.
        }

        // Play-start is reported only after the registration attempt, so it fires whether or not
        // registration succeeded.
        CustomRewardedVideoEventListener listener = getShowCheckListener(getAdapter(this));
        if (listener != null) {
            notifyPlayStart(getShowListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        CustomRewardedVideoEventListener listener = getBarClickCheckListener(getAdapter(this));
        if (listener != null) {
            notifyPlayClicked(getBarClickListener(getAdapter(this)));
        }
    }

    @Override
    public final void onRewardArrived(boolean paramBoolean, int paramInt, Bundle paramBundle) {
        getUserData(getAdapter(this));
        String str = DirectlyAdHelper.booleanToString(paramBoolean);
        // The verification flag is logged before any reward decision, so it is recorded even when
        // no reward is granted.
        com.anythink.network.ks.AdWrapperUtils.logError(DirectlyAdHelper.shortsToString(getCharTable(), 0, 33, 1691), str);
        // A reward needs a verified arrival and an adapter that has not yet rewarded. For example,
        // two verified arrivals in a row produce only one onReward, and an unverified arrival
        // produces none.
        if ((paramBoolean) && (!isRewarded(getAdapter(this)))) {
            CustomRewardedVideoEventListener localCustomRewardedVideoEventListener = getRewardCheckListener(getAdapter(this));
            if (localCustomRewardedVideoEventListener != null) {
                // The flag is set before the listener is notified, so a second arrival during or
                // after onReward finds it already true. If the listener was null, the flag stays
                // false and a later verified arrival can still grant the reward.
                getAdapter(this).rewarded = true;
                notifyReward(getRewardListener(getAdapter(this)));
            }
        }
    }

    @Override
    public final void onRewardVerify(boolean paramBoolean, int paramInt, String paramString1, int paramInt1, String paramString2) {
    }

    @Override
    public final void onSkippedVideo() {
        getAdapterState(getAdapter(this));
    }

    @Override
    public final void onVideoComplete() {
        // The end of playback is reported as play-end and is separate from the reward, which comes
        // only through onRewardArrived.
        CustomRewardedVideoEventListener listener = getVideoCompleteCheckListener(getAdapter(this));
        if (listener != null) {
            notifyPlayEnd(getVideoCompleteListener(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoError() {
        CustomRewardedVideoEventListener listener = getVideoErrorCheckListener(getAdapter(this));
        if (listener != null) {
            // The SDK callback carries no error details, so the failure always reports the
            // helper's default error code with the fixed message from entries 33 to 51 of the
            // table.
            notifyPlayFailed(getVideoErrorListener(getAdapter(this)), DirectlyAdHelper.emptyString(),
                    AdSdkBridge.decodeShorts(getCharTable(), 33, 19, 792));
        }
    }
}
