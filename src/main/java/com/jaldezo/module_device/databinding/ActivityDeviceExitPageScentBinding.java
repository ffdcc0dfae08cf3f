package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.widget.scent.CycleView;

/**
 * Holds typed references to the views of activity_device_exit_page_scent, including the custom
 * CycleView. It declares no variables.
 */
public abstract class ActivityDeviceExitPageScentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRcView;

  @NonNull
  public final CycleView cycleView;

  @NonNull
  public final ShapeRecyclerView rcView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * The parameter order must match the bindings slots that the subclass casts. A mismatch throws
   * ClassCastException when inflating.
   */
  protected ActivityDeviceExitPageScentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvRcView, CycleView cycleView, ShapeRecyclerView rcView,
      MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRcView = cvRcView;
    this.cycleView = cycleView;
    this.rcView = rcView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceExitPageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) DataBindingUtil.inflate(inflater, R.layout.activity_device_exit_page_scent, root, attachToRoot, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceExitPageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the implementation for this layout id.
    return ViewDataBinding.<ActivityDeviceExitPageScentBinding>inflateInternal(inflater, R.layout.activity_device_exit_page_scent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceExitPageScentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) DataBindingUtil.inflate(inflater, R.layout.activity_device_exit_page_scent, null, false, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceExitPageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params of the root element are not applied.
    return ViewDataBinding.<ActivityDeviceExitPageScentBinding>inflateInternal(inflater, R.layout.activity_device_exit_page_scent, null, false, component);
  }

  @NonNull
  public static ActivityDeviceExitPageScentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int) DataBindingUtil.bind(component, view, R.layout.activity_device_exit_page_scent)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceExitPageScentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_device_exit_page_scent.
    return (ActivityDeviceExitPageScentBinding)bind(component, view, R.layout.activity_device_exit_page_scent);
  }
}
