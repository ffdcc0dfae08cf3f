// Stand-in for HMS ScanKit (com.huawei.hms, not served by the registry): a plain stand-in, no camera scanning or barcode codec behind it.
package com.huawei.hms.ml.scan;

import android.graphics.Color;

/** Colours of a built code picture. */
public class HmsBuildBitmapOption {
    public final int bitmapColor;
    public final int backgroundColor;

    private HmsBuildBitmapOption(int bitmapColor, int backgroundColor) {
        this.bitmapColor = bitmapColor;
        this.backgroundColor = backgroundColor;
    }

    public static class Creator {
        private int bitmapColor = Color.BLACK;
        private int backgroundColor = Color.WHITE;

        public Creator setBitmapColor(int color) { bitmapColor = color; return this; }

        public Creator setBitmapBackgroundColor(int color) { backgroundColor = color; return this; }

        public HmsBuildBitmapOption create() { return new HmsBuildBitmapOption(bitmapColor, backgroundColor); }
    }
}
