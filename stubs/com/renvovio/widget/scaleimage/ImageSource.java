// Stands in for the Lancens camera SDK's com.renvovio.widget.scaleimage.ImageSource (not in the tree): the picture a RxScaleImageView shows.
package com.renvovio.widget.scaleimage;

import android.graphics.Bitmap;

public final class ImageSource {

    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** A picture held in memory (a decoded video frame). */
    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) throw new NullPointerException("Bitmap must not be null");
        return new ImageSource(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
