/*
 * Binds the device main screen layout to a DeviceMain1ViewModel and a
 * DeviceMain1Activity.ViewClick handler. Setting vm or click, or a change in one of three observed
 * LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then updates only the views whose bits are set. The
 * voice message and sentinel cat eye rows become VISIBLE or GONE from two Boolean LiveData values,
 * and the toolbar title comes from a String LiveData. Fourteen click listeners, each carrying a
 * source id, call back into _internalCallbackOnClick, which forwards to whatever click handler is
 * set at click time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the callback Listener so every click listener built in the constructor can hand its
 * source id back to this binding.
 */
public class ActivityDeviceMain1BindingImpl extends ActivityDeviceMain1Binding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 16 to 29 of the 30-slot bindings array filled by
        // mapBindings. The constructor reads these slots and slots 0 to 15 by index, so any slot
        // change must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 16);
        sViewsWithIds.put(R.id.toolbar_top_iv, 17);
        sViewsWithIds.put(R.id.tvOpenModel, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.cloud_title, 20);
        sViewsWithIds.put(R.id.cloud_show, 21);
        sViewsWithIds.put(R.id.open_record_title, 22);
        sViewsWithIds.put(R.id.open_record_show, 23);
        sViewsWithIds.put(R.id.video_more_tv, 24);
        sViewsWithIds.put(R.id.sentinel_cat_eye_tv, 25);
        sViewsWithIds.put(R.id.device_doorbell_content, 26);
        sViewsWithIds.put(R.id.family_name, 27);
        sViewsWithIds.put(R.id.door_ic, 28);
        sViewsWithIds.put(R.id.answer_view, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed LinearLayouts from slots 14 and 15; they carry the listeners for sources 13 and 14.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    // listeners
    private final android.view.View.OnClickListener mCallback346;
    /**
     * Each listener holds a source id from 1 to 14 given in the constructor. The field suffix is
     * not that id: mCallback346 carries 8 and mCallback339 carries 1.
     */
    private final android.view.View.OnClickListener mCallback342;
    private final android.view.View.OnClickListener mCallback350;
    private final android.view.View.OnClickListener mCallback347;
    private final android.view.View.OnClickListener mCallback343;
    private final android.view.View.OnClickListener mCallback351;
    private final android.view.View.OnClickListener mCallback339;
    private final android.view.View.OnClickListener mCallback348;
    private final android.view.View.OnClickListener mCallback344;
    private final android.view.View.OnClickListener mCallback352;
    private final android.view.View.OnClickListener mCallback340;
    private final android.view.View.OnClickListener mCallback349;
    private final android.view.View.OnClickListener mCallback345;
    private final android.view.View.OnClickListener mCallback341;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the views of root into a 30-slot array, then passes it to the private constructor.
     */
    public ActivityDeviceMain1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceMain1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching LiveData slots 0 to 2, which executeBindings
        // registers and onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the tag on each view found by slot; root instead gets its tag from setRootTag
        // below.
        this.imgBatteryState.setTag(null);
        this.imgWifiState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.openRecordLayout.setTag(null);
        this.operationLayout.setTag(null);
        this.pwdTv.setTag(null);
        this.sentinelCatEyeRl.setTag(null);
        this.toolbar.setTag(null);
        this.tvOffLine.setTag(null);
        this.tvWeatherGuide.setTag(null);
        this.unlockTv.setTag(null);
        this.userTv.setTag(null);
        this.videoTv.setTag(null);
        this.voiceMessageRl.setTag(null);
        // Tags root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback346 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback342 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback350 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 12);
        mCallback347 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 9);
        mCallback343 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback351 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 13);
        mCallback339 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback348 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 10);
        mCallback344 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback352 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 14);
        mCallback340 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback349 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 11);
        mCallback345 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback341 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        // Marks the binding fully dirty so the first pass attaches all listeners and reads every
        // vm value.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 voice message LiveData, 0x2 sentinel cat eye LiveData, 0x4 title
     * LiveData, 0x8 vm, 0x20 click, 0x40 full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits. That is enough, because
                // 0x40 is part of every mask in executeBindings (0x4f, 0x49, 0x4a, 0x4c) and alone
                // gates listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set, reading under the same lock the setters and
     * executeBindings use.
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
     * Routes a BR variable id to its typed setter. An id this layout does not use returns false so
     * the caller can tell nothing was applied. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceMain1ViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass re-read all three LiveData values from the new view model and
     * move their registrations to its instances. The method then notifies observers of the vm
     * property and schedules a rebind.
     */
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceMain1ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the view; it sets no dirty bit and schedules no rebind.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x20 is in no mask tested by executeBindings. The listeners read mClick at click time,
     * so a new handler takes effect on the next click without reattaching anything.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 isShowVoiceMsg, 1
     * isShowSentinelCatEye, 2 titleText. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowVoiceMsg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsShowSentinelCatEye((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on a whole-object change (BR._all), setting bit 0x1; returning true marks the
     * change as needing a rebind.
     */
    private boolean onChangeVmIsShowVoiceMsg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowVoiceMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the voice message handler, but bit 0x2 drives sentinelCatEyeRl visibility.
     */
    private boolean onChangeVmIsShowSentinelCatEye(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowSentinelCatEye, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read titleText and reset the toolbar title.
     */
    private boolean onChangeVmTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the flags, so changes arriving during the pass set fresh bits and
     * cause another pass instead of being lost. Each mask combines a field bit with vm (0x8) and
     * full invalidation (0x40): 0x49 = 0x40|0x8|0x1 for voice message, 0x4a for cat eye, 0x4c for
     * title, and 0x4f for any of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock pairs with the setters and change handlers, which OR bits
            // under the same lock.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleTextGetValue = null;
        // vm is copied once so every read in this pass uses the same instance even if setVm runs
        // meanwhile.
        com.jaldezo.module_device.model.DeviceMain1ViewModel vm = mVm;
        int vmIsShowVoiceMsgViewVISIBLEViewGONE = 0;
        com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
        int vmIsShowSentinelCatEyeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowVoiceMsg = null;
        boolean vmIsShowVoiceMsgGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowSentinelCatEye = null;
        boolean vmIsShowSentinelCatEyeGetValue = false;

        // Example: after setVm alone, dirtyFlags is 0x8, so all three inner tests pass and every
        // LiveData is re-read, but the 0x40 test below fails and listeners stay as they are. After
        // a voice message update alone, dirtyFlags is 0x1 and only the 0x49 branches run.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    // With a null vm the LiveData stays null, registering null drops any earlier
                    // observer for slot 0, and the row ends GONE.
                    if (vm != null) {
                        // read vm.isShowVoiceMsg
                        vmIsShowVoiceMsg = vm.isShowVoiceMsg();
                    }
                    // Keeps slot 0 observing the current LiveData so its later updates reach
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, vmIsShowVoiceMsg);


                    // safeUnbox turns a null Boolean into false, so an unset value hides the row.
                    if (vmIsShowVoiceMsg != null) {
                        // read vm.isShowVoiceMsg.getValue()
                        vmIsShowVoiceMsgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowVoiceMsg.getValue());
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(vmIsShowVoiceMsgGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowVoiceMsg.getValue())
                    vmIsShowVoiceMsgViewVISIBLEViewGONE = ((vmIsShowVoiceMsgGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for isShowSentinelCatEye on slot 1.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.isShowSentinelCatEye
                        vmIsShowSentinelCatEye = vm.isShowSentinelCatEye();
                    }
                    updateLiveDataRegistration(1, vmIsShowSentinelCatEye);


                    if (vmIsShowSentinelCatEye != null) {
                        // read vm.isShowSentinelCatEye.getValue()
                        vmIsShowSentinelCatEyeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowSentinelCatEye.getValue());
                    }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(vmIsShowSentinelCatEyeGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowSentinelCatEye.getValue())
                    vmIsShowSentinelCatEyeViewVISIBLEViewGONE = ((vmIsShowSentinelCatEyeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // titleText uses slot 2; a null vm, LiveData or value leaves the title null.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.titleText
                        vmTitleText = vm.getTitleText();
                    }
                    updateLiveDataRegistration(2, vmTitleText);


                    if (vmTitleText != null) {
                        // read vm.titleText.getValue()
                        vmTitleTextGetValue = vmTitleText.getValue();
                    }
            }
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. They
        // need neither vm nor click, since each callback looks up mClick when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgBatteryState.setOnClickListener(mCallback340);
            this.imgWifiState.setOnClickListener(mCallback341);
            this.mboundView14.setOnClickListener(mCallback351);
            this.mboundView15.setOnClickListener(mCallback352);
            this.openRecordLayout.setOnClickListener(mCallback347);
            this.operationLayout.setOnClickListener(mCallback346);
            this.pwdTv.setOnClickListener(mCallback345);
            this.sentinelCatEyeRl.setOnClickListener(mCallback349);
            this.tvOffLine.setOnClickListener(mCallback339);
            this.tvWeatherGuide.setOnClickListener(mCallback350);
            this.unlockTv.setOnClickListener(mCallback342);
            this.userTv.setOnClickListener(mCallback344);
            this.videoTv.setOnClickListener(mCallback343);
            this.voiceMessageRl.setOnClickListener(mCallback348);
        }
        // Visibility is written only when its own bit, vm or full invalidation is set, so
        // unrelated changes leave the view untouched.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.sentinelCatEyeRl.setVisibility(vmIsShowSentinelCatEyeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.toolbar.setTitle(vmTitleTextGetValue);
        }
        // Bit 0x1, vm or full invalidation rewrites voiceMessageRl visibility from the value
        // computed above.
        if ((dirtyFlags & 0x49L) != 0) {

            this.voiceMessageRl.setVisibility(vmIsShowVoiceMsgViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 tvOffLine to isOffLinePop, 2 imgBatteryState to
        // wifiOrBattery(1), 3 imgWifiState to wifiOrBattery(2), 4 unlockTv to unlockClick, 5
        // videoTv to videoClick, 6 userTv to userClick, 7 pwdTv to pwdClick, 8 operationLayout to
        // operationRecordClick, 9 openRecordLayout to cloudStorageClick, 10 voiceMessageRl to
        // messageBoardClick, 11 sentinelCatEyeRl to sentinelCatEyeClick, 12 tvWeatherGuide to
        // guideClick, 13 mboundView14 to cancelClick, 14 mboundView15 to listenClick. The clicked
        // view is not passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A click before setClick, or after click is set to null, does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.isOffLinePop();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.cloudStorageClick();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 14 comes from the unnamed layout mboundView15.
                    click.listenClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.messageBoardClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The battery icon passes 1; the wifi icon, source 3, calls the same method
                    // with 2.
                    click.wifiOrBattery(1);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.guideClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.videoClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.operationRecordClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.sentinelCatEyeClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.userClick();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 13 comes from the unnamed layout mboundView14.
                    click.cancelClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.unlockClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The wifi icon shares wifiOrBattery with the battery icon and is told apart
                    // by the 2.
                    click.wifiOrBattery(2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceMain1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 7 comes from pwdTv.
                    click.pwdClick();
                }
                break;
            }
        }
    }
}
