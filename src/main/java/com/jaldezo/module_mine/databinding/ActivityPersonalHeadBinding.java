/*
 * Declares the personal head layout's imgHead and toolbar views and its one bindable variable, a
 * PersonalDataViewModel. It also has static factories that inflate R.layout.activity_personal_head
 * or wrap an existing view of it.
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
 * The avatar shown large; the toolbar's right text changes it.
 */
public abstract class ActivityPersonalHeadBinding extends ViewDataBinding {
    /**
     * Set through setVm, which in ActivityPersonalHeadBindingImpl marks the binding dirty and
     * requests a rebind.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.PersonalDataViewModel mVm;

    @NonNull
    public final android.widget.ImageView imgHead;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    /**
     * ActivityPersonalHeadBindingImpl passes 0 for _localFieldCount, so nothing observable is
     * tracked.
     */
    protected ActivityPersonalHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgHead,
            com.jaldezo.model_base.widget.MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.PersonalDataViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.PersonalDataViewModel getVm() {
        // Returns the last value passed to setVm, or null before any call.
        return mVm;
    }

    @NonNull
    public static ActivityPersonalHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding class registered for R.layout.activity_personal_head.
        return ViewDataBinding.<ActivityPersonalHeadBinding>inflateInternal(inflater, R.layout.activity_personal_head, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so no parent layout params are applied to the
        // root.
        return ViewDataBinding.<ActivityPersonalHeadBinding>inflateInternal(inflater, R.layout.activity_personal_head, null, false, component);
    }

    public static ActivityPersonalHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than creating new views.
        return (ActivityPersonalHeadBinding)bind(component, view, R.layout.activity_personal_head);
    }
}
