/*
 * Declares the binding for the scenes_period_fragment layout as final references to its sixteen
 * views, plus two bindable variables: a ScenesPeriodActivity.ViewClick handler and a
 * ScenesPeriodViewModel. The setters are abstract and left to a subclass; the getters return the
 * stored fields. The static inflate and bind factories all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.scenes_period_fragment, and substitute DataBindingUtil's default component
 * when none is passed.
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
import com.jaldezo.model_base.widget.TimeChooseView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesPeriodViewModel;
import com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity;

public abstract class ScenesPeriodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView deviceAll;

  @NonNull
  public final ImageView deviceImage;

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

  @NonNull
  public final TimeChooseView timeChooseView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Both variables start null and are written only through the abstract setters, so each getter
   * returns null until its setter runs.
   */
  @Bindable
  protected ScenesPeriodActivity.ViewClick mClick;

  @Bindable
  protected ScenesPeriodViewModel mTimevm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. Every view is
   * assigned exactly once, and the fields are final.
   */
  protected ScenesPeriodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, TextView deviceAll, ImageView deviceImage, TextView deviceTextview0,
      TextView deviceTextview1, TextView deviceTextview10, TextView deviceTextview2,
      TextView deviceTextview3, TextView deviceTextview4, TextView deviceTextview5,
      TextView deviceTextview6, TextView deviceTextview9, ImageView ivOpen, TextView textView3,
      TimeChooseView timeChooseView, MyToolbar toolbar) {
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
    this.timeChooseView = timeChooseView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can record the handler and schedule a rebind of any
   * expressions that use it.
   */
  public abstract void setClick(@Nullable ScenesPeriodActivity.ViewClick click);

  @Nullable
  public ScenesPeriodViewModel getTimevm() {
    return mTimevm;
  }

  public abstract void setTimevm(@Nullable ScenesPeriodViewModel timevm);

  @Nullable
  public ScenesPeriodActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ScenesPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With a null root and false, a
    // detached view is returned.
    return ViewDataBinding.<ScenesPeriodFragmentBinding>inflateInternal(inflater, R.layout.scenes_period_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout root's parent layout
    // parameters are not applied until a caller attaches it.
    return ViewDataBinding.<ScenesPeriodFragmentBinding>inflateInternal(inflater, R.layout.scenes_period_fragment, null, false, component);
  }

  public static ScenesPeriodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesPeriodFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from scenes_period_fragment. The cast assumes that layout
    // maps to this binding class.
    return (ScenesPeriodFragmentBinding)bind(component, view, R.layout.scenes_period_fragment);
  }
}
