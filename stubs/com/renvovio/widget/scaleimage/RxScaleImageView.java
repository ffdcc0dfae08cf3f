// Stands in for the Lancens camera SDK's com.renvovio.widget.scaleimage.RxScaleImageView (not in the tree): the view that shows the video frames as pictures.
package com.renvovio.widget.scaleimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RxScaleImageView extends ImageView {

    public RxScaleImageView(Context context) {
        super(context);
    }

    public RxScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture, scaled to fit the view. */
    public final void setImage(ImageSource imageSource) {
        setScaleType(ScaleType.FIT_CENTER);
        setImageBitmap(imageSource.getBitmap());
    }
}
