/*
 * Declares the typed view holder for the scenes_timer_fragment layout: public final fields expose
 * its layout, text, image, toolbar and WheelPickerView views, and two bindable variables hold a
 * ScenesTimerViewModel and a ScenesTimerActivity.ViewClick. The inflate and bind factories pass
 * the layout resource to ViewDataBinding, which creates the concrete subclass and fills every
 * field through the protected constructor. Callers get an instance from a factory and then supply
 * the variables through setTimevm and setClick, which the subclass implements.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesTimerViewModel;
import com.jaldezo.module_scene.ui.activity.ScenesTimerActivity;

public abstract class ScenesTimerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView deviceAll;

  @NonNull
  public final ImageView deviceImage;

  /**
   * The deviceTextview fields cover indices 0 to 6, 9 and 10, each a separate TextView in the
   * layout.
   */
  @NonNull
  public final TextView deviceTextview0;

  @NonNull
  public final TextView deviceTextview1;

  @NonNull
  public final TextView deviceTextview10;

  @NonNull
  public final TextView deviceTextview2;

  @NonNull
  public final TextView deviceTextview3;

  @NonNull
  public final TextView deviceTextview4;

  @NonNull
  public final TextView deviceTextview5;

  @NonNull
  public final TextView deviceTextview6;

  @NonNull
  public final TextView deviceTextview9;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView textView3;

  /**
   * The WheelPickerView used for picking a time on this screen.
   */
  @NonNull
  public final WheelPickerView timePickView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Protected so the subclass setter can write it. getTimevm returns the last stored value, or
   * null before any set.
   */
  @Bindable
  protected ScenesTimerViewModel mTimevm;

  /**
   * Holds the click handler object given to the layout; getClick returns it unchanged, or null
   * until set.
   */
  @Bindable
  protected ScenesTimerActivity.ViewClick mClick;

  /**
   * Parameters follow the field order, and the subclass passes the views it located after
   * inflation.
   */
  protected ScenesTimerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, TextView deviceAll, ImageView deviceImage, TextView deviceTextview0,
      TextView deviceTextview1, TextView deviceTextview10, TextView deviceTextview2,
      TextView deviceTextview3, TextView deviceTextview4, TextView deviceTextview5,
      TextView deviceTextview6, TextView deviceTextview9, ImageView ivOpen, TextView textView3,
      WheelPickerView timePickView, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.deviceAll = deviceAll;
    this.deviceImage = deviceImage;
    this.deviceTextview0 = deviceTextview0;
    this.deviceTextview1 = deviceTextview1;
    this.deviceTextview10 = deviceTextview10;
    this.deviceTextview2 = deviceTextview2;
    this.deviceTextview3 = deviceTextview3;
    this.deviceTextview4 = deviceTextview4;
    this.deviceTextview5 = deviceTextview5;
    this.deviceTextview6 = deviceTextview6;
    this.deviceTextview9 = deviceTextview9;
    this.ivOpen = ivOpen;
    this.textView3 = textView3;
    this.timePickView = timePickView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the concrete subclass decides what storing the view model does.
   */
  public abstract void setTimevm(@Nullable ScenesTimerViewModel timevm);

  @Nullable
  public ScenesTimerViewModel getTimevm() {
    return mTimevm;
  }

  public abstract void setClick(@Nullable ScenesTimerActivity.ViewClick Click);

  @Nullable
  public ScenesTimerActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ScenesTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and adds the inflated layout to root when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.scenes_timer_fragment and returns its binding typed as
    // this class.
    return ViewDataBinding.<ScenesTimerFragmentBinding>inflateInternal(inflater, R.layout.scenes_timer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesTimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() into a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesTimerFragmentBinding>inflateInternal(inflater, R.layout.scenes_timer_fragment, null, false, component);
  }

  /**
   * Wraps views already inflated from scenes_timer_fragment instead of inflating new ones.
   */
  public static ScenesTimerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesTimerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call finds the binding registered for this layout id, and the result is cast
    // to this type.
    return (ScenesTimerFragmentBinding)bind(component, view, R.layout.scenes_timer_fragment);
  }
}
