// Stand-in for the Tuya (Thing) camera SDK (vendor repository only, not served): the members module_device calls; a camera here never streams.
package com.thingclips.smart.camera.ipccamerasdk.p2p;

/** The P2P camera's play modes. */
public interface ICameraP2P {
    enum PLAYMODE {
        LIVE, PLAYBACK
    }
}
