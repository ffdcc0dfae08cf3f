/*
 * Base binding for the activity_login_code layout: it holds final references to eight views and
 * the two bindable variables, vm and click. The static inflate and bind methods look up that
 * layout and return a binding that subclasses this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take it explicitly.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.R;
import com.jaldezo.module_main.model.LoginViewModel;
import com.jaldezo.module_main.ui.activity.LoginCodeActivity;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  public final EditText codeEt;

  public final TextView confirmBtn;

  public final ImageView ivBack;

  public final TextView phoneEt;

  public final TextView sendTv;

  public final TextView tvVerify;

  public final View view1;

  public final View view2;

  /**
   * Read through getVm; setVm is abstract so the concrete binding can flag changes and rebind.
   */
  @Bindable
  protected LoginViewModel mVm;

  @Bindable
  protected LoginCodeActivity.ViewClick mClick;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt, TextView confirmBtn, ImageView ivBack, TextView phoneEt, TextView sendTv,
      TextView tvVerify, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.confirmBtn = confirmBtn;
    this.ivBack = ivBack;
    this.phoneEt = phoneEt;
    this.sendTv = sendTv;
    this.tvVerify = tvVerify;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setVm(LoginViewModel vm);

  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(LoginCodeActivity.ViewClick click);

  public LoginCodeActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only sized against it.
   */
  public static ActivityLoginCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  public static ActivityLoginCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, for a view that is added later.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  public static ActivityLoginCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(View view, Object component) {
    // Binds a view that is already inflated; the result is cast to this layout's binding type.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
