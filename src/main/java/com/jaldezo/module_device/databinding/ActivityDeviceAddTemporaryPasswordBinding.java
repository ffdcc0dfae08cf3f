/*
 * Declares the typed view references and two bindable variables, a click handler and a view model,
 * for the activity_device_add_temporary_password layout, along with factories that inflate or bind
 * that layout. An implementation supplies setClick and setVm and fills the view fields through the
 * constructor. The getters only return whatever was last stored in mClick and mVm. Callers obtain
 * an instance from inflate or bind and then pass the variables in through the setters.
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
import com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel;
import com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPasswordActivity;

/**
 * Each view field is public final and assigned only in the constructor, so it refers to the same
 * view for the life of the binding.
 */
public abstract class ActivityDeviceAddTemporaryPasswordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWeek;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con1;
    @NonNull
    public final android.widget.TextView deviceAll;
    @NonNull
    public final android.widget.ImageView deviceImage;
    @NonNull
    public final android.widget.TextView deviceTextview0;
    @NonNull
    public final android.widget.TextView deviceTextview1;
    @NonNull
    public final android.widget.TextView deviceTextview2;
    @NonNull
    public final android.widget.TextView deviceTextview3;
    @NonNull
    public final android.widget.TextView deviceTextview4;
    @NonNull
    public final android.widget.TextView deviceTextview5;
    @NonNull
    public final android.widget.TextView deviceTextview6;
    @NonNull
    public final android.widget.TextView deviceTextview9;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myEndTime;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myStartTime;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserDuration;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserEnd;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserName;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserStart;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserType;
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.EditText tvPw;
    @NonNull
    public final android.widget.TextView tvRandom;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * Nothing in this class assigns mClick or mVm; both stay null, and their getters return null,
     * until an implementation of the setters stores a value.
     */
    @Bindable
    protected DeviceAddTemporaryPasswordActivity.ViewClick mClick;
    @Bindable
    protected DeviceAddTemporaryPasswordViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots an
     * implementation may register. The view parameters are positional, so they must be passed in
     * exactly this order.
     */
    protected ActivityDeviceAddTemporaryPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clWeek
        , androidx.constraintlayout.widget.ConstraintLayout con1
        , android.widget.TextView deviceAll
        , android.widget.ImageView deviceImage
        , android.widget.TextView deviceTextview0
        , android.widget.TextView deviceTextview1
        , android.widget.TextView deviceTextview2
        , android.widget.TextView deviceTextview3
        , android.widget.TextView deviceTextview4
        , android.widget.TextView deviceTextview5
        , android.widget.TextView deviceTextview6
        , android.widget.TextView deviceTextview9
        , com.jaldezo.model_base.ui.MyRelativeLayout myEndTime
        , com.jaldezo.model_base.ui.MyRelativeLayout myStartTime
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserDuration
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserEnd
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserName
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserStart
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserType
        , com.jaldezo.model_base.widget.MyToolbar toolbar
        , android.widget.TextView tv1
        , android.widget.EditText tvPw
        , android.widget.TextView tvRandom
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWeek = clWeek;
        this.con1 = con1;
        this.deviceAll = deviceAll;
        this.deviceImage = deviceImage;
        this.deviceTextview0 = deviceTextview0;
        this.deviceTextview1 = deviceTextview1;
        this.deviceTextview2 = deviceTextview2;
        this.deviceTextview3 = deviceTextview3;
        this.deviceTextview4 = deviceTextview4;
        this.deviceTextview5 = deviceTextview5;
        this.deviceTextview6 = deviceTextview6;
        this.deviceTextview9 = deviceTextview9;
        this.myEndTime = myEndTime;
        this.myStartTime = myStartTime;
        this.myUserDuration = myUserDuration;
        this.myUserEnd = myUserEnd;
        this.myUserName = myUserName;
        this.myUserStart = myUserStart;
        this.myUserType = myUserType;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tvPw = tvPw;
        this.tvRandom = tvRandom;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract so that the implementation decides how a new handler reaches the views.
     */
    public abstract void setClick(@Nullable DeviceAddTemporaryPasswordActivity.ViewClick Click);
    @Nullable
    public DeviceAddTemporaryPasswordActivity.ViewClick getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable DeviceAddTemporaryPasswordViewModel Vm);
    @Nullable
    public DeviceAddTemporaryPasswordViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDeviceAddTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the new layout is added
        // to root as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceAddTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component and hand the layout id to
        // inflateInternal, which inflates that layout and creates its binding.
        return ViewDataBinding.<ActivityDeviceAddTemporaryPasswordBinding>inflateInternal(inflater, R.layout.activity_device_add_temporary_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceAddTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceAddTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated view is detached and gets
        // no layout parameters from a parent.
        return ViewDataBinding.<ActivityDeviceAddTemporaryPasswordBinding>inflateInternal(inflater, R.layout.activity_device_add_temporary_password, null, false, component);
    }

    public static ActivityDeviceAddTemporaryPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceAddTemporaryPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view belongs to this layout.
        return (ActivityDeviceAddTemporaryPasswordBinding)bind(component, view, R.layout.activity_device_add_temporary_password);
    }
}
