/*
 * Declares the typed views and bindable variables of the personal data layout, plus static
 * factories that inflate or wrap that layout and return its binding.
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
 * Personal data: avatar and nickname.
 */
public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
    /**
     * Set through setVm, which in ActivityPersonalDataBindingImpl also marks the binding dirty;
     * assigning this field directly would skip the rebind.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.PersonalDataViewModel mVm;

    /**
     * ActivityPersonalDataBindingImpl reads this handler at tap time: a tap on rlHead calls
     * changeHead and a tap on rlName calls updateNickName.
     */
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.PersonalDataActivity.ViewClick mClick;

    @NonNull
    public final android.widget.ImageView ivContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlHead;

    /**
     * The right-hand text of rlName shows the user name LiveData from the view model.
     */
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout rlName;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    /**
     * _localFieldCount is the number of observable fields the binding tracks;
     * ActivityPersonalDataBindingImpl passes 1, for the user name.
     */
    protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivContent,
            androidx.constraintlayout.widget.ConstraintLayout rlHead,
            com.jaldezo.model_base.ui.MyRelativeLayout rlName,
            com.jaldezo.model_base.widget.MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.rlHead = rlHead;
        this.rlName = rlName;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.PersonalDataViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.PersonalDataViewModel getVm() {
        // Returns the last value passed to setVm, or null before any call.
        return mVm;
    }

    public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.PersonalDataActivity.ViewClick click);

    @Nullable
    public com.jaldezo.module_mine.ui.activity.PersonalDataActivity.ViewClick getClick() {
        // Returns the last value passed to setClick, or null before any call.
        return mClick;
    }

    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_personal_data and returns the binding class registered for
        // that layout.
        return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root's layout params from a parent are not applied.
        return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
    }

    public static ActivityPersonalDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
    }
}
