/*
 * Gives the login screen typed access to sixteen views, among them two EditText inputs, three
 * check boxes, several text views and two ConstraintLayout input rows. It also declares three
 * layout variables: a click handler, a view model and a View. Instances come from inflate or bind.
 * Each form without a component argument forwards to a deprecated form with the default component,
 * and only the deprecated forms call the library with the layout id. The concrete subclass fills
 * the fields through the protected constructor.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.R;

/**
 * Binding for R.layout.activity_login: one final field per view with an id, in the order the subclass passes them. loginMv and viewClick are set through the subclass setters, which also mark them dirty.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText accountEt;

  @NonNull
  public final android.widget.TextView confirmBtn;

  @NonNull
  public final android.widget.TextView forgetPwd;

  @NonNull
  public final android.widget.ImageView imgClear;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.CheckBox protocolCb;

  @NonNull
  public final android.widget.TextView protocolTv;

  @NonNull
  public final android.widget.CheckBox pwdCb;

  @NonNull
  public final android.widget.EditText pwdEt;

  @NonNull
  public final android.widget.TextView registerBtn;

  @NonNull
  public final android.widget.CheckBox rememberCb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlInputPhone;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlInputPsw;

  @NonNull
  public final android.widget.TextView tvSpite;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until setViewClick stores a handler; the subclass setter is what writes it.
   */
  @Bindable
  protected com.jaldezo.module_main.ui.activity.LoginActivity.ViewClick mViewClick;

  @Bindable
  protected com.jaldezo.module_main.model.LoginViewModel mLoginMv;

  /**
   * A View supplied as a variable, separate from the root view this binding wraps.
   */
  @Bindable
  protected android.view.View mView;

  /**
   * View parameters follow the alphabetical order of the field names, and each is stored once in
   * its final field. The subclass must keep that exact order, because two EditTexts, three
   * CheckBoxes, two ImageViews and seven TextViews share types and a swap would still compile.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText accountEt,
      android.widget.TextView confirmBtn,
      android.widget.TextView forgetPwd,
      android.widget.ImageView imgClear,
      android.widget.ImageView ivBack,
      android.widget.CheckBox protocolCb,
      android.widget.TextView protocolTv,
      android.widget.CheckBox pwdCb,
      android.widget.EditText pwdEt,
      android.widget.TextView registerBtn,
      android.widget.CheckBox rememberCb,
      androidx.constraintlayout.widget.ConstraintLayout rlInputPhone,
      androidx.constraintlayout.widget.ConstraintLayout rlInputPsw,
      android.widget.TextView tvSpite,
      android.widget.TextView tvTips,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.confirmBtn = confirmBtn;
    this.forgetPwd = forgetPwd;
    this.imgClear = imgClear;
    this.ivBack = ivBack;
    this.protocolCb = protocolCb;
    this.protocolTv = protocolTv;
    this.pwdCb = pwdCb;
    this.pwdEt = pwdEt;
    this.registerBtn = registerBtn;
    this.rememberCb = rememberCb;
    this.rlInputPhone = rlInputPhone;
    this.rlInputPsw = rlInputPsw;
    this.tvSpite = tvSpite;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass; the getter below returns the value it stores.
   */
  public abstract void setViewClick(@Nullable com.jaldezo.module_main.ui.activity.LoginActivity.ViewClick viewClick);

  @Nullable
  public com.jaldezo.module_main.ui.activity.LoginActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  public abstract void setLoginMv(@Nullable com.jaldezo.module_main.model.LoginViewModel loginMv);

  @Nullable
  public com.jaldezo.module_main.model.LoginViewModel getLoginMv() {
    return mLoginMv;
  }

  /**
   * getView returns mView, not the binding's root; the two are held separately.
   */
  public abstract void setView(@Nullable android.view.View view);

  @Nullable
  public android.view.View getView() {
    return mView;
  }

  /**
   * Uses the default component, so callers need not supply one.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to the library as given; the three-argument inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to place getRoot() in the hierarchy;
   * the one-argument inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, through the deprecated form with the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of this login layout.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
