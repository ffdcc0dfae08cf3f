/*
 * Concrete binding for the same layout. Its static table pairs each view id with a slot index;
 * mapBindings fills a 69-slot array by walking the root view, and the private constructor hands
 * those slots to the parent's view fields in parameter order. Slot 0 is the root LinearLayout,
 * kept privately as mboundView0. Dirty flags, guarded by synchronized(this), track pending work:
 * invalidateAll sets them, hasPendingBindings reads them, and executeBindings only clears them
 * without writing to any view. setVariable accepts only the vm variable, and setVm just stores it.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentTyremoteMatchTvDiyBindingImpl extends DeviceFragmentTyremoteMatchTvDiyBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 68 are used and slot 0
        // is kept for the root, which is why mapBindings is given 69.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_infrared_toolbar, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.ll_switch, 5);
        sViewsWithIds.put(R.id.iv_switch, 6);
        sViewsWithIds.put(R.id.tv_switch, 7);
        sViewsWithIds.put(R.id.ll_tv, 8);
        sViewsWithIds.put(R.id.iv_tv, 9);
        sViewsWithIds.put(R.id.tv_tv, 10);
        sViewsWithIds.put(R.id.ll_menu, 11);
        sViewsWithIds.put(R.id.iv_menu, 12);
        sViewsWithIds.put(R.id.tv_menu, 13);
        sViewsWithIds.put(R.id.ll_sound, 14);
        sViewsWithIds.put(R.id.iv_sound_increase, 15);
        sViewsWithIds.put(R.id.add_sound_iv, 16);
        sViewsWithIds.put(R.id.tv_sound, 17);
        sViewsWithIds.put(R.id.iv_sound_reduce, 18);
        sViewsWithIds.put(R.id.reduce_sound_iv, 19);
        sViewsWithIds.put(R.id.ll_iptv_sound_add, 20);
        sViewsWithIds.put(R.id.iv_num_sound_increase, 21);
        sViewsWithIds.put(R.id.tv_sound_increase, 22);
        // Ids ending in an underscore feed fields with other names: ll_iptv_sound_ at 23 becomes
        // llIptvSound, iv_num_sound_increase_ at 24 becomes ivNumSoundIncrease1, and
        // tv_sound_increase_ at 25 becomes tvSoundIncrease1.
        sViewsWithIds.put(R.id.ll_iptv_sound_, 23);
        sViewsWithIds.put(R.id.iv_num_sound_increase_, 24);
        sViewsWithIds.put(R.id.tv_sound_increase_, 25);
        sViewsWithIds.put(R.id.ll_tv_channel, 26);
        sViewsWithIds.put(R.id.iv_tv_channel_increase, 27);
        sViewsWithIds.put(R.id.add_channel_iv, 28);
        sViewsWithIds.put(R.id.tv_channel, 29);
        sViewsWithIds.put(R.id.iv_tv_channel_reduce, 30);
        sViewsWithIds.put(R.id.reduce_channel_iv, 31);
        sViewsWithIds.put(R.id.ll_mute, 32);
        sViewsWithIds.put(R.id.iv_mute, 33);
        sViewsWithIds.put(R.id.tv_mute, 34);
        sViewsWithIds.put(R.id.ll_back, 35);
        sViewsWithIds.put(R.id.iv_back, 36);
        sViewsWithIds.put(R.id.tv_back, 37);
        sViewsWithIds.put(R.id.cl_center, 38);
        sViewsWithIds.put(R.id.iv_top, 39);
        sViewsWithIds.put(R.id.iv_top_pic, 40);
        sViewsWithIds.put(R.id.iv_left, 41);
        sViewsWithIds.put(R.id.iv_top_left, 42);
        sViewsWithIds.put(R.id.iv_right, 43);
        sViewsWithIds.put(R.id.iv_top_right, 44);
        sViewsWithIds.put(R.id.iv_bottom, 45);
        sViewsWithIds.put(R.id.iv_bottom_pic, 46);
        sViewsWithIds.put(R.id.iv_ok, 47);
        sViewsWithIds.put(R.id.ll_num, 48);
        sViewsWithIds.put(R.id.iv_num, 49);
        sViewsWithIds.put(R.id.tv_number, 50);
        sViewsWithIds.put(R.id.ll_more, 51);
        sViewsWithIds.put(R.id.iv_more, 52);
        sViewsWithIds.put(R.id.tv_more, 53);
        sViewsWithIds.put(R.id.cl_right_num, 54);
        // Keypad slots follow layout order, not digit order: tv_num3 is 55 and tv_num1 is 57, and
        // the constructor passes bindings[57] to tvNum1 to match.
        sViewsWithIds.put(R.id.tv_num3, 55);
        sViewsWithIds.put(R.id.tv_num2, 56);
        sViewsWithIds.put(R.id.tv_num1, 57);
        sViewsWithIds.put(R.id.tv_num6, 58);
        sViewsWithIds.put(R.id.tv_num5, 59);
        sViewsWithIds.put(R.id.tv_num4, 60);
        sViewsWithIds.put(R.id.tv_num9, 61);
        sViewsWithIds.put(R.id.tv_num8, 62);
        sViewsWithIds.put(R.id.tv_num7, 63);
        sViewsWithIds.put(R.id.tv_num_clear, 64);
        sViewsWithIds.put(R.id.tv_num0, 65);
        sViewsWithIds.put(R.id.tv_num_nosound, 66);
        sViewsWithIds.put(R.id.tv_more_p, 67);
        sViewsWithIds.put(R.id.tv_more_save, 68);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns the views indexed by the slots in sViewsWithIds,
     * with the root at index 0.
     */
    public DeviceFragmentTyremoteMatchTvDiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gives for the matching parameter. For example,
     * R.id.add_channel_iv is put at 28, so bindings[28] becomes addChannelIv, the first view
     * parameter. Changing an index in the static table without changing it here would hand the
     * wrong view to a field.
     */
    private DeviceFragmentTyremoteMatchTvDiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root LinearLayout, which has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag before the binding records itself on root.
        this.mboundView0.setTag(null);
        // Records this binding on root so that a later bind or DataBindingUtil.getBinding on the
        // same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L replaces the all-ones starting value; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so scheduling a rebind never runs while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0, and true again
            // after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm; any other id changes nothing and returns false. A non-null
        // variable of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteMatchTvDiyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteMatchTvDiyViewModel Vm) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so this call
        // does not refresh any view.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears pending work under the lock; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
