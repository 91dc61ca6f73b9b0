// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.splashad.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.splashad.api.ATSplashEyeAdListener;

// Base of a splash "eye" ad: the zoomed-out splash a splash adapter offers after its splash
// (CustomSplashAdapter.getSplashEyeAd()). The host calls show(container, listener); the eye ad
// reports its end to getSplashEyeAdListener().
public abstract class CustomSplashEyeAd {
    private View splashView;
    private ATSplashEyeAdListener splashEyeAdListener;

    public void setSplashView(View splashView) {
        this.splashView = splashView;
    }

    public View getSplashView() {
        return splashView;
    }

    public ATSplashEyeAdListener getSplashEyeAdListener() {
        return splashEyeAdListener;
    }

    // Keeps the listener, then lets the eye ad show itself in the container.
    public void show(ViewGroup container, ATSplashEyeAdListener listener) {
        splashEyeAdListener = listener;
        customShow(container);
    }

    public abstract void customShow(ViewGroup container);

    public void destroy() {
        splashEyeAdListener = null;
        splashView = null;
    }
}
