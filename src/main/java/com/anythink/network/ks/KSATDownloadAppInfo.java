/*
 * Holds the app details of a ks download ad for the host. The constructor fills the eight public
 * fields from the SDK ad in one pass. Each overridden ATAdAppInfo getter answers through a bridge
 * call that is given this object, not the SDK ad.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsNativeAd;

/**
 * The app behind a ks download ad, read from the SDK ad once when the native ad is built. The
 * getters read the fields back through the bridges.
 */
public class KSATDownloadAppInfo extends ATAdAppInfo {
    public String publisher;
    public String appPrivacyLink;
    public String apppermissionLink;
    public long appSize;
    public String appDownloadCount;
    public String appVersion;
    public String appPackageName;
    public String appName;

    /**
     * KSATNativeAd builds this only for an ad of interaction type 1, so every field is read here
     * once, right after the ad loads.
     */
    public KSATDownloadAppInfo(KsNativeAd ksNativeAd) {
        appName = KuaishouAdBridge.getAppName(ksNativeAd);
        publisher = AdSdkBridge.getCorporationName(ksNativeAd);
        appVersion = AdApiBridge.getAppVersion(ksNativeAd);
        appPackageName = AdSdkBridge.getAppPackageName(ksNativeAd);
        // The same call gives KSATNativeAd the download total it reports to its download listener.
        appSize = DirectlyAdHelper.getAppPackageSize(ksNativeAd);
        appDownloadCount = MyOfferHelper.getAppDownloadCountDes(ksNativeAd);
        // Both links come from the same bridge class; a missing link is whatever that bridge
        // returns.
        appPrivacyLink = com.anythink.network.tap.AdApiBridge.getAppPrivacyUrl(ksNativeAd);
        apppermissionLink = com.anythink.network.tap.AdApiBridge.getPermissionInfoUrl(ksNativeAd);
    }

    @Override
    public String getAppDownloadCount() {
        return DirectlyAdHelper.getAppDownloadCount(this);
    }

    @Override
    public String getAppName() {
        return com.anythink.network.tap.AdApiBridge.getKsAppName(this);
    }

    @Override
    public String getAppPackageName() {
        return com.anythink.network.tap.AdApiBridge.getAppPackageName(this);
    }

    @Override
    public String getAppPermissonUrl() {
        return AdSdkBridge2.getPermissionLink(this);
    }

    @Override
    public String getAppPrivacyUrl() {
        return AdSdkBridge2.getKsAppPrivacyLink(this);
    }

    @Override
    public long getAppSize() {
        return AdSdkBridge2.getAppSize(this);
    }

    @Override
    public String getAppVersion() {
        return DirectlyAdHelper.getAppVersion(this);
    }

    @Override
    public String getPublisher() {
        return AdSdkBridge.getPublisher(this);
    }
}
