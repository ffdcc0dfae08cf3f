/*
 * Exposes the views of the activity_forget_pwd layout as typed final fields and holds two bindable
 * variables, a ForgetPwdViewModel and a ForgetPwdActivity.ViewClick handler. The static inflate
 * and bind factories pass the layout id to ViewDataBinding, and ActivityForgetPwdBindingImpl
 * supplies the setter bodies that mark changes and schedule rebinding.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.R;
import com.jaldezo.module_main.model.ForgetPwdViewModel;
import com.jaldezo.module_main.ui.activity.ForgetPwdActivity;

/**
 * Abstract because setVm and setClick have no body here; inflate and bind return a subclass
 * instance.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected ForgetPwdViewModel mVm;

  @Bindable
  protected ForgetPwdActivity.ViewClick mClick;

  /**
   * Views are stored in the order received, and ActivityForgetPwdBindingImpl passes them by index
   * from its bindings array, so the parameter order and those indices must stay aligned.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt, TextView confirmBtn, ImageView ivBack, EditText phoneEt, TextView sendTv,
      TextView tvRegister, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.confirmBtn = confirmBtn;
    this.ivBack = ivBack;
    this.phoneEt = phoneEt;
    this.sendTv = sendTv;
    this.tvRegister = tvRegister;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setVm(@Nullable ForgetPwdViewModel vm);

  @Nullable
  public ForgetPwdViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ForgetPwdActivity.ViewClick click);

  @Nullable
  public ForgetPwdActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached, with its XML layout
    // parameters ignored.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  /**
   * Uses the default component; the cast in the two-argument form assumes the view was inflated
   * from activity_forget_pwd.
   */
  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
