/*
 * Extends the chart library's x-axis renderer. After the normal axis line is drawn, it adds a
 * short vertical tick at each axis entry, hanging below the bottom of the chart content area.
 * Every tick is 8 pixels long and drawn with a 2-pixel grey stroke.
 */
package com.jaldezo.model_base.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {

    private final float tickLength;
    private final Paint tickPaint;

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        tickLength = 8f; // 自定义竖线长度
        tickPaint = new Paint();
        tickPaint.setColor(Color.parseColor("#525766"));
        tickPaint.setStrokeWidth(2f);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        super.renderAxisLine(c);
        // No ticks are drawn when the axis or its line is disabled, the same condition under which
        // the super call draws no line.
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled())
            return;

        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            // Holds interleaved x,y pairs, the layout pointValuesToPixel expects. For example,
            // entries 0, 5 and 10 give [0,0,5,0,10,0]. The converted y values are never read.
            float[] positions = new float[mXAxis.mEntryCount * 2];
            for (int i = 0; i < positions.length; i += 2) {
                // 设置x轴每个竖线对应的位置
                positions[i] = mXAxis.mEntries[i / 2]; // 水平方向上的位置
                positions[i + 1] = 0f; // 垂直方向上的位置
            }

            // 将坐标值转换为像素位置
            mTrans.pointValuesToPixel(positions);

            // 获取X轴的底部位置
            float y = mViewPortHandler.contentBottom();
            // 循环绘制每个位置的竖线
            for (int i = 0; i < positions.length; i += 2) {
                // Canvas y grows downward, so each tick runs from contentBottom to 8 px below it.
                c.drawLine(positions[i], y, positions[i], y+tickLength, tickPaint);
            }
        }
    }
}
