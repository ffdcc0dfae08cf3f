/*
 * Implements the device main screen binding. It locates the 28 views of activity_device_main,
 * wires eleven click listeners to the ViewClick handler, and copies three observable strings from
 * DeviceMainViewModel into two text views and the toolbar title. Its state lives in the
 * mDirtyFlags bitmask: setters and field-change callbacks OR bits into it under a lock and request
 * a rebind. executeBindings then takes and clears the mask and updates only the views whose bits
 * were set. Observers on lockState, titleText and onLineText are re-registered whenever the view
 * model changes. Clicks arrive in _internalCallbackOnClick with a numeric source id and are routed
 * to the current handler.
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

public class ActivityDeviceMainBindingImpl extends ActivityDeviceMainBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 to 27 of the bindings array; these views have ids but no
        // binding expressions, while slots 0 to 14 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 15);
        sViewsWithIds.put(R.id.lottie_battery_state, 16);
        sViewsWithIds.put(R.id.img_battery_state, 17);
        sViewsWithIds.put(R.id.battery_state, 18);
        sViewsWithIds.put(R.id.lock_layout, 19);
        sViewsWithIds.put(R.id.lock_open_state, 20);
        sViewsWithIds.put(R.id.alarm_tv, 21);
        sViewsWithIds.put(R.id.open_record_title, 22);
        sViewsWithIds.put(R.id.cloud_title, 23);
        sViewsWithIds.put(R.id.device_doorbell_content, 24);
        sViewsWithIds.put(R.id.family_name, 25);
        sViewsWithIds.put(R.id.door_ic, 26);
        sViewsWithIds.put(R.id.answer_view, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed layout views held only because they carry bindings: 13 and 14 get click listeners,
     * and 6 and 7 show the online text and the lock state text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback59;
    /**
     * Each listener forwards to _internalCallbackOnClick with a fixed source id. The numbers in
     * the names differ from those ids, for example mCallback51 carries id 1 and mCallback61
     * carries id 11.
     */
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback51;

    /**
     * mapBindings fills a 28-slot array from the root, using binding tags and sViewsWithIds,
     * before the private constructor unpacks it into fields.
     */
    public ActivityDeviceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, local field ids 0 to 2, which onFieldChange switches
        // on.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried in the layout, since the tags were only needed to
        // locate the views.
        this.alarmLayout.setTag(null);
        this.cloudLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.openRecordLayout.setTag(null);
        this.operationLayout.setTag(null);
        this.pwdTv.setTag(null);
        this.toolbar.setTag(null);
        this.unlockTv.setTag(null);
        this.userTv.setTag(null);
        this.videoRecordRl.setTag(null);
        this.videoTv.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 9);
        // Listeners are created before invalidateAll, because the first binding pass attaches them
        // to the views.
        mCallback57 = new OnClickListener(this, 7);
        mCallback55 = new OnClickListener(this, 5);
        mCallback52 = new OnClickListener(this, 2);
        mCallback60 = new OnClickListener(this, 10);
        mCallback58 = new OnClickListener(this, 8);
        mCallback56 = new OnClickListener(this, 6);
        mCallback54 = new OnClickListener(this, 4);
        mCallback53 = new OnClickListener(this, 3);
        mCallback61 = new OnClickListener(this, 11);
        mCallback51 = new OnClickListener(this, 1);
        // Nothing in the views is set until this first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches listeners, and it is also part of the 0x29,
                // 0x2a and 0x2c masks, so one invalidate refreshes all three texts and rewires the
                // clicks. Assigning instead of ORing drops other pending bits, and 0x20 already
                // triggers every branch executeBindings checks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than vm or click, which tells the caller the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceMainViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceMainActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceMainViewModel Vm) {
        this.mVm = Vm;
        // 0x8 is part of all three text masks, so a new view model, or null, re-reads and
        // re-registers every observed field.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceMainActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 appears in no mask in executeBindings: listeners read mClick at click time, so
            // swapping the handler needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLockState((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOnLineText((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLockState(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmLockState, int fieldId) {
        // Only BR._all, meaning the whole value changed, marks the bit; other property ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleText, int fieldId) {
        // Same rule for the LiveData title; bit 0x2 selects the toolbar title update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnLineText(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmOnLineText, int fieldId) {
        // Bit 0x4 selects the update of mboundView6.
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
        synchronized(this) {
            // Taking and clearing the mask under the lock means bits set while this pass runs
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lockStateGet = null;
        java.lang.String vmTitleTextValue = null;
        com.jaldezo.module_device.model.DeviceMainViewModel vm = mVm;
        java.lang.String vmOnLineTextGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmLockState = null;
        com.jaldezo.module_device.ui.activity.DeviceMainActivity.ViewClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleText = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmOnLineText = null;

        // 0x2f is the union of the three text masks. For example, if only lockState changed,
        // dirtyFlags is 0x1: it matches 0x2f and 0x29 but not 0x2a or 0x2c, so only mboundView7 is
        // updated.
        if ((dirtyFlags & 0x2fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.lockState
                        vmLockState = vm.getLockState();
                    }
                    // Also called when vmLockState is null, which drops the observer left on the
                    // previous view model's field.
                    updateRegistration(0, vmLockState);

                    if(vmLockState != null) {
                        // read vm.lockState.get()
                        lockStateGet = vmLockState.get();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.titleText
                        vmTitleText = vm.getTitleText();
                    }
                    // LiveData is observed through the binding's lifecycle owner; if none is set,
                    // title changes are not delivered.
                    updateLiveDataRegistration(1, vmTitleText);

                    if(vmTitleText != null) {
                        // read vm.titleText.getValue()
                        vmTitleTextValue = vmTitleText.getValue();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.onLineText
                        vmOnLineText = vm.getOnLineText();
                    }
                    updateRegistration(2, vmOnLineText);

                    if(vmOnLineText != null) {
                        // read vm.onLineText.get()
                        vmOnLineTextGet = vmOnLineText.get();
                    }
                }
        }
        // Listeners are attached only on a pass carrying 0x20, normally the first, because they
        // never need to change: they delegate to mClick.
        if ((dirtyFlags & 0x20L) != 0) {
            this.alarmLayout.setOnClickListener(mCallback55);
            this.cloudLayout.setOnClickListener(mCallback56);
            this.mboundView13.setOnClickListener(mCallback60);
            this.mboundView14.setOnClickListener(mCallback61);
            this.openRecordLayout.setOnClickListener(mCallback58);
            this.operationLayout.setOnClickListener(mCallback59);
            this.pwdTv.setOnClickListener(mCallback54);
            this.unlockTv.setOnClickListener(mCallback51);
            this.userTv.setOnClickListener(mCallback53);
            this.videoRecordRl.setOnClickListener(mCallback57);
            this.videoTv.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // If vm or its field is null, the text is set to null, which clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmOnLineTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, lockStateGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // setTitle receives null when vm, titleText or its current value is null.
            this.toolbar.setTitle(vmTitleTextValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DeviceMainActivity.ViewClick click = mClick;

        // sourceId is the id given to each OnClickListener in the constructor, for example 1 for
        // unlockTv and 2 for videoTv. mClick is read once per click, and a null handler turns the
        // click into a no-op.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.unlockClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.videoClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.userClick();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.pwdClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.alarmClick();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.cloudStorageClick();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.videoRecordClick();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openLockRecordClick();
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.operationRecordClick();
                }
                break;
            }
            // Source 10 comes from mboundView13 and source 11 from mboundView14, the two unnamed
            // linear layouts.
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.cancelClick();
                }
                break;
            }
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.listenClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.lockState
        flag 1 (0x2L): vm.titleText
        flag 2 (0x4L): vm.onLineText
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
