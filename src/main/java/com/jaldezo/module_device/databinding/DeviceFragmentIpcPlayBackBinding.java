/*
 * Holds typed references to the views of the device_fragment_ipc_play_back layout and to the three
 * variables that layout binds: a view model, a click handler and a View. The constructor receives
 * each view already located by the binding framework, so every public field is set once and never
 * reassigned. Callers get an instance either from an inflate overload, which builds a new view
 * tree, or from bind, which wraps a tree that already exists; both paths end in ViewDataBinding
 * helpers using the same layout resource. The setters are abstract, so a concrete subclass decides
 * how a new value triggers rebinding, while the getters here only return the last stored value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.camera.IpcPlayBackViewModel;
import com.jaldezo.module_device.ui.activity.tuya.camera.IpcPlayBackActivity;
import com.jaldezo.module_device.view.FlLinearLayout;
import com.jaldezo.module_device.view.TimeRuleView;
import com.thingclips.smart.camera.middleware.widget.ThingCameraView;

public abstract class DeviceFragmentIpcPlayBackBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cameraViewCl;
    @NonNull
    public final RecyclerView menuRv;
    @NonNull
    public final ImageView muteIv;
    @NonNull
    public final TextView recordLengthTv;
    @NonNull
    public final ImageView screenIv;
    @NonNull
    public final ImageView timeIntervalIv;
    @NonNull
    public final FlLinearLayout timeRulerLl;
    @NonNull
    public final TimeRuleView timeRulerView;
    @NonNull
    public final TextView timeToastTv;
    @NonNull
    public final MyToolbar toolBar;
    @NonNull
    public final ThingCameraView videoView;
    /**
     * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as is,
     * with no copy or null check.
     */
    @Bindable
    protected IpcPlayBackViewModel mViewModel;
    @Bindable
    protected IpcPlayBackActivity.ViewClick mClick;
    @Bindable
    protected View mView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. Views are matched to fields by argument position, so swapping two arguments of the
     * same type would compile and silently bind the wrong widget.
     */
    protected DeviceFragmentIpcPlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cameraViewCl, RecyclerView menuRv, ImageView muteIv, TextView recordLengthTv,
        ImageView screenIv, ImageView timeIntervalIv, FlLinearLayout timeRulerLl, TimeRuleView timeRulerView,
        TextView timeToastTv, MyToolbar toolBar, ThingCameraView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraViewCl = cameraViewCl;
        this.menuRv = menuRv;
        this.muteIv = muteIv;
        this.recordLengthTv = recordLengthTv;
        this.screenIv = screenIv;
        this.timeIntervalIv = timeIntervalIv;
        this.timeRulerLl = timeRulerLl;
        this.timeRulerView = timeRulerView;
        this.timeToastTv = timeToastTv;
        this.toolBar = toolBar;
        this.videoView = videoView;
    }

    /**
     * Abstract; the concrete subclass stores the value in mViewModel and handles any rebinding.
     */
    public abstract void setViewModel(@Nullable IpcPlayBackViewModel viewModel);

    @Nullable
    public IpcPlayBackViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable IpcPlayBackActivity.ViewClick click);

    @Nullable
    public IpcPlayBackActivity.ViewClick getClick() {
        return mClick;
    }

    public abstract void setView(@Nullable View View);

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Passes the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root
     * only supplies layout parameters, and the returned binding's root is not added to it.
     */
    @NonNull
    public static DeviceFragmentIpcPlayBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentIpcPlayBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentIpcPlayBackBinding>inflateInternal(inflater, R.layout.device_fragment_ipc_play_back, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root view gets no parent-derived layout parameters
     * and stays detached.
     */
    @NonNull
    public static DeviceFragmentIpcPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentIpcPlayBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DeviceFragmentIpcPlayBackBinding>inflateInternal(inflater, R.layout.device_fragment_ipc_play_back, null, false, component);
    }

    /**
     * Wraps a view already inflated from device_fragment_ipc_play_back instead of inflating a new
     * tree.
     */
    public static DeviceFragmentIpcPlayBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceFragmentIpcPlayBackBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DeviceFragmentIpcPlayBackBinding)bind(component, view, R.layout.device_fragment_ipc_play_back);
    }
}
