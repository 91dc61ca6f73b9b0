package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * A stream ("patch") ad: a self-rendered feed ad whose video the app plays in its own player, so
 * it also hands the host the video url of the ad's custom video.
 */
public class TTATNativePatchAd extends TTATNativeAd {

    public TTATNativePatchAd(Context context, String placementId, TTFeedAd feedAd, boolean flag, Bitmap bitmap, int count) {
        super(context, placementId, feedAd, flag, bitmap, count);
        TTFeedAd.CustomizeVideo customizeVideo = AdSdkBridge2.getCustomVideo(feedAd);
        if (customizeVideo != null) {
            setVideoUrl(AdSdkBridge.getVideoUrl(customizeVideo));
        }
    }
}
