/*
 * Declares the three view fields and the click variable that the implementing subclass fills, plus
 * static factories that inflate or bind activity_configure_guide_360. Each factory without a
 * bindingComponent forwards to its overload with DataBindingUtil.getDefaultComponent(); those
 * overloads do the actual inflate or bind and cast the result to this type. setClick is abstract,
 * so storing the handler and requesting a rebind happen in the subclass.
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
 * Abstract binding for R.layout.activity_configure_guide_360: the guide before 360/AP lock provisioning, whose click handler takes next.
 */
public abstract class ActivityConfigureGuide360Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDeviceImg;
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvNext;
  @Bindable
  protected com.jaldezo.module_device.ui.activity.ConfigureGuide360Activity.ViewOnclick mClick;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the subclass passes 0.
     */
    protected ActivityConfigureGuide360Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivDeviceImg, com.jaldezo.model_base.widget.MyToolbar toolbar, android.widget.TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeviceImg = ivDeviceImg;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
    }

    @Nullable
    public com.jaldezo.module_device.ui.activity.ConfigureGuide360Activity.ViewOnclick getClick() {
      return mClick;
    }

  public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.ConfigureGuide360Activity.ViewOnclick click);

    @NonNull
    public static ActivityConfigureGuide360Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfigureGuide360Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityConfigureGuide360Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_guide_360, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConfigureGuide360Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout parameters from a parent until it is
        // attached somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfigureGuide360Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityConfigureGuide360Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_guide_360, null, false, bindingComponent);
    }
    public static ActivityConfigureGuide360Binding bind(@NonNull View view) {
        // bind works on a view already inflated from this layout; ViewDataBinding.bind creates the
        // binding for that view and layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfigureGuide360Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityConfigureGuide360Binding)bind(bindingComponent, view, R.layout.activity_configure_guide_360);
    }
}
