/*
 * Holds typed references to the views of the activity_device_wl_window layout, plus two bindable
 * variables that the layout's expressions read: a DeviceSmartWindowViewModel and a
 * DeviceWlWindowActivity.ViewClick. Callers create an instance through one of the inflate or bind
 * overloads, each of which ends in the ViewDataBinding machinery with this layout's resource id.
 * They then supply the variables through setVm and setClick. Those setters are abstract, so
 * marking the binding dirty and refreshing the views is the concrete subclass's job; the getters
 * here only return the last value stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.RectSeekBar;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceSmartWindowViewModel;
import com.jaldezo.module_device.ui.activity.DeviceWlWindowActivity;

public abstract class ActivityDeviceWlWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout iconContainer;

  /**
   * Typed as a plain View rather than a widget class, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final TextView open;

  @NonNull
  public final RadioGroup openRadiogroup;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView scenesCurtainElectricPercenter;

  @NonNull
  public final TextView scenesCurtainElectricPercenter2;

  @NonNull
  public final RectSeekBar scenesCurtainElectricSb;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvMustDegree;

  @NonNull
  public final TextView tvPercent;

  /**
   * Stays null until setVm is called, so getVm returns null before that and expressions must
   * tolerate a missing view model.
   */
  @Bindable
  protected DeviceSmartWindowViewModel mVm;

  @Bindable
  protected DeviceWlWindowActivity.ViewClick mClick;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will track. The
   * view arguments arrive already located in the inflated tree and are stored once, so each field
   * names the same view for the binding's whole life.
   */
  protected ActivityDeviceWlWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animationView, TextView close, ImageView icon1, ImageView icon2,
      LinearLayout iconContainer, View includeOfflineCover, TextView open,
      RadioGroup openRadiogroup, RadioButton rbLeft, RadioButton rbRight,
      ConstraintLayout rootLayout, TextView scenesCurtainElectricPercenter,
      TextView scenesCurtainElectricPercenter2, RectSeekBar scenesCurtainElectricSb,
      ImageView stop, MyToolbar toolbar, TextView tvMustDegree, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.close = close;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.iconContainer = iconContainer;
    this.includeOfflineCover = includeOfflineCover;
    this.open = open;
    this.openRadiogroup = openRadiogroup;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rootLayout = rootLayout;
    this.scenesCurtainElectricPercenter = scenesCurtainElectricPercenter;
    this.scenesCurtainElectricPercenter2 = scenesCurtainElectricPercenter2;
    this.scenesCurtainElectricSb = scenesCurtainElectricSb;
    this.stop = stop;
    this.toolbar = toolbar;
    this.tvMustDegree = tvMustDegree;
    this.tvPercent = tvPercent;
  }

  /**
   * Abstract because storing the value is not enough: the subclass must also flag the change so
   * the views are rebound.
   */
  public abstract void setVm(@Nullable DeviceSmartWindowViewModel vm);

  @Nullable
  public DeviceSmartWindowViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceWlWindowActivity.ViewClick click);

  @Nullable
  public DeviceWlWindowActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDeviceWlWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceWlWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<ActivityDeviceWlWindowBinding>inflateInternal(inflater, R.layout.activity_device_wl_window, null, false, component);
  }

  @NonNull
  public static ActivityDeviceWlWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceWlWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<ActivityDeviceWlWindowBinding>inflateInternal(inflater, R.layout.activity_device_wl_window, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceWlWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceWlWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_device_wl_window layout, because
    // bind looks up the binding class by the layout id given here.
    return (ActivityDeviceWlWindowBinding)bind(component, view, R.layout.activity_device_wl_window);
  }
}
