/*
 * Implements the loitering detection binding: it locates the layout's views, observes three
 * boolean LiveData on the view model, and turns their values into visibility, switch images and
 * click listeners. All pending work sits in one bit set, mDirtyFlags, guarded by synchronizing on
 * the binding. Setters and LiveData callbacks OR bits into it, and executeBindings takes and
 * clears the set, then refreshes only the views whose source bits are present. Taps on the two
 * switch rows come back through _internalCallbackOnClick with a source id and go to the current
 * click handler.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the callback Listener so the two OnClickListener instances can route taps back here
 * by source id.
 */
public class ActivityLoiteringDetectionBindingImpl extends ActivityLoiteringDetectionBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 6 to 14 of the bindings array; slots 0 to 5 are the root and
     * the views with bound expressions, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.detection_10s, 7);
        sViewsWithIds.put(R.id.detection_20s, 8);
        sViewsWithIds.put(R.id.detection_adjust, 9);
        sViewsWithIds.put(R.id.start_tv, 10);
        sViewsWithIds.put(R.id.con_bar, 11);
        sViewsWithIds.put(R.id.end_tv, 12);
        sViewsWithIds.put(R.id.con_value_tv, 13);
        sViewsWithIds.put(R.id.notes_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView1;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Bits of pending work: 0x1 isOpen changed, 0x2 showPro changed, 0x4 isJpushOpen changed, 0x8
     * vm set, 0x10 click set, 0x20 full refresh. The constructor's invalidateAll replaces the
     * starting value of all ones with 0x20.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    /**
     * mCallback231 carries source id 2 and goes on mboundView2; mCallback230 carries id 1 and goes
     * on mboundView1. Both are built once and reused.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback230;

    /**
     * Gathers the layout's 15 views into an array indexed as in sViewsWithIds and hands it to the
     * private constructor.
     */
    public ActivityLoiteringDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoiteringDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields, matching ids 0 to 2 used with
        // updateLiveDataRegistration; each cast slot must match its view's index.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[6]
            );
        // detectionGroup is slot 4; it and the private mboundView fields are the views with bound
        // expressions, so their tags are cleared.
        this.detectionGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback231 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback230 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; 0x20 is part of every mask tested in executeBindings, so
        // all views and both listeners get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already triggers every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x10 from setClick, though no branch of
            // executeBindings tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare, so callers can
     * set variables generically.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DetectionViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DetectionActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x8 is in the isOpen, showPro and isJpushOpen masks, so the next pass re-reads and
     * re-registers all three LiveData of the new model. With a null vm, safeUnbox turns each into
     * false.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.DetectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives no view; the click listeners read mClick at tap time, so a new handler
     * applies from the next tap on.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DetectionActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration: 0 isOpen, 1 showPro, 2
     * isJpushOpen. Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowPro((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsJpushOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOpen, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id is ignored and
        // returns false. The other two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPro(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowPro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsJpushOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsJpushOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on rebind and reads each LiveData only when its mask matches. Example: a new isOpen
     * value sets 0x1; 0x1 & 0x29 is non-zero, while 0x2a and 0x2c miss. So only detectionGroup,
     * mboundView1's image and the visibility of mboundView2 and mboundView3 change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOpen = null;
        com.jaldezo.module_device.model.DetectionViewModel vm = mVm;
        android.graphics.drawable.Drawable vmIsJpushOpenBooleanViewAndroidDrawableSwitchOnViewAndroidDrawableSwitchOff = null;
        android.graphics.drawable.Drawable vmIsOpenBooleanViewAndroidDrawableSwitchOnViewAndroidDrawableSwitchOff = null;
        int vmShowProBooleanViewVisibleViewGone = 0;
        java.lang.Boolean vmIsOpenGetValue = null;
        int vmIsOpenBooleanViewVisibleViewGone = 0;
        com.jaldezo.module_device.ui.activity.DetectionActivity.ViewClick click = mClick;
        boolean vmIsJpushOpenGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowPro = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsJpushOpen = null;
        boolean vmShowProGetValue = false;
        boolean vmIsOpenGetValueBooleanViewGone = false;

        // 0x2f is the union of the three read masks (0x29, 0x2a, 0x2c), so a pass with only 0x10
        // set reads nothing.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    // read vm.isOpen
                    vmIsOpen = ((vm != null) ? vm.isOpen() : null);
                    // Re-registering on every read keeps id 0 observing whichever LiveData the
                    // current vm returns; a null vm passes null here.
                    updateLiveDataRegistration(0, vmIsOpen);


                    // read vm.isOpen.getValue()
                    vmIsOpenGetValue = (vmIsOpen != null) ? vmIsOpen.getValue() : null;
                    // safeUnbox turns a null vm, LiveData or value into false, which selects
                    // switch_off and View.GONE.
                    vmIsOpenGetValueBooleanViewGone = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOpenGetValue);
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmIsOpenGetValueBooleanViewGone) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.isOpen.getValue() ? @drawable/switch_on : @drawable/switch_off
                    vmIsOpenBooleanViewAndroidDrawableSwitchOnViewAndroidDrawableSwitchOff = ((vmIsOpenGetValueBooleanViewGone) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.switch_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.switch_off)));
                    // read vm.isOpen.getValue() ? View.VISIBLE : View.GONE
                    vmIsOpenBooleanViewVisibleViewGone = ((vmIsOpenGetValueBooleanViewGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showPro feeds only mboundView5's visibility.
            if ((dirtyFlags & 0x2aL) != 0) {


                    // read vm.showPro
                    vmShowPro = ((vm != null) ? vm.getShowPro() : null);
                    updateLiveDataRegistration(1, vmShowPro);


                    // read vm.showPro.getValue()
                    vmShowProGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmShowPro != null) ? vmShowPro.getValue() : null);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmShowProGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read vm.showPro.getValue() ? View.VISIBLE : View.GONE
                    vmShowProBooleanViewVisibleViewGone = ((vmShowProGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    // read vm.isJpushOpen
                    vmIsJpushOpen = ((vm != null) ? vm.isJpushOpen() : null);
                    updateLiveDataRegistration(2, vmIsJpushOpen);


                    // read vm.isJpushOpen.getValue()
                    vmIsJpushOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmIsJpushOpen != null) ? vmIsJpushOpen.getValue() : null);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmIsJpushOpenGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.isJpushOpen.getValue() ? @drawable/switch_on : @drawable/switch_off
                    vmIsJpushOpenBooleanViewAndroidDrawableSwitchOnViewAndroidDrawableSwitchOff = ((vmIsJpushOpenGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.switch_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.switch_off)));
            }
        }
        // isJpushOpen sets only the push row's switch image; that row's visibility follows isOpen
        // below.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView2.setRightImage(vmIsJpushOpenBooleanViewAndroidDrawableSwitchOnViewAndroidDrawableSwitchOff);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The single isOpen value shows or hides the radio group, the push row and mboundView3
            // together, and picks mboundView1's switch image.
            this.detectionGroup.setVisibility(vmIsOpenBooleanViewVisibleViewGone);
            this.mboundView1.setRightImage(vmIsOpenBooleanViewAndroidDrawableSwitchOnViewAndroidDrawableSwitchOff);
            this.mboundView2.setVisibility(vmIsOpenBooleanViewVisibleViewGone);
            this.mboundView3.setVisibility(vmIsOpenBooleanViewVisibleViewGone);
        }
        // Listeners are attached only on a full refresh; they read no model data, so later passes
        // leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback230);
            this.mboundView2.setOnClickListener(mCallback231);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView5.setVisibility(vmShowProBooleanViewVisibleViewGone);
        }
    }
    /**
     * sourceId is the id the listener was built with: 1 (on mboundView1) calls openOrClose, 2 (on
     * mboundView2) calls jpushClose. Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DetectionActivity.ViewClick click = mClick;



        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.openOrClose()

                    click.openOrClose();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.jpushClose()

                    click.jpushClose();
                }
                break;
            }
        }
    }
}
