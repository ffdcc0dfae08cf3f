/*
 * Binds a timer-setup screen to a DeviceBedAddTimerViewModel and a
 * DeviceBedAddTimerActivity.ViewClick handler. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes a snapshot of those bits and
 * recomputes only what they select. That covers the seven day chips' backgrounds and text colors,
 * a caption, and a check image. Nine ObservableBoolean slots are registered: the seven weeks
 * entries plus isChooseWeek twice, once for the text and once for the image. Ten click listeners
 * each carry a numeric id, and _internalCallbackOnClick uses that id to call the matching method
 * on whichever click handler is set at tap time.
 */
package com.jaldezo.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceBedAddTimerViewModel;

/**
 * Implementing the generated OnClickListener.Listener lets each listener object built in the
 * constructor call back into _internalCallbackOnClick with its own source id, so one method serves
 * all ten clickable views.
 */
public class DeviceBedAddTimerFragmentBindingImpl extends DeviceBedAddTimerFragmentBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no other binding through includes, so mapBindings has no
     * nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 13 to 19 of the
        // bindings array, after the slots used by bound views; the constructor casts those slots
        // into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ll_bed_setting, 14);
        sViewsWithIds.put(R.id.time_pick_view, 15);
        sViewsWithIds.put(R.id.tv_time_title, 16);
        sViewsWithIds.put(R.id.con1, 17);
        sViewsWithIds.put(R.id.device_textview9, 18);
        sViewsWithIds.put(R.id.device_all, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout from slot 4 has no field in the base class; it is kept here only so the
     * full rebind can attach the listener that calls allclick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback164;
    /**
     * One listener per clickable view, each created with a source id from 1 to 10; the number in
     * the field name does not match that id, so use the constructor and the switch in
     * _internalCallbackOnClick to see which view triggers which action.
     */
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback159;
    private final View.OnClickListener mCallback163;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback160;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback161;

    /**
     * mapBindings walks the inflated tree from root and fills a 20-slot array, one slot for each
     * indexed view (0 to 19), which the private constructor then casts into typed fields.
     */
    public DeviceBedAddTimerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observable slots this binding can register, matching
     * the localFieldId values 0 to 8 handled in onFieldChange and used by updateRegistration.
     */
    private DeviceBedAddTimerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[15]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[13]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[2]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // Tags on bound views hold layout markers that mapBindings has already read; clearing them
        // leaves the views' tags free for other code.
        this.deviceImage.setTag(null);
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview10.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvActionLocation.setTag(null);
        this.tvActionText.setTag(null);
        // Tags the root with this binding so a later lookup from the root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback164 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 9);
        // Source id 10 routes to weekclick(1); with the other week ids, deviceTextviewN always
        // ends up calling weekclick(N) for N from 0 to 6, even though the ids run in reverse
        // order.
        mCallback165 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 10);
        mCallback158 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback162 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback159 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback163 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback156 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback160 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback157 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback161 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // only the all-bindings bit, so the first executeBindings attaches listeners and computes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x800 appears in every mask that executeBindings
                // tests, so any other bits would add nothing during a full rebind.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a change has been recorded but executeBindings has not yet
        // consumed it.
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
        // Matches the variable id from the generated BR class to the two variables this layout
        // declares; the cast throws ClassCastException if a value of the wrong type is passed for
        // a known id.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceBedAddTimerViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceBedAddTimerActivity.ViewClick) variable);
        }
        else {
            // Unknown ids are reported back as not set rather than ignored silently, so a caller
            // can tell the layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceBedAddTimerViewModel Vm) {
        // Bit 0x200 is part of every mask in executeBindings, so a new view model, or null,
        // recomputes every day chip, the caption and the image and moves the registrations to the
        // new observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding itself know that the vm property changed; this happens
        // before the rebind runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceBedAddTimerActivity.ViewClick Click) {
        // No mask in executeBindings includes bit 0x400, so a new click handler triggers no view
        // work; the listeners read mClick when a tap happens, so taps after this call reach the
        // new handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 to 8
        // map to weeks[6], weeks[3], isChooseWeek, weeks[4], weeks[1], weeks[2], isChooseWeek
        // again, weeks[0] and weeks[5].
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
                return onChangeVmIsChooseWeek1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmWeeks0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmWeeks5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Any slot beyond 8 is not registered by this binding, so the change is ignored and no
        // rebind is asked for.
        return false;
    }
    private boolean onChangeVmWeeks6(androidx.databinding.ObservableBoolean VmWeeks6, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, the whole-object id, so only that id is
        // treated as a real change; any other field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind, which then sees bit 0x1 and
            // refreshes only the Sunday-slot chip driven by weeks[6].
            return true;
        }
        return false;
    }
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
     * Slot 2 drives only the caption text on deviceTextview10; slot 6, handled further down,
     * watches the same observable for the check image, so one set() on isChooseWeek marks both
     * bits.
     */
    private boolean onChangeVmIsChooseWeek(androidx.databinding.ObservableBoolean VmIsChooseWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks4(androidx.databinding.ObservableBoolean VmWeeks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks1(androidx.databinding.ObservableBoolean VmWeeks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x40 selects only the deviceImage branch, keeping image and caption updates separate
     * even though both come from the same observable.
     */
    private boolean onChangeVmIsChooseWeek1(androidx.databinding.ObservableBoolean VmIsChooseWeek1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks0(androidx.databinding.ObservableBoolean VmWeeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks5(androidx.databinding.ObservableBoolean VmWeeks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing mDirtyFlags under the lock means a change arriving while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass uses one consistent instance even if setVm
        // runs on another thread meanwhile.
        DeviceBedAddTimerViewModel vm = mVm;
        String vmIsChooseWeekText = null;
        ObservableBoolean vmIsChooseWeek = null;
        boolean vmIsChooseWeekGet = false;
        ObservableBoolean vmIsChooseWeek1 = null;
        boolean vmIsChooseWeek1Get = false;
        Drawable vmIsChooseWeek1Image = null;
        ObservableBoolean[] vmWeeks = null;
        ObservableBoolean vmWeeks0 = null;
        boolean vmWeeks0Get = false;
        Drawable vmWeeks0Background = null;
        int vmWeeks0TextColor = 0;
        ObservableBoolean vmWeeks1 = null;
        boolean vmWeeks1Get = false;
        Drawable vmWeeks1Background = null;
        int vmWeeks1TextColor = 0;
        ObservableBoolean vmWeeks2 = null;
        boolean vmWeeks2Get = false;
        Drawable vmWeeks2Background = null;
        int vmWeeks2TextColor = 0;
        ObservableBoolean vmWeeks3 = null;
        boolean vmWeeks3Get = false;
        Drawable vmWeeks3Background = null;
        int vmWeeks3TextColor = 0;
        ObservableBoolean vmWeeks4 = null;
        boolean vmWeeks4Get = false;
        Drawable vmWeeks4Background = null;
        int vmWeeks4TextColor = 0;
        ObservableBoolean vmWeeks5 = null;
        boolean vmWeeks5Get = false;
        Drawable vmWeeks5Background = null;
        int vmWeeks5TextColor = 0;
        ObservableBoolean vmWeeks6 = null;
        boolean vmWeeks6Get = false;
        Drawable vmWeeks6Background = null;
        int vmWeeks6TextColor = 0;

        // 0xbff is vm, all nine observable bits and the full-rebind bit, which is every bit that
        // can need a value recomputed; a pass caused only by the click bit 0x400 skips all of
        // this.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0xa04 is the full-rebind bit, vm and slot 2. For example, flags 0x4 after
            // isChooseWeek changes enter this block, while flags 0x10 from weeks[1] do not.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (vm != null) {
                        // read vm.isChooseWeek
                        vmIsChooseWeek = vm.isChooseWeek();
                    }
                    // Registering a null observable drops any earlier listener in slot 2, so
                    // switching to a null view model stops updates from the old one.
                    updateRegistration(2, vmIsChooseWeek);


                    if (vmIsChooseWeek != null) {
                        // read vm.isChooseWeek.get()
                        vmIsChooseWeekGet = vmIsChooseWeek.get();
                    }
                // These bits are ORed only into the local copy to record which branch of the
                // ternary was taken; mDirtyFlags is not touched, and nothing later in this method
                // tests them.
                if((dirtyFlags & 0xa04L) != 0) {
                    if(vmIsChooseWeekGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read vm.isChooseWeek.get() ? @string/device_ty_time_select : @string/scenes_timer_unselect
                    vmIsChooseWeekText = vmIsChooseWeekGet ? deviceTextview10.getResources().getString(R.string.device_ty_time_select) : deviceTextview10.getResources().getString(R.string.scenes_timer_unselect);
            }
            // 0xbbb holds every weeks slot bit (0, 1, 3, 4, 5, 7, 8) plus vm and full rebind,
            // leaving out the two isChooseWeek bits, so the weeks array is fetched only when some
            // day chip may need updating.
            if ((dirtyFlags & 0xbbbL) != 0) {

                    // With a null vm, vmWeeks stays null, every getFromArray below returns null,
                    // and each chip gets the unselected background and the gray text.
                    if (vm != null) {
                        // read vm.weeks
                        vmWeeks = vm.getWeeks();
                    }


                // Each day block tests its own bit with vm and full rebind, so one toggled day
                // redraws one chip: flags 0x1 pass 0xa01 but fail every other day's mask.
                if ((dirtyFlags & 0xa01L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.weeks[6]
                            vmWeeks6 = getFromArray(vmWeeks, 6);
                        }
                        // Re-registering on each pass follows a replaced array element;
                        // getFromArray returns null for a null array or an index outside it, so an
                        // array shorter than seven leaves the missing days unregistered and
                        // unselected.
                        updateRegistration(0, vmWeeks6);


                        // A null element leaves vmWeeks6Get false, so it is drawn exactly like a
                        // day that is not chosen.
                        if (vmWeeks6 != null) {
                            // read vm.weeks[6].get()
                            vmWeeks6Get = vmWeeks6.get();
                        }
                    if((dirtyFlags & 0xa01L) != 0) {
                        if(vmWeeks6Get) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read vm.weeks[6].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        vmWeeks6Background = vmWeeks6Get ? AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.bg_23d7b2_round) : AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.bg_f7f8fa_round);

                        // Selected days get white text on the bg_23d7b2_round background;
                        // unselected days get gray_4e5969 text on bg_f7f8fa_round. The same pair
                        // is used for all seven chips.
                        if (vmWeeks6Get) {
                                vmWeeks6TextColor = getColorFromResource(deviceTextview6, R.color.white);
                        } else {
                                vmWeeks6TextColor = getColorFromResource(deviceTextview6, R.color.gray_4e5969);
                        }
                }
                // Same steps for weeks[3] in slot 1, bit 0x2, applied to deviceTextview3.
                if ((dirtyFlags & 0xa02L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.weeks[3]
                            vmWeeks3 = getFromArray(vmWeeks, 3);
                        }
                        updateRegistration(1, vmWeeks3);


                        if (vmWeeks3 != null) {
                            // read vm.weeks[3].get()
                            vmWeeks3Get = vmWeeks3.get();
                        }
                    if((dirtyFlags & 0xa02L) != 0) {
                        if(vmWeeks3Get) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read vm.weeks[3].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        vmWeeks3Background = vmWeeks3Get ? AppCompatResources.getDrawable(this.deviceTextview3.getContext(), R.drawable.bg_23d7b2_round) : AppCompatResources.getDrawable(this.deviceTextview3.getContext(), R.drawable.bg_f7f8fa_round);

                        if (vmWeeks3Get) {
                                vmWeeks3TextColor = getColorFromResource(this.deviceTextview3, R.color.white);
                        } else {
                                vmWeeks3TextColor = getColorFromResource(this.deviceTextview3, R.color.gray_4e5969);
                        }
                }
                // Same steps for weeks[4] in slot 3, bit 0x8, applied to deviceTextview4.
                if ((dirtyFlags & 0xa08L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.weeks[4]
                            vmWeeks4 = getFromArray(vmWeeks, 4);
                        }
                        updateRegistration(3, vmWeeks4);


                        if (vmWeeks4 != null) {
                            // read vm.weeks[4].get()
                            vmWeeks4Get = vmWeeks4.get();
                        }
                    if((dirtyFlags & 0xa08L) != 0) {
                        if(vmWeeks4Get) {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                    }


                        // read vm.weeks[4].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        vmWeeks4Background = vmWeeks4Get ? AppCompatResources.getDrawable(this.deviceTextview4.getContext(), R.drawable.bg_23d7b2_round) : AppCompatResources.getDrawable(this.deviceTextview4.getContext(), R.drawable.bg_f7f8fa_round);

                        if (vmWeeks4Get) {
                                vmWeeks4TextColor = getColorFromResource(this.deviceTextview4, R.color.white);
                        } else {
                                vmWeeks4TextColor = getColorFromResource(this.deviceTextview4, R.color.gray_4e5969);
                        }
                }
                // Same steps for weeks[1] in slot 4, bit 0x10, applied to deviceTextview1.
                if ((dirtyFlags & 0xa10L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.weeks[1]
                            vmWeeks1 = getFromArray(vmWeeks, 1);
                        }
                        updateRegistration(4, vmWeeks1);


                        if (vmWeeks1 != null) {
                            // read vm.weeks[1].get()
                            vmWeeks1Get = vmWeeks1.get();
                        }
                    if((dirtyFlags & 0xa10L) != 0) {
                        if(vmWeeks1Get) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read vm.weeks[1].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        vmWeeks1Background = vmWeeks1Get ? AppCompatResources.getDrawable(this.deviceTextview1.getContext(), R.drawable.bg_23d7b2_round) : AppCompatResources.getDrawable(this.deviceTextview1.getContext(), R.drawable.bg_f7f8fa_round);

                        if (vmWeeks1Get) {
                                vmWeeks1TextColor = getColorFromResource(this.deviceTextview1, R.color.white);
                        } else {
                                vmWeeks1TextColor = getColorFromResource(this.deviceTextview1, R.color.gray_4e5969);
                        }
                }
                // Same steps for weeks[2] in slot 5, bit 0x20, applied to deviceTextview2.
                if ((dirtyFlags & 0xa20L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.weeks[2]
                            vmWeeks2 = getFromArray(vmWeeks, 2);
                        }
                        updateRegistration(5, vmWeeks2);


                        if (vmWeeks2 != null) {
                            // read vm.weeks[2].get()
                            vmWeeks2Get = vmWeeks2.get();
                        }
                    if((dirtyFlags & 0xa20L) != 0) {
                        if(vmWeeks2Get) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                        // read vm.weeks[2].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        vmWeeks2Background = vmWeeks2Get ? AppCompatResources.getDrawable(this.deviceTextview2.getContext(), R.drawable.bg_23d7b2_round) : AppCompatResources.getDrawable(this.deviceTextview2.getContext(), R.drawable.bg_f7f8fa_round);

                        if (vmWeeks2Get) {
                                vmWeeks2TextColor = getColorFromResource(this.deviceTextview2, R.color.white);
                        } else {
                                vmWeeks2TextColor = getColorFromResource(this.deviceTextview2, R.color.gray_4e5969);
                        }
                }
                // Same steps for weeks[0] in slot 7, bit 0x80, applied to deviceTextview0; color
                // and background are computed in the opposite order here, which does not change
                // the result.
                if ((dirtyFlags & 0xa80L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.weeks[0]
                            vmWeeks0 = getFromArray(vmWeeks, 0);
                        }
                        updateRegistration(7, vmWeeks0);


                        if (vmWeeks0 != null) {
                            // read vm.weeks[0].get()
                            vmWeeks0Get = vmWeeks0.get();
                        }
                    if((dirtyFlags & 0xa80L) != 0) {
                        if(vmWeeks0Get) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // read vm.weeks[0].get() ? @color/white : @color/gray_4e5969
                        vmWeeks0TextColor = vmWeeks0Get ? getColorFromResource(deviceTextview0, R.color.white) : getColorFromResource(deviceTextview0, R.color.gray_4e5969);
                        // read vm.weeks[0].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        vmWeeks0Background = vmWeeks0Get ? AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.bg_23d7b2_round) : AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.bg_f7f8fa_round);
                }
                // Same steps for weeks[5] in slot 8, bit 0x100, applied to deviceTextview5.
                if ((dirtyFlags & 0xb00L) != 0) {

                        if (vmWeeks != null) {
                            // read vm.weeks[5]
                            vmWeeks5 = getFromArray(vmWeeks, 5);
                        }
                        updateRegistration(8, vmWeeks5);


                        if (vmWeeks5 != null) {
                            // read vm.weeks[5].get()
                            vmWeeks5Get = vmWeeks5.get();
                        }
                    if((dirtyFlags & 0xb00L) != 0) {
                        if(vmWeeks5Get) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                        // read vm.weeks[5].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        vmWeeks5Background = vmWeeks5Get ? AppCompatResources.getDrawable(this.deviceTextview5.getContext(), R.drawable.bg_23d7b2_round) : AppCompatResources.getDrawable(this.deviceTextview5.getContext(), R.drawable.bg_f7f8fa_round);

                        if (vmWeeks5Get) {
                                vmWeeks5TextColor = getColorFromResource(this.deviceTextview5, R.color.white);
                        } else {
                                vmWeeks5TextColor = getColorFromResource(this.deviceTextview5, R.color.gray_4e5969);
                        }
                }
            }
            // Sits outside the 0xbbb block because it depends on isChooseWeek, not the weeks
            // array; it fetches the observable again for slot 6 so the image keeps its own
            // registration.
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (vm != null) {
                        // read vm.isChooseWeek
                        vmIsChooseWeek1 = vm.isChooseWeek();
                    }
                    // A second registration on the same object: slot 6 sets bit 0x40 and refreshes
                    // only the image, while slot 2 refreshes only the caption.
                    updateRegistration(6, vmIsChooseWeek1);


                    if (vmIsChooseWeek1 != null) {
                        // read vm.isChooseWeek.get()
                        vmIsChooseWeek1Get = vmIsChooseWeek1.get();
                    }
                if((dirtyFlags & 0xa40L) != 0) {
                    if(vmIsChooseWeek1Get) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read vm.isChooseWeek.get() ? @drawable/gouxuan_c : @drawable/gouxuan_n
                    vmIsChooseWeek1Image = vmIsChooseWeek1Get ? AppCompatResources.getDrawable(deviceImage.getContext(), R.drawable.gouxuan_c) : AppCompatResources.getDrawable(deviceImage.getContext(), R.drawable.gouxuan_n);
            }
        }
        // The view setters below reuse the masks that computed each value, so a view changes only
        // when its value was recomputed in this pass; values left null or zero are never written.
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceImage, vmIsChooseWeek1Image);
        }
        // With flags 0x80, only deviceTextview0 is restyled here, and every other setter block is
        // skipped.
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview0, vmWeeks0Background);
            this.deviceTextview0.setTextColor(vmWeeks0TextColor);
        }
        // Listeners are attached only on a full rebind, which first happens right after
        // construction; they never need reattaching because they read mClick at tap time.
        if ((dirtyFlags & 0x800L) != 0) {

            // deviceTextview0 gets the source-id-4 listener, which calls weekclick(0), and each
            // other day chip likewise calls weekclick with its own index.
            this.deviceTextview0.setOnClickListener(mCallback159);
            this.deviceTextview1.setOnClickListener(mCallback165);
            this.deviceTextview2.setOnClickListener(mCallback164);
            this.deviceTextview3.setOnClickListener(mCallback163);
            this.deviceTextview4.setOnClickListener(mCallback162);
            this.deviceTextview5.setOnClickListener(mCallback161);
            this.deviceTextview6.setOnClickListener(mCallback160);
            // The row container, id 3, calls allclick; the two action text views, ids 2 and 1,
            // call clickLocation and clickActionText.
            this.mboundView4.setOnClickListener(mCallback158);
            this.tvActionLocation.setOnClickListener(mCallback157);
            this.tvActionText.setOnClickListener(mCallback156);
        }
        // Applies the weeks[1] values when bit 0x10, vm or full rebind was set.
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, vmWeeks1Background);
            this.deviceTextview1.setTextColor(vmWeeks1TextColor);
        }
        // deviceTextview10 shows device_ty_time_select while isChooseWeek is true and
        // scenes_timer_unselect otherwise, including when vm is null.
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTextview10, vmIsChooseWeekText);
        }
        // Applies the weeks[2] values when bit 0x20, vm or full rebind was set.
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview2, vmWeeks2Background);
            this.deviceTextview2.setTextColor(vmWeeks2TextColor);
        }
        // Applies the weeks[3] values when bit 0x2, vm or full rebind was set.
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview3, vmWeeks3Background);
            this.deviceTextview3.setTextColor(vmWeeks3TextColor);
        }
        // Applies the weeks[4] values when bit 0x8, vm or full rebind was set.
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview4, vmWeeks4Background);
            this.deviceTextview4.setTextColor(vmWeeks4TextColor);
        }
        // Applies the weeks[5] values when bit 0x100, vm or full rebind was set.
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview5, vmWeeks5Background);
            this.deviceTextview5.setTextColor(vmWeeks5TextColor);
        }
        // Applies the weeks[6] values when bit 0x1, vm or full rebind was set; this is the last
        // view write of the pass.
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview6, vmWeeks6Background);
            this.deviceTextview6.setTextColor(vmWeeks6TextColor);
        }
    }
    /**
     * Each listener built in the constructor calls this with its own source id. The handler is
     * copied into a local once, so a setClick on another thread cannot turn it null between the
     * check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DeviceBedAddTimerActivity.ViewClick click = mClick;



        // sourceId 9 comes from deviceTextview2's listener, so the day index passed to weekclick
        // matches the chip's position and not the id.
        switch(sourceId) {
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // With no click handler set, a tap does nothing and throws nothing; the same guard
                // repeats in every case.
                if (clickJavaLangObjectNull) {
                    // click.weekclick(2)
                    click.weekclick(2);
                }
                break;
            }
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.weekclick(1)
                    click.weekclick(1);
                }
                break;
            }
            // Id 3 belongs to the mboundView4 container, so a tap anywhere in that row, outside
            // any child that handles the click itself, goes to allclick.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.allclick()
                    click.allclick();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.weekclick(4)
                    click.weekclick(4);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.weekclick(0)
                    click.weekclick(0);
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.weekclick(3)
                    click.weekclick(3);
                }
                break;
            }
            // Id 1 is tvActionText and id 2, below, is tvActionLocation; these are the only two
            // cases that do not touch the day selection.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.clickActionText()
                    click.clickActionText();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.weekclick(6)
                    click.weekclick(6);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.clickLocation()
                    click.clickLocation();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.weekclick(5)
                    click.weekclick(5);
                }
                // Id 6 comes from deviceTextview5. Ids outside 1 to 10 match no case and are
                // ignored.
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.weeks[6]
        flag 1 (0x2L): vm.weeks[3]
        flag 2 (0x4L): vm.isChooseWeek
        flag 3 (0x8L): vm.weeks[4]
        flag 4 (0x10L): vm.weeks[1]
        flag 5 (0x20L): vm.weeks[2]
        flag 6 (0x40L): vm.isChooseWeek
        flag 7 (0x80L): vm.weeks[0]
        flag 8 (0x100L): vm.weeks[5]
        flag 9 (0x200L): vm
        flag 10 (0x400L): click
        flag 11 (0x800L): all bindings
        flag 12 (0x1000L): vm.weeks[3].get() false
        flag 13 (0x2000L): vm.weeks[3].get() true
        flag 14 (0x4000L): vm.weeks[1].get() false
        flag 15 (0x8000L): vm.weeks[1].get() true
        flag 16 (0x10000L): vm.weeks[5].get() false
        flag 17 (0x20000L): vm.weeks[5].get() true
        flag 18 (0x40000L): vm.weeks[1].get() false
        flag 19 (0x80000L): vm.weeks[1].get() true
        flag 20 (0x100000L): vm.weeks[6].get() false
        flag 21 (0x200000L): vm.weeks[6].get() true
        flag 22 (0x400000L): vm.weeks[3].get() false
        flag 23 (0x800000L): vm.weeks[3].get() true
        flag 24 (0x1000000L): vm.weeks[2].get() false
        flag 25 (0x2000000L): vm.weeks[2].get() true
        flag 26 (0x4000000L): vm.weeks[0].get() false
        flag 27 (0x8000000L): vm.weeks[0].get() true
        flag 28 (0x10000000L): vm.weeks[0].get() false
        flag 29 (0x20000000L): vm.weeks[0].get() true
        flag 30 (0x40000000L): vm.weeks[6].get() false
        flag 31 (0x80000000L): vm.weeks[6].get() true
        flag 32 (0x100000000L): vm.isChooseWeek.get() ? @drawable/gouxuan_c : @drawable/gouxuan_n, false
        flag 33 (0x200000000L): vm.isChooseWeek.get() ? @drawable/gouxuan_c : @drawable/gouxuan_n, true
        flag 34 (0x400000000L): vm.weeks[4].get() false
        flag 35 (0x800000000L): vm.weeks[4].get() true
        flag 36 (0x1000000000L): vm.weeks[2].get() false
        flag 37 (0x2000000000L): vm.weeks[2].get() true
        flag 38 (0x4000000000L): vm.weeks[5].get() false
        flag 39 (0x8000000000L): vm.weeks[5].get() true
        flag 40 (0x10000000000L): vm.isChooseWeek.get() ? @string/device_ty_time_select : @string/scenes_timer_unselect, false
        flag 41 (0x20000000000L): vm.isChooseWeek.get() ? @string/device_ty_time_select : @string/scenes_timer_unselect, true
        flag 42 (0x40000000000L): vm.weeks[4].get() false
        flag 43 (0x80000000000L): vm.weeks[4].get() true
    flag mapping end*/
}
