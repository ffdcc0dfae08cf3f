/*
 * Binds the QL sensor activity layout to a view model and a click handler. Three LiveData values
 * on the view model drive the views: the empty flag sets list and empty-view visibility, the
 * present count sets the presence picture and alarm label, and the device bean sets the toolbar
 * title. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the view
 * groups whose bits are set. The delete icon's click goes through one callback object into
 * _internalCallbackOnClick, which forwards it to the current click handler.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceQlActivityBindingImpl extends DeviceQlActivityBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh-layout background and the refresh layout have ids but no expressions. They
        // are mapped to slots 9 and 10 so that mapBindings finds them by id and the constructor
        // can pass them to the base class.
        sViewsWithIds.put(R.id.device_sensor_bg, 9);
        sViewsWithIds.put(R.id.device_sensor_refreshLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This text view and noDataImg always get the same visibility, taken from the no-data rule in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback431;
    // true if at least one binding instruction is pending completion
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root into an 11-slot array (indices 0 to 10), using the
     * layout's tags and sViewsWithIds. The private constructor then casts each slot to its view
     * type.
     */
    public DeviceQlActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceQlActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching indices 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each bound view. setRootTag then attaches
        // this binding to the root view.
        this.deleteIcon.setTag(null);
        this.deviceSensorRv.setTag(null);
        this.deviceSensorToolbar.setTag(null);
        this.emptyView.setTag(null);
        this.ivDevicePic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.noDataImg.setTag(null);
        this.tvAlarmTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback431 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // The initial mDirtyFlags of -1L already reports pending work. invalidateAll narrows it to
        // the full-refresh bit, which is enough for the first pass to set every view, including
        // the delete-icon listener.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1, 0x2 and 0x4 mark a change in the isEmpty, presentCount and
     * deviceRoughBean LiveData, 0x8 a new vm, 0x10 a new click handler, and 0x20 a full refresh.
     * Setting only 0x20 works because every mask tested in executeBindings (0x29, 0x2a, 0x2c and
     * 0x20) contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter, LiveData change or invalidateAll until executeBindings clears
     * the flags.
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
     * Returns false for any variable id other than vm and click, so the caller learns the layout
     * does not declare it. A non-null value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.sensor.DeviceBodyQLSensorViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.sensor.QLBodySensorActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three data masks, so the next pass re-reads and re-registers all three
     * LiveData from the new model, which may be null.
     */
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.sensor.DeviceBodyQLSensorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x10, so no view is touched. The new handler takes effect
     * because the click callback reads mClick at click time.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.sensor.QLBodySensorActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 for isEmpty, 1 for
     * presentCount, 2 for deviceRoughBean. Returning true makes the base class schedule a rebind;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPresentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change arrives with fieldId BR._all, and only then is bit 0x1 set and true
     * returned; the two handlers below follow the same pattern with 0x2 and 0x4.
     */
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPresentCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPresentCount, int fieldId) {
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

    /**
     * Locals keep their null, false or 0 defaults when their block is skipped, and the apply steps
     * at the end only run under the same masks that filled them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        com.jaldezo.module_device.model.tuya.sensor.DeviceBodyQLSensorViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPresentCount = null;
        java.lang.Integer vmPresentCountGetValue = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        java.lang.String vmDeviceRoughBeanDeviceName = null;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGetValue = null;
        java.lang.Boolean vmIsEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue = false;
        android.graphics.drawable.Drawable ivDeviceDrawableDevice_sensor_body_unpresentIvDeviceDrawableDevice_sensor_body_present = null;
        int tvAlarmTimeViewColorGray_4e5969ViewColorWhite = 0;
        android.graphics.drawable.Drawable tvAlarmTimeDrawableDevice_oval_grey_text_bgTvAlarmTimeDrawableDevice_oval_blue_text_bg = null;
        boolean noPeople = false;
        java.lang.String vmPresentCountGetValueViewStringNoPeopleVmPresentCountGetValueViewStringPerson = null;
        java.lang.String stringValAlarm = null;
        int rvVisible = 0;
        int emptyViewVisible = 0;
        int noDataVisible = 0;

        // 0x2f covers every bit except 0x10, so a change to the click handler alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x2fL) != 0) {


                // Runs on a full refresh, a new vm, or an isEmpty change.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.isEmpty()
                        vmIsEmpty = vm.isEmpty();
                    }
                    // Index 0 ties this LiveData to onChangeVmIsEmpty; passing null when vm is
                    // null leaves nothing observed under that index.
                    updateLiveDataRegistration(0, vmIsEmpty);


                    if (vmIsEmpty != null) {
                        // read vm.isEmpty().getValue()
                        vmIsEmptyGetValue = vmIsEmpty.getValue();
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEmpty().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmptyGetValue);
                    if((dirtyFlags & 0x29L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // safeUnbox turns a null value into false, so a null vm or value shows the
                        // list. If isEmpty is true: list GONE, empty view VISIBLE, no-data text
                        // and image VISIBLE. If false: VISIBLE, GONE and INVISIBLE, where
                        // INVISIBLE keeps the no-data views' layout space.
                        rvVisible = (androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue) ? View.GONE : View.VISIBLE;
                        emptyViewVisible = (androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue) ? View.VISIBLE : View.GONE;
                        noDataVisible = (androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue) ? View.VISIBLE : View.INVISIBLE;
                }


                // Runs on a full refresh, a new vm, or a presentCount change.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.presentCount
                        vmPresentCount = vm.getPresentCount();
                    }
                    updateLiveDataRegistration(1, vmPresentCount);


                    if (vmPresentCount != null) {
                        // read vm.presentCount.getValue()
                        vmPresentCountGetValue = vmPresentCount.getValue();
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.presentCount.getValue()) == 0
                        noPeople = androidx.databinding.ViewDataBinding.safeUnbox(vmPresentCountGetValue) == 0;
                    // safeUnbox maps a null count to 0, so a missing count counts as no people.
                    // Bit 0x4000 marks the non-zero branch and is tested below to decide whether
                    // the count text is built.
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(noPeople) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                            // read noPeople ? @color/gray_4e5969 : @color/white
                            tvAlarmTimeViewColorGray_4e5969ViewColorWhite = getColorFromResource(tvAlarmTime, noPeople ? R.color.gray_4e5969 : R.color.white);
                            // read noPeople ? @drawable/device_oval_grey_text_bg : @drawable/device_oval_blue_text_bg
                            tvAlarmTimeDrawableDevice_oval_grey_text_bgTvAlarmTimeDrawableDevice_oval_blue_text_bg = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAlarmTime.getContext(), noPeople ? R.drawable.device_oval_grey_text_bg : R.drawable.device_oval_blue_text_bg);
                            // read noPeople ? @drawable/device_sensor_body_unpresent : @drawable/device_sensor_body_present
                            ivDeviceDrawableDevice_sensor_body_unpresentIvDeviceDrawableDevice_sensor_body_present = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDevicePic.getContext(), noPeople ? R.drawable.device_sensor_body_unpresent : R.drawable.device_sensor_body_present);
                }


                // Runs on a full refresh, a new vm, or a deviceRoughBean change. A null vm,
                // LiveData or bean leaves the toolbar title null.
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.deviceRoughBean
                        vmDeviceRoughBean = vm.getDeviceRoughBean();
                    }
                    updateLiveDataRegistration(2, vmDeviceRoughBean);


                    if (vmDeviceRoughBean != null) {
                        // read vm.deviceRoughBean.getValue()
                        vmDeviceRoughBeanGetValue = vmDeviceRoughBean.getValue();
                    }


                    if (vmDeviceRoughBeanGetValue != null) {
                        // read vm.deviceRoughBean.getValue().deviceName
                        vmDeviceRoughBeanDeviceName = vmDeviceRoughBeanGetValue.getDeviceName();
                    }
                }
        }
        // 0x4000 is only set when the count is non-zero, and a null count reads as 0, so the value
        // concatenated here is never null. Example: a count of 3 gives "3" followed by the person
        // string.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read vm.presentCount.getValue() + @string/person
                stringValAlarm = vmPresentCountGetValue + tvAlarmTime.getResources().getString(R.string.person);
        }
        // A count of 0 or null shows the no_people string; any other count shows the text built
        // above.
        if ((dirtyFlags & 0x2aL) != 0) {
            if(noPeople) {
                    // read @string/no_people
                    vmPresentCountGetValueViewStringNoPeopleVmPresentCountGetValueViewStringPerson = tvAlarmTime.getResources().getString(R.string.no_people);
            }
            else {
                    vmPresentCountGetValueViewStringNoPeopleVmPresentCountGetValueViewStringPerson = stringValAlarm;
            }
        }

        // Only a full refresh attaches the listener; the callback object never changes, so one
        // attachment is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            this.deleteIcon.setOnClickListener(mCallback431);
        }
        // Set together so the list, the empty view and the no-data pair always reflect the same
        // isEmpty value.
        if ((dirtyFlags & 0x29L) != 0) {
            this.deviceSensorRv.setVisibility(rvVisible);
            this.emptyView.setVisibility(emptyViewVisible);
            this.mboundView6.setVisibility(noDataVisible);
            this.noDataImg.setVisibility(noDataVisible);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.deviceSensorToolbar.setTitle(vmDeviceRoughBeanDeviceName);
        }
        // Count 0 gives the unpresent picture, the grey oval and the no_people text in
        // gray_4e5969. Count 3 gives the present picture, the blue oval and "3" plus the person
        // string in white.
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivDevicePic, ivDeviceDrawableDevice_sensor_body_unpresentIvDeviceDrawableDevice_sensor_body_present);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAlarmTime, tvAlarmTimeDrawableDevice_oval_grey_text_bgTvAlarmTimeDrawableDevice_oval_blue_text_bg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmTime, vmPresentCountGetValueViewStringNoPeopleVmPresentCountGetValueViewStringPerson);
            this.tvAlarmTime.setTextColor(tvAlarmTimeViewColorGray_4e5969ViewColorWhite);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick once and null-checks it; with no handler set, a tap on the delete icon does
        // nothing.
        boolean clickJavaLangObjectNull = false;
        com.jaldezo.module_device.ui.activity.tuya.sensor.QLBodySensorActivity.ViewClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onRightIconClick();
        }
    }
}
