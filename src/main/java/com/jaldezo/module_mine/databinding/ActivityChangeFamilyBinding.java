/*
 * Abstract binding for the activity_change_family layout. It holds the recycler, toolbar and
 * next-button views as final fields, plus a bindable click variable whose setter the concrete
 * class supplies. The static inflate and bind methods create the binding for that layout, using
 * the default component unless one is passed in.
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
 * Choose or change the family to authorise: the family list and a next button.
 */
public abstract class ActivityChangeFamilyBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setClick, which also schedules a rebind; null until then.
     */
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.ChangeFamilyActivity.ViewClick mClick;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView changeRecycler;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvNext;

    /**
     * _localFieldCount is the number of observed fields the concrete binding tracks; the Impl
     * passes 0.
     */
    protected ActivityChangeFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView changeRecycler,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeRecycler = changeRecycler;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
    }

    public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.ChangeFamilyActivity.ViewClick click);

    @Nullable
    public com.jaldezo.module_mine.ui.activity.ChangeFamilyActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityChangeFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has its LayoutInflater meaning: when true, the layout is added to root.
        return ViewDataBinding.<ActivityChangeFamilyBinding>inflateInternal(inflater, R.layout.activity_change_family, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root layout's own layout parameters are not applied.
        return ViewDataBinding.<ActivityChangeFamilyBinding>inflateInternal(inflater, R.layout.activity_change_family, null, false, component);
    }

    public static ActivityChangeFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_change_family instead of inflating
        // a new one.
        return (ActivityChangeFamilyBinding)bind(component, view, R.layout.activity_change_family);
    }
}
