/*
 * Forwards rewarded-video playback events from KsRewardVideoAd to the adapter's rewarded-video
 * event listener. The listener is fetched through
 * KSATRewardedVideoAdapter.getRewardedVideoEventListener on each event and skipped when null. Each
 * callback works on the adapter given to the constructor and shares its dismissed flag and
 * rewardVideoAd. Play start also registers a weak reference to the ad with the init manager, skips
 * are counted on the adapter, and the two extra-reward callbacks do nothing.
 */
package com.anythink.network.ks;

import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.lang.ref.WeakReference;

final class KSATRewardedVideoAdapter$1 implements KsRewardVideoAd.RewardAdInteractionListener {
    /**
     * Adapter whose listener, flag and ad object every callback reads; set once in the
     * constructor.
     */
    final KSATRewardedVideoAdapter adapter;

    KSATRewardedVideoAdapter$1(final KSATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onVideoPlayEnd() {
        CustomRewardedVideoEventListener customRewardedVideoEventListener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter);
        if (customRewardedVideoEventListener != null)
            KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter).onRewardedVideoAdPlayEnd();
    }

    @Override
    public final void onExtraRewardVerify(final int n) {
    }

    @Override
    public final void onVideoSkipToEnd(final long n) {
        // A skip is only counted on the adapter; no event reaches the listener here.
        KSATRewardedVideoAdapter.countSkip(this.adapter);
    }

    @Override
    public final void onPageDismiss() {
        // The close callback is reported only once.
        if (this.adapter.dismissed) {
            return;
        }
        // Set before notifying, so a second dismiss arriving during or after the close callback
        // returns early; the flag lives on the adapter, not on this listener.
        this.adapter.dismissed = true;
        final CustomRewardedVideoEventListener dismissListener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter);
        if (dismissListener != null) {
            KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter).onRewardedVideoAdClosed();
        }
    }

    @Override
    public final void onVideoPlayStart() {
        // Hand the shown ad to the init manager; failures here must not stop the start callback.
        try {
            // The ad is held through a WeakReference, so this registration does not keep it alive;
            // any Throwable, such as one from a null tracking info, is swallowed.
            AdSdkBridge2.getInitManager().putAdReference(this.adapter.getTrackingInfo().p(), new WeakReference<>(this.adapter.rewardVideoAd));
        } catch (Throwable t) {}
        final CustomRewardedVideoEventListener playStartListener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter);
        if (playStartListener != null) {
            KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter).onRewardedVideoAdPlayStart();
        }
    }

    @Override
    public final void onRewardStepVerify(final int n, final int n2) {
    }

    @Override
    public final void onRewardVerify() {
        final CustomRewardedVideoEventListener rewardListener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter);
        if (rewardListener != null) {
            KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter).onReward();
        }
    }

    @Override
    public final void onVideoPlayError(final int n, final int n2) {
        final CustomRewardedVideoEventListener playErrorListener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter);
        if (playErrorListener != null) {
            // Only the first error code is passed on, converted by MyOfferHelper.intToString, with
            // DirectlyAdHelper.emptyString() as the message; the second code is dropped.
            KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter).onRewardedVideoAdPlayFailed(MyOfferHelper.intToString(n), DirectlyAdHelper.emptyString());
        }
    }

    @Override
    public final void onAdClicked() {
        final CustomRewardedVideoEventListener clickListener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter);
        if (clickListener != null) {
            KSATRewardedVideoAdapter.getRewardedVideoEventListener(this.adapter).onRewardedVideoAdPlayClicked();
        }
    }
}
