/*
 * Declares the typed view fields and bindable variables for the activity_change_pwd layout: three
 * EditTexts, three CheckBoxes, a confirm TextView, a back ImageView and three plain views. Three
 * variables feed the layout: a PwdChangeViewModel holding the password texts, a ViewClick handler
 * for clicks and CheckBox changes, and a CheckBox change listener. The setters are abstract so the
 * concrete binding can record what changed and schedule a rebind. The static inflate and bind
 * methods go through ViewDataBinding to create that concrete binding.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.R;
import com.jaldezo.module_main.model.PwdChangeViewModel;
import com.jaldezo.module_main.ui.activity.PwdChangeActivity;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final CheckBox confirmPwdCb;

  @NonNull
  public final EditText confirmPwdEt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CheckBox newPwdCb;

  @NonNull
  public final EditText newPwdEt;

  @NonNull
  public final CheckBox oldPwdCb;

  @NonNull
  public final EditText oldPwdEt;

  @NonNull
  public final TextView tvRegister;

  /**
   * view3, view4 and tvRegister have ids but no binding expressions, so they are exposed only as
   * plain views.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Held for the layout; the concrete setter stores it without scheduling a rebind.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * Receives back, submit and CheckBox events through the concrete binding's callbacks, which read
   * this field each time an event fires.
   */
  @Bindable
  protected PwdChangeActivity.ViewClick mViewClick;

  /**
   * Source of the three password texts; each EditText both shows its field and writes edits back
   * into it.
   */
  @Bindable
  protected PwdChangeViewModel mVm;

  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmBtn, CheckBox confirmPwdCb, EditText confirmPwdEt, ImageView ivBack,
      CheckBox newPwdCb, EditText newPwdEt, CheckBox oldPwdCb, EditText oldPwdEt,
      TextView tvRegister, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.confirmPwdCb = confirmPwdCb;
    this.confirmPwdEt = confirmPwdEt;
    this.ivBack = ivBack;
    this.newPwdCb = newPwdCb;
    this.newPwdEt = newPwdEt;
    this.oldPwdCb = oldPwdCb;
    this.oldPwdEt = oldPwdEt;
    this.tvRegister = tvRegister;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setOnCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  public abstract void setViewClick(@Nullable PwdChangeActivity.ViewClick viewClick);

  public abstract void setVm(@Nullable PwdChangeViewModel vm);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  @Nullable
  public PwdChangeActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  @Nullable
  public PwdChangeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component instead of the default one; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated activity_change_pwd root, since the cast assumes the library
    // returns this layout's binding.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}
