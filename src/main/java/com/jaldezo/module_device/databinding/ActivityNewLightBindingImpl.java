/*
 * Fills ActivityNewLightBinding from an inflated tree: sViewsWithIds gives sixteen ids slots 1 to
 * 16, mapBindings fills a seventeen-element array by that table with the root at slot 0, and the
 * private constructor casts each slot into its base field in constructor order. A single long,
 * mDirtyFlags, guarded by a lock on this, marks pending work. Construction and invalidateAll set
 * it and schedule a rebind; executeBindings clears it without writing any view. setDeviceLightVM
 * and setView only store references.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityNewLightBindingImpl extends ActivityNewLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must match the index cast in the constructor: device_rgb_toolbar is slot 1 and
        // bindings[1] becomes deviceRgbToolbar, while bright_seek_bar is slot 14 and bindings[14]
        // becomes brightSeekBar.
        sViewsWithIds.put(R.id.device_rgb_toolbar, 1);
        sViewsWithIds.put(R.id.rgb_tv, 2);
        sViewsWithIds.put(R.id.light_btn, 3);
        sViewsWithIds.put(R.id.light_sc, 4);
        sViewsWithIds.put(R.id.light_main_cl, 5);
        sViewsWithIds.put(R.id.guideline6, 6);
        sViewsWithIds.put(R.id.colors_rv, 7);
        sViewsWithIds.put(R.id.ll_nes_and_hue, 8);
        sViewsWithIds.put(R.id.text1, 9);
        sViewsWithIds.put(R.id.tv_ln_value, 10);
        sViewsWithIds.put(R.id.temp_seek_bar, 11);
        sViewsWithIds.put(R.id.text2, 12);
        sViewsWithIds.put(R.id.tv_ld_value, 13);
        sViewsWithIds.put(R.id.bright_seek_bar, 14);
        sViewsWithIds.put(R.id.light_tab_one, 15);
        sViewsWithIds.put(R.id.light_tab_three, 16);
    }

    public ActivityNewLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root plus sixteen mapped ids, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base-constructor order, so the indices jump: bindings[14] comes first
        // for brightSeekBar, then bindings[0] for clRoot.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jaldezo.model_base.widget.LightBulbView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.jaldezo.model_base.ui.CustomerSeekBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // clRoot is the root itself, slot 0, so its plain tag is cleared here rather than through
        // a separate root field; setRootTag then records this binding on root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings and after each
        // invalidateAll; storing either variable never sets it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false with nothing changed; BR.view takes any android.view.View, and
        // a non-View object throws ClassCastException.
        boolean variableSet = true;
        if (BR.deviceLightVM == variableId) {
            setDeviceLightVM((com.jaldezo.module_device.model.DeviceNewLightViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceLightVM(@Nullable com.jaldezo.module_device.model.DeviceNewLightViewModel DeviceLightVM) {
        this.mDeviceLightVM = DeviceLightVM;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
