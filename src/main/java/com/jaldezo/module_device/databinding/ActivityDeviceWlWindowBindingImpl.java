/*
 * Keeps the window screen's views in step with a DeviceSmartWindowViewModel and routes its three
 * buttons to a DeviceWlWindowActivity.ViewClick. Pending changes are tracked as bits in
 * mDirtyFlags, one each for the four LiveData sources the view model exposes, the vm and click
 * variables, and a full refresh. Setters and LiveData observers only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, reads the view model
 * only for the groups whose bits are set, re-registers the LiveData observers, and writes only the
 * affected views. The click listeners are created once and read mClick when the press happens.
 */
package com.jaldezo.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.model_base.bean.DeviceRoughBean;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;
import com.jaldezo.module_device.model.DeviceSmartWindowViewModel;

public class ActivityDeviceWlWindowBindingImpl extends ActivityDeviceWlWindowBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by a binding tag, and each id is mapped to its
        // slot in the 18-slot bindings array: slots 13 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
        sViewsWithIds.put(R.id.icon_container, 15);
        sViewsWithIds.put(R.id.tv_percent, 16);
        sViewsWithIds.put(R.id.tv_must_degree, 17);
    }
    /**
     * Each listener carries a fixed source id that _internalCallbackOnClick switches on: 1 for
     * open, 2 for close and 3 for stop, as wired in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback584;
    @Nullable
    private final android.view.View.OnClickListener mCallback582;
    @Nullable
    private final android.view.View.OnClickListener mCallback583;
    /**
     * Bit set of pending changes, guarded by synchronized(this): 0x1 isQuiteMode, 0x2 checkWhick,
     * 0x4 isChildSwitch, 0x8 deviceRoughBean, 0x10 vm, 0x20 click, 0x40 full refresh. The all-ones
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeviceWlWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 18 slots, indexes 0 to 17. The private
        // constructor then passes them to the superclass in the order its parameters expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceWlWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots watched through updateLiveDataRegistration and
        // dispatched by onFieldChange, ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.jaldezo.model_base.ui.RectSeekBar) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags on the views reached through slots 0 to 12. setRootTag then
        // attaches this binding to the root view so a later bind on it can find the binding again.
        this.close.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.open.setTag(null);
        this.openRadiogroup.setTag(null);
        this.rbLeft.setTag(null);
        this.rbRight.setTag(null);
        this.rootLayout.setTag(null);
        this.scenesCurtainElectricPercenter.setTag(null);
        this.scenesCurtainElectricPercenter2.setTag(null);
        this.scenesCurtainElectricSb.setTag(null);
        this.stop.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback584 = new OnClickListener(this, 3);
        mCallback582 = new OnClickListener(this, 1);
        mCallback583 = new OnClickListener(this, 2);
        // Schedules the first full pass. The three listener fields are already assigned at this
        // point, so the 0x40 branch attaches non-null callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 alone passes every mask in executeBindings
                // (0x51, 0x52, 0x54, 0x58 and 0x40), so any other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the click bit 0x20, so a pending setClick reports true
            // even though no view changes for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm or click, so the caller can tell the variable is
        // not part of this layout. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceSmartWindowViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceWlWindowActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceSmartWindowViewModel Vm) {
        // Only the reference is stored here. The view model's LiveData are read and observed in
        // executeBindings, where bit 0x10 is part of every group mask, so a new vm refreshes all
        // four groups.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceWlWindowActivity.ViewClick Click) {
        // Bit 0x20 is in none of the masks executeBindings tests, because the listeners read
        // mClick at press time. A new handler therefore takes effect on the next click without any
        // view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 isQuiteMode, 1
        // checkWhick, 2 isChildSwitch, 3 deviceRoughBean. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsQuiteMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCheckWhick((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsChildSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsQuiteMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsQuiteMode, int fieldId) {
        // A LiveData value change arrives as BR._all, so it sets bit 0x1 and returns true. Any
        // other field id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckWhick(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCheckWhick, int fieldId) {
        // Same pattern for slot 1, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsChildSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsChildSwitch, int fieldId) {
        // Same pattern for slot 2, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        // Same pattern for slot 3, marking bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then zeroed under the lock. Changes that arrive while the views
        // are being written set fresh bits and get their own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSmartWindowViewModel vm = mVm;
        MutableLiveData<java.lang.Boolean> vmIsQuiteMode = null;
        java.lang.Boolean vmIsQuiteModeGetValue = null;
        boolean safeUnboxVmIsQuiteMode = false;
        int vmIsQuiteModeVisibility = 0;
        MutableLiveData<java.lang.Integer> vmCheckWhick = null;
        java.lang.Integer vmCheckWhickGetValue = null;
        int safeUnboxVmCheckWhick = 0;
        boolean vmCheckWhickIsTwo = false;
        boolean vmCheckWhickIsOne = false;
        boolean vmCheckWhickIsZero = false;
        int openRadiogroupVisibility = 0;
        Drawable rbRightBackground = null;
        int rbRightTextColor = 0;
        int scenesCurtainElectricVisibility = 0;
        int rbLeftTextColor = 0;
        Drawable rbLeftBackground = null;
        MutableLiveData<java.lang.Boolean> vmIsChildSwitch = null;
        java.lang.Boolean vmIsChildSwitchGetValue = null;
        boolean safeUnboxVmIsChildSwitch = false;
        int vmIsChildSwitchVisibility = 0;
        MutableLiveData<DeviceRoughBean> vmDeviceRoughBean = null;
        DeviceRoughBean vmDeviceRoughBeanGetValue = null;
        java.lang.String vmDeviceRoughBeanDeviceName = null;

        // 0x5f covers the four LiveData bits, vm 0x10 and full refresh 0x40. A pass caused only by
        // the click bit 0x20 reads nothing from the view model.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 means full refresh, vm or isQuiteMode. Re-registering slot 0 with the current
            // vm's LiveData moves the observer off any earlier one; a null vm registers null,
            // which stops observing that slot.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.isQuiteMode
                        vmIsQuiteMode = vm.isQuiteMode();
                    }
                    updateLiveDataRegistration(0, vmIsQuiteMode);


                    if (vmIsQuiteMode != null) {
                        // read vm.isQuiteMode.getValue()
                        vmIsQuiteModeGetValue = vmIsQuiteMode.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing vm or value hides
                    // icon2.
                    safeUnboxVmIsQuiteMode = ViewDataBinding.safeUnbox(vmIsQuiteModeGetValue);
                if((dirtyFlags & 0x51L) != 0) {
                    if(safeUnboxVmIsQuiteMode) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isQuiteMode.getValue() ? View.VISIBLE : View.GONE
                    vmIsQuiteModeVisibility = ((safeUnboxVmIsQuiteMode) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x52 means full refresh, vm or checkWhick. The radio group, both radio buttons and
            // the three percent controls all derive from this one integer.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.checkWhick
                        vmCheckWhick = vm.getCheckWhick();
                    }
                    updateLiveDataRegistration(1, vmCheckWhick);


                    if (vmCheckWhick != null) {
                        // read vm.checkWhick.getValue()
                        vmCheckWhickGetValue = vmCheckWhick.getValue();
                    }
                    // A null vm or value unboxes to 0, so it renders exactly like checkWhick 0.
                    safeUnboxVmCheckWhick = ViewDataBinding.safeUnbox(vmCheckWhickGetValue);


                // read (vm.checkWhick.getValue()) == (2)
                vmCheckWhickIsTwo = ((safeUnboxVmCheckWhick) == (2));
                // read (vm.checkWhick.getValue()) == (1)
                vmCheckWhickIsOne = ((safeUnboxVmCheckWhick) == (1));
                // read (vm.checkWhick.getValue()) == (0)
                vmCheckWhickIsZero = ((safeUnboxVmCheckWhick) == (0));
            if((dirtyFlags & 0x52L) != 0) {
                if(vmCheckWhickIsTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x52L) != 0) {
                if(vmCheckWhickIsOne) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x52L) != 0) {
                if(vmCheckWhickIsZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read (vm.checkWhick.getValue()) == (2) ? View.GONE : View.VISIBLE
                openRadiogroupVisibility = ((vmCheckWhickIsTwo) ? (View.GONE) : (View.VISIBLE));
                // read (vm.checkWhick.getValue()) == (1) ? R.drawable.shape_radio_window_right_check : R.drawable.shape_radio_window_right_uncheck
                rbRightBackground = ((vmCheckWhickIsOne) ? (AppCompatResources.getDrawable(rbRight.getContext(), R.drawable.shape_radio_window_right_check)) : (AppCompatResources.getDrawable(rbRight.getContext(), R.drawable.shape_radio_window_right_uncheck)));
                // read (vm.checkWhick.getValue()) == (1) ? R.color.white : R.color.dark_text
                rbRightTextColor = ((vmCheckWhickIsOne) ? (getColorFromResource(rbRight, R.color.white)) : (getColorFromResource(rbRight, R.color.dark_text)));
                // read (vm.checkWhick.getValue()) == (0) ? View.VISIBLE : View.GONE
                scenesCurtainElectricVisibility = ((vmCheckWhickIsZero) ? (View.VISIBLE) : (View.GONE));
                // read (vm.checkWhick.getValue()) == (0) ? R.color.white : R.color.dark_text
                rbLeftTextColor = ((vmCheckWhickIsZero) ? (getColorFromResource(rbLeft, R.color.white)) : (getColorFromResource(rbLeft, R.color.dark_text)));
                // read (vm.checkWhick.getValue()) == (0) ? R.drawable.shape_radio_window_left_check : R.drawable.shape_radio_window_left_uncheck
                rbLeftBackground = ((vmCheckWhickIsZero) ? (AppCompatResources.getDrawable(rbLeft.getContext(), R.drawable.shape_radio_window_left_check)) : (AppCompatResources.getDrawable(rbLeft.getContext(), R.drawable.shape_radio_window_left_uncheck)));
            }
            // 0x54 means full refresh, vm or isChildSwitch. This value alone drives icon1, with
            // false or null meaning GONE.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.isChildSwitch
                        vmIsChildSwitch = vm.isChildSwitch();
                    }
                    updateLiveDataRegistration(2, vmIsChildSwitch);


                    if (vmIsChildSwitch != null) {
                        // read vm.isChildSwitch.getValue()
                        vmIsChildSwitchGetValue = vmIsChildSwitch.getValue();
                    }
                    safeUnboxVmIsChildSwitch = ViewDataBinding.safeUnbox(vmIsChildSwitchGetValue);
                if((dirtyFlags & 0x54L) != 0) {
                    if(safeUnboxVmIsChildSwitch) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.isChildSwitch.getValue() ? View.VISIBLE : View.GONE
                    vmIsChildSwitchVisibility = ((safeUnboxVmIsChildSwitch) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x58 means full refresh, vm or deviceRoughBean. Each step is null-checked, so a
            // missing vm, LiveData or bean leaves the name null and the toolbar title is set to
            // null.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.deviceRoughBean
                        vmDeviceRoughBean = vm.getDeviceRoughBean();
                    }
                    updateLiveDataRegistration(3, vmDeviceRoughBean);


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
        // The listeners and the radio group background depend on no variable, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.close.setOnClickListener(mCallback583);
            this.open.setOnClickListener(mCallback582);
            ViewBindingAdapter.setBackground(this.openRadiogroup, AppCompatResources.getDrawable(openRadiogroup.getContext(), R.drawable.shape_radio_window_left_uncheck));
            this.stop.setOnClickListener(mCallback584);
        }
        // Each view group is written only when its own mask matched above. In an untouched group
        // the locals still hold their defaults, so applying them would blank the views.
        if ((dirtyFlags & 0x54L) != 0) {

            this.icon1.setVisibility(vmIsChildSwitchVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.icon2.setVisibility(vmIsQuiteModeVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // For example, checkWhick 0 shows the group and the three percent controls, with
            // rbLeft checked and white and rbRight unchecked and dark. 1 swaps the two buttons and
            // hides the percent controls. 2 hides the group and the percent controls. Any other
            // value, such as 5, shows the group with both buttons unchecked and hides the percent
            // controls.
            this.openRadiogroup.setVisibility(openRadiogroupVisibility);
            ViewBindingAdapter.setBackground(this.rbLeft, rbLeftBackground);
            this.rbLeft.setTextColor(rbLeftTextColor);
            ViewBindingAdapter.setBackground(this.rbRight, rbRightBackground);
            this.rbRight.setTextColor(rbRightTextColor);
                this.scenesCurtainElectricPercenter.setVisibility(scenesCurtainElectricVisibility);
                this.scenesCurtainElectricPercenter2.setVisibility(scenesCurtainElectricVisibility);
                this.scenesCurtainElectricSb.setVisibility(scenesCurtainElectricVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.toolbar.setTitle(vmDeviceRoughBeanDeviceName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once into a local so the case below uses one handler; if none is set, the
        // press is dropped.
        com.jaldezo.module_device.ui.activity.DeviceWlWindowActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener got in the constructor and is passed unchanged
        // to buttonClick (1 open, 2 close, 3 stop). Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.buttonClick(1);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.buttonClick(2);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.buttonClick(3);
                }
                break;
            }
        }
    }
}
