// Stand-in for the host ad engine's native load listener (not the real engine): the callbacks this project implements.
package com.anythink.basead.e;

import com.anythink.basead.d.h;

public interface d {
    void onNativeAdLoaded(h... ads);

    void onNativeAdLoadError(com.anythink.basead.c.e error);
}
