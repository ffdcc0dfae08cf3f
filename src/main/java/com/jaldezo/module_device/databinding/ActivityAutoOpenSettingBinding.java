/*
 * Abstract data-binding class for the activity_auto_open_setting layout. It has no view fields,
 * only the bindable variables vm, view and click with abstract setters. Its static inflate and
 * bind methods pass this layout id to ViewDataBinding, with DataBindingUtil's default component
 * when none is given.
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
import com.jaldezo.module_device.model.AutoOpenSetViewModel;
import com.jaldezo.module_device.ui.activity.AutoOpenSetActivity;

public abstract class ActivityAutoOpenSettingBinding extends ViewDataBinding {
  @Bindable
  protected AutoOpenSetViewModel mVm;

  @Bindable
  protected View mView;

  @Bindable
  protected AutoOpenSetActivity.ViewClick mClick;

  /**
   * Passes no views, only the local observable field count chosen by the subclass.
   */
  protected ActivityAutoOpenSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are left to the subclass, which decides whether a change marks the binding dirty; the
   * getters only return the protected fields.
   */
  public abstract void setVm(@Nullable AutoOpenSetViewModel vm);

  @Nullable
  public AutoOpenSetViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable AutoOpenSetActivity.ViewClick click);

  @Nullable
  public AutoOpenSetActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Inflates into root's layout params and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAutoOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoOpenSettingBinding>inflateInternal(inflater, R.layout.activity_auto_open_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoOpenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must place getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityAutoOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoOpenSettingBinding>inflateInternal(inflater, R.layout.activity_auto_open_setting, null, false, component);
  }

  /**
   * For a view already inflated from activity_auto_open_setting; it uses the default component.
   */
  public static ActivityAutoOpenSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoOpenSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the layout id, which is cast to this type.
    return (ActivityAutoOpenSettingBinding)bind(component, view, R.layout.activity_auto_open_setting);
  }
}
