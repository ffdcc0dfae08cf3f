/*
 * Declares the binding for layout activity_device_add_temporary_password1. It holds final
 * references to fourteen views, five of them MyRelativeLayout rows, plus a SplitEditText and a
 * NestedScrollView, and two bindable variables: a ViewClick handler and a
 * DeviceAddTemporaryPasswordViewModel. A subclass hands the views to the protected constructor and
 * implements setClick and setVm, while getClick and getVm return the fields, null until set. Each
 * inflate and bind overload uses the same layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.ui.SplitEditText;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel;
import com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity;

public abstract class ActivityDeviceAddTemporaryPassword1Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout con1;
    @NonNull
    public final MyRelativeLayout myUserDuration;
    @NonNull
    public final MyRelativeLayout myUserEnd;
    @NonNull
    public final MyRelativeLayout myUserStart;
    @NonNull
    public final MyRelativeLayout myUserType;
    @NonNull
    public final NestedScrollView nestview;
    @NonNull
    public final ImageView passBgIv;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final SplitEditText tvPw;
    @NonNull
    public final TextView tvRandom;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final MyRelativeLayout weekSelect;
    /**
     * The bindable variables start null and are filled through the subclass setters.
     */
    @Bindable
    protected DeviceAddTemporaryPassword1Activity.ViewClick mClick;
    @Bindable
    protected DeviceAddTemporaryPasswordViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The fourteen view
     * arguments are stored once into the final fields below.
     */
    protected ActivityDeviceAddTemporaryPassword1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout con1, MyRelativeLayout myUserDuration, MyRelativeLayout myUserEnd,
        MyRelativeLayout myUserStart, MyRelativeLayout myUserType, NestedScrollView nestview, ImageView passBgIv,
        MyToolbar toolbar, TextView tv1, TextView tv2, SplitEditText tvPw, TextView tvRandom, TextView tvSubmit,
        MyRelativeLayout weekSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con1 = con1;
        this.myUserDuration = myUserDuration;
        this.myUserEnd = myUserEnd;
        this.myUserStart = myUserStart;
        this.myUserType = myUserType;
        this.nestview = nestview;
        this.passBgIv = passBgIv;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvPw = tvPw;
        this.tvRandom = tvRandom;
        this.tvSubmit = tvSubmit;
        this.weekSelect = weekSelect;
    }

    /**
     * The subclass implements this setter; getClick returns the handler, or null before one is
     * set.
     */
    public abstract void setClick(@Nullable DeviceAddTemporaryPassword1Activity.ViewClick Click);

    @Nullable
    public DeviceAddTemporaryPassword1Activity.ViewClick getClick() {
        return mClick;
    }

    /**
     * The subclass implements this setter; getVm returns the view model, or null before one is
     * set.
     */
    public abstract void setVm(@Nullable DeviceAddTemporaryPasswordViewModel Vm);

    @Nullable
    public DeviceAddTemporaryPasswordViewModel getVm() {
        return mVm;
    }

    /**
     * Delegates with the default component. attachToRoot decides whether the inflated views join
     * root or only take layout params from it.
     */
    @NonNull
    public static ActivityDeviceAddTemporaryPassword1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceAddTemporaryPassword1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_device_add_temporary_password1 and returns
        // the binding for it, typed as this class.
        return ViewDataBinding.<ActivityDeviceAddTemporaryPassword1Binding>inflateInternal(inflater, R.layout.activity_device_add_temporary_password1, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static ActivityDeviceAddTemporaryPassword1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceAddTemporaryPassword1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceAddTemporaryPassword1Binding>inflateInternal(inflater, R.layout.activity_device_add_temporary_password1, null, false, component);
    }

    /**
     * Binds a view that is already inflated, through the default component.
     */
    public static ActivityDeviceAddTemporaryPassword1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceAddTemporaryPassword1Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class; the cast expects view to belong to
        // activity_device_add_temporary_password1.
        return (ActivityDeviceAddTemporaryPassword1Binding)bind(component, view, R.layout.activity_device_add_temporary_password1);
    }
}
