/*
 * Holds typed references to the views of the activity_normal_switch_scene_action layout, together
 * with its two bindable variables: a NormalSwitchSceneActionViewModel and a
 * NormalSwitchSceneActionActivity.ViewClick. The static inflate and bind methods obtain an
 * instance through ViewDataBinding, and a concrete subclass passes the resolved views into the
 * constructor. The setters are abstract, so the subclass decides how a new variable reaches the
 * views, while the getters simply return the stored fields.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.NormalSwitchSceneActionViewModel;
import com.jaldezo.module_scene.ui.activity.tuya.NormalSwitchSceneActionActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityNormalSwitchSceneActionBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clGroupMultiControl;

  @NonNull
  public final ConstraintLayout clRadioBtn;

  @NonNull
  public final CardView cvDelay;

  @NonNull
  public final CardView cvSwitch;

  @NonNull
  public final TextView multiNameTv;

  @NonNull
  public final SwipeRecyclerView srvSwitch;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvRadioBtnClose;

  @NonNull
  public final TextView tvRadioBtnOpen;

  @NonNull
  public final TextView tvTitleDelay;

  @NonNull
  public final TextView tvTitleSwitch;

  @NonNull
  public final TextView tvTitleSwitchRecyclerView;

  @NonNull
  public final WheelPickerView wpvDelay;

  /**
   * Written only by the subclass's setViewClick and read back by getViewClick; it may be null.
   */
  @Bindable
  protected NormalSwitchSceneActionActivity.ViewClick mViewClick;

  @Bindable
  protected NormalSwitchSceneActionViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; each view argument is
   * stored once and the fields stay final.
   */
  protected ActivityNormalSwitchSceneActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGroupMultiControl, ConstraintLayout clRadioBtn,
      CardView cvDelay, CardView cvSwitch, TextView multiNameTv, SwipeRecyclerView srvSwitch,
      MyToolbar toolbar, TextView tvRadioBtnClose, TextView tvRadioBtnOpen, TextView tvTitleDelay,
      TextView tvTitleSwitch, TextView tvTitleSwitchRecyclerView, WheelPickerView wpvDelay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupMultiControl = clGroupMultiControl;
    this.clRadioBtn = clRadioBtn;
    this.cvDelay = cvDelay;
    this.cvSwitch = cvSwitch;
    this.multiNameTv = multiNameTv;
    this.srvSwitch = srvSwitch;
    this.toolbar = toolbar;
    this.tvRadioBtnClose = tvRadioBtnClose;
    this.tvRadioBtnOpen = tvRadioBtnOpen;
    this.tvTitleDelay = tvTitleDelay;
    this.tvTitleSwitch = tvTitleSwitch;
    this.tvTitleSwitchRecyclerView = tvTitleSwitchRecyclerView;
    this.wpvDelay = wpvDelay;
  }

  public abstract void setViewClick(@Nullable NormalSwitchSceneActionActivity.ViewClick ViewClick);

  @Nullable
  public NormalSwitchSceneActionActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  public abstract void setVm(@Nullable NormalSwitchSceneActionViewModel Vm);

  @Nullable
  public NormalSwitchSceneActionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNormalSwitchSceneActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this overload behaves like the
    // deprecated one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalSwitchSceneActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root, the layout
    // params of the layout's top view cannot be resolved against a parent.
    return ViewDataBinding.<ActivityNormalSwitchSceneActionBinding>inflateInternal(inflater, R.layout.activity_normal_switch_scene_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalSwitchSceneActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for a screen that sets the returned root as
    // its content itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalSwitchSceneActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalSwitchSceneActionBinding>inflateInternal(inflater, R.layout.activity_normal_switch_scene_action, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from activity_normal_switch_scene_action.
   */
  public static ActivityNormalSwitchSceneActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNormalSwitchSceneActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding for that layout is looked up and cast to this type.
    return (ActivityNormalSwitchSceneActionBinding)bind(component, view, R.layout.activity_normal_switch_scene_action);
  }
}
