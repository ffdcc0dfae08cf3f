/*
 * Fills the night-version views from a NightVersionViewModel: vm.nightTv goes into the untagged
 * TextView mboundView1, and vm.nightTv1 goes into nightVersionCount. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and re-reads only the values whose masks match. The bit
 * layout is listed in the flag mapping at the end of the class. Each read and write of mDirtyFlags
 * in the methods happens under the instance lock, so bits set from another thread are not lost
 * between the snapshot and the reset.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityNightVersionBindingImpl extends ActivityNightVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to the fixed slots 3 to 8 of the bindings array. Slots 0 to 2 hold the
        // root LinearLayout and the two TextViews, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.night_version_bg, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.night_version_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityNightVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one slot for each index from 0 through 8 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNightVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, the ids later passed to updateRegistration for
        // nightTv and nightTv1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag through which mapBindings placed this view in the array, so the view no
        // longer carries that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nightVersionCount.setTag(null);
        setRootTag(root);
        // Schedules the first pass. invalidateAll replaces the all-ones starting value with 0x10,
        // and every mask in executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here. 0x10 lies in 0x15, 0x16 and 0x17, so both
                // texts are re-read; for example, 0x10 & 0x15 = 0x10.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than vm and click, which tells the caller that this
        // layout does not declare that variable.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.NightVersionViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.NightVersionActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.NightVersionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16. A new view model therefore re-reads both fields and
            // moves both observable registrations onto the new instance's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.NightVersionActivity.ViewClick Click) {
        // Only stores the handler. No dirty bit is set and no rebind is requested, so a change
        // here by itself updates no view.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true marks the
        // binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNightTv((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmNightTv1((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNightTv(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmNightTv, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit. Any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNightTv1(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmNightTv1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and resets under the lock. A change that arrives while bindings
            // run then sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNightTvGet = null;
        com.jaldezo.module_device.model.NightVersionViewModel vm = mVm;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmNightTv = null;
        java.lang.String vmNightTv1Get = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmNightTv1 = null;

        if ((dirtyFlags & 0x17L) != 0) {


                // For example, a change in nightTv alone gives 0x1. 0x1 & 0x15 is nonzero, so this
                // block runs; 0x1 & 0x16 is 0, so nightTv1 is neither re-read nor re-registered.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.nightTv
                            vmNightTv = vm.getNightTv();
                        }
                        // Runs even when vmNightTv is null, which drops the listener from whatever
                        // field slot 0 held before.
                        updateRegistration(0, vmNightTv);

                        if (vmNightTv != null) {
                            // read vm.nightTv.get()
                            vmNightTvGet = vmNightTv.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.nightTv1
                            vmNightTv1 = vm.getNightTv1();
                        }
                        updateRegistration(1, vmNightTv1);

                        if (vmNightTv1 != null) {
                            // read vm.nightTv1.get()
                            vmNightTv1Get = vmNightTv1.get();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // If vm or its field is null, vmNightTvGet stays null and is passed to setText as it
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNightTvGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Uses the same mask as the read block above, so the count text changes only when
            // nightTv1, vm or a full invalidation is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nightVersionCount, vmNightTv1Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nightTv
        flag 1 (0x2L): vm.nightTv1
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
