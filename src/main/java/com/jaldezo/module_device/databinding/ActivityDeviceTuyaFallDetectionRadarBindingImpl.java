/*
 * Implements the radar screen binding. It finds the layout's views once, wires three click regions
 * to the screen's ViewClick handler, and copies view-model state into the views whenever a tracked
 * input changes. Changes are recorded as bits in mDirtyFlags under a lock: 0x1 and 0x2 for the two
 * LiveData sources, 0x4 for the view model, 0x8 for the click handler, and 0x10 for a full
 * invalidation. requestRebind schedules executeBindings, which snapshots and clears the bits,
 * reads the device and fall-data LiveData, and writes only the views whose inputs are dirty.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.model_base.bean.DeviceRoughBean;
import com.jaldezo.model_base.bean.PreventFallBean;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceTuyaFallDetectionRadarBindingImpl extends ActivityDeviceTuyaFallDetectionRadarBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layout gets its own binding here; include_offline_cover is mapped
     * below as an ordinary view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without bound expressions to fixed slots 11 to 18 of the bindings
        // array; slots 0 to 10 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 11);
        sViewsWithIds.put(R.id.device_infrared_img, 12);
        sViewsWithIds.put(R.id.tv_alarm_time, 13);
        sViewsWithIds.put(R.id.tvAlarmDurationTitle, 14);
        sViewsWithIds.put(R.id.btnAlarmDuration, 15);
        sViewsWithIds.put(R.id.tvAlarmModeTitle, 16);
        sViewsWithIds.put(R.id.btnAlarmMode, 17);
        sViewsWithIds.put(R.id.body_sensor_set, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is a bound view with no public field, taken from slot N of the bindings
     * array: 10, 2 and 6 get click listeners, 3 and 7 the record texts, 4 and 8 a visibility
     * computed from the contents, and 5 and 9 the date texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each listener carries a source id (85 has 1, 86 has 2, 87 has 3) that
     * _internalCallbackOnClick switches on; all three are created once in the constructor and
     * reused.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public ActivityDeviceTuyaFallDetectionRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 19 slots, one per exposed view, fills them by walking the view tree, and then
        // delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaFallDetectionRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData sources tracked, matching local field ids 0 and 1 in
        // onFieldChange; slot 1 is the toolbar, which has both an id and a bound title.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clearing tags removes the markers used while mapping the views; setRootTag then stores
        // this binding on the root so that a later bind call can find it.
        this.deviceSensorToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        // These ids must stay in step with the switch cases in _internalCallbackOnClick.
        mCallback86 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets all texts, visibilities
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x10 is contained in every mask executeBindings
                // tests (0x15, 0x16, 0x17), so it alone makes every block run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id changes nothing and returns false, so callers can tell whether
        // this layout declares the variable.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallDetectionRadarViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallDetectionRadarActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallDetectionRadarViewModel Vm) {
        // Bit 0x4 reruns both the device and fall-data blocks, because a new view model can bring
        // new LiveData objects that must be observed instead of the old ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallDetectionRadarActivity.ViewClick Click) {
        // Bit 0x8 is in none of the masks in executeBindings; the click path reads mClick at click
        // time, so swapping the handler needs no view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first argument passed to updateLiveDataRegistration; returning
        // true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
            case 1 :
                return onChangeVmPreventFallData((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.PreventFallBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        // Only whole-object notifications (BR._all), the way a LiveData value change is reported,
        // set bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPreventFallData(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.PreventFallBean> VmPreventFallData, int fieldId) {
        // Same rule for the fall data, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is copied once so every read below sees the same object even if setVm runs at the
        // same time.
        com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallDetectionRadarViewModel vm = mVm;
        java.lang.String vmDeviceRoughBeanDeviceName = null;
        int includeOfflineCoverVisibility = 0;
        java.lang.String vmPreventFallDataAlarmRecordContents = null;
        java.lang.String vmPreventFallDataAlarmRecordDateTime = null;
        java.lang.String vmPreventFallDataBehaviorReportContents = null;
        java.lang.String vmPreventFallDataBehaviorReportDateTime = null;
        boolean alarmRecordHasContents = false;
        boolean behaviorReportHasContents = false;
        int alarmRecordVisibility = 0;
        int behaviorReportVisibility = 0;
        java.lang.String alarmRecordText = null;
        java.lang.String behaviorReportText = null;

        // 0x17 covers invalidation, view model and both LiveData bits; a change to the click
        // handler alone (0x8) skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is 0x10, 0x4 and 0x1 together: this block reruns after a full invalidation, a
            // new view model or a new device bean value.
            if ((dirtyFlags & 0x15L) != 0) {
                // read vm.deviceRoughBean
                MutableLiveData<DeviceRoughBean> vmDeviceRoughBean = null;
                if (vm != null) {
                    vmDeviceRoughBean = vm.getDeviceRoughBean();
                }
                // Also called with null, so an old LiveData stops being observed when the view
                // model changes or goes away; LiveData updates reach this binding only after a
                // lifecycle owner is set on it.
                updateLiveDataRegistration(0, vmDeviceRoughBean);
                DeviceRoughBean vmDeviceRoughBeanValue = null;
                if (vmDeviceRoughBean != null) {
                    vmDeviceRoughBeanValue = vmDeviceRoughBean.getValue();
                }
                int vmDeviceRoughBeanOnline = 0;
                if (vmDeviceRoughBeanValue != null) {
                    vmDeviceRoughBeanOnline = vmDeviceRoughBeanValue.getOnline();
                    vmDeviceRoughBeanDeviceName = vmDeviceRoughBeanValue.getDeviceName();
                }
                // A missing bean leaves online at 0, so a null view model or an unset value shows
                // the offline cover, while a value such as 1 hides it.
                boolean deviceOffline = vmDeviceRoughBeanOnline == 0;
                if (deviceOffline) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // the offline cover is shown only while the device is offline
                includeOfflineCoverVisibility = deviceOffline ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x16 is 0x10, 0x4 and 0x2: the same triggers as above, with the fall-data bit.
            if ((dirtyFlags & 0x16L) != 0) {
                // read vm.preventFallData
                MutableLiveData<PreventFallBean> vmPreventFallData = null;
                if (vm != null) {
                    vmPreventFallData = vm.getPreventFallData();
                }
                updateLiveDataRegistration(1, vmPreventFallData);
                PreventFallBean vmPreventFallDataValue = null;
                if (vmPreventFallData != null) {
                    vmPreventFallDataValue = vmPreventFallData.getValue();
                }
                PreventFallBean.AlarmRecord vmPreventFallDataAlarmRecord = null;
                PreventFallBean.BehaviorReport vmPreventFallDataBehaviorReport = null;
                if (vmPreventFallDataValue != null) {
                    vmPreventFallDataAlarmRecord = vmPreventFallDataValue.getAlarmRecord();
                    vmPreventFallDataBehaviorReport = vmPreventFallDataValue.getBehaviorReport();
                }
                if (vmPreventFallDataAlarmRecord != null) {
                    vmPreventFallDataAlarmRecordDateTime = vmPreventFallDataAlarmRecord.getDateTime();
                    vmPreventFallDataAlarmRecordContents = vmPreventFallDataAlarmRecord.getContents();
                }
                if (vmPreventFallDataBehaviorReport != null) {
                    vmPreventFallDataBehaviorReportContents = vmPreventFallDataBehaviorReport.getContents();
                    vmPreventFallDataBehaviorReportDateTime = vmPreventFallDataBehaviorReport.getDateTime();
                }
                // Null and zero-length contents are treated the same, because null is counted as
                // length 0.
                alarmRecordHasContents = (vmPreventFallDataAlarmRecordContents != null ? vmPreventFallDataAlarmRecordContents.length() : 0) != 0;
                behaviorReportHasContents = (vmPreventFallDataBehaviorReportContents != null ? vmPreventFallDataBehaviorReportContents.length() : 0) != 0;
                if (alarmRecordHasContents) {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L;
                }
                if (behaviorReportHasContents) {
                        dirtyFlags |= 0x40L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x2000L;
                }
                // Views 4 and 8 use GONE rather than INVISIBLE when there is nothing to show, so
                // they also take no layout space.
                alarmRecordVisibility = alarmRecordHasContents ? android.view.View.VISIBLE : android.view.View.GONE;
                behaviorReportVisibility = behaviorReportHasContents ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Uses the same mask as the read block, so the fallback string is looked up only when the
        // fall data may have changed; for example, empty contents show R.string.device_no_list,
        // while contents "Fall" show "Fall".
        if ((dirtyFlags & 0x16L) != 0) {
            // empty contents fall back to the "no list" text
            behaviorReportText = !behaviorReportHasContents ? mboundView7.getResources().getString(R.string.device_no_list) : vmPreventFallDataBehaviorReportContents;
            alarmRecordText = !alarmRecordHasContents ? mboundView3.getResources().getString(R.string.device_no_list) : vmPreventFallDataAlarmRecordContents;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null device name sets a null title; the cover is updated in the same step because
            // both values come from the same bean.
            this.deviceSensorToolbar.setTitle(vmDeviceRoughBeanDeviceName);
            this.includeOfflineCover.setVisibility(includeOfflineCoverVisibility);
        }
        // Only the full-invalidation bit attaches listeners, so they are set on the first pass and
        // afterwards only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView10.setOnClickListener(mCallback87);
            this.mboundView2.setOnClickListener(mCallback85);
            this.mboundView6.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The dates are written even when the contents are empty, so they show whatever
            // getDateTime returned, which may be null.
            TextViewBindingAdapter.setText(this.mboundView3, alarmRecordText);
            this.mboundView4.setVisibility(alarmRecordVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, vmPreventFallDataAlarmRecordDateTime);
            TextViewBindingAdapter.setText(this.mboundView7, behaviorReportText);
            this.mboundView8.setVisibility(behaviorReportVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, vmPreventFallDataBehaviorReportDateTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallDetectionRadarActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // sourceId is the id given to each listener in the constructor: 1 calls getHistory from
        // mboundView2, 2 calls toBehaviorReport from mboundView6, and 3 calls toDeviceSet from
        // mboundView10.
        switch(sourceId) {
            case 3: {
                // A click before setClick, or after setClick(null), does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toDeviceSet();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toBehaviorReport();
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.getHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
