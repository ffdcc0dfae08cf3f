/*
 * Exposes the four views of the group_activity_main_device layout as final fields. It also holds
 * two bindable variables for that layout's expressions: a View and an
 * AddLightGroupDeviceViewModel. Callers get an instance only through the static inflate or bind
 * methods, which resolve the concrete subclass through DataBindingUtil and the layout id. That
 * subclass fills the view fields through the protected constructor and implements the two setters,
 * while the getters here just read the protected fields it writes.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.AddLightGroupDeviceViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class GroupActivityMainDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected View mView;

  @Bindable
  protected AddLightGroupDeviceViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass watches, passed straight through to ViewDataBinding.
   */
  protected GroupActivityMainDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ImageView noData, MyToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.noData = noData;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AddLightGroupDeviceViewModel viewModel);

  @Nullable
  public AddLightGroupDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupActivityMainDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this is the variant to call; the
    // four-argument form taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupActivityMainDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupActivityMainDeviceBinding>inflateInternal(inflater, R.layout.group_activity_main_device, root, attachToRoot, component);
  }

  @NonNull
  public static GroupActivityMainDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupActivityMainDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<GroupActivityMainDeviceBinding>inflateInternal(inflater, R.layout.group_activity_main_device, null, false, component);
  }

  @NonNull
  public static GroupActivityMainDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupActivityMainDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated group_activity_main_device layout, since the lookup
    // goes by that layout id; the cast then narrows the ViewDataBinding result.
    return (GroupActivityMainDeviceBinding)bind(component, view, R.layout.group_activity_main_device);
  }
}
