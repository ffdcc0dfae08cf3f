/*
 * Gives typed access to the device-show layout: a swipeable list, a top text bar with an edit
 * button, a toolbar and an empty-state view. It also holds a FourInchDeviceShowViewModel. Static
 * factories inflate the layout or bind an existing root, and all of them reach ViewDataBinding
 * through the layout id. The subclass finds the views, passes them to the constructor and
 * implements setVm; getVm just reads the field that setVm writes.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.four_inch.FourInchDeviceShowViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityFourInchDeviceShowBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView chooseDeviceSrv;

  @NonNull
  public final ConstraintLayout clTopText;

  /**
   * Typed as a plain View, so no nested binding is exposed; inner views have to be looked up from
   * it.
   */
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final LinearLayout llEditBtn;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvEdit;

  /**
   * Starts as null and stays null until setVm or setVariable assigns it; getVm can return null.
   */
  @Bindable
  protected FourInchDeviceShowViewModel mVm;

  /**
   * Parameters follow the field order of the layout, not the slot numbers the subclass uses. The
   * first argument, chooseDeviceSrv, is filled from a later slot.
   */
  protected ActivityFourInchDeviceShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView chooseDeviceSrv, ConstraintLayout clTopText,
      View includeEmpty, LinearLayout llEditBtn, MyToolbar toolbar, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDeviceSrv = chooseDeviceSrv;
    this.clTopText = clTopText;
    this.includeEmpty = includeEmpty;
    this.llEditBtn = llEditBtn;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
  }

  /**
   * The only public way to change mVm; setVariable also uses it for the vm variable id.
   */
  public abstract void setVm(@Nullable FourInchDeviceShowViewModel vm);

  @Nullable
  public FourInchDeviceShowViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFourInchDeviceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFourInchDeviceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFourInchDeviceShowBinding>inflateInternal(inflater, R.layout.activity_four_inch_device_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFourInchDeviceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFourInchDeviceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the caller has to attach the root and no container layout params apply.
    return ViewDataBinding.<ActivityFourInchDeviceShowBinding>inflateInternal(inflater, R.layout.activity_four_inch_device_show, null, false, component);
  }

  public static ActivityFourInchDeviceShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFourInchDeviceShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view is the root of activity_four_inch_device_show.
    return (ActivityFourInchDeviceShowBinding)bind(component, view, R.layout.activity_four_inch_device_show);
  }
}
