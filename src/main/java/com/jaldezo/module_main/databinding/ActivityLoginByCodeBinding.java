/*
 * Holds the views and bindable variables of the code-login layout and offers the ways to create
 * it: inflate with or without a parent view, and bind for an already inflated view. All of them
 * resolve to R.layout.activity_login_by_code. The setters for the model, the click handler and the
 * view are abstract, so a concrete subclass decides how a change reaches the views, while the
 * getters return the protected fields directly.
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

import com.jaldezo.module_main.R;
import com.jaldezo.module_main.model.LoginViewModel;
import com.jaldezo.module_main.ui.activity.LoginByCodeActivity;

public abstract class ActivityLoginByCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSendTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final ConstraintLayout rlInputCode;

  @NonNull
  public final ConstraintLayout rlInputPhone;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView tvLoginByPsw;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected LoginViewModel mVm;

  @Bindable
  protected LoginByCodeActivity.ViewClick mClick;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register; each
   * view argument is stored as given.
   */
  protected ActivityLoginByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomSendTv, EditText codeEt, TextView confirmBtn, ImageView imgClear,
      ImageView ivBack, ImageView ivLogo, EditText phoneEt, CheckBox protocolCb, TextView protocolTv,
      ConstraintLayout rlInputCode, ConstraintLayout rlInputPhone, TextView sendTv,
      TextView tvLoginByPsw, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSendTv = bottomSendTv;
    this.codeEt = codeEt;
    this.confirmBtn = confirmBtn;
    this.imgClear = imgClear;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.phoneEt = phoneEt;
    this.protocolCb = protocolCb;
    this.protocolTv = protocolTv;
    this.rlInputCode = rlInputCode;
    this.rlInputPhone = rlInputPhone;
    this.sendTv = sendTv;
    this.tvLoginByPsw = tvLoginByPsw;
    this.tvTips = tvTips;
  }

  /**
   * Setters are abstract so the subclass can mark its own dirty state before the field changes
   * become visible in the views.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LoginByCodeActivity.ViewClick click);

  @Nullable
  public LoginByCodeActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(); attachToRoot
    // decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityLoginByCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_code, null, false, component);
  }

  public static ActivityLoginByCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (ActivityLoginByCodeBinding)bind(component, view, R.layout.activity_login_by_code);
  }
}
