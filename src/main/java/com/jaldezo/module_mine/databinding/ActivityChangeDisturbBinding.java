/*
 * Declares the bindable view model and click handler for R.layout.activity_change_disturb, with no
 * typed view handles, plus static inflate and bind helpers that resolve to that layout. A concrete
 * subclass implements the setters, and the getters return whatever those setters last stored.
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
import com.jaldezo.module_mine.model.ChangeDisturbViewModel;
import com.jaldezo.module_mine.ui.activity.ChangeDisturbActivity;

/**
 * 选择消息免打扰
 */
public abstract class ActivityChangeDisturbBinding extends ViewDataBinding {
    /**
     * View model passed in through setVm and returned by getVm.
     */
    @Bindable
    protected ChangeDisturbViewModel mVm;
    @Bindable
    protected ChangeDisturbActivity.ViewClick mViewClick;

    /**
     * Only forwards to the base class. _localFieldCount tells it how many observable fields the
     * subclass will track.
     */
    protected ActivityChangeDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(ChangeDisturbViewModel vm);

    public abstract void setViewClick(ChangeDisturbActivity.ViewClick viewClick);

    public ChangeDisturbViewModel getVm() {
        return mVm;
    }

    public ChangeDisturbActivity.ViewClick getViewClick() {
        return mViewClick;
    }

    public static ActivityChangeDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component keeps globally configured binding adapters in effect.
        return ActivityChangeDisturbBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent supplies layout parameters but the root is
        // returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_disturb, parent, attachToParent, component);
    }

    public static ActivityChangeDisturbBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityChangeDisturbBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller attaches the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_disturb, null, false, component);
    }

    public static ActivityChangeDisturbBinding bind(@NonNull View view) {
        return ActivityChangeDisturbBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeDisturbBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of R.layout.activity_change_disturb for the cast to succeed.
        return (ActivityChangeDisturbBinding) bind(component, view, R.layout.activity_change_disturb);
    }
}
