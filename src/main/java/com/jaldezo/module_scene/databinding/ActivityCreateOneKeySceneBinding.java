/*
 * Declares the binding type for the create-one-key-scene layout. It holds final references to that
 * layout's views plus the bindable vm and click variables. The static inflate and bind factories
 * create a binding for R.layout.activity_create_one_key_scene or attach one to an existing view.
 * Overloads without a component pass DataBindingUtil's default component. Subclasses supply setVm
 * and setClick, while the getters simply return the stored protected fields.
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
import com.jaldezo.module_scene.ui.activity.CreateOneKeySceneActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract because the setters for the two variables are left to a concrete subclass that tracks
 * dirty state.
 */
public abstract class ActivityCreateOneKeySceneBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor from the view matched for it.
   */
  @NonNull
  public final ConstraintLayout clDevice;
  @NonNull
  public final ConstraintLayout clIndexRoom;
  @NonNull
  public final ConstraintLayout clName;
  @NonNull
  public final ConstraintLayout clRoom;
  @NonNull
  public final EditText etName;
  @NonNull
  public final ImageView imgIcon;
  @NonNull
  public final ImageView ivAddExecute;
  @NonNull
  public final SwipeRecyclerViewScrollView nestedScrollView;
  @NonNull
  public final SwipeRecyclerView rvExecute;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final MyToolbar toolbar;
  @NonNull
  public final TextView tvCreate;
  @NonNull
  public final TextView tvDelete;
  @NonNull
  public final TextView tvExecuteAdd;
  @NonNull
  public final TextView tvExecuteTitle;
  @NonNull
  public final TextView tvIndexRoom;
  @NonNull
  public final TextView tvLocationRoom;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View view3;
  @NonNull
  public final View viewLine;
  /**
   * Subclass setters write these fields, and the getters below read them back without any
   * rebinding.
   */
  @Bindable
  protected SceneCreateViewModel mVm;
  @Bindable
  protected CreateOneKeySceneActivity.ViewClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views must arrive in this exact parameter order.
   */
  protected ActivityCreateOneKeySceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDevice, ConstraintLayout clIndexRoom,
      ConstraintLayout clName, ConstraintLayout clRoom, EditText etName, ImageView imgIcon,
      ImageView ivAddExecute, SwipeRecyclerViewScrollView nestedScrollView,
      SwipeRecyclerView rvExecute, TextView textView4, TextView textView5, MyToolbar toolbar,
      TextView tvCreate, TextView tvDelete, TextView tvExecuteAdd, TextView tvExecuteTitle,
      TextView tvIndexRoom, TextView tvLocationRoom, TextView tvTitle, View view3, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDevice = clDevice;
    this.clIndexRoom = clIndexRoom;
    this.clName = clName;
    this.clRoom = clRoom;
    this.etName = etName;
    this.imgIcon = imgIcon;
    this.ivAddExecute = ivAddExecute;
    this.nestedScrollView = nestedScrollView;
    this.rvExecute = rvExecute;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvCreate = tvCreate;
    this.tvDelete = tvDelete;
    this.tvExecuteAdd = tvExecuteAdd;
    this.tvExecuteTitle = tvExecuteTitle;
    this.tvIndexRoom = tvIndexRoom;
    this.tvLocationRoom = tvLocationRoom;
    this.tvTitle = tvTitle;
    this.view3 = view3;
    this.viewLine = viewLine;
  }

  /**
   * A subclass implementation stores the vm and schedules a rebind.
   */
  public abstract void setVm(@Nullable SceneCreateViewModel vm);

  @Nullable
  public SceneCreateViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CreateOneKeySceneActivity.ViewClick click);

  @Nullable
  public CreateOneKeySceneActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component. attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCreateOneKeySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOneKeySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for it.
    return ViewDataBinding.<ActivityCreateOneKeySceneBinding>inflateInternal(inflater, R.layout.activity_create_one_key_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOneKeySceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOneKeySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOneKeySceneBinding>inflateInternal(inflater, R.layout.activity_create_one_key_scene, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout, using the default component.
   */
  public static ActivityCreateOneKeySceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOneKeySceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts the result to this type.
    return (ActivityCreateOneKeySceneBinding)bind(component, view, R.layout.activity_create_one_key_scene);
  }
}
