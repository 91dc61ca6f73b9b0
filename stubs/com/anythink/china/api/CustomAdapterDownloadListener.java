// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.china.api;

import com.anythink.core.api.ATEventInterface;

// Download events of an app-download ad; the host sets one as an ad's or adapter's download listener.
public interface CustomAdapterDownloadListener extends ATEventInterface {
    void onDownloadStart(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadUpdate(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPause(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFail(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinish(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
