/*
 * Binds the doorbell push screen: it shows the view model's device name in a text view and routes
 * clicks on two layouts to the click handler's answer and hang-up methods. Setters store a
 * variable, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and pushes values into the views. The device-name LiveData is observed as local field
 * 0, so its changes come back through onFieldChange as bit 0x1. Listeners are attached on a full
 * invalidation, and each click reads whatever handler is current at that moment.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceDoorBellPushViewModel;
import com.jaldezo.module_device.ui.activity.DeviceDoorBellPushActivity;

public class ActivityDeviceDoorbellPushBindingImpl extends ActivityDeviceDoorbellPushBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. The number is each view's slot in the
        // bindings array filled by mapBindings, placed after slots 0-3, which hold the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_door_bell_animation, 4);
        sViewsWithIds.put(R.id.device_doorbell_content, 5);
        sViewsWithIds.put(R.id.answer_view, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback586;
    @Nullable
    private final android.view.View.OnClickListener mCallback587;

    public ActivityDeviceDoorbellPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0-3 for the tagged bound views and 4-6 for the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDoorbellPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is the deviceName LiveData at
        // index 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the binding tags by which mapBindings located these views.
        this.constraint.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback586 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback587 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8, which is the only bit that attaches the click listeners in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is inside mask 0xb, so it forces the device
                // name to be reread and also reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by the constructor, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id stores nothing and returns false.
        if (BR.doorBellPushViewModel == variableId) {
            setDoorBellPushViewModel((DeviceDoorBellPushViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((DeviceDoorBellPushActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoorBellPushViewModel(@Nullable DeviceDoorBellPushViewModel DoorBellPushViewModel) {
        this.mDoorBellPushViewModel = DoorBellPushViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so a new view model makes executeBindings reread
            // deviceName and move the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doorBellPushViewModel);
        super.requestRebind();
    }
    public void setClick(@Nullable DeviceDoorBellPushActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is outside both masks 0xb and 0x8, so a new handler triggers no view update.
            // The click stubs read mClick only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeDoorBellPushViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorBellPushViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> DoorBellPushViewModelDeviceName, int fieldId) {
        // Only a whole-object change (BR._all) marks the name dirty and returns true. Any other
        // field id returns false, and nothing is rebound.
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
            // Taking and zeroing the flags under the lock means bits set by a setter during this
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> doorBellPushViewModelDeviceName = null;
        java.lang.String doorBellPushViewModelDeviceNameGetValue = null;
        com.jaldezo.module_device.model.DeviceDoorBellPushViewModel doorBellPushViewModel = mDoorBellPushViewModel;
        com.jaldezo.module_device.ui.activity.DeviceDoorBellPushActivity.ViewClick click = mClick;

        // 0xb is 0x1, 0x2 and 0x8 combined: a name change, a new view model or a full
        // invalidation. Example: after setClick alone, dirtyFlags is 0x4, 0x4 & 0xb is 0, and this
        // block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (doorBellPushViewModel != null) {
                    // read doorBellPushViewModel.deviceName
                    doorBellPushViewModelDeviceName = doorBellPushViewModel.getDeviceName();
                }
                // Registration happens even when the value is null. Passing null drops the
                // observer on any LiveData held from an earlier pass.
                updateLiveDataRegistration(0, doorBellPushViewModelDeviceName);


                if (doorBellPushViewModelDeviceName != null) {
                    // read doorBellPushViewModel.deviceName.getValue()
                    doorBellPushViewModelDeviceNameGetValue = doorBellPushViewModelDeviceName.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // If the view model or its LiveData is null, or the LiveData holds no value, null is
            // passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, doorBellPushViewModelDeviceNameGetValue);
        }
        // Only bit 0x8 attaches the listeners. They carry callback ids rather than the handler, so
        // later setClick calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback586);
            this.mboundView3.setOnClickListener(mCallback587);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceDoorBellPushActivity.ViewClick click1 = mClick;
                // A null handler makes the click do nothing instead of throwing.
                clickJavaLangObjectNull = (click1) != (null);
                if (clickJavaLangObjectNull) {



                    click1.answerCallClick();
                }
                break;
            }
            case 2: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceDoorBellPushActivity.ViewClick click2 = mClick;
                clickJavaLangObjectNull = (click2) != (null);
                if (clickJavaLangObjectNull) {


                    click2.hangUpClickCommand();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doorBellPushViewModel.deviceName
        flag 1 (0x2L): doorBellPushViewModel
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
