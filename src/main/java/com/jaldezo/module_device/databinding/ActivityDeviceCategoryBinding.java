/*
 * Holds typed references to the views of the device category screen and the two values that layout
 * can bind: a DeviceCategoryActivity.ViewClick handler and a DeviceCategoryViewModel. Callers get
 * an instance from an inflate overload, which builds the view tree from
 * R.layout.activity_device_category, or from bind, which attaches to a tree that already exists.
 * Both routes end in the shared ViewDataBinding machinery, which chooses the concrete subclass.
 * The setters are abstract, so that subclass decides how a new value is stored and whether it
 * triggers a refresh.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceCategoryViewModel;
import com.jaldezo.module_device.ui.activity.DeviceCategoryActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityDeviceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSwitch;

  @NonNull
  public final SwipeRecyclerView srvCategory;

  @NonNull
  public final SwipeRecyclerView srvSwitch;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvTitleInvert;

  @NonNull
  public final TextView tvTitleSwitch;

  /**
   * Only the subclass setter writes this field, so it stays null until setViewClick is called.
   */
  @Bindable
  protected DeviceCategoryActivity.ViewClick mViewClick;

  @Bindable
  protected DeviceCategoryViewModel mVm;

  /**
   * Each view is stored in a final public field, so the references are fixed for the life of the
   * binding. _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected ActivityDeviceCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSwitch, SwipeRecyclerView srvCategory,
      SwipeRecyclerView srvSwitch, MyToolbar toolbar, TextView tvTitleInvert,
      TextView tvTitleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSwitch = cvSwitch;
    this.srvCategory = srvCategory;
    this.srvSwitch = srvSwitch;
    this.toolbar = toolbar;
    this.tvTitleInvert = tvTitleInvert;
    this.tvTitleSwitch = tvTitleSwitch;
  }

  /**
   * The subclass implementation also serves setVariable when it is called with the viewClick id.
   */
  public abstract void setViewClick(@Nullable DeviceCategoryActivity.ViewClick viewClick);

  @Nullable
  public DeviceCategoryActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  public abstract void setVm(@Nullable DeviceCategoryViewModel vm);

  @Nullable
  public DeviceCategoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this is the usual entry point when no custom
    // binding component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceCategoryBinding>inflateInternal(inflater, R.layout.activity_device_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityDeviceCategoryBinding>inflateInternal(inflater, R.layout.activity_device_category, null, false, component);
  }

  public static ActivityDeviceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so the view must be the root of an
    // activity_device_category tree.
    return (ActivityDeviceCategoryBinding)bind(component, view, R.layout.activity_device_category);
  }
}
