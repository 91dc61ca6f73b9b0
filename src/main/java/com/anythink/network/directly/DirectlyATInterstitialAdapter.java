package com.anythink.network.directly;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;

/**
 * Named only by DirectlyAdHelper.fixDirectlyInterstitial, which nothing calls; no SDK for this
 * network exists, so the class stays abstract.
 */
public abstract class DirectlyATInterstitialAdapter extends CustomInterstitialAdapter {
    public abstract void fixDirectlyInterstitial();
}
