/*
 * Declares the binding for the delete-account layout. It holds four views as final fields and two
 * bindable variables: a DeleteAccountActivity.ViewClick handler and a DeleteAccountViewModel. The
 * setters are abstract, so the subclass decides whether an assignment marks bindings dirty; the
 * getters just return the stored field. The static inflate and bind overloads resolve to
 * R.layout.activity_delete_account and use DataBindingUtil's default component unless one is
 * passed.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_mine.R;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {

  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTipsContent;

  @NonNull
  public final android.widget.TextView tvTipsTitle;

  @NonNull
  public final android.widget.ImageView waring;

  /**
   * Click handler for the layout; it stays null until setClick assigns one.
   */
  @Bindable
  protected com.jaldezo.module_mine.ui.activity.DeleteAccountActivity.ViewClick mClick;

  /**
   * View model variable; it stays null until setVm assigns one.
   */
  @Bindable
  protected com.jaldezo.module_mine.model.DeleteAccountViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass registers.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.jaldezo.model_base.widget.MyToolbar toolbar,
      android.widget.TextView tvTipsContent, android.widget.TextView tvTipsTitle,
      android.widget.ImageView waring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
    this.waring = waring;
  }

  /**
   * Implementations store the handler in mClick.
   */
  public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.DeleteAccountActivity.ViewClick Click);

  @Nullable
  public com.jaldezo.module_mine.ui.activity.DeleteAccountActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Implementations store the model in mVm.
   */
  public abstract void setVm(@Nullable com.jaldezo.module_mine.model.DeleteAccountViewModel Vm);

  @Nullable
  public com.jaldezo.module_mine.model.DeleteAccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, attachToRoot decides whether the inflated root is added to it.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    // For a view already inflated from activity_delete_account, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
  }
}
