/*
 * Exposes the activation-password screen as typed fields: two ConstraintLayout groups, image/text
 * pairs named right and wrong, a number TextView and a MyToolbar. It also carries three bindable
 * variables: a view model, a click handler type from DeviceActivationPassActivity and a plain
 * View. Each variable has a getter here and an abstract setter that the concrete binding
 * implements by storing the value. All static inflate and bind overloads end in ViewDataBinding
 * using R.layout.activity_activation_password, and they substitute DataBindingUtil's default
 * component when none is passed.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceActivationPassViewModel;
import com.jaldezo.module_device.ui.activity.DeviceActivationPassActivity;

public abstract class ActivityActivationPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView showNumberTv;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ImageView wrongIv;

  @NonNull
  public final TextView wrongTv;

  /**
   * The bindable variables start as null and keep whatever their setter last received; the getters
   * return them unchanged.
   */
  @Bindable
  protected DeviceActivationPassViewModel mVm;

  @Bindable
  protected DeviceActivationPassActivity.ViewClick mClick;

  @Bindable
  protected View mView;

  /**
   * The view parameters arrive in alphabetical field order, not layout order. The concrete
   * constructor therefore has to cast each array slot into the matching position, for example
   * bindings[2] to clOne.
   */
  protected ActivityActivationPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOne, ConstraintLayout clTwo, ImageView rightIv,
      TextView rightTv, TextView showNumberTv, MyToolbar toolbar, ImageView wrongIv,
      TextView wrongTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.showNumberTv = showNumberTv;
    this.toolbar = toolbar;
    this.wrongIv = wrongIv;
    this.wrongTv = wrongTv;
  }

  public abstract void setVm(@Nullable DeviceActivationPassViewModel vm);

  @Nullable
  public DeviceActivationPassViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the concrete binding, which only assigns mClick.
   */
  public abstract void setClick(@Nullable DeviceActivationPassActivity.ViewClick click);

  @Nullable
  public DeviceActivationPassActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * A plain View variable next to the click handler; the concrete setter assigns mView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityActivationPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationPasswordBinding>inflateInternal(inflater, R.layout.activity_activation_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityActivationPasswordBinding>inflateInternal(inflater, R.layout.activity_activation_password, null, false, component);
  }

  public static ActivityActivationPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivationPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the result is cast to this
    // type.
    return (ActivityActivationPasswordBinding)bind(component, view, R.layout.activity_activation_password);
  }
}
