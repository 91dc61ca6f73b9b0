// Stand-in for the ad SDK's full-screen video ad (not the real SDK).
// showFullScreenVideoAd(activity) adds a full-screen clickable view to the activity (a click
// reports onAdVideoBarClick and runs a download ad's download, see StubAd), calls onAdShow at
// once, then posts onVideoComplete and onAdClose (the view is removed on close).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

final class StubFullScreenVideoAd extends StubAd implements TTFullScreenVideoAd {

    private FullScreenVideoAdInteractionListener listener;

    StubFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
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
            removeFromParent(view);
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }
}
