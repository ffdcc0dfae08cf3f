// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the members the XM camera screens call; no camera behind it, so nothing streams.
package com.xm.ui.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** A layout of play windows, one per channel shown. */
public class MultiWinLayout extends LinearLayout {

    public interface OnMultiWndListener {
        boolean isDisableToChangeWndSize(int wndId);

        boolean onDoubleTap(View view, MotionEvent event);

        void onFling(View view, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        void onLongPress(View view, MotionEvent event);

        boolean onSelectedWnd(int wndId, MotionEvent event, boolean isMenuShow);

        boolean onSingleTapConfirmed(int wndId, MotionEvent event, boolean isMenuShow);

        boolean onSingleTapUp(int wndId, MotionEvent event, boolean isMenuShow);

        boolean onSingleWnd(int wndId, MotionEvent event, boolean isMenuShow);

        boolean onTouchEvent(int wndId, MotionEvent event);
    }

    private OnMultiWndListener listener;
    private boolean menuShow;

    public MultiWinLayout(Context context) { super(context); }

    public MultiWinLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Lays out [count] play windows and gives them; a tap on one reports it with the menu state flipped. */
    public ViewGroup[] setViewCount(int count) {
        removeAllViews();
        ViewGroup[] windows = new ViewGroup[count];
        for (int i = 0; i < count; i++) {
            final int wndId = i;
            FrameLayout w = new FrameLayout(getContext());
            w.setOnClickListener(v -> {
                menuShow = !menuShow;
                if (listener != null) listener.onSingleTapUp(wndId, null, menuShow);
            });
            addView(w, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            windows[i] = w;
        }
        return windows;
    }

    public void setOnMultiWndListener(OnMultiWndListener listener) { this.listener = listener; }
}
