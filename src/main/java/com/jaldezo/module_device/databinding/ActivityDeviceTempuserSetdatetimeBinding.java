/*
 * Exposes the views of activity_device_tempuser_setdatetime as typed final fields, together with
 * the click and viewModel variables. The views include start and end rows with their text views, a
 * ConstraintLayout clWeek with numbered text views, and the toolbar. The concrete subclass looks
 * the views up, passes them to the constructor and implements the two setters, while the getters
 * only read the protected fields. Static inflate and bind methods create or attach the layout and
 * return it as this type. Those without a component argument forward to the deprecated overloads
 * with DataBindingUtil.getDefaultComponent().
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
 * A temporary user's validity: start and end dates or times, the days of the week it holds on, the page's click handler and view model.
 */
public abstract class ActivityDeviceTempuserSetdatetimeBinding extends ViewDataBinding {
    /**
     * This variable is typed as the activity itself, not as a nested ViewClick like the other
     * pages in this module.
     */
    @Bindable
    protected com.jaldezo.module_device.ui.activity.DeviceTempUserSetDateTimeActivity mClick;

    /**
     * Named viewModel rather than vm, so its id is BR.viewModel and its setter is setViewModel.
     */
    @Bindable
    protected com.jaldezo.module_device.model.DeviceTempUserSetDateTimeViewModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWeek;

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
    public final android.widget.LinearLayout endTimeLl;

    @NonNull
    public final android.widget.TextView endTimeTv;

    @NonNull
    public final android.widget.LinearLayout startTimeLl;

    @NonNull
    public final android.widget.TextView startTimeTv;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvDayTips;

    /**
     * Seventeen views arrive in field order. Many share the TextView type, so two swapped
     * arguments would still compile but bind the wrong views.
     */
    protected ActivityDeviceTempuserSetdatetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clWeek,
            android.widget.TextView deviceAll,
            android.widget.ImageView deviceImage,
            android.widget.TextView deviceTextview0,
            android.widget.TextView deviceTextview1,
            android.widget.TextView deviceTextview2,
            android.widget.TextView deviceTextview3,
            android.widget.TextView deviceTextview4,
            android.widget.TextView deviceTextview5,
            android.widget.TextView deviceTextview6,
            android.widget.TextView deviceTextview9,
            android.widget.LinearLayout endTimeLl,
            android.widget.TextView endTimeTv,
            android.widget.LinearLayout startTimeLl,
            android.widget.TextView startTimeTv,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.TextView tvDayTips) {
        // The fields are final, so this is the only place they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clWeek = clWeek;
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
        this.endTimeLl = endTimeLl;
        this.endTimeTv = endTimeTv;
        this.startTimeLl = startTimeLl;
        this.startTimeTv = startTimeTv;
        this.toolbar = toolbar;
        this.tvDayTips = tvDayTips;
    }

    /**
     * Abstract: the concrete binding decides what storing a new click does to the views.
     */
    public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceTempUserSetDateTimeActivity click);

    @Nullable
    public com.jaldezo.module_device.ui.activity.DeviceTempUserSetDateTimeActivity getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable com.jaldezo.module_device.model.DeviceTempUserSetDateTimeViewModel viewModel);

    /**
     * Returns whatever was last stored in mViewModel, which may be null.
     */
    @Nullable
    public com.jaldezo.module_device.model.DeviceTempUserSetDateTimeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only lends layout params.
     */
    @NonNull
    public static ActivityDeviceTempuserSetdatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTempuserSetdatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceTempuserSetdatetimeBinding>inflateInternal(inflater, R.layout.activity_device_tempuser_setdatetime, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceTempuserSetdatetimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTempuserSetdatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the root starts detached.
        return ViewDataBinding.<ActivityDeviceTempuserSetdatetimeBinding>inflateInternal(inflater, R.layout.activity_device_tempuser_setdatetime, null, false, component);
    }

    /**
     * Wraps an existing view of this layout without inflating a new one.
     */
    public static ActivityDeviceTempuserSetdatetimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceTempuserSetdatetimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id, so the binding that comes back matches
        // activity_device_tempuser_setdatetime before the cast.
        return (ActivityDeviceTempuserSetdatetimeBinding)bind(component, view, R.layout.activity_device_tempuser_setdatetime);
    }
}
