/*
 * Keeps the record-playback screen's views in step with a Device360RecordViewModel. The
 * constructor maps the inflated layout into an array, hands its views to the superclass, then
 * requests a first bind. Each of six observed view-model fields, once registered, reports changes
 * through onFieldChange, which sets one bit per field in mDirtyFlags; setVm and invalidateAll set
 * their own bits. executeBindings later takes and clears those bits under the object's lock,
 * re-reads only the fields whose bits are set, re-registers their listeners, and writes text,
 * progress and visibility onto five views.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceRecord360BindingImpl extends ActivityDeviceRecord360Binding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 6 to 20 are views reached by id
        // only, while slot 0 is the root and slots 1 to 5 are the views written by
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.video_layout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.layout_control_record, 9);
        sViewsWithIds.put(R.id.iv_play_record, 10);
        sViewsWithIds.put(R.id.iv_play_record_mute, 11);
        sViewsWithIds.put(R.id.seekbar_record, 12);
        sViewsWithIds.put(R.id.iv_zoom, 13);
        sViewsWithIds.put(R.id.iv_video_back, 14);
        sViewsWithIds.put(R.id.iv_pre, 15);
        sViewsWithIds.put(R.id.iv_next, 16);
        sViewsWithIds.put(R.id.iv_play, 17);
        sViewsWithIds.put(R.id.msg_layout, 18);
        sViewsWithIds.put(R.id.time_line, 19);
        sViewsWithIds.put(R.id.content_line, 20);
    }

    /**
     * Root LinearLayout from slot 0; held here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. Bits: 0x1
     * msgTime, 0x2 playTime, 0x4 totalTime, 0x8 isBuffering, 0x10 bufferingValue, 0x20 msgTitle
     * (matching local field ids 0 to 5), 0x40 vm, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeviceRecord360BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // Array size 21 covers slots 0 through 20, the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceRecord360BindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The 6 is the number of observed local fields, one per id used in onFieldChange and the
        // register calls in executeBindings; each cast must match the view type at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 6,
                (android.view.View) bindings[20],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[13],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[18],
                (android.widget.ProgressBar) bindings[1],
                (android.widget.SeekBar) bindings[12],
                (android.view.View) bindings[19],
                (com.jaldezo.model_base.widget.MyToolbar) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.idCurrTime.setTag(null);
        this.idTotalTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvTime.setTag(null);
        this.tvToast.setTag(null);
        // Links the root view to this binding so lookups on that view return this instance.
        setRootTag(root);
        // Schedules the first bind; without it no view would be filled until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so this one bit makes every block
            // re-read its field and rewrite its view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // vm is the only variable here; any other id returns false so the caller knows it was not
        // applied.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.Device360RecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id is the slot a field was registered under in executeBindings, and the cast
        // relies on that pairing, e.g. slot 1 must always hold playTime's StringObservableField.
        switch (localFieldId) {
            case 0:
                return onChangeVmMsgTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmPlayTime((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2:
                return onChangeVmTotalTime((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3:
                return onChangeVmIsBuffering((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmBufferingValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeVmMsgTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMsgTime(androidx.lifecycle.MutableLiveData<String> vmMsgTime, int fieldId) {
        // Only the whole-object change id marks bit 0x1; returning true tells the caller to
        // schedule a rebind, while other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPlayTime(me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPlayTime, int fieldId) {
        // Same pattern as msgTime, marking bit 0x2 for playTime.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTotalTime(me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTotalTime, int fieldId) {
        // Marks bit 0x4 for totalTime.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsBuffering(androidx.lifecycle.MutableLiveData<Boolean> vmIsBuffering, int fieldId) {
        // Marks bit 0x8 for isBuffering.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBufferingValue(androidx.lifecycle.MutableLiveData<Integer> vmBufferingValue, int fieldId) {
        // Marks bit 0x10 for bufferingValue.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMsgTitle(androidx.lifecycle.MutableLiveData<String> vmMsgTitle, int fieldId) {
        // Marks bit 0x20 for msgTitle.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.Device360RecordViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x40 is in every mask, so a new view model makes all six fields be fetched again
            // and their listeners moved off the old model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmIsBufferingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMsgTime = null;
        java.lang.String vmPlayTimeGet = null;
        int vmBufferingValueGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMsgTitle = null;
        java.lang.String vmMsgTimeGetValue = null;
        java.lang.String vmMsgTitleGetValue = null;
        java.lang.String vmTotalTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBuffering = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBufferingValue = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPlayTime = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTotalTime = null;
        com.jaldezo.module_device.model.Device360RecordViewModel vm = mVm;
        boolean vmIsBufferingGetValue = false;
        java.lang.String vmMsgTimeGet = null;
        java.lang.String vmMsgTitleGet = null;

        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change arriving mid-bind
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xff covers bits 0x1 through 0x80; if none is set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so msgTime is re-read after full invalidation, a new vm,
            // or a msgTime change. Example: if only isBuffering changed, dirtyFlags is 0x8, this
            // block is skipped and only the 0xc8 block and its visibility write run.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    // read vm.msgTime
                    vmMsgTime = vm.getMsgTime();
                }
                // Registering under slot 0 routes later changes to onChangeVmMsgTime; when vm is
                // null the value passed is null and the slot's previous listener is dropped.
                updateLiveDataRegistration(0, vmMsgTime);


                if (vmMsgTime != null) {
                    // read vm.msgTime.getValue()
                    vmMsgTimeGetValue = vmMsgTime.getValue();
                }

                // Stays null when vm or msgTime or its value is null, and that null is what tvTime
                // receives.
                vmMsgTimeGet = vmMsgTimeGetValue;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (vm != null) {
                    // read vm.playTime
                    vmPlayTime = vm.getPlayTime();
                }
                // playTime is a StringObservableField, so it uses updateRegistration rather than
                // the LiveData variant, matching the cast for slot 1 in onFieldChange.
                updateRegistration(1, vmPlayTime);


                if (vmPlayTime != null) {
                    // read vm.playTime.get()
                    vmPlayTimeGet = vmPlayTime.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (vm != null) {
                    // read vm.totalTime
                    vmTotalTime = vm.getTotalTime();
                }
                // Slot 2 pairs with onChangeVmTotalTime; a null vm clears it the same way.
                updateRegistration(2, vmTotalTime);


                if (vmTotalTime != null) {
                    // read vm.totalTime.get()
                    vmTotalTimeGet = vmTotalTime.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (vm != null) {
                    // read vm.isBuffering
                    vmIsBuffering = vm.isBuffering();
                }
                // Slot 3 pairs with onChangeVmIsBuffering.
                updateLiveDataRegistration(3, vmIsBuffering);


                if (vmIsBuffering != null) {
                    // read vm.isBuffering.getValue()
                    vmIsBufferingGetValue = ViewDataBinding.safeUnbox(vmIsBuffering.getValue());
                }


                if ((dirtyFlags & 0xc8L) != 0) {
                    if (vmIsBufferingGetValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read vmIsBuffering.getValue() ? View.VISIBLE : View.GONE
                vmIsBufferingViewVISIBLEViewGONE = ((vmIsBufferingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    // read vm.bufferingValue
                    vmBufferingValue = vm.getBufferingValue();
                }
                // Slot 4 pairs with onChangeVmBufferingValue.
                updateLiveDataRegistration(4, vmBufferingValue);


                if (vmBufferingValue != null) {
                    // read vm.bufferingValue.getValue()
                    vmBufferingValueGet = ViewDataBinding.safeUnbox(vmBufferingValue.getValue());
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (vm != null) {
                    // read vm.msgTitle
                    vmMsgTitle = vm.getMsgTitle();
                }
                // Slot 5 pairs with onChangeVmMsgTitle.
                updateLiveDataRegistration(5, vmMsgTitle);


                if (vmMsgTitle != null) {
                    // read vm.msgTitle.getValue()
                    vmMsgTitleGetValue = vmMsgTitle.getValue();
                }

                vmMsgTitleGet = vmMsgTitleGetValue;
            }
        }
        // All view writes come after all reads, each under the same mask as its read, so a view is
        // touched only when its source could have changed.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCurrTime, vmPlayTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTotalTime, vmTotalTimeGet);
        }
        // Progress uses mask 0xd0 and visibility 0xc8, so a bufferingValue change leaves
        // visibility alone and an isBuffering change leaves progress alone.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.progressBar.setProgress(vmBufferingValueGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.progressBar.setVisibility(vmIsBufferingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmMsgTimeGet);
        }
        // 0xe0 is 0x80 | 0x40 | 0x20: tvToast changes only on full invalidation, a new vm, or a
        // msgTitle change.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToast, vmMsgTitleGet);
        }
    }

}
