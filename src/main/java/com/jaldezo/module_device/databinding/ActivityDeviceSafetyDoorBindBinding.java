/*
 * Holds typed references to the views of the safety-door bind screen and to its two bindable
 * variables, a SafeDoorBindViewModel and a View. A caller gets an instance in one of two ways. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with the
 * activity_device_safety_door_bind layout. The bind overloads wrap a view already inflated from
 * that layout. The constructor fills the view fields once from a subclass and they never change,
 * while the variables are written only through the abstract setters a subclass supplies.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.SafeDoorBindViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityDeviceSafetyDoorBindBinding extends ViewDataBinding {

  @NonNull
  public final TextView chooseTips;

  @NonNull
  public final SwipeRecyclerView doorListRv;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references at once.
   */
  @NonNull
  public final Group noDevice;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final MyToolbar toolbar;

  @Bindable
  protected SafeDoorBindViewModel mViewModel;

  @Bindable
  protected View mView;

  /**
   * Stores the views the subclass has already looked up; _localFieldCount tells ViewDataBinding
   * how many observable slots to reserve.
   */
  protected ActivityDeviceSafetyDoorBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseTips, SwipeRecyclerView doorListRv, Group noDevice,
      ImageView tipsImg, TextView tipsTv, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseTips = chooseTips;
    this.doorListRv = doorListRv;
    this.noDevice = noDevice;
    this.tipsImg = tipsImg;
    this.tipsTv = tipsTv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SafeDoorBindViewModel viewModel);

  @Nullable
  public SafeDoorBindViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeviceSafetyDoorBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSafetyDoorBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSafetyDoorBindBinding>inflateInternal(inflater, R.layout.activity_device_safety_door_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSafetyDoorBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSafetyDoorBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller must
    // place it, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityDeviceSafetyDoorBindBinding>inflateInternal(inflater, R.layout.activity_device_safety_door_bind, null, false, component);
  }

  public static ActivityDeviceSafetyDoorBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSafetyDoorBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because ViewDataBinding.bind picks
    // the binding class by the layout id.
    return (ActivityDeviceSafetyDoorBindBinding)bind(component, view, R.layout.activity_device_safety_door_bind);
  }
}
