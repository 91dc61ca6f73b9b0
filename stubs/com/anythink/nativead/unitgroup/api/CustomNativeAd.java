// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.nativead.unitgroup.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.ATNativePrepareInfo;

import java.util.List;

// A native ad as the host sees it: the assets its setters keep, the view hooks the host calls
// (prepare, getAdMediaView, clear, destroy, ...) and the notify* calls that reach the event
// listener the host sets. Members are public: the ads' pieces call them from other classes.
public abstract class CustomNativeAd extends BaseAd {
    // The ad's source type as the network tells it; null until an ad sets it.
    public String mAdSourceType;
    // Download events go here when the host set a CustomAdapterDownloadListener.
    public ATEventInterface mDownloadListener;

    private CustomNativeEventListener nativeEventListener;
    private String title;
    private String descriptionText;
    private String iconImageUrl;
    private String mainImageUrl;
    private List<String> imageUrlList;
    private String callToActionText;
    private Double starRating;
    private String adChoiceIconUrl;
    private Bitmap adLogo;
    private String adFrom;
    private String videoUrl;
    private double duration;
    private int nativeInteractionType;
    private ATAdAppInfo adAppInfo;

    // ---- host side ----

    public void setNativeEventListener(CustomNativeEventListener listener) {
        nativeEventListener = listener;
    }

    public void setDownloadListener(ATEventInterface downloadListener) {
        mDownloadListener = downloadListener;
    }

    // ---- overridable view hooks ----

    // Binds the ad to the host's view; prepareInfo names the click views.
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
    }

    // Unbinds the ad from the view.
    public void clear(View view) {
    }

    // Drops the host's listeners.
    public void destroy() {
        nativeEventListener = null;
        mDownloadListener = null;
    }

    public View getAdMediaView(Object... params) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public ViewGroup getCustomAdContainer() {
        return null;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public boolean supportSetPermissionClickViewList() {
        return false;
    }

    public boolean supportSetPrivacyClickViewList() {
        return false;
    }

    // ---- events to the host ----

    public void notifyAdImpression() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdImpressed();
        }
    }

    public void notifyAdClicked() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdClicked();
        }
    }

    public void notifyAdVideoStart() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdVideoStart();
        }
    }

    public void notifyAdVideoEnd() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdVideoEnd();
        }
    }

    public void notifyAdVideoPlayProgress(int progress) {
        if (nativeEventListener != null) {
            nativeEventListener.onAdVideoProgress(progress);
        }
    }

    public void notifyAdVideoVideoPlayFail(String errorCode, String errorMsg) {
        if (nativeEventListener != null) {
            nativeEventListener.onAdVideoPlayFail(errorCode, errorMsg);
        }
    }

    public void notifyAdDislikeClick() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdDislikeButtonClick();
        }
    }

    public void notifyDeeplinkCallback(boolean success) {
        if (nativeEventListener != null) {
            nativeEventListener.onDeeplinkCallback(success);
        }
    }

    // ---- assets ----

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public void setCallToActionText(String callToActionText) {
        this.callToActionText = callToActionText;
    }

    public Double getStarRating() {
        return starRating;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public String getAdChoiceIconUrl() {
        return adChoiceIconUrl;
    }

    public void setAdChoiceIconUrl(String adChoiceIconUrl) {
        this.adChoiceIconUrl = adChoiceIconUrl;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(Bitmap adLogo) {
        this.adLogo = adLogo;
    }

    public String getAdFrom() {
        return adFrom;
    }

    public void setAdFrom(String adFrom) {
        this.adFrom = adFrom;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    // Seconds.
    public double getVideoDuration() {
        return duration;
    }

    public void setVideoDuration(double videoDuration) {
        this.duration = videoDuration;
    }

    public int getNativeInteractionType() {
        return nativeInteractionType;
    }

    public void setNativeInteractionType(int nativeInteractionType) {
        this.nativeInteractionType = nativeInteractionType;
    }

    public ATAdAppInfo getAdAppInfo() {
        return adAppInfo;
    }

    public void setAdAppInfo(ATAdAppInfo adAppInfo) {
        this.adAppInfo = adAppInfo;
    }
}
