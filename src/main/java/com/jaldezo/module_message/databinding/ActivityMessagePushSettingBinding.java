/*
 * Declares the typed binding for the activity_message_push_setting layout. It exposes the toolbar
 * view and two bindable variables, a MessagePushSettingViewModel and the activity's ViewClick
 * handler, and leaves their setters to a concrete subclass. The getters simply return the stored
 * fields. Every static inflate and bind method resolves to that one layout, using the default
 * binding component unless a component is passed in.
 */
package com.jaldezo.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.model.MessagePushSettingViewModel;
import com.jaldezo.module_message.R;
import com.jaldezo.module_message.ui.activity.MessagePushSettingActivity;

public abstract class ActivityMessagePushSettingBinding extends ViewDataBinding {
  @Bindable
  protected MessagePushSettingViewModel mVm;

  @Bindable
  protected MessagePushSettingActivity.ViewClick mClick;

  public final MyToolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the concrete binding may register, passed
   * straight to the base class.
   */
  protected ActivityMessagePushSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable MessagePushSettingViewModel vm);

  @Nullable
  public MessagePushSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MessagePushSettingActivity.ViewClick click);

  @Nullable
  public MessagePushSettingActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivityMessagePushSettingBinding>inflateInternal(inflater, R.layout.activity_message_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is not placed in any container.
    return ViewDataBinding.<ActivityMessagePushSettingBinding>inflateInternal(inflater, R.layout.activity_message_push_setting, null, false, component);
  }

  public static ActivityMessagePushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagePushSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree, which must come from activity_message_push_setting, to
    // a binding of this type.
    return (ActivityMessagePushSettingBinding)bind(component, view, R.layout.activity_message_push_setting);
  }
}
