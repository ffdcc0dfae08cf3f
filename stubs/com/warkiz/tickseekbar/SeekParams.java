// Stand-in for TickSeekBar 0.1 (com.warkiz.tickseekbar, not served by the registry): the members this app calls.
package com.warkiz.tickseekbar;

/** Where the thumb is: progress (rounded), progressFloat, whether the user moved it. */
public class SeekParams {
    public final TickSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
