// Stand-in for BlurView 1.6 (eightbitlab.com.blurview, not served by the registry): the members this app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

/** Blurs by scaling the picture down by the radius and back up with filtering (no RenderScript here). */
public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) { }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        float factor = Math.max(1f, blurRadius);
        int w = Math.max(1, (int) (bitmap.getWidth() / factor));
        int h = Math.max(1, (int) (bitmap.getHeight() / factor));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
