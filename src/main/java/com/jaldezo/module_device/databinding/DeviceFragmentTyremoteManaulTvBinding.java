/*
 * Declares the binding type for the manual TV remote layout: one public final field per id'd view,
 * all assigned once in the constructor from arguments the subclass casts out of its bindings
 * array, plus bindable slots for a view model and a click handler. The static inflate and bind
 * methods create or look up an instance for R.layout.device_fragment_tyremote_manaul_tv, with the
 * shorter overloads falling back to the default DataBindingComponent. Setters are abstract, so the
 * subclass decides which changes trigger a rebind.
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
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulTvViewModel;
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulTvActivity;

public abstract class DeviceFragmentTyremoteManaulTvBinding extends ViewDataBinding {
  /**
   * Every view field is set in the constructor and never reassigned, so it stays the instance that
   * was mapped when the layout was inflated or bound.
   */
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

  /**
   * MyToolbar is a widget from the model_base package, not a platform class; the subclass casts
   * slot 3 to it.
   */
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
  public final ImageView ivClocktime;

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

  @NonNull
  public final ImageView ivSetting;

  /**
   * The iv prefix here belongs to a TextView, not an ImageView, so code using this field must
   * treat it as text; ivSoundReduce is the same.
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

  /**
   * Like the sound fields above, this and ivTvChannelReduce are TextViews.
   */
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

  /**
   * Also a TextView despite the iv prefix.
   */
  @NonNull
  public final TextView ivTvNumber;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llHome;

  /**
   * A ConstraintLayout even with the ll prefix, as are llSound and llTvChannel.
   */
  @NonNull
  public final ConstraintLayout llIptvSound;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Typed ImageView although most ll fields are LinearLayout; llMute below is likewise an
   * ImageView.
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
  public final ConstraintLayout soundModeGroup;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMore;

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

  /**
   * Holds the last value given to setVm; getVm returns it, and no binding pass in the subclass
   * reads it.
   */
  @Bindable
  protected TuyaRemoteManaulTvViewModel mVm;

  /**
   * Read by the subclass's click callbacks at click time, so a handler set later still receives
   * clicks from listeners attached earlier.
   */
  @Bindable
  protected TuyaRemoteManaulTvActivity.ViewClick mClick;

  /**
   * Argument order must match the order the subclass passes its casts in; swapping two views of
   * the same type would still compile but put the wrong view in each field.
   */
  protected DeviceFragmentTyremoteManaulTvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addChannelIv, ImageView addSoundIv,
      ImageView addSoundIvProjector, ConstraintLayout clBottom, ConstraintLayout clCenter,
      ConstraintLayout clContent, ConstraintLayout clTop, MyToolbar deviceInfraredToolbar,
      TextView gearText, ImageView ivBack, ImageView ivBackgroundAssistedMode,
      ImageView ivBottomPic, ImageView ivClocktime, ImageView ivExit, ImageView ivHome,
      ImageView ivMenu, ImageView ivMore, ImageView ivMute, ImageView ivNum, ImageView ivOk,
      ImageView ivSetting, TextView ivSoundIncrease, TextView ivSoundReduce, ImageView ivSwitch,
      ImageView ivTopLeft, ImageView ivTopPic, ImageView ivTopRight, ImageView ivTv,
      TextView ivTvChannelIncrease, TextView ivTvChannelReduce, ImageView ivTvMore,
      TextView ivTvMoreText, ImageView ivTvNum, TextView ivTvNumber, LinearLayout llBack,
      LinearLayout llExit, LinearLayout llHome, ConstraintLayout llIptvSound, LinearLayout llMenu,
      ImageView llMore, LinearLayout llMoreProjector, ImageView llMute,
      LinearLayout llMuteProjector, LinearLayout llNum, ConstraintLayout llSound,
      LinearLayout llSwitch, LinearLayout llTv, ConstraintLayout llTvChannel,
      LinearLayout llTvMore, LinearLayout llTvNum, ImageView reduceChannelIv,
      ImageView reduceSoundIv, ImageView reduceSoundIvProjector, NestedScrollView scrollview,
      ConstraintLayout soundModeGroup, TextView tvBack, TextView tvChannel, TextView tvExit,
      TextView tvHome, TextView tvMenu, TextView tvMore, TextView tvMute, TextView tvNumber,
      TextView tvSound, TextView tvSwitch, TextView tvTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
    // passes zero.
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
    this.ivClocktime = ivClocktime;
    this.ivExit = ivExit;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivMute = ivMute;
    this.ivNum = ivNum;
    this.ivOk = ivOk;
    this.ivSetting = ivSetting;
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
    this.soundModeGroup = soundModeGroup;
    this.tvBack = tvBack;
    this.tvChannel = tvChannel;
    this.tvExit = tvExit;
    this.tvHome = tvHome;
    this.tvMenu = tvMenu;
    this.tvMore = tvMore;
    this.tvMute = tvMute;
    this.tvNumber = tvNumber;
    this.tvSound = tvSound;
    this.tvSwitch = tvSwitch;
    this.tvTv = tvTv;
  }

  /**
   * Implementations own the side effects: the subclass's setVm only stores, while setClick also
   * sets a dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable TuyaRemoteManaulTvViewModel vm);

  @Nullable
  public TuyaRemoteManaulTvViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable TuyaRemoteManaulTvActivity.ViewClick click);

  @Nullable
  public TuyaRemoteManaulTvActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceFragmentTyremoteManaulTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTyremoteManaulTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag and returns its
    // binding; with a null root nothing is attached.
    return ViewDataBinding.<DeviceFragmentTyremoteManaulTvBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_manaul_tv, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentTyremoteManaulTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTyremoteManaulTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<DeviceFragmentTyremoteManaulTvBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_manaul_tv, null, false, component);
  }

  public static DeviceFragmentTyremoteManaulTvBinding bind(@NonNull View view) {
    // Gets the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTyremoteManaulTvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned by ViewDataBinding.bind is cast to this type, so the view must come
    // from this layout for the cast to hold.
    return (DeviceFragmentTyremoteManaulTvBinding)bind(component, view, R.layout.device_fragment_tyremote_manaul_tv);
  }
}
