/*
 * Keeps the cloud-storage views in step with a OneHourCloudStorageViewModel. The two time labels
 * come from plain observable fields, and the progress bar's value and visibility come from two
 * MutableLiveData values. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of the bits, clears them, re-reads each value whose
 * mask matches, moves its registration, and writes only the matching views. All reads and writes
 * of mDirtyFlags in these methods hold the instance lock.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityOneHourCloudStorageBindingImpl extends ActivityOneHourCloudStorageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for views found by id, in slots 4 to 13. Slots 0 to 3 hold clParent, progressBar,
        // idCurrTime and idTotalTime, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.video_layout, 5);
        sViewsWithIds.put(R.id.playView, 6);
        sViewsWithIds.put(R.id.iv_player_mid_btn, 7);
        sViewsWithIds.put(R.id.layout_control_record, 8);
        sViewsWithIds.put(R.id.iv_play_record, 9);
        sViewsWithIds.put(R.id.iv_play_record_mute, 10);
        sViewsWithIds.put(R.id.seekbar_record, 11);
        sViewsWithIds.put(R.id.iv_zoom, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
    }

    public ActivityOneHourCloudStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering the indices 0 through 13 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOneHourCloudStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3 for playTime, totalTime, isBuffering and
        // bufferingValue, in that order, as used by the registration calls in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.qihoo.videocloud.view.QHVCTextureView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.SeekBar) bindings[11]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags through which mapBindings placed these four views, slots 0 to 3 of the
        // array.
        this.clParent.setTag(null);
        this.idCurrTime.setTag(null);
        this.idTotalTime.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in 0x61, 0x62, 0x64 and 0x68, so a full invalidation refreshes both
                // labels and both progress-bar properties.
                mDirtyFlags = 0x40L;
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
        // Returns false for ids other than vm and viewClick.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.OneHourCloudStorageViewModel) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_device.ui.activity.OneHourCloudStorageActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.OneHourCloudStorageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every sub-mask, so a new view model re-reads all four values and
            // moves all four registrations to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setViewClick(@Nullable com.jaldezo.module_device.ui.activity.OneHourCloudStorageActivity.ViewClick ViewClick) {
        // Only stores the handler. Flag 0x10 is not set here, and 0x6f leaves it out, so this
        // change alone runs no binding work.
        this.mViewClick = ViewClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateRegistration and
        // updateLiveDataRegistration. Slots 2 and 3 receive the LiveData objects.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlayTime((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmTotalTime((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmIsBuffering((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmBufferingValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlayTime(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalTime(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBuffering(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBuffering, int fieldId) {
        // As with the other callbacks, only BR._all marks the bit and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBufferingValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBufferingValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting under the lock means changes made during this pass
            // set new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPlayTimeGet = null;
        com.jaldezo.module_device.model.OneHourCloudStorageViewModel vm = mVm;
        java.lang.Integer vmBufferingValueGetValue = null;
        java.lang.String vmTotalTimeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsBufferingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBuffering = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBufferingValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmBufferingValueGetValue = 0;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTotalTime = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPlayTime = null;
        java.lang.Boolean vmIsBufferingGetValue = null;
        int vmIsBufferingVisibility = 0;

        // 0x6f covers every bit from 0x1 to 0x40 except 0x10. For example, dirtyFlags = 0x10
        // (viewClick) gives 0x10 & 0x6f = 0, so nothing is read or written.
        if ((dirtyFlags & 0x6fL) != 0) {


                // For example, a playTime change gives 0x1. 0x1 & 0x61 is nonzero, but 0x1 & 0x62,
                // 0x1 & 0x64 and 0x1 & 0x68 are all 0, so only idCurrTime is touched.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (vm != null) {
                            // read vm.playTime
                            vmPlayTime = vm.getPlayTime();
                        }
                        updateRegistration(0, vmPlayTime);

                        if (vmPlayTime != null) {
                            // read vm.playTime.get()
                            vmPlayTimeGet = vmPlayTime.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vm != null) {
                            // read vm.totalTime
                            vmTotalTime = vm.getTotalTime();
                        }
                        updateRegistration(1, vmTotalTime);

                        if (vmTotalTime != null) {
                            // read vm.totalTime.get()
                            vmTotalTimeGet = vmTotalTime.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.isBuffering
                            vmIsBuffering = vm.isBuffering();
                        }
                        // LiveData is observed through the binding's lifecycle owner. If no owner
                        // is set on the binding, later value changes are not delivered here.
                        updateLiveDataRegistration(2, vmIsBuffering);

                        if (vmIsBuffering != null) {
                            // read vm.isBuffering.getValue()
                            vmIsBufferingGetValue = vmIsBuffering.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBuffering.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsBufferingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBufferingGetValue);
                    // Bits 0x80 and 0x100 record which branch of the visibility choice was taken.
                    // They are set only in the local copy, and mDirtyFlags is unaffected.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsBufferingGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // safeUnbox turns a null Boolean into false, so a missing or unset
                        // isBuffering hides the bar with GONE, which also gives up its layout
                        // space.
                        vmIsBufferingVisibility = androidxDatabindingViewDataBindingSafeUnboxVmIsBufferingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // A null vm or an unset bufferingValue reaches safeUnbox as null and becomes
                // progress 0.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vm != null) {
                            // read vm.bufferingValue
                            vmBufferingValue = vm.getBufferingValue();
                        }
                        // Slot 3 is re-registered even when vmBufferingValue is null, which
                        // releases the previous LiveData.
                        updateLiveDataRegistration(3, vmBufferingValue);

                        if (vmBufferingValue != null) {
                            // read vm.bufferingValue.getValue()
                            vmBufferingValueGetValue = vmBufferingValue.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bufferingValue.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmBufferingValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBufferingValueGetValue);
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCurrTime, vmPlayTimeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTotalTime, vmTotalTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // ProgressBar clamps values to its range; with a max of 100, for example, 150 shows a
            // full bar.
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxVmBufferingValueGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Kept apart from the 0x68 update. For example, a buffering toggle gives 0x4, and 0x4
            // & 0x68 = 0, so visibility changes without the progress being rewritten.
            this.progressBar.setVisibility(vmIsBufferingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.playTime
        flag 1 (0x2L): vm.totalTime
        flag 2 (0x4L): vm.isBuffering
        flag 3 (0x8L): vm.bufferingValue
        flag 4 (0x10L): viewClick
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isBuffering.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isBuffering.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
