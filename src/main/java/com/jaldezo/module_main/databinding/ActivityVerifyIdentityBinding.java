/*
 * Gives the verify-identity layout typed access to twelve views: phone and code inputs with their
 * ConstraintLayout rows, a send text, a confirm text, a toolbar, and other text and image views.
 * It also declares three layout variables: a view model, a View and a click handler. The inflate
 * and bind forms without a component forward to deprecated forms that take one, and those pass the
 * layout id to the library. The subclass fills the final fields through the protected constructor
 * and implements the setters.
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_main.generated.callback.OnClickListener;
import com.jaldezo.module_main.model.VerifyIdentityViewModel;
import com.jaldezo.module_main.ui.activity.VerifyIdentityActivity;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Binding for R.layout.activity_verify_identity: one final field per view with an id, in the order the subclass passes them. The variables are set through the subclass setters, which also mark them dirty.
 */
public abstract class ActivityVerifyIdentityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText codeEt;

  @NonNull
  public final android.widget.TextView confirmBtn;

  @NonNull
  public final android.widget.ImageView imgClear;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.EditText phoneEt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlInputCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlInputPhone;

  @NonNull
  public final android.widget.TextView sendTv;

  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvIdentifyTips;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until setVm stores a model; the same holds for mView and mClick below.
   */
  @Bindable
  protected VerifyIdentityViewModel mVm;

  /**
   * A View passed in as a variable; it is held apart from getRoot().
   */
  @Bindable
  protected View mView;

  @Bindable
  protected VerifyIdentityActivity.ViewClick mClick;

  /**
   * View parameters follow the alphabetical order of the field names, codeEt through tvTitle. The
   * subclass must match that order, since two EditTexts, two ImageViews, two ConstraintLayouts and
   * five TextViews share types and a swap would still compile.
   */
  protected ActivityVerifyIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText codeEt,
      android.widget.TextView confirmBtn,
      android.widget.ImageView imgClear,
      android.widget.ImageView ivBack,
      android.widget.EditText phoneEt,
      androidx.constraintlayout.widget.ConstraintLayout rlInputCode,
      androidx.constraintlayout.widget.ConstraintLayout rlInputPhone,
      android.widget.TextView sendTv,
      com.jaldezo.model_base.widget.MyToolbar toolbar,
      android.widget.TextView tvIdentifyTips,
      android.widget.TextView tvTips,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.confirmBtn = confirmBtn;
    this.imgClear = imgClear;
    this.ivBack = ivBack;
    this.phoneEt = phoneEt;
    this.rlInputCode = rlInputCode;
    this.rlInputPhone = rlInputPhone;
    this.sendTv = sendTv;
    this.toolbar = toolbar;
    this.tvIdentifyTips = tvIdentifyTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, as are setView and setClick; each getter returns what its setter
   * stored.
   */
  public abstract void setVm(@Nullable VerifyIdentityViewModel vm);

  @Nullable
  public VerifyIdentityViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable VerifyIdentityActivity.ViewClick click);

  @Nullable
  public VerifyIdentityActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * root gives layout parameters and, with attachToRoot true, becomes the parent of the inflated
   * layout.
   */
  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component to the library unchanged; the three-argument form delegates here with the
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyIdentityBinding>inflateInternal(inflater, R.layout.activity_verify_identity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyIdentityBinding>inflateInternal(inflater, R.layout.activity_verify_identity, null, false, component);
  }

  /**
   * Delegates to the deprecated form with the default component.
   */
  public static ActivityVerifyIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of this layout.
   */
  @Deprecated
  public static ActivityVerifyIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyIdentityBinding)bind(component, view, R.layout.activity_verify_identity);
  }
}
