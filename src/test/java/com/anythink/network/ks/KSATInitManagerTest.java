package com.anythink.network.ks;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.Host;
import com.anythink.network.myoffer.AdSdkBridge2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 6: SDK init through KSATInitManager on the first load, and the bid-request info. */
@RunWith(RobolectricTestRunner.class)
public class KSATInitManagerTest {

    @After
    public void clearStandInValues() {
        KsKeys.clearStandIn();
    }

    private static Host load(Map<String, Object> server) {
        Host host = new Host();
        new KSATAdapter().internalLoad(Host.activity(), server, KsKeys.local(0), host.<ATCustomLoadListener>listener());
        host.await("onAdLoadError");
        Host.settle();
        return host;
    }

    // Before the SDK is up, a slot without an app id fails its load with the init failure message;
    // a position id that is not a number fails it with the parse error.
    @Test
    public void missingIdsFailTheLoad() {
        KSATInitManager.getInstance().initSdk();
        Host host = load(KsKeys.server("", "9001"));
        assertEquals(Host.of("onAdLoadError"), host.events);
        assertEquals("", host.arg("onAdLoadError", 0));
        assertEquals(AdSdkBridge2.decodeShorts(InitTask.getEncodedValues(), 0, 20, 1742), host.arg("onAdLoadError", 1));

        host = load(KsKeys.server("5001", ""));
        assertEquals(Host.of("onAdLoadError"), host.events);
        assertEquals("", host.arg("onAdLoadError", 0));
    }

    // The SDK's bid token and the local position id go into the request JSON; a null server map
    // (no price, floor or session) still succeeds once the SDK is up; without a position id it fails.
    @Test
    public void bidRequestInfoCarriesTheSdkToken() throws Exception {
        System.setProperty("stub.ks.bidToken", "token-7");
        Map<String, Object> local = Host.map(KsKeys.BID_POSITION_ID, "9001");
        Host host = bidRequestInfo(KsKeys.server("5001", "9001"), local);
        assertEquals(Host.of("onSuccess"), host.events);
        KSBidRequestInfo info = (KSBidRequestInfo) host.arg("onSuccess", 0);
        List<Object> values = new ArrayList<>();
        JSONObject json = info.toRequestJSONObject();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            values.add(json.get(keys.next()));
        }
        assertTrue(values.toString(), values.contains("token-7") && values.contains("9001"));

        assertEquals(Host.of("onSuccess"), bidRequestInfo(null, local).events);
        assertEquals(Host.of("onFailed"), bidRequestInfo(KsKeys.server("5001", "9001"), Host.map()).events);
    }

    private static Host bidRequestInfo(Map<String, Object> server, Map<String, Object> local) {
        Host host = new Host();
        new KSATRewardedVideoAdapter().getBidRequestInfo(Host.activity(), server, local, host.<ATBidRequestInfoListener>listener());
        Host.settle();
        return host;
    }
}
