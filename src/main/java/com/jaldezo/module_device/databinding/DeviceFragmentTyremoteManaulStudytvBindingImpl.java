/*
 * Concrete binding for the manual-study TV remote layout: it locates each view with an ID, hands
 * the views to the abstract parent and runs the dirty-flag cycle that ViewDataBinding drives. A
 * static table maps view IDs to slots in the array that mapBindings fills, and the private
 * constructor casts those slots into the parent's fields. Binding state sits in mDirtyFlags, which
 * is guarded by synchronizing on the instance. invalidateAll sets the flag and asks for a rebind,
 * and executeBindings clears it. The layout has no binding expressions, so executeBindings writes
 * nothing to the views, and a model given through setVm or setVariable is only stored.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentTyremoteManaulStudytvBindingImpl extends DeviceFragmentTyremoteManaulStudytvBinding  {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the values run from 1 to 69 and the array needs 70 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_infrared_toolbar, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.ll_switch, 5);
        sViewsWithIds.put(R.id.iv_switch, 6);
        sViewsWithIds.put(R.id.tv_switch, 7);
        sViewsWithIds.put(R.id.ll_menu, 8);
        sViewsWithIds.put(R.id.iv_menu, 9);
        sViewsWithIds.put(R.id.tv_menu, 10);
        sViewsWithIds.put(R.id.ll_home, 11);
        sViewsWithIds.put(R.id.iv_home, 12);
        sViewsWithIds.put(R.id.tv_home, 13);
        sViewsWithIds.put(R.id.ll_tv, 14);
        sViewsWithIds.put(R.id.iv_tv, 15);
        sViewsWithIds.put(R.id.tv_tv, 16);
        sViewsWithIds.put(R.id.ll_mute_projector, 17);
        sViewsWithIds.put(R.id.iv_mute, 18);
        sViewsWithIds.put(R.id.tv_mute, 19);
        sViewsWithIds.put(R.id.ll_exit, 20);
        sViewsWithIds.put(R.id.iv_exit, 21);
        sViewsWithIds.put(R.id.tv_exit, 22);
        sViewsWithIds.put(R.id.ll_more_projector, 23);
        sViewsWithIds.put(R.id.iv_more, 24);
        sViewsWithIds.put(R.id.tv_more, 25);
        sViewsWithIds.put(R.id.ll_tv_more, 26);
        sViewsWithIds.put(R.id.iv_tv_more, 27);
        sViewsWithIds.put(R.id.iv_tv_more_text, 28);
        sViewsWithIds.put(R.id.ll_num, 29);
        sViewsWithIds.put(R.id.iv_num, 30);
        sViewsWithIds.put(R.id.tv_number, 31);
        sViewsWithIds.put(R.id.ll_tv_num, 32);
        sViewsWithIds.put(R.id.iv_tv_num, 33);
        sViewsWithIds.put(R.id.iv_tv_number, 34);
        sViewsWithIds.put(R.id.ll_back, 35);
        sViewsWithIds.put(R.id.iv_back, 36);
        sViewsWithIds.put(R.id.tv_back, 37);
        sViewsWithIds.put(R.id.cl_center, 38);
        sViewsWithIds.put(R.id.iv_top_pic, 39);
        sViewsWithIds.put(R.id.iv_top_left, 40);
        sViewsWithIds.put(R.id.iv_top_right, 41);
        sViewsWithIds.put(R.id.iv_bottom_pic, 42);
        sViewsWithIds.put(R.id.iv_ok, 43);
        sViewsWithIds.put(R.id.sound_mode_channel, 44);
        sViewsWithIds.put(R.id.sound_mode_group, 45);
        sViewsWithIds.put(R.id.iv_background_assisted_mode, 46);
        sViewsWithIds.put(R.id.gear_text, 47);
        sViewsWithIds.put(R.id.add_sound_iv_projector, 48);
        sViewsWithIds.put(R.id.reduce_sound_iv_projector, 49);
        sViewsWithIds.put(R.id.ll_sound, 50);
        sViewsWithIds.put(R.id.iv_sound_increase, 51);
        sViewsWithIds.put(R.id.add_sound_iv, 52);
        sViewsWithIds.put(R.id.tv_sound, 53);
        sViewsWithIds.put(R.id.iv_sound_reduce, 54);
        sViewsWithIds.put(R.id.reduce_sound_iv, 55);
        sViewsWithIds.put(R.id.ll_iptv_sound, 56);
        sViewsWithIds.put(R.id.ll_mute, 57);
        sViewsWithIds.put(R.id.ll_more, 58);
        sViewsWithIds.put(R.id.ll_tv_channel, 59);
        sViewsWithIds.put(R.id.iv_tv_channel_increase, 60);
        sViewsWithIds.put(R.id.add_channel_iv, 61);
        sViewsWithIds.put(R.id.tv_channel, 62);
        sViewsWithIds.put(R.id.iv_tv_channel_reduce, 63);
        sViewsWithIds.put(R.id.reduce_channel_iv, 64);
        sViewsWithIds.put(R.id.cl_bottom, 65);
        sViewsWithIds.put(R.id.iv_check, 66);
        sViewsWithIds.put(R.id.tv_more_p, 67);
        sViewsWithIds.put(R.id.tv_dismatch, 68);
        sViewsWithIds.put(R.id.tv_match, 69);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentTyremoteManaulStudytvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Has mapBindings walk the view tree from root into a 70-slot array using sViewsWithIds,
        // then hands that array on; for example, the view with R.id.add_channel_iv lands in slot
        // 61.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTyremoteManaulStudytvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then casts the slots in the parent's parameter order, not slot
        // order: addChannelIv comes first and takes bindings[61], because sViewsWithIds put
        // add_channel_iv at 61.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root ConstraintLayout; it has no entry in the ID table and is kept only
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding inflation left on the root, now that the tree has been
        // mapped.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root view returns
        // this instance.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags, which is assigned after super returns, with
        // 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings; 0x2 is
        // the only bit the shown code ever sets, since setVm raises none.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules an executeBindings pass through the library instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts as pending: after construction this returns true (0x2) until
        // executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if a non-null object of another type arrives
            // under BR.vm.
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulStudyTvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulStudyTvViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because no
        // view reads from the model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed (the constructor passed a count of 0), so a
        // field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; with no expressions to evaluate, the views
            // keep whatever other code sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
