/*
 * Abstract data-binding class for the lock_message_board layout. It holds a final reference to
 * each of the layout's eighteen views with IDs, one bindable view-model variable, and static
 * factories. Each inflate or bind overload without a component forwards DataBindingUtil's default
 * component to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind
 * with R.layout.lock_message_board. The subclass in LockMessageBoardBindingImpl passes the views
 * to the protected constructor and implements setVm.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.jaldezo.model_base.widget.MyAudioProgressView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.LockMessageBoardViewModel;
import com.jaldezo.module_device.view.VoiceRecordButton;

public abstract class LockMessageBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTv;

  @NonNull
  public final ShapeConstraintLayout clAudioView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivAudioProgress;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final MyAudioProgressView myAudioProgress;

  @NonNull
  public final VoiceRecordButton pressSpeak;

  @NonNull
  public final RelativeLayout rlInputType;

  @NonNull
  public final RelativeLayout rlTalk;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final ConstraintLayout sendLayout;

  @NonNull
  public final ProgressBar sendPb;

  @NonNull
  public final MyToolbar title;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final TextView voiceTv;

  /**
   * Holds the view model given to setVm; getVm returns it, and it stays null until a model is set.
   */
  @Bindable
  protected LockMessageBoardViewModel mVm;

  /**
   * Stores each view passed in, in the same order the subclass supplies them, so adding or
   * reordering a view means changing both argument lists together.
   */
  protected LockMessageBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTv, ShapeConstraintLayout clAudioView, ImageView imgType,
      ImageView ivAudioProgress, TextView messageCountTv, EditText messageEt,
      MyAudioProgressView myAudioProgress, VoiceRecordButton pressSpeak,
      RelativeLayout rlInputType, RelativeLayout rlTalk, ImageView sendIv,
      ConstraintLayout sendLayout, ProgressBar sendPb, MyToolbar title, TextView tvAudioDuration,
      TextView tvText, TextView updateTv, TextView voiceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTv = btnTv;
    this.clAudioView = clAudioView;
    this.imgType = imgType;
    this.ivAudioProgress = ivAudioProgress;
    this.messageCountTv = messageCountTv;
    this.messageEt = messageEt;
    this.myAudioProgress = myAudioProgress;
    this.pressSpeak = pressSpeak;
    this.rlInputType = rlInputType;
    this.rlTalk = rlTalk;
    this.sendIv = sendIv;
    this.sendLayout = sendLayout;
    this.sendPb = sendPb;
    this.title = title;
    this.tvAudioDuration = tvAudioDuration;
    this.tvText = tvText;
    this.updateTv = updateTv;
    this.voiceTv = voiceTv;
  }

  /**
   * Implemented by the subclass; in LockMessageBoardBindingImpl it only stores the model in mVm.
   */
  public abstract void setVm(@Nullable LockMessageBoardViewModel vm);

  @Nullable
  public LockMessageBoardViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates the layout into a new binding; with attachToRoot true the inflated view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LockMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockMessageBoardBinding>inflateInternal(inflater, R.layout.lock_message_board, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static LockMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout parameters come from a parent.
    return ViewDataBinding.<LockMessageBoardBinding>inflateInternal(inflater, R.layout.lock_message_board, null, false, component);
  }

  /**
   * Wraps a view already inflated from lock_message_board; the view passed in should be the
   * layout's root.
   */
  public static LockMessageBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockMessageBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LockMessageBoardBinding)bind(component, view, R.layout.lock_message_board);
  }
}
