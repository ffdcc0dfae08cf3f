/*
 * Abstract binding for the edit-message screen, holding typed references to its twelve views and
 * three bindable variables: the View, the EditMessageViewModel and the click handler. Instances
 * come from the static inflate and bind methods, which pass R.layout.activity_edit_message to the
 * data-binding library so the module's mapper can pick the concrete class. The view fields are
 * final and set once in the constructor. The variable setters are left to a subclass, and the
 * getters only return the stored value.
 */
package com.jaldezo.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_message.R;
import com.jaldezo.module_message.model.EditMessageViewModel;
import com.jaldezo.module_message.ui.activity.EditMessageActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityEditMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conHome;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final SwipeRecyclerView messageRecycler;

  @NonNull
  public final ImageView scensIv;

  @NonNull
  public final TextView scensTv;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvType;

  /**
   * Protected so a subclass setter can store the value before refreshing views; each starts null
   * until its setter runs.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected EditMessageViewModel mViewModel;

  @Bindable
  protected EditMessageActivity.ViewClick mClick;

  protected ActivityEditMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conHome, ImageView homeIv, TextView homeTv, ImageView ivEdit,
      LinearLayout linear, SwipeRecyclerView messageRecycler, ImageView scensIv, TextView scensTv,
      SmartRefreshLayout swipe, MyToolbar toolbar, TextView tvChooseAll, TextView tvType) {
    // _localFieldCount goes to the base class, which sizes its per-binding tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.conHome = conHome;
    this.homeIv = homeIv;
    this.homeTv = homeTv;
    this.ivEdit = ivEdit;
    this.linear = linear;
    this.messageRecycler = messageRecycler;
    this.scensIv = scensIv;
    this.scensTv = scensTv;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvChooseAll = tvChooseAll;
    this.tvType = tvType;
  }

  /**
   * Each setter is abstract; the subclass's implementation decides how a new value reaches the
   * views.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable EditMessageViewModel viewModel);

  @Nullable
  public EditMessageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable EditMessageActivity.ViewClick click);

  @Nullable
  public EditMessageActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityEditMessageBinding>inflateInternal(inflater, R.layout.activity_edit_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied when the view is inflated.
    return ViewDataBinding.<ActivityEditMessageBinding>inflateInternal(inflater, R.layout.activity_edit_message, null, false, component);
  }

  @NonNull
  public static ActivityEditMessageBinding bind(@NonNull View view) {
    // The view must already hold this layout's hierarchy and root tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper choose the binding class; in this module that path throws if
    // the root tag is missing or names another layout.
    return (ActivityEditMessageBinding)bind(component, view, R.layout.activity_edit_message);
  }
}
