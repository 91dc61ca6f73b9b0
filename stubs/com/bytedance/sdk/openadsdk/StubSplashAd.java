// Stand-in for the ad SDK's splash ad (not the real SDK).
// getSplashView() is a clickable view. When it is first attached to a window the ad reports
// onSplashAdShow, then posts its time-over end: the view leaves its parent, a set click-eye
// listener gets onSplashClickEyeReadyToShow, and onSplashAdClose(ad, CLOSE_TYPE_TIME_OVER).
// A click reports onSplashAdClick (onSplashClickEyeClick once the view is shown as the eye) and
// runs a download ad's download (see StubAd). showSplashClickEyeView(container) puts the view
// into the container as the eye; startClickEye() posts the eye's end (view removed,
// onSplashClickEyeClose). Eye size: stub.csj.clickEyeWidth/Height (see StubAd).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class StubSplashAd extends StubAd implements CSJSplashAd {

    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private View view;
    private boolean shown;
    private boolean eyeShown;

    StubSplashAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    public View getSplashView() {
        if (view == null) {
            view = new FrameLayout(context);
            view.setClickable(true);
            view.setOnClickListener(v -> {
                if (eyeShown) {
                    if (clickEyeListener != null) {
                        clickEyeListener.onSplashClickEyeClick();
                    }
                } else if (listener != null) {
                    listener.onSplashAdClick(this);
                }
                startDownload();
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    reportShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    private void reportShow() {
        if (shown) {
            return;
        }
        shown = true;
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        post(() -> {
            removeFromParent(view);
            if (clickEyeListener != null) {
                clickEyeListener.onSplashClickEyeReadyToShow(this);
            }
            if (listener != null) {
                listener.onSplashAdClose(this, CLOSE_TYPE_TIME_OVER);
            }
        });
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    @Override
    public void showSplashClickEyeView(ViewGroup container) {
        eyeShown = true;
        View eyeView = getSplashView();
        removeFromParent(eyeView);
        container.addView(eyeView);
    }

    @Override
    public void startClickEye() {
        post(() -> {
            removeFromParent(view);
            if (clickEyeListener != null) {
                clickEyeListener.onSplashClickEyeClose();
            }
        });
    }

    @Override
    public int[] getSplashClickEyeSizeToDp() {
        return clickEyeWidth > 0 && clickEyeHeight > 0 ? new int[] {clickEyeWidth, clickEyeHeight} : null;
    }

    /** The stand-in's view has no skip button. */
    @Override
    public void hideSkipButton() {
    }
}
