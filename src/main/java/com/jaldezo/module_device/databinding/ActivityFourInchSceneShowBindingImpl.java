/*
 * Builds the scene-show binding. A static table maps ten view ids to array slots after the root,
 * mapBindings fills those slots, and the constructor passes them to the parent in field order. The
 * vm variable can be set but no expression uses it, so rebinding only sets and clears the dirty
 * flags.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityFourInchSceneShowBindingImpl extends ActivityFourInchSceneShowBinding {

  /**
   * There are no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The slot order follows the view ids, with slot 0 as the root. For example, rv_scenes_auto is
    // slot 10 and becomes rvScenesAuto, and tv_scenes_auto is slot 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.include_empty, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.cl_top_text, 3);
    sViewsWithIds.put(R.id.ll_edit_btn, 4);
    sViewsWithIds.put(R.id.tv_edit, 5);
    sViewsWithIds.put(R.id.csl_content, 6);
    sViewsWithIds.put(R.id.tv_one_key_scenes, 7);
    sViewsWithIds.put(R.id.rv_one_key_scenes, 8);
    sViewsWithIds.put(R.id.tv_scenes_auto, 9);
    sViewsWithIds.put(R.id.rv_scenes_auto, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityFourInchSceneShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 is the root plus the ten ids above; it must grow whenever an id is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityFourInchSceneShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read in the parent's parameter order, for example slot 3 for clTopText first
    // and slot 6 for cslContent next.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[6]
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
        , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's mapping tag; setRootTag then stores this binding on the root so it can be
    // found again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks invalidate-all and 0x1 is kept for vm; requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matches only BR.vm; any other id leaves everything unchanged and returns false.
    if (BR.vm == variableId) {
      setVm((com.jaldezo.module_device.model.four_inch.FourInchSceneShowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.jaldezo.module_device.model.four_inch.FourInchSceneShowViewModel Vm) {
    // Keeps the reference only. It sets no dirty bit and requests no rebind, so the views do not
    // react.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call passes 0 observed fields, so there is nothing to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is no expression work; clearing the flags makes hasPendingBindings false again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
