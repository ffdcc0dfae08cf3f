/*
 * Exposes the nine views of layout fragment_bed_tips as public final fields: a Banner, a
 * PageIndicatorView, a ConstraintLayout, four TextViews and two plain Views. It also supplies the
 * static methods that produce the binding. The three-argument inflate, the one-argument inflate
 * and bind(View) each add the default component and delegate to a deprecated twin. That twin names
 * the fixed layout id and casts the base-class result to this type. After any of them returns,
 * callers use the fields directly.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;
import com.jaldezo.module_device.R;
import com.youth.banner.Banner;

public abstract class FragmentBedTipsBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout csAll;

    @NonNull
    public final View line;

    @NonNull
    public final PageIndicatorView pageIndicatorView;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view2;

    /**
     * Parameters come in alphabetical field order, from banner to view2. A subclass must pass
     * views in exactly this order. Because line and view2 are both plain View, swapping them would
     * still compile but would put the wrong views in those fields.
     */
    protected FragmentBedTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, ConstraintLayout csAll, View line, PageIndicatorView pageIndicatorView,
            TextView tvKnow, TextView tvMode, TextView tvText1, TextView tvTitle, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.csAll = csAll;
        this.line = line;
        this.pageIndicatorView = pageIndicatorView;
        this.tvKnow = tvKnow;
        this.tvMode = tvMode;
        this.tvText1 = tvText1;
        this.tvTitle = tvTitle;
        this.view2 = view2;
    }

    @NonNull
    public static FragmentBedTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered through DataBindingUtil. That component
        // is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentBedTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, root only provides layout params and
        // the returned tree has no parent.
        return (FragmentBedTipsBinding)inflateInternal(inflater, R.layout.fragment_bed_tips, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBedTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent view, passing the default component on to the deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentBedTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, the top element's layout_ attributes are not applied, so whoever adds
        // this tree to a container must provide LayoutParams.
        return (FragmentBedTipsBinding)inflateInternal(inflater, R.layout.fragment_bed_tips, null, false, component);
    }

    @NonNull
    public static FragmentBedTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentBedTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from fragment_bed_tips; the layout id is fixed here and the
        // result is cast to this type.
        return (FragmentBedTipsBinding)bind(component, view, R.layout.fragment_bed_tips);
    }
}
