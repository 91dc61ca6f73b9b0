/*
 * Relays the three load callbacks of the base ad interface c to the custom load listener of one
 * OnlineApiATInterstitialAdapter. Each callback gets the adapter through getAdapter. It then
 * fetches the listener with one helper to test it for null, fetches it again with another helper,
 * and hands it to a notify helper. On cache load, the adapter's networkInfo is filled from its ad
 * before the listener is told.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.d;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;

/**
 * Forwards the base ad loader's callbacks to the adapter's custom load listener.
 * Each helper only does its work when its guard value passes; otherwise it does
 * nothing or returns null.
 */
final class OnlineApiATInterstitialAdapterListener implements c {
	/**
	 * Set once in the constructor and read through getAdapter.
	 */
	final OnlineApiATInterstitialAdapter adapter;

	OnlineApiATInterstitialAdapterListener(OnlineApiATInterstitialAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Runs only while AdApiBridge.flagValue() is strictly positive, so zero blocks it. The code is
	 * passed first and the message second, both cast to String.
	 */
	public static void notifyLoadError(Object listener, Object code, Object message) {
		if (AdApiBridge.flagValue() > 0) {
			((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
		}
	}

	/**
	 * Converts the ad, cast to b_2, through com.anythink.basead.b_2.a, and returns null unless
	 * AdSdkBridge.getGate() is strictly positive.
	 */
	public static Map toMap(Object d) {
		Map map = null;
		if (AdSdkBridge.getGate() > 0) {
			map = com.anythink.basead.b_2.a((b_2) d);
		}
		return map;
	}

	/**
	 * Uses the same strictly negative Kuaishou test as getCacheListener and getAd, so for a given
	 * guard value these three all read the adapter or all return null.
	 */
	public static ATCustomLoadListener getListener(Object adapter) {
		ATCustomLoadListener customLoadListener = null;
		if (KuaishouAdBridge.getGuardValue() < 0) {
			customLoadListener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
		}
		return customLoadListener;
	}

	/**
	 * Unlike the strict tests beside it, zero passes here. Reads b() of the error, which
	 * onAdLoadFailed passes as the message.
	 */
	public static String getErrorMessage(Object result) {
		String str = null;
		if (KuaishouAdBridge.getGuardValue() <= 0) {
			str = ((e) result).b();
		}
		return str;
	}

	public static ATCustomLoadListener getErrorListener(Object adapter) {
		ATCustomLoadListener customLoadListener = null;
		if (AdApiBridge.flagValue() > 0) {
			customLoadListener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
		}
		return customLoadListener;
	}

	/**
	 * Zero passes this gate as well as positive values; only a negative gate skips onAdDataLoaded.
	 */
	public static void notifyDataLoaded(Object listener) {
		if (AdSdkBridge.getGate() >= 0) {
			((ATCustomLoadListener) listener).onAdDataLoaded();
		}
	}

	public static d getAd(Object adapter) {
		d contextMap = null;
		if (KuaishouAdBridge.getGuardValue() < 0) {
			contextMap = ((OnlineApiATInterstitialAdapter) adapter).ad;
		}
		return contextMap;
	}

	public static OnlineApiATInterstitialAdapter getAdapter(Object adapterListener) {
		OnlineApiATInterstitialAdapter onlineApiATInterstitialAdapter = null;
		if (AdSdkBridge.getGate() > 0) {
			onlineApiATInterstitialAdapter = ((OnlineApiATInterstitialAdapterListener) adapterListener).adapter;
		}
		return onlineApiATInterstitialAdapter;
	}

	/**
	 * Passes only on a negative MyOfferHelper value. onAdDataLoaded uses it just for its null
	 * test.
	 */
	public static ATCustomLoadListener getDataListener(Object adapter) {
		ATCustomLoadListener customLoadListener = null;
		if (MyOfferHelper.gateValue() < 0) {
			customLoadListener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
		}
		return customLoadListener;
	}

	public static ATCustomLoadListener getCacheListener(Object adapter) {
		ATCustomLoadListener customLoadListener = null;
		if (KuaishouAdBridge.getGuardValue() < 0) {
			customLoadListener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
		}
		return customLoadListener;
	}

	public static void notifyCacheLoaded(Object listener, Object value) {
		if (AdSdkBridge.getGate() >= 0) {
			((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) value);
		}
	}

	/**
	 * The guard comes from the csj AdSdkBridge, not the imported myoffer one; zero or below
	 * passes.
	 */
	public static ATCustomLoadListener getFailListener(Object adapter) {
		ATCustomLoadListener customLoadListener = null;
		if (com.anythink.network.csj.AdSdkBridge.sdkCode() <= 0) {
			customLoadListener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
		}
		return customLoadListener;
	}

	public static ATCustomLoadListener getDataLoadListener(Object adapter) {
		ATCustomLoadListener customLoadListener = null;
		if (AdWrapperUtils.checkLevel() >= 0) {
			customLoadListener = OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
		}
		return customLoadListener;
	}

	/**
	 * Reads a(), which onAdLoadFailed passes as the code. For example, a checkLevel() of 0 meets
	 * >= 0, so a() is read.
	 */
	public static String getErrorCode(Object result) {
		String str = null;
		if (AdWrapperUtils.checkLevel() >= 0) {
			str = ((e) result).a();
		}
		return str;
	}

	@Override
	public final void onAdCacheLoaded() {
		OnlineApiATInterstitialAdapter adapter = getAdapter(this);
		// The map is stored on the adapter before any listener is called, so code reached from the
		// callback already sees adapter.networkInfo set.
		adapter.networkInfo = toMap(getAd(adapter));
		// The null test uses getListener, but the call uses getCacheListener under the same guard.
		// The listener receives an empty BaseAd array.
		ATCustomLoadListener cacheListener = getListener(getAdapter(this));
		if (cacheListener != null) {
			notifyCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
		}
	}

	@Override
	public final void onAdDataLoaded() {
		// The null test uses the MyOffer guard and delivery uses the AdWrapperUtils guard. For
		// example, gateValue -1 with checkLevel 0 lets both pass.
		ATCustomLoadListener dataLoadListener = getDataListener(getAdapter(this));
		if (dataLoadListener != null) {
			notifyDataLoaded(getDataLoadListener(getAdapter(this)));
		}
	}

	@Override
	public final void onAdLoadFailed(e AdError) {
		ATCustomLoadListener failListener = getFailListener(getAdapter(this));
		if (failListener != null) {
			// Arguments are evaluated left to right: the error listener first, then the code from
			// a(), then the message from b(), each under its own gate.
			notifyLoadError(getErrorListener(getAdapter(this)), getErrorCode(AdError), getErrorMessage(AdError));
		}
	}
}
