// Stand-in for the ad SDK's express (SDK-rendered) ads (not the real SDK): native express,
// draw express and banner express loads. render() posts onRenderSuccess(view, w, h) with the
// slot's express accepted size; the view reports onAdShow once it is both rendered and attached
// to a window (then posts video start/complete to a set video listener), and onAdClicked when
// clicked (a download ad also runs its download, see StubAd). Server values: see StubAd.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

final class StubExpressAd extends StubAd implements TTNativeExpressAd {

    private ExpressAdInteractionListener interactionListener;
    private ExpressVideoAdListener videoListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;
    private boolean rendered;
    private boolean attached;
    private boolean shown;

    StubExpressAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    public View getExpressAdView() {
        if (view == null) {
            view = new FrameLayout(context);
            view.setClickable(true);
            view.setOnClickListener(v -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(v, interactionType);
                }
                startDownload();
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    attached = true;
                    reportShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    attached = false;
                }
            });
        }
        return view;
    }

    @Override
    public void render() {
        final View adView = getExpressAdView();
        post(() -> {
            rendered = true;
            if (interactionListener != null) {
                interactionListener.onRenderSuccess(adView, slot.getExpressViewAcceptedWidth(),
                        slot.getExpressViewAcceptedHeight());
            }
            reportShow();
        });
    }

    private void reportShow() {
        if (!rendered || !attached || shown) {
            return;
        }
        shown = true;
        if (interactionListener != null) {
            interactionListener.onAdShow(view, interactionType);
        }
        post(() -> {
            if (videoListener != null) {
                videoListener.onVideoAdStartPlay();
            }
        });
        post(() -> {
            if (videoListener != null) {
                videoListener.onVideoAdComplete();
            }
        });
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener listener) {
        this.videoListener = listener;
    }

    /** Kept only: the stand-in's view has no dislike button. */
    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /** A carousel setting; the stand-in shows one ad per view, so it changes nothing. */
    @Override
    public void setSlideIntervalTime(int intervalTime) {
    }

    /** The stand-in plays no real video, so this changes nothing. */
    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    @Override
    public int getImageMode() {
        return imageMode;
    }

    @Override
    public void destroy() {
        removeFromParent(view);
        interactionListener = null;
        videoListener = null;
        dislikeCallback = null;
        downloadListener = null;
    }
}
