/*
 * A SeekBar subclass whose three constructors each call the matching SeekBar constructor and then
 * init. Its overrides only forward to SeekBar, so it draws and behaves like a plain SeekBar. The
 * colour popup uses it as the white-temperature slider.
 */
package com.jaldezo.model_base.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Silences the lint check that asks for the AppCompat seek bar instead of the platform one.
 */
@SuppressLint("AppCompatCustomView")
public class CustomerSeekBar extends SeekBar {

    private int extraPadding = 10;

    public CustomerSeekBar(Context context) {
        super(context);
        init();
    }

    public CustomerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
