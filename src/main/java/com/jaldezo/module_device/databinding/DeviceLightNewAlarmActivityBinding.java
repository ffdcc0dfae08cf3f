/*
 * Holds typed references to the views of the device_light_new_alarm_activity layout, plus two
 * bindable variables: a DeviceLightAlarmViewModel and the activity's ViewClick handler. Callers
 * get an instance through one of the inflate or bind factories. Each factory names the layout
 * resource and lets the data-binding runtime build a concrete subclass, which maps the inflated
 * hierarchy and passes the views into the protected constructor. After that, the subclass's
 * setViewModel and setClick supply the two variables, and the getters read them back.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.light.vm.DeviceLightAlarmViewModel;
import com.jaldezo.module_device.ui.activity.light.DeviceLightNewAlarmActivity;

public abstract class DeviceLightNewAlarmActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clOne;
    @NonNull
    public final ConstraintLayout clTwo;
    @NonNull
    public final ConstraintLayout clWeek;
    @NonNull
    public final ConstraintLayout consWeek;
    @NonNull
    public final MyToolbar deviceClockToolbar;
    @NonNull
    public final TextView deviceTextview0;
    @NonNull
    public final TextView deviceTextview1;
    @NonNull
    public final TextView deviceTextview2;
    @NonNull
    public final TextView deviceTextview3;
    @NonNull
    public final TextView deviceTextview4;
    @NonNull
    public final TextView deviceTextview5;
    @NonNull
    public final TextView deviceTextview6;
    @NonNull
    public final NumberPickerView hourPicker;
    @NonNull
    public final NumberPickerView minPicker;
    @NonNull
    public final NumberPickerView modelPicker;
    @NonNull
    public final NestedScrollView nestScorll;
    @NonNull
    public final TextView tvAllCheck;
    @NonNull
    public final TextView tvOn;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final TextView tvWeekTitle;
    @NonNull
    public final TextView tvWeekTitleDes;
    /**
     * getViewModel returns this field directly, so it reads null until a value is stored here, and
     * again after null is stored.
     */
    @Bindable
    protected DeviceLightAlarmViewModel mViewModel;
    /**
     * Backs getClick in the same way as mViewModel: null until a handler is stored.
     */
    @Bindable
    protected DeviceLightNewAlarmActivity.ViewClick mClick;

    /**
     * Each view argument is assigned once to its final field. The subclass extracts them from the
     * mapped hierarchy in the order this signature lists, so reordering parameters here means
     * reordering that call too. _localFieldCount goes to ViewDataBinding, which sizes its table of
     * observed fields with it.
     */
    protected DeviceLightNewAlarmActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clOne, ConstraintLayout clTwo, ConstraintLayout clWeek,
        ConstraintLayout consWeek, MyToolbar deviceClockToolbar, TextView deviceTextview0,
        TextView deviceTextview1, TextView deviceTextview2, TextView deviceTextview3,
        TextView deviceTextview4, TextView deviceTextview5, TextView deviceTextview6,
        NumberPickerView hourPicker, NumberPickerView minPicker, NumberPickerView modelPicker,
        NestedScrollView nestScorll, TextView tvAllCheck, TextView tvOn, TextView tvSwitch,
        TextView tvTimeTitle, TextView tvWeekTitle, TextView tvWeekTitleDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOne = clOne;
        this.clTwo = clTwo;
        this.clWeek = clWeek;
        this.consWeek = consWeek;
        this.deviceClockToolbar = deviceClockToolbar;
        this.deviceTextview0 = deviceTextview0;
        this.deviceTextview1 = deviceTextview1;
        this.deviceTextview2 = deviceTextview2;
        this.deviceTextview3 = deviceTextview3;
        this.deviceTextview4 = deviceTextview4;
        this.deviceTextview5 = deviceTextview5;
        this.deviceTextview6 = deviceTextview6;
        this.hourPicker = hourPicker;
        this.minPicker = minPicker;
        this.modelPicker = modelPicker;
        this.nestScorll = nestScorll;
        this.tvAllCheck = tvAllCheck;
        this.tvOn = tvOn;
        this.tvSwitch = tvSwitch;
        this.tvTimeTitle = tvTimeTitle;
        this.tvWeekTitle = tvWeekTitle;
        this.tvWeekTitleDes = tvWeekTitleDes;
    }

    /**
     * Left abstract, so the concrete binding decides how the value is stored and whether any view
     * refreshes as a result.
     */
    public abstract void setViewModel(@Nullable DeviceLightAlarmViewModel viewModel);

    @Nullable
    public DeviceLightAlarmViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; getClick only sees the handler if the implementation writes
     * mClick.
     */
    public abstract void setClick(@Nullable DeviceLightNewAlarmActivity.ViewClick click);

    @Nullable
    public DeviceLightNewAlarmActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static DeviceLightNewAlarmActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless the
        // app installed one through setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLightNewAlarmActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root. With attachToRoot false, root only
        // supplies layout params and the returned binding's root view is not yet added to it.
        return ViewDataBinding.<DeviceLightNewAlarmActivityBinding>inflateInternal(inflater, R.layout.device_light_new_alarm_activity, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceLightNewAlarmActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, routed through the component-taking overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLightNewAlarmActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view stays detached and gets no
        // parent-derived layout params.
        return ViewDataBinding.<DeviceLightNewAlarmActivityBinding>inflateInternal(inflater, R.layout.device_light_new_alarm_activity, null, false, component);
    }

    public static DeviceLightNewAlarmActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one. The view should be the
        // root of this same layout, because the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceLightNewAlarmActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the runtime building a binding for
        // R.layout.device_light_new_alarm_activity, which is always a subclass of this class.
        return (DeviceLightNewAlarmActivityBinding)bind(component, view, R.layout.device_light_new_alarm_activity);
    }
}
