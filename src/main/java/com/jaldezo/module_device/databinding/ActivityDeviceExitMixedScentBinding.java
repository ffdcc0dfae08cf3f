/*
 * Declares the typed binding for the mixed-scent exit layout. It holds nine public view references
 * resolved from the layout and static factories that inflate or bind
 * R.layout.activity_device_exit_mixed_scent. There are no bindable variables, so callers drive the
 * views directly through these references. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal or bind.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

public abstract class ActivityDeviceExitMixedScentBinding extends ViewDataBinding {
  /**
   * All nine fields are final and assigned once in the constructor, so each keeps pointing at the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final CardView cvView;

  @NonNull
  public final LinearLayout liEmptyDataView;

  @NonNull
  public final TextView mixedName;

  @NonNull
  public final ConstraintLayout nameLayout;

  /**
   * The binding sets no adapter or data on this list; that has to be done through this reference.
   */
  @NonNull
  public final ShapeRecyclerView rcView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ShapeTextView tryButton;

  @NonNull
  public final TextView tryTv;

  @NonNull
  public final View viewBottom;

  /**
   * _localFieldCount is the number of observables the subclass watches, and the implementation
   * passes 0.
   */
  protected ActivityDeviceExitMixedScentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvView, LinearLayout liEmptyDataView, TextView mixedName,
      ConstraintLayout nameLayout, ShapeRecyclerView rcView, MyToolbar toolbar,
      ShapeTextView tryButton, TextView tryTv, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvView = cvView;
    this.liEmptyDataView = liEmptyDataView;
    this.mixedName = mixedName;
    this.nameLayout = nameLayout;
    this.rcView = rcView;
    this.toolbar = toolbar;
    this.tryButton = tryButton;
    this.tryTv = tryTv;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityDeviceExitMixedScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) DataBindingUtil.inflate(inflater, R.layout.activity_device_exit_mixed_scent, root, attachToRoot, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceExitMixedScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<ActivityDeviceExitMixedScentBinding>inflateInternal(inflater, R.layout.activity_device_exit_mixed_scent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceExitMixedScentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) DataBindingUtil.inflate(inflater, R.layout.activity_device_exit_mixed_scent, null, false, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceExitMixedScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceExitMixedScentBinding>inflateInternal(inflater, R.layout.activity_device_exit_mixed_scent, null, false, component);
  }

  @NonNull
  public static ActivityDeviceExitMixedScentBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to be the root of an inflated
    // activity_device_exit_mixed_scent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int) DataBindingUtil.bind(component, view, R.layout.activity_device_exit_mixed_scent)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceExitMixedScentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (ActivityDeviceExitMixedScentBinding)bind(component, view, R.layout.activity_device_exit_mixed_scent);
  }
}
