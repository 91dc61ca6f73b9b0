/*
 * Robolectric tests cover TapATRewardVideoAdapter: a load whose local extras carry the reward, the
 * show sequence up to the close, the video error, a failed reward check, and a client-side bid.
 * The tests use reflection to read the adapter's rewardAd and its private adRequest, to see what
 * went to the SDK. They build TapATRewardVideoAdapter$3 around a loaded adapter to fire SDK
 * callbacks directly. The After hook clears the stub.tap. system properties between tests.
 */
package com.anythink.network.tap;

import android.app.Activity;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 4: TapATRewardVideoAdapter's load with the reward, its bidding, show and video error. */
@RunWith(RobolectricTestRunner.class)
public class TapATRewardVideoAdapterTest {

    /**
     * Removes the bid state and price set by the bid test, so they do not reach other loads.
     */
    @After
    public void clearStandInValues() {
        TapKeys.clearStandIn();
    }

    /**
     * Loads space 9 with the given local extras and requires the cache callback to be the only
     * event. It returns the adapter rather than an ad, because the reward ad lives in the
     * adapter's rewardAd field.
     */
    private static TapATRewardVideoAdapter load(Host host, Map<String, Object> local) {
        TapATRewardVideoAdapter adapter = new TapATRewardVideoAdapter();
        adapter.internalLoad(Host.activity(), TapKeys.server(9), local, host.<ATCustomLoadListener>listener());
        host.await("onAdCacheLoaded");
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
        return adapter;
    }

    /**
     * Reads a private field of the request object held in rewardAd.adRequest. The lookup depends
     * on these exact field names and throws NoSuchFieldException if either name changes.
     */
    private static Object requestValue(TapATRewardVideoAdapter adapter, String name) throws Exception {
        Field request = adapter.rewardAd.getClass().getDeclaredField("adRequest");
        request.setAccessible(true);
        Object adRequest = request.get(adapter.rewardAd);
        Field field = adRequest.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(adRequest);
    }

    // The local extras' reward name, amount and user id go into the SDK request; show plays to the close.
    @Test
    public void loadWithTheRewardThenShowPlaysToTheClose() throws Exception {
        Host host = new Host();
        // Reward name, amount and user id go in under the TapKeys keys, which are decoded the same
        // way the manager decodes them.
        TapATRewardVideoAdapter adapter = load(host, Host.map(TapKeys.REWARD_NAME, "gold", TapKeys.REWARD_AMOUNT, 50, TapKeys.USER_ID, "player-3"));
        assertTrue(adapter.isAdReady());
        assertEquals("9", adapter.getNetworkPlacementId());
        // The space id reaches the request as the int 9, while the placement id above is its text
        // form.
        assertEquals(9, requestValue(adapter, "spaceId"));
        assertEquals("gold", requestValue(adapter, "rewardName"));
        assertEquals(50, requestValue(adapter, "rewardAmount"));
        assertEquals("player-3", requestValue(adapter, "userId"));
        Activity activity = Host.activity();
        // The listener is set before show, so the play, reward and close callbacks land on the
        // same host as the load.
        adapter.setEventListener(host.listener());
        adapter.show(activity);
        Host.settle();
        // Expected order: play start, reward, play end, then close.
        assertEquals(Host.of("onAdCacheLoaded", "onRewardedVideoAdPlayStart", "onReward", "onRewardedVideoAdPlayEnd",
                "onRewardedVideoAdClosed"), host.events);
    }

    // The SDK's video error reaches the host as a play failure with the adapter's message.
    @Test
    public void videoErrorReportsPlayFailed() {
        Host host = new Host();
        TapATRewardVideoAdapter adapter = load(host, Host.map());
        adapter.setEventListener(host.listener());
        // Wraps the loaded adapter in its SDK listener and fires a video error at once, without
        // any show.
        new TapATRewardVideoAdapter$3(adapter).onVideoError();
        assertEquals(Host.of("onAdCacheLoaded", "onRewardedVideoAdPlayFailed"), host.events);
        // The error code is empty. The message is compared by decoding the same table slice, not
        // as literal text.
        assertEquals("", host.arg("onRewardedVideoAdPlayFailed", 0));
        assertEquals(AdApiBridge.decodeShorts(TapATRewardVideoAdapter$3.getShortTable(), 0, 53, 934), host.arg("onRewardedVideoAdPlayFailed", 1));
    }

    // A reward check that the SDK reports as failed gives the host no reward.
    @Test
    public void aFailedRewardCheckGivesNoReward() {
        Host host = new Host();
        TapATRewardVideoAdapter adapter = load(host, Host.map());
        adapter.setEventListener(host.listener());
        // A refused check, with false as the first argument, adds no event, so no onReward follows
        // the load.
        new TapATRewardVideoAdapter$3(adapter).onRewardVerify(false, 50, "gold", 1, "refused");
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
    }

    @Test
    public void bidAnswersAtThePriceOfTheAd() {
        // State 0 and price 450 in the media extra make the bid succeed.
        System.setProperty(TapKeys.BID_STATE, "0");
        System.setProperty(TapKeys.BID_PRICE, "450");
        Host host = new Host();
        TapATRewardVideoAdapter adapter = new TapATRewardVideoAdapter();
        adapter.internalStartBiddingRequest(Host.activity(), TapKeys.server(9), Host.map(), host.<ATBiddingListener>listener());
        host.await("onC2SBiddingResultWithCache");
        assertEquals(Host.of("onC2SBiddingResultWithCache"), host.events);
        ATBiddingResult result = (ATBiddingResult) host.arg("onC2SBiddingResultWithCache", 0);
        assertTrue(result.isSuccess());
        assertEquals(450.0, result.getPrice(), 0);
        // Unlike the native bid, no ad object comes with the result. The reward ad stays in the
        // adapter, which reports ready.
        assertNull(host.arg("onC2SBiddingResultWithCache", 1));
        assertTrue(adapter.isAdReady());
    }
}
