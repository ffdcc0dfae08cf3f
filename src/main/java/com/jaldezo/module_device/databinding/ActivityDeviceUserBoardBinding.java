/*
 * Declares the typed view holder for R.layout.activity_device_user_board, holding a MyToolbar and
 * a RecyclerView named userSrv. No bindable variable or getter is declared. The subclass
 * constructor supplies both views once. The static inflate and bind overloads all fall back to the
 * default binding component, then reach inflateInternal or bind with the
 * activity_device_user_board layout id.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

/**
 * The lock's users grouped by type, to pick who hears a voice message; the page finds its views through the binding.
 */
public abstract class ActivityDeviceUserBoardBinding extends ViewDataBinding {
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    /**
     * Final and non-null, taken from slot 2 of the subclass's bindings array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userSrv;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the subclass gives 0.
     */
    protected ActivityDeviceUserBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            androidx.recyclerview.widget.RecyclerView userSrv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.userSrv = userSrv;
    }

    /**
     * Delegates with the default component, so callers need no DataBindingComponent.
     */
    @NonNull
    public static ActivityDeviceUserBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceUserBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceUserBoardBinding>inflateInternal(inflater, R.layout.activity_device_user_board, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The caller attaches the returned root itself.
     */
    @NonNull
    public static ActivityDeviceUserBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceUserBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceUserBoardBinding>inflateInternal(inflater, R.layout.activity_device_user_board, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_device_user_board.
     */
    public static ActivityDeviceUserBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceUserBoardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceUserBoardBinding)bind(component, view, R.layout.activity_device_user_board);
    }
}
