/*
 * Binds the towel-rack control screen to a DeviceWlTowelRackViewModel and a ViewClick handler.
 * Three LiveData fields of the model are observed as local fields 0 to 2: switchSth, onSwitch and
 * deviceRoughBean. Their changes, setVm, setClick and invalidateAll each set one bit in
 * mDirtyFlags, and executeBindings recomputes only the values whose masks contain the set bits.
 * The switch state drives the text colors and the switch icon, switchSth sets the switch label,
 * and the device name becomes the toolbar title. Seven click listeners, attached only on full
 * invalidation, route through _internalCallbackOnClick, which reads mClick at click time and
 * passes a fixed code to buttonClick.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implementing Listener lets each OnClickListener created in the constructor take this binding as
 * its target, together with its own source number.
 */
public class ActivityDeviceWlTowelRackBindingImpl extends ActivityDeviceWlTowelRackBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids get slots 13 to 18; slots 0 to 12 are tagged views, with the root at slot
        // 0 and the toolbar at slot 1.
        sViewsWithIds.put(R.id.include_offline_cover, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
        sViewsWithIds.put(R.id.temperature_constrain, 15);
        sViewsWithIds.put(R.id.center_linear_temperature, 16);
        sViewsWithIds.put(R.id.duration_hour_constrain, 17);
        sViewsWithIds.put(R.id.center_linear_duration_hour, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView4 and mboundView8 have no ids and are reached only through these fields; both take
     * the switch-dependent text color.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback508;
    /**
     * The numeric suffixes do not equal the source ids: mCallback502 through mCallback508 carry
     * ids 1 to 7 in that order.
     */
    private final android.view.View.OnClickListener mCallback504;
    private final android.view.View.OnClickListener mCallback505;
    private final android.view.View.OnClickListener mCallback502;
    private final android.view.View.OnClickListener mCallback506;
    private final android.view.View.OnClickListener mCallback503;
    private final android.view.View.OnClickListener mCallback507;

    public ActivityDeviceWlTowelRackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots hold every index from 0 to 18 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceWlTowelRackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed fields: switchSth as 0, onSwitch as 1 and deviceRoughBean as
        // 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Each view was found through its layout tag during mapping, so the tags are cleared here.
        this.durationHourAdd.setTag(null);
        this.durationHourReduce.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        this.temperatureAdd.setTag(null);
        this.temperatureReduce.setTag(null);
        this.toolbar.setTag(null);
        this.tvDurationHour.setTag(null);
        this.tvQuick.setTag(null);
        this.tvSterilize.setTag(null);
        this.tvSwitch.setTag(null);
        this.tvTemperature.setTag(null);
        setRootTag(root);
        // listeners
        mCallback508 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        // Each listener receives the source id that _internalCallbackOnClick switches on; for
        // example, id 3 here goes on durationHourReduce and ends as buttonClick(7).
        mCallback504 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback505 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback502 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback506 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback503 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback507 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        // invalidateAll comes last, after every listener field is assigned, because the pass it
        // schedules attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask tested in executeBindings (0x2f, 0x29, 0x2a, 0x2c
                // and 0x20 itself), so it forces a full pass that includes attaching the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts BR.vm and BR.click; any other id returns false and leaves the binding untouched,
        // and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the 0x29, 0x2a and 0x2c masks, so a new model causes all three
            // LiveData fields to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is outside 0x2f, so a new handler triggers a pass that recomputes nothing;
            // clicks pick the handler up from mClick when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field index; an index other than 0, 1 or 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSwitchSth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOnSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSwitchSth(androidx.lifecycle.MutableLiveData<java.lang.String> VmSwitchSth, int fieldId) {
        // Only a BR._all notification counts as a change; this handler sets 0x1, and its siblings
        // set 0x2 for onSwitch and 0x4 for deviceRoughBean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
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
        // Copying and clearing under the lock keeps bits set by changes that arrive during binding
        // for the next pass instead of dropping them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSwitchSthValue = null;
        com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackActivity.ViewClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnSwitch = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSwitchSth = null;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGetValue = null;
        int vmOnSwitchValueTvSterilizeTextColor = 0;
        int vmOnSwitchValueTvQuickTextColor = 0;
        int vmOnSwitchValueTvDurationHourTextColor = 0;
        int vmOnSwitchValueMboundView4TextColor = 0;
        int vmOnSwitchValueMboundView8TextColor = 0;
        int vmOnSwitchValueTvTemperatureTextColor = 0;
        int vmOnSwitchValueTvSwitchTextColor = 0;
        java.lang.String deviceRoughBeanDeviceName = null;
        java.lang.Boolean vmOnSwitchGetValue = null;
        boolean vmOnSwitchValue = false;
        android.graphics.drawable.Drawable vmOnSwitchValueTvSwitchDrawableTop = null;
        java.lang.String vmSwitchSthGetValue = null;

        // 0x2f covers every bit except the click bit 0x10, so nothing is read from the model when
        // only the handler changed.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: a switchSth update sets 0x1, which matches 0x29 but not 0x2a or 0x2c, so
            // only the switch label is recomputed and set.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.switchSth
                        vmSwitchSth = vm.getSwitchSth();
                    }
                    // Moves observation to the current LiveData, or drops it when vm or the
                    // LiveData is null, so a replaced instance stops driving this binding.
                    updateLiveDataRegistration(0, vmSwitchSth);


                    if (vmSwitchSth != null) {
                        // read vm.switchSth.getValue()
                        vmSwitchSthGetValue = vmSwitchSth.getValue();
                    }


                    // read vm.switchSth.getValue()
                    vmSwitchSthValue = vmSwitchSthGetValue;
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.onSwitch
                        vmOnSwitch = vm.getOnSwitch();
                    }
                    updateLiveDataRegistration(1, vmOnSwitch);


                    // A null vm, a null LiveData or a null value all end as false after safeUnbox,
                    // which gives the switched-off colors and the closed icon.
                    if (vmOnSwitch != null) {
                        // read vm.onSwitch.getValue()
                        vmOnSwitchGetValue = vmOnSwitch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())
                    vmOnSwitchValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOnSwitchGetValue);
            // Records the chosen branch in the local flag copy: the bits from 0x80 up to 0x200000
            // for on, and the bits from 0x40 up to 0x100000 for off.
            if((dirtyFlags & 0x2aL) != 0) {
                if(vmOnSwitchValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                    // read vm.onSwitch.getValue() ? @color/device_main_bg_86909C : @color/color_c9cdd4
                    vmOnSwitchValueTvSterilizeTextColor = getColorFromResource(tvSterilize, vmOnSwitchValue ? R.color.device_main_bg_86909C : R.color.color_c9cdd4);
                    // read vm.onSwitch.getValue() ? @color/device_main_bg_86909C : @color/color_c9cdd4
                    vmOnSwitchValueTvQuickTextColor = ((vmOnSwitchValue) ? (getColorFromResource(tvQuick, R.color.device_main_bg_86909C)) : (getColorFromResource(tvQuick, R.color.color_c9cdd4)));
                    // read vm.onSwitch.getValue() ? @drawable/wl_towel_rack_switch_open : @drawable/wl_towel_rack_switch_close
                    vmOnSwitchValueTvSwitchDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvSwitch.getContext(), vmOnSwitchValue ? R.drawable.wl_towel_rack_switch_open : R.drawable.wl_towel_rack_switch_close);
                    // read vm.onSwitch.getValue() ? @color/color_4e5969 : @color/color_c9cdd4
                    vmOnSwitchValueTvDurationHourTextColor = ((vmOnSwitchValue) ? (getColorFromResource(tvDurationHour, R.color.color_4e5969)) : (getColorFromResource(tvDurationHour, R.color.color_c9cdd4)));
                    // read vm.onSwitch.getValue() ? @color/device_main_bg_86909C : @color/color_c9cdd4
                    vmOnSwitchValueMboundView4TextColor = getColorFromResource(mboundView4, vmOnSwitchValue ? R.color.device_main_bg_86909C : R.color.color_c9cdd4);
                    // read vm.onSwitch.getValue() ? @color/device_main_bg_86909C : @color/color_c9cdd4
                    vmOnSwitchValueMboundView8TextColor = ((vmOnSwitchValue) ? (getColorFromResource(mboundView8, R.color.device_main_bg_86909C)) : (getColorFromResource(mboundView8, R.color.color_c9cdd4)));
                    // read vm.onSwitch.getValue() ? @color/color_4e5969 : @color/color_c9cdd4
                    vmOnSwitchValueTvTemperatureTextColor = getColorFromResource(tvTemperature, vmOnSwitchValue ? R.color.color_4e5969 : R.color.color_c9cdd4);
                    // read vm.onSwitch.getValue() ? @color/app_color_23B7D2 : @color/device_main_bg_86909C
                    vmOnSwitchValueTvSwitchTextColor = ((vmOnSwitchValue) ? (getColorFromResource(this.tvSwitch, R.color.app_color_23B7D2)) : (getColorFromResource(this.tvSwitch, R.color.device_main_bg_86909C)));
            }
            // Recomputed when deviceRoughBean itself changes (0x4), when a new model is set (0x8)
            // or on full invalidation (0x20).
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.deviceRoughBean
                        vmDeviceRoughBean = vm.getDeviceRoughBean();
                    }
                    // Registered as local field 2, so later posts to this LiveData reach
                    // onChangeVmDeviceRoughBean and set 0x4.
                    updateLiveDataRegistration(2, vmDeviceRoughBean);


                    if (vmDeviceRoughBean != null) {
                        // read vm.deviceRoughBean.getValue()
                        vmDeviceRoughBeanGetValue = vmDeviceRoughBean.getValue();
                    }


                    // A null bean leaves the name null, and that null is then passed to the
                    // toolbar as its title.
                    if (vmDeviceRoughBeanGetValue != null) {
                        // read vm.deviceRoughBean.getValue().deviceName
                        deviceRoughBeanDeviceName = vmDeviceRoughBeanGetValue.getDeviceName();
                    }
            }
        }
        // Listeners are attached only on a pass that carries 0x20, that is after invalidateAll;
        // model and handler changes need no reattachment, because the click path reads mClick
        // itself.
        if ((dirtyFlags & 0x20L) != 0) {

            this.durationHourAdd.setOnClickListener(mCallback505);
            this.durationHourReduce.setOnClickListener(mCallback504);
            this.temperatureAdd.setOnClickListener(mCallback503);
            this.temperatureReduce.setOnClickListener(mCallback502);
            this.tvQuick.setOnClickListener(mCallback506);
            this.tvSterilize.setOnClickListener(mCallback507);
            this.tvSwitch.setOnClickListener(mCallback508);
        }
        // Example for the off state: tvSterilize, tvQuick, mboundView4, mboundView8,
        // tvDurationHour and tvTemperature all get color_c9cdd4, and tvSwitch gets
        // device_main_bg_86909C with the close drawable on top.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView4.setTextColor(vmOnSwitchValueMboundView4TextColor);
            this.mboundView8.setTextColor(vmOnSwitchValueMboundView8TextColor);
            this.tvDurationHour.setTextColor(vmOnSwitchValueTvDurationHourTextColor);
            this.tvQuick.setTextColor(vmOnSwitchValueTvQuickTextColor);
            this.tvSterilize.setTextColor(vmOnSwitchValueTvSterilizeTextColor);
            // The drawable and the text color of tvSwitch come from the same onSwitch value, so
            // the icon and the label color always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvSwitch, vmOnSwitchValueTvSwitchDrawableTop);
            this.tvSwitch.setTextColor(vmOnSwitchValueTvSwitchTextColor);
            this.tvTemperature.setTextColor(vmOnSwitchValueTvTemperatureTextColor);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.toolbar.setTitle(deviceRoughBeanDeviceName);
        }
        // The label follows switchSth independently of onSwitch, so the text and the icon can come
        // from different updates.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitch, vmSwitchSthValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once into a local, so the null check and the call use the same handler
        // even if setClick runs in between.
        com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackActivity.ViewClick click = mClick;
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click != null);
        // With no handler set, a click does nothing.
        if (clickJavaLangObjectNull) {

            // Maps each source id to a code: 1 temperatureReduce to 5, 2 temperatureAdd to 4, 3
            // durationHourReduce to 7, 4 durationHourAdd to 6, 5 tvQuick to 2, 6 tvSterilize to 3
            // and 7 tvSwitch to 1; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    // trigger callback
                    click.buttonClick(5);
                    break;
                }
                case 2: {
                    // trigger callback
                    click.buttonClick(4);
                    break;
                }
                case 3: {
                    // trigger callback
                    click.buttonClick(7);
                    break;
                }
                case 4: {
                    // trigger callback
                    click.buttonClick(6);
                    break;
                }
                case 5: {
                    // trigger callback
                    click.buttonClick(2);
                    break;
                }
                case 6: {
                    // trigger callback
                    click.buttonClick(3);
                    break;
                }
                case 7: {
                    // trigger callback
                    click.buttonClick(1);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
