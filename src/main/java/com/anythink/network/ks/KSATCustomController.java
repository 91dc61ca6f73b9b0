package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

/**
 * The app's privacy choices for the ks SDK. The app subclasses it and hands it to
 * KSATInitManager.setKSATCustomController before the first load; InitTask copies the answers into
 * the SDK config when it initializes the SDK.
 */
public abstract class KSATCustomController {

    public abstract boolean getCanReadMacAddress();

    public abstract boolean getCanReadICCID();

    public abstract boolean getCanReadNearbyWifiList();

    /**
     * The SDK's own controller to pass on, or null for none.
     */
    public abstract KsCustomController getKsCustomeController();
}
