/*
 * Exposes the views and the two bindable variables of the activity_create_security_scene layout as
 * typed fields, so an activity can reach each view without lookups and give the binding its click
 * handler and view model. Setting the variables and pushing values into views is left to a
 * subclass through the abstract setters. The static inflate and bind methods are the entry points:
 * each overload without a component forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(), and that twin either creates the views from the layout
 * resource or attaches the binding to a view already inflated from it.
 */
package com.jaldezo.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.jaldezo.module_security.R;
import com.jaldezo.module_security.model.CreateSecurityScenesViewModel;
import com.jaldezo.module_security.ui.activity.CreateSecuritySceneActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityCreateSecuritySceneBinding extends ViewDataBinding {
  /**
   * Handler whose methods the layout's clickable views call; it stays null until a subclass setter
   * stores one, and getClick reads it back.
   */
  @Bindable
  protected CreateSecuritySceneActivity.ViewClick mClick;

  /**
   * View model the layout's expressions read from; a subclass stores it in setVm, and getVm
   * returns it.
   */
  @Bindable
  protected CreateSecurityScenesViewModel mVm;

  public final CheckBox cbOpen;

  public final ConstraintLayout clDefenseDevice;

  public final ConstraintLayout clLinkDevice;

  public final ConstraintLayout clName;

  public final EditText etName;

  public final ImageView imgIcon;

  public final SwipeRecyclerView recyclerViewDefenseDevice;

  public final SwipeRecyclerView recyclerViewLinkDevice;

  public final ImageView scenesAddActionImg;

  public final ConstraintLayout scenesAddActionItemCl;

  public final TextView scenesAddActionName;

  public final SwipeRecyclerViewScrollView swipeRecyclerViewScrollView;

  public final MyToolbar toolbar;

  public final TextView tvActionText;

  public final TextView tvActionTitle;

  public final TextView tvChangeCondition;

  public final TextView tvCreate;

  public final TextView tvDefenseActionTitle;

  public final TextView tvDefenseAdd;

  public final TextView tvDelete;

  public final TextView tvLinkActionTitle;

  public final TextView tvLinkAdd;

  public final TextView tvTitle;

  public final View view3;

  public final View viewLine;

  /**
   * Takes the views already found in the inflated layout, in a fixed order that a subclass must
   * match argument by argument, and keeps each as a final field; _localFieldCount tells the base
   * class how many observable values the subclass will watch.
   */
  protected ActivityCreateSecuritySceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbOpen, ConstraintLayout clDefenseDevice,
      ConstraintLayout clLinkDevice, ConstraintLayout clName, EditText etName, ImageView imgIcon,
      SwipeRecyclerView recyclerViewDefenseDevice, SwipeRecyclerView recyclerViewLinkDevice,
      ImageView scenesAddActionImg, ConstraintLayout scenesAddActionItemCl,
      TextView scenesAddActionName, SwipeRecyclerViewScrollView swipeRecyclerViewScrollView,
      MyToolbar toolbar, TextView tvActionText, TextView tvActionTitle, TextView tvChangeCondition,
      TextView tvCreate, TextView tvDefenseActionTitle, TextView tvDefenseAdd, TextView tvDelete,
      TextView tvLinkActionTitle, TextView tvLinkAdd, TextView tvTitle, View view3,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOpen = cbOpen;
    this.clDefenseDevice = clDefenseDevice;
    this.clLinkDevice = clLinkDevice;
    this.clName = clName;
    this.etName = etName;
    this.imgIcon = imgIcon;
    this.recyclerViewDefenseDevice = recyclerViewDefenseDevice;
    this.recyclerViewLinkDevice = recyclerViewLinkDevice;
    this.scenesAddActionImg = scenesAddActionImg;
    this.scenesAddActionItemCl = scenesAddActionItemCl;
    this.scenesAddActionName = scenesAddActionName;
    this.swipeRecyclerViewScrollView = swipeRecyclerViewScrollView;
    this.toolbar = toolbar;
    this.tvActionText = tvActionText;
    this.tvActionTitle = tvActionTitle;
    this.tvChangeCondition = tvChangeCondition;
    this.tvCreate = tvCreate;
    this.tvDefenseActionTitle = tvDefenseActionTitle;
    this.tvDefenseAdd = tvDefenseAdd;
    this.tvDelete = tvDelete;
    this.tvLinkActionTitle = tvLinkActionTitle;
    this.tvLinkAdd = tvLinkAdd;
    this.tvTitle = tvTitle;
    this.view3 = view3;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the subclass can also mark the change and schedule a rebind when the handler is
   * replaced.
   */
  public abstract void setClick(@Nullable CreateSecuritySceneActivity.ViewClick click);

  @Nullable
  public CreateSecuritySceneActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Abstract for the same reason as setClick: replacing the view model has to mark the binding
   * dirty in the subclass.
   */
  public abstract void setVm(@Nullable CreateSecurityScenesViewModel vm);

  @Nullable
  public CreateSecurityScenesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreateSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the views from activity_create_security_scene and returns them wrapped in this
    // binding type.
    return ViewDataBinding.<ActivityCreateSecuritySceneBinding>inflateInternal(inflater, R.layout.activity_create_security_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSecuritySceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ActivityCreateSecuritySceneBinding>inflateInternal(inflater, R.layout.activity_create_security_scene, null, false, component);
  }

  public static ActivityCreateSecuritySceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSecuritySceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // activity_create_security_scene and casts the result to this type.
    return (ActivityCreateSecuritySceneBinding)bind(component, view, R.layout.activity_create_security_scene);
  }
}
