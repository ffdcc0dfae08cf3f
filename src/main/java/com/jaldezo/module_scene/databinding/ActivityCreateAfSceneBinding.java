/*
 * Declares the view handles and bindable variables for the activity_create_af_scene layout: seven
 * views held as final fields, plus a SceneCreateAFViewModel and a CreateAfSceneActivity.ViewClick
 * that a subclass stores through setVm and setClick. The static inflate and bind methods pass the
 * layout id to ViewDataBinding helpers. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.SceneCreateAFViewModel;
import com.jaldezo.module_scene.ui.activity.CreateAfSceneActivity;

public abstract class ActivityCreateAfSceneBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbDeactivete;

  @NonNull
  public final RadioButton cbIn;

  @NonNull
  public final RadioButton cbOut;

  @NonNull
  public final ImageView imgAfType;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final WheelPickerView wheelPickerView;

  /**
   * Written only through the subclass's setVm. getVm returns it as stored, which is null until
   * set.
   */
  @Bindable
  protected SceneCreateAFViewModel mVm;

  /**
   * Same contract as mVm: null until setClick stores a handler, and getClick returns whatever is
   * stored.
   */
  @Bindable
  protected CreateAfSceneActivity.ViewClick mClick;

  /**
   * Receives views the subclass has already looked up and stores each in its final field.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityCreateAfSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbDeactivete, RadioButton cbIn, RadioButton cbOut, ImageView imgAfType,
      RadioGroup rbGroup, MyToolbar toolbar, WheelPickerView wheelPickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDeactivete = cbDeactivete;
    this.cbIn = cbIn;
    this.cbOut = cbOut;
    this.imgAfType = imgAfType;
    this.rbGroup = rbGroup;
    this.toolbar = toolbar;
    this.wheelPickerView = wheelPickerView;
  }

  public abstract void setVm(@Nullable SceneCreateAFViewModel vm);

  @Nullable
  public SceneCreateAFViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CreateAfSceneActivity.ViewClick click);

  @Nullable
  public CreateAfSceneActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCreateAfSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAfSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAfSceneBinding>inflateInternal(inflater, R.layout.activity_create_af_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAfSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAfSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // the caller must attach it.
    return ViewDataBinding.<ActivityCreateAfSceneBinding>inflateInternal(inflater, R.layout.activity_create_af_scene, null, false, component);
  }

  public static ActivityCreateAfSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAfSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_create_af_scene and casts the result to this
    // type.
    return (ActivityCreateAfSceneBinding)bind(component, view, R.layout.activity_create_af_scene);
  }
}
