/*
 * Gives typed access to the activity_device_home_page_scent layout through seventeen public final
 * view fields, each set once by the constructor. The fields cover the toolbar, the
 * SwipeRefreshLayout, the battery view, the scent layout and the alarm and mix sections with their
 * SwipeRecyclerView lists, titles and add buttons. The static inflate and bind methods create the
 * binding with ViewDataBinding's helpers. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.widget.battery.BatteryStatusView;
import com.jaldezo.module_device.widget.scent.SmartScentLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityDeviceHomePageScentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView alarmRv;

  @NonNull
  public final TextView alarmTitle;

  @NonNull
  public final BatteryStatusView batteryView;

  @NonNull
  public final ConstraintLayout csDataView;

  @NonNull
  public final ConstraintLayout csScentLayout;

  @NonNull
  public final ImageView ivAddAlarm;

  @NonNull
  public final ImageView ivAddMixed;

  @NonNull
  public final LinearLayout liAddMix;

  @NonNull
  public final SwipeRecyclerView mixedRv;

  @NonNull
  public final TextView mixedTitle;

  @NonNull
  public final ShapeConstraintLayout scScentAlarmLayout;

  @NonNull
  public final ShapeConstraintLayout scScentAlarmTitle;

  @NonNull
  public final ShapeConstraintLayout scScentMixLayout;

  @NonNull
  public final ShapeConstraintLayout scScentMixTitle;

  @NonNull
  public final SmartScentLayout smartScentLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyToolbar toolbar;

  protected ActivityDeviceHomePageScentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView alarmRv, TextView alarmTitle,
      BatteryStatusView batteryView, ConstraintLayout csDataView, ConstraintLayout csScentLayout,
      ImageView ivAddAlarm, ImageView ivAddMixed, LinearLayout liAddMix,
      SwipeRecyclerView mixedRv, TextView mixedTitle, ShapeConstraintLayout scScentAlarmLayout,
      ShapeConstraintLayout scScentAlarmTitle, ShapeConstraintLayout scScentMixLayout,
      ShapeConstraintLayout scScentMixTitle, SmartScentLayout smartScentLayout,
      SwipeRefreshLayout swipeRefreshLayout, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmRv = alarmRv;
    this.alarmTitle = alarmTitle;
    this.batteryView = batteryView;
    this.csDataView = csDataView;
    this.csScentLayout = csScentLayout;
    this.ivAddAlarm = ivAddAlarm;
    this.ivAddMixed = ivAddMixed;
    this.liAddMix = liAddMix;
    this.mixedRv = mixedRv;
    this.mixedTitle = mixedTitle;
    this.scScentAlarmLayout = scScentAlarmLayout;
    this.scScentAlarmTitle = scScentAlarmTitle;
    this.scScentMixLayout = scScentMixLayout;
    this.scScentMixTitle = scScentMixTitle;
    this.smartScentLayout = smartScentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceHomePageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceHomePageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding for its tree. attachToRoot decides whether the
    // new tree is added to root or root only supplies layout parameters.
    return ViewDataBinding.<ActivityDeviceHomePageScentBinding>inflateInternal(inflater, R.layout.activity_device_home_page_scent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceHomePageScentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceHomePageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the result is never attached, and the layout parameters declared on the
    // root element are not applied.
    return ViewDataBinding.<ActivityDeviceHomePageScentBinding>inflateInternal(inflater, R.layout.activity_device_home_page_scent, null, false, component);
  }

  public static ActivityDeviceHomePageScentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceHomePageScentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists; the cast assumes the view was inflated from this
    // layout.
    return (ActivityDeviceHomePageScentBinding)bind(component, view, R.layout.activity_device_home_page_scent);
  }
}
