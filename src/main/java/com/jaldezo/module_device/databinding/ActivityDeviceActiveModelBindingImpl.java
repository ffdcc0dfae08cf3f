/*
 * Binds a layout of a LinearLayout root, two MyRelativeLayout rows and a TextView to a
 * DeviceActiveModelViewModel and a ViewClick handler. The setters and the observed isModel_1 flag
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits and updates only the views they cover. Each row's right image follows the flag: gouxuan_c
 * on the row the flag selects and gouxuan_n on the other, so one row shows gouxuan_c after each
 * image pass. Clicks go to three OnClickListener callbacks, and their ids route through
 * _internalCallbackOnClick to model_1, model_2 or save on the current handler.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceActiveModelBindingImpl extends ActivityDeviceActiveModelBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings collects only the tagged views counted by the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView at binding index 3; a click on it runs callback id 3, which calls save.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and returns the 4 tagged views in index order 0 to 3, which the
     * private constructor then casts.
     */
    public ActivityDeviceActiveModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceActiveModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, id 0, which is
        // vm.isModel_1(). Indices 1 and 2 become the base class's model1Rl and model2Rl.
        super(bindingComponent, root, 1
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to mark bound views. setRootTag then attaches this
        // binding to root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.model1Rl.setTag(null);
        this.model2Rl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets both the listeners and the
        // images.
        invalidateAll();
    }

    /**
     * Bit 0x8 means a full rebind, 0x1 a change in the observed isModel_1 value, 0x2 a new vm and
     * 0x4 a new click handler. Assigning instead of OR-ing drops older bits, which loses nothing
     * because 0x8 reaches every update that executeBindings makes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Returns false for a variable id this layout does not declare and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceActiveModelViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceActiveModelActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is inside the 0xb mask, so the next executeBindings reads isModel_1 again from the
     * new vm and moves the observer to it.
     */
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceActiveModelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside every mask in executeBindings, so a new handler redraws nothing. The
     * click callbacks read mClick when a tap happens, so the swap takes effect on the next tap.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceActiveModelActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the ObservableBoolean registered through updateRegistration(0, ...). No
     * other id is registered, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsModel1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1 and returns true to ask for a
     * rebind; any other field id is ignored.
     */
    private boolean onChangeVmIsModel1(androidx.databinding.ObservableBoolean VmIsModel1, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsModel1Get = false;
        android.graphics.drawable.Drawable model1RlRightImage = null;
        androidx.databinding.ObservableBoolean vmIsModel1 = null;
        boolean notVmIsModel1Get = false;
        android.graphics.drawable.Drawable model2RlRightImage = null;
        com.jaldezo.module_device.model.DeviceActiveModelViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceActiveModelActivity.ViewClick click = mClick;

        // Any of 0x1, 0x2 or 0x8 recomputes the images; a click-handler change alone (0x4) skips
        // this. Example: setVm leaves 0x2, and 0x2 & 0xb = 0x2, so the block runs.
        if ((dirtyFlags & 0xbL) != 0) {

            if (vm != null) {
                // read vm.isModel_1()
                vmIsModel1 = vm.isModel_1();
            }
            // Moves the field-0 listener to the current observable and drops any earlier one. With
            // a null vm it passes null, and nothing stays observed.
            updateRegistration(0, vmIsModel1);

            // A null vm or a null observable leaves vmIsModel1Get false, so model1Rl gets
            // gouxuan_n and model2Rl gets gouxuan_c.
            if (vmIsModel1 != null) {
                // read vm.isModel_1().get()
                vmIsModel1Get = vmIsModel1.get();
            }

            if((dirtyFlags & 0xbL) != 0) {
                if(vmIsModel1Get) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(vmIsModel1Get) {
                model1RlRightImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(model1Rl.getContext(), R.drawable.gouxuan_c);
            }
            else {
                model1RlRightImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(model1Rl.getContext(), R.drawable.gouxuan_n);
            }
            // read !vm.isModel_1().get()
            notVmIsModel1Get = !vmIsModel1Get;

            if((dirtyFlags & 0xbL) != 0) {
                if(notVmIsModel1Get) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(notVmIsModel1Get) {
                model2RlRightImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(model2Rl.getContext(), R.drawable.gouxuan_c);
            }
            else {
                model2RlRightImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(model2Rl.getContext(), R.drawable.gouxuan_n);
            }
        }
        // Listeners are set only on a full rebind (0x8), because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback10);
            this.model1Rl.setOnClickListener(mCallback8);
            this.model2Rl.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.model1Rl.setRightImage(model1RlRightImage);
            this.model2Rl.setRightImage(model2RlRightImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local and skips the call when no handler is set, so taps
        // before setClick do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceActiveModelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.model_1();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceActiveModelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.model_2();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceActiveModelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.save();
                }
                break;
            }
        }
    }
}
