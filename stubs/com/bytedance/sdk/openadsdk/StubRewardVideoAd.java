// Stand-in for the ad SDK's rewarded video ad (not the real SDK).
// showRewardVideoAd(activity) adds a full-screen clickable view to the activity (a click reports
// onAdVideoBarClick and runs a download ad's download, see StubAd), calls onAdShow at once, then
// posts onVideoComplete, the reward (onRewardVerify(true, slot reward amount, null name, 0, null)
// and onRewardArrived(true, 0, empty Bundle)) and onAdClose (the view is removed on close).
// The play-again listener is kept only: the stand-in's person does not play the ad again.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

final class StubRewardVideoAd extends StubAd implements TTRewardVideoAd {

    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;

    StubRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        final View view = addFullScreenView(activity, v -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
            startDownload();
        });
        if (listener != null) {
            listener.onAdShow();
        }
        post(() -> {
            if (listener != null) {
                listener.onVideoComplete();
            }
        });
        post(() -> {
            if (listener != null) {
                listener.onRewardVerify(true, slot.getRewardAmount(), null, 0, null);
                listener.onRewardArrived(true, 0, new Bundle());
            }
        });
        post(() -> {
            removeFromParent(view);
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }
}
