/*
 * Binds the double-model screen. Two rows show a checked or unchecked right image depending on the
 * view model's model_1 flag, and clicks on the rows and on a text view go to the click handler's
 * model_1, model_2 and save methods. The model_1 ObservableBoolean is observed as local field 0;
 * its changes set bit 0x1 through onFieldChange, setVm sets 0x2 and invalidateAll sets 0x8. Any of
 * these makes executeBindings reread the flag and reload both images. Listeners are attached only
 * on a full invalidation and look up the current handler at click time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceDoubleModelViewModel;
import com.jaldezo.module_device.ui.activity.DeviceDoubleModelActivity;

public class ActivityDeviceDoubleModelBindingImpl extends ActivityDeviceDoubleModelBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: every view this binding needs is tagged in the layout and
        // mapped to slots 0-3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback523;
    @Nullable
    private final android.view.View.OnClickListener mCallback525;
    @Nullable
    private final android.view.View.OnClickListener mCallback524;

    public ActivityDeviceDoubleModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 and 2 are the two rows, and 3 is the text view
        // that triggers save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDoubleModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model_1 ObservableBoolean.
        super(bindingComponent, root, 1
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.model1Rl.setTag(null);
        this.model2Rl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback523 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback525 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback524 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside mask 0xb, so a full invalidation both reloads the images and
                // reattaches the listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((DeviceDoubleModelViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((DeviceDoubleModelActivity.ViewClick) variable);
        }
        else {
            // Any other id returns false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DeviceDoubleModelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-register the observer on the new view model's flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable DeviceDoubleModelActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is outside masks 0xb and 0x8. A new handler changes no view and is picked up
            // on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsModel1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsModel1(androidx.databinding.ObservableBoolean VmIsModel1, int fieldId) {
        // Only BR._all counts as a change here. ObservableBoolean.set notifies through
        // notifyChange, which uses this id, so toggling the flag sets bit 0x1.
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
            // Snapshotting and clearing under the lock lets setter bits that arrive during this
            // pass survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsModel1 = null;
        // Defaults to false, so a null view model or flag is treated the same as model_1 being
        // false.
        boolean vmIsModel1Get = false;
        com.jaldezo.module_device.model.DeviceDoubleModelViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceDoubleModelActivity.ViewClick click = mClick;
        android.graphics.drawable.Drawable model1RlAndroidRightImageRlModel1RlGouxuanCGouxuanN = null;
        android.graphics.drawable.Drawable model2RlAndroidRightImageRlModel2RlGouxuanCGouxuanN = null;

        // 0xb covers the flag changing (0x1), a new vm (0x2) and full invalidation (0x8); a
        // handler-only change (0x4) skips this block. Both drawables are loaded through
        // AppCompatResources using each row's own context.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.model_1
                    vmIsModel1 = vm.isModel_1();
                }
                // Index 0 matches onFieldChange. Passing null removes the listener from a flag
                // held by an earlier view model.
                updateRegistration(0, vmIsModel1);


                if (vmIsModel1 != null) {
                    // read vm.model_1.get()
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


                // read vm.model_1 ? @drawable/gouxuan_c : @drawable/gouxuan_n
                model1RlAndroidRightImageRlModel1RlGouxuanCGouxuanN = AppCompatResources.getDrawable(model1Rl.getContext(), vmIsModel1Get ? R.drawable.gouxuan_c : R.drawable.gouxuan_n);
            if((dirtyFlags & 0xbL) != 0) {
                if(!vmIsModel1Get) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.model_1 ? @drawable/gouxuan_n : @drawable/gouxuan_c
                model2RlAndroidRightImageRlModel2RlGouxuanCGouxuanN = AppCompatResources.getDrawable(model2Rl.getContext(), !vmIsModel1Get ? R.drawable.gouxuan_c : R.drawable.gouxuan_n);
        }
        // Listeners are attached once per invalidation, and each carries only its callback id.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback525);
            this.model1Rl.setOnClickListener(mCallback523);
            this.model2Rl.setOnClickListener(mCallback524);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Worked case: when model_1 is true, model1Rl gets gouxuan_c and model2Rl gets
            // gouxuan_n. When it is false or vm is null, the images swap, so exactly one row shows
            // gouxuan_c.
            this.model1Rl.setRightImage(model1RlAndroidRightImageRlModel1RlGouxuanCGouxuanN);
            this.model2Rl.setRightImage(model2RlAndroidRightImageRlModel2RlGouxuanCGouxuanN);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceDoubleModelActivity.ViewClick click1 = mClick;
                // A null handler turns the click into a no-op.
                clickJavaLangObjectNull = (click1) != (null);
                if (clickJavaLangObjectNull) {



                    click1.model_1();
                }
                break;
            }
            case 2: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceDoubleModelActivity.ViewClick click2 = mClick;
                clickJavaLangObjectNull = (click2) != (null);
                if (clickJavaLangObjectNull) {



                    click2.model_2();
                }
                break;
            }
            case 3: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceDoubleModelActivity.ViewClick click3 = mClick;
                clickJavaLangObjectNull = (click3) != (null);
                if (clickJavaLangObjectNull) {


                    click3.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model_1
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.model_1 ? @drawable/gouxuan_c : @drawable/gouxuan_n
        flag 5 (0x20L): vm.model_1 ? @drawable/gouxuan_c : @drawable/gouxuan_n
        flag 6 (0x40L): vm.model_1 ? @drawable/gouxuan_n : @drawable/gouxuan_c
        flag 7 (0x80L): vm.model_1 ? @drawable/gouxuan_n : @drawable/gouxuan_c
    flag mapping end*/
}
