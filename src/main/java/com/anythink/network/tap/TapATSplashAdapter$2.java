/*
 * Receives the TapTap splash SDK's load callbacks for a TapATSplashAdapter and passes them on. A
 * loaded ad is stored on the adapter and reported through its TapATInitManager, together with the
 * adapter's bidding and custom load listeners. An SDK error or a null ad is reported as a load
 * failure instead. Each static helper reaches one field, adapter member or SDK call through the
 * same small state machine: it reads a value from an outside helper class, acts only when that
 * value passes a sign check, and otherwise returns null, false or nothing without acting. The only
 * instance state is the owning adapter given to the constructor.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapSplashAd;

import java.util.Map;

/**
 * One instance is bound to one adapter and handed to the SDK as its SplashAdListener; both
 * callbacks resolve the adapter through getAdapter(this) rather than reading the field directly.
 */
final class TapATSplashAdapter$2 implements TapAdNative.SplashAdListener {
   // Encoded text, turned into a String by AdSdkBridge.decodeChars.
   private static final short[] shortTable = new short[]{(short)2982, (short)2963, (short)2946, (short)3026, (short)2977, (short)2946, (short)2974, (short)2963, (short)2945, (short)2970, (short)2995, (short)2966, (short)3026, (short)2974, (short)2973, (short)2963, (short)2966, (short)3026, (short)2964, (short)2963, (short)2971, (short)2974, (short)2967, (short)2966, (short)3038, (short)3026, (short)2945, (short)2946, (short)2974, (short)2963, (short)2945, (short)2970, (short)2995, (short)2966, (short)3026, (short)3023, (short)3026, (short)2972, (short)2951, (short)2974, (short)2974, (short)3036};
   /**
    * Owning adapter, set once in the constructor; getAdapter casts its argument to this class to
    * read it, so only instances of this listener may be passed there.
    */
   final TapATSplashAdapter adapter;

   TapATSplashAdapter$2(TapATSplashAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onError(int code, String message) {
      String reason = null;
      // The step string picks a case through its hash; each case sets the next step, and the loop
      // ends only in the case that returns.
      String step = "\u06e4\u06e8\u06e8";
      TapATSplashAdapter owner = null;
      // The next step is chosen by the hash of the current step string.
      while (true) {
         switch (MyOfferHelper.hashCodeOf(step)) {
            case 56505:
               return;
            case 1750534:
               // Uses the owner and reason set by the other steps; the SDK message is passed
               // through as is.
               notifyLoadFail(owner, reason, message);
               step = "\u06e6\u06df";
               continue;
            case 1751780:
               // Resolves the owning adapter for the notify step; getAdapter yields null when its
               // gate check fails.
               owner = getAdapter(this);
               step = "\u06e8\u06e5\u06e8";
               continue;
            default:
               // notifyATLoadFail takes the error code as a String, so the int code is converted
               // here through MyOfferHelper.intToString.
               reason = MyOfferHelper.intToString(code);
               step = "\u06e3\u06df\u06e2";
               continue;
         }
      }
   }

   @Override
   public final void onSplashAdLoad(TapSplashAd ad) {
      // Trace: 1616 ^ 0x661 = 49, the null check. A non-null ad sets 1709, and 1709 ^ 0x661 = 204,
      // the success case. A null ad leaves the switch, the bottom sets 1678, and 1678 ^ 0x661 =
      // 239, the failure case.
      int state = 1616;
      while (true) {
         state ^= 0x661;
         switch (state) {
            case 14:
               break;
            case 49:
               if (ad != null) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               {
                  // Stores the SDK ad on the adapter as a separate statement, so it is in place
                  // before the readiness flag and listeners are gathered and
                  // handleAdLoadedCallback runs.
                  setSplashAd(getAdapter(this), ad);
                  // Arguments are evaluated left to right: init manager, readiness, the ad's media
                  // extra info, then the bidding and custom load listeners. Any helper whose gate
                  // fails contributes null or false. An empty BaseAd array is passed as the ads
                  // list.
                  invokeAdLoaded(getInitManager(getAdapter(this)), isSplashReady(getAdapter(this)), getMediaExtraInfo(ad),
                        getBiddingListener(getAdapter(this)), getCustomLoadListener(getAdapter(this)), new BaseAd[0]);
                  return;
               }
            case 239:
               // No ad was returned: report a load failure.
               notifyLoadFail(getAdapter(this), DirectlyAdHelper.emptyString(),
                     AdSdkBridge.decodeString(getShortTable(), 0, 42, 3058));
               return;
            default:
               continue;
         }
         state = 1678;
      }
   }

   /**
    * Returns the adapter's mBiddingListener when AdWrapperUtils.checkLevel() is zero or more, else
    * null. The state trace is shared by every helper here. 1616 ^ 0x661 = 49 runs the check.
    * Passing sets 1709, which becomes 204 and does the access. Failing leaves the switch and sets
    * 1678, which becomes 239 and returns the default after an inner loop: 1740 ^ 0x6dd = 17, then
    * 1771 ^ 0x6dd = 54, which returns.
    */
   public static ATBiddingListener getBiddingListener(Object owner) {
      int seed = AdWrapperUtils.checkLevel();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            ATBiddingListener listener;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (seed >= 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  listener = ((TapATSplashAdapter) owner).mBiddingListener;
                  break;
               case 239:
                  {
                     // Seed check failed: fall back to null.
                     listener = null;
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return listener;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return listener;
         }
         // Reached only through a break out of case 14 or a failed check in case 49; 1678 ^ 0x661
         // = 239 selects the fallback.
         state = 1678;
      }
   }

   /**
    * Returns the adapter's custom load listener through TapATSplashAdapter.getCustomLoadListener
    * when AdSdkBridge2.xorKey() is zero or more, else null; an owner of any other class than
    * TapATSplashAdapter throws ClassCastException.
    */
   public static ATCustomLoadListener getCustomLoadListener(Object owner) {
      int seed = AdSdkBridge2.xorKey();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            ATCustomLoadListener listener;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (seed >= 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  listener = TapATSplashAdapter.getCustomLoadListener((TapATSplashAdapter) owner);
                  break;
               case 239:
                  {
                     listener = null;
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return listener;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return listener;
         }
         state = 1678;
      }
   }

   /**
    * Returns the static encoded table only when KuaishouAdBridge.getGuardValue() is zero or less,
    * else null. onSplashAdLoad passes the result to AdSdkBridge.decodeString with offset 0 and
    * length 42, which covers all 42 entries of the table.
    */
   public static short[] getShortTable() {
      int seed = KuaishouAdBridge.getGuardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            short[] table;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (seed <= 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  table = shortTable;
                  break;
               case 239:
                  {
                     table = null;
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return table;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return table;
         }
         state = 1678;
      }
   }

   /**
    * Reads getMediaExtraInfo() from the TapSplashAd when getGuardValue() is negative, else null;
    * this gate passes on strictly negative values, while getShortTable's passes on zero or less
    * from the same source.
    */
   public static Map getMediaExtraInfo(Object ad) {
      int seed = KuaishouAdBridge.getGuardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            Map mediaExtraInfo;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (seed < 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  mediaExtraInfo = ((TapSplashAd) ad).getMediaExtraInfo();
                  break;
               case 239:
                  {
                     mediaExtraInfo = null;
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return mediaExtraInfo;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return mediaExtraInfo;
         }
         state = 1678;
      }
   }

   /**
    * Assigns ad to the adapter's splashAd field when MyOfferHelper.gateValue() is negative and
    * returns it through the chained assignment; otherwise the field keeps its old value and null
    * is returned.
    */
   public static TapSplashAd setSplashAd(Object owner, Object ad) {
      int seed = MyOfferHelper.gateValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            TapSplashAd splashAd;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (seed < 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  splashAd = ((TapATSplashAdapter) owner).splashAd = (TapSplashAd) ad;
                  break;
               case 239:
                  {
                     splashAd = null;
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return splashAd;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return splashAd;
         }
         state = 1678;
      }
   }

   /**
    * Returns the adapter captured by this listener when AdSdkBridge.getGate() is positive, else
    * null; both callbacks meet the cast by passing this.
    */
   public static TapATSplashAdapter getAdapter(Object listener) {
      int seed = AdSdkBridge.getGate();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            TapATSplashAdapter owner;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (seed > 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  owner = ((TapATSplashAdapter$2) listener).adapter;
                  break;
               case 239:
                  {
                     owner = null;
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return owner;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return owner;
         }
         state = 1678;
      }
   }

   /**
    * Casts code and message to String and calls the adapter's notifyATLoadFail when
    * AdApiBridge.flagValue() is positive; otherwise no failure is reported. onError passes the
    * converted code and SDK message; onSplashAdLoad passes the DirectlyAdHelper value and the
    * decoded table text.
    */
   public static void notifyLoadFail(Object owner, Object code, Object message) {
      int seed = AdApiBridge.flagValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (seed > 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  ((TapATSplashAdapter) owner).notifyATLoadFail((String) code, (String) message);
                  break;
               case 239:
                  {
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return;
         }
         state = 1678;
      }
   }

   /**
    * Forwards to TapATSplashAdapter.isSplashReady when gateValue() is negative, else false; it
    * uses the same gate source and sign as setSplashAd.
    */
   public static boolean isSplashReady(Object owner) {
      int seed = MyOfferHelper.gateValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            boolean ready;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (seed < 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  ready = TapATSplashAdapter.isSplashReady((TapATSplashAdapter) owner);
                  break;
               case 239:
                  {
                     ready = false;
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return ready;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return ready;
         }
         state = 1678;
      }
   }

   /**
    * Returns the adapter's TapATInitManager through TapATSplashAdapter.getInitManager when
    * DirectlyStringDecoder.getKeyTwo() is negative, else null.
    */
   public static TapATInitManager getInitManager(Object owner) {
      int seed = DirectlyStringDecoder.getKeyTwo();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            TapATInitManager manager;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (seed < 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  manager = TapATSplashAdapter.getInitManager((TapATSplashAdapter) owner);
                  break;
               case 239:
                  {
                     manager = null;
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return manager;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return manager;
         }
         state = 1678;
      }
   }

   /**
    * Casts each argument to its real type and calls handleAdLoadedCallback on the manager when
    * checkLevel() is positive; otherwise the loaded callback is not delivered. Parameters are
    * typed Object so that helper results can be passed straight through; baseAds must be a
    * BaseAd[] or the cast throws.
    */
   public static void invokeAdLoaded(Object manager, boolean ready, Object extraInfo, Object biddingListener,
         Object loadListener, Object baseAds) {
      int seed = AdWrapperUtils.checkLevel();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (seed > 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  ((TapATInitManager) manager).handleAdLoadedCallback(ready, (Map) extraInfo,
                        (ATBiddingListener) biddingListener, (ATCustomLoadListener) loadListener, (BaseAd[]) baseAds);
                  break;
               case 239:
                  {
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return;
         }
         state = 1678;
      }
   }
}
