/*
 * Holds typed references to the views of the two-curtain layout, one public final field per view
 * with an id, each set once by the constructor. It also holds two bindable variables: a view model
 * that supplies the names shown, and a click handler that receives button presses. Every static
 * inflate and bind method ends at the layout activity_device_tuya_curtain_two, and the shorter
 * overloads fill in the default binding component. The concrete subclass implements setVm and
 * setClick, and keeps the views in step with both variables.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainTwoViewModel;
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity;

/**
 * Declares only the fields and accessors callers use; the subclass decides which mapped view fills
 * each field and when the views are refreshed.
 */
public abstract class ActivityDeviceTuyaCurtainTwoBinding extends ViewDataBinding {
  /**
   * Suffix 1 marks a view belonging to the first curtain and suffix 2 the second; the open, close,
   * name and container fields below follow the same pairing.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final TextView close1;

  @NonNull
  public final TextView close2;

  /**
   * Together with openall, this button has no number suffix; in the subclass its press passes its
   * own code to the click handler rather than a per-curtain one.
   */
  @NonNull
  public final TextView closeall;

  @NonNull
  public final ConstraintLayout curtainAnimation1;

  @NonNull
  public final ConstraintLayout curtainAnimation2;

  @NonNull
  public final ConstraintLayout curtainContainer1;

  @NonNull
  public final ConstraintLayout curtainContainer2;

  @NonNull
  public final ConstraintLayout curtainName1;

  @NonNull
  public final ConstraintLayout curtainName2;

  /**
   * The edit icon and the name text beside it open the same rename dialog for their curtain in the
   * subclass, so both must keep their ids for that to hold.
   */
  @NonNull
  public final ImageView curtainNameEdit1;

  @NonNull
  public final ImageView curtainNameEdit2;

  @NonNull
  public final TextView curtainNameTv1;

  @NonNull
  public final TextView curtainNameTv2;

  @NonNull
  public final ConstraintLayout curtainRootContainer;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final TextView open1;

  @NonNull
  public final TextView open2;

  @NonNull
  public final TextView openall;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Stays null until setVm runs; getVm and the binding pass both read this field, so a null here
   * leaves the curtain names and toolbar title blank.
   */
  @Bindable
  protected TyDeviceCurtainTwoViewModel mVm;

  /**
   * Read at the moment a button is pressed, not copied into the listeners, so replacing it changes
   * the target of every later press.
   */
  @Bindable
  protected TuyaDeviceCurtainTwoActivity.ViewClick mClick;

  protected ActivityDeviceTuyaCurtainTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView1, LottieAnimationView animationView2,
      TextView close1, TextView close2, TextView closeall, ConstraintLayout curtainAnimation1,
      ConstraintLayout curtainAnimation2, ConstraintLayout curtainContainer1,
      ConstraintLayout curtainContainer2, ConstraintLayout curtainName1,
      ConstraintLayout curtainName2, ImageView curtainNameEdit1, ImageView curtainNameEdit2,
      TextView curtainNameTv1, TextView curtainNameTv2, ConstraintLayout curtainRootContainer,
      View includeOfflineCover, TextView open1, TextView open2, TextView openall,
      ConstraintLayout rootLayout, MyToolbar toolbar) {
    // The local field count tells the base class how many observable slots to reserve; the
    // subclass passes 3, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.close1 = close1;
    this.close2 = close2;
    this.closeall = closeall;
    this.curtainAnimation1 = curtainAnimation1;
    this.curtainAnimation2 = curtainAnimation2;
    this.curtainContainer1 = curtainContainer1;
    this.curtainContainer2 = curtainContainer2;
    this.curtainName1 = curtainName1;
    this.curtainName2 = curtainName2;
    this.curtainNameEdit1 = curtainNameEdit1;
    this.curtainNameEdit2 = curtainNameEdit2;
    this.curtainNameTv1 = curtainNameTv1;
    this.curtainNameTv2 = curtainNameTv2;
    this.curtainRootContainer = curtainRootContainer;
    this.includeOfflineCover = includeOfflineCover;
    this.open1 = open1;
    this.open2 = open2;
    this.openall = openall;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value and marks the model-backed views for refresh; passing null is
   * allowed and clears them.
   */
  public abstract void setVm(@Nullable TyDeviceCurtainTwoViewModel vm);

  @Nullable
  public TyDeviceCurtainTwoViewModel getVm() {
    // Returns the stored field as set, not a value read back from the views.
    return mVm;
  }

  public abstract void setClick(@Nullable TuyaDeviceCurtainTwoActivity.ViewClick click);

  @Nullable
  public TuyaDeviceCurtainTwoActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDeviceTuyaCurtainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent is used only for
    // layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaCurtainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass their own component; it still inflates the same layout resource.
    return ViewDataBinding.<ActivityDeviceTuyaCurtainTwoBinding>inflateInternal(inflater, R.layout.activity_device_tuya_curtain_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTuyaCurtainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-level layout params in the layout are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaCurtainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view tree.
    return ViewDataBinding.<ActivityDeviceTuyaCurtainTwoBinding>inflateInternal(inflater, R.layout.activity_device_tuya_curtain_two, null, false, component);
  }

  public static ActivityDeviceTuyaCurtainTwoBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaCurtainTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, so passing a view from a different
    // layout fails at the cast or lookup.
    return (ActivityDeviceTuyaCurtainTwoBinding)bind(component, view, R.layout.activity_device_tuya_curtain_two);
  }
}
