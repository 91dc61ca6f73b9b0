// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

import org.json.JSONObject;

// What a network puts into the host's server-side bid request.
public abstract class ATBidRequestInfo {
    public abstract JSONObject toRequestJSONObject();
}
