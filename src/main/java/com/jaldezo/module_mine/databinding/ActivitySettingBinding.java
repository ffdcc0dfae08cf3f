/*
 * Declares the typed binding for the settings screen: three MyRelativeLayout rows, a toolbar and a
 * sign-out text view, plus a SettingViewModel variable and a SettingActivity.ViewClick handler.
 * Static inflate and bind methods produce an instance tied to the layout named by
 * R.layout.activity_setting. Callers then supply the model and handler through abstract setters,
 * which the concrete subclass turns into recorded changes and a scheduled rebind.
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
 * Settings: account safety, cache, about, sign out.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Holds the model whose getCacheSize LiveData the subclass reads for the cache row's
     * right-hand text.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.SettingViewModel mVm;

    /**
     * Handler the subclass calls when the three rows or the sign-out text are clicked.
     */
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.SettingActivity.ViewClick mViewClick;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout rlAbout;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout rlAccountSafe;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout rlCache;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvSignOut;

    /**
     * The view arguments come in field-name order, which differs from their slots in the
     * subclass's bindings array: rlAbout comes from slot 3 and rlAccountSafe from slot 1.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jaldezo.model_base.ui.MyRelativeLayout rlAbout,
            com.jaldezo.model_base.ui.MyRelativeLayout rlAccountSafe,
            com.jaldezo.model_base.ui.MyRelativeLayout rlCache,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.TextView tvSignOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAbout = rlAbout;
        this.rlAccountSafe = rlAccountSafe;
        this.rlCache = rlCache;
        this.toolbar = toolbar;
        this.tvSignOut = tvSignOut;
    }

    /**
     * The subclass implements this. A new model makes the next rebind read its cache size again.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.SettingViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.SettingViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass stores the handler. Clicks read it when they happen, so replacing it needs no
     * view update.
     */
    public abstract void setViewClick(@Nullable com.jaldezo.module_mine.ui.activity.SettingActivity.ViewClick viewClick);

    @Nullable
    public com.jaldezo.module_mine.ui.activity.SettingActivity.ViewClick getViewClick() {
        return mViewClick;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Form that takes an explicit binding component. The plain overloads route here with
     * DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent container.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
