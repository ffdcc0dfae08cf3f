/*
 * Gives the home page typed access to seventeen views. Among them are a SmartRefreshLayout, a
 * ConsecutiveScrollerLayout, a Banner, a MagicIndicator with its container, a view pager, and the
 * weather texts and images. It also declares a view model and a click handler as layout variables.
 * inflate and bind pass the layout id and the default component to the library, which returns the
 * concrete subclass. That subclass fills the fields through the protected constructor and
 * implements both setters.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.R;

/**
 * Binding for R.layout.fragment_home_page (home tab: weather header, banner, room tabs and room pages). One final field per view with an id.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgHomepageIndecator;

  @NonNull
  public final androidx.cardview.widget.CardView cardview;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csMagicIndicator;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csNoWeather;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes that of every
   * view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupWeather;

  @NonNull
  public final com.youth.banner.Banner homeBanner;

  @NonNull
  public final android.widget.ImageView homeWeatherImg;

  @NonNull
  public final android.widget.ImageView ivChooseRoom;

  @NonNull
  public final android.widget.ImageView ivWeatherBackground;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final android.widget.TextView tvDu;

  @NonNull
  public final android.widget.TextView tvHumidity;

  @NonNull
  public final android.widget.TextView tvWindPowerText;

  @NonNull
  public final android.widget.TextView tvWindPowerTips;

  @NonNull
  public final com.jaldezo.module_main.widget.LockableConsecutiveViewPager viewPager;

  @Bindable
  protected com.jaldezo.module_main.model.HomeViewModel mViewModel;

  @Bindable
  protected com.jaldezo.module_main.ui.fragment.HomePageFragment.ViewClick mClick;

  /**
   * View parameters follow the alphabetical order of the field names, bgHomepageIndecator through
   * viewPager, and the subclass must pass them the same way. Several ConstraintLayouts, ImageViews
   * and TextViews share types, so a swap would still compile.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bgHomepageIndecator,
      androidx.cardview.widget.CardView cardview,
      androidx.constraintlayout.widget.ConstraintLayout csMagicIndicator,
      androidx.constraintlayout.widget.ConstraintLayout csNoWeather,
      androidx.constraintlayout.widget.Group groupWeather,
      com.youth.banner.Banner homeBanner,
      android.widget.ImageView homeWeatherImg,
      android.widget.ImageView ivChooseRoom,
      android.widget.ImageView ivWeatherBackground,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout,
      android.widget.TextView tvDu,
      android.widget.TextView tvHumidity,
      android.widget.TextView tvWindPowerText,
      android.widget.TextView tvWindPowerTips,
      com.jaldezo.module_main.widget.LockableConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHomepageIndecator = bgHomepageIndecator;
    this.cardview = cardview;
    this.csMagicIndicator = csMagicIndicator;
    this.csNoWeather = csNoWeather;
    this.groupWeather = groupWeather;
    this.homeBanner = homeBanner;
    this.homeWeatherImg = homeWeatherImg;
    this.ivChooseRoom = ivChooseRoom;
    this.ivWeatherBackground = ivWeatherBackground;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.tvDu = tvDu;
    this.tvHumidity = tvHumidity;
    this.tvWindPowerText = tvWindPowerText;
    this.tvWindPowerTips = tvWindPowerTips;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.jaldezo.module_main.model.HomeViewModel viewModel);

  /**
   * Null until setViewModel stores a model.
   */
  @Nullable
  public com.jaldezo.module_main.model.HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; getClick returns the stored handler, or null before the first
   * call.
   */
  public abstract void setClick(@Nullable com.jaldezo.module_main.ui.fragment.HomePageFragment.ViewClick click);

  @Nullable
  public com.jaldezo.module_main.ui.fragment.HomePageFragment.ViewClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated layout
   * is added to it.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and false, so the caller must place getRoot() in the hierarchy.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the result is cast without a check of its own.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return (FragmentHomePageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_page);
  }
}

