/*
 * Concrete binding for the RGB more-settings layout: it shows or hides four TuyaMoreSettingView
 * rows according to four ObservableBoolean flags on the view model. Dirty bits 0x1, 0x2, 0x4 and
 * 0x8 stand for the one, two, alarm and three observables, 0x10 for a new vm and 0x20 for
 * invalidateAll. Change callbacks arrive through onFieldChange, which sets the bit for that slot.
 * executeBindings then re-reads and re-registers only the observables whose mask matches and
 * applies View.VISIBLE or View.GONE. setVm and invalidateAll set bits that cover every mask, so
 * all four rows are refreshed.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.light.vm.TuYaNewMoreLightViewModel;

public class DeviceFmtyNewRgbMoreBindingImpl extends DeviceFmtyNewRgbMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar (slot 5) and deviceView (slot 6) are found by id; slots 1 to 4 are the
        // four setting views and slot 0 is the root, which mapBindings places by their tags.
        sViewsWithIds.put(R.id.device_setting_toolbar, 5);
        sViewsWithIds.put(R.id.device_view, 6);
    }

    public DeviceFmtyNewRgbMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, four setting views, toolbar and deviceView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceFmtyNewRgbMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves slots 0 to 3 for the one, two, alarm and three observables
        // used by updateRegistration. Slot 4 goes to settingMoreFour and slot 3 to
        // settingMoreThree, following the superclass parameter order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.view.View) bindings[6]
            , (com.jaldezo.model_base.ui.TuyaMoreSettingView) bindings[1]
            , (com.jaldezo.model_base.ui.TuyaMoreSettingView) bindings[2]
            , (com.jaldezo.model_base.ui.TuyaMoreSettingView) bindings[4]
            , (com.jaldezo.model_base.ui.TuyaMoreSettingView) bindings[3]
            );
        // Clears the tags on the root and on the four setting views, then setRootTag records this
        // binding on root.
        this.clRoot.setTag(null);
        this.settingMoreAlarm.setTag(null);
        this.settingMoreDef.setTag(null);
        this.settingMoreFour.setTag(null);
        this.settingMoreThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so a
                // full invalidate refreshes all four rows.
                mDirtyFlags = 0x20L;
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
            setVm((com.jaldezo.module_device.model.light.vm.TuYaNewMoreLightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.light.vm.TuYaNewMoreLightViewModel Vm) {
        // After the new model is stored, bit 0x10 is also in all four masks, so every observable
        // is read again from the new model and re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's vm property hear about the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 one, 1 two, 2 alarm, 3 three.
        // Any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOne((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAlarm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmThree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOne(androidx.databinding.ObservableBoolean VmOne, int fieldId) {
        // ObservableBoolean reports a change of its value with BR._all; only then is the bit set
        // and true returned, which asks for a rebind.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmTwo(androidx.databinding.ObservableBoolean VmTwo, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmAlarm(androidx.databinding.ObservableBoolean VmAlarm, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmThree(androidx.databinding.ObservableBoolean VmThree, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TuYaNewMoreLightViewModel vm = mVm;
        int vmOneVisibility = 0;
        int vmTwoVisibility = 0;
        int vmAlarmVisibility = 0;
        int vmThreeVisibility = 0;

        // 0x3f is the union of the six tracked bits; when none of them is set, no observable is
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: vm.getOne() goes from false to true, onChangeVmOne sets 0x1, and 0x1 &
                // 0x31 is nonzero, so only this block and settingMoreDef are refreshed.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.one
                    ObservableBoolean vmOne = null;
                    if (vm != null) {
                        vmOne = vm.getOne();
                    }
                    // Moves slot 0's listener to whichever observable the current vm returns, so a
                    // replaced model stops driving this row.
                    updateRegistration(0, vmOne);
                    boolean vmOneGet = false;
                    // With a null vm or a null observable the flag counts as false, which hides
                    // the row.
                    if (vmOne != null) {
                        vmOneGet = vmOne.get();
                    }
                    dirtyFlags |= vmOneGet ? 0x2000L : 0x1000L;
                    // Each row's int defaults to 0, but it is applied to a view only when the same
                    // mask matched, and in that case this assignment has already run.
                    vmOneVisibility = vmOneGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // read vm.two
                    ObservableBoolean vmTwo = null;
                    if (vm != null) {
                        vmTwo = vm.getTwo();
                    }
                    updateRegistration(1, vmTwo);
                    boolean vmTwoGet = false;
                    if (vmTwo != null) {
                        vmTwoGet = vmTwo.get();
                    }
                    dirtyFlags |= vmTwoGet ? 0x80L : 0x40L;
                    vmTwoVisibility = vmTwoGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // read vm.alarm
                    ObservableBoolean vmAlarm = null;
                    if (vm != null) {
                        vmAlarm = vm.getAlarm();
                    }
                    updateRegistration(2, vmAlarm);
                    boolean vmAlarmGet = false;
                    if (vmAlarm != null) {
                        vmAlarmGet = vmAlarm.get();
                    }
                    dirtyFlags |= vmAlarmGet ? 0x200L : 0x100L;
                    vmAlarmVisibility = vmAlarmGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    // read vm.three
                    ObservableBoolean vmThree = null;
                    if (vm != null) {
                        vmThree = vm.getThree();
                    }
                    updateRegistration(3, vmThree);
                    boolean vmThreeGet = false;
                    if (vmThree != null) {
                        vmThreeGet = vmThree.get();
                    }
                    dirtyFlags |= vmThreeGet ? 0x800L : 0x400L;
                    vmThreeVisibility = vmThreeGet ? View.VISIBLE : View.GONE;
                }
        }
        // Alarm drives settingMoreAlarm, one drives settingMoreDef, three drives settingMoreFour
        // and two drives settingMoreThree. Each view is touched only when its own mask matched, so
        // untouched rows keep their visibility.
        if ((dirtyFlags & 0x34L) != 0) {
            this.settingMoreAlarm.setVisibility(vmAlarmVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.settingMoreDef.setVisibility(vmOneVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.settingMoreFour.setVisibility(vmThreeVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.settingMoreThree.setVisibility(vmTwoVisibility);
        }
    }

    /**
     * All bits set at start, so the binding counts as pending before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
