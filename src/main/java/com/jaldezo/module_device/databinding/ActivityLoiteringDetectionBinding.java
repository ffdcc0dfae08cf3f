/*
 * Declares the typed binding for the activity_loitering_detection layout: final references to ten
 * views found by id, two bindable variables (vm and click), and static factories that inflate the
 * layout or wrap an existing view. Each factory hands R.layout.activity_loitering_detection to
 * ViewDataBinding, which returns the concrete subclass. That subclass fills the fields through the
 * protected constructor and implements setVm and setClick. Callers get an instance from inflate or
 * bind, then set vm and click so later rebinds can read them.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DetectionViewModel;
import com.jaldezo.module_device.ui.activity.DetectionActivity;

public abstract class ActivityLoiteringDetectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar conBar;

  @NonNull
  public final TextView conValueTv;

  @NonNull
  public final RadioButton detection10s;

  @NonNull
  public final RadioButton detection20s;

  @NonNull
  public final RadioButton detectionAdjust;

  @NonNull
  public final RadioGroup detectionGroup;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Model read by the layout expressions; written by the subclass setVm and returned by getVm,
   * null until set.
   */
  @Bindable
  protected DetectionViewModel mVm;

  /**
   * Handler whose openOrClose and jpushClose the two switch rows call; while it is null, taps on
   * those rows do nothing.
   */
  @Bindable
  protected DetectionActivity.ViewClick mClick;

  /**
   * Stores each located view once; _localFieldCount is how many observable fields the subclass may
   * register under ids 0 and up.
   */
  protected ActivityLoiteringDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSeekBar conBar, TextView conValueTv, RadioButton detection10s,
      RadioButton detection20s, RadioButton detectionAdjust, RadioGroup detectionGroup,
      TextView endTv, TextView notesTitle, TextView startTv, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBar = conBar;
    this.conValueTv = conValueTv;
    this.detection10s = detection10s;
    this.detection20s = detection20s;
    this.detectionAdjust = detectionAdjust;
    this.detectionGroup = detectionGroup;
    this.endTv = endTv;
    this.notesTitle = notesTitle;
    this.startTv = startTv;
    this.toolbar = toolbar;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind, so the views follow the new
   * model.
   */
  public abstract void setVm(@Nullable DetectionViewModel vm);

  @Nullable
  public DetectionViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DetectionActivity.ViewClick click);

  @Nullable
  public DetectionActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityLoiteringDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoiteringDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoiteringDetectionBinding>inflateInternal(inflater, R.layout.activity_loitering_detection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityLoiteringDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoiteringDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoiteringDetectionBinding>inflateInternal(inflater, R.layout.activity_loitering_detection, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_loitering_detection; the cast in the overload
   * below assumes that layout.
   */
  public static ActivityLoiteringDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoiteringDetectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoiteringDetectionBinding)bind(component, view, R.layout.activity_loitering_detection);
  }
}
