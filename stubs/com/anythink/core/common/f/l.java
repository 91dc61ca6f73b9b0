// Stand-in for the mediation host's offer of one engine ad (not the real host): only what the project and the engine stand-in use.
//
// The engine stand-in builds one l per load from the request (placement, offer id, user id, size).
// What only the ad server could tell is read here, at load time, from system properties (unset = null / 0 / false):
//   stub.engine.offerId          id of the offer the server served (online-api / adx loads; myoffer loads carry their own)
//   stub.engine.guideType        q(): the offer's guide type (int)
//   stub.engine.sourceType       the native ad's source type, basead.d.h.t() (int)
//   stub.engine.express          the native ad is an express ad, h.o() (true/false)
//   stub.engine.hasAppInfo       the native ad has app info, h.n() (true/false)
//   stub.engine.capped           the offer's clicks/impressions are counted in the cap stores, h.a(boolean, boolean) (true/false)
//   stub.engine.title, stub.engine.description, stub.engine.iconUrl, stub.engine.imageUrl,
//   stub.engine.adChoiceIconUrl, stub.engine.cta                   the offer's material (strings)
//   stub.engine.price            the offer's price, put in the network-info map (string)
//   stub.engine.deeplink         the offer's deeplink: a click opens it and reports onDeeplinkCallback (string)
//   stub.engine.appName, stub.engine.appVersion, stub.engine.publisher, stub.engine.permissionUrl,
//   stub.engine.privacyUrl, stub.engine.functionUrl     the app behind a download offer (strings, basead.d.h u()..z())
package com.anythink.core.common.f;

public class l {
    public final String placementId;
    public final String offerId;
    public final String userId;
    public final int width;
    public final int height;

    public final int guideType = Integer.getInteger("stub.engine.guideType", 0);
    public final int sourceType = Integer.getInteger("stub.engine.sourceType", 0);
    public final boolean express = Boolean.getBoolean("stub.engine.express");
    public final boolean hasAppInfo = Boolean.getBoolean("stub.engine.hasAppInfo");
    public final boolean capped = Boolean.getBoolean("stub.engine.capped");
    public final String title = System.getProperty("stub.engine.title");
    public final String description = System.getProperty("stub.engine.description");
    public final String iconUrl = System.getProperty("stub.engine.iconUrl");
    public final String imageUrl = System.getProperty("stub.engine.imageUrl");
    public final String adChoiceIconUrl = System.getProperty("stub.engine.adChoiceIconUrl");
    public final String cta = System.getProperty("stub.engine.cta");
    public final String price = System.getProperty("stub.engine.price");
    public final String deeplink = System.getProperty("stub.engine.deeplink");
    public final String appName = System.getProperty("stub.engine.appName");
    public final String appVersion = System.getProperty("stub.engine.appVersion");
    public final String publisher = System.getProperty("stub.engine.publisher");
    public final String permissionUrl = System.getProperty("stub.engine.permissionUrl");
    public final String privacyUrl = System.getProperty("stub.engine.privacyUrl");
    public final String functionUrl = System.getProperty("stub.engine.functionUrl");

    /** offerId null means "the server's": then stub.engine.offerId is read. */
    public l(String placementId, String offerId, String userId, int width, int height) {
        this.placementId = placementId;
        this.offerId = offerId != null ? offerId : System.getProperty("stub.engine.offerId");
        this.userId = userId;
        this.width = width;
        this.height = height;
    }

    /** The offer's guide type. */
    public int q() {
        return guideType;
    }

    /** The offer's key in the click/impression stores (core.common.d.b / d.c). */
    public String s() {
        return offerId;
    }
}
