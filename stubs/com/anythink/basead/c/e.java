// Stand-in for the host ad engine's error (not the real engine): only the members this project calls.
package com.anythink.basead.c;

public class e {
    private final String code;
    private final String message;

    public e(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error code. */
    public String a() {
        return code;
    }

    /** The error message. */
    public String b() {
        return message;
    }
}
