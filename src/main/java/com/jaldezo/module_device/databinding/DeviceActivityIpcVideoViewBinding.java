/*
 * Declares the typed binding for the device_activity_ipc_video_view layout and exposes fifteen of
 * its views as final fields, among them a ThingCameraView, a TyIpcGestureView and a
 * TyNewIpcDirectionView. Three bindable variables are held in protected fields and read back by
 * the getters: a camera view model, a click handler and a plain View. A generated subclass
 * implements their abstract setters. The static inflate and bind methods create or attach an
 * instance for this layout, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.camera.IpCameraViewModel;
import com.jaldezo.module_device.ui.activity.tuya.camera.IpCameraMainActivity;
import com.jaldezo.module_device.view.TyIpcGestureView;
import com.jaldezo.module_device.view.TyNewIpcDirectionView;
import com.thingclips.smart.camera.middleware.widget.ThingCameraView;

public abstract class DeviceActivityIpcVideoViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomFunctionLl;
    @NonNull
    public final ConstraintLayout cameraViewCl;
    @NonNull
    public final TextView clarityIv;
    @NonNull
    public final ImageView cySpeakIv;
    @NonNull
    public final TyIpcGestureView directionView;
    @NonNull
    public final ImageView mute2Iv;
    @NonNull
    public final ImageView muteIv;
    @NonNull
    public final TyNewIpcDirectionView newDirectionView;
    @NonNull
    public final ImageView recordIv;
    @NonNull
    public final LinearLayout retryConnectLl;
    @NonNull
    public final ImageView screenIv;
    @NonNull
    public final TextView signalTv;
    @NonNull
    public final TextView speakingTv;
    @NonNull
    public final ImageView takePhotoIv;
    @NonNull
    public final ThingCameraView videoView;
    @Bindable
    protected IpCameraViewModel mViewModel;
    @Bindable
    protected IpCameraMainActivity.ViewClick mClick;
    /**
     * This is a bound variable, not the layout root: getView returns whatever was stored here,
     * while the root comes from getRoot.
     */
    @Bindable
    protected View mView;

    /**
     * Each view argument is stored as given in a final field, so these references stay fixed for
     * the binding's lifetime.
     */
    protected DeviceActivityIpcVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomFunctionLl
        , ConstraintLayout cameraViewCl
        , TextView clarityIv
        , ImageView cySpeakIv
        , TyIpcGestureView directionView
        , ImageView mute2Iv
        , ImageView muteIv
        , TyNewIpcDirectionView newDirectionView
        , ImageView recordIv
        , LinearLayout retryConnectLl
        , ImageView screenIv
        , TextView signalTv
        , TextView speakingTv
        , ImageView takePhotoIv
        , ThingCameraView videoView
    ) {
        // _localFieldCount sets how many observable fields the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFunctionLl = bottomFunctionLl;
        this.cameraViewCl = cameraViewCl;
        this.clarityIv = clarityIv;
        this.cySpeakIv = cySpeakIv;
        this.directionView = directionView;
        this.mute2Iv = mute2Iv;
        this.muteIv = muteIv;
        this.newDirectionView = newDirectionView;
        this.recordIv = recordIv;
        this.retryConnectLl = retryConnectLl;
        this.screenIv = screenIv;
        this.signalTv = signalTv;
        this.speakingTv = speakingTv;
        this.takePhotoIv = takePhotoIv;
        this.videoView = videoView;
    }

    /**
     * Implemented by the generated subclass, which stores the value and decides whether a rebind
     * follows.
     */
    public abstract void setViewModel(@Nullable IpCameraViewModel ViewModel);
    public abstract void setClick(@Nullable IpCameraMainActivity.ViewClick Click);
    public abstract void setView(@Nullable View View);

    @Nullable
    public IpCameraViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public IpCameraMainActivity.ViewClick getClick() {
        return mClick;
    }

    /**
     * Returns null until a View has been stored.
     */
    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static DeviceActivityIpcVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityIpcVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; root supplies layout params, and the new layout is added
        // to root only when attachToRoot is true.
        return ViewDataBinding.<DeviceActivityIpcVideoViewBinding>inflateInternal(inflater, R.layout.device_activity_ipc_video_view, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceActivityIpcVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityIpcVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<DeviceActivityIpcVideoViewBinding>inflateInternal(inflater, R.layout.device_activity_ipc_video_view, null, false, component);
    }
    public static DeviceActivityIpcVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceActivityIpcVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast relies on the view being the root of this
        // layout.
        return (DeviceActivityIpcVideoViewBinding)bind(component, view, R.layout.device_activity_ipc_video_view);
    }
}
