/*
 * Gives typed access to the views of the device_merge_ipc_direction_view layout: a background
 * view, a ConstraintLayout container, a dismiss ImageView and four arrow ImageViews. The layout
 * declares no bindable variables, so the class has no setters or getters, only the final view
 * fields and the static inflate and bind factories. Those factories hand construction to the
 * data-binding runtime. The runtime builds the concrete subclass, which supplies the views through
 * the protected constructor.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public abstract class DeviceMergeIpcDirectionViewBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View directionBackgroundView;
    @NonNull
    public final ConstraintLayout directionWheelCl;
    @NonNull
    public final ImageView dismissView;
    @NonNull
    public final ImageView downArrowIv;
    @NonNull
    public final ImageView leftArrowIv;
    @NonNull
    public final ImageView rightArrowIv;
    @NonNull
    public final ImageView upArrowIv;

    /**
     * Assigns each view once. The subclass passes them from its mapped slot array in this
     * parameter order, so reordering here must be matched there.
     */
    protected DeviceMergeIpcDirectionViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View directionBackgroundView, ConstraintLayout directionWheelCl,
        ImageView dismissView, ImageView downArrowIv, ImageView leftArrowIv, ImageView rightArrowIv,
        ImageView upArrowIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directionBackgroundView = directionBackgroundView;
        this.directionWheelCl = directionWheelCl;
        this.dismissView = dismissView;
        this.downArrowIv = downArrowIv;
        this.leftArrowIv = leftArrowIv;
        this.rightArrowIv = rightArrowIv;
        this.upArrowIv = upArrowIv;
    }

    @NonNull
    public static DeviceMergeIpcDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMergeIpcDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates device_merge_ipc_direction_view against root. With attachToRoot false, root
        // only provides layout params.
        return ViewDataBinding.<DeviceMergeIpcDirectionViewBinding>inflateInternal(inflater, R.layout.device_merge_ipc_direction_view, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceMergeIpcDirectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form that delegates to the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMergeIpcDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the inflated view unattached and without parent layout
        // params.
        return ViewDataBinding.<DeviceMergeIpcDirectionViewBinding>inflateInternal(inflater, R.layout.device_merge_ipc_direction_view, null, false, component);
    }

    public static DeviceMergeIpcDirectionViewBinding bind(@NonNull View view) {
        // Wraps an existing view that was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceMergeIpcDirectionViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the runtime producing a subclass of this type for this layout id.
        return (DeviceMergeIpcDirectionViewBinding)bind(component, view, R.layout.device_merge_ipc_direction_view);
    }
}
