/*
 * Abstract binding for chose_bed_device_activity, with three mapped views and one variable, vm:
 * the device RecyclerView, an ImageView and the toolbar. The subclass supplies setVm() and calls
 * the constructor. getVm() returns whatever was last stored in mVm, or null before any set. Only
 * two factories are offered, and each uses DataBindingUtil.getDefaultComponent().
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.ChoseBedDeviceViewModel;

/**
 * Abstract binding for chose_bed_device_activity (the bed picker): the toolbar, the device grid and the empty-list
 * picture, with one bindable variable, vm.
 */
public abstract class ChoseBedDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final ImageView tipsImg;

  @NonNull
  public final MyToolbar toolbar;

  @Bindable
  protected ChoseBedDeviceViewModel mVm;

  protected ChoseBedDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDevice, ImageView tipsImg, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
    this.tipsImg = tipsImg;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ChoseBedDeviceViewModel vm);

  @Nullable
  public ChoseBedDeviceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChoseBedDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, adding the layout to root when attachToRoot is true, and returns the
    // binding built for this layout id.
    return ViewDataBinding.<ChoseBedDeviceActivityBinding>inflateInternal(inflater, R.layout.chose_bed_device_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChoseBedDeviceActivityBinding bind(@NonNull View view) {
    // The cast holds only when the view's layout is chose_bed_device_activity.
    return (ChoseBedDeviceActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chose_bed_device_activity);
  }
}
