package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * A rendered express ad (feed or draw) as the host's CustomNativeAd: its media view is the SDK's
 * express view. Show and click go through TTATNativeExpressAd$4, video events through $1,
 * downloads through $2 and the dislike dialog through $3.
 */
public class TTATNativeExpressAd extends CustomNativeAd {
    TTNativeExpressAd nativeExpressAd;
    /**
     * Playback position in seconds, written by TTATNativeExpressAd$1.
     */
    double currentProgress;
    /**
     * Set by the first download progress callback (TTATNativeExpressAd$2).
     */
    boolean downloadStarted;

    /**
     * flag is the local-extras setting TTATAdapter$2 read; for a draw express ad it says whether a
     * tap may interrupt its video (setAdData).
     */
    public TTATNativeExpressAd(Context context, String placementId, TTNativeExpressAd nativeExpressAd, boolean flag, boolean isDraw) {
        this.nativeExpressAd = nativeExpressAd;
        com.anythink.network.tap.AdApiBridge.setExpressListener(nativeExpressAd, new TTATNativeExpressAd$4(this));
        AdSdkBridge2.setVideoListener(nativeExpressAd, new TTATNativeExpressAd$1(this));
        AdSdkBridge2.setDownloadListener(nativeExpressAd, new TTATNativeExpressAd$2(this));
        if (isDraw) {
            setAdData(flag);
        }
    }

    public void setAdData(boolean canInterruptVideoPlay) {
        AdSdkBridge.setCanInterruptVideoPlay(nativeExpressAd, canInterruptVideoPlay);
    }

    /**
     * Log tag of the express ad's pieces.
     */
    public static String getTag() {
        return DirectlyAdHelper.getClassSimpleName(TTATNativeExpressAd.class);
    }

    /**
     * The first value TTATNativeExpressAd$4.onAdShow gives its key (the show id replaces it).
     */
    public static String getStaticText() {
        return DirectlyAdHelper.emptyString();
    }

    public static ATEventInterface getDownloadListener(TTATNativeExpressAd ad) {
        return ad.mDownloadListener;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public View getAdMediaView(Object... params) {
        if (nativeExpressAd == null) {
            return null;
        }
        return KuaishouAdBridge.getExpressAdView(nativeExpressAd);
    }

    /**
     * In an activity, the SDK's dislike dialog reports a dislike through TTATNativeExpressAd$3.
     */
    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        if (nativeExpressAd != null && view.getContext() instanceof Activity) {
            AdApiBridge.setDislikeCallback(nativeExpressAd, view.getContext(), new TTATNativeExpressAd$3(this));
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (nativeExpressAd != null) {
            AdApiBridge.destroyExpressAd(nativeExpressAd);
            nativeExpressAd = null;
        }
    }
}
