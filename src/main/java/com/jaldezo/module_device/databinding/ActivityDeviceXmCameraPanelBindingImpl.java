/*
 * Binds the camera panel layout to its view model and click handler. The constructor captures the
 * views and creates three click listeners. The only observed value, the view model's show-icon
 * flag, sets the visibility of the mute, open-lock and speak rows. The open-lock, mute and close
 * rows get click listeners routed to the handler. Setters and the observable's change
 * notifications set bits in mDirtyFlags under synchronized(this), and executeBindings takes and
 * clears that mask to decide what to re-read and re-apply.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the callback Listener so that the three row listeners report into
 * _internalCallbackOnClick with source ids 1 to 3.
 */
public class ActivityDeviceXmCameraPanelBindingImpl extends ActivityDeviceXmCameraPanelBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views with ids but no binding expressions get fixed slots 5 to 12, after the root
        // in slot 0 and the four tagged rows in slots 1 to 4.
        sViewsWithIds.put(R.id.video_window_view, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.camera_menu_cl, 7);
        sViewsWithIds.put(R.id.open_lock_iv, 8);
        sViewsWithIds.put(R.id.talk_2_iv, 9);
        sViewsWithIds.put(R.id.talk_2_tv, 10);
        sViewsWithIds.put(R.id.volume_switch_iv, 11);
        sViewsWithIds.put(R.id.tvMute, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback194;
    /**
     * Source ids are 1 for the open-lock row, 2 for the mute row and 3 for the close row; the
     * speak row gets no listener here.
     */
    private final android.view.View.OnClickListener mCallback195;
    private final android.view.View.OnClickListener mCallback193;

    public ActivityDeviceXmCameraPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are mapped: the root, four tagged rows and the eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceXmCameraPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only vm.isShowIcon is observed, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.xm.ui.media.MultiWinLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            );
        this.closeLl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteLl.setTag(null);
        this.openLockLl.setTag(null);
        this.speakLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback195 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback193 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of mask 0x23, so it refreshes the visibility, and it is the
                // only bit that attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceXmCameraPanelViewModel) variable);
        }
        else if (BR.doorBell == variableId) {
            setDoorBell((com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.CallDoorbell) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read isShowIcon from the new model and move the slot-0
     * registration to it; listeners are not re-attached.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceXmCameraPanelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set, no rebind is requested, and executeBindings does not
     * read mDoorBell.
     */
    public void setDoorBell(@Nullable com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.CallDoorbell DoorBell) {
        this.mDoorBell = DoorBell;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x10 lies outside mask 0x23, so the requested rebind re-reads nothing. The handler still
     * takes effect because _internalCallbackOnClick reads mClick at each click.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one passed to updateRegistration in executeBindings; any other slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowIcon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowIcon(androidx.databinding.ObservableBoolean VmIsShowIcon, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableBoolean.set sends) marks bit
        // 0x1; a true result makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during the view
        // updates sets a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsShowIcon = null;
        com.jaldezo.module_device.model.DeviceXmCameraPanelViewModel vm = mVm;
        boolean vmIsShowIconGetVISIBLEViewGONE = false;
        com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.ViewClick click = mClick;
        int vmIsShowIconGetVISIBLEViewGONEViewVISIBLE = 0;

        // 0x23 = 0x20 | 0x2 | 0x1. For example, when the view model is replaced (0x2), the flag is
        // re-read and visibility re-applied, but the listener block is skipped because 0x20 is
        // clear.
        if ((dirtyFlags & 0x23L) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    // With a null view model or a null observable, the flag stays false, so the
                    // three rows become GONE.
                    if (vm != null) {
                        // read vm.isShowIcon
                        vmIsShowIcon = vm.isShowIcon();
                    }
                    updateRegistration(0, vmIsShowIcon);


                    if (vmIsShowIcon != null) {
                        // read vm.isShowIcon.get()
                        vmIsShowIconGetVISIBLEViewGONE = vmIsShowIcon.get();
                    }
                // Bits 0x40 and 0x80 are set only in the local copy, recording which visibility
                // branch was chosen.
                if((dirtyFlags & 0x23L) != 0) {
                    if(vmIsShowIconGetVISIBLEViewGONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isShowIcon.get() ? View.VISIBLE : View.GONE
                    vmIsShowIconGetVISIBLEViewGONEViewVISIBLE = ((vmIsShowIconGetVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners are attached only on a full invalidation; they are fixed objects, so later
            // passes need not touch them.
            if ((dirtyFlags & 0x20L) != 0) {

                this.closeLl.setOnClickListener(mCallback195);
                this.muteLl.setOnClickListener(mCallback194);
                this.openLockLl.setOnClickListener(mCallback193);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // All three rows share one visibility: true gives VISIBLE and false gives GONE. The
            // close row's visibility is not bound here.
            this.muteLl.setVisibility(vmIsShowIconGetVISIBLEViewGONEViewVISIBLE);
            this.openLockLl.setVisibility(vmIsShowIconGetVISIBLEViewGONEViewVISIBLE);
            this.speakLl.setVisibility(vmIsShowIconGetVISIBLEViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.ViewClick click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);

        // Each id maps to one handler method; with no handler set, the click is dropped.
        switch(sourceId) {
            case 2: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.muteClick();
                }
                break;
            }
            case 3: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.closeCameraPanel();
                }
                break;
            }
            case 1: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.openLockClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowIcon
        flag 1 (0x2L): vm
        flag 2 (0x4L): doorBell
        flag 3 (0x8L): view
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isShowIcon.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isShowIcon.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
