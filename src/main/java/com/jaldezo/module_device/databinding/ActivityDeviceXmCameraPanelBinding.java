/*
 * Declares the binding type for the camera panel layout. It holds public final references to the
 * panel's views and four bindable variables, each with a getter and an abstract setter. Static
 * factories inflate or bind the layout and return an instance of this type. Callers get an
 * instance through inflate or bind and then supply the view model and handlers through the
 * setters; the concrete subclass decides which setters trigger a view refresh.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public abstract class ActivityDeviceXmCameraPanelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cameraMenuCl;
    @NonNull
    public final android.widget.LinearLayout closeLl;
    @NonNull
    public final android.widget.LinearLayout muteLl;
    @NonNull
    public final android.widget.ImageView openLockIv;
    @NonNull
    public final android.widget.LinearLayout openLockLl;
    @NonNull
    public final android.widget.LinearLayout speakLl;
    @NonNull
    public final android.widget.ImageView talk2Iv;
    @NonNull
    public final android.widget.TextView talk2Tv;
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar title;
    @NonNull
    public final android.widget.TextView tvMute;
    @NonNull
    public final com.xm.ui.media.MultiWinLayout videoWindowView;
    @NonNull
    public final android.widget.ImageView volumeSwitchIv;
    /**
     * These bindable fields are written by the subclass's setters and read back by the getters
     * below; each is null until its setter runs.
     */
    @Bindable
    protected com.jaldezo.module_device.model.DeviceXmCameraPanelViewModel mVm;
    @Bindable
    protected com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.ViewClick mClick;
    @Bindable
    protected com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.CallDoorbell mDoorBell;
    @Bindable
    protected android.view.View mView;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments arrive already cast from the subclass's mapped bindings array and are stored once,
     * never reassigned.
     */
    protected ActivityDeviceXmCameraPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cameraMenuCl
        , android.widget.LinearLayout closeLl
        , android.widget.LinearLayout muteLl
        , android.widget.ImageView openLockIv
        , android.widget.LinearLayout openLockLl
        , android.widget.LinearLayout speakLl
        , android.widget.ImageView talk2Iv
        , android.widget.TextView talk2Tv
        , com.jaldezo.model_base.widget.MyToolbar title
        , android.widget.TextView tvMute
        , com.xm.ui.media.MultiWinLayout videoWindowView
        , android.widget.ImageView volumeSwitchIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraMenuCl = cameraMenuCl;
        this.closeLl = closeLl;
        this.muteLl = muteLl;
        this.openLockIv = openLockIv;
        this.openLockLl = openLockLl;
        this.speakLl = speakLl;
        this.talk2Iv = talk2Iv;
        this.talk2Tv = talk2Tv;
        this.title = title;
        this.tvMute = tvMute;
        this.videoWindowView = videoWindowView;
        this.volumeSwitchIv = volumeSwitchIv;
    }
    /**
     * The setter is abstract so that the subclass can add dirty marking and rebind requests; getVm
     * returns whatever was last set, possibly null.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_device.model.DeviceXmCameraPanelViewModel Vm);
    @Nullable
    public com.jaldezo.module_device.model.DeviceXmCameraPanelViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.ViewClick Click);
    @Nullable
    public com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.ViewClick getClick() {
        return mClick;
    }
    public abstract void setDoorBell(@Nullable com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.CallDoorbell DoorBell);
    @Nullable
    public com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.CallDoorbell getDoorBell() {
        return mDoorBell;
    }
    public abstract void setView(@Nullable android.view.View View);
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
     * supplies layout parameters and the inflated view is not added to it.
     */
    @NonNull
    public static ActivityDeviceXmCameraPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceXmCameraPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityDeviceXmCameraPanelBinding>inflateInternal(inflater, R.layout.activity_device_xm_camera_panel, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityDeviceXmCameraPanelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceXmCameraPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityDeviceXmCameraPanelBinding>inflateInternal(inflater, R.layout.activity_device_xm_camera_panel, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
     * result to this type.
     */
    public static ActivityDeviceXmCameraPanelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceXmCameraPanelBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityDeviceXmCameraPanelBinding)bind(bindingComponent, view, R.layout.activity_device_xm_camera_panel);
    }
}
