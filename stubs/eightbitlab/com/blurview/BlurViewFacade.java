// Stand-in for BlurView 1.6 (eightbitlab.com.blurview, not served by the registry): the members this app calls.
package eightbitlab.com.blurview;

/** Settings of a BlurView after setupWith. */
public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);
}
