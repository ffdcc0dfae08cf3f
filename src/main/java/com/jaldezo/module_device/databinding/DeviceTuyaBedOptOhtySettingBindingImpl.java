/*
 * Keeps two text views of a settings screen in step with a view model: one shows the streShow live
 * value, the other the timeShow observable string. Setting the model, a change in either watched
 * value, or a full invalidation sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose bits are
 * set. It registers the watched values again on each pass, so swapping the model moves the
 * listeners to the new model's fields.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceTuyaBedOptOhtySettingBindingImpl extends DeviceTuyaBedOptOhtySettingBinding  {

    /**
     * No included layouts; sViewsWithIds maps views without expressions to slots 3 to 9, while
     * slot 0 is the root and slots 1 and 2 are the two bound text views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.hot_show_tv, 4);
        sViewsWithIds.put(R.id.hot_strong_cl, 5);
        sViewsWithIds.put(R.id.setting_ivright, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.hot_time_cl, 8);
        sViewsWithIds.put(R.id.setting_ivright1, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceTuyaBedOptOhtySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, and the private constructor casts each slot to a fixed
        // view type, so this mapping and the layout must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceTuyaBedOptOhtySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observer slots for timeShow (id 0) and streShow (id 1), the ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.hotStrongTv.setTag(null);
        this.hotTimeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only BR.vm is accepted; any other id returns false, and a value of the wrong type fails on
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.TuyaOptHotYSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks, so a new model refreshes both texts; a null model shows null in
     * both.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.TuyaOptHotYSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimeShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStreShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimeShow(androidx.databinding.ObservableField<java.lang.String> VmTimeShow, int fieldId) {
        // Only a whole-value notice (BR._all) marks timeShow dirty; returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStreShow(androidx.lifecycle.MutableLiveData<java.lang.String> VmStreShow, int fieldId) {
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
        // Taking and clearing the flags in one locked step lets a change during this pass set new
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTimeShowGet = null;
        com.jaldezo.module_device.model.TuyaOptHotYSettingViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTimeShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStreShow = null;
        java.lang.String vmStreShowGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is timeShow, vm and full bind. Example: a streShow update leaves only
                // 0x2; 0x2 & 0xd is 0, so the time text is skipped, while 0x2 & 0xe is 2 and the
                // strength text is reset.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.timeShow
                        vmTimeShow = vm.getTimeShow();
                    }
                    // Registering even a null field drops the listener left on an earlier model's
                    // field.
                    updateRegistration(0, vmTimeShow);

                    if (vmTimeShow != null) {
                        // read vm.timeShow.get()
                        vmTimeShowGet = vmTimeShow.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.streShow
                        vmStreShow = vm.getStreShow();
                    }
                    updateLiveDataRegistration(1, vmStreShow);

                    if (vmStreShow != null) {
                        // read vm.streShow.getValue()
                        vmStreShowGetValue = vmStreShow.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or null value sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotStrongTv, vmStreShowGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotTimeTv, vmTimeShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timeShow
        flag 1 (0x2L): vm.streShow
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
