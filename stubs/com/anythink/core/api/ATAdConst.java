// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        RMB_CENT
    }
}
