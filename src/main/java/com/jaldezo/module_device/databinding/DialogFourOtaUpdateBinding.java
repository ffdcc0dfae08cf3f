/*
 * Exposes six views of the dialog_four_ota_update layout as public final fields and provides
 * factories that inflate or bind that layout. The convenience inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * the base bind with R.layout.dialog_four_ota_update. Callers then read or change the views
 * directly, since the layout declares no bindable variables.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.module_device.R;

/**
 * Binding for the four-inch panel's firmware update dialog: texts, update and cancel.
 */
public abstract class DialogFourOtaUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdating;

  /**
   * The subclass fills these from bindings slots 1 to 6 in parameter order, so adding or
   * reordering a view means changing both lists together.
   */
  protected DialogFourOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText1, TextView tvText2, LinearLayout llUpdate, TextView tvCancel, TextView tvUpdate, TextView tvUpdating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.llUpdate = llUpdate;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
    this.tvUpdating = tvUpdating;
  }

  @NonNull
  public static DialogFourOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated dialog view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFourOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFourOtaUpdateBinding>inflateInternal(inflater, R.layout.dialog_four_ota_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFourOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFourOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes in the XML have no parent to produce
    // layout params and are dropped.
    return ViewDataBinding.<DialogFourOtaUpdateBinding>inflateInternal(inflater, R.layout.dialog_four_ota_update, null, false, component);
  }

  @NonNull
  public static DialogFourOtaUpdateBinding bind(@NonNull View view) {
    // Wraps an already-inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFourOtaUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_four_ota_update layout for the cast to hold.
    return (DialogFourOtaUpdateBinding)bind(component, view, R.layout.dialog_four_ota_update);
  }
}
