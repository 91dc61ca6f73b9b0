/*
 * Checks KSATRewardedVideoAdapter end to end. A load with empty local extras reaches the
 * data-loaded and cache-loaded callbacks. A show then reports play start, click, play end, reward
 * and close in that order. A bidding request reports the ad's eCPM in RMB cents with no ad object.
 * The teardown clears the ks system properties, so a price set here does not leak into another
 * test.
 */
package com.anythink.network.ks;

import android.app.Activity;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.Host;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 4 and 7 for KSATRewardedVideoAdapter: load, bidding, show and its events, adapter info. */
@RunWith(RobolectricTestRunner.class)
public class KSATRewardedVideoAdapterTest {

    @After
    public void clearStandInValues() {
        KsKeys.clearStandIn();
    }

    @Test
    public void loadThenShowReportsEachEvent() {
        KSATRewardedVideoAdapter adapter = new KSATRewardedVideoAdapter();
        Host host = new Host();
        // No ad kind is passed in the local extras, yet the load must still succeed and make the
        // adapter ready.
        adapter.internalLoad(Host.activity(), KsKeys.server("5001", "9001"), Host.map(), host.<ATCustomLoadListener>listener());
        host.await("onAdCacheLoaded");
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals(KsAdSDK.class.getSimpleName(), adapter.getNetworkName());
        assertEquals(KsAdSDK.getSDKVersion(), adapter.getNetworkSDKVersion());
        assertEquals("9001", adapter.getNetworkPlacementId());

        // A separate Host for the show, so the asserted sequence holds only the five show events
        // and not the two load events.
        Host events = new Host();
        Activity activity = Host.activity();
        adapter.setEventListener(events.<CustomRewardedVideoEventListener>listener());
        adapter.show(activity);
        // The click is the only action taken; after settling, reward and close follow in the list
        // with no further call.
        Host.clickable(activity.getWindow().getDecorView()).performClick();
        Host.settle();
        assertEquals(Host.of("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked", "onRewardedVideoAdPlayEnd",
                "onReward", "onRewardedVideoAdClosed"), events.events);
    }

    @Test
    public void biddingReportsThePrice() {
        // The 410 set here becomes the bid price asserted below, and the later win at 420 must be
        // written back to rewardVideoAd.
        System.setProperty("stub.ks.ecpm", "410");
        KSATRewardedVideoAdapter adapter = new KSATRewardedVideoAdapter();
        Host host = new Host();
        adapter.internalStartBiddingRequest(Host.activity(), KsKeys.server("5001", "9001"), Host.map(), host.<ATBiddingListener>listener());
        host.await("onC2SBiddingResultWithCache");
        Host.settle();
        assertEquals(Host.of("onC2SBiddingResultWithCache"), host.events);
        ATBiddingResult result = (ATBiddingResult) host.arg("onC2SBiddingResultWithCache", 0);
        assertTrue(result.isSuccess());
        assertEquals(410.0, result.getPrice(), 0);
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, result.getCurrency());
        // A null second argument means no ad object comes with the bid, while isAdReady stays true
        // because the adapter holds rewardVideoAd.
        assertNull(host.arg("onC2SBiddingResultWithCache", 1));
        assertTrue(adapter.isAdReady());
        result.getBiddingNotice().notifyBidWin(420);
        assertEquals(420, adapter.rewardVideoAd.getBidEcpm());
    }
}
