// Stand-in for viewpagerindicator (com.zhpan.indicator, not served by the registry): the members this app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots for the pages of a ViewPager2, the current one in the checked colour; it follows the pager.
 * Slide modes and indicator styles other than plain circles are drawn as circles.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF333333;
    private float sliderWidth;
    private float sliderHeight;
    private int slideMode;
    private int indicatorStyle;
    private int pageCount;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = sliderHeight = 8 * getResources().getDisplayMetrics().density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float width) { sliderWidth = width; requestLayout(); }

    public void setSliderHeight(float height) { sliderHeight = height; requestLayout(); }

    public void setSlideMode(int mode) { slideMode = mode; }

    public void setIndicatorStyle(int style) { indicatorStyle = style; }

    public void setupWithViewPager(ViewPager2 pager) {
        pageCount = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        current = pager.getCurrentItem();
        // Only onPageSelected is heard here, so the checked dot jumps once the page settles; the
        // library also follows onPageScrolled, which its sliding modes use to move the checked
        // slider during a swipe.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                if (pager.getAdapter() != null) pageCount = pager.getAdapter().getItemCount();
                requestLayout();
                invalidate();
            }
        });
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (pageCount * sliderWidth * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) sliderHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(sliderWidth, sliderHeight) / 2f;
        float start = (getWidth() - pageCount * sliderWidth * 2) / 2f + sliderWidth;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawCircle(start + i * sliderWidth * 2, getHeight() / 2f, r, paint);
        }
    }
}
