// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

import com.anythink.core.common.f.h;

import java.util.Map;

// An ad object an adapter hands to the host in onAdCacheLoaded.
public abstract class BaseAd {
    private h detail;
    private String showId;
    private Map<String, Object> networkInfoMap;

    // The tracking info of the request the ad came from; the host sets it with setTrackingInfo.
    public h getDetail() {
        return detail;
    }

    public void setTrackingInfo(h trackingInfo) {
        this.detail = trackingInfo;
    }

    // The id the host gave this showing of the ad (setShowId), or null.
    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }

    public void setNetworkInfoMap(Map<String, Object> networkInfoMap) {
        this.networkInfoMap = networkInfoMap;
    }
}
