/*
 * Binds the infrared DIY screen layout to a click handler. mapBindings locates the layout's views
 * once, and four click listeners, each holding a fixed source id, are attached to the four buttons
 * whenever a full invalidate is pending, as it is right after construction. A tap reaches
 * _internalCallbackOnClick, which reads the current click handler and calls modelClick with a code
 * chosen by source id. mDirtyFlags is the shared state: setters and invalidateAll set bits under
 * the object lock, and executeBindings takes and clears them in one locked step before touching
 * any view.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceActivityInfraredDiyBindingImpl extends DeviceActivityInfraredDiyBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 5 to 10 are found by
        // id; slots 0 to 4 are not listed here and are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_infrared_toolbar, 5);
        sViewsWithIds.put(R.id.device_infrared_tip_layout, 6);
        sViewsWithIds.put(R.id.imageTips, 7);
        sViewsWithIds.put(R.id.device_infrared_tip_tv, 8);
        sViewsWithIds.put(R.id.device_infrared_rv, 9);
        sViewsWithIds.put(R.id.device_infrared_add_btn_layout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mAddBtnClickListener;
    private final android.view.View.OnClickListener mEditBtnClickListener;
    private final android.view.View.OnClickListener mEditSaveBtnClickListener;
    private final android.view.View.OnClickListener mSaveBtnClickListener;

    public DeviceActivityInfraredDiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one past the highest slot used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceActivityInfraredDiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding-marker tags on the tag-located views; setRootTag below then tags the
        // root with this binding.
        this.deviceInfraredAddBtn.setTag(null);
        this.deviceInfraredEditBtn.setTag(null);
        this.deviceInfraredEditSaveBtn.setTag(null);
        this.deviceInfraredSaveBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mEditBtnClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mSaveBtnClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mEditSaveBtnClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mAddBtnClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Runs last, so every listener field is already assigned when the rebind it requests
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is the only bit executeBindings acts on.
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
            setClick((com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyActivity.ViewClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredDiyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredDiyViewModel Vm) {
        // Only stores the model: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyActivity.ViewClick Click) {
        // Listeners read mClick when tapped, so the new handler applies to the next tap even
        // before a rebind runs.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 has no branch in executeBindings, so a pass with flags 0x2 only clears it.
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
            // Copying and zeroing in one locked step keeps bits set by a concurrent setter for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyActivity.ViewClick click = mClick;

        // Example: after construction the flags are 0x4, so the first pass attaches all four
        // listeners; after setClick alone they are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deviceInfraredAddBtn.setOnClickListener(mAddBtnClickListener);
            this.deviceInfraredEditBtn.setOnClickListener(mEditBtnClickListener);
            this.deviceInfraredEditSaveBtn.setOnClickListener(mEditSaveBtnClickListener);
            this.deviceInfraredSaveBtn.setOnClickListener(mSaveBtnClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id to modelClick code: 1 gives 0, 2 gives 4, 3 gives 1, 4 gives 2; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyActivity.ViewClick click = mClick;



                // mClick is read once into a local, so the null check and the call see the same
                // handler; with no handler set the tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.modelClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.modelClick(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.modelClick(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyActivity.ViewClick click = mClick;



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
