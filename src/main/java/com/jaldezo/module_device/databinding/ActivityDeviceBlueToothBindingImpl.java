/*
 * Binds the Bluetooth settings layout to a DeviceBlueToothViewModel and a
 * DeviceBlueToothActivity.ViewClick handler. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the view-model values whose bits are set, and pushes text, visibility, drawables and
 * bottom-line state into the bound rows. The switch LiveData decides whether the distance,
 * open-space and indoor-time rows show at all. Clicks on every row go through one shared callback
 * that looks up mClick at click time and calls the matching handler method.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;

/**
 * Implementing the callback Listener lets every row's OnClickListener route back into
 * _internalCallbackOnClick on this binding.
 */
public class ActivityDeviceBlueToothBindingImpl extends ActivityDeviceBlueToothBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views mapped only by id, so
     * mapBindings finds the six views through their binding tags alone.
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
     * mboundView2 shows blueToothDistanceTv, mboundView3 shows blueToothTimeTv and mboundView4
     * shows blockTimeTv as right-hand text; executeBindings sets their visibility rules.
     */
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView2;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView3;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback302;
    /**
     * Each listener keeps the source id it was built with, from mCallback298 with id 1 up to
     * mCallback302 with id 5, and that id picks the branch in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback300;
    @NonNull
    private final android.view.View.OnClickListener mCallback299;
    @NonNull
    private final android.view.View.OnClickListener mCallback301;
    @NonNull
    private final android.view.View.OnClickListener mCallback298;

    /**
     * mapBindings walks the inflated tree and collects the six tagged views into an array indexed
     * 0 to 5, which the private constructor then unpacks.
     */
    public ActivityDeviceBlueToothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBlueToothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observation slots, matching ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration; bindings[1] becomes the base class field model1Rl.
        super(bindingComponent, root, 5
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            );
        // The tags were only needed by mapBindings to find these views, so each is cleared once
        // its view is captured.
        this.model1Rl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root so the root view can be mapped back to this binding.
        setRootTag(root);
        // listeners
        mCallback302 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback300 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback299 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback301 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback298 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Starts with the invalidate-all flag, so the first executeBindings pass fills every view
        // and attaches the click listeners.
        invalidateAll();
    }

    /**
     * The flags are replaced, not ORed: 0x80 alone is enough, because every mask in
     * executeBindings contains 0x80 except 0x20800, whose bits the first block sets itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, that is between a setter or LiveData change and the next
     * executeBindings; this binding has no child bindings to consult.
     */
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
     * Dispatches by BR id and returns false for ids this layout does not declare; an object of the
     * wrong type for vm or click fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceBlueToothViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceBlueToothActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 5 (0x20) is in every read mask, so the next pass re-reads and re-registers all five
     * LiveData fields from the new model, or drops them when Vm is null.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceBlueToothViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Flag 6 (0x40) is in none of the masks executeBindings tests, so a new handler changes no
     * view; it still takes effect because _internalCallbackOnClick reads mClick on each click.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceBlueToothActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, from 0 for blockTimeTv to 4
     * for blueToothTimeTv; returning true tells the base class a rebind is needed, and unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeVmBlockTimeTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVmHasBluetoothDistance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeVmBluetoothSwitchField((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeVmBlueToothDistanceTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeVmBlueToothTimeTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its slot's flag only for BR._all, the id a LiveData update
     * arrives with; any other field id is ignored.
     */
    private boolean onChangeVmBlockTimeTv(androidx.lifecycle.MutableLiveData<java.lang.String> VmBlockTimeTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasBluetoothDistance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasBluetoothDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBluetoothSwitchField(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBluetoothSwitchField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlueToothDistanceTv(androidx.lifecycle.MutableLiveData<java.lang.String> VmBlueToothDistanceTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlueToothTimeTv(androidx.lifecycle.MutableLiveData<java.lang.String> VmBlueToothTimeTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * mDirtyFlags is copied and zeroed under the lock, so a change arriving mid-pass sets fresh
     * bits and schedules another pass instead of being lost. Bits above 0x80 are set only on the
     * local copy, to record which way a condition went.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBlockTimeTvGetValue = null;
        int vmIndoorShieldBluetoothTime = 0;
        java.lang.String vmBlueToothTimeTvGetValue = null;
        java.lang.String vmBlueToothDistanceTvGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasBluetoothDistance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBluetoothSwitchField = null;
        boolean vmHasBluetoothDistanceGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBlueToothDistanceTv = null;
        com.jaldezo.module_device.ui.activity.DeviceBlueToothActivity.ViewClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBlockTimeTv = null;
        java.lang.Boolean vmBluetoothSwitchFieldGetValue1 = null;
        java.lang.Boolean vmHasBluetoothDistanceGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBlueToothTimeTv = null;
        com.jaldezo.module_device.model.DeviceBlueToothViewModel vm = mVm;
        boolean vmBluetoothSwitchFieldGetValue = false;
        boolean vmIndoorShieldBluetoothTime2 = false;
        int vmBluetoothSwitchFieldVisibility = 0;
        android.graphics.drawable.Drawable vmBluetoothSwitchFieldDrawable = null;
        boolean distanceAndSwitchOn = false;
        int distanceAndSwitchOnVisibility = 0;
        boolean indoorTimeAndSwitchOn = false;
        int indoorTimeAndSwitchOnVisibility = 0;

        // 0xbf is every input flag except click (0x40), so a click-only change skips all reads.
        // Each inner mask is 0x80 | 0x20 plus the flags its values depend on; for example 0xa1
        // adds blockTimeTv.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    // read vm.blockTimeTv
                    vmBlockTimeTv = vm.getBlockTimeTv();
                }
                // Points slot 0 at the current LiveData and replaces any earlier one; with a null
                // vm the slot is cleared and the text becomes null.
                updateLiveDataRegistration(0, vmBlockTimeTv);

                if (vmBlockTimeTv != null) {
                    // read vm.blockTimeTv.getValue()
                    vmBlockTimeTvGetValue = vmBlockTimeTv.getValue();
                }
            }
            // The mask also contains the switch flag 0x4 because distanceAndSwitchOn below needs
            // both values; safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0xa6L) != 0) {
                if (vm != null) {
                    // read vm.hasBluetoothDistance
                    vmHasBluetoothDistance = vm.getHasBluetoothDistance();
                }
                updateLiveDataRegistration(1, vmHasBluetoothDistance);

                if (vmHasBluetoothDistance != null) {
                    // read vm.hasBluetoothDistance.getValue()
                    vmHasBluetoothDistanceGetValue1 = vmHasBluetoothDistance.getValue();
                }

                // read ViewDataBinding.safeUnbox(vm.hasBluetoothDistance.getValue())
                vmHasBluetoothDistanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasBluetoothDistanceGetValue1);
                // 0x800 records a true hasBluetoothDistance, which makes the 0x20800 block below
                // fetch the switch value.
                if (vmHasBluetoothDistanceGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // indoorShieldBluetoothTime is a plain int, not registered LiveData, so it is re-read
            // only when vm, the switch or invalidateAll triggers this block.
            if ((dirtyFlags & 0xa4L) != 0) {
                if (vm != null) {
                    // read vm.bluetoothSwitchField
                    vmBluetoothSwitchField = vm.getBluetoothSwitchField();
                    // read vm.indoorShieldBluetoothTime
                    vmIndoorShieldBluetoothTime = vm.getIndoorShieldBluetoothTime();
                }
                updateLiveDataRegistration(2, vmBluetoothSwitchField);

                if (vmBluetoothSwitchField != null) {
                    // read vm.bluetoothSwitchField.getValue()
                    vmBluetoothSwitchFieldGetValue1 = vmBluetoothSwitchField.getValue();
                }

                // read (vm.indoorShieldBluetoothTime) > (0)
                vmIndoorShieldBluetoothTime2 = ((vmIndoorShieldBluetoothTime) > (0));
                // 0x20000 records a positive indoor time: 30 sets it, while 0 or a negative value
                // sets 0x10000 instead.
                if (vmIndoorShieldBluetoothTime2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read ViewDataBinding.safeUnbox(vm.bluetoothSwitchField.getValue())
                vmBluetoothSwitchFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBluetoothSwitchFieldGetValue1);
                // The switch value sets the open-space row to VISIBLE or GONE and picks switch_on
                // or switch_off for model1Rl, loaded with model1Rl's context.
                if (vmBluetoothSwitchFieldGetValue) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                // read ViewDataBinding.safeUnbox(vm.bluetoothSwitchField.getValue()) ? View.VISIBLE : View.GONE
                vmBluetoothSwitchFieldVisibility = ((vmBluetoothSwitchFieldGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppCompatResources.getDrawable(R.id.model_1_rl.getContext(), ViewDataBinding.safeUnbox(vm.bluetoothSwitchField.getValue()) ? R.drawable.switch_on : R.drawable.switch_off)
                vmBluetoothSwitchFieldDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(model1Rl.getContext(), vmBluetoothSwitchFieldGetValue ? com.jaldezo.module_device.R.drawable.switch_on : com.jaldezo.module_device.R.drawable.switch_off);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (vm != null) {
                    // read vm.blueToothDistanceTv
                    vmBlueToothDistanceTv = vm.getBlueToothDistanceTv();
                }
                updateLiveDataRegistration(3, vmBlueToothDistanceTv);

                if (vmBlueToothDistanceTv != null) {
                    // read vm.blueToothDistanceTv.getValue()
                    vmBlueToothDistanceTvGetValue = vmBlueToothDistanceTv.getValue();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (vm != null) {
                    // read vm.blueToothTimeTv
                    vmBlueToothTimeTv = vm.getBlueToothTimeTv();
                }
                updateLiveDataRegistration(4, vmBlueToothTimeTv);

                if (vmBlueToothTimeTv != null) {
                    // read vm.blueToothTimeTv.getValue()
                    vmBlueToothTimeTvGetValue = vmBlueToothTimeTv.getValue();
                }
            }
        }
        // Fetches the switch value when a ternary below needs it but the 0xa4 block may not have
        // run. Example: only hasBluetoothDistance changed, to true, so dirty is 0x2; the 0xa4
        // block is skipped, 0x800 is set, and this block reads the switch so distanceAndSwitchOn
        // gets the real value instead of the default false.
        if ((dirtyFlags & 0x20800L) != 0) {
            if (vm != null) {
                // read vm.bluetoothSwitchField
                vmBluetoothSwitchField = vm.getBluetoothSwitchField();
            }
            updateLiveDataRegistration(2, vmBluetoothSwitchField);

            if (vmBluetoothSwitchField != null) {
                // read vm.bluetoothSwitchField.getValue()
                vmBluetoothSwitchFieldGetValue1 = vmBluetoothSwitchField.getValue();
            }

            // read ViewDataBinding.safeUnbox(vm.bluetoothSwitchField.getValue())
            vmBluetoothSwitchFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBluetoothSwitchFieldGetValue1);
            if ((dirtyFlags & 0xa4L) != 0) {
                if (vmBluetoothSwitchFieldGetValue) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // The distance row shows only when hasBluetoothDistance and the switch are both true; true
        // and false gives GONE.
        if ((dirtyFlags & 0xa6L) != 0) {
            // read ViewDataBinding.safeUnbox(vm.hasBluetoothDistance.getValue()) ? ViewDataBinding.safeUnbox(vm.bluetoothSwitchField.getValue()) : false
            distanceAndSwitchOn = ((vmHasBluetoothDistanceGetValue) ? (vmBluetoothSwitchFieldGetValue) : (false));
            if (distanceAndSwitchOn) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            distanceAndSwitchOnVisibility = ((distanceAndSwitchOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Indoor time 0 with the switch on gives false, so mboundView4 is GONE and mboundView3
        // hides its bottom line.
        if ((dirtyFlags & 0xa4L) != 0) {
            // read (vm.indoorShieldBluetoothTime) > (0) ? ViewDataBinding.safeUnbox(vm.bluetoothSwitchField.getValue()) : false
            indoorTimeAndSwitchOn = ((vmIndoorShieldBluetoothTime2) ? (vmBluetoothSwitchFieldGetValue) : (false));
            if (indoorTimeAndSwitchOn) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            indoorTimeAndSwitchOnVisibility = ((indoorTimeAndSwitchOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xa6L) != 0) {
            this.mboundView2.setVisibility(distanceAndSwitchOnVisibility);
        }
        // Listeners are attached only on an invalidate-all pass; the constructor guarantees one,
        // and the listener objects never change afterwards.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView2.setOnClickListener(mCallback299);
            this.mboundView3.setOnClickListener(mCallback300);
            this.mboundView4.setOnClickListener(mCallback301);
            this.mboundView5.setOnClickListener(mCallback302);
            this.model1Rl.setOnClickListener(mCallback298);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // setRightText receives null when vm is null, the LiveData is null or the LiveData
            // holds no value.
            this.mboundView2.setRightText(vmBlueToothDistanceTvGetValue);
        }
        // model1Rl's right image and bottom line follow the switch directly.
        if ((dirtyFlags & 0xa4L) != 0) {
            this.mboundView3.setVisibility(vmBluetoothSwitchFieldVisibility);
            this.mboundView3.setBottomViewVisible(indoorTimeAndSwitchOn);
            this.mboundView4.setVisibility(indoorTimeAndSwitchOnVisibility);
            this.model1Rl.setRightImage(vmBluetoothSwitchFieldDrawable);
            this.model1Rl.setBottomViewVisible(vmBluetoothSwitchFieldGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.mboundView3.setRightText(vmBlueToothTimeTvGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView4.setRightText(vmBlockTimeTvGetValue);
        }
    }
    /**
     * sourceId is the id each OnClickListener was built with: 1 for model1Rl to model_1, 2 for
     * mboundView2 to blueToothDistanceClick, 3 for mboundView3 to bluetoothOpenSpacClick, 4 for
     * mboundView4 to indoorShieldBluetoothTimeClick, 5 for mboundView5 to save. mClick is copied
     * to a local once, so a concurrent setClick cannot null it between the check and the call; a
     * null handler drops the click.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DeviceBlueToothActivity.ViewClick click = mClick;



        switch(sourceId) {
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.save();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.bluetoothOpenSpacClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.blueToothDistanceClick();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.indoorShieldBluetoothTimeClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.model_1();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.blockTimeTv
        flag 1 (0x2L): vm.hasBluetoothDistance
        flag 2 (0x4L): vm.bluetoothSwitchField
        flag 3 (0x8L): vm.blueToothDistanceTv
        flag 4 (0x10L): vm.blueToothTimeTv
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
