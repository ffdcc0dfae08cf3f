/*
 * Declares the abstract data-binding type for the layout R.layout.activity_device_pl_live. It
 * exposes a final reference to each of that layout's views and holds three bindable variables: vm,
 * view and click. The static inflate and bind factories hand the layout id to ViewDataBinding,
 * which builds the concrete subclass. The vm, view and click setters are abstract, so each
 * subclass decides which changes mark the binding dirty and schedule a rebind.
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

import com.melrinex.dev.SxysPlayer;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DevicePlLiveModel;
import com.jaldezo.module_device.ui.activity.DevicePlLiveActivity;

/**
 * Callers reach the layout's views through the public fields rather than through findViewById, and
 * supply data and click handling through setVm, setView and setClick.
 */
public abstract class ActivityDevicePlLiveBinding extends ViewDataBinding {

  /**
   * Every view field is assigned once in the constructor from the mapped bindings, so a field is
   * only as reliable as that mapping.
   */
  public final ConstraintLayout answerPreviewCl;

  public final View answerView;

  public final ConstraintLayout cameraMenuCl;

  public final LinearLayout closeLl;

  public final ImageView doorbellIv;

  public final TextView familyName;

  public final RelativeLayout functionRl;

  public final LinearLayout loadingLayout;

  public final LinearLayout muteLl;

  public final ImageView openLockIv;

  public final LinearLayout openLockLl;

  /**
   * The player view is exposed here for the activity to drive directly; no binding expression
   * writes to it.
   */
  public final SxysPlayer playView;

  public final LinearLayout speakLl;

  public final ImageView talk2Iv;

  public final TextView talk2Tv;

  public final MyToolbar title;

  public final TextView tvMute;

  public final ImageView volumeSwitchIv;

  /**
   * mVm is written by the subclass setVm; getVm only reads it back and never triggers a rebind.
   */
  @Bindable
  protected DevicePlLiveModel mVm;

  /**
   * mView is only stored by the subclass setter; no binding expression reads it.
   */
  @Bindable
  protected View mView;

  /**
   * mClick is read at click time by the subclass dispatcher, so handlers see whichever ViewClick
   * is current when a view is tapped.
   */
  @Bindable
  protected DevicePlLiveActivity.ViewClick mClick;

  /**
   * The subclass passes the views in this exact parameter order after looking them up in its
   * bindings array. _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ActivityDevicePlLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout answerPreviewCl, View answerView, ConstraintLayout cameraMenuCl,
      LinearLayout closeLl, ImageView doorbellIv, TextView familyName, RelativeLayout functionRl,
      LinearLayout loadingLayout, LinearLayout muteLl, ImageView openLockIv,
      LinearLayout openLockLl, SxysPlayer playView, LinearLayout speakLl, ImageView talk2Iv,
      TextView talk2Tv, MyToolbar title, TextView tvMute, ImageView volumeSwitchIv) {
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
   * The implementation must store the value in mVm and request a rebind; getVm depends on that.
   */
  public abstract void setVm(DevicePlLiveModel vm);

  public DevicePlLiveModel getVm() {
    return mVm;
  }

  public abstract void setView(View view);

  public View getView() {
    return mView;
  }

  public abstract void setClick(DevicePlLiveActivity.ViewClick click);

  public DevicePlLiveActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent, so custom binding adapters come from whatever is
   * registered globally.
   */
  @NonNull
  public static ActivityDevicePlLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicePlLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when it is true, the inflated root is
    // added to root right away.
    return ViewDataBinding.<ActivityDevicePlLiveBinding>inflateInternal(inflater, R.layout.activity_device_pl_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevicePlLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicePlLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityDevicePlLiveBinding>inflateInternal(inflater, R.layout.activity_device_pl_live, null, false, component);
  }

  /**
   * Binds an already-inflated view, which must be the root of an activity_device_pl_live layout.
   */
  public static ActivityDevicePlLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicePlLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because the layout id selects this layout's concrete binding class.
    return (ActivityDevicePlLiveBinding)bind(component, view, R.layout.activity_device_pl_live);
  }
}
