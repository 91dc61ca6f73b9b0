// Stand-in for the ad SDK's TTCustomController (not the real SDK): only passed to
// TTAdConfig.Builder.customController by this project; it has no members of its own here.
package com.bytedance.sdk.openadsdk;

public class TTCustomController {
}
