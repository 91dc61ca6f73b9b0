/*
 * Gives the Tap SDK an OAID by overriding TapAdCustomController.getDevOaid and caching the result
 * in the mutable oaid field. On a call where MyOfferHelper.isEmptyText reports the cached value
 * empty, the method fetches a value through AdApiBridge.getStringFromSP. That call receives the
 * captured manager and context, two strings decoded from encodedShorts, and the empty-string
 * helper. Static getters guard each field and the encoded array with one shared state-loop shape,
 * where a seed check chooses between the value and null. Every read of oaid, including the final
 * return, goes through such a gated getter.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.tapsdk.tapad.TapAdCustomController;

final class TapATInitManager$2 extends TapAdCustomController {
    /**
     * Starts null. It is written only in getDevOaid's fetch branch and read only through getOaid.
     */
    String oaid;
    final TapATInitManager manager;
    final Context context;

    TapATInitManager$2(TapATInitManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final String getDevOaid() {
        // Trace: state 49 with missing true sets 1709, and 1709^1633 = 204 fetches and stores,
        // then falls into 239. With missing false, the break leads to 1678, and 1678^1633 = 239
        // returns the cached value without fetching.
        boolean missing = MyOfferHelper.isEmptyText(getOaid(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (missing) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Decodes two slices of one array: indices 0 to 11 with 1432, and 12 to 15
                    // with 1332. If getEncodedShorts' gate fails, both decoders receive null. Once
                    // a fetched value is one that isEmptyText accepts, later calls skip this
                    // branch.
                    this.oaid = AdApiBridge.getStringFromSP(getManager(this), getContext(this),
                            DirectlyAdHelper.shortsToString(getEncodedShorts(), 0, 12, 1432),
                            MyOfferHelper.decodeShorts(getEncodedShorts(), 12, 4, 1332),
                            DirectlyAdHelper.emptyString());
                    // falls through to return the value just stored
                case 239:
                    // Reads back through the gated getter. A value just stored by case 204 can
                    // still come back as null when getOaid's seed check fails.
                    return getOaid(this);
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Passes only on a negative seed; zero or a positive seed returns null. Because getDevOaid
     * both tests and returns through this getter, it controls what the SDK receives.
     */
    public static String getOaid(Object instance) {
        int seed = DirectlyStringDecoder.getKeyTwo();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                String result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed < 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = ((TapATInitManager$2) instance).oaid;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Passes on a seed of zero or less, taken from the csj AdSdkBridge. A positive seed gives a
     * null manager to getStringFromSP.
     */
    public static TapATInitManager getManager(Object instance) {
        int seed = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                TapATInitManager result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = ((TapATInitManager$2) instance).manager;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * The seed comes from the kuaishou AdApiBridge and passes when zero or less. Otherwise the
     * inner loop, 17 then 54, returns a null context.
     */
    public static Context getContext(Object instance) {
        int seed = com.anythink.network.kuaishou.AdApiBridge.gateMyOffer();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                Context result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = ((TapATInitManager$2) instance).context;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Unlike the other getters here, this one passes only on a positive seed. At zero or below it
     * returns null, and the decoders in getDevOaid receive that null.
     */
    public static short[] getEncodedShorts() {
        int seed = AdSdkBridge2.xorKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                short[] result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = encodedShorts;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Holds 16 values: the first 12 feed the first decoded string and the last 4 feed the second,
     * matching the offset and length pairs passed in getDevOaid.
     */
    private static final short[] encodedShorts = new short[]{
            1529, 1526, 1505, 1516, 1520, 1521, 1526, 1523, 1479, 1515, 1532, 1523, 1371, 1365, 1373, 1360 };
}
