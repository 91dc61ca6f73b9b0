/*
 * Handles the result of a draw-feed ad load. On success it wraps every returned ad in a
 * TTATNativeAd, built from the enclosing TTATAdapter$2's context, the adapter's placement id and
 * the flag, bitmap and index captured at construction. It then passes the source list and the
 * wrapped array to the adapter's sendBiddingResult. On error it turns the numeric code into a
 * string and reports it through notifyATLoadFail. Every field read goes through a static accessor
 * whose result depends on a guard value from a helper class.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TTATAdapter$2$4 implements TTAdNative.DrawFeedAdListener {
	final TTATAdapter$2 outer;
	final boolean flag;
	final Bitmap bitmap;
	final int index;

	/**
	 * The captured flag, bitmap and index are reused unchanged for every ad produced by one load.
	 */
	TTATAdapter$2$4(TTATAdapter$2 outer, boolean flag, Bitmap bitmap, int index) {
		this.outer = outer;
		this.flag = flag;
		this.bitmap = bitmap;
		this.index = index;
	}

	@Override
	public final void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
		ArrayList nativeAds = new ArrayList<>();
		Iterator iterator = AdSdkBridge.iteratorOf(list);

		while (KuaishouAdBridge.hasNextElement(iterator)) {
			// Each element is cast to TTFeedAd before wrapping, and the context and placement id
			// are read again through the guarded accessors for every ad.
			TTFeedAd ad = (TTFeedAd) KuaishouAdBridge.nextElement(iterator);
			DirectlyAdHelper.addToList(nativeAds, new TTATNativeAd(getContext(getOuter(this)),
					getPlacementId(getAdapter(getOuter(this))), ad, getFlag(this), getBitmap(this),
					getIndex(this)));
		}

		// The target array is sized from the collected wrappers, so its length matches the number
		// of ads added.
		CustomNativeAd[] ads = (CustomNativeAd[]) MyOfferHelper.toArray(nativeAds,
				new CustomNativeAd[AdSdkBridge.sizeOf(nativeAds)]);
		// The original SDK list and the wrapped array are handed to the adapter together.
		sendBidding(getAdapter(getOuter(this)), list, ads);
	}

	@Override
	public final void onError(int code, String message) {
		String state = "\u06e1\u06e1\u06e6";
		// Only the return case leaves the loop. Every other case does one step and sets the next
		// state string, and notifyLoadFail relies on earlier steps having set adapter and
		// errorCode.
		String errorCode = null;
		TTATAdapter adapter = null;
		TTATAdapter$2 parent = null;

		// Flattened control flow: the hash of each state string selects the next step.
		while (true) {
			switch (MyOfferHelper.hashCodeOf(state)) {
				case 56319:
					notifyLoadFail(adapter, errorCode, message);
					state = "\u06e6\u06e8\u06e8";
					continue;
				case 1748678:
					parent = getOuter(this);
					state = "\u06e5\u06e6\u06df";
					continue;
				case 1753633:
					// The code is converted because notifyATLoadFail takes both values as strings.
					errorCode = MyOfferHelper.intToString(code);
					state = "\u06e0\u06df";
					continue;
				case 1753702:
					return;
				default:
					adapter = getAdapter(parent);
					state = "\u06e6\u06e6\u06e1";
					continue;
			}
		}
	}

	// Each accessor below only acts when the guard value from its helper class passes the check.
	public static TTATAdapter getAdapter(Object object) {
		// When the guard check fails this returns null, and callers pass that on unchecked.
		int guard = AdApiBridge.gateMyOffer();
		if (guard < 0) {
			return ((TTATAdapter$2) object).adapter;
		}
		return null;
	}

	public static boolean getFlag(Object object) {
		int guard = AdSdkBridge2.xorKey();
		if (guard > 0) {
			return ((TTATAdapter$2$4) object).flag;
		}
		return false;
	}

	public static Bitmap getBitmap(Object object) {
		int guard = DirectlyStringDecoder.getKeyTwo();
		if (guard <= 0) {
			return ((TTATAdapter$2$4) object).bitmap;
		}
		return null;
	}

	public static int getIndex(Object object) {
		// A failed guard yields 0, which is indistinguishable from a real index of 0.
		int guard = AdSdkBridge.getGate();
		if (guard >= 0) {
			return ((TTATAdapter$2$4) object).index;
		}
		return 0;
	}

	public static Context getContext(Object object) {
		int guard = KuaishouAdBridge.getGuardValue();
		if (guard <= 0) {
			return ((TTATAdapter$2) object).context;
		}
		return null;
	}

	public static TTATAdapter$2 getOuter(Object object) {
		int guard = MyOfferHelper.gateValue();
		if (guard < 0) {
			return ((TTATAdapter$2$4) object).outer;
		}
		return null;
	}

	public static String getPlacementId(Object object) {
		int guard = com.anythink.network.tap.AdApiBridge.flagValue();
		if (guard >= 0) {
			return ((TTATAdapter) object).placementId;
		}
		return null;
	}

	public static void sendBidding(Object object, Object list, Object ads) {
		// With a negative guard nothing is sent and the call returns silently.
		int guard = AdWrapperUtils.checkLevel();
		if (guard >= 0) {
			((TTATAdapter) object).notifyAdsLoaded((List) list, (CustomNativeAd[]) ads);
		}
	}

	public static void notifyLoadFail(Object object, Object errorCode, Object errorMessage) {
		// With a negative guard the failure is not reported at all.
		int guard = AdWrapperUtils.checkLevel();
		if (guard >= 0) {
			((TTATAdapter) object).notifyATLoadFail((String) errorCode, (String) errorMessage);
		}
	}
}
