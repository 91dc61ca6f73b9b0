package com.anythink.network.toutiao;

import android.app.Activity;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.Host;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.bytedance.sdk.openadsdk.StubAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 4 and 7 for TTATInterstitialAdapter: load, bidding, show and its events, adapter info. */
@RunWith(RobolectricTestRunner.class)
public class TTATInterstitialAdapterTest {

    @After
    public void clearStandInValues() {
        System.clearProperty("stub.csj.ecpm");
    }

    private static Host load(TTATInterstitialAdapter adapter, String slotId) {
        Host host = new Host();
        adapter.internalLoad(Host.activity(), new TTATRequestInfo("5001", slotId, false).getRequestParamMap(), Host.map(),
                host.<ATCustomLoadListener>listener());
        return host;
    }

    @Test
    public void loadThenShowReportsEachEvent() {
        TTATInterstitialAdapter adapter = new TTATInterstitialAdapter();
        Host host = load(adapter, "9001");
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
        System.setProperty("stub.csj.ecpm", "250");
        TTATInterstitialAdapter adapter = new TTATInterstitialAdapter();
        Host host = new Host();
        adapter.internalStartBiddingRequest(Host.activity(), new TTATRequestInfo("5001", "9001", false).getRequestParamMap(), Host.map(),
                host.<ATBiddingListener>listener());
        host.await("onC2SBiddingResultWithCache");
        Host.settle();
        assertEquals(Host.of("onC2SBiddingResultWithCache"), host.events);
        ATBiddingResult result = (ATBiddingResult) host.arg("onC2SBiddingResultWithCache", 0);
        assertTrue(result.isSuccess());
        assertEquals(250.0, result.getPrice(), 0);
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, result.getCurrency());
        assertTrue(adapter.isAdReady());
    }

    // An empty slot id fails the load with the adapter's own message.
    @Test
    public void emptySlotIdFailsTheLoad() {
        TTATInterstitialAdapter adapter = new TTATInterstitialAdapter();
        Host host = load(adapter, "");
        Host.settle();
        assertEquals(Host.of("onAdLoadError"), host.events);
        assertEquals(DirectlyStringDecoder.shortsToString(TTATAdapter.getShortTable(), 87, 27, 1113), host.arg("onAdLoadError", 1));
        assertFalse(adapter.isAdReady());
    }
}
