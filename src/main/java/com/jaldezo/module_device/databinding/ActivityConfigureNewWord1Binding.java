/*
 * Declares view references, three bindable variables and static factories for the
 * activity_configure_new_word1 layout. The layout has Wi-Fi and password rows, a password checkbox
 * and a scroll container. The vm, view and click variables live in protected @Bindable fields
 * whose setters are abstract, so the concrete subclass decides what a change triggers; the getters
 * return the stored value. The fourteen view fields are assigned once in the constructor from
 * views the subclass resolves. Factories without a component pass DataBindingUtil's default, and
 * the others call inflateInternal or bind with this layout's id.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.ConfigNewWordViewModel;
import com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity;

public abstract class ActivityConfigureNewWord1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivPwdStart;

  @NonNull
  public final ImageView ivTipsWifi;

  @NonNull
  public final ImageView ivWifiStart;

  @NonNull
  public final MyRelativeLayout myPassword;

  @NonNull
  public final MyRelativeLayout myWifi;

  @NonNull
  public final CheckBox pwdCb;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoConnectWifi;

  @NonNull
  public final TextView tvSelectTips1;

  @NonNull
  public final TextView tvSelectTips2;

  @NonNull
  public final TextView tvWifi;

  /**
   * Stays null until the subclass's setVm stores a value.
   */
  @Bindable
  protected ConfigNewWordViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * Screen's click handler, stored by setClick and returned by getClick.
   */
  @Bindable
  protected ConfigureNewWordActivity.ViewOnClick mClick;

  /**
   * The parameter order fixes which view lands in each field, so a subclass must pass the views in
   * exactly this order.
   */
  protected ActivityConfigureNewWord1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClear, ImageView ivPwdStart, ImageView ivTipsWifi,
      ImageView ivWifiStart, MyRelativeLayout myPassword, MyRelativeLayout myWifi, CheckBox pwdCb,
      NestedScrollView scrollView, MyToolbar toolbar, TextView tvNext, TextView tvNoConnectWifi,
      TextView tvSelectTips1, TextView tvSelectTips2, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClear = imgClear;
    this.ivPwdStart = ivPwdStart;
    this.ivTipsWifi = ivTipsWifi;
    this.ivWifiStart = ivWifiStart;
    this.myPassword = myPassword;
    this.myWifi = myWifi;
    this.pwdCb = pwdCb;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvNoConnectWifi = tvNoConnectWifi;
    this.tvSelectTips1 = tvSelectTips1;
    this.tvSelectTips2 = tvSelectTips2;
    this.tvWifi = tvWifi;
  }

  /**
   * Abstract so the implementation decides whether a new view model schedules a rebind.
   */
  public abstract void setVm(@Nullable ConfigNewWordViewModel Vm);

  @Nullable
  public ConfigNewWordViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Abstract like setVm; the implementation controls flagging and rebinding.
   */
  public abstract void setClick(@Nullable ConfigureNewWordActivity.ViewOnClick Click);

  @Nullable
  public ConfigureNewWordActivity.ViewOnClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityConfigureNewWord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureNewWord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityConfigureNewWord1Binding>inflateInternal(inflater, R.layout.activity_configure_new_word1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureNewWord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureNewWord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityConfigureNewWord1Binding>inflateInternal(inflater, R.layout.activity_configure_new_word1, null, false, component);
  }

  public static ActivityConfigureNewWord1Binding bind(@NonNull View view) {
    // Uses the default component and defers to the deprecated overload for the actual bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureNewWord1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this binding type.
    return (ActivityConfigureNewWord1Binding)bind(component, view, R.layout.activity_configure_new_word1);
  }
}
