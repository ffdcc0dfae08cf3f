/*
 * Abstract binding for the activity_configure_count_down layout: it holds final references to ten
 * views plus two bindable variables, model and view, and offers static inflate and bind factories.
 * Those factories pass the layout id to ViewDataBinding, which returns the concrete subclass that
 * implements the setters and the update logic.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.CircularProgressView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.ConfigureCountDownViewModel;

public abstract class ActivityConfigureCountDownBinding extends ViewDataBinding {
    /**
     * Each view reference is fixed at construction and stays the same for the life of the binding.
     */
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView ivSure;
    @NonNull
    public final CircularProgressView progressBar;
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;
    @NonNull
    public final TextView tvLink;
    @NonNull
    public final TextView tvLink2;
    @NonNull
    public final TextView tvLink3;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View view;
  /**
   * Written only by the subclass's setModel; null until then.
   */
  @Bindable
  protected ConfigureCountDownViewModel mModel;
  @Bindable
  protected View mView;
    /**
     * _localFieldCount is how many observable slots the subclass tracks; views must arrive in this
     * parameter order.
     */
    protected ActivityConfigureCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame, ImageView ivSure, CircularProgressView progressBar,
        com.jaldezo.model_base.widget.MyToolbar toolbar, TextView tvLink, TextView tvLink2,
        TextView tvLink3, TextView tvNext, TextView tvTime, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.ivSure = ivSure;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvLink = tvLink;
        this.tvLink2 = tvLink2;
        this.tvLink3 = tvLink3;
        this.tvNext = tvNext;
        this.tvTime = tvTime;
        this.view = view;
    }

    /**
     * @return model
     */
    @Nullable
    public ConfigureCountDownViewModel getModel() {
      // Null until setModel runs, or after it runs with null.
      return mModel;
    }

    /**
     * @return view
     */
    @Nullable
    public View getView() {
      return mView;
    }

  /**
   * The subclass decides whether a new value schedules a rebind.
   */
  public abstract void setModel(@Nullable ConfigureCountDownViewModel model);

  public abstract void setView(@Nullable View view);

    @NonNull
    public static ActivityConfigureCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot true adds the inflated
        // tree under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfigureCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityConfigureCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_count_down, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConfigureCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfigureCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityConfigureCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_count_down, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from activity_configure_count_down, using the default
     * component.
     */
    public static ActivityConfigureCountDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfigureCountDownBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityConfigureCountDownBinding)bind(bindingComponent, view, R.layout.activity_configure_count_down);
    }
}
