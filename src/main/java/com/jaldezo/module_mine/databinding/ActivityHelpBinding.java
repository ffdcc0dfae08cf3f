/*
 * Typed handle for the help screen layout. It exposes three tappable MyRelativeLayout rows and the
 * toolbar as final fields, and holds the vm and viewClick variables, whose setters subclasses
 * supply. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_help, with the default DataBindingComponent unless one is passed.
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
 * Help and feedback: common problems, my feedback, feedback records.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
    /**
     * Bindable, giving the BR.vm id the subclass setter reports through notifyPropertyChanged.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.HelpViewModel mVm;

    /**
     * Named viewClick, not click, so setVariable must be called with BR.viewClick; its click(int)
     * receives a code for the tapped row.
     */
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.HelpActivity.ViewClick mViewClick;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout feedbackLayout;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout problemLayout;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout recordLayout;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    /**
     * The three rows come first, then the toolbar, matching the field declarations.
     */
    protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jaldezo.model_base.ui.MyRelativeLayout feedbackLayout,
            com.jaldezo.model_base.ui.MyRelativeLayout problemLayout,
            com.jaldezo.model_base.ui.MyRelativeLayout recordLayout,
            com.jaldezo.model_base.widget.MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackLayout = feedbackLayout;
        this.problemLayout = problemLayout;
        this.recordLayout = recordLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the value, mark bit 0x1 and request a rebind.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.HelpViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.HelpViewModel getVm() {
        return mVm;
    }

    /**
     * Implementations store the handler; a tap uses whichever one is set at that moment.
     */
    public abstract void setViewClick(@Nullable com.jaldezo.module_mine.ui.activity.HelpActivity.ViewClick viewClick);

    @Nullable
    public com.jaldezo.module_mine.ui.activity.HelpActivity.ViewClick getViewClick() {
        return mViewClick;
    }

    /**
     * attachToRoot true adds the inflated tree to root; a non-null root supplies layout params
     * either way.
     */
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so layout params are not resolved against any container.
     */
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_help layout, because the binding is
     * resolved by that layout id.
     */
    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
    }
}
