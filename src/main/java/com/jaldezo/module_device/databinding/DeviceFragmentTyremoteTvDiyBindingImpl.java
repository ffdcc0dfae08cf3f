/*
 * Maps the inflated view tree into the fields of DeviceFragmentTyremoteTvDiyBinding and keeps the
 * backgrounds of ivMenu and ivSwitch in step with the view model. mapBindings fills a 53-slot
 * array, and the private constructor casts each slot into the parent constructor. State changes
 * set bits in mDirtyFlags and request a rebind; these come from setVm, invalidateAll, or either
 * watched ObservableBoolean firing. executeBindings later takes a snapshot of those bits and
 * clears them. It then re-reads only the affected flags, re-registers their observables and sets a
 * selected or unselected drawable. Every read and write of mDirtyFlags after construction happens
 * inside synchronized(this).
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentTyremoteTvDiyBindingImpl extends DeviceFragmentTyremoteTvDiyBinding  {

    /**
     * No included layouts are bound here, so this stays null and mapBindings looks for no include
     * entries.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indices 3 to 52 come from here.
        // Index 0 (the root), 1 (ivSwitch) and 2 (ivMenu) are found through the layout's binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_infrared_toolbar, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.ll_switch, 6);
        sViewsWithIds.put(R.id.tv_switch, 7);
        sViewsWithIds.put(R.id.ll_tv, 8);
        sViewsWithIds.put(R.id.iv_tv, 9);
        sViewsWithIds.put(R.id.tv_tv, 10);
        sViewsWithIds.put(R.id.ll_menu, 11);
        sViewsWithIds.put(R.id.tv_menu, 12);
        sViewsWithIds.put(R.id.ll_sound, 13);
        sViewsWithIds.put(R.id.iv_sound_increase, 14);
        sViewsWithIds.put(R.id.add_sound_iv, 15);
        sViewsWithIds.put(R.id.tv_sound, 16);
        sViewsWithIds.put(R.id.iv_sound_reduce, 17);
        sViewsWithIds.put(R.id.reduce_sound_iv, 18);
        sViewsWithIds.put(R.id.ll_iptv_sound_add, 19);
        sViewsWithIds.put(R.id.iv_num_sound_increase, 20);
        sViewsWithIds.put(R.id.tv_sound_increase, 21);
        sViewsWithIds.put(R.id.ll_iptv_sound, 22);
        sViewsWithIds.put(R.id.iv_num_sound_increase_, 23);
        sViewsWithIds.put(R.id.tv_sound_increase_, 24);
        sViewsWithIds.put(R.id.ll_tv_channel, 25);
        sViewsWithIds.put(R.id.iv_tv_channel_increase, 26);
        sViewsWithIds.put(R.id.add_channel_iv, 27);
        sViewsWithIds.put(R.id.tv_channel, 28);
        sViewsWithIds.put(R.id.iv_tv_channel_reduce, 29);
        sViewsWithIds.put(R.id.reduce_channel_iv, 30);
        sViewsWithIds.put(R.id.ll_mute, 31);
        sViewsWithIds.put(R.id.iv_mute, 32);
        sViewsWithIds.put(R.id.tv_mute, 33);
        sViewsWithIds.put(R.id.ll_back, 34);
        sViewsWithIds.put(R.id.iv_back, 35);
        sViewsWithIds.put(R.id.tv_back, 36);
        sViewsWithIds.put(R.id.cl_center, 37);
        sViewsWithIds.put(R.id.iv_top, 38);
        sViewsWithIds.put(R.id.iv_top_pic, 39);
        sViewsWithIds.put(R.id.iv_left, 40);
        sViewsWithIds.put(R.id.iv_top_left, 41);
        sViewsWithIds.put(R.id.iv_right, 42);
        sViewsWithIds.put(R.id.iv_top_right, 43);
        sViewsWithIds.put(R.id.iv_bottom, 44);
        sViewsWithIds.put(R.id.iv_bottom_pic, 45);
        sViewsWithIds.put(R.id.iv_ok, 46);
        sViewsWithIds.put(R.id.ll_num, 47);
        sViewsWithIds.put(R.id.iv_num, 48);
        sViewsWithIds.put(R.id.tv_number, 49);
        sViewsWithIds.put(R.id.ll_more, 50);
        sViewsWithIds.put(R.id.iv_more, 51);
        sViewsWithIds.put(R.id.tv_more, 52);
    }
    /**
     * The root LinearLayout, taken from slot 0 and kept private rather than exposed as a public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DeviceFragmentTyremoteTvDiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the array size, one more than 52, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTyremoteTvDiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots and matches the two cases in onFieldChange. Each
        // later argument is a slot cast to the parameter's type, so the order must match the
        // parent constructor exactly; for example, bindings[2] lands in ivMenu and bindings[1] in
        // ivSwitch.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that marked ivMenu and ivSwitch for lookup, now that the fields hold the
        // references.
        this.ivMenu.setTag(null);
        this.ivSwitch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Queues the first binding pass. If setVm is never called, vm stays null and both flags
        // read as false, so ivMenu gets device_sel_unmenu and ivSwitch gets device_sel_unswitch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because it falls inside both
                // the 0xd menu mask and the 0xe power mask, so the next pass recomputes both
                // backgrounds.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the check uses the same lock
            // as every writer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteTvDiyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteTvDiyViewModel Vm) {
        // The field is written before the dirty bit is set, so a pass that sees the bit reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes both backgrounds and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of the bindable getVm that the model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateRegistration in executeBindings: 0 for the
        // menu flag and 1 for the power flag. Returning true asks for a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTvMenu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTvPower((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTvMenu(androidx.databinding.ObservableBoolean VmTvMenu, int fieldId) {
        // An ObservableBoolean reports its changes with BR._all, so only that id sets the menu bit
        // 0x1. That bit matches only the 0xd mask, so the power background is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTvPower(androidx.databinding.ObservableBoolean VmTvPower, int fieldId) {
        // Mirrors the menu handler but sets 0x2, which matches only the 0xe mask, so only ivSwitch
        // is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmTvMenu = null;
        com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteTvDiyViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmTvPower = null;
        android.graphics.drawable.Drawable vmTvMenuIvMenuAndroidDrawableDevice_sel_menuVmTvMenuIvMenuAndroidDrawableDevice_sel_unmenu = null;
        android.graphics.drawable.Drawable vmTvPowerIvSwitchAndroidDrawableDevice_sel_switchVmTvPowerIvSwitchAndroidDrawableDevice_sel_unswitch = null;

        // 0xf covers all four input bits; if none is set, no value is computed.
        if ((dirtyFlags & 0xfL) != 0) {


            // The menu path runs for bits 0x1, 0x4 or 0x8. For example, a power-only change gives
            // 0x2 & 0xd = 0, so this path is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.tvMenu
                        vmTvMenu = vm.getTv_menu();
                    }
                    // Registers the current menu observable in slot 0, replacing the one from an
                    // earlier model, so its later changes reach onFieldChange case 0.
                    updateRegistration(0, vmTvMenu);

                // read vm.tvMenu.get()
                boolean vmTvMenuGet = false;
                // With no model or no observable, the flag stays false, which picks the unselected
                // drawable.
                if (vmTvMenu != null) {
                    vmTvMenuGet = vmTvMenu.get();
                }


                if ((dirtyFlags & 0xdL) != 0) {
                            if(vmTvMenuGet) {
                                 dirtyFlags |= 0x80L;
                             } else {
                                 dirtyFlags |= 0x40L;
                             }
                }


                    // read vm.tvMenu.get() ? @drawable/device_sel_menu : @drawable/device_sel_unmenu
                vmTvMenuIvMenuAndroidDrawableDevice_sel_menuVmTvMenuIvMenuAndroidDrawableDevice_sel_unmenu = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenu.getContext(), vmTvMenuGet ? R.drawable.device_sel_menu : R.drawable.device_sel_unmenu);
            }
            // The power path runs for bits 0x2, 0x4 or 0x8. It mirrors the menu path, using slot 1
            // and the switch drawables.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.tvPower
                        vmTvPower = vm.getTv_power();
                    }
                    updateRegistration(1, vmTvPower);

                // read vm.tvPower.get()
                boolean vmTvPowerGet = false;
                if (vmTvPower != null) {
                    vmTvPowerGet = vmTvPower.get();
                }


                if ((dirtyFlags & 0xeL) != 0) {
                            if(vmTvPowerGet) {
                                 dirtyFlags |= 0x20L;
                             } else {
                                 dirtyFlags |= 0x10L;
                             }
                }


                    // read vm.tvPower.get() ? @drawable/device_sel_switch : @drawable/device_sel_unswitch
                vmTvPowerIvSwitchAndroidDrawableDevice_sel_switchVmTvPowerIvSwitchAndroidDrawableDevice_sel_unswitch = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSwitch.getContext(), vmTvPowerGet ? R.drawable.device_sel_switch : R.drawable.device_sel_unswitch);
            }
        }
        // A background is applied only when its path ran in this pass, so a view whose input did
        // not change keeps its earlier drawable.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivMenu, vmTvMenuIvMenuAndroidDrawableDevice_sel_menuVmTvMenuIvMenuAndroidDrawableDevice_sel_unmenu);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivSwitch, vmTvPowerIvSwitchAndroidDrawableDevice_sel_switchVmTvPowerIvSwitchAndroidDrawableDevice_sel_unswitch);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tvMenu
        flag 1 (0x2L): vm.tvPower
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.tvPower.get() ? @drawable/device_sel_switch : @drawable/device_sel_unswitch
        flag 5 (0x20L): vm.tvPower.get() ? @drawable/device_sel_switch : @drawable/device_sel_unswitch
        flag 6 (0x40L): vm.tvMenu.get() ? @drawable/device_sel_menu : @drawable/device_sel_unmenu
        flag 7 (0x80L): vm.tvMenu.get() ? @drawable/device_sel_menu : @drawable/device_sel_unmenu
    flag mapping end*/
}
