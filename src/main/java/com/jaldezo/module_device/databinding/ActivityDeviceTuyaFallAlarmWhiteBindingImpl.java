/*
 * Keeps a settings screen in step with a fall-alarm view model: seven LiveData values (three
 * strings, four booleans) become row texts and icon drawables, and five click listeners pass taps
 * on to a ViewClick handler. The setters and the LiveData change handlers set bits in mDirtyFlags
 * and request a rebind. executeBindings takes those bits and clears them under the lock, reads
 * only the values whose bits are set, re-registers their observers and pushes the results to the
 * views. Bit 0x400, set by invalidateAll, is part of every read mask, so a full invalidation
 * rereads everything and also attaches the click listeners.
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

/**
 * Implements OnClickListener.Listener so that each wrapped listener calls back into
 * _internalCallbackOnClick with its own source id, from 1 to 5.
 */
public class ActivityDeviceTuyaFallAlarmWhiteBindingImpl extends ActivityDeviceTuyaFallAlarmWhiteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five ids fill slots 8 to 12 of the 13-slot array that mapBindings builds; those
        // views only get references and no bound values, while slots 0 to 7 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.phone_notify_cl, 9);
        sViewsWithIds.put(R.id.phone_notify_tv, 10);
        sViewsWithIds.put(R.id.sms_notify_cl, 11);
        sViewsWithIds.put(R.id.sms_notify_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row that shows the doorAlarmEnabled switch drawable and sends its right-image taps to
     * callback 4.
     */
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayoutSetting mboundView4;
    /**
     * Row that shows the autoOpenEnabled switch drawable and sends its right-image taps to
     * callback 5.
     */
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayoutSetting mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityDeviceTuyaFallAlarmWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: root 0, bound views 1 to 7, id-only views 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaFallAlarmWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching onFieldChange cases 0 to 6 and
        // the updateLiveDataRegistration ids; each cast has to fit the base constructor's
        // parameter order, and a slot of the wrong type fails here with ClassCastException.
        super(bindingComponent, root, 7
            , (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[2]
            , (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[3]
            , (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[8]
            );
        // Bound views have their tags cleared once mapping is done.
        this.doorEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[5];
        this.mboundView5.setTag(null);
        this.passwordEt.setTag(null);
        this.phoneEt.setTag(null);
        this.phoneNotifyIv.setTag(null);
        this.smsNotifyIv.setTag(null);
        // Links the root view to this binding so that later lookups of the binding from the view
        // find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR: it replaces the all-ones field
                // initial value, and 0x400 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any setter or LiveData change until the next executeBindings clears
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on BR ids and returns false for any id this layout does not declare; a value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallAlarmWhiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view; it sets no dirty bit and requests no rebind, and no branch of
     * executeBindings reads mView.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    /**
     * Bit 0x100 is not in any mask tested by executeBindings, because the listeners read mClick
     * when a tap happens; a new handler therefore applies on the next tap without rewiring.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every per-value mask, so a new view model causes all seven LiveData to be
     * read and re-registered; for example 0x200 & 0x601 is non-zero, so the phoneNotifyEnabled
     * branch runs.
     */
    public void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallAlarmWhiteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNotifyEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAutoOpenEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAssociateDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsNotifyEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUnlockPwdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDoorAlarmEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every LiveData handler reacts only to BR._all and sets bit 1 << localFieldId; this one sets
     * 0x1 for phoneNotifyEnabled, and the others follow up to 0x40 for doorAlarmEnabled.
     */
    private boolean onChangeViewModelPhoneNotifyEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneNotifyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoOpenEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoOpenEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssociateDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAssociateDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsNotifyEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmsNotifyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockPwdText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnlockPwdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorAlarmEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoorAlarmEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during binding
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteActivity.ViewClick click = mClick;
        // The view model is read once, so every branch below works on the same instance even if
        // setViewModel runs at the same time.
        com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallAlarmWhiteViewModel viewModel = mViewModel;
        // These defaults stand when the view model or a LiveData is null: texts become null and
        // booleans unbox to false, which selects the off or not-fang drawables.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneNotifyEnabled = null;
        java.lang.Boolean viewModelPhoneNotifyEnabledGetValue = null;
        boolean safeUnboxViewModelPhoneNotifyEnabled = false;
        android.graphics.drawable.Drawable viewModelPhoneNotifyEnabledDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoOpenEnabled = null;
        java.lang.Boolean viewModelAutoOpenEnabledGetValue = null;
        boolean safeUnboxViewModelAutoOpenEnabled = false;
        android.graphics.drawable.Drawable viewModelAutoOpenEnabledDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneText = null;
        java.lang.String viewModelPhoneTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAssociateDeviceName = null;
        java.lang.String viewModelAssociateDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmsNotifyEnabled = null;
        java.lang.Boolean viewModelSmsNotifyEnabledGetValue = null;
        boolean safeUnboxViewModelSmsNotifyEnabled = false;
        android.graphics.drawable.Drawable viewModelSmsNotifyEnabledDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnlockPwdText = null;
        java.lang.String viewModelUnlockPwdTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDoorAlarmEnabled = null;
        java.lang.Boolean viewModelDoorAlarmEnabledGetValue = null;
        boolean safeUnboxViewModelDoorAlarmEnabled = false;
        android.graphics.drawable.Drawable viewModelDoorAlarmEnabledDrawable = null;

        // 0x67f covers bits 0 to 6 plus 0x200 and 0x400; a change made only by setClick (0x100)
        // gives 0x100 & 0x67f = 0 and skips every read.
        if ((dirtyFlags & 0x67fL) != 0) {

                // 0x601 combines the phoneNotifyEnabled bit with the viewModel bit and the
                // full-invalidation bit; each later section uses its own bit together with 0x600
                // in the same way.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNotifyEnabled
                            viewModelPhoneNotifyEnabled = viewModel.getPhoneNotifyEnabled();
                        }
                        // Observes the current LiveData under id 0 and drops any earlier one, so
                        // later changes arrive at onFieldChange case 0; passing null leaves
                        // nothing observed.
                        updateLiveDataRegistration(0, viewModelPhoneNotifyEnabled);

                        if (viewModelPhoneNotifyEnabled != null) {
                            // read viewModel.phoneNotifyEnabled.getValue()
                            viewModelPhoneNotifyEnabledGetValue = viewModelPhoneNotifyEnabled.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneNotifyEnabled.getValue())
                    safeUnboxViewModelPhoneNotifyEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneNotifyEnabledGetValue);
                // The 0x10000 and 0x8000 bits are set only in the local copy and record which
                // drawable was chosen; no later test in this method reads them.
                if((dirtyFlags & 0x601L) != 0) {
                    // true gives select_fang and false or null gives select_not_fang, resolved
                    // with phoneNotifyIv's context.
                    if(safeUnboxViewModelPhoneNotifyEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read safeUnbox(viewModel.phoneNotifyEnabled.getValue()) ? @drawable/select_fang : @drawable/select_not_fang
                    viewModelPhoneNotifyEnabledDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(phoneNotifyIv.getContext(), safeUnboxViewModelPhoneNotifyEnabled ? com.jaldezo.module_device.R.drawable.select_fang : com.jaldezo.module_device.R.drawable.select_not_fang);
                }

                // Section for autoOpenEnabled (bit 0x2): the switch_on or switch_off drawable is
                // resolved with mboundView5's context.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autoOpenEnabled
                            viewModelAutoOpenEnabled = viewModel.getAutoOpenEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelAutoOpenEnabled);

                        if (viewModelAutoOpenEnabled != null) {
                            // read viewModel.autoOpenEnabled.getValue()
                            viewModelAutoOpenEnabledGetValue = viewModelAutoOpenEnabled.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoOpenEnabled.getValue())
                    safeUnboxViewModelAutoOpenEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoOpenEnabledGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    // 0x1000 or 0x800 records the chosen switch drawable in the local copy only.
                    if(safeUnboxViewModelAutoOpenEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read safeUnbox(viewModel.autoOpenEnabled.getValue()) ? @drawable/switch_on : @drawable/switch_off
                    viewModelAutoOpenEnabledDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), safeUnboxViewModelAutoOpenEnabled ? com.jaldezo.module_device.R.drawable.switch_on : com.jaldezo.module_device.R.drawable.switch_off);
                }

                // Section for phoneText (bit 0x4): the string goes to phoneEt unchanged and stays
                // null if the view model, the LiveData or its value is missing.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneText
                            viewModelPhoneText = viewModel.getPhoneText();
                        }
                        updateLiveDataRegistration(2, viewModelPhoneText);

                        if (viewModelPhoneText != null) {
                            // read viewModel.phoneText.getValue()
                            viewModelPhoneTextGetValue = viewModelPhoneText.getValue();
                        }
                }

                // Section for associateDeviceName (bit 0x8), shown as doorEt's right text.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.associateDeviceName
                            viewModelAssociateDeviceName = viewModel.getAssociateDeviceName();
                        }
                        updateLiveDataRegistration(3, viewModelAssociateDeviceName);

                        if (viewModelAssociateDeviceName != null) {
                            // read viewModel.associateDeviceName.getValue()
                            viewModelAssociateDeviceNameGetValue = viewModelAssociateDeviceName.getValue();
                        }
                }

                // Section for smsNotifyEnabled (bit 0x10): the same fang choice as the phone icon,
                // resolved with smsNotifyIv's context.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.smsNotifyEnabled
                            viewModelSmsNotifyEnabled = viewModel.getSmsNotifyEnabled();
                        }
                        updateLiveDataRegistration(4, viewModelSmsNotifyEnabled);

                        if (viewModelSmsNotifyEnabled != null) {
                            // read viewModel.smsNotifyEnabled.getValue()
                            viewModelSmsNotifyEnabledGetValue = viewModelSmsNotifyEnabled.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smsNotifyEnabled.getValue())
                    safeUnboxViewModelSmsNotifyEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsNotifyEnabledGetValue);
                if((dirtyFlags & 0x610L) != 0) {
                    if(safeUnboxViewModelSmsNotifyEnabled) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read safeUnbox(viewModel.smsNotifyEnabled.getValue()) ? @drawable/select_fang : @drawable/select_not_fang
                    viewModelSmsNotifyEnabledDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(smsNotifyIv.getContext(), safeUnboxViewModelSmsNotifyEnabled ? com.jaldezo.module_device.R.drawable.select_fang : com.jaldezo.module_device.R.drawable.select_not_fang);
                }

                // Section for unlockPwdText (bit 0x20), shown as passwordEt's right text.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.unlockPwdText
                            viewModelUnlockPwdText = viewModel.getUnlockPwdText();
                        }
                        updateLiveDataRegistration(5, viewModelUnlockPwdText);

                        if (viewModelUnlockPwdText != null) {
                            // read viewModel.unlockPwdText.getValue()
                            viewModelUnlockPwdTextGetValue = viewModelUnlockPwdText.getValue();
                        }
                }

                // Section for doorAlarmEnabled (bit 0x40): switch_on or switch_off, resolved with
                // mboundView4's context.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doorAlarmEnabled
                            viewModelDoorAlarmEnabled = viewModel.getDoorAlarmEnabled();
                        }
                        updateLiveDataRegistration(6, viewModelDoorAlarmEnabled);

                        if (viewModelDoorAlarmEnabled != null) {
                            // read viewModel.doorAlarmEnabled.getValue()
                            viewModelDoorAlarmEnabledGetValue = viewModelDoorAlarmEnabled.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doorAlarmEnabled.getValue())
                    safeUnboxViewModelDoorAlarmEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoorAlarmEnabledGetValue);
                if((dirtyFlags & 0x640L) != 0) {
                    if(safeUnboxViewModelDoorAlarmEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read safeUnbox(viewModel.doorAlarmEnabled.getValue()) ? @drawable/switch_on : @drawable/switch_off
                    viewModelDoorAlarmEnabledDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), safeUnboxViewModelDoorAlarmEnabled ? com.jaldezo.module_device.R.drawable.switch_on : com.jaldezo.module_device.R.drawable.switch_off);
                }
        }
        // Only invalidateAll sets 0x400, so the listeners are attached on the first pass and again
        // after each full invalidation; the two setting rows take their callbacks through
        // rightImageClick.
        if ((dirtyFlags & 0x400L) != 0) {
            this.doorEt.setOnClickListener(mCallback2);
            this.mboundView4.rightImageClick(mCallback4);
            this.mboundView5.rightImageClick(mCallback5);
            this.passwordEt.setOnClickListener(mCallback3);
            this.phoneEt.setOnClickListener(mCallback1);
        }
        // Each view write uses the same mask as its read, so a view is touched only when its value
        // was just computed; for example, a phoneText change (0x4) updates phoneEt alone.
        if ((dirtyFlags & 0x608L) != 0) {
            this.doorEt.setRightText(viewModelAssociateDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView4.setRightImage(viewModelDoorAlarmEnabledDrawable);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView5.setRightImage(viewModelAutoOpenEnabledDrawable);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.passwordEt.setRightText(viewModelUnlockPwdTextGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.phoneEt.setRightText(viewModelPhoneTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The phone and SMS icons show their state as a background drawable rather than as
            // image content.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.phoneNotifyIv, viewModelPhoneNotifyEnabledDrawable);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(smsNotifyIv, viewModelSmsNotifyEnabledDrawable);
        }
    }

    /**
     * Reads mClick into a local once, so a concurrent setClick cannot null it between the check
     * and the call; a tap made while no handler is set does nothing, and an unknown source id
     * falls through the switch.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteActivity.ViewClick click = mClick;
        boolean clickNotNull = false;

        switch(sourceId) {
            case 5: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.autoOpenEnabledClickCommand();
                }
                break;
            }
            case 4: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.doorAlarmEnabledClickCommand();
                }
                break;
            }
            case 1: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.devicePhoneClickCommand();
                }
                break;
            }
            case 3: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.openDoorPasswordClickCommand();
                }
                break;
            }
            case 2: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.associateDeviceClickCommand();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNotifyEnabled
        flag 1 (0x2L): viewModel.autoOpenEnabled
        flag 2 (0x4L): viewModel.phoneText
        flag 3 (0x8L): viewModel.associateDeviceName
        flag 4 (0x10L): viewModel.smsNotifyEnabled
        flag 5 (0x20L): viewModel.unlockPwdText
        flag 6 (0x40L): viewModel.doorAlarmEnabled
        flag 7 (0x80L): view
        flag 8 (0x100L): click
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.autoOpenEnabled false -> switch_off
        flag 12 (0x1000L): viewModel.autoOpenEnabled true -> switch_on
        flag 13 (0x2000L): viewModel.doorAlarmEnabled false -> switch_off
        flag 14 (0x4000L): viewModel.doorAlarmEnabled true -> switch_on
        flag 15 (0x8000L): viewModel.phoneNotifyEnabled false -> select_not_fang
        flag 16 (0x10000L): viewModel.phoneNotifyEnabled true -> select_fang
        flag 17 (0x20000L): viewModel.smsNotifyEnabled false -> select_not_fang
        flag 18 (0x40000L): viewModel.smsNotifyEnabled true -> select_fang
    flag mapping end
    */
}
