// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

// Base of a native adapter: its load hands CustomNativeAd objects to mLoadListener.onAdCacheLoaded.
public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
}
