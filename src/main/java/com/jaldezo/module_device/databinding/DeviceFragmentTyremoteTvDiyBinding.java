/*
 * Binds the layout R.layout.device_fragment_tyremote_tv_diy to a typed object that holds one final
 * field per view with an id and a bindable TuyaRemoteTvDiyViewModel. Callers get an instance from
 * the static inflate or bind methods. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. A concrete subclass supplies setVm
 * and passes every view into the protected constructor, cast from its own lookup array. getVm
 * returns whatever setVm last stored, and null before any call.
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
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteTvDiyViewModel;

/**
 * Exposes each view as a public final field. Every field is assigned once in the constructor, so
 * callers reach views directly; the subclass decides which looked-up view goes into which field.
 */
public abstract class DeviceFragmentTyremoteTvDiyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addChannelIv;

  @NonNull
  public final ImageView addSoundIv;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MyToolbar deviceInfraredToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBottomPic;

  @NonNull
  public final ImageView ivLeft;

  /**
   * One of the two views that the subclass updates from the view model: its background switches
   * between a selected and an unselected menu drawable, following vm.getTv_menu().
   */
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivNumSoundIncrease;

  @NonNull
  public final ImageView ivNumSoundIncrease1;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivRight;

  /**
   * Declared as a TextView although its name begins with iv, as are ivSoundReduce,
   * ivTvChannelIncrease and ivTvChannelReduce; casting any of them to ImageView would fail at run
   * time.
   */
  @NonNull
  public final TextView ivSoundIncrease;

  @NonNull
  public final TextView ivSoundReduce;

  /**
   * The other view-model-driven view: its background follows vm.getTv_power(). It shows the
   * selected switch drawable when the flag is true, and the unselected one when it is false or
   * when no model is set.
   */
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTop;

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
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llIptvSound;

  @NonNull
  public final LinearLayout llIptvSoundAdd;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMute;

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
  public final ImageView reduceChannelIv;

  @NonNull
  public final ImageView reduceSoundIv;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChannel;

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
  public final TextView tvSoundIncrease;

  @NonNull
  public final TextView tvSoundIncrease1;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTv;

  /**
   * Written only through setVm. It stays null until then, in which case the subclass binds both
   * driven views as if their flags were false.
   */
  @Bindable
  protected TuyaRemoteTvDiyViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it is two in
   * DeviceFragmentTyremoteTvDiyBindingImpl, one for the menu flag and one for the power flag. Each
   * view argument arrives already cast from the subclass's binding array.
   */
  protected DeviceFragmentTyremoteTvDiyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addChannelIv, ImageView addSoundIv,
      ConstraintLayout clCenter, ConstraintLayout clTop, MyToolbar deviceInfraredToolbar,
      ImageView ivBack, ImageView ivBottom, ImageView ivBottomPic, ImageView ivLeft,
      ImageView ivMenu, ImageView ivMore, ImageView ivMute, ImageView ivNum,
      ImageView ivNumSoundIncrease, ImageView ivNumSoundIncrease1, ImageView ivOk,
      ImageView ivRight, TextView ivSoundIncrease, TextView ivSoundReduce, ImageView ivSwitch,
      ImageView ivTop, ImageView ivTopLeft, ImageView ivTopPic, ImageView ivTopRight,
      ImageView ivTv, TextView ivTvChannelIncrease, TextView ivTvChannelReduce,
      LinearLayout llBack, LinearLayout llIptvSound, LinearLayout llIptvSoundAdd,
      LinearLayout llMenu, LinearLayout llMore, LinearLayout llMute, LinearLayout llNum,
      ConstraintLayout llSound, LinearLayout llSwitch, LinearLayout llTv,
      ConstraintLayout llTvChannel, ImageView reduceChannelIv, ImageView reduceSoundIv,
      NestedScrollView scrollview, TextView tvBack, TextView tvChannel, TextView tvMenu,
      TextView tvMore, TextView tvMute, TextView tvNumber, TextView tvSound,
      TextView tvSoundIncrease, TextView tvSoundIncrease1, TextView tvSwitch, TextView tvTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChannelIv = addChannelIv;
    this.addSoundIv = addSoundIv;
    this.clCenter = clCenter;
    this.clTop = clTop;
    this.deviceInfraredToolbar = deviceInfraredToolbar;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivBottomPic = ivBottomPic;
    this.ivLeft = ivLeft;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivMute = ivMute;
    this.ivNum = ivNum;
    this.ivNumSoundIncrease = ivNumSoundIncrease;
    this.ivNumSoundIncrease1 = ivNumSoundIncrease1;
    this.ivOk = ivOk;
    this.ivRight = ivRight;
    this.ivSoundIncrease = ivSoundIncrease;
    this.ivSoundReduce = ivSoundReduce;
    this.ivSwitch = ivSwitch;
    this.ivTop = ivTop;
    this.ivTopLeft = ivTopLeft;
    this.ivTopPic = ivTopPic;
    this.ivTopRight = ivTopRight;
    this.ivTv = ivTv;
    this.ivTvChannelIncrease = ivTvChannelIncrease;
    this.ivTvChannelReduce = ivTvChannelReduce;
    this.llBack = llBack;
    this.llIptvSound = llIptvSound;
    this.llIptvSoundAdd = llIptvSoundAdd;
    this.llMenu = llMenu;
    this.llMore = llMore;
    this.llMute = llMute;
    this.llNum = llNum;
    this.llSound = llSound;
    this.llSwitch = llSwitch;
    this.llTv = llTv;
    this.llTvChannel = llTvChannel;
    this.reduceChannelIv = reduceChannelIv;
    this.reduceSoundIv = reduceSoundIv;
    this.scrollview = scrollview;
    this.tvBack = tvBack;
    this.tvChannel = tvChannel;
    this.tvMenu = tvMenu;
    this.tvMore = tvMore;
    this.tvMute = tvMute;
    this.tvNumber = tvNumber;
    this.tvSound = tvSound;
    this.tvSoundIncrease = tvSoundIncrease;
    this.tvSoundIncrease1 = tvSoundIncrease1;
    this.tvSwitch = tvSwitch;
    this.tvTv = tvTv;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so that both the menu
   * and the power backgrounds are recomputed.
   */
  public abstract void setVm(@Nullable TuyaRemoteTvDiyViewModel vm);

  @Nullable
  public TuyaRemoteTvDiyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeviceFragmentTyremoteTvDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component and forwards to the four-argument overload,
    // so the inflate call lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyremoteTvDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true. The explicit
    // type argument types the result, so no cast is needed here.
    return ViewDataBinding.<DeviceFragmentTyremoteTvDiyBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_tv_diy, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentTyremoteTvDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyremoteTvDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and gets no
    // layout parameters from a container; the caller must add it to a view tree.
    return ViewDataBinding.<DeviceFragmentTyremoteTvDiyBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_tv_diy, null, false, component);
  }

  public static DeviceFragmentTyremoteTvDiyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in, as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTyremoteTvDiyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.device_fragment_tyremote_tv_diy,
    // because that layout id is what picks the binding class.
    return (DeviceFragmentTyremoteTvDiyBinding)bind(component, view, R.layout.device_fragment_tyremote_tv_diy);
  }
}
