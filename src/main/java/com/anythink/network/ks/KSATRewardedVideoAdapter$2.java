/*
 * Relays the Kuaishou rewarded-video interaction callbacks to the rewarded-video event listener
 * held by the owning adapter. Most events go to the listener's "again" variants (clicked, reward,
 * play start, end and failure), while dismissal goes to the plain closed event. Each handler looks
 * up the listener afresh through KSATRewardedVideoAdapter.getRewardedVideoEventListener and does
 * nothing when it is null. Dismissal also reads and sets the adapter's dismissed flag.
 */
package com.anythink.network.ks;

import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.kwad.sdk.api.KsRewardVideoAd;

final class KSATRewardedVideoAdapter$2 implements KsRewardVideoAd.RewardAdInteractionListener {
    /**
     * The full 29-element array is passed to AdApiBridge.decodeChars to build the failure message
     * reported by onVideoPlayError.
     */
    private static final short[] shortKeys = {2584, 2622, 2616, 2608, 2615, 2681, 2584, 2589, 2677, 2681, 2586, 2616, 2613,
            2613, 2619, 2616, 2618, 2610, 2681, 2575, 2608, 2621, 2620, 2614, 2588, 2603, 2603, 2614, 2603};

    /**
     * The owning adapter supplies the listener lookup and the dismissed flag that each callback
     * reads.
     */
    final KSATRewardedVideoAdapter adapter;

    KSATRewardedVideoAdapter$2(KSATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onExtraRewardVerify(int extraRewardType) {

    }

    @Override
    public final void onRewardStepVerify(int taskType, int currentTaskStatus) {

    }

    @Override // 点击 广告的回调
    public final void onAdClicked() {
        // The listener is fetched on each call rather than cached, so a listener set or cleared
        // after construction is still seen.
        CustomRewardedVideoEventListener listener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(adapter);
        if (listener != null) {
            listener.onRewardedVideoAdAgainPlayClicked();
        }
    }

    // The close callback is reported only once.
    @Override
    public final void onPageDismiss() {
        if (!adapter.dismissed) {
            // The flag is set before the null check, so if the first dismissal finds no listener,
            // later dismissals still report nothing.
            adapter.dismissed = true;
            CustomRewardedVideoEventListener listener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(adapter);
            if (listener != null) {
                listener.onRewardedVideoAdClosed();
            }
        }
    }

    @Override
    public final void onRewardVerify() {
        CustomRewardedVideoEventListener listener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(adapter);
        if (listener != null) {
            listener.onAgainReward();
        }
    }

    @Override // 广告播放错误回调
    public final void onVideoPlayError(int what, int extra) {
        CustomRewardedVideoEventListener listener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(adapter);
        if (listener != null) {
            // The SDK code "what" becomes the error code string, and "extra" is not forwarded.
            listener.onRewardedVideoAdAgainPlayFailed(MyOfferHelper.intToString(what),
                    AdApiBridge.decodeChars(shortKeys, 0, 29, 2649));
        }
    }

    @Override // 广告视频播放完成回调
    public final void onVideoPlayEnd() {
        CustomRewardedVideoEventListener listener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(adapter);
        if (listener != null) {
            listener.onRewardedVideoAdAgainPlayEnd();
        }
    }

    @Override // 广告视频播放开始回调
    public final void onVideoPlayStart() {
        CustomRewardedVideoEventListener listener = KSATRewardedVideoAdapter.getRewardedVideoEventListener(adapter);
        if (listener != null) {
            listener.onRewardedVideoAdAgainPlayStart();
        }
    }

    @Override // 广告播放跳过回调
    public final void onVideoSkipToEnd(long skipTime) {
        // The adapter's value is read but not used.
        skipValue(adapter);
    }

    private static int skipValue(KSATRewardedVideoAdapter adapter) {
        return adapter.skipValue;
    }
}
