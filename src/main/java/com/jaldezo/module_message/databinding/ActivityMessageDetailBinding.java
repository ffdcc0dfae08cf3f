/*
 * The constructor stores the located views as public final fields, and the static inflate and bind
 * methods build the binding for R.layout.activity_message_detail through ViewDataBinding. The view
 * model is kept in mVm and read back through getVm. setVm is abstract, so a subclass decides how a
 * new model is stored and whether it triggers a rebind.
 */
package com.jaldezo.module_message.databinding;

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

import cc.shinichi.library.view.photoview.PhotoView;

import com.qihoo.videocloud.view.QHVCTextureView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.model.MessageDetailViewModel;
import com.jaldezo.module_message.R;

/**
 * Base class for the activity_message_detail layout binding, holding 16 views. Its view model type
 * comes from the com.jaldezo.module_device package, not from this module.
 */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView idCurrTime;

  @NonNull
  public final TextView idTotalTime;

  @NonNull
  public final ImageView ivPlayRecord;

  @NonNull
  public final ImageView ivPlayRecordMute;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout layoutControlRecord;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final QHVCTextureView playView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekbarRecord;

  @NonNull
  public final MyToolbar topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout videoLayout;

  @Bindable
  protected MessageDetailViewModel mVm;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount goes to
   * ViewDataBinding and sets how many observable slots a subclass can register.
   */
  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idCurrTime, TextView idTotalTime, ImageView ivPlayRecord,
      ImageView ivPlayRecordMute, ImageView ivVideoBack, ImageView ivZoom,
      LinearLayout layoutControlRecord, PhotoView photoView, QHVCTextureView playView,
      ProgressBar progressBar, SeekBar seekbarRecord, MyToolbar topView, TextView tvContent,
      TextView tvTime, TextView tvTitle, ConstraintLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCurrTime = idCurrTime;
    this.idTotalTime = idTotalTime;
    this.ivPlayRecord = ivPlayRecord;
    this.ivPlayRecordMute = ivPlayRecordMute;
    this.ivVideoBack = ivVideoBack;
    this.ivZoom = ivZoom;
    this.layoutControlRecord = layoutControlRecord;
    this.photoView = photoView;
    this.playView = playView;
    this.progressBar = progressBar;
    this.seekbarRecord = seekbarRecord;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoLayout = videoLayout;
  }

  public abstract void setVm(@Nullable MessageDetailViewModel vm);

  @Nullable
  public MessageDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_message_detail with the given root and
    // attachToRoot; when attachToRoot is true, the layout is added to root.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // activity_message_detail.
    return (ActivityMessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }
}
