/*
 * Loads TTATRewardedVideoAdapter through the shared TTATHost helpers, shows it on a Host activity,
 * then drives the SDK reward listeners the show bound to the loaded ad, read by reflection, to
 * check the first-play and play-again event sequences and that each play rewards once. The bidding
 * and empty-slot tests reuse TTATHost's checks shared with the other full-screen adapters.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.os.Bundle;

import com.anythink.network.Host;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.StubAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/** Jobs 5 and 7 for TTATRewardedVideoAdapter: load, bidding, show with its reward and play-again events, adapter info. */
@RunWith(RobolectricTestRunner.class)
public class TTATRewardedVideoAdapterTest {

    /** The SDK listener the adapter's show bound to the ad (the first play's, or the play-again one). */
    private static TTRewardVideoAd.RewardAdInteractionListener bound(TTRewardVideoAd ad, String name) throws Exception {
        // getDeclaredField looks only at the ad's runtime class, so the field must be declared
        // there and not in a superclass; an unknown name throws and fails the test.
        Field field = ad.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (TTRewardVideoAd.RewardAdInteractionListener) field.get(ad);
    }

    private static Host show(TTATRewardedVideoAdapter adapter) {
        Host events = new Host();
        Activity activity = Host.activity();
        adapter.setEventListener(events.<CustomRewardedVideoEventListener>listener());
        adapter.show(activity);
        // The click lands on the clickable view under the decor view, which puts
        // onRewardedVideoAdPlayClicked between the start and end events.
        Host.clickable(activity.getWindow().getDecorView()).performClick();
        Host.settle();
        return events;
    }

    // The host's user id reaches the slot; a second reward arrival of the same play gives no second reward.
    @Test
    public void loadThenShowReportsEachEventAndRewardsOnce() throws Exception {
        TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();
        // The user id is set before the load; the slot checked below must carry "u42".
        adapter.setUserId("u42");
        Host host = TTATHost.load(adapter, "9001");
        host.await("onAdCacheLoaded");
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        AdSlot slot = ((StubAd) adapter.rewardVideoAd).getAdSlot();
        assertEquals("9001", slot.getCodeId());
        assertEquals("u42", slot.getUserID());
        assertEquals(TTAdSdk.class.getSimpleName(), adapter.getNetworkName());
        assertEquals(TTAdSdk.getAdManager().getSDKVersion(), adapter.getNetworkSDKVersion());
        assertEquals("9001", adapter.getNetworkPlacementId());

        Host events = show(adapter);
        // This extra arrival comes after the show's own reward; the expected list still holds one
        // onReward, so a repeat within the same play must not report again.
        bound(adapter.rewardVideoAd, "listener").onRewardArrived(true, 0, new Bundle());
        assertEquals(Host.of("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked", "onRewardedVideoAdPlayEnd", "onReward",
                "onRewardedVideoAdClosed"), events.events);
    }

    // Play again (the person chooses it after the first play): each event as an "again" event, its reward once.
    @Test
    public void playAgainReportsAgainEventsAndRewardsOnce() throws Exception {
        TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();
        TTATHost.load(adapter, "9001").await("onAdCacheLoaded");
        Host events = show(adapter);
        // Dropping the first play's events leaves only the again events to compare.
        events.events.clear();
        TTRewardVideoAd.RewardAdInteractionListener again = bound(adapter.rewardVideoAd, "playAgainListener");
        again.onAdShow();
        again.onAdVideoBarClick();
        again.onVideoComplete();
        // One false arrival and two true ones must give a single onAgainReward, and the again
        // listener's onAdClose adds no event to the list.
        again.onRewardArrived(false, 0, new Bundle());
        again.onRewardArrived(true, 0, new Bundle());
        again.onRewardArrived(true, 0, new Bundle());
        again.onAdClose();
        assertEquals(Host.of("onRewardedVideoAdAgainPlayStart", "onRewardedVideoAdAgainPlayClicked", "onRewardedVideoAdAgainPlayEnd",
                "onAgainReward"), events.events);
    }

    @Test
    public void biddingReportsThePrice() {
        TTATHost.assertBidsThePrice(new TTATRewardedVideoAdapter());
    }

    @Test
    public void emptySlotIdFailsTheLoad() {
        TTATHost.assertEmptySlotIdFailsTheLoad(new TTATRewardedVideoAdapter());
    }
}
