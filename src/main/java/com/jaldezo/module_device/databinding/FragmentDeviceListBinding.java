package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.widget.DeviceSearchView;

/**
 * Binding for fragment_device_list (the product catalogue by category, with a search box). Written by hand as the
 * tree's other bindings are, from what DeviceListFragment uses: the search box, the category tabs, the divider
 * between tabs and devices, the device grid and the search results.
 */
public abstract class FragmentDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceRv;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final DeviceSearchView searchView;

  @NonNull
  public final View splitView;

  @NonNull
  public final RecyclerView tabRv;

  protected FragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceRv, RecyclerView searchRv, DeviceSearchView searchView, View splitView,
      RecyclerView tabRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRv = deviceRv;
    this.searchRv = searchRv;
    this.searchView = searchView;
    this.splitView = splitView;
    this.tabRv = tabRv;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeviceListBinding bind(@NonNull View view) {
    return (FragmentDeviceListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_device_list);
  }
}
