/*
 * Declares the abstract binding type for the activity_configure_guide_bth layout. It has the same
 * eight view fields as the Wi-Fi guide binding, but its click handler is typed as
 * ConfigureGuideBthActivity.ViewOnclick. A concrete subclass passes the views into the protected
 * constructor and implements setClick. The static inflate and bind methods hand this layout id to
 * ViewDataBinding and fall back to DataBindingUtil's default component.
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

import com.jaldezo.module_device.R;

/**
 * Abstract binding for R.layout.activity_configure_guide_bth: the Bluetooth guide screen, whose click handler takes next and helpView.
 */
public abstract class ActivityConfigureGuideBthBinding extends ViewDataBinding {
    /**
     * The fields are final and marked non-null, so a subclass has to supply each of the eight
     * views when it calls the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivDeviceImg;
    @NonNull
    public final android.widget.CheckBox rememberCb;
    @NonNull
    public final android.widget.TextView stepTv;
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvGuide;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvToast1;
    @NonNull
    public final android.widget.TextView tvWifi;
  /**
   * This is protected so the subclass's setClick can store the new handler; getClick returns it as
   * is and gives null before any handler is set.
   */
  @Bindable
  protected com.jaldezo.module_device.ui.activity.ConfigureGuideBthActivity.ViewOnclick mClick;

    /**
     * The view arguments go by position, so their order must match the subclass's super call
     * exactly.
     */
    protected ActivityConfigureGuideBthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivDeviceImg, android.widget.CheckBox rememberCb, android.widget.TextView stepTv, com.jaldezo.model_base.widget.MyToolbar toolbar, android.widget.TextView tvGuide, android.widget.TextView tvNext, android.widget.TextView tvToast1, android.widget.TextView tvWifi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeviceImg = ivDeviceImg;
        this.rememberCb = rememberCb;
        this.stepTv = stepTv;
        this.toolbar = toolbar;
        this.tvGuide = tvGuide;
        this.tvNext = tvNext;
        this.tvToast1 = tvToast1;
        this.tvWifi = tvWifi;
    }

    @Nullable
    public com.jaldezo.module_device.ui.activity.ConfigureGuideBthActivity.ViewOnclick getClick() {
      return mClick;
    }

  /**
   * Left abstract so the subclass decides how storing a handler marks the binding for a rebind.
   */
  public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.ConfigureGuideBthActivity.ViewOnclick click);

    @NonNull
    public static ActivityConfigureGuideBthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfigureGuideBthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityConfigureGuideBthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_guide_bth, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root comes back detached for the
     * caller to place.
     */
    @NonNull
    public static ActivityConfigureGuideBthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfigureGuideBthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This is the same call as the three-argument path, with root null and attachToRoot false.
        return (ActivityConfigureGuideBthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_guide_bth, null, false, bindingComponent);
    }
    /**
     * Attaches to an existing view tree instead of inflating one, so the view has to be the root
     * of activity_configure_guide_bth.
     */
    public static ActivityConfigureGuideBthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfigureGuideBthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityConfigureGuideBthBinding)bind(bindingComponent, view, R.layout.activity_configure_guide_bth);
    }
}
