package com.anythink.network.ks;

import com.anythink.core.api.ATBiddingNotice;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;

/**
 * Passes the host's verdict on a C2S bid on to the SDK ad the bid was made with: a win tells the
 * ad the price it won at, a loss reports the ad as not shown, with the winning price.
 */
public class KSATBiddingNotice implements ATBiddingNotice {
    /**
     * The SDK ad of the bid: a KsFeedAd, KsNativeAd, KsDrawAd, KsInterstitialAd,
     * KsFullScreenVideoAd, KsRewardVideoAd or KsSplashScreenAd.
     */
    final Object ad;

    KSATBiddingNotice(Object ad) {
        this.ad = ad;
    }

    @Override
    public void notifyBidWin(double price) {
        int ecpm = (int) price;
        if (ad instanceof KsFeedAd) {
            AdApiBridge.setFeedBidEcpm(ad, ecpm);
        } else if (ad instanceof KsNativeAd) {
            AdSdkBridge.setNativeBidEcpm(ad, ecpm);
        } else if (ad instanceof KsDrawAd) {
            DirectlyAdHelper.setBidEcpm(ad, ecpm);
        } else if (ad instanceof KsInterstitialAd) {
            com.anythink.network.myoffer.AdSdkBridge.setInterstitialBidEcpm(ad, ecpm);
        } else if (ad instanceof KsFullScreenVideoAd) {
            AdSdkBridge.setFullScreenBidEcpm(ad, ecpm);
        } else if (ad instanceof KsRewardVideoAd) {
            com.anythink.network.myoffer.AdSdkBridge.setRewardBidEcpm(ad, ecpm);
        } else if (ad instanceof KsSplashScreenAd) {
            AdApiBridge.setSplashBidEcpm(ad, ecpm);
        }
    }

    /**
     * The host's loss code goes to the SDK as the reason when it is a number (0 otherwise). A
     * splash ad has no such report in the SDK, so its loss is not passed on.
     */
    @Override
    public void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra) {
        int reason;
        try {
            reason = AdApiBridge.parseInt(lossCode);
        } catch (NumberFormatException e) {
            reason = 0;
        }
        AdExposureFailedReason failedReason = new AdExposureFailedReason().setWinEcpm((int) winPrice);
        if (ad instanceof KsFeedAd) {
            MyOfferHelper.reportFeedExposureFailed(ad, reason, failedReason);
        } else if (ad instanceof KsNativeAd) {
            com.anythink.network.tap.AdApiBridge.reportAdExposureFailed(ad, reason, failedReason);
        } else if (ad instanceof KsDrawAd) {
            MyOfferHelper.reportDrawExposureFailed(ad, reason, failedReason);
        } else if (ad instanceof KsInterstitialAd) {
            MyOfferHelper.reportExposureFailed(ad, reason, failedReason);
        } else if (ad instanceof KsFullScreenVideoAd) {
            AdApiBridge.reportFullScreenExposureFailed(ad, reason, failedReason);
        } else if (ad instanceof KsRewardVideoAd) {
            DirectlyAdHelper.reportAdExposureFailed(ad, reason, failedReason);
        }
    }
}
