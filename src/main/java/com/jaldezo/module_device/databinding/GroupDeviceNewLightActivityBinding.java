/*
 * Exposes twenty-one views of the group_device_new_light_activity layout as final fields,
 * including a SwitchButton, a LightBulbView, two seek bars, a RecyclerView and the toolbar parts.
 * It also holds two bindable variables, a GroupDeviceNewLightViewModel and a View. Code reaches
 * the views directly through these fields. The static inflate and bind methods obtain the concrete
 * subclass from DataBindingUtil for this layout id, and that subclass supplies the views to the
 * protected constructor and implements both setters.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldezo.model_base.ui.CustomerSeekBar;
import com.jaldezo.model_base.widget.LightBulbView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.light.GroupDeviceNewLightViewModel;

public abstract class GroupDeviceNewLightActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomFunLayout;

  @NonNull
  public final SeekBar brightSeekBar;

  /**
   * clRoot is the layout's root view itself, not a child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView colorsRv;

  @NonNull
  public final ConstraintLayout deviceRgbToolbar;

  /**
   * A Guideline only positions sibling views inside the ConstraintLayout; it draws nothing.
   */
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
   * Typed as CustomerSeekBar while brightSeekBar is a plain SeekBar, so code needing the
   * subclass's methods must go through this field.
   */
  @NonNull
  public final CustomerSeekBar tempSeekBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarSet;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvLdValue;

  @NonNull
  public final TextView tvLnValue;

  /**
   * Null is allowed for both variables; the subclass stores them without any layout expression
   * reading them.
   */
  @Bindable
  protected GroupDeviceNewLightViewModel mDeviceLightVM;

  @Bindable
  protected View mView;

  /**
   * Argument order follows the field names alphabetically, which the subclass matches slot by
   * slot; adding or renaming a view shifts the order in both places.
   */
  protected GroupDeviceNewLightActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomFunLayout, SeekBar brightSeekBar,
      ConstraintLayout clRoot, RecyclerView colorsRv, ConstraintLayout deviceRgbToolbar,
      Guideline guideline6, SwitchButton lightBtn, ConstraintLayout lightMainCl, LightBulbView lightSc,
      ConstraintLayout lightTabOne, ConstraintLayout lightTabThree, LinearLayout llNesAndHue,
      TextView rgbTv, CustomerSeekBar tempSeekBar, TextView text1, TextView text2,
      ImageView toolbarBack, ImageView toolbarSet, TextView toolbarTitle, TextView tvLdValue,
      TextView tvLnValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFunLayout = bottomFunLayout;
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
    this.toolbarBack = toolbarBack;
    this.toolbarSet = toolbarSet;
    this.toolbarTitle = toolbarTitle;
    this.tvLdValue = tvLdValue;
    this.tvLnValue = tvLnValue;
  }

  public abstract void setDeviceLightVM(@Nullable GroupDeviceNewLightViewModel deviceLightVM);

  @Nullable
  public GroupDeviceNewLightViewModel getDeviceLightVM() {
    return mDeviceLightVM;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static GroupDeviceNewLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Default-component path; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceNewLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupDeviceNewLightActivityBinding>inflateInternal(inflater, R.layout.group_device_new_light_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GroupDeviceNewLightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceNewLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root, as an activity does with
    // setContentView.
    return ViewDataBinding.<GroupDeviceNewLightActivityBinding>inflateInternal(inflater, R.layout.group_device_new_light_activity, null, false, component);
  }

  @NonNull
  public static GroupDeviceNewLightActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceNewLightActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated group_device_new_light_activity layout; the result
    // is cast to this type.
    return (GroupDeviceNewLightActivityBinding)bind(component, view, R.layout.group_device_new_light_activity);
  }
}
