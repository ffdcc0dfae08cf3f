/*
 * Gives typed access to the views of the device_fragment_lamp_clock layout, which include several
 * constraint sections, a toolbar, a delete button, a scroll container, many text views and two
 * WheelView pickers, plus one bindable view model variable, vm. The constructor takes every view
 * already resolved by the binding framework and stores each in a final field, so these references
 * never change after construction. Instances come either from the inflate overloads, which build
 * the view tree, or from bind, which adopts an existing one; all overloads end in ViewDataBinding
 * helpers that use the same layout resource. setVm is abstract and leaves rebinding to a concrete
 * subclass, while getVm returns whatever was last stored in mVm.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockViewModel;

public abstract class DeviceFragmentLampClockBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSwitch;
    @NonNull
    public final ConstraintLayout clTemp;
    @NonNull
    public final ConstraintLayout clTime;
    @NonNull
    public final ConstraintLayout clWeek;
    @NonNull
    public final ConstraintLayout consWeek;
    @NonNull
    public final Button deleteBtn;
    @NonNull
    public final MyToolbar deviceClockToolbar;
    /**
     * The seven numbered text views are separate fields, not an array, so code that treats them as
     * a group has to name each one.
     */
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
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivReduce;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final NestedScrollView nestScorll;
    @NonNull
    public final TextView tvAllCheck;
    @NonNull
    public final TextView tvOff;
    @NonNull
    public final TextView tvOn;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvTempTitle;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final TextView tvWeekTitle;
    @NonNull
    public final TextView tvWeekTitleDes;
    @NonNull
    public final View viewLine;
    /**
     * Both pickers share the WheelView type, so their constructor positions, not their types,
     * decide which widget each field holds.
     */
    @NonNull
    public final WheelView wheelView;
    @NonNull
    public final WheelView wheelmin;
    /**
     * Null until setVm runs; getVm returns it without any copy or null check.
     */
    @Bindable
    protected DeviceLampClockViewModel mVm;

    /**
     * Views are assigned purely by argument position. Many arguments share a type (TextView,
     * ConstraintLayout, WheelView), so reordering them still compiles but wires fields to the
     * wrong widgets.
     */
    protected DeviceFragmentLampClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clSwitch, ConstraintLayout clTemp, ConstraintLayout clTime, ConstraintLayout clWeek,
        ConstraintLayout consWeek, Button deleteBtn, MyToolbar deviceClockToolbar, TextView deviceTextview0,
        TextView deviceTextview1, TextView deviceTextview2, TextView deviceTextview3, TextView deviceTextview4,
        TextView deviceTextview5, TextView deviceTextview6, ImageView ivAdd, ImageView ivReduce, LinearLayout llTime,
        NestedScrollView nestScorll, TextView tvAllCheck, TextView tvOff, TextView tvOn, TextView tvSwitch,
        TextView tvTemp, TextView tvTempTitle, TextView tvTimeTitle, TextView tvWeekTitle, TextView tvWeekTitleDes,
        View viewLine, WheelView wheelView, WheelView wheelmin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSwitch = clSwitch;
        this.clTemp = clTemp;
        this.clTime = clTime;
        this.clWeek = clWeek;
        this.consWeek = consWeek;
        this.deleteBtn = deleteBtn;
        this.deviceClockToolbar = deviceClockToolbar;
        this.deviceTextview0 = deviceTextview0;
        this.deviceTextview1 = deviceTextview1;
        this.deviceTextview2 = deviceTextview2;
        this.deviceTextview3 = deviceTextview3;
        this.deviceTextview4 = deviceTextview4;
        this.deviceTextview5 = deviceTextview5;
        this.deviceTextview6 = deviceTextview6;
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.llTime = llTime;
        this.nestScorll = nestScorll;
        this.tvAllCheck = tvAllCheck;
        this.tvOff = tvOff;
        this.tvOn = tvOn;
        this.tvSwitch = tvSwitch;
        this.tvTemp = tvTemp;
        this.tvTempTitle = tvTempTitle;
        this.tvTimeTitle = tvTimeTitle;
        this.tvWeekTitle = tvWeekTitle;
        this.tvWeekTitleDes = tvWeekTitleDes;
        this.viewLine = viewLine;
        this.wheelView = wheelView;
        this.wheelmin = wheelmin;
    }

    /**
     * Abstract; the concrete subclass stores the value in mVm and handles any rebinding.
     */
    public abstract void setVm(@Nullable DeviceLampClockViewModel vm);

    @Nullable
    public DeviceLampClockViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is false, root
     * only provides layout parameters and the new tree is not added to it.
     */
    @NonNull
    public static DeviceFragmentLampClockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is forwarded unchanged to inflateInternal along with the layout
     * resource.
     */
    @NonNull
    @Deprecated
    public static DeviceFragmentLampClockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentLampClockBinding>inflateInternal(inflater, R.layout.device_fragment_lamp_clock, root, attachToRoot, component);
    }

    /**
     * With no parent, the layout root gets no parent-derived layout parameters and is returned
     * detached.
     */
    @NonNull
    public static DeviceFragmentLampClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with root fixed to null and attachToRoot fixed to false.
     */
    @NonNull
    @Deprecated
    public static DeviceFragmentLampClockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentLampClockBinding>inflateInternal(inflater, R.layout.device_fragment_lamp_clock, null, false, component);
    }

    /**
     * Binds a view already inflated from device_fragment_lamp_clock rather than creating a new
     * tree.
     */
    public static DeviceFragmentLampClockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the layout resource passed to bind selects this binding type.
     */
    @Deprecated
    public static DeviceFragmentLampClockBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DeviceFragmentLampClockBinding)bind(component, view, R.layout.device_fragment_lamp_clock);
    }
}
