/*
 * Exposes the five id-tagged views of the relax layout as final fields, along with the factories
 * that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_one_relax, and the overloads without a component pass DataBindingUtil's
 * default one. A concrete subclass finds the views and passes them to the constructor in a fixed
 * order.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jaldezo.module_device.R;

/**
 * Binding for the bed's one-tap relax dialog: title, intensity and duration lists, cancel and restart.
 */
public abstract class FragmentOneRelaxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Taken from the view with id rv_intensity; nothing in the binding sets its adapter or items.
   */
  @NonNull
  public final RecyclerView rvIntensity;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRestart;

  /**
   * Arguments must come in the order the subclass reads its slots 1 to 5: title, intensity,
   * duration, cancel, restart.
   */
  protected FragmentOneRelaxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, RecyclerView rvIntensity, RecyclerView rvDuration, TextView tvCancel, TextView tvRestart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvIntensity = rvIntensity;
    this.rvDuration = rvDuration;
    this.tvCancel = tvCancel;
    this.tvRestart = tvRestart;
  }

  @NonNull
  public static FragmentOneRelaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneRelaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot false only borrows it for layout parameters; true also
    // adds the view to it.
    return ViewDataBinding.<FragmentOneRelaxBinding>inflateInternal(inflater, R.layout.fragment_one_relax, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneRelaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneRelaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentOneRelaxBinding>inflateInternal(inflater, R.layout.fragment_one_relax, null, false, component);
  }

  @NonNull
  public static FragmentOneRelaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneRelaxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_one_relax layout for the cast to hold.
    return (FragmentOneRelaxBinding)bind(component, view, R.layout.fragment_one_relax);
  }
}
