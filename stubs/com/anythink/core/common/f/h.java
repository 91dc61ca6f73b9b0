// Stand-in for the mediation host's tracking info of one ad request (not the real host): only the members this project calls.
package com.anythink.core.common.f;

public class h {
    // p(): the key the ks adapters file their shown ad under; q(): the request id the toutiao adapters file it under.
    private final String adKey;
    private final String requestId;
    // the codes of the last click event (basead.e.i a/b), set by the click handlers
    private int primaryCode;
    private int secondaryCode;

    public h(String adKey, String requestId) {
        this.adKey = adKey;
        this.requestId = requestId;
    }

    public String p() {
        return adKey;
    }

    public String q() {
        return requestId;
    }

    public void B(int code) {
        primaryCode = code;
    }

    public void C(int code) {
        secondaryCode = code;
    }
}
