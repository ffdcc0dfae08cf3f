/*
 * Keeps the advanced settings screen's eleven views in step with an AdvancedSettingsViewModel and
 * sends their taps to an AdvancedSettingsActivity.ViewClick handler. Setting vm or click, or a
 * change in one of the view model's fourteen observable fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the fields whose bits are set, and re-registers each observable it reads. The
 * results go into rows as right-hand text, switch drawables, arrows and visibility. The eight
 * click callbacks are attached only on a full rebind and read mClick at tap time, so replacing the
 * handler needs no view update.
 */
package com.jaldezo.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;
import com.jaldezo.module_device.model.AdvancedSettingsViewModel;
import com.jaldezo.module_device.ui.activity.AdvancedSettingsActivity;

/**
 * Implementing OnClickListener.Listener lets the eight OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick, each passing the source id it was created
 * with.
 */
public class ActivityAdvancedSettingBindingImpl extends ActivityAdvancedSettingBinding implements OnClickListener.Listener {

    /**
     * The static block sets both lookup tables to null, so there are no included layouts and
     * mapBindings resolves only views that carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Row at bindings[1]; its right image follows vm.virtualPasswordSwitch, and a tap on that
     * image fires callback id 1.
     */
    @NonNull
    private final MyRelativeLayout mboundView1;
    /**
     * Row at bindings[10]; it is visible only while vm.openVisibile is true, and a tap anywhere on
     * it fires callback id 8.
     */
    @NonNull
    private final MyRelativeLayout mboundView10;
    /**
     * Row at bindings[2]; it is visible while vm.checkDoorNotCloseShow is true, its right image
     * follows vm.checkDoorNotCloseSwitch, and an image tap fires id 2.
     */
    @NonNull
    private final MyRelativeLayout mboundView2;
    /**
     * Row at bindings[3]; it is visible while vm.virtualPasswordShow is true, its right image
     * follows vm.checkDoorUnlatchedSwitch, and an image tap fires id 3.
     */
    @NonNull
    private final MyRelativeLayout mboundView3;
    /**
     * Row at bindings[4]; it is visible while vm.activateModel is true, shows vm.activeModel as
     * right text, and a tap fires id 4.
     */
    @NonNull
    private final MyRelativeLayout mboundView4;
    /**
     * Container at bindings[6]; its visibility alone is bound, to vm.noteVisibile.
     */
    @NonNull
    private final ConstraintLayout mboundView6;
    /**
     * Row at bindings[7]; it shows vm.smsService as right text, and a tap fires id 6.
     */
    @NonNull
    private final MyRelativeLayout mboundView7;
    /**
     * Container at bindings[8]; its visibility alone is bound, to vm.phoneVisibile.
     */
    @NonNull
    private final ConstraintLayout mboundView8;
    /**
     * Row at bindings[9]; it shows vm.phoneService as right text, shows its arrow only with
     * vm.hasOperatePermission, and a tap fires id 7.
     */
    @NonNull
    private final MyRelativeLayout mboundView9;
    // variables
    @Nullable
    private final View.OnClickListener mCallback136;
    /**
     * Each callback field holds a listener that forwards to _internalCallbackOnClick. The number
     * in the field name is not the id: mCallback133 carries id 1, and so on up to mCallback140
     * with id 8.
     */
    @Nullable
    private final View.OnClickListener mCallback140;
    @Nullable
    private final View.OnClickListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback133;
    @Nullable
    private final View.OnClickListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback134;
    @Nullable
    private final View.OnClickListener mCallback139;
    @Nullable
    private final View.OnClickListener mCallback135;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an array of 11 slots, indexes 0 to 10, one per
     * tagged view. Those indexes are the ones the private constructor casts below.
     */
    public ActivityAdvancedSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancedSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots this binding may register, local field ids 0 to 13
        // as used by updateRegistration and onFieldChange. bindings[5] becomes the parent's
        // alarmRl field.
        super(bindingComponent, root, 14
            , (MyRelativeLayout) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free again for other code.
        this.alarmRl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (MyRelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (MyRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MyRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MyRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (MyRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MyRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 4);
        // Ids 1 to 8 map to the switch cases in _internalCallbackOnClick. The listeners must exist
        // before invalidateAll, because the first executeBindings attaches them.
        mCallback140 = new OnClickListener(this, 8);
        mCallback137 = new OnClickListener(this, 5);
        mCallback133 = new OnClickListener(this, 1);
        mCallback138 = new OnClickListener(this, 6);
        mCallback134 = new OnClickListener(this, 2);
        mCallback139 = new OnClickListener(this, 7);
        mCallback135 = new OnClickListener(this, 3);
        // Requests a full first pass, so every bound view is filled even if vm and click are never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit layout: 0x1 to 0x2000 are observable slots 0 to 13, 0x4000 is vm, 0x10000 is click,
        // and 0x20000 means rebind everything. Plain assignment replaces the all-ones start value
        // with just the full-rebind bit.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit left by the constructor, counts as pending
        // until executeBindings clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable's id. Only vm, view and click are known here, and for any
        // other id the method returns false so the caller knows nothing was set.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if a value of the wrong type arrives under the vm
            // id.
            setVm((AdvancedSettingsViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.click == variableId) {
            setClick((AdvancedSettingsActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AdvancedSettingsViewModel Vm) {
        // Stores the new model before marking it dirty, so the rebind that follows reads this
        // value.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4000 is part of every per-field mask in executeBindings, so a new vm makes all
            // fourteen fields be read and registered again.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable View View) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable AdvancedSettingsActivity.ViewClick Click) {
        // The handler is read again at tap time in _internalCallbackOnClick, so this assignment is
        // what takes effect.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10000 lies outside every mask that executeBindings tests, so this rebind
            // re-reads nothing and updates no view.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each slot maps to one handler
        // that sets the matching bit 1 << slot, for example slot 7 sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoteVisibile((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCheckDoorUnlatchedSwitch((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCheckDoorNotCloseSwitch((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmPhoneService((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmAlarmCapture((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmHasOperatePermission((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmActiveModel((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmPhoneVisibile((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmVirtualPasswordShow((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmActivateModel((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmVirtualPasswordSwitch((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmSmsService((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeVmCheckDoorNotCloseShow((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmOpenVisibile((ObservableBoolean) object, fieldId);
        }
        // An unknown slot is not a change to this binding, so false is returned and no rebind
        // follows.
        return false;
    }
    /**
     * Reacts only to whole-object notifications, which is how ObservableBoolean and
     * ObservableField report a set. Any other field id returns false and is ignored.
     */
    private boolean onChangeVmNoteVisibile(ObservableBoolean VmNoteVisibile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which selects mboundView3's switch drawable.
     */
    private boolean onChangeVmCheckDoorUnlatchedSwitch(ObservableBoolean VmCheckDoorUnlatchedSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which selects mboundView2's switch drawable.
     */
    private boolean onChangeVmCheckDoorNotCloseSwitch(ObservableBoolean VmCheckDoorNotCloseSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which refreshes mboundView9's right text.
     */
    private boolean onChangeVmPhoneService(ObservableField<String> VmPhoneService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which refreshes alarmRl's right text.
     */
    private boolean onChangeVmAlarmCapture(ObservableField<String> VmAlarmCapture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which toggles the right arrows of both alarmRl and mboundView9.
     */
    private boolean onChangeVmHasOperatePermission(ObservableBoolean VmHasOperatePermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which refreshes mboundView4's right text.
     */
    private boolean onChangeVmActiveModel(ObservableField<String> VmActiveModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which drives mboundView8's visibility.
     */
    private boolean onChangeVmPhoneVisibile(ObservableBoolean VmPhoneVisibile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which drives mboundView3's visibility.
     */
    private boolean onChangeVmVirtualPasswordShow(ObservableBoolean VmVirtualPasswordShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which drives mboundView4's visibility.
     */
    private boolean onChangeVmActivateModel(ObservableBoolean VmActivateModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which selects mboundView1's switch drawable.
     */
    private boolean onChangeVmVirtualPasswordSwitch(ObservableBoolean VmVirtualPasswordSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which refreshes mboundView7's right text.
     */
    private boolean onChangeVmSmsService(ObservableField<String> VmSmsService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which drives mboundView2's visibility.
     */
    private boolean onChangeVmCheckDoorNotCloseShow(ObservableBoolean VmCheckDoorNotCloseShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which drives mboundView10's visibility.
     */
    private boolean onChangeVmOpenVisibile(ObservableBoolean VmOpenVisibile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the fields marked dirty, computes the values to show, then applies them. Each view
     * property is written only when one of its source bits is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // method runs then sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmAlarmCaptureGet = null;
        ObservableField<String> vmActiveModel = null;
        ObservableBoolean vmVirtualPasswordShow = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPhoneVisibileGetViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordShow = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordShowViewVISIBLEViewGONE = 0;
        ObservableBoolean vmNoteVisibile = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNoteVisibile = false;
        String vmPhoneServiceGet = null;
        ObservableField<String> vmSmsService = null;
        ObservableBoolean vmOpenVisibile = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOpenVisibile = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorUnlatchedSwitch = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmActivateModel = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmActivateModelViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordSwitch = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordSwitchIconIdMboundView1AndroidDrawableSwitchOnMboundView1AndroidDrawableSwitchOff = null;
        // vm and click are copied once, so every read in this pass sees the same objects even if a
        // setter runs meanwhile.
        AdvancedSettingsViewModel vm = mVm;
        ObservableBoolean vmCheckDoorUnlatchedSwitch = null;
        ObservableBoolean vmPhoneVisibile = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPhoneVisibile = false;
        String vmActiveModelGet = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorUnlatchedSwitchIconIdMboundView3AndroidDrawableSwitchOnMboundView3AndroidDrawableSwitchOff = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmNoteVisibileViewVISIBLEViewGONE = 0;
        ObservableBoolean vmCheckDoorNotCloseSwitch = null;
        AdvancedSettingsActivity.ViewClick click = mClick;
        ObservableBoolean vmActivateModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseSwitch = false;
        String vmSmsServiceGet = null;
        ObservableBoolean vmCheckDoorNotCloseShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseShow = false;
        ObservableField<String> vmAlarmCapture = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmOpenVisibileViewVISIBLEViewGONE = 0;
        Drawable androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseSwitchIconIdMboundView2AndroidDrawableSwitchOnMboundView2AndroidDrawableSwitchOff = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseShowViewVISIBLEViewGONE = 0;
        ObservableField<String> vmPhoneService = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasOperatePermission = false;
        ObservableBoolean vmVirtualPasswordSwitch = null;
        ObservableBoolean vmHasOperatePermission = null;

        // 0x27fff combines 0x20000 (full rebind), 0x4000 (vm) and 0x3fff (the fourteen slot bits).
        // After only setClick, dirtyFlags is 0x10000, this test fails and nothing is read.
        if ((dirtyFlags & 0x27fffL) != 0) {


                // read vm.noteVisibile
                vmNoteVisibile = null;
                // 0x24001 is full rebind plus vm plus slot 0's bit 0x1. For example, after only
                // noteVisibile fires, dirtyFlags is 0x1, so this block runs while blocks whose
                // masks carry other low bits are skipped.
                if ((dirtyFlags & 0x24001L) != 0) {

                    // With no view model the observable stays null. updateRegistration then drops
                    // slot 0's listener, and safeUnbox turns the missing value into false, so
                    // mboundView6 ends up GONE.
                    if (vm != null) {
                        // read vm.noteVisibile
                        vmNoteVisibile = vm.getNoteVisibile();
                    }
                    // Moves slot 0's listener onto the observable just read, so changes on the
                    // current model's field, not a replaced one, reach onFieldChange.
                    updateRegistration(0, vmNoteVisibile);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.noteVisibile.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmNoteVisibile = ViewDataBinding.safeUnbox(vmNoteVisibile != null ? vmNoteVisibile.get() : null);
                    // Records only in the local copy which way the condition went: 0x2000000 for
                    // visible and 0x1000000 for gone. The shared mDirtyFlags field is untouched.
                    if((dirtyFlags & 0x24001L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmNoteVisibile) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.noteVisibile.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmNoteVisibileViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmNoteVisibile) ? (View.VISIBLE) : (View.GONE));
                }
                // read vm.checkDoorUnlatchedSwitch
                vmCheckDoorUnlatchedSwitch = null;
                // Slot 1 follows the same read, register and unbox steps. A true value picks
                // R.drawable.switch_on and false, including null, picks switch_off.
                if ((dirtyFlags & 0x24002L) != 0) {

                    if (vm != null) {
                        // read vm.checkDoorUnlatchedSwitch
                        vmCheckDoorUnlatchedSwitch = vm.getCheckDoorUnlatchedSwitch();
                    }
                    updateRegistration(1, vmCheckDoorUnlatchedSwitch);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkDoorUnlatchedSwitch.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorUnlatchedSwitch = ViewDataBinding.safeUnbox(vmCheckDoorUnlatchedSwitch != null ? vmCheckDoorUnlatchedSwitch.get() : null);
                    // 0x800000000 marks on and 0x400000000 marks off. The chosen drawable is
                    // loaded through AppCompatResources with mboundView3's own context on every
                    // pass that reaches here.
                    if((dirtyFlags & 0x24002L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorUnlatchedSwitch) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkDoorUnlatchedSwitch.get()) ? @drawable/switch_on : @drawable/switch_off
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorUnlatchedSwitchIconIdMboundView3AndroidDrawableSwitchOnMboundView3AndroidDrawableSwitchOff = ((androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorUnlatchedSwitch) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.switch_off)));
                }
                // read vm.checkDoorNotCloseSwitch
                vmCheckDoorNotCloseSwitch = null;
                // Slot 2 is handled the same way and feeds the drawable for mboundView2's right
                // image.
                if ((dirtyFlags & 0x24004L) != 0) {

                    if (vm != null) {
                        // read vm.checkDoorNotCloseSwitch
                        vmCheckDoorNotCloseSwitch = vm.getCheckDoorNotCloseSwitch();
                    }
                    updateRegistration(2, vmCheckDoorNotCloseSwitch);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkDoorNotCloseSwitch.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseSwitch = ViewDataBinding.safeUnbox(vmCheckDoorNotCloseSwitch != null ? vmCheckDoorNotCloseSwitch.get() : null);
                    if((dirtyFlags & 0x24004L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseSwitch) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkDoorNotCloseSwitch.get()) ? @drawable/switch_on : @drawable/switch_off
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseSwitchIconIdMboundView2AndroidDrawableSwitchOnMboundView2AndroidDrawableSwitchOff = ((androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseSwitch) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.switch_off)));
                }
                // read vm.phoneService
                vmPhoneService = null;
                // Slot 3 is a string field and needs no unboxing. If vm or the field is null,
                // vmPhoneServiceGet stays null and that null is passed to setRightText.
                if ((dirtyFlags & 0x24008L) != 0) {

                    if (vm != null) {
                        // read vm.phoneService
                        vmPhoneService = vm.getPhoneService();
                    }
                    updateRegistration(3, vmPhoneService);


                    // The null check on the field guards the get() call, so a model that returns
                    // no field leaves the text null instead of throwing.
                    if (vmPhoneService != null) {
                        // read vm.phoneService.get()
                        vmPhoneServiceGet = vmPhoneService.get();
                    }
                }
                // read vm.alarmCapture
                vmAlarmCapture = null;
                // Slot 4 is read the same way as slot 3 and feeds alarmRl's right text.
                if ((dirtyFlags & 0x24010L) != 0) {

                    if (vm != null) {
                        // read vm.alarmCapture
                        vmAlarmCapture = vm.getAlarmCapture();
                    }
                    updateRegistration(4, vmAlarmCapture);


                    if (vmAlarmCapture != null) {
                        // read vm.alarmCapture.get()
                        vmAlarmCaptureGet = vmAlarmCapture.get();
                    }
                }
                // read vm.hasOperatePermission
                vmHasOperatePermission = null;
                // Slot 5 only yields a boolean. No branch bits are recorded because the value goes
                // straight to showRightArrow.
                if ((dirtyFlags & 0x24020L) != 0) {

                    if (vm != null) {
                        // read vm.hasOperatePermission
                        vmHasOperatePermission = vm.getHasOperatePermission();
                    }
                    updateRegistration(5, vmHasOperatePermission);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasOperatePermission.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmHasOperatePermission = ViewDataBinding.safeUnbox(vmHasOperatePermission != null ? vmHasOperatePermission.get() : null);
                }
                // read vm.activeModel
                vmActiveModel = null;
                // Slot 6 feeds mboundView4's right text, and its mask 0x24040 decides when that
                // text is rewritten.
                if ((dirtyFlags & 0x24040L) != 0) {

                    if (vm != null) {
                        // read vm.activeModel
                        vmActiveModel = vm.getActiveModel();
                    }
                    updateRegistration(6, vmActiveModel);


                    if (vmActiveModel != null) {
                        // read vm.activeModel.get()
                        vmActiveModelGet = vmActiveModel.get();
                    }
                }
                // read vm.phoneVisibile
                vmPhoneVisibile = null;
                // Slot 7 becomes VISIBLE or GONE for mboundView8. A null field or null vm gives
                // GONE.
                if ((dirtyFlags & 0x24080L) != 0) {

                    if (vm != null) {
                        // read vm.phoneVisibile
                        vmPhoneVisibile = vm.getPhoneVisibile();
                    }
                    updateRegistration(7, vmPhoneVisibile);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.phoneVisibile.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmPhoneVisibile = ViewDataBinding.safeUnbox(vmPhoneVisibile != null ? vmPhoneVisibile.get() : null);
                    if((dirtyFlags & 0x24080L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmPhoneVisibile) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.phoneVisibile.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmPhoneVisibileGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmPhoneVisibile) ? (View.VISIBLE) : (View.GONE));
                }
                // read vm.virtualPasswordShow
                vmVirtualPasswordShow = null;
                // Slot 8 becomes VISIBLE or GONE for mboundView3.
                if ((dirtyFlags & 0x24100L) != 0) {

                    if (vm != null) {
                        // read vm.virtualPasswordShow
                        vmVirtualPasswordShow = vm.getVirtualPasswordShow();
                    }
                    updateRegistration(8, vmVirtualPasswordShow);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.virtualPasswordShow.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordShow = ViewDataBinding.safeUnbox(vmVirtualPasswordShow != null ? vmVirtualPasswordShow.get() : null);
                    if((dirtyFlags & 0x24100L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordShow) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.virtualPasswordShow.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordShow) ? (View.VISIBLE) : (View.GONE));
                }
                // read vm.activateModel
                vmActivateModel = null;
                // Slot 9 becomes VISIBLE or GONE for mboundView4.
                if ((dirtyFlags & 0x24200L) != 0) {

                    if (vm != null) {
                        // read vm.activateModel
                        vmActivateModel = vm.getActivateModel();
                    }
                    updateRegistration(9, vmActivateModel);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.activateModel.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmActivateModel = ViewDataBinding.safeUnbox(vmActivateModel != null ? vmActivateModel.get() : null);
                    if((dirtyFlags & 0x24200L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmActivateModel) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.activateModel.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmActivateModelViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmActivateModel) ? (View.VISIBLE) : (View.GONE));
                }
                // read vm.virtualPasswordSwitch
                vmVirtualPasswordSwitch = null;
                // Slot 10 picks the switch drawable for mboundView1, loaded with that view's
                // context.
                if ((dirtyFlags & 0x24400L) != 0) {

                    if (vm != null) {
                        // read vm.virtualPasswordSwitch
                        vmVirtualPasswordSwitch = vm.getVirtualPasswordSwitch();
                    }
                    updateRegistration(10, vmVirtualPasswordSwitch);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.virtualPasswordSwitch.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordSwitch = ViewDataBinding.safeUnbox(vmVirtualPasswordSwitch != null ? vmVirtualPasswordSwitch.get() : null);
                    if((dirtyFlags & 0x24400L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordSwitch) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.virtualPasswordSwitch.get()) ? @drawable/switch_on : @drawable/switch_off
                    androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordSwitchIconIdMboundView1AndroidDrawableSwitchOnMboundView1AndroidDrawableSwitchOff = ((androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordSwitch) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.switch_off)));
                }
                // read vm.smsService
                vmSmsService = null;
                // Slot 11 feeds mboundView7's right text. A null field leaves it null.
                if ((dirtyFlags & 0x24800L) != 0) {

                    if (vm != null) {
                        // read vm.smsService
                        vmSmsService = vm.getSmsService();
                    }
                    updateRegistration(11, vmSmsService);


                    if (vmSmsService != null) {
                        // read vm.smsService.get()
                        vmSmsServiceGet = vmSmsService.get();
                    }
                }
                // read vm.checkDoorNotCloseShow
                vmCheckDoorNotCloseShow = null;
                // The mask 0x25000 adds slot 12's bit 0x1000 to full rebind and vm. The result
                // becomes mboundView2's visibility.
                if ((dirtyFlags & 0x25000L) != 0) {

                    if (vm != null) {
                        // read vm.checkDoorNotCloseShow
                        vmCheckDoorNotCloseShow = vm.getCheckDoorNotCloseShow();
                    }
                    updateRegistration(12, vmCheckDoorNotCloseShow);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkDoorNotCloseShow.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseShow = ViewDataBinding.safeUnbox(vmCheckDoorNotCloseShow != null ? vmCheckDoorNotCloseShow.get() : null);
                    if((dirtyFlags & 0x25000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseShow) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkDoorNotCloseShow.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseShow) ? (View.VISIBLE) : (View.GONE));
                }
                // read vm.openVisibile
                vmOpenVisibile = null;
                // The mask 0x26000 adds slot 13's bit 0x2000. The result becomes mboundView10's
                // visibility.
                if ((dirtyFlags & 0x26000L) != 0) {

                    if (vm != null) {
                        // read vm.openVisibile
                        vmOpenVisibile = vm.getOpenVisibile();
                    }
                    updateRegistration(13, vmOpenVisibile);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.openVisibile.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmOpenVisibile = ViewDataBinding.safeUnbox(vmOpenVisibile != null ? vmOpenVisibile.get() : null);
                    if((dirtyFlags & 0x26000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmOpenVisibile) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.openVisibile.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmOpenVisibileViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmOpenVisibile) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {

            // Listeners are attached only on a full rebind, in practice the pass after
            // construction. Because they read mClick when tapped, later setClick calls need no
            // reattachment.
            this.alarmRl.setOnClickListener(mCallback137);
            // The three switch rows hook only their right image through rightImageClick, while the
            // other rows take whole-view taps through setOnClickListener.
            this.mboundView1.rightImageClick(mCallback133);
            this.mboundView10.setOnClickListener(mCallback140);
            this.mboundView2.rightImageClick(mCallback134);
            this.mboundView3.rightImageClick(mCallback135);
            this.mboundView4.setOnClickListener(mCallback136);
            this.mboundView7.setOnClickListener(mCallback138);
            this.mboundView9.setOnClickListener(mCallback139);
        }
        // Each apply step uses the same mask as the block that computed its value, so a view is
        // written only when its value was actually recomputed in this pass.
        if ((dirtyFlags & 0x24010L) != 0) {

            this.alarmRl.setRightText(vmAlarmCaptureGet);
        }
        if ((dirtyFlags & 0x24020L) != 0) {

            // One permission value drives the arrow on both alarmRl and mboundView9.
            this.alarmRl.showRightArrow(androidxDatabindingViewDataBindingSafeUnboxVmHasOperatePermission);
            this.mboundView9.showRightArrow(androidxDatabindingViewDataBindingSafeUnboxVmHasOperatePermission);
        }
        // Gets the drawable chosen from virtualPasswordSwitch, and the pass that writes it is set
        // by the same 0x24400 mask.
        if ((dirtyFlags & 0x24400L) != 0) {

            this.mboundView1.setRightImage(androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordSwitchIconIdMboundView1AndroidDrawableSwitchOnMboundView1AndroidDrawableSwitchOff);
        }
        // mboundView10 is the row reached by callback id 8. Hiding it also removes that tap
        // target.
        if ((dirtyFlags & 0x26000L) != 0) {

            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmOpenVisibileViewVISIBLEViewGONE);
        }
        // mboundView2 takes two separate bindings, visibility here and its right image below, each
        // guarded by its own mask so one changing does not rewrite the other.
        if ((dirtyFlags & 0x25000L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24004L) != 0) {

            this.mboundView2.setRightImage(androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorNotCloseSwitchIconIdMboundView2AndroidDrawableSwitchOnMboundView2AndroidDrawableSwitchOff);
        }
        // The same split applies to mboundView3: visibility comes from slot 8 and the switch image
        // from slot 1.
        if ((dirtyFlags & 0x24100L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmVirtualPasswordShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            this.mboundView3.setRightImage(androidxDatabindingViewDataBindingSafeUnboxVmCheckDoorUnlatchedSwitchIconIdMboundView3AndroidDrawableSwitchOnMboundView3AndroidDrawableSwitchOff);
        }
        // mboundView4's visibility (slot 9) and right text (slot 6) are likewise updated
        // independently.
        if ((dirtyFlags & 0x24200L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmActivateModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24040L) != 0) {

            this.mboundView4.setRightText(vmActiveModelGet);
        }
        // The containers at bindings[6] and bindings[8] only have visibility bound. Showing or
        // hiding them affects all their children at once.
        if ((dirtyFlags & 0x24001L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmNoteVisibileViewVISIBLEViewGONE);
        }
        // If smsService or its value is null, setRightText receives null.
        if ((dirtyFlags & 0x24800L) != 0) {

            this.mboundView7.setRightText(vmSmsServiceGet);
        }
        if ((dirtyFlags & 0x24080L) != 0) {

            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmPhoneVisibileGetViewVISIBLEViewGONE);
        }
        // Written only when phoneService or vm changed, or on a full rebind.
        if ((dirtyFlags & 0x24008L) != 0) {

            this.mboundView9.setRightText(vmPhoneServiceGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id a listener was created with in the constructor. An id outside 1 to 8
        // matches no case and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                AdvancedSettingsActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                // The handler is copied into a local first, so a setClick on another thread cannot
                // null it between the check and the call. With no handler the tap is ignored.
                if (clickJavaLangObjectNull) {
                    click.virtualPwSwitch();
                }
                break;
            }
            // Id 2 comes from mCallback134, the right-image listener of mboundView2.
            case 2: {
                // localize variables for thread safety
                // click
                AdvancedSettingsActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.checkDoorNotCloseSwitch();
                }
                break;
            }
            // Id 3 comes from mCallback135, the right-image listener of mboundView3.
            case 3: {
                // localize variables for thread safety
                // click
                AdvancedSettingsActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.checkDoorUnlatchedSwitch();
                }
                break;
            }
            // Id 4 comes from mCallback136, attached to the whole mboundView4 row.
            case 4: {
                // localize variables for thread safety
                // click
                AdvancedSettingsActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.activeModelSetting();
                }
                break;
            }
            // Id 5 comes from mCallback137, attached to alarmRl.
            case 5: {
                // localize variables for thread safety
                // click
                AdvancedSettingsActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.alarmCaptureSetting();
                }
                break;
            }
            // Id 6 comes from mCallback138, attached to mboundView7.
            case 6: {
                // localize variables for thread safety
                // click
                AdvancedSettingsActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.smsNoticeSetting();
                }
                break;
            }
            // Id 7 comes from mCallback139, attached to mboundView9.
            case 7: {
                // localize variables for thread safety
                // click
                AdvancedSettingsActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.phoneNoticeSetting();
                }
                break;
            }
            // Id 8 comes from mCallback140, attached to mboundView10. That row can be GONE, and
            // then it receives no taps.
            case 8: {
                // localize variables for thread safety
                // click
                AdvancedSettingsActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.autoOpenSetting();
                }
                break;
            }
        }
    }
}
