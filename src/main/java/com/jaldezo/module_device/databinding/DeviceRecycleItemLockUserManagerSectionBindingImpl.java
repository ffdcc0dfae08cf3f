/*
 * Concrete binding for the lock user section header: it finds the LinearLayout root and three text
 * views by id once, in the constructor, and binds no values. After construction the dirty mask
 * holds only 0x1 or 0, and executeBindings just clears it.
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
 * Concrete device_recycle_item_lock_user_manager_section binding. The layout has no variables: it maps the views by id and binds no values.
 */
public class DeviceRecycleItemLockUserManagerSectionBindingImpl extends DeviceRecycleItemLockUserManagerSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a bindings slot: user_name_tv to 1, tv_admin to 2, count_tv to 3, which the
    // constructor passes on in that order.
    sViewsWithIds.put(R.id.user_name_tv, 1);
    sViewsWithIds.put(R.id.tv_admin, 2);
    sViewsWithIds.put(R.id.count_tv, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // true if at least one binding instruction is pending completion
  private long mDirtyFlags = -1L;

  public DeviceRecycleItemLockUserManagerSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root at 0, the id-mapped views at 1..3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DeviceRecycleItemLockUserManagerSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields; each cast fails if its id names a view that is not a TextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag, leaving it free for other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones initial mask; this is the only bit used.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no data change schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the whole pass; hasPendingBindings then reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
