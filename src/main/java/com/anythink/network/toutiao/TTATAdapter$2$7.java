/*
 * Receives feed-ad load callbacks and turns them into adapter notifications. An error code is
 * forwarded as a string together with the message. A null or empty result is reported as a load
 * failure. Otherwise each feed ad is wrapped in a TTATNativePatchAd built from the outer adapter's
 * context and placement id plus the flag, bitmap and count captured at construction. The wrapped
 * array is then handed to the adapter with the original list.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TTATAdapter$2$7 implements TTAdNative.FeedAdListener {
	/**
	 * All 17 entries are read by the decode call in onFeedAdLoad, which uses offset 0 and length
	 * 17.
	 */
	private static final short[] encodedChars = {2879, 2842, 2910, 2834, 2839, 2829, 2826, 2910, 2839, 2829, 2910, 2843, 2835, 2830, 2826, 2823, 2896};
	final TTATAdapter$2 this$1;
	final boolean flag;
	final Bitmap bitmap;
	final int count;
	
	/**
	 * The flag, bitmap and count are stored unchanged and passed to every native ad this listener
	 * builds.
	 */
	TTATAdapter$2$7(TTATAdapter$2 outer, boolean flag, Bitmap bitmap, int count) {
		this.this$1 = outer;
		this.flag = flag;
		this.bitmap = bitmap;
		this.count = count;
	}
	
	@Override
	public final void onError(int code, String message) {
		// The numeric code is turned into a String before reaching notifyATLoadFail, which takes a
		// String code.
		notifyLoadFail(getAdapter(getOuter(this)), MyOfferHelper.intToString(code), message);
	}
	
	@Override
	public final void onFeedAdLoad(List<TTFeedAd> list) {
		// The null test comes first, so the emptiness helper is only reached with a non-null list.
		if(list == null || MyOfferHelper.isListEmpty(list)) {
			// An empty code string is reported for this case, and the message comes from the
			// decoded table.
			notifyLoadFail(getAdapter(getOuter(this)), DirectlyAdHelper.emptyString(), com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedChars(), 0, 17, 2942));
			return;
		}

		ArrayList nativeAds = new ArrayList();
		Iterator iterator = com.anythink.network.myoffer.AdSdkBridge.iteratorOf(list);

		while(KuaishouAdBridge.hasNextElement(iterator)) {
			TTFeedAd feedAd = (TTFeedAd)KuaishouAdBridge.nextElement(iterator);
			// Ads are wrapped in the list's iteration order, and each one receives the same
			// context, placement id, flag, bitmap and count.
			DirectlyAdHelper.addToList(nativeAds, new TTATNativePatchAd(getContext(getOuter(this)), getAdKey(getAdapter(getOuter(this))), feedAd, isFlag(this), getBitmap(this), getCount(this)));
		}

		// The array is sized to the wrapped list, so three feed ads yield a three-element
		// CustomNativeAd array.
		CustomNativeAd[] ads = (CustomNativeAd[])MyOfferHelper.toArray(nativeAds, new CustomNativeAd[com.anythink.network.myoffer.AdSdkBridge.sizeOf(nativeAds)]);
		// The adapter receives both the original feed-ad list and the wrapped array.
		dispatchBidding(getAdapter(getOuter(this)), list, ads);
	}
	
	// Each accessor below does its work only when its guard value passes the check; otherwise it yields the default.
	public static int getCount(Object listener) {
		int guard = AdApiBridge.gateMyOffer();
		// Here a guard of zero passes, while getOuter and getBitmap require a strictly negative
		// guard.
		if(guard <= 0) {
			return ((TTATAdapter$2$7)listener).count;
		}
		return 0;
	}
	
	public static TTATAdapter getAdapter(Object outer) {
		int guard = DirectlyStringDecoder.getKeyTwo();
		if(guard <= 0) {
			return ((TTATAdapter$2)outer).adapter;
		}
		return null;
	}
	
	public static void notifyLoadFail(Object adapter, Object code, Object message) {
		int guard = AdApiBridge.gateMyOffer();
		if(guard <= 0) {
			((TTATAdapter)adapter).notifyATLoadFail((String)code, (String)message);
		}
	}
	
	public static TTATAdapter$2 getOuter(Object listener) {
		int guard = MyOfferHelper.gateValue();
		if(guard < 0) {
			return ((TTATAdapter$2$7)listener).this$1;
		}
		return null;
	}
	
	public static Bitmap getBitmap(Object listener) {
		int guard = AdApiBridge.gateMyOffer();
		if(guard < 0) {
			return ((TTATAdapter$2$7)listener).bitmap;
		}
		return null;
	}
	
	public static short[] getEncodedChars() {
		int guard = AdWrapperUtils.checkLevel();
		if(guard >= 0) {
			return encodedChars;
		}
		return null;
	}
	
	public static boolean isFlag(Object listener) {
		int guard = AdWrapperUtils.checkLevel();
		if(guard > 0) {
			return ((TTATAdapter$2$7)listener).flag;
		}
		return false;
	}
	
	public static String getAdKey(Object adapter) {
		int guard = AdWrapperUtils.checkLevel();
		if(guard > 0) {
			return ((TTATAdapter)adapter).placementId;
		}
		return null;
	}
	
	public static Context getContext(Object outer) {
		int guard = AdSdkBridge.sdkCode();
		if(guard < 0) {
			return ((TTATAdapter$2)outer).context;
		}
		return null;
	}
	
	public static void dispatchBidding(Object adapter, Object feedAds, Object nativeAds) {
		int guard = com.anythink.network.myoffer.AdSdkBridge.getGate();
		if(guard >= 0) {
			((TTATAdapter)adapter).notifyAdsLoaded((List)feedAds, (CustomNativeAd[])nativeAds);
		}
	}
}
