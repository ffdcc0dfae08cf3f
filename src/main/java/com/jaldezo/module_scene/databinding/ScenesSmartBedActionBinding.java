/*
 * Gives typed access to every view with an id in the scenes_smart_bed_action layout, plus three
 * bindable variables: a view model, a View and a ViewClick handler. The static inflate and bind
 * methods build an instance from that layout through ViewDataBinding and cast the result to this
 * type. The overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated overloads that take one. The view references are public final and are set once in
 * the constructor. The variable setters are abstract, so a subclass decides which variable changes
 * schedule a rebind; the getters only return the stored fields.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel;
import com.jaldezo.module_scene.ui.activity.ScenesSmartBedActionActivity;

public abstract class ScenesSmartBedActionBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup actionBedsteadGroup;

  @NonNull
  public final RadioGroup actionMattressGroup;

  @NonNull
  public final RecyclerView bedsteadRecyclerView;

  @NonNull
  public final ConstraintLayout csOptAssisted;

  @NonNull
  public final ConstraintLayout csOptHot;

  @NonNull
  public final RadioGroup detectionGroup;

  @NonNull
  public final LinearLayout llRadiogroup;

  @NonNull
  public final RecyclerView mattressRecyclerView;

  @NonNull
  public final RadioGroup optAssistedOpenClose;

  @NonNull
  public final RadioGroup optHotBedGroup;

  @NonNull
  public final RadioGroup optHotOpenClose;

  @NonNull
  public final RadioButton rbActionBedsteadAll;

  @NonNull
  public final RadioButton rbActionBedsteadLeft;

  @NonNull
  public final RadioButton rbActionBedsteadRight;

  @NonNull
  public final RadioButton rbActionMattressAll;

  @NonNull
  public final RadioButton rbActionMattressLeft;

  @NonNull
  public final RadioButton rbActionMattressRight;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbOptAssistedClose;

  @NonNull
  public final RadioButton rbOptAssistedOpen;

  @NonNull
  public final RadioButton rbOptHotAll;

  @NonNull
  public final RadioButton rbOptHotClose;

  @NonNull
  public final RadioButton rbOptHotLeft;

  @NonNull
  public final RadioButton rbOptHotOpen;

  @NonNull
  public final RadioButton rbOptHotRight;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final SwipeRecyclerViewScrollView scrollerLayout;

  @NonNull
  public final ConstraintLayout smartBedLabelFirstGroup;

  @NonNull
  public final ConstraintLayout smartBedLabelThird;

  @NonNull
  public final WheelPickerView timePickView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvActionBedstead;

  @NonNull
  public final TextView tvActionBedsteadClean;

  @NonNull
  public final TextView tvActionMattress;

  @NonNull
  public final TextView tvActionMattressClean;

  @NonNull
  public final TextView tvOptAssisted;

  @NonNull
  public final TextView tvOptAssistedClean;

  @NonNull
  public final TextView tvOptHot;

  @NonNull
  public final TextView tvOptHotClean;

  /**
   * The three variables are protected so subclass setters can store into them directly. Each
   * getter returns null until the matching setter has been called.
   */
  @Bindable
  protected ScenesSmartBedActionViewModel mVm;

  @Bindable
  protected View mView;

  @Bindable
  protected ScenesSmartBedActionActivity.ViewClick mClick;

  protected ScenesSmartBedActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup actionBedsteadGroup, RadioGroup actionMattressGroup,
      RecyclerView bedsteadRecyclerView, ConstraintLayout csOptAssisted, ConstraintLayout csOptHot,
      RadioGroup detectionGroup, LinearLayout llRadiogroup, RecyclerView mattressRecyclerView,
      RadioGroup optAssistedOpenClose, RadioGroup optHotBedGroup, RadioGroup optHotOpenClose,
      RadioButton rbActionBedsteadAll, RadioButton rbActionBedsteadLeft,
      RadioButton rbActionBedsteadRight, RadioButton rbActionMattressAll,
      RadioButton rbActionMattressLeft, RadioButton rbActionMattressRight, RadioButton rbLeft,
      RadioButton rbOptAssistedClose, RadioButton rbOptAssistedOpen, RadioButton rbOptHotAll,
      RadioButton rbOptHotClose, RadioButton rbOptHotLeft, RadioButton rbOptHotOpen,
      RadioButton rbOptHotRight, RadioButton rbRight, SwipeRecyclerViewScrollView scrollerLayout,
      ConstraintLayout smartBedLabelFirstGroup, ConstraintLayout smartBedLabelThird,
      WheelPickerView timePickView, MyToolbar toolbar, TextView tvActionBedstead,
      TextView tvActionBedsteadClean, TextView tvActionMattress, TextView tvActionMattressClean,
      TextView tvOptAssisted, TextView tvOptAssistedClean, TextView tvOptHot,
      TextView tvOptHotClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBedsteadGroup = actionBedsteadGroup;
    this.actionMattressGroup = actionMattressGroup;
    this.bedsteadRecyclerView = bedsteadRecyclerView;
    this.csOptAssisted = csOptAssisted;
    this.csOptHot = csOptHot;
    this.detectionGroup = detectionGroup;
    this.llRadiogroup = llRadiogroup;
    this.mattressRecyclerView = mattressRecyclerView;
    this.optAssistedOpenClose = optAssistedOpenClose;
    this.optHotBedGroup = optHotBedGroup;
    this.optHotOpenClose = optHotOpenClose;
    this.rbActionBedsteadAll = rbActionBedsteadAll;
    this.rbActionBedsteadLeft = rbActionBedsteadLeft;
    this.rbActionBedsteadRight = rbActionBedsteadRight;
    this.rbActionMattressAll = rbActionMattressAll;
    this.rbActionMattressLeft = rbActionMattressLeft;
    this.rbActionMattressRight = rbActionMattressRight;
    this.rbLeft = rbLeft;
    this.rbOptAssistedClose = rbOptAssistedClose;
    this.rbOptAssistedOpen = rbOptAssistedOpen;
    this.rbOptHotAll = rbOptHotAll;
    this.rbOptHotClose = rbOptHotClose;
    this.rbOptHotLeft = rbOptHotLeft;
    this.rbOptHotOpen = rbOptHotOpen;
    this.rbOptHotRight = rbOptHotRight;
    this.rbRight = rbRight;
    this.scrollerLayout = scrollerLayout;
    this.smartBedLabelFirstGroup = smartBedLabelFirstGroup;
    this.smartBedLabelThird = smartBedLabelThird;
    this.timePickView = timePickView;
    this.toolbar = toolbar;
    this.tvActionBedstead = tvActionBedstead;
    this.tvActionBedsteadClean = tvActionBedsteadClean;
    this.tvActionMattress = tvActionMattress;
    this.tvActionMattressClean = tvActionMattressClean;
    this.tvOptAssisted = tvOptAssisted;
    this.tvOptAssistedClean = tvOptAssistedClean;
    this.tvOptHot = tvOptHot;
    this.tvOptHotClean = tvOptHotClean;
  }

  /**
   * Abstract so the subclass can choose whether storing a new view model also marks bindings dirty
   * and requests a rebind.
   */
  public abstract void setVm(@Nullable ScenesSmartBedActionViewModel vm);

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public ScenesSmartBedActionViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass decides what a new handler triggers. The click handling reads the stored handler
   * back through mClick.
   */
  public abstract void setClick(@Nullable ScenesSmartBedActionActivity.ViewClick click);

  @Nullable
  public ScenesSmartBedActionActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses DataBindingUtil's default component, so any binding adapters that need a component come
   * from whatever default was set globally.
   */
  @NonNull
  public static ScenesSmartBedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSmartBedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated layout is added to
    // root. With a non-null root and false, root only supplies layout params.
    return ViewDataBinding.<ScenesSmartBedActionBinding>inflateInternal(inflater, R.layout.scenes_smart_bed_action, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesSmartBedActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSmartBedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout's root attributes that need a parent's
    // LayoutParams are not resolved at this point.
    return ViewDataBinding.<ScenesSmartBedActionBinding>inflateInternal(inflater, R.layout.scenes_smart_bed_action, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating; the view is expected to be the root of
   * scenes_smart_bed_action.
   */
  public static ScenesSmartBedActionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesSmartBedActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup can create the matching binding. The cast to this type
    // assumes the view came from this layout.
    return (ScenesSmartBedActionBinding)bind(component, view, R.layout.scenes_smart_bed_action);
  }
}
