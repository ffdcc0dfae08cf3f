// Stand-in for TickSeekBar 0.1 (com.warkiz.tickseekbar, not served by the registry): the members this app calls.
package com.warkiz.tickseekbar;

/** Fills one colour per tick (the array has a slot for each tick); true keeps the colours. */
public interface ColorCollector {
    boolean collectTickColor(int[] colorIntArr);
}
