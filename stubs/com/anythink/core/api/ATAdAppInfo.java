// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

// The app behind a download ad, as a network describes it.
public abstract class ATAdAppInfo {
    public abstract String getAppDownloadCount();

    public abstract String getAppName();

    public abstract String getAppPackageName();

    public abstract String getAppPermissonUrl();

    public abstract String getAppPrivacyUrl();

    public abstract long getAppSize();

    public abstract String getAppVersion();

    public abstract String getPublisher();
}
