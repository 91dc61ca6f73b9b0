// Stand-in for the ks ad SDK's KsCustomController (not the real SDK): only what this project uses.
// The app hands one to the SDK config (KSATCustomController.getKsCustomeController); no member of it is called.
package com.kwad.sdk.api;

public class KsCustomController {
}
