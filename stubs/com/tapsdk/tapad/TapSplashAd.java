// Stand-in for the ad SDK's TapSplashAd (not the real SDK): only the members this project calls.
//
// The splash view is a clickable FrameLayout whose one child is the skip control. Once the view
// is shown (placed by show(activity), or by the app into its own container after getSplashView),
// a time-over call to the interaction listener is posted; a click on the skip control before
// that reports a skip instead. Only one of the two is reported.
package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class TapSplashAd {
    final AdRequest adRequest;
    private final Map<String, Object> mediaExtraInfo;
    private AdInteractionListener interactionListener;
    private FrameLayout splashView;
    private boolean placedBySdk;
    private boolean finished;

    TapSplashAd(AdRequest adRequest, Map<String, Object> mediaExtraInfo) {
        this.adRequest = adRequest;
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public View getSplashView(Activity activity) {
        if (splashView == null) {
            splashView = new FrameLayout(activity);
            splashView.setClickable(true);
            View skip = new View(activity);
            skip.setOnClickListener(v -> finish(true));
            splashView.addView(skip, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Posted now, run after the caller has placed the view: only a placed view was shown.
            TapAdNative.post(() -> {
                if (splashView != null && splashView.getParent() != null) {
                    finish(false);
                }
            });
        }
        return splashView;
    }

    public void show(Activity activity) {
        View view = getSplashView(activity);
        if (view.getParent() == null) {
            activity.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            placedBySdk = true;
        }
    }

    public void dispose() {
        finished = true;
        removeOwnView();
    }

    private void finish(boolean skipped) {
        if (finished) {
            return;
        }
        finished = true;
        removeOwnView();
        if (interactionListener != null) {
            if (skipped) {
                interactionListener.onAdSkip();
            } else {
                interactionListener.onAdTimeOver();
            }
        }
    }

    private void removeOwnView() {
        if (placedBySdk && splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        placedBySdk = false;
    }
}
