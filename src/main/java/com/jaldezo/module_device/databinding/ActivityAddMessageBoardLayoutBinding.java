/*
 * Declares the ten views of the add-message-board layout as public final fields. The layout has no
 * bindable variables, so this binding only locates views. The static inflate and bind methods
 * create or attach it for R.layout.activity_add_message_board_layout through ViewDataBinding, with
 * the default component unless one is passed.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.jaldezo.model_base.widget.MyAudioProgressView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.view.VoiceRecordButton;

/**
 * Callers reach the views through these fields. The concrete binding for the layout is produced by
 * the data binding machinery.
 */
public abstract class ActivityAddMessageBoardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clAudioContainer;

  @NonNull
  public final ShapeConstraintLayout clAudioView;

  @NonNull
  public final ImageView ivAudioProgress;

  @NonNull
  public final ShapeLinearLayout listView;

  @NonNull
  public final MyAudioProgressView myAudioProgress;

  @NonNull
  public final VoiceRecordButton pressSpeak;

  @NonNull
  public final ShapeRecyclerView rcAddVoiceType;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvAudioMsgTitle;

  /**
   * Stores each view handed over by the subclass after it maps the layout. _localFieldCount goes
   * to the base class, which uses it to size its observer registrations.
   */
  protected ActivityAddMessageBoardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clAudioContainer,
      ShapeConstraintLayout clAudioView, ImageView ivAudioProgress, ShapeLinearLayout listView,
      MyAudioProgressView myAudioProgress, VoiceRecordButton pressSpeak,
      ShapeRecyclerView rcAddVoiceType, MyToolbar toolbar, TextView tvAudioDuration,
      TextView tvAudioMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudioContainer = clAudioContainer;
    this.clAudioView = clAudioView;
    this.ivAudioProgress = ivAudioProgress;
    this.listView = listView;
    this.myAudioProgress = myAudioProgress;
    this.pressSpeak = pressSpeak;
    this.rcAddVoiceType = rcAddVoiceType;
    this.toolbar = toolbar;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioMsgTitle = tvAudioMsgTitle;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityAddMessageBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMessageBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityAddMessageBoardLayoutBinding>inflateInternal(inflater, R.layout.activity_add_message_board_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMessageBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMessageBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityAddMessageBoardLayoutBinding>inflateInternal(inflater, R.layout.activity_add_message_board_layout, null, false, component);
  }

  public static ActivityAddMessageBoardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMessageBoardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast fails if the view comes from a
    // different layout.
    return (ActivityAddMessageBoardLayoutBinding)bind(component, view, R.layout.activity_add_message_board_layout);
  }
}
