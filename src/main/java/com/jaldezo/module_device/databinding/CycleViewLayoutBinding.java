/*
 * Holds references to the six identified views of the cycle view layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in the data binding runtime with the same layout resource, so the object returned
 * is typed for this layout. The concrete subclass fills the view fields through the protected
 * constructor.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_device.R;

/**
 * Abstract because the data binding runtime creates the concrete instance; callers only use these
 * fields and the static factories.
 */
public abstract class CycleViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cycleName;

  @NonNull
  public final ConstraintLayout cycleTitle;

  @NonNull
  public final TextView deviceAll;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final LinearLayout liCycleAll;

  /**
   * No adapter or layout manager is set anywhere in this class, so the caller must attach them
   * before any items appear.
   */
  @NonNull
  public final RecyclerView rcViewCycle;

  /**
   * The view arguments must arrive in field order; the local field count tells the base class how
   * many observable slots to track.
   */
  protected CycleViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cycleName, ConstraintLayout cycleTitle, TextView deviceAll, ImageView deviceImage,
      LinearLayout liCycleAll, RecyclerView rcViewCycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleName = cycleName;
    this.cycleTitle = cycleTitle;
    this.deviceAll = deviceAll;
    this.deviceImage = deviceImage;
    this.liCycleAll = liCycleAll;
    this.rcViewCycle = rcViewCycle;
  }

  @NonNull
  public static CycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered on DataBindingUtil, so callers do not need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CycleViewLayoutBinding>inflateInternal(inflater, R.layout.cycle_view_layout, root, attachToRoot, component);
  }



  @NonNull
  public static CycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout parameters declared on the root element are not applied
    // until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CycleViewLayoutBinding>inflateInternal(inflater, R.layout.cycle_view_layout, null, false, component);
  }

  public static CycleViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CycleViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by this layout's resource id; the cast matches when the
    // view was inflated from this layout.
    return (CycleViewLayoutBinding)bind(component, view, R.layout.cycle_view_layout);
  }
}
