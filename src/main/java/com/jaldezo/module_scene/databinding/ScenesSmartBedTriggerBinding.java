/*
 * Gives typed access to the toolbar, label text, radio group and its three buttons, section
 * container and list in the scenes_smart_bed_trigger layout. It declares no bindable variables.
 * The static inflate overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads that take one. Those overloads inflate the layout through
 * ViewDataBinding and cast the result to this type. bind wraps a view that already exists in the
 * same way.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;

public abstract class ScenesSmartBedTriggerBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout smartBedLabelThird;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvTrigerText;

  /**
   * The parameters follow the field order, which is alphabetical, not the order of the views in
   * the layout. _localFieldCount is the number of observable fields ViewDataBinding tracks. Each
   * reference is stored without a null check.
   */
  protected ScenesSmartBedTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAll, RadioGroup rbGroup, RadioButton rbLeft, RadioButton rbRight,
      RecyclerView recyclerView, ConstraintLayout smartBedLabelThird, MyToolbar toolbar,
      TextView tvTrigerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAll = rbAll;
    this.rbGroup = rbGroup;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.recyclerView = recyclerView;
    this.smartBedLabelThird = smartBedLabelThird;
    this.toolbar = toolbar;
    this.tvTrigerText = tvTrigerText;
  }

  @NonNull
  public static ScenesSmartBedTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false and a non-null root,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSmartBedTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenesSmartBedTriggerBinding>inflateInternal(inflater, R.layout.scenes_smart_bed_trigger, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesSmartBedTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSmartBedTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ScenesSmartBedTriggerBinding>inflateInternal(inflater, R.layout.scenes_smart_bed_trigger, null, false, component);
  }

  public static ScenesSmartBedTriggerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesSmartBedTriggerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view is the root of scenes_smart_bed_trigger, matching the layout
    // id passed here.
    return (ScenesSmartBedTriggerBinding)bind(component, view, R.layout.scenes_smart_bed_trigger);
  }
}
