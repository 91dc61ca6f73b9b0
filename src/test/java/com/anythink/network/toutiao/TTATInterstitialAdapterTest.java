package com.anythink.network.toutiao;

import android.app.Activity;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.Host;
import com.bytedance.sdk.openadsdk.StubAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 4 and 7 for TTATInterstitialAdapter: load, bidding, show and its events, adapter info. */
@RunWith(RobolectricTestRunner.class)
public class TTATInterstitialAdapterTest {

    @Test
    public void loadThenShowReportsEachEvent() {
        TTATInterstitialAdapter adapter = new TTATInterstitialAdapter();
        Host host = TTATHost.load(adapter, "9001");
        host.await("onAdCacheLoaded");
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals("9001", ((StubAd) adapter.fullScreenAd).getAdSlot().getCodeId());
        assertEquals(TTAdSdk.class.getSimpleName(), adapter.getNetworkName());
        assertEquals(TTAdSdk.getAdManager().getSDKVersion(), adapter.getNetworkSDKVersion());
        assertEquals("9001", adapter.getNetworkPlacementId());

        Host events = new Host();
        Activity activity = Host.activity();
        adapter.setEventListener(events.<CustomInterstitialEventListener>listener());
        adapter.show(activity);
        Host.clickable(activity.getWindow().getDecorView()).performClick();
        Host.settle();
        assertEquals(Host.of("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdClicked",
                "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events.events);
    }

    // A bid reports the ad's price to the bidding listener and keeps the ad for the show, instead of a cache-loaded.
    @Test
    public void biddingReportsThePrice() {
        TTATHost.assertBidsThePrice(new TTATInterstitialAdapter());
    }

    // An empty slot id fails the load with the adapter's own message.
    @Test
    public void emptySlotIdFailsTheLoad() {
        TTATHost.assertEmptySlotIdFailsTheLoad(new TTATInterstitialAdapter());
    }
}
