/*
 * Abstract binding for one capsule_infomation_item row, exposing seven views as fields: an image,
 * five text views and a MagicProgressBar. Callers get an instance through inflate(), which
 * inflates R.layout.capsule_infomation_item, or through bind() on a view already inflated from
 * that layout. The short forms pass DataBindingUtil.getDefaultComponent() down to the deprecated
 * forms that take an explicit component. The concrete subclass fills the fields once from its slot
 * array, so they are final and set only in the constructor.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.model_base.widget.MagicProgressBar;
import com.jaldezo.module_device.R;

/**
 * Binding for one capsule row of the scent machine: picture, name, what is left and its bar.
 */
public abstract class CapsuleInfomationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChanner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTipsRemaining;

  @NonNull
  public final MagicProgressBar magicProgressBar;

  @NonNull
  public final TextView tvRemainingPercent;

  /**
   * Parameter order here must match the casts in the concrete constructor, from ivChanner in slot
   * 1 through tvRemainingPercent in slot 7.
   */
  protected CapsuleInfomationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChanner, TextView tvName, TextView tvRemaining, TextView tvDesc, TextView tvTipsRemaining, MagicProgressBar magicProgressBar, TextView tvRemainingPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChanner = ivChanner;
    this.tvName = tvName;
    this.tvRemaining = tvRemaining;
    this.tvDesc = tvDesc;
    this.tvTipsRemaining = tvTipsRemaining;
    this.magicProgressBar = magicProgressBar;
    this.tvRemainingPercent = tvRemainingPercent;
  }

  @NonNull
  public static CapsuleInfomationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning. When it is true and root is non-null, the row is
    // added to root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapsuleInfomationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CapsuleInfomationItemBinding>inflateInternal(inflater, R.layout.capsule_infomation_item, root, attachToRoot, component);
  }

  @NonNull
  public static CapsuleInfomationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapsuleInfomationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row takes no layout parameters from a container.
    return ViewDataBinding.<CapsuleInfomationItemBinding>inflateInternal(inflater, R.layout.capsule_infomation_item, null, false, component);
  }

  @NonNull
  public static CapsuleInfomationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapsuleInfomationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a capsule_infomation_item layout for the cast to hold.
    return (CapsuleInfomationItemBinding)bind(component, view, R.layout.capsule_infomation_item);
  }
}
