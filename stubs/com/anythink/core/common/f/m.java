// Stand-in for the mediation host's placement unit setting (not the real host): only what the project's adapters and the engine stand-in use.
package com.anythink.core.common.f;

/**
 * The unit a server extra hands to an engine loader; it names the placement the loader asks for
 * and, for a placement that serves one of the host's own offers, that offer (null otherwise).
 */
public class m {
    public final String placementId;
    public final String offerId;

    public m(String placementId) {
        this(placementId, null);
    }

    public m(String placementId, String offerId) {
        this.placementId = placementId;
        this.offerId = offerId;
    }
}
