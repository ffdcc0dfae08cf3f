/*
 * Maps one data-bound rule onto the record list layout: the view model's hasDatas flag chooses
 * whether the RecyclerView or the inner LinearLayout (mboundView2) is visible. setVm and changes
 * to the observed ObservableBoolean set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, re-registers the listener on the current
 * hasDatas object and applies two opposite visibilities.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceXmOneRecordListViewModel;

public class ActivityDeviceXmOneRecordListBindingImpl extends ActivityDeviceXmOneRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 3 to 10 of the bindings array. Slot 0 is the root, 1 the RecyclerView and 2
     * the inner LinearLayout, which gives 11 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.refresh_view, 4);
        sViewsWithIds.put(R.id.preview_rl, 5);
        sViewsWithIds.put(R.id.layoutPlayWnd, 6);
        sViewsWithIds.put(R.id.play_view, 7);
        sViewsWithIds.put(R.id.seek_bar, 8);
        sViewsWithIds.put(R.id.switch_view, 9);
        sViewsWithIds.put(R.id.close_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityDeviceXmOneRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceXmOneRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is vm.hasDatas, matching case 0 in
        // onFieldChange and the updateRegistration call.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.SeekBar) bindings[8]
            , (android.view.View) bindings[9]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared on the three views this binding manages directly. mboundView2 and
        // recyclerView are the two whose visibility executeBindings sets.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 is enough, because executeBindings tests the 0x7 mask and
                // so recomputes both visibilities.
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
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceXmOneRecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DeviceXmOneRecordListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks vm as replaced. The following calls tell BR.vm listeners about the
            // change and schedule executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the registration made by updateRegistration(0, ...). Any other id marks
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasDatas((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasDatas(androidx.databinding.ObservableBoolean VmHasDatas, int fieldId) {
        // Only a whole-object change, which ObservableBoolean reports as BR._all when set, marks
        // bit 0x1. Returning true tells the base class to rebind.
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
        // Copying and then zeroing under the lock means a change during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmHasDatas = null;
        boolean vmHasDatasGet = false;
        int vmHasDatasViewGONEViewVISIBLE = 0;
        int vmHasDatasViewVISIBLEViewGONE = 0;
        com.jaldezo.module_device.model.DeviceXmOneRecordListViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.hasDatas
                    vmHasDatas = vm.getHasDatas();
                }
                // Runs even when vmHasDatas is null, so the listener on an earlier hasDatas object
                // is dropped when vm is replaced or cleared.
                updateRegistration(0, vmHasDatas);


                if (vmHasDatas != null) {
                    // read vm.hasDatas.get()
                    vmHasDatasGet = vmHasDatas.get();
                }
                // The 0x8/0x20 and 0x10/0x40 bits only record which branch was taken, and this
                // method reads them no further.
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


                // read vm.hasDatas.get() ? View.GONE : View.VISIBLE
                vmHasDatasViewGONEViewVISIBLE = ((vmHasDatasGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.hasDatas.get() ? View.VISIBLE : View.GONE
                vmHasDatasViewVISIBLEViewGONE = ((vmHasDatasGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with hasDatas true, mboundView2 becomes GONE and recyclerView VISIBLE. With a
        // null vm or null hasDatas, vmHasDatasGet stays false, so mboundView2 shows and the list
        // is hidden.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(vmHasDatasViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(vmHasDatasViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasDatas
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): vm.hasDatas.get() is false
        flag 4 (0x10L), flag 6 (0x40L): vm.hasDatas.get() is true
    flag mapping end*/
}
