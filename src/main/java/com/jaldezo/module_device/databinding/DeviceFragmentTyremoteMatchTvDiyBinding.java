/*
 * Holds typed references to the views of the device_fragment_tyremote_match_tv_diy layout, plus a
 * bindable TuyaRemoteMatchTvDiyViewModel slot. A concrete subclass finds each view, passes them
 * all to the protected constructor in its fixed parameter order, and implements setVm. The static
 * inflate methods pass the layout id to ViewDataBinding.inflateInternal. The bind methods attach
 * to a root of that layout that is already inflated. The overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent(). After inflation, callers read the public
 * final view fields directly and supply the view model through setVm.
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
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteMatchTvDiyViewModel;

/**
 * Abstract, so that finding the views and storing the view model are left to a subclass; this
 * class only declares the fields and the factory methods.
 */
public abstract class DeviceFragmentTyremoteMatchTvDiyBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, from the argument in the same
     * position.
     */
    @NonNull
    public final ImageView addChannelIv;
    @NonNull
    public final ImageView addSoundIv;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ConstraintLayout clCenter;
    @NonNull
    public final ConstraintLayout clRightNum;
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
    /**
     * The 1 suffix separates this second increase icon from ivNumSoundIncrease; the view id behind
     * it is iv_num_sound_increase_, ending in an underscore.
     */
    @NonNull
    public final ImageView ivNumSoundIncrease1;
    @NonNull
    public final ImageView ivOk;
    @NonNull
    public final ImageView ivRight;
    /**
     * Declared as a TextView despite the iv prefix, so ImageView calls such as setImageResource
     * are not available on it; ivSoundReduce, ivTvChannelIncrease and ivTvChannelReduce are
     * TextViews as well.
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
     * llSound and llTvChannel are ConstraintLayouts, not LinearLayouts, despite the ll prefix, so
     * LinearLayout-specific calls do not apply to them.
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
    public final TextView tvMenu;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvMoreP;
    @NonNull
    public final TextView tvMoreSave;
    @NonNull
    public final TextView tvMute;
    @NonNull
    public final TextView tvNum0;
    @NonNull
    public final TextView tvNum1;
    @NonNull
    public final TextView tvNum2;
    @NonNull
    public final TextView tvNum3;
    @NonNull
    public final TextView tvNum4;
    @NonNull
    public final TextView tvNum5;
    @NonNull
    public final TextView tvNum6;
    @NonNull
    public final TextView tvNum7;
    @NonNull
    public final TextView tvNum8;
    @NonNull
    public final TextView tvNum9;
    @NonNull
    public final TextView tvNumClear;
    @NonNull
    public final TextView tvNumNosound;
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
     * Protected so the subclass's setVm can write it; it stays null until setVm is called, and
     * getVm reads it back.
     */
    @Bindable
    protected TuyaRemoteMatchTvDiyViewModel mVm;

    /**
     * The subclass passes views by position, so this parameter order is a contract with that call;
     * swapping two parameters of the same type would still compile but would bind the wrong views
     * to the fields.
     */
    protected DeviceFragmentTyremoteMatchTvDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ImageView addChannelIv, ImageView addSoundIv, ConstraintLayout cl,
                                                      ConstraintLayout clCenter, ConstraintLayout clRightNum,
                                                      ConstraintLayout clTop, MyToolbar deviceInfraredToolbar,
                                                      ImageView ivBack, ImageView ivBottom, ImageView ivBottomPic,
                                                      ImageView ivLeft, ImageView ivMenu, ImageView ivMore, ImageView ivMute,
                                                      ImageView ivNum, ImageView ivNumSoundIncrease,
                                                      ImageView ivNumSoundIncrease1, ImageView ivOk, ImageView ivRight,
                                                      TextView ivSoundIncrease, TextView ivSoundReduce, ImageView ivSwitch,
                                                      ImageView ivTop, ImageView ivTopLeft, ImageView ivTopPic,
                                                      ImageView ivTopRight, ImageView ivTv, TextView ivTvChannelIncrease,
                                                      TextView ivTvChannelReduce, LinearLayout llBack,
                                                      LinearLayout llIptvSound, LinearLayout llIptvSoundAdd,
                                                      LinearLayout llMenu, LinearLayout llMore, LinearLayout llMute,
                                                      LinearLayout llNum, ConstraintLayout llSound, LinearLayout llSwitch,
                                                      LinearLayout llTv, ConstraintLayout llTvChannel, ImageView reduceChannelIv,
                                                      ImageView reduceSoundIv, NestedScrollView scrollview, TextView tvBack,
                                                      TextView tvChannel, TextView tvMenu, TextView tvMore, TextView tvMoreP,
                                                      TextView tvMoreSave, TextView tvMute, TextView tvNum0, TextView tvNum1,
                                                      TextView tvNum2, TextView tvNum3, TextView tvNum4, TextView tvNum5,
                                                      TextView tvNum6, TextView tvNum7, TextView tvNum8, TextView tvNum9,
                                                      TextView tvNumClear, TextView tvNumNosound, TextView tvNumber,
                                                      TextView tvSound, TextView tvSoundIncrease, TextView tvSoundIncrease1,
                                                      TextView tvSwitch, TextView tvTv) {
        // _localFieldCount tells the base class how many observable local fields to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addChannelIv = addChannelIv;
        this.addSoundIv = addSoundIv;
        this.cl = cl;
        this.clCenter = clCenter;
        this.clRightNum = clRightNum;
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
        this.tvMoreP = tvMoreP;
        this.tvMoreSave = tvMoreSave;
        this.tvMute = tvMute;
        this.tvNum0 = tvNum0;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvNum6 = tvNum6;
        this.tvNum7 = tvNum7;
        this.tvNum8 = tvNum8;
        this.tvNum9 = tvNum9;
        this.tvNumClear = tvNumClear;
        this.tvNumNosound = tvNumNosound;
        this.tvNumber = tvNumber;
        this.tvSound = tvSound;
        this.tvSoundIncrease = tvSoundIncrease;
        this.tvSoundIncrease1 = tvSoundIncrease1;
        this.tvSwitch = tvSwitch;
        this.tvTv = tvTv;
    }

    /**
     * Returns null until a view model has been set, and again after setVm(null).
     */
    public TuyaRemoteMatchTvDiyViewModel getVm() {
        return mVm;
    }

    /**
     * Accepts null, which clears the stored view model.
     */
    public abstract void setVm(@Nullable TuyaRemoteMatchTvDiyViewModel vm);

    /**
     * With attachToRoot false, root only supplies layout params for the inflated view; with true,
     * the inflated view is also added to root.
     */
    @NonNull
    public static DeviceFragmentTyremoteMatchTvDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentTyremoteMatchTvDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Ties this binding class to device_fragment_tyremote_match_tv_diy by passing that layout
        // id directly.
        return ViewDataBinding.<DeviceFragmentTyremoteMatchTvDiyBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_match_tv_diy, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentTyremoteMatchTvDiyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached and gets no layout params from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentTyremoteMatchTvDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, which is the same path as the overload above,
        // just without a parent.
        return ViewDataBinding.<DeviceFragmentTyremoteMatchTvDiyBinding>inflateInternal(inflater, R.layout.device_fragment_tyremote_match_tv_diy, null, false, component);
    }

    /**
     * view must be the root of an inflated device_fragment_tyremote_match_tv_diy layout, because
     * the lookup uses that layout id.
     */
    public static DeviceFragmentTyremoteMatchTvDiyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceFragmentTyremoteMatchTvDiyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning this binding type for the given layout id.
        return (DeviceFragmentTyremoteMatchTvDiyBinding)bind(component, view, R.layout.device_fragment_tyremote_match_tv_diy);
    }
}
