// Stand-in for the ad SDK's TapRewardVideoAd (not the real SDK): only the members this project
// calls, plus the listener setter and show the rewarded-video adapter uses.
//
// show(activity) puts a full-screen clickable view over the activity and reports the show at
// once; then, posted to the main looper, the reward (name and amount from the AdRequest), the
// video's end and the close (which removes the view), as a person watching to the end would.
package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class TapRewardVideoAd {
    final AdRequest adRequest;
    private final Map<String, Object> mediaExtraInfo;
    private RewardAdInteractionListener interactionListener;
    private View adView;

    TapRewardVideoAd(AdRequest adRequest, Map<String, Object> mediaExtraInfo) {
        this.adRequest = adRequest;
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message);

        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void show(Activity activity) {
        RewardAdInteractionListener listener = interactionListener;
        View view = new View(activity);
        view.setClickable(true);
        adView = view;
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdShow();
            TapAdNative.post(() -> listener.onRewardVerify(true, adRequest.rewardAmount, adRequest.rewardName, 0, null));
            TapAdNative.post(listener::onVideoComplete);
        }
        TapAdNative.post(() -> {
            removeView(view);
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }

    public void dispose() {
        if (adView != null) {
            removeView(adView);
            adView = null;
        }
    }

    private static void removeView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
