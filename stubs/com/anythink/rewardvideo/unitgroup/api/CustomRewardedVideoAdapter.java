// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

// Base of a rewarded-video adapter: once isAdReady(), the host calls show(activity) and hears the
// ad's events through mImpressionListener (set with setEventListener). mUserId / mUserData are
// the host's reward user id and user data (setUserId / setUserData).
public abstract class CustomRewardedVideoAdapter extends ATBaseAdAdapter {
    public CustomRewardedVideoEventListener mImpressionListener;
    public String mUserId;
    public String mUserData;

    public abstract void show(Activity activity);

    @Override
    public abstract boolean isAdReady();

    public void setEventListener(CustomRewardedVideoEventListener listener) {
        mImpressionListener = listener;
    }

    public CustomRewardedVideoEventListener getEventListener() {
        return mImpressionListener;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setUserData(String userData) {
        mUserData = userData;
    }
}
