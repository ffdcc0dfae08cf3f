/*
 * Holds typed references to the views of the live video screen, built from
 * R.layout.activity_device_360_live. It has three bindable variables: a Device360LiveModel, a View
 * and a Device360LiveActivity.ViewClick handler. Callers obtain instances only through the static
 * inflate and bind factories, which go through ViewDataBinding. A concrete subclass must set the
 * view fields through the constructor and implement the three abstract setters.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qihoo.videocloud.view.QHVCTextureView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.Device360LiveModel;
import com.jaldezo.module_device.ui.activity.Device360LiveActivity;

public abstract class ActivityDevice360LiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout answerPreviewCl;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View answerView;

  @NonNull
  public final ConstraintLayout cameraMenuCl;

  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final ImageView doorbellIv;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final RelativeLayout functionRl;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout muteLl;

  @NonNull
  public final ImageView openLockIv;

  @NonNull
  public final LinearLayout openLockLl;

  /**
   * QHVCTextureView from the video library; the layout is expected to declare this exact type at
   * the view's position.
   */
  @NonNull
  public final QHVCTextureView playView;

  @NonNull
  public final LinearLayout speakLl;

  @NonNull
  public final ImageView talk2Iv;

  @NonNull
  public final TextView talk2Tv;

  /**
   * The toolbar is exposed under the name title, unlike the other bindings where title is a
   * TextView.
   */
  @NonNull
  public final MyToolbar title;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final ImageView volumeSwitchIv;

  /**
   * The getter returns whatever the subclass setter last stored, null until set.
   */
  @Bindable
  protected Device360LiveModel mVm;

  /**
   * A variable of type View, separate from the view fields above; the getter returns the last
   * value set.
   */
  @Bindable
  protected View mView;

  /**
   * Click handler variable; how taps reach it depends on the subclass.
   */
  @Bindable
  protected Device360LiveActivity.ViewClick mClick;

  /**
   * Stores each view the subclass looked up; _localFieldCount is the number of observable slots
   * the subclass reserves.
   */
  protected ActivityDevice360LiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout answerPreviewCl, View answerView,
      ConstraintLayout cameraMenuCl, LinearLayout closeLl, ImageView doorbellIv,
      TextView familyName, RelativeLayout functionRl, LinearLayout loadingLayout,
      LinearLayout muteLl, ImageView openLockIv, LinearLayout openLockLl,
      QHVCTextureView playView, LinearLayout speakLl, ImageView talk2Iv, TextView talk2Tv,
      MyToolbar title, TextView tvMute, ImageView volumeSwitchIv) {
    // The base constructor must run before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerPreviewCl = answerPreviewCl;
    this.answerView = answerView;
    this.cameraMenuCl = cameraMenuCl;
    this.closeLl = closeLl;
    this.doorbellIv = doorbellIv;
    this.familyName = familyName;
    this.functionRl = functionRl;
    this.loadingLayout = loadingLayout;
    this.muteLl = muteLl;
    this.openLockIv = openLockIv;
    this.openLockLl = openLockLl;
    this.playView = playView;
    this.speakLl = speakLl;
    this.talk2Iv = talk2Iv;
    this.talk2Tv = talk2Tv;
    this.title = title;
    this.tvMute = tvMute;
    this.volumeSwitchIv = volumeSwitchIv;
  }

  /**
   * Abstract, so the subclass decides whether setting vm marks views dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable Device360LiveModel vm);

  @Nullable
  public Device360LiveModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable Device360LiveActivity.ViewClick click);

  @Nullable
  public Device360LiveActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the app-wide default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityDevice360LiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the caller's component object unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityDevice360LiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevice360LiveBinding>inflateInternal(inflater, R.layout.activity_device_360_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityDevice360LiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityDevice360LiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevice360LiveBinding>inflateInternal(inflater, R.layout.activity_device_360_live, null, false, component);
  }

  /**
   * Wraps an already inflated activity_device_360_live tree rather than inflating a new one.
   */
  public static ActivityDevice360LiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevice360LiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view tree from this layout.
    return (ActivityDevice360LiveBinding)bind(component, view, R.layout.activity_device_360_live);
  }
}
