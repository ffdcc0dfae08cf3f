/*
 * Fills the text of one time-interval row from an IpcTimeIntervalItem. setItemModel stores the
 * item, sets dirty bit 0x1 under the object lock and requests a rebind. executeBindings then takes
 * and clears the mask and, if the item bit or the full-rebind bit 0x2 is set, formats the item's
 * start and end into nameTv. The item is read only when a pass runs, so later changes to its times
 * show only after another rebind.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.util.DateUtils;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.bean.IpcTimeIntervalItem;

/**
 * Binds one recorded piece to its row: the row reads "start - end", each as HH:mm:ss of the day.
 */
public class DeviceRecycleItemIpcTimeIntervalBindingImpl extends DeviceRecycleItemIpcTimeIntervalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x1 itemModel, 0x2 a full rebind
  private long mDirtyFlags = -1L;

  public DeviceRecycleItemIpcTimeIntervalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root at 0 and the tagged text view (binding_1) at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DeviceRecycleItemIpcTimeIntervalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields: the item is a plain object, so only setItemModel or invalidateAll
    // schedule an update.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag that located nameTv, leaving the tag free for other use.
    this.nameTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit; on construction it replaces the all-ones initial mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id is left alone and reported as not set.
    if (BR.itemModel == variableId) {
      setItemModel((IpcTimeIntervalItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemModel(@Nullable IpcTimeIntervalItem ItemModel) {
    // Stored before the dirty bit is set, so the scheduled pass sees the new item.
    this.mItemModel = ItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear together, so a setItemModel call made during the pass keeps its bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    IpcTimeIntervalItem itemModel = mItemModel;
    String text = null;
    // 0x3 covers both bits: a new item (0x1) or a full rebind (0x2) reformats the row.
    if ((dirtyFlags & 0x3L) != 0) {
      // Both times are multiplied by 1000L, giving a long product; for start 3600 and end 3660 the
      // row gets dateFormat19(3600000) + " - " + dateFormat19(3660000).
      if (itemModel != null) {
        // read DateUtils.getInstance().dateFormat19(itemModel.startTime * 1000L) + " - " + ...endTime
        text = DateUtils.getInstance().dateFormat19(itemModel.getStartTime() * 1000L) + " - "
            + DateUtils.getInstance().dateFormat19(itemModel.getEndTime() * 1000L);
      }
      // A null item leaves text null, so a reused row is cleared instead of keeping the previous
      // item's times.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, text);
    }
  }
}
