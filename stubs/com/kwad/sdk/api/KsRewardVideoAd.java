// Stand-in for the ks ad SDK's KsRewardVideoAd (not the real SDK): only the members this project calls.
// showRewardVideoAd adds a full-screen clickable view to the activity (a click reports onAdClicked),
// calls onVideoPlayStart at once, then posts onVideoPlayEnd, onRewardVerify and the close (view removed,
// onPageDismiss). Never called: onVideoSkipToEnd (user skip), onVideoPlayError, onRewardStepVerify,
// onExtraRewardVerify, and the play-again listener (the user does not ask to play again).
// System property read here: stub.ks.ecpm (int, see KsStubAd).
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsRewardVideoAd extends KsStubAd {

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onExtraRewardVerify(int extraRewardType);

        void onPageDismiss();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onRewardVerify();

        void onVideoPlayEnd();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);
    }

    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;

    KsRewardVideoAd(KsScene scene) {
        super(scene);
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        playAgainListener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        View view = KsStubSupport.addFullScreenView(activity, () -> {
            if (l != null) {
                l.onAdClicked();
            }
        });
        if (l != null) {
            l.onVideoPlayStart();
        }
        KsStubSupport.post(() -> {
            if (l != null) {
                l.onVideoPlayEnd();
                l.onRewardVerify();
            }
            KsStubSupport.removeView(view);
            if (l != null) {
                l.onPageDismiss();
            }
        });
    }

    public void reportAdExposureFailed(int code, AdExposureFailedReason reason) {
        recordExposureFailed(code, reason);
    }
}
