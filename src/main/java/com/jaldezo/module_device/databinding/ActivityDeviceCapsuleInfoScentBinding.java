/*
 * Declares typed view references for the activity_device_capsule_info_scent layout: a card, an
 * empty-data container, a RecyclerView, a toolbar and a bottom view. Static inflate methods build
 * the view tree from that layout, and bind wraps one already inflated. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

public abstract class ActivityDeviceCapsuleInfoScentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvView;

  @NonNull
  public final LinearLayout liEmptyDataView;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final View viewBottom;

  /**
   * Each field is final and set once here from the views the subclass found; _localFieldCount goes
   * to the base class unchanged.
   */
  protected ActivityDeviceCapsuleInfoScentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvView, LinearLayout liEmptyDataView, RecyclerView rcView,
      MyToolbar toolbar, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvView = cvView;
    this.liEmptyDataView = liEmptyDataView;
    this.rcView = rcView;
    this.toolbar = toolbar;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityDeviceCapsuleInfoScentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceCapsuleInfoScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout, attaching it to root only when attachToRoot is true, and
   * returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceCapsuleInfoScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceCapsuleInfoScentBinding>inflateInternal(inflater, R.layout.activity_device_capsule_info_scent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCapsuleInfoScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityDeviceCapsuleInfoScentBinding>inflateInternal(inflater, R.layout.activity_device_capsule_info_scent, null, false, component);
  }

  /**
   * Forwards to the base bind with this layout id and casts the result to this type.
   */
  public static ActivityDeviceCapsuleInfoScentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCapsuleInfoScentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceCapsuleInfoScentBinding)bind(component, view, R.layout.activity_device_capsule_info_scent);
  }
}
