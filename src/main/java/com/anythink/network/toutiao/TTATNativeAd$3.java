/*
 * Click listener that opens the ad SDK's dislike dialog for a native ad. On a click it reads the
 * TTNativeAd from the outer TTATNativeAd and builds a dialog for it tied to the stored Activity.
 * It then attaches a TTATNativeAd$3$1 so that a selection is reported back to the ad, and shows
 * the dialog.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;

import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.tap.AdApiBridge;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeAd;

final class TTATNativeAd$3 implements View.OnClickListener {
    final TTATNativeAd ad;
    final Activity activity;

    TTATNativeAd$3(TTATNativeAd outer, Activity activity) {
        this.ad = outer;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A click is ignored when no native ad can be read, either because the field is null or
        // because getNativeAd's check failed.
        if (getNativeAd(getAd(this)) == null) {
            return;
        }
        TTAdDislike createDislike = DirectlyAdHelper.getDislikeDialog(getNativeAd(getAd(this)), getActivity(this));
        // The callback is attached before the dialog is shown, so a selection made in it reaches
        // notifyAdDislikeClick.
        AdApiBridge.setDislikeCallback(createDislike, new TTATNativeAd$3$1(this));
        // Show the dislike dialog only when it is not already showing.
        if (!AdSdkBridge2.isDislikeShown(createDislike)) {
            AdSdkBridge2.showDislikeDialog(createDislike);
        }
    }

    // Each accessor below reads its field only when its probe value allows it, else it returns null.
    public static TTNativeAd getNativeAd(Object object) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return ((TTATNativeAd) object).nativeAd;
        }
        return null;
    }

    public static TTATNativeAd getAd(Object object) {
        if (AdWrapperUtils.checkLevel() > 0) {
            return ((TTATNativeAd$3) object).ad;
        }
        return null;
    }

    public static Activity getActivity(Object object) {
        if (AdSdkBridge.getGate() > 0) {
            return ((TTATNativeAd$3) object).activity;
        }
        return null;
    }
}
