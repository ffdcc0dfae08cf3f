/*
 * Declares the six views of the search brand list layout: an EditText with clean and cancel icons,
 * the list, a SideBar and a dialog text view. The layout has no variable. Inflating or binding
 * goes through ViewDataBinding with this layout id, which creates the concrete subclass. That
 * subclass maps each view to a slot and passes the views to the constructor here.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

/**
 * Binding of device_fragment_ty_search_brandlist: the brands of a remote type, searched by name and indexed by first letter.
 */
public abstract class DeviceFragmentTySearchBrandlistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialog;

  @NonNull
  public final android.widget.EditText etText;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageView ivClean;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  /**
   * Held as this module's SideBar, so the layout must declare that class at sb_view or the cast
   * fails.
   */
  @NonNull
  public final com.jaldezo.module_device.widget.SideBar sbView;

  /**
   * Parameters come in field order, with dialog first. The slot each view comes from is set by the
   * id order in the concrete binding: for example, dialog comes from slot 5.
   */
  protected DeviceFragmentTySearchBrandlistBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialog, android.widget.EditText etText, android.widget.ImageView ivCancel, android.widget.ImageView ivClean, androidx.recyclerview.widget.RecyclerView rvData, com.jaldezo.module_device.widget.SideBar sbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialog;
    this.etText = etText;
    this.ivCancel = ivCancel;
    this.ivClean = ivClean;
    this.rvData = rvData;
    this.sbView = sbView;
  }

  @NonNull
  public static DeviceFragmentTySearchBrandlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Every entry point in this class uses the default component. None takes an explicit one.
    return ViewDataBinding.<DeviceFragmentTySearchBrandlistBinding>inflateInternal(inflater, R.layout.device_fragment_ty_search_brandlist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentTySearchBrandlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored.
    return ViewDataBinding.<DeviceFragmentTySearchBrandlistBinding>inflateInternal(inflater, R.layout.device_fragment_ty_search_brandlist, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceFragmentTySearchBrandlistBinding bind(@NonNull View view) {
    // The view must be the root of a device_fragment_ty_search_brandlist layout, or the cast
    // fails.
    return (DeviceFragmentTySearchBrandlistBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_ty_search_brandlist);
  }
}
