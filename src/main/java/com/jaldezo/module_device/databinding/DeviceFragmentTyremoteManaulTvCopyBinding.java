/*
 * Holds typed references to the id-bearing views of the device_fragment_tyremote_manaul_tv_copy
 * layout, plus one bindable view model slot. Callers get an instance through the static inflate or
 * bind factories, which pass the layout resource to the data binding runtime. That runtime builds
 * the concrete subclass, which fills every final field once through the protected constructor. The
 * view model is read back with getVm, while storing it is left to the subclass's setVm.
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

public abstract class DeviceFragmentTyremoteManaulTvCopyBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set exactly once by the constructor, so each always points
   * to the same view object for the life of this binding and no lookup by id happens at access
   * time.
   */
  @NonNull
  public final ImageView addChannelIv;

  @NonNull
  public final ImageView addSoundIv;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Declared with the project's own MyToolbar type, so the view at this id must be that class for
   * the subclass's cast to succeed.
   */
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
   * Despite the iv prefix, this field and ivSoundReduce, ivTvChannelIncrease and ivTvChannelReduce
   * are TextView instances; the ImageView counterparts are addSoundIv, reduceSoundIv, addChannelIv
   * and reduceChannelIv.
   */
  @NonNull
  public final TextView ivSoundIncrease;

  @NonNull
  public final TextView ivSoundReduce;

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

  /**
   * llSound and llTvChannel are ConstraintLayouts, unlike the other ll fields, which are
   * LinearLayouts; code that casts these views or builds layout params for their children must use
   * the ConstraintLayout types.
   */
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
  public final TextView tvDismatch;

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
  public final TextView tvSoundIncrease;

  @NonNull
  public final TextView tvSoundIncrease1;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTv;

  @Bindable
  protected TuyaRemoteManaulTvViewModel mVm;

  /**
   * Views are matched to fields purely by position, so the subclass must pass them in exactly this
   * order; inserting or reordering a parameter shifts every later argument into the wrong field.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DeviceFragmentTyremoteManaulTvCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addChannelIv, ImageView addSoundIv,
      ConstraintLayout clBottom, ConstraintLayout clCenter, ConstraintLayout clTop,
      MyToolbar deviceInfraredToolbar, ImageView ivBack, ImageView ivBottom,
      ImageView ivBottomPic, ImageView ivLeft, ImageView ivMenu, ImageView ivMore,
      ImageView ivMute, ImageView ivNum, ImageView ivNumSoundIncrease,
      ImageView ivNumSoundIncrease1, ImageView ivOk, ImageView ivRight, TextView ivSoundIncrease,
      TextView ivSoundReduce, ImageView ivSwitch, ImageView ivTop, ImageView ivTopLeft,
      ImageView ivTopPic, ImageView ivTopRight, ImageView ivTv, TextView ivTvChannelIncrease,
      TextView ivTvChannelReduce, LinearLayout llBack, LinearLayout llIptvSound,
      LinearLayout llIptvSoundAdd, LinearLayout llMenu, LinearLayout llMore, LinearLayout llMute,
      LinearLayout llNum, ConstraintLayout llSound, LinearLayout llSwitch, LinearLayout llTv,
      ConstraintLayout llTvChannel, ImageView reduceChannelIv, ImageView reduceSoundIv,
      NestedScrollView scrollview, TextView tvBack, TextView tvChannel, TextView tvDismatch,
      TextView tvMatch, TextView tvMenu, TextView tvMore, TextView tvMoreP, TextView tvMute,
      TextView tvNumber, TextView tvSound, TextView tvSoundIncrease, TextView tvSoundIncrease1,
      TextView tvSwitch, TextView tvTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChannelIv = addChannelIv;
    this.addSoundIv = addSoundIv;
    this.clBottom = clBottom;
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
    this.tvDismatch = tvDismatch;
    this.tvMatch = tvMatch;
    this.tvMenu = tvMenu;
    this.tvMore = tvMore;
    this.tvMoreP = tvMoreP;
    this.tvMute = tvMute;
    this.tvNumber = tvNumber;
    this.tvSound = tvSound;
    this.tvSoundIncrease = tvSoundIncrease;
    this.tvSoundIncrease1 = tvSoundIncrease1;
    this.tvSwitch = tvSwitch;
    this.tvTv = tvTv;
  }

  /**
   * Implemented by the subclass, which alone decides whether storing the model also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable TuyaRemoteManaulTvViewModel vm);

  @Nullable
  public TuyaRemoteManaulTvViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default binding component; pass attachToRoot false when the caller will add
   * the returned root view to its container itself.
   */
  @NonNull
  public static DeviceFragmentTyremoteManaulTvCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyremoteManaulTvCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout resource and creates the binding class registered for it;
    // the type argument only fixes the declared return type.
    return ViewDataBinding.<DeviceFragmentTyremoteManaulTvCopyBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_manaul_tv_copy, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentTyremoteManaulTvCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout attributes on the layout's root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyremoteManaulTvCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached from any
    // hierarchy.
    return ViewDataBinding.<DeviceFragmentTyremoteManaulTvCopyBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_manaul_tv_copy, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must be the root of
   * this layout.
   */
  public static DeviceFragmentTyremoteManaulTvCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTyremoteManaulTvCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the runtime for the binding registered for this layout id over the given view and casts
    // the result to this type.
    return (DeviceFragmentTyremoteManaulTvCopyBinding)bind(component, view, R.layout.device_fragment_tyremote_manaul_tv_copy);
  }
}
