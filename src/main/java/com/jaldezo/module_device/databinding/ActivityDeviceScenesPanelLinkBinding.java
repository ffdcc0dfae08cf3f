/*
 * Declares the views and the two bindable variables of the scenes panel link screen, plus the
 * static factories that produce a binding for the activity_device_scenes_panel_link layout. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads call ViewDataBinding's inflateInternal
 * or bind with this layout id and cast the result to this type. The setters are abstract, so what
 * a new variable triggers is decided by the concrete subclass.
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

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.scenes_panel.DeviceScenesPanelLinkViewModel;
import com.jaldezo.module_device.ui.activity.tuya.scenes_panel.DeviceScenesPanelLinkActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDeviceScenesPanelLinkBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final ConsecutiveViewPager viewPager;
    /**
     * Only the subclass setter writes this field; getVm reads it back, so it stays null until
     * setVm is called.
     */
    @Bindable
    protected DeviceScenesPanelLinkViewModel mVm;
    /**
     * Same pattern as mVm: a subclass setter writes it and getClick returns it.
     */
    @Bindable
    protected DeviceScenesPanelLinkActivity.ViewClick mClick;

    /**
     * The subclass passes in views it has already located; _localFieldCount is the number of
     * observables the subclass tracks.
     */
    protected ActivityDeviceScenesPanelLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, MyToolbar toolbar, ConsecutiveViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setClick(@Nullable DeviceScenesPanelLinkActivity.ViewClick click);

    @Nullable
    public DeviceScenesPanelLinkActivity.ViewClick getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable DeviceScenesPanelLinkViewModel vm);

    @Nullable
    public DeviceScenesPanelLinkViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDeviceScenesPanelLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceScenesPanelLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDeviceScenesPanelLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_scenes_panel_link, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceScenesPanelLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceScenesPanelLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, so the caller must add the returned root view
        // to a container.
        return (ActivityDeviceScenesPanelLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_scenes_panel_link, null, false, component);
    }

    public static ActivityDeviceScenesPanelLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceScenesPanelLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited ViewDataBinding.bind with this layout id to wrap an existing view
        // tree rather than inflating a new one.
        return (ActivityDeviceScenesPanelLinkBinding) bind(component, view, R.layout.activity_device_scenes_panel_link);
    }
}
