// Stand-in for the host ad engine's load listener (not the real engine): the callbacks this project implements.
package com.anythink.basead.e;

public interface c {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadFailed(com.anythink.basead.c.e error);
}
