/*
 * Gives typed access to the views of the activity_night_version layout and holds its two bindable
 * variables, a NightVersionViewModel and a NightVersionActivity.ViewClick. Callers get an instance
 * from the static inflate or bind methods. Each of these resolves the layout through
 * R.layout.activity_night_version and passes the work to ViewDataBinding. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The setters are abstract, so
 * the concrete subclass decides how a new variable reaches the views; the getters here only return
 * the stored fields.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.NightVersionViewModel;
import com.jaldezo.module_device.ui.activity.NightVersionActivity;

public abstract class ActivityNightVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final SeekBar nightVersionBar;

  @NonNull
  public final ImageView nightVersionBg;

  @NonNull
  public final TextView nightVersionCount;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tv;

  /**
   * Protected so the subclass setter can write it. getVm returns whatever was last stored, which
   * is null until setVm is called.
   */
  @Bindable
  protected NightVersionViewModel mVm;

  @Bindable
  protected NightVersionActivity.ViewClick mClick;

  /**
   * Each view argument is assigned once to a final field. _localFieldCount goes to the superclass,
   * which sizes its table of observable registrations from it.
   */
  protected ActivityNightVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView iv1, SeekBar nightVersionBar, ImageView nightVersionBg,
      TextView nightVersionCount, MyToolbar toolbar, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.iv1 = iv1;
    this.nightVersionBar = nightVersionBar;
    this.nightVersionBg = nightVersionBg;
    this.nightVersionCount = nightVersionCount;
    this.toolbar = toolbar;
    this.tv = tv;
  }

  /**
   * The subclass implements this. Assigning the model there also marks the views as needing a
   * rebind.
   */
  public abstract void setVm(@Nullable NightVersionViewModel vm);

  @Nullable
  public NightVersionViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable NightVersionActivity.ViewClick click);

  @Nullable
  public NightVersionActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityNightVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated tree takes layout params from root but is not added to
    // it, so the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is not supposed to be called by the apps.
   */
  @NonNull
  @Deprecated
  public static ActivityNightVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNightVersionBinding>inflateInternal(inflater, R.layout.activity_night_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNightVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is not supposed to be called by the apps.
   */
  @NonNull
  @Deprecated
  public static ActivityNightVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and no
    // parent layout params until it is attached somewhere.
    return ViewDataBinding.<ActivityNightVersionBinding>inflateInternal(inflater, R.layout.activity_night_version, null, false, component);
  }

  @NonNull
  public static ActivityNightVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is not supposed to be called by the apps.
   */
  @NonNull
  @Deprecated
  public static ActivityNightVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_night_version; bind looks the
    // binding up by that layout id.
    return (ActivityNightVersionBinding)bind(component, view, R.layout.activity_night_version);
  }
}
