/*
 * Abstract binding type for the device_fragment_ip_camera_main layout. It holds final references
 * to the layout's views and to the binding of an included video-view layout. It also holds three
 * bindable variables, a view, a click handler and a view model, whose setters a subclass
 * implements. The static inflate and bind factories pass this layout's id to the library's
 * inflateInternal or bind. The overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.camera.IpCameraViewModel;
import com.jaldezo.module_device.ui.activity.tuya.camera.IpCameraMainActivity;
import com.jaldezo.module_device.view.TyIpcDirectionView;

public abstract class DeviceFragmentIpCameraMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryTv;

  @NonNull
  public final View batteryView;

  @NonNull
  public final ConstraintLayout bottomFunctionCl;

  @NonNull
  public final TyIpcDirectionView directionView;

  /**
   * A nested binding for the included layout; this type only stores it, and its variables are set
   * from the subclass.
   */
  @NonNull
  public final DeviceActivityIpcVideoViewBinding include;

  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final MyToolbar toolBar;

  /**
   * The three variables are written only by the subclass setters; the getters below return them as
   * stored.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected IpCameraMainActivity.ViewClick mClick;

  @Bindable
  protected IpCameraViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observer slots the subclass registers; each
   * view argument is kept as given.
   */
  protected DeviceFragmentIpCameraMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryTv, View batteryView, ConstraintLayout bottomFunctionCl,
      TyIpcDirectionView directionView, DeviceActivityIpcVideoViewBinding include,
      View includeOfflineCover, RecyclerView menuRv, MyToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryTv = batteryTv;
    this.batteryView = batteryView;
    this.bottomFunctionCl = bottomFunctionCl;
    this.directionView = directionView;
    this.include = include;
    this.includeOfflineCover = includeOfflineCover;
    this.menuRv = menuRv;
    this.toolBar = toolBar;
  }

  public abstract void setView(@Nullable View view);

  public abstract void setClick(@Nullable IpCameraMainActivity.ViewClick click);

  public abstract void setViewModel(@Nullable IpCameraViewModel viewModel);

  @Nullable
  public IpCameraViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public IpCameraMainActivity.ViewClick getClick() {
    return mClick;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static DeviceFragmentIpCameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentIpCameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; parent may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<DeviceFragmentIpCameraMainBinding>inflateInternal(inflater, R.layout.device_fragment_ip_camera_main, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentIpCameraMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentIpCameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root, since no
    // parent supplies layout params.
    return ViewDataBinding.<DeviceFragmentIpCameraMainBinding>inflateInternal(inflater, R.layout.device_fragment_ip_camera_main, null, false, component);
  }

  public static DeviceFragmentIpCameraMainBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentIpCameraMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from device_fragment_ip_camera_main, or the
    // cast and bind cannot yield this type.
    return (DeviceFragmentIpCameraMainBinding)bind(component, view, R.layout.device_fragment_ip_camera_main);
  }
}
