/*
 * Binds the temperature and humidity sensor screen's views to a view model and a click handler
 * using Android data binding. A long bit mask, mDirtyFlags, records what has changed. Setters and
 * LiveData change callbacks set bits and request a rebind, and executeBindings later reads and
 * clears the mask and refreshes only the affected views. Bit 0x1 is the battery LiveData, 0x2 the
 * device-info LiveData, 0x4 the vm, 0x8 the click handler and 0x10 a full invalidation. Four arrow
 * buttons share one listener mechanism that routes to _internalCallbackOnClick by a numeric source
 * id.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceTuyaTempHumiditySensorBindingImpl extends ActivityDeviceTuyaTempHumiditySensorBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, each with its slot in the
        // bindings array (slots 7 to 40). Slots 0 to 6 are filled from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 7);
        sViewsWithIds.put(R.id.ll_online_state, 8);
        sViewsWithIds.put(R.id.dianliang, 9);
        sViewsWithIds.put(R.id.device_infrared_img, 10);
        sViewsWithIds.put(R.id.tv_temperature_value, 11);
        sViewsWithIds.put(R.id.tv_temperature_unit, 12);
        sViewsWithIds.put(R.id.tv_temperature_label, 13);
        sViewsWithIds.put(R.id.tv_humidity_value, 14);
        sViewsWithIds.put(R.id.tv_humidity_unit, 15);
        sViewsWithIds.put(R.id.tv_humidity_label, 16);
        sViewsWithIds.put(R.id.wenduLayout, 17);
        sViewsWithIds.put(R.id.temp_title, 18);
        sViewsWithIds.put(R.id.blueLine, 19);
        sViewsWithIds.put(R.id.week_month_layout, 20);
        sViewsWithIds.put(R.id.set_count_cl, 21);
        sViewsWithIds.put(R.id.temp_rg_air, 22);
        sViewsWithIds.put(R.id.temp_day, 23);
        sViewsWithIds.put(R.id.temp_week, 24);
        sViewsWithIds.put(R.id.temp_month, 25);
        sViewsWithIds.put(R.id.wendu_echart, 26);
        sViewsWithIds.put(R.id.btnTempCenter, 27);
        sViewsWithIds.put(R.id.lineChart, 28);
        sViewsWithIds.put(R.id.shiduLayout, 29);
        sViewsWithIds.put(R.id.hum_title, 30);
        sViewsWithIds.put(R.id.humBlueLine, 31);
        sViewsWithIds.put(R.id.hum_week_month_layout, 32);
        sViewsWithIds.put(R.id.hum_set_count_cl, 33);
        sViewsWithIds.put(R.id.hum_rg_air, 34);
        sViewsWithIds.put(R.id.hum_day, 35);
        sViewsWithIds.put(R.id.hum_week, 36);
        sViewsWithIds.put(R.id.hum_month, 37);
        sViewsWithIds.put(R.id.shidu_echart, 38);
        sViewsWithIds.put(R.id.btnHumCenter, 39);
        sViewsWithIds.put(R.id.humLineChart, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDeviceTuyaTempHumiditySensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the total slot count, indexes 0 through 40, and it must cover the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaTempHumiditySensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the battery and device-info LiveData,
        // which are slots 0 and 1 in onFieldChange. The casts must follow the base constructor's
        // parameter order, because each bindings index picks a specific view.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[31]
            , (android.widget.RadioButton) bindings[35]
            , (com.github.mikephil.charting.charts.LineChart) bindings[40]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioGroup) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the tags that layout processing placed on bound views, so those views carry no
        // leftover tag values after binding.
        this.btnHumLeft.setTag(null);
        this.btnHumRight.setTag(null);
        this.btnTempLeft.setTag(null);
        this.btnTempRight.setTag(null);
        this.deviceSensorToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback106 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback103 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Sets the dirty mask so the first executeBindings attaches the listeners and computes
        // every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask. 0x10 still passes the 0x17, 0x15 and 0x16
                // tests in executeBindings, so everything is recomputed and the listeners are
                // reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded but executeBindings has not yet
            // applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than vm or click, so a caller can tell the
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceTempHumiditySensorViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceTempHumiditySensorActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside both the 0x15 and 0x16 masks. A new vm therefore recomputes the battery
     * text and the device info, and moves both LiveData observations onto the new vm's objects.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceTempHumiditySensorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in none of the masks tested in executeBindings, so no view is refreshed. The
     * handler is read from mClick at click time instead.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceTempHumiditySensorActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers passed to updateLiveDataRegistration in
        // executeBindings: 0 is batteryValue and 1 is deviceRoughBean.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBatteryValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBatteryValue(androidx.lifecycle.MutableLiveData<String> VmBatteryValue, int fieldId) {
        // Only a whole-object change (BR._all) marks the battery bits dirty. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the battery handler, but it sets bit 0x2 so that only the toolbar title and
     * offline cover are refreshed.
     */
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while binding
            // runs then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBatteryValueConcatJavaLangStringVmBatteryValueGetValue = null;
        int vmDeviceRoughBeanGetOnline = 0;
        java.lang.String vmBatteryValueGetValue = null;
        com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceTempHumiditySensorViewModel vm = mVm;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        java.lang.String vmDeviceRoughBeanGetDeviceName = null;
        int vmDeviceRoughBeanGetOnlineInt0 = 0;
        com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceTempHumiditySensorActivity.ViewClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBatteryValue = null;

        // 0x17 combines battery (0x1), device info (0x2), vm (0x4) and full invalidation (0x10).
        // The click bit 0x8 alone skips every view-model read.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {
                        if (vm != null) {
                            // read vm.batteryValue
                            vmBatteryValue = vm.getBatteryValue();
                        }
                        // Points observation slot 0 at the current vm's battery LiveData, so its
                        // later changes reach onChangeVmBatteryValue.
                        updateLiveDataRegistration(0, vmBatteryValue);


                        // If the LiveData or its value is null, the value stays null and Java
                        // string concatenation yields "null%". For example, a value of "85" gives
                        // "85%".
                        if (vmBatteryValue != null) {
                            // read vm.batteryValue.getValue()
                            vmBatteryValueGetValue = vmBatteryValue.getValue();
                        }


                        // read (vm.batteryValue.getValue()) + ("%")
                        vmBatteryValueConcatJavaLangStringVmBatteryValueGetValue = (vmBatteryValueGetValue) + ("%");
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.deviceRoughBean
                            vmDeviceRoughBean = vm.getDeviceRoughBean();
                        }
                        // Points observation slot 1 at the device-info LiveData, so its later
                        // changes reach onChangeVmDeviceRoughBean.
                        updateLiveDataRegistration(1, vmDeviceRoughBean);


                        if (vmDeviceRoughBean != null) {
                            // read vm.deviceRoughBean.getValue()
                            vmDeviceRoughBeanGetValue = vmDeviceRoughBean.getValue();
                        }


                        // If there is no bean, online stays 0 and the name stays null, so the
                        // screen is treated as offline with an empty title.
                        if (vmDeviceRoughBeanGetValue != null) {
                            // read vm.deviceRoughBean.getValue().getOnline()
                            vmDeviceRoughBeanGetOnline = vmDeviceRoughBeanGetValue.getOnline();
                            // read vm.deviceRoughBean.getValue().getDeviceName()
                            vmDeviceRoughBeanGetDeviceName = vmDeviceRoughBeanGetValue.getDeviceName();
                        }


                        // read !vm.deviceRoughBean.getValue().getOnline()
                        boolean vmBoolNotVmDeviceRoughBeanGetOnline = !(vmDeviceRoughBeanGetOnline != 0);

                        if((dirtyFlags & 0x16L) != 0) {
                            // online == 0 makes the offline cover VISIBLE, and any nonzero value
                            // hides it with GONE. For example, online = 1 gives GONE and online =
                            // 0 gives VISIBLE.
                            if(vmBoolNotVmDeviceRoughBeanGetOnline) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        // read (!vm.deviceRoughBean.getValue().getOnline()) ? View.VISIBLE : View.GONE
                        vmDeviceRoughBeanGetOnlineInt0 = vmBoolNotVmDeviceRoughBeanGetOnline ? View.VISIBLE : View.GONE;
                }

        }
        // Only invalidateAll sets 0x10, so the listeners are attached at construction and again
        // after each full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnHumLeft.setOnClickListener(mCallback105);
            this.btnHumRight.setOnClickListener(mCallback106);
            this.btnTempLeft.setOnClickListener(mCallback103);
            this.btnTempRight.setOnClickListener(mCallback104);
        }
        // The title and the cover are both driven from the same bean, so they are refreshed
        // together whenever any of bits 0x2, 0x4 or 0x10 is set.
        if ((dirtyFlags & 0x16L) != 0) {

            this.deviceSensorToolbar.setTitle(vmDeviceRoughBeanGetDeviceName);
            this.includeOfflineCover.setVisibility(vmDeviceRoughBeanGetOnlineInt0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Shows the battery text computed above in the unnamed TextView at slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBatteryValueConcatJavaLangStringVmBatteryValueGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceTempHumiditySensorActivity.ViewClick click = mClick;



        // click is read once from mClick into a local variable, so the null check and the call use
        // the same reference. Each case does nothing when no handler is set.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.getTempRightData();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.getHumLeftData();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.getHumRightData();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.getTempLeftData();
                }
                break;
            }
        }
    }
}
