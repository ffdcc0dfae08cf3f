/*
 * Builds the device-show binding. A static id table puts six views into array slots after the
 * root, and the slots are passed to the parent as typed fields. The vm variable is accepted and
 * stored, but no expression reads it, so a rebind only resets the dirty flags.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityFourInchDeviceShowBindingImpl extends ActivityFourInchDeviceShowBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The values are array slots, and slot 0 is the root. For example, choose_device_srv is slot 6
    // and becomes chooseDeviceSrv.
    sViewsWithIds.put(R.id.include_empty, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.cl_top_text, 3);
    sViewsWithIds.put(R.id.ll_edit_btn, 4);
    sViewsWithIds.put(R.id.tv_edit, 5);
    sViewsWithIds.put(R.id.choose_device_srv, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityFourInchDeviceShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityFourInchDeviceShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are ordered by the parent's parameters, so the slot indexes here are not in
    // sequence.
    super(bindingComponent, root, 0
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the mapping tag from the root view; setRootTag then links the root to this binding
    // for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all flag. Bit 0x1 is kept for vm, but setVm never sets it.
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
    // Only BR.vm is accepted; for any other id nothing is stored and the method returns false.
    if (BR.vm == variableId) {
      setVm((com.jaldezo.module_device.model.four_inch.FourInchDeviceShowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.jaldezo.module_device.model.four_inch.FourInchDeviceShowViewModel Vm) {
    // Only keeps the reference. No dirty bit or rebind follows, so assigning vm by itself updates
    // no view.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no bound expressions, this step only clears the flags that invalidateAll set.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
