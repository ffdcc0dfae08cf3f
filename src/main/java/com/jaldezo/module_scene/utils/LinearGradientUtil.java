/*
 * Interpolates between a start color and an end color one channel at a time. The setters change
 * the endpoints in place, and every call reads their current values. getColor packs the result
 * with alpha forced to 255 and drops the endpoints' alpha. getRgb returns the same three channels
 * unpacked.
 */
package com.jaldezo.module_scene.utils;

import android.graphics.Color;

/**
 * 按比例计算起始颜色与终止颜色之间的渐变色
 */
public class LinearGradientUtil {

    private int mStartColor;//渐变色起始颜色
    private int mEndColor;//渐变色终止颜色

    public LinearGradientUtil(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
    }

    public void setStartColor(int startColor) {
        mStartColor = startColor;
    }

    public void setEndColor(int endColor) {
        mEndColor = endColor;
    }

    /**
     * @param ratio 渐变比例
     */
    public int getColor(float ratio) {
        int strR = Color.red(mStartColor);
        int strG = Color.green(mStartColor);
        int strB = Color.blue(mStartColor);
        int endR = Color.red(mEndColor);
        int endG = Color.green(mEndColor);
        int endB = Color.blue(mEndColor);
        // Adding 0.5 before truncation rounds to the nearest value. With a start red of 0, an end
        // red of 255 and a ratio of 0.5, the result is 0 + 127.5 + 0.5 = 128. With a start of 255
        // and an end of 0, the result is 255 - 127.5 + 0.5 = 128. For a ratio between 0 and 1,
        // each channel stays between its two endpoints.
        int newR = (int) (strR + ((endR - strR) * ratio + 0.5));
        int newG = (int) (strG + ((endG - strG) * ratio + 0.5));
        int newB = (int) (strB + ((endB - strB) * ratio + 0.5));
        return Color.argb(255, newR, newG, newB);
    }

    /**
     * 返回该渐变比例下的rgb值
     * @param ratio 渐变比例
     */
    public int[] getRgb(float ratio) {
        int strR = Color.red(mStartColor);
        int strG = Color.green(mStartColor);
        int strB = Color.blue(mStartColor);
        int endR = Color.red(mEndColor);
        int endG = Color.green(mEndColor);
        int endB = Color.blue(mEndColor);
        // Uses the same arithmetic as getColor, so for the same ratio the array matches the red,
        // green and blue of getColor's result.
        int newR = (int) (strR + ((endR - strR) * ratio + 0.5));
        int newG = (int) (strG + ((endG - strG) * ratio + 0.5));
        int newB = (int) (strB + ((endB - strB) * ratio + 0.5));
        return new int[]{newR, newG, newB};
    }

    /**
     * 将rgb合成的颜色值除以终止颜色与起始颜色之差，结果做取整计算
     */
    public int getRadio(int red, int green, int blue) {
        return Math.round(Color.argb(255, red, green, blue) / (mEndColor - mStartColor));
    }
}
