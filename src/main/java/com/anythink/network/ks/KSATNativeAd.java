package com.anythink.network.ks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * A ks self-render native ad: its assets are copied from the SDK ad, the host's view is registered
 * with the SDK in prepare, and a video ad offers the SDK's video view as its media view. A
 * download ad (interaction type 1) carries its app info and reports its download through
 * KSATNativeAdDownloadListener.
 */
public class KSATNativeAd extends CustomNativeAd {
    /**
     * The SDK's interaction type of an ad that downloads an app.
     */
    private static final int INTERACTION_TYPE_DOWNLOAD = 1;

    final Context context;
    KsNativeAd nativeAd;
    final KsAdVideoPlayConfig videoPlayConfig;
    /**
     * The download total the download listener reports: the app package size of a download ad.
     */
    long videoDuration;
    /**
     * The download progress in the same unit, written by the download listener.
     */
    long videoPosition;

    KSATNativeAd(Context context, KsNativeAd nativeAd, KsAdVideoPlayConfig videoPlayConfig) {
        this.context = context;
        this.nativeAd = nativeAd;
        this.videoPlayConfig = videoPlayConfig;
        setTitle(KuaishouAdBridge.getAppName(nativeAd));
        setDescriptionText(com.anythink.network.tap.AdApiBridge.getAdDescription(nativeAd));
        setIconImageUrl(AdApiBridge.getAppIconUrl(nativeAd));
        setCallToActionText(KuaishouAdBridge.getActionDescription(nativeAd));
        setStarRating((double) DirectlyAdHelper.getAppScore(nativeAd));
        setAdFrom(AdApiBridge.getAdSource(nativeAd));
        setVideoUrl(KuaishouAdBridge.getVideoUrl(nativeAd));
        setVideoDuration(AdWrapperUtils.getVideoDuration(nativeAd));
        List images = DirectlyAdHelper.getImageList(nativeAd);
        if (images != null && AdSdkBridge.sizeOf(images) > 0) {
            List<String> imageUrls = new ArrayList<>();
            for (Object image : images) {
                DirectlyAdHelper.addToList(imageUrls, AdWrapperUtils.getImageUrl((KsImage) image));
            }
            setMainImageUrl(imageUrls.get(0));
            setImageUrlList(imageUrls);
        }
        if (com.anythink.network.tap.AdApiBridge.getInteractionType(nativeAd) == INTERACTION_TYPE_DOWNLOAD) {
            setAdAppInfo(new KSATDownloadAppInfo(nativeAd));
            videoDuration = DirectlyAdHelper.getAppPackageSize(nativeAd);
            DirectlyAdHelper.setDownloadListener(nativeAd, new KSATNativeAdDownloadListener(this));
        }
    }

    /**
     * The host's download listener of this ad (set with setDownloadListener), or null.
     */
    static ATEventInterface getEventInterface(KSATNativeAd ad) {
        return ad.mDownloadListener;
    }

    /**
     * Registers the host's view with the SDK: the click views (the view itself when the host names
     * none) report clicks, and the SDK reports the impression.
     */
    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        if (nativeAd == null) {
            return;
        }
        ViewGroup container = null;
        if (view instanceof ViewGroup) {
            container = (ViewGroup) view;
        } else {
            ViewParent parent = AdApiBridge.getViewParent(view);
            if (parent instanceof ViewGroup) {
                container = (ViewGroup) parent;
            }
        }
        List<View> clickViews = prepareInfo != null ? prepareInfo.getClickViewList() : null;
        if (clickViews == null || clickViews.isEmpty()) {
            clickViews = new ArrayList<>();
            clickViews.add(view);
        }
        MyOfferHelper.registerNativeInteraction(nativeAd, container, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View clickedView, KsNativeAd ad) {
                notifyAdClicked();
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                notifyAdImpression();
            }
        });
    }

    /**
     * A video ad's media view is the SDK's video view, which reports the video's start and end;
     * an image ad has none.
     */
    @Override
    public View getAdMediaView(Object... params) {
        if (nativeAd == null || MyOfferHelper.isEmptyText(getVideoUrl())) {
            return null;
        }
        AdSdkBridge.setVideoPlayListener(nativeAd, new KsNativeAd.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                notifyAdVideoStart();
            }

            @Override
            public void onVideoPlayComplete() {
                notifyAdVideoEnd();
            }
        });
        return AdSdkBridge.getVideoView(nativeAd, context, videoPlayConfig);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (nativeAd != null) {
            DirectlyAdHelper.setDownloadListener(nativeAd, null);
            AdSdkBridge.setVideoPlayListener(nativeAd, null);
            nativeAd = null;
        }
    }
}
