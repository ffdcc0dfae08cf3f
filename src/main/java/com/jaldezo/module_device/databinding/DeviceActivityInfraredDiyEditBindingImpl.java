/*
 * Implements the infrared DIY edit binding. It locates seven view slots with mapBindings, keeps
 * one click listener with source id 1, and attaches that listener to the edit-save button whenever
 * a full invalidate is pending. A tap calls modelClick(2) on whichever click handler is current at
 * that moment. Dirty state lives in mDirtyFlags: setClick and invalidateAll set bits under the
 * object lock, and executeBindings takes and clears them.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyEditActivity;

public class DeviceActivityInfraredDiyEditBindingImpl extends DeviceActivityInfraredDiyEditBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are located by view id. Slot 0, the root, and slot 1, the edit-save button,
        // come from binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_infrared_toolbar, 2);
        sViewsWithIds.put(R.id.device_infrared_tip_layout, 3);
        sViewsWithIds.put(R.id.device_infrared_tip_tv, 4);
        sViewsWithIds.put(R.id.device_infrared_rv, 5);
        sViewsWithIds.put(R.id.device_infrared_add_btn_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mEditSaveBtnClickListener;

    public DeviceActivityInfraredDiyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the button and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceActivityInfraredDiyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            );
        // Removes the binding-marker tags from the two tag-located views before the root is tagged
        // with this binding.
        this.deviceInfraredEditSaveBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mEditSaveBtnClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings checks, so this is what makes the next pass
                // attach the listener.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyEditActivity.ViewClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredDiyEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredDiyEditViewModel Vm) {
        // Stores the model only; no flag is set and no rebind is requested, because
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyEditActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click as changed, but executeBindings has no branch for it. A pass
            // with flags 0x2 attaches nothing, and the next tap still uses the new handler because
            // the listener reads mClick when it fires.
            mDirtyFlags |= 0x2L;
        }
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
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so bits set by a setter during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyEditActivity.ViewClick click = mClick;

        if ((dirtyFlags & 0x4L) != 0) {

            this.deviceInfraredEditSaveBtn.setOnClickListener(mEditSaveBtnClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                TuyaInfraredDiyEditActivity.ViewClick click = mClick;



                // Reading mClick once keeps the check and the call on the same object; with a null
                // handler the tap does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.modelClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
