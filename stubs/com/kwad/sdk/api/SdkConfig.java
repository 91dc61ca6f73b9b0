// Stand-in for the ks ad SDK's SdkConfig (not the real SDK): only the members this project calls.
// The config keeps what its builder was given.
package com.kwad.sdk.api;

public class SdkConfig {

    final String appId;
    final boolean canReadICCID;
    final boolean canReadMacAddress;
    final boolean canReadNearbyWifiList;
    final KsCustomController customController;

    SdkConfig(Builder builder) {
        appId = builder.appId;
        canReadICCID = builder.canReadICCID;
        canReadMacAddress = builder.canReadMacAddress;
        canReadNearbyWifiList = builder.canReadNearbyWifiList;
        customController = builder.customController;
    }

    public static class Builder {
        private String appId;
        private boolean canReadICCID;
        private boolean canReadMacAddress;
        private boolean canReadNearbyWifiList;
        private KsCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder canReadICCID(boolean canReadICCID) {
            this.canReadICCID = canReadICCID;
            return this;
        }

        public Builder canReadMacAddress(boolean canReadMacAddress) {
            this.canReadMacAddress = canReadMacAddress;
            return this;
        }

        public Builder canReadNearbyWifiList(boolean canReadNearbyWifiList) {
            this.canReadNearbyWifiList = canReadNearbyWifiList;
            return this;
        }

        public Builder customController(KsCustomController customController) {
            this.customController = customController;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
