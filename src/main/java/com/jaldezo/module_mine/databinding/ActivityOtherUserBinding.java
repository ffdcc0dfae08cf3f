/*
 * Gives typed access to nine views of the activity_other_user layout and declares two bindable
 * variables. The views are a ConstraintLayout, two EditTexts, a MyToolbar, three TextViews and two
 * plain Views. The variables are an OtherUserViewModel and an OtherUserActivity.ViewClick handler,
 * whose setter here is named setClick rather than setViewClick. The setters are abstract and left
 * to the subclass. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_other_user, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.OtherUserViewModel;
import com.jaldezo.module_mine.ui.activity.OtherUserActivity;

public abstract class ActivityOtherUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conPhone;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToast;

  /**
   * Typed only as View, so a caller who needs a more specific class has to cast it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Null until setVm is called; getVm returns it unchecked.
   */
  @Bindable
  protected OtherUserViewModel mVm;

  /**
   * Null until setClick stores a handler; getClick returns the stored value as is.
   */
  @Bindable
  protected OtherUserActivity.ViewClick mClick;

  /**
   * The nine views come in alphabetical order of field name, and each must already be found inside
   * _root; _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActivityOtherUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conPhone, EditText editCode, EditText editPhone, MyToolbar toolbar,
      TextView tvCode, TextView tvSubmit, TextView tvToast, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conPhone = conPhone;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvSubmit = tvSubmit;
    this.tvToast = tvToast;
    this.view = view;
    this.view1 = view1;
  }

  public abstract void setVm(@Nullable OtherUserViewModel vm);

  @Nullable
  public OtherUserViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable OtherUserActivity.ViewClick click);

  @Nullable
  public OtherUserActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and with attachToRoot true the tree is also added to
    // it.
    return ViewDataBinding.<ActivityOtherUserBinding>inflateInternal(inflater, R.layout.activity_other_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the returned root is up to the caller.
    return ViewDataBinding.<ActivityOtherUserBinding>inflateInternal(inflater, R.layout.activity_other_user, null, false, component);
  }

  public static ActivityOtherUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_other_user layout.
    return (ActivityOtherUserBinding)bind(component, view, R.layout.activity_other_user);
  }
}
