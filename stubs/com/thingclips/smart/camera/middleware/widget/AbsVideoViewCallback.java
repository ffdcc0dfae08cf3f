// Stand-in for the Tuya (Thing) camera SDK (vendor repository only, not served): the members module_device calls; a camera here never streams.
package com.thingclips.smart.camera.middleware.widget;

/** What the camera view tells the app: its surface was created, it was tapped. */
public abstract class AbsVideoViewCallback {
    public void onCreated(Object view) {
    }

    public void videoViewClick() {
    }
}
