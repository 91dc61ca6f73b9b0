// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

// Marker for the event objects the host hands to an adapter or an ad (e.g. a download listener).
public interface ATEventInterface {
}
