/*
 * Holds typed references to the seventeen views of the registration layout and two layout
 * variables, a RegisterViewModel and a RegisterActivity.ViewClick. Static factories either inflate
 * R.layout.activity_register or attach to a view already inflated from it. Callers get an instance
 * through inflate or bind, then supply the variables through setVm and setClick, which a concrete
 * subclass implements.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.R;
import com.jaldezo.module_main.model.RegisterViewModel;
import com.jaldezo.module_main.ui.activity.RegisterActivity;

/**
 * Abstract so that setVm and setClick, which must record dirty state and schedule a rebind, come
 * from a subclass; the view fields are fixed once the constructor has run.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText confirmPwdEt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final CheckBox pwdCb;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final CheckBox subPwdCb;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Read back by getVm and written only through a subclass's setVm; it may be null, and the
   * subclass shown here checks for null before every read.
   */
  @Bindable
  protected RegisterViewModel mVm;

  @Bindable
  protected RegisterActivity.ViewClick mClick;

  /**
   * _localFieldCount is how many observable objects the subclass watches; the subclass here passes
   * 6, one slot per watched view-model property.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt, TextView confirmBtn, EditText confirmPwdEt, ImageView ivBack,
      EditText phoneEt, TextView privacyTv, CheckBox protocolCb, TextView protocolTv,
      CheckBox pwdCb, EditText pwdEt, TextView sendTv, CheckBox subPwdCb, TextView tvRegister,
      View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.confirmBtn = confirmBtn;
    this.confirmPwdEt = confirmPwdEt;
    this.ivBack = ivBack;
    this.phoneEt = phoneEt;
    this.privacyTv = privacyTv;
    this.protocolCb = protocolCb;
    this.protocolTv = protocolTv;
    this.pwdCb = pwdCb;
    this.pwdEt = pwdEt;
    this.sendTv = sendTv;
    this.subPwdCb = subPwdCb;
    this.tvRegister = tvRegister;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind, so the views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable RegisterActivity.ViewClick click);

  @Nullable
  public RegisterActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Delegates with the default binding component; root and attachToRoot have the usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must place it, for example through setContentView.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_register, using the default binding component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the base class finds or creates for this layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
