/*
 * Drives the camera panel's views from a bit mask of changed inputs, re-reading only the
 * view-model values those bits cover on each binding pass. Setting vm, doorBell or click, or a
 * change in one of three observable fields of the view model, sets a bit and requests a rebind.
 * executeBindings then takes and clears the mask under the object lock and pushes text, visibility
 * and click listeners onto the views. All six click listeners funnel into _internalCallbackOnClick
 * with a source id, and that method reads the current click or doorBell handler at the moment of
 * the tap.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

public class ActivityDeviceWjaCameraPanelBindingImpl extends ActivityDeviceWjaCameraPanelBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes stays null; sViewsWithIds maps view ids to slots
     * 10–20 of the bindings array, while slots 0–9 hold views located through their layout tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_play_view, 10);
        sViewsWithIds.put(R.id.camera_menu_cl, 11);
        sViewsWithIds.put(R.id.open_lock_iv, 12);
        sViewsWithIds.put(R.id.talk_2_iv, 13);
        sViewsWithIds.put(R.id.talk_2_tv, 14);
        sViewsWithIds.put(R.id.volume_switch_iv, 15);
        sViewsWithIds.put(R.id.tvMute, 16);
        sViewsWithIds.put(R.id.answer_preview_cl, 17);
        sViewsWithIds.put(R.id.doorbell_iv, 18);
        sViewsWithIds.put(R.id.answer_view, 19);
        sViewsWithIds.put(R.id.title, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView6, mboundView8 and mboundView9 are not exposed by the base class, so this class
     * keeps its own references for executeBindings to use.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback566;
    /**
     * The numbers in these field names do not match the source ids given in the constructor:
     * mCallback566 has id 1, mCallback567 has id 2, mCallback568 has id 3, mCallback569 has id 4,
     * mCallback570 has id 5 and mCallback571 has id 6.
     */
    private final View.OnClickListener mCallback568;
    private final View.OnClickListener mCallback570;
    private final View.OnClickListener mCallback567;
    private final View.OnClickListener mCallback569;
    private final View.OnClickListener mCallback571;

    /**
     * Allocates 21 slots, one for each indexed view (0–20), and fills them from the root's view
     * tree before the private constructor casts them.
     */
    public ActivityDeviceWjaCameraPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceWjaCameraPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching cases 0–2 of onFieldChange and
        // the updateRegistration slots in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.jaldezo.module_device.widget.WJAVideoView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            );
        // Slots 0–9 were located through their tags during mapBindings, and each tag is cleared
        // here once the reference is held.
        this.closeLl.setTag(null);
        this.familyName.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.muteLl.setTag(null);
        this.openLockLl.setTag(null);
        this.speakLl.setTag(null);
        this.videoContainerRl.setTag(null);
        this.videoLoadingCl.setTag(null);
        // Tags the root with this binding so a later lookup from the root view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback566 = new OnClickListener(this, 1);
        mCallback568 = new OnClickListener(this, 3);
        mCallback570 = new OnClickListener(this, 5);
        mCallback567 = new OnClickListener(this, 2);
        mCallback569 = new OnClickListener(this, 4);
        mCallback571 = new OnClickListener(this, 6);
        // Replaces the all-ones initial mask with just 0x80, which every mask in executeBindings
        // includes, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the other pending bits, and nothing is lost
                // because each check in executeBindings that those bits could pass also includes
                // 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is under the same lock the setters use, so it sees bits set from other
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id that matches none of the four variables leaves the binding
        // untouched and returns false. An object of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceWJACameraPanelViewModel) variable);
        }
        else if (BR.doorBell == variableId) {
            setDoorBell((com.jaldezo.module_device.ui.activity.DeviceWJACameraPanelActivity.CallDoorbell) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceWJACameraPanelActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceWJACameraPanelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x89, 0x8a and 0x8c masks, so a new vm makes the next pass
            // re-read the loading state, family name and loading text together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setDoorBell(@Nullable com.jaldezo.module_device.ui.activity.DeviceWJACameraPanelActivity.CallDoorbell DoorBell) {
        this.mDoorBell = DoorBell;
        synchronized(this) {
            // Bit 0x10 is in none of the masks checked in executeBindings; a new doorBell still
            // takes effect because _internalCallbackOnClick reads mDoorBell at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.doorBell);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference, with no dirty bit, notification or rebind, so setting it
        // changes nothing on screen.
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceWJACameraPanelActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Like 0x10, bit 0x40 triggers no view update; a new handler is picked up on the next
            // tap.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is isShowLoading, 1 is
        // familyName and 2 is showLoadingText. Returning true tells the base class to schedule a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmFamilyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowLoadingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowLoading(androidx.databinding.ObservableBoolean VmIsShowLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFamilyName(androidx.databinding.ObservableField<java.lang.String> VmFamilyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoadingText(androidx.databinding.ObservableField<java.lang.String> VmShowLoadingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a change that arrives while the
        // bindings run sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.DeviceWJACameraPanelViewModel vm = mVm;
        boolean vmIsShowLoadingGet = false;
        boolean vmIsShowLoadingGetNot = false;
        int vmIsShowLoadingViewVISIBLEViewGONE = 0;
        int vmIsShowLoadingGetNotViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmShowLoadingText = null;
        java.lang.String vmShowLoadingTextGet = null;
        androidx.databinding.ObservableBoolean vmIsShowLoading = null;
        java.lang.String vmFamilyName = null;
        androidx.databinding.ObservableField<java.lang.String> vmFamilyName1 = null;
        com.jaldezo.module_device.ui.activity.DeviceWJACameraPanelActivity.CallDoorbell doorBell = mDoorBell;
        com.jaldezo.module_device.ui.activity.DeviceWJACameraPanelActivity.ViewClick click = mClick;

        // 0x8f is the union of the three read masks below. For example, when only familyName
        // changed the mask is 0x2: 0x2 & 0x89 is zero so visibility is left alone, 0x2 & 0x8a is
        // nonzero so the name is re-read, and 0x2 & 0x8c is zero.
        if ((dirtyFlags & 0x8fL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {
                    if (vm != null) {
                        // read vm.isShowLoading
                        vmIsShowLoading = vm.isShowLoading();
                    }
                    // Runs even when vm is null; a null field drops the old observer in slot 0,
                    // and a non-null one is observed so that its changes reach
                    // onChangeVmIsShowLoading.
                    updateRegistration(0, vmIsShowLoading);


                    // A null vm or field leaves the flag false, which hides the loading frame and
                    // shows the control rows.
                    if (vmIsShowLoading != null) {
                        // read vm.isShowLoading.get()
                        vmIsShowLoadingGet = vmIsShowLoading.get();
                    }
                // Bits 0x100–0x800 are set only on the local copy to record which branch was
                // taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0x89L) != 0) {
                    if(vmIsShowLoadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !vm.isShowLoading.get()
                    vmIsShowLoadingGetNot = !vmIsShowLoadingGet;
                // True gives VISIBLE for the loading frame and GONE for the control rows, and
                // false swaps them.
                vmIsShowLoadingViewVISIBLEViewGONE = (vmIsShowLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                if((dirtyFlags & 0x89L) != 0) {
                    if(vmIsShowLoadingGetNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                vmIsShowLoadingGetNotViewVISIBLEViewGONE = (vmIsShowLoadingGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x8aL) != 0) {


                    if (vm != null) {
                        // read vm.familyName
                        vmFamilyName1 = vm.getFamilyName();
                    }
                    // Slot 1 ties later familyName changes to onChangeVmFamilyName, which sets bit
                    // 0x2.
                    updateRegistration(1, vmFamilyName1);


                    if (vmFamilyName1 != null) {
                        // read vm.familyName.get()
                        vmFamilyName = vmFamilyName1.get();
                    }
            }
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (vm != null) {
                        // read vm.showLoadingText
                        vmShowLoadingText = vm.getShowLoadingText();
                    }
                    // Slot 2 ties later showLoadingText changes to onChangeVmShowLoadingText,
                    // which sets bit 0x4.
                    updateRegistration(2, vmShowLoadingText);


                    if (vmShowLoadingText != null) {
                        // read vm.showLoadingText.get()
                        vmShowLoadingTextGet = vmShowLoadingText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyName, vmFamilyName);
        }
        // Listeners are attached only on a full refresh, and they need no reattaching when a
        // handler changes because each one looks up the current handler on every tap.
        if ((dirtyFlags & 0x80L) != 0) {

            this.closeLl.setOnClickListener(mCallback568);
            this.mboundView8.setOnClickListener(mCallback570);
            this.mboundView9.setOnClickListener(mCallback571);
            this.muteLl.setOnClickListener(mCallback567);
            this.openLockLl.setOnClickListener(mCallback566);
            this.videoLoadingCl.setOnClickListener(mCallback569);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmShowLoadingTextGet);
        }
        // The mute, lock and speak rows share one value and the loading frame takes the opposite,
        // so exactly one of the two groups is visible.
        if ((dirtyFlags & 0x89L) != 0) {

            this.muteLl.setVisibility(vmIsShowLoadingGetNotViewVISIBLEViewGONE);
            this.openLockLl.setVisibility(vmIsShowLoadingGetNotViewVISIBLEViewGONE);
            this.speakLl.setVisibility(vmIsShowLoadingGetNotViewVISIBLEViewGONE);
            this.videoLoadingCl.setVisibility(vmIsShowLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // doorBell
        com.jaldezo.module_device.ui.activity.DeviceWJACameraPanelActivity.CallDoorbell doorBell = mDoorBell;
        // click
        com.jaldezo.module_device.ui.activity.DeviceWJACameraPanelActivity.ViewClick click = mClick;
        // doorBell == null
        boolean doorBellJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor: 1 openLockLl, 2 muteLl, 3
        // closeLl, 4 videoLoadingCl, 5 mboundView8, 6 mboundView9. Ids 1–4 go to click and 5–6 go
        // to doorBell. A null handler makes the tap do nothing, and an id outside 1–6 is ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openLockClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.muteClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.closeCameraPanel();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.loadingClick();
                }
                break;
            }
            case 5: {
                // doorBell == null
                doorBellJavaLangObjectNull = (doorBell) == (null);
                if (!doorBellJavaLangObjectNull) {





                    doorBell.hangUpClick();
                }
                break;
            }
            case 6: {
                // doorBell == null
                doorBellJavaLangObjectNull = (doorBell) == (null);
                if (!doorBellJavaLangObjectNull) {





                    doorBell.answerCallClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
