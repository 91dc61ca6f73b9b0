// Stand-in for the ad SDK's TapAdCustomController (not the real SDK): only the members this project calls.
package com.tapsdk.tapad;

/** The app's say over device data; the SDK asks it for the OAID. Override what the app supplies. */
public class TapAdCustomController {
    public String getDevOaid() {
        return null;
    }
}
