/*
 * Declares the typed view fields and the two layout variables for the QR-code count-down screen.
 * It also provides static factories that either inflate activity_configure_count_down_qr_code or
 * attach to a view already inflated from it. A concrete subclass supplies setModel and setView,
 * and works out how the variables reach the views.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.CircularProgressView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

public abstract class ActivityConfigureCountDownQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLink2;

  @NonNull
  public final TextView tvLink3;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  @Bindable
  protected com.jaldezo.module_device.model.ConfigureCountDownQRCodeViewModel mModel;

  /**
   * Holds the layout's view variable exactly as passed to setView, and stays null until setView is
   * called.
   */
  @Bindable
  protected View mView;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount is how
   * many observable fields the subclass may register listeners on.
   */
  protected ActivityConfigureCountDownQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, ImageView ivSure, CircularProgressView progressBar,
      MyToolbar toolbar, TextView tvLink, TextView tvLink2, TextView tvLink3, TextView tvNext,
      TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivSure = ivSure;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvLink = tvLink;
    this.tvLink2 = tvLink2;
    this.tvLink3 = tvLink3;
    this.tvNext = tvNext;
    this.tvTime = tvTime;
    this.view = view;
  }

  public abstract void setModel(
      @Nullable com.jaldezo.module_device.model.ConfigureCountDownQRCodeViewModel Model);

  @Nullable
  public com.jaldezo.module_device.model.ConfigureCountDownQRCodeViewModel getModel() {
    return mModel;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the app's default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityConfigureCountDownQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this screen's layout and returns the binding built for it, passing component through
   * instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityConfigureCountDownQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureCountDownQrCodeBinding>inflateInternal(inflater, R.layout.activity_configure_count_down_qr_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view is detached.
   */
  @NonNull
  public static ActivityConfigureCountDownQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureCountDownQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityConfigureCountDownQrCodeBinding>inflateInternal(inflater, R.layout.activity_configure_count_down_qr_code, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityConfigureCountDownQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureCountDownQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the framework with this layout's id, which picks the matching binding class for
    // the view, then casts the result to this type.
    return (ActivityConfigureCountDownQrCodeBinding)bind(component, view, R.layout.activity_configure_count_down_qr_code);
  }
}
