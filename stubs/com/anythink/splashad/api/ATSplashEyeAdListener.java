// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.splashad.api;

// What the host hears from a splash "eye" (the zoomed-out splash left on screen after the splash).
public interface ATSplashEyeAdListener {
    void onAdDismiss(boolean isSupportEye, String errorMsg);
}
