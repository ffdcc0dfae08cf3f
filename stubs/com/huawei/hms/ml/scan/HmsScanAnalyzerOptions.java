// Stand-in for HMS ScanKit (com.huawei.hms, not served by the registry): a plain stand-in, no camera scanning or barcode codec behind it.
package com.huawei.hms.ml.scan;

/** Which codes to look for in a picture. */
public class HmsScanAnalyzerOptions {
    public final int[] scanTypes;
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(int[] scanTypes, boolean photoMode) {
        this.scanTypes = scanTypes;
        this.photoMode = photoMode;
    }

    public static class Creator {
        private int[] scanTypes = {HmsScan.QRCODE_SCAN_TYPE};
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... more) {
            scanTypes = new int[more.length + 1];
            scanTypes[0] = type;
            System.arraycopy(more, 0, scanTypes, 1, more.length);
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) { this.photoMode = photoMode; return this; }

        public HmsScanAnalyzerOptions create() { return new HmsScanAnalyzerOptions(scanTypes, photoMode); }
    }
}
