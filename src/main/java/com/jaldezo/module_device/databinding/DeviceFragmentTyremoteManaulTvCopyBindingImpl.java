/*
 * Builds the binding for the layout: a static table gives each id-bearing view a slot in a
 * 57-element array, mapBindings fills that array by walking the inflated tree, and the constructor
 * casts each slot into the base class fields. The only variable is the view model, accepted
 * through setVariable or setVm. One dirty-flag word drives the rebind cycle: invalidateAll sets a
 * bit and requests a rebind, hasPendingBindings reports whether any bit is set, and
 * executeBindings clears the word without writing to any view.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentTyremoteManaulTvCopyBindingImpl extends DeviceFragmentTyremoteManaulTvCopyBinding {

    /**
     * Set to null below, so mapBindings has no nested layout bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, starting at 1 because index 0
        // holds the root view; for example R.id.ll_tv maps to 10, so bindings[10] becomes the llTv
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_infrared_toolbar, 1);
        sViewsWithIds.put(R.id.cl_bottom, 2);
        sViewsWithIds.put(R.id.tv_dismatch, 3);
        sViewsWithIds.put(R.id.tv_match, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.ll_switch, 7);
        sViewsWithIds.put(R.id.iv_switch, 8);
        sViewsWithIds.put(R.id.tv_switch, 9);
        sViewsWithIds.put(R.id.ll_tv, 10);
        sViewsWithIds.put(R.id.iv_tv, 11);
        sViewsWithIds.put(R.id.tv_tv, 12);
        sViewsWithIds.put(R.id.ll_menu, 13);
        sViewsWithIds.put(R.id.iv_menu, 14);
        sViewsWithIds.put(R.id.tv_menu, 15);
        sViewsWithIds.put(R.id.ll_sound, 16);
        sViewsWithIds.put(R.id.iv_sound_increase, 17);
        sViewsWithIds.put(R.id.add_sound_iv, 18);
        sViewsWithIds.put(R.id.tv_sound, 19);
        sViewsWithIds.put(R.id.iv_sound_reduce, 20);
        sViewsWithIds.put(R.id.reduce_sound_iv, 21);
        sViewsWithIds.put(R.id.ll_iptv_sound_add, 22);
        sViewsWithIds.put(R.id.iv_num_sound_increase, 23);
        sViewsWithIds.put(R.id.tv_sound_increase, 24);
        // Ids with a trailing underscore land in differently named fields: ll_iptv_sound_ (25)
        // becomes llIptvSound, while iv_num_sound_increase_ (26) and tv_sound_increase_ (27)
        // become ivNumSoundIncrease1 and tvSoundIncrease1.
        sViewsWithIds.put(R.id.ll_iptv_sound_, 25);
        sViewsWithIds.put(R.id.iv_num_sound_increase_, 26);
        sViewsWithIds.put(R.id.tv_sound_increase_, 27);
        sViewsWithIds.put(R.id.ll_tv_channel, 28);
        sViewsWithIds.put(R.id.iv_tv_channel_increase, 29);
        sViewsWithIds.put(R.id.add_channel_iv, 30);
        sViewsWithIds.put(R.id.tv_channel, 31);
        sViewsWithIds.put(R.id.iv_tv_channel_reduce, 32);
        sViewsWithIds.put(R.id.reduce_channel_iv, 33);
        sViewsWithIds.put(R.id.ll_mute, 34);
        sViewsWithIds.put(R.id.iv_mute, 35);
        sViewsWithIds.put(R.id.tv_mute, 36);
        sViewsWithIds.put(R.id.ll_back, 37);
        sViewsWithIds.put(R.id.iv_back, 38);
        sViewsWithIds.put(R.id.tv_back, 39);
        sViewsWithIds.put(R.id.cl_center, 40);
        sViewsWithIds.put(R.id.iv_top, 41);
        sViewsWithIds.put(R.id.iv_top_pic, 42);
        sViewsWithIds.put(R.id.iv_left, 43);
        sViewsWithIds.put(R.id.iv_top_left, 44);
        sViewsWithIds.put(R.id.iv_right, 45);
        sViewsWithIds.put(R.id.iv_top_right, 46);
        sViewsWithIds.put(R.id.iv_bottom, 47);
        sViewsWithIds.put(R.id.iv_bottom_pic, 48);
        sViewsWithIds.put(R.id.iv_ok, 49);
        sViewsWithIds.put(R.id.ll_num, 50);
        sViewsWithIds.put(R.id.iv_num, 51);
        sViewsWithIds.put(R.id.tv_number, 52);
        sViewsWithIds.put(R.id.ll_more, 53);
        sViewsWithIds.put(R.id.iv_more, 54);
        sViewsWithIds.put(R.id.tv_more, 55);
        sViewsWithIds.put(R.id.tv_more_p, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 57 is the array length: one root slot plus the 56 ids in sViewsWithIds; adding an id to the
     * table with a higher index needs a larger count, or that index falls outside the array.
     */
    public DeviceFragmentTyremoteManaulTvCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not index order: addChannelIv comes
     * first and takes bindings[30] because add_channel_iv maps to 30. The 0 local field count
     * means no observable fields are tracked.
     */
    private DeviceFragmentTyremoteManaulTvCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The root view's tag is cleared, and setRootTag then stores this binding on the root so
        // later lookups from that view find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the fresh binding dirty and schedules its first bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes all synchronize on this binding, so hasPendingBindings and
        // executeBindings never see a half-updated value from another thread.
        synchronized(this) {
                // Assigns rather than ORs, so any other bit already set is dropped; 0x2 is the
                // only bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules the pending bindings pass for later instead of running
        // executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: 0x2 after invalidateAll, 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is recognised; for any other id nothing is stored and false is
        // returned, so the caller can tell the layout has no such variable. Passing an object of
        // another type for vm makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulTvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulTvViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count is 0, so no observed field can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag and writes nothing to the views; hasPendingBindings then returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
