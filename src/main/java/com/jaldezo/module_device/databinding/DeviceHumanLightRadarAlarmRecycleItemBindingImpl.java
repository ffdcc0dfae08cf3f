/*
 * Holds the views of the radar alarm list item and keeps the dirty-flag bookkeeping that
 * ViewDataBinding needs, with nothing to bind. The static id table feeds mapBindings, which fills
 * a five-slot array. The private constructor casts that array into the typed view fields,
 * invalidateAll then schedules one pass, and executeBindings only clears the flag.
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
 * Concrete device_human_light_radar_alarm_recycle_item binding. The layout has no variables: it maps the views by id and binds no values.
 */
public class DeviceHumanLightRadarAlarmRecycleItemBindingImpl extends DeviceHumanLightRadarAlarmRecycleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is the view's slot index in the array from mapBindings, so a changed index must
    // match the cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_sensor_day, 1);
    sViewsWithIds.put(R.id.iv_human, 2);
    sViewsWithIds.put(R.id.device_sensor_msg, 3);
    sViewsWithIds.put(R.id.divider_view, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // true if at least one binding instruction is pending completion
  private long mDirtyFlags = -1L;

  public DeviceHumanLightRadarAlarmRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0, the id-mapped views at 1..4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DeviceHumanLightRadarAlarmRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: no observable is registered, and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout set on the root before setRootTag ties this binding to the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag starts with all bits set, so this is true until the first executeBindings, and
      // again after each invalidateAll.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
