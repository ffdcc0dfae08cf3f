/*
 * Holds one colour as three ints with no clamping, so out-of-range values pass through; for
 * example, 50 percent saturation corresponds to s = 500 on the 0 to 1000 scale.
 */
package com.ralvenia.tuya.api.bean.code;

import java.io.Serializable;

/**
 * 涂鸦彩光 colour_data：{"h":0-360,"s":0-1000,"v":0-1000}（换算值为百分比）
 */
public class TuyaColourData implements Serializable {
    private int h; // 色相
    private int s; // 饱和度
    private int v; // 亮度

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }
}
