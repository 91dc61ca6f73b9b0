// Stand-in for the ks ad SDK's KsAppDownloadListener (not the real SDK): the callbacks this project overrides.
// Called by a download-type KsNativeAd when it is clicked (see KsNativeAd).
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onDownloadFailed();

    void onDownloadFinished();

    void onDownloadStarted();

    void onIdle();

    void onInstalled();

    void onProgressUpdate(int progress);
}
