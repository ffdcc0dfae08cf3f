/*
 * Declares the typed binding for the layout named by R.layout.activity_user_data, exposing only
 * its toolbar as a view field and a single bindable UserDataViewModel. Static inflate and bind
 * methods create or attach the binding. The abstract setVm is left to a concrete subclass, and
 * getVm returns the last model set, or null.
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
 * User data (UserDataViewModel); no screen uses it yet.
 */
public abstract class ActivityUserDataBinding extends ViewDataBinding {
    /**
     * Written through the subclass's setVm. It is null until a model is supplied.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.UserDataViewModel mVm;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    /**
     * Only the toolbar is passed up, so no other view of the layout is reachable through this
     * type.
     */
    protected ActivityUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jaldezo.model_base.widget.MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * The subclass implements this. It receives the model and decides what a change triggers.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.UserDataViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.UserDataViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is not added
     * to it.
     */
    @NonNull
    public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Form that takes an explicit binding component. The plain overloads pass DataBindingUtil's
     * default here.
     */
    @NonNull
    @Deprecated
    public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserDataBinding>inflateInternal(inflater, R.layout.activity_user_data, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied.
     */
    @NonNull
    public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserDataBinding>inflateInternal(inflater, R.layout.activity_user_data, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    public static ActivityUserDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Form that takes an explicit component. The cast assumes the view belongs to this layout.
     */
    @Deprecated
    public static ActivityUserDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserDataBinding)bind(component, view, R.layout.activity_user_data);
    }
}
