// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, not served by the registry): the members this app calls.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** How much of the data is shown along x and y (0..1), animated; each step redraws the chart. */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() { return mPhaseX; }

    public float getPhaseY() { return mPhaseY; }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.setInterpolator(easing != null ? easing : Easing.Linear);
        a.addUpdateListener(v -> mPhaseX = (float) v.getAnimatedValue());
        a.addUpdateListener(listener);
        a.start();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.setInterpolator(easing != null ? easing : Easing.Linear);
        a.addUpdateListener(v -> mPhaseY = (float) v.getAnimatedValue());
        a.addUpdateListener(listener);
        a.start();
    }
}
