/*
 * Declares the view handles and two bindable variables for the Tuya normal-switch screen, plus
 * static helpers that inflate or bind activity_tuya_normal_switch. The overloads without a
 * component fetch DataBindingUtil's default and delegate. Each path therefore ends in
 * inflateInternal or the library's bind with this layout id, and the result is cast to this type.
 * The view model and click handler sit in protected fields that the getters read. Writing them is
 * left to the abstract setters, so what a subclass does on set decides whether the screen reacts.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.normal_switch.TuyaNormalSwitchViewModel;
import com.jaldezo.module_device.ui.activity.tuya.normal_switch.TuyaNormalSwitchActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityTuyaNormalSwitchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clChangeNameTip;
    @NonNull
    public final SwipeRecyclerView devicePanelRv;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView ivAllOff;
    @NonNull
    public final ImageView ivAllOn;
    @NonNull
    public final ImageView ivCloseTip;
    @NonNull
    public final LinearLayout llAllOff;
    @NonNull
    public final LinearLayout llAllOn;
    @NonNull
    public final ConstraintLayout llBottom;
    @NonNull
    public final ImageView orangeDot;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final TextView tvAllOff;
    @NonNull
    public final TextView tvAllOn;
    @Bindable
    protected TuyaNormalSwitchViewModel mVm;
    /**
     * The click handler is null until setClick stores one.
     */
    @Bindable
    protected TuyaNormalSwitchActivity.ViewClick mClick;

    /**
     * Only stores the views it is given, so the subclass's super call must pass them in this
     * parameter order.
     */
    protected ActivityTuyaNormalSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clChangeNameTip, SwipeRecyclerView devicePanelRv, TextView hintText, ImageView ivAllOff, ImageView ivAllOn, ImageView ivCloseTip, LinearLayout llAllOff, LinearLayout llAllOn, ConstraintLayout llBottom, ImageView orangeDot, MyToolbar toolbar, TextView tvAllOff, TextView tvAllOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChangeNameTip = clChangeNameTip;
        this.devicePanelRv = devicePanelRv;
        this.hintText = hintText;
        this.ivAllOff = ivAllOff;
        this.ivAllOn = ivAllOn;
        this.ivCloseTip = ivCloseTip;
        this.llAllOff = llAllOff;
        this.llAllOn = llAllOn;
        this.llBottom = llBottom;
        this.orangeDot = orangeDot;
        this.toolbar = toolbar;
        this.tvAllOff = tvAllOff;
        this.tvAllOn = tvAllOn;
    }

    /**
     * Abstract, so the generated subclass decides whether setting the model also marks the binding
     * dirty.
     */
    public abstract void setVm(@Nullable TuyaNormalSwitchViewModel Vm);

    @Nullable
    public TuyaNormalSwitchViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable TuyaNormalSwitchActivity.ViewClick Click);

    @Nullable
    public TuyaNormalSwitchActivity.ViewClick getClick() {
        // Returns the stored handler, which may be null.
        return mClick;
    }

    @NonNull
    public static ActivityTuyaNormalSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this call takes the same path as the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTuyaNormalSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTuyaNormalSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tuya_normal_switch, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTuyaNormalSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTuyaNormalSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the root view
        // itself, for example through setContentView.
        return (ActivityTuyaNormalSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tuya_normal_switch, null, false, component);
    }

    @NonNull
    public static ActivityTuyaNormalSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTuyaNormalSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class for view, and the cast assumes
        // view is this layout's root.
        return (ActivityTuyaNormalSwitchBinding)bind(component, view, R.layout.activity_tuya_normal_switch);
    }
}
