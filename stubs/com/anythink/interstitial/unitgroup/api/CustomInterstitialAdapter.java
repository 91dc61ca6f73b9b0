// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

// Base of an interstitial adapter: once isAdReady(), the host calls show(activity) and hears the
// ad's events through mImpressListener (set with setEventListener).
public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    public CustomInterstitialEventListener mImpressListener;

    public abstract void show(Activity activity);

    @Override
    public abstract boolean isAdReady();

    public void setEventListener(CustomInterstitialEventListener listener) {
        mImpressListener = listener;
    }

    public CustomInterstitialEventListener getEventListener() {
        return mImpressListener;
    }
}
