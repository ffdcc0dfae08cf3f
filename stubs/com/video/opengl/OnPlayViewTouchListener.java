// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the members the XM camera screens call; no camera behind it, so nothing streams.
package com.video.opengl;

import android.view.MotionEvent;
import android.view.View;

/** Gestures on a play view. */
public interface OnPlayViewTouchListener {
    void onScale(float scale, float level, View view, MotionEvent event);

    void onTrans(float x, float y);

    void onBoundary(boolean left, boolean right);
}
