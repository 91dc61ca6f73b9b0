/*
 * Drives one ad adapter end to end the way a hosting app would, configured entirely through system
 * properties. run builds the adapter by reflection and fills the server and local extras through
 * map and hostSettings. It then sends a load, bid or bid-info request with a single proxy listener
 * and pumps the Robolectric main looper until that listener sets done or 250 idle rounds pass. The
 * listener records the ads it receives in the shared loaded list, which show uses to choose
 * between the format's own show call and native rendering. show then clicks the first clickable
 * view, any close views the ad wired up and a splash eye ad, in that order, and the listener
 * prints each callback on the way.
 */
package com.anythink.network;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, for any adapter of the library (not a test; run with -Dtest=HostExample):
 * -Dadapter=<class> [-Dserver=k=v,...] [-Dlocal=k=v,...] [-Dmode=load|bid|bidinfo] [-Dcontext=app]
 * [-Drequest=<ATMediationRequestInfo class>:<arg>,...] (the app-facing way to fill the server extras)
 * [-Dunit=<placement>[:<offer>]] (the host engine's unit setting, for the adx/myoffer/onlineapi adapters)
 * [-DadType=<n>] (the ks ad kind) [-Dmixed=0] (a splash slot served by the native adapter) [-DuserId=...]
 * [-DbidPosition=<id>] (the ks position id of the bid-request info) [-Dspace=<id>] [-Dreward=<name>:<amount>:<userId>] [-DtapBid=<state>:<price>] (the tap slot, reward and bid values)
 * Loads (or bids, or asks for the bid-request info), prints every callback with its values, then
 * shows the ad as the host would for its format and prints each event.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Ads handed over by onAdCacheLoaded, with array arguments flattened, or by
     * onC2SBiddingResultWithCache. show renders each CustomNativeAd in this list, and a non-empty
     * list lets show run even when isAdReady is false.
     */
    private final List<Object> loaded = new ArrayList<>();
    /**
     * Close views of the rendered native ads. show clicks only those that gained a click listener
     * during prepare.
     */
    private final List<View> closeViews = new ArrayList<>();
    /**
     * The listener sets this on the first terminal callback. The wait loop in run stops on it, and
     * show runs only when it is set.
     */
    private boolean done;

    @Test
    public void run() throws Exception {
        // The adapter class must have a no-argument constructor, since it is built by reflection
        // from the -Dadapter name.
        ATBaseAdAdapter adapter = (ATBaseAdAdapter) Class.forName(System.getProperty("adapter")).getDeclaredConstructor().newInstance();
        // setup() takes the activity through create, start and resume, so it has a window whose
        // decor view show searches later.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only -Dcontext=app passes the application context; any other value, or none, passes the
        // activity itself.
        Context context = "app".equals(System.getProperty("context")) ? activity.getApplicationContext() : activity;
        // -Dserver=null hands the adapter a null map instead of an empty one. With no -Dserver at
        // all, map("") yields an empty map.
        Map<String, Object> server = "null".equals(System.getProperty("server")) ? null : map(System.getProperty("server", ""));
        Map<String, Object> local = map(System.getProperty("local", ""));
        // Runs before the request so that every value it adds is already in the maps the adapter
        // reads.
        hostSettings(adapter, server, local);
        String mode = System.getProperty("mode", "load");
        // The maps are not printed: the keys that the library and the host settings add are hidden.
        print("adapter " + adapter.getClass().getSimpleName() + ", " + mode);
        // The same proxy acts as the load, bidding and bid-info listener here, and later as every
        // event listener in show, which is why each of these casts targets it.
        Object listener = listener(adapter);
        if (mode.equals("bidinfo")) {
            adapter.getBidRequestInfo(context, server, local, (com.anythink.core.api.ATBidRequestInfoListener) listener);
        } else if (mode.equals("bid")) {
            adapter.internalStartBiddingRequest(context, server, local, (com.anythink.core.api.ATBiddingListener) listener);
        } else {
            adapter.internalLoad(context, server, local, (com.anythink.core.api.ATCustomLoadListener) listener);
        }
        // At most 250 rounds of idle(20), each moving the main looper on by 20 ms, so the wait
        // covers at most 5 seconds of looper time. For example, a terminal callback during round 3
        // ends the wait after 60 ms.
        for (int i = 0; i < 250 && !done; i++) {
            idle(20);
        }
        // Printed whether or not a callback came, so even a timeout shows the adapter's network
        // name, SDK version and placement.
        print("info: network " + adapter.getNetworkName() + ", sdk " + adapter.getNetworkSDKVersion() + ", placement " + adapter.getNetworkPlacementId());
        // There is no show after a timeout or after a bid-info request. A failed load still sets
        // done, so in that case only the readiness and loaded checks stop the show.
        if (done && !mode.equals("bidinfo") && (adapter.isAdReady() || !loaded.isEmpty())) {
            show(adapter, activity, listener);
        }
    }

    private void show(ATBaseAdAdapter adapter, Activity activity, Object listener) {
        // The adapter's download events reach the same printing listener.
        adapter.setDownloadListener((com.anythink.core.api.ATEventInterface) listener);
        // root replaces the content view. The banner, the splash and every native container are
        // added to it.
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // Only the first matching branch runs, in this order. A splash adapter whose loaded list
        // holds a CustomNativeAd skips the splash show, so that native ad is rendered by the loop
        // below instead.
        if (adapter instanceof CustomInterstitialAdapter) {
            ((CustomInterstitialAdapter) adapter).setEventListener((com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener) listener);
            ((CustomInterstitialAdapter) adapter).show(activity);
        } else if (adapter instanceof CustomRewardedVideoAdapter) {
            ((CustomRewardedVideoAdapter) adapter).setEventListener((com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener) listener);
            ((CustomRewardedVideoAdapter) adapter).show(activity);
        } else if (adapter instanceof CustomSplashAdapter && loaded.stream().noneMatch(ad -> ad instanceof CustomNativeAd)) {
            ((CustomSplashAdapter) adapter).setEventListener((com.anythink.splashad.unitgroup.api.CustomSplashEventListener) listener);
            ((CustomSplashAdapter) adapter).show(activity, root);
        } else if (adapter instanceof CustomBannerAdapter) {
            ((CustomBannerAdapter) adapter).setEventListener((com.anythink.banner.unitgroup.api.CustomBannerEventListener) listener);
            // A null banner is printed and not added, so the click search below cannot find a
            // banner view.
            View banner = ((CustomBannerAdapter) adapter).getBannerView();
            print("banner view " + (banner == null ? null : banner.getClass().getSimpleName()));
            if (banner != null) {
                root.addView(banner);
            }
        }
        // Each native ad gets the same layout: its title, a close view showing "x" and, when the
        // ad supplies one, its media view, all in one container added to root.
        for (Object ad : loaded) {
            if (ad instanceof CustomNativeAd) {
                CustomNativeAd nativeAd = (CustomNativeAd) ad;
                nativeAd.setNativeEventListener((CustomNativeEventListener) listener);
                nativeAd.setDownloadListener((com.anythink.core.api.ATEventInterface) listener);
                FrameLayout container = new FrameLayout(activity);
                TextView title = new TextView(activity);
                title.setText(nativeAd.getTitle());
                container.addView(title);
                TextView close = new TextView(activity);
                close.setText("x");
                container.addView(close);
                closeViews.add(close);
                View media = nativeAd.getAdMediaView(container, 0);
                if (media != null) {
                    container.addView(media);
                }
                root.addView(container);
                // prepare runs only after the container is attached to root. The title and the
                // whole container are registered as click views, the title is also the CTA, and
                // the "x" view is the close view.
                ATNativePrepareInfo info = new ATNativePrepareInfo();
                // A mutable ArrayList copy is passed, not the fixed-size list that Arrays.asList
                // returns.
                info.setClickViewList(new ArrayList<>(Arrays.asList(title, container)));
                info.setCtaView(title);
                info.setCloseView(close);
                nativeAd.prepare(container, info);
            }
        }
        // Searches the whole window depth first for any view that already has a click listener. If
        // none has one yet, a further 20 ms idle runs pending looper work before a second and last
        // search.
        View clickable = clickable(activity.getWindow().getDecorView());
        if (clickable == null) {
            idle(20);
            clickable = clickable(activity.getWindow().getDecorView());
        }
        print("click on " + (clickable == null ? null : clickable.getClass().getSimpleName()));
        if (clickable != null) {
            // Exactly one view is clicked, and only when the search found one.
            clickable.performClick();
        }
        // Twenty rounds of 500 ms give about 10 seconds of looper time for timed events that
        // follow the click to fire.
        for (int i = 0; i < 20; i++) {
            idle(500);
        }
        // Close views without a click listener were not wired by the ad and are skipped. Each one
        // that is clicked gets 2 seconds of looper time afterwards.
        for (View close : closeViews) {
            if (close.hasOnClickListeners()) {
                print("click on the close view");
                close.performClick();
                for (int i = 0; i < 4; i++) {
                    idle(500);
                }
            }
        }
        // Checked after the clicks and closes. A splash eye ad is shown into the same root with
        // the printing listener and then given 5 more seconds.
        if (adapter instanceof CustomSplashAdapter) {
            CustomSplashEyeAd eyeAd = ((CustomSplashAdapter) adapter).getSplashEyeAd();
            print("splash eye " + (eyeAd == null ? null : eyeAd.getClass().getSimpleName()));
            if (eyeAd != null) {
                eyeAd.show(root, (com.anythink.splashad.api.ATSplashEyeAdListener) listener);
                for (int i = 0; i < 10; i++) {
                    idle(500);
                }
            }
        }
    }

    // What the host's own settings add to a load. Hidden keys are reached the way the library
    // reaches them (same table slice, same decoder call) and never printed.
    private static void hostSettings(ATBaseAdAdapter adapter, Map<String, Object> server, Map<String, Object> local) throws Exception {
        // -Drequest=Class:a,b builds a mediation request info object and merges its request
        // parameter map into the server extras.
        String request = System.getProperty("request");
        if (request != null) {
            // Splits at the first colon only, so the arguments after it may themselves contain
            // colons.
            String[] parts = request.split(":", 2);
            // The -1 limit keeps empty trailing arguments: "X:a," yields two arguments, "a" and
            // "".
            String[] args = parts[1].split(",", -1);
            // Every public constructor whose parameter count equals the argument count is invoked.
            // If two match, both maps are merged, and the later one's keys overwrite the earlier
            // one's.
            for (java.lang.reflect.Constructor<?> constructor : Class.forName(parts[0]).getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == args.length) {
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        // Only boolean parameters are converted, with Boolean.parseBoolean, so
                        // "yes" becomes false. Every other parameter receives the argument string
                        // as given.
                        values[i] = types[i] == boolean.class ? (Object) Boolean.parseBoolean(args[i]) : args[i];
                    }
                    server.putAll(((com.anythink.core.api.ATMediationRequestInfo) constructor.newInstance(values)).getRequestParamMap());
                }
            }
        }
        // -Dunit=placement[:offer] writes two server entries: the placement string, and an m
        // object built from the placement and the optional offer. Both keys come from the same key
        // table, with the same decoder calls that the adx test's server helper uses.
        String unit = System.getProperty("unit");
        if (unit != null) {
            // "p1:o2" gives placement "p1" with offer "o2"; "p1" alone gives offer null.
            String[] parts = unit.split(":");
            short[] keys = com.anythink.network.onlineapi.OnlineApiATInterstitialAdapter.getKeyTable();
            server.put(com.anythink.network.myoffer.MyOfferHelper.decodeShorts(keys, 0, 7, 2772), parts[0]);
            server.put(com.anythink.network.kuaishou.KuaishouAdBridge.decodeChars(keys, 15, 13, 574),
                    new com.anythink.core.common.f.m(parts[0], parts.length > 1 ? parts[1] : null));
        }
        // The value is read back with Integer.getInteger, so a value that is not a number puts
        // null into the local extras under the decoded key.
        if (System.getProperty("adType") != null) {
            // The table getter is declared on a nested class and is not accessible, so it is
            // looked up by name and opened with setAccessible. It is then invoked with a null
            // target, as a static method.
            java.lang.reflect.Method table = Class.forName("com.anythink.network.ks.KSATSplashAdapter$1").getDeclaredMethod("getShortTable");
            table.setAccessible(true);
            local.put(com.anythink.network.myoffer.AdSdkBridge.decodeString((short[]) table.invoke(null), 0, 11, 909), Integer.getInteger("adType"));
        }
        if (System.getProperty("bidPosition") != null) {
            // The ks position id that the bid-request info reads from the local extras.
            local.put(com.anythink.network.directly.DirectlyAdHelper.shortsToString(com.anythink.network.ks.KSBidRequestInfo.getScrambledChars(), 85, 11, 1834),
                    System.getProperty("bidPosition"));
        }
        // One short table supplies the keys for space, reward and tapBid below, each read at its
        // own offset and length.
        short[] tap = com.anythink.network.tap.TapATInitManager.getEncodedShorts();
        if (System.getProperty("space") != null) {
            server.put(com.anythink.network.directly.DirectlyStringDecoder.shortsToString(tap, 478, 8, 1145), System.getProperty("space"));
        }
        if (System.getProperty("reward") != null) {
            // Expects name:amount:userId, each stored as a string in the local extras under its
            // own key; "coins:10:u1" stores "coins", "10" and "u1".
            String[] reward = System.getProperty("reward").split(":");
            local.put(com.anythink.network.csj.AdSdkBridge.decodeShorts(tap, 289, 11, 828), reward[0]);
            local.put(com.anythink.network.myoffer.MyOfferHelper.decodeShorts(tap, 300, 13, 2497), reward[1]);
            local.put(com.anythink.network.kuaishou.AdApiBridge.decodeChars(tap, 282, 7, 353), reward[2]);
        }
        if (System.getProperty("tapBid") != null) {
            // The bid state and price the tap stand-in hands out as the ad's media-extra values.
            String[] bid = System.getProperty("tapBid").split(":");
            // These values go into system properties under the stub.tap.mediaExtra. prefix rather
            // than into the maps. The first part is the bid state and the second the price, each
            // under its own decoded key.
            System.setProperty("stub.tap.mediaExtra." + com.anythink.network.myoffer.MyOfferHelper.decodeShorts(tap, 486, 8, 703), bid[0]);
            System.setProperty("stub.tap.mediaExtra." + com.anythink.network.tap.AdApiBridge.decodeShorts(tap, 494, 9, 349), bid[1]);
        }
        // The mixed format type is set only on splash adapters, again parsed with
        // Integer.getInteger.
        if (adapter instanceof CustomSplashAdapter && System.getProperty("mixed") != null) {
            ((CustomSplashAdapter) adapter).setMixedFormatAdType(Integer.getInteger("mixed"));
        }
        // The user id is set only on rewarded video adapters.
        if (adapter instanceof CustomRewardedVideoAdapter && System.getProperty("userId") != null) {
            ((CustomRewardedVideoAdapter) adapter).setUserId(System.getProperty("userId"));
        }
    }

    // One listener for every host interface: it prints each callback with its values.
    private Object listener(ATBaseAdAdapter adapter) {
        // Each name is resolved under com.anythink. Names not on the classpath are skipped, so the
        // proxy implements only the interfaces that are present.
        List<Class<?>> types = new ArrayList<>();
        for (String name : new String[]{"core.api.ATCustomLoadListener", "core.api.ATBiddingListener", "core.api.ATBidRequestInfoListener",
                "interstitial.unitgroup.api.CustomInterstitialEventListener", "rewardvideo.unitgroup.api.CustomRewardedVideoEventListener",
                "splashad.unitgroup.api.CustomSplashEventListener", "banner.unitgroup.api.CustomBannerEventListener",
                "nativead.unitgroup.api.CustomNativeEventListener", "china.api.CustomAdapterDownloadListener", "splashad.api.ATSplashEyeAdListener"}) {
            try {
                types.add(Class.forName("com.anythink." + name));
            } catch (ClassNotFoundException ignored) {
            }
        }
        // Every call on any of these interfaces lands in this one handler, which is shared by
        // load, bidding and show.
        return Proxy.newProxyInstance(getClass().getClassLoader(), types.toArray(new Class<?>[0]), (proxy, method, args) -> {
            // equals, hashCode and toString are answered here without printing: equals compares
            // identity, hashCode is always 0, and toString returns a fixed label.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "HostExample listener";
            }
            String name = method.getName();
            // args is null for methods without parameters and is printed as "()". Otherwise each
            // argument is passed through describe.
            print("callback " + name + (args == null ? "()" : Arrays.stream(args).map(HostExample::describe).collect(Collectors.joining(", ", "(", ")"))));
            // Array arguments are flattened, so onAdCacheLoaded(new Object[]{a, b}) adds a and b.
            // Any other argument, including null, is added as it is.
            if (name.equals("onAdCacheLoaded") && args != null) {
                for (Object arg : args) {
                    loaded.addAll(arg instanceof Object[] ? Arrays.asList((Object[]) arg) : Arrays.asList(arg));
                }
            }
            // The second argument is the ad handed back with the bid result, and it is kept only
            // when it is not null.
            if (name.equals("onC2SBiddingResultWithCache") && args[1] != null) {
                loaded.add(args[1]);
            }
            // These six names are the success and failure callbacks of load, bidding and bid-info,
            // and any one of them ends the wait in run.
            if (name.equals("onAdCacheLoaded") || name.equals("onAdLoadError") || name.equals("onC2SBiddingResultWithCache")
                    || name.equals("onSuccess") || name.equals("onFailed") || name.equals("onFail")) {
                done = true;
            }
            // Returns false for methods declared to return boolean and null for all others.
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    /**
     * Renders a callback value on one line. Arrays are rendered element by element, native ads by
     * their material, app info through its declared methods, bid info by its JSON values, and
     * simple values with String.valueOf.
     */
    private static String describe(Object value) {
        if (value instanceof Object[]) {
            return Arrays.stream((Object[]) value).map(HostExample::describe).collect(Collectors.joining(", ", "[", "]"));
        }
        if (value instanceof CustomNativeAd) {
            CustomNativeAd ad = (CustomNativeAd) value;
            return ad.getClass().getSimpleName() + "{title=" + ad.getTitle() + ", description=" + ad.getDescriptionText() + ", icon=" + ad.getIconImageUrl()
                    + ", image=" + ad.getMainImageUrl() + ", cta=" + ad.getCallToActionText() + ", rating=" + ad.getStarRating() + ", appInfo=" + (ad.getAdAppInfo() == null ? null : describe(ad.getAdAppInfo())) + "}";
        }
        if (value instanceof com.anythink.core.api.ATAdAppInfo) {
            List<String> values = new ArrayList<>();
            // Every declared method of ATAdAppInfo is called with no arguments, and its name is
            // shown without its first three letters, so getAppName appears as AppName. A call that
            // throws a reflective exception is listed as the full name followed by "failed".
            for (java.lang.reflect.Method getter : com.anythink.core.api.ATAdAppInfo.class.getDeclaredMethods()) {
                try {
                    values.add(getter.getName().substring(3) + "=" + getter.invoke(value));
                } catch (ReflectiveOperationException e) {
                    values.add(getter.getName() + " failed");
                }
            }
            return value.getClass().getSimpleName() + values;
        }
        if (value instanceof ATBidRequestInfo) {
            // Its values only: the keys are the library's hidden strings.
            org.json.JSONObject json = ((ATBidRequestInfo) value).toRequestJSONObject();
            List<Object> values = new ArrayList<>();
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                // Values are collected in the order the JSON object's key iterator returns them.
                values.add(json.opt(keys.next()));
            }
            return value.getClass().getSimpleName() + values;
        }
        // ATBiddingResult is rendered through its own toString.
        if (value instanceof ATBiddingResult || value == null || value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        // toString output containing "@", such as Object's default class-name-and-hash form, is
        // dropped, leaving only the simple name. Otherwise Foo whose toString is "x" appears as
        // Foo{x}.
        return value.getClass().getSimpleName() + (value.toString().contains("@") ? "" : "{" + value + "}");
    }

    // The first view with a click listener, depth first, skipping the host's own views.
    private static View clickable(View view) {
        // A view is tested before its children, and children are tested in index order. A parent
        // with a listener is therefore returned before anything inside it, and an earlier child
        // before a later one.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // No view in the tree has a click listener.
        return null;
    }

    /**
     * "a=1,b=2" gives {a="1", b="2"}, with values kept as strings. Only the first '=' splits, so
     * "a=x=y" maps a to "x=y". Pairs with no '=' or an empty key, such as "=x", are dropped, and
     * empty text gives an empty map.
     */
    private static Map<String, Object> map(String text) {
        Map<String, Object> map = new HashMap<>();
        for (String pair : text.split(",")) {
            int at = pair.indexOf('=');
            if (at > 0) {
                map.put(pair.substring(0, at), pair.substring(at + 1));
            }
        }
        return map;
    }

    // Lets the network-request thread and the main looper run.
    private static void idle(long millis) {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
        // Moves the main looper's clock on by millis and runs every task due by then, including
        // delayed posts that fall inside that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void print(String line) {
        // Every line carries the "[host]" prefix so it can be picked out of the test output.
        System.out.println("[host] " + line);
    }
}
