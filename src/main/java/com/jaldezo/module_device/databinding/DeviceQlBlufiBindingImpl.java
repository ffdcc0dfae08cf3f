/*
 * Binds device_ql_blufi without any binding expressions: every view is found by id through
 * sViewsWithIds, no field is observed, and a binding pass only clears the pending flag. The view
 * model is held for getViewModel but never read into the views, so changing it does not alter what
 * is shown.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.QLBlufiViewModel;

public class DeviceQlBlufiBindingImpl extends DeviceQlBlufiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers 1 to 11 index the array that mapBindings fills, and the constructor reads each
    // view from the same slot, for example the toolbar from 1 and the research button from 11.
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_scan_add_toolbar, 1);
    sViewsWithIds.put(R.id.cs_device_scaning, 2);
    sViewsWithIds.put(R.id.iv_scaning, 3);
    sViewsWithIds.put(R.id.device_scan_timer, 4);
    sViewsWithIds.put(R.id.device_scan_device_num, 5);
    sViewsWithIds.put(R.id.cs_device_scan_add_err, 6);
    sViewsWithIds.put(R.id.device_scan_err_img, 7);
    sViewsWithIds.put(R.id.device_scan_err, 8);
    sViewsWithIds.put(R.id.device_scan_err_title, 9);
    sViewsWithIds.put(R.id.device_scan_err_tips, 10);
    sViewsWithIds.put(R.id.device_scan_research, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // true if at least one binding instruction is pending completion
  private long mDirtyFlags = -1L;

  /**
   * 12 is the array size: one slot for the root plus the eleven id-mapped views.
   */
  public DeviceQlBlufiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DeviceQlBlufiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit used; executeBindings tests no bits, so a refresh just clears the
      // flag.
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
    // Returns true only for the viewModel id; any other id is reported as not set.
    if (BR.viewModel == variableId) {
      setViewModel((QLBlufiViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QLBlufiViewModel ViewModel) {
    // No dirty bit, notifyPropertyChanged or rebind follows, so the model is only held for
    // getViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock makes hasPendingBindings report false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
