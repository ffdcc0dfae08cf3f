/*
 * Holds the seventeen id-carrying views of activity_new_light as final fields: seek bars, text
 * views, constraint layouts, a SwitchButton, a LightBulbView, a Guideline and a RecyclerView. It
 * also holds two bindable variables, a DeviceNewLightViewModel and a plain View. The static
 * inflate and bind methods hand this layout id to ViewDataBinding and return the subclass it
 * builds, which fills every field once in its constructor. The setters are abstract; the getters
 * return the protected fields and give null until a setter runs.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldezo.model_base.ui.CustomerSeekBar;
import com.jaldezo.model_base.widget.LightBulbView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceNewLightViewModel;

public abstract class ActivityNewLightBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar brightSeekBar;

  /**
   * In ActivityNewLightBindingImpl this is bindings[0], the layout's top view, so it is the same
   * view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView colorsRv;

  @NonNull
  public final MyToolbar deviceRgbToolbar;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final SwitchButton lightBtn;

  @NonNull
  public final ConstraintLayout lightMainCl;

  @NonNull
  public final LightBulbView lightSc;

  @NonNull
  public final ConstraintLayout lightTabOne;

  @NonNull
  public final ConstraintLayout lightTabThree;

  @NonNull
  public final LinearLayout llNesAndHue;

  @NonNull
  public final TextView rgbTv;

  /**
   * Typed as CustomerSeekBar, unlike brightSeekBar, which is a plain SeekBar.
   */
  @NonNull
  public final CustomerSeekBar tempSeekBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvLdValue;

  @NonNull
  public final TextView tvLnValue;

  @Bindable
  protected DeviceNewLightViewModel mDeviceLightVM;

  /**
   * A View variable stored apart from the binding's root; nothing here links it to getRoot().
   */
  @Bindable
  protected View mView;

  /**
   * Parameters follow field-name order, not slot order. Subclasses must pass each view in its
   * matching position, because several share a type, such as the five TextViews, and a swap
   * between them would still compile.
   */
  protected ActivityNewLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar brightSeekBar, ConstraintLayout clRoot, RecyclerView colorsRv,
      MyToolbar deviceRgbToolbar, Guideline guideline6, SwitchButton lightBtn,
      ConstraintLayout lightMainCl, LightBulbView lightSc, ConstraintLayout lightTabOne,
      ConstraintLayout lightTabThree, LinearLayout llNesAndHue, TextView rgbTv,
      CustomerSeekBar tempSeekBar, TextView text1, TextView text2, TextView tvLdValue,
      TextView tvLnValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightSeekBar = brightSeekBar;
    this.clRoot = clRoot;
    this.colorsRv = colorsRv;
    this.deviceRgbToolbar = deviceRgbToolbar;
    this.guideline6 = guideline6;
    this.lightBtn = lightBtn;
    this.lightMainCl = lightMainCl;
    this.lightSc = lightSc;
    this.lightTabOne = lightTabOne;
    this.lightTabThree = lightTabThree;
    this.llNesAndHue = llNesAndHue;
    this.rgbTv = rgbTv;
    this.tempSeekBar = tempSeekBar;
    this.text1 = text1;
    this.text2 = text2;
    this.tvLdValue = tvLdValue;
    this.tvLnValue = tvLnValue;
  }

  public abstract void setDeviceLightVM(@Nullable DeviceNewLightViewModel deviceLightVM);

  @Nullable
  public DeviceNewLightViewModel getDeviceLightVM() {
    return mDeviceLightVM;
  }

  /**
   * Abstract; the subclass stores the view reference only.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates with the default component and no parent, leaving the returned root unattached.
   */
  @NonNull
  public static ActivityNewLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLightBinding>inflateInternal(inflater, R.layout.activity_new_light, null, false, component);
  }

  @NonNull
  public static ActivityNewLightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree joins root, though the binding still wraps the inflated top
   * view.
   */
  @NonNull
  @Deprecated
  public static ActivityNewLightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLightBinding>inflateInternal(inflater, R.layout.activity_new_light, root, attachToRoot, component);
  }

  public static ActivityNewLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the top of activity_new_light, since the layout id chooses the
    // class built.
    return (ActivityNewLightBinding)bind(component, view, R.layout.activity_new_light);
  }
}
