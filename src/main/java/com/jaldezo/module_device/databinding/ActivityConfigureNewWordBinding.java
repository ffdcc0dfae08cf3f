/*
 * Declares the abstract binding for the activity_configure_new_word layout. It holds final
 * references to the layout's views and three bindable variables (a view model, a View and a click
 * handler), plus static methods that inflate the layout or bind an existing view. A subclass maps
 * the inflated hierarchy and passes the views to the constructor, and it implements the setters.
 * The getters here simply return the stored fields.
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
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.ConfigNewWordViewModel;
import com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity;

public abstract class ActivityConfigureNewWordBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the subclass's mapped slots and is never
   * reassigned.
   */
  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivClose;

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
   * These three fields are written only by the subclass setters; the getters below return them
   * unchanged.
   */
  @Bindable
  protected ConfigNewWordViewModel mVm;

  @Bindable
  protected View mView;

  @Bindable
  protected ConfigureNewWordActivity.ViewOnClick mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observed local fields
   * the subclass uses. The view arguments are stored exactly as given.
   */
  protected ActivityConfigureNewWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClear, ImageView ivClose, ImageView ivPwdStart, ImageView ivTipsWifi,
      ImageView ivWifiStart, MyRelativeLayout myPassword, MyRelativeLayout myWifi, CheckBox pwdCb,
      NestedScrollView scrollView, TextView tvNext, TextView tvNoConnectWifi,
      TextView tvSelectTips1, TextView tvSelectTips2, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClear = imgClear;
    this.ivClose = ivClose;
    this.ivPwdStart = ivPwdStart;
    this.ivTipsWifi = ivTipsWifi;
    this.ivWifiStart = ivWifiStart;
    this.myPassword = myPassword;
    this.myWifi = myWifi;
    this.pwdCb = pwdCb;
    this.scrollView = scrollView;
    this.tvNext = tvNext;
    this.tvNoConnectWifi = tvNoConnectWifi;
    this.tvSelectTips1 = tvSelectTips1;
    this.tvSelectTips2 = tvSelectTips2;
    this.tvWifi = tvWifi;
  }

  /**
   * In ActivityConfigureNewWordBindingImpl, a new value sets dirty bit 0x4 and requests a rebind,
   * whereas setView there only stores its argument.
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

  public abstract void setClick(@Nullable ConfigureNewWordActivity.ViewOnClick Click);

  @Nullable
  public ConfigureNewWordActivity.ViewOnClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityConfigureNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_configure_new_word under root, attaches it only when
    // attachToRoot is true, and returns the resulting binding cast to this type.
    return ViewDataBinding.<ActivityConfigureNewWordBinding>inflateInternal(inflater, R.layout.activity_configure_new_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureNewWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes null for root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureNewWordBinding>inflateInternal(inflater, R.layout.activity_configure_new_word, null, false, component);
  }

  public static ActivityConfigureNewWordBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_configure_new_word, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureNewWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this view and layout id, then casts it to this type.
    return (ActivityConfigureNewWordBinding)bind(component, view, R.layout.activity_configure_new_word);
  }
}
