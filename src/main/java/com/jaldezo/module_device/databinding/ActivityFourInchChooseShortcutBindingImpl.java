/*
 * Connects the choose-shortcut layout to its binding. A static table maps seven view ids to slots
 * in an array that mapBindings fills, and the constructor passes those slots to the parent as
 * typed fields. The binding has no variables and observes no fields, so the rebind cycle only sets
 * and clears one dirty bit and never touches a view.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.R;

public class ActivityFourInchChooseShortcutBindingImpl extends ActivityFourInchChooseShortcutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each value is an index into the bindings array, and index 0 is the root. For example,
    // fl_content goes to slot 7, which becomes flContent.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.cl_switch_device_scene, 2);
    sViewsWithIds.put(R.id.iv_device_highlight, 3);
    sViewsWithIds.put(R.id.iv_scene_highlight, 4);
    sViewsWithIds.put(R.id.tv_device, 5);
    sViewsWithIds.put(R.id.tv_scene, 6);
    sViewsWithIds.put(R.id.fl_content, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityFourInchChooseShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the root plus the seven ids above; adding an id needs a new slot and a larger
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityFourInchChooseShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the root's mapping tag, then tags the root with this binding so
    // DataBindingUtil.getBinding on the root returns this instance.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag because there are no variables; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and returns true for any variableId.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call passes 0 local fields, so no observed field exists to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate; clearing the flags only makes hasPendingBindings
        // return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
