package com.anythink.network.tap;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;

/**
 * Named only by tap.AdApiBridge.loadBannerNetworkAd, which nothing calls; no tap banner SDK type
 * exists, so the class stays abstract.
 */
public abstract class TapATBannerAdapter extends CustomBannerAdapter {
}
