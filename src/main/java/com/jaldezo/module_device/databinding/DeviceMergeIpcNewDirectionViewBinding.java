/*
 * Holds typed references to the views of the device_merge_ipc_new_direction_view layout: a
 * background View, a ConstraintLayout container and four arrow ImageViews. Unlike the other
 * direction layout, it has no dismiss view. There are no bindable variables, so the class offers
 * only final view fields and the static inflate and bind factories. The data-binding runtime
 * supplies the concrete subclass, which fills the fields through the protected constructor.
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

public abstract class DeviceMergeIpcNewDirectionViewBinding extends ViewDataBinding {
    /**
     * Plain View type; callers need a cast for anything beyond View methods.
     */
    @NonNull
    public final View directionBackgroundView;
    /**
     * In the concrete binding this is the layout's root view, taken from slot 0.
     */
    @NonNull
    public final ConstraintLayout directionWheelCl;
    @NonNull
    public final ImageView downArrowIv;
    @NonNull
    public final ImageView leftArrowIv;
    @NonNull
    public final ImageView rightArrowIv;
    @NonNull
    public final ImageView upArrowIv;

    /**
     * Assigns each view once, in the order the subclass pulls them from its mapped array.
     */
    protected DeviceMergeIpcNewDirectionViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View directionBackgroundView, ConstraintLayout directionWheelCl,
        ImageView downArrowIv, ImageView leftArrowIv, ImageView rightArrowIv, ImageView upArrowIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directionBackgroundView = directionBackgroundView;
        this.directionWheelCl = directionWheelCl;
        this.downArrowIv = downArrowIv;
        this.leftArrowIv = leftArrowIv;
        this.rightArrowIv = rightArrowIv;
        this.upArrowIv = upArrowIv;
    }

    @NonNull
    public static DeviceMergeIpcNewDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMergeIpcNewDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates device_merge_ipc_new_direction_view against root. attachToRoot controls whether
        // the view is added to root.
        return ViewDataBinding.<DeviceMergeIpcNewDirectionViewBinding>inflateInternal(inflater, R.layout.device_merge_ipc_new_direction_view, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceMergeIpcNewDirectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form that delegates to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceMergeIpcNewDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the returned root is detached and has no parent layout
        // params.
        return ViewDataBinding.<DeviceMergeIpcNewDirectionViewBinding>inflateInternal(inflater, R.layout.device_merge_ipc_new_direction_view, null, false, component);
    }

    public static DeviceMergeIpcNewDirectionViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceMergeIpcNewDirectionViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the runtime maps this layout id to a subclass of this class.
        return (DeviceMergeIpcNewDirectionViewBinding)bind(component, view, R.layout.device_merge_ipc_new_direction_view);
    }
}
