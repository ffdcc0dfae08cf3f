/*
 * Concrete binding for the shortcut-device chooser. A static table gives each of eight child ids a
 * slot. The constructor lets mapBindings fill a nine-entry array, passes slots 1 to 8 to the
 * parent in its own parameter order, and keeps slot 0 as a private root field. With no variables,
 * the class's only state is a synchronized dirty-flag long: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.jaldezo.module_device.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentFourInchChooseShortcutDeviceBindingImpl extends FragmentFourInchChooseShortcutDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight ids take slots 1 to 8 and the root takes slot 0, which gives mapBindings a
        // count of 9.
        sViewsWithIds.put(R.id.cl_empty, 1);
        sViewsWithIds.put(R.id.empty_iv, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.cl_all_select, 5);
        sViewsWithIds.put(R.id.ll_all_select, 6);
        sViewsWithIds.put(R.id.iv_all_selected, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFourInchChooseShortcutDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFourInchChooseShortcutDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to suit the parent's parameters. For example, clAllSelect receives
        // bindings[5] because R.id.cl_all_select was put at 5, and viewPager receives bindings[8].
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (MagicIndicator) bindings[4]
            , (ConsecutiveViewPager) bindings[8]
            );
        // The root ConstraintLayout from slot 0 is held here because the parent class has no field
        // for it. Its tag is then cleared before setRootTag records this binding on the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set here. hasPendingBindings stays true until executeBindings
                // resets the flags to 0.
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
        // Returns true for any id and stores nothing, since this binding holds no variable.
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
            // Resetting the flags is all the bind step does, because nothing here maps data onto
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
