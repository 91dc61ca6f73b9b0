/*
 * Connects the basead loader's load events back to a MyOffer rewarded video adapter and its custom
 * load listener. When the cache finishes loading, onAdCacheLoaded stores a map built from the
 * adapter's material in the adapter's extras, then reports success to the listener with an empty
 * ad array. onAdLoadFailed passes the error's code and message to the same listener. Each read of
 * the adapter, listener or error, and each listener call, goes through a static helper that first
 * reads an int from an outside source and, depending on its sign, returns null or skips the call.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.b_2;
import com.anythink.basead.c.e;
import com.anythink.basead.e.c;
import com.anythink.basead.f.f;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;

import java.util.Map;

/**
 * One callback per adapter; the adapter reference is its only state.
 */
final class MyOfferATRewardedVideoAdapter$1 implements c {
   /**
    * Read back through adapterOf rather than used directly, so the gate in adapterOf applies to
    * every access.
    */
   final MyOfferATRewardedVideoAdapter adapter;

   MyOfferATRewardedVideoAdapter$1(MyOfferATRewardedVideoAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onAdCacheLoaded() {
      // The material comes from materialOf and is turned into a map by buildMap through b_2.a. If
      // either gate blocks, that step yields null and extras is set to null.
      MyOfferATRewardedVideoAdapter owner = adapterOf(this);
      owner.extras = buildMap(materialOf(owner));
      // The listener is checked through listenerOf but fetched again through cacheListenerOf. The
      // two read different gate sources with different sign rules.
      if(listenerOf(adapterOf(this)) != null) {
         // An empty BaseAd array is passed, so this event carries no ad objects.
         notifyCacheLoaded(cacheListenerOf(adapterOf(this)), new BaseAd[0]);
      }
   }

   /**
    * Left empty: only the cache-loaded and failure events reach the listener.
    */
   @Override
   public final void onAdDataLoaded() {
   }

   @Override
   public final void onAdLoadFailed(e error) {
      // Same check-then-refetch pattern: failureListenerOf guards, and errorListenerOf supplies
      // the listener that is called.
      if(failureListenerOf(adapterOf(this)) != null) {
         // The code comes from e.a() and the message from e.b(). Both pass through helpers that
         // return null when their shared sdkCode flag is zero or above.
         notifyLoadError(errorListenerOf(adapterOf(this)), errorCodeOf(error), errorMessageOf(error));
      }

   }

   // Each helper runs its call only when the guard flag allows it and returns null otherwise.
   public static Map buildMap(Object material) {
      // The gate for buildMap is MyOfferHelper.gateValue.
      int flag = MyOfferHelper.gateValue();
      int state = 1616;

      while(true) {
         // Traced: 1616 ^ 1633 = 49, so the first pass always lands on the flag check.
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            // A zero or positive flag returns null; only a negative flag reaches the conversion.
            // For example, flag 0 gives null and flag -1 goes on.
            if(flag >= 0) {
               return null;
            }

            // 1709 ^ 1633 = 204, so the next pass reaches the b_2.a call.
            state = 1709;
            continue;
         case 204:
            // The argument must be a com.anythink.basead.f.c; anything else throws
            // ClassCastException here.
            return b_2.a((com.anythink.basead.f.c)material);
         case 239:
            // The inner loop steps 1740 ^ 1757 = 17, then 1771 ^ 1757 = 54, and returns the null
            // it just assigned.
            material = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return (Map)material;
               }
            }
         default:
            break;
         }

         // 1678 ^ 1633 = 239, so a default pass routes into the branch that returns null.
         state = 1678;
      }
   }

   /**
    * Gated on AdSdkBridge.sdkCode, but only a strictly positive value blocks. A flag of 0
    * therefore still calls buildMaterial, while errorMessageOf and errorCodeOf return null for
    * that same 0.
    */
   public static f materialOf(Object owner) {
      int flag = AdSdkBridge.sdkCode();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(flag > 0) {
               return null;
            }

            state = 1709;
            continue;
         case 204:
            // The argument must be a MyOfferATRewardedVideoAdapter.
            return MyOfferATRewardedVideoAdapter.buildMaterial((MyOfferATRewardedVideoAdapter)owner);
         case 239:
            owner = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return (f)owner;
               }
            }
         default:
            break;
         }

         state = 1678;
      }
   }

   /**
    * A zero or positive sdkCode blocks; only a negative value reads e.b().
    */
   public static String errorMessageOf(Object error) {
      int flag = AdSdkBridge.sdkCode();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(flag >= 0) {
               return null;
            }

            state = 1709;
            continue;
         case 204:
            return ((e)error).b();
         case 239:
            error = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return (String)error;
               }
            }
         default:
            break;
         }

         state = 1678;
      }
   }

   /**
    * Gated on DirectlyStringDecoder.getKeyTwo; a zero or positive value blocks. failureListenerOf
    * reads the same source but blocks only on a positive value, so a flag of 0 treats the two
    * differently.
    */
   public static ATCustomLoadListener listenerOf(Object owner) {
      int flag = DirectlyStringDecoder.getKeyTwo();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(flag >= 0) {
               return null;
            }

            state = 1709;
            continue;
         case 204:
            return MyOfferATRewardedVideoAdapter.loadListenerOf((MyOfferATRewardedVideoAdapter)owner);
         case 239:
            owner = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return (ATCustomLoadListener)owner;
               }
            }
         default:
            break;
         }

         state = 1678;
      }
   }

   /**
    * Returns without notifying unless getKeyTwo is negative. The code and message are cast to
    * String before onAdLoadError.
    */
   public static void notifyLoadError(Object listener, Object errorCode, Object errorMessage) {
      int flag = DirectlyStringDecoder.getKeyTwo();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if(flag >= 0) {
               return;
            }

            state = 1709;
            continue;
         case 204:
            ((ATCustomLoadListener)listener).onAdLoadError((String)errorCode, (String)errorMessage);
            return;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return;
               }
            }
         default:
            break;
         }

         state = 1678;
      }
   }

   /**
    * Gated on AdApiBridge.gateMyOffer; a positive value skips the notification, and zero or
    * negative delivers it.
    */
   public static void notifyCacheLoaded(Object listener, Object ads) {
      int flag = AdApiBridge.gateMyOffer();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return;
         case 49:
            if(flag > 0) {
               return;
            }

            state = 1709;
            continue;
         case 204:
            ((ATCustomLoadListener)listener).onAdCacheLoaded((BaseAd[])ads);
            return;
         case 239:
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return;
               }
            }
         default:
            break;
         }

         state = 1678;
      }
   }

   /**
    * Gated on KuaishouAdBridge.getGuardValue; a positive value yields null, and every adapter
    * access in both callbacks then gets that null.
    */
   public static MyOfferATRewardedVideoAdapter adapterOf(Object callback) {
      int flag = KuaishouAdBridge.getGuardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(flag > 0) {
               return null;
            }

            state = 1709;
            continue;
         case 204:
            // The argument must be an instance of this callback class.
            return ((MyOfferATRewardedVideoAdapter$1)callback).adapter;
         case 239:
            callback = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return (MyOfferATRewardedVideoAdapter)callback;
               }
            }
         default:
            break;
         }

         state = 1678;
      }
   }

   /**
    * Reads the same getKeyTwo source as listenerOf but blocks only on a positive value.
    */
   public static ATCustomLoadListener failureListenerOf(Object owner) {
      int flag = DirectlyStringDecoder.getKeyTwo();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(flag > 0) {
               return null;
            }

            state = 1709;
            continue;
         case 204:
            return MyOfferATRewardedVideoAdapter.loadListenerOf((MyOfferATRewardedVideoAdapter)owner);
         case 239:
            owner = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return (ATCustomLoadListener)owner;
               }
            }
         default:
            break;
         }

         state = 1678;
      }
   }

   /**
    * Gated on sdkCode with a strictly positive block, matching materialOf rather than the error
    * helpers.
    */
   public static ATCustomLoadListener cacheListenerOf(Object owner) {
      int flag = AdSdkBridge.sdkCode();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(flag > 0) {
               return null;
            }

            state = 1709;
            continue;
         case 204:
            return MyOfferATRewardedVideoAdapter.loadListenerOf((MyOfferATRewardedVideoAdapter)owner);
         case 239:
            owner = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return (ATCustomLoadListener)owner;
               }
            }
         default:
            break;
         }

         state = 1678;
      }
   }

   /**
    * Reads the same gateValue as buildMap but blocks only on a positive value, so a flag of 0
    * still returns the listener here.
    */
   public static ATCustomLoadListener errorListenerOf(Object owner) {
      int flag = MyOfferHelper.gateValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(flag > 0) {
               return null;
            }

            state = 1709;
            continue;
         case 204:
            return MyOfferATRewardedVideoAdapter.loadListenerOf((MyOfferATRewardedVideoAdapter)owner);
         case 239:
            owner = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return (ATCustomLoadListener)owner;
               }
            }
         default:
            break;
         }

         state = 1678;
      }
   }

   /**
    * A zero or positive sdkCode returns null; only a negative value reads e.a().
    */
   public static String errorCodeOf(Object error) {
      int flag = AdSdkBridge.sdkCode();
      int state = 1616;

      while(true) {
         state ^= 1633;
         switch(state) {
         case 14:
            return null;
         case 49:
            if(flag >= 0) {
               return null;
            }

            state = 1709;
            continue;
         case 204:
            return ((e)error).a();
         case 239:
            error = null;
            state = 1740;

            while(true) {
               state ^= 1757;
               switch(state) {
               case 17:
                  state = 1771;
                  break;
               case 54:
                  return (String)error;
               }
            }
         default:
            break;
         }

         state = 1678;
      }
   }
}
