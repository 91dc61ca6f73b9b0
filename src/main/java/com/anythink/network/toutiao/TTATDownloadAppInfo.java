/*
 * Holds the details of the app a download ad installs, for the host's ATAdAppInfo contract. The
 * constructor copies its values from the ad's ComplianceInfo once, together with the size the
 * caller passes in. Six getters pass this object to bridge helpers. Download count and package
 * name are not kept, so those two getters return the empty-string helper's result.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.ComplianceInfo;

/**
 * The app behind a download ad, copied once from the ad's ComplianceInfo and its app size. The
 * fields are public: the bridges read them directly.
 */
public class TTATDownloadAppInfo extends ATAdAppInfo {
    public String appName;
    public long appSize;
    public String appPermissionLink;
    public String appPrivacyLink;
    public String functionLink;
    public String publisher;
    public String appVersion;

    /**
     * appSize is stored as given, with no check or unit change; TTATNativeAd passes the native
     * ad's own app size.
     */
    public TTATDownloadAppInfo(ComplianceInfo complianceInfo, long appSize) {
        // TTATNativeAd builds this object only after its ComplianceInfo lookup returned non-null,
        // so every read here has an ad to read from.
        this.appName = com.anythink.network.tap.AdApiBridge.getComplianceAppName(complianceInfo);
        this.appVersion = AdWrapperUtils.getAppVersion(complianceInfo);
        this.publisher = AdApiBridge.getDeveloperName(complianceInfo);
        this.appPermissionLink = MyOfferHelper.getPermissionUrl(complianceInfo);
        this.appPrivacyLink = KuaishouAdBridge.getPrivacyUrl(complianceInfo);
        this.functionLink = AdApiBridge.getFunctionDescUrl(complianceInfo);
        this.appSize = appSize;
    }

    /**
     * The SDK gives no download count.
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
     * The SDK gives no package name.
     */
    @Override
    public String getAppPackageName() {
        return DirectlyAdHelper.emptyString();
    }

    @Override
    public String getAppPermissonUrl() {
        return com.anythink.network.tap.AdApiBridge.getAppPermissionLink(this);
    }

    @Override
    public String getAppPrivacyUrl() {
        return com.anythink.network.myoffer.AdSdkBridge2.getAppPrivacyLink(this);
    }

    @Override
    public long getAppSize() {
        // The size stays a long here, so the host gets the raw number and does any formatting
        // itself.
        return com.anythink.network.tap.AdApiBridge.getAppSize(this);
    }

    @Override
    public String getAppVersion() {
        return com.anythink.network.myoffer.AdSdkBridge.getAppVersion(this);
    }

    @Override
    public String getPublisher() {
        return com.anythink.network.myoffer.AdSdkBridge2.getPublisher(this);
    }
}
