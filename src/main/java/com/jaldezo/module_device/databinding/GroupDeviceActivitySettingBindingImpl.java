/*
 * Concrete binding for group_device_activity_setting that keeps the delete TextView's visibility
 * in step with the model's isShowDelete ObservableField<Boolean>. Setting the model sets dirty bit
 * 0x2, a change inside the observed field sets bit 0x1 through onFieldChange, and invalidateAll
 * sets 0x4; each path ends in a scheduled executeBindings. That pass snapshots and clears the
 * flags, re-registers the listener on the current field, and maps true to VISIBLE. It maps false,
 * null or a missing model to GONE.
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

public class GroupDeviceActivitySettingBindingImpl extends GroupDeviceActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is the delete view, which
        // mapBindings finds by its binding tag rather than by id; the array therefore needs 11
        // entries.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.box_layout, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.cs_top_view, 5);
        sViewsWithIds.put(R.id.device_name_layout, 6);
        sViewsWithIds.put(R.id.light_group_room, 7);
        sViewsWithIds.put(R.id.group_device_num, 8);
        sViewsWithIds.put(R.id.light_group_scenes, 9);
        sViewsWithIds.put(R.id.group_device_manage, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupDeviceActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GroupDeviceActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, slot 0, used for isShowDelete in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[10]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[8]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[7]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[9]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.deviceSettingDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.tuyaSetVM == variableId) {
            setTuyaSetVM((com.jaldezo.module_device.model.tuya.TuyaGroupSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTuyaSetVM(@Nullable com.jaldezo.module_device.model.tuya.TuyaGroupSettingViewModel TuyaSetVM) {
        this.mTuyaSetVM = TuyaSetVM;
        synchronized(this) {
            // Marks only the model bit; executeBindings treats any of the low three bits as a
            // reason to re-read isShowDelete.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding; the view update waits for the scheduled
        // pass.
        notifyPropertyChanged(BR.tuyaSetVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTuyaSetVMIsShowDelete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTuyaSetVMIsShowDelete(androidx.databinding.ObservableField<java.lang.Boolean> TuyaSetVMIsShowDelete, int fieldId) {
        // ObservableField reports set() with BR._all, so a true return here makes the base class
        // schedule a rebind; other field ids are ignored.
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
        synchronized(this) {
            // Snapshot then clear inside the lock, so a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean tuyaSetVMIsShowDeleteGet = null;
        com.jaldezo.module_device.model.tuya.TuyaGroupSettingViewModel tuyaSetVM = mTuyaSetVM;
        int tuyaSetVMIsShowDeleteViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> tuyaSetVMIsShowDelete = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (tuyaSetVM != null) {
                    // read tuyaSetVM.isShowDelete
                    tuyaSetVMIsShowDelete = tuyaSetVM.isShowDelete();
                }
                // Re-registers slot 0 on every pass: if the model or its field changed, the
                // listener moves to the new field and the old one is dropped; passing null just
                // removes it.
                updateRegistration(0, tuyaSetVMIsShowDelete);


                if (tuyaSetVMIsShowDelete != null) {
                    // read tuyaSetVM.isShowDelete.get()
                    tuyaSetVMIsShowDeleteGet = tuyaSetVMIsShowDelete.get();
                }


                // read safeUnbox(tuyaSetVM.isShowDelete.get())
                boolean tuyaSetVMIsShowDeleteGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(tuyaSetVMIsShowDeleteGet);
            // safeUnbox turns a null Boolean into false, so a missing model or unset field hides
            // the view; the 0x10 and 0x8 bits record the branch in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(tuyaSetVMIsShowDeleteGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(tuyaSetVM.isShowDelete.get()) ? View.VISIBLE : View.GONE
                tuyaSetVMIsShowDeleteViewVISIBLEViewGONE = ((tuyaSetVMIsShowDeleteGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose isShowDelete holds true yields VISIBLE here; after set(false)
            // the callback marks 0x1, and the next pass reads false and applies GONE.
            this.deviceSettingDelete.setVisibility(tuyaSetVMIsShowDeleteViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 isShowDelete, 0x2 tuyaSetVM, 0x4 full rebind, 0x8 hidden, 0x10 visible
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
