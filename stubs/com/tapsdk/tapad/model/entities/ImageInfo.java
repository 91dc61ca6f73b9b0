// Stand-in for the ad SDK's ImageInfo (not the real SDK): only the members this project calls.
package com.tapsdk.tapad.model.entities;

public class ImageInfo {
    public String imageUrl;

    public ImageInfo(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
