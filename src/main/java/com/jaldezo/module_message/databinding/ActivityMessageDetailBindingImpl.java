/*
 * Binds the message-detail layout to a MessageDetailViewModel. The constructor maps the inflated
 * view tree into a 17-slot array, passes the typed views to the parent class and schedules a full
 * rebind. Setting the view model sets one bit in mDirtyFlags, and changes to its play time, total
 * time, buffering flag and buffering value each set another. executeBindings later takes those
 * bits and clears them under the lock. It re-reads and re-registers only the observables whose
 * bits are set, then writes their values into the two time labels and the progress bar.
 */
package com.jaldezo.module_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_message.BR;
import com.jaldezo.module_message.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array. Slots 0 to 3 are not listed here: they hold the root, the progress bar and the
        // two time labels, which are the views whose tags the constructor resets to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.photo_view, 7);
        sViewsWithIds.put(R.id.video_layout, 8);
        sViewsWithIds.put(R.id.playView, 9);
        sViewsWithIds.put(R.id.layout_control_record, 10);
        sViewsWithIds.put(R.id.iv_play_record, 11);
        sViewsWithIds.put(R.id.iv_play_record_mute, 12);
        sViewsWithIds.put(R.id.seekbar_record, 13);
        sViewsWithIds.put(R.id.iv_zoom, 14);
        sViewsWithIds.put(R.id.iv_video_back, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering indexes 0 to 16, which runs up to the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, matching localFieldId 0 to
        // 3 in onFieldChange. Each cast must agree with the slot numbers above; for example, slot
        // 7 is the photo view and slot 9 is the playback texture view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (cc.shinichi.library.view.photoview.PhotoView) bindings[7]
            , (com.qihoo.videocloud.view.QHVCTextureView) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.SeekBar) bindings[13]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Resets the tags the view lookup relied on, so they do not stay on the views after
        // binding.
        this.idCurrTime.setTag(null);
        this.idTotalTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every bound view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask tested in executeBindings (0x31,
                // 0x32, 0x34, 0x38) includes it, so all four branches run on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the initial all-ones value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false, so the caller knows the
        // value was not applied.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.MessageDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is the vm bit and is part of every mask in executeBindings, so a new view model
            // refreshes all four bound values; for example, 0x10 & 0x31 is nonzero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering in executeBindings: 0 is play time, 1
        // total time, 2 the buffering flag and 3 the buffering value. Returning true makes the
        // base class request a rebind.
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
        // Only a whole-object change (BR._all) marks the field dirty; changes reported under any
        // other property id are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalTime(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmTotalTime, int fieldId) {
        // Same rule as play time, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBuffering(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBuffering, int fieldId) {
        // Same rule, using bit 0x4 for the buffering flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBufferingValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBufferingValue, int fieldId) {
        // Same rule, using bit 0x8 for the buffering value.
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
        // mDirtyFlags is copied and zeroed inside the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsBufferingGetValue = false;
        java.lang.String vmPlayTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBuffering = null;
        int vmIsBufferingInt0Int8 = 0;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPlayTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmBufferingValueGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBufferingValue = null;
        java.lang.String vmTotalTimeGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTotalTime = null;
        // vm is read once into a local, so the whole pass works against one view model even if
        // setVm runs meanwhile.
        com.jaldezo.module_device.model.MessageDetailViewModel vm = mVm;

        // 0x3f covers every source bit, 0x1 through 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.playTime
                        vmPlayTime = vm.getPlayTime();
                    }
                    // Registering slot 0 moves the listener to the current playTime object, or
                    // unregisters it when vm or playTime is null, so later changes reach
                    // onChangeVmPlayTime.
                    updateRegistration(0, vmPlayTime);


                    // With no view model or no field, vmPlayTimeGet stays null and the label is
                    // given null text.
                    if (vmPlayTime != null) {
                        // read vm.playTime.get()
                        vmPlayTimeGet = vmPlayTime.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.isBuffering
                        vmIsBuffering = vm.isBuffering();
                    }
                    updateLiveDataRegistration(2, vmIsBuffering);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBuffering.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsBufferingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBuffering != null ? vmIsBuffering.getValue() : null);
                // safeUnbox turns a null LiveData or a null value into false, so with no view
                // model the progress bar is GONE. The result also sets 0x80 when true and 0x40
                // when false, but only in the local copy of the flags.
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsBufferingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBuffering.getValue()) ? View.VISIBLE : View.GONE
                    vmIsBufferingInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsBufferingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.bufferingValue
                        vmBufferingValue = vm.getBufferingValue();
                    }
                    // A null vm, LiveData or value unboxes to 0, so the progress bar is set to 0.
                    updateLiveDataRegistration(3, vmBufferingValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bufferingValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmBufferingValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBufferingValue != null ? vmBufferingValue.getValue() : null);
            }
        }
        // The writes use the same masks as the reads above, so a view is touched only when its own
        // source, vm or invalidate-all bit was set; for example, a total-time change (0x2) updates
        // only idTotalTime.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCurrTime, vmPlayTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTotalTime, vmTotalTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxVmBufferingValueGetValue);
        }
        // Visibility follows the buffering flag computed above: VISIBLE when true, GONE otherwise.
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressBar.setVisibility(vmIsBufferingInt0Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.playTime
        0x2L: vm.totalTime
        0x4L: vm.isBuffering
        0x8L: vm.bufferingValue
        0x10L: vm
        0x20L: invalidate all
        0x40L: safeUnbox(vm.isBuffering.getValue()) is false
        0x80L: safeUnbox(vm.isBuffering.getValue()) is true
    flag mapping end*/
}
