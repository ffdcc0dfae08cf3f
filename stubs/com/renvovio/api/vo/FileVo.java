// Stand-in for the IVIEWS/Lancens P2P AV SDK (vendor classes and JNI libraries not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.renvovio.api.vo;

import java.io.Serializable;

/** One block of a recording being downloaded from the device. */
public class FileVo implements Serializable {
    public static final byte FLAG_MKV = 1;
    public static final byte FLAG_MOV = 2;
    public static final byte FLAG_AVI = 3;

    private final byte state;
    private final long startTime;
    private final long totalSize;
    private final int blockNum;
    private final int blockOffset;
    private int offset;
    private final byte flag;
    private final byte[] current;

    public FileVo(byte state, long startTime, long totalSize, int blockNum, int blockOffset, int offset, byte flag, byte[] current) {
        this.state = state;
        this.startTime = startTime;
        this.totalSize = totalSize;
        this.blockNum = blockNum;
        this.blockOffset = blockOffset;
        this.offset = offset;
        this.flag = flag;
        this.current = current;
    }

    public byte getState() {
        return state;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getBlockNum() {
        return blockNum;
    }

    public int getBlockOffset() {
        return blockOffset;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public byte getFlag() {
        return flag;
    }

    public byte[] getCurrent() {
        return current;
    }
}
