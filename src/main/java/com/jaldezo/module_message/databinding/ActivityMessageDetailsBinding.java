/*
 * Gives typed access to the views of the message-details layout, with no data variables. The
 * inflate overloads that take no component fetch DataBindingUtil's default component and pass it
 * to the deprecated overloads. Those overloads inflate R.layout.activity_message_details through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. The
 * returned object is a concrete subclass whose constructor hands each looked-up view to the
 * protected constructor here, which stores it in a final field.
 */
package com.jaldezo.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_message.R;

public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final MyToolbar myTool;

  @NonNull
  public final ImageView saveView;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToast;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks; the subclass in
   * this document passes 0 because the layout observes nothing.
   */
  protected ActivityMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, View line2, View line3, LinearLayout linear1, LinearLayout linear2,
      LinearLayout linear3, LinearLayout linear4, MyToolbar myTool, ImageView saveView,
      TextView tvDeviceId, TextView tvName, TextView tvTime, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.line2 = line2;
    this.line3 = line3;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.myTool = myTool;
    this.saveView = saveView;
    this.tvDeviceId = tvDeviceId;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvToast = tvToast;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one; the result is the
    // same as the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, so the caller must
    // add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, null, false, component);
  }

  public static ActivityMessageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass's static bind returns a ViewDataBinding, so the cast narrows it to this type
    // for the caller.
    return (ActivityMessageDetailsBinding)bind(component, view, R.layout.activity_message_details);
  }
}
