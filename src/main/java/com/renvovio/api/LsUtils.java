/*
 * Static helpers that report the device model and decode image bytes into a Bitmap, rotating it
 * when a non-zero angle is given.
 */
package com.renvovio.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

public class LsUtils {

    public static String getModel(){
        return Build.MODEL;
    }

    /**
     * bytes.length is read before any null check, so null input throws here, while the
     * four-argument overload returns null.
     */
    public static Bitmap getBitmapFromBytes(byte[] bytes, BitmapFactory.Options options, int rotation) {
        return getBitmapFromBytes(bytes, bytes.length, options, rotation);
    }

    public static Bitmap getBitmapFromBytes(byte[] bytes, int length, BitmapFactory.Options options, int rotation) {
        Bitmap bitmap = null;
        if (bytes != null) {
            if (options != null) {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, length,
                        options);
            } else {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, length);
            }
            // A failed decode yields null, which getRotateBitmap passes straight through.
            if (rotation != 0) {
                bitmap = getRotateBitmap(bitmap, rotation);
            }
        }
        return bitmap;
    }

    public static Bitmap getRotateBitmap(Bitmap b, int rotateDegree) {
        if (b != null && rotateDegree != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotateDegree);
            // With a 90-degree matrix the result swaps dimensions, e.g. 640x480 becomes 480x640;
            // the input bitmap is not recycled.
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(),
                    matrix, true);
        }
        return b;
    }
}
