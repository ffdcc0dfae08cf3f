/*
 * Gives typed access to the shortcut-show layout, which has a swipe list, an empty-state view and
 * a toolbar. It also holds a FourInchShortcutShowViewModel. The subclass finds the three views and
 * implements setVm, while getVm reads the stored field. The static inflate and bind overloads all
 * reach ViewDataBinding through activity_four_inch_shortcut_show.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.four_inch.FourInchShortcutShowViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityFourInchShortcutShowBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView chooseDeviceSrv;

  /**
   * Typed as a plain View, with no nested binding for its contents.
   */
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Null until setVm assigns it; getVm may return null.
   */
  @Bindable
  protected FourInchShortcutShowViewModel mVm;

  /**
   * Views arrive in field order: the list first, even though the subclass reads it from the last
   * slot.
   */
  protected ActivityFourInchShortcutShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView chooseDeviceSrv, View includeEmpty,
      MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDeviceSrv = chooseDeviceSrv;
    this.includeEmpty = includeEmpty;
    this.toolbar = toolbar;
  }

  /**
   * setVariable also calls this method when it is given the vm id.
   */
  public abstract void setVm(@Nullable FourInchShortcutShowViewModel vm);

  @Nullable
  public FourInchShortcutShowViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFourInchShortcutShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFourInchShortcutShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFourInchShortcutShowBinding>inflateInternal(inflater, R.layout.activity_four_inch_shortcut_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFourInchShortcutShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFourInchShortcutShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root and supplies any layout params.
    return ViewDataBinding.<ActivityFourInchShortcutShowBinding>inflateInternal(inflater, R.layout.activity_four_inch_shortcut_show, null, false, component);
  }

  public static ActivityFourInchShortcutShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFourInchShortcutShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_four_inch_shortcut_show.
    return (ActivityFourInchShortcutShowBinding)bind(component, view, R.layout.activity_four_inch_shortcut_show);
  }
}
