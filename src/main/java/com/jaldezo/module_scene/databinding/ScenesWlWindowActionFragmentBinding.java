/*
 * Defines the binding type for the scenes_wl_window_action_fragment layout. It holds final
 * references to seven views of that layout and two bindable variables: a ScenesActionViewModel and
 * a click handler. Every static inflate and bind overload ends in ViewDataBinding, which inflates
 * or maps the layout and returns a concrete subclass. The setters are abstract, so that subclass
 * decides whether a new value marks the binding dirty and schedules a rebind.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesActionViewModel;
import com.jaldezo.module_scene.ui.activity.ScenesWlWindowActionActivity;

public abstract class ScenesWlWindowActionFragmentBinding extends ViewDataBinding {
  
  public final TextView actionTitle;

  
  public final TextView actionValue;

  
  public final ImageView arrowIcon;

  
  public final LinearLayout scenesAction;

  
  public final TextView scenesActionTitle;

  
  public final MyToolbar scenesActionToolbar;

  
  public final WheelPickerView timePickView;

  /**
   * Bound view model for this screen. It is written only by the subclass setter and read back
   * through getTimevm, which may return null until a value is set.
   */
  @Bindable
  protected ScenesActionViewModel mTimevm;

  /**
   * Click handler for this screen. The subclass reads it each time the action row is clicked, so
   * it may be replaced at any time.
   */
  @Bindable
  protected ScenesWlWindowActionActivity.ViewClick mClick;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The view arguments come
   * from the slots that the subclass mapped out of the inflated hierarchy, so each one must
   * already have the type declared here.
   */
  protected ScenesWlWindowActionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionTitle, TextView actionValue, ImageView arrowIcon,
      LinearLayout scenesAction, TextView scenesActionTitle, MyToolbar scenesActionToolbar,
      WheelPickerView timePickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTitle = actionTitle;
    this.actionValue = actionValue;
    this.arrowIcon = arrowIcon;
    this.scenesAction = scenesAction;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesActionToolbar = scenesActionToolbar;
    this.timePickView = timePickView;
  }

  /**
   * The subclass implementation decides whether storing the model also marks the binding dirty.
   */
  public abstract void setTimevm(@Nullable ScenesActionViewModel timevm);

  @Nullable
  public ScenesActionViewModel getTimevm() {
    return mTimevm;
  }

  public abstract void setClick(@Nullable ScenesWlWindowActionActivity.ViewClick click);

  @Nullable
  public ScenesWlWindowActionActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the application-wide default binding component, so callers do not need one of their own.
   */
  @NonNull
  public static ScenesWlWindowActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesWlWindowActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root, honouring attachToRoot, and returns
    // the binding that DataBindingUtil's mapper created for the inflated root.
    return ViewDataBinding.<ScenesWlWindowActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_wl_window_action_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesWlWindowActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesWlWindowActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view is detached and its
    // layout params do not come from any parent.
    return ViewDataBinding.<ScenesWlWindowActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_wl_window_action_fragment, null, false, component);
  }

  /**
   * For a view that already exists. It must be the root of this layout, because the mapper chooses
   * the binding class from the layout id.
   */
  public static ScenesWlWindowActionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesWlWindowActionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScenesWlWindowActionFragmentBinding)bind(component, view, R.layout.scenes_wl_window_action_fragment);
  }
}
