// Stand-in for the mediation host's placement unit setting (not the real host): only what the project's adapters and the engine stand-in use.
package com.anythink.core.common.f;

/** The unit a server extra hands to an engine loader; it names the placement the loader asks for. */
public class m {
    public final String placementId;

    public m(String placementId) {
        this.placementId = placementId;
    }
}
