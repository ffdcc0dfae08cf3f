/*
 * Wires the manual TV remote layout to its binding: a static table places 64 id'd views in slots 3
 * to 66 of a 67-slot array, the root takes slot 0, and the clock-time and setting images take
 * slots 1 and 2. Two click listeners built in the constructor carry source ids 1 and 2 and call
 * back into _internalCallbackOnClick, which forwards to the current click handler. executeBindings
 * only attaches those listeners, and only on a pass that carries the full-invalidation flag 0x4L;
 * setClick marks 0x2L, which reaches no view.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implementing Listener is what lets the OnClickListener objects route a click back to this
 * instance along with their source id.
 */
public class DeviceFragmentTyremoteManaulTvBindingImpl extends DeviceFragmentTyremoteManaulTvBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are absent from the table; the constructor reads ivClocktime and ivSetting
        // from them and clears their tags, as it does for the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_infrared_toolbar, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.ll_switch, 7);
        sViewsWithIds.put(R.id.iv_switch, 8);
        sViewsWithIds.put(R.id.tv_switch, 9);
        sViewsWithIds.put(R.id.ll_menu, 10);
        sViewsWithIds.put(R.id.iv_menu, 11);
        sViewsWithIds.put(R.id.tv_menu, 12);
        sViewsWithIds.put(R.id.ll_home, 13);
        sViewsWithIds.put(R.id.iv_home, 14);
        sViewsWithIds.put(R.id.tv_home, 15);
        sViewsWithIds.put(R.id.ll_tv, 16);
        sViewsWithIds.put(R.id.iv_tv, 17);
        sViewsWithIds.put(R.id.tv_tv, 18);
        sViewsWithIds.put(R.id.ll_mute_projector, 19);
        sViewsWithIds.put(R.id.iv_mute, 20);
        sViewsWithIds.put(R.id.tv_mute, 21);
        sViewsWithIds.put(R.id.ll_exit, 22);
        sViewsWithIds.put(R.id.iv_exit, 23);
        sViewsWithIds.put(R.id.tv_exit, 24);
        sViewsWithIds.put(R.id.ll_more_projector, 25);
        sViewsWithIds.put(R.id.iv_more, 26);
        sViewsWithIds.put(R.id.tv_more, 27);
        sViewsWithIds.put(R.id.ll_tv_more, 28);
        sViewsWithIds.put(R.id.iv_tv_more, 29);
        sViewsWithIds.put(R.id.iv_tv_more_text, 30);
        sViewsWithIds.put(R.id.ll_num, 31);
        sViewsWithIds.put(R.id.iv_num, 32);
        sViewsWithIds.put(R.id.tv_number, 33);
        sViewsWithIds.put(R.id.ll_tv_num, 34);
        sViewsWithIds.put(R.id.iv_tv_num, 35);
        sViewsWithIds.put(R.id.iv_tv_number, 36);
        sViewsWithIds.put(R.id.ll_back, 37);
        sViewsWithIds.put(R.id.iv_back, 38);
        sViewsWithIds.put(R.id.tv_back, 39);
        sViewsWithIds.put(R.id.cl_center, 40);
        sViewsWithIds.put(R.id.iv_top_pic, 41);
        sViewsWithIds.put(R.id.iv_top_left, 42);
        sViewsWithIds.put(R.id.iv_top_right, 43);
        sViewsWithIds.put(R.id.iv_bottom_pic, 44);
        sViewsWithIds.put(R.id.iv_ok, 45);
        sViewsWithIds.put(R.id.sound_mode_group, 46);
        sViewsWithIds.put(R.id.iv_background_assisted_mode, 47);
        sViewsWithIds.put(R.id.gear_text, 48);
        sViewsWithIds.put(R.id.add_sound_iv_projector, 49);
        sViewsWithIds.put(R.id.reduce_sound_iv_projector, 50);
        sViewsWithIds.put(R.id.ll_sound, 51);
        sViewsWithIds.put(R.id.iv_sound_increase, 52);
        sViewsWithIds.put(R.id.add_sound_iv, 53);
        sViewsWithIds.put(R.id.tv_sound, 54);
        sViewsWithIds.put(R.id.iv_sound_reduce, 55);
        sViewsWithIds.put(R.id.reduce_sound_iv, 56);
        sViewsWithIds.put(R.id.ll_iptv_sound, 57);
        sViewsWithIds.put(R.id.ll_mute, 58);
        sViewsWithIds.put(R.id.ll_more, 59);
        sViewsWithIds.put(R.id.ll_tv_channel, 60);
        sViewsWithIds.put(R.id.iv_tv_channel_increase, 61);
        sViewsWithIds.put(R.id.add_channel_iv, 62);
        sViewsWithIds.put(R.id.tv_channel, 63);
        sViewsWithIds.put(R.id.iv_tv_channel_reduce, 64);
        sViewsWithIds.put(R.id.reduce_channel_iv, 65);
        sViewsWithIds.put(R.id.cl_bottom, 66);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused on every full pass, so attaching them again never
     * allocates new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback598;
    @Nullable
    private final android.view.View.OnClickListener mCallback599;

    public DeviceFragmentTyremoteManaulTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 67 covers slots 0 through 66.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTyremoteManaulTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot the table gave that view's id, e.g. the first argument,
        // addChannelIv, comes from bindings[62] because add_channel_iv is put at 62; the order
        // must follow the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // These two views, like the root, have their tag cleared once they are mapped.
        this.ivClocktime.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of the same view returns it.
        setRootTag(root);
        // listeners
        mCallback598 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback599 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the only bit executeBindings tests; plain assignment drops any
                // earlier pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set; there are no included child bindings to ask.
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
        // Only vm and click are accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulTvViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulTvActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulTvViewModel Vm) {
        // Stores only: no dirty bit, notification or rebind, since no binding reads vm.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulTvActivity.ViewClick Click) {
        // The new handler serves the next click even though no view is rewired, because the
        // callbacks read mClick when clicked.
        this.mClick = Click;
        synchronized(this) {
            // 0x2L is flag 1 (click); it keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change observers of this binding that click changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during the pass sets bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulTvActivity.ViewClick click = mClick;

        // Listeners are attached only when the full-invalidation bit is present. Example: after
        // construction the flags are 0x4L, so 0x4L & 0x4L is non-zero and both listeners are set;
        // a later setClick leaves 0x2L, 0x2L & 0x4L is zero, and the listeners stay as they were,
        // which is enough because they read mClick at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClocktime.setOnClickListener(mCallback598);
            this.ivSetting.setOnClickListener(mCallback599);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with; an id other than 1 or 2 matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulTvActivity.ViewClick click = mClick;

                // A null handler makes the click a no-op rather than an exception, e.g. a click
                // before setClick is first called.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clocktime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulTvActivity.ViewClick click = mClick;

                // Same null guard as above, for the setting image.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.setting();
                }
                break;
            }
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
