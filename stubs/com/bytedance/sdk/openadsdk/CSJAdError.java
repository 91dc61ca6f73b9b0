// Stand-in for the ad SDK's CSJAdError (not the real SDK): only the members this project calls.
// A value type: it keeps the code and message it is given.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
