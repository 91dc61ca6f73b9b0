package com.anythink.network.tap;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;

/**
 * Named only by tap.AdApiBridge.loadInterstitialNetworkAd, which nothing calls; no tap
 * interstitial SDK type exists, so the class stays abstract.
 */
public abstract class TapATInterstitialAdapter extends CustomInterstitialAdapter {
}
