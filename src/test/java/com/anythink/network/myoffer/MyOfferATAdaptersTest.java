/*
 * Loads and shows the host's own offers through MyOfferATInterstitialAdapter and
 * MyOfferATRewardedVideoAdapter, and checks the result when the unit names no offer. One Host
 * field records every callback of a test, so show events are appended after the load's
 * onAdCacheLoaded and each sequence is asserted whole. The failure test clears that Host between
 * adapters. Each load first checks that the adapter is not yet ready, then waits on whichever of
 * the cache-loaded or load-error callbacks arrives.
 */
package com.anythink.network.myoffer;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.Host;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.onlineapi.OnlineApiATInterstitialAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyOfferATAdaptersTest {
    private final Host host = new Host();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Host.activity();
    }

    /** Server extras as the host fills them for one of its own offers: the placement and the unit naming the offer. */
    private static Map<String, Object> server(String placement, String offer) {
        // Both extras keys come from the online-API adapter's key table at fixed offsets, the same
        // table the OnlineApi tests use. The unit is an m built from the placement and the offer
        // id, which may be null.
        short[] keys = OnlineApiATInterstitialAdapter.getKeyTable();
        Map<String, Object> server = new HashMap<>();
        server.put(MyOfferHelper.decodeShorts(keys, 0, 7, 2772), placement);
        server.put(KuaishouAdBridge.decodeChars(keys, 15, 13, 574), new m(placement, offer));
        return server;
    }

    private void load(ATBaseAdAdapter adapter, Map<String, Object> server) {
        // A new adapter must not report ready before any load, so the later true comes from this
        // load alone.
        assertFalse(adapter.isAdReady());
        adapter.internalLoad(activity, server, new HashMap<>(), host.listener());
        host.await("onAdCacheLoaded", "onAdLoadError");
    }

    @Test
    public void interstitialLoadsTheOfferAndReportsEachShowEvent() {
        MyOfferATInterstitialAdapter adapter = new MyOfferATInterstitialAdapter();
        load(adapter, server("p1", "o1"));
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        // The unit's offer id shows up under offer_id in the network info map, and the placement
        // as the network placement id.
        assertEquals("o1", adapter.getNetworkInfoMap().get("offer_id"));
        assertEquals("p1", adapter.getNetworkPlacementId());

        adapter.setEventListener(host.<CustomInterstitialEventListener>listener());
        adapter.show(activity);
        Host.clickable(activity.getWindow().getDecorView()).performClick();
        Host.settle();
        assertEquals(Host.of("onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdClicked",
                "onInterstitialAdVideoEnd", "onInterstitialAdClose"), host.events);

        // isAdReady falls back to false once destory has run on a shown adapter.
        adapter.destory();
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void rewardedVideoLoadsTheOfferAndReportsEachShowEventWithTheReward() {
        MyOfferATRewardedVideoAdapter adapter = new MyOfferATRewardedVideoAdapter();
        load(adapter, server("p1", "o1"));
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals("o1", adapter.getNetworkInfoMap().get("offer_id"));
        assertEquals("p1", adapter.getNetworkPlacementId());

        adapter.setEventListener(host.<CustomRewardedVideoEventListener>listener());
        adapter.show(activity);
        Host.clickable(activity.getWindow().getDecorView()).performClick();
        Host.settle();
        assertEquals(Host.of("onAdCacheLoaded", "onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked",
                "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), host.events);
    }

    @Test
    public void aUnitNamingNoOfferGivesTheLoadErrorAndNothingToShow() {
        for (ATBaseAdAdapter adapter : new ATBaseAdAdapter[]{new MyOfferATInterstitialAdapter(), new MyOfferATRewardedVideoAdapter()}) {
            // The shared Host is cleared per adapter, so each pass sees only its own load error
            // with code 1.
            host.events.clear();
            load(adapter, server("p1", null));
            assertEquals(Host.of("onAdLoadError"), host.events);
            assertEquals("1", host.arg("onAdLoadError", 0));
            assertEquals("no offer id in the request", host.arg("onAdLoadError", 1));
            assertFalse(adapter.isAdReady());
        }
        // A fresh rewarded adapter whose load failed is shown anyway; it reports a play failure
        // with code 2, distinct from the load error's code 1.
        MyOfferATRewardedVideoAdapter rewarded = new MyOfferATRewardedVideoAdapter();
        load(rewarded, server("p1", null));
        rewarded.setEventListener(host.<CustomRewardedVideoEventListener>listener());
        rewarded.show(activity);
        assertEquals("2", host.arg("onRewardedVideoAdPlayFailed", 0));
    }
}
