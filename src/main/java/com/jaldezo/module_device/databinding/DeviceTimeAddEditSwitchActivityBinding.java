/*
 * Holds typed references to the views of the device_time_add_edit_switch_activity layout: a
 * toolbar, three NumberPickerViews, seven numbered text views, several ConstraintLayout
 * containers, a scroll view and a SwipeRecyclerView. It also carries two bindable variables, a
 * DeviceTimeAddOrEditSwitchViewModel and the activity's ViewClick handler, which the concrete
 * subclass sets and the getters here read back. Every inflate or bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and that
 * overload hands this layout's resource id to the data-binding library.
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
import com.jaldezo.module_device.model.tuya.time_list.DeviceTimeAddOrEditSwitchViewModel;
import com.jaldezo.module_device.ui.activity.tuya.time_list.DeviceTimeAddOrEditSwitchActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class DeviceTimeAddEditSwitchActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clOne;
    @NonNull
    public final ConstraintLayout clSwitch;
    @NonNull
    public final ConstraintLayout clTwo;
    @NonNull
    public final ConstraintLayout clWeek;
    @NonNull
    public final ConstraintLayout consWeek;
    /**
     * Uses the project's own MyToolbar type, so a cast in the subclass fails if the layout
     * declares a different toolbar class for this id.
     */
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
    /**
     * hourPicker, minPicker and modelPicker share one type, so only the constructor's argument
     * order tells them apart.
     */
    @NonNull
    public final NumberPickerView hourPicker;
    @NonNull
    public final NumberPickerView minPicker;
    @NonNull
    public final NumberPickerView modelPicker;
    @NonNull
    public final NestedScrollView nestScorll;
    /**
     * Swipe-capable list from the yanzhenjie recyclerview library; it is held as SwipeRecyclerView
     * so its swipe APIs can be called without casting.
     */
    @NonNull
    public final SwipeRecyclerView srvSwitch;
    @NonNull
    public final TextView tvAllCheck;
    @NonNull
    public final TextView tvOn;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final TextView tvTitleSwitchRecyclerView;
    @NonNull
    public final TextView tvWeekTitle;
    @NonNull
    public final TextView tvWeekTitleDes;
    @Bindable
    protected DeviceTimeAddOrEditSwitchViewModel mViewModel;
    /**
     * Holds the click handler type nested in DeviceTimeAddOrEditSwitchActivity; like mViewModel,
     * it is written by the subclass setter and read by the getter.
     */
    @Bindable
    protected DeviceTimeAddOrEditSwitchActivity.ViewClick mClick;

    /**
     * Parameters are assigned one to one, in the same order as the fields are declared. Many share
     * a type (eleven TextViews, five ConstraintLayouts, three pickers), so a caller that swaps two
     * of them still compiles but wires the wrong view to the field.
     */
    protected DeviceTimeAddEditSwitchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clOne, ConstraintLayout clSwitch, ConstraintLayout clTwo,
            ConstraintLayout clWeek, ConstraintLayout consWeek, MyToolbar deviceClockToolbar,
            TextView deviceTextview0, TextView deviceTextview1, TextView deviceTextview2,
            TextView deviceTextview3, TextView deviceTextview4, TextView deviceTextview5,
            TextView deviceTextview6, NumberPickerView hourPicker, NumberPickerView minPicker,
            NumberPickerView modelPicker, NestedScrollView nestScorll, SwipeRecyclerView srvSwitch,
            TextView tvAllCheck, TextView tvOn, TextView tvSwitch, TextView tvTimeTitle,
            TextView tvTitleSwitchRecyclerView, TextView tvWeekTitle, TextView tvWeekTitleDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOne = clOne;
        this.clSwitch = clSwitch;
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
        this.srvSwitch = srvSwitch;
        this.tvAllCheck = tvAllCheck;
        this.tvOn = tvOn;
        this.tvSwitch = tvSwitch;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTitleSwitchRecyclerView = tvTitleSwitchRecyclerView;
        this.tvWeekTitle = tvWeekTitle;
        this.tvWeekTitleDes = tvWeekTitleDes;
    }

    /**
     * Left abstract so the concrete binding decides which dirty bit a new view model sets and
     * whether it schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DeviceTimeAddOrEditSwitchViewModel viewModel);

    @Nullable
    public DeviceTimeAddOrEditSwitchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract for the same reason as setViewModel; the handler passed here is what getClick
     * later returns.
     */
    public abstract void setClick(@Nullable DeviceTimeAddOrEditSwitchActivity.ViewClick click);

    @Nullable
    public DeviceTimeAddOrEditSwitchActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static DeviceTimeAddEditSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot chooses whether the inflated screen
        // is added to root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceTimeAddEditSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The one place that ties the three-argument inflate to its layout; the library builds the
        // concrete binding for device_time_add_edit_switch_activity.
        return ViewDataBinding.<DeviceTimeAddEditSwitchActivityBinding>inflateInternal(inflater, R.layout.device_time_add_edit_switch_activity, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceTimeAddEditSwitchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceTimeAddEditSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the screen is inflated detached, with no parent
        // layout parameters.
        return ViewDataBinding.<DeviceTimeAddEditSwitchActivityBinding>inflateInternal(inflater, R.layout.device_time_add_edit_switch_activity, null, false, component);
    }

    public static DeviceTimeAddEditSwitchActivityBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceTimeAddEditSwitchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from device_time_add_edit_switch_activity, because the
        // library picks the binding class from that layout id.
        return (DeviceTimeAddEditSwitchActivityBinding)bind(component, view, R.layout.device_time_add_edit_switch_activity);
    }
}
