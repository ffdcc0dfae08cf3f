// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served by the registry): the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A line chart: x axis (line, grid, labels through its renderer), left and right y axes (labels and grid
 * lines), the data drawn by the renderer, and the description. Touch, drag and zoom settings are kept but this
 * stand-in does not zoom or highlight.
 */
public class LineChart extends View implements LineDataProvider {
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    /**
     * The legend is kept so the app can set it, but onDraw never draws it, unlike MPAndroidChart,
     * which draws an enabled legend beside the chart.
     */
    private final Legend legend = new Legend();
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private final ChartAnimator animator = new ChartAnimator(a -> postInvalidateOnAnimation());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private LineChartRenderer renderer = new LineChartRenderer(this, animator, viewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean touchEnabled = true, dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true;
    private boolean pinchZoom, doubleTapToZoom = true, drawGridBackground;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
        invalidate();
    }

    @Override
    public LineData getLineData() { return data; }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    public ChartAnimator getAnimator() { return animator; }

    public LineChartRenderer getRenderer() { return renderer; }

    public void setRenderer(LineChartRenderer renderer) { this.renderer = renderer; }

    public XAxisRenderer getXAxisRenderer() { return xAxisRenderer; }

    public void setXAxisRenderer(XAxisRenderer renderer) { xAxisRenderer = renderer; }

    /** Recomputes the axes from the data. */
    public void notifyDataSetChanged() {
        float xMin = data == null ? 0 : data.getXMin();
        float xMax = data == null ? 1 : data.getXMax();
        float yMin = data == null ? 0 : data.getYMin();
        float yMax = data == null ? 1 : data.getYMax();
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = px(left);
        extraTop = px(top);
        extraRight = px(right);
        extraBottom = px(bottom);
    }

    public void setExtraLeftOffset(float offset) { extraLeft = px(offset); }

    public float getExtraLeftOffset() { return extraLeft / px(1); }

    public void setExtraRightOffset(float offset) { extraRight = px(offset); }

    public float getExtraRightOffset() { return extraRight / px(1); }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setScaleEnabled(boolean enabled) { scaleXEnabled = enabled; scaleYEnabled = enabled; }

    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }

    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }

    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoom; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void animateX(int durationMillis) { animator.animateX(durationMillis, null); }

    public void animateX(int durationMillis, Easing.EasingFunction easing) { animator.animateX(durationMillis, easing); }

    public void animateY(int durationMillis) { animator.animateY(durationMillis, null); }

    public void animateY(int durationMillis, Easing.EasingFunction easing) { animator.animateY(durationMillis, easing); }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0;
        paint.setTextSize(px(axis.getTextSize()));
        float w = 0;
        for (int i = 0; i < axis.mEntryCount; i++) {
            w = Math.max(w, paint.measureText(axis.getValueFormatter().getAxisLabel(axis.mEntries[i], axis)));
        }
        return w + px(6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        notifyDataSetChanged();
        float xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? px(xAxis.getTextSize()) * 1.8f : 0;
        boolean bottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP && xAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        viewPortHandler.restrainViewPort(extraLeft + labelWidth(axisLeft) + px(4), extraTop + (bottom ? px(8) : xLabels),
                extraRight + labelWidth(axisRight) + px(4), extraBottom + (bottom ? xLabels : px(8)));
        leftTransformer.prepareMatrixValuePx(xAxis.mAxisMinimum, xAxis.mAxisMaximum - xAxis.mAxisMinimum,
                axisLeft.mAxisMaximum - axisLeft.mAxisMinimum, axisLeft.mAxisMinimum);
        rightTransformer.prepareMatrixValuePx(xAxis.mAxisMinimum, xAxis.mAxisMaximum - xAxis.mAxisMinimum,
                axisRight.mAxisMaximum - axisRight.mAxisMinimum, axisRight.mAxisMinimum);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(viewPortHandler.getContentRect(), paint);
        }
        drawYAxis(canvas, axisLeft, leftTransformer, true);
        drawYAxis(canvas, axisRight, rightTransformer, false);
        xAxisRenderer.renderGridLines(canvas);
        xAxisRenderer.renderAxisLine(canvas);
        xAxisRenderer.renderAxisLabels(canvas, px(xAxis.getTextSize()));
        renderer.drawData(canvas);
        if (description.isEnabled() && description.getText() != null) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(px(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - px(4), getHeight() - px(4), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) return;
        float[] pts = new float[axis.mEntryCount * 2];
        for (int i = 0; i < axis.mEntryCount; i++) pts[i * 2 + 1] = axis.mEntries[i];
        trans.pointValuesToPixel(pts);
        paint.setStrokeWidth(axis.getGridLineWidth());
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = pts[i * 2 + 1];
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(axis.getTextColor());
                paint.setTextSize(px(axis.getTextSize()));
                paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = left ? viewPortHandler.contentLeft() - px(4) : viewPortHandler.contentRight() + px(4);
                canvas.drawText(axis.getValueFormatter().getAxisLabel(axis.mEntries[i], axis), x, y + px(axis.getTextSize()) / 3f, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(axis.getAxisLineWidth());
            float x = left ? viewPortHandler.contentLeft() : viewPortHandler.contentRight();
            canvas.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), paint);
        }
    }
}
