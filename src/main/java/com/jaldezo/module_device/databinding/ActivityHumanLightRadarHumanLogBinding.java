/*
 * Gives the radar log screen typed references to its toolbar, two tab labels with their indicator
 * views, two date rows, and the log list inside its refresh layout, plus a view model and a click
 * handler as variables. bind and the three-argument inflate pass this layout's id and the default
 * component to the data binding runtime. The runtime creates the concrete subclass, which fills
 * the final fields through the protected constructor. The subclass also implements the abstract
 * setters, while the getters simply return the protected fields.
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
 * Holds the human/light radar log screen's views: toolbar, the presence and environment tabs, the date rows and the log list in its refresh layout.
 */
public abstract class ActivityHumanLightRadarHumanLogBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor.
   */
  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvEnv;

  /**
   * A plain View, so it can only be shown, hidden or restyled; it carries no text.
   */
  @NonNull
  public final android.view.View tab1Indicator;

  @NonNull
  public final android.widget.TextView tvHuman;

  @NonNull
  public final android.view.View tab2Indicator;

  @NonNull
  public final android.widget.LinearLayout llDateRow1;

  @NonNull
  public final android.widget.LinearLayout llDateRow2;

  /**
   * The refresh layout wraps deviceSensorRv, and its pull gestures are separate from the list's
   * adapter.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout deviceSensorRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceSensorRv;

  /**
   * Null until setVm is called; getVm returns the last stored value.
   */
  @Bindable
  protected com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarHumanLogViewModel mVm;

  /**
   * Read by the subclass's tab click listeners each time a tab is tapped.
   */
  @Bindable
  protected com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanLogActivity.ViewClick mClick;

  /**
   * Parameter order must match the slots the subclass casts. The subclass passes 0 for
   * _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityHumanLightRadarHumanLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jaldezo.model_base.widget.MyToolbar toolbar,
      android.widget.TextView tvEnv,
      android.view.View tab1Indicator,
      android.widget.TextView tvHuman,
      android.view.View tab2Indicator,
      android.widget.LinearLayout llDateRow1,
      android.widget.LinearLayout llDateRow2,
      com.scwang.smart.refresh.layout.SmartRefreshLayout deviceSensorRefreshLayout,
      androidx.recyclerview.widget.RecyclerView deviceSensorRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvEnv = tvEnv;
    this.tab1Indicator = tab1Indicator;
    this.tvHuman = tvHuman;
    this.tab2Indicator = tab2Indicator;
    this.llDateRow1 = llDateRow1;
    this.llDateRow2 = llDateRow2;
    this.deviceSensorRefreshLayout = deviceSensorRefreshLayout;
    this.deviceSensorRv = deviceSensorRv;
  }

  public abstract void setVm(@Nullable com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarHumanLogViewModel vm);

  @Nullable
  public com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarHumanLogViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanLogActivity.ViewClick click);

  @Nullable
  public com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanLogActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When false, a non-null root only
   * lends layout parameters.
   */
  @NonNull
  public static ActivityHumanLightRadarHumanLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHumanLightRadarHumanLogBinding>inflateInternal(inflater, R.layout.activity_human_light_radar_human_log, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static ActivityHumanLightRadarHumanLogBinding bind(@NonNull View view) {
    return (ActivityHumanLightRadarHumanLogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_human_light_radar_human_log);
  }
}
