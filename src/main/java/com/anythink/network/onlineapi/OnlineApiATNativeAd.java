package com.anythink.network.onlineapi;

import android.content.Context;

import com.anythink.basead.d.h;
import com.anythink.network.adx.AdxATNativeAd;

/**
 * The online API's native ad: the engine's native ad h, shown the way AdxATNativeAd shows it. It
 * is express when h says so, and its media view plays by itself.
 */
public class OnlineApiATNativeAd extends AdxATNativeAd {
    public OnlineApiATNativeAd(Context context, h nativeAd) {
        super(context, nativeAd, nativeAd.o(), true);
    }
}
