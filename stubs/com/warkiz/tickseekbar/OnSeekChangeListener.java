// Stand-in for TickSeekBar 0.1 (com.warkiz.tickseekbar, not served by the registry): the members this app calls.
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
