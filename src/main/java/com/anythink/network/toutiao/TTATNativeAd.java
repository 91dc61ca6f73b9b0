package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * A self-rendered ad (feed, draw or native) as the host's CustomNativeAd. The assets are copied
 * from the SDK ad once, when the object is built. The ad is its own impression and click
 * listener; video events go through TTATNativeAd$1, downloads through
 * TTATNativeAdDownloadListener and the dislike view through TTATNativeAd$3.
 */
public class TTATNativeAd extends CustomNativeAd implements TTNativeAd.AdInteractionListener {
    TTNativeAd nativeAd;
    /**
     * Playback position in seconds, written by TTATNativeAd$1.
     */
    double progress;
    /**
     * Set by the first download progress callback (TTATNativeAdDownloadListener).
     */
    boolean downloading;

    /**
     * flag, bitmap and value are the local-extras values TTATAdapter$2 read: for a draw ad they
     * are its can-interrupt setting, pause icon and pause icon gravity (setAdData).
     */
    public TTATNativeAd(Context context, String placementId, TTNativeAd nativeAd, boolean flag, Bitmap bitmap, int value) {
        this.nativeAd = nativeAd;
        setTitle(AdWrapperUtils.getTitle(nativeAd));
        setDescriptionText(MyOfferHelper.getDescription(nativeAd));
        setCallToActionText(MyOfferHelper.getButtonText(nativeAd));
        setAdFrom(AdSdkBridge2.getSource(nativeAd));
        setAdLogo(AdWrapperUtils.getAdLogo(nativeAd));
        setStarRating(KuaishouAdBridge.toDouble(AdWrapperUtils.getAppScore(nativeAd)));
        TTImage icon = com.anythink.network.tap.AdApiBridge.getIcon(nativeAd);
        if (icon != null) {
            setIconImageUrl(AdApiBridge.getImageUrl(icon));
        }
        List imageList = AdWrapperUtils.getImageList(nativeAd);
        if (imageList != null && com.anythink.network.myoffer.AdSdkBridge.sizeOf(imageList) > 0) {
            List<String> imageUrls = new ArrayList<String>();
            for (Object image : imageList) {
                imageUrls.add(AdApiBridge.getImageUrl(image));
            }
            setImageUrlList(imageUrls);
            setMainImageUrl(imageUrls.get(0));
        }
        ComplianceInfo complianceInfo = AdApiBridge.getComplianceInfo(nativeAd);
        if (complianceInfo != null) {
            setAdAppInfo(new TTATDownloadAppInfo(complianceInfo, MyOfferHelper.getAppSize(nativeAd)));
        }
        if (nativeAd instanceof TTFeedAd) {
            setVideoDuration(com.anythink.network.tap.AdApiBridge.getVideoDuration(nativeAd));
            MyOfferHelper.setVideoAdListener(nativeAd, new TTATNativeAd$1(this));
        }
        AdWrapperUtils.setDownloadListener(nativeAd, new TTATNativeAdDownloadListener(this));
        setAdData(flag, bitmap, value);
    }

    /**
     * Applies the local-extras values to a draw ad: whether a tap may interrupt its video, and the
     * icon (with its gravity) shown while it is paused. Other ads have neither setting.
     */
    public void setAdData(boolean canInterruptVideoPlay, Bitmap pauseIcon, int pauseIconGravity) {
        if (nativeAd instanceof TTDrawFeedAd) {
            com.anythink.network.myoffer.AdSdkBridge.setCanInterruptVideoPlay(nativeAd, canInterruptVideoPlay);
            if (pauseIcon != null) {
                AdApiBridge.setDrawPauseIcon(nativeAd, pauseIcon, pauseIconGravity);
            }
        }
    }

    public static ATEventInterface getEventListener(TTATNativeAd ad) {
        return ad.mDownloadListener;
    }

    /**
     * The SDK's media view (the view its video plays in).
     */
    @Override
    public View getAdMediaView(Object... params) {
        if (nativeAd == null) {
            return null;
        }
        return com.anythink.network.tap.AdApiBridge.getAdView(nativeAd);
    }

    /**
     * Registers the host's view with the SDK: the view (or its parent) is the container, the click
     * views and creative views come from prepareInfo. In an activity, downloads get the activity
     * and the close view, if any, opens the SDK's dislike dialog.
     */
    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        if (nativeAd == null) {
            return;
        }
        ViewGroup container = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) AdApiBridge.getViewParent(view);
        List<View> creativeViews = new ArrayList<View>();
        if (prepareInfo instanceof ATNativePrepareExInfo && ((ATNativePrepareExInfo) prepareInfo).getCreativeClickViewList() != null) {
            creativeViews.addAll(((ATNativePrepareExInfo) prepareInfo).getCreativeClickViewList());
        }
        Context context = view.getContext();
        if (context instanceof Activity) {
            AdApiBridge.setActivityForDownloadApp(nativeAd, context);
            View closeView = prepareInfo.getCloseView();
            if (closeView != null) {
                closeView.setOnClickListener(new TTATNativeAd$3(this, (Activity) context));
            }
        }
        MyOfferHelper.registerNativeView(nativeAd, container, prepareInfo.getClickViewList(), creativeViews, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        nativeAd = null;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        notifyAdClicked();
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        notifyAdClicked();
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        notifyAdImpression();
    }
}
