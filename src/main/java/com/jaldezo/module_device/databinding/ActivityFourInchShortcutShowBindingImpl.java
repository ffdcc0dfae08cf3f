/*
 * Builds the shortcut-show binding. Three view ids map to slots 1 to 3, with slot 0 kept for the
 * root, and the constructor passes those slots to the parent as typed fields. vm is accepted and
 * stored, but no expression reads it, so a rebind only clears the dirty flags.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityFourInchShortcutShowBindingImpl extends ActivityFourInchShortcutShowBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // For example, choose_device_srv is slot 3 and becomes chooseDeviceSrv, the first constructor
    // argument.
    sViewsWithIds.put(R.id.include_empty, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.choose_device_srv, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityFourInchShortcutShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the root plus three ids; adding a view id needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityFourInchShortcutShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
        , (android.view.View) bindings[1]
        , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag, then links the root to this binding through setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and 0x1 is kept for vm; requestRebind schedules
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
    // Only BR.vm is accepted. Other ids return false and store nothing.
    if (BR.vm == variableId) {
      setVm((com.jaldezo.module_device.model.four_inch.FourInchShortcutShowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.jaldezo.module_device.model.four_inch.FourInchShortcutShowViewModel Vm) {
    // Only stores the reference. It marks nothing dirty and schedules no rebind, so the views are
    // unaffected.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (0 was passed to super), so this method has no change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no bound expressions, so this step only resets the flags, and
        // hasPendingBindings returns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
