package com.anythink.network.toutiao;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.Host;
import com.anythink.network.directly.DirectlyStringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The host's calls that the toutiao full-screen tests (interstitial, rewarded video, splash) share:
 * a load with the app-facing request info, and the bidding and empty-slot-id checks every one of
 * those adapters must pass.
 */
final class TTATHost {
    private TTATHost() {
    }

    static Host load(ATBaseAdAdapter adapter, String slotId) {
        Host host = new Host();
        adapter.internalLoad(Host.activity(), new TTATRequestInfo("5001", slotId, false).getRequestParamMap(), Host.map(),
                host.<ATCustomLoadListener>listener());
        return host;
    }

    // A bid reports the ad's price (the stand-in's eCPM) in RMB cents to the bidding listener and
    // keeps the ad for the show, instead of a cache-loaded.
    static void assertBidsThePrice(ATBaseAdAdapter adapter) {
        System.setProperty("stub.csj.ecpm", "250");
        try {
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
        } finally {
            System.clearProperty("stub.csj.ecpm");
        }
    }

    // An empty slot id fails the load with the adapter's own message.
    static void assertEmptySlotIdFailsTheLoad(ATBaseAdAdapter adapter) {
        Host host = load(adapter, "");
        Host.settle();
        assertEquals(Host.of("onAdLoadError"), host.events);
        assertEquals(DirectlyStringDecoder.shortsToString(TTATAdapter.getShortTable(), 87, 27, 1113), host.arg("onAdLoadError", 1));
        assertFalse(adapter.isAdReady());
    }
}
