/*
 * Declares typed handles for the lock-record layout, a recycler view inside a refresh layout plus
 * a toolbar, and a bindable LockRecordViewModel, together with static factories that inflate or
 * bind that layout. The factories resolve through ViewDataBinding using
 * R.layout.activity_record_lock and return the concrete subclass. That subclass passes the mapped
 * views to the constructor here and implements setVm, after which getVm reads back what was set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.LockRecordViewModel;

public abstract class ActivityRecordLockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final MyToolbar topLayout;

  /**
   * Written only by the subclass's setVm; read by getVm.
   */
  @Bindable
  protected LockRecordViewModel mVm;

  /**
   * Views must arrive in the order recordRv, refresh, topLayout; the subclass casts each array
   * slot to match this order.
   */
  protected ActivityRecordLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordRv, SwipeRefreshLayout refresh, MyToolbar topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRv = recordRv;
    this.refresh = refresh;
    this.topLayout = topLayout;
  }

  /**
   * Implemented by the subclass, which stores the model without scheduling a rebind.
   */
  public abstract void setVm(@Nullable LockRecordViewModel vm);

  @Nullable
  public LockRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRecordLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; a null root leaves it
    // detached.
    return ViewDataBinding.<ActivityRecordLockBinding>inflateInternal(inflater, R.layout.activity_record_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityRecordLockBinding>inflateInternal(inflater, R.layout.activity_record_lock, null, false, component);
  }

  public static ActivityRecordLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordLockBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by this layout id, and the cast expects the view to come from
    // activity_record_lock.
    return (ActivityRecordLockBinding)bind(component, view, R.layout.activity_record_lock);
  }
}
