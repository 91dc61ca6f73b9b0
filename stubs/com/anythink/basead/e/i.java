// Stand-in for the host ad engine's event info (not the real engine): only the members this project reads.
package com.anythink.basead.e;

/** Codes of one show/click event: for a click, the x (a) and y (b) of the touch on the ad view; 0 when there was none. */
public class i {
    public int a;
    public int b;

    public i(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
