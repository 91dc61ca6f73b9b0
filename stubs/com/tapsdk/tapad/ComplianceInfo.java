// Stand-in for the ad SDK's ComplianceInfo (not the real SDK): only the members this project calls.
package com.tapsdk.tapad;

/** The advertised app's details; keeps what it is given. */
public class ComplianceInfo {
    private final String appName;
    private final String appVersion;
    private final String developerName;

    ComplianceInfo(String appName, String appVersion, String developerName) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.developerName = developerName;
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
}
