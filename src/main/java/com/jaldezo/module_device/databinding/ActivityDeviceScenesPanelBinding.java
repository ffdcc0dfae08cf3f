/*
 * Declares the binding type for the scenes panel layout. It exposes a swipeable recycler view, a
 * bottom bar and a toolbar, plus two bindable variables: a view model under the name vm and a
 * ViewClick handler. The static inflate and bind methods create instances from
 * activity_device_scenes_panel, and a subclass implements the setters.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.scenes_panel.DeviceScenesPanelViewModel;
import com.jaldezo.module_device.ui.activity.tuya.scenes_panel.DeviceScenesPanelActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract because the setter behaviour and the bind logic belong to the subclass.
 */
public abstract class ActivityDeviceScenesPanelBinding extends ViewDataBinding {

    /**
     * Read through getVm and written only by the subclass's setVm.
     */
    @Bindable
    protected DeviceScenesPanelViewModel mVm;
    @Bindable
    protected DeviceScenesPanelActivity.ViewClick mClick;

    public final SwipeRecyclerView devicePanelRv;
    public final LinearLayout llBottom;
    public final MyToolbar toolbar;

    /**
     * The subclass passes the three views in this order.
     */
    protected ActivityDeviceScenesPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               SwipeRecyclerView devicePanelRv, LinearLayout llBottom, MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devicePanelRv = devicePanelRv;
        this.llBottom = llBottom;
        this.toolbar = toolbar;
    }

    public abstract void setClick(@Nullable DeviceScenesPanelActivity.ViewClick click);

    @Nullable
    public DeviceScenesPanelActivity.ViewClick getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable DeviceScenesPanelViewModel vm);

    @Nullable
    public DeviceScenesPanelViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component. attachToRoot controls whether the layout is added to
     * root.
     */
    @NonNull
    public static ActivityDeviceScenesPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceScenesPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceScenesPanelBinding>inflateInternal(inflater, R.layout.activity_device_scenes_panel, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceScenesPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceScenesPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is returned detached.
        return ViewDataBinding.<ActivityDeviceScenesPanelBinding>inflateInternal(inflater, R.layout.activity_device_scenes_panel, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    @NonNull
    public static ActivityDeviceScenesPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceScenesPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view of activity_device_scenes_panel.
        return (ActivityDeviceScenesPanelBinding)bind(component, view, R.layout.activity_device_scenes_panel);
    }
}
