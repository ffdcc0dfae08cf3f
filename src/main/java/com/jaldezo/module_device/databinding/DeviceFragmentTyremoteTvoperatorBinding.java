/*
 * Binds the layout R.layout.device_fragment_tyremote_tvoperator to a typed object. The object
 * holds a toolbar, a bottom ConstraintLayout, a TextView and four RecyclerViews as final fields,
 * plus a bindable TuyaRemoteTvOperatorViewModel. The static inflate and bind methods without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which resolve to this layout id. A concrete subclass implements setVm and passes each view into
 * the protected constructor.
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
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteTvOperatorViewModel;

public abstract class DeviceFragmentTyremoteTvoperatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final MyToolbar deviceInfraredToolbar;

  /**
   * Declared as a TextView although its name begins with iv.
   */
  @NonNull
  public final TextView ivIsnull;

  @NonNull
  public final RecyclerView rlArea;

  @NonNull
  public final RecyclerView rlCity;

  @NonNull
  public final RecyclerView rlOperater;

  @NonNull
  public final RecyclerView rlProvince;

  /**
   * Null until the subclass's setVm stores a model; getVm returns it as stored.
   */
  @Bindable
  protected TuyaRemoteTvOperatorViewModel mVm;

  /**
   * _localFieldCount goes straight to the base class, and the remaining arguments fill the seven
   * view fields in order.
   */
  protected DeviceFragmentTyremoteTvoperatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, MyToolbar deviceInfraredToolbar,
      TextView ivIsnull, RecyclerView rlArea, RecyclerView rlCity, RecyclerView rlOperater,
      RecyclerView rlProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.deviceInfraredToolbar = deviceInfraredToolbar;
    this.ivIsnull = ivIsnull;
    this.rlArea = rlArea;
    this.rlCity = rlCity;
    this.rlOperater = rlOperater;
    this.rlProvince = rlProvince;
  }

  public abstract void setVm(@Nullable TuyaRemoteTvOperatorViewModel vm);

  @Nullable
  public TuyaRemoteTvOperatorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeviceFragmentTyremoteTvoperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyremoteTvoperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentTyremoteTvoperatorBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_tvoperator, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentTyremoteTvoperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyremoteTvoperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached, and the caller
    // must add it to a view tree.
    return ViewDataBinding.<DeviceFragmentTyremoteTvoperatorBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_tvoperator, null, false, component);
  }

  public static DeviceFragmentTyremoteTvoperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTyremoteTvoperatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.device_fragment_tyremote_tvoperator.
    return (DeviceFragmentTyremoteTvoperatorBinding)bind(component, view, R.layout.device_fragment_tyremote_tvoperator);
  }
}
