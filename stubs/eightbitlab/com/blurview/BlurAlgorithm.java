// Stand-in for BlurView 1.6 (eightbitlab.com.blurview, not served by the registry): the members this app calls.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/** Blurs a picture. */
public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
