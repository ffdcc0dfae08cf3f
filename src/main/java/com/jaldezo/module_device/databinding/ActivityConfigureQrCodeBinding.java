/*
 * Holds typed references to the views of the QR-code configuration layout and three bindable
 * variables: a ConfigureCodeViewModel, a ConfigureCodeActivity.ViewClick handler and a View.
 * Callers get an instance from one of the static inflate or bind factories. Each factory resolves
 * R.layout.activity_configure_qr_code through ViewDataBinding. The subclass
 * ActivityConfigureQrCodeBindingImpl fills the view fields and implements the abstract setters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.ConfigureCodeViewModel;
import com.jaldezo.module_device.ui.activity.ConfigureCodeActivity;

public abstract class ActivityConfigureQrCodeBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass passes bindings[0] here, the one view with no id entry.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final TextView shangButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvConnectWifiTip;

  @NonNull
  public final TextView userHead;

  /**
   * The getters below return these fields as last stored by the subclass setters, so each is null
   * until set.
   */
  @Bindable
  protected ConfigureCodeViewModel mVm;

  @Bindable
  protected ConfigureCodeActivity.ViewClick mViewClick;

  @Bindable
  protected View mView;

  /**
   * Takes the views the subclass has already looked up; _localFieldCount is the number of
   * observable slots, which the subclass passes as 0.
   */
  protected ActivityConfigureQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, FrameLayout frame, ImageView ivClose, ImageView qrIv,
      ConstraintLayout qrLayout, TextView shangButton, TextView title, MyToolbar toolbar,
      TextView tvConnectWifiTip, TextView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.frame = frame;
    this.ivClose = ivClose;
    this.qrIv = qrIv;
    this.qrLayout = qrLayout;
    this.shangButton = shangButton;
    this.title = title;
    this.toolbar = toolbar;
    this.tvConnectWifiTip = tvConnectWifiTip;
    this.userHead = userHead;
  }

  public abstract void setVm(@Nullable ConfigureCodeViewModel vm);

  @Nullable
  public ConfigureCodeViewModel getVm() {
    return mVm;
  }

  public abstract void setViewClick(@Nullable ConfigureCodeActivity.ViewClick viewClick);

  @Nullable
  public ConfigureCodeActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityConfigureQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component object straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityConfigureQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureQrCodeBinding>inflateInternal(inflater, R.layout.activity_configure_qr_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityConfigureQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureQrCodeBinding>inflateInternal(inflater, R.layout.activity_configure_qr_code, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_configure_qr_code instead of inflating a
   * new one.
   */
  public static ActivityConfigureQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ActivityConfigureQrCodeBinding)bind(component, view, R.layout.activity_configure_qr_code);
  }
}
