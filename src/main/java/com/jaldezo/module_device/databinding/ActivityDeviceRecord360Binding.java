/*
 * Declares the abstract data-binding type for the R.layout.activity_device_record_360 layout. It
 * exposes each of the layout's 20 views as a final field and holds one bindable variable, vm, of
 * type Device360RecordViewModel. The inflate and bind factories pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. setVm is abstract, so the subclass
 * controls dirty tracking and rebinding for that model.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.Device360RecordViewModel;

/**
 * The activity reaches playback controls, the seek bar, the time labels and the pager through
 * these fields instead of looking them up by id.
 */
public abstract class ActivityDeviceRecord360Binding extends ViewDataBinding {

  /**
   * The view fields are final and set once in the constructor from the subclass's mapped bindings.
   * A field holds null only if the mapping supplies null for it.
   */
  public final View contentLine;

  public final TextView idCurrTime;

  public final TextView idTotalTime;

  public final ImageView ivNext;

  public final ImageView ivPlay;

  public final ImageView ivPlayRecord;

  public final ImageView ivPlayRecordMute;

  public final ImageView ivPre;

  public final ImageView ivVideoBack;

  public final ImageView ivZoom;

  public final LinearLayout layoutControlRecord;

  public final LinearLayout msgLayout;

  public final ProgressBar progressBar;

  public final SeekBar seekbarRecord;

  public final View timeLine;

  public final MyToolbar topView;

  public final TextView tvTime;

  public final TextView tvToast;

  public final ConstraintLayout videoLayout;

  public final ViewPager2 viewpager;

  /**
   * Written by the subclass setVm; getVm returns it without side effects.
   */
  @Bindable
  protected Device360RecordViewModel mVm;

  /**
   * The subclass must pass the views in this parameter order, which is alphabetical by field name.
   * A mismatch would bind the wrong view or fail on a cast.
   */
  protected ActivityDeviceRecord360Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentLine, TextView idCurrTime, TextView idTotalTime,
      ImageView ivNext, ImageView ivPlay, ImageView ivPlayRecord, ImageView ivPlayRecordMute,
      ImageView ivPre, ImageView ivVideoBack, ImageView ivZoom, LinearLayout layoutControlRecord,
      LinearLayout msgLayout, ProgressBar progressBar, SeekBar seekbarRecord, View timeLine,
      MyToolbar topView, TextView tvTime, TextView tvToast, ConstraintLayout videoLayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLine = contentLine;
    this.idCurrTime = idCurrTime;
    this.idTotalTime = idTotalTime;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPlayRecord = ivPlayRecord;
    this.ivPlayRecordMute = ivPlayRecordMute;
    this.ivPre = ivPre;
    this.ivVideoBack = ivVideoBack;
    this.ivZoom = ivZoom;
    this.layoutControlRecord = layoutControlRecord;
    this.msgLayout = msgLayout;
    this.progressBar = progressBar;
    this.seekbarRecord = seekbarRecord;
    this.timeLine = timeLine;
    this.topView = topView;
    this.tvTime = tvTime;
    this.tvToast = tvToast;
    this.videoLayout = videoLayout;
    this.viewpager = viewpager;
  }

  /**
   * The implementation must store the model in mVm and request a rebind so that expressions
   * depending on vm are refreshed.
   */
  public abstract void setVm(Device360RecordViewModel vm);

  public Device360RecordViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent to resolve any custom binding adapters.
   */
  @NonNull
  public static ActivityDeviceRecord360Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRecord360Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root straight away.
    return ViewDataBinding.<ActivityDeviceRecord360Binding>inflateInternal(inflater, R.layout.activity_device_record_360, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceRecord360Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRecord360Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to the screen,
    // for example through setContentView.
    return ViewDataBinding.<ActivityDeviceRecord360Binding>inflateInternal(inflater, R.layout.activity_device_record_360, null, false, component);
  }

  /**
   * Wraps an already-inflated view, which must be the root of an activity_device_record_360
   * layout.
   */
  public static ActivityDeviceRecord360Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceRecord360Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the matching concrete class, which is what makes this downcast valid.
    return (ActivityDeviceRecord360Binding)bind(component, view, R.layout.activity_device_record_360);
  }
}
