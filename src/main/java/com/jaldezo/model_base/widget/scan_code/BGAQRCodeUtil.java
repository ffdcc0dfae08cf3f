/*
 * Reads a QR or Data Matrix code from an image picked from the gallery. analyzeQrCode loads the
 * picked URI at reduced size through decodeSampledBitmap, runs the HMS scan kit on it in photo
 * mode and returns the raw text of the first result. A missing URI, an image that cannot be read
 * or an image with no code all give null.
 */
package com.jaldezo.model_base.widget.scan_code;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.InputStream;

/**
 * 相册图片识别二维码
 */
public class BGAQRCodeUtil {

    private BGAQRCodeUtil() {
    }

    /**
     * 识别相册返回的图片中的二维码，失败返回 null（在子线程调用）
     */
    public static String analyzeQrCode(Context context, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Bitmap bitmap = decodeSampledBitmap(context, data.getData(), 1080);
        if (bitmap == null) {
            return null;
        }
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                .setPhotoMode(true)
                .create();
        HmsScan[] result = ScanUtil.decodeWithBitmap(context, bitmap, options);
        if (result != null && result.length > 0 && result[0] != null) {
            return result[0].getOriginalValue();
        }
        return null;
    }

    /**
     * 按最大边长采样加载图片，避免大图占用过多内存
     */
    private static Bitmap decodeSampledBitmap(Context context, Uri uri, int maxSize) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // This stream is read for the bounds only; the real decode opens a second one, because
            // this one cannot be rewound.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // Doubles the sample until both sides fit: a 4000x3000 image needs 4 and becomes
            // 1000x750, since 2 still leaves 2000 px. A failed bounds read leaves sizes of -1, so
            // the sample stays 1.
            while (bounds.outWidth / sample > maxSize || bounds.outHeight / sample > maxSize) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
