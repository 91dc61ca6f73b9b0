// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

// An error as the host reports it: its own code plus the network's code and message.
public class AdError {
    private final String code;
    private final String platformCode;
    private final String platformMessage;

    AdError(String code, String platformCode, String platformMessage) {
        this.code = code;
        this.platformCode = platformCode;
        this.platformMessage = platformMessage;
    }

    public String getCode() {
        return code;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformMessage() {
        return platformMessage;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", platformCode=" + platformCode + ", platformMessage=" + platformMessage + "}";
    }
}
