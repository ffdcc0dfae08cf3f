// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator, not served by the registry): the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A rounded line along the bottom under the current title, following the swipe. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is as wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<int[]> bounds = new ArrayList<>();
    private List<Integer> colors = Arrays.asList(0xFF333333);
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * getResources().getDisplayMetrics().density;
        lineWidth = 10 * getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }

    /**
     * Only modes 0 and 2 are defined here; the library's mode 1, which sizes the line to the
     * title's content, falls to the title-width path.
     */
    public void setMode(int mode) { this.mode = mode; invalidate(); }

    public float getLineHeight() { return lineHeight; }

    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; invalidate(); }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; invalidate(); }

    public float getRoundRadius() { return roundRadius; }

    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; invalidate(); }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<int[]> titleBounds) {
        bounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (bounds.isEmpty()) return;
        int[] cur = bounds.get(Math.min(position, bounds.size() - 1));
        int[] next = bounds.get(Math.min(position + 1, bounds.size() - 1));
        float left = cur[0] + (next[0] - cur[0]) * positionOffset;
        float right = cur[1] + (next[1] - cur[1]) * positionOffset;
        if (mode == MODE_EXACTLY) {
            float centre = (left + right) / 2;
            left = centre - lineWidth / 2;
            right = centre + lineWidth / 2;
        }
        rect.set(left, getHeight() - lineHeight, right, getHeight());
        // The library blends from the page's colour to the next one by positionOffset and cycles
        // through the list by position modulo its size; here the colour jumps, and positions past
        // the end keep the last colour.
        paint.setColor(colors.isEmpty() ? 0xFF333333 : colors.get(Math.min(position, colors.size() - 1)));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
