/*
 * Binds the activity_link_device_choose_switch layout to typed view fields and two bindable
 * variables, a view model and a click handler. Every inflate and bind factory ends in the
 * library's inflateInternal or bind with this layout id. The library builds the concrete subclass,
 * which fills the final view fields from the inflated tree. Setters are abstract so the subclass
 * decides whether assigning a variable schedules view updates, and the getters return what it last
 * stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.scenes_panel.LinkDeviceChooseSwitchViewModel;
import com.jaldezo.module_device.ui.activity.tuya.scenes_panel.LinkDeviceChooseSwitchActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Each public view field is final and set once in the constructor, so it stays tied to one
 * inflated hierarchy for the binding's lifetime.
 */
public abstract class ActivityLinkDeviceChooseSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView switchRv;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvTitleInvert;

  @NonNull
  public final TextView tvTitleSwitch;

  @Bindable
  protected LinkDeviceChooseSwitchActivity.ViewClick mViewClick;

  @Bindable
  protected LinkDeviceChooseSwitchViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the views arrive
   * already cast from the mapped view array.
   */
  protected ActivityLinkDeviceChooseSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView switchRv, MyToolbar toolbar, TextView tvTitleInvert,
      TextView tvTitleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchRv = switchRv;
    this.toolbar = toolbar;
    this.tvTitleInvert = tvTitleInvert;
    this.tvTitleSwitch = tvTitleSwitch;
  }

  public abstract void setViewClick(@Nullable LinkDeviceChooseSwitchActivity.ViewClick viewClick);

  @Nullable
  public LinkDeviceChooseSwitchActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  public abstract void setVm(@Nullable LinkDeviceChooseSwitchViewModel vm);

  @Nullable
  public LinkDeviceChooseSwitchViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies the default binding component; root and attachToRoot keep their LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivityLinkDeviceChooseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkDeviceChooseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkDeviceChooseSwitchBinding>inflateInternal(inflater, R.layout.activity_link_device_choose_switch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityLinkDeviceChooseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkDeviceChooseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkDeviceChooseSwitchBinding>inflateInternal(inflater, R.layout.activity_link_device_choose_switch, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLinkDeviceChooseSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkDeviceChooseSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLinkDeviceChooseSwitchBinding)bind(component, view, R.layout.activity_link_device_choose_switch);
  }
}
