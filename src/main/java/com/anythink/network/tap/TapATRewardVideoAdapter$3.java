/*
 * Receives reward-video events from the TapRewardVideoAd listener interface and passes them on to
 * the owning adapter and to its CustomRewardedVideoEventListener. Every callback first gets the
 * adapter through getAdapter and then calls static helpers. Each helper compares a seed from some
 * bridge class against zero and acts only when that comparison holds; otherwise it returns null or
 * does nothing. Show and close go straight to adapter hooks. Reward, completion and error look up
 * the event listener once to test it for null, then look it up again to dispatch. The only state
 * is the final adapter reference and the static table used for the error message.
 */
package com.anythink.network.tap;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.tapsdk.tapad.TapRewardVideoAd;

/**
 * A callback bound to one adapter; it keeps no other per-instance state, so all behaviour runs
 * through the static helpers below.
 */
final class TapATRewardVideoAdapter$3 implements TapRewardVideoAd.RewardAdInteractionListener {
   /**
    * Set once in the constructor and read only through getAdapter, which yields null instead when
    * its seed check fails.
    */
   final TapATRewardVideoAdapter adapter;

   // Encoded characters, decoded with TapStringDecoder
   private static final short[] shortTable = new short[]{1010, 967, 982, 902, 1012, 963, 977, 967, 980, 962, 1008, 975, 962, 963, 969, 999, 962, 902, 982, 970, 967, 991, 902, 960, 967, 975, 970, 963, 962, 906, 902, 969, 968, 1008, 975, 962, 963, 969, 995, 980, 980, 969, 980, 910, 911, 902, 965, 967, 970, 970, 963, 962, 904};

   // Each helper below only acts when its seed check passes
   public static CustomRewardedVideoEventListener getListener(Object adapter) {
      if (AdSdkBridge.sdkCode() < 0) {
         return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
      }
      return null;
   }

   /**
    * Supplies the table behind the play-failure message, or null when the kuaishou AdApiBridge
    * seed is not negative.
    */
   public static short[] getShortTable() {
      if (com.anythink.network.kuaishou.AdApiBridge.gateMyOffer() < 0) {
         return shortTable;
      }
      return null;
   }

   /**
    * A seed of exactly zero passes this check, unlike the strict less-than-zero checks used by
    * getListener and getPlayEndListener.
    */
   public static CustomRewardedVideoEventListener getVideoCompleteListener(Object adapter) {
      if (com.anythink.network.kuaishou.AdApiBridge.gateMyOffer() <= 0) {
         return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
      }
      return null;
   }

   public static void handleAdShow(Object adapter) {
      if (AdSdkBridge.sdkCode() < 0) {
         TapATRewardVideoAdapter.notifyPlayStart((TapATRewardVideoAdapter) adapter);
      }
   }

   /**
    * Casts its Object arguments back to the listener and to Strings, so a non-String code or
    * message throws ClassCastException.
    */
   public static void dispatchPlayFailed(Object listener, Object errorCode, Object errorMessage) {
      if (DirectlyStringDecoder.getKeyTwo() <= 0) {
         ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) errorCode, (String) errorMessage);
      }
   }

   public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
      if (AdSdkBridge.sdkCode() <= 0) {
         return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
      }
      return null;
   }

   /**
    * Every callback starts here; when this seed check fails, the helpers that follow receive null
    * as their adapter.
    */
   public static TapATRewardVideoAdapter getAdapter(Object callback) {
      if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
         return ((TapATRewardVideoAdapter$3) callback).adapter;
      }
      return null;
   }

   public static void handleAdClose(Object adapter) {
      if (AdSdkBridge2.xorKey() >= 0) {
         TapATRewardVideoAdapter.notifyClosed((TapATRewardVideoAdapter) adapter);
      }
   }

   public static CustomRewardedVideoEventListener getPlayEndListener(Object adapter) {
      if (KuaishouAdBridge.getGuardValue() < 0) {
         return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
      }
      return null;
   }

   public static void dispatchPlayEnd(Object listener) {
      if (DirectlyStringDecoder.getKeyTwo() < 0) {
         ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
      }
   }

   public static void dispatchReward(Object listener) {
      if (MyOfferHelper.gateValue() <= 0) {
         ((CustomRewardedVideoEventListener) listener).onReward();
      }
   }

   public static CustomRewardedVideoEventListener getPlayFailedListener(Object adapter) {
      if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
         return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
      }
      return null;
   }

   public static CustomRewardedVideoEventListener getErrorListener(Object adapter) {
      if (MyOfferHelper.gateValue() < 0) {
         return TapATRewardVideoAdapter.getEventListener((TapATRewardVideoAdapter) adapter);
      }
      return null;
   }

   /**
    * Created by TapATRewardVideoAdapter with itself as the target of all forwarded events.
    */
   TapATRewardVideoAdapter$3(TapATRewardVideoAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onAdClose() {
      // Close is forwarded to the adapter's notifyClosed hook without any listener lookup.
      handleAdClose(getAdapter(this));
   }

   @Override
   public final void onAdShow() {
      // Show likewise goes to notifyPlayStart with no listener involved.
      handleAdShow(getAdapter(this));
   }

   @Override
   public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message) {
      // This lookup and the SDK's verdict decide whether to dispatch. The listener that is
      // actually called is fetched again by getRewardListener under a different seed check.
      CustomRewardedVideoEventListener listener = getListener(getAdapter(this));
      if (rewardVerify && listener != null) {
         dispatchReward(getRewardListener(getAdapter(this)));
      }

   }

   @Override
   public final void onSkippedVideo() {
   }

   @Override
   public final void onVideoComplete() {
      // Same two-step pattern: getVideoCompleteListener gates the call, and getPlayEndListener
      // supplies the listener that receives onRewardedVideoAdPlayEnd.
      CustomRewardedVideoEventListener listener = getVideoCompleteListener(getAdapter(this));
      if (listener != null) {
         dispatchPlayEnd(getPlayEndListener(getAdapter(this)));
      }

   }

   @Override
   public final void onVideoError() {
      // The failure is reported with a code from DirectlyAdHelper and a message that
      // TapStringDecoder builds from the static table with the arguments 0, 53 and 934.
      CustomRewardedVideoEventListener listener = getPlayFailedListener(getAdapter(this));
      if (listener != null) {
         dispatchPlayFailed(getErrorListener(getAdapter(this)), DirectlyAdHelper.emptyString(), AdApiBridge.decodeShorts(getShortTable(), 0, 53, 934));
      }

   }
}
