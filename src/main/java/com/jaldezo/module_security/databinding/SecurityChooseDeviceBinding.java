/*
 * Declares the typed binding for the security_choose_device layout. It exposes the toolbar, tab
 * strip, pager, frame container and no-device text view as final fields. Every inflate and bind
 * overload resolves to the library's inflateInternal or bind, called with this layout's id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.jaldezo.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_security.R;

/**
 * Choose devices for a security scene: one tab per room with devices.
 */
public abstract class SecurityChooseDeviceBinding extends ViewDataBinding {
    /**
     * The constructor assigns each view field exactly once from the inflated tree, and all of them
     * are non-null.
     */
    @NonNull
    public final android.widget.FrameLayout chooseDeviceFramelayout;

    @NonNull
    public final android.widget.TextView chooseDeviceNoDevice;

    /**
     * A Material TabLayout. Nothing in this class links its tabs to the pager, so the caller must
     * pair them.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout chooseDeviceTablayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 chooseDeviceViewpager;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    /**
     * The parameters arrive in alphabetical order of field name, not in layout order, and the
     * subclass picks each one from its slot.
     */
    protected SecurityChooseDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout chooseDeviceFramelayout,
            android.widget.TextView chooseDeviceNoDevice,
            com.google.android.material.tabs.TabLayout chooseDeviceTablayout,
            androidx.viewpager2.widget.ViewPager2 chooseDeviceViewpager,
            com.jaldezo.model_base.widget.MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseDeviceFramelayout = chooseDeviceFramelayout;
        this.chooseDeviceNoDevice = chooseDeviceNoDevice;
        this.chooseDeviceTablayout = chooseDeviceTablayout;
        this.chooseDeviceViewpager = chooseDeviceViewpager;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SecurityChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the layout is added to
        // root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecurityChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SecurityChooseDeviceBinding>inflateInternal(inflater, R.layout.security_choose_device, root, attachToRoot, component);
    }

    @NonNull
    public static SecurityChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecurityChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SecurityChooseDeviceBinding>inflateInternal(inflater, R.layout.security_choose_device, null, false, component);
    }

    public static SecurityChooseDeviceBinding bind(@NonNull View view) {
        // The view must be the root of a security_choose_device layout for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecurityChooseDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (SecurityChooseDeviceBinding)bind(component, view, R.layout.security_choose_device);
    }
}
