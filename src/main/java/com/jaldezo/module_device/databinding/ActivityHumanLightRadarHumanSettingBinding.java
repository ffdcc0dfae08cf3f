/*
 * Gives the radar settings screen typed references to its toolbar and four separate setting lists,
 * plus a view model and a click handler as variables. bind and inflate hand this layout's id and
 * the default component to the data binding runtime, which creates the concrete subclass. That
 * subclass fills the final fields through the protected constructor and implements the abstract
 * setters. The getters return the protected fields.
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
import com.jaldezo.module_device.R;
/**
 * Holds the human presence radar settings screen's views: toolbar and the four setting lists (detection, AI self-learning, distances, copying).
 */
public abstract class ActivityHumanLightRadarHumanSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor.
   */
  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolbar;

  /**
   * Each of the four lists is its own RecyclerView, so each needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSettings1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSettings2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSettings3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSettings4;

  /**
   * Null until setVm is called; getVm returns the last value stored.
   */
  @Bindable
  protected com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarHumanSettingViewModel mVm;

  @Bindable
  protected com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanSettingActivity.ViewClick mClick;

  /**
   * Parameter order must match the slots the subclass casts. _localFieldCount is the number of
   * observable fields to track.
   */
  protected ActivityHumanLightRadarHumanSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jaldezo.model_base.widget.MyToolbar toolbar,
      androidx.recyclerview.widget.RecyclerView rvSettings1,
      androidx.recyclerview.widget.RecyclerView rvSettings2,
      androidx.recyclerview.widget.RecyclerView rvSettings3,
      androidx.recyclerview.widget.RecyclerView rvSettings4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvSettings1 = rvSettings1;
    this.rvSettings2 = rvSettings2;
    this.rvSettings3 = rvSettings3;
    this.rvSettings4 = rvSettings4;
  }

  public abstract void setVm(@Nullable com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarHumanSettingViewModel vm);

  @Nullable
  public com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarHumanSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanSettingActivity.ViewClick click);

  @Nullable
  public com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanSettingActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the new view is added to root. Otherwise a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityHumanLightRadarHumanSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHumanLightRadarHumanSettingBinding>inflateInternal(inflater, R.layout.activity_human_light_radar_human_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static ActivityHumanLightRadarHumanSettingBinding bind(@NonNull View view) {
    return (ActivityHumanLightRadarHumanSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_human_light_radar_human_setting);
  }
}
