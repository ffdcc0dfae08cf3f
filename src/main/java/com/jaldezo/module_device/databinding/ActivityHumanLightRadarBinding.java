/*
 * Exposes the views of the activity_human_light_radar layout as final fields. These are a
 * ConstraintLayout, a LottieAnimationView, two LinearLayout rows, two CardViews, two
 * RecyclerViews, image and text views and a toolbar. The type also carries two bindable variables,
 * a HumanLightRadarViewModel and the activity's ViewClick handler, whose setters a subclass
 * implements. Static factories inflate the layout or wrap an existing root by passing the layout
 * id and a binding component to a ViewDataBinding helper. DataBindingUtil.getDefaultComponent()
 * fills in when no component is given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarViewModel;
import com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarActivity;

public abstract class ActivityHumanLightRadarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainStatus;

  @NonNull
  public final CardView cvLogs;

  @NonNull
  public final CardView cvSettings;

  @NonNull
  public final ImageView ivHuman;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final LottieAnimationView lavLight;

  @NonNull
  public final LinearLayout llRowHuman;

  @NonNull
  public final LinearLayout llRowLight;

  /**
   * rcLogs and rvSettings are separate RecyclerViews. Each needs its own layout manager and
   * adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView rcLogs;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvHumanValue;

  @NonNull
  public final TextView tvLightType;

  @NonNull
  public final TextView tvLightValue;

  /**
   * Null until setVm is called. The subclass's setter stores it without triggering a rebind.
   */
  @Bindable
  protected HumanLightRadarViewModel mVm;

  /**
   * Storing the handler here does not attach it to any view, because the subclass's
   * executeBindings only clears its flags.
   */
  @Bindable
  protected HumanLightRadarActivity.ViewClick mClick;

  /**
   * Each view arrives already cast, and the fields are final, so they are fixed once construction
   * finishes.
   */
  protected ActivityHumanLightRadarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainStatus, CardView cvLogs, CardView cvSettings,
      ImageView ivHuman, ImageView ivSun, LottieAnimationView lavLight, LinearLayout llRowHuman,
      LinearLayout llRowLight, RecyclerView rcLogs, RecyclerView rvSettings, MyToolbar toolbar,
      TextView tvHumanValue, TextView tvLightType, TextView tvLightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainStatus = clMainStatus;
    this.cvLogs = cvLogs;
    this.cvSettings = cvSettings;
    this.ivHuman = ivHuman;
    this.ivSun = ivSun;
    this.lavLight = lavLight;
    this.llRowHuman = llRowHuman;
    this.llRowLight = llRowLight;
    this.rcLogs = rcLogs;
    this.rvSettings = rvSettings;
    this.toolbar = toolbar;
    this.tvHumanValue = tvHumanValue;
    this.tvLightType = tvLightType;
    this.tvLightValue = tvLightValue;
  }

  public abstract void setVm(@Nullable HumanLightRadarViewModel vm);

  @Nullable
  public HumanLightRadarViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable HumanLightRadarActivity.ViewClick click);

  @Nullable
  public HumanLightRadarActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityHumanLightRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHumanLightRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. A non-null root also supplies the top view's layout
    // params.
    return ViewDataBinding.<ActivityHumanLightRadarBinding>inflateInternal(inflater, R.layout.activity_human_light_radar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHumanLightRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHumanLightRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the tree stays detached, and the top view's layout_ attributes have no
    // parent to build params from.
    return ViewDataBinding.<ActivityHumanLightRadarBinding>inflateInternal(inflater, R.layout.activity_human_light_radar, null, false, component);
  }

  public static ActivityHumanLightRadarBinding bind(@NonNull View view) {
    // The view passed in is expected to be a root inflated from this layout, since the lookup is
    // keyed by R.layout.activity_human_light_radar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHumanLightRadarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHumanLightRadarBinding)bind(component, view, R.layout.activity_human_light_radar);
  }
}
