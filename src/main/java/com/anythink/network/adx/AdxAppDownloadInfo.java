package com.anythink.network.adx;

import com.anythink.basead.d.h;
import com.anythink.core.api.ATAdAppInfo;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;

/**
 * The app behind a download ad, copied once from the engine's native ad. The fields are public:
 * the bridges read them directly.
 */
public class AdxAppDownloadInfo extends ATAdAppInfo {
    public String appName;
    public String appVersion;
    public String publisher;
    public String apppermissionLink;
    public String appPrivacyLink;
    public String functionLink;

    public AdxAppDownloadInfo(h nativeAd) {
        this.appName = nativeAd.u();
        this.appVersion = nativeAd.v();
        this.publisher = nativeAd.w();
        this.apppermissionLink = nativeAd.x();
        this.appPrivacyLink = nativeAd.y();
        this.functionLink = nativeAd.z();
    }

    /**
     * The engine's ad gives no download count.
     */
    @Override
    public String getAppDownloadCount() {
        return DirectlyAdHelper.emptyString();
    }

    @Override
    public String getAppName() {
        return AdApiBridge.getAppName(this);
    }

    /**
     * The engine's ad gives no package name.
     */
    @Override
    public String getAppPackageName() {
        return DirectlyAdHelper.emptyString();
    }

    @Override
    public String getAppPermissonUrl() {
        return DirectlyAdHelper.getAppPermissionLink(this);
    }

    @Override
    public String getAppPrivacyUrl() {
        return DirectlyAdHelper.getAppPrivacyLink(this);
    }

    /**
     * The engine's ad gives no app size.
     */
    @Override
    public long getAppSize() {
        return 0L;
    }

    @Override
    public String getAppVersion() {
        return MyOfferHelper.getAppVersion(this);
    }

    @Override
    public String getPublisher() {
        return AdSdkBridge.getPublisher(this);
    }
}
