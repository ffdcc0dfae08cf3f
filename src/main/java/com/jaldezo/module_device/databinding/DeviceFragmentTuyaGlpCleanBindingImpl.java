/*
 * Keeps a device control layout in sync with a view model and sends its taps to a click handler.
 * The view model's five LiveData values (moving flag, selected mode, device bean, status text and
 * suction name) are observed under local ids 0 to 4. Each change, each setVm or setClick call, and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits, recomputes only the drawables, colours and texts whose inputs are dirty, and
 * writes them to the views. Six numbered click callbacks all lead into _internalCallbackOnClick,
 * which reads mVm and mClick at tap time and sends a play or mode command.
 */
package com.jaldezo.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.model_base.bean.DeviceRoughBean;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPCleanMainViewModel;
import com.jaldezo.module_device.ui.activity.tuya.clean_robot.TuyaGLPCleanRobotActivity;

/**
 * Implements the listener interface so that each of the six callback objects can call back into
 * this binding with its own source id.
 */
public class DeviceFragmentTuyaGlpCleanBindingImpl extends DeviceFragmentTuyaGlpCleanBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 16 to 31 of the bindings array;
        // slots 0 to 15 hold the views found through their binding tags, and the casts in the
        // constructor rely on these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear, 16);
        sViewsWithIds.put(R.id.tv_toast, 17);
        sViewsWithIds.put(R.id.iv_close, 18);
        sViewsWithIds.put(R.id.iv_prower, 19);
        sViewsWithIds.put(R.id.tv_pwer, 20);
        sViewsWithIds.put(R.id.animation_view, 21);
        sViewsWithIds.put(R.id.cl_center, 22);
        sViewsWithIds.put(R.id.iv_top, 23);
        sViewsWithIds.put(R.id.iv_left, 24);
        sViewsWithIds.put(R.id.iv_right, 25);
        sViewsWithIds.put(R.id.iv_bottom, 26);
        sViewsWithIds.put(R.id.lin_hc, 27);
        sViewsWithIds.put(R.id.tv_order, 28);
        sViewsWithIds.put(R.id.tv_clean_smart, 29);
        sViewsWithIds.put(R.id.tv_charge, 30);
        sViewsWithIds.put(R.id.tv_side, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views with no field on the base class; the number in each name is the view's slot in
     * the bindings array, so mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Click listeners are created once in the constructor. The number given to each is the source
     * id that _internalCallbackOnClick switches on; for example, mCallback150 carries 1 and is
     * attached to ivPlay.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    /**
     * Bit set of pending changes, guarded by synchronized(this): bits 0x1 to 0x10 stand for
     * LiveData ids 0 to 4, 0x20 for vm, 0x40 for click and 0x80 for a full rebind. Starting at -1
     * marks every bit until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public DeviceFragmentTuyaGlpCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 32 slots of views under root, one more than the largest index in sViewsWithIds,
        // and passes them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTuyaGlpCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many local field ids to reserve for LiveData observers,
        // matching the ids 0 to 4 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            );
        // Each of these views was found through its binding tag; clearing the tag afterwards
        // leaves it null for the view's own use.
        this.devStatus.setTag(null);
        this.deviceToolbar.setTag(null);
        this.ivPlay.setTag(null);
        this.ivSingle.setTag(null);
        this.linSingle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.tvSingle.setTag(null);
        this.tvSuction.setTag(null);
        this.viewCircle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback152 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback153 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback150 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback151 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback154 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback155 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        // Schedules the first full bind; the views show nothing from the model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough, because every mask that executeBindings tests
                // includes 0x80. Every value is therefore recomputed and the listeners are
                // attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 set by the constructor, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or click, which signals that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPCleanMainViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.clean_robot.TuyaGLPCleanRobotActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPCleanMainViewModel Vm) {
        // The field is assigned before it is marked dirty, so the next executeBindings reads the
        // new model. Bit 0x20 is in every data mask, so a new vm causes all five LiveData values
        // to be read again and their observers to move to the new model's objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.clean_robot.TuyaGLPCleanRobotActivity.ViewClick Click) {
        // Bit 0x40 appears in none of the masks that executeBindings tests, so a new click handler
        // changes no view. Taps still use it, because _internalCallbackOnClick reads mClick each
        // time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that was given to updateLiveDataRegistration. Returning
        // true tells the base class that a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsMoveLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmModeIndexData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDeviceLiveData((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
            case 3 :
                return onChangeVmDeviceStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSuctionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsMoveLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMoveLiveData, int fieldId) {
        // LiveData changes arrive with BR._all, so only that case marks the value dirty; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds only the play/pause icon block, whose mask is 0xa1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModeIndexData(androidx.lifecycle.MutableLiveData<java.lang.String> VmModeIndexData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches both the six mode highlights (mask 0xa2) and the
                    // ivSingle/tvSingle block (mask 0xb2).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceLiveData(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives the status dot, the online label and the toolbar title (mask
                    // 0xa4).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceStatus(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 refreshes only tvDeviceStatus (mask 0xa8).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSuctionName(androidx.lifecycle.MutableLiveData<java.lang.String> VmSuctionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is in both 0xb0 (the suction text) and 0xb2, so a new suction name
                    // also re-evaluates the ivSingle icon and the tvSingle colour.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that changes arriving while the
            // views are updated set fresh bits and get their own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one vm and one click handler even
        // if a setter runs meanwhile.
        DeviceGLPCleanMainViewModel vm = mVm;
        TuyaGLPCleanRobotActivity.ViewClick click = mClick;
        // These defaults are what the views receive when vm or a LiveData value is null: null
        // objects and false flags.
        MutableLiveData<Boolean> vmIsMoveLiveData = null;
        Boolean vmIsMoveLiveDataGetValue = null;
        boolean vmIsMove = false;
        Drawable ivPlayDrawable = null;
        MutableLiveData<String> vmModeIndexData = null;
        String[] vmModeArray = null;
        String vmModeIndex = null;
        String vmModeArray1 = null;
        String vmModeArray2 = null;
        String vmModeArray4 = null;
        String vmModeArray5 = null;
        boolean vmModeIsArray1 = false;
        boolean vmModeIsArray2 = false;
        boolean vmModeIsArray4 = false;
        boolean vmModeIsArray5 = false;
        int mboundView8TextColor = 0;
        Drawable mboundView7Drawable = null;
        int mboundView12TextColor = 0;
        Drawable mboundView11Drawable = null;
        int mboundView10TextColor = 0;
        Drawable mboundView9Drawable = null;
        MutableLiveData<DeviceRoughBean> vmDeviceLiveData = null;
        DeviceRoughBean vmDeviceLiveDataGetValue = null;
        int vmDeviceOnline = 0;
        String vmDeviceLiveDataDeviceName = null;
        boolean vmDeviceOffline = false;
        Drawable viewCircleBackground = null;
        String devStatusText = null;
        int devStatusTextColor = 0;
        MutableLiveData<String> vmDeviceStatus = null;
        String vmDeviceStatusGetValue = null;
        String vmDeviceStatusToString = null;
        MutableLiveData<String> vmSuctionName = null;
        String vmSuctionNameGetValue = null;
        String[] vmSuctionNameArray = null;
        String vmSuctionNameArray1 = null;
        boolean vmSuctionNameIsArray1 = false;
        Drawable ivSingleDrawable = null;
        int tvSingleTextColor = 0;

        // 0xbf is every bit except click (0x40); each inner block then tests its own narrower
        // mask.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is 0x80 | 0x20 | 0x1, meaning a full rebind, a new vm or a changed moving flag.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.isMoveLiveData()
                        vmIsMoveLiveData = vm.isMoveLiveData();
                    }
                    // Registering under id 0 moves the observer to the current LiveData. With a
                    // null vm this call receives null, and the old observer is dropped.
                    updateLiveDataRegistration(0, vmIsMoveLiveData);


                    if (vmIsMoveLiveData != null) {
                        // read vm.isMoveLiveData().getValue()
                        vmIsMoveLiveDataGetValue = vmIsMoveLiveData.getValue();
                    }


                    // safeUnbox turns a null value into false, so an unset moving flag shows the
                    // play icon.
                    vmIsMove = ViewDataBinding.safeUnbox(vmIsMoveLiveDataGetValue);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmIsMove) {
                            // Bits 0x80000000 and 0x40000000 only record which branch was taken in
                            // this local copy; nothing below reads them.
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // pause icon while moving, play icon otherwise
                    ivPlayDrawable = vmIsMove ? AppCompatResources.getDrawable(this.ivPlay.getContext(), R.drawable.device_ic_cr_pause) : AppCompatResources.getDrawable(this.ivPlay.getContext(), R.drawable.device_ic_cr_play);
            }
            // 0xb2 adds the suction bit 0x10 to the mode mask, because ivSingle and tvSingle
            // depend on both the mode and the suction name.
            if ((dirtyFlags & 0xb2L) != 0) {

                if (vm != null) {
                    // read vm.getModeIndexData()
                    vmModeIndexData = vm.getModeIndexData();
                    // read vm.getModeArray()
                    vmModeArray = vm.getModeArray();
                }
                // Only vm.getModeIndexData() is observed. The mode array is read directly, so
                // changing its contents alone does not trigger a rebind.
                updateLiveDataRegistration(1, vmModeIndexData);


                if (vmModeIndexData != null) {
                    // read vm.getModeIndexData().getValue()
                    vmModeIndex = vmModeIndexData.getValue();
                }
                if (vmModeArray != null) {
                    // read vm.getModeArray()[2]
                    vmModeArray2 = getFromArray(vmModeArray, 2);
                }
                // A null current mode leaves every comparison false, so no mode is highlighted and
                // ivSingle falls through to the suction check.
                if (vmModeIndex != null) {
                    vmModeIsArray2 = vmModeIndex.equals(vmModeArray2);
                }
                // Exactly one pair is set here: 0x8000|0x20000 when the mode is entry 2, or
                // 0x4000|0x10000 when it is not. Bits 0x4000 and 0x10000 later decide whether the
                // suction comparison runs.
                if((dirtyFlags & 0xb2L) != 0) {
                    if(vmModeIsArray2) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            // 0xa2 leaves out the suction bit, so these six highlights are recomputed only for a
            // mode, vm or full change.
            if((dirtyFlags & 0xa2L) != 0) {

                    if (vmModeArray != null) {
                        // read vm.getModeArray()[5]
                        vmModeArray5 = getFromArray(vmModeArray, 5);
                        // read vm.getModeArray()[4]
                        vmModeArray4 = getFromArray(vmModeArray, 4);
                        // read vm.getModeArray()[1]
                        vmModeArray1 = getFromArray(vmModeArray, 1);
                    }

                    if (vmModeIndex != null) {
                        vmModeIsArray5 = vmModeIndex.equals(vmModeArray5);
                        vmModeIsArray4 = vmModeIndex.equals(vmModeArray4);
                        vmModeIsArray1 = vmModeIndex.equals(vmModeArray1);
                    }
                // The bits set in this and the next two checks are not tested again later in the
                // pass.
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmModeIsArray5) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmModeIsArray4) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmModeIsArray1) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // Example: if modeIndex equals modeArray[4], only vmModeIsArray4 is true.
                    // mboundView11 then gets the cleanby_yes image and mboundView12 the
                    // common_button_bg colour, while the pairs for entries 1 and 5 keep their
                    // unselected image and the cr_net_normal colour.
                    mboundView8TextColor = vmModeIsArray5 ? getColorFromResource(mboundView8, R.color.common_button_bg) : getColorFromResource(mboundView8, R.color.cr_net_normal);
                    mboundView7Drawable = vmModeIsArray5 ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.device_icon_glp_hc_true) : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.device_icon_glp_hc_false);
                    mboundView12TextColor = vmModeIsArray4 ? getColorFromResource(mboundView12, R.color.common_button_bg) : getColorFromResource(mboundView12, R.color.cr_net_normal);
                    mboundView11Drawable = vmModeIsArray4 ? AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.device_ic_cleanby_yes) : AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.device_ic_cleanby_no);
                    mboundView10TextColor = vmModeIsArray1 ? getColorFromResource(mboundView10, R.color.common_button_bg) : getColorFromResource(mboundView10, R.color.cr_net_normal);
                    mboundView9Drawable = vmModeIsArray1 ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_clean_smart) : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.device_ic_cr_clean_smart);
            }
            }
            // 0xa4 means the device bean changed, vm changed, or a full rebind was requested.
            if ((dirtyFlags & 0xa4L) != 0) {

                if (vm != null) {
                    // read vm.getDeviceLiveData()
                    vmDeviceLiveData = vm.getDeviceLiveData();
                }
                updateLiveDataRegistration(2, vmDeviceLiveData);


                if (vmDeviceLiveData != null) {
                    // read vm.getDeviceLiveData().getValue()
                    vmDeviceLiveDataGetValue = vmDeviceLiveData.getValue();
                }


                // With no bean, online stays 0 and the name stays null, so the screen shows
                // offline with a null toolbar title.
                if (vmDeviceLiveDataGetValue != null) {
                    // read vm.getDeviceLiveData().getValue().getOnline()
                    vmDeviceOnline = vmDeviceLiveDataGetValue.getOnline();
                    // read vm.getDeviceLiveData().getValue().getDeviceName()
                    vmDeviceLiveDataDeviceName = vmDeviceLiveDataGetValue.getDeviceName();
                }


                // read vm.getDeviceLiveData().getValue().getOnline() == 0
                vmDeviceOffline = (vmDeviceOnline) == (0);
            if((dirtyFlags & 0xa4L) != 0) {
                if(vmDeviceOffline) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // Only online == 0 selects the grey circle, the offline string and colour a0a0a0;
                // any other value, including a negative one, shows the green circle and the online
                // text.
                viewCircleBackground = vmDeviceOffline ? AppCompatResources.getDrawable(viewCircle.getContext(), R.drawable.ic_rect_a0a0a0_d9) : AppCompatResources.getDrawable(viewCircle.getContext(), R.drawable.device_rect_4dd094_d8);
                    devStatusText = vmDeviceOffline ? devStatus.getResources().getString(R.string.offline) : devStatus.getResources().getString(R.string.online);
                    devStatusTextColor = vmDeviceOffline ? getColorFromResource(devStatus, R.color.a0a0a0) : getColorFromResource(devStatus, R.color.common_button_bg);
            }
            // 0xa8 feeds only the tvDeviceStatus text.
            if ((dirtyFlags & 0xa8L) != 0) {

                if (vm != null) {
                    // read vm.getDeviceStatus()
                    vmDeviceStatus = vm.getDeviceStatus();
                }
                updateLiveDataRegistration(3, vmDeviceStatus);


                if (vmDeviceStatus != null) {
                    // read vm.getDeviceStatus().getValue()
                    vmDeviceStatusGetValue = vmDeviceStatus.getValue();
                }


                // A null status value leaves the label's text null instead of calling toString on
                // null.
                if (vmDeviceStatusGetValue != null) {
                    // read vm.getDeviceStatus().getValue().toString()
                    vmDeviceStatusToString = vmDeviceStatusGetValue.toString();
                }
            }
            // 0xb0 also covers the suction bit, but this block only fetches the text for
            // tvSuction.
            if ((dirtyFlags & 0xb0L) != 0) {

                if (vm != null) {
                    // read vm.getSuctionName()
                    vmSuctionName = vm.getSuctionName();
                }
                // Id 4 is the same slot that onFieldChange maps to onChangeVmSuctionName.
                updateLiveDataRegistration(4, vmSuctionName);


                if (vmSuctionName != null) {
                    // read vm.getSuctionName().getValue()
                    vmSuctionNameGetValue = vmSuctionName.getValue();
                }
            }
        }
        // only needed when the current mode is not vm.getModeArray()[2]
        if ((dirtyFlags & 0x14000L) != 0) {


                // The suction value is fetched again here because a mode-only change (bit 0x2
                // alone) passes 0xb2 but not 0xb0, which leaves vmSuctionName unset at this point.
                if (vm != null) {
                    // read vm.getSuctionNameArray()
                    vmSuctionNameArray = vm.getSuctionNameArray();
                    // read vm.getSuctionName()
                    vmSuctionName = vm.getSuctionName();
                }
                // Registering the same LiveData again under id 4 keeps the existing observer
                // instead of adding a second one.
                updateLiveDataRegistration(4, vmSuctionName);


                if (vmSuctionNameArray != null) {
                    // read vm.getSuctionNameArray()[1]
                    vmSuctionNameArray1 = getFromArray(vmSuctionNameArray, 1);
                }
                if (vmSuctionName != null) {
                    // read vm.getSuctionName().getValue()
                    vmSuctionNameGetValue = vmSuctionName.getValue();
                }


                // A null suction name counts as not matching entry 1.
                if (vmSuctionNameGetValue != null) {
                    vmSuctionNameIsArray1 = vmSuctionNameGetValue.equals(vmSuctionNameArray1);
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(vmSuctionNameIsArray1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    if(vmSuctionNameIsArray1) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            if((dirtyFlags & 0x4000L) != 0) {


                    // Example: when the mode is not entry 2 and the suction name equals
                    // suctionNameArray[1], ivSingle gets the important_no_click image and tvSingle
                    // the device_ededed colour. Any other suction name gives important_no and
                    // cr_net_normal.
                    ivSingleDrawable = vmSuctionNameIsArray1 ? AppCompatResources.getDrawable(ivSingle.getContext(), R.drawable.device_ic_important_no_click) : AppCompatResources.getDrawable(ivSingle.getContext(), R.drawable.device_ic_important_no);
            }
            if((dirtyFlags & 0x10000L) != 0) {


                    tvSingleTextColor = vmSuctionNameIsArray1 ? getColorFromResource(tvSingle, R.color.device_ededed) : getColorFromResource(tvSingle, R.color.cr_net_normal);
            }
        }
        if ((dirtyFlags & 0xb2L) != 0) {

                // When the mode equals entry 2, the suction block above was skipped, so these
                // fixed values are the ones applied: the important_yes image and the
                // common_button_bg colour.
                if (vmModeIsArray2) {
                    ivSingleDrawable = AppCompatResources.getDrawable(ivSingle.getContext(), R.drawable.device_ic_important_yes);
                    tvSingleTextColor = getColorFromResource(this.tvSingle, R.color.common_button_bg);
                }
        }
        // The writes use the same masks as the reads, so each view is touched only when one of its
        // inputs is dirty.
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.devStatus, devStatusText);
            this.devStatus.setTextColor(devStatusTextColor);
            this.deviceToolbar.setTitle(vmDeviceLiveDataDeviceName);
            ViewBindingAdapter.setBackground(this.viewCircle, viewCircleBackground);
        }
        // Listeners are attached only on a full rebind (0x80), which the constructor triggers.
        // They never need replacing, because the callbacks read mClick and mVm when tapped.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivPlay.setOnClickListener(mCallback150);
            this.linSingle.setOnClickListener(mCallback155);
            this.mboundView10.setOnClickListener(mCallback152);
            this.mboundView11.setOnClickListener(mCallback153);
            this.mboundView12.setOnClickListener(mCallback154);
            this.mboundView9.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivPlay, ivPlayDrawable);
        }
        if ((dirtyFlags & 0xb2L) != 0) {

            // Inside 0xb2 both values are always computed, either by the entry-2 override or by
            // the suction block, because exactly one of 0x8000 or 0x4000 was set above.
            ImageViewBindingAdapter.setImageDrawable(this.ivSingle, ivSingleDrawable);
            this.tvSingle.setTextColor(tvSingleTextColor);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView10.setTextColor(mboundView10TextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, mboundView11Drawable);
            this.mboundView12.setTextColor(mboundView12TextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7Drawable);
            this.mboundView8.setTextColor(mboundView8TextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Drawable);
        }
        // The status string is written only when bit 0x8, vm or a full rebind is dirty.
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.tvDeviceStatus, vmDeviceStatusToString);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // A null suction name clears the text of tvSuction.
            TextViewBindingAdapter.setText(this.tvSuction, vmSuctionNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPCleanMainViewModel vm = mVm;
        // click
        com.jaldezo.module_device.ui.activity.tuya.clean_robot.TuyaGLPCleanRobotActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // click != null && vm != null
        boolean clickJavaLangObjectNullVmJavaLangObjectNull = (clickJavaLangObjectNull) && (vmJavaLangObjectNull);
        // vm.getModeArray()
        java.lang.String[] vmModeArray = null;
        // vm.getModeArray() != null
        boolean vmModeArrayJavaLangObjectNull = false;
        // vm.getModeArray()[1]
        java.lang.String vmModeArray1 = null;
        // vm.getModeArray()[4]
        java.lang.String vmModeArray4 = null;
        // vm.getModeArray()[2]
        java.lang.String vmModeArray2 = null;



        // Dispatches on the callback's source id. A null click handler ignores every tap, and ids
        // 2 to 6 also need a vm with a non-null mode array; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Play needs only the click handler, not the vm.
                if (clickJavaLangObjectNull) {

                    click.playCommand();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNullVmJavaLangObjectNull) {


                    vmModeArray = vm.getModeArray();
                    vmModeArrayJavaLangObjectNull = (vmModeArray) != (null);


                    if (vmModeArrayJavaLangObjectNull) {


                        // The mode is read from the array at tap time, so the current entry is
                        // sent even without a rebind. An index beyond the array's end passes null
                        // to modeCommand.
                        vmModeArray1 = getFromArray(vmModeArray, 1);


                        click.modeCommand(vmModeArray1);
                    }
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNullVmJavaLangObjectNull) {


                    vmModeArray = vm.getModeArray();
                    vmModeArrayJavaLangObjectNull = (vmModeArray) != (null);


                    if (vmModeArrayJavaLangObjectNull) {


                        // The tap on mboundView10 sends entry 1, the same entry whose match
                        // colours that view's text.
                        vmModeArray1 = getFromArray(vmModeArray, 1);


                        click.modeCommand(vmModeArray1);
                    }
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNullVmJavaLangObjectNull) {


                    vmModeArray = vm.getModeArray();
                    vmModeArrayJavaLangObjectNull = (vmModeArray) != (null);


                    if (vmModeArrayJavaLangObjectNull) {


                        // The tap on mboundView11 sends entry 4, the same entry whose match picks
                        // that view's image.
                        vmModeArray4 = getFromArray(vmModeArray, 4);


                        click.modeCommand(vmModeArray4);
                    }
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNullVmJavaLangObjectNull) {


                    vmModeArray = vm.getModeArray();
                    vmModeArrayJavaLangObjectNull = (vmModeArray) != (null);


                    if (vmModeArrayJavaLangObjectNull) {


                        // The tap on mboundView12 sends entry 4, the same entry whose match
                        // colours that view's text.
                        vmModeArray4 = getFromArray(vmModeArray, 4);


                        click.modeCommand(vmModeArray4);
                    }
                }
                break;
            }
            case 6: {
                if (clickJavaLangObjectNullVmJavaLangObjectNull) {


                    vmModeArray = vm.getModeArray();
                    vmModeArrayJavaLangObjectNull = (vmModeArray) != (null);


                    if (vmModeArrayJavaLangObjectNull) {


                        // The tap on linSingle sends entry 2, the same entry whose match with the
                        // current mode lights up ivSingle and tvSingle.
                        vmModeArray2 = getFromArray(vmModeArray, 2);


                        click.modeCommand(vmModeArray2);
                    }
                }
                break;
            }
        }
    }
}
