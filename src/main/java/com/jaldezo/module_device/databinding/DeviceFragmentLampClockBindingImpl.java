/*
 * Keeps this layout's views in step with a DeviceLampClockViewModel, read through isOpen(),
 * isChooseWeek(), getWeeks() and getTemp_set(). The constructor collects the views through
 * mapBindings and hands them to the base class, then calls invalidateAll to schedule the first
 * pass. setVm and the onChange handlers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, reads only the observables behind the set
 * bits, re-registers listeners on them and writes backgrounds, colors, drawables, visibility and
 * text to the matching views. Bits are touched only under the instance lock, while the view writes
 * run outside it.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Fills the view fields declared by DeviceFragmentLampClockBinding and adds the three bound views
 * that only this class writes. mVm is set through setVm, and mDirtyFlags records which parts of
 * the screen are stale.
 */
public class DeviceFragmentLampClockBindingImpl extends DeviceFragmentLampClockBinding  {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to a fixed slot from 14 to 32 in the bindings array. These views go
     * to the base constructor but carry no expressions, so executeBindings never writes them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_clock_toolbar, 14);
        sViewsWithIds.put(R.id.nestScorll, 15);
        sViewsWithIds.put(R.id.tv_switch, 16);
        sViewsWithIds.put(R.id.cl_switch, 17);
        sViewsWithIds.put(R.id.tv_on, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.tv_off, 20);
        sViewsWithIds.put(R.id.iv_reduce, 21);
        sViewsWithIds.put(R.id.iv_add, 22);
        sViewsWithIds.put(R.id.tv_time_title, 23);
        sViewsWithIds.put(R.id.cl_time, 24);
        sViewsWithIds.put(R.id.ll_time, 25);
        sViewsWithIds.put(R.id.wheelView, 26);
        sViewsWithIds.put(R.id.wheelmin, 27);
        sViewsWithIds.put(R.id.cons_week, 28);
        sViewsWithIds.put(R.id.tv_week_title, 29);
        sViewsWithIds.put(R.id.tv_week_title_des, 30);
        sViewsWithIds.put(R.id.cl_week, 31);
        sViewsWithIds.put(R.id.delete_btn, 32);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * The 33 is the size of the bindings array. Slots 0–13 hold the views that have bound values,
     * and slots 14–32 are filled through sViewsWithIds; the highest slot used is 32, so the size
     * must stay one above it.
     */
    public DeviceFragmentLampClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentLampClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local field ids, matching cases 0–9 in onFieldChange and the ids
        // given to updateRegistration. Each cast reads a fixed slot, so the slot numbers here, in
        // sViewsWithIds and in the layout must agree, or the cast throws ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.Button) bindings[32]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[19]
            , (com.contrarywind.view.WheelView) bindings[26]
            , (com.contrarywind.view.WheelView) bindings[27]
            );
        // Clears the tag that mapBindings used to find each of the fourteen bound views in slots
        // 0–13, so those tags do not stay on the views.
        this.clTemp.setTag(null);
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept as a field but no binding writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAllCheck.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTempTitle.setTag(null);
        // Links root back to this binding so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first pass. Without it, the views keep their layout defaults until
        // something sets a dirty bit.
        invalidateAll();
    }

    /**
     * Assigns bit 11 rather than OR-ing it. Every mask that executeBindings tests contains 0x800,
     * so this one bit already makes the next pass recompute and rewrite every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Only schedules executeBindings; no view changes before that pass runs.
        requestRebind();
    }

    /**
     * True whenever any bit is set, for example between a setVm call and the pass it schedules.
     * Only this binding's own flags are checked.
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
     * Only the id BR.vm is accepted. Any other id returns false and changes nothing, and an object
     * of another type throws ClassCastException from the cast below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. With null, every read is skipped and the pass writes the fallbacks. Both
     * images get their false-case drawables, clTemp and tvTempTitle become GONE, tvTemp gets null
     * text, and every day view gets week_selectoff_bg with common_text_color.
     */
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockViewModel Vm) {
        // Stored before the bit is set, so the pass that the bit triggers already sees the new
        // object.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 10 appears in every mask in executeBindings. A new object therefore has all of
            // its values reread and its observables registered again, replacing the listeners held
            // for the previous object.
            mDirtyFlags |= 0x400L;
        }
        // Tells anyone observing this binding that its BR.vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration. Ids 0, 1, 3, 4, 6,
     * 8 and 9 are weeks slots 6, 3, 4, 1, 2, 0 and 5; id 2 is isChooseWeek, id 5 is isOpen and id
     * 7 is temp_set. Each handler sets bit 1<<id and returns true so that a rebind is scheduled;
     * false means nothing changed.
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
                return onChangeVmIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmWeeks2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                // The cast to the String field type is unchecked; it relies on id 7 only ever
                // being registered with getTemp_set().
                return onChangeVmTempSet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmWeeks0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmWeeks5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0–9 are never registered here, so they report no change.
        return false;
    }
    /**
     * Reacts only to BR._all, the field id sent by ObservableBoolean on set, and ignores any other
     * id. Bit 0 appears only in 0xc01 and 0xf5b, so only deviceTextview6 is recomputed and
     * rewritten.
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
     * Bit 1 selects mask 0xc02, so only weeks slot 3 and deviceTextview3 are redone.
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
     * Bit 2 selects mask 0xc04, so only the left drawable of tvAllCheck is redone.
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
    /**
     * Bit 3 selects mask 0xc08, so only weeks slot 4 and deviceTextview4 are redone.
     */
    private boolean onChangeVmWeeks4(androidx.databinding.ObservableBoolean VmWeeks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 selects mask 0xc10, so only weeks slot 1 and deviceTextview1 are redone.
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
     * Bit 5 selects mask 0xc20, which redoes the visibility of clTemp and tvTempTitle together
     * with both images.
     */
    private boolean onChangeVmIsOpen(androidx.databinding.ObservableBoolean VmIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 selects mask 0xc40, so only weeks slot 2 and deviceTextview2 are redone.
     */
    private boolean onChangeVmWeeks2(androidx.databinding.ObservableBoolean VmWeeks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 selects mask 0xc80, so only the text of tvTemp is redone.
     */
    private boolean onChangeVmTempSet(androidx.databinding.ObservableField<java.lang.String> VmTempSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 selects mask 0xd00, so only weeks slot 0 and deviceTextview0 are redone.
     */
    private boolean onChangeVmWeeks0(androidx.databinding.ObservableBoolean VmWeeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 selects mask 0xe00, so only weeks slot 5 and deviceTextview5 are redone.
     */
    private boolean onChangeVmWeeks5(androidx.databinding.ObservableBoolean VmWeeks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes values for the groups whose mask meets the dirty
     * bits, then it writes only those groups. Example: setting weeks[3] to true sets bit 1. Bit 1
     * misses 0xc04 and 0xc20, meets 0xf5b so getWeeks is read, and meets 0xc02, giving
     * week_selected_bg and white. Only deviceTextview3 is then written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that lands during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null, false or 0. Those values are what gets written when the object or
        // one of its observables is absent.
        java.lang.String vmTempSetGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTempSet = null;
        // mVm is read once, so the whole pass works on one object even if setVm runs meanwhile.
        com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockViewModel vm = mVm;
        androidx.databinding.ObservableBoolean[] vmWeeks = null;
        androidx.databinding.ObservableBoolean vmIsChooseWeek = null;
        boolean vmIsChooseWeekGetBoolean1 = false;
        android.graphics.drawable.Drawable vmIsChooseWeekGetBooleanTvAllCheckContextGetDrawableR_drawable_device_ty_temppanel_clockonTvAllCheckContextGetDrawableR_drawable_device_ty_temppanel_clockoff = null;
        androidx.databinding.ObservableBoolean vmIsOpen = null;
        boolean vmIsOpenGetBoolean1 = false;
        android.graphics.drawable.Drawable vmIsOpenGetBoolean1MboundView1ContextGetDrawableR_drawable_device_ty_temppanel_clockonMboundView1ContextGetDrawableR_drawable_device_ty_temppanel_clockoff = null;
        android.graphics.drawable.Drawable vmIsOpenGetBoolean1MboundView2ContextGetDrawableR_drawable_device_ty_temppanel_clockoffMboundView2ContextGetDrawableR_drawable_device_ty_temppanel_clockon = null;
        int vmIsOpenGetBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmWeeks0 = null;
        boolean vmWeeks0GetBoolean1 = false;
        android.graphics.drawable.Drawable vmWeeks0GetBoolean1DeviceTextview0ContextGetDrawableR_drawable_week_selected_bgDeviceTextview0ContextGetDrawableR_drawable_week_selectoff_bg = null;
        int vmWeeks0GetBooleanDeviceTextview0GetColorR_color_whiteDeviceTextview0GetColorR_color_common_text_color = 0;
        androidx.databinding.ObservableBoolean vmWeeks1 = null;
        boolean vmWeeks1GetBoolean1 = false;
        android.graphics.drawable.Drawable vmWeeks1GetBoolean1DeviceTextview1ContextGetDrawableR_drawable_week_selected_bgDeviceTextview1ContextGetDrawableR_drawable_week_selectoff_bg = null;
        int vmWeeks1GetBooleanDeviceTextview1GetColorR_color_whiteDeviceTextview1GetColorR_color_common_text_color1 = 0;
        androidx.databinding.ObservableBoolean vmWeeks2 = null;
        boolean vmWeeks2GetBoolean1 = false;
        android.graphics.drawable.Drawable vmWeeks2GetBoolean1DeviceTextview2ContextGetDrawableR_drawable_week_selected_bgDeviceTextview2ContextGetDrawableR_drawable_week_selectoff_bg = null;
        int vmWeeks2GetBooleanDeviceTextview2GetColorR_color_whiteDeviceTextview2GetColorR_color_common_text_color = 0;
        androidx.databinding.ObservableBoolean vmWeeks3 = null;
        boolean vmWeeks3GetBoolean1 = false;
        android.graphics.drawable.Drawable vmWeeks3GetBoolean1DeviceTextview3ContextGetDrawableR_drawable_week_selected_bgDeviceTextview3ContextGetDrawableR_drawable_week_selectoff_bg = null;
        int vmWeeks3GetBooleanDeviceTextview3GetColorR_color_whiteDeviceTextview3GetColorR_color_common_text_color = 0;
        androidx.databinding.ObservableBoolean vmWeeks4 = null;
        boolean vmWeeks4GetBoolean1 = false;
        android.graphics.drawable.Drawable vmWeeks4GetBoolean1DeviceTextview4ContextGetDrawableR_drawable_week_selected_bgDeviceTextview4ContextGetDrawableR_drawable_week_selectoff_bg = null;
        int vmWeeks4GetBooleanDeviceTextview4GetColorR_color_whiteDeviceTextview4GetColorR_color_common_text_color = 0;
        androidx.databinding.ObservableBoolean vmWeeks5 = null;
        boolean vmWeeks5GetBoolean = false;
        android.graphics.drawable.Drawable vmWeeks5GetBooleanDeviceTextview5ContextGetDrawableR_drawable_week_selected_bgDeviceTextview5ContextGetDrawableR_drawable_week_selectoff_bg = null;
        int vmWeeks5GetBooleanDeviceTextview5GetColorR_color_whiteDeviceTextview5GetColorR_color_common_text_color1 = 0;
        androidx.databinding.ObservableBoolean vmWeeks6 = null;
        boolean vmWeeks6GetBoolean1 = false;
        android.graphics.drawable.Drawable vmWeeks6GetBoolean1DeviceTextview6ContextGetDrawableR_drawable_week_selected_bgDeviceTextview6ContextGetDrawableR_drawable_week_selectoff_bg = null;
        int vmWeeks6GetBoolean1DeviceTextview6GetColorR_color_whiteDeviceTextview6GetColorR_color_common_text_color1 = 0;

        // 0xfff spans bits 0–11. Since mDirtyFlags only ever receives bits from this range, this
        // test skips the reads only when nothing was dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc04 is bit 2 plus bits 10 and 11.
            if((dirtyFlags & 0xc04L) != 0) {
                if (vm != null) {
                    // read vm.isChooseWeek
                    vmIsChooseWeek = vm.isChooseWeek();
                }
                // Registers under id 2 on whatever isChooseWeek() returned, dropping the listener
                // on any earlier instance. Passing null just drops it, so later changes on the old
                // object are not followed.
                updateRegistration(2, vmIsChooseWeek);
                if (vmIsChooseWeek != null) {
                    // read vm.isChooseWeek.get()
                    vmIsChooseWeekGetBoolean1 = vmIsChooseWeek.get();
                }
                if(vmIsChooseWeekGetBoolean1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }


                // read vm.isChooseWeek.get() ? @drawable/device_ty_temppanel_clockon : @drawable/device_ty_temppanel_clockoff
                vmIsChooseWeekGetBooleanTvAllCheckContextGetDrawableR_drawable_device_ty_temppanel_clockonTvAllCheckContextGetDrawableR_drawable_device_ty_temppanel_clockoff = ((vmIsChooseWeekGetBoolean1) ? (AppCompatResources.getDrawable(tvAllCheck.getContext(), R.drawable.device_ty_temppanel_clockon)) : (AppCompatResources.getDrawable(tvAllCheck.getContext(), R.drawable.device_ty_temppanel_clockoff)));
            }
            // 0xc20 is bit 5 plus bits 10 and 11. One isOpen value feeds four outputs.
            if((dirtyFlags & 0xc20L) != 0) {
                if (vm != null) {
                    // read vm.isOpen
                    vmIsOpen = vm.isOpen();
                }
                // Registers under id 5, which onFieldChange routes to onChangeVmIsOpen.
                updateRegistration(5, vmIsOpen);
                if (vmIsOpen != null) {
                    // read vm.isOpen.get()
                    vmIsOpenGetBoolean1 = vmIsOpen.get();
                }
                if(vmIsOpenGetBoolean1) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x100000000000L;
                }


                // read vm.isOpen.get() ? @drawable/device_ty_temppanel_clockon : @drawable/device_ty_temppanel_clockoff
                vmIsOpenGetBoolean1MboundView1ContextGetDrawableR_drawable_device_ty_temppanel_clockonMboundView1ContextGetDrawableR_drawable_device_ty_temppanel_clockoff = ((vmIsOpenGetBoolean1) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.device_ty_temppanel_clockon)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.device_ty_temppanel_clockoff)));
                // read vm.isOpen.get() ? @drawable/device_ty_temppanel_clockoff : @drawable/device_ty_temppanel_clockon
                vmIsOpenGetBoolean1MboundView2ContextGetDrawableR_drawable_device_ty_temppanel_clockoffMboundView2ContextGetDrawableR_drawable_device_ty_temppanel_clockon = ((vmIsOpenGetBoolean1) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.device_ty_temppanel_clockoff)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.device_ty_temppanel_clockon)));
                // read vm.isOpen.get() ? View.VISIBLE : View.GONE
                vmIsOpenGetBooleanViewVISIBLEViewGONE = ((vmIsOpenGetBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xf5b is bits 0, 1, 3, 4, 6, 8 and 9, every weeks id, plus 10 and 11. Any day change
            // rereads getWeeks once, and the seven day blocks below share that array.
            if ((dirtyFlags & 0xf5bL) != 0) {
                if (vm != null) {
                    // read vm.weeks
                    vmWeeks = vm.getWeeks();
                }
                // 0xc02 is bit 1 plus bits 10 and 11, for weeks slot 3.
                if((dirtyFlags & 0xc02L) != 0) {
                    // getFromArray yields null for an index past the end of the array. A weeks
                    // array shorter than seven entries therefore leaves the missing days
                    // unselected instead of throwing.
                    if (vmWeeks != null) {
                        // read vm.weeks[3]
                        vmWeeks3 = getFromArray(vmWeeks, 3);
                    }
                    updateRegistration(1, vmWeeks3);
                    if (vmWeeks3 != null) {
                        // read vm.weeks[3].get()
                        vmWeeks3GetBoolean1 = vmWeeks3.get();
                    }
                    if(vmWeeks3GetBoolean1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }


                    // read vm.weeks[3] ? @drawable/week_selected_bg : @drawable/week_selectoff_bg
                    vmWeeks3GetBoolean1DeviceTextview3ContextGetDrawableR_drawable_week_selected_bgDeviceTextview3ContextGetDrawableR_drawable_week_selectoff_bg = ((vmWeeks3GetBoolean1) ? (AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.week_selected_bg)) : (AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.week_selectoff_bg)));
                    // read vm.weeks[3] ? @color/white : @color/common_text_color
                    vmWeeks3GetBooleanDeviceTextview3GetColorR_color_whiteDeviceTextview3GetColorR_color_common_text_color = ((vmWeeks3GetBoolean1) ? (getColorFromResource(deviceTextview3, R.color.white)) : (getColorFromResource(deviceTextview3, R.color.common_text_color)));
                }
                // 0xc01 is bit 0 plus bits 10 and 11, for weeks slot 6, registered under id 0.
                if((dirtyFlags & 0xc01L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[6]
                        vmWeeks6 = getFromArray(vmWeeks, 6);
                    }
                    updateRegistration(0, vmWeeks6);
                    if (vmWeeks6 != null) {
                        // read vm.weeks[6].get()
                        vmWeeks6GetBoolean1 = vmWeeks6.get();
                    }
                    if(vmWeeks6GetBoolean1) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }


                    // read vm.weeks[6] ? @drawable/week_selected_bg : @drawable/week_selectoff_bg
                    vmWeeks6GetBoolean1DeviceTextview6ContextGetDrawableR_drawable_week_selected_bgDeviceTextview6ContextGetDrawableR_drawable_week_selectoff_bg = ((vmWeeks6GetBoolean1) ? (AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.week_selected_bg)) : (AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.week_selectoff_bg)));
                    // read vm.weeks[6] ? @color/white : @color/common_text_color
                    vmWeeks6GetBoolean1DeviceTextview6GetColorR_color_whiteDeviceTextview6GetColorR_color_common_text_color1 = ((vmWeeks6GetBoolean1) ? (getColorFromResource(deviceTextview6, R.color.white)) : (getColorFromResource(deviceTextview6, R.color.common_text_color)));
                }
                // 0xd00 is bit 8 plus bits 10 and 11, for weeks slot 0, registered under id 8.
                if((dirtyFlags & 0xd00L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[0]
                        vmWeeks0 = getFromArray(vmWeeks, 0);
                    }
                    updateRegistration(8, vmWeeks0);
                    if (vmWeeks0 != null) {
                        // read vm.weeks[0].get()
                        vmWeeks0GetBoolean1 = vmWeeks0.get();
                    }
                    if(vmWeeks0GetBoolean1) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }


                    // read vm.weeks[0] ? @color/white : @color/common_text_color
                    vmWeeks0GetBooleanDeviceTextview0GetColorR_color_whiteDeviceTextview0GetColorR_color_common_text_color = ((vmWeeks0GetBoolean1) ? (getColorFromResource(deviceTextview0, R.color.white)) : (getColorFromResource(deviceTextview0, R.color.common_text_color)));
                    // read vm.weeks[0] ? @drawable/week_selected_bg : @drawable/week_selectoff_bg
                    vmWeeks0GetBoolean1DeviceTextview0ContextGetDrawableR_drawable_week_selected_bgDeviceTextview0ContextGetDrawableR_drawable_week_selectoff_bg = ((vmWeeks0GetBoolean1) ? (AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.week_selected_bg)) : (AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.week_selectoff_bg)));
                }
                // 0xe00 is bit 9 plus bits 10 and 11, for weeks slot 5, registered under id 9.
                if((dirtyFlags & 0xe00L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[5]
                        vmWeeks5 = getFromArray(vmWeeks, 5);
                    }
                    updateRegistration(9, vmWeeks5);
                    if (vmWeeks5 != null) {
                        // read vm.weeks[5].get()
                        vmWeeks5GetBoolean = vmWeeks5.get();
                    }
                    if(vmWeeks5GetBoolean) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }


                    // read vm.weeks[5] ? @drawable/week_selected_bg : @drawable/week_selectoff_bg
                    vmWeeks5GetBooleanDeviceTextview5ContextGetDrawableR_drawable_week_selected_bgDeviceTextview5ContextGetDrawableR_drawable_week_selectoff_bg = ((vmWeeks5GetBoolean) ? (AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.week_selected_bg)) : (AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.week_selectoff_bg)));
                    // read vm.weeks[5] ? @color/white : @color/common_text_color
                    vmWeeks5GetBooleanDeviceTextview5GetColorR_color_whiteDeviceTextview5GetColorR_color_common_text_color1 = ((vmWeeks5GetBoolean) ? (getColorFromResource(deviceTextview5, R.color.white)) : (getColorFromResource(deviceTextview5, R.color.common_text_color)));
                }
                // 0xc10 is bit 4 plus bits 10 and 11, for weeks slot 1, registered under id 4.
                if((dirtyFlags & 0xc10L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[1]
                        vmWeeks1 = getFromArray(vmWeeks, 1);
                    }
                    updateRegistration(4, vmWeeks1);
                    if (vmWeeks1 != null) {
                        // read vm.weeks[1].get()
                        vmWeeks1GetBoolean1 = vmWeeks1.get();
                    }
                    if(vmWeeks1GetBoolean1) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000000L;
                    }


                    // read vm.weeks[1] ? @drawable/week_selected_bg : @drawable/week_selectoff_bg
                    vmWeeks1GetBoolean1DeviceTextview1ContextGetDrawableR_drawable_week_selected_bgDeviceTextview1ContextGetDrawableR_drawable_week_selectoff_bg = ((vmWeeks1GetBoolean1) ? (AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.week_selected_bg)) : (AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.week_selectoff_bg)));
                    // read vm.weeks[1] ? @color/white : @color/common_text_color
                    vmWeeks1GetBooleanDeviceTextview1GetColorR_color_whiteDeviceTextview1GetColorR_color_common_text_color1 = ((vmWeeks1GetBoolean1) ? (getColorFromResource(deviceTextview1, R.color.white)) : (getColorFromResource(deviceTextview1, R.color.common_text_color)));
                }
                // 0xc08 is bit 3 plus bits 10 and 11, for weeks slot 4, registered under id 3.
                if((dirtyFlags & 0xc08L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[4]
                        vmWeeks4 = getFromArray(vmWeeks, 4);
                    }
                    updateRegistration(3, vmWeeks4);
                    if (vmWeeks4 != null) {
                        // read vm.weeks[4].get()
                        vmWeeks4GetBoolean1 = vmWeeks4.get();
                    }
                    if(vmWeeks4GetBoolean1) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }


                    // read vm.weeks[4] ? @color/white : @color/common_text_color
                    vmWeeks4GetBooleanDeviceTextview4GetColorR_color_whiteDeviceTextview4GetColorR_color_common_text_color = ((vmWeeks4GetBoolean1) ? (getColorFromResource(deviceTextview4, R.color.white)) : (getColorFromResource(deviceTextview4, R.color.common_text_color)));
                    // read vm.weeks[4] ? @drawable/week_selected_bg : @drawable/week_selectoff_bg
                    vmWeeks4GetBoolean1DeviceTextview4ContextGetDrawableR_drawable_week_selected_bgDeviceTextview4ContextGetDrawableR_drawable_week_selectoff_bg = ((vmWeeks4GetBoolean1) ? (AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.week_selected_bg)) : (AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.week_selectoff_bg)));
                }
                // 0xc40 is bit 6 plus bits 10 and 11, for weeks slot 2, registered under id 6.
                if((dirtyFlags & 0xc40L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[2]
                        vmWeeks2 = getFromArray(vmWeeks, 2);
                    }
                    updateRegistration(6, vmWeeks2);
                    if (vmWeeks2 != null) {
                        // read vm.weeks[2].get()
                        vmWeeks2GetBoolean1 = vmWeeks2.get();
                    }
                    if(vmWeeks2GetBoolean1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000000L;
                    }


                    // read vm.weeks[2] ? @drawable/week_selected_bg : @drawable/week_selectoff_bg
                    vmWeeks2GetBoolean1DeviceTextview2ContextGetDrawableR_drawable_week_selected_bgDeviceTextview2ContextGetDrawableR_drawable_week_selectoff_bg = ((vmWeeks2GetBoolean1) ? (AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.week_selected_bg)) : (AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.week_selectoff_bg)));
                    // read vm.weeks[2] ? @color/white : @color/common_text_color
                    vmWeeks2GetBooleanDeviceTextview2GetColorR_color_whiteDeviceTextview2GetColorR_color_common_text_color = ((vmWeeks2GetBoolean1) ? (getColorFromResource(deviceTextview2, R.color.white)) : (getColorFromResource(deviceTextview2, R.color.common_text_color)));
                }
            }
            // 0xc80 is bit 7 plus bits 10 and 11. The text is taken as is, and a null field or
            // object leaves it null.
            if((dirtyFlags & 0xc80L) != 0) {
                if (vm != null) {
                    // read vm.temp_set
                    vmTempSet = vm.getTemp_set();
                }
                updateRegistration(7, vmTempSet);
                if (vmTempSet != null) {
                    // read vm.temp_set.get()
                    vmTempSetGet = vmTempSet.get();
                }
            }
        }
        // Each write below repeats the mask of its compute block. Writing a view outside its mask
        // would push the null or 0 starting values over what the view already shows.
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, vmTempSetGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // clTemp and tvTempTitle share one value: VISIBLE when isOpen is true, otherwise GONE.
            this.clTemp.setVisibility(vmIsOpenGetBooleanViewVISIBLEViewGONE);
            // The two images take opposite drawables, so exactly one of them shows clockon. When
            // isOpen is true, mboundView1 shows clockon; when false, mboundView2 does.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, vmIsOpenGetBoolean1MboundView1ContextGetDrawableR_drawable_device_ty_temppanel_clockonMboundView1ContextGetDrawableR_drawable_device_ty_temppanel_clockoff);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmIsOpenGetBoolean1MboundView2ContextGetDrawableR_drawable_device_ty_temppanel_clockoffMboundView2ContextGetDrawableR_drawable_device_ty_temppanel_clockon);
            this.tvTempTitle.setVisibility(vmIsOpenGetBooleanViewVISIBLEViewGONE);
        }
        // Each day view gets its background and text color together from one boolean: selected
        // gives week_selected_bg with white, unselected gives week_selectoff_bg with
        // common_text_color.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview6, vmWeeks6GetBoolean1DeviceTextview6ContextGetDrawableR_drawable_week_selected_bgDeviceTextview6ContextGetDrawableR_drawable_week_selectoff_bg);
            this.deviceTextview6.setTextColor(vmWeeks6GetBoolean1DeviceTextview6GetColorR_color_whiteDeviceTextview6GetColorR_color_common_text_color1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview0, vmWeeks0GetBoolean1DeviceTextview0ContextGetDrawableR_drawable_week_selected_bgDeviceTextview0ContextGetDrawableR_drawable_week_selectoff_bg);
            this.deviceTextview0.setTextColor(vmWeeks0GetBooleanDeviceTextview0GetColorR_color_whiteDeviceTextview0GetColorR_color_common_text_color);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, vmWeeks1GetBoolean1DeviceTextview1ContextGetDrawableR_drawable_week_selected_bgDeviceTextview1ContextGetDrawableR_drawable_week_selectoff_bg);
            this.deviceTextview1.setTextColor(vmWeeks1GetBooleanDeviceTextview1GetColorR_color_whiteDeviceTextview1GetColorR_color_common_text_color1);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview2, vmWeeks2GetBoolean1DeviceTextview2ContextGetDrawableR_drawable_week_selected_bgDeviceTextview2ContextGetDrawableR_drawable_week_selectoff_bg);
            this.deviceTextview2.setTextColor(vmWeeks2GetBooleanDeviceTextview2GetColorR_color_whiteDeviceTextview2GetColorR_color_common_text_color);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview3, vmWeeks3GetBoolean1DeviceTextview3ContextGetDrawableR_drawable_week_selected_bgDeviceTextview3ContextGetDrawableR_drawable_week_selectoff_bg);
            this.deviceTextview3.setTextColor(vmWeeks3GetBooleanDeviceTextview3GetColorR_color_whiteDeviceTextview3GetColorR_color_common_text_color);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview4, vmWeeks4GetBoolean1DeviceTextview4ContextGetDrawableR_drawable_week_selected_bgDeviceTextview4ContextGetDrawableR_drawable_week_selectoff_bg);
            this.deviceTextview4.setTextColor(vmWeeks4GetBooleanDeviceTextview4GetColorR_color_whiteDeviceTextview4GetColorR_color_common_text_color);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview5, vmWeeks5GetBooleanDeviceTextview5ContextGetDrawableR_drawable_week_selected_bgDeviceTextview5ContextGetDrawableR_drawable_week_selectoff_bg);
            this.deviceTextview5.setTextColor(vmWeeks5GetBooleanDeviceTextview5GetColorR_color_whiteDeviceTextview5GetColorR_color_common_text_color1);
        }
        // Only the left compound drawable of tvAllCheck follows isChooseWeek: clockon when true,
        // clockoff when false.
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvAllCheck, vmIsChooseWeekGetBooleanTvAllCheckContextGetDrawableR_drawable_device_ty_temppanel_clockonTvAllCheckContextGetDrawableR_drawable_device_ty_temppanel_clockoff);
        }
    }
    // dirty flag: bits 0-9 follow the observables registered under the same local field ids,
    // bit 10 marks a new vm and bit 11 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
