/*
 * Declares the scent page's delete button, three recycler views and toolbar, and the static
 * factories that inflate or bind the activity_device_set_page_scent layout. There are no bindable
 * variables, so a binding from here only gives typed access to these views. Overloads without a
 * component take DataBindingUtil's default component and forward to the versions that take one.
 * Those versions delegate to ViewDataBinding and cast the result to this type.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

public abstract class ActivityDeviceSetPageScentBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView deleteButton;
    @NonNull
    public final RecyclerView rcDeviceView;
    @NonNull
    public final RecyclerView rcOtherView;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final MyToolbar toolbar;

    /**
     * The fields are final and set once here, so the view references stay the same for the life of
     * the binding.
     */
    protected ActivityDeviceSetPageScentBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView deleteButton, RecyclerView rcDeviceView, RecyclerView rcOtherView, RecyclerView rcView, MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.rcDeviceView = rcDeviceView;
        this.rcOtherView = rcOtherView;
        this.rcView = rcView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDeviceSetPageScentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceSetPageScentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot unchanged to inflateInternal along with this layout id.
        return (ActivityDeviceSetPageScentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_set_page_scent, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceSetPageScentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceSetPageScentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached to anything.
        return (ActivityDeviceSetPageScentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_set_page_scent, null, false, component);
    }

    public static ActivityDeviceSetPageScentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceSetPageScentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view tree instead of inflating a new one.
        return (ActivityDeviceSetPageScentBinding) bind(component, view, R.layout.activity_device_set_page_scent);
    }
}
