/*
 * Binds the smart door live-view layout: it maps the inflated views into typed fields, hosts one
 * included door-status layout as a child binding, and routes seven click sources to the ViewClick
 * handler held in mClick. The bitmask in mDirtyFlags records what must be rebound. setClick and
 * the include's change events set bits in it, and executeBindings snapshots and clears the bits
 * before doing any work. Click listeners are attached on a full invalidation and look up mClick
 * only when a click arrives, so setClick can swap the handler later without reattaching them.
 * Invalidation, the pending-work check, the lifecycle owner and execution are all passed on to the
 * include so it stays in step with this binding.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ActivityDeviceMainSmartDoorPlLiveBindingImpl extends ActivityDeviceMainSmartDoorPlLiveBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots match the count passed to mapBindings. Slot 0, the root, holds one include
        // whose binding is stored at index 8 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"device_new_common_lock_door_status"},
            new int[] {8},
            new int[] {R.layout.device_new_common_lock_door_status});
        // Views that carry an id but no binding expression get fixed indices 9 to 19, after the
        // tagged views at 1 to 7 and the include at 8. The constructor casts bindings[i] by these
        // same indices, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flSxysPlayer, 9);
        sViewsWithIds.put(R.id.playView, 10);
        sViewsWithIds.put(R.id.function_rl, 11);
        sViewsWithIds.put(R.id.function_ll, 12);
        sViewsWithIds.put(R.id.talk_2_rl, 13);
        sViewsWithIds.put(R.id.talk_animation, 14);
        sViewsWithIds.put(R.id.talk_2_back_iv, 15);
        sViewsWithIds.put(R.id.clTalkBack, 16);
        sViewsWithIds.put(R.id.ivBoLang, 17);
        sViewsWithIds.put(R.id.ivhang_up, 18);
        sViewsWithIds.put(R.id.ivOriginalSound, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeviceMainSmartDoorPlLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 20-entry array that the private
        // constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceMainSmartDoorPlLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its only slot, 0, is the door-status
        // include, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (com.jaldezo.module_device.databinding.DeviceNewCommonLockDoorStatusBinding) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.melrinex.dev.SxysPlayer) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags set on these views for mapBindings are cleared once the views have been resolved
        // into fields.
        this.iVswitchFullScreen.setTag(null);
        this.ivSwitchCamera.setTag(null);
        this.ivVoicedSilence.setTag(null);
        // Registers the include as a child binding, so its rebinds are driven from this one.
        setContainedBinding(this.lookStatusInclude);
        this.manTalkIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.robotTalkIv.setTag(null);
        this.talkIv.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 3);
        // Each listener carries a source id from 1 to 7 that _internalCallbackOnClick switches on.
        // The field suffix does not match the id: mCallback126 has id 1 and is given to
        // toolbarBack.
        mCallback126 = new OnClickListener(this, 1);
        mCallback132 = new OnClickListener(this, 7);
        mCallback130 = new OnClickListener(this, 5);
        mCallback129 = new OnClickListener(this, 4);
        mCallback127 = new OnClickListener(this, 2);
        mCallback131 = new OnClickListener(this, 6);
        // Sets the full-pass bit, so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests in this class, and it means "attach
                // all click listeners". Assigning the value instead of OR-ing it drops any other
                // bits, because a full pass covers them.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, because its own bindings are not driven by this
        // object's bits.
        lookStatusInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the include reports pending work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lookStatusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare fall through to false, which tells the caller the
        // variable was not taken.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceMainSmartDoorPlLiveViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceMainSmartDoorPlLiveViewModel Vm) {
        // Only stores the view model. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 marks the handler change. The listeners already read mClick at click time, so
            // the new handler takes effect without rewiring them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that observables inside the include follow the same lifecycle.
        lookStatusInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the door-status include, matching the count of 1 given to the
        // superclass. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLookStatusInclude((com.jaldezo.module_device.databinding.DeviceNewCommonLockDoorStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLookStatusInclude(com.jaldezo.module_device.databinding.DeviceNewCommonLockDoorStatusBinding LookStatusInclude, int fieldId) {
        // Only a whole-object change of the include (BR._all) sets bit 0x1 and returns true to ask
        // for a rebind. Any other field id returns false.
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
        // The flags are copied and cleared under the lock. A setter that runs during binding then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.iVswitchFullScreen.setOnClickListener(mCallback129);
            // Listeners are attached only when 0x8 is set, for example after invalidateAll. A
            // later setClick sets 0x4, which skips this block, yet the click still reaches the new
            // handler because each listener reads mClick when clicked.
            this.ivSwitchCamera.setOnClickListener(mCallback127);
            this.ivVoicedSilence.setOnClickListener(mCallback128);
            this.manTalkIv.setOnClickListener(mCallback130);
            this.robotTalkIv.setOnClickListener(mCallback132);
            this.talkIv.setOnClickListener(mCallback131);
            this.toolbarBack.setOnClickListener(mCallback126);
        }
        // The include's pending bindings run after this layout's own, within the same pass.
        executeBindingsOn(lookStatusInclude);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to actions as follows. 1 (toolbarBack) calls cancelClick, 2 calls
        // switchCamera, 3 calls setVoicedOrSilence and 4 calls switchFullScreenClick. 5, 6 and 7
        // call changeSpeckClick with 1, 0 and 2, from manTalkIv, talkIv and robotTalkIv.
        switch(sourceId) {
            case 1: {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read once into a local, so the null check and the call see the same handler.
        // If no handler is set, the click is dropped.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.cancelClick();
        }
            break;
            }
            case 2: {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.switchCamera();
        }
            break;
            }
            case 3: {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.setVoicedOrSilence();
        }
            break;
            }
            case 4: {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.switchFullScreenClick();
        }
            break;
            }
            case 5: {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeSpeckClick(1);
        }
            break;
            }
            case 6: {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeSpeckClick(0);
        }
            break;
            }
            case 7: {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.changeSpeckClick(2);
        }
            break;
            }
        }
    }
}
