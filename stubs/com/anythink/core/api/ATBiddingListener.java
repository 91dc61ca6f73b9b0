// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

public interface ATBiddingListener {
    // ad is the loaded ad the bid stands for, or null when the format has none (full-screen ads).
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd ad);
}
