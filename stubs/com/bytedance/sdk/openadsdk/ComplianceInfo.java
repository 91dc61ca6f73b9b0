// Stand-in for the ad SDK's ComplianceInfo (not the real SDK): only the members this project
// calls. A value type: it keeps what the ad was given (see StubAd for the system properties).
package com.bytedance.sdk.openadsdk;

public final class ComplianceInfo {

    private final String appName;
    private final String appVersion;
    private final String developerName;
    private final String permissionUrl;
    private final String privacyUrl;
    private final String functionDescUrl;

    ComplianceInfo(String appName, String appVersion, String developerName, String permissionUrl,
            String privacyUrl, String functionDescUrl) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.developerName = developerName;
        this.permissionUrl = permissionUrl;
        this.privacyUrl = privacyUrl;
        this.functionDescUrl = functionDescUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public String getPermissionUrl() {
        return permissionUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getFunctionDescUrl() {
        return functionDescUrl;
    }
}
