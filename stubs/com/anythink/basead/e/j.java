// Stand-in for the host ad engine's video ad event listener (not the real engine): the callbacks this project implements.
package com.anythink.basead.e;

public interface j extends a {
    void onRewarded();

    void onVideoAdPlayStart();

    void onVideoAdPlayEnd();
}
