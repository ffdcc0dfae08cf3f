/*
 * Concrete binding for the Tuya switch-function settings layout. Ten view ids are mapped to slots
 * 1 to 10 of an 11-entry array, mapBindings fills that array from the root, and the constructor
 * passes the typed views to the parent. It keeps the root ConstraintLayout from slot 0 for itself.
 * No variables are bound, so the dirty bits only record that a rebind was requested, and
 * executeBindings just clears them.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public class ActivitySettingTuyaSwitchFunctionBindingImpl extends ActivitySettingTuyaSwitchFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the bindings array; for example, R.id.tsv_total is slot 6,
        // which the constructor passes last as tsvTotal.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_background_light, 2);
        sViewsWithIds.put(R.id.setting_title, 3);
        sViewsWithIds.put(R.id.iv_switch, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.tsv_total, 6);
        sViewsWithIds.put(R.id.tsv_switch_1, 7);
        sViewsWithIds.put(R.id.tsv_switch_2, 8);
        sViewsWithIds.put(R.id.tsv_switch_3, 9);
        sViewsWithIds.put(R.id.tsv_switch_4, 10);
    }
    /**
     * The root view from slot 0, kept here because the parent has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingTuyaSwitchFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 entries: the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingTuyaSwitchFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[7]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[8]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[9]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[10]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets, and it replaces the all-ones start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into views, so only the pending bits are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
