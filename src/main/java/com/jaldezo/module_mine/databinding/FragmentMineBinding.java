/*
 * Declares typed handles for the views of the fragment_mine layout and three bindable slots: a
 * MineViewModel, a View and a MineFragment.ViewClick handler. The static inflate and bind
 * factories all route to ViewDataBinding with that layout id. The returned object is a subclass
 * that fills the final view fields through the protected constructor and implements the three
 * abstract setters. Each getter returns whatever its setter last stored, or null before that.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.MineViewModel;
import com.jaldezo.module_mine.ui.fragment.MineFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView familyCount;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final CircleImageView mineHead;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * The subclass reads this when it formats the familyCount text and again whenever a clickable
   * view is tapped.
   */
  @Bindable
  protected MineViewModel mVm;

  /**
   * The subclass's setView stores this without setting a dirty bit, so changing it does not
   * refresh the layout.
   */
  @Bindable
  protected View mView;

  /**
   * This is read at tap time instead of being bound into the views, so a new handler takes effect
   * on the next tap.
   */
  @Bindable
  protected MineFragment.ViewClick mClick;

  /**
   * Eleven view references arrive already located by the subclass; being final, they never change
   * afterwards.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTv, TextView familyCount, ImageView headBg, ImageView ivUnread,
      CircleImageView mineHead, TextView tvFamily, TextView tvMessage, TextView tvSetting,
      View viewLine1, View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTv = accountTv;
    this.familyCount = familyCount;
    this.headBg = headBg;
    this.ivUnread = ivUnread;
    this.mineHead = mineHead;
    this.tvFamily = tvFamily;
    this.tvMessage = tvMessage;
    this.tvSetting = tvSetting;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable MineFragment.ViewClick click);

  @Nullable
  public MineFragment.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the root element are not applied.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class; the cast holds only for a view
    // inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
