// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.rewardvideo.unitgroup.api;

public interface CustomRewardedVideoEventListener {
    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdPlayEnd();

    void onRewardedVideoAdPlayClicked();

    void onRewardedVideoAdPlayFailed(String errorCode, String errorMsg);

    void onRewardedVideoAdClosed();

    void onReward();

    // The "play again" round some networks offer after the first video.
    void onRewardedVideoAdAgainPlayStart();

    void onRewardedVideoAdAgainPlayEnd();

    void onRewardedVideoAdAgainPlayClicked();

    void onRewardedVideoAdAgainPlayFailed(String errorCode, String errorMsg);

    void onAgainReward();

    void onDeeplinkCallback(boolean success);
}
