/*
 * Drives the loitering-detection settings screen from a Detection1ViewModel. Switch images, row
 * visibility, right-hand texts and arrows follow the model's LiveData and observable fields, and
 * four rows forward clicks to the activity's ViewClick. Each observed field owns a slot n whose
 * change sets bit 1 << n, while setVm sets 0x80, setClick 0x100 and invalidateAll 0x200.
 * executeBindings snapshots and clears these bits, then reads and re-registers only the fields
 * whose masks match. It then writes only the views whose masks match. The click listeners are
 * fixed objects that look up the current handler when a click arrives.
 */
package com.jaldezo.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.Detection1ViewModel;
import com.jaldezo.module_device.ui.activity.Detection1Activity;

public class ActivityLoiteringDetection1BindingImpl extends ActivityLoiteringDetection1Binding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at index 8; indices 0 to 7 come from the layout's
        // binding tags, one per bound view.
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayoutSetting openSetting;
    @NonNull
    private final android.widget.TextView openHint;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayoutSetting timeSetting;
    @NonNull
    private final android.widget.TextView timeHint;
    @NonNull
    private final android.widget.LinearLayout timeSettingGroup;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayoutSetting dontDisturbSetting;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayoutSetting dontDisturbTimeSetting;
    /**
     * Each callback carries an id from 1 to 4 that _internalCallbackOnClick switches on, so the
     * ids here and the cases there must match.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    public ActivityLoiteringDetection1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the eight tagged views at 0 to 7 plus the toolbar at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoiteringDetection1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker used while mapping, so the tags cannot be mistaken
        // for bindings later.
        this.rootLayout.setTag(null);
        this.openSetting = (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[1];
        this.openSetting.setTag(null);
        this.openHint = (android.widget.TextView) bindings[2];
        this.openHint.setTag(null);
        this.timeSetting = (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[3];
        this.timeSetting.setTag(null);
        this.timeHint = (android.widget.TextView) bindings[4];
        this.timeHint.setTag(null);
        this.timeSettingGroup = (android.widget.LinearLayout) bindings[5];
        this.timeSettingGroup.setTag(null);
        this.dontDisturbSetting = (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[6];
        this.dontDisturbSetting.setTag(null);
        this.dontDisturbTimeSetting = (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[7];
        this.dontDisturbTimeSetting.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll so they exist when the first pass attaches
        // them.
        mCallback4 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask that writes a view, so the next pass recomputes
                // every value; it is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x200L;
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
        // Unknown variable ids leave everything unchanged and return false.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.Detection1ViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.Detection1Activity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.Detection1ViewModel Vm) {
        // 0x80 sits in every model-derived mask, so a new model makes the next pass re-read and
        // re-register every field; notifyPropertyChanged tells observers of this binding about the
        // swap.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.Detection1Activity.ViewClick Click) {
        // 0x100 is tested by no mask in executeBindings, because each click callback reads mClick
        // at click time and no view needs updating.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings, and each handler sets bit
        // 1 << slot; for example slot 4, isOpen, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDontDisturb((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDontDisturbTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHasOperatePermission((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsDontDisturb1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmHasShowDisturb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDontDisturb(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDontDisturb, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true makes the base class
        // request a rebind, and false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDontDisturbTime(androidx.databinding.ObservableField<java.lang.String> VmDontDisturbTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasOperatePermission(androidx.databinding.ObservableBoolean VmHasOperatePermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the same isDontDisturb LiveData as slot 0 through a second slot; its bit 0x8 drives
     * only the bottom view of the do-not-disturb row.
     */
    private boolean onChangeVmIsDontDisturb1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDontDisturb1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasShowDisturb(androidx.databinding.ObservableBoolean VmHasShowDisturb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps the whole pass on one model even if setVm runs meanwhile.
        Detection1ViewModel vm = mVm;
        // Each default reaches a view only if its block ran, and with a null model every block
        // still runs, so values resolve to null or false.
        Drawable dontDisturbSettingRightImage = null;
        int dontDisturbTimeSettingVisibility = 0;
        String vmDontDisturbTimeGet = null;
        boolean vmHasOperatePermissionGet = false;
        boolean vmIsDontDisturb1GetValue = false;
        boolean vmIsOpenGetValue = false;
        Drawable openSettingRightImage = null;
        int openHintVisibility = 0;
        String vmTimeGet = null;
        boolean vmHasShowDisturbGet = false;
        int timeSettingGroupVisibility = 0;

        // 0x2ff is any field bit, the model bit or invalidation; when only the click bit 0x100 is
        // set, every read here is skipped.
        if ((dirtyFlags & 0x2ffL) != 0) {

                // 0x281 is the isDontDisturb slot, the model bit or invalidation.
                if ((dirtyFlags & 0x281L) != 0) {
                        MutableLiveData<Boolean> vmIsDontDisturb = null;
                        if (vm != null) {
                            vmIsDontDisturb = vm.isDontDisturb();
                        }
                        // Re-registering each pass moves the observer to whatever LiveData the
                        // current model returns; passing null drops the slot's observer.
                        updateLiveDataRegistration(0, vmIsDontDisturb);

                        // safeUnbox turns a null value into false. An unset LiveData therefore
                        // shows switch_off and hides the do-not-disturb time row, while true gives
                        // switch_on and VISIBLE.
                        boolean vmIsDontDisturbGetValue = ViewDataBinding.safeUnbox(vmIsDontDisturb != null ? vmIsDontDisturb.getValue() : null);
                        if(vmIsDontDisturbGetValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }

                        dontDisturbSettingRightImage = AppCompatResources.getDrawable(dontDisturbSetting.getContext(), vmIsDontDisturbGetValue ? R.drawable.switch_on : R.drawable.switch_off);
                        dontDisturbTimeSettingVisibility = vmIsDontDisturbGetValue ? View.VISIBLE : View.GONE;
                }


                if ((dirtyFlags & 0x282L) != 0) {
                        ObservableField<String> vmDontDisturbTime = null;
                        if (vm != null) {
                            vmDontDisturbTime = vm.getDontDisturbTime();
                        }
                        // ObservableField and ObservableBoolean use updateRegistration, while
                        // LiveData needs updateLiveDataRegistration, which ties the observer to
                        // the binding's lifecycle owner.
                        updateRegistration(1, vmDontDisturbTime);

                        // A null field leaves the text null, and the null is passed on to
                        // setRightText.
                        if (vmDontDisturbTime != null) {
                            vmDontDisturbTimeGet = vmDontDisturbTime.get();
                        }
                }


                // hasOperatePermission controls the right arrows on both time rows, so one bit,
                // 0x4, updates both.
                if ((dirtyFlags & 0x284L) != 0) {
                        ObservableBoolean vmHasOperatePermission = null;
                        if (vm != null) {
                            vmHasOperatePermission = vm.getHasOperatePermission();
                        }
                        updateRegistration(2, vmHasOperatePermission);

                        if (vmHasOperatePermission != null) {
                            vmHasOperatePermissionGet = vmHasOperatePermission.get();
                        }
                }


                if ((dirtyFlags & 0x288L) != 0) {
                        MutableLiveData<Boolean> vmIsDontDisturb1 = null;
                        if (vm != null) {
                            vmIsDontDisturb1 = vm.isDontDisturb();
                        }
                        updateLiveDataRegistration(3, vmIsDontDisturb1);

                        vmIsDontDisturb1GetValue = ViewDataBinding.safeUnbox(vmIsDontDisturb1 != null ? vmIsDontDisturb1.getValue() : null);
                }


                // 0x2b0 joins the isOpen and hasShowDisturb bits because the time-setting group
                // depends on both; isOpen is re-read even when only hasShowDisturb changed.
                if ((dirtyFlags & 0x2b0L) != 0) {
                        MutableLiveData<Boolean> vmIsOpen = null;
                        if (vm != null) {
                            vmIsOpen = vm.isOpen();
                        }
                        updateLiveDataRegistration(4, vmIsOpen);

                        vmIsOpenGetValue = ViewDataBinding.safeUnbox(vmIsOpen != null ? vmIsOpen.getValue() : null);
                    // The switch image and hint visibility depend on isOpen alone, so they use the
                    // narrower 0x290 mask.
                    if((dirtyFlags & 0x290L) != 0) {
                        if(vmIsOpenGetValue) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // the hasShowDisturb flag is only read while the detection is open
                    if(vmIsOpenGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }

                    if((dirtyFlags & 0x290L) != 0) {
                        openSettingRightImage = AppCompatResources.getDrawable(openSetting.getContext(), vmIsOpenGetValue ? R.drawable.switch_on : R.drawable.switch_off);
                        openHintVisibility = vmIsOpenGetValue ? View.VISIBLE : View.GONE;
                    }
                }


                if ((dirtyFlags & 0x2c0L) != 0) {
                        ObservableField<String> vmTime = null;
                        if (vm != null) {
                            vmTime = vm.getTime();
                        }
                        updateRegistration(6, vmTime);

                        if (vmTime != null) {
                            vmTimeGet = vmTime.get();
                        }
                }

        }

        // While detection is closed this block is skipped: vmHasShowDisturbGet stays false and
        // slot 5 is not re-registered in this pass.
        if ((dirtyFlags & 0x80000L) != 0) {
                ObservableBoolean vmHasShowDisturb = null;
                if (vm != null) {
                    vmHasShowDisturb = vm.getHasShowDisturb();
                }
                updateRegistration(5, vmHasShowDisturb);

                if (vmHasShowDisturb != null) {
                    vmHasShowDisturbGet = vmHasShowDisturb.get();
                }
        }

        if ((dirtyFlags & 0x2b0L) != 0) {
                // Example: isOpen true and hasShowDisturb true gives VISIBLE. isOpen false gives
                // GONE whatever hasShowDisturb holds.
                boolean showTimeSettingGroup = vmIsOpenGetValue ? vmHasShowDisturbGet : false;
                if(showTimeSettingGroup) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                timeSettingGroupVisibility = showTimeSettingGroup ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on full invalidation, since the callback objects never
        // change and each one reads mClick when clicked.
        if ((dirtyFlags & 0x200L) != 0) {
            this.openSetting.setOnClickListener(mCallback1);
            this.timeSetting.setOnClickListener(mCallback2);
            this.dontDisturbSetting.setOnClickListener(mCallback3);
            this.dontDisturbTimeSetting.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.openSetting.setRightImage(openSettingRightImage);
            this.openHint.setVisibility(openHintVisibility);
            // The time row reuses the open hint's visibility, so it shows only while detection is
            // open.
            this.timeSetting.setVisibility(openHintVisibility);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.timeSetting.setRightText(vmTimeGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.timeSetting.showRightArrow(vmHasOperatePermissionGet);
            this.dontDisturbTimeSetting.showRightArrow(vmHasOperatePermissionGet);
        }
        if ((dirtyFlags & 0x2b0L) != 0) {
            this.timeHint.setVisibility(timeSettingGroupVisibility);
            this.timeSettingGroup.setVisibility(timeSettingGroupVisibility);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // The bottom view tracks the second isDontDisturb slot, so it updates on bit 0x8 and
            // not on 0x1.
            this.dontDisturbSetting.setBottomViewVisible(vmIsDontDisturb1GetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.dontDisturbSetting.setRightImage(dontDisturbSettingRightImage);
            this.dontDisturbTimeSetting.setVisibility(dontDisturbTimeSettingVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.dontDisturbTimeSetting.setRightText(vmDontDisturbTimeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copying mClick once means a concurrent setClick cannot swap the handler between the null
        // check and the call.
        Detection1Activity.ViewClick click = mClick;

        // The ids map to rows: 1 openSetting, 2 timeSetting, 3 dontDisturbSetting, 4
        // dontDisturbTimeSetting, matching the callbacks built in the constructor.
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.openOrClose();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.infraTimeClickCommand();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.dontDisturbClick();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.dontDisturbTimeclick();
                }
                break;
            }
        }
    }
    /**
     * All bits set means a pass is pending from creation; the constructor's invalidateAll then
     * replaces the value with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
