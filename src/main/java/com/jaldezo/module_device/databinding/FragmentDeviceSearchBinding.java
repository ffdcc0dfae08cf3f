/*
 * Declares the list and help text views plus two bindable variables, a view-model and a click
 * handler, whose setters the concrete binding supplies. inflate and bind use DataBindingUtil's
 * default component with the fragment_device_search layout id. The getters return whatever the
 * setters last stored, and null before that.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceSearchViewModel;
import com.jaldezo.module_device.ui.fragment.DeviceSearchFragment;

/**
 * Binding for fragment_device_search (the list of devices found nearby) with two bindable variables, vm and click.
 * Written by hand as the tree's other bindings are, from what DeviceSearchFragment binds.
 */
public abstract class FragmentDeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceRv;

  @NonNull
  public final TextView tvHelp;

  /**
   * Protected so the subclass setters can write it directly; null until setVm runs.
   */
  @Bindable
  protected DeviceSearchViewModel mVm;

  /**
   * Read by the subclass's help-text listener at tap time, so null means a tap does nothing.
   */
  @Bindable
  protected DeviceSearchFragment.ViewClick mClick;

  /**
   * Both fields are final and set once here from views the subclass located.
   */
  protected FragmentDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceRv, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRv = deviceRv;
    this.tvHelp = tvHelp;
  }

  public abstract void setVm(@Nullable DeviceSearchViewModel vm);

  public abstract void setClick(@Nullable DeviceSearchFragment.ViewClick click);

  @Nullable
  public DeviceSearchViewModel getVm() {
    return mVm;
  }

  @Nullable
  public DeviceSearchFragment.ViewClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true, the root is added to the parent as part of inflation.
   */
  @NonNull
  public static FragmentDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDeviceSearchBinding>inflateInternal(inflater, R.layout.fragment_device_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeviceSearchBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentDeviceSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_device_search);
  }
}
