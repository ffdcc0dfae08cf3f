/*
 * Draws a draggable round selector whose horizontal position picks a hue (360 at the left edge
 * down to 0 at the right) and whose vertical position picks a saturation (0 at the top, 1 at the
 * bottom), with value always 1. Touches move the selector, clamp it inside an inset of
 * selectorRadius + padding, recompute hue and saturation, and report to the listener on every down
 * or move and again on release. setHSV works the other way, storing hue and saturation and placing
 * the selector, and onSizeChanged re-places it from the stored values once the real size is known.
 */
package com.jaldezo.model_base.widget.rgb_light;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

public class ColorPickerView extends View {

    /**
     * Shared by the ring and the fill in onDraw, so style and color are set again before each
     * circle.
     */
    private Paint paint = new Paint();
    private float selectorX = 0; // 实际位置在onSizeChanged中设置
    private float selectorY = 0; // 实际位置在onSizeChanged中设置
    private float selectedHue = 0; // 色调，范围为0-360
    /**
     * Stays within 0 to 1, because touch positions are clamped before being divided by the inner
     * height.
     */
    private float selectedSaturation = 0; // 饱和度
    private float selectorRadius = 30; // 选择器的半径
    private float padding = 30; // 方框的内边距
    private boolean isLightOpen = true; // 灯光是否打开
    /**
     * Set by setHSV and cleared by the next onSizeChanged.
     */
    private boolean initValue = false;

    public interface OnColorChangedListener {
        void onColorChanged(float[] hsv);
        void onStopColorChange(float[] hsv);
    }

    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        // 初始化阴影画笔
        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A translucent black disk blurred by selectorRadius - 4 = 26 px, giving a soft shadow
        // around the selector.
        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setColor(Color.parseColor("#8C000000")); // 半透明黑色
        // 设置阴影宽度
        float shadowWidth = selectorRadius - 4f; // 阴影宽度
        // 设置阴影
        glowPaint.setMaskFilter(new BlurMaskFilter(shadowWidth, BlurMaskFilter.Blur.NORMAL));
    }

    private Paint glowPaint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The shadow goes first so the ring and fill cover its centre and only the blurred edge
        // shows.
        canvas.drawCircle(selectorX, selectorY, selectorRadius, glowPaint);
        // 绘制选择器
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setAntiAlias(true);
        // An 8 px stroke centred on radius 30 spans 26 to 34; the fill below reaches 28, so a
        // white ring from 28 to 34 stays visible.
        canvas.drawCircle(selectorX, selectorY, selectorRadius, paint);
        paint.setStyle(Paint.Style.FILL); // 恢复填充模式
        // Grey replaces the chosen color while the light is off, but the stored hue and saturation
        // are kept.
        paint.setColor(isLightOpen ? getSelectedColor() : Color.parseColor("#4E5969")); // 设置选择器的颜色
        canvas.drawCircle(selectorX, selectorY, selectorRadius - 2, paint); // 绘制选择器
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (initValue) {
            // 根据已设置的色调和饱和度计算选择器的位置
            selectorX = (getWidth() - 2 * (selectorRadius + padding)) * (1 - (selectedHue / 360f)) + selectorRadius + padding;
            selectorY = (getHeight() - 2 * (selectorRadius + padding)) * selectedSaturation + selectorRadius + padding;
            initValue = false;
            invalidate();
        } else {
            // Keep the selector on the stored hue and saturation; the initial hue 0 and saturation 0 give the top-right spot.
            selectorX = (getWidth() - 2 * (selectorRadius + padding)) * (1 - (selectedHue / 360f)) + selectorRadius + padding;
            selectorY = (getHeight() - 2 * (selectorRadius + padding)) * selectedSaturation + selectorRadius + padding;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 更新选择器的位置
                selectorX = event.getX();
                selectorY = event.getY();
                // 确保选择器在有效区域内
                selectorX = Math.max(selectorRadius + padding, Math.min(selectorX, getWidth() - selectorRadius - padding));
                selectorY = Math.max(selectorRadius + padding, Math.min(selectorY, getHeight() - selectorRadius - padding));
                // 根据选择器的位置更新色调和饱和度
                float normalizedX = (selectorX - selectorRadius - padding) / (getWidth() - 2 * (selectorRadius + padding));
                selectedHue = 360 * (1 - normalizedX); // 色调从360度到0度
                // With height 360 and y = 120, saturation = (120 - 60) / 240 = 0.25.
                selectedSaturation = (selectorY - selectorRadius - padding) / (getHeight() - 2 * (selectorRadius + padding));
                invalidate();

                if (listener != null) {
                    listener.onColorChanged(new float[]{selectedHue, selectedSaturation, 1f});
                }
                break;
            // Reports the last computed values without moving the selector; any other action,
            // cancel included, goes to the superclass.
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onStopColorChange(new float[]{selectedHue, selectedSaturation, 1f});
                }
                break;
            default:
                return super.onTouchEvent(event);
        }
        // Returning true for ACTION_DOWN is what keeps the following move and up events coming to
        // this view.
        return true; // 消耗事件
    }

    public int getSelectedColor() {
        return Color.HSVToColor(new float[]{selectedHue, selectedSaturation, 1f});
    }

    public float[] getHSV() {
        return new float[]{selectedHue, selectedSaturation, 1f};
    }

    public void setHSV(float[] hsv) {
        // Needs at least two entries; returns without redrawing when the values already match the
        // current selection.
        if (isSimilar(new float[]{hsv[0], hsv[1], 1f})) {
            return;
        }
        this.selectedHue = hsv[0];
        this.selectedSaturation = hsv[1];
        initValue = true;
        // Before layout the width and height are 0, so this position is only provisional until
        // onSizeChanged recomputes it.
        selectorX = (getWidth() - 2 * (selectorRadius + padding)) * (1 - (selectedHue / 360f)) + selectorRadius + padding;
        selectorY = (getHeight() - 2 * (selectorRadius + padding)) * selectedSaturation + selectorRadius + padding;
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setLightOpen(boolean lightOpen) {
        isLightOpen = lightOpen;
        invalidate();
    }

    private boolean isSimilar(float[] hsv) {
        // Truncates hue to whole degrees and saturation to two decimals, e.g. 123.7 and 0.456
        // become 123 and 0.45, then compares exactly with the given array.
        float[] current = new float[]{(int) selectedHue, ((int) (selectedSaturation * 100)) / 100f, 1f};
        return Arrays.equals(current, hsv);
    }
}
