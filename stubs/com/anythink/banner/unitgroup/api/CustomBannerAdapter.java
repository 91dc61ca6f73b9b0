// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

// Base of a banner adapter: after a load the host places getBannerView() and hears the banner's
// events through mImpressionEventListener (set with setEventListener).
public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    public CustomBannerEventListener mImpressionEventListener;

    public abstract View getBannerView();

    public void setEventListener(CustomBannerEventListener listener) {
        mImpressionEventListener = listener;
    }

    public CustomBannerEventListener getEventListener() {
        return mImpressionEventListener;
    }
}
