/*
 * Binds a fragment's clock-schedule layout to a view model and a click handler, using the data
 * binding runtime's dirty-flag scheme. Setters and observable callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later copies and clears those
 * bits, reads the view model's seven weekday flags, its choose-all flag and its on/off LiveData,
 * and restyles just the views whose bits were set. Ten click listeners, attached once, all route
 * into _internalCallbackOnClick, which reads the current click handler at tap time and forwards
 * weekday, select-all and on/off taps; the flag mapping at the end lists what each bit means.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

/**
 * Extends the layout's base binding, which holds the view fields, and is the single receiver for
 * every click listener built here, each of which passes back an integer source id.
 */
public class DeviceFragmentCleanClockGlpBindingImpl extends DeviceFragmentCleanClockGlpBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has none to inflate or
     * bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expressions to their slots in the bindings
     * array; slots 13 to 23 come from here, while slots 0 to 12 are found through the binding tags
     * on views that do have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_clock_toolbar, 13);
        sViewsWithIds.put(R.id.cl_time, 14);
        sViewsWithIds.put(R.id.ll_time, 15);
        sViewsWithIds.put(R.id.wheelView, 16);
        sViewsWithIds.put(R.id.wheelmin, 17);
        sViewsWithIds.put(R.id.cl_week, 18);
        sViewsWithIds.put(R.id.cons_week, 19);
        sViewsWithIds.put(R.id.tv_week_title, 20);
        sViewsWithIds.put(R.id.tv_week_title_des, 21);
        sViewsWithIds.put(R.id.tv_on, 22);
        sViewsWithIds.put(R.id.tv_off, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener wraps this binding with a fixed source id from 1 to 10; field number and id
     * differ (mCallback43 has id 8), so go by the constructor when tracing a tap.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback45;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceFragmentCleanClockGlpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot per tracked view from 0 to 23, and must
        // cover the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentCleanClockGlpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 tells the base class how many observable local fields this binding may register,
        // matching the ids 0 to 8 handled in onFieldChange; the views after it are passed in the
        // base constructor's parameter order, so reordering them would put the wrong view into a
        // field.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.contrarywind.view.WheelView) bindings[16]
            , (com.contrarywind.view.WheelView) bindings[17]
            );
        // Clearing the tags on the views with expressions removes the binding markers mapBindings
        // used to find them, leaving the tags free for other code.
        this.conOff.setTag(null);
        this.conOn.setTag(null);
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        this.ivBlack.setTag(null);
        this.ivOpen.setTag(null);
        // Slot 0 is the root ConstraintLayout, held only as a private field of this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllCheck.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 4);
        mCallback43 = new OnClickListener(this, 8);
        mCallback42 = new OnClickListener(this, 7);
        mCallback44 = new OnClickListener(this, 9);
        mCallback37 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 5);
        mCallback38 = new OnClickListener(this, 3);
        mCallback41 = new OnClickListener(this, 6);
        mCallback36 = new OnClickListener(this, 1);
        mCallback45 = new OnClickListener(this, 10);
        // Sets bit 11 so the first executeBindings attaches the listeners and evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the mask becomes bit 11 alone, which still passes every
                // view test in executeBindings because each of those masks includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings through the base class instead of running it now, so several
        // changes in a row are applied in one pass.
        requestRebind();
    }

    /**
     * Reports true while any flag is waiting for executeBindings, reading under the same lock the
     * setters use.
     */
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
     * Dispatches a generic variable assignment by its BR id; a value of the wrong type for vm or
     * click fails in the cast, and an unknown id changes nothing and returns false so the caller
     * can tell it was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPClockViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceCleanClockGLPActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 9 (0x200), which is in every evaluation mask, so the
     * next pass re-reads each property of the new model and moves each observable registration
     * onto it.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPClockViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting the bit inside the lock keeps it from being lost to executeBindings, which
            // clears the mask under the same lock.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding itself that vm changed, separately from the view
        // rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 10 (0x400), which no view mask in executeBindings contains, so a new click handler
     * restyles nothing; taps see it because _internalCallbackOnClick reads mClick each time.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceCleanClockGLPActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change; localFieldId is the
     * id given to updateRegistration or updateLiveDataRegistration, and the cast here must match
     * the type registered under that id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWeeks6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmWeeks3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsChooseWeek((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmWeeks4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmWeeks1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmWeeks2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmOffBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmWeeks0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmWeeks5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 8 is not one this binding registers, so it is reported as no change.
        return false;
    }
    /**
     * Each onChange method serves one observable: it reacts only to BR._all, the id sent when the
     * whole value changes, sets that observable's bit and returns true so the base class requests
     * a rebind.
     */
    private boolean onChangeVmWeeks6(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is not bound from this object, so returning false avoids a needless
        // pass.
        return false;
    }
    private boolean onChangeVmWeeks3(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsChooseWeek(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks4(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks1(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks2(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the LiveData holding the on/off state, marking bit 6 (0x40).
     */
    private boolean onChangeVmOffBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOffBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks0(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks5(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the view-model values that the dirty bits select and
     * refreshes their registrations, then writes only to the views whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a missing view model, array or observable falls
        // through to the unselected or off styling below.
        java.lang.Boolean vmOffBooleanGetValue = null;
        androidx.databinding.ObservableBoolean[] vmWeeks = null;
        androidx.databinding.ObservableBoolean vmWeeks6 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOffBooleanGetValue = false;
        androidx.databinding.ObservableBoolean vmWeeks3 = null;
        androidx.databinding.ObservableBoolean vmWeeks4 = null;
        androidx.databinding.ObservableBoolean vmWeeks1 = null;
        androidx.databinding.ObservableBoolean vmWeeks5 = null;
        androidx.databinding.ObservableBoolean vmWeeks2 = null;
        // The variables are read into locals once, so the whole pass uses one vm and one click
        // even if a setter runs meanwhile.
        com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPClockViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceCleanClockGLPActivity.ViewClick click = mClick;
        androidx.databinding.ObservableBoolean vmIsChooseWeek = null;
        androidx.databinding.ObservableBoolean vmWeeks0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOffBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsChooseWeekGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmWeeks0Get = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmWeeks1Get = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmWeeks2Get = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmWeeks3Get = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmWeeks4Get = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmWeeks5Get = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmWeeks6Get = false;

        // 0xbff is every tracked bit except the click bit 0x400, so a pass triggered only by
        // setClick skips all reads.
        if ((dirtyFlags & 0xbffL) != 0) {

            // 0xa04 is bits 11, 9 and 2: a full refresh, a new vm, or a change in isChooseWeek.
            if ((dirtyFlags & 0xa04L) != 0) {
                if (vm != null) {
                    // read vm.isChooseWeek
                    vmIsChooseWeek = vm.isChooseWeek();
                }
                // Registers under id 2 so a later change to isChooseWeek comes back through
                // onFieldChange; passing null when vm is null drops any earlier registration.
                updateRegistration(2, vmIsChooseWeek);

                if (vmIsChooseWeek != null) {
                    // read vm.isChooseWeek.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsChooseWeekGet = vmIsChooseWeek.get();
                }
                // The extra bits above bit 11 go only into the local copy and record which branch
                // the value took; the view code below tests the boolean itself.
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsChooseWeekGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // 0xbbb joins the seven weekday bits with bits 11 and 9, so the weeks array is fetched
            // once for any weekday change, and each index is then read only if its own bit or a
            // full refresh asks for it.
            if ((dirtyFlags & 0xbbbL) != 0) {
                if (vm != null) {
                    // read vm.weeks
                    vmWeeks = vm.getWeeks();
                }
                // Worked case: if only weeks[3] fired, dirtyFlags is 0x2; 0x2 & 0xa01 is 0, so
                // this block is skipped and weeks[6] is neither read nor re-registered, while the
                // 0xa02 block below runs.
                if((dirtyFlags & 0xa01L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[6]
                        vmWeeks6 = getFromArray(vmWeeks, 6);
                    }
                    // Index 6 is registered under id 0, matching onChangeVmWeeks6; ids follow the
                    // flag mapping at the end, not the array index.
                    updateRegistration(0, vmWeeks6);
                    if (vmWeeks6 != null) {
                        // read vm.weeks[6].get()
                        androidxDatabindingViewDataBindingSafeUnboxVmWeeks6Get = vmWeeks6.get();
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks6Get) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // If weeks[3] was set to true, this block reads it, the textview3 block later
                // applies white text on week_selected_bg, and no other weekday view is touched.
                if((dirtyFlags & 0xa02L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[3]
                        vmWeeks3 = getFromArray(vmWeeks, 3);
                    }
                    updateRegistration(1, vmWeeks3);
                    if (vmWeeks3 != null) {
                        // read vm.weeks[3].get()
                        androidxDatabindingViewDataBindingSafeUnboxVmWeeks3Get = vmWeeks3.get();
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks3Get) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xa08L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[4]
                        vmWeeks4 = getFromArray(vmWeeks, 4);
                    }
                    updateRegistration(3, vmWeeks4);
                    if (vmWeeks4 != null) {
                        // read vm.weeks[4].get()
                        androidxDatabindingViewDataBindingSafeUnboxVmWeeks4Get = vmWeeks4.get();
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks4Get) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0xa10L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[1]
                        vmWeeks1 = getFromArray(vmWeeks, 1);
                    }
                    updateRegistration(4, vmWeeks1);
                    if (vmWeeks1 != null) {
                        // read vm.weeks[1].get()
                        androidxDatabindingViewDataBindingSafeUnboxVmWeeks1Get = vmWeeks1.get();
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks1Get) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0xa20L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[2]
                        vmWeeks2 = getFromArray(vmWeeks, 2);
                    }
                    updateRegistration(5, vmWeeks2);
                    if (vmWeeks2 != null) {
                        // read vm.weeks[2].get()
                        androidxDatabindingViewDataBindingSafeUnboxVmWeeks2Get = vmWeeks2.get();
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks2Get) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // weeks[0] is tracked under id 7 and bit 0x80.
                if((dirtyFlags & 0xa80L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[0]
                        vmWeeks0 = getFromArray(vmWeeks, 0);
                    }
                    updateRegistration(7, vmWeeks0);
                    if (vmWeeks0 != null) {
                        // read vm.weeks[0].get()
                        androidxDatabindingViewDataBindingSafeUnboxVmWeeks0Get = vmWeeks0.get();
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks0Get) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // weeks[5] uses id 8, the last of the nine registrations announced to the base
                // class.
                if((dirtyFlags & 0xb00L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[5]
                        vmWeeks5 = getFromArray(vmWeeks, 5);
                    }
                    updateRegistration(8, vmWeeks5);
                    if (vmWeeks5 != null) {
                        // read vm.weeks[5].get()
                        androidxDatabindingViewDataBindingSafeUnboxVmWeeks5Get = vmWeeks5.get();
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks5Get) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // 0xa40 covers a full refresh, a new vm, or a change in offBoolean.
            if((dirtyFlags & 0xa40L) != 0) {
                if (vm != null) {
                    // read vm.offBoolean
                    vmOffBoolean = vm.getOffBoolean();
                }
                // LiveData has its own registration call, which observes it through the binding's
                // lifecycle owner rather than through an observable callback.
                updateLiveDataRegistration(6, vmOffBoolean);

                if (vmOffBoolean != null) {
                    // read vm.offBoolean.getValue()
                    vmOffBooleanGetValue = vmOffBoolean.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.offBoolean.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmOffBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOffBooleanGetValue);
                // A null LiveData value was unboxed to false just above, so a LiveData with no
                // value yet takes the else branch.
                if(androidxDatabindingViewDataBindingSafeUnboxVmOffBooleanGetValue) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only on a full refresh (bit 11): the listener objects never change, so they are
            // attached once rather than on each data change; each deviceTextview N gets the
            // listener that ends in weekClick(N).
            this.conOff.setOnClickListener(mCallback45);
            this.conOn.setOnClickListener(mCallback44);
            this.deviceTextview0.setOnClickListener(mCallback43);
            this.deviceTextview1.setOnClickListener(mCallback42);
            this.deviceTextview2.setOnClickListener(mCallback41);
            this.deviceTextview3.setOnClickListener(mCallback40);
            this.deviceTextview4.setOnClickListener(mCallback39);
            this.deviceTextview5.setOnClickListener(mCallback38);
            this.deviceTextview6.setOnClickListener(mCallback37);
            this.tvAllCheck.setOnClickListener(mCallback36);
        }
        // Restyles weekday 0 when its own bit, a new vm or a full refresh is set; the six blocks
        // after it repeat this for indexes 1 to 6 with their own masks.
        if ((dirtyFlags & 0xa80L) != 0) {
            int week0ColorRgb = 0;
            android.graphics.drawable.Drawable week0Drawable = null;
            // A selected day gets white text on week_selected_bg, otherwise common_text_color on
            // week_selectoff_bg; color and background are both set on each pass, so the view never
            // keeps part of its previous look.
            if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks0Get) {
                week0ColorRgb = getColorFromResource(deviceTextview0, R.color.white);

                week0Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.week_selected_bg);
            } else {
                week0ColorRgb = getColorFromResource(deviceTextview0, R.color.common_text_color);

                week0Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.week_selectoff_bg);
            }

            // The background goes through the binding adapter, which picks the background setter
            // that suits the platform version.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview0, week0Drawable);
            this.deviceTextview0.setTextColor(week0ColorRgb);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            int week1ColorRgb = 0;
            android.graphics.drawable.Drawable week1Drawable = null;
            if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks1Get) {
                week1ColorRgb = getColorFromResource(deviceTextview1, R.color.white);

                week1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.week_selected_bg);
            } else {
                week1ColorRgb = getColorFromResource(deviceTextview1, R.color.common_text_color);

                week1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.week_selectoff_bg);
            }

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, week1Drawable);
            this.deviceTextview1.setTextColor(week1ColorRgb);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            int week2ColorRgb = 0;
            android.graphics.drawable.Drawable week2Drawable = null;
            if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks2Get) {
                week2ColorRgb = getColorFromResource(deviceTextview2, R.color.white);

                week2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.week_selected_bg);
            } else {
                week2ColorRgb = getColorFromResource(deviceTextview2, R.color.common_text_color);

                week2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.week_selectoff_bg);
            }

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview2, week2Drawable);
            this.deviceTextview2.setTextColor(week2ColorRgb);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            int week3ColorRgb = 0;
            android.graphics.drawable.Drawable week3Drawable = null;
            if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks3Get) {
                week3ColorRgb = getColorFromResource(deviceTextview3, R.color.white);

                week3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.week_selected_bg);
            } else {
                week3ColorRgb = getColorFromResource(deviceTextview3, R.color.common_text_color);

                week3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.week_selectoff_bg);
            }

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview3, week3Drawable);
            this.deviceTextview3.setTextColor(week3ColorRgb);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            int week4ColorRgb = 0;
            android.graphics.drawable.Drawable week4Drawable = null;
            if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks4Get) {
                week4ColorRgb = getColorFromResource(deviceTextview4, R.color.white);

                week4Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.week_selected_bg);
            } else {
                week4ColorRgb = getColorFromResource(deviceTextview4, R.color.common_text_color);

                week4Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.week_selectoff_bg);
            }

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview4, week4Drawable);
            this.deviceTextview4.setTextColor(week4ColorRgb);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            int week5ColorRgb = 0;
            android.graphics.drawable.Drawable week5Drawable = null;
            if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks5Get) {
                week5ColorRgb = getColorFromResource(deviceTextview5, R.color.white);

                week5Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.week_selected_bg);
            } else {
                week5ColorRgb = getColorFromResource(deviceTextview5, R.color.common_text_color);

                week5Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.week_selectoff_bg);
            }

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview5, week5Drawable);
            this.deviceTextview5.setTextColor(week5ColorRgb);
        }
        // Weekday 6 uses mask 0xa01 because its observable owns bit 0.
        if ((dirtyFlags & 0xa01L) != 0) {
            int week6ColorRgb = 0;
            android.graphics.drawable.Drawable week6Drawable = null;
            if(androidxDatabindingViewDataBindingSafeUnboxVmWeeks6Get) {
                week6ColorRgb = getColorFromResource(deviceTextview6, R.color.white);

                week6Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.week_selected_bg);
            } else {
                week6ColorRgb = getColorFromResource(deviceTextview6, R.color.common_text_color);

                week6Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.week_selectoff_bg);
            }

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview6, week6Drawable);
            this.deviceTextview6.setTextColor(week6ColorRgb);
        }
        // The two switch images mirror each other: when offBoolean is true ivBlack shows
        // ic_switch_on and ivOpen ic_switch_off, and when it is false or null the two images swap.
        if ((dirtyFlags & 0xa40L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBlack, (androidxDatabindingViewDataBindingSafeUnboxVmOffBooleanGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBlack.getContext(), R.drawable.ic_switch_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBlack.getContext(), R.drawable.ic_switch_off));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOpen, (androidxDatabindingViewDataBindingSafeUnboxVmOffBooleanGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOpen.getContext(), R.drawable.ic_switch_off) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOpen.getContext(), R.drawable.ic_switch_on));
        }
        // tvAllCheck's left drawable follows isChooseWeek: clockon when true, clockoff when false
        // or when the vm or observable is missing.
        if ((dirtyFlags & 0xa04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvAllCheck, (androidxDatabindingViewDataBindingSafeUnboxVmIsChooseWeekGet) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAllCheck.getContext(), R.drawable.device_ty_temppanel_clockon) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAllCheck.getContext(), R.drawable.device_ty_temppanel_clockoff));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceCleanClockGLPActivity.ViewClick click = mClick;
        // click != null
        boolean clickVmNull = false;


        // The source id picks the action: 1 is select-all, 2 to 8 are weekdays 6 down to 0, and 9
        // and 10 call onClean with true and false; an id outside 1 to 10 does nothing. Each case
        // tests the local copy of mClick, so a tap before setClick, or after click is set to null,
        // is dropped.
        switch(sourceId) {
            // Source 1 comes from mCallback36 on tvAllCheck.
            case 1: {
                // click != null
                clickVmNull = (click) != (null);
                // click != null
                if (clickVmNull) {


                    click.allClick();
                }
                break;
            }
            // Source 2 comes from deviceTextview6, so the index passed to weekClick equals the
            // textview number, the same index whose weeks entry styles that view.
            case 2: {
                // click != null
                clickVmNull = (click) != (null);
                // click != null
                if (clickVmNull) {


                    click.weekClick(6);
                }
                break;
            }
            case 3: {
                // click != null
                clickVmNull = (click) != (null);
                // click != null
                if (clickVmNull) {


                    click.weekClick(5);
                }
                break;
            }
            case 4: {
                // click != null
                clickVmNull = (click) != (null);
                // click != null
                if (clickVmNull) {


                    click.weekClick(4);
                }
                break;
            }
            case 5: {
                // click != null
                clickVmNull = (click) != (null);
                // click != null
                if (clickVmNull) {


                    click.weekClick(3);
                }
                break;
            }
            case 6: {
                // click != null
                clickVmNull = (click) != (null);
                // click != null
                if (clickVmNull) {


                    click.weekClick(2);
                }
                break;
            }
            case 7: {
                // click != null
                clickVmNull = (click) != (null);
                // click != null
                if (clickVmNull) {


                    click.weekClick(1);
                }
                break;
            }
            // Source 8 comes from deviceTextview0 and is handled as weekClick(0).
            case 8: {
                // click != null
                clickVmNull = (click) != (null);
                // click != null
                if (clickVmNull) {


                    click.weekClick(0);
                }
                break;
            }
            // Source 9 comes from conOn and passes true.
            case 9: {
                // click != null
                clickVmNull = (click) != (null);
                // click != null
                if (clickVmNull) {


                    click.onClean(true);
                }
                break;
            }
            // Source 10 comes from conOff and passes false.
            case 10: {
                // click != null
                clickVmNull = (click) != (null);
                // click != null
                if (clickVmNull) {


                    click.onClean(false);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.weeks[6]
        flag 1 (0x2L): vm.weeks[3]
        flag 2 (0x4L): vm.isChooseWeek
        flag 3 (0x8L): vm.weeks[4]
        flag 4 (0x10L): vm.weeks[1]
        flag 5 (0x20L): vm.weeks[2]
        flag 6 (0x40L): vm.offBoolean
        flag 7 (0x80L): vm.weeks[0]
        flag 8 (0x100L): vm.weeks[5]
        flag 9 (0x200L): vm
        flag 10 (0x400L): click
        flag 11 (0x800L): null
    flag mapping end*/
}
