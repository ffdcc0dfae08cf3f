// Stand-in for HMS ScanKit (com.huawei.hms, not served by the registry): a plain stand-in, no camera scanning or barcode codec behind it.
package com.huawei.hms.ml.scan;

import android.graphics.Point;

/** A decoded code: its text and corners. */
public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 4;
    public static final int EAN8_SCAN_TYPE = 1 << 7;
    public static final int EAN13_SCAN_TYPE = 1 << 8;
    public static final int UPCCODE_A_SCAN_TYPE = 1 << 11;
    public static final int CODE39_SCAN_TYPE = 1 << 2;
    public static final int CODE93_SCAN_TYPE = 1 << 3;
    public static final int CODE128_SCAN_TYPE = 1 << 6;

    private final String originalValue;
    private final Point[] cornerPoints;

    public HmsScan(String originalValue, Point[] cornerPoints) {
        this.originalValue = originalValue;
        this.cornerPoints = cornerPoints;
    }

    public String getOriginalValue() { return originalValue; }

    public Point[] getCornerPoints() { return cornerPoints; }
}
