/*
 * Turns an HSV triple into a colour after normalising the inputs.
 */
package com.jaldezo.model_base.widget.rgb_light;

import android.graphics.Color;

/**
 * 色环颜色换算：色相 0-360°，饱和度与亮度 0-1
 */
public class RingColorUnit {

    private RingColorUnit() {
    }

    /**
     * hsv 转颜色值，饱和度与亮度超出 0-1 时取边界
     */
    public static int HSVToColor(float[] hsv) {
        float h = hsv[0] % 360f;
        // Java's % keeps the sign, so a hue of -30 stays -30 and becomes 330 here.
        if (h < 0) h += 360f;
        float s = Math.max(0f, Math.min(1f, hsv[1]));
        float v = Math.max(0f, Math.min(1f, hsv[2]));
        return Color.HSVToColor(new float[]{h, s, v});
    }
}
