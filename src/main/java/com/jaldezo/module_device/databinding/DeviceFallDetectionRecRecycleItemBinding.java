/*
 * Exposes the five id-carrying views of one fall-sensor record row and offers the usual ways to
 * get an instance: inflating the row layout, with or without a parent, or binding a view already
 * inflated from it. Each overload without a component argument passes the default data binding
 * component to the matching deprecated overload. That overload does the real work through
 * inflateInternal or bind with the row's layout id. The fields are final and are set once by the
 * constructor from the view mapping a concrete subclass performs.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.module_device.R;

/**
 * Binding for one record of the fall sensor: day header, icon, time and text.
 */
public abstract class DeviceFallDetectionRecRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateHead;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final ImageView recordIv;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final TextView recordTv;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * references are stored exactly as given.
   */
  protected DeviceFallDetectionRecRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dateHead, TextView weekTv, ImageView recordIv, TextView recordDate, TextView recordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHead = dateHead;
    this.weekTv = weekTv;
    this.recordIv = recordIv;
    this.recordDate = recordDate;
    this.recordTv = recordTv;
  }

  /**
   * When attachToRoot is true the inflated row is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DeviceFallDetectionRecRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFallDetectionRecRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFallDetectionRecRecycleItemBinding>inflateInternal(inflater, R.layout.device_fall_detection_rec_recycle_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the row to a
   * container.
   */
  @NonNull
  public static DeviceFallDetectionRecRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFallDetectionRecRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFallDetectionRecRecycleItemBinding>inflateInternal(inflater, R.layout.device_fall_detection_rec_recycle_item, null, false, component);
  }

  @NonNull
  public static DeviceFallDetectionRecRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFallDetectionRecRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_fall_detection_rec_recycle_item layout for the cast to hold.
    return (DeviceFallDetectionRecRecycleItemBinding)bind(component, view, R.layout.device_fall_detection_rec_recycle_item);
  }
}
