/*
 * Builds a title-less, full-width dialog around a content view through a chained Builder. The
 * Builder collects the layout, gravity, cancel flags and listeners, and show() creates the dialog
 * on the first call and reuses it after that. Later changes to the view or gravity do not reach an
 * existing dialog. setCancelable and setCanceledOnTouchOutside also apply to the live dialog.
 * Listener fields are read when the event fires, so they can be replaced after create().
 */
package com.jaldezo.model_base.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * 对话框基类：由 Builder 设置布局、位置、可否取消，再 show()
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * B is the concrete subclass, so each setter returns it for chaining; the unchecked casts hold
     * only while subclasses pass themselves as B, as OffLineCoverDialog.Builder does.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Activity mActivity;
        /**
         * Null until the first show(); create() on its own never stores its dialog here.
         */
        private BaseDialog mDialog;
        private View mContentView;
        private int mGravity = Gravity.CENTER;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private OnShowListener mOnShowListener;
        private OnDismissListener mOnDismissListener;

        public Builder(@NonNull Activity activity) {
            mActivity = activity;
            // 子类实现了显示/消失监听时自动登记
            if (this instanceof OnShowListener) {
                mOnShowListener = (OnShowListener) this;
            }
            if (this instanceof OnDismissListener) {
                mOnDismissListener = (OnDismissListener) this;
            }
        }

        public B setContentView(@LayoutRes int id) {
            // Inflates against a throwaway FrameLayout without attaching, so the root keeps its
            // layout_* attributes, which a null parent would drop.
            return setContentView(LayoutInflater.from(mActivity).inflate(id, new android.widget.FrameLayout(mActivity), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B setOnShowListener(OnShowListener listener) {
            mOnShowListener = listener;
            return (B) this;
        }

        public B setOnDismissListener(OnDismissListener listener) {
            mOnDismissListener = listener;
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // Throws if no content view is set yet, so call setContentView first.
            return mContentView.findViewById(id);
        }

        public Context getContext() {
            return mActivity;
        }

        public Activity getActivity() {
            return mActivity;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalArgumentException("are you ok?");
            }
            BaseDialog dialog = new BaseDialog(mActivity);
            // Drops the title bar; this must come before setContentView, because window features
            // cannot be requested once content has been added.
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent background lets the content layout's own shape show; the window
                // spans the full width, wraps its height and sits where mGravity places it.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = mGravity;
                window.setAttributes(params);
            }
            // Listeners receive this BaseDialog, not the plain DialogInterface.
            dialog.setOnShowListener((DialogInterface d) -> {
                if (mOnShowListener != null) {
                    mOnShowListener.onShow(dialog);
                }
            });
            dialog.setOnDismissListener((DialogInterface d) -> {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(dialog);
                }
            });
            return dialog;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public BaseDialog show() {
            // A finishing or destroyed activity cannot host a window, so this returns the current
            // dialog without showing it, which is null if it was never shown.
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                return mDialog;
            }
            if (mDialog == null) {
                mDialog = create();
            }
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            // Skipped once the activity is destroyed, and it does nothing if show() never ran.
            if (mDialog != null && !mActivity.isDestroyed()) {
                mDialog.dismiss();
            }
        }
    }
}
