/*
 * Typed handle for the feedback details layout. It exposes the list, toolbar and continue TextView
 * as final fields and holds the vm and click variables, while concrete subclasses supply the
 * setters. The static inflate and bind methods create an instance for
 * R.layout.activity_feedback_details or attach one to an existing view through ViewDataBinding.
 * They use the default DataBindingComponent unless one is passed.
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
 * A feedback and its answers, with the button to continue it.
 */
public abstract class ActivityFeedbackDetailsBinding extends ViewDataBinding {
    /**
     * Bindable, so it has a BR.vm id; the subclass setter fires notifyPropertyChanged with that
     * id.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.FeedbackDetailsViewModel mVm;

    /**
     * The handler whose continueFeedback runs when tvContinue is tapped; while it is null, taps
     * are ignored.
     */
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.FeedbackDetailsActivity.ViewClick mClick;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView feedbackRv;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvContinue;

    /**
     * The views arrive already cast from the bindings array; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ActivityFeedbackDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView feedbackRv,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.TextView tvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackRv = feedbackRv;
        this.toolbar = toolbar;
        this.tvContinue = tvContinue;
    }

    /**
     * Implementations store the value and request a rebind; assigning mVm directly would skip both
     * steps.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.FeedbackDetailsViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.FeedbackDetailsViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.FeedbackDetailsActivity.ViewClick click);

    @Nullable
    public com.jaldezo.module_mine.ui.activity.FeedbackDetailsActivity.ViewClick getClick() {
        return mClick;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; either way root, if given,
     * supplies layout params.
     */
    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id and builds the binding for it in one step.
        return ViewDataBinding.<ActivityFeedbackDetailsBinding>inflateInternal(inflater, R.layout.activity_feedback_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view's layout params are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackDetailsBinding>inflateInternal(inflater, R.layout.activity_feedback_details, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_feedback_details layout, because the
     * binding is resolved against that layout id.
     */
    public static ActivityFeedbackDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackDetailsBinding)bind(component, view, R.layout.activity_feedback_details);
    }
}
