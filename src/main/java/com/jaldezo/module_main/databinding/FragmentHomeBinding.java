/*
 * Holds typed references to the views of the fragment_home layout and to the three variables that
 * layout binds: an AddDevice click handler, a View and a HomeViewModel. The constructor assigns
 * the views once, and they never change after that. The variables are written only through the
 * abstract setters, which the concrete subclass implements to schedule view updates. Callers get
 * an instance from the static inflate methods, which build the layout, or from bind, which
 * attaches to a view tree already inflated from that layout.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldezo.module_main.R;
import com.jaldezo.module_main.model.HomeViewModel;
import com.jaldezo.module_main.ui.fragment.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conAbove;

  @NonNull
  public final TextView emptyAdd;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView homeWeather;

  @NonNull
  public final ImageView homeWeatherImg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddScan;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView myFamily;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDu;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvWindPower;

  /**
   * Handler whose methods run when the bound views are tapped; it is read through getClick and
   * written only through setClick.
   */
  @Bindable
  protected HomeFragment.AddDevice mClick;

  @Bindable
  protected View mView;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register,
   * and the view arguments arrive already cast from the subclass's lookup of the layout's views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conAbove, TextView emptyAdd, FrameLayout frameLayout, TextView homeWeather,
      ImageView homeWeatherImg, ImageView ivAdd, ImageView ivAddScan, ImageView ivMessage,
      LinearLayout linear1, LinearLayout linear2, LinearLayout linear3, TextView myFamily,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tv1, TextView tvDu,
      TextView tvHumidity, TextView tvWindPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conAbove = conAbove;
    this.emptyAdd = emptyAdd;
    this.frameLayout = frameLayout;
    this.homeWeather = homeWeather;
    this.homeWeatherImg = homeWeatherImg;
    this.ivAdd = ivAdd;
    this.ivAddScan = ivAddScan;
    this.ivMessage = ivMessage;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.myFamily = myFamily;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tvDu = tvDu;
    this.tvHumidity = tvHumidity;
    this.tvWindPower = tvWindPower;
  }

  /**
   * Abstract so that the subclass can record the change and request a rebind; the matching getter
   * only returns the stored field.
   */
  public abstract void setClick(@Nullable HomeFragment.AddDevice click);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeFragment.AddDevice getClick() {
    return mClick;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setView(@Nullable View view);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default DataBindingComponent
    // from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home and returns its binding; when attachToRoot is true the new
    // view is added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is inflated without a parent
    // and is not attached anywhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from R.layout.fragment_home, the layout id
    // passed here; otherwise the cast result does not fit this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
