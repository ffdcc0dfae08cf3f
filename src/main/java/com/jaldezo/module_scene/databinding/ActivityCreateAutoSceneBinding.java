/*
 * Declares the view handles and bindable variables for the activity_create_auto_scene layout. Its
 * twenty-five views are public final fields set once in the constructor, among them three
 * SwipeRecyclerView lists, an EditText and a SwipeRecyclerViewScrollView. A SceneCreateViewModel
 * and a CreateAutoSceneActivity.ViewClick are held for a subclass to fill through setVm and
 * setClick. The static inflate and bind methods locate the layout by
 * R.layout.activity_create_auto_scene and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.SceneCreateViewModel;
import com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityCreateAutoSceneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExecuteDevice;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final ConstraintLayout csTriggerDevice;

  /**
   * Typed as EditText, so callers can read and change its text directly through this field.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivAddExecute;

  @NonNull
  public final ImageView ivAddTrigger;

  @NonNull
  public final SwipeRecyclerViewScrollView nestedScrollView;

  /**
   * rvExecute, rvScenesTimer and rvTrigger are separate SwipeRecyclerView instances. Each needs
   * its own adapter and layout manager before it shows any rows.
   */
  @NonNull
  public final SwipeRecyclerView rvExecute;

  @NonNull
  public final SwipeRecyclerView rvScenesTimer;

  @NonNull
  public final SwipeRecyclerView rvTrigger;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvChangeCondition;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExecuteAdd;

  @NonNull
  public final TextView tvExecuteTitle;

  @NonNull
  public final TextView tvLocationRoom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTriggerAdd;

  @NonNull
  public final TextView tvTriggerTitle;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewLine;

  /**
   * Null until a subclass's setVm stores a value. getVm returns whatever is stored, so callers
   * must handle null.
   */
  @Bindable
  protected SceneCreateViewModel mVm;

  /**
   * Follows the same rule as mVm: null until setClick runs.
   */
  @Bindable
  protected CreateAutoSceneActivity.ViewClick mClick;

  /**
   * The view parameters follow the alphabetical order of the field names, and each is stored
   * unchanged. A caller must pass the views in exactly this order, because many share a type and a
   * swap, such as tvCreate with tvDelete, still compiles.
   */
  protected ActivityCreateAutoSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExecuteDevice, ConstraintLayout clName, ConstraintLayout clRoom,
      ConstraintLayout csTriggerDevice, EditText etName, ImageView imgIcon,
      ImageView ivAddExecute, ImageView ivAddTrigger, SwipeRecyclerViewScrollView nestedScrollView,
      SwipeRecyclerView rvExecute, SwipeRecyclerView rvScenesTimer, SwipeRecyclerView rvTrigger,
      TextView textView6, MyToolbar toolbar, TextView tvChangeCondition, TextView tvCreate,
      TextView tvDelete, TextView tvExecuteAdd, TextView tvExecuteTitle, TextView tvLocationRoom,
      TextView tvTitle, TextView tvTriggerAdd, TextView tvTriggerTitle, View view3, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExecuteDevice = clExecuteDevice;
    this.clName = clName;
    this.clRoom = clRoom;
    this.csTriggerDevice = csTriggerDevice;
    this.etName = etName;
    this.imgIcon = imgIcon;
    this.ivAddExecute = ivAddExecute;
    this.ivAddTrigger = ivAddTrigger;
    this.nestedScrollView = nestedScrollView;
    this.rvExecute = rvExecute;
    this.rvScenesTimer = rvScenesTimer;
    this.rvTrigger = rvTrigger;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.tvChangeCondition = tvChangeCondition;
    this.tvCreate = tvCreate;
    this.tvDelete = tvDelete;
    this.tvExecuteAdd = tvExecuteAdd;
    this.tvExecuteTitle = tvExecuteTitle;
    this.tvLocationRoom = tvLocationRoom;
    this.tvTitle = tvTitle;
    this.tvTriggerAdd = tvTriggerAdd;
    this.tvTriggerTitle = tvTriggerTitle;
    this.view3 = view3;
    this.viewLine = viewLine;
  }

  public abstract void setVm(@Nullable SceneCreateViewModel vm);

  @Nullable
  public SceneCreateViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CreateAutoSceneActivity.ViewClick click);

  @Nullable
  public CreateAutoSceneActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCreateAutoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAutoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding typed as this class.
    return ViewDataBinding.<ActivityCreateAutoSceneBinding>inflateInternal(inflater, R.layout.activity_create_auto_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAutoSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAutoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityCreateAutoSceneBinding>inflateInternal(inflater, R.layout.activity_create_auto_scene, null, false, component);
  }

  public static ActivityCreateAutoSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAutoSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityCreateAutoSceneBinding)bind(component, view, R.layout.activity_create_auto_scene);
  }
}
