// Stand-in for the IVIEWS/Lancens P2P AV SDK (vendor classes and JNI libraries not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.renvovio.api.vo;

import java.io.Serializable;

/** The device's stream resolution setting. */
public class ResolutionVo implements Serializable {
    private final byte resolution;
    private final byte reserved;

    public ResolutionVo(byte resolution, byte reserved) {
        this.resolution = resolution;
        this.reserved = reserved;
    }

    public byte getResolution() {
        return resolution;
    }

    public byte getReserved() {
        return reserved;
    }
}
