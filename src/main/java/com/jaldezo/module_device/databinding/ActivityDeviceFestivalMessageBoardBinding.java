/*
 * Declares the view references for a message board screen: an add button, an empty-data panel, a
 * swipe-to-refresh wrapper around a swipe recycler view, and a toolbar. It also provides the
 * static factories that produce the binding. Every inflate overload funnels into inflateInternal
 * with the activity_device_festival_message_board layout, and falls back to the default binding
 * component when none is given. bind wraps a view that is already inflated from that layout. The
 * fields are final and set once by the constructor, which a concrete subclass calls with the views
 * it has resolved from the hierarchy.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.shape.view.ShapeButton;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityDeviceFestivalMessageBoardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton butnAudioMsgAdd;

  @NonNull
  public final LinearLayout liEmptyData;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must pass
   * them in exactly this sequence. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ActivityDeviceFestivalMessageBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton butnAudioMsgAdd, LinearLayout liEmptyData,
      SwipeRecyclerView swipeRecyclerview, SwipeRefreshLayout swipeRefreshLayout,
      MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butnAudioMsgAdd = butnAudioMsgAdd;
    this.liEmptyData = liEmptyData;
    this.swipeRecyclerview = swipeRecyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceFestivalMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceFestivalMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params for the new hierarchy and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<ActivityDeviceFestivalMessageBoardBinding>inflateInternal(inflater, R.layout.activity_device_festival_message_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceFestivalMessageBoardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceFestivalMessageBoardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityDeviceFestivalMessageBoardBinding>inflateInternal(inflater, R.layout.activity_device_festival_message_board, null, false, component);
  }

  public static ActivityDeviceFestivalMessageBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceFestivalMessageBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_device_festival_message_board
    // hierarchy.
    return (ActivityDeviceFestivalMessageBoardBinding)bind(component, view, R.layout.activity_device_festival_message_board);
  }
}
