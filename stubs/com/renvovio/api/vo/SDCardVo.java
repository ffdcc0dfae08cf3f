// Stand-in for the IVIEWS/Lancens P2P AV SDK (vendor classes and JNI libraries not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.renvovio.api.vo;

import java.io.Serializable;

/** The device's SD card state: status, total and free space. */
public class SDCardVo implements Serializable {
    private final int status;
    private final int total;
    private final int free;

    public SDCardVo(int status, int total, int free) {
        this.status = status;
        this.total = total;
        this.free = free;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public int getFree() {
        return free;
    }
}
