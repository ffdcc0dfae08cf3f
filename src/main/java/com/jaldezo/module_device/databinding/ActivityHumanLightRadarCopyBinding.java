/*
 * Exposes three views of the activity_human_light_radar_copy layout: a CardView, a RecyclerView
 * and a toolbar. It also carries two bindable variables, a HumanLightRadarCopyViewModel and the
 * activity's ViewClick handler, both set through abstract setters. Static factories inflate that
 * layout or wrap an existing root, each ending in a ViewDataBinding helper that takes the layout
 * id and a binding component. DataBindingUtil.getDefaultComponent() is used when no component is
 * given.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarCopyViewModel;
import com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarCopyActivity;

public abstract class ActivityHumanLightRadarCopyBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCopy;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Null until a subclass's setVm stores a model. getVm returns whatever was stored last.
   */
  @Bindable
  protected HumanLightRadarCopyViewModel mVm;

  @Bindable
  protected HumanLightRadarCopyActivity.ViewClick mClick;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields it tracks. The
   * views are final and are assigned only once, here.
   */
  protected ActivityHumanLightRadarCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnCopy, RecyclerView rvList, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable HumanLightRadarCopyViewModel vm);

  @Nullable
  public HumanLightRadarCopyViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable HumanLightRadarCopyActivity.ViewClick click);

  @Nullable
  public HumanLightRadarCopyActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityHumanLightRadarCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHumanLightRadarCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the top view. attachToRoot decides whether the
    // tree is also added to root.
    return ViewDataBinding.<ActivityHumanLightRadarCopyBinding>inflateInternal(inflater, R.layout.activity_human_light_radar_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHumanLightRadarCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHumanLightRadarCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached, so the top view's layout_ attributes are not
    // turned into params.
    return ViewDataBinding.<ActivityHumanLightRadarCopyBinding>inflateInternal(inflater, R.layout.activity_human_light_radar_copy, null, false, component);
  }

  public static ActivityHumanLightRadarCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHumanLightRadarCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, and casts the base result to this type.
    return (ActivityHumanLightRadarCopyBinding)bind(component, view, R.layout.activity_human_light_radar_copy);
  }
}
