/*
 * Receives the ad SDK's interstitial load callbacks for a KSATInterstitialAdapter and turns them
 * into that adapter's data-loaded, cache-loaded, bidding-result and load-failure notifications.
 * onInterstitialAdLoad stores the first returned ad on the adapter. It then takes one of three
 * paths: a failure when no ad came back, a client-side bidding result when the adapter's loaded
 * flag is set, or a cache-loaded signal otherwise. onError and onRequestResult only forward an
 * error or a data-loaded signal.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * Implements the SDK's interstitial load listener; its only state is the adapter it reports back
 * to.
 */
final class KSATInterstitialAdapter$2 implements KsLoadManager.InterstitialAdListener {
   /**
    * Encoded message table; onInterstitialAdLoad decodes two separate slices of it, one from
    * offset 0 and one from offset 42, each with its own key, as the failure messages for the no-ad
    * and no-bidding-listener cases.
    */
   private static final short[] encodedShorts = {2654, 2656, 2676, 2684, 2630, 2685, 2682, 2656, 2607, 2613, 2649, 2684, 2662,
           2657, 2601, 2654, 2662, 2652, 2683, 2657, 2672, 2663, 2662, 2657, 2684, 2657, 2684, 2676, 2681, 2644, 2673,
           2603, 2613, 2684, 2662, 2613, 2672, 2680, 2661, 2657, 2668, 2619, 1566, 1568, 1588, 1596, 1542, 1597, 1594,
           1568, 1647, 1653, 1566, 1574, 1564, 1595, 1569, 1584, 1575, 1574, 1569, 1596, 1569, 1596, 1588, 1593, 1556,
           1585, 1653, 1597, 1588, 1585, 1653, 1591, 1584, 1584, 1595, 1653, 1585, 1584, 1574, 1569, 1575, 1594, 1580,
           1584, 1585, 1659};

   /**
    * The owning adapter, read back through getAdapter by every callback.
    */
   final KSATInterstitialAdapter adapter;

   KSATInterstitialAdapter$2(KSATInterstitialAdapter adapter) {
      this.adapter = adapter;
   }

   // Each accessor below acts only when its guard value passes; otherwise it yields null/false or does nothing.

   public static ATBiddingResult createBiddingResult(double price, Object token, Object notice, Object currency) {
      if (AdApiBridge.gateMyOffer() <= 0) {
         return ATBiddingResult.success(price, (String)token, (ATBiddingNotice)notice, (ATAdConst.CURRENCY)currency);
      }
      return null;
   }

   public static KsInterstitialAd getInterstitialAd(Object adapter) {
      if (AdSdkBridge.getGate() >= 0) {
         return ((KSATInterstitialAdapter)adapter).ksAd;
      }
      return null;
   }

   public static void notifyAdDataLoaded(Object listener) {
      if (AdSdkBridge2.xorKey() >= 0) {
         ((ATCustomLoadListener)listener).onAdDataLoaded();
      }
   }

   public static ATCustomLoadListener getLoadListener(Object adapter) {
      if (com.anythink.network.csj.AdSdkBridge.sdkCode() <= 0) {
         return KSATInterstitialAdapter.getCustomLoadListener((KSATInterstitialAdapter)adapter);
      }
      return null;
   }

   public static short[] getEncodedShorts() {
      if (com.anythink.network.csj.AdSdkBridge.sdkCode() < 0) {
         return KSATInterstitialAdapter$2.encodedShorts;
      }
      return null;
   }

   public static KSATInterstitialAdapter getAdapter(Object listener) {
      if (KuaishouAdBridge.getGuardValue() <= 0) {
         return ((KSATInterstitialAdapter$2)listener).adapter;
      }
      return null;
   }

   public static ATCustomLoadListener getLoadListenerFromAdapter(Object adapter) {
      if (KuaishouAdBridge.getGuardValue() < 0) {
         return KSATInterstitialAdapter.getCustomLoadListener((KSATInterstitialAdapter)adapter);
      }
      return null;
   }

   public static ATCustomLoadListener findLoadListener(Object adapter) {
      if (AdSdkBridge.getGate() > 0) {
         return KSATInterstitialAdapter.getCustomLoadListener((KSATInterstitialAdapter)adapter);
      }
      return null;
   }

   public static ATAdConst.CURRENCY getCurrency() {
      if (DirectlyStringDecoder.getKeyTwo() < 0) {
         return ATAdConst.CURRENCY.RMB_CENT;
      }
      return null;
   }

   public static ATCustomLoadListener resolveLoadListener(Object adapter) {
      if (AdApiBridge.gateMyOffer() <= 0) {
         return KSATInterstitialAdapter.getCustomLoadListener((KSATInterstitialAdapter)adapter);
      }
      return null;
   }

   public static ATBiddingListener getBiddingListener(Object adapter) {
      if (AdSdkBridge2.xorKey() > 0) {
         return ((KSATInterstitialAdapter)adapter).mBiddingListener;
      }
      return null;
   }

   /**
    * The only caller passes null for baseAd, so the result is reported with no cached ad object.
    */
   public static void notifyBiddingResult(Object listener, Object result, Object baseAd) {
      if (AdSdkBridge.getGate() >= 0) {
         ((ATBiddingListener)listener).onC2SBiddingResultWithCache((ATBiddingResult)result, (BaseAd)baseAd);
      }
   }

   public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
      if (AdApiBridge.gateMyOffer() < 0) {
         ((KSATInterstitialAdapter)adapter).notifyATLoadFail((String)errorCode, (String)errorMsg);
      }
   }

   public static boolean isAdReady(Object adapter) {
      if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
         return ((KSATInterstitialAdapter)adapter).loaded;
      }
      return false;
   }

   public static void notifyAdCacheLoaded(Object listener, Object ads) {
      if (com.anythink.network.csj.AdSdkBridge.sdkCode() <= 0) {
         ((ATCustomLoadListener)listener).onAdCacheLoaded((BaseAd[])ads);
      }
   }

   @Override
   public final void onError(int code, String msg) {
      // errorCode and adapter start null and are filled in by the state cases below.
      String errorCode = null;
      String state = "\u06e7\u06e5";
      KSATInterstitialAdapter adapter = null;

      // Steps through the states selected by the helper's value for each state string.
      while(true) {
         // Each pass maps the current state string through hashCodeOf. Case 1753668 turns the
         // numeric code into text, 56542 fetches the adapter, and 1751685 reports the failure with
         // msg. The failure therefore carries the code and adapter only if those cases ran first.
         // A state whose value matches no case ends the method.
         switch(MyOfferHelper.hashCodeOf(state)) {
         case 56542:
            adapter = getAdapter(this);
            state = "\u06e6\u06e7\u06e5";
            continue;
         case 1751685:
            notifyLoadFail(adapter, errorCode, msg);
            state = "\u06e8\u06e6\u06e6";
            continue;
         case 1753668:
            errorCode = MyOfferHelper.intToString(code);
            state = "\u06e4\u06e5\u06e6";
            continue;
         default:
            return;
         }
      }
   }

   @Override
   public final void onInterstitialAdLoad(List<KsInterstitialAd> list) {
      KSATInterstitialAdapter adapter = getAdapter(this);
      KsInterstitialAd ad = null;
      // A null or empty list leaves ad null, which the check below turns into a load failure.
      if (list != null && AdSdkBridge.sizeOf(list) > 0) {
         ad = (KsInterstitialAd)AdApiBridge.listGet(list, 0);
      }
      // The ad is stored before the null check and later read back from the adapter rather than
      // from the list, so an empty result also clears any ad stored earlier.
      adapter.ksAd = ad;

      KsInterstitialAd loadedAd = getInterstitialAd(getAdapter(this));
      // This value is used as the error code for both failure reports below.
      String tag = DirectlyAdHelper.emptyString();
      if (loadedAd == null) {
         notifyLoadFail(getAdapter(this), tag, AdApiBridge.decodeChars(getEncodedShorts(), 0, 42, 2581));
         return;
      }

      // The adapter's loaded flag selects the bidding path; when it is false the ad is only
      // signalled as cached.
      boolean ready = isAdReady(getAdapter(this));
      if (ready) {
         ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
         if (biddingListener != null) {
            double price = 0.0D;
            // If reading the eCPM throws, the trace is printed and price stays 0.0, so a bid is
            // still reported, at zero.
            try {
               price = DirectlyAdHelper.getInterstitialEcpm(getInterstitialAd(getAdapter(this)));
            } catch (Throwable e) {
               AdSdkBridge.printStackTrace(e);
            }

            KSATBiddingNotice notice = new KSATBiddingNotice(getInterstitialAd(getAdapter(this)));
            ATBiddingListener listener = getBiddingListener(getAdapter(this));
            // The bid token is the current millisecond time appended to an empty builder and
            // converted to a string.
            StringBuilder builder = new StringBuilder();
            DirectlyAdHelper.appendLong(builder, MyOfferHelper.currentTimeMillis());
            // The result combines price, token, the notice wrapping the stored ad, and the
            // RMB_CENT currency.
            notifyBiddingResult(listener, createBiddingResult(price, KuaishouAdBridge.builderToString(builder), notice, getCurrency()), null);
            return;
         }

         // A ready ad with no bidding listener is reported as a load failure using the second
         // message slice.
         notifyLoadFail(getAdapter(this), tag, com.anythink.network.tap.AdApiBridge.decodeShorts(getEncodedShorts(), 42, 46, 1621));
         return;
      }

      // When the ad is not ready, an empty BaseAd array tells the load listener the load finished
      // without handing over ad objects; with no listener nothing is reported.
      ATCustomLoadListener loadListener = getLoadListenerFromAdapter(getAdapter(this));
      if (loadListener != null) {
         notifyAdCacheLoaded(findLoadListener(getAdapter(this)), new BaseAd[0]);
      }
   }

   @Override
   public final void onRequestResult(int count) {
      // count is ignored; the data-loaded signal goes out whenever a load listener is present.
      ATCustomLoadListener listener = getLoadListener(getAdapter(this));
      if (listener != null) {
         notifyAdDataLoaded(resolveLoadListener(getAdapter(this)));
      }
   }
}
