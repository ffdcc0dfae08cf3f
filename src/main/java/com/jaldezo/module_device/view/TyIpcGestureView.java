/*
 * Turns touches on a blank view into tap and direction callbacks. Every event passes through
 * onTouch, which reports onCancel on lift or cancel. It then hands the event to a GestureDetector
 * whose listener maps taps to onClick and accumulated scroll distance to onUp, onDown, onLeft or
 * onRight. mDistanceX and mDistanceY hold that running distance: cleared at each press, summed on
 * each scroll step, and cleared again after a direction fires.
 */
package com.jaldezo.module_device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.jaldezo.model_base.util.KLog;

public class TyIpcGestureView extends View implements View.OnTouchListener {

    private GestureDetector mGestureDetector;
    /**
     * X 轴偏移量
     */
    private float mDistanceX;
    /**
     * Y 轴偏移量
     */
    private float mDistanceY;

    public TyIpcGestureView(Context context) {
        this(context, null);
    }

    public TyIpcGestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TyIpcGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDistanceX = mDistanceY = 0;
        // Routing every event through onTouch, which returns true, keeps View's own onTouchEvent
        // from running.
        setOnTouchListener(this);
        mGestureDetector = new GestureDetector(context, new OnPlayViewGestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // onCancel goes out before the detector sees the UP, so a tap gives onCancel and then
        // onClick.
        if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            if(mOnTpcDirectionCallback!=null){
                mOnTpcDirectionCallback.onCancel();
                KLog.d("ty_hsl狗子","抬起");
            }
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    public class OnPlayViewGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Fires on the lift of a tap that stayed within touch slop and was not a long press,
         * without waiting to rule out a double tap.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (mOnTpcDirectionCallback != null) {
                mOnTpcDirectionCallback.onClick();
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // 累加 X/Y 轴的偏移量
            mDistanceX += distanceX;
            mDistanceY += distanceY;
            // 当 X / Y 轴的偏移量大于 150 时，按偏移方向回调
            if (Math.abs(mDistanceX) > 150 || Math.abs(mDistanceY) > 150) {
                // Ties go to the vertical branch, e.g. totals of 151 and -151 give onDown.
                if (Math.abs(mDistanceX) > Math.abs(mDistanceY)) {
                    // distanceX is the previous position minus the new one, so a finger moving
                    // left adds positive values; e.g. a drag 160px left and 40px down gives totals
                    // 160 and -40, X wins, and onLeft fires.
                    if (mDistanceX > 0) {
                        if (mOnTpcDirectionCallback != null) {
                            mOnTpcDirectionCallback.onLeft();
                        }
                    } else {
                        if (mOnTpcDirectionCallback != null) {
                            mOnTpcDirectionCallback.onRight();
                        }
                    }
                } else {
                    // By the same sign rule, a positive Y total means the finger moved up.
                    if (mDistanceY > 0) {
                        if (mOnTpcDirectionCallback != null) {
                            mOnTpcDirectionCallback.onUp();
                        }
                    } else {
                        if (mOnTpcDirectionCallback != null) {
                            mOnTpcDirectionCallback.onDown();
                        }
                    }
                }
                // The totals clear only after a callback, so a long drag fires once per 150px.
                // Travel below 150 is cleared when the next gesture starts.
                mDistanceX = mDistanceY = 0;
            }
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onDown(MotionEvent e) {
            mDistanceX = mDistanceY = 0;
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }
    }

    public void setOnTpcDirectionCallback(OnTpcDirectionCallback callback) {
        this.mOnTpcDirectionCallback = callback;
    }

    /**
     * Optional; every call through it is null-checked.
     */
    private OnTpcDirectionCallback mOnTpcDirectionCallback;

    public interface OnTpcDirectionCallback {
        void onClick();

        void onUp();

        void onDown();

        void onLeft();

        void onRight();

        void onCancel();
    }
}
