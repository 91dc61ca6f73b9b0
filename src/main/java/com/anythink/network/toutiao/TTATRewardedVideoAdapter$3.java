/*
 * Loads one rewarded video ad when run() is called. run() builds a TTAdNative from the captured
 * context and fills a TTATCustomAdSlotBuilder with the placement id, extras, config, screen size,
 * deep link, orientation, media extra, user id and a reward amount of 1. It then asks for the ad
 * with the adapter's reward listener. The four values captured by the constructor, and the
 * adapter's placement id, user id, user data and listener, are read only through the static
 * accessors below. Each accessor first reads an int from an outside flag source and returns the
 * real value or null (0 for dpToPx), depending on a sign test of that flag.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

/**
 * Holds no state besides the four final fields set in the constructor, and run() reads all of them
 * through the accessors rather than directly.
 */
final class TTATRewardedVideoAdapter$3
    implements Runnable
{
    /**
     * The owning adapter. Its placement id, user id, user data and reward listener are read
     * through accessors that cast it back to TTATRewardedVideoAdapter.
     */
    final TTATRewardedVideoAdapter adapter;
    /**
     * Used for the ad native, for the resources and display metrics, and for the pixel conversion.
     */
    final Context context;
    /**
     * Handed to the slot builder as its second argument and used nowhere else.
     */
    final Map extras;
    /**
     * Handed to the slot builder and also read in run() as the source of the deep link and
     * orientation values, so a null map skips both.
     */
    final Map config;

    /**
     * Stores the four arguments as given, with no null checks.
     */
    TTATRewardedVideoAdapter$3(TTATRewardedVideoAdapter adapter, Context context, Map extras, Map config)
    {
        this.adapter = adapter;
        this.context = context;
        this.extras = extras;
        this.config = config;
    }

    // Each accessor yields its value only when its flag check passes; otherwise it yields null (or 0).
    public static String userDataOf(Object owner)
    {
        // A negative value from this source selects the branch that returns the user data.
        int flag = KuaishouAdBridge.getGuardValue();
        int state = 1616;
        while (true)
        {
            // Worked trace shared by every accessor. 1616 ^ 0x661 is 49, so the first pass always
            // lands on the flag test. A true test sets 1709, and 1709 ^ 0x661 is 204, the case
            // that returns the value. A false test sets 1678, and 1678 ^ 0x661 is 239, the null
            // branch.
            state ^= 0x661;
            switch (state)
            {
            case 49:
                if (flag < 0)
                {
                    // The true branch uses continue and goes straight to the next XOR. The false
                    // branch uses break, which only leaves the switch, so both reach the next turn
                    // of the loop.
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                // Casts the owner to the adapter, so an owner of any other type throws
                // ClassCastException, but only on this branch.
                return TTATRewardedVideoAdapter.getUserData(((TTATRewardedVideoAdapter) owner));
            case 239:
                String result = null;
                state = 1740;
                while (true)
                {
                    // 1740 ^ 0x6dd is 17, which sets 1771, and 1771 ^ 0x6dd is 54, so this inner
                    // loop returns the null result on its second pass.
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns the captured adapter when sdkCode() is zero or below, and null when it is positive.
     */
    public static TTATRewardedVideoAdapter adapterOf(Object owner)
    {
        int flag = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                if (flag <= 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                // The owner must be an instance of this Runnable; run() always passes this.
                return ((TTATRewardedVideoAdapter$3)owner).adapter;
            case 239:
                TTATRewardedVideoAdapter result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns the captured context when gateValue() is zero or below, otherwise null. run() calls
     * it five times, and each call reads the flag again.
     */
    public static Context contextOf(Object owner)
    {
        int flag = MyOfferHelper.gateValue();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                if (flag <= 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return ((TTATRewardedVideoAdapter$3)owner).context;
            case 239:
                Context result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns the captured extras only when checkLevel() is zero or above; a negative level gives
     * null.
     */
    public static Map extrasOf(Object owner)
    {
        int flag = AdWrapperUtils.checkLevel();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                if (flag >= 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return ((TTATRewardedVideoAdapter$3)owner).extras;
            case 239:
                Map result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns the adapter's user id through getUserId when sdkCode() is zero or below, otherwise
     * null. run() uses this value only to test for empty text.
     */
    public static String userIdOf(Object owner)
    {
        int flag = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                if (flag <= 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return TTATRewardedVideoAdapter.getUserId(((TTATRewardedVideoAdapter) owner));
            case 239:
                String result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns the user id when getGate() is above zero. A flag of zero or below takes the 1678
     * branch and yields null. run() compares this value with the decoded key.
     */
    public static String userIdOf2(Object owner)
    {
        int flag = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                // A positive flag yields null. Zero or below returns the user id, which is the
                // opposite of userIdOf2's neighbour userIdOf.
                if (flag > 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return TTATRewardedVideoAdapter.getUserId(((TTATRewardedVideoAdapter) owner));
            case 239:
                String result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * run() passes this value as the media extra. Example: with getGate() at 0, this returns the
     * user data while userIdOf2 returns null.
     */
    public static String userDataOf2(Object owner)
    {
        int flag = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                // A flag of zero or above returns the user data. This differs from
                // userDataOf, which needs a negative flag, so the two can disagree for the same
                // adapter.
                if (flag >= 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return TTATRewardedVideoAdapter.getUserData(((TTATRewardedVideoAdapter) owner));
            case 239:
                String result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns the adapter's rewardListener field when sdkCode() is zero or below, otherwise null.
     * run() hands it to loadRewardVideoAd as the callback.
     */
    public static TTAdNative.RewardVideoAdListener rewardListenerOf(Object owner)
    {
        int flag = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                if (flag <= 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return ((TTATRewardedVideoAdapter) owner).rewardListener;
            case 239:
                TTAdNative.RewardVideoAdListener result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Writes the value, cast to String, into the adapter's mUserData and returns it, but only when
     * gateMyOffer() is zero or below. Otherwise the adapter is left unchanged and null is
     * returned. A non-String argument throws only on the writing branch.
     */
    public static String setUserData(Object owner, Object value)
    {
        int flag = AdApiBridge.gateMyOffer();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                if (flag <= 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return ((TTATRewardedVideoAdapter) owner).mUserData = ((String) value);
            case 239:
                String result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns the shared encodedValues array itself when sdkCode() is zero or below, otherwise
     * null. A change made through the returned array would reach every later decode.
     */
    public static short[] getEncodedValues()
    {
        int flag = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                if (flag <= 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return TTATRewardedVideoAdapter$3.encodedValues;
            case 239:
                short[] result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Shares its flag source with placementIdOf. Example: with flagValue() at 0, placementIdOf
     * returns the id while this returns null, so setUserId in run() receives null in that case.
     */
    public static String userIdOf3(Object owner)
    {
        int flag = com.anythink.network.tap.AdApiBridge.flagValue();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                // This has the same gate as userIdOf2 but reads a different flag source.
                if (flag > 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return TTATRewardedVideoAdapter.getUserId(((TTATRewardedVideoAdapter) owner));
            case 239:
                String result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns the captured config when gateValue() is zero or below. It shares that source and
     * test with contextOf, so for the same flag value both return values or both return null.
     */
    public static Map configOf(Object owner)
    {
        int flag = MyOfferHelper.gateValue();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                if (flag <= 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return ((TTATRewardedVideoAdapter$3)owner).config;
            case 239:
                Map result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns the adapter's placementId field when flagValue() is zero or above, otherwise null.
     * run() uses it as the slot's placement and as an argument to replaceString when rewriting the
     * user data.
     */
    public static String placementIdOf(Object owner)
    {
        int flag = com.anythink.network.tap.AdApiBridge.flagValue();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                if (flag >= 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return ((TTATRewardedVideoAdapter) owner).placementId;
            case 239:
                String result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns the user id only for a strictly negative sdkCode(). Example: with sdkCode() at 0,
     * userIdOf and adapterOf return values but this returns null.
     */
    public static String userIdOf4(Object owner)
    {
        int flag = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                // This gate admits zero, unlike userIdOf, whose flag <= 0 check also reads
                // flagCsj.
                if (flag < 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return TTATRewardedVideoAdapter.getUserId(((TTATRewardedVideoAdapter) owner));
            case 239:
                String result = null;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Passes the owner, cast to Context, and the size to TTATAdapter.pxToDp when flagValue() is
     * zero or above. A negative flag returns 0, so setExpressSize would then receive 0 for that
     * side.
     */
    public static int dpToPx(Object owner, float dp)
    {
        int flag = com.anythink.network.tap.AdApiBridge.flagValue();
        int state = 1616;
        while (true)
        {
            state ^= 0x661;
            switch (state)
            {
            case 49:
                if (flag >= 0)
                {
                    state = 1709;
                    continue;
                }
                state = 1678;
                break;
            case 204:
                return TTATAdapter.pxToDp((Context) owner, dp);
            case 239:
                int result = 0;
                state = 1740;
                while (true)
                {
                    state ^= 0x6dd;
                    switch (state)
                    {
                    case 54:
                        return result;
                    case 17:
                        state = 1771;
                        continue;
                    }
                }
            }
        }
    }

    @Override
    public final void run()
    {
        // Creates the ad native from the manager returned by getTtAdManager() and the context. The
        // load call at the end of run() goes through this object.
        TTAdNative network = KuaishouAdBridge.createAdNative(DirectlyAdHelper.getTtAdManager(), contextOf(this));
        // The builder receives placement id, extras and config in that order. Every later step
        // configures this same builder before it is turned into a slot.
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(placementIdOf(adapterOf(this)), extrasOf(this), configOf(this));
        // Both sizes are the screen's pixel sizes, read from the context's display metrics. They
        // are converted to dp only when they are applied below.
        int width = com.anythink.network.myoffer.AdSdkBridge.getWidthPixels(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(contextOf(this))));
        int height = AdSdkBridge2.getHeightPixels(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(contextOf(this))));
        // Sizing is optional: any Throwable from the two conversions or from setExpressSize is
        // printed, and the load goes on.
        try
        {
            AdSdkBridge2.setExpressSize(builder, dpToPx(contextOf(this), width), dpToPx(contextOf(this), height));
        }
        catch (Throwable e)
        {
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(e);
        }

        // The same config map also supplies the orientation value below, which is read again
        // through a fresh configOf call.
        Map serverExtras = configOf(this);
        if (serverExtras != null)
        {
            // Deep link support comes from the config entry whose key is decoded from the first 23
            // values of the table. The entry is cast to Boolean, so a non-Boolean entry throws
            // ClassCastException, which is swallowed and leaves deep link unset.
            try
            {
                AdWrapperUtils.setSupportDeepLink(builder, DirectlyAdHelper.unboxBoolean(
                        (Boolean)com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverExtras, DirectlyAdHelper.shortsToString(getEncodedValues(), 0, 23, 2198))));
            }
            catch (Exception ignored)
            {

            }

            try
            {
                // The orientation key is decoded from the 14 values that follow. The entry goes
                // through stringOf and then parseInt.
                int adType = AdApiBridge.parseInt(com.anythink.network.myoffer.AdSdkBridge.stringOf(com.anythink.network.myoffer.AdSdkBridge.getFromMap(configOf(this), KuaishouAdBridge.decodeChars(getEncodedValues(), 23, 14, 3006))));
                // Example: an entry that parses to 2 sets orientation 2. Any other number than 1
                // or 2, or an exception while reading it, leaves orientation unset.
                if (adType == 1)
                {
                    AdApiBridge.setOrientation(builder, 1);
                }
                else if (adType == 2)
                {
                    AdApiBridge.setOrientation(builder, 2);
                }
            }
            catch (Exception ignored)
            {

            }
        }

        // Media extra is written only when isEmptyText reports false. The value then comes from
        // userDataOf2, whose flag gate differs, so it may be null.
        boolean userDataEmpty = MyOfferHelper.isEmptyText(userDataOf(adapterOf(this)));
        if (!userDataEmpty)
        {
            KuaishouAdBridge.setMediaExtra(builder, userDataOf2(adapterOf(this)));
        }

        // The user id step runs only when userIdOf gives non-empty text. The values actually
        // compared and sent come from userIdOf2 and userIdOf3, which read other flags.
        boolean userIdEmpty = MyOfferHelper.isEmptyText(userIdOf(adapterOf(this)));
        if (!userIdEmpty)
        {
            String userId = userIdOf2(adapterOf(this));
            // This key is decoded from the last 22 values, so the three slices (starting at 0, 23
            // and 37) cover all 59 entries with no overlap.
            String expectedKey = DirectlyStringDecoder.shortsToString(getEncodedValues(), 37, 22, 1002);
            boolean sameKey = AdApiBridge.equalsText(userId, expectedKey);
            // When the user id equals the key, the rewritten id is stored as the adapter's user
            // data, not its user id. The media extra was already set above, so this write does not
            // change the current builder.
            if (sameKey)
            {
                TTATRewardedVideoAdapter adapter = adapterOf(this);
                setUserData(adapter, DirectlyAdHelper.replaceString(userIdOf4(adapter), expectedKey, placementIdOf(adapterOf(this))));
            }
            // The write above goes to user data; the id sent here comes from getUserId through
            // userIdOf3.
            AdSdkBridge.setUserId(builder, userIdOf3(adapterOf(this)));
        }
        // The reward amount is fixed at 1 for every request.
        AdSdkBridge2.setRewardAmount(builder, 1);
        // Builds the slot from the configured builder and starts the load. Results arrive on the
        // adapter's reward listener, not in this Runnable.
        com.anythink.network.myoffer.AdSdkBridge.loadRewardVideoAd(network, KuaishouAdBridge.buildAdSlot(builder), rewardListenerOf(adapterOf(this)));
    }

    /**
     * A static table shared by the three decode calls in run() and returned by getEncodedValues.
     * Each decode call reads a slice by start and length and passes a third number to its decoder.
     */
    private static final short[] encodedValues = (new short[] {
            2295, 2290, 2249, 2303, 2277, 2249, 2277, 2275, 2278, 2278,
            2297, 2276, 2274, 2249, 2290, 2291, 2291, 2278, 2249, 2298,
            2303, 2296, 2301, 3039, 3034, 3041, 3025, 3020, 3031, 3035,
            3024, 3018, 3039, 3018, 3031, 3025, 3024, 913, 900, 911,
            926, 925, 901, 920, 897, 949, 922, 902, 907,
            905, 911, 903, 911, 900, 926, 949, 899, 910, 919
        });
}
