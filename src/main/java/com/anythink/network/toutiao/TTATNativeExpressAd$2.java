/*
 * Bridges the download callbacks of the Bytedance SDK's TTAppDownloadListener to the
 * CustomAdapterDownloadListener held by a TTATNativeExpressAd. Each callback fetches the outer ad
 * through getAd and looks up its listener with TTATNativeExpressAd.getDownloadListener. It
 * forwards the event only when that listener is non-null and a CustomAdapterDownloadListener. The
 * ad's downloadStarted field is the one piece of shared state: an active callback that finds it
 * false sets it and reports a start, and later active callbacks report updates. Every lookup and
 * dispatch goes through a static helper that acts only when a gate value read from another class
 * passes that helper's own sign test.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Listener bound to one native express ad. Apart from that ad reference it keeps no state of its
 * own, so all download progress state is read from and written to the ad.
 */
final class TTATNativeExpressAd$2 implements TTAppDownloadListener {

    /**
     * Outer ad whose downloadStarted flag and download listener every callback consults. Callbacks
     * reach it through getAd, not through this field directly.
     */
    final TTATNativeExpressAd ad;

    TTATNativeExpressAd$2(TTATNativeExpressAd tTATNativeExpressAd) {
        this.ad = tTATNativeExpressAd;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        // downloadStarted splits the active callback in two. While it is false, this branch marks
        // the download as started and sends onDownloadStart; once it is true, each further active
        // callback goes to the update path below. For example, three active callbacks in a row
        // give one start and then two updates, since nothing in this class sets the flag back to
        // false.
        if (!isActive(getAd(this))) {
            // The flag is set before any listener check, so a later active callback reports an
            // update even when no listener was there to receive the start.
            getAd(this).downloadStarted = true;
            // Three separate helpers fetch the listener here, one each for the null test, the type
            // test and the cast. Each applies its own gate, so the three reads are independent
            // calls to getDownloadListener.
            if (resolveTarget11(getAd(this)) != null) {
                if (resolveTarget3(getAd(this)) instanceof CustomAdapterDownloadListener) {
                    dispatchStart((CustomAdapterDownloadListener) resolveTarget2(getAd(this)), totalBytes, currentBytes, fileName, appName);
                    // Returning here keeps the first active callback from also sending an update
                    // on the same call.
                    return;
                }
                return;
            }
            return;
        }
        ATEventInterface eventInterface;
        // Update path, reached only when isActive reports true. The current byte counts and both
        // names are passed through unchanged to onDownloadUpdate.
        if ((eventInterface = resolveTarget5(getAd(this))) != null) {
            if (resolveTarget17(getAd(this)) instanceof CustomAdapterDownloadListener) {
                dispatchUpdate((CustomAdapterDownloadListener) resolveTarget1(getAd(this)), totalBytes, currentBytes, fileName, appName);
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        ATEventInterface eventInterface;
        // A failure is forwarded whatever downloadStarted holds, and the flag is left as it is, so
        // an active callback after a failure still reports an update rather than a new start.
        if ((eventInterface = resolveTarget10(getAd(this))) != null) {
            if (resolveTarget7(getAd(this)) instanceof CustomAdapterDownloadListener) {
                dispatchFail((CustomAdapterDownloadListener) resolveTarget13(getAd(this)), totalBytes, currentBytes, fileName, appName);
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ATEventInterface eventInterface;
        // Finish carries no current byte count, only the total, which dispatchFinish passes on
        // with the file and app names. downloadStarted is not touched here.
        if ((eventInterface = resolveTarget8(getAd(this))) != null) {
            if (resolveTarget16(getAd(this)) instanceof CustomAdapterDownloadListener) {
                dispatchFinish((CustomAdapterDownloadListener) resolveTarget12(getAd(this)), totalBytes, fileName, appName);
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        ATEventInterface eventInterface;
        // Pause is forwarded with both byte counts. The instanceof check guards the cast, so a
        // listener of another ATEventInterface type gets no download events.
        if ((eventInterface = resolveTarget4(getAd(this))) != null) {
            if (resolveTarget9(getAd(this)) instanceof CustomAdapterDownloadListener) {
                dispatchPause((CustomAdapterDownloadListener) resolveTarget14(getAd(this)), totalBytes, currentBytes, fileName, appName);
            }
        }
    }

    /**
     * Idle events reach no listener: the body is empty and the download state is unchanged.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onIdle() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onInstalled(String fileName, String appName) {
        ATEventInterface eventInterface;
        // Installation carries only the file and app names, and like failure, finish and pause it
        // leaves downloadStarted as it was.
        if ((eventInterface = resolveTarget18(getAd(this))) != null) {
            if (resolveTarget15(getAd(this)) instanceof CustomAdapterDownloadListener) {
                dispatchInstalled((CustomAdapterDownloadListener) resolveTarget6(getAd(this)), fileName, appName);
            }
        }
    }

    // Each helper below runs its action only when the flag passes its check;
    // otherwise it returns null, false or nothing.
    public static TTATNativeExpressAd getAd(Object instance) {
        // The gate comes from MyOfferHelper.gateValue. When it is zero or below, the loop reaches
        // the branch that returns the stored ad; otherwise it returns null.
        int offset = MyOfferHelper.gateValue();
        int state = 1616;
        // The loop starts at 1616 and XORs with 1633 on every pass. 1616 ^ 1633 is 49, the test
        // case; 1709 ^ 1633 is 204, the action case; and 1678 ^ 1633 is 239, the fallback case.
        // The loop therefore ends on its second pass, at 204 when the test holds and at 239
        // otherwise. Every helper below follows this same path.
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset <= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    // The cast expects the argument to be this listener class; every callback
                    // above passes this.
                    return ((TTATNativeExpressAd$2) instance).ad;
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Reads downloadStarted from the ad when com.anythink.network.tap.AdApiBridge.flagValue is
     * positive. Otherwise it answers false, which onDownloadActive treats as a download not yet
     * started, so the call goes to the start branch.
     */
    public static boolean isActive(Object nativeAd) {
        int offset = com.anythink.network.tap.AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    // With the gate at zero, for example, 49 moves to 1678 and then to 239, and
                    // the method returns false whatever the flag holds.
                    if (offset > 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return ((TTATNativeExpressAd) nativeAd).downloadStarted;
                case 239:
                    return false;
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener cast for dispatchUpdate in onDownloadActive. It acts when
     * com.anythink.network.myoffer.AdSdkBridge.getGate returns zero or more, and returns null
     * otherwise.
     */
    public static ATEventInterface resolveTarget1(Object nativeAd) {
        int offset = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset >= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Calls onDownloadUpdate with both byte counts and the two names cast back to String when the
     * imported AdApiBridge.gateMyOffer is zero or below. Otherwise the event is dropped without
     * any report.
     */
    public static void dispatchUpdate(Object listener, long totalBytes, long currentBytes, Object fileName, Object appName) {
        int offset = AdApiBridge.gateMyOffer();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset <= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currentBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener cast for dispatchPause, gated on AdSdkBridge2.xorKey being positive.
     */
    public static ATEventInterface resolveTarget14(Object nativeAd) {
        int offset = AdSdkBridge2.xorKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset > 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Sends onDownloadStart when MyOfferHelper.gateValue is zero or below. A dropped start still
     * leaves downloadStarted set by the caller, so the next active callback goes to the update
     * path.
     */
    public static void dispatchStart(Object listener, long totalBytes, long currentBytes, Object fileName, Object appName) {
        int offset = MyOfferHelper.gateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset <= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currentBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Type test lookup for the update path, gated on MyOfferHelper.gateValue being strictly
     * negative. On a zero gate it returns null, null fails instanceof, and so no update is sent.
     */
    public static ATEventInterface resolveTarget17(Object nativeAd) {
        int offset = MyOfferHelper.gateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset < 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Sends onDownloadPause with both byte counts and the two names when
     * com.anythink.network.myoffer.AdSdkBridge.getGate is zero or more.
     */
    public static void dispatchPause(Object listener, long totalBytes, long currentBytes, Object fileName, Object appName) {
        int offset = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset >= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currentBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Type test lookup for the start path, gated on AdWrapperUtils.checkLevel being zero or more.
     */
    public static ATEventInterface resolveTarget3(Object nativeAd) {
        int offset = AdWrapperUtils.checkLevel();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset >= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Sends onDownloadFail only when the imported AdApiBridge.gateMyOffer is strictly negative; a
     * zero gate drops the failure.
     */
    public static void dispatchFail(Object listener, long totalBytes, long currentBytes, Object fileName, Object appName) {
        int offset = AdApiBridge.gateMyOffer();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset < 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currentBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener cast for dispatchStart, gated on the imported AdApiBridge.gateMyOffer
     * being zero or below.
     */
    public static ATEventInterface resolveTarget2(Object nativeAd) {
        int offset = AdApiBridge.gateMyOffer();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset <= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Type test lookup for the installed path, gated on the imported csj AdSdkBridge.sdkCode being
     * strictly negative.
     */
    public static ATEventInterface resolveTarget15(Object nativeAd) {
        int offset = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset < 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Null test lookup for the finish path, gated on MyOfferHelper.gateValue being strictly
     * negative.
     */
    public static ATEventInterface resolveTarget8(Object nativeAd) {
        int offset = MyOfferHelper.gateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset < 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Null test lookup for the start path. It uses the same source and test as isActive,
     * com.anythink.network.tap.AdApiBridge.flagValue being positive, though each call reads the
     * value afresh.
     */
    public static ATEventInterface resolveTarget11(Object nativeAd) {
        int offset = com.anythink.network.tap.AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset > 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Null test lookup for the pause path, gated on AdSdkBridge2.xorKey being positive, the same
     * source and test as resolveTarget14 and resolveTarget16.
     */
    public static ATEventInterface resolveTarget4(Object nativeAd) {
        int offset = AdSdkBridge2.xorKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset > 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Type test lookup for the finish path, gated on AdSdkBridge2.xorKey being positive.
     */
    public static ATEventInterface resolveTarget16(Object nativeAd) {
        int offset = AdSdkBridge2.xorKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset > 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener cast for dispatchFinish, gated on MyOfferHelper.gateValue being zero
     * or below.
     */
    public static ATEventInterface resolveTarget12(Object nativeAd) {
        int offset = MyOfferHelper.gateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset <= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Null test lookup for the update path, gated on
     * com.anythink.network.myoffer.AdSdkBridge.getGate being positive.
     */
    public static ATEventInterface resolveTarget5(Object nativeAd) {
        int offset = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset > 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Sends onDownloadFinish with the total bytes and both names when the imported csj
     * AdSdkBridge.sdkCode is zero or below.
     */
    public static void dispatchFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        int offset = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset <= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Type test lookup for the failure path, gated on KuaishouAdBridge.getGuardValue being zero or
     * below.
     */
    public static ATEventInterface resolveTarget7(Object nativeAd) {
        int offset = KuaishouAdBridge.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset <= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener cast for dispatchFail, gated on AdWrapperUtils.checkLevel being
     * positive.
     */
    public static ATEventInterface resolveTarget13(Object nativeAd) {
        int offset = AdWrapperUtils.checkLevel();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset > 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Sends onInstalled with the two names when the imported csj AdSdkBridge.sdkCode is zero or
     * below, the same source and test as dispatchFinish.
     */
    public static void dispatchInstalled(Object listener, Object fileName, Object appName) {
        int offset = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset <= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Null test lookup for the installed path, gated on
     * com.anythink.network.myoffer.AdSdkBridge.getGate being zero or more.
     */
    public static ATEventInterface resolveTarget18(Object nativeAd) {
        int offset = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset >= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Null test lookup for the failure path, gated on
     * com.anythink.network.myoffer.AdSdkBridge.getGate being positive. With the gate at 1, for
     * example, 49 goes to 1709, then to 204, and the listener is returned.
     */
    public static ATEventInterface resolveTarget10(Object nativeAd) {
        int offset = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset > 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Type test lookup for the pause path, gated on the imported AdApiBridge.gateMyOffer being
     * strictly negative.
     */
    public static ATEventInterface resolveTarget9(Object nativeAd) {
        int offset = AdApiBridge.gateMyOffer();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset < 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the listener cast for dispatchInstalled, gated on AdWrapperUtils.checkLevel being
     * positive.
     */
    public static ATEventInterface resolveTarget6(Object nativeAd) {
        int offset = AdWrapperUtils.checkLevel();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (offset > 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return TTATNativeExpressAd.getDownloadListener((TTATNativeExpressAd) nativeAd);
                case 239:
                    return null;
                default:
                    break;
            }
        }
    }
}
