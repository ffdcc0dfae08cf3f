/*
 * Binds a record-list screen to a DeviceWJARecordListViewModel and shows either the list or a
 * second panel, depending on the model's hasDatas flag. The constructor maps the inflated views
 * into a ten-slot array, clears their layout tags and calls invalidateAll, so the first pass
 * always binds. setVm, a change to the observed ObservableBoolean and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and applies the two visibilities.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceWjaRecordListBindingImpl extends ActivityDeviceWjaRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids get fixed slots 3 to 9 in the bindings array; slots 0 to 2 hold the
        // root, the list and the inner panel, which mapBindings finds through their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_view, 3);
        sViewsWithIds.put(R.id.preview_rl, 4);
        sViewsWithIds.put(R.id.video_play_view, 5);
        sViewsWithIds.put(R.id.play_view, 6);
        sViewsWithIds.put(R.id.seek_bar, 7);
        sViewsWithIds.put(R.id.switch_view, 8);
        sViewsWithIds.put(R.id.close_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityDeviceWjaRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover every index from 0 to 9 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceWjaRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; only vm.hasDatas is registered, as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.SeekBar) bindings[7]
            , (android.view.View) bindings[8]
            , (com.galsania.avlib.widget.VideoPlayView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the layout tag, so it is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass applies visibilities even before a view
        // model exists; with vm null, the list starts GONE and mboundView2 VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone matches the 0x7 mask that every
                // step in executeBindings checks.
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
        // Returns false for any id other than BR.vm so the caller can tell the variable was not
        // taken; a value of the wrong type for BR.vm fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceWJARecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceWJARecordListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass re-reads hasDatas from it and moves
            // the observer registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDatas((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDatas(androidx.databinding.ObservableBoolean VmHasDatas, int fieldId) {
        // Only a BR._all notification marks the binding dirty; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmHasDatas = null;
        int vmHasDatasViewVISIBLEViewGONE = 0;
        com.jaldezo.module_device.model.DeviceWJARecordListViewModel vm = mVm;
        int vmHasDatasViewGONEViewVISIBLE = 0;
        boolean vmHasDatasGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.hasDatas
                    vmHasDatas = vm.getHasDatas();
                }
                // Re-registers local field 0 on the current hasDatas object, or drops the old
                // registration when it is null, so later toggles reach onChangeVmHasDatas.
                updateRegistration(0, vmHasDatas);


                if (vmHasDatas != null) {
                    // read vm.hasDatas.get()
                    vmHasDatasGet = vmHasDatas.get();
                }
            // Records the chosen branch in the local copy of the flags: 0x10 and 0x40 for true,
            // 0x8 and 0x20 for false.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmHasDatasGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read vm.hasDatas.get() ? View.VISIBLE : View.GONE
                vmHasDatasViewVISIBLEViewGONE = ((vmHasDatasGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.hasDatas.get() ? View.GONE : View.VISIBLE
                vmHasDatasViewGONEViewVISIBLE = ((vmHasDatasGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two views always take opposite states: hasDatas true makes the RecyclerView VISIBLE
        // and mboundView2 GONE, while false, a null vm or a null hasDatas gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(vmHasDatasViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(vmHasDatasViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
