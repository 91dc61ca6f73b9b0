// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;

import java.util.Map;

// Base of a splash adapter: once isAdReady(), the host calls show(activity, container) and hears
// the ad's events through mImpressionListener (set with setEventListener); after the dismiss,
// getDismissType() tells why it ended (the adapters set 2 skip, 3 time over, 99 show error).
public abstract class CustomSplashAdapter extends ATBaseAdAdapter {
    // The slot's format as the host set it (setMixedFormatAdType): 4 is a splash slot (the
    // default); 0 is a splash slot filled by a native adapter (thirdPartyLoad).
    public static final int FORMAT_NATIVE = 0;
    public static final int FORMAT_SPLASH = 4;

    public CustomSplashEventListener mImpressionListener;
    public int mDismissType;
    private int mixedFormatAdType = FORMAT_SPLASH;

    public abstract void show(Activity activity, ViewGroup container);

    @Override
    public abstract boolean isAdReady();

    public int getMixedFormatAdType() {
        return mixedFormatAdType;
    }

    // Loads the slot with another adapter (a native one for a mixed-format slot): it gets this
    // adapter's tracking info and load listener; while a bid is pending it bids with this
    // adapter's bidding listener, otherwise it loads.
    public void thirdPartyLoad(ATBaseAdAdapter adapter, Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        adapter.setTrackingInfo(getTrackingInfo());
        adapter.mLoadListener = mLoadListener;
        if (mBiddingListener != null) {
            adapter.internalStartBiddingRequest(context, serverExtra, localExtra, mBiddingListener);
        } else {
            adapter.internalLoad(context, serverExtra, localExtra, mLoadListener);
        }
    }

    // The zoomed-out splash a network offers after its splash, or null.
    public CustomSplashEyeAd getSplashEyeAd() {
        return null;
    }

    // ---- host side ----

    public void setEventListener(CustomSplashEventListener listener) {
        mImpressionListener = listener;
    }

    public CustomSplashEventListener getEventListener() {
        return mImpressionListener;
    }

    public void setMixedFormatAdType(int mixedFormatAdType) {
        this.mixedFormatAdType = mixedFormatAdType;
    }

    public int getDismissType() {
        return mDismissType;
    }

    // How long (ms) the host lets a splash load take (setFetchAdTimeout); 0 when it set none.
    public int mFetchAdTimeout;

    public void setFetchAdTimeout(int fetchAdTimeout) {
        mFetchAdTimeout = fetchAdTimeout;
    }
}
