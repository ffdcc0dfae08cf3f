/*
 * Declares the typed handle for the smell selection layout: a LinearLayout for the empty-data
 * state, a ShapeRecyclerView for the list, the toolbar and a bottom View. It has no bindable
 * variables. The static inflate and bind overloads default the binding component and pass
 * R.layout.activity_device_smell_select_page_scent to inflateInternal or the base bind.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

public abstract class ActivityDeviceSmellSelectPageScentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liEmptyDataView;

  @NonNull
  public final ShapeRecyclerView rcView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final View viewBottom;

  /**
   * Stores the four views as given, ordered by field name; the implementing class finds them by id
   * and casts them first.
   */
  protected ActivityDeviceSmellSelectPageScentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout liEmptyDataView, ShapeRecyclerView rcView,
      MyToolbar toolbar, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liEmptyDataView = liEmptyDataView;
    this.rcView = rcView;
    this.toolbar = toolbar;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityDeviceSmellSelectPageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSmellSelectPageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSmellSelectPageScentBinding>inflateInternal(inflater, R.layout.activity_device_smell_select_page_scent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSmellSelectPageScentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSmellSelectPageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is left for the caller to place, for
    // example through setContentView.
    return ViewDataBinding.<ActivityDeviceSmellSelectPageScentBinding>inflateInternal(inflater, R.layout.activity_device_smell_select_page_scent, null, false, component);
  }

  public static ActivityDeviceSmellSelectPageScentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSmellSelectPageScentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the base bind yields for this layout id to this type.
    return (ActivityDeviceSmellSelectPageScentBinding)bind(component, view, R.layout.activity_device_smell_select_page_scent);
  }
}
