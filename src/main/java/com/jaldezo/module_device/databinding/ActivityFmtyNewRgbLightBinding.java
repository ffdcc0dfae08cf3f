/*
 * Wraps the activity_fmty_new_rgb_light layout as typed view references plus two bindable
 * variables: a TYNewRgbLightViewModel and a TYNewRgbLightActivity.ViewClick handler. Callers get
 * an instance through an inflate overload, which builds the layout, or through bind, which wraps a
 * view already built from it. Overloads without a component argument look up DataBindingUtil's
 * default component and forward to a component-taking overload. The constructor only stores the
 * views it is handed, while the variable setters are abstract and left to a concrete subclass.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldezo.model_base.widget.LightBulbView;
import com.jaldezo.model_base.widget.rgb_light.CustomColorPickerGroup;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.light.TYNewRgbLightViewModel;
import com.jaldezo.module_device.ui.activity.light.TYNewRgbLightActivity;

/**
 * Abstract, so it cannot be instantiated directly; the inflate and bind factories return an
 * instance of a concrete subclass that implements the two setters.
 */
public abstract class ActivityFmtyNewRgbLightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clRgbAndWhiteMode;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView colorsRv;

  @NonNull
  public final SeekBar deviceColorTemperaturePb;

  @NonNull
  public final ConstraintLayout deviceRgbToolbar;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Group hsvGroup;

  @NonNull
  public final ImageView hsvIv;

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
  public final SeekBar lightnessslider;

  @NonNull
  public final LinearLayout llNesAndHue;

  @NonNull
  public final CustomColorPickerGroup rcpPanel;

  @NonNull
  public final TextView rgbTv;

  @NonNull
  public final TextView showHsvTv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarSet;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPercentColorTemperature;

  /**
   * Starts null and is returned as-is by getRgbLightSettingsvm, so it is only non-null once
   * something assigns it, such as a subclass setter.
   */
  @Bindable
  protected TYNewRgbLightViewModel mRgbLightSettingsvm;

  /**
   * Works the same way as the view model field: getClick returns whatever was last stored here, or
   * null if nothing has been.
   */
  @Bindable
  protected TYNewRgbLightActivity.ViewClick mClick;

  protected ActivityFmtyNewRgbLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout clRgbAndWhiteMode,
      ConstraintLayout clRoot, RecyclerView colorsRv, SeekBar deviceColorTemperaturePb,
      ConstraintLayout deviceRgbToolbar, Guideline guideline6, Group hsvGroup, ImageView hsvIv,
      SwitchButton lightBtn, ConstraintLayout lightMainCl, LightBulbView lightSc,
      ConstraintLayout lightTabOne, ConstraintLayout lightTabThree, SeekBar lightnessslider,
      LinearLayout llNesAndHue, CustomColorPickerGroup rcpPanel, TextView rgbTv,
      TextView showHsvTv, TextView text1, TextView text2, TextView text4, TextView text5,
      ImageView toolbarBack, ImageView toolbarSet, TextView toolbarTitle,
      TextView tvPercentColorTemperature) {
    // The base class receives the binding component, the layout's root view and the count of local
    // fields it should track, before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is kept exactly as passed; the caller must give the views in the parameter
    // order, since several parameters share a type and a swap would not be caught.
    this.bottomLayout = bottomLayout;
    this.clRgbAndWhiteMode = clRgbAndWhiteMode;
    this.clRoot = clRoot;
    this.colorsRv = colorsRv;
    this.deviceColorTemperaturePb = deviceColorTemperaturePb;
    this.deviceRgbToolbar = deviceRgbToolbar;
    this.guideline6 = guideline6;
    this.hsvGroup = hsvGroup;
    this.hsvIv = hsvIv;
    this.lightBtn = lightBtn;
    this.lightMainCl = lightMainCl;
    this.lightSc = lightSc;
    this.lightTabOne = lightTabOne;
    this.lightTabThree = lightTabThree;
    this.lightnessslider = lightnessslider;
    this.llNesAndHue = llNesAndHue;
    this.rcpPanel = rcpPanel;
    this.rgbTv = rgbTv;
    this.showHsvTv = showHsvTv;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.text5 = text5;
    this.toolbarBack = toolbarBack;
    this.toolbarSet = toolbarSet;
    this.toolbarTitle = toolbarTitle;
    this.tvPercentColorTemperature = tvPercentColorTemperature;
  }

  /**
   * Only declared here; the getter reads mRgbLightSettingsvm, so an implementation has to assign
   * that field for getRgbLightSettingsvm to see the new value.
   */
  public abstract void setRgbLightSettingsvm(@Nullable TYNewRgbLightViewModel rgbLightSettingsvm);

  @Nullable
  public TYNewRgbLightViewModel getRgbLightSettingsvm() {
    return mRgbLightSettingsvm;
  }

  /**
   * Same contract as the view model setter, but for mClick and getClick.
   */
  public abstract void setClick(@Nullable TYNewRgbLightActivity.ViewClick click);

  @Nullable
  public TYNewRgbLightActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFmtyNewRgbLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this call behaves exactly like the
    // deprecated four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility<br>
   * <b>This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} <b>
   */
  @NonNull
  @Deprecated
  public static ActivityFmtyNewRgbLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to activity_fmty_new_rgb_light; root and attachToRoot are
    // passed through, so with attachToRoot false the new views are not added to root.
    return ViewDataBinding.<ActivityFmtyNewRgbLightBinding>inflateInternal(inflater, R.layout.activity_fmty_new_rgb_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFmtyNewRgbLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and leads to the overload that has no parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility<br>
   * <b>This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} <b>
   */
  @NonNull
  @Deprecated
  public static ActivityFmtyNewRgbLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new view is not attached to
    // anything and the caller must add it to a container itself.
    return ViewDataBinding.<ActivityFmtyNewRgbLightBinding>inflateInternal(inflater, R.layout.activity_fmty_new_rgb_light, null, false, component);
  }

  @NonNull
  public static ActivityFmtyNewRgbLightBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component; the view should come from the same
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility<br>
   * <b>This method is deprecated. Use {@link #bind(View)} <b>
   */
  @Deprecated
  public static ActivityFmtyNewRgbLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (ActivityFmtyNewRgbLightBinding)bind(component, view, R.layout.activity_fmty_new_rgb_light);
  }
}
