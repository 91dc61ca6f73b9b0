// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

import java.util.Map;

// Request info an app builds for a default request: the network's firm id, the adapter class
// and the request parameters.
public abstract class ATMediationRequestInfo {
    protected int networkFirmId;
    protected String className;

    public abstract Map<String, Object> getRequestParamMap();

    public abstract void setFormat(String format);

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getClassName() {
        return className;
    }
}
