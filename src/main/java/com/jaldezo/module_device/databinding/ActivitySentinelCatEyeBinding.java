/*
 * Declares typed handles to every view of the sentinel cat-eye layout and two bindable variables,
 * the activity's ViewClick handler and a SentinelCatEyeViewModel, plus static factories that
 * inflate or bind that layout. Each factory resolves through ViewDataBinding with
 * R.layout.activity_sentinel_cat_eye and returns the concrete subclass, which passes the mapped
 * views to the constructor here in a fixed order. Callers inflate or bind, then supply the
 * variables through the abstract setters and read them back through the getters. The views span a
 * blurred purchase panel, a QHVCTextureView video surface with loading animation and playback
 * controls, a list, a toolbar and text labels.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.qihoo.videocloud.view.QHVCTextureView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.SentinelCatEyeViewModel;
import com.jaldezo.module_device.ui.activity.SentinelCatEyeActivity;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivitySentinelCatEyeBinding extends ViewDataBinding {
  /**
   * A BlurView from the blurview library, so this container is a panel that renders a blur of the
   * content behind it.
   */
  @NonNull
  public final BlurView buyLl;

  @NonNull
  public final ImageView buyServer;

  @NonNull
  public final ConstraintLayout clArrow;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clSubTltle;

  @NonNull
  public final TextView cloundVipTv;

  @NonNull
  public final TextView expiredTv;

  /**
   * A Space takes up layout room without drawing anything, so this field is usable for positioning
   * only.
   */
  @NonNull
  public final Space guidelineBeginOfContext;

  @NonNull
  public final ImageView ivArrowBg;

  @NonNull
  public final ImageView ivArrowLine;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivPlayRecord;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivZoom;

  /**
   * A Lottie animation view, played and stopped through its own API.
   */
  @NonNull
  public final LottieAnimationView lavVideoLoading;

  @NonNull
  public final LinearLayout layoutControlRecord;

  @NonNull
  public final LinearLayout llNoVideo;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final TextView payTv;

  /**
   * Video surface from the QHVC video cloud library; its field name starts with a lowercase q
   * followed by capitals, so it must be referenced exactly as qHVCTextureView.
   */
  @NonNull
  public final QHVCTextureView qHVCTextureView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout showCl;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvDateShow;

  @NonNull
  public final TextView tvPlayerTime;

  @NonNull
  public final TextView tvTitleCloudStorage;

  @NonNull
  public final TextView tvTitleSentinelCatEye;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Written by the subclass's setViewClick and read by getViewClick; nothing in this class invokes
   * it.
   */
  @Bindable
  protected SentinelCatEyeActivity.ViewClick mViewClick;

  /**
   * Written by the subclass's setVm and read by getVm.
   */
  @Bindable
  protected SentinelCatEyeViewModel mVm;

  /**
   * Parameters follow the fields' names in character order, uppercase before lowercase, which is
   * why clSubTltle comes before cloundVipTv. Many share a type (seven ImageViews, eight TextViews,
   * four ConstraintLayouts, three LinearLayouts), so an out-of-order argument still compiles but
   * binds the wrong view; the subclass's casts must match this list exactly.
   */
  protected ActivitySentinelCatEyeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView buyLl, ImageView buyServer, ConstraintLayout clArrow,
      ConstraintLayout clParent, ConstraintLayout clSubTltle, TextView cloundVipTv, TextView expiredTv,
      Space guidelineBeginOfContext, ImageView ivArrowBg, ImageView ivArrowLine, ImageView ivDiamond,
      ImageView ivPlayRecord, ImageView ivPlayer, ImageView ivZoom,
      LottieAnimationView lavVideoLoading, LinearLayout layoutControlRecord, LinearLayout llNoVideo,
      LinearLayout llPlayer, TextView payTv, QHVCTextureView qHVCTextureView, RecyclerView rvList,
      ConstraintLayout showCl, MyToolbar toolbar, TextView tvArrow, TextView tvDateShow,
      TextView tvPlayerTime, TextView tvTitleCloudStorage, TextView tvTitleSentinelCatEye,
      TextView tvTotalTime) {
    // The superclass keeps the component, root and local field count before any view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyLl = buyLl;
    this.buyServer = buyServer;
    this.clArrow = clArrow;
    this.clParent = clParent;
    this.clSubTltle = clSubTltle;
    this.cloundVipTv = cloundVipTv;
    this.expiredTv = expiredTv;
    this.guidelineBeginOfContext = guidelineBeginOfContext;
    this.ivArrowBg = ivArrowBg;
    this.ivArrowLine = ivArrowLine;
    this.ivDiamond = ivDiamond;
    this.ivPlayRecord = ivPlayRecord;
    this.ivPlayer = ivPlayer;
    this.ivZoom = ivZoom;
    this.lavVideoLoading = lavVideoLoading;
    this.layoutControlRecord = layoutControlRecord;
    this.llNoVideo = llNoVideo;
    this.llPlayer = llPlayer;
    this.payTv = payTv;
    this.qHVCTextureView = qHVCTextureView;
    this.rvList = rvList;
    this.showCl = showCl;
    this.toolbar = toolbar;
    this.tvArrow = tvArrow;
    this.tvDateShow = tvDateShow;
    this.tvPlayerTime = tvPlayerTime;
    this.tvTitleCloudStorage = tvTitleCloudStorage;
    this.tvTitleSentinelCatEye = tvTitleSentinelCatEye;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Implemented by the subclass; whether setting it refreshes any view depends on that
   * implementation.
   */
  public abstract void setViewClick(@Nullable SentinelCatEyeActivity.ViewClick viewClick);

  public abstract void setVm(@Nullable SentinelCatEyeViewModel vm);

  @Nullable
  public SentinelCatEyeViewModel getVm() {
    return mVm;
  }

  @Nullable
  public SentinelCatEyeActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ActivitySentinelCatEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentinelCatEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and added only when attachToRoot is true.
    return ViewDataBinding.<ActivitySentinelCatEyeBinding>inflateInternal(inflater, R.layout.activity_sentinel_cat_eye, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySentinelCatEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentinelCatEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied and the caller must attach
    // the returned root.
    return ViewDataBinding.<ActivitySentinelCatEyeBinding>inflateInternal(inflater, R.layout.activity_sentinel_cat_eye, null, false, component);
  }

  public static ActivitySentinelCatEyeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySentinelCatEyeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from this layout id; the cast expects the view to have been
    // inflated from activity_sentinel_cat_eye.
    return (ActivitySentinelCatEyeBinding)bind(component, view, R.layout.activity_sentinel_cat_eye);
  }
}
