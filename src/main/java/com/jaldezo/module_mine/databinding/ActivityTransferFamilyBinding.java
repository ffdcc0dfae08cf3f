/*
 * Declares the typed binding for the transfer-family screen: a RecyclerView, a toolbar, tvConfirm
 * and tvToast, plus one bindable TransferFamilyActivity.ViewClick named click. Static inflate and
 * bind methods tie an instance to the layout named by R.layout.activity_transfer_family. The
 * abstract setClick is implemented by the subclass, which records the change and schedules a
 * rebind.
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
 * Transfer the family: its members to choose from and the confirm button.
 */
public abstract class ActivityTransferFamilyBinding extends ViewDataBinding {
    /**
     * Handler stored by setClick. The subclass reads it on each confirm click, so replacing it
     * changes the next click's target.
     */
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.TransferFamilyActivity.ViewClick mClick;

    /**
     * executeBindings sets nothing on this view, so whatever it shows must be set on it directly.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView deviceRecycler;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvToast;

    /**
     * The views arrive already located in the inflated layout, so each public field is fixed for
     * the binding's life.
     */
    protected ActivityTransferFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView deviceRecycler,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.TextView tvConfirm,
            android.widget.TextView tvToast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceRecycler = deviceRecycler;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.tvToast = tvToast;
    }

    /**
     * The subclass implements this by storing the handler and requesting a rebind.
     */
    public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.TransferFamilyActivity.ViewClick click);

    @Nullable
    public com.jaldezo.module_mine.ui.activity.TransferFamilyActivity.ViewClick getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityTransferFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Form that takes an explicit binding component. The plain overloads pass DataBindingUtil's
     * default here.
     */
    @NonNull
    @Deprecated
    public static ActivityTransferFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferFamilyBinding>inflateInternal(inflater, R.layout.activity_transfer_family, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent container.
     */
    @NonNull
    public static ActivityTransferFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferFamilyBinding>inflateInternal(inflater, R.layout.activity_transfer_family, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityTransferFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransferFamilyBinding)bind(component, view, R.layout.activity_transfer_family);
    }
}
