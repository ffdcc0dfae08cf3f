/*
 * Gives typed access to the views of the device_fragment_lamp_clocklist layout, which are an add
 * control, a bottom section, a toolbar, text views and a SwipeRecyclerView, plus two bindable
 * variables, vm and view. Each view is stored once in a final field by the constructor.
 * DeviceFragmentLampClocklistBindingImpl implements the abstract setters: setVm marks bindings
 * dirty and schedules a rebind, while setView only stores its value. Instances come from the
 * inflate overloads or from bind, all using the same layout resource.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockListViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class DeviceFragmentLampClocklistBinding extends ViewDataBinding {
    @NonNull
    public final TextView addBtn;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final MyToolbar deviceToolbar;
    @NonNull
    public final TextView ivIsnull;
    @NonNull
    public final SwipeRecyclerView recyclerview;
    @NonNull
    public final TextView tvHeader;
    /**
     * Set only through setVm in the subclass, which also flags a rebind; null means no view model
     * is bound yet.
     */
    @Bindable
    protected DeviceLampClockListViewModel mVm;
    /**
     * Set through setView, which stores it and does nothing else.
     */
    @Bindable
    protected View mView;

    /**
     * Views are matched to fields by argument position; the subclass passes slots 7, 4, 3, 6, 5
     * and 1 of its bindings array, in that order.
     */
    protected DeviceFragmentLampClocklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addBtn, ConstraintLayout clBottom, MyToolbar deviceToolbar, TextView ivIsnull,
        SwipeRecyclerView recyclerview, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.clBottom = clBottom;
        this.deviceToolbar = deviceToolbar;
        this.ivIsnull = ivIsnull;
        this.recyclerview = recyclerview;
        this.tvHeader = tvHeader;
    }

    public abstract void setVm(@Nullable DeviceLampClockListViewModel vm);

    @Nullable
    public DeviceLampClockListViewModel getVm() {
        return mVm;
    }

    /**
     * Changing this value does not refresh any view, because the subclass's setView requests no
     * rebind.
     */
    public abstract void setView(@Nullable View View);

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DeviceFragmentLampClocklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentLampClocklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentLampClocklistBinding>inflateInternal(inflater, R.layout.device_fragment_lamp_clocklist, root, attachToRoot, component);
    }

    /**
     * Inflates detached and with no parent layout parameters.
     */
    @NonNull
    public static DeviceFragmentLampClocklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentLampClocklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentLampClocklistBinding>inflateInternal(inflater, R.layout.device_fragment_lamp_clocklist, null, false, component);
    }

    /**
     * Wraps an already inflated device_fragment_lamp_clocklist tree.
     */
    public static DeviceFragmentLampClocklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceFragmentLampClocklistBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DeviceFragmentLampClocklistBinding)bind(component, view, R.layout.device_fragment_lamp_clocklist);
    }
}
