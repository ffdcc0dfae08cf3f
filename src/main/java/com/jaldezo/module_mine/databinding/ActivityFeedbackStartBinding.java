/*
 * Typed handle for the new-feedback layout. It exposes three EditTexts for title, content and
 * contact, two section labels, the image list, the toolbar and the submit TextView as final
 * fields. It also holds the vm and click variables, whose setters subclasses provide. The static
 * inflate and bind methods create or attach an instance for R.layout.activity_feedback_start, with
 * the default DataBindingComponent unless one is passed.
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
 * New feedback: title, description, pictures and contact, written back into FeedbackStartViewModel.
 */
public abstract class ActivityFeedbackStartBinding extends ViewDataBinding {
    /**
     * Bindable vm id; the subclass's text watchers copy the three EditTexts into this model's
     * fields whenever it is non-null.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.FeedbackStartViewModel mVm;

    /**
     * The handler whose submitClick runs when tvSubmit is tapped; null makes the tap a no-op.
     */
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.FeedbackStartActivity.ViewClick mClick;

    @NonNull
    public final android.widget.TextView describeTitle;

    /**
     * The subclass watches this field's text and pushes each edit into vm.getContact().
     */
    @NonNull
    public final android.widget.EditText edContact;

    /**
     * Each edit is pushed into vm.getContent() by the subclass's watcher.
     */
    @NonNull
    public final android.widget.EditText edContent;

    /**
     * Each edit is pushed into vm.getFeedbackTitle() by the subclass's watcher.
     */
    @NonNull
    public final android.widget.EditText edTitle;

    @NonNull
    public final android.widget.TextView imageTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imgRv;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * The parameters follow the declaration order of the fields, not their slot numbers in the
     * bindings array.
     */
    protected ActivityFeedbackStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView describeTitle,
            android.widget.EditText edContact,
            android.widget.EditText edContent,
            android.widget.EditText edTitle,
            android.widget.TextView imageTitle,
            androidx.recyclerview.widget.RecyclerView imgRv,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.describeTitle = describeTitle;
        this.edContact = edContact;
        this.edContent = edContent;
        this.edTitle = edTitle;
        this.imageTitle = imageTitle;
        this.imgRv = imgRv;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.FeedbackStartViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.FeedbackStartViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.FeedbackStartActivity.ViewClick click);

    @Nullable
    public com.jaldezo.module_mine.ui.activity.FeedbackStartActivity.ViewClick getClick() {
        return mClick;
    }

    /**
     * attachToRoot true adds the inflated tree to root; root, if not null, supplies layout params
     * in both cases.
     */
    @NonNull
    public static ActivityFeedbackStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackStartBinding>inflateInternal(inflater, R.layout.activity_feedback_start, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the root view's layout params stay unresolved.
     */
    @NonNull
    public static ActivityFeedbackStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackStartBinding>inflateInternal(inflater, R.layout.activity_feedback_start, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_feedback_start layout, because the binding
     * is resolved by that layout id.
     */
    public static ActivityFeedbackStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackStartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackStartBinding)bind(component, view, R.layout.activity_feedback_start);
    }
}
