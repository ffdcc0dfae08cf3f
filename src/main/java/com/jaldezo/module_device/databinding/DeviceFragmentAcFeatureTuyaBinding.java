/*
 * Holds typed references to the views of the device_fragment_ac_feature_tuya layout: a
 * RecyclerView list, a toolbar and an empty-state image and text. Static inflate overloads finish
 * in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with this
 * layout id. A concrete subclass resolves the views, passes them through the protected constructor
 * and implements setVm. getVm returns the AcFeatureMainViewModel stored in mVm, which is null
 * until set.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.center_ac.AcFeatureMainViewModel;

public abstract class DeviceFragmentAcFeatureTuyaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceInfraredRv;

  @NonNull
  public final MyToolbar deviceInfraredToolbar;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @Bindable
  protected AcFeatureMainViewModel mVm;

  /**
   * Views are positional and must arrive in the order list, toolbar, empty image, empty text;
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected DeviceFragmentAcFeatureTuyaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView deviceInfraredRv, MyToolbar deviceInfraredToolbar,
      ImageView emptyIv, TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfraredRv = deviceInfraredRv;
    this.deviceInfraredToolbar = deviceInfraredToolbar;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
  }

  /**
   * Abstract so the subclass decides what a new view model marks dirty.
   */
  public abstract void setVm(@Nullable AcFeatureMainViewModel vm);

  @Nullable
  public AcFeatureMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeviceFragmentAcFeatureTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentAcFeatureTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.device_fragment_ac_feature_tuya and returns the binding
    // typed by the explicit type argument.
    return ViewDataBinding.<DeviceFragmentAcFeatureTuyaBinding>inflateInternal(inflater, R.layout.device_fragment_ac_feature_tuya, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentAcFeatureTuyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentAcFeatureTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree.
    return ViewDataBinding.<DeviceFragmentAcFeatureTuyaBinding>inflateInternal(inflater, R.layout.device_fragment_ac_feature_tuya, null, false, component);
  }

  public static DeviceFragmentAcFeatureTuyaBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the lookup happens in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentAcFeatureTuyaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the framework's binding for this layout id is a
    // DeviceFragmentAcFeatureTuyaBinding.
    return (DeviceFragmentAcFeatureTuyaBinding)bind(component, view, R.layout.device_fragment_ac_feature_tuya);
  }
}
