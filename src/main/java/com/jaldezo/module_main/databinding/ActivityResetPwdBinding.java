/*
 * Holds typed references to the twelve views of the password-reset layout and three layout
 * variables: a ResetPwdViewModel, a ResetPwdActivity.ViewClick and a View. Static factories either
 * inflate R.layout.activity_reset_pwd or attach to a view already inflated from it. Callers get an
 * instance through inflate or bind, then assign the variables through setVm, setViewClick and
 * setView, which a concrete subclass implements.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_main.R;
import com.jaldezo.module_main.model.ResetPwdViewModel;
import com.jaldezo.module_main.ui.activity.ResetPwdActivity;

/**
 * Abstract so that the three setters, which must update binding state, come from a subclass; the
 * view fields are fixed once the constructor has run.
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgClearSub;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText newPwdEt;

  @NonNull
  public final CheckBox pwdCb;

  @NonNull
  public final ConstraintLayout rlInputPsw;

  @NonNull
  public final ConstraintLayout rlInputPswAgain;

  @NonNull
  public final CheckBox subPwdCb;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * tvTitle is one of the final view fields, assigned once in the constructor like the others.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText verifyPwdEt;

  /**
   * Read back by getVm and written only through a subclass's setVm; getVm returns null until a
   * view model is set.
   */
  @Bindable
  protected ResetPwdViewModel mVm;

  @Bindable
  protected ResetPwdActivity.ViewClick mViewClick;

  /**
   * A plain View exposed to the layout's expressions; like the other variables it may be null.
   */
  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will watch for
   * this layout.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmBtn, ImageView imgClear, ImageView imgClearSub, ImageView ivBack,
      EditText newPwdEt, CheckBox pwdCb, ConstraintLayout rlInputPsw,
      ConstraintLayout rlInputPswAgain, CheckBox subPwdCb, MyToolbar toolbar, TextView tvTitle,
      EditText verifyPwdEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.imgClear = imgClear;
    this.imgClearSub = imgClearSub;
    this.ivBack = ivBack;
    this.newPwdEt = newPwdEt;
    this.pwdCb = pwdCb;
    this.rlInputPsw = rlInputPsw;
    this.rlInputPswAgain = rlInputPswAgain;
    this.subPwdCb = subPwdCb;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.verifyPwdEt = verifyPwdEt;
  }

  /**
   * Each abstract setter leaves to the subclass how the new value reaches the views.
   */
  public abstract void setVm(@Nullable ResetPwdViewModel vm);

  @Nullable
  public ResetPwdViewModel getVm() {
    return mVm;
  }

  public abstract void setViewClick(@Nullable ResetPwdActivity.ViewClick viewClick);

  @Nullable
  public ResetPwdActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot have the usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reset_pwd and returns the binding created for it.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must place it, for example through setContentView.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  public static ActivityResetPwdBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_reset_pwd, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the base class finds or creates for this layout id.
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
