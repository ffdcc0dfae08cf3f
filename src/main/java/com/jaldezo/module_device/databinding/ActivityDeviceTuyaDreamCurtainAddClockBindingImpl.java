/*
 * Binds a layout for editing a curtain clock to a clock view model and a click handler. Seven day
 * views take their text colour and background from the view model's seven observable booleans, and
 * a check image follows its week-choice flag. The setters, the observable callbacks and a full
 * invalidation each set bits in one shared dirty mask. executeBindings takes that mask and clears
 * it, re-reads and re-registers only the observables whose bits or parent bits are set, then
 * applies the results to the views. Clicks go through numbered listeners into one dispatcher,
 * which forwards them to the click handler current at click time.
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

/**
 * Also acts as the target of the numbered click listeners: each listener calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityDeviceTuyaDreamCurtainAddClockBindingImpl extends ActivityDeviceTuyaDreamCurtainAddClockBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that take part in no expression and
     * are found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 29 come from this table, while slots 0 to 11 hold the views that carry
        // bindings. The slot numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.scenes_action_operate, 13);
        sViewsWithIds.put(R.id.scenes_action_title, 14);
        sViewsWithIds.put(R.id.scenes_action_operate1, 15);
        sViewsWithIds.put(R.id.scenes_dream_action_operate, 16);
        sViewsWithIds.put(R.id.scenes_dream_action_operate_text, 17);
        sViewsWithIds.put(R.id.scenes_dream_action_operate_percent, 18);
        sViewsWithIds.put(R.id.scenes_dream_action_operate_sb, 19);
        sViewsWithIds.put(R.id.scenes_dream_action_light, 20);
        sViewsWithIds.put(R.id.scenes_dream_action_light_text, 21);
        sViewsWithIds.put(R.id.scenes_dream_action_light_percent, 22);
        sViewsWithIds.put(R.id.scenes_dream_action_light_sb, 23);
        sViewsWithIds.put(R.id.time_pick_view, 24);
        sViewsWithIds.put(R.id.tv_time_title, 25);
        sViewsWithIds.put(R.id.con1, 26);
        sViewsWithIds.put(R.id.device_textview9, 27);
        sViewsWithIds.put(R.id.device_textview10, 28);
        sViewsWithIds.put(R.id.device_all, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 view with no id field of its own; its click leads to allclick on the handler.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback297;
    /**
     * Each listener carries a source id from 1 to 10 that _internalCallbackOnClick uses to pick an
     * action. The number in a field name does not match its source id, so mCallback297 has id 10.
     */
    private final android.view.View.OnClickListener mCallback290;
    private final android.view.View.OnClickListener mCallback295;
    private final android.view.View.OnClickListener mCallback296;
    private final android.view.View.OnClickListener mCallback289;
    private final android.view.View.OnClickListener mCallback293;
    private final android.view.View.OnClickListener mCallback294;
    private final android.view.View.OnClickListener mCallback291;
    private final android.view.View.OnClickListener mCallback288;
    private final android.view.View.OnClickListener mCallback292;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.weeks[6]
        flag 1 (0x2L): vm.weeks[3]
        flag 2 (0x4L): vm.weeks[4]
        flag 3 (0x8L): vm.weeks[1]
        flag 4 (0x10L): vm.weeks[2]
        flag 5 (0x20L): vm.isChooseWeek
        flag 6 (0x40L): vm.weeks[0]
        flag 7 (0x80L): vm.weeks[5]
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/

    public ActivityDeviceTuyaDreamCurtainAddClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 30-slot array: slots 0 to 11 come from
        // binding tags and slots 12 to 29 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaDreamCurtainAddClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of local observable slots, matching ids 0 to 7 in
        // onFieldChange: the seven weeks entries plus isChooseWeek.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.jaldezo.model_base.ui.RectSeekBar) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.jaldezo.model_base.ui.RectSeekBar) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[24]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[12]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing the tags that were used to locate bound views stops them being mistaken for
        // binding markers later.
        this.deviceImage.setTag(null);
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 3 the clickable LinearLayout; neither has a
        // field in the parent binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.scenesDreamLight.setTag(null);
        this.scenesDreamOperate.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback297 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 10);
        // Listener ids map to actions as follows: 1 and 2 go to click(1) and click(2), 3 goes to
        // allclick, and 4 to 10 go to weekclick with the day index for one day view each.
        mCallback290 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback295 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback296 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 9);
        mCallback289 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback293 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback294 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback291 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback288 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback292 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        // Schedules the first bind; the constructor fields must all be assigned before this runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the 0x400 bit is set, yet it is enough. Every mask tested in executeBindings
        // includes 0x400, so a full invalidation re-reads every observable and also attaches the
        // click listeners, which no other bit does.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it at once, so several changes made in a
        // row are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including 0x200 from setClick, even though that bit
        // alone changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so a caller can tell whether
     * the value was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainClockViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model sets 0x100, which is part of every day mask and of the isChooseWeek
     * mask. The next pass therefore re-reads all eight observables from the new model and moves
     * the listener registrations to them. Passing null is allowed, and it styles every day as
     * unselected.
     */
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainClockViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        // The notifyPropertyChanged call above informs anyone observing this binding;
        // requestRebind then schedules the pass that reads the new model.
        super.requestRebind();
    }
    /**
     * The handler is read only when a click happens, so a new handler takes effect on the next
     * click without any view update.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The 0x200 bit appears in no mask tested in executeBindings, so this rebind updates
            // no view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. The local field id is the slot given to
     * updateRegistration, so 0 is weeks[6], 3 is weeks[1] and 5 is isChooseWeek. Returning true
     * marks the binding dirty and leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot falls through and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWeeks6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmWeeks3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmWeeks4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmWeeks1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmWeeks2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmIsChooseWeek((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmWeeks0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmWeeks5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports its change under BR._all, so only that id sets the bit. Any
     * other field id returns false and leaves the mask unchanged.
     */
    private boolean onChangeVmWeeks6(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 drives the 0x501 block, which restyles deviceTextview6 only.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0x502 block for deviceTextview3.
     */
    private boolean onChangeVmWeeks3(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0x504 block for deviceTextview4.
     */
    private boolean onChangeVmWeeks4(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0x508 block for deviceTextview1.
     */
    private boolean onChangeVmWeeks1(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0x510 block for deviceTextview2.
     */
    private boolean onChangeVmWeeks2(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is handled outside the weeks block and updates only the check image on deviceImage.
     */
    private boolean onChangeVmIsChooseWeek(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the 0x540 block for deviceTextview0.
     */
    private boolean onChangeVmWeeks0(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the 0x580 block for deviceTextview5.
     */
    private boolean onChangeVmWeeks5(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes colours and drawables for the dirty observables and
     * re-registers listeners on them. Then it pushes those values only into the views whose masks
     * match, so unrelated views are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits, and these are picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals so the whole pass sees one consistent model and
        // handler.
        com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainClockViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick click = mClick;
        ObservableBoolean[] vmWeeks = null;
        Drawable vmWeeks0Background = null;
        int vmWeeks0TextColor = 0;
        Drawable vmWeeks1Background = null;
        int vmWeeks1TextColor = 0;
        Drawable vmWeeks2Background = null;
        int vmWeeks2TextColor = 0;
        Drawable vmWeeks3Background = null;
        int vmWeeks3TextColor = 0;
        Drawable vmWeeks4Background = null;
        int vmWeeks4TextColor = 0;
        Drawable vmWeeks5Background = null;
        int vmWeeks5TextColor = 0;
        Drawable vmWeeks6Background = null;
        int vmWeeks6TextColor = 0;
        Drawable vmIsChooseWeekImage = null;

        // 0x5ff covers the full-invalidation bit, the vm bit and all eight observable bits. If
        // only 0x200 from setClick is set, the whole computation is skipped.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // 0x5df is the same mask without 0x20. A change to isChooseWeek alone therefore does
            // not fetch the weeks array again.
            if ((dirtyFlags & 0x5dfL) != 0) {
                // A null model leaves vmWeeks null, so every day below reads as false and gets the
                // unselected colour and background.
                if (vm != null) {
                    // read vm.weeks
                    vmWeeks = vm.getWeeks();
                }

                // Each day block uses 0x400 | 0x100 | its own bit. For example, if weeks[3] alone
                // changes, the mask is 0x2: this block fails (0x2 & 0x501 = 0) and only the 0x502
                // block runs.
                if ((dirtyFlags & 0x501L) != 0) {
                    // read vm.weeks[6]
                    ObservableBoolean vmWeeks6 = null;
                    boolean vmWeeks6Get = false;
                    if (vmWeeks != null) {
                        // A null array or a null element leaves the value false instead of
                        // throwing.
                        vmWeeks6 = getFromArray(vmWeeks, 6);
                    }
                    // Moves the listener for slot 0 to whatever the array now holds at index 6;
                    // passing null drops the old registration. Without this, a new model's
                    // observables would never trigger onFieldChange.
                    updateRegistration(0, vmWeeks6);
                    if (vmWeeks6 != null) {
                        vmWeeks6Get = vmWeeks6.get();
                    }
                    if (vmWeeks6Get) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    // true gives white text on bg_23d7b2_round; false gives gray_4e5969 text on
                    // bg_f7f8fa_round. All seven days use the same pair of choices.
                    vmWeeks6TextColor = getColorFromResource(deviceTextview6, vmWeeks6Get ? R.color.white : R.color.gray_4e5969);
                    vmWeeks6Background = AppCompatResources.getDrawable(deviceTextview6.getContext(), vmWeeks6Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                }

                // Slot 1 tracks weeks[3]. If it flips to true, onChangeVmWeeks3 sets 0x2, and this
                // block gives deviceTextview3 white text on bg_23d7b2_round.
                if ((dirtyFlags & 0x502L) != 0) {
                    // read vm.weeks[3]
                    ObservableBoolean vmWeeks3 = null;
                    boolean vmWeeks3Get = false;
                    if (vmWeeks != null) {
                        vmWeeks3 = getFromArray(vmWeeks, 3);
                    }
                    updateRegistration(1, vmWeeks3);
                    if (vmWeeks3 != null) {
                        vmWeeks3Get = vmWeeks3.get();
                    }
                    if (vmWeeks3Get) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    vmWeeks3Background = AppCompatResources.getDrawable(deviceTextview3.getContext(), vmWeeks3Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                    vmWeeks3TextColor = getColorFromResource(deviceTextview3, vmWeeks3Get ? R.color.white : R.color.gray_4e5969);
                }

                if ((dirtyFlags & 0x504L) != 0) {
                    // read vm.weeks[4]
                    ObservableBoolean vmWeeks4 = null;
                    boolean vmWeeks4Get = false;
                    if (vmWeeks != null) {
                        vmWeeks4 = getFromArray(vmWeeks, 4);
                    }
                    // Registered under slot 2, which matches case 2 in onFieldChange.
                    updateRegistration(2, vmWeeks4);
                    if (vmWeeks4 != null) {
                        vmWeeks4Get = vmWeeks4.get();
                    }
                    if (vmWeeks4Get) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    vmWeeks4Background = AppCompatResources.getDrawable(deviceTextview4.getContext(), vmWeeks4Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                    vmWeeks4TextColor = getColorFromResource(deviceTextview4, vmWeeks4Get ? R.color.white : R.color.gray_4e5969);
                }

                if ((dirtyFlags & 0x508L) != 0) {
                    // read vm.weeks[1]
                    ObservableBoolean vmWeeks1 = null;
                    boolean vmWeeks1Get = false;
                    if (vmWeeks != null) {
                        vmWeeks1 = getFromArray(vmWeeks, 1);
                    }
                    // Registered under slot 3 although it reads index 1; slots follow the flag
                    // table, not the array index.
                    updateRegistration(3, vmWeeks1);
                    if (vmWeeks1 != null) {
                        vmWeeks1Get = vmWeeks1.get();
                    }
                    if (vmWeeks1Get) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    vmWeeks1Background = AppCompatResources.getDrawable(deviceTextview1.getContext(), vmWeeks1Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                    vmWeeks1TextColor = getColorFromResource(deviceTextview1, vmWeeks1Get ? R.color.white : R.color.gray_4e5969);
                }

                if ((dirtyFlags & 0x510L) != 0) {
                    // read vm.weeks[2]
                    ObservableBoolean vmWeeks2 = null;
                    boolean vmWeeks2Get = false;
                    if (vmWeeks != null) {
                        vmWeeks2 = getFromArray(vmWeeks, 2);
                    }
                    // Slot 4 is weeks[2], which is why 0x10 is tested here.
                    updateRegistration(4, vmWeeks2);
                    if (vmWeeks2 != null) {
                        vmWeeks2Get = vmWeeks2.get();
                    }
                    if (vmWeeks2Get) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    vmWeeks2Background = AppCompatResources.getDrawable(deviceTextview2.getContext(), vmWeeks2Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                    vmWeeks2TextColor = getColorFromResource(deviceTextview2, vmWeeks2Get ? R.color.white : R.color.gray_4e5969);
                }

                if ((dirtyFlags & 0x540L) != 0) {
                    // read vm.weeks[0]
                    ObservableBoolean vmWeeks0 = null;
                    boolean vmWeeks0Get = false;
                    if (vmWeeks != null) {
                        vmWeeks0 = getFromArray(vmWeeks, 0);
                    }
                    // Slot 6 is used because slot 5 belongs to isChooseWeek.
                    updateRegistration(6, vmWeeks0);
                    if (vmWeeks0 != null) {
                        vmWeeks0Get = vmWeeks0.get();
                    }
                    if (vmWeeks0Get) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    vmWeeks0TextColor = getColorFromResource(deviceTextview0, vmWeeks0Get ? R.color.white : R.color.gray_4e5969);
                    vmWeeks0Background = AppCompatResources.getDrawable(deviceTextview0.getContext(), vmWeeks0Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                }

                if ((dirtyFlags & 0x580L) != 0) {
                    // read vm.weeks[5]
                    ObservableBoolean vmWeeks5 = null;
                    boolean vmWeeks5Get = false;
                    if (vmWeeks != null) {
                        vmWeeks5 = getFromArray(vmWeeks, 5);
                    }
                    // Slot 7, the last of the 8 slots declared in the constructor.
                    updateRegistration(7, vmWeeks5);
                    if (vmWeeks5 != null) {
                        vmWeeks5Get = vmWeeks5.get();
                    }
                    if (vmWeeks5Get) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    vmWeeks5Background = AppCompatResources.getDrawable(deviceTextview5.getContext(), vmWeeks5Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                    vmWeeks5TextColor = getColorFromResource(deviceTextview5, vmWeeks5Get ? R.color.white : R.color.gray_4e5969);
                }
            }

            // This block runs even when the weeks block is skipped. 0x520 matches a full
            // invalidation, a new model or a change to isChooseWeek itself.
            if ((dirtyFlags & 0x520L) != 0) {
                // read vm.isChooseWeek
                ObservableBoolean vmIsChooseWeek = null;
                boolean vmIsChooseWeekGet = false;
                if (vm != null) {
                    vmIsChooseWeek = vm.isChooseWeek();
                }
                // Kept under slot 5 so that toggling the flag later sets 0x20 through
                // onChangeVmIsChooseWeek.
                updateRegistration(5, vmIsChooseWeek);
                if (vmIsChooseWeek != null) {
                    vmIsChooseWeekGet = vmIsChooseWeek.get();
                }
                if (vmIsChooseWeekGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
                // A null model or a null flag counts as false and shows gouxuan_n.
                vmIsChooseWeekImage = AppCompatResources.getDrawable(deviceImage.getContext(), vmIsChooseWeekGet ? R.drawable.gouxuan_c : R.drawable.gouxuan_n);
            }
        }
        // The apply masks repeat the compute masks. A view is therefore written only in a pass
        // that also computed its value, and the null and zero defaults above are never applied by
        // mistake.
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceImage, vmIsChooseWeekImage);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, vmWeeks1Background);
            this.deviceTextview1.setTextColor(vmWeeks1TextColor);
        }
        // Listeners are attached only when 0x400 is set, which is at construction and on
        // invalidateAll. setClick never re-attaches them, because they read mClick when clicked.
        if ((dirtyFlags & 0x400L) != 0) {
            // The day views are wired so that deviceTextviewN ends in weekclick(N).
            // deviceTextview0 uses id 4, deviceTextview1 uses id 10, and deviceTextview6 uses id
            // 5.
            this.deviceTextview0.setOnClickListener(mCallback291);
            this.deviceTextview1.setOnClickListener(mCallback297);
            this.deviceTextview2.setOnClickListener(mCallback296);
            this.deviceTextview3.setOnClickListener(mCallback295);
            this.deviceTextview4.setOnClickListener(mCallback294);
            this.deviceTextview5.setOnClickListener(mCallback293);
            this.deviceTextview6.setOnClickListener(mCallback292);
            this.mboundView3.setOnClickListener(mCallback290);
            // scenesDreamLight leads to click(2) and scenesDreamOperate to click(1).
            this.scenesDreamLight.setOnClickListener(mCallback289);
            this.scenesDreamOperate.setOnClickListener(mCallback288);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview2, vmWeeks2Background);
            this.deviceTextview2.setTextColor(vmWeeks2TextColor);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview3, vmWeeks3Background);
            this.deviceTextview3.setTextColor(vmWeeks3TextColor);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview4, vmWeeks4Background);
            this.deviceTextview4.setTextColor(vmWeeks4TextColor);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview6, vmWeeks6Background);
            this.deviceTextview6.setTextColor(vmWeeks6TextColor);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview5, vmWeeks5Background);
            this.deviceTextview5.setTextColor(vmWeeks5TextColor);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview0, vmWeeks0Background);
            this.deviceTextview0.setTextColor(vmWeeks0TextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the listener's source id. Each case copies mClick to a local and does
        // nothing if no handler is set, so a click before setClick is ignored.
        switch(sourceId) {
            // Id 4 belongs to deviceTextview0, so weekclick receives day index 0.
            case 4: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick click = mClick;
                if (click != null) {
                    click.weekclick(0);
                }
                break;
            }
            // Id 8 belongs to deviceTextview3 and sends index 3.
            case 8: {
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick click = mClick;
                if (click != null) {
                    click.weekclick(3);
                }
                break;
            }
            // Id 1 comes from scenesDreamOperate.
            case 1: {
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick click = mClick;
                if (click != null) {
                    click.click(1);
                }
                break;
            }
            // Id 9 belongs to deviceTextview2 and sends index 2.
            case 9: {
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick click = mClick;
                if (click != null) {
                    click.weekclick(2);
                }
                break;
            }
            // Id 6 belongs to deviceTextview5 and sends index 5.
            case 6: {
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick click = mClick;
                if (click != null) {
                    click.weekclick(5);
                }
                break;
            }
            // Id 5 belongs to deviceTextview6 and sends index 6.
            case 5: {
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick click = mClick;
                if (click != null) {
                    click.weekclick(6);
                }
                break;
            }
            // Id 2 comes from scenesDreamLight.
            case 2: {
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick click = mClick;
                if (click != null) {
                    click.click(2);
                }
                break;
            }
            // Id 3 comes from the slot 3 LinearLayout and is the only case that takes no argument.
            case 3: {
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick click = mClick;
                if (click != null) {
                    click.allclick();
                }
                break;
            }
            // Id 10 belongs to deviceTextview1 and sends index 1.
            case 10: {
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick click = mClick;
                if (click != null) {
                    click.weekclick(1);
                }
                break;
            }
            // Id 7 belongs to deviceTextview4 and sends index 4. An id not listed here matches no
            // case and does nothing.
            case 7: {
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.ViewClick click = mClick;
                if (click != null) {
                    click.weekclick(4);
                }
                break;
            }
        }
    }
}
