// Stand-in for the Tuya (Thing) camera SDK (vendor repository only, not served): the members module_device calls; a camera here never streams.
package com.thingclips.smart.android.camera.sdk.api;

import com.thingclips.smart.camera.middleware.p2p.IThingSmartCameraP2P;

/** Makes the P2P session object of a camera. */
public interface IThingIPCCore {
    IThingSmartCameraP2P createCameraP2P(String devId);

    int getP2PType(String devId);
}
