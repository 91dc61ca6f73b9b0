// Stand-in for the host ad engine's video tracking event listener (not the real engine): only the members this project overrides.
package com.anythink.basead.e;

import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;

/** e for full-screen video ads: also hears the video and reward events. */
public class f extends e implements j {
    public f(l offer, h trackingInfo) {
        super(offer, trackingInfo);
    }

    @Override
    public void onRewarded() {
    }

    @Override
    public void onVideoAdPlayStart() {
    }

    @Override
    public void onVideoAdPlayEnd() {
    }
}
