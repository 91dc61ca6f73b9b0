/*
 * Receives the TapTap splash ad's interaction callbacks for a TapATSplashAdapter and turns both a
 * user skip and the end of the countdown into a dismiss notification on the adapter. Each callback
 * walks a chain of steps keyed by the hash of a step string; the steps resolve the adapter, call
 * one adapter setter and notify dismissal. The static helpers each guard one adapter call behind a
 * sign check on a value from an outside helper class, and return null, zero or nothing when the
 * check fails.
 */
package com.anythink.network.tap;

import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.myoffer.MyOfferHelper;
import com.tapsdk.tapad.TapSplashAd;

/**
 * Bound to one adapter; both callbacks look it up through getAdapter(this).
 */
final class TapATSplashAdapter$3 implements TapSplashAd.AdInteractionListener {
   /**
    * Owning adapter, set once in the constructor and read only through getAdapter's cast to this
    * class.
    */
   final TapATSplashAdapter adapter;

   TapATSplashAdapter$3(TapATSplashAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onAdSkip() {
      TapATSplashAdapter owner = null;
      String step = "\u06e8\u06df\u06e0";
      // The next step is chosen by the hash of the current step string.
      while (true) {
         switch (MyOfferHelper.hashCodeOf(step)) {
            case 56447:
               // One of two steps that resolve the adapter; the default case is the other, so
               // owner is set whichever of them the chain reaches.
               owner = getAdapter(this);
               step = "\u06e3\u06e1\u06df";
               continue;
            case 1748612:
               return;
            case 1750593:
               // Reaches notifyDismiss only with the owner set by a getAdapter step and when
               // checkLevel() passes.
               closeSplash(owner);
               step = "\u06e1\u06df\u06e2";
               continue;
            case 1750598:
               {
                  // The int returned through getCountdown is discarded; only the adapter-side call
                  // matters here.
                  getCountdown(owner);
                  step = "\u06e4\u06e3";
                  continue;
               }
            default:
               owner = getAdapter(this);
               step = "\u06e3\u06e1\u06e4";
               continue;
         }
      }
   }

   @Override
   public final void onAdTimeOver() {
      TapATSplashAdapter owner = null;
      String step = "\u06e8\u06e1\u06e6";
      while (true) {
         switch (MyOfferHelper.hashCodeOf(step)) {
            case 1748835:
               owner = getAdapter(this);
               step = "\u06e8\u06e8\u06e5";
               continue;
            case 1749796:
               return;
            case 1755405:
               owner = getAdapter(this);
               step = "\u06df\u06e5\u06e5";
               continue;
            case 1755621:
               // Same dismiss helper as the skip path, so both endings report dismissal
               // identically to the adapter.
               closeSplash(owner);
               step = "\u06e2\u06e6\u06e8";
               continue;
            default:
               {
                  // Calls setTimeOverDismiss on the adapter; the returned int is unused.
                  getSkipTime(owner);
                  step = "\u06e1\u06e6\u06e8";
                  continue;
               }
         }
      }
   }

   /**
    * Returns the captured adapter when AdApiBridge.flagValue() is zero or more, else null. States
    * run 49 for the check, then 204 to read the field on success, or 239 to return null on
    * failure.
    */
   public static TapATSplashAdapter getAdapter(Object listener) {
      int seed = AdApiBridge.flagValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            TapATSplashAdapter owner;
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
                  owner = ((TapATSplashAdapter$3) listener).adapter;
                  break;
               case 239:
                  {
                     // Seed check failed: fall back to null.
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
    * Calls TapATSplashAdapter.notifyDismiss when checkLevel() is zero or more; otherwise the
    * dismiss is dropped without any report.
    */
   public static void closeSplash(Object owner) {
      int seed = AdWrapperUtils.checkLevel();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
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
                  TapATSplashAdapter.notifyDismiss((TapATSplashAdapter) owner);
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
    * Returns setTimeOverDismiss's int when DirectlyStringDecoder.getKeyTwo() is zero or less, else
    * 0; a caller cannot tell that fallback from a real 0.
    */
   public static int getSkipTime(Object owner) {
      int seed = DirectlyStringDecoder.getKeyTwo();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            int value;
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
                  value = TapATSplashAdapter.setTimeOverDismiss((TapATSplashAdapter) owner);
                  break;
               case 239:
                  {
                     value = 0;
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return value;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return value;
         }
         state = 1678;
      }
   }

   /**
    * Returns setSkipDismiss's int when checkLevel() is zero or more, else 0; it uses the same gate
    * and sign as closeSplash.
    */
   public static int getCountdown(Object owner) {
      int seed = AdWrapperUtils.checkLevel();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            int value;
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
                  value = TapATSplashAdapter.setSkipDismiss((TapATSplashAdapter) owner);
                  break;
               case 239:
                  {
                     value = 0;
                     int exitState = 1740;
                     while (true) {
                        exitState ^= 0x6dd;
                        switch (exitState) {
                           case 17:
                              exitState = 1771;
                              continue;
                           case 54:
                              return value;
                           default:
                              continue;
                        }
                     }
                  }
               default:
                  continue;
            }
            return value;
         }
         state = 1678;
      }
   }
}
