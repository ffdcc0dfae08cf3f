// Stand-in for HMS ScanKit (com.huawei.hms, not served by the registry): a plain stand-in, no camera scanning or barcode codec behind it.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * No barcode codec here: decoding finds nothing, and a "code" picture shows its content as plain text in a
 * frame (readable by a person, not by a scanner).
 */
public final class ScanUtil {
    private ScanUtil() { }

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        return new HmsScan[0];
    }

    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options) {
        HmsBuildBitmapOption o = options != null ? options : new HmsBuildBitmapOption.Creator().create();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(o.backgroundColor);
        Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
        frame.setColor(o.bitmapColor);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(width / 40f);
        canvas.drawRect(width / 40f, height / 40f, width - width / 40f, height - height / 40f, frame);
        TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(o.bitmapColor);
        text.setTextSize(width / 16f);
        int margin = width / 10;
        StaticLayout layout = StaticLayout.Builder.obtain(content == null ? "" : content, 0,
                content == null ? 0 : content.length(), text, width - 2 * margin).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        canvas.translate(margin, Math.max(margin, (height - layout.getHeight()) / 2f));
        layout.draw(canvas);
        canvas.restore();
        return bitmap;
    }
}
