/*
 * Holds typed references to the views with IDs in the
 * device_fragment_tyremote_manaul_studytv_finish layout (a toolbar, two images, two texts and a
 * container) plus a bindable view model slot. The protected constructor only stores views supplied
 * by a subclass. The static inflate and bind overloads obtain an instance using either the default
 * binding component or one passed in.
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulStudyTvFinishViewModel;

public abstract class DeviceFragmentTyremoteManaulStudytvFinishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final MyToolbar deviceInfraredToolbar;

  @NonNull
  public final ImageView ivAircondition;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setVm is called; getVm returns it as it is.
   */
  @Bindable
  protected TuyaRemoteManaulStudyTvFinishViewModel mVm;

  /**
   * The parameter order must match what the subclass passes; swapping two views of the same type
   * assigns the wrong view without any error.
   */
  protected DeviceFragmentTyremoteManaulStudytvFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLeft, MyToolbar deviceInfraredToolbar,
      ImageView ivAircondition, ImageView ivLogo, TextView tvMatch, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.deviceInfraredToolbar = deviceInfraredToolbar;
    this.ivAircondition = ivAircondition;
    this.ivLogo = ivLogo;
    this.tvMatch = tvMatch;
    this.tvName = tvName;
  }

  public abstract void setVm(TuyaRemoteManaulStudyTvFinishViewModel vm);

  public TuyaRemoteManaulStudyTvFinishViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeviceFragmentTyremoteManaulStudytvFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyremoteManaulStudytvFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout through inflateInternal; when attachToRoot is true, the result is added
    // to root.
    return ViewDataBinding.<DeviceFragmentTyremoteManaulStudytvFinishBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_manaul_studytv_finish, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentTyremoteManaulStudytvFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyremoteManaulStudytvFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<DeviceFragmentTyremoteManaulStudytvFinishBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_manaul_studytv_finish, null, false, component);
  }

  public static DeviceFragmentTyremoteManaulStudytvFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTyremoteManaulStudytvFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the generic result to this type.
    return (DeviceFragmentTyremoteManaulStudytvFinishBinding)bind(component, view, R.layout.device_fragment_tyremote_manaul_studytv_finish);
  }
}
