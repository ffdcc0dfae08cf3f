/*
 * Declares typed handles to the QR code question layout's views, two bindable variables (a View
 * and a QrCodeQuestionViewModel), and static factories that inflate or bind that layout. Each
 * factory goes through ViewDataBinding with R.layout.activity_qr_code_question, which returns the
 * concrete subclass; that subclass receives the mapped views in its constructor and implements the
 * abstract setters. Callers inflate or bind first, then set the variables.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.QrCodeQuestionViewModel;

public abstract class ActivityQrCodeQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Written by the subclass's setView and read back by getView; it is separate from the binding's
   * root view.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected QrCodeQuestionViewModel mVm;

  /**
   * Views must arrive in the order con1, qrLayout, title, title1, title2, toolbar; the three
   * TextViews share a type, so swapping them still compiles but wires the wrong labels.
   */
  protected ActivityQrCodeQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ConstraintLayout qrLayout, TextView title, TextView title1,
      TextView title2, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.qrLayout = qrLayout;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the value without triggering a rebind.
   */
  public abstract void setView(@Nullable View view);

  public abstract void setVm(@Nullable QrCodeQuestionViewModel vm);

  @Nullable
  public QrCodeQuestionViewModel getVm() {
    return mVm;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityQrCodeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with the default component, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; root still supplies layout
    // params when not attaching.
    return ViewDataBinding.<ActivityQrCodeQuestionBinding>inflateInternal(inflater, R.layout.activity_qr_code_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent layout params are not applied and the returned root is detached.
    return ViewDataBinding.<ActivityQrCodeQuestionBinding>inflateInternal(inflater, R.layout.activity_qr_code_question, null, false, component);
  }

  public static ActivityQrCodeQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view's layout is activity_qr_code_question, since bind resolves the
    // binding class by that layout id.
    return (ActivityQrCodeQuestionBinding)bind(component, view, R.layout.activity_qr_code_question);
  }
}
