/*
 * Turns an inflated fall-record row into its binding. mapBindings collects the root and the five
 * id views into a six-slot array, and the private constructor passes slots 1 to 5 to the base
 * class. Slot 0 is kept as the root LinearLayout. With no observed fields, a rebind only resets
 * mDirtyFlags.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

/**
 * Concrete device_fall_detection_rec_recycle_item binding. The layout has no variables: it maps the views by id and binds no values.
 */
public class DeviceFallDetectionRecRecycleItemBindingImpl extends DeviceFallDetectionRecRecycleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.date_head, 1);
    sViewsWithIds.put(R.id.week_tv, 2);
    sViewsWithIds.put(R.id.record_iv, 3);
    sViewsWithIds.put(R.id.record_date, 4);
    sViewsWithIds.put(R.id.record_tv, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // true if at least one binding instruction is pending completion
  private long mDirtyFlags = -1L;

  public DeviceFallDetectionRecRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root at 0, the id-mapped views at 1..5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DeviceFallDetectionRecRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing in this row is observed, which is why onFieldChange never reports
    // a change.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag on the root once mapping is done. setRootTag then associates this
    // binding with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough here, because executeBindings ignores which bits are set and only clears
      // them.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as accepted and the value is not stored anywhere.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
