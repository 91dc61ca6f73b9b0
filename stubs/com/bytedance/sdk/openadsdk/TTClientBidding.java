// Stand-in for the ad SDK's TTClientBidding (not the real SDK): only the members this project
// calls. Every stand-in ad records what these get (read back through StubAd's getters).
package com.bytedance.sdk.openadsdk;

public interface TTClientBidding {
    void win(Double price);

    void loss(Double price, String reason, String winner);

    void setPrice(Double price);
}
