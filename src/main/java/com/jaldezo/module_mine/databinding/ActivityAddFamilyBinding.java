/*
 * Gives typed access to the add-family screen's views and holds three bindable values: a View, a
 * click handler from AddFamilyActivity and an AddFamilyViewModel. Each value has an abstract
 * setter for a concrete subclass to implement, and a getter that reads the protected field
 * directly. The static factories match the message-details binding: the default-component
 * overloads delegate to the deprecated ones, which inflate or bind R.layout.activity_add_family.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.AddFamilyViewModel;
import com.jaldezo.module_mine.ui.activity.AddFamilyActivity;

public abstract class ActivityAddFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final MyRelativeLayout myEquipment;

  @NonNull
  public final MyRelativeLayout myOrdinary;

  @NonNull
  public final MyRelativeLayout myReAdmin;

  @NonNull
  public final MyRelativeLayout myReName;

  @NonNull
  public final MyRelativeLayout myRePhone;

  @NonNull
  public final MyRelativeLayout myUserMember;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final View view1;

  /**
   * Holds the value last stored by a subclass's setView and is null until then; getView returns it
   * without any check.
   */
  @Bindable
  protected View mView;

  /**
   * Click callback type nested in AddFamilyActivity; the layout's expressions can reach it through
   * this binding variable.
   */
  @Bindable
  protected AddFamilyActivity.ViewClick mClick;

  @Bindable
  protected AddFamilyViewModel mVm;

  /**
   * Receives the views in this parameter order, so a subclass must pass its looked-up views in
   * exactly this sequence.
   */
  protected ActivityAddFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con, MyRelativeLayout myEquipment, MyRelativeLayout myOrdinary,
      MyRelativeLayout myReAdmin, MyRelativeLayout myReName, MyRelativeLayout myRePhone,
      MyRelativeLayout myUserMember, MyToolbar toolbar, TextView tvDelete, TextView tvSubmit,
      TextView tvToast, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con = con;
    this.myEquipment = myEquipment;
    this.myOrdinary = myOrdinary;
    this.myReAdmin = myReAdmin;
    this.myReName = myReName;
    this.myRePhone = myRePhone;
    this.myUserMember = myUserMember;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvSubmit = tvSubmit;
    this.tvToast = tvToast;
    this.view1 = view1;
  }

  /**
   * Abstract so a subclass decides how storing a new value affects pending bindings; the getter
   * below only reads mView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable AddFamilyActivity.ViewClick click);

  @Nullable
  public AddFamilyActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Setter for the view-model variable; getVm returns whatever mVm currently holds, null before
   * any set.
   */
  public abstract void setVm(@Nullable AddFamilyViewModel vm);

  @Nullable
  public AddFamilyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which gives the same result as the deprecated four-argument
    // form called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFamilyBinding>inflateInternal(inflater, R.layout.activity_add_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and stays detached, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityAddFamilyBinding>inflateInternal(inflater, R.layout.activity_add_family, null, false, component);
  }

  public static ActivityAddFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass's ViewDataBinding result to this type for the caller.
    return (ActivityAddFamilyBinding)bind(component, view, R.layout.activity_add_family);
  }
}
