/*
 * Finds the views of one IPC menu cell once, in the constructor, and then has nothing to update.
 * With no variables and no observed fields, the dirty mask after construction holds only 0x1 or 0,
 * and executeBindings just clears it. The four child views are located through sViewsWithIds by id
 * rather than by binding tags, and the root is the FrameLayout in slot 0.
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
 * Concrete device_recycle_item_ipc_menu binding. The layout has no variables: it maps the views by id and binds no values.
 */
public class DeviceRecycleItemIpcMenuBindingImpl extends DeviceRecycleItemIpcMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to array slots, so R.id.menu_iv lands at bindings[1] and becomes menuIv through the
    // superclass constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_iv, 1);
    sViewsWithIds.put(R.id.tv_show, 2);
    sViewsWithIds.put(R.id.view_ccc, 3);
    sViewsWithIds.put(R.id.view_fff, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // true if at least one binding instruction is pending completion
  private long mDirtyFlags = -1L;

  public DeviceRecycleItemIpcMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0, the id-mapped views at 1..4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DeviceRecycleItemIpcMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields; each cast fails if its id names a different view type in the layout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's binding tag, leaving the tag free for other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one bit is used here: 0x1 marks a pending pass.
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
    // No observed fields, so no data change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass; hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
}
