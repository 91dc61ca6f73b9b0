/*
 * Robolectric tests cover TapATSplashAdapter's load, its client-side bidding and its show in a
 * container, reading results from the ordered callbacks a Host records. The load helper waits for
 * a given callback name, so one helper serves both the success path and the error path. Show tests
 * check the dismiss type the adapter keeps: 3 when the time runs out, 2 on skip, 99 when there was
 * no ad to show. Bid state and price are passed as system properties. The layout test calls the
 * adapter's private decode by reflection to get the layout-mode key.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.AdError;
import com.anythink.network.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 2: TapATSplashAdapter's load, bidding and show. */
@RunWith(RobolectricTestRunner.class)
public class TapATSplashAdapterTest {

    /**
     * Clears the stub.tap. properties that the bid and layout tests set.
     */
    @After
    public void clearStandInValues() {
        TapKeys.clearStandIn();
    }

    /**
     * The awaited name is the expected outcome, onAdCacheLoaded or onAdLoadError. The idle after
     * it lets further queued callbacks arrive before the event list is checked.
     */
    private static Host load(TapATSplashAdapter adapter, Context context, Map<String, Object> server, String result) {
        Host host = new Host();
        adapter.internalLoad(context, server, Host.map(), host.<ATCustomLoadListener>listener());
        host.await(result);
        Host.idle(100);
        return host;
    }

    /**
     * Each bid uses a fresh adapter on space 7. Whatever the state, exactly one result callback
     * comes back, with no ad object attached.
     */
    private static Host bid() {
        Host host = new Host();
        new TapATSplashAdapter().internalStartBiddingRequest(Host.activity(), TapKeys.server(7), Host.map(), host.<ATBiddingListener>listener());
        host.await("onC2SBiddingResultWithCache");
        assertEquals(Host.of("onC2SBiddingResultWithCache"), host.events);
        assertNull(host.arg("onC2SBiddingResultWithCache", 1));
        return host;
    }

    // Load -> cached; the view shown in the container ends at time-over (dismiss type 3).
    @Test
    public void loadThenShowInContainerEndsAtTimeOver() {
        Activity activity = Host.activity();
        TapATSplashAdapter adapter = new TapATSplashAdapter();
        Host host = load(adapter, activity, TapKeys.server(7), "onAdCacheLoaded");
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals("7", adapter.getNetworkPlacementId());
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter.setEventListener(host.listener());
        // Show adds the splash view to the container as its only child.
        adapter.show(activity, container);
        assertEquals(1, container.getChildCount());
        // Settling lets the splash run to its end, so the dismiss follows the show without any
        // skip.
        Host.settle();
        assertEquals(Host.of("onAdCacheLoaded", "onSplashAdShow", "onSplashAdDismiss"), host.events);
        // Dismiss type 3 records the time-over end.
        assertEquals(3, adapter.getDismissType());
    }

    // A click on the ad's skip control dismisses with type 2.
    @Test
    public void skipDismissesWithTypeTwo() {
        Activity activity = Host.activity();
        TapATSplashAdapter adapter = new TapATSplashAdapter();
        Host host = load(adapter, activity, TapKeys.server(7), "onAdCacheLoaded");
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter.setEventListener(host.listener());
        adapter.show(activity, container);
        // Clicks the clickable view found inside the container, which is the ad's skip control.
        Host.clickable(container).performClick();
        Host.settle();
        assertEquals(Host.of("onAdCacheLoaded", "onSplashAdShow", "onSplashAdDismiss"), host.events);
        // Type 2 marks a skip, compared with 3 when the time runs out.
        assertEquals(2, adapter.getDismissType());
    }

    // A context that is not an activity, and a space id of 0, fail the load before any ad is asked for.
    @Test
    public void appContextOrSpaceIdZeroFailsTheLoad() {
        // The application context is not an Activity, so the load fails.
        Host app = load(new TapATSplashAdapter(), Host.activity().getApplicationContext(), TapKeys.server(7), "onAdLoadError");
        // A space id of 0 also fails the load, with its own message.
        Host zero = load(new TapATSplashAdapter(), Host.activity(), TapKeys.server(0), "onAdLoadError");
        for (Host host : new Host[]{app, zero}) {
            assertEquals(Host.of("onAdLoadError"), host.events);
            // Both failures have an empty error code.
            assertEquals("", host.arg("onAdLoadError", 0));
        }
        // The two messages differ, and the zero-id message ends with the id it was given, 0.
        assertNotEquals(app.arg("onAdLoadError", 1), zero.arg("onAdLoadError", 1));
        assertTrue(((String) zero.arg("onAdLoadError", 1)).endsWith("0"));
    }

    // The bid result comes from the ad's media extra: state 0 -> success at the price (RMB cents);
    // state 1 -> its failure; any other state (here none, -1) -> the failure naming the state.
    @Test
    public void bidAnswersByTheStateAndPriceOfTheAd() {
        // State 0 with price 120 gives success, priced in RMB cents and with a non-empty token.
        System.setProperty(TapKeys.BID_STATE, "0");
        System.setProperty(TapKeys.BID_PRICE, "120");
        ATBiddingResult success = (ATBiddingResult) bid().arg("onC2SBiddingResultWithCache", 0);
        assertTrue(success.isSuccess());
        assertEquals(120.0, success.getPrice(), 0);
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, success.getCurrency());
        assertFalse(success.getToken().isEmpty());

        // State 1 gives a fixed failure message with no state in it.
        System.setProperty(TapKeys.BID_STATE, "1");
        ATBiddingResult stateOne = (ATBiddingResult) bid().arg("onC2SBiddingResultWithCache", 0);
        // With the state property cleared, the adapter sees state -1, so its message is a fixed
        // prefix followed by -1.
        System.clearProperty(TapKeys.BID_STATE);
        ATBiddingResult noState = (ATBiddingResult) bid().arg("onC2SBiddingResultWithCache", 0);
        assertFalse(stateOne.isSuccess());
        assertFalse(noState.isSuccess());
        // Both expected messages are decoded from the manager's table at the slices the adapter
        // uses.
        short[] table = TapATInitManager.getEncodedShorts();
        assertEquals(com.anythink.network.myoffer.AdSdkBridge.decodeString(table, 503, 12, 1578), stateOne.getErrorMsg());
        assertEquals(AdApiBridge.decodeShorts(table, 515, 25, 1937) + "-1", noState.getErrorMsg());
    }

    // A layout mode other than 1 sizes the shown view from the height, to a 9:16 area: the
    // container's height when the container has a size, else the screen's.
    @Test
    public void heightBasedLayoutKeepsANineBySixteenArea() throws Exception {
        // The key comes from the adapter's own private decode on its STRING_TABLE, so the test
        // follows any change to either.
        Method decode = TapATSplashAdapter.class.getDeclaredMethod("decode", short[].class, int.class, int.class, int.class);
        Field table = TapATSplashAdapter.class.getDeclaredField("STRING_TABLE");
        decode.setAccessible(true);
        table.setAccessible(true);
        // The layout-mode key, reached as loadSplashAd reaches it.
        String layoutModeKey = (String) decode.invoke(null, table.get(null), 0, 11, 2090);
        Activity activity = Host.activity();
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // Height 1600 tests a container with its own size. Height 0 leaves the container without
        // layout params, so the screen height is used instead.
        for (int containerHeight : new int[]{1600, 0}) {
            TapATSplashAdapter adapter = new TapATSplashAdapter();
            Host host = new Host();
            // Layout mode 0, which is anything other than 1, selects the height-based size.
            adapter.internalLoad(activity, TapKeys.server(7), Host.map(layoutModeKey, 0), host.<ATCustomLoadListener>listener());
            host.await("onAdCacheLoaded");
            FrameLayout container = new FrameLayout(activity);
            if (containerHeight > 0) {
                container.setLayoutParams(new ViewGroup.LayoutParams(1000, containerHeight));
            }
            adapter.show(activity, container);
            ViewGroup.LayoutParams shown = container.getChildAt(0).getLayoutParams();
            int height = containerHeight > 0 ? containerHeight : screenHeight;
            assertEquals(height, shown.height);
            // The width is 9/16 of the height in integer division, so a height of 1600 gives a
            // width of 900.
            assertEquals(height * 9 / 16, shown.width);
        }
    }

    @Test
    public void showWithoutAnAdReportsTheShowError() {
        Activity activity = Host.activity();
        // No load happens before this show, so the adapter has no ad.
        TapATSplashAdapter adapter = new TapATSplashAdapter();
        Host host = new Host();
        adapter.setEventListener(host.listener());
        adapter.show(activity, new FrameLayout(activity));
        // The show failure is followed by a dismiss, so the host still sees the splash end.
        assertEquals(Host.of("onSplashAdShowFail", "onSplashAdDismiss"), host.events);
        assertFalse(((AdError) host.arg("onSplashAdShowFail", 0)).getPlatformMessage().isEmpty());
        // Type 99 is the dismiss type kept after a failed show.
        assertEquals(99, adapter.getDismissType());
    }
}
