/*
 * Declares the typed view references and three bindable variables, a view model, a click handler
 * and a plain View, for the activity_device_add_user layout, along with factories that inflate or
 * bind it. An implementation supplies the three setters and fills the view fields through the
 * constructor. Each getter returns only what was last stored in its field. Callers obtain an
 * instance from inflate or bind, then pass the variables in through the setters.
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
import com.jaldezo.module_device.model.DeviceAddUserViewModel;
import com.jaldezo.module_device.ui.activity.DeviceAddUserActivity;

/**
 * The view fields are public final and set once in the constructor, so each one always refers to
 * the same view in this binding.
 */
public abstract class ActivityDeviceAddUserBinding extends ViewDataBinding {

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
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserDateEnd;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserDateStart;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserEffectiveEnd;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserEffectiveStart;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserLimit;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserName;
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout myUserType;
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * No member here assigns mVm, mClick or mView, so each stays null, and its getter returns
     * null, until an implementation of the matching setter stores a value.
     */
    @Bindable
    protected DeviceAddUserViewModel mVm;
    @Bindable
    protected DeviceAddUserActivity.ViewClick mClick;
    /**
     * mView holds a View passed in as a layout variable. getView returns this field, which is
     * separate from the root view that the binding wraps.
     */
    @Bindable
    protected View mView;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged. The view arguments are positional
     * and must arrive in exactly this order, since each one is stored in the field of the same
     * name.
     */
    protected ActivityDeviceAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserDateEnd
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserDateStart
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserEffectiveEnd
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserEffectiveStart
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserLimit
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserName
        , com.jaldezo.model_base.ui.MyRelativeLayout myUserType
        , com.jaldezo.model_base.widget.MyToolbar toolbar
        , android.widget.TextView tv1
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
        this.myUserDateEnd = myUserDateEnd;
        this.myUserDateStart = myUserDateStart;
        this.myUserEffectiveEnd = myUserEffectiveEnd;
        this.myUserEffectiveStart = myUserEffectiveStart;
        this.myUserLimit = myUserLimit;
        this.myUserName = myUserName;
        this.myUserType = myUserType;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setVm(@Nullable DeviceAddUserViewModel Vm);
    @Nullable
    public DeviceAddUserViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable DeviceAddUserActivity.ViewClick Click);
    @Nullable
    public DeviceAddUserActivity.ViewClick getClick() {
        return mClick;
    }

    /**
     * Abstract like the other setters; a caller that never calls it leaves getView returning null.
     */
    public abstract void setView(@Nullable View View);
    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static ActivityDeviceAddUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component. When attachToRoot is true, the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceAddUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the activity_device_add_user layout id to inflateInternal, which inflates that
        // layout and creates its binding with the given component.
        return ViewDataBinding.<ActivityDeviceAddUserBinding>inflateInternal(inflater, R.layout.activity_device_add_user, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceAddUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceAddUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the result is a detached view hierarchy.
        return ViewDataBinding.<ActivityDeviceAddUserBinding>inflateInternal(inflater, R.layout.activity_device_add_user, null, false, component);
    }

    public static ActivityDeviceAddUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceAddUserBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that is already inflated; the cast assumes the view belongs to the
        // activity_device_add_user layout.
        return (ActivityDeviceAddUserBinding)bind(component, view, R.layout.activity_device_add_user);
    }
}
