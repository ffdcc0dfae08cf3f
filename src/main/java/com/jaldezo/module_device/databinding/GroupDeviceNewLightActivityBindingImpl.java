/*
 * Concrete binding for group_device_new_light_activity. One mapBindings walk fills a 21-slot
 * array, with slot 0 the root ConstraintLayout and slots 1 to 20 the views listed by id, and the
 * base constructor receives them in its own field order. No view takes a value from the variables.
 * So setDeviceLightVM and setView only store, onFieldChange never asks for a rebind, and
 * executeBindings just clears the dirty word.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class GroupDeviceNewLightActivityBindingImpl extends GroupDeviceNewLightActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers here are array slots, not resource ids; each must stay unique and below the
        // length 21 passed to mapBindings, or a view lands in the wrong field or out of range.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_rgb_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_set, 4);
        sViewsWithIds.put(R.id.rgb_tv, 5);
        sViewsWithIds.put(R.id.light_btn, 6);
        sViewsWithIds.put(R.id.light_sc, 7);
        sViewsWithIds.put(R.id.light_main_cl, 8);
        sViewsWithIds.put(R.id.guideline6, 9);
        sViewsWithIds.put(R.id.colors_rv, 10);
        sViewsWithIds.put(R.id.ll_nes_and_hue, 11);
        sViewsWithIds.put(R.id.text1, 12);
        sViewsWithIds.put(R.id.tv_ln_value, 13);
        sViewsWithIds.put(R.id.temp_seek_bar, 14);
        sViewsWithIds.put(R.id.text2, 15);
        sViewsWithIds.put(R.id.tv_ld_value, 16);
        sViewsWithIds.put(R.id.bright_seek_bar, 17);
        sViewsWithIds.put(R.id.bottom_fun_layout, 18);
        sViewsWithIds.put(R.id.light_tab_one, 19);
        sViewsWithIds.put(R.id.light_tab_three, 20);
    }

    public GroupDeviceNewLightActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GroupDeviceNewLightActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched; the casts pick slots by index,
        // so slot 0 becomes clRoot and slot 18 bottomFunLayout, matching the table above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.SeekBar) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.jaldezo.model_base.widget.LightBulbView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.jaldezo.model_base.ui.CustomerSeekBar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // clRoot is the root itself; clearing its plain tag comes before setRootTag stores this
        // binding under a keyed tag for later lookup from the view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Schedules one binding pass; since executeBindings only resets the flags, its effect is
        // that hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones initial value; any nonzero value keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x4L;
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
        if (BR.deviceLightVM == variableId) {
            setDeviceLightVM((com.jaldezo.module_device.model.light.GroupDeviceNewLightViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceLightVM(@Nullable com.jaldezo.module_device.model.light.GroupDeviceNewLightViewModel DeviceLightVM) {
        // Stored only; no dirty bit or rebind follows, so changing the model does not touch any
        // view.
        this.mDeviceLightVM = DeviceLightVM;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a reported change never schedules a rebind; with no registered
        // slots none is expected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
