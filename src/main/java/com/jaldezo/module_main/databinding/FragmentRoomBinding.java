/*
 * Declares the binding type for the room page layout: three view fields set once in the
 * constructor, a bindable click handler and static factories. The inflate overloads inflate
 * fragment_room with the default binding component, and bind wraps a view that is already
 * inflated. setClick is left abstract for the generated subclass, which stores the handler in
 * mClick.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.R;

/**
 * Binding for R.layout.fragment_room (one room page: scene shortcuts and device cards). One final field per view with an id.
 */
public abstract class FragmentRoomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView functionRecyclerView;

  @NonNull
  public final android.widget.LinearLayout llAddDevice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewDevice;

  /**
   * Protected so the subclass's setClick can write it; getClick returns null until a handler is
   * set.
   */
  @Bindable
  protected com.jaldezo.module_main.ui.fragment.RoomFragment.ViewClick mClick;

  protected FragmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView functionRecyclerView,
      android.widget.LinearLayout llAddDevice,
      androidx.recyclerview.widget.RecyclerView recyclerViewDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionRecyclerView = functionRecyclerView;
    this.llAddDevice = llAddDevice;
    this.recyclerViewDevice = recyclerViewDevice;
  }

  public abstract void setClick(@Nullable com.jaldezo.module_main.ui.fragment.RoomFragment.ViewClick click);

  @Nullable
  public com.jaldezo.module_main.ui.fragment.RoomFragment.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, and root is only used for
    // its layout parameters.
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root is inflated without a parent's layout parameters and
    // attached nowhere.
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRoomBinding bind(@NonNull View view) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (FragmentRoomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_room);
  }
}

