// Stand-in for ShapeView (com.hjq.shape, not served by the registry): the members this app calls.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Builds a view's rounded, filled and outlined background. */
public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private float radius;
    private int strokeColor;
    private int strokeWidth;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) { solidColor = color; return this; }

    public ShapeDrawableBuilder setRadius(float radius) { this.radius = radius; return this; }

    public ShapeDrawableBuilder setStrokeColor(int color) { strokeColor = color; return this; }

    public ShapeDrawableBuilder setStrokeWidth(int width) { strokeWidth = width; return this; }

    public int getSolidColor() { return solidColor; }

    /** Sets the built shape as the view's background. */
    public void intoBackground() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(solidColor);
        d.setCornerRadius(radius);
        if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor);
        view.setBackground(d);
    }
}
