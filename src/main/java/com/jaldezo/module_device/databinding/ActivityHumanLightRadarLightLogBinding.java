/*
 * Binds the views of the activity_human_light_radar_light_log layout to typed public fields and
 * holds two bindable variables, a view model and a click handler, for a concrete subclass to
 * apply. The static inflate overloads create the view tree and its binding in one step, while bind
 * wraps a view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The
 * constructor only stores view references, so the subclass's setVm and setClick decide which
 * variable changes trigger a rebind.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarLightLogViewModel;
import com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightLogActivity;

public abstract class ActivityHumanLightRadarLightLogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEchart;

  @NonNull
  public final CardView cvSettings1;

  @NonNull
  public final SmartRefreshLayout deviceSensorRefreshLayout;

  @NonNull
  public final RecyclerView deviceSensorRv;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llDateButtonsContainer;

  @NonNull
  public final LinearLayout llDateRow1;

  @NonNull
  public final LinearLayout llDateRow2;

  @NonNull
  public final LinearLayout llScroll;

  /**
   * The subclass shows or hides this image, together with a text view, from the view model's
   * isEmpty value.
   */
  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Read by getVm and written only through the subclass's setVm, which in the Impl also schedules
   * a rebind.
   */
  @Bindable
  protected HumanLightRadarLightLogViewModel mVm;

  /**
   * getClick returns whatever was last passed to setClick, or null before any call.
   */
  @Bindable
  protected HumanLightRadarLightLogActivity.ViewClick mClick;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * watches, which is one in the Impl; the view arguments are stored unchanged in the final
   * fields.
   */
  protected ActivityHumanLightRadarLightLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvEchart, CardView cvSettings1,
      SmartRefreshLayout deviceSensorRefreshLayout, RecyclerView deviceSensorRv,
      LineChart lineChart, LinearLayout llDateButtonsContainer, LinearLayout llDateRow1,
      LinearLayout llDateRow2, LinearLayout llScroll, ImageView noDataImg, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEchart = cvEchart;
    this.cvSettings1 = cvSettings1;
    this.deviceSensorRefreshLayout = deviceSensorRefreshLayout;
    this.deviceSensorRv = deviceSensorRv;
    this.lineChart = lineChart;
    this.llDateButtonsContainer = llDateButtonsContainer;
    this.llDateRow1 = llDateRow1;
    this.llDateRow2 = llDateRow2;
    this.llScroll = llScroll;
    this.noDataImg = noDataImg;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable HumanLightRadarLightLogViewModel vm);

  @Nullable
  public HumanLightRadarLightLogViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable HumanLightRadarLightLogActivity.ViewClick click);

  @Nullable
  public HumanLightRadarLightLogActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static ActivityHumanLightRadarLightLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHumanLightRadarLightLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHumanLightRadarLightLogBinding>inflateInternal(inflater, R.layout.activity_human_light_radar_light_log, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false, which is what the overload below
   * does.
   */
  @NonNull
  public static ActivityHumanLightRadarLightLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHumanLightRadarLightLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHumanLightRadarLightLogBinding>inflateInternal(inflater, R.layout.activity_human_light_radar_light_log, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_human_light_radar_light_log instead of inflating a
   * new tree, using the default binding component.
   */
  public static ActivityHumanLightRadarLightLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHumanLightRadarLightLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHumanLightRadarLightLogBinding)bind(component, view, R.layout.activity_human_light_radar_light_log);
  }
}
