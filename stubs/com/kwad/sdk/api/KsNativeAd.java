// Stand-in for the ks ad SDK's KsNativeAd (not the real SDK): only the members this project calls.
// registerViewForInteraction makes the given views clickable (a click reports onAdClicked) and posts
// onAdShow; a click on a download-type ad (interaction type 1) then posts the download listener's
// onDownloadStarted, onProgressUpdate(50), onProgressUpdate(100), onDownloadFinished, onInstalled.
// getVideoView gives the video's view and posts the video play listener's onVideoPlayStart, onVideoPlayComplete.
// System properties read here (server values; unset = null / 0):
//   stub.ks.ecpm (int, see KsStubAd), stub.ks.interactionType (int, 1 = download), stub.ks.materialType (int),
//   stub.ks.adDescription, stub.ks.actionDescription, stub.ks.adSource, stub.ks.adSourceLogoUrl,
//   stub.ks.appName, stub.ks.appIconUrl, stub.ks.appVersion, stub.ks.appPackageName, stub.ks.appPackageSize (long),
//   stub.ks.appScore (float), stub.ks.appDownloadCountDes, stub.ks.corporationName, stub.ks.appPrivacyUrl,
//   stub.ks.permissionInfoUrl, stub.ks.videoUrl, stub.ks.videoWidth (int), stub.ks.videoHeight (int),
//   stub.ks.videoDuration (int, seconds), stub.ks.imageUrl (comma-separated URLs; unset = no image list),
//   stub.ks.imageWidth (int), stub.ks.imageHeight (int).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.ArrayList;
import java.util.List;

/**
 * Fakes a native ad: every getter reads its system property afresh on each call, and each listener
 * fires from main-looper posts rather than from a real exposure, playback or download.
 */
public class KsNativeAd extends KsStubAd {

    private static final int INTERACTION_TYPE_DOWNLOAD = 1;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();
    }

    private AdInteractionListener interactionListener;
    private KsAppDownloadListener downloadListener;
    private VideoPlayListener videoPlayListener;

    KsNativeAd(KsScene scene) {
        super(scene);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        interactionListener = listener;
        for (View view : clickViews) {
            view.setOnClickListener(this::click);
        }
        KsStubSupport.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdShow(this);
            }
        });
    }

    private void click(View view) {
        if (interactionListener != null) {
            interactionListener.onAdClicked(view, this);
        }
        // The type is read at click time, so changing the property after load changes this ad,
        // unlike a real loaded ad; all five download callbacks then run back to back in one task,
        // with no real download or install between them.
        if (getInteractionType() == INTERACTION_TYPE_DOWNLOAD) {
            KsStubSupport.post(() -> {
                if (downloadListener != null) {
                    downloadListener.onDownloadStarted();
                    downloadListener.onProgressUpdate(50);
                    downloadListener.onProgressUpdate(100);
                    downloadListener.onDownloadFinished();
                    downloadListener.onInstalled();
                }
            });
        }
    }

    public void setDownloadListener(KsAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    /**
     * Unlike the SDK's video view, this is a blank View that plays nothing and ignores config;
     * start and complete come from two back-to-back posts.
     */
    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        View view = new View(context);
        KsStubSupport.post(() -> {
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlayStart();
            }
        });
        KsStubSupport.post(() -> {
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlayComplete();
            }
        });
        return view;
    }

    public void reportAdExposureFailed(int code, AdExposureFailedReason reason) {
        recordExposureFailed(code, reason);
    }

    public int getInteractionType() {
        return KsStubSupport.intValue("interactionType");
    }

    public int getMaterialType() {
        return KsStubSupport.intValue("materialType");
    }

    public String getAdDescription() {
        return KsStubSupport.str("adDescription");
    }

    public String getActionDescription() {
        return KsStubSupport.str("actionDescription");
    }

    public String getAdSource() {
        return KsStubSupport.str("adSource");
    }

    public String getAdSourceLogoUrl(int width) {
        return KsStubSupport.str("adSourceLogoUrl");
    }

    public String getAppName() {
        return KsStubSupport.str("appName");
    }

    public String getAppIconUrl() {
        return KsStubSupport.str("appIconUrl");
    }

    public String getAppVersion() {
        return KsStubSupport.str("appVersion");
    }

    public String getAppPackageName() {
        return KsStubSupport.str("appPackageName");
    }

    public long getAppPackageSize() {
        return KsStubSupport.longValue("appPackageSize");
    }

    public float getAppScore() {
        return KsStubSupport.floatValue("appScore");
    }

    public String getAppDownloadCountDes() {
        return KsStubSupport.str("appDownloadCountDes");
    }

    public String getCorporationName() {
        return KsStubSupport.str("corporationName");
    }

    public String getAppPrivacyUrl() {
        return KsStubSupport.str("appPrivacyUrl");
    }

    public String getPermissionInfoUrl() {
        return KsStubSupport.str("permissionInfoUrl");
    }

    public String getVideoUrl() {
        return KsStubSupport.str("videoUrl");
    }

    public int getVideoWidth() {
        return KsStubSupport.intValue("videoWidth");
    }

    public int getVideoHeight() {
        return KsStubSupport.intValue("videoHeight");
    }

    public int getVideoDuration() {
        return KsStubSupport.intValue("videoDuration");
    }

    public List<KsImage> getImageList() {
        String urls = KsStubSupport.str("imageUrl");
        if (urls == null) {
            return null;
        }
        List<KsImage> images = new ArrayList<>();
        for (String url : urls.split(",")) {
            images.add(new KsImage(url.trim(), KsStubSupport.intValue("imageWidth"), KsStubSupport.intValue("imageHeight")));
        }
        return images;
    }
}
