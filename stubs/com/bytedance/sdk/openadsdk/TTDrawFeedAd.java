// Stand-in for the ad SDK's TTDrawFeedAd (not the real SDK): only the members this project calls.
// The stand-in's behaviour is in StubFeedAd.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;

public interface TTDrawFeedAd extends TTFeedAd {

    void setCanInterruptVideoPlay(boolean canInterrupt);

    void setPauseIcon(Bitmap bitmap, int gravity);
}
