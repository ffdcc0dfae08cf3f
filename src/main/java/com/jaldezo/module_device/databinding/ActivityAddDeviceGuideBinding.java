/*
 * Exposes the add-device guide screen as typed fields: a ViewPager2 with a TabLayout, prev and
 * next TextViews split by a spacer View, a confirmation CheckBox, a close ImageView, a tip
 * TextView and a LinearLayout. It also declares three bindable variables, an
 * AddDeviceGuidegViewModel, a plain View and a click handler type from AddDeviceGuideActivity.
 * Each variable has a getter here and an abstract setter that a concrete subclass must supply.
 * Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_add_device_guide, using DataBindingUtil's default component when none is
 * passed.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.AddDeviceGuidegViewModel;
import com.jaldezo.module_device.ui.activity.AddDeviceGuideActivity;

public abstract class ActivityAddDeviceGuideBinding extends ViewDataBinding {
  /**
   * Typed as a bare View because the layout element is a plain view, not a TextView or similar
   * widget.
   */
  @NonNull
  public final View buttonSpacer;

  @NonNull
  public final CheckBox confirmCheckBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView prevButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvConnectWifiTip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * All three bindable variables stay null until their setter stores a value; the getters return
   * them as they are.
   */
  @Bindable
  protected AddDeviceGuidegViewModel mVm;

  @Bindable
  protected View mView;

  @Bindable
  protected AddDeviceGuideActivity.ViewClick mClick;

  /**
   * The nine views arrive in alphabetical field order, from buttonSpacer through viewPager, so a
   * subclass must supply them in exactly that sequence.
   */
  protected ActivityAddDeviceGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View buttonSpacer, CheckBox confirmCheckBox, ImageView ivClose,
      LinearLayout linearLayout2, TextView nextButton, TextView prevButton, TabLayout tabLayout,
      TextView tvConnectWifiTip, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSpacer = buttonSpacer;
    this.confirmCheckBox = confirmCheckBox;
    this.ivClose = ivClose;
    this.linearLayout2 = linearLayout2;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.tabLayout = tabLayout;
    this.tvConnectWifiTip = tvConnectWifiTip;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the storage into mVm is left to the concrete subclass.
   */
  public abstract void setVm(@Nullable AddDeviceGuidegViewModel vm);

  @Nullable
  public AddDeviceGuidegViewModel getVm() {
    return mVm;
  }

  /**
   * Paired with getView, which returns mView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Declared abstract like the other setters; the subclass decides how mClick is set.
   */
  public abstract void setClick(@Nullable AddDeviceGuideActivity.ViewClick click);

  @Nullable
  public AddDeviceGuideActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceGuideBinding>inflateInternal(inflater, R.layout.activity_add_device_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the XML root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<ActivityAddDeviceGuideBinding>inflateInternal(inflater, R.layout.activity_add_device_guide, null, false, component);
  }

  public static ActivityAddDeviceGuideBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in is expected to come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (ActivityAddDeviceGuideBinding)bind(component, view, R.layout.activity_add_device_guide);
  }
}
