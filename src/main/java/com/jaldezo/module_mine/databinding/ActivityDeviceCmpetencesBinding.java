/*
 * Declares the binding for the device competences layout. It exposes seven views as final fields:
 * a container, a RecyclerView, an image, the toolbar and three TextViews. It also holds three
 * bindable variables: a DevicesCompetencesViewModel, a DevicesCompetencesActivity.ViewClick
 * handler and a View. Abstract setters leave dirty tracking to a subclass, and the getters return
 * the stored reference. The static inflate and bind overloads resolve to
 * R.layout.activity_device_cmpetences with DataBindingUtil's default component unless one is
 * given.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_mine.R;

public abstract class ActivityDeviceCmpetencesBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceRecycler;

  @NonNull
  public final android.widget.ImageView ivSelector;

  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Model variable; it stays null until setModel assigns one.
   */
  @Bindable
  protected com.jaldezo.module_mine.model.DevicesCompetencesViewModel mModel;

  /**
   * Click handler variable; it stays null until setClick assigns one.
   */
  @Bindable
  protected com.jaldezo.module_mine.ui.activity.DevicesCompetencesActivity.ViewClick mClick;

  /**
   * A bound View variable, separate from the binding's root view.
   */
  @Bindable
  protected android.view.View mView;

  /**
   * Each view argument goes unchanged into its matching final field, and _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityDeviceCmpetencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout con,
      androidx.recyclerview.widget.RecyclerView deviceRecycler, android.widget.ImageView ivSelector,
      com.jaldezo.model_base.widget.MyToolbar toolbar, android.widget.TextView tvAll,
      android.widget.TextView tvDelete, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con = con;
    this.deviceRecycler = deviceRecycler;
    this.ivSelector = ivSelector;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setModel(@Nullable com.jaldezo.module_mine.model.DevicesCompetencesViewModel Model);

  @Nullable
  public com.jaldezo.module_mine.model.DevicesCompetencesViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.DevicesCompetencesActivity.ViewClick Click);

  @Nullable
  public com.jaldezo.module_mine.ui.activity.DevicesCompetencesActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Sets the "view" variable; it does not change which view the binding inflated.
   */
  public abstract void setView(@Nullable android.view.View View);

  @Nullable
  public android.view.View getView() {
    // Returns the bound variable, which can be null, not the inflated layout.
    return mView;
  }

  @NonNull
  public static ActivityDeviceCmpetencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCmpetencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching; the caller adds the root.
    return ViewDataBinding.<ActivityDeviceCmpetencesBinding>inflateInternal(inflater, R.layout.activity_device_cmpetences, null, false, component);
  }

  @NonNull
  public static ActivityDeviceCmpetencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCmpetencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<ActivityDeviceCmpetencesBinding>inflateInternal(inflater, R.layout.activity_device_cmpetences, root, attachToRoot, component);
  }

  public static ActivityDeviceCmpetencesBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCmpetencesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceCmpetencesBinding)bind(component, view, R.layout.activity_device_cmpetences);
  }
}
