// Stand-in for the Tuya (Thing) camera SDK (vendor repository only, not served): the members module_device calls; a camera here never streams.
package com.thingclips.smart.camera.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The camera's video view: a plain surface placeholder (nothing is ever drawn on it, no frames arrive). A tap is
 * passed to the callback, as the SDK's view does.
 */
public class ThingCameraView extends FrameLayout {
    private AbsVideoViewCallback callback;
    private View surface;
    private boolean resumed;
    private boolean fullScale;

    public ThingCameraView(Context context) {
        this(context, null);
    }

    public ThingCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (callback != null) callback.videoViewClick();
        });
    }

    public void setViewCallback(AbsVideoViewCallback callback) {
        this.callback = callback;
    }

    /** Makes the surface for a device's video and tells the callback. */
    public void createVideoView(String devId) {
        if (surface == null) {
            surface = new View(getContext());
            surface.setTag(devId);
            addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (callback != null) callback.onCreated(surface);
    }

    public Object createdView() {
        return surface;
    }

    public void setMonitorFullScale() {
        fullScale = true;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }
}
