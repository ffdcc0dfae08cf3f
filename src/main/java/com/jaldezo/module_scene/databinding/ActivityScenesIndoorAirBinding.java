/*
 * Declares the view handles and factory methods for the indoor-air scene layout. Each public field
 * is a final reference to a view with an id, set once by the constructor. The static inflate and
 * bind overloads all resolve to the base class with the activity_scenes_indoor_air layout id,
 * using the default binding component when none is given. A subclass supplies setTimevm, and the
 * view model is read back through getTimevm.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesActionViewModel;

public abstract class ActivityScenesIndoorAirBinding extends ViewDataBinding {
  /**
   * The recycler view which display different Indoor air quality detection indicators
   *
   */
  @NonNull
  public final RecyclerView airRv;

  @NonNull
  public final ConstraintLayout barLayout;

  /**
   * center line guide line
   *
   */
  @NonNull
  public final Guideline centerLine;

  /**
   * the radio button indicate conditions equal to
   *
   */
  @NonNull
  public final RadioButton equalRb;

  /**
   * the radio button indicate conditions greater than
   *
   */
  @NonNull
  public final RadioButton greaterRb;

  /**
   * the radio button indicate conditions less than
   *
   */
  @NonNull
  public final RadioButton lessRb;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView minTv;

  /**
   * Radio group contains less than equal to and greater than button
   *
   */
  @NonNull
  public final RadioGroup rgAir;

  @NonNull
  public final MyToolbar scenesActionToolbar;

  /**
   * the unit of value
   *
   */
  @NonNull
  public final TextView unitTv;

  /**
   * the seek bar is responsible for set the value of the condition
   *
   */
  @NonNull
  public final SeekBar valueSb;

  /**
   * the value of the condition
   *
   */
  @NonNull
  public final TextView valueTv;

  /**
   * Holds the view model; it is null until setTimevm stores one, and the getter returns it as is.
   */
  @Bindable
  protected ScenesActionViewModel mTimevm;

  /**
   * Views arrive already found and cast; _localFieldCount goes to the base class and sets how many
   * observable fields it can track.
   */
  protected ActivityScenesIndoorAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView airRv, ConstraintLayout barLayout, Guideline centerLine, RadioButton equalRb,
      RadioButton greaterRb, RadioButton lessRb, TextView maxTv, TextView minTv, RadioGroup rgAir,
      MyToolbar scenesActionToolbar, TextView unitTv, SeekBar valueSb, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airRv = airRv;
    this.barLayout = barLayout;
    this.centerLine = centerLine;
    this.equalRb = equalRb;
    this.greaterRb = greaterRb;
    this.lessRb = lessRb;
    this.maxTv = maxTv;
    this.minTv = minTv;
    this.rgAir = rgAir;
    this.scenesActionToolbar = scenesActionToolbar;
    this.unitTv = unitTv;
    this.valueSb = valueSb;
    this.valueTv = valueTv;
  }

  /**
   * Implemented by the generated subclass, which also routes the timevm variable id here from
   * setVariable.
   */
  public abstract void setTimevm(@Nullable ScenesActionViewModel timevm);

  @Nullable
  public ScenesActionViewModel getTimevm() {
    return mTimevm;
  }

  @NonNull
  public static ActivityScenesIndoorAirBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent and is not attached, so layout parameters on its root
    // element are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScenesIndoorAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScenesIndoorAirBinding>inflateInternal(inflater, R.layout.activity_scenes_indoor_air, null, false, component);
  }

  @NonNull
  public static ActivityScenesIndoorAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the root's layout parameters be generated
    // from that parent, without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScenesIndoorAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScenesIndoorAirBinding>inflateInternal(inflater, R.layout.activity_scenes_indoor_air, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScenesIndoorAirBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; the view must be the root of
    // activity_scenes_indoor_air.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScenesIndoorAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by layout id and the view's layout tag; the cast
    // holds because that id maps to a subclass of this type.
    return (ActivityScenesIndoorAirBinding)bind(component, view, R.layout.activity_scenes_indoor_air);
  }
}
