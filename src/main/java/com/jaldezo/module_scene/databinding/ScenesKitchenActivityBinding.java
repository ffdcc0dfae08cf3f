/*
 * Declares the typed view fields and two bindable variables for the scenes_kitchen_activity
 * layout, plus static factories that inflate that layout or bind an existing view to it. A
 * subclass supplies the variable setters and the rebinding logic. Callers get an instance through
 * inflate or bind, then assign the view model and view through the setters, and the getters return
 * those values.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesKitchenViewModel;

public abstract class ScenesKitchenActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consTime;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final MyToolbar includeTitle;

  @NonNull
  public final LinearLayout linDongzuo;

  @NonNull
  public final LinearLayout linPf;

  @NonNull
  public final LinearLayout linYinshe;

  @NonNull
  public final NestedScrollView nestScorll;

  @NonNull
  public final NumberPickerView scenesRgbDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbMinDelayPicker;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvZxdz;

  /**
   * Only the subclass setter writes this field. getScenesSimaLightVM returns it unchanged, null
   * until a model is set.
   */
  @Bindable
  protected ScenesKitchenViewModel mScenesSimaLightVM;

  @Bindable
  protected View mView;

  /**
   * Stores the views that the subclass resolved from the inflated tree, in the order they are
   * passed. _localFieldCount tells the base class how many observable fields the subclass may
   * watch.
   */
  protected ScenesKitchenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consTime, Guideline guideline1, MyToolbar includeTitle,
      LinearLayout linDongzuo, LinearLayout linPf, LinearLayout linYinshe,
      NestedScrollView nestScorll, NumberPickerView scenesRgbDelayPicker,
      NumberPickerView scenesRgbMinDelayPicker, TextView tvYs, TextView tvZxdz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTime = consTime;
    this.guideline1 = guideline1;
    this.includeTitle = includeTitle;
    this.linDongzuo = linDongzuo;
    this.linPf = linPf;
    this.linYinshe = linYinshe;
    this.nestScorll = nestScorll;
    this.scenesRgbDelayPicker = scenesRgbDelayPicker;
    this.scenesRgbMinDelayPicker = scenesRgbMinDelayPicker;
    this.tvYs = tvYs;
    this.tvZxdz = tvZxdz;
  }

  /**
   * Left abstract so the implementing class decides which dirty flag to raise and whether to
   * schedule a rebind.
   */
  public abstract void setScenesSimaLightVM(@Nullable ScenesKitchenViewModel scenesSimaLightVM);

  @Nullable
  public ScenesKitchenViewModel getScenesSimaLightVM() {
    return mScenesSimaLightVM;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Delegates with the default binding component. As with LayoutInflater, root only supplies
   * layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ScenesKitchenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesKitchenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenesKitchenActivityBinding>inflateInternal(inflater, R.layout.scenes_kitchen_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ScenesKitchenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesKitchenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesKitchenActivityBinding>inflateInternal(inflater, R.layout.scenes_kitchen_activity, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from scenes_kitchen_activity instead of inflating a new
   * one, using the default component.
   */
  public static ScenesKitchenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesKitchenActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScenesKitchenActivityBinding)bind(component, view, R.layout.scenes_kitchen_activity);
  }
}
