/*
 * Connects a temporary-password form layout to a view model and a click-handler object, keeping
 * the views in step with the model and routing taps back to the handler. The constructor pulls 26
 * views out of the inflated root, wraps seventeen click sources in listeners that each carry a
 * fixed id, and marks the whole binding dirty. Seven week-day ObservableBooleans and a
 * random-password string field on the view model each own one bit in a shared long dirty mask, set
 * from onFieldChange when they notify. executeBindings snapshots and clears that mask under the
 * object lock, recomputes only the values whose bits are set, and applies them to the views. Taps
 * reach _internalCallbackOnClick, which dispatches on the listener's id to the current handler,
 * while typing in the password field flows back into the view model through an inverse listener.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Holds, for one inflated layout, the view references, the current view model and handler, and the
 * dirty mask; it implements the callback listener interface so every click listener it creates
 * calls back into _internalCallbackOnClick with its numeric source id.
 */
public class ActivityDeviceAddTemporaryPasswordBindingImpl extends ActivityDeviceAddTemporaryPasswordBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here and only scans
     * this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 19 through 25 of the
     * bindings array; slots 0 to 18 hold the views this class binds or listens to, giving 26 slots
     * in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example the toolbar lands in bindings[19], which the private constructor passes on
        // as a MyToolbar.
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.con1, 20);
        sViewsWithIds.put(R.id.tv1, 21);
        sViewsWithIds.put(R.id.cl_week, 22);
        sViewsWithIds.put(R.id.device_textview9, 23);
        sViewsWithIds.put(R.id.device_image, 24);
        sViewsWithIds.put(R.id.device_all, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept as a field because this class attaches a click listener to it; it sits in bindings[8]
     * and receives source id 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Each listener wraps this object with one fixed source id, and the number in the field name
     * is that id plus 108: mCallback109 carries id 1 and mCallback125 carries id 17.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback119;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Inverse direction of the password binding: whenever the password field's text changes, this
     * copies the new text into the view model's randomPw field, while executeBindings handles the
     * opposite direction.
     */
    private InverseBindingListener tvPwandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.randomPw.get()
            //         is viewmodel.getRandomPw().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPw);
            // localize variables for thread safety
            // viewmodel
            com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel viewmodel = mVm;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getRandomPw()
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewmodelRandomPw = null;



            // With no view model bound, the typed text is dropped rather than stored anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRandomPw = viewmodel.getRandomPw();

                // A view model whose getRandomPw returns null also drops the edit.
                boolean viewmodelRandomPwJavaLangObjectNull = (viewmodelRandomPw) != (null);
                if (viewmodelRandomPwJavaLangObjectNull) {




                    // If the field notifies its observers on set, the registration made in
                    // executeBindings routes that to onChangeVmRandomPw, which sets bit 0x8 and
                    // schedules a pass that writes the string back into the field through setText.
                    viewmodelRandomPw.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 26-slot array, indexes 0 to 25, which the
     * private constructor then unpacks by index.
     */
    public ActivityDeviceAddTemporaryPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observable-field registration slots, 0 to 7, used by
     * onFieldChange and updateRegistration; the casts fix the expected view type at each slot, so
     * a layout whose view at a slot has another type fails here with a ClassCastException.
     */
    private ActivityDeviceAddTemporaryPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[17]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[16]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[7]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[6]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[5]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        // Resets the tag of each view pulled from the array by index, now that the mapping step
        // has located it.
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        // Slot 0 is the root layout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.myEndTime.setTag(null);
        this.myStartTime.setTag(null);
        this.myUserDuration.setTag(null);
        this.myUserEnd.setTag(null);
        this.myUserName.setTag(null);
        this.myUserStart.setTag(null);
        this.myUserType.setTag(null);
        this.tvPw.setTag(null);
        this.tvRandom.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback124 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 16);
        // Source ids 1 to 17 decide which ViewClick method _internalCallbackOnClick calls; which
        // view each listener is attached to is decided in the listener block of executeBindings.
        mCallback112 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback113 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback125 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 17);
        mCallback109 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 10);
        mCallback122 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 14);
        mCallback110 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 15);
        mCallback119 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 11);
        mCallback116 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback120 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 12);
        mCallback117 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 9);
        mCallback121 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 13);
        mCallback114 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback115 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        // Runs after the listeners exist, because the pass it schedules is the one that attaches
        // them; it also replaces the all-ones start value of mDirtyFlags with the single
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the mask with bit 10 (0x400) alone; every test
                // in executeBindings includes 0x400, so this one bit forces all values to be
                // recomputed and all listeners to be attached again.
                mDirtyFlags = 0x400L;
        }
        // Schedules a later executeBindings pass instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set; executeBindings resets the mask
            // to zero at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the BR id of a layout variable; only vm and click are accepted, and any
        // other id returns false without changing state. A value of the wrong type for vm or click
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPasswordActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel Vm) {
        // Setting the model marks bit 8 (0x100), which every value test in executeBindings
        // includes, so a new view model recomputes the password text and all seven day states and
        // moves the field registrations onto the new model's observables; listeners are not
        // attached again because bit 10 stays clear.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding itself see that vm changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPasswordActivity.ViewClick Click) {
        // Marks bit 9 (0x200), which no test in executeBindings includes, so nothing is
        // re-rendered; a new handler still takes effect at once because _internalCallbackOnClick
        // reads mClick on every click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot owns dirty bit 1 <<
        // slot: slot 3, the password, gives 0x8, and slot 6, weeks[0], gives 0x40. A true result
        // tells the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWeeks6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmWeeks3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmWeeks4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmRandomPw((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmWeeks1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmWeeks2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmWeeks0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmWeeks5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * weeks[6] is registered in slot 0, so its changes set bit 0x1. Only the whole-object id
     * BR._all counts; notifications for any other property id are ignored and return false.
     */
    private boolean onChangeVmWeeks6(androidx.databinding.ObservableBoolean VmWeeks6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[3] is registered in slot 1, bit 0x2; the 0x502 test in executeBindings picks this up
     * and refreshes only deviceTextview3.
     */
    private boolean onChangeVmWeeks3(androidx.databinding.ObservableBoolean VmWeeks3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[4] is registered in slot 2, bit 0x4, which drives deviceTextview4 through the 0x504
     * test.
     */
    private boolean onChangeVmWeeks4(androidx.databinding.ObservableBoolean VmWeeks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The random password field is slot 3, bit 0x8; only the 0x508 branch reads it, so a password
     * change leaves all seven day views untouched.
     */
    private boolean onChangeVmRandomPw(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmRandomPw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[1] is registered in slot 4, bit 0x10, which drives deviceTextview1 through the 0x510
     * test.
     */
    private boolean onChangeVmWeeks1(androidx.databinding.ObservableBoolean VmWeeks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[2] is registered in slot 5, bit 0x20, which drives deviceTextview2 through the 0x520
     * test.
     */
    private boolean onChangeVmWeeks2(androidx.databinding.ObservableBoolean VmWeeks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[0] is registered in slot 6, bit 0x40, which drives deviceTextview0 through the 0x540
     * test.
     */
    private boolean onChangeVmWeeks0(androidx.databinding.ObservableBoolean VmWeeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[5] is registered in slot 7, bit 0x80, which drives deviceTextview5 through the 0x580
     * test.
     */
    private boolean onChangeVmWeeks5(androidx.databinding.ObservableBoolean VmWeeks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: first compute values for the dirty bits, then apply them to views
        // under the same bit tests, so the two halves must keep matching masks.
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock: a change that arrives while this pass
        // runs sets a fresh bit and schedules another pass instead of being wiped out by a later
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter: when vm, its password field, its weeks array or an array entry is
        // null, the text stays null and the day flag stays false, so that day renders with
        // common_text_color on shape_week_false.
        java.lang.String vmRandomPwGet = null;
        android.graphics.drawable.Drawable deviceTextview0Android0Achres2Drawableshape_week_trueDeviceTextview0Android0Achres3Drawableshape_week_false = null;
        int deviceTextview0DeviceTextview0AndroidColorWhiteDeviceTextview0AndroidColorCommon_text_color = 0;
        int deviceTextview3DeviceTextview3AndroidColorWhiteDeviceTextview3AndroidColorCommon_text_color = 0;
        android.graphics.drawable.Drawable deviceTextview3Android0Achres2Drawableshape_week_trueDeviceTextview3Android0Achres3Drawableshape_week_false = null;
        int deviceTextview6DeviceTextview6AndroidColorWhiteDeviceTextview6AndroidColorCommon_text_color = 0;
        // Reads both variables once so the whole pass works from one view model and one handler
        // even if setVm runs concurrently.
        com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPasswordActivity.ViewClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmRandomPw = null;
        android.graphics.drawable.Drawable deviceTextview4Android0Achres2Drawableshape_week_trueDeviceTextview4Android0Achres3Drawableshape_week_false = null;
        int deviceTextview5DeviceTextview5AndroidColorWhiteDeviceTextview5AndroidColorCommon_text_color = 0;
        android.graphics.drawable.Drawable deviceTextview5Android0Achres2Drawableshape_week_trueDeviceTextview5Android0Achres3Drawableshape_week_false = null;
        androidx.databinding.ObservableBoolean[] vmWeeks = null;
        androidx.databinding.ObservableBoolean vmWeeks0 = null;
        androidx.databinding.ObservableBoolean vmWeeks1 = null;
        androidx.databinding.ObservableBoolean vmWeeks2 = null;
        androidx.databinding.ObservableBoolean vmWeeks3 = null;
        androidx.databinding.ObservableBoolean vmWeeks4 = null;
        androidx.databinding.ObservableBoolean vmWeeks5 = null;
        androidx.databinding.ObservableBoolean vmWeeks6 = null;
        boolean vmWeeks0Get = false;
        boolean vmWeeks1Get = false;
        boolean vmWeeks2Get = false;
        boolean vmWeeks3Get = false;
        boolean vmWeeks4Get = false;
        boolean vmWeeks5Get = false;
        boolean vmWeeks6Get = false;
        int deviceTextview2DeviceTextview2AndroidColorWhiteDeviceTextview2AndroidColorCommon_text_color = 0;
        android.graphics.drawable.Drawable deviceTextview1Android0Achres2Drawableshape_week_trueDeviceTextview1Android0Achres3Drawableshape_week_false = null;
        int deviceTextview1DeviceTextview1AndroidColorWhiteDeviceTextview1AndroidColorCommon_text_color = 0;
        android.graphics.drawable.Drawable deviceTextview2Android0Achres2Drawableshape_week_trueDeviceTextview2Android0Achres3Drawableshape_week_false = null;
        android.graphics.drawable.Drawable deviceTextview6Android0Achres2Drawableshape_week_trueDeviceTextview6Android0Achres3Drawableshape_week_false = null;
        int deviceTextview4DeviceTextview4AndroidColorWhiteDeviceTextview4AndroidColorCommon_text_color = 0;

        // 0x5ff covers bits 0 to 8 and bit 10, that is every observable, the view model and the
        // full rebind; a mask holding only bit 9, the click handler, skips every value read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x508 is the password bit 0x8, the view-model bit 0x100 and the full-rebind bit
            // 0x400.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.getRandomPw()
                        vmRandomPw = vm.getRandomPw();
                    }
                    // Points registration slot 3 at the current field before reading it, dropping
                    // the observer on any previous field; with a null field the slot is left
                    // unregistered, so edits to an old model's field no longer reach this binding.
                    updateRegistration(3, vmRandomPw);


                    if (vmRandomPw != null) {
                        // read vm.RandomPw.get()
                        vmRandomPwGet = vmRandomPw.get();
                    }
            }
            // 0x5f7 is every day bit (0x1, 0x2, 0x4, 0x10, 0x20, 0x40, 0x80) plus 0x100 and 0x400;
            // it leaves out 0x8, so a password change alone never fetches the weeks array.
            if ((dirtyFlags & 0x5f7L) != 0) {

                    if (vm != null) {
                        // read vm.getWeeks()
                        vmWeeks = vm.getWeeks();
                    }

                // Each day repeats one pattern: fetch the entry, re-register its slot, read it,
                // then pick colour and background. Here 0x501 is the day-6 bit 0x1 plus vm and
                // full rebind. getFromArray yields null when the array is null or has no index 6,
                // which leaves the day unselected.
                if ((dirtyFlags & 0x501L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.Weeks[6]
                            vmWeeks6 = getFromArray(vmWeeks, 6);
                        }
                        // Slot 0 now follows weeks[6]; if a new model supplies a different
                        // ObservableBoolean, the old one stops causing rebinds.
                        updateRegistration(0, vmWeeks6);


                        if (vmWeeks6 != null) {
                            // read vm.Weeks[6].get()
                            vmWeeks6Get = vmWeeks6.get();
                        }
                    // Colour and background follow the same boolean: weeks[6] true gives
                    // deviceTextview6 white text on shape_week_true, and false gives
                    // common_text_color on shape_week_false; both are resolved through that view's
                    // own context.
                    if((dirtyFlags & 0x501L) != 0) {
                        if(vmWeeks6Get) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                        // read vm.Weeks[6].get() ? @color/white : @color/common_text_color
                        deviceTextview6DeviceTextview6AndroidColorWhiteDeviceTextview6AndroidColorCommon_text_color = ((vmWeeks6Get) ? (getColorFromResource(deviceTextview6, R.color.white)) : (getColorFromResource(deviceTextview6, R.color.common_text_color)));
                        // read vm.Weeks[6].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        deviceTextview6Android0Achres2Drawableshape_week_trueDeviceTextview6Android0Achres3Drawableshape_week_false = androidx.appcompat.content.res.AppCompatResources.getDrawable(com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPasswordBindingImpl.this.deviceTextview6.getContext(), ((vmWeeks6Get) ? (R.drawable.shape_week_true) : (R.drawable.shape_week_false)));
                }
                // Same steps for weeks[3] under 0x502, registered in slot 1 and shown on
                // deviceTextview3.
                if ((dirtyFlags & 0x502L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.Weeks[3]
                            vmWeeks3 = getFromArray(vmWeeks, 3);
                        }
                        updateRegistration(1, vmWeeks3);


                        if (vmWeeks3 != null) {
                            // read vm.Weeks[3].get()
                            vmWeeks3Get = vmWeeks3.get();
                        }
                    if((dirtyFlags & 0x502L) != 0) {
                        if(vmWeeks3Get) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // read vm.Weeks[3].get() ? @color/white : @color/common_text_color
                        deviceTextview3DeviceTextview3AndroidColorWhiteDeviceTextview3AndroidColorCommon_text_color = ((vmWeeks3Get) ? (getColorFromResource(deviceTextview3, R.color.white)) : (getColorFromResource(deviceTextview3, R.color.common_text_color)));
                        // read vm.Weeks[3].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        deviceTextview3Android0Achres2Drawableshape_week_trueDeviceTextview3Android0Achres3Drawableshape_week_false = androidx.appcompat.content.res.AppCompatResources.getDrawable(com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPasswordBindingImpl.this.deviceTextview3.getContext(), ((vmWeeks3Get) ? (R.drawable.shape_week_true) : (R.drawable.shape_week_false)));
                }
                // Same steps for weeks[4] under 0x504, registered in slot 2 and shown on
                // deviceTextview4.
                if ((dirtyFlags & 0x504L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.Weeks[4]
                            vmWeeks4 = getFromArray(vmWeeks, 4);
                        }
                        updateRegistration(2, vmWeeks4);


                        if (vmWeeks4 != null) {
                            // read vm.Weeks[4].get()
                            vmWeeks4Get = vmWeeks4.get();
                        }
                    if((dirtyFlags & 0x504L) != 0) {
                        if(vmWeeks4Get) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                        // read vm.Weeks[4].get() ? @color/white : @color/common_text_color
                        deviceTextview4DeviceTextview4AndroidColorWhiteDeviceTextview4AndroidColorCommon_text_color = ((vmWeeks4Get) ? (getColorFromResource(deviceTextview4, R.color.white)) : (getColorFromResource(deviceTextview4, R.color.common_text_color)));
                        // read vm.Weeks[4].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        deviceTextview4Android0Achres2Drawableshape_week_trueDeviceTextview4Android0Achres3Drawableshape_week_false = androidx.appcompat.content.res.AppCompatResources.getDrawable(com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPasswordBindingImpl.this.deviceTextview4.getContext(), ((vmWeeks4Get) ? (R.drawable.shape_week_true) : (R.drawable.shape_week_false)));
                }
                // Same steps for weeks[1] under 0x510, registered in slot 4 and shown on
                // deviceTextview1.
                if ((dirtyFlags & 0x510L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.Weeks[1]
                            vmWeeks1 = getFromArray(vmWeeks, 1);
                        }
                        updateRegistration(4, vmWeeks1);


                        if (vmWeeks1 != null) {
                            // read vm.Weeks[1].get()
                            vmWeeks1Get = vmWeeks1.get();
                        }
                    if((dirtyFlags & 0x510L) != 0) {
                        if(vmWeeks1Get) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read vm.Weeks[1].get() ? @color/white : @color/common_text_color
                        deviceTextview1DeviceTextview1AndroidColorWhiteDeviceTextview1AndroidColorCommon_text_color = ((vmWeeks1Get) ? (getColorFromResource(deviceTextview1, R.color.white)) : (getColorFromResource(deviceTextview1, R.color.common_text_color)));
                        // read vm.Weeks[1].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        deviceTextview1Android0Achres2Drawableshape_week_trueDeviceTextview1Android0Achres3Drawableshape_week_false = androidx.appcompat.content.res.AppCompatResources.getDrawable(com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPasswordBindingImpl.this.deviceTextview1.getContext(), ((vmWeeks1Get) ? (R.drawable.shape_week_true) : (R.drawable.shape_week_false)));
                }
                // Same steps for weeks[2] under 0x520, registered in slot 5 and shown on
                // deviceTextview2.
                if ((dirtyFlags & 0x520L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.Weeks[2]
                            vmWeeks2 = getFromArray(vmWeeks, 2);
                        }
                        updateRegistration(5, vmWeeks2);


                        if (vmWeeks2 != null) {
                            // read vm.Weeks[2].get()
                            vmWeeks2Get = vmWeeks2.get();
                        }
                    if((dirtyFlags & 0x520L) != 0) {
                        if(vmWeeks2Get) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                        // read vm.Weeks[2].get() ? @color/white : @color/common_text_color
                        deviceTextview2DeviceTextview2AndroidColorWhiteDeviceTextview2AndroidColorCommon_text_color = ((vmWeeks2Get) ? (getColorFromResource(deviceTextview2, R.color.white)) : (getColorFromResource(deviceTextview2, R.color.common_text_color)));
                        // read vm.Weeks[2].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        deviceTextview2Android0Achres2Drawableshape_week_trueDeviceTextview2Android0Achres3Drawableshape_week_false = androidx.appcompat.content.res.AppCompatResources.getDrawable(com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPasswordBindingImpl.this.deviceTextview2.getContext(), ((vmWeeks2Get) ? (R.drawable.shape_week_true) : (R.drawable.shape_week_false)));
                }
                // Same steps for weeks[0] under 0x540, registered in slot 6 and shown on
                // deviceTextview0.
                if ((dirtyFlags & 0x540L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.Weeks[0]
                            vmWeeks0 = getFromArray(vmWeeks, 0);
                        }
                        updateRegistration(6, vmWeeks0);


                        if (vmWeeks0 != null) {
                            // read vm.Weeks[0].get()
                            vmWeeks0Get = vmWeeks0.get();
                        }
                    if((dirtyFlags & 0x540L) != 0) {
                        if(vmWeeks0Get) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                        // read vm.Weeks[0].get() ? @color/white : @color/common_text_color
                        deviceTextview0DeviceTextview0AndroidColorWhiteDeviceTextview0AndroidColorCommon_text_color = ((vmWeeks0Get) ? (getColorFromResource(deviceTextview0, R.color.white)) : (getColorFromResource(deviceTextview0, R.color.common_text_color)));
                        // read vm.Weeks[0].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        deviceTextview0Android0Achres2Drawableshape_week_trueDeviceTextview0Android0Achres3Drawableshape_week_false = androidx.appcompat.content.res.AppCompatResources.getDrawable(com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPasswordBindingImpl.this.deviceTextview0.getContext(), ((vmWeeks0Get) ? (R.drawable.shape_week_true) : (R.drawable.shape_week_false)));
                }
                // Same steps for weeks[5] under 0x580, registered in slot 7 and shown on
                // deviceTextview5.
                if ((dirtyFlags & 0x580L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.Weeks[5]
                            vmWeeks5 = getFromArray(vmWeeks, 5);
                        }
                        updateRegistration(7, vmWeeks5);


                        if (vmWeeks5 != null) {
                            // read vm.Weeks[5].get()
                            vmWeeks5Get = vmWeeks5.get();
                        }
                    if((dirtyFlags & 0x580L) != 0) {
                        if(vmWeeks5Get) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // read vm.Weeks[5].get() ? @color/white : @color/common_text_color
                        deviceTextview5DeviceTextview5AndroidColorWhiteDeviceTextview5AndroidColorCommon_text_color = ((vmWeeks5Get) ? (getColorFromResource(deviceTextview5, R.color.white)) : (getColorFromResource(deviceTextview5, R.color.common_text_color)));
                        // read vm.Weeks[5].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        deviceTextview5Android0Achres2Drawableshape_week_trueDeviceTextview5Android0Achres3Drawableshape_week_false = androidx.appcompat.content.res.AppCompatResources.getDrawable(com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPasswordBindingImpl.this.deviceTextview5.getContext(), ((vmWeeks5Get) ? (R.drawable.shape_week_true) : (R.drawable.shape_week_false)));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x540L) != 0) {

            // The apply phase re-tests the masks of the compute phase, so a view is touched only
            // when its inputs may have changed; each day gets its background and text colour
            // together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview0, deviceTextview0Android0Achres2Drawableshape_week_trueDeviceTextview0Android0Achres3Drawableshape_week_false);
            this.deviceTextview0.setTextColor(deviceTextview0DeviceTextview0AndroidColorWhiteDeviceTextview0AndroidColorCommon_text_color);
        }
        // Only bit 10 reaches this block, so listeners and the text watcher are attached after
        // invalidateAll, and setVm or observable changes never attach them again.
        if ((dirtyFlags & 0x400L) != 0) {

            // Day views get source ids in reverse order: deviceTextview0 gets id 14 and
            // deviceTextview6 gets id 8, and _internalCallbackOnClick turns id n into weekClick(14
            // - n), so each view reports its own day index.
            this.deviceTextview0.setOnClickListener(mCallback122);
            this.deviceTextview1.setOnClickListener(mCallback121);
            this.deviceTextview2.setOnClickListener(mCallback120);
            this.deviceTextview3.setOnClickListener(mCallback119);
            this.deviceTextview4.setOnClickListener(mCallback118);
            this.deviceTextview5.setOnClickListener(mCallback117);
            this.deviceTextview6.setOnClickListener(mCallback116);
            // mboundView8 gets id 7 (allWeek), myEndTime id 16 and myStartTime id 15, the last two
            // both ending in startClick with different arguments.
            this.mboundView8.setOnClickListener(mCallback115);
            this.myEndTime.setOnClickListener(mCallback124);
            this.myStartTime.setOnClickListener(mCallback123);
            this.myUserDuration.setOnClickListener(mCallback114);
            this.myUserEnd.setOnClickListener(mCallback113);
            this.myUserName.setOnClickListener(mCallback109);
            this.myUserStart.setOnClickListener(mCallback112);
            this.myUserType.setOnClickListener(mCallback111);
            // Installs a watcher on the password field whose only active part is the inverse
            // listener, so each text change runs tvPwandroidTextAttrChanged and copies the text
            // into vm.randomPw.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPwandroidTextAttrChanged);
            this.tvRandom.setOnClickListener(mCallback110);
            // tvSubmit gets id 17, which calls addTempPassword on the handler.
            this.tvSubmit.setOnClickListener(mCallback125);
        }
        // The remaining days pair mask and view the same way: 0x510 for day 1, 0x520 for day 2,
        // 0x502 for day 3, 0x504 for day 4, 0x580 for day 5 and 0x501 for day 6.
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, deviceTextview1Android0Achres2Drawableshape_week_trueDeviceTextview1Android0Achres3Drawableshape_week_false);
            this.deviceTextview1.setTextColor(deviceTextview1DeviceTextview1AndroidColorWhiteDeviceTextview1AndroidColorCommon_text_color);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview2, deviceTextview2Android0Achres2Drawableshape_week_trueDeviceTextview2Android0Achres3Drawableshape_week_false);
            this.deviceTextview2.setTextColor(deviceTextview2DeviceTextview2AndroidColorWhiteDeviceTextview2AndroidColorCommon_text_color);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview3, deviceTextview3Android0Achres2Drawableshape_week_trueDeviceTextview3Android0Achres3Drawableshape_week_false);
            this.deviceTextview3.setTextColor(deviceTextview3DeviceTextview3AndroidColorWhiteDeviceTextview3AndroidColorCommon_text_color);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview4, deviceTextview4Android0Achres2Drawableshape_week_trueDeviceTextview4Android0Achres3Drawableshape_week_false);
            this.deviceTextview4.setTextColor(deviceTextview4DeviceTextview4AndroidColorWhiteDeviceTextview4AndroidColorCommon_text_color);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview5, deviceTextview5Android0Achres2Drawableshape_week_trueDeviceTextview5Android0Achres3Drawableshape_week_false);
            this.deviceTextview5.setTextColor(deviceTextview5DeviceTextview5AndroidColorWhiteDeviceTextview5AndroidColorCommon_text_color);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview6, deviceTextview6Android0Achres2Drawableshape_week_trueDeviceTextview6Android0Achres3Drawableshape_week_false);
            this.deviceTextview6.setTextColor(deviceTextview6DeviceTextview6AndroidColorWhiteDeviceTextview6AndroidColorCommon_text_color);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // Pushes the password string into the field; when no model or no field is present, the
            // text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPw, vmRandomPwGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click != null
        boolean clickJavaLangObjectNull10 = false;
        // click != null
        boolean clickJavaLangObjectNull11 = false;
        // click != null
        boolean clickJavaLangObjectNull12 = false;
        // click != null
        boolean clickJavaLangObjectNull13 = false;
        // click != null
        boolean clickJavaLangObjectNull14 = false;
        // click != null
        boolean clickJavaLangObjectNull15 = false;
        // click != null
        boolean clickJavaLangObjectNull16 = false;
        // click != null
        boolean clickJavaLangObjectNull2 = false;
        // click != null
        boolean clickJavaLangObjectNull3 = false;
        // click != null
        boolean clickJavaLangObjectNull4 = false;
        // click != null
        boolean clickJavaLangObjectNull5 = false;
        // click != null
        boolean clickJavaLangObjectNull6 = false;
        // click != null
        boolean clickJavaLangObjectNull7 = false;
        // click != null
        boolean clickJavaLangObjectNull8 = false;
        // click != null
        boolean clickJavaLangObjectNull9 = false;
        // Reads mClick once per click; if no handler has been set, the click is ignored without
        // error.
        com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPasswordActivity.ViewClick click = mClick;


        // sourceId is the id fixed when the listener was created; a value outside 1 to 17 matches
        // no case and does nothing.
        switch(sourceId) {
            // Id 1, attached to myUserName, calls userName.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.userName();
                }
                break;
            }
            // Id 16, attached to myEndTime, calls startClick with 2; id 15 on myStartTime passes
            // 1, so one handler method serves both time pickers.
            case 16: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {




                    click.startClick(2);
                }
                break;
            }
            // Id 10, attached to deviceTextview4, selects day 4 (14 - 10).
            case 10: {
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {




                    click.weekClick(4);
                }
                break;
            }
            // Id 4, attached to myUserStart, calls timeStart.
            case 4: {
                // click != null
                clickJavaLangObjectNull3 = (click) != (null);
                if (clickJavaLangObjectNull3) {




                    click.timeStart();
                }
                break;
            }
            // Id 14, attached to deviceTextview0, selects day 0.
            case 14: {
                // click != null
                clickJavaLangObjectNull4 = (click) != (null);
                if (clickJavaLangObjectNull4) {




                    click.weekClick(0);
                }
                break;
            }
            // Id 17, attached to tvSubmit, calls addTempPassword.
            case 17: {
                // click != null
                clickJavaLangObjectNull5 = (click) != (null);
                if (clickJavaLangObjectNull5) {




                    click.addTempPassword();
                }
                break;
            }
            // Id 8, attached to deviceTextview6, selects day 6.
            case 8: {
                // click != null
                clickJavaLangObjectNull6 = (click) != (null);
                if (clickJavaLangObjectNull6) {




                    click.weekClick(6);
                }
                break;
            }
            // Id 6, attached to myUserDuration, calls timeLong.
            case 6: {
                // click != null
                clickJavaLangObjectNull7 = (click) != (null);
                if (clickJavaLangObjectNull7) {




                    click.timeLong();
                }
                break;
            }
            // Id 15, attached to myStartTime, calls startClick with 1.
            case 15: {
                // click != null
                clickJavaLangObjectNull8 = (click) != (null);
                if (clickJavaLangObjectNull8) {




                    click.startClick(1);
                }
                break;
            }
            // Id 9, attached to deviceTextview5, selects day 5.
            case 9: {
                // click != null
                clickJavaLangObjectNull9 = (click) != (null);
                if (clickJavaLangObjectNull9) {




                    click.weekClick(5);
                }
                break;
            }
            // Id 11, attached to deviceTextview3, selects day 3.
            case 11: {
                // click != null
                clickJavaLangObjectNull10 = (click) != (null);
                if (clickJavaLangObjectNull10) {




                    click.weekClick(3);
                }
                break;
            }
            // Id 3, attached to myUserType, calls typeCLick.
            case 3: {
                // click != null
                clickJavaLangObjectNull11 = (click) != (null);
                if (clickJavaLangObjectNull11) {




                    click.typeCLick();
                }
                break;
            }
            // Id 7, attached to mboundView8, calls allWeek.
            case 7: {
                // click != null
                clickJavaLangObjectNull12 = (click) != (null);
                if (clickJavaLangObjectNull12) {




                    click.allWeek();
                }
                break;
            }
            // Id 5, attached to myUserEnd, calls timeEnd.
            case 5: {
                // click != null
                clickJavaLangObjectNull13 = (click) != (null);
                if (clickJavaLangObjectNull13) {




                    click.timeEnd();
                }
                break;
            }
            // Id 2, attached to tvRandom, calls addRandom.
            case 2: {
                // click != null
                clickJavaLangObjectNull14 = (click) != (null);
                if (clickJavaLangObjectNull14) {




                    click.addRandom();
                }
                break;
            }
            // Id 12, attached to deviceTextview2, selects day 2.
            case 12: {
                // click != null
                clickJavaLangObjectNull15 = (click) != (null);
                if (clickJavaLangObjectNull15) {




                    click.weekClick(2);
                }
                break;
            }
            // Id 13, attached to deviceTextview1, selects day 1.
            case 13: {
                // click != null
                clickJavaLangObjectNull16 = (click) != (null);
                if (clickJavaLangObjectNull16) {




                    click.weekClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.Weeks6
        flag 1 (0x2L): vm.Weeks3
        flag 2 (0x4L): vm.Weeks4
        flag 3 (0x8L): vm.RandomPw
        flag 4 (0x10L): vm.Weeks1
        flag 5 (0x20L): vm.Weeks2
        flag 6 (0x40L): vm.Weeks0
        flag 7 (0x80L): vm.Weeks5
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.Weeks[1].get() ? @color/white : @color/common_text_color
        flag 12 (0x1000L): vm.Weeks[1].get() ? @color/white : @color/common_text_color
        flag 13 (0x2000L): vm.Weeks[2].get() ? @color/white : @color/common_text_color
        flag 14 (0x4000L): vm.Weeks[2].get() ? @color/white : @color/common_text_color
        flag 15 (0x8000L): vm.Weeks[1].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 16 (0x10000L): vm.Weeks[1].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 17 (0x20000L): vm.Weeks[3].get() ? @color/white : @color/common_text_color
        flag 18 (0x40000L): vm.Weeks[3].get() ? @color/white : @color/common_text_color
        flag 19 (0x80000L): vm.Weeks[5].get() ? @color/white : @color/common_text_color
        flag 20 (0x100000L): vm.Weeks[5].get() ? @color/white : @color/common_text_color
        flag 21 (0x200000L): vm.Weeks[6].get() ? @color/white : @color/common_text_color
        flag 22 (0x400000L): vm.Weeks[6].get() ? @color/white : @color/common_text_color
        flag 23 (0x800000L): vm.Weeks[3].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 24 (0x1000000L): vm.Weeks[3].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 25 (0x2000000L): vm.Weeks[5].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 26 (0x4000000L): vm.Weeks[5].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 27 (0x8000000L): vm.Weeks[4].get() ? @color/white : @color/common_text_color
        flag 28 (0x10000000L): vm.Weeks[4].get() ? @color/white : @color/common_text_color
        flag 29 (0x20000000L): vm.Weeks[0].get() ? @color/white : @color/common_text_color
        flag 30 (0x40000000L): vm.Weeks[0].get() ? @color/white : @color/common_text_color
        flag 31 (0x80000000L): vm.Weeks[0].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 32 (0x100000000L): vm.Weeks[0].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 33 (0x200000000L): vm.Weeks[2].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 34 (0x400000000L): vm.Weeks[2].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 35 (0x800000000L): vm.Weeks[6].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 36 (0x1000000000L): vm.Weeks[6].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 37 (0x2000000000L): vm.Weeks[4].get() ? @drawable/shape_week_true : @drawable/shape_week_false
        flag 38 (0x4000000000L): vm.Weeks[4].get() ? @drawable/shape_week_true : @drawable/shape_week_false
    flag mapping end*/
}
