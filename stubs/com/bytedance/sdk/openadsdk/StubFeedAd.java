// Stand-in for the ad SDK's self-rendered ads (not the real SDK): one class serves the native,
// feed, stream and draw loads (TTDrawFeedAd extends TTFeedAd extends TTNativeAd).
// registerViewForInteraction: a click on a click view reports onAdClicked, on a creative view
// onAdCreativeClick (both also run the download of a download ad, see StubAd); onAdShow is
// posted, then, if a video listener is set, video start and complete are posted to it.
// Server values (texts, urls, sizes) come from the system properties listed in StubAd.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class StubFeedAd extends StubAd implements TTDrawFeedAd {

    private TTFeedAd.VideoAdListener videoListener;
    private View adView;

    StubFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public TTImage getIcon() {
        return iconUrl == null ? null : new TTImage(iconUrl, 0, 0);
    }

    @Override
    public List<TTImage> getImageList() {
        List<TTImage> images = new ArrayList<>();
        if (imageUrl != null) {
            images.add(new TTImage(imageUrl, slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight()));
        }
        return images;
    }

    @Override
    public int getImageMode() {
        return imageMode;
    }

    @Override
    public int getAppScore() {
        return appScore;
    }

    @Override
    public int getAppCommentNum() {
        return appCommentNum;
    }

    @Override
    public int getAppSize() {
        return appSize;
    }

    /** The logo image is a server's; the stand-in has none. */
    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    /** The view the ad's media (video) plays in. */
    @Override
    public View getAdView() {
        if (adView == null) {
            adView = new FrameLayout(context);
        }
        return adView;
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        return complianceInfo;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(dislikeChoice);
    }

    /** The stand-in's download needs no activity. */
    @Override
    public void setActivityForDownloadApp(Activity activity) {
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
            List<View> creativeViews, final AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClicked(v, this);
                    }
                    startDownload();
                });
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdCreativeClick(v, this);
                    }
                    startDownload();
                });
            }
        }
        post(() -> {
            if (listener != null) {
                listener.onAdShow(this);
            }
        });
        post(() -> {
            if (videoListener != null) {
                videoListener.onVideoAdStartPlay(this);
            }
        });
        post(() -> {
            if (videoListener != null) {
                videoListener.onVideoAdComplete(this);
            }
        });
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        registerViewForInteraction(container, clickView == null ? null : Collections.singletonList(clickView),
                null, listener);
    }

    @Override
    public void setVideoAdListener(TTFeedAd.VideoAdListener listener) {
        this.videoListener = listener;
    }

    @Override
    public TTFeedAd.CustomizeVideo getCustomVideo() {
        return new CustomVideo();
    }

    @Override
    public double getVideoDuration() {
        return videoDuration == null ? 0 : videoDuration;
    }

    /** The stand-in plays no real video, so these settings change nothing. */
    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    @Override
    public void setPauseIcon(Bitmap bitmap, int gravity) {
    }

    /** The reports go to a server; the stand-in has none, so they are dropped. */
    private final class CustomVideo implements TTFeedAd.CustomizeVideo {
        @Override
        public String getVideoUrl() {
            return videoUrl;
        }

        @Override
        public void reportVideoAutoStart() {
        }

        @Override
        public void reportVideoStart() {
        }

        @Override
        public void reportVideoPause(long position) {
        }

        @Override
        public void reportVideoContinue(long position) {
        }

        @Override
        public void reportVideoFinish() {
        }

        @Override
        public void reportVideoBreak(long position) {
        }

        @Override
        public void reportVideoStartError(int errorCode, int extraCode) {
        }

        @Override
        public void reportVideoError(long position, int errorCode, int extraCode) {
        }
    }
}
