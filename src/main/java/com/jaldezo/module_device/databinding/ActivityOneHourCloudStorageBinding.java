/*
 * Gives typed access to the fourteen views of the activity_one_hour_cloud_storage layout, among
 * them a QHVCTextureView player surface, a record seek bar, a list and a buffering progress bar.
 * It also holds the bindable OneHourCloudStorageViewModel and
 * OneHourCloudStorageActivity.ViewClick. The static inflate and bind methods create instances for
 * this layout id through ViewDataBinding, and the short overloads supply the default binding
 * component. The abstract setters leave the rebind logic to the concrete subclass.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qihoo.videocloud.view.QHVCTextureView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.OneHourCloudStorageViewModel;
import com.jaldezo.module_device.ui.activity.OneHourCloudStorageActivity;

public abstract class ActivityOneHourCloudStorageBinding extends ViewDataBinding {
  /**
   * The root of the layout; the subclass takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Its text follows vm.playTime, and idTotalTime follows vm.totalTime, both set in the subclass's
   * executeBindings.
   */
  @NonNull
  public final TextView idCurrTime;

  @NonNull
  public final TextView idTotalTime;

  @NonNull
  public final ImageView ivPlayRecord;

  @NonNull
  public final ImageView ivPlayRecordMute;

  @NonNull
  public final ImageView ivPlayerMidBtn;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout layoutControlRecord;

  @NonNull
  public final QHVCTextureView playView;

  /**
   * Driven by the view model. Its progress follows vm.bufferingValue and its visibility follows
   * vm.isBuffering.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SeekBar seekbarRecord;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Read by the subclass when bindings run. While it is null, the bound views get null text,
   * progress 0 and GONE.
   */
  @Bindable
  protected OneHourCloudStorageViewModel mVm;

  /**
   * Only stored. The subclass setter neither marks a dirty bit nor requests a rebind.
   */
  @Bindable
  protected OneHourCloudStorageActivity.ViewClick mViewClick;

  /**
   * The view arguments follow the order of the field declarations, matching the positional casts
   * in the subclass constructor. Swapping two arguments of the same type, such as two ImageViews,
   * would still compile but would wire the wrong view.
   */
  protected ActivityOneHourCloudStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, TextView idCurrTime, TextView idTotalTime,
      ImageView ivPlayRecord, ImageView ivPlayRecordMute, ImageView ivPlayerMidBtn, ImageView ivZoom,
      LinearLayout layoutControlRecord, QHVCTextureView playView, ProgressBar progressBar,
      RecyclerView rvList, SeekBar seekbarRecord, MyToolbar toolbar, ConstraintLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.idCurrTime = idCurrTime;
    this.idTotalTime = idTotalTime;
    this.ivPlayRecord = ivPlayRecord;
    this.ivPlayRecordMute = ivPlayRecordMute;
    this.ivPlayerMidBtn = ivPlayerMidBtn;
    this.ivZoom = ivZoom;
    this.layoutControlRecord = layoutControlRecord;
    this.playView = playView;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.seekbarRecord = seekbarRecord;
    this.toolbar = toolbar;
    this.videoLayout = videoLayout;
  }

  public abstract void setVm(@Nullable OneHourCloudStorageViewModel vm);

  @Nullable
  public OneHourCloudStorageViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented in the subclass as a plain field store.
   */
  public abstract void setViewClick(@Nullable OneHourCloudStorageActivity.ViewClick viewClick);

  @Nullable
  public OneHourCloudStorageActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ActivityOneHourCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply layout params without the tree being added to it; the
    // caller attaches getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is not supposed to be called by the apps.
   */
  @NonNull
  @Deprecated
  public static ActivityOneHourCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneHourCloudStorageBinding>inflateInternal(inflater, R.layout.activity_one_hour_cloud_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneHourCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is not supposed to be called by the apps.
   */
  @NonNull
  @Deprecated
  public static ActivityOneHourCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it has no parent layout params until it is
    // attached.
    return ViewDataBinding.<ActivityOneHourCloudStorageBinding>inflateInternal(inflater, R.layout.activity_one_hour_cloud_storage, null, false, component);
  }

  @NonNull
  public static ActivityOneHourCloudStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is not supposed to be called by the apps.
   */
  @NonNull
  @Deprecated
  public static ActivityOneHourCloudStorageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_one_hour_cloud_storage, the
    // layout id passed to bind.
    return (ActivityOneHourCloudStorageBinding)bind(component, view, R.layout.activity_one_hour_cloud_storage);
  }
}
