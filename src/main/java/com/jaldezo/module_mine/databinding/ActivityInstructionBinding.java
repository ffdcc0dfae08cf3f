/*
 * Gives typed access to six views of the activity_instruction layout and declares two bindable
 * variables. The views are a ConstraintLayout, an empty-state LinearLayout, an EditText, an
 * ImageView, a RecyclerView and a MyToolbar. The variables are an
 * InstructionBookActivity.ViewClick handler and an InstructionBookViewModel. The setters are
 * abstract and left to the subclass, while the getters read the protected fields directly. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_instruction, and those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.InstructionBookViewModel;
import com.jaldezo.module_mine.ui.activity.InstructionBookActivity;

public abstract class ActivityInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Null until setViewClick runs; getViewClick hands it back without any check.
   */
  @Bindable
  protected InstructionBookActivity.ViewClick mViewClick;

  /**
   * Set through setVm or setVariable with BR.vm; null until then.
   */
  @Bindable
  protected InstructionBookViewModel mVm;

  /**
   * Parameters are in alphabetical order of field name, not layout order; the subclass feeds each
   * from its slot in the bindings array.
   */
  protected ActivityInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCenter, LinearLayout emptyLl, EditText etText, ImageView ivData,
      RecyclerView rvData, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCenter = clCenter;
    this.emptyLl = emptyLl;
    this.etText = etText;
    this.ivData = ivData;
    this.rvData = rvData;
    this.toolbar = toolbar;
  }

  public abstract void setViewClick(@Nullable InstructionBookActivity.ViewClick viewClick);

  @Nullable
  public InstructionBookActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  public abstract void setVm(@Nullable InstructionBookViewModel vm);

  @Nullable
  public InstructionBookViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null it supplies layout params, and with attachToRoot true the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityInstructionBinding>inflateInternal(inflater, R.layout.activity_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityInstructionBinding>inflateInternal(inflater, R.layout.activity_instruction, null, false, component);
  }

  public static ActivityInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_instruction layout.
    return (ActivityInstructionBinding)bind(component, view, R.layout.activity_instruction);
  }
}
