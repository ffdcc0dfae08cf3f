// Stand-in for the 360 video cloud player SDK (com.qihoo.videocloud.view.QHVCTextureView): a TextureView that keeps the
// player and the video ratio it is given.
package com.qihoo.videocloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.qihoo.videocloud.IQHVCPlayer;

public class QHVCTextureView extends TextureView implements com.qihoo.livecloud.play.callback.ILiveCloudDisplay {
    private IQHVCPlayer player;
    private float videoRatio;

    public QHVCTextureView(Context context) { super(context); }
    public QHVCTextureView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPlayer(IQHVCPlayer player) { this.player = player; }
    public void onPlay() { }
    public void setRotate(float degrees) { setRotation(degrees); }
    public float getRotate() { return getRotation(); }
    public void resumeSurface() { }
    /**
     * Only stores the ratio and requests a layout, since nothing here measures with it, unlike the
     * SDK view.
     */
    public void setVideoRatio(float ratio) { videoRatio = ratio; requestLayout(); }
    @Override public void render_proc(int what, int arg) { invalidate(); }
    public void pauseSurface() { }
    public void setDisplayMode(int mode) { }
}
