package com.anythink.network.tap;

import com.anythink.network.Host;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.myoffer.MyOfferHelper;

import java.util.Map;

/**
 * The hidden keys the tap tests need, reached as TapATInitManager reaches them (same table slice,
 * same decoder call; never printed), and the stand-in's bid values.
 */
final class TapKeys {
    static final String SPACE_ID = DirectlyStringDecoder.shortsToString(TapATInitManager.getEncodedShorts(), 478, 8, 1145);
    static final String USER_ID = com.anythink.network.kuaishou.AdApiBridge.decodeChars(TapATInitManager.getEncodedShorts(), 282, 7, 353);
    static final String REWARD_NAME = com.anythink.network.csj.AdSdkBridge.decodeShorts(TapATInitManager.getEncodedShorts(), 289, 11, 828);
    static final String REWARD_AMOUNT = MyOfferHelper.decodeShorts(TapATInitManager.getEncodedShorts(), 300, 13, 2497);
    // The media-extra entries handleAdLoadedCallback reads for a bid, as stand-in properties.
    static final String BID_STATE = "stub.tap.mediaExtra." + MyOfferHelper.decodeShorts(TapATInitManager.getEncodedShorts(), 486, 8, 703);
    static final String BID_PRICE = "stub.tap.mediaExtra." + AdApiBridge.decodeShorts(TapATInitManager.getEncodedShorts(), 494, 9, 349);

    private TapKeys() {
    }

    /** A slot's server map: the media id, name and key (plain keys) and the space id. */
    static Map<String, Object> server(int spaceId) {
        Map<String, Object> server = Host.map("media_id", "1001", "media_name", "game", "media_secret_key", "secret");
        server.put(SPACE_ID, spaceId);
        return server;
    }

    /** Clears every stand-in value a tap test may have set. */
    static void clearStandIn() {
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("stub.tap.")) {
                System.clearProperty(name);
            }
        }
    }
}
