/*
 * Binds the activity_loitering_detection1 layout. Only its toolbar is a public view field, and it
 * holds a Detection1ViewModel and a Detection1Activity.ViewClick as bindable variables. Every
 * inflate and bind factory hands this layout id to the library. The library builds the concrete
 * subclass and passes the toolbar to this constructor. The setters are abstract so the subclass
 * can mark each variable dirty and request a rebind, and the getters return whatever it last
 * stored.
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
import com.jaldezo.module_device.model.Detection1ViewModel;
import com.jaldezo.module_device.ui.activity.Detection1Activity;

/**
 * Only the toolbar is public; the other bound views are private fields of the subclass.
 */
public abstract class ActivityLoiteringDetection1Binding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  @Bindable
  protected Detection1ViewModel mVm;

  /**
   * Read at click time by the subclass's callbacks, so while it is null, clicks on the bound rows
   * do nothing.
   */
  @Bindable
  protected Detection1Activity.ViewClick mClick;

  protected ActivityLoiteringDetection1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable Detection1ViewModel vm);

  @Nullable
  public Detection1ViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable Detection1Activity.ViewClick click);

  @Nullable
  public Detection1Activity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Supplies the default binding component; with attachToRoot false, root only provides layout
   * params.
   */
  @NonNull
  public static ActivityLoiteringDetection1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoiteringDetection1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoiteringDetection1Binding>inflateInternal(inflater, R.layout.activity_loitering_detection1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityLoiteringDetection1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoiteringDetection1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoiteringDetection1Binding>inflateInternal(inflater, R.layout.activity_loitering_detection1, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  public static ActivityLoiteringDetection1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoiteringDetection1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoiteringDetection1Binding)bind(component, view, R.layout.activity_loitering_detection1);
  }
}
