/*
 * Holds typed references to every view with an ID in the device_fragment_tyremote_manaul_studytv
 * layout, plus a bindable view model slot. A concrete subclass finds the views and passes them to
 * the protected constructor, which only stores them. Callers get an instance from the static
 * inflate and bind methods. Each overload either supplies DataBindingUtil's default binding
 * component and delegates, or hands this layout's resource id to ViewDataBinding, which builds the
 * subclass for that layout.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulStudyTvViewModel;

/**
 * Abstract, so callers see only these fields and methods; the dirty-flag and rebind logic lives in
 * the subclass returned by inflate and bind.
 */
public abstract class DeviceFragmentTyremoteManaulStudytvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addChannelIv;

  @NonNull
  public final ImageView addSoundIv;

  @NonNull
  public final ImageView addSoundIvProjector;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MyToolbar deviceInfraredToolbar;

  @NonNull
  public final TextView gearText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackgroundAssistedMode;

  @NonNull
  public final ImageView ivBottomPic;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivOk;

  /**
   * Despite the iv prefix this field is a TextView, as are ivSoundReduce, ivTvChannelIncrease,
   * ivTvChannelReduce, ivTvMoreText and ivTvNumber, so code must not cast them to ImageView.
   */
  @NonNull
  public final TextView ivSoundIncrease;

  @NonNull
  public final TextView ivSoundReduce;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopPic;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivTv;

  @NonNull
  public final TextView ivTvChannelIncrease;

  @NonNull
  public final TextView ivTvChannelReduce;

  @NonNull
  public final ImageView ivTvMore;

  @NonNull
  public final TextView ivTvMoreText;

  @NonNull
  public final ImageView ivTvNum;

  @NonNull
  public final TextView ivTvNumber;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llHome;

  /**
   * llIptvSound is a ConstraintLayout, as are llSound and llTvChannel, while most other ll fields
   * are LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llIptvSound;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * llMore and llMute are ImageViews, not layouts; the LinearLayout fields with similar names are
   * llMoreProjector and llMuteProjector.
   */
  @NonNull
  public final ImageView llMore;

  @NonNull
  public final LinearLayout llMoreProjector;

  @NonNull
  public final ImageView llMute;

  @NonNull
  public final LinearLayout llMuteProjector;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final ConstraintLayout llSound;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final ConstraintLayout llTvChannel;

  @NonNull
  public final LinearLayout llTvMore;

  @NonNull
  public final LinearLayout llTvNum;

  @NonNull
  public final ImageView reduceChannelIv;

  @NonNull
  public final ImageView reduceSoundIv;

  @NonNull
  public final ImageView reduceSoundIvProjector;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ConstraintLayout soundModeChannel;

  @NonNull
  public final ConstraintLayout soundModeGroup;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDismatch;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreP;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTv;

  @Bindable
  protected TuyaRemoteManaulStudyTvViewModel mVm;

  /**
   * Only stores the views. The parameter order must match the argument order in the subclass
   * constructor, which casts entries of its bindings array to these types. Reordering one side
   * assigns the wrong view when the types match, or throws ClassCastException when they differ.
   */
  protected DeviceFragmentTyremoteManaulStudytvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addChannelIv, ImageView addSoundIv,
      ImageView addSoundIvProjector, ConstraintLayout clBottom, ConstraintLayout clCenter,
      ConstraintLayout clContent, ConstraintLayout clTop, MyToolbar deviceInfraredToolbar,
      TextView gearText, ImageView ivBack, ImageView ivBackgroundAssistedMode,
      ImageView ivBottomPic, ImageView ivCheck, ImageView ivExit, ImageView ivHome,
      ImageView ivMenu, ImageView ivMore, ImageView ivMute, ImageView ivNum, ImageView ivOk,
      TextView ivSoundIncrease, TextView ivSoundReduce, ImageView ivSwitch, ImageView ivTopLeft,
      ImageView ivTopPic, ImageView ivTopRight, ImageView ivTv, TextView ivTvChannelIncrease,
      TextView ivTvChannelReduce, ImageView ivTvMore, TextView ivTvMoreText, ImageView ivTvNum,
      TextView ivTvNumber, LinearLayout llBack, LinearLayout llExit, LinearLayout llHome,
      ConstraintLayout llIptvSound, LinearLayout llMenu, ImageView llMore,
      LinearLayout llMoreProjector, ImageView llMute, LinearLayout llMuteProjector,
      LinearLayout llNum, ConstraintLayout llSound, LinearLayout llSwitch, LinearLayout llTv,
      ConstraintLayout llTvChannel, LinearLayout llTvMore, LinearLayout llTvNum,
      ImageView reduceChannelIv, ImageView reduceSoundIv, ImageView reduceSoundIvProjector,
      NestedScrollView scrollview, ConstraintLayout soundModeChannel,
      ConstraintLayout soundModeGroup, TextView tvBack, TextView tvChannel, TextView tvDismatch,
      TextView tvExit, TextView tvHome, TextView tvMatch, TextView tvMenu, TextView tvMore,
      TextView tvMoreP, TextView tvMute, TextView tvNumber, TextView tvSound, TextView tvSwitch,
      TextView tvTv) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addChannelIv = addChannelIv;
    this.addSoundIv = addSoundIv;
    this.addSoundIvProjector = addSoundIvProjector;
    this.clBottom = clBottom;
    this.clCenter = clCenter;
    this.clContent = clContent;
    this.clTop = clTop;
    this.deviceInfraredToolbar = deviceInfraredToolbar;
    this.gearText = gearText;
    this.ivBack = ivBack;
    this.ivBackgroundAssistedMode = ivBackgroundAssistedMode;
    this.ivBottomPic = ivBottomPic;
    this.ivCheck = ivCheck;
    this.ivExit = ivExit;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivMute = ivMute;
    this.ivNum = ivNum;
    this.ivOk = ivOk;
    this.ivSoundIncrease = ivSoundIncrease;
    this.ivSoundReduce = ivSoundReduce;
    this.ivSwitch = ivSwitch;
    this.ivTopLeft = ivTopLeft;
    this.ivTopPic = ivTopPic;
    this.ivTopRight = ivTopRight;
    this.ivTv = ivTv;
    this.ivTvChannelIncrease = ivTvChannelIncrease;
    this.ivTvChannelReduce = ivTvChannelReduce;
    this.ivTvMore = ivTvMore;
    this.ivTvMoreText = ivTvMoreText;
    this.ivTvNum = ivTvNum;
    this.ivTvNumber = ivTvNumber;
    this.llBack = llBack;
    this.llExit = llExit;
    this.llHome = llHome;
    this.llIptvSound = llIptvSound;
    this.llMenu = llMenu;
    this.llMore = llMore;
    this.llMoreProjector = llMoreProjector;
    this.llMute = llMute;
    this.llMuteProjector = llMuteProjector;
    this.llNum = llNum;
    this.llSound = llSound;
    this.llSwitch = llSwitch;
    this.llTv = llTv;
    this.llTvChannel = llTvChannel;
    this.llTvMore = llTvMore;
    this.llTvNum = llTvNum;
    this.reduceChannelIv = reduceChannelIv;
    this.reduceSoundIv = reduceSoundIv;
    this.reduceSoundIvProjector = reduceSoundIvProjector;
    this.scrollview = scrollview;
    this.soundModeChannel = soundModeChannel;
    this.soundModeGroup = soundModeGroup;
    this.tvBack = tvBack;
    this.tvChannel = tvChannel;
    this.tvDismatch = tvDismatch;
    this.tvExit = tvExit;
    this.tvHome = tvHome;
    this.tvMatch = tvMatch;
    this.tvMenu = tvMenu;
    this.tvMore = tvMore;
    this.tvMoreP = tvMoreP;
    this.tvMute = tvMute;
    this.tvNumber = tvNumber;
    this.tvSound = tvSound;
    this.tvSwitch = tvSwitch;
    this.tvTv = tvTv;
  }

  /**
   * Implemented by the subclass, which writes the model into mVm.
   */
  public abstract void setVm(TuyaRemoteManaulStudyTvViewModel vm);

  /**
   * Returns whatever setVm stored, or null if setVm was never called.
   */
  public TuyaRemoteManaulStudyTvViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which stays null unless the app
   * sets one.
   */
  @NonNull
  public static DeviceFragmentTyremoteManaulStudytvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to inflateInternal, which inflates it with the LayoutInflater
   * and binds the result; root supplies layout params and, when attachToRoot is true, becomes the
   * parent.
   */
  @Deprecated
  @NonNull
  public static DeviceFragmentTyremoteManaulStudytvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentTyremoteManaulStudytvBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_manaul_studytv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * params until it is added somewhere.
   */
  @NonNull
  public static DeviceFragmentTyremoteManaulStudytvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyremoteManaulStudytvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentTyremoteManaulStudytvBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_manaul_studytv, null, false, component);
  }

  /**
   * For a view already inflated from this layout; binds it using the default component.
   */
  public static DeviceFragmentTyremoteManaulStudytvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the ViewDataBinding helper with this layout's id and casts the generic result
   * back to this type.
   */
  @Deprecated
  public static DeviceFragmentTyremoteManaulStudytvBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceFragmentTyremoteManaulStudytvBinding)bind(component, view, R.layout.device_fragment_tyremote_manaul_studytv);
  }
}
