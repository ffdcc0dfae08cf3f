/*
 * Concrete binding for the light memory layout: it resolves the layout's views into the fields of
 * DeviceFmtyLightMemoryBinding and keeps a dirty-flag word that drives the framework's rebind
 * cycle. The constructor maps the view tree into a 13-slot array, hands the slots to the
 * superclass, and then calls invalidateAll to schedule a first pass. No view depends on the view
 * model here, so executeBindings only clears the flags and setVm only stores the reference.
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, and each access
 * locks on this.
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

public class DeviceFmtyLightMemoryBindingImpl extends DeviceFmtyLightMemoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root LinearLayout, which has no entry here, and slots 1 to 12 follow this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_toolbar, 1);
        sViewsWithIds.put(R.id.device_view, 2);
        sViewsWithIds.put(R.id.men_one_cl, 3);
        sViewsWithIds.put(R.id.men_one_iv, 4);
        sViewsWithIds.put(R.id.men_one_tv, 5);
        sViewsWithIds.put(R.id.stop_snore_check_title, 6);
        sViewsWithIds.put(R.id.men_two_cl, 7);
        sViewsWithIds.put(R.id.men_two_iv, 8);
        sViewsWithIds.put(R.id.men_two_tv, 9);
        sViewsWithIds.put(R.id.men_three_cl, 10);
        sViewsWithIds.put(R.id.men_three_iv, 11);
        sViewsWithIds.put(R.id.men_three_tv, 12);
    }

    public DeviceFmtyLightMemoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots is the root plus the twelve ids above; mapBindings walks root once and fills
        // each slot with the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceFmtyLightMemoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are registered. Slots 10 to 12 feed the
        // menThree fields and slots 7 to 9 feed the menTwo fields, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.clRoot.setTag(null);
        // setRootTag records this binding on root so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Schedules the first binding pass; without it mDirtyFlags would keep its all-ones start
        // value until something else requested a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used by this binding; any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a clear made
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false so the caller knows this
        // layout does not declare that variable.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.light.vm.TuyaLightMemoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.light.vm.TuyaLightMemoryViewModel Vm) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, since
        // executeBindings reads no variable.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because no observable fields were registered, the local field
        // count being 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, which ends the pending state started by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so the binding counts as pending even before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
