/*
 * Pauses and resumes the owning native ad's TapAdNative as this container leaves the window or
 * changes visibility, but only while AdSdkBridge.isAutoControlVideo() is true. Both callbacks look
 * up the owner with getOwner, then its ad with tapAdOf, before acting. Each static helper runs its
 * step only when a guard value has the sign it tests for.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.tapsdk.tapad.TapAdNative;

final class TapATNativeAd$1 extends FrameLayout {
    /**
     * Owner set once in the constructor and read back only through getOwner.
     */
    final TapATNativeAd nativeAd;

    TapATNativeAd$1(TapATNativeAd tapATNativeAd, Context context) {
        super(context);
        this.nativeAd = tapATNativeAd;
    }

    /**
     * The argument is cast without a check, so any non-TapAdNative object throws
     * ClassCastException once the guard passes.
     */
    public static void pauseAd(Object tapAd) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            ((TapAdNative) tapAd).pause();
        }
    }

    /**
     * Returns null when the guard is negative, which makes both callbacks below skip their pause
     * or resume.
     */
    public static TapAdNative tapAdOf(Object nativeAd) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return TapATNativeAd.getNativeAd((TapATNativeAd) nativeAd);
        }
        return null;
    }

    public static void resumeAd(Object tapAd) {
        // Resumes only while the guard value is negative
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            ((TapAdNative) tapAd).resume();
        }
    }

    public static TapATNativeAd getOwner(Object object) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return ((TapATNativeAd$1) object).nativeAd;
        }
        return null;
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // tapAd serves only as the null check; the pause and resume calls fetch the ad again.
        TapAdNative tapAd = tapAdOf(getOwner(this));
        if (tapAd != null && AdSdkBridge.isAutoControlVideo()) {
            pauseAd(tapAdOf(getOwner(this)));
        }
    }

    @Override
    protected final void onWindowVisibilityChanged(int n) {
        TapAdNative tapAd = tapAdOf(getOwner(this));
        if (tapAd != null && AdSdkBridge.isAutoControlVideo()) {
            // 0 is View.VISIBLE; INVISIBLE, GONE or any other value pauses instead.
            if (n == 0) {
                resumeAd(tapAdOf(getOwner(this)));
            } else {
                pauseAd(tapAdOf(getOwner(this)));
            }
        }
    }
}
