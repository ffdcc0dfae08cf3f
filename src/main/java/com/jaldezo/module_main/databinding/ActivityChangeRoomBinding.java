/*
 * Gives the change-room screen typed access to its list view and toolbar, and declares two layout
 * variables: a view model and a click handler. Instances come from the static inflate and bind
 * methods, which pass the layout id and the default binding component to the library. The concrete
 * subclass fills the final view fields through the protected constructor and implements the two
 * abstract setters. The getters return whatever was last stored, or null before that.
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
 * Binding for R.layout.activity_change_room (choosing the room that selected devices move to). One final field per view with an id.
 */
public abstract class ActivityChangeRoomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewDevice;

  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolbar;

  @Bindable
  protected com.jaldezo.module_main.model.ChangeRoomViewModel mVm;

  @Bindable
  protected com.jaldezo.module_mine.ui.activity.ChangeRoomActivity.ViewClick mClick;

  /**
   * Subclasses must pass the list view first and the toolbar second; _localFieldCount goes
   * unchanged to the base class as the number of observed fields.
   */
  protected ActivityChangeRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewDevice,
      com.jaldezo.model_base.widget.MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewDevice = recyclerViewDevice;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable com.jaldezo.module_main.model.ChangeRoomViewModel vm);

  @Nullable
  public com.jaldezo.module_main.model.ChangeRoomViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.ChangeRoomActivity.ViewClick click);

  @Nullable
  public com.jaldezo.module_mine.ui.activity.ChangeRoomActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static ActivityChangeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityChangeRoomBinding>inflateInternal(inflater, R.layout.activity_change_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityChangeRoomBinding>inflateInternal(inflater, R.layout.activity_change_room, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of this same layout.
   */
  public static ActivityChangeRoomBinding bind(@NonNull View view) {
    return (ActivityChangeRoomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_room);
  }
}

