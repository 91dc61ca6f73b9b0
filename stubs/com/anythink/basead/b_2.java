// Stand-in for the host ad engine's network-info helper (not the real engine): only the members this project calls.
package com.anythink.basead;

import com.anythink.core.common.f.l;

import java.util.HashMap;
import java.util.Map;

/** Builds the network-info map of a loaded ad: its placement, offer id and price (null until loaded). */
public class b_2 {
    /** Map of the loader's loaded ad (own-offer loaders, basead.f.c, are loaders too). */
    public static Map<String, Object> a(com.anythink.basead.d.b_2 loader) {
        return loader == null ? null : a(loader.getOffer());
    }

    public static Map<String, Object> a(l offer) {
        if (offer == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("placement_id", offer.placementId);
        map.put("offer_id", offer.offerId);
        map.put("price", offer.price);
        return map;
    }
}
