package com.anythink.network.toutiao;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

final class TTATNativeExpressAd$1 implements TTNativeExpressAd.ExpressVideoAdListener {
    /**
     * The owning ad, set only by the constructor and read through getAd. Every forwarded event
     * goes to this object.
     */
    final TTATNativeExpressAd ad;

    // Encoded text, decoded in onVideoError.
    private static final short[] charTable = {1763, 1762, 1754, 1765, 1768, 1769, 1763, 1737, 1790, 1790, 1763, 1790, 1696, 1708, 1769, 1790, 1790, 1763, 1790, 1743, 1763, 1768, 1769, 1718, 1708, 1705, 1768, 1696, 1708, 1769, 1790, 1790, 1763, 1790, 1729, 1791, 1771, 1718, 1708, 1705, 1791};

    /**
     * Returns charTable only when MyOfferHelper.gateValue() is negative, and null otherwise.
     * Trace: 1616 ^ 0x661 is 49. A negative guard sets bp to 1709, whose XOR is 204, so the table
     * is returned. Any other guard sets bp to 1678, whose XOR is 239. The inner loop then goes
     * 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, and returns null.
     */
    public static short[] getCharTable() {
        int guard = MyOfferHelper.gateValue();
        int bp = 1616;
        while (true) {
            // Each pass XORs bp with 0x661, and the result chooses the case. The jumps work only
            // with exactly the constants 1616, 1709 and 1678.
            bp ^= 0x661;
            state: {
                short[] charTable;
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard < 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        charTable = TTATNativeExpressAd$1.charTable;
                        break;
                    case 239:
                        {
                            charTable = null;
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
                                        continue;
                                    case 54:
                                        return charTable;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return charTable;
            }
            bp = 1678;
        }
    }

    /**
     * Calls notifyAdVideoStart on $this, cast to TTATNativeExpressAd, only when
     * AdWrapperUtils.checkLevel() is positive. For zero or a negative value it follows the 239
     * path and returns without notifying.
     */
    public static void callNotifyVideoStart(final Object $this) {
        int guard = AdWrapperUtils.checkLevel();
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            state: {
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard > 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        ((TTATNativeExpressAd) $this).notifyAdVideoStart();
                        break;
                    case 239:
                        {
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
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
            bp = 1678;
        }
    }

    /**
     * Same dispatch as callNotifyVideoStart, but calls notifyAdVideoEnd and is gated by a positive
     * value from the myoffer AdSdkBridge.getGate().
     */
    public static void callNotifyVideoEnd(final Object $this) {
        int guard = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            state: {
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard > 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        ((TTATNativeExpressAd) $this).notifyAdVideoEnd();
                        break;
                    case 239:
                        {
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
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
            bp = 1678;
        }
    }

    /**
     * Returns TTATNativeExpressAd.getTag() when getGate() is zero or positive. A negative gate
     * gives null, which onVideoError can then store as its second format argument.
     */
    public static String getErrorTag() {
        int guard = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            state: {
                String tag;
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard >= 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        tag = TTATNativeExpressAd.getTag();
                        break;
                    case 239:
                        {
                            tag = null;
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
                                        continue;
                                    case 54:
                                        return tag;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return tag;
            }
            bp = 1678;
        }
    }

    /**
     * Casts both Object arguments to String before calling notifyAdVideoVideoPlayFail, so callers
     * must pass Strings or null. The call happens only when MyOfferHelper.gateValue() is negative.
     */
    public static void callNotifyVideoPlayFail(final Object $this, final Object code, final Object message) {
        int guard = MyOfferHelper.gateValue();
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            state: {
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard < 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        ((TTATNativeExpressAd) $this).notifyAdVideoVideoPlayFail((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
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
            bp = 1678;
        }
    }

    /**
     * Stores the duration on the ad only when the tap AdApiBridge.flagValue() is positive. The
     * duration arrives already in seconds, because onProgressUpdate divides by 1000 before
     * calling.
     */
    public static void callSetVideoDuration(final Object $this, final double duration) {
        int guard = com.anythink.network.tap.AdApiBridge.flagValue();
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            state: {
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard > 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        ((TTATNativeExpressAd) $this).setVideoDuration(duration);
                        break;
                    case 239:
                        {
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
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
            bp = 1678;
        }
    }

    /**
     * Returns the ad's real duration only when gateMyOffer() is negative, and otherwise 0.0.
     * onProgressUpdate treats a 0.0 result as a duration that is still unknown and sets it again.
     */
    public static double getVideoDuration(final Object $this) {
        int guard = AdApiBridge.gateMyOffer();
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            state: {
                double videoDuration;
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard < 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        videoDuration = ((TTATNativeExpressAd) $this).getVideoDuration();
                        break;
                    case 239:
                        {
                            videoDuration = 0.0d;
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
                                        continue;
                                    case 54:
                                        return videoDuration;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return videoDuration;
            }
            bp = 1678;
        }
    }

    /**
     * Sends the whole-second progress to the ad only when AdSdkBridge.sdkCode() is negative.
     */
    public static void callNotifyVideoPlayProgress(final Object $this, final int progress) {
        int guard = AdSdkBridge.sdkCode();
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            state: {
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard < 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        ((TTATNativeExpressAd) $this).notifyAdVideoPlayProgress(progress);
                        break;
                    case 239:
                        {
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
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
            bp = 1678;
        }
    }

    /**
     * Reads the ad's currentProgress field when gateValue() is zero or negative, and returns 0.0
     * when it is positive. A 0.0 here makes onProgressUpdate report progress 0.
     */
    public static double getCurrentProgress(final Object $this) {
        int guard = MyOfferHelper.gateValue();
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            state: {
                double currentProgress;
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard <= 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        currentProgress = ((TTATNativeExpressAd) $this).currentProgress;
                        break;
                    case 239:
                        {
                            currentProgress = 0.0d;
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
                                        continue;
                                    case 54:
                                        return currentProgress;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return currentProgress;
            }
            bp = 1678;
        }
    }

    /**
     * Returns this listener's ad field when sdkCode() is zero or negative, and null when it is
     * positive. $this must be a TTATNativeExpressAd$1, because the cast requires it.
     */
    public static TTATNativeExpressAd getAd(final Object $this) {
        int guard = AdSdkBridge.sdkCode();
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            state: {
                TTATNativeExpressAd ad;
                switch (bp) {
                    case 14:
                        break state;
                    case 49:
                        if (guard <= 0) {
                            bp = 1709;
                            continue;
                        }
                        break state;
                    case 204:
                        ad = ((TTATNativeExpressAd$1) $this).ad;
                        break;
                    case 239:
                        {
                            ad = null;
                            int bp2 = 1740;
                            while (true) {
                                bp2 ^= 0x6dd;
                                switch (bp2) {
                                    case 17:
                                        bp2 = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            bp = 1678;
        }
    }

    /**
     * Binds the listener to one ad, so each ad needs its own instance for events to reach the
     * right object.
     */
    TTATNativeExpressAd$1(TTATNativeExpressAd t) {
        this.ad = t;
    }

    @Override
    public final void onVideoError(final int errorCode, final int errorExtra) {
        TTATNativeExpressAd ad = null;
        String state = "\u06e1\u06e2\u06e2";
        String errorText = null;
        String extraText = null;
        short[] table = null;
        Integer boxedCode = null;
        Object[] args = null;
        String argText = null;
        // Each step sets the state string that selects the next step, until the return case.
        while (true) {
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1746879:
                    // Decodes entries 0 through 40, which is all 41 of charTable, so table must
                    // already hold the result of getCharTable. If it still holds its initial null,
                    // nothing has been fetched yet.
                    extraText = com.anythink.network.tap.AdApiBridge.decodeShorts(table, 0, 41, 1676);
                    state = "\u06df\u06e7\u06e6";
                    continue;
                case 1746942:
                    // Fills the decoded text with args, so both slots of args should be set before
                    // this step runs.
                    errorText = AdApiBridge.formatString(extraText, args);
                    state = "\u06e7\u06e4\u06e1";
                    continue;
                case 1747745:
                    extraText = MyOfferHelper.intToString(errorExtra);
                    state = "\u06e6\u06df\u06e1";
                    continue;
                case 1748680:
                    argText = MyOfferHelper.intToString(errorExtra);
                    state = "\u06df\u06e1";
                    continue;
                case 1748705:
                    argText = getErrorTag();
                    state = "\u06e7\u06e7\u06e5";
                    continue;
                case 1750660:
                    boxedCode = com.anythink.network.tap.AdApiBridge.boxInt(errorCode);
                    state = "\u06e6\u06df\u06e4";
                    continue;
                case 1753416:
                    // Passes errorText as the code and extraText as the message. Both end up cast
                    // to String inside the helper.
                    callNotifyVideoPlayFail(ad, errorText, extraText);
                    state = "\u06e8\u06e5\u06e2";
                    continue;
                case 1753419:
                    // args must already have been created by the new Object[2] step. Slot 0 gets
                    // the boxed errorCode and slot 1 is filled by the default branch.
                    args[0] = boxedCode;
                    state = "\u06e1\u06e1\u06e8";
                    continue;
                case 1754532:
                    ad = getAd(this);
                    state = "\u06e7\u06e4\u06e5";
                    continue;
                case 1754536:
                    errorText = MyOfferHelper.intToString(errorCode);
                    state = "\u06e0\u06e2\u06e3";
                    continue;
                case 1754629:
                    args = new Object[2];
                    state = "\u06e3\u06e3\u06e4";
                    continue;
                case 1755399:
                    table = getCharTable();
                    state = "\u06df\u06e5\u06e5";
                    continue;
                case 1755525:
                    // The only exit from the loop. Every other step picks another state and
                    // continues.
                    return;
                default:
                    // This default branch is a real step and not a fallback. Any state whose hash
                    // matches no case stores argText in the second slot of args.
                    args[1] = argText;
                    state = "\u06e8\u06e1\u06e0";
                    continue;
            }
        }
    }

    @Override
    public final void onVideoAdStartPlay() {
        // Forwards the start through getAd and callNotifyVideoStart, so it reaches the ad only
        // when both gates allow.
        callNotifyVideoStart(getAd(this));
    }

    /**
     * Resume and pause are accepted here and not forwarded.
     */
    @Override
    public final void onVideoAdContinuePlay() {
    }

    @Override
    public final void onVideoAdPaused() {
    }

    @Override
    public final void onVideoAdComplete() {
        // Forwards completion through getAd and callNotifyVideoEnd. Both gates must allow it.
        callNotifyVideoEnd(getAd(this));
    }

    /**
     * Both arguments are in milliseconds. Example: on the first update with duration 15000 and
     * position 7600, the duration reads 0.0. bp goes 49 → 1709 → 204, so the duration is set to
     * 15.0. Case 204 has no break, so execution falls into 239, which stores 7.6 and reports 7. On
     * later updates the duration is nonzero, so bp goes 1678 → 239, and only progress is updated.
     */
    @Override
    public final void onProgressUpdate(final long currentPlayPosition, final long duration) {
        double videoDuration = getVideoDuration(getAd(this));
        int bp = 1616;
        while (true) {
            bp ^= 0x661;
            switch (bp) {
                case 14:
                    break;
                case 49:
                    if (videoDuration == 0.0d) {
                        bp = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The duration is only set while it is still unknown; then the progress update follows.
                    callSetVideoDuration(getAd(this), duration / 1000.0d);
                case 239:
                    {
                        // Dividing by 1000.0d gives a double and keeps fractions, so 2500 ms is
                        // stored as 2.5 and not as 2.
                        getAd(this).currentProgress = currentPlayPosition / 1000.0d;
                        final TTATNativeExpressAd ad = getAd(this);
                        // The cast to int truncates toward zero, so 7.6 seconds is reported as 7.
                        callNotifyVideoPlayProgress(ad, (int) getCurrentProgress(ad));
                        return;
                    }
                default:
                    continue;
            }
            bp = 1678;
        }
    }

    /**
     * Retry clicks and load events are ignored. Only start, completion, error and progress reach
     * the ad.
     */
    @Override
    public final void onClickRetry() {
    }

    @Override
    public final void onVideoLoad() {
    }
}
