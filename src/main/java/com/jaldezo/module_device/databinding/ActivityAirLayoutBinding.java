/*
 * Abstract data-binding class for the activity_air_layout layout. It holds final references to the
 * list, the air switch row and the toolbar, plus three bindable variables (vm, view, click) whose
 * setters a subclass must supply. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and use DataBindingUtil's default
 * component when the caller passes none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.ui.MyRelativeLayoutSetting;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.air.AirViewModel;
import com.jaldezo.module_device.ui.activity.air.AirSetActivity;

public abstract class ActivityAirLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final MyRelativeLayoutSetting rlAirSwitch;

  @NonNull
  public final MyToolbar toolbar;

  @Bindable
  protected AirViewModel mVm;

  @Bindable
  protected View mView;

  @Bindable
  protected AirSetActivity.ViewClick mClick;

  /**
   * Receives views already located by the subclass. _localFieldCount is how many observable fields
   * the subclass tracks; ActivityAirLayoutBindingImpl passes 1, for vm.checkAirStatus.
   */
  protected ActivityAirLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcView, MyRelativeLayoutSetting rlAirSwitch, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.rlAirSwitch = rlAirSwitch;
    this.toolbar = toolbar;
  }

  /**
   * Setters are abstract so the subclass can mark its dirty flags and request a rebind; the
   * getters only read the protected fields.
   */
  public abstract void setVm(@Nullable AirViewModel vm);

  @Nullable
  public AirViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable AirSetActivity.ViewClick click);

  @Nullable
  public AirSetActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Three-argument form: root supplies layout params, and attachToRoot decides whether the
   * inflated tree is added to it.
   */
  @NonNull
  public static ActivityAirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirLayoutBinding>inflateInternal(inflater, R.layout.activity_air_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityAirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAirLayoutBinding>inflateInternal(inflater, R.layout.activity_air_layout, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; it must be the root of activity_air_layout.
   */
  public static ActivityAirLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding for the layout id, hence the cast.
    return (ActivityAirLayoutBinding)bind(component, view, R.layout.activity_air_layout);
  }
}
