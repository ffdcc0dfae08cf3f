/*
 * Keeps the device-settings screen in step with a DeviceSettingViewModel and forwards its clicks
 * to a DeviceSettingActivity.ViewClick. The constructor collects the layout's views, builds twenty
 * numbered click callbacks and calls invalidateAll, so the first executeBindings pass attaches
 * listeners and binds every value. Each observable the pass reads is registered under a slot
 * number from 0 to 25. A change comes back through onFieldChange, sets that slot's bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the object
 * lock, re-reads only the dirty values and writes them into visibilities, texts, arrows and switch
 * images.
 */
package com.jaldezo.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;
import com.jaldezo.module_device.model.DeviceSettingViewModel;
import com.jaldezo.module_device.ui.activity.DeviceSettingActivity;

public class ActivityDeviceSettingBindingImpl extends ActivityDeviceSettingBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. mapBindings puts toolbar in slot 24 and
     * view in slot 25 of its 26-slot array. Neither gets its tag cleared or any value bound
     * afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.view, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Doorbell switch row. Its visibility comes from showDoorbellFun and its right image from
     * doorBellEnableEvent. A click on the right image reaches doorBellOpen through source id 12.
     */
    @NonNull
    private final MyRelativeLayout mboundView15;
    /**
     * Its visibility follows codeOpen and its right image follows passwordOpenEnableEvent. A click
     * on the right image reaches passwordOpen through source id 13.
     */
    @NonNull
    private final MyRelativeLayout mboundView16;
    /**
     * Its visibility follows showDoubleMode. Its right image is the inverted setOpenModelEvent
     * value. A click on the right image reaches openDoorModel through source id 14.
     */
    @NonNull
    private final MyRelativeLayout mboundView17;
    /**
     * Its visibility follows normallyOpen and its right image follows normalOpenEnableEvent. A
     * click on the right image reaches normalOpenChanged through source id 15.
     */
    @NonNull
    private final MyRelativeLayout mboundView18;
    /**
     * Its visibility follows twoWayVideo and its right image follows twoWayOpenEvent. A click on
     * the right image reaches twoWayVideoModel through source id 16.
     */
    @NonNull
    private final MyRelativeLayout mboundView19;
    /**
     * Only deviceLocation is bound here, as right text. No click listener is attached to this
     * view.
     */
    @NonNull
    private final MyRelativeLayout mboundView2;
    /**
     * A plain TextView whose only binding is a click that calls deleteDevice through source id 20.
     */
    @NonNull
    private final TextView mboundView23;
    /**
     * Shows deviceNumber through TextViewBindingAdapter.setText.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Takes no value binding, only a click that calls deviceFirmware through source id 3.
     */
    @NonNull
    private final MyRelativeLayout mboundView5;
    /**
     * Shows wifiName as right text and gets the permission arrow. A click calls changeWifi through
     * source id 4.
     */
    @NonNull
    private final MyRelativeLayout mboundView6;
    /**
     * Only its visibility is bound, from showFunTitle.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Its visibility follows showVolume and it gets the permission arrow. A click calls
     * volumeSetting through source id 5.
     */
    @NonNull
    private final MyRelativeLayout mboundView8;
    /**
     * Its visibility follows isNight and it gets the permission arrow. A click calls
     * nightVersionSetting through source id 6.
     */
    @NonNull
    private final MyRelativeLayout mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback556;
    @Nullable
    private final View.OnClickListener mCallback544;
    @Nullable
    private final View.OnClickListener mCallback545;
    @Nullable
    private final View.OnClickListener mCallback557;
    @Nullable
    private final View.OnClickListener mCallback554;
    @Nullable
    private final View.OnClickListener mCallback542;
    @Nullable
    private final View.OnClickListener mCallback538;
    @Nullable
    private final View.OnClickListener mCallback555;
    @Nullable
    private final View.OnClickListener mCallback543;
    @Nullable
    private final View.OnClickListener mCallback539;
    @Nullable
    private final View.OnClickListener mCallback552;
    @Nullable
    private final View.OnClickListener mCallback540;
    @Nullable
    private final View.OnClickListener mCallback548;
    @Nullable
    private final View.OnClickListener mCallback541;
    @Nullable
    private final View.OnClickListener mCallback553;
    @Nullable
    private final View.OnClickListener mCallback549;
    @Nullable
    private final View.OnClickListener mCallback546;
    @Nullable
    private final View.OnClickListener mCallback550;
    @Nullable
    private final View.OnClickListener mCallback547;
    @Nullable
    private final View.OnClickListener mCallback551;

    /**
     * Builds the 26-slot view array with mapBindings and hands it to the private constructor.
     * Slots 0 to 23 hold the views that carry binding expressions, and slots 24 and 25 come from
     * sViewsWithIds.
     */
    public ActivityDeviceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the superclass the views in slots 20, 11, 3, 10, 12, 14, 13, 1, 21, 22, 24 and
        // 25, in that order. The remaining bound views are then cast from their slots into the
        // local fields. A layout change that moves a view to another slot requires these indexes
        // and casts to change with it.
        super(bindingComponent, root, 26
            , (MyRelativeLayout) bindings[20]
            , (MyRelativeLayout) bindings[11]
            , (ImageView) bindings[3]
            , (MyRelativeLayout) bindings[10]
            , (MyRelativeLayout) bindings[12]
            , (MyRelativeLayout) bindings[14]
            , (MyRelativeLayout) bindings[13]
            , (MyRelativeLayout) bindings[1]
            , (MyRelativeLayout) bindings[21]
            , (MyRelativeLayout) bindings[22]
            , (MyToolbar) bindings[24]
            , (View) bindings[25]
            );
        // Each bound view's tag is reset to null once the view has been found. This includes the
        // superclass views that have expressions, but not the toolbar or view.
        this.advancedSetting.setTag(null);
        this.blueToothLl.setTag(null);
        this.copyIv.setTag(null);
        this.loitering.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView15 = (MyRelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (MyRelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (MyRelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (MyRelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (MyRelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (MyRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MyRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MyRelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MyRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MyRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.myDeviceBluetoothTime.setTag(null);
        this.myDeviceYgbluetoothDistance.setTag(null);
        this.myDeviceYgbluetoothTime.setTag(null);
        this.myDevieName.setTag(null);
        this.reset.setTag(null);
        this.rlSync.setTag(null);
        // Tags the root view with this binding, so the binding can be found again from the root.
        this.setRootTag(root);
        // listeners
        mCallback556 = new OnClickListener(this, 19);
        // Source ids run from 1 to 20 and must match the case labels in _internalCallbackOnClick.
        // The order of these assignments has no effect.
        mCallback544 = new OnClickListener(this, 7);
        mCallback545 = new OnClickListener(this, 8);
        mCallback557 = new OnClickListener(this, 20);
        mCallback554 = new OnClickListener(this, 17);
        mCallback542 = new OnClickListener(this, 5);
        mCallback538 = new OnClickListener(this, 1);
        mCallback555 = new OnClickListener(this, 18);
        mCallback543 = new OnClickListener(this, 6);
        mCallback539 = new OnClickListener(this, 2);
        mCallback552 = new OnClickListener(this, 15);
        mCallback540 = new OnClickListener(this, 3);
        mCallback548 = new OnClickListener(this, 11);
        mCallback541 = new OnClickListener(this, 4);
        mCallback553 = new OnClickListener(this, 16);
        mCallback549 = new OnClickListener(this, 12);
        mCallback546 = new OnClickListener(this, 9);
        mCallback550 = new OnClickListener(this, 13);
        mCallback547 = new OnClickListener(this, 10);
        mCallback551 = new OnClickListener(this, 14);
        // Must come last, after every view and callback field is set. It marks the full-rebind bit
        // and schedules the first pass, which attaches the callbacks above and binds all values.
        invalidateAll();
    }

    /**
     * Replaces both flag words instead of OR-ing into them. Bit 29 (0x20000000) alone is enough:
     * every value block in executeBindings tests a mask containing 0x24000000 (bit 29 plus the vm
     * bit 26), and the listener block tests bit 29 by itself. Any pending per-slot bits can be
     * dropped because the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while either flag word holds any bit. Both words start as all ones, so the
        // answer is true even before the constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id of a layout variable. vm, view and click are accepted and return
     * true. Any other id changes nothing and returns false, which tells the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((DeviceSettingViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.click == variableId) {
            setClick((DeviceSettingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 26 (0x4000000). Every value block includes this bit in its mask, so a new model, or
     * null, makes the next pass re-read and re-register all 26 observables. notifyPropertyChanged
     * lets observers of this binding see the vm change.
     */
    @Override
    public void setVm(@Nullable DeviceSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested.
     */
    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    /**
     * Sets bit 28 (0x10000000). No block in executeBindings tests this bit, so no views are
     * rebound. The callbacks read mClick when a click happens, so a new handler takes effect on
     * the next click.
     */
    @Override
    public void setClick(@Nullable DeviceSettingActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot localFieldId to its handler. Each case number must
     * equal the slot passed to updateRegistration or updateLiveDataRegistration for that
     * observable in executeBindings. The cast assumes that slot is always registered with the same
     * observable type. Unknown slots return false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUcBlueToothEvent((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDeviceBluetoothTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmShowDoorbellFun((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsNight((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmHumanDetection((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmTwoWayVideo((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmShowBlueDistance((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmNormallyOpen((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmDeviceName((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmDeviceLocation((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeVmShowBluetoothLine((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeVmUcBluetoothUiEvent((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeVmHasOperatePermission((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmCodeOpen((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onChangeVmUcTwoWayOpenEvent((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeVmUcPasswordOpenEnableEvent((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeVmUcSetOpenModelEvent((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeVmWifiName((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeVmShowDoubleMode((ObservableField<Boolean>) object, fieldId);
            case 19 :
                return onChangeVmUcNormalOpenEnableEvent((MutableLiveData<Boolean>) object, fieldId);
            case 20 :
                return onChangeVmDeviceDistance((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeVmShowVolume((ObservableField<Boolean>) object, fieldId);
            case 22 :
                return onChangeVmShowFunTitle((ObservableField<Boolean>) object, fieldId);
            case 23 :
                return onChangeVmUcDoorBellEnableEvent((MutableLiveData<Boolean>) object, fieldId);
            case 24 :
                return onChangeVmDeviceNumber((ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeVmShowBodyInduction((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << slot; here slot 0 gives 0x1. It returns true so the base
     * class schedules a rebind. Only a BR._all notification counts, and a notification for one
     * specific property id is ignored and returns false.
     */
    private boolean onChangeVmUcBlueToothEvent(MutableLiveData<Boolean> VmUcBlueToothEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 1 << 1 = 0x2. executeBindings tests this bit together with 0x24000000 before
     * re-reading deviceBluetoothTime.
     */
    private boolean onChangeVmDeviceBluetoothTime(ObservableField<String> VmDeviceBluetoothTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDoorbellFun(ObservableField<Boolean> VmShowDoorbellFun, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNight(ObservableField<Boolean> VmIsNight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHumanDetection(ObservableField<String> VmHumanDetection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTwoWayVideo(ObservableField<Boolean> VmTwoWayVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBlueDistance(ObservableField<Boolean> VmShowBlueDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNormallyOpen(ObservableField<Boolean> VmNormallyOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(ObservableField<String> VmDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceLocation(ObservableField<String> VmDeviceLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBluetoothLine(ObservableField<Boolean> VmShowBluetoothLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUcBluetoothUiEvent(MutableLiveData<Boolean> VmUcBluetoothUiEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds an ObservableBoolean rather than an ObservableField. Its bit is 1 << 12 =
     * 0x1000, and it drives the right arrows of eight rows.
     */
    private boolean onChangeVmHasOperatePermission(ObservableBoolean VmHasOperatePermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCodeOpen(ObservableField<Boolean> VmCodeOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUcTwoWayOpenEvent(MutableLiveData<Boolean> VmUcTwoWayOpenEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUcPasswordOpenEnableEvent(MutableLiveData<Boolean> VmUcPasswordOpenEnableEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000. That bit is part of the 0x2489c001 mask that makes executeBindings
     * fetch vm.uc.
     */
    private boolean onChangeVmUcSetOpenModelEvent(MutableLiveData<Boolean> VmUcSetOpenModelEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiName(ObservableField<String> VmWifiName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDoubleMode(ObservableField<Boolean> VmShowDoubleMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUcNormalOpenEnableEvent(MutableLiveData<Boolean> VmUcNormalOpenEnableEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceDistance(ObservableField<String> VmDeviceDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowVolume(ObservableField<Boolean> VmShowVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFunTitle(ObservableField<Boolean> VmShowFunTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUcDoorBellEnableEvent(MutableLiveData<Boolean> VmUcDoorBellEnableEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceNumber(ObservableField<String> VmDeviceNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last slot, 25, sets 0x2000000, the highest per-slot bit. Bit 26 above it belongs to
     * setVm, and bit 29 to invalidateAll.
     */
    private boolean onChangeVmShowBodyInduction(ObservableField<Boolean> VmShowBodyInduction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes both flag words under the lock. Changes that arrive while the pass runs
     * then set fresh bits for the next pass instead of being lost. Bits the pass adds above bit 29
     * stay in the local copies and only steer later steps of the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Defaults for skipped blocks or a null model: null texts, false booleans and 0 for
        // visibilities, where 0 equals View.VISIBLE. Each view write below is guarded by the same
        // mask as the block that computes its value, so a default visibility is never written for
        // a block that was skipped.
        String vmDeviceBluetoothTimeGet = null;
        int vmShowDoorbellFunViewVISIBLEViewGONE = 0;
        int vmIsNightViewVISIBLEViewGONE = 0;
        String vmHumanDetectionGet = null;
        int vmTwoWayVideoViewVISIBLEViewGONE = 0;
        boolean vmShowBlueDistanceGet = false;
        int vmNormallyOpenViewVISIBLEViewGONE = 0;
        String vmDeviceNameGet = null;
        String vmDeviceLocationGet = null;
        boolean vmShowBluetoothLineGet = false;
        int vmShowBluetoothLineViewVISIBLEViewGONE = 0;
        boolean vmHasOperatePermissionGet = false;
        int vmCodeOpenViewVISIBLEViewGONE = 0;
        DeviceSettingViewModel.UIChangeObservable vmUc = null;
        MutableLiveData<Boolean> vmUcBlueToothEvent = null;
        Boolean vmUcBlueToothEventGetValue = null;
        boolean vmUcBlueToothEventGetValueUnboxed = false;
        Drawable blueToothEventDrawable = null;
        Drawable twoWayOpenEventDrawable = null;
        Drawable passwordOpenEnableEventDrawable = null;
        Drawable setOpenModelEventDrawable = null;
        Drawable normalOpenEnableEventDrawable = null;
        Drawable doorBellEnableEventDrawable = null;
        String vmWifiNameGet = null;
        int vmShowDoubleModeViewVISIBLEViewGONE = 0;
        String vmDeviceDistanceGet = null;
        int vmShowVolumeViewVISIBLEViewGONE = 0;
        int vmShowFunTitleViewVISIBLEViewGONE = 0;
        String vmDeviceNumberGet = null;
        int vmShowBodyInductionViewVISIBLEViewGONE = 0;

        // mVm is read into a local once, so the whole pass works against a single model reference.
        DeviceSettingViewModel vmGet = mVm;
        // 0x27ffffff covers bits 0 to 26 plus bit 29: any observed slot, a model change, or a full
        // rebind. Bit 28, the click bit, is outside this mask.
        if ((dirtyFlags & 0x27ffffffL) != 0) {


            // Mask 0x24000002 is slot 1 plus the model and full-rebind bits. A null model leaves
            // vmDeviceBluetoothTime null, and the slot is still registered with it. Passing the
            // current field replaces whatever slot 1 observed before, so after a model swap the
            // slot follows the new field.
            if ((dirtyFlags & 0x24000002L) != 0) {
                    ObservableField<String> vmDeviceBluetoothTime = null;
                    if (vmGet != null) {
                        // read vm.deviceBluetoothTime
                        vmDeviceBluetoothTime = vmGet.getDeviceBluetoothTime();
                    }
                    updateRegistration(1, vmDeviceBluetoothTime);


                    if (vmDeviceBluetoothTime != null) {
                        // read vm.deviceBluetoothTime.get()
                        vmDeviceBluetoothTimeGet = vmDeviceBluetoothTime.get();
                    }
            }
            // safeUnbox turns a null field or a null value into false. A null model therefore
            // hides the doorbell row with View.GONE. The bits set in the branch below record which
            // side of the ternary was taken.
            if ((dirtyFlags & 0x24000004L) != 0) {
                    ObservableField<Boolean> vmShowDoorbellFun = null;
                    if (vmGet != null) {
                        // read vm.showDoorbellFun
                        vmShowDoorbellFun = vmGet.getShowDoorbellFun();
                    }
                    updateRegistration(2, vmShowDoorbellFun);


                    // read vm.showDoorbellFun.get()
                    boolean vmShowDoorbellFunGet = ViewDataBinding.safeUnbox(vmShowDoorbellFun != null ? vmShowDoorbellFun.get() : null);
                if((dirtyFlags & 0x24000004L) != 0) {
                    if(vmShowDoorbellFunGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read vm.showDoorbellFun.get() ? View.VISIBLE : View.GONE
                    vmShowDoorbellFunViewVISIBLEViewGONE = ((vmShowDoorbellFunGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern as the doorbell block. The branch record goes into dirtyFlags_1 (0x2000
            // or 0x1000) instead of the first word.
            if ((dirtyFlags & 0x24000008L) != 0) {
                    ObservableField<Boolean> vmIsNight = null;
                    if (vmGet != null) {
                        // read vm.isNight
                        vmIsNight = vmGet.isNight();
                    }
                    updateRegistration(3, vmIsNight);


                    // read vm.isNight.get()
                    boolean vmIsNightGet = ViewDataBinding.safeUnbox(vmIsNight != null ? vmIsNight.get() : null);
                if((dirtyFlags & 0x24000008L) != 0) {
                    if(vmIsNightGet) {
                            dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1000L;
                    }
                }


                    // read vm.isNight.get() ? View.VISIBLE : View.GONE
                    vmIsNightViewVISIBLEViewGONE = ((vmIsNightGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x24000010L) != 0) {
                    ObservableField<String> vmHumanDetection = null;
                    if (vmGet != null) {
                        // read vm.humanDetection
                        vmHumanDetection = vmGet.getHumanDetection();
                    }
                    updateRegistration(4, vmHumanDetection);


                    if (vmHumanDetection != null) {
                        // read vm.humanDetection.get()
                        vmHumanDetectionGet = vmHumanDetection.get();
                    }
            }
            if ((dirtyFlags & 0x24000020L) != 0) {
                    ObservableField<Boolean> vmTwoWayVideo = null;
                    if (vmGet != null) {
                        // read vm.twoWayVideo
                        vmTwoWayVideo = vmGet.getTwoWayVideo();
                    }
                    updateRegistration(5, vmTwoWayVideo);


                    // read vm.twoWayVideo.get()
                    boolean vmTwoWayVideoGet = ViewDataBinding.safeUnbox(vmTwoWayVideo != null ? vmTwoWayVideo.get() : null);
                if((dirtyFlags & 0x24000020L) != 0) {
                    if(vmTwoWayVideoGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read vm.twoWayVideo.get() ? View.VISIBLE : View.GONE
                    vmTwoWayVideoViewVISIBLEViewGONE = ((vmTwoWayVideoGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x24000841 also includes slot 0 (blueToothEvent) and slot 11
            // (bluetoothUiEvent), the other two inputs of the distance row. A change in any of
            // them re-reads showBlueDistance so it can be combined below. No visibility is
            // computed here; the value is kept in vmShowBlueDistanceGet for that combination.
            if ((dirtyFlags & 0x24000841L) != 0) {
                    ObservableField<Boolean> vmShowBlueDistance = null;
                    if (vmGet != null) {
                        // read vm.showBlueDistance
                        vmShowBlueDistance = vmGet.getShowBlueDistance();
                    }
                    updateRegistration(6, vmShowBlueDistance);


                    // read vm.showBlueDistance.get()
                    vmShowBlueDistanceGet = ViewDataBinding.safeUnbox(vmShowBlueDistance != null ? vmShowBlueDistance.get() : null);
                // When the row may show, bit 33 (0x200000000) is set. The block after this long
                // chain tests that bit and fetches blueToothEvent, so the combination does not use
                // the default false.
                if((dirtyFlags & 0x24000841L) != 0) {
                    if(vmShowBlueDistanceGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x24000080L) != 0) {
                    ObservableField<Boolean> vmNormallyOpen = null;
                    if (vmGet != null) {
                        // read vm.normallyOpen
                        vmNormallyOpen = vmGet.getNormallyOpen();
                    }
                    updateRegistration(7, vmNormallyOpen);


                    // read vm.normallyOpen.get()
                    boolean vmNormallyOpenGet = ViewDataBinding.safeUnbox(vmNormallyOpen != null ? vmNormallyOpen.get() : null);
                if((dirtyFlags & 0x24000080L) != 0) {
                    if(vmNormallyOpenGet) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }


                    // read vm.normallyOpen.get() ? View.VISIBLE : View.GONE
                    vmNormallyOpenViewVISIBLEViewGONE = ((vmNormallyOpenGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x24000100L) != 0) {
                    ObservableField<String> vmDeviceName = null;
                    if (vmGet != null) {
                        // read vm.deviceName
                        vmDeviceName = vmGet.getDeviceName();
                    }
                    updateRegistration(8, vmDeviceName);


                    if (vmDeviceName != null) {
                        // read vm.deviceName.get()
                        vmDeviceNameGet = vmDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x24000200L) != 0) {
                    ObservableField<String> vmDeviceLocation = null;
                    if (vmGet != null) {
                        // read vm.deviceLocation
                        vmDeviceLocation = vmGet.getDeviceLocation();
                    }
                    updateRegistration(9, vmDeviceLocation);


                    if (vmDeviceLocation != null) {
                        // read vm.deviceLocation.get()
                        vmDeviceLocationGet = vmDeviceLocation.get();
                    }
            }
            // Mask 0x24000c01 covers slots 0, 10 and 11: blueToothEvent, showBluetoothLine and
            // bluetoothUiEvent, all three of which decide which time row is visible.
            if ((dirtyFlags & 0x24000c01L) != 0) {
                    ObservableField<Boolean> vmShowBluetoothLine = null;
                    if (vmGet != null) {
                        // read vm.showBluetoothLine
                        vmShowBluetoothLine = vmGet.getShowBluetoothLine();
                    }
                    updateRegistration(10, vmShowBluetoothLine);


                    // read vm.showBluetoothLine.get()
                    vmShowBluetoothLineGet = ViewDataBinding.safeUnbox(vmShowBluetoothLine != null ? vmShowBluetoothLine.get() : null);
                // Bit 51 (0x8000000000000) marks a shown line. Like bit 33, it triggers the later
                // fetch of blueToothEvent.
                if((dirtyFlags & 0x24000c01L) != 0) {
                    if(vmShowBluetoothLineGet) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // This narrower mask is 0x24000400. blueToothLl's own visibility depends only on
                // showBluetoothLine, so it is recomputed only when that slot, the model or a full
                // rebind is dirty. The setVisibility call for blueToothLl uses the same mask.
                if((dirtyFlags & 0x24000400L) != 0) {
                    if(vmShowBluetoothLineGet) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }

                    // read vm.showBluetoothLine.get() ? View.VISIBLE : View.GONE
                    vmShowBluetoothLineViewVISIBLEViewGONE = ((vmShowBluetoothLineGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // ObservableBoolean.get returns a primitive, so no unboxing is needed. A null model or
            // a null field leaves false, and false is passed to every showRightArrow call.
            if ((dirtyFlags & 0x24001000L) != 0) {
                    ObservableBoolean vmHasOperatePermission = null;
                    if (vmGet != null) {
                        // read vm.hasOperatePermission
                        vmHasOperatePermission = vmGet.getHasOperatePermission();
                    }
                    updateRegistration(12, vmHasOperatePermission);


                    if (vmHasOperatePermission != null) {
                        // read vm.hasOperatePermission.get()
                        vmHasOperatePermissionGet = vmHasOperatePermission.get();
                    }
            }
            if ((dirtyFlags & 0x24002000L) != 0) {
                    ObservableField<Boolean> vmCodeOpen = null;
                    if (vmGet != null) {
                        // read vm.codeOpen
                        vmCodeOpen = vmGet.getCodeOpen();
                    }
                    updateRegistration(13, vmCodeOpen);


                    // read vm.codeOpen.get()
                    boolean vmCodeOpenGet = ViewDataBinding.safeUnbox(vmCodeOpen != null ? vmCodeOpen.get() : null);
                if((dirtyFlags & 0x24002000L) != 0) {
                    if(vmCodeOpenGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read vm.codeOpen.get() ? View.VISIBLE : View.GONE
                    vmCodeOpenViewVISIBLEViewGONE = ((vmCodeOpenGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x2489c001 collects the six LiveData slots 0, 14, 15, 16, 19 and 23 plus the
            // model and full-rebind bits. vm.uc is fetched once and shared by all of them. Slot 11
            // (bluetoothUiEvent) is not in this mask and is read further down only when a row can
            // need it.
            if ((dirtyFlags & 0x2489c001L) != 0) {

                    if (vmGet != null) {
                        // read vm.uc
                        vmUc = vmGet.getUc();
                    }
                // The unboxed value is kept in vmUcBlueToothEventGetValueUnboxed rather than a
                // block-local, because the distance and line combinations below reuse it.
                if((dirtyFlags & 0x24000001L) != 0) {

                        if (vmUc != null) {
                            // read vm.uc.blueToothEvent
                            vmUcBlueToothEvent = vmUc.getBlueToothEvent();
                        }
                        // LiveData slots use updateLiveDataRegistration rather than
                        // updateRegistration. Data binding observes LiveData only once a lifecycle
                        // owner is set on the binding; until then these switch images update only
                        // when the model changes or a full rebind runs.
                        updateLiveDataRegistration(0, vmUcBlueToothEvent);


                        if (vmUcBlueToothEvent != null) {
                            // read vm.uc.blueToothEvent.getValue()
                            vmUcBlueToothEventGetValue = vmUcBlueToothEvent.getValue();
                        }


                        vmUcBlueToothEventGetValueUnboxed = ViewDataBinding.safeUnbox(vmUcBlueToothEventGetValue);
                    if((dirtyFlags & 0x24000001L) != 0) {
                        if(vmUcBlueToothEventGetValueUnboxed) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }


                        // read vm.uc.blueToothEvent.getValue() ? @drawable/switch_on : @drawable/switch_off
                        blueToothEventDrawable = ((vmUcBlueToothEventGetValueUnboxed) ? (AppCompatResources.getDrawable(blueToothLl.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(blueToothLl.getContext(), R.drawable.switch_off)));
                }
                // The drawable comes through AppCompatResources using the context of the row that
                // shows it. A null LiveData value unboxes to false and gives switch_off.
                if((dirtyFlags & 0x24004000L) != 0) {
                        MutableLiveData<Boolean> vmUcTwoWayOpenEvent = null;
                        if (vmUc != null) {
                            // read vm.uc.twoWayOpenEvent
                            vmUcTwoWayOpenEvent = vmUc.getTwoWayOpenEvent();
                        }
                        updateLiveDataRegistration(14, vmUcTwoWayOpenEvent);


                        // read vm.uc.twoWayOpenEvent.getValue()
                        boolean vmUcTwoWayOpenEventGetValue = ViewDataBinding.safeUnbox(vmUcTwoWayOpenEvent != null ? vmUcTwoWayOpenEvent.getValue() : null);
                    if((dirtyFlags & 0x24004000L) != 0) {
                        if(vmUcTwoWayOpenEventGetValue) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read vm.uc.twoWayOpenEvent.getValue() ? @drawable/switch_on : @drawable/switch_off
                        twoWayOpenEventDrawable = ((vmUcTwoWayOpenEventGetValue) ? (AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.switch_off)));
                }
                if((dirtyFlags & 0x24008000L) != 0) {
                        MutableLiveData<Boolean> vmUcPasswordOpenEnableEvent = null;
                        if (vmUc != null) {
                            // read vm.uc.passwordOpenEnableEvent
                            vmUcPasswordOpenEnableEvent = vmUc.getPasswordOpenEnableEvent();
                        }
                        updateLiveDataRegistration(15, vmUcPasswordOpenEnableEvent);


                        // read vm.uc.passwordOpenEnableEvent.getValue()
                        boolean vmUcPasswordOpenEnableEventGetValue = ViewDataBinding.safeUnbox(vmUcPasswordOpenEnableEvent != null ? vmUcPasswordOpenEnableEvent.getValue() : null);
                    if((dirtyFlags & 0x24008000L) != 0) {
                        if(vmUcPasswordOpenEnableEventGetValue) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }


                        // read vm.uc.passwordOpenEnableEvent.getValue() ? @drawable/switch_on : @drawable/switch_off
                        passwordOpenEnableEventDrawable = ((vmUcPasswordOpenEnableEventGetValue) ? (AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.switch_off)));
                }
                // This switch is inverted: switch_on when the value is false or null, switch_off
                // when it is true. For example, getValue() returns null, safeUnbox gives false,
                // the negation gives true, and mboundView17 shows switch_on.
                if((dirtyFlags & 0x24010000L) != 0) {
                        MutableLiveData<Boolean> vmUcSetOpenModelEvent = null;
                        if (vmUc != null) {
                            // read vm.uc.setOpenModelEvent
                            vmUcSetOpenModelEvent = vmUc.getSetOpenModelEvent();
                        }
                        updateLiveDataRegistration(16, vmUcSetOpenModelEvent);


                        // read !vm.uc.setOpenModelEvent.getValue()
                        boolean notVmUcSetOpenModelEventGetValue = !ViewDataBinding.safeUnbox(vmUcSetOpenModelEvent != null ? vmUcSetOpenModelEvent.getValue() : null);
                    if((dirtyFlags & 0x24010000L) != 0) {
                        if(notVmUcSetOpenModelEventGetValue) {
                                dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                        }
                    }


                        // read !vm.uc.setOpenModelEvent.getValue() ? @drawable/switch_on : @drawable/switch_off
                        setOpenModelEventDrawable = ((notVmUcSetOpenModelEventGetValue) ? (AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.switch_off)));
                }
                // Slot 19 feeds mboundView18's right image. Its row visibility comes separately
                // from normallyOpen in slot 7.
                if((dirtyFlags & 0x24080000L) != 0) {
                        MutableLiveData<Boolean> vmUcNormalOpenEnableEvent = null;
                        if (vmUc != null) {
                            // read vm.uc.normalOpenEnableEvent
                            vmUcNormalOpenEnableEvent = vmUc.getNormalOpenEnableEvent();
                        }
                        updateLiveDataRegistration(19, vmUcNormalOpenEnableEvent);


                        // read vm.uc.normalOpenEnableEvent.getValue()
                        boolean vmUcNormalOpenEnableEventGetValue = ViewDataBinding.safeUnbox(vmUcNormalOpenEnableEvent != null ? vmUcNormalOpenEnableEvent.getValue() : null);
                    if((dirtyFlags & 0x24080000L) != 0) {
                        if(vmUcNormalOpenEnableEventGetValue) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }


                        // read vm.uc.normalOpenEnableEvent.getValue() ? @drawable/switch_on : @drawable/switch_off
                        normalOpenEnableEventDrawable = ((vmUcNormalOpenEnableEventGetValue) ? (AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.switch_off)));
                }
                // Slot 23 sets only the doorbell row's image. That row's visibility comes from
                // showDoorbellFun in slot 2.
                if((dirtyFlags & 0x24800000L) != 0) {
                        MutableLiveData<Boolean> vmUcDoorBellEnableEvent = null;
                        if (vmUc != null) {
                            // read vm.uc.doorBellEnableEvent
                            vmUcDoorBellEnableEvent = vmUc.getDoorBellEnableEvent();
                        }
                        updateLiveDataRegistration(23, vmUcDoorBellEnableEvent);


                        // read vm.uc.doorBellEnableEvent.getValue()
                        boolean vmUcDoorBellEnableEventGetValue = ViewDataBinding.safeUnbox(vmUcDoorBellEnableEvent != null ? vmUcDoorBellEnableEvent.getValue() : null);
                    if((dirtyFlags & 0x24800000L) != 0) {
                        if(vmUcDoorBellEnableEventGetValue) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }


                        // read vm.uc.doorBellEnableEvent.getValue() ? @drawable/switch_on : @drawable/switch_off
                        doorBellEnableEventDrawable = ((vmUcDoorBellEnableEventGetValue) ? (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.switch_off)));
                }
            }
            // Mask 0x24020000 is slot 17 plus the model and full-rebind bits. A null field leaves
            // vmWifiNameGet null, and null is passed to mboundView6's right text.
            if ((dirtyFlags & 0x24020000L) != 0) {
                    ObservableField<String> vmWifiName = null;
                    if (vmGet != null) {
                        // read vm.wifiName
                        vmWifiName = vmGet.getWifiName();
                    }
                    updateRegistration(17, vmWifiName);


                    if (vmWifiName != null) {
                        // read vm.wifiName.get()
                        vmWifiNameGet = vmWifiName.get();
                    }
            }
            // The branch record goes into dirtyFlags_1 (0x200 or 0x100). The visibility drives
            // mboundView17, the inverted open-model switch row.
            if ((dirtyFlags & 0x24040000L) != 0) {
                    ObservableField<Boolean> vmShowDoubleMode = null;
                    if (vmGet != null) {
                        // read vm.showDoubleMode
                        vmShowDoubleMode = vmGet.getShowDoubleMode();
                    }
                    updateRegistration(18, vmShowDoubleMode);


                    // read vm.showDoubleMode.get()
                    boolean vmShowDoubleModeGet = ViewDataBinding.safeUnbox(vmShowDoubleMode != null ? vmShowDoubleMode.get() : null);
                if((dirtyFlags & 0x24040000L) != 0) {
                    if(vmShowDoubleModeGet) {
                            dirtyFlags_1 |= 0x200L;
                    }
                    else {
                            dirtyFlags_1 |= 0x100L;
                    }
                }


                    // read vm.showDoubleMode.get() ? View.VISIBLE : View.GONE
                    vmShowDoubleModeViewVISIBLEViewGONE = ((vmShowDoubleModeGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x24100000L) != 0) {
                    ObservableField<String> vmDeviceDistance = null;
                    if (vmGet != null) {
                        // read vm.deviceDistance
                        vmDeviceDistance = vmGet.getDeviceDistance();
                    }
                    updateRegistration(20, vmDeviceDistance);


                    if (vmDeviceDistance != null) {
                        // read vm.deviceDistance.get()
                        vmDeviceDistanceGet = vmDeviceDistance.get();
                    }
            }
            if ((dirtyFlags & 0x24200000L) != 0) {
                    ObservableField<Boolean> vmShowVolume = null;
                    if (vmGet != null) {
                        // read vm.showVolume
                        vmShowVolume = vmGet.getShowVolume();
                    }
                    updateRegistration(21, vmShowVolume);


                    // read vm.showVolume.get()
                    boolean vmShowVolumeGet = ViewDataBinding.safeUnbox(vmShowVolume != null ? vmShowVolume.get() : null);
                if((dirtyFlags & 0x24200000L) != 0) {
                    if(vmShowVolumeGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read vm.showVolume.get() ? View.VISIBLE : View.GONE
                    vmShowVolumeViewVISIBLEViewGONE = ((vmShowVolumeGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x24400000L) != 0) {
                    ObservableField<Boolean> vmShowFunTitle = null;
                    if (vmGet != null) {
                        // read vm.showFunTitle
                        vmShowFunTitle = vmGet.getShowFunTitle();
                    }
                    updateRegistration(22, vmShowFunTitle);


                    // read vm.showFunTitle.get()
                    boolean vmShowFunTitleGet = ViewDataBinding.safeUnbox(vmShowFunTitle != null ? vmShowFunTitle.get() : null);
                if((dirtyFlags & 0x24400000L) != 0) {
                    if(vmShowFunTitleGet) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                }


                    // read vm.showFunTitle.get() ? View.VISIBLE : View.GONE
                    vmShowFunTitleViewVISIBLEViewGONE = ((vmShowFunTitleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x25000000 is slot 24 (0x1000000) plus 0x24000000. 0x26000000 in the next block
            // is slot 25 (0x2000000) plus the same two bits.
            if ((dirtyFlags & 0x25000000L) != 0) {
                    ObservableField<String> vmDeviceNumber = null;
                    if (vmGet != null) {
                        // read vm.deviceNumber
                        vmDeviceNumber = vmGet.getDeviceNumber();
                    }
                    updateRegistration(24, vmDeviceNumber);


                    if (vmDeviceNumber != null) {
                        // read vm.deviceNumber.get()
                        vmDeviceNumberGet = vmDeviceNumber.get();
                    }
            }
            if ((dirtyFlags & 0x26000000L) != 0) {
                    ObservableField<Boolean> vmShowBodyInduction = null;
                    if (vmGet != null) {
                        // read vm.showBodyInduction
                        vmShowBodyInduction = vmGet.getShowBodyInduction();
                    }
                    updateRegistration(25, vmShowBodyInduction);


                    // read vm.showBodyInduction.get()
                    boolean vmShowBodyInductionGet = ViewDataBinding.safeUnbox(vmShowBodyInduction != null ? vmShowBodyInduction.get() : null);
                if((dirtyFlags & 0x26000000L) != 0) {
                    if(vmShowBodyInductionGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read vm.showBodyInduction.get() ? View.VISIBLE : View.GONE
                    vmShowBodyInductionViewVISIBLEViewGONE = ((vmShowBodyInductionGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // the bluetooth event is also needed when the distance or the bluetooth line is shown
        if ((dirtyFlags & 0x8000200000000L) != 0) {

                // This second fetch of vm.uc.blueToothEvent runs when bit 33 or bit 51 was set
                // above. For example, if only showBlueDistance changed to true, the earlier
                // LiveData block was skipped. Without this fetch,
                // vmUcBlueToothEventGetValueUnboxed would still be false and the distance row
                // would stay hidden.
                if (vmGet != null) {
                    // read vm.uc
                    vmUc = vmGet.getUc();
                }


                if (vmUc != null) {
                    // read vm.uc.blueToothEvent
                    vmUcBlueToothEvent = vmUc.getBlueToothEvent();
                }
                // Registers slot 0 again with the current LiveData, so later changes to
                // blueToothEvent still reach onFieldChange.
                updateLiveDataRegistration(0, vmUcBlueToothEvent);


                if (vmUcBlueToothEvent != null) {
                    // read vm.uc.blueToothEvent.getValue()
                    vmUcBlueToothEventGetValue = vmUcBlueToothEvent.getValue();
                }


                vmUcBlueToothEventGetValueUnboxed = ViewDataBinding.safeUnbox(vmUcBlueToothEventGetValue);
            // The branch record for blueToothEvent is set only when its own slot or the model is
            // dirty, matching the condition of the earlier LiveData block.
            if((dirtyFlags & 0x24000001L) != 0) {
                if(vmUcBlueToothEventGetValueUnboxed) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        // Combines the distance flag with the Bluetooth event. For example, showBlueDistance true
        // and blueToothEvent true give true, which sets dirtyFlags_1 0x80 and pulls
        // bluetoothUiEvent in below. If showBlueDistance is false, the result is false whatever
        // the event holds.
        boolean showBlueDistanceAndBlueToothEvent = false;
        if ((dirtyFlags & 0x24000841L) != 0) {

                // read vm.showBlueDistance.get() ? vm.uc.blueToothEvent.getValue() : false
                showBlueDistanceAndBlueToothEvent = ((vmShowBlueDistanceGet) ? (vmUcBlueToothEventGetValueUnboxed) : (false));
            if((dirtyFlags & 0x24000841L) != 0) {
                if(showBlueDistanceAndBlueToothEvent) {
                        dirtyFlags_1 |= 0x80L;
                }
                else {
                        dirtyFlags_1 |= 0x40L;
                }
            }
        }
        // Same combination for the time rows. A true result sets bit 63 (0x8000000000000000L) in
        // the first word and 0x8 in dirtyFlags_1. Both are tested before bluetoothUiEvent is read.
        boolean showBluetoothLineAndBlueToothEvent = false;
        if ((dirtyFlags & 0x24000c01L) != 0) {

                // read vm.showBluetoothLine.get() ? vm.uc.blueToothEvent.getValue() : false
                showBluetoothLineAndBlueToothEvent = ((vmShowBluetoothLineGet) ? (vmUcBlueToothEventGetValueUnboxed) : (false));
            if((dirtyFlags & 0x24000c01L) != 0) {
                if(showBluetoothLineAndBlueToothEvent) {
                        dirtyFlags |= 0x8000000000000000L;
                        dirtyFlags_1 |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                        dirtyFlags_1 |= 0x4L;
                }
            }
        }
        // Both stay false unless one of the combinations above came out true. When neither row can
        // show, bluetoothUiEvent is neither read nor re-registered in this pass.
        boolean vmUcBluetoothUiEventGetValue = false;
        boolean notVmUcBluetoothUiEventGetValue = false;
        // Bit 63 makes the long negative, and the AND with 0x8000000000000000L is still non-zero,
        // so the test works. dirtyFlags_1 0x80 means the distance combination is true, and 0x8
        // means the line combination is true.
        if ((dirtyFlags & 0x8000000000000000L) != 0 || (dirtyFlags_1 & 0x88L) != 0) {
                MutableLiveData<Boolean> vmUcBluetoothUiEvent = null;
                if (vmGet != null) {
                    // read vm.uc
                    vmUc = vmGet.getUc();
                }


                if (vmUc != null) {
                    // read vm.uc.bluetoothUiEvent
                    vmUcBluetoothUiEvent = vmUc.getBluetoothUiEvent();
                }
                // Slot 11 is registered only here, so its changes reach onFieldChange only after
                // some pass has reached this point.
                updateLiveDataRegistration(11, vmUcBluetoothUiEvent);


                // read vm.uc.bluetoothUiEvent.getValue()
                vmUcBluetoothUiEventGetValue = ViewDataBinding.safeUnbox(vmUcBluetoothUiEvent != null ? vmUcBluetoothUiEvent.getValue() : null);
            // The negation is needed only by myDeviceBluetoothTime, whose combination is marked by
            // bit 63. When only the distance combination is true, notVmUcBluetoothUiEventGetValue
            // stays false.
            if ((dirtyFlags & 0x8000000000000000L) != 0) {

                    // read !vm.uc.bluetoothUiEvent.getValue()
                    notVmUcBluetoothUiEventGetValue = !vmUcBluetoothUiEventGetValue;
            }
        }
        int bluetoothTimeViewVISIBLEViewGONE = 0;
        int ygBluetoothTimeViewVISIBLEViewGONE = 0;
        // When showBluetoothLine and blueToothEvent are both true, a false bluetoothUiEvent makes
        // myDeviceBluetoothTime VISIBLE and myDeviceYgbluetoothTime GONE, and a true one gives the
        // reverse. If either of the first two inputs is false, both rows are GONE. At most one of
        // the two time rows is visible.
        if ((dirtyFlags & 0x24000c01L) != 0) {

                bluetoothTimeViewVISIBLEViewGONE = ((showBluetoothLineAndBlueToothEvent && notVmUcBluetoothUiEventGetValue) ? (View.VISIBLE) : (View.GONE));
                ygBluetoothTimeViewVISIBLEViewGONE = ((showBluetoothLineAndBlueToothEvent && vmUcBluetoothUiEventGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        int ygBluetoothDistanceViewVISIBLEViewGONE = 0;
        // myDeviceYgbluetoothDistance needs all three inputs true: showBlueDistance,
        // blueToothEvent and bluetoothUiEvent. For example, true, true and false give GONE, and
        // true, true and true give VISIBLE. This block recomputes under the same 0x24000841 mask
        // as the showBlueDistance block, so all three inputs are current.
        if ((dirtyFlags & 0x24000841L) != 0) {

                boolean showYgBluetoothDistance = ((showBlueDistanceAndBlueToothEvent) ? (vmUcBluetoothUiEventGetValue) : (false));
            if((dirtyFlags & 0x24000841L) != 0) {
                if(showYgBluetoothDistance) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }


                ygBluetoothDistanceViewVISIBLEViewGONE = ((showYgBluetoothDistance) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 29 is set only by invalidateAll, so callbacks are attached once per full rebind. The
        // switch rows (blueToothLl and mboundView15 to 19) take theirs through rightImageClick.
        // All other views take theirs through setOnClickListener on the whole view.
        if ((dirtyFlags & 0x20000000L) != 0) {

            this.advancedSetting.setOnClickListener(mCallback554);
            this.blueToothLl.rightImageClick(mCallback545);
            this.copyIv.setOnClickListener(mCallback539);
            this.loitering.setOnClickListener(mCallback544);
            this.mboundView15.rightImageClick(mCallback549);
            this.mboundView16.rightImageClick(mCallback550);
            this.mboundView17.rightImageClick(mCallback551);
            this.mboundView18.rightImageClick(mCallback552);
            this.mboundView19.rightImageClick(mCallback553);
            this.mboundView23.setOnClickListener(mCallback557);
            this.mboundView5.setOnClickListener(mCallback540);
            this.mboundView6.setOnClickListener(mCallback541);
            this.mboundView8.setOnClickListener(mCallback542);
            this.mboundView9.setOnClickListener(mCallback543);
            this.myDeviceBluetoothTime.setOnClickListener(mCallback546);
            this.myDeviceYgbluetoothDistance.setOnClickListener(mCallback548);
            this.myDeviceYgbluetoothTime.setOnClickListener(mCallback547);
            this.myDevieName.setOnClickListener(mCallback538);
            this.reset.setOnClickListener(mCallback555);
            this.rlSync.setOnClickListener(mCallback556);
        }
        // blueToothLl's visibility uses the narrow 0x24000400 mask. A change to blueToothEvent
        // alone updates only its switch image in the next step.
        if ((dirtyFlags & 0x24000400L) != 0) {

            this.blueToothLl.setVisibility(vmShowBluetoothLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24000001L) != 0) {

            this.blueToothLl.setRightImage(blueToothEventDrawable);
        }
        if ((dirtyFlags & 0x26000000L) != 0) {

            this.loitering.setVisibility(vmShowBodyInductionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24000010L) != 0) {

            this.loitering.setRightText(vmHumanDetectionGet);
        }
        // One permission value drives the right arrow of eight rows: loitering, mboundView6, 8 and
        // 9, both time rows, the distance row and myDevieName.
        if ((dirtyFlags & 0x24001000L) != 0) {

            this.loitering.showRightArrow(vmHasOperatePermissionGet);
            this.mboundView6.showRightArrow(vmHasOperatePermissionGet);
            this.mboundView8.showRightArrow(vmHasOperatePermissionGet);
            this.mboundView9.showRightArrow(vmHasOperatePermissionGet);
            this.myDeviceBluetoothTime.showRightArrow(vmHasOperatePermissionGet);
            this.myDeviceYgbluetoothDistance.showRightArrow(vmHasOperatePermissionGet);
            this.myDeviceYgbluetoothTime.showRightArrow(vmHasOperatePermissionGet);
            this.myDevieName.showRightArrow(vmHasOperatePermissionGet);
        }
        // Each switch row has two independent writes, visibility from one observable and right
        // image from another, guarded by separate masks. Changing one does not redraw the other.
        if ((dirtyFlags & 0x24000004L) != 0) {

            this.mboundView15.setVisibility(vmShowDoorbellFunViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24800000L) != 0) {

            this.mboundView15.setRightImage(doorBellEnableEventDrawable);
        }
        if ((dirtyFlags & 0x24002000L) != 0) {

            this.mboundView16.setVisibility(vmCodeOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24008000L) != 0) {

            this.mboundView16.setRightImage(passwordOpenEnableEventDrawable);
        }
        if ((dirtyFlags & 0x24040000L) != 0) {

            this.mboundView17.setVisibility(vmShowDoubleModeViewVISIBLEViewGONE);
        }
        // The image is the inverted drawable computed in the setOpenModelEvent block.
        if ((dirtyFlags & 0x24010000L) != 0) {

            this.mboundView17.setRightImage(setOpenModelEventDrawable);
        }
        if ((dirtyFlags & 0x24000080L) != 0) {

            this.mboundView18.setVisibility(vmNormallyOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24080000L) != 0) {

            this.mboundView18.setRightImage(normalOpenEnableEventDrawable);
        }
        if ((dirtyFlags & 0x24000020L) != 0) {

            this.mboundView19.setVisibility(vmTwoWayVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24004000L) != 0) {

            this.mboundView19.setRightImage(twoWayOpenEventDrawable);
        }
        if ((dirtyFlags & 0x24000200L) != 0) {

            this.mboundView2.setRightText(vmDeviceLocationGet);
        }
        // TextViewBindingAdapter.setText leaves the TextView untouched when the new text equals
        // the current one, so an unchanged deviceNumber causes no text update.
        if ((dirtyFlags & 0x25000000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmDeviceNumberGet);
        }
        if ((dirtyFlags & 0x24020000L) != 0) {

            this.mboundView6.setRightText(vmWifiNameGet);
        }
        if ((dirtyFlags & 0x24400000L) != 0) {

            this.mboundView7.setVisibility(vmShowFunTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24200000L) != 0) {

            this.mboundView8.setVisibility(vmShowVolumeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24000008L) != 0) {

            this.mboundView9.setVisibility(vmIsNightViewVISIBLEViewGONE);
        }
        // Both time rows share the 0x24000c01 mask, so their visibilities are always written
        // together from the same combination.
        if ((dirtyFlags & 0x24000c01L) != 0) {

            this.myDeviceBluetoothTime.setVisibility(bluetoothTimeViewVISIBLEViewGONE);
            this.myDeviceYgbluetoothTime.setVisibility(ygBluetoothTimeViewVISIBLEViewGONE);
        }
        // The same deviceBluetoothTime text goes to both time rows, so whichever row is visible
        // shows it.
        if ((dirtyFlags & 0x24000002L) != 0) {

            this.myDeviceBluetoothTime.setRightText(vmDeviceBluetoothTimeGet);
            this.myDeviceYgbluetoothTime.setRightText(vmDeviceBluetoothTimeGet);
        }
        // Written under the same mask as its computation, so a change to any of slots 0, 6 or 11
        // re-evaluates it.
        if ((dirtyFlags & 0x24000841L) != 0) {

            this.myDeviceYgbluetoothDistance.setVisibility(ygBluetoothDistanceViewVISIBLEViewGONE);
        }
        // The distance text is kept current even while the row is GONE, because this write depends
        // only on slot 20.
        if ((dirtyFlags & 0x24100000L) != 0) {

            this.myDeviceYgbluetoothDistance.setRightText(vmDeviceDistanceGet);
        }
        if ((dirtyFlags & 0x24000100L) != 0) {

            this.myDevieName.setRightText(vmDeviceNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickGet != null
        boolean clickGetJavaLangObjectNull = false;
        // clickGet
        DeviceSettingActivity.ViewClick clickGet = mClick;



        // Called by each OnClickListener with the source id it was built with. mClick is read at
        // click time, so while no click handler is set, every case finds null and does nothing
        // instead of throwing. Ids 1 to 11 and 17 to 20 come from whole-view clicks, and ids 12 to
        // 16 from switch images.
        switch(sourceId) {
            case 1: {
                // clickGet.editName()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.editName();
                }
                break;
            }
            // Comes from copyIv, the only ImageView bound in this layout.
            case 2: {
                // clickGet.deviceIdCopy()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.deviceIdCopy();
                }
                break;
            }
            case 3: {
                // clickGet.deviceFirmware()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.deviceFirmware();
                }
                break;
            }
            case 4: {
                // clickGet.changeWifi()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.changeWifi();
                }
                break;
            }
            case 5: {
                // clickGet.volumeSetting()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.volumeSetting();
                }
                break;
            }
            case 6: {
                // clickGet.nightVersionSetting()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.nightVersionSetting();
                }
                break;
            }
            case 7: {
                // clickGet.toDetectionSetting()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.toDetectionSetting();
                }
                break;
            }
            // Comes from a click on blueToothLl's right switch image, not from the row itself.
            case 8: {
                // clickGet.lockSetOrder()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.lockSetOrder();
                }
                break;
            }
            // Ids 9 and 10 both call bluetoothLockTime. They come from myDeviceBluetoothTime and
            // myDeviceYgbluetoothTime, so whichever of the two rows is visible leads to the same
            // handler.
            case 9: {
                // clickGet.bluetoothLockTime()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.bluetoothLockTime();
                }
                break;
            }
            case 10: {
                // clickGet.bluetoothLockTime()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.bluetoothLockTime();
                }
                break;
            }
            // Comes from myDeviceYgbluetoothDistance, which is visible only when all three
            // Bluetooth inputs are true.
            case 11: {
                // clickGet.bluetoothDistance()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.bluetoothDistance();
                }
                break;
            }
            // Ids 12 to 16 come from rightImageClick on rows mboundView15 to mboundView19, in that
            // order.
            case 12: {
                // clickGet.doorBellOpen()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.doorBellOpen();
                }
                break;
            }
            case 13: {
                // clickGet.passwordOpen()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.passwordOpen();
                }
                break;
            }
            case 14: {
                // clickGet.openDoorModel()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.openDoorModel();
                }
                break;
            }
            case 15: {
                // clickGet.normalOpenChanged()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.normalOpenChanged();
                }
                break;
            }
            case 16: {
                // clickGet.twoWayVideoModel()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.twoWayVideoModel();
                }
                break;
            }
            // Ids 17 to 20 come from advancedSetting, reset, rlSync and mboundView23, in that
            // order.
            case 17: {
                // clickGet.advancedSetting()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.advancedSetting();
                }
                break;
            }
            case 18: {
                // clickGet.reset()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.reset();
                }
                break;
            }
            case 19: {
                // clickGet.dataSync()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.dataSync();
                }
                break;
            }
            case 20: {
                // clickGet.deleteDevice()
                clickGetJavaLangObjectNull = (clickGet) != (null);
                if (clickGetJavaLangObjectNull) {



                    clickGet.deleteDevice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The second flag word only ever receives zero outside executeBindings: the constructor's
     * invalidateAll clears it, and no setter or onFieldChange handler sets bits in it. Inside a
     * pass, its local copy holds the branch records that dirtyFlags has no room left for.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
