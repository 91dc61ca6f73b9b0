package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.Host;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 1: the SDK init that TTATAdapter's first load starts through TTATInitManager. */
@RunWith(RobolectricTestRunner.class)
public class TTATInitTest {

    // The SDK stand-in starts uninitialised, as on an app's first load (other tests may have set it up).
    @Before
    public void uninitialisedSdk() throws Exception {
        for (String name : new String[]{"initSuccess", "config"}) {
            Field field = TTAdSdk.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("config") ? null : Boolean.FALSE);
        }
    }

    private static Host load(String appId, String slotId) {
        Host host = new Host();
        new TTATAdapter().internalLoad(Host.activity(), new TTATRequestInfo(appId, slotId, true).getRequestParamMap(),
                Host.map(), host.<ATCustomLoadListener>listener());
        return host;
    }

    @Test
    public void firstLoadInitsTheSdkWithTheAppIdThenLoads() {
        Host host = load("5001", "9001");
        host.await("onAdCacheLoaded");
        assertTrue(TTAdSdk.isInitSuccess());
        assertEquals("5001", TTAdSdk.getConfig().getAppId());
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
    }

    // A missing app id or slot id fails the load with the adapter's own message, before any init.
    @Test
    public void missingAppIdOrSlotIdFailsTheLoadBeforeInit() {
        String message = DirectlyStringDecoder.shortsToString(TTATAdapter.getShortTable(), 87, 27, 1113);
        for (String[] ids : new String[][]{{"", "9001"}, {"5001", ""}}) {
            Host host = load(ids[0], ids[1]);
            Host.settle();
            assertEquals(Host.of("onAdLoadError"), host.events);
            assertEquals("", host.arg("onAdLoadError", 0));
            assertEquals(message, host.arg("onAdLoadError", 1));
            assertNull(TTAdSdk.getConfig());
        }
    }
}
