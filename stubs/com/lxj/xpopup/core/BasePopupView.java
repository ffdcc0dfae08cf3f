// Stand-in for XPopup 2.x (com.lxj.xpopup, not served by the registry): the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * A popup: this view fills a transparent full-screen Dialog (dimmed when hasShadowBg) and holds a container into
 * which the subclass's getImplLayoutId() is inflated the first time it is shown; onCreate() runs right after, so
 * findViewById works there. Subclasses place the container (centre, bottom, at a view, at an offset).
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the inflated impl layout. */
    protected final FrameLayout popupContainer;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /** The window the popup is shown in (made on the first show); closing it closes the popup. */
    public Dialog dialog;
    private boolean created;
    private boolean showing;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupContainer = new SizedContainer(context);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The layout shown in the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the impl layout is inflated. */
    protected void onCreate() { }

    protected void onShow() { }

    protected void beforeDismiss() { }

    protected void onDismiss() { }

    protected void onDestroy() { }

    /** @return true when the popup consumed the back press itself */
    protected boolean onBackPressed() {
        return false;
    }

    /** 0: no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** 0: as the layout wants. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** null: the animation given by the builder, or the kind's default. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Called after each layout pass, so a subclass can move the container (attached popups). */
    protected void onPopupLayout() { }

    public View getPopupContentView() {
        return popupContainer;
    }

    public int getAnimationDuration() {
        return popupInfo.animationDuration;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || (activity != null && (activity.isFinishing() || activity.isDestroyed()))) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, true);
            }
            applyRadius();
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        destroy();
                    }
                });
            }
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        // The shadow colour is set at once when the popup shows. XPopup fades the shadow in and
        // out together with the popup.
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        // Everything here runs in order before show() returns: the window, the entry animation and
        // onShow. XPopup posts this work and finishes it after the popup view is attached.
        obtainDialog().show();
        showing = true;
        doShowAnimation();
        if (popupInfo.autoOpenSoftInput) openSoftInput();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (!showing) return;
        showing = false;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        // Nothing animates out here. onDismiss, the callback and the isDestroyOnDismiss cleanup
        // all run at once. XPopup plays the exit animation first and finishes the dismissal only
        // after getAnimationDuration().
        doDismissAnimation();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException windowAlreadyGone) {
                // the activity's window went first
            }
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    /** Lets go of the window; a later show() makes a new one. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog = null;
            onDestroy();
        }
    }

    public void doShowAnimation() {
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
            return;
        }
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        View v = popupContainer;
        int screenHeight = XPopupUtils.getScreenHeight(getContext());
        switch (animation) {
            case TranslateFromTop:
                v.setTranslationY(-screenHeight);
                v.animate().translationY(0).setDuration(getAnimationDuration()).start();
                break;
            case TranslateFromBottom:
                v.setTranslationY(screenHeight);
                v.animate().translationY(0).setDuration(getAnimationDuration()).start();
                break;
            case ScaleAlphaFromCenter:
                v.setAlpha(0f);
                v.setScaleX(0.85f);
                v.setScaleY(0.85f);
                v.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(getAnimationDuration()).start();
                break;
            // This stub plays only three PopupAnimation kinds. Any other kind shows the container
            // still, including NoAnimation and the scroll and translate-alpha kinds that XPopup
            // animates.
            default:
                break;
        }
    }

    /** The window closes at once: the entry animation is undone so that a later show starts clean. */
    public void doDismissAnimation() {
        View v = popupContainer;
        v.animate().cancel();
        v.setTranslationX(0);
        v.setTranslationY(0);
        v.setAlpha(1f);
        v.setScaleX(1f);
        v.setScaleY(1f);
    }

    private Dialog obtainDialog() {
        if (dialog != null) return dialog;
        Activity activity = findActivity(getContext());
        dialog = new Dialog(activity != null ? activity : getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void dismiss() {
                if (showing) BasePopupView.this.dismiss();
                else super.dismiss();
            }
        };
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && showing) {
                boolean consumed = onBackPressed()
                        || (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this));
                if (!consumed && popupInfo.dismissOnBackPressed) dismiss();
            }
            return true;
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int mode = popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            if (popupInfo.autoOpenSoftInput) mode |= WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
            window.setSoftInputMode(mode);
        }
        return dialog;
    }

    private void openSoftInput() {
        if (!popupInfo.autoFocusEditText) return;
        EditText edit = firstEditText(popupContainer);
        if (edit == null) return;
        edit.requestFocus();
        post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private void applyRadius() {
        final float r = popupInfo.borderRadius;
        if (r <= 0) return;
        popupContainer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });
        popupContainer.setClipToOutline(true);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        onPopupLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect r = new Rect();
            popupContainer.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY())) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        }
        return true;
    }

    /** The container: its size follows getPopupWidth/Height and is capped by getMaxWidth/Height. */
    private class SizedContainer extends FrameLayout {
        SizedContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // a layout that asks for more than the popup's maximum width is narrowed to it
            int max = getMaxWidth();
            for (int i = 0; i < getChildCount(); i++) {
                ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
                if (max > 0 && lp.width > max) lp.width = max;
            }
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int wanted, int max) {
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (wanted > 0) return MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(wanted, max) : wanted, MeasureSpec.EXACTLY);
            if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
                return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
