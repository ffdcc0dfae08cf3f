/*
 * Declares the binding for the activity_advanced_setting layout. It exposes the alarmRl view and
 * holds three bindable values: a view model, a click handler and a View. The getters return the
 * stored field, while the setters are abstract and left to a subclass. The static inflate and bind
 * methods build instances. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones, which inflate the layout or attach to an already inflated view.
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

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.AdvancedSettingsViewModel;
import com.jaldezo.module_device.ui.activity.AdvancedSettingsActivity;

public abstract class ActivityAdvancedSettingBinding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayout alarmRl;

  @Bindable
  protected AdvancedSettingsViewModel mVm;

  @Bindable
  protected AdvancedSettingsActivity.ViewClick mClick;

  @Bindable
  protected View mView;

  protected ActivityAdvancedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRelativeLayout alarmRl) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmRl = alarmRl;
  }

  @Nullable
  public AdvancedSettingsViewModel getVm() {
    // Null until setVm has stored a model.
    return mVm;
  }

  public abstract void setVm(@Nullable AdvancedSettingsViewModel vm);

  @Nullable
  public AdvancedSettingsActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable AdvancedSettingsActivity.ViewClick click);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setView(@Nullable View view);

  @NonNull
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent or only uses it for
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancedSettingBinding>inflateInternal(inflater, R.layout.activity_advanced_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityAdvancedSettingBinding>inflateInternal(inflater, R.layout.activity_advanced_setting, null, false, component);
  }

  public static ActivityAdvancedSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_advanced_setting, which the layout id
    // passed to bind identifies.
    return (ActivityAdvancedSettingBinding)bind(component, view, R.layout.activity_advanced_setting);
  }
}
