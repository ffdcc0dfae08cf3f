/*
 * Stacks a full-size ColorPickerView on top of a background image view in a FrameLayout and
 * forwards color getting, setting and the listener to the picker. The picker is added last, so it
 * draws over the image and gets touches first. Both setSelectedColor overloads end in the picker's
 * setHSV, which reads only hue and saturation.
 */
package com.jaldezo.model_base.widget.rgb_light;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.jaldezo.model_base.R;

public class CustomColorPickerGroup extends FrameLayout {
    private ColorPickerView colorPickerView;
    private View backgroundView; // 作为背景的View
    /**
     * In pixels; the picker keeps the selector centre 60 px from its edges, so the centre stays 40
     * px inside the background.
     */
    private final int BG_MARGINS = 20; // 背景的外边距

    public CustomColorPickerGroup(Context context) {
        super(context);
        init(context);
    }

    public CustomColorPickerGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomColorPickerGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 初始化背景View
        backgroundView = new View(context);
        backgroundView.setBackground(context.getResources().getDrawable(R.drawable.color_wheel_image));
        LayoutParams bgParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bgParams.setMargins(BG_MARGINS, BG_MARGINS, BG_MARGINS, BG_MARGINS);
        // Added before the picker so it lies underneath.
        addView(backgroundView, bgParams);

        // 初始化ColorPickerView
        colorPickerView = new ColorPickerView(context);
        LayoutParams colorPickerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(colorPickerView, colorPickerParams);
    }

    public int getSelectedColor() {
        return colorPickerView.getSelectedColor();
    }

    public void setLightOpen(boolean isLightOpen) {
        colorPickerView.setLightOpen(isLightOpen);
    }

    public float[] getSelectedHSV() {
        return colorPickerView.getHSV();
    }

    public void setOnColorChangedListener(ColorPickerView.OnColorChangedListener listener) {
        colorPickerView.setOnColorChangedListener(listener);
    }

    public void setSelectedColor(int color) {
        float[] hsv = new float[3];
        // Opaque pure red, for example, gives hue 0 and saturation 1, placing the selector at the
        // right edge and the bottom.
        Color.colorToHSV(color, hsv);
        colorPickerView.setHSV(hsv);
    }

    public void setSelectedColor(float[] hsv) {
        // Passed on unchanged, so the array must hold at least hue and saturation.
        colorPickerView.setHSV(hsv);
    }
}
