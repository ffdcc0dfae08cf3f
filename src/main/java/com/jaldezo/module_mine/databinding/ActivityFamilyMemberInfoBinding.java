/*
 * Declares the typed binding for the family member info layout. It holds final references to the
 * layout's views, three bindable variables (view model, view and click handler) and static
 * factories that inflate or bind the layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_family_member_info. That call
 * returns a concrete subclass whose constructor fills these fields. Callers then set the variables
 * through the abstract setters, which the subclass implements.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.FamilyMemberInfoViewModel;
import com.jaldezo.module_mine.ui.activity.FamilyMemberInfoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityFamilyMemberInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once by the constructor. The subclass supplies it
   * from its mapped bindings array, so it is marked non-null for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameTitle;

  @NonNull
  public final TextView tvBindName;

  @NonNull
  public final TextView tvBindNameTitle;

  @NonNull
  public final TextView tvDeleteMember;

  @NonNull
  public final TextView tvDevicePermission;

  @NonNull
  public final TextView tvDevicePermissionTitle;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvMemberPermission;

  @NonNull
  public final TextView tvMemberPermissionTitle;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvRemarkNameTitle;

  @NonNull
  public final TextView tvScenePermission;

  @NonNull
  public final TextView tvScenePermissionTitle;

  /**
   * The divider fields jump from viewLine4 to viewLine6; this binding has no viewLine5 field.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine6;

  /**
   * The bindable variables start null and hold whatever the subclass setters last stored; the
   * getters below simply return them.
   */
  @Bindable
  protected FamilyMemberInfoViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * The subclass reads this handler at tap time, not when listeners are attached, so replacing it
   * takes effect on the next tap without re-wiring any view.
   */
  @Bindable
  protected FamilyMemberInfoActivity.ViewClick mClick;

  /**
   * The parameter order must match the casts in the subclass constructor exactly. Many parameters
   * share a type (TextView, View), so swapping two would still compile but wire the wrong views.
   */
  protected ActivityFamilyMemberInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, ConstraintLayout clPermission,
      CircleImageView imgHead, MyToolbar toolbar, TextView tvAccountName,
      TextView tvAccountNameTitle, TextView tvBindName, TextView tvBindNameTitle,
      TextView tvDeleteMember, TextView tvDevicePermission, TextView tvDevicePermissionTitle,
      TextView tvHead, TextView tvMemberPermission, TextView tvMemberPermissionTitle,
      TextView tvRemarkName, TextView tvRemarkNameTitle, TextView tvScenePermission,
      TextView tvScenePermissionTitle, View viewLine1, View viewLine2, View viewLine3,
      View viewLine4, View viewLine6) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clPermission = clPermission;
    this.imgHead = imgHead;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameTitle = tvAccountNameTitle;
    this.tvBindName = tvBindName;
    this.tvBindNameTitle = tvBindNameTitle;
    this.tvDeleteMember = tvDeleteMember;
    this.tvDevicePermission = tvDevicePermission;
    this.tvDevicePermissionTitle = tvDevicePermissionTitle;
    this.tvHead = tvHead;
    this.tvMemberPermission = tvMemberPermission;
    this.tvMemberPermissionTitle = tvMemberPermissionTitle;
    this.tvRemarkName = tvRemarkName;
    this.tvRemarkNameTitle = tvRemarkNameTitle;
    this.tvScenePermission = tvScenePermission;
    this.tvScenePermissionTitle = tvScenePermissionTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine6 = viewLine6;
  }

  /**
   * The subclass implementation only stores the model; it sets no dirty bit and schedules no
   * rebind.
   */
  public abstract void setVm(@Nullable FamilyMemberInfoViewModel vm);

  @Nullable
  public FamilyMemberInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * In the subclass this also sets dirty flag 0x4 and requests a rebind.
   */
  public abstract void setClick(@Nullable FamilyMemberInfoActivity.ViewClick click);

  @Nullable
  public FamilyMemberInfoActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance which is necessary to create two
   * way bindings, if they exist.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityFamilyMemberInfoBinding>inflateInternal(inflater, R.layout.activity_family_member_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance which is necessary to create two
   * way bindings, if they exist.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attach mean the root view comes back detached, and the caller
    // must add it, for example with setContentView.
    return ViewDataBinding.<ActivityFamilyMemberInfoBinding>inflateInternal(inflater, R.layout.activity_family_member_info, null, false, bindingComponent);
  }

  public static ActivityFamilyMemberInfoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance which is necessary to create two
   * way bindings, if they exist.
   */
  @Deprecated
  public static ActivityFamilyMemberInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so view must be the root of an activity_family_member_info
    // layout.
    return (ActivityFamilyMemberInfoBinding)bind(bindingComponent, view, R.layout.activity_family_member_info);
  }
}
