/*
 * Binds the scenes panel screen's views to a DeviceScenesPanelViewModel and a ViewClick handler,
 * and switches the edit icon and label between two states according to the model's editState flag.
 * The setters and the observed ObservableBoolean record changes as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views they affect. The bottom bar's tap goes through one OnClickListener that reads the current
 * click handler at tap time, so the handler can be set before or after the first bind.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Bits of mDirtyFlags: 0x1 means editState changed, 0x2 a new vm, 0x4 a new click handler and 0x8
 * a full invalidation; executeBindings tests 0xb (0x1, 0x2 and 0x8) and 0x8.
 */
public class ActivityDeviceScenesPanelBindingImpl extends ActivityDeviceScenesPanelBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are located by id, and the number is their slot in
        // the bindings array: the toolbar goes to slot 4 and the recycler to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.device_panel_rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView editIcon;
    @NonNull
    private final android.widget.TextView editText;
    /**
     * Used only by the bottom bar; source id 1 is handed back to _internalCallbackOnClick when it
     * is tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener editClickListener;

    public ActivityDeviceScenesPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root layout, 1 the bottom bar, 2 the icon and 3
        // the label, and the two id-mapped views fill slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceScenesPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single editState
        // registration at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            );
        // Each mapped view's layout tag is cleared once it sits in the array; setRootTag then
        // stores this binding on the root so it can be found from that view.
        this.llBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editIcon = (android.widget.ImageView) bindings[2];
        this.editIcon.setTag(null);
        this.editText = (android.widget.TextView) bindings[3];
        this.editText.setTag(null);
        setRootTag(root);
        // listeners
        editClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x8 bit alone falls inside both masks
                // executeBindings tests: every view refreshes and the bottom bar gets its
                // listener.
                mDirtyFlags = 0x8L;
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

    /**
     * Any variable id other than vm or click returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.scenes_panel.DeviceScenesPanelViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.scenes_panel.DeviceScenesPanelActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.scenes_panel.DeviceScenesPanelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside the 0xb mask, so a new model causes editState to be re-read and the
            // observer to be registered on the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.scenes_panel.DeviceScenesPanelActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 lies outside the 0xb mask, so a new handler updates no view; the click listener
            // reads mClick only when it is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the editState registration; any other slot is not observed and yields
                // false.
                return onChangeVmEditState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditState(androidx.databinding.ObservableBoolean VmEditState, int fieldId) {
        // ObservableBoolean reports set() with BR._all, so only that id marks 0x1; returning true
        // tells the base class a rebind is needed.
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
        synchronized(this) {
            // Copying and zeroing under the lock means that a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmEditState = null;
        java.lang.String editTextJavaLangStringEditText = null;
        boolean vmEdit = false;
        com.jaldezo.module_device.model.tuya.scenes_panel.DeviceScenesPanelViewModel vm = mVm;
        android.graphics.drawable.Drawable editIconAndroidComponentsAcroosApp8asDrawableDeviceIcBianjiEditIconAndroidComponentsAcroosApp8asDrawableDeviceIcQuxiao = null;
        com.jaldezo.module_device.ui.activity.tuya.scenes_panel.DeviceScenesPanelActivity.ViewClick click = mClick;

        // Entered on an editState change, a new model or a full invalidation. With a null model or
        // a null editState, vmEdit stays false and the views show device_ic_bianji with
        // device_scenes_panel_edit; with editState true they show device_ic_quxiao with
        // device_scenes_panel_cancel_edit.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.editState
                    vmEditState = vm.getEditState();
                }
                // Registering again on each pass moves the observer to the current editState, or
                // drops it when the value is null, so a replaced model stops driving this binding.
                updateRegistration(0, vmEditState);


                if (vmEditState != null) {
                    // read vm.editState.get()
                    vmEdit = vmEditState.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmEdit) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(editIcon.getContext(), vm.editState.get() ? R.drawable.device_ic_quxiao : R.drawable.device_ic_bianji)
                editIconAndroidComponentsAcroosApp8asDrawableDeviceIcBianjiEditIconAndroidComponentsAcroosApp8asDrawableDeviceIcQuxiao = androidx.appcompat.content.res.AppCompatResources.getDrawable(editIcon.getContext(), vmEdit ? R.drawable.device_ic_quxiao : R.drawable.device_ic_bianji);
                // read vm.editState.get() ? @string/device_scenes_panel_cancel_edit : @string/device_scenes_panel_edit
                editTextJavaLangStringEditText = ((vmEdit) ? (editText.getResources().getString(R.string.device_scenes_panel_cancel_edit)) : (editText.getResources().getString(R.string.device_scenes_panel_edit)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full invalidation; the listener object never changes, so later
            // passes leave it in place.
            this.llBottom.setOnClickListener(editClickListener);
        }
        // Example: setVm with editState true sets 0x2, and 0x2 & 0xb is nonzero, so this block
        // switches the icon and label to the cancel state.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.editIcon, editIconAndroidComponentsAcroosApp8asDrawableDeviceIcBianjiEditIconAndroidComponentsAcroosApp8asDrawableDeviceIcQuxiao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, editTextJavaLangStringEditText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldezo.module_device.ui.activity.tuya.scenes_panel.DeviceScenesPanelActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With a null handler the tap does nothing; sourceId is not checked because this binding
        // has a single listener.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.edit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
