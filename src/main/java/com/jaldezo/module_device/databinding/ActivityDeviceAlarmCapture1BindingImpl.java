/*
 * Binds a DeviceAlarmCaptureViewModel and a click handler to a nine-slot view layout with three
 * mode rows, a duration row and a save view. Observable and LiveData changes from the model set
 * bits in mDirtyFlags through onFieldChange, and requestRebind leads to executeBindings.
 * executeBindings takes and clears those bits, then re-reads only the model fields whose masks
 * were hit and pushes visibility, images and text to the views. Clicks reach
 * _internalCallbackOnClick by source id and are forwarded to whatever click handler is set at that
 * moment.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

public class ActivityDeviceAlarmCapture1BindingImpl extends ActivityDeviceAlarmCapture1Binding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects only the tagged views of the layout into the
     * bindings array, with no included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with no public field in the base class are kept here; each suffix is the view's slot
     * in the bindings array built by mapBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each callback carries a source id from 1 to 5, which _internalCallbackOnClick switches on to
     * pick the handler method.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeviceAlarmCapture1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of view slots, bindings[0] to bindings[8], that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAlarmCapture1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed model fields, slots 0 to 3 in onFieldChange; slots 7, 1, 4
        // and 5 become captureDuration, model1Rl, model2Rl and model3Rl.
        super(bindingComponent, root, 4
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[7]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[5]
            );
        // Clearing the tags that mapBindings used to find the views leaves them untagged once they
        // are held in fields.
        this.captureDuration.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.model1Rl.setTag(null);
        this.model2Rl.setTag(null);
        this.model3Rl.setTag(null);
        // Links the root view to this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        // Queues a full first pass; without it no view would be filled until a variable or field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, 0x1, 0x2, 0x4 and 0x8 mark the four observed model
                // fields, 0x10 the vm and 0x20 the click handler. Replacing the flags instead of
                // OR-ing is enough because every mask that executeBindings tests includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that no mask in executeBindings reads, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or click, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceAlarmCaptureViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceAlarmCapture1Activity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceAlarmCaptureViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of all four model masks, so a new vm recomputes every model-derived
            // view and moves the four registrations to the new vm's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceAlarmCapture1Activity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is in no mask of executeBindings; a new handler needs no rebinding because each
            // click reads mClick when it happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true requests a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModelValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmCaptureDuration((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmShowModel1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmShowDuration((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModelValue(androidx.databinding.ObservableInt VmModelValue, int fieldId) {
        // A change is handled only when reported as BR._all; any other fieldId returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptureDuration(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCaptureDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowModel1(androidx.databinding.ObservableBoolean VmShowModel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDuration(androidx.databinding.ObservableBoolean VmShowDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmModelValueIntGet = 0;
        androidx.databinding.ObservableInt vmModelValue = null;
        androidx.databinding.ObservableBoolean vmShowModel1 = null;
        java.lang.Integer vmCaptureDurationGetValue = null;
        boolean vmModelValueIntGetTemp1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCaptureDuration = null;
        boolean vmModelValueInt2 = false;
        boolean vmModelValueInt0 = false;
        android.graphics.drawable.Drawable model2RlVmModelValueInt2DrawableRlDrawableModel2RlAndroidDrawableGouxuanCModel2RlAndroidDrawableGouxuanN = null;
        android.graphics.drawable.Drawable model3RlVmModelValueInt1Drawable = null;
        int vmModelValueIntVISIBLEVmModelValueIntGONE = 0;
        int vmShowModel1VISIBLEGONE = 0;
        boolean vmModelValueInt1 = false;
        boolean vmShowModel1Get = false;
        int vmShowDurationVISIBLEGONE = 0;
        boolean vmShowDurationGet = false;
        android.graphics.drawable.Drawable model1RlVmModelValueInt0DrawableRlDrawableModel1RlAndroidDrawableGouxuanCModel1RlAndroidDrawableGouxuanN = null;
        java.lang.String stringValueOfVmCaptureDurationGetValue1SeKey = null;
        androidx.databinding.ObservableBoolean vmShowDuration = null;
        com.jaldezo.module_device.model.DeviceAlarmCaptureViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceAlarmCapture1Activity.ViewClick click = mClick;

        // 0x51 combines the modelValue bit 0x1, the vm bit 0x10 and the full bit 0x40.
        if ((dirtyFlags & 0x51L) != 0) {



                if (vm != null) {
                    // read vm.modelValue
                    vmModelValue = vm.getModelValue();
                }
                // Called even with null, so the observer moves to the current vm's modelValue, or
                // is dropped when there is none.
                updateRegistration(0, vmModelValue);


                // With no vm or no modelValue the read stays 0, so the views show as for mode 0.
                if (vmModelValue != null) {
                    // read vm.modelValue.get()
                    vmModelValueIntGet = vmModelValue.get();
                }


                // read vm.modelValue.get() == 2
                vmModelValueInt2 = (vmModelValueIntGet) == (2);
                // read vm.modelValue.get() == 0
                vmModelValueInt0 = (vmModelValueIntGet) == (0);
                // read vm.modelValue.get() != 0
                vmModelValueIntGetTemp1 = !((vmModelValueIntGet) == (0));
                // read vm.modelValue.get() == 1
                vmModelValueInt1 = (vmModelValueIntGet) == (1);
            if((dirtyFlags & 0x51L) != 0) {
                if(vmModelValueInt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(vmModelValueInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(vmModelValueIntGetTemp1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(vmModelValueInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Worked cases: value 0 gives model1Rl switch_off, model2Rl and model3Rl
                // gouxuan_n, and hides mboundView2 and mboundView3; value 2 gives switch_on,
                // gouxuan_c on model2Rl and gouxuan_n on model3Rl, all shown; a value such as 5
                // gives switch_on and gouxuan_n on both rows.
                if((dirtyFlags & 0x51L) != 0) {

                        // read vm.modelValue.get() == 0 ? @drawable/switch_off : @drawable/switch_on
                        model1RlVmModelValueInt0DrawableRlDrawableModel1RlAndroidDrawableGouxuanCModel1RlAndroidDrawableGouxuanN = vmModelValueInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(model1Rl.getContext(), R.drawable.switch_off) : androidx.appcompat.content.res.AppCompatResources.getDrawable(model1Rl.getContext(), R.drawable.switch_on);
                }
                if((dirtyFlags & 0x51L) != 0) {

                        // read vm.modelValue.get() == 2 ? @drawable/gouxuan_c : @drawable/gouxuan_n
                        model2RlVmModelValueInt2DrawableRlDrawableModel2RlAndroidDrawableGouxuanCModel2RlAndroidDrawableGouxuanN = vmModelValueInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(model2Rl.getContext(), R.drawable.gouxuan_c) : androidx.appcompat.content.res.AppCompatResources.getDrawable(model2Rl.getContext(), R.drawable.gouxuan_n);
                        // read vm.modelValue.get() == 1 ? @drawable/gouxuan_c : @drawable/gouxuan_n
                        model3RlVmModelValueInt1Drawable = vmModelValueInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(model3Rl.getContext(), R.drawable.gouxuan_c) : androidx.appcompat.content.res.AppCompatResources.getDrawable(model3Rl.getContext(), R.drawable.gouxuan_n);
                }
                if((dirtyFlags & 0x51L) != 0) {

                        // read vm.modelValue.get() != 0 ? View.VISIBLE : View.GONE
                        vmModelValueIntVISIBLEVmModelValueIntGONE = (vmModelValueIntGetTemp1) ? View.VISIBLE : View.GONE;
                }
        }

        // 0x52 combines the captureDuration bit 0x2 with the vm and full bits.
        if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.captureDuration
                    vmCaptureDuration = vm.getCaptureDuration();
                }
                // LiveData changes reach onFieldChange only while a lifecycle owner is set on this
                // binding.
                updateLiveDataRegistration(1, vmCaptureDuration);


                // With no vm or no value, String.valueOf prints "null" before the suffix; a value
                // of 10 gives "10" followed by the suffix.
                if (vmCaptureDuration != null) {
                    // read vm.captureDuration.getValue()
                    vmCaptureDurationGetValue = vmCaptureDuration.getValue();
                }
                // read vm.captureDuration.getValue() + "秒"
                stringValueOfVmCaptureDurationGetValue1SeKey = java.lang.String.valueOf(vmCaptureDurationGetValue) + ("秒");
        }
        // 0x54 combines the showModel_1 bit 0x4 with the vm and full bits; it controls only
        // model3Rl's visibility.
        if ((dirtyFlags & 0x54L) != 0) {

                if (vm != null) {
                    // read vm.showModel_1
                    vmShowModel1 = vm.getShowModel_1();
                }
                updateRegistration(2, vmShowModel1);


                if (vmShowModel1 != null) {
                    // read vm.showModel_1.get()
                    vmShowModel1Get = vmShowModel1.get();
                }
            if((dirtyFlags & 0x54L) != 0) {
                if(vmShowModel1Get) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.showModel_1.get() ? View.VISIBLE : View.GONE
                vmShowModel1VISIBLEGONE = (vmShowModel1Get) ? View.VISIBLE : View.GONE;
        }
        // 0x58 combines the showDuration bit 0x8 with the vm and full bits; it shows or hides the
        // duration row and mboundView6 together.
        if ((dirtyFlags & 0x58L) != 0) {

                if (vm != null) {
                    // read vm.showDuration
                    vmShowDuration = vm.getShowDuration();
                }
                updateRegistration(3, vmShowDuration);


                if (vmShowDuration != null) {
                    // read vm.showDuration.get()
                    vmShowDurationGet = vmShowDuration.get();
                }
            if((dirtyFlags & 0x58L) != 0) {
                if(vmShowDurationGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read vm.showDuration.get() ? View.VISIBLE : View.GONE
                vmShowDurationVISIBLEGONE = (vmShowDurationGet) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full pass; they stay attached afterwards, so later
            // passes skip this block.
            this.captureDuration.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.model1Rl.setOnClickListener(mCallback1);
            this.model2Rl.setOnClickListener(mCallback2);
            this.model3Rl.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Both views share one visibility, so the duration row and mboundView6 appear and
            // disappear together.
            this.captureDuration.setVisibility(vmShowDurationVISIBLEGONE);
            this.mboundView6.setVisibility(vmShowDurationVISIBLEGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.captureDuration.setRightText(stringValueOfVmCaptureDurationGetValue1SeKey);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The two views are hidden only when the mode value is 0, or when it reads as 0
            // because vm or modelValue is null.
            this.mboundView2.setVisibility(vmModelValueIntVISIBLEVmModelValueIntGONE);
            this.mboundView3.setVisibility(vmModelValueIntVISIBLEVmModelValueIntGONE);
            this.model1Rl.setRightImage(model1RlVmModelValueInt0DrawableRlDrawableModel1RlAndroidDrawableGouxuanCModel1RlAndroidDrawableGouxuanN);
            this.model2Rl.setRightImage(model2RlVmModelValueInt2DrawableRlDrawableModel2RlAndroidDrawableGouxuanCModel2RlAndroidDrawableGouxuanN);
            this.model3Rl.setRightImage(model3RlVmModelValueInt1Drawable);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // model3Rl's visibility follows showModel_1 while its image follows modelValue, so the
            // two are set independently.
            this.model3Rl.setVisibility(vmShowModel1VISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The test flags only hold the null check of each case; case 4 and case 5 reuse test3.
        boolean test3 = false;
        boolean test5 = false;
        boolean test4 = false;
        switch(sourceId) {
            // Source 1 is model1Rl and sends mode 0, source 2 is model2Rl and sends 2, and source
            // 3 is model3Rl and sends 1; this matches the images, where model2Rl is checked at 2
            // and model3Rl at 1.
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.DeviceAlarmCapture1Activity.ViewClick click = mClick;
                test5 = (click) != (null);
                if (test5) {
                    // click != null
                    // click.modelClick(0)
                    click.modelClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.DeviceAlarmCapture1Activity.ViewClick click = mClick;
                test4 = (click) != (null);
                if (test4) {
                    // click != null
                    // click.modelClick(2)
                    click.modelClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.DeviceAlarmCapture1Activity.ViewClick click = mClick;
                test3 = (click) != (null);
                if (test3) {
                    // click != null
                    // click.modelClick(1)
                    click.modelClick(1);
                }
                break;
            }
            // Source 4 is the captureDuration row, which asks the handler to choose a duration.
            case 4: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.DeviceAlarmCapture1Activity.ViewClick click = mClick;
                test3 = (click) != (null);
                if (test3) {
                    // click != null
                    // click.selectDuration()
                    click.selectDuration();
                }
                break;
            }
            // Source 5 is mboundView8, which calls save with false; a click with no handler set
            // does nothing.
            case 5: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.DeviceAlarmCapture1Activity.ViewClick click = mClick;
                test3 = (click) != (null);
                if (test3) {
                    // click != null
                    // click.save(false)
                    click.save(false);
                }
                break;
            }
        }
    }
}
