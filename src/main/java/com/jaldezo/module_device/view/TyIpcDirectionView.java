/*
 * Shows a white panel of four arrows and a dismiss view. Pressing or releasing an arrow swaps its
 * image, sets or clears a highlight background, and reports the press state with a direction code
 * to the optional listener; tapping the dismiss view reports onDismiss. show and dismiss slide the
 * panel open or shut over 200ms by animating its layout height between 0 and the height of a view
 * the caller passes in. isShowing records which of the two was called last.
 */
package com.jaldezo.module_device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.jaldezo.model_base.util.KLog;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.databinding.DeviceMergeIpcDirectionViewBinding;

public class TyIpcDirectionView extends ConstraintLayout {

    private DeviceMergeIpcDirectionViewBinding mBinding;
    /**
     * Changed when show or dismiss is called, not when its animation ends.
     */
    private boolean isShowing = false;

    public TyIpcDirectionView(Context context) {
        this(context, null);
    }

    public TyIpcDirectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TyIpcDirectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.device_merge_ipc_direction_view, this, true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // Only notifies the listener; the panel stays as it is until the caller runs dismiss.
        mBinding.dismissView.setOnClickListener(view -> {
            if (mDirectionViewListener != null) {
                mDirectionViewListener.onDismiss();
            }
        });

        mBinding.leftArrowIv.setOnTouchListener(mOnTouchListener);
        mBinding.rightArrowIv.setOnTouchListener(mOnTouchListener);
        mBinding.upArrowIv.setOnTouchListener(mOnTouchListener);
        mBinding.downArrowIv.setOnTouchListener(mOnTouchListener);
    }

    /**
     * One listener serves all four arrows; setViewStatus tells them apart by view id.
     */
    private View.OnTouchListener mOnTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // For example, pressing the right arrow selects its image and background,
                // setViewStatus returns 2, and the listener gets (true, 2).
                case MotionEvent.ACTION_DOWN:
                    int dir = setViewStatus(v, true);
                    if (mDirectionViewListener != null) {
                        mDirectionViewListener.onTouchDirection(true, dir);
                    }
                    break;
                // Release and cancel both restore the unselected look and report false with the
                // same code, so a press still ends if the gesture is taken away.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dir = setViewStatus(v, false);
                    if (mDirectionViewListener != null) {
                        mDirectionViewListener.onTouchDirection(false, dir);
                    }
                    break;
            }
            // Consuming ACTION_DOWN keeps the rest of the gesture on this arrow, so its UP or
            // CANCEL arrives here.
            return true;
        }
    };

    // 方向码: 上 0, 右 2, 下 4, 左 6; 其他视图返回 0
    private int setViewStatus(View v, boolean isSelect) {
        int direction = 0;
        int id = v.getId();
        if (id == R.id.left_arrow_iv) {
            direction = 6;
            // A resource id of 0 removes the highlight on release.
            mBinding.directionBackgroundView.setBackgroundResource(isSelect ? R.drawable.device_ipc_direction_left_bg : 0);
            mBinding.leftArrowIv.setImageResource(isSelect ? R.drawable.device_ipc_direction_select_left_arrow : R.drawable.device_ipc_direction_unselect_left_arrow);
        } else if (id == R.id.right_arrow_iv) {
            direction = 2;
            mBinding.directionBackgroundView.setBackgroundResource(isSelect ? R.drawable.device_ipc_direction_right_bg : 0);
            mBinding.rightArrowIv.setImageResource(isSelect ? R.drawable.device_ipc_direction_select_right_arrow : R.drawable.device_ipc_direction_unselect_right_arrow);
        } else if (id == R.id.up_arrow_iv) {
            mBinding.directionBackgroundView.setBackgroundResource(isSelect ? R.drawable.device_ipc_direction_up_bg : 0);
            mBinding.upArrowIv.setImageResource(isSelect ? R.drawable.device_ipc_direction_select_up_arrow : R.drawable.device_ipc_direction_unselect_up_arrow);
        } else if (id == R.id.down_arrow_iv) {
            direction = 4;
            mBinding.directionBackgroundView.setBackgroundResource(isSelect ? R.drawable.device_ipc_direction_down_bg : 0);
            mBinding.downArrowIv.setImageResource(isSelect ? R.drawable.device_ipc_direction_select_down_arrow : R.drawable.device_ipc_direction_unselect_down_arrow);
        }
        return direction;
    }

    public void show(View dependencies) {
        // A second call while visible is ignored, so the animation does not restart from height 0.
        // A call made while the panel is sliding shut replaces that slide and opens it again.
        Animation running = getAnimation();
        // After a finished dismiss the panel is GONE, so this check fails and show runs again.
        if (this.getVisibility() == View.VISIBLE && (isShowing || running == null || running.hasEnded())) {
            KLog.d(TyIpcDirectionView.class.getName(), "已处于可见状态");
            return;
        }
        // Read once, now; if the passed view has not been laid out yet this is 0 and the panel
        // stays collapsed until the last frame.
        int height = dependencies.getHeight();
        getLayoutParams().height = 0;
        Animation ani = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame hands over to MATCH_PARENT so the panel keeps filling its
                // parent; earlier frames scale the measured height, e.g. 600 at interpolatedTime
                // 0.5 gives 300.
                if (interpolatedTime == 1) {
                    getLayoutParams().height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                } else {
                    getLayoutParams().height = (int) (height * interpolatedTime);
                }
                requestLayout();
            }
        };
        ani.setDuration(200);
        ani.setInterpolator(new FastOutLinearInInterpolator());
        // Made visible before the animation starts, because a GONE view is not drawn and its
        // animation would not advance.
        setVisibility(View.VISIBLE);
        this.startAnimation(ani);
        isShowing = true;
    }

    /**
     * Shrinks the panel from the passed view's height to 0 over 200ms and hides it on the last
     * frame; unlike show it has no visibility guard.
     */
    public void dismiss(View dependencies) {
        int height = dependencies.getHeight();
        Animation ani = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    setVisibility(View.GONE);
                } else {
                    // For example, height 600 at interpolatedTime 0.25 gives 600 - 150 = 450.
                    getLayoutParams().height = height - (int) (height * interpolatedTime);
                    requestLayout();
                }
            }
        };
        ani.setDuration(200);
        ani.setInterpolator(new FastOutLinearInInterpolator());
        this.startAnimation(ani);
        isShowing = false;
    }

    public void setDirectionViewListener(OnDirectionViewListener listener) {
        this.mDirectionViewListener = listener;
    }

    public boolean isShowing() {
        return isShowing;
    }

    private OnDirectionViewListener mDirectionViewListener;

    public interface OnDirectionViewListener {
        /**
         * 返回指定的模式
         *
         * @param status    是否是按下状态
         * @param direction 按下的效果
         */
        void onTouchDirection(boolean status, int direction);

        /**
         * Called only when the dismiss view is tapped.
         */
        void onDismiss();
    }
}
