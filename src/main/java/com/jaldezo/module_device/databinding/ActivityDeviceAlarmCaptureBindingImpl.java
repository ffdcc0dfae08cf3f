/*
 * Binds the alarm-capture screen to a view model and a click handler. The screen has three
 * selectable mode rows, a duration row and a save button. Setters and observer callbacks only set
 * bits in mDirtyFlags and ask for a rebind; executeBindings later reads those bits and recomputes
 * only the view properties whose inputs changed. The selected mode is an int in vm.modelValue,
 * shown as a checked or unchecked right-hand image on each row. Two observable booleans switch row
 * visibility and a LiveData integer fills the duration text, while every tap is forwarded through
 * _internalCallbackOnClick to the current click handler.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the listener interface so the five click wrappers built in the constructor can route
 * taps back into this binding.
 */
public class ActivityDeviceAlarmCaptureBindingImpl extends ActivityDeviceAlarmCaptureBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: the layout includes no other layouts and no view is looked up through
     * an id table.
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
    private final android.widget.LinearLayout rootLl;
    @NonNull
    private final android.widget.TextView saveTv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackSave;
    @Nullable
    private final android.view.View.OnClickListener mCallbackModel1;
    @Nullable
    private final android.view.View.OnClickListener mCallbackModel3;
    @Nullable
    private final android.view.View.OnClickListener mCallbackDuration;
    @Nullable
    private final android.view.View.OnClickListener mCallbackModel2;

    /**
     * mapBindings walks the inflated layout and fills a six-slot array (root, three mode rows,
     * duration row, save text), which the private constructor then unpacks.
     */
    public ActivityDeviceAlarmCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAlarmCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching local field ids 0 to 3 in
        // onFieldChange. Array slots 1 to 3 hold the mode rows and slot 4 holds the duration row.
        super(bindingComponent, root, 4
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.captureDuration.setTag(null);
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.saveTv = (android.widget.TextView) bindings[5];
        this.saveTv.setTag(null);
        this.model1Rl.setTag(null);
        this.model2Rl.setTag(null);
        this.model3Rl.setTag(null);
        // Links the root view to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // listeners
        mCallbackSave = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallbackModel1 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallbackModel3 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallbackDuration = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallbackModel2 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x40 set, and every section mask in executeBindings includes 0x40, so
        // the first pass computes every property and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setVm((com.jaldezo.module_device.model.DeviceAlarmCaptureViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceAlarmCaptureActivity.ViewClick) variable);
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceAlarmCaptureActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1, and any other field id is ignored;
     * the three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmModelValue(androidx.databinding.ObservableInt VmModelValue, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCaptureDurationGetValueToString = null;
        int vmShowDurationViewVisibleViewGone = 0;
        com.jaldezo.module_device.model.DeviceAlarmCaptureViewModel vm = mVm;
        int vmShowModel1ViewVisibleViewGone = 0;
        android.graphics.drawable.Drawable model2RlModel2RlRightImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCaptureDuration = null;
        android.graphics.drawable.Drawable model3RlModel3RlRightImage = null;
        androidx.databinding.ObservableInt vmModelValue = null;
        int vmModelValueGet = 0;
        android.graphics.drawable.Drawable model1RlModel1RlRightImage = null;
        java.lang.Integer vmCaptureDurationGetValue = null;
        androidx.databinding.ObservableBoolean vmShowDuration = null;
        com.jaldezo.module_device.ui.activity.DeviceAlarmCaptureActivity.ViewClick click = mClick;
        androidx.databinding.ObservableBoolean vmShowModel1 = null;
        boolean vmModelValueInt2Boolean2 = false;
        boolean vmShowDurationGet = false;
        java.lang.String vmCaptureDurationToString = null;
        boolean vmModelValueInt2Boolean1 = false;
        boolean vmModelValueInt2Boolean = false;
        boolean vmShowModel1Get = false;

        // 0x5f covers bits 0x1 to 0x10 plus 0x40, so when only the click flag changed, the whole
        // view-model section is skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Each mask joins one field's own bit with the vm bit 0x10 and the full-refresh bit
            // 0x40. A section reruns if its field changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.modelValue
                        vmModelValue = vm.getModelValue();
                    }
                    // Points listener slot 0 at the current modelValue object, so its later
                    // changes reach onFieldChange as local field 0.
                    updateRegistration(0, vmModelValue);


                    // With no vm or no modelValue, vmModelValueGet keeps its default of 0, so the
                    // first row shows as selected.
                    if (vmModelValue != null) {
                        // read vm.modelValue.get()
                        vmModelValueGet = vmModelValue.get();
                    }


                    // read (vm.modelValue.get() ) == (2)
                    vmModelValueInt2Boolean = (vmModelValueGet) == (2);
                    // read (vm.modelValue.get() ) == (0)
                    vmModelValueInt2Boolean2 = (vmModelValueGet) == (0);
                    // read (vm.modelValue.get() ) == (1)
                    vmModelValueInt2Boolean1 = (vmModelValueGet) == (1);
                // Example of the image choice below: value 2 gives gouxuan_c to model2Rl and
                // gouxuan_n to model1Rl and model3Rl. Value 0 checks model1Rl, value 1 checks
                // model3Rl, and any other value leaves all three unchecked.
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmModelValueInt2Boolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmModelValueInt2Boolean2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmModelValueInt2Boolean1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (vm.modelValue.get() ) == (2) ? @drawable/gouxuan_c : @drawable/gouxuan_n
                model2RlModel2RlRightImage = ((vmModelValueGet) == (2)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(model2Rl.getContext(), R.drawable.gouxuan_c)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(model2Rl.getContext(), R.drawable.gouxuan_n));
                // read (vm.modelValue.get() ) == (0) ? @drawable/gouxuan_c : @drawable/gouxuan_n
                model1RlModel1RlRightImage = ((vmModelValueGet) == (0)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(model1Rl.getContext(), R.drawable.gouxuan_c)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(model1Rl.getContext(), R.drawable.gouxuan_n));
                // read (vm.modelValue.get() ) == (1) ? @drawable/gouxuan_c : @drawable/gouxuan_n
                model3RlModel3RlRightImage = ((vmModelValueGet) == (1)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(model3Rl.getContext(), R.drawable.gouxuan_c)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(model3Rl.getContext(), R.drawable.gouxuan_n));
            }

            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.captureDuration
                        vmCaptureDuration = vm.getCaptureDuration();
                    }
                    // The LiveData is registered as slot 1, so its value changes reach
                    // onChangeVmCaptureDuration.
                    updateLiveDataRegistration(1, vmCaptureDuration);


                    // Example: a value of 30 becomes "30" plus a fixed suffix. A missing LiveData
                    // or a null value gives the text "null" plus the suffix, because
                    // String.valueOf on a null Integer returns "null".
                    if (vmCaptureDuration != null) {
                        // read vm.captureDuration.getValue()
                        vmCaptureDurationGetValue = vmCaptureDuration.getValue();
                    }


                    // read String.valueOf(vm.captureDuration.getValue())
                    vmCaptureDurationToString = java.lang.String.valueOf(vmCaptureDurationGetValue);


                    // read (String.valueOf(vm.captureDuration.getValue())) + ("秒")
                    vmCaptureDurationGetValueToString = (vmCaptureDurationToString) + ("秒");
            }

            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.showModel_1
                        vmShowModel1 = vm.getShowModel_1();
                    }
                    // showModel_1 true gives VISIBLE, while false or a missing field gives GONE.
                    // The result controls model3Rl, not model1Rl.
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
                vmShowModel1ViewVisibleViewGone = vmShowModel1Get ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.showDuration
                        vmShowDuration = vm.getShowDuration();
                    }
                    // Same rule for showDuration, which shows or hides the duration row; a missing
                    // field hides it.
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
                vmShowDurationViewVisibleViewGone = vmShowDurationGet ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only on a full refresh, and they never need replacing because
        // each tap reads mClick at that moment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.captureDuration.setOnClickListener(mCallbackDuration);
            this.saveTv.setOnClickListener(mCallbackSave);
            this.model1Rl.setOnClickListener(mCallbackModel1);
            this.model2Rl.setOnClickListener(mCallbackModel2);
            this.model3Rl.setOnClickListener(mCallbackModel3);
        }
        // Each view write uses the same mask as the section that computed its value, so a view is
        // touched only when its value may have changed.
        if ((dirtyFlags & 0x58L) != 0) {

            this.captureDuration.setVisibility(vmShowDurationViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.captureDuration.setRightText(vmCaptureDurationGetValueToString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.model1Rl.setRightImage(model1RlModel1RlRightImage);
            this.model2Rl.setRightImage(model2RlModel2RlRightImage);
            this.model3Rl.setRightImage(model3RlModel3RlRightImage);
        }
        // model3Rl's visibility follows showModel_1, while its checked image follows mode 1.
        if ((dirtyFlags & 0x54L) != 0) {

            this.model3Rl.setVisibility(vmShowModel1ViewVisibleViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click != null
        boolean clickJavaLangObjectNull2 = false;
        // click != null
        boolean clickJavaLangObjectNull3 = false;
        // click != null
        boolean clickJavaLangObjectNull4 = false;
        // Reads mClick once so the null check and the call use the same handler even if setClick
        // runs meanwhile; with no handler, a tap does nothing.
        com.jaldezo.module_device.ui.activity.DeviceAlarmCaptureActivity.ViewClick click = mClick;



        // Source 1 (model1Rl) selects mode 0, source 2 (model2Rl) selects mode 2 and source 3
        // (model3Rl) selects mode 1, matching the checked-image rules. Source 4 opens duration
        // selection, source 5 saves, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.modelClick(0);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.modelClick(2);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {


                    click.modelClick(1);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull3 = (click) != (null);
                if (clickJavaLangObjectNull3) {


                    click.selectDuration();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull4 = (click) != (null);
                if (clickJavaLangObjectNull4) {


                    click.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.modelValue
        flag 1 (0x2L): vm.captureDuration
        flag 2 (0x4L): vm.showModel_1
        flag 3 (0x8L): vm.showDuration
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.showModel_1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.showModel_1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (vm.modelValue.get() ) == (1) ? @drawable/gouxuan_c : @drawable/gouxuan_n
        flag 10 (0x400L): (vm.modelValue.get() ) == (1) ? @drawable/gouxuan_c : @drawable/gouxuan_n
        flag 11 (0x800L): vm.showDuration ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.showDuration ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (vm.modelValue.get() ) == (0) ? @drawable/gouxuan_c : @drawable/gouxuan_n
        flag 14 (0x4000L): (vm.modelValue.get() ) == (0) ? @drawable/gouxuan_c : @drawable/gouxuan_n
        flag 15 (0x8000L): (vm.modelValue.get() ) == (2) ? @drawable/gouxuan_c : @drawable/gouxuan_n
        flag 16 (0x10000L): (vm.modelValue.get() ) == (2) ? @drawable/gouxuan_c : @drawable/gouxuan_n
    flag mapping end*/
}
