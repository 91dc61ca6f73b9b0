package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.Host;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.MyOfferHelper;
import com.tapsdk.tapad.TapAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: SDK init through TapATInitManager, its OAID controller, its info; job 5 (adapter info). */
@RunWith(RobolectricTestRunner.class)
public class TapATInitManagerTest {

    private static Host init(TapATInitManager manager, Context context, Map<String, Object> serviceExtras) {
        Host host = new Host();
        manager.initSDK(context, serviceExtras, host.<MediationInitCallback>listener());
        Host.settle();
        return host;
    }

    // Init succeeds once; a later call (even without extras) only reports success again.
    @Test
    public void initSucceedsWithMediaIdNameAndKeyThenStaysInitialised() {
        TapATInitManager manager = new TapATInitManager();
        assertEquals(Host.of("onSuccess"), init(manager, Host.activity(), TapKeys.server(7)).events);
        assertEquals(Host.of("onSuccess"), init(manager, Host.activity(), null).events);
    }

    // Id 0, an empty name or an empty key: the parameter error, naming the three values given.
    @Test
    public void missingMediaParameterFailsWithTheValuesGiven() {
        String[][] cases = {{"0", "game-a", "key-a"}, {"1002", "", "key-b"}, {"1003", "game-c", ""}};
        for (String[] values : cases) {
            Host host = init(new TapATInitManager(), Host.activity(), Host.map("media_id", values[0], "media_name", values[1], "media_secret_key", values[2]));
            assertEquals(Host.of("onFail"), host.events);
            String message = (String) host.arg("onFail", 0);
            for (String value : values) {
                assertTrue(message, message.contains(value));
            }
        }
    }

    @Test
    public void nullServerMapFailsWithItsMessage() {
        Host host = init(new TapATInitManager(), Host.activity(), null);
        assertEquals(Host.of("onFail"), host.events);
        assertEquals(AdApiBridge.decodeShorts(TapATInitManager.getEncodedShorts(), 53, 49, 1945), host.arg("onFail", 0));
    }

    // Without a controller set by the app, the SDK gets TapATInitManager$2, which reads the OAID
    // from its shared preference (name and key reached as $2 reaches them).
    @Test
    public void defaultControllerGivesTheSdkTheOaidFromItsSharedPreference() throws Exception {
        Activity activity = Host.activity();
        activity.getSharedPreferences(DirectlyAdHelper.shortsToString(TapATInitManager$2.getEncodedShorts(), 0, 12, 1432), Context.MODE_PRIVATE)
                .edit().putString(MyOfferHelper.decodeShorts(TapATInitManager$2.getEncodedShorts(), 12, 4, 1332), "oaid-77").commit();
        assertEquals(Host.of("onSuccess"), init(new TapATInitManager(), activity, TapKeys.server(7)).events);
        Field oaid = TapAdSdk.class.getDeclaredField("oaid");
        oaid.setAccessible(true);
        assertEquals("oaid-77", oaid.get(null));
    }

    // Network name and version on the manager and on each adapter; all seven plugin classes noted present.
    @Test
    public void infoOfTheManagerAndItsAdapters() {
        TapATInitManager manager = TapATInitManager.getInstance();
        assertFalse(manager.getNetworkName().isEmpty());
        assertFalse(manager.getNetworkVersion().isEmpty());
        for (com.anythink.core.api.ATBaseAdAdapter adapter : new com.anythink.core.api.ATBaseAdAdapter[]{
                new TapATSplashAdapter(), new TapATAdapter(), new TapATRewardVideoAdapter()}) {
            assertEquals(manager.getNetworkName(), adapter.getNetworkName());
            assertEquals(manager.getNetworkVersion(), adapter.getNetworkSDKVersion());
            assertEquals("0", adapter.getNetworkPlacementId());
        }
        Map<String, Boolean> status = manager.getPluginClassStatus();
        assertEquals(7, status.size());
        assertFalse(status.containsValue(Boolean.FALSE));
    }
}
