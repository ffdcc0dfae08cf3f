/*
 * Declares view references, three bindable variables and static factories for the
 * activity_configure_ipc_qr_code layout. The vm, viewClick and view variables sit in protected
 * @Bindable fields. Their setters are abstract, so the concrete subclass decides what each change
 * triggers, while the getters here return the stored field. Overloads without a component pass
 * DataBindingUtil's default, and the rest call inflateInternal or bind with this layout's id.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.ConfigureIpcCodeViewModel;
import com.jaldezo.module_device.ui.activity.ConfigureTuyaCodeActivity;

public abstract class ActivityConfigureIpcQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final View buttonSpacer;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final TextView shangTv;

  @NonNull
  public final TextView soundTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvConnectWifiTip;

  @NonNull
  public final TextView userHead;

  /**
   * Written only by the subclass's setVm; getVm returns whatever was last stored, possibly null.
   */
  @Bindable
  protected ConfigureIpcCodeViewModel mVm;

  /**
   * Handler whose methods the subclass's click callbacks call when a view is tapped.
   */
  @Bindable
  protected ConfigureTuyaCodeActivity.ViewClick mViewClick;

  /**
   * Held as mView and returned by getView; a separate value from the binding's root view.
   */
  @Bindable
  protected View mView;

  /**
   * Stores the thirteen views in the order given; in the subclass con1 is the layout's root.
   */
  protected ActivityConfigureIpcQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View buttonSpacer, ConstraintLayout con1, FrameLayout frame,
      ImageView ivClose, LinearLayout linearLayout2, ImageView qrIv, ConstraintLayout qrLayout,
      TextView shangTv, TextView soundTv, TextView title, MyToolbar toolbar,
      TextView tvConnectWifiTip, TextView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSpacer = buttonSpacer;
    this.con1 = con1;
    this.frame = frame;
    this.ivClose = ivClose;
    this.linearLayout2 = linearLayout2;
    this.qrIv = qrIv;
    this.qrLayout = qrLayout;
    this.shangTv = shangTv;
    this.soundTv = soundTv;
    this.title = title;
    this.toolbar = toolbar;
    this.tvConnectWifiTip = tvConnectWifiTip;
    this.userHead = userHead;
  }

  /**
   * Abstract so each implementation decides whether a new value schedules a rebind.
   */
  public abstract void setVm(@Nullable ConfigureIpcCodeViewModel Vm);

  @Nullable
  public ConfigureIpcCodeViewModel getVm() {
    return mVm;
  }

  public abstract void setViewClick(@Nullable ConfigureTuyaCodeActivity.ViewClick ViewClick);

  @Nullable
  public ConfigureTuyaCodeActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityConfigureIpcQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureIpcQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityConfigureIpcQrCodeBinding>inflateInternal(inflater, R.layout.activity_configure_ipc_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureIpcQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureIpcQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityConfigureIpcQrCodeBinding>inflateInternal(inflater, R.layout.activity_configure_ipc_qr_code, null, false, component);
  }

  public static ActivityConfigureIpcQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureIpcQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this binding type.
    return (ActivityConfigureIpcQrCodeBinding)bind(component, view, R.layout.activity_configure_ipc_qr_code);
  }
}
