/*
 * Connects the common live screen's layout to its click handler. A static id table and the
 * constructor place the views into the base class, and four listeners forward taps with source ids
 * 1 to 4 to one dispatcher. executeBindings attaches the listeners only when the 0x8
 * full-invalidation flag set by invalidateAll is present. setClick marks 0x4, notifies and
 * requests a rebind, while setVm and setView only store their values. The dispatcher reads the
 * handler at tap time and drops a tap when it is null.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceCommonLiveBindingImpl extends ActivityDeviceCommonLiveBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 14 hold views found by id. Slot numbers need not follow layout order: tvMute
        // takes 14 and volume_switch_iv takes 13, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playView, 5);
        sViewsWithIds.put(R.id.fbPlay, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
        sViewsWithIds.put(R.id.camera_menu_cl, 8);
        sViewsWithIds.put(R.id.open_lock_iv, 9);
        sViewsWithIds.put(R.id.speak_ll, 10);
        sViewsWithIds.put(R.id.talk_2_iv, 11);
        sViewsWithIds.put(R.id.talk_2_tv, 12);
        sViewsWithIds.put(R.id.tvMute, 14);
        sViewsWithIds.put(R.id.volume_switch_iv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x4 marks a new click handler and bit 0x8 a full invalidation. The -1 start value is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // declare known view listeners
    private final android.view.View.OnClickListener mCallback304;
    private final android.view.View.OnClickListener mCallback305;
    private final android.view.View.OnClickListener mCallback303;
    /**
     * Source ids forwarded: mCallback303 sends 1, mCallback304 sends 2, mCallback305 sends 3 and
     * mCallback306 sends 4.
     */
    private final android.view.View.OnClickListener mCallback306;

    public ActivityDeviceCommonLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover indices 0 to 14, the highest being tvMute's 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceCommonLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: cameraMenuCl from slot 8,
        // closeLl 4, fbPlay 6, functionRl 1, and so on. A swapped index passes a wrong or
        // mis-typed view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.melrinex.dev.SxysPlayer) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            );
        // The root and slots 1 to 4 (functionRl, openLockLl, muteLl, closeLl) are the tagged
        // views, and clearing their tags removes the markers that mapBindings used.
        this.closeLl.setTag(null);
        this.functionRl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteLl.setTag(null);
        this.openLockLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback304 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback305 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback303 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback306 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        // Sets 0x8 so that the first executeBindings pass attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x4 bit is folded into this full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, from construction until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id, and an id this layout does not declare returns false. A value of
        // the wrong type for a known id throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceCommonLiveModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceCommonLiveActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceCommonLiveModel Vm) {
        // setVm and setView only store their values. Neither marks a flag nor notifies, so
        // changing them later triggers no rebind.
        this.mVm = Vm;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceCommonLiveActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks 0x4 and notifies BR.click. executeBindings acts only on 0x8, so the new
            // handler reaches taps through the tap-time read of mClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 in the constructor), so there is nothing to handle and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by a setter during the pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.DeviceCommonLiveActivity.ViewClick click = mClick;

        // click listeners are only attached on a full invalidation
        if ((dirtyFlags & 0x8L) != 0) {
            // Source ids map to views as follows: functionRl gets 1, openLockLl 2, muteLl 3 and
            // closeLl 4. Without the 0x8 flag, previously attached listeners stay in place.
            this.closeLl.setOnClickListener(mCallback306);
            this.functionRl.setOnClickListener(mCallback303);
            this.muteLl.setOnClickListener(mCallback305);
            this.openLockLl.setOnClickListener(mCallback304);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceCommonLiveActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Id 1 calls showVideoSettingMenuLayout, 2 calls openLockClick, 3 calls muteClick and 4
        // calls closeCameraPanel. Each case skips the call when no handler is set, and an unknown
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.showVideoSettingMenuLayout();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openLockClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.muteClick();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.closeCameraPanel();
                }
                break;
            }
        }
    }
}
