/*
 * Declares typed handles for the views of the fragment_dev_permission layout, a bindable
 * DevPermissionFragmentViewModel slot, and static factories that create or attach the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload passes an existing view to ViewDataBinding.bind. Both return a subclass that fills
 * the final view fields through the protected constructor and implements setVm.
 */
package com.jaldezo.module_mine.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.DevPermissionFragmentViewModel;

public abstract class FragmentDevPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbChoseAll;

  @NonNull
  public final ConsecutiveScrollerLayout ccrollerLayout;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final RecyclerView recyclerViewDevice;

  @NonNull
  public final TextView textView3;

  /**
   * Written only by the subclass's setVm and read back by getVm; it stays null until a model is
   * assigned.
   */
  @Bindable
  protected DevPermissionFragmentViewModel mVm;

  /**
   * The views are located by the subclass before this runs, and the fields are final, so the
   * references stay fixed for the life of the binding.
   */
  protected FragmentDevPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbChoseAll, ConsecutiveScrollerLayout ccrollerLayout, LinearLayout llCheck,
      ImageView noData, RecyclerView recyclerViewDevice, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChoseAll = cbChoseAll;
    this.ccrollerLayout = ccrollerLayout;
    this.llCheck = llCheck;
    this.noData = noData;
    this.recyclerViewDevice = recyclerViewDevice;
    this.textView3 = textView3;
  }

  public abstract void setVm(@Nullable DevPermissionFragmentViewModel vm);

  @Nullable
  public DevPermissionFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDevPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with a non-null root and
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentDevPermissionBinding>inflateInternal(inflater, R.layout.fragment_dev_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout parameters are applied to the inflated root view.
    return ViewDataBinding.<FragmentDevPermissionBinding>inflateInternal(inflater, R.layout.fragment_dev_permission, null, false, component);
  }

  public static FragmentDevPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class; the cast holds only for a view
    // inflated from fragment_dev_permission.
    return (FragmentDevPermissionBinding)bind(component, view, R.layout.fragment_dev_permission);
  }
}
