package com.anythink.network.toutiao;

import android.app.Activity;
import android.os.Bundle;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.Host;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.StubAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 5 and 7 for TTATRewardedVideoAdapter: load, bidding, show with its reward and play-again events, adapter info. */
@RunWith(RobolectricTestRunner.class)
public class TTATRewardedVideoAdapterTest {

    @After
    public void clearStandInValues() {
        System.clearProperty("stub.csj.ecpm");
    }

    private static Host load(TTATRewardedVideoAdapter adapter, String slotId) {
        Host host = new Host();
        adapter.internalLoad(Host.activity(), new TTATRequestInfo("5001", slotId, false).getRequestParamMap(), Host.map(),
                host.<ATCustomLoadListener>listener());
        return host;
    }

    /** The SDK listener the adapter's show bound to the ad (the first play's, or the play-again one). */
    private static TTRewardVideoAd.RewardAdInteractionListener bound(TTRewardVideoAd ad, String name) throws Exception {
        Field field = ad.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (TTRewardVideoAd.RewardAdInteractionListener) field.get(ad);
    }

    private static Host show(TTATRewardedVideoAdapter adapter) {
        Host events = new Host();
        Activity activity = Host.activity();
        adapter.setEventListener(events.<CustomRewardedVideoEventListener>listener());
        adapter.show(activity);
        Host.clickable(activity.getWindow().getDecorView()).performClick();
        Host.settle();
        return events;
    }

    // The host's user id reaches the slot; a second reward arrival of the same play gives no second reward.
    @Test
    public void loadThenShowReportsEachEventAndRewardsOnce() throws Exception {
        TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();
        adapter.setUserId("u42");
        Host host = load(adapter, "9001");
        host.await("onAdCacheLoaded");
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        AdSlot slot = ((StubAd) adapter.rewardVideoAd).getAdSlot();
        assertEquals("9001", slot.getCodeId());
        assertEquals("u42", slot.getUserID());
        assertEquals(TTAdSdk.class.getSimpleName(), adapter.getNetworkName());
        assertEquals(TTAdSdk.getAdManager().getSDKVersion(), adapter.getNetworkSDKVersion());
        assertEquals("9001", adapter.getNetworkPlacementId());

        Host events = show(adapter);
        bound(adapter.rewardVideoAd, "listener").onRewardArrived(true, 0, new Bundle());
        assertEquals(Host.of("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked", "onRewardedVideoAdPlayEnd", "onReward",
                "onRewardedVideoAdClosed"), events.events);
    }

    // Play again (the person chooses it after the first play): each event as an "again" event, its reward once.
    @Test
    public void playAgainReportsAgainEventsAndRewardsOnce() throws Exception {
        TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();
        load(adapter, "9001").await("onAdCacheLoaded");
        Host events = show(adapter);
        events.events.clear();
        TTRewardVideoAd.RewardAdInteractionListener again = bound(adapter.rewardVideoAd, "playAgainListener");
        again.onAdShow();
        again.onAdVideoBarClick();
        again.onVideoComplete();
        again.onRewardArrived(false, 0, new Bundle());
        again.onRewardArrived(true, 0, new Bundle());
        again.onRewardArrived(true, 0, new Bundle());
        again.onAdClose();
        assertEquals(Host.of("onRewardedVideoAdAgainPlayStart", "onRewardedVideoAdAgainPlayClicked", "onRewardedVideoAdAgainPlayEnd",
                "onAgainReward"), events.events);
    }

    @Test
    public void biddingReportsThePrice() {
        System.setProperty("stub.csj.ecpm", "250");
        TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();
        Host host = new Host();
        adapter.internalStartBiddingRequest(Host.activity(), new TTATRequestInfo("5001", "9001", false).getRequestParamMap(), Host.map(),
                host.<ATBiddingListener>listener());
        host.await("onC2SBiddingResultWithCache");
        Host.settle();
        assertEquals(Host.of("onC2SBiddingResultWithCache"), host.events);
        ATBiddingResult result = (ATBiddingResult) host.arg("onC2SBiddingResultWithCache", 0);
        assertTrue(result.isSuccess());
        assertEquals(250.0, result.getPrice(), 0);
        assertTrue(adapter.isAdReady());
    }

    @Test
    public void emptySlotIdFailsTheLoad() {
        TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();
        Host host = load(adapter, "");
        Host.settle();
        assertEquals(Host.of("onAdLoadError"), host.events);
        assertEquals(DirectlyStringDecoder.shortsToString(TTATAdapter.getShortTable(), 87, 27, 1113), host.arg("onAdLoadError", 1));
        assertFalse(adapter.isAdReady());
    }
}
