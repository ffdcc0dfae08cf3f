// Stand-in for BlurView 1.6 (eightbitlab.com.blurview, not served by the registry): the members this app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Shows, under its children, a blurred picture of what the root view draws behind it, tinted by the overlay colour. */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private int overlayColor;
    private boolean capturing;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(ViewGroup root, BlurAlgorithm algorithm) {
        this.root = root;
        this.algorithm = algorithm;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    /**
     * The blur is redrawn only when this view itself draws; the library also listens to the root
     * view's pre-draw events, so the blur follows changes behind it without this view being
     * invalidated.
     */
    @Override
    public void draw(Canvas canvas) {
        if (capturing) return;
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            Bitmap behind = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(behind);
            int[] me = new int[2];
            int[] r = new int[2];
            getLocationInWindow(me);
            root.getLocationInWindow(r);
            c.translate(r[0] - me[0], r[1] - me[1]);
            capturing = true;
            try {
                root.draw(c);
            } finally {
                capturing = false;
            }
            canvas.drawBitmap(algorithm.blur(behind, radius), 0, 0, null);
        }
        if (overlayColor != 0) canvas.drawColor(overlayColor);
        super.draw(canvas);
    }
}
