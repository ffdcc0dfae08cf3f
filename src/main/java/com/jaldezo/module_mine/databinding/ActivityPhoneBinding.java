/*
 * Declares the phone layout's toolbar, tvChange and tvPhone views and its two bindable variables,
 * a PhoneViewModel and a PhoneActivity.ViewClick handler. It also has static factories that
 * inflate R.layout.activity_phone or wrap an existing view of it.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_mine.R;

/**
 * The bound phone number, masked, and the button to change it.
 */
public abstract class ActivityPhoneBinding extends ViewDataBinding {
    @Bindable
    protected com.jaldezo.module_mine.model.PhoneViewModel mVm;

    /**
     * The handler is bound under the name viewClick, not click, so setVariable matches it by
     * BR.viewClick.
     */
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.PhoneActivity.ViewClick mViewClick;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    /**
     * ActivityPhoneBindingImpl forwards taps on tvChange to toChangePhoneNum on the current
     * handler.
     */
    @NonNull
    public final android.widget.TextView tvChange;

    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * ActivityPhoneBindingImpl passes 0 for _localFieldCount, so nothing observable is tracked.
     */
    protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.TextView tvChange,
            android.widget.TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvChange = tvChange;
        this.tvPhone = tvPhone;
    }

    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.PhoneViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.PhoneViewModel getVm() {
        // Returns the last value passed to setVm, or null before any call.
        return mVm;
    }

    public abstract void setViewClick(@Nullable com.jaldezo.module_mine.ui.activity.PhoneActivity.ViewClick viewClick);

    @Nullable
    public com.jaldezo.module_mine.ui.activity.PhoneActivity.ViewClick getViewClick() {
        // Returns the last value passed to setViewClick, or null before any call.
        return mViewClick;
    }

    @NonNull
    public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding class registered for R.layout.activity_phone.
        return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so no parent layout params are applied.
        return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, null, false, component);
    }

    public static ActivityPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than creating new views.
        return (ActivityPhoneBinding)bind(component, view, R.layout.activity_phone);
    }
}
