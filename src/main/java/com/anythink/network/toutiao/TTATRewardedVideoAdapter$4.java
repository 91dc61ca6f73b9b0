/*
 * Relays the reward-video SDK's interaction callbacks for a repeat play to the owning adapter's
 * event listener as its "again" events. Each callback reaches the adapter through getAdapter,
 * fetches the listener through TTATRewardedVideoAdapter.listenerOf, and notifies it only when that
 * listener is non-null. The adapter's againRewarded flag is shared state: onAdShow clears it and
 * onRewardArrived sets it, so at most one reward is forwarded per show. On show, the ad's media
 * extra info is copied into the adapter's extras map. The static helpers at the bottom only cast
 * their Object arguments and forward the call.
 */
package com.anythink.network.toutiao;

import android.os.Bundle;

import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

final class TTATRewardedVideoAdapter$4 implements TTRewardVideoAd.RewardAdInteractionListener {
	// Encoded string data, decoded where it is used
	private static final short[] ENCODED_STRINGS = {3014, 3040, 3046, 3054, 3049, 2983, 3014, 3011, 2987, 2983, 3048, 3049, 3029,
			3042, 3056, 3046, 3061, 3043, 3014, 3061, 3061, 3054, 3057, 3042, 3043, 2991, 2990, 2987, 2983, 3061, 3042,
			3056, 3046, 3061, 3043, 3025, 3042, 3061, 3054, 3041, 3070, 3005, 2983, 2618, 2588, 2586, 2578, 2581, 2651,
			2618, 2623, 2647, 2651, 2616, 2586, 2583, 2583, 2585, 2586, 2584, 2576, 2651, 2605, 2578, 2591, 2590, 2580,
			2622, 2569, 2569, 2580, 2569};
	/**
	 * Owning adapter; every callback reads and writes its flag, extras map and listener through
	 * this reference.
	 */
	final TTATRewardedVideoAdapter adapter;

	TTATRewardedVideoAdapter$4(TTATRewardedVideoAdapter adapter0) {
		adapter = adapter0;
	}

	@Override  // com.bytedance.sdk.openadsdk.TTRewardVideoAd$RewardAdInteractionListener
	public final void onAdClose() {
	}

	@Override  // com.bytedance.sdk.openadsdk.TTRewardVideoAd$RewardAdInteractionListener
	public final void onAdShow() {
		CustomRewardedVideoEventListener customRewardedVideoEventListener3;
		// Clears the flag at the start of each show so that the first valid onRewardArrived in
		// this play can forward a reward.
		getAdapter(this).againRewarded = false;
		try {
			// Wrapped in try/catch Throwable so a failure while copying extras is only printed and
			// the play-start notification below still runs.
			Map map = com.anythink.network.tap.AdApiBridge.getMediaExtraInfo(getRewardAd(getAdapter(this)));
			if (map != null) {
				Map map2 = getExtrasMap(getAdapter(this));
				// Creates the map lazily with initial capacity 3 when the adapter has none yet, so
				// the clear and putAll below have a target.
				if (map2 == null) {
					setExtras(getAdapter(this), new HashMap<Object, Object>(3));
				}
				// Clearing before putAll makes the extras hold only the latest show's info, not
				// entries left from an earlier play.
				KuaishouAdBridge.clearMap(getExtrasMap(getAdapter(this)));
				AdApiBridge.putAllMap(getExtrasMap(getAdapter(this)), map);
			}
		}
		catch (Throwable throwable) {
			com.anythink.network.myoffer.AdSdkBridge.printStackTrace(throwable);
		}
		// The listener is read here and again for the notification; both reads go through the same
		// listenerOf call.
		if ((customRewardedVideoEventListener3 = getAdShowListener(getAdapter(this))) != null) {
			notifyAgainPlayStart(getPlayStartListener(getAdapter(this)));
		}
	}

	@Override  // com.bytedance.sdk.openadsdk.TTRewardVideoAd$RewardAdInteractionListener
	public final void onAdVideoBarClick() {
		CustomRewardedVideoEventListener customRewardedVideoEventListener2 = getBarClickListener(getAdapter(this));
		if (customRewardedVideoEventListener2 != null) {
			notifyAgainPlayClicked(getPlayClickListener(getAdapter(this)));
		}
	}

	@Override  // com.bytedance.sdk.openadsdk.TTRewardVideoAd$RewardAdInteractionListener
	public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle rewardBundle) {
		getUserData(getAdapter(this));
		String errorMsg = DirectlyAdHelper.booleanToString(isRewardValid);
		// Logs a message decoded from table entries 0 to 42, together with the reward-valid flag
		// converted to text.
		AdWrapperUtils.logError(AdSdkBridge.decodeShorts(getDataTable(), 0, 43, 2951), errorMsg);
		// Forwards at most once per show. For example, a first call with isRewardValid true while
		// the flag is false continues on. A second call in the same play finds the flag true and
		// returns. A call with isRewardValid false returns without changing anything.
		if (!isRewardValid || isRewarded(getAdapter(this))) {
			return;
		}
		CustomRewardedVideoEventListener customRewardedVideoEventListener3 = getRewardListener(getAdapter(this));
		if (customRewardedVideoEventListener3 == null) {
			return;
		}
		// Sets the flag before notifying, so a reward callback that arrives again during this play
		// is ignored even if it follows soon after.
		getAdapter(this).againRewarded = true;
		notifyAgainReward(getAgainRewardListener(getAdapter(this)));
	}

	@Override  // com.bytedance.sdk.openadsdk.TTRewardVideoAd$RewardAdInteractionListener
	public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage) {
	}

	@Override  // com.bytedance.sdk.openadsdk.TTRewardVideoAd$RewardAdInteractionListener
	public final void onSkippedVideo() {
		getAdapterValue(getAdapter(this));
	}

	@Override  // com.bytedance.sdk.openadsdk.TTRewardVideoAd$RewardAdInteractionListener
	public final void onVideoComplete() {
		CustomRewardedVideoEventListener customRewardedVideoEventListener2 = getCompleteListener(getAdapter(this));
		if (customRewardedVideoEventListener2 != null) {
			notifyAgainPlayEnd(getAgainEndListener(getAdapter(this)));
		}
	}

	@Override  // com.bytedance.sdk.openadsdk.TTRewardVideoAd$RewardAdInteractionListener
	public final void onVideoError() {
		CustomRewardedVideoEventListener customRewardedVideoEventListener2 = getVideoErrorListener(getAdapter(this));
		if (customRewardedVideoEventListener2 != null) {
			// Reports an empty error code and a message decoded from table entries 43 to 71, which
			// together with the first 43 entries cover all 72 values.
			notifyAgainPlayFailed(getPlayFailedListener(getAdapter(this)), DirectlyAdHelper.emptyString(), DirectlyStringDecoder.shortsToString(getDataTable(), 43, 29, 2683));
		}
	}

	/**
	 * This getter and the other listener getters below all return the same
	 * TTATRewardedVideoAdapter.listenerOf result. Their names only mark which callback uses them.
	 */
	public static CustomRewardedVideoEventListener getVideoErrorListener(Object adapter2) {
		return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter)adapter2);
	}

	public static int getAdapterValue(Object adapter2) {
		return TTATRewardedVideoAdapter.countAgainSkip((TTATRewardedVideoAdapter)adapter2);
	}

	public static CustomRewardedVideoEventListener getRewardListener(Object adapter2) {
		return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter)adapter2);
	}

	public static CustomRewardedVideoEventListener getAgainEndListener(Object adapter2) {
		return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter)adapter2);
	}

	public static CustomRewardedVideoEventListener getPlayFailedListener(Object adapter2) {
		return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter)adapter2);
	}

	public static CustomRewardedVideoEventListener getPlayStartListener(Object adapter2) {
		return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter)adapter2);
	}

	/**
	 * Each notify helper casts its argument to CustomRewardedVideoEventListener. Callers must pass
	 * a non-null listener, which the callbacks check first.
	 */
	public static void notifyAgainPlayEnd(Object listener) {
		((CustomRewardedVideoEventListener)listener).onRewardedVideoAdAgainPlayEnd();
	}

	public static void notifyAgainPlayClicked(Object listener) {
		((CustomRewardedVideoEventListener)listener).onRewardedVideoAdAgainPlayClicked();
	}

	public static void notifyAgainReward(Object listener) {
		((CustomRewardedVideoEventListener)listener).onAgainReward();
	}

	/**
	 * Reads the per-show flag that onRewardArrived uses to skip repeated rewards.
	 */
	public static boolean isRewarded(Object adapter2) {
		return ((TTATRewardedVideoAdapter)adapter2).againRewarded;
	}

	/**
	 * Both text arguments are cast to String, so a caller must pass strings or null.
	 */
	public static void notifyAgainPlayFailed(Object listener, Object s2, Object s3) {
		((CustomRewardedVideoEventListener)listener).onRewardedVideoAdAgainPlayFailed((String)s2, (String)s3);
	}

	public static Map getExtrasMap(Object adapter2) {
		return TTATRewardedVideoAdapter.extrasOf((TTATRewardedVideoAdapter)adapter2);
	}

	public static CustomRewardedVideoEventListener getBarClickListener(Object adapter2) {
		return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter)adapter2);
	}

	public static TTRewardVideoAd getRewardAd(Object adapter2) {
		return TTATRewardedVideoAdapter.rewardVideoAdOf((TTATRewardedVideoAdapter)adapter2);
	}

	/**
	 * Returns the shared static array itself, so anything a caller writes into it changes the text
	 * decoded by later callbacks.
	 */
	public static short[] getDataTable() {
		return ENCODED_STRINGS;
	}

	public static void notifyAgainPlayStart(Object listener) {
		((CustomRewardedVideoEventListener)listener).onRewardedVideoAdAgainPlayStart();
	}

	public static CustomRewardedVideoEventListener getAdShowListener(Object adapter2) {
		return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter)adapter2);
	}

	public static CustomRewardedVideoEventListener getAgainRewardListener(Object adapter2) {
		return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter)adapter2);
	}

	/**
	 * The argument must be an instance of this listener class, or the cast throws
	 * ClassCastException.
	 */
	public static TTATRewardedVideoAdapter getAdapter(Object listener) {
		return ((TTATRewardedVideoAdapter$4)listener).adapter;
	}

	public static String getUserData(Object adapter2) {
		return TTATRewardedVideoAdapter.getUserData((TTATRewardedVideoAdapter)adapter2);
	}

	public static CustomRewardedVideoEventListener getCompleteListener(Object adapter2) {
		return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter)adapter2);
	}

	public static CustomRewardedVideoEventListener getPlayClickListener(Object adapter2) {
		return TTATRewardedVideoAdapter.listenerOf((TTATRewardedVideoAdapter)adapter2);
	}

	/**
	 * Assigns the map to the adapter's mediaExtraInfo field and returns that same map. onAdShow
	 * calls it only when the extras map is null.
	 */
	public static Map setExtras(Object adapter2, Object extras) {
		return ((TTATRewardedVideoAdapter)adapter2).mediaExtraInfo = (Map)extras;
	}
}
