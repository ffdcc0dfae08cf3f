/*
 * GalleryLayoutManager calls this for each child after layout and scrolling, turning the clamped
 * offset into a scale and alpha around the view's own center.
 */
package com.jaldezo.module_device.util.recy;

import android.view.View;

/**
 * 画廊变换：中心的一项原大，两侧按离中心的距离缩小到 0.8，并略微变淡。
 */
public class Transformer implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        // At fraction ±0.5 the scale is 0.9 and the alpha 0.8; at ±1 they are 0.8 and 0.6.
        float scale = 1 - 0.2f * Math.abs(fraction);
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setAlpha(1 - 0.4f * Math.abs(fraction));
    }
}
