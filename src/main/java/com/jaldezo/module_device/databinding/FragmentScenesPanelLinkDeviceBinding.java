/*
 * Holds the typed handle for the device page and its factories, each inflating or binding
 * R.layout.fragment_scenes_panel_link_device with DataBindingUtil's default component. Its single
 * field is the RecyclerView that the subclass finds by id and passes to the constructor.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

/**
 * Binding for R.layout.fragment_scenes_panel_link_device (the device page of a scene switch key's link screen: a grid of
 * the family's devices). One final field per view with an id; no variables.
 */
public abstract class FragmentScenesPanelLinkDeviceBinding extends ViewDataBinding {
  /**
   * Never null once built; the layout gives it the id choose_device_srv.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chooseDeviceSrv;

  protected FragmentScenesPanelLinkDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView chooseDeviceSrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDeviceSrv = chooseDeviceSrv;
  }

  @NonNull
  public static FragmentScenesPanelLinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root, attachToRoot decides whether the inflated view is added to it or only takes its
    // layout parameters.
    return ViewDataBinding.<FragmentScenesPanelLinkDeviceBinding>inflateInternal(inflater, R.layout.fragment_scenes_panel_link_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScenesPanelLinkDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the caller must add the root to a container.
    return ViewDataBinding.<FragmentScenesPanelLinkDeviceBinding>inflateInternal(inflater, R.layout.fragment_scenes_panel_link_device, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScenesPanelLinkDeviceBinding bind(@NonNull View view) {
    // Meant for a view that is the root of this layout, as the cast expects.
    return (FragmentScenesPanelLinkDeviceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_scenes_panel_link_device);
  }
}
