/*
 * Gives typed access to the views of the activity_four_inch_choose_shortcut layout, plus static
 * factories that either inflate that layout or attach to a view tree that is already inflated. A
 * concrete subclass finds each view and passes it into the protected constructor, and from then on
 * the public fields are fixed for the life of the binding. Every factory ends in ViewDataBinding:
 * new views go through inflateInternal and an existing root goes through bind, with the layout id
 * as the key in both cases.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

public abstract class ActivityFourInchChooseShortcutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSwitchDeviceScene;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDeviceHighlight;

  @NonNull
  public final ImageView ivSceneHighlight;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvScene;

  /**
   * Takes views the subclass has already found. Order matters: two arguments of the same type,
   * such as the two ImageViews or the two TextViews, could be swapped and still compile, but each
   * field would then point at the wrong widget.
   */
  protected ActivityFourInchChooseShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSwitchDeviceScene, FrameLayout flContent,
      ImageView ivDeviceHighlight, ImageView ivSceneHighlight, MyToolbar toolbar,
      TextView tvDevice, TextView tvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwitchDeviceScene = clSwitchDeviceScene;
    this.flContent = flContent;
    this.ivDeviceHighlight = ivDeviceHighlight;
    this.ivSceneHighlight = ivSceneHighlight;
    this.toolbar = toolbar;
    this.tvDevice = tvDevice;
    this.tvScene = tvScene;
  }

  @NonNull
  public static ActivityFourInchChooseShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default DataBindingComponent, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFourInchChooseShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ActivityFourInchChooseShortcutBinding>inflateInternal(inflater, R.layout.activity_four_inch_choose_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFourInchChooseShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFourInchChooseShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and the caller must attach the
    // root view.
    return ViewDataBinding.<ActivityFourInchChooseShortcutBinding>inflateInternal(inflater, R.layout.activity_four_inch_choose_shortcut, null, false, component);
  }

  public static ActivityFourInchChooseShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFourInchChooseShortcutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout; the layout id tells
    // ViewDataBinding which binding to build.
    return (ActivityFourInchChooseShortcutBinding)bind(component, view, R.layout.activity_four_inch_choose_shortcut);
  }
}
