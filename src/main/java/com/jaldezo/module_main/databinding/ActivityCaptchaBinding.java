/*
 * Binds the activity_captcha layout, a LinearLayout root holding a MyToolbar, to typed fields so
 * callers reach the views without lookups. Every static inflate and bind method goes through
 * ViewDataBinding, which creates the concrete binding for this layout. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_main.R;

public abstract class ActivityCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyToolbar topBar;

  protected ActivityCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, MyToolbar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptchaBinding>inflateInternal(inflater, R.layout.activity_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityCaptchaBinding>inflateInternal(inflater, R.layout.activity_captcha, null, false, component);
  }

  public static ActivityCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_captcha layout, since the cast relies on the
    // library returning this layout's binding.
    return (ActivityCaptchaBinding)bind(component, view, R.layout.activity_captcha);
  }
}
