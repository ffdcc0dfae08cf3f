/*
 * Binds the views of activity_ipc_share_manager (a swipeable list, a text view and a toolbar) to
 * typed public fields. It declares one bindable variable, the view model, and no click handler.
 * The static inflate overloads create the view tree with its binding, and bind wraps an existing
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.TuyaIpcShareViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityIpcShareManagerBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView switchRv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Returned by getVm; the subclass's setVm stores it without scheduling a rebind.
   */
  @Bindable
  protected TuyaIpcShareViewModel mVm;

  /**
   * _localFieldCount is zero in the Impl; the three views are stored unchanged.
   */
  protected ActivityIpcShareManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView switchRv, TextView text1, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchRv = switchRv;
    this.text1 = text1;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable TuyaIpcShareViewModel vm);

  @Nullable
  public TuyaIpcShareViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ActivityIpcShareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcShareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIpcShareManagerBinding>inflateInternal(inflater, R.layout.activity_ipc_share_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as the component overload below, which passes null and
   * false.
   */
  @NonNull
  public static ActivityIpcShareManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcShareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIpcShareManagerBinding>inflateInternal(inflater, R.layout.activity_ipc_share_manager, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ipc_share_manager, using the default binding
   * component.
   */
  public static ActivityIpcShareManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIpcShareManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIpcShareManagerBinding)bind(component, view, R.layout.activity_ipc_share_manager);
  }
}
