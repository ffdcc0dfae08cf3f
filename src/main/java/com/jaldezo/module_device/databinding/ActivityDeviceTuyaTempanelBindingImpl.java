/*
 * Binds the Tuya temperature-panel screen. It maps the inflated layout's views, watches seven
 * LiveData slots read from the view model, and turns their values into image drawables, text
 * colours and a toolbar title. The setters and the LiveData callbacks OR bits into mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings then snapshots and clears those bits
 * and recomputes only the view properties whose mask overlaps them. The six click listeners are
 * created once in the constructor, and each routes back through _internalCallbackOnClick, which
 * reads the current click handler at tap time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the generated OnClickListener.Listener so that each of the six per-view listener
 * objects can call back into this binding with its numeric source id, 1 to 6. One switch can then
 * dispatch every tap.
 */
public class ActivityDeviceTuyaTempanelBindingImpl extends ActivityDeviceTuyaTempanelBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * device_bg is the one view located by its resource id; it lands in slot 8 of the bindings
     * array. The private constructor passes it as the first view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_bg, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 9-slot array (indices 0 to 8). The private constructor
     * then casts each slot to the view type the base class expects.
     */
    public ActivityDeviceTuyaTempanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaTempanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable fields, matching slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. Slot 0 is the root ConstraintLayout and
        // slot 1 is the toolbar.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag each collected view carried in the inflated layout, now that mapBindings
        // has found it.
        this.ivAirconditioning.setTag(null);
        this.ivDinuan.setTag(null);
        this.ivXinfeng.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvAirconditioning.setTag(null);
        this.tvDinuan.setTag(null);
        this.tvXinfeng.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback188 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback184 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback189 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback185 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback186 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback187 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        // Leaves only the 0x200 bit set and schedules the first binding pass, which attaches the
        // click listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.temp_panel.TyMainTempPanelViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.TyMainTempPanelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDnOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsXfOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsKtOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsXfOpen1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsDnOpen1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsKtOpen1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the whole-object change a LiveData emission reports, marks the bit. Any other
     * property id is ignored and returns false.
     */
    private boolean onChangeVmIsDnOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDnOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsXfOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsXfOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsKtOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsKtOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds a second registration for isXfOpen. Slot 1 drives tvXinfeng's text colour and
     * slot 3 drives ivXinfeng's drawable, so when vm.isXfOpen() returns the same LiveData both
     * times, one emission sets both 0x2 and 0x8.
     */
    private boolean onChangeVmIsXfOpen1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsXfOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds a second registration for isDnOpen: slot 0 drives ivDinuan's drawable and slot
     * 4 drives tvDinuan's text colour.
     */
    private boolean onChangeVmIsDnOpen1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDnOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds a second registration for isKtOpen: slot 2 drives tvAirconditioning's text
     * colour and slot 5 drives ivAirconditioning's drawable.
     */
    private boolean onChangeVmIsKtOpen1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsKtOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 feeds only the toolbar title.
     */
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmIsDnOpenGetValue = null;
        java.lang.Boolean VmIsXfOpenGetValue = null;
        java.lang.Boolean VmIsKtOpenGetValue = null;
        java.lang.Boolean VmIsXfOpenGetValue1 = null;
        java.lang.Boolean VmIsDnOpenGetValue1 = null;
        java.lang.Boolean VmIsKtOpenGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDnOpen = null;
        int VmIsDnOpenViewColorColor_4e5969ViewColorColor_c9cdd4 = 0;
        int VmIsXfOpenViewColorColor_4e5969ViewColorColor_c9cdd4 = 0;
        int VmIsKtOpenViewColorColor_4e5969ViewColorColor_c9cdd4 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsKtOpen = null;
        android.graphics.drawable.Drawable ivDinuanAndroidxAppCompatContentResColorDrawableDinuan1IvDinuanAndroidxAppCompatContentResColorDrawableDinuan2 = null;
        android.graphics.drawable.Drawable ivAirconditioningAndroidxAppCompatContentResColorDrawableKongdiao1IvAirconditioningAndroidxAppCompatContentResColorDrawableKongdiao2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsXfOpen = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean = null;
        android.graphics.drawable.Drawable ivXinfengAndroidxAppCompatContentResColorDrawableXinfeng1IvXinfengAndroidxAppCompatContentResColorDrawableXinfeng2 = null;
        java.lang.String VmDeviceRoughBeanDeviceName = null;
        com.jaldezo.module_device.model.tuya.temp_panel.TyMainTempPanelViewModel Vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity.ViewClick click = mClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsDnOpen = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsXfOpen = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsKtOpen = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsKtOpen1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsXfOpen1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsDnOpen1 = false;
        com.jaldezo.model_base.bean.DeviceRoughBean VmDeviceRoughBeanJavaLangObjectNull = null;

        // 0x2ff covers every bit except 0x100, so a pass triggered only by setClick skips all
        // reads.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is invalidate plus vm plus slot 0. Example: isDnOpen emits true, slot 0 sets
            // 0x1, and this block unboxes true and picks dinuan1. A null value unboxes to false
            // and picks dinuan2.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (Vm != null) {
                        // read vm.isDnOpen()
                        VmIsDnOpen = Vm.isDnOpen();
                    }
                    // Points slot 0's observer at the current LiveData. A null LiveData (no vm)
                    // drops the old registration, so a replaced view model stops driving this
                    // view.
                    updateLiveDataRegistration(0, VmIsDnOpen);


                    if (VmIsDnOpen != null) {
                        // read vm.isDnOpen().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsDnOpenGetValue = VmIsDnOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDnOpen().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsDnOpen = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsDnOpenGetValue);
                if((dirtyFlags & 0x281L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsDnOpen) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.isDnOpen() ? @drawable/dinuan1 : @drawable/dinuan2
                    ivDinuanAndroidxAppCompatContentResColorDrawableDinuan1IvDinuanAndroidxAppCompatContentResColorDrawableDinuan2 = androidxDatabindingViewDataBindingSafeUnboxVmIsDnOpen ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDinuan.getContext(), R.drawable.dinuan1) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDinuan.getContext(), R.drawable.dinuan2);
            }
            // 0x282 is slot 1. The chosen colour, color_4e5969 when true and color_c9cdd4 when
            // false or null, goes to tvXinfeng's text.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (Vm != null) {
                        // read vm.isXfOpen()
                        VmIsXfOpen = Vm.isXfOpen();
                    }
                    updateLiveDataRegistration(1, VmIsXfOpen);


                    if (VmIsXfOpen != null) {
                        // read vm.isXfOpen().getValue()
                        VmIsXfOpenGetValue = VmIsXfOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isXfOpen().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsXfOpen = androidx.databinding.ViewDataBinding.safeUnbox(VmIsXfOpenGetValue);
                if((dirtyFlags & 0x282L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsXfOpen) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.isXfOpen() ? @color/color_4e5969 : @color/color_c9cdd4
                    VmIsXfOpenViewColorColor_4e5969ViewColorColor_c9cdd4 = androidxDatabindingViewDataBindingSafeUnboxVmIsXfOpen ? getColorFromResource(tvXinfeng, R.color.color_4e5969) : getColorFromResource(tvXinfeng, R.color.color_c9cdd4);
            }
            // 0x284 is slot 2, and its colour choice goes to tvAirconditioning's text.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (Vm != null) {
                        // read vm.isKtOpen()
                        VmIsKtOpen = Vm.isKtOpen();
                    }
                    updateLiveDataRegistration(2, VmIsKtOpen);


                    if (VmIsKtOpen != null) {
                        // read vm.isKtOpen().getValue()
                        VmIsKtOpenGetValue = VmIsKtOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isKtOpen().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsKtOpen = androidx.databinding.ViewDataBinding.safeUnbox(VmIsKtOpenGetValue);
                if((dirtyFlags & 0x284L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsKtOpen) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.isKtOpen() ? @color/color_4e5969 : @color/color_c9cdd4
                    VmIsKtOpenViewColorColor_4e5969ViewColorColor_c9cdd4 = androidxDatabindingViewDataBindingSafeUnboxVmIsKtOpen ? getColorFromResource(tvAirconditioning, R.color.color_4e5969) : getColorFromResource(tvAirconditioning, R.color.color_c9cdd4);
            }
            // isXfOpen is read again for slot 3, into the ...1 variables. The xinfeng drawable
            // choice is therefore computed apart from slot 1's colour choice.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (Vm != null) {
                        // read vm.isXfOpen()
                        VmIsXfOpen = Vm.isXfOpen();
                    }
                    updateLiveDataRegistration(3, VmIsXfOpen);


                    if (VmIsXfOpen != null) {
                        // read vm.isXfOpen().getValue()
                        VmIsXfOpenGetValue1 = VmIsXfOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isXfOpen().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsXfOpen1 = androidx.databinding.ViewDataBinding.safeUnbox(VmIsXfOpenGetValue1);
                if((dirtyFlags & 0x288L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsXfOpen1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read vm.isXfOpen() ? @drawable/xinfeng1 : @drawable/xinfeng2
                    ivXinfengAndroidxAppCompatContentResColorDrawableXinfeng1IvXinfengAndroidxAppCompatContentResColorDrawableXinfeng2 = androidxDatabindingViewDataBindingSafeUnboxVmIsXfOpen1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivXinfeng.getContext(), R.drawable.xinfeng1) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivXinfeng.getContext(), R.drawable.xinfeng2);
            }
            // 0x290 is slot 4, and its colour choice goes to tvDinuan's text.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (Vm != null) {
                        // read vm.isDnOpen()
                        VmIsDnOpen = Vm.isDnOpen();
                    }
                    updateLiveDataRegistration(4, VmIsDnOpen);


                    if (VmIsDnOpen != null) {
                        // read vm.isDnOpen().getValue()
                        VmIsDnOpenGetValue1 = VmIsDnOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDnOpen().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsDnOpen1 = androidx.databinding.ViewDataBinding.safeUnbox(VmIsDnOpenGetValue1);
                if((dirtyFlags & 0x290L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsDnOpen1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.isDnOpen() ? @color/color_4e5969 : @color/color_c9cdd4
                    VmIsDnOpenViewColorColor_4e5969ViewColorColor_c9cdd4 = androidxDatabindingViewDataBindingSafeUnboxVmIsDnOpen1 ? getColorFromResource(tvDinuan, R.color.color_4e5969) : getColorFromResource(tvDinuan, R.color.color_c9cdd4);
            }
            // 0x2a0 is slot 5, choosing kongdiao1 for true and kongdiao2 for false or null.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (Vm != null) {
                        // read vm.isKtOpen()
                        VmIsKtOpen = Vm.isKtOpen();
                    }
                    updateLiveDataRegistration(5, VmIsKtOpen);


                    if (VmIsKtOpen != null) {
                        // read vm.isKtOpen().getValue()
                        VmIsKtOpenGetValue1 = VmIsKtOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isKtOpen().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsKtOpen1 = androidx.databinding.ViewDataBinding.safeUnbox(VmIsKtOpenGetValue1);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsKtOpen1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vm.isKtOpen() ? @drawable/kongdiao1 : @drawable/kongdiao2
                    ivAirconditioningAndroidxAppCompatContentResColorDrawableKongdiao1IvAirconditioningAndroidxAppCompatContentResColorDrawableKongdiao2 = androidxDatabindingViewDataBindingSafeUnboxVmIsKtOpen1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAirconditioning.getContext(), R.drawable.kongdiao1) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAirconditioning.getContext(), R.drawable.kongdiao2);
            }
            // 0x2c0 is slot 6. A null view model, a null LiveData or a null bean each leave the
            // device name null.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (Vm != null) {
                        // read vm.getDeviceRoughBean()
                        VmDeviceRoughBean = Vm.getDeviceRoughBean();
                    }
                    updateLiveDataRegistration(6, VmDeviceRoughBean);


                    if (VmDeviceRoughBean != null) {
                        // read vm.getDeviceRoughBean().getValue()
                        VmDeviceRoughBeanJavaLangObjectNull = VmDeviceRoughBean.getValue();
                    }


                    if (VmDeviceRoughBeanJavaLangObjectNull != null) {
                        // read vm.getDeviceRoughBean().getValue().getDeviceName()
                        VmDeviceRoughBeanDeviceName = VmDeviceRoughBeanJavaLangObjectNull.getDeviceName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a pass carrying 0x200. They need no rewiring when the
            // handler changes, because mClick is read at tap time.
            this.ivAirconditioning.setOnClickListener(mCallback186);
            this.ivDinuan.setOnClickListener(mCallback184);
            this.ivXinfeng.setOnClickListener(mCallback188);
            this.tvAirconditioning.setOnClickListener(mCallback187);
            this.tvDinuan.setOnClickListener(mCallback185);
            this.tvXinfeng.setOnClickListener(mCallback189);
        }
        // Each view write uses the same mask as the block that computed its value. Whenever a
        // write runs, its value has therefore been freshly computed in this pass.
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAirconditioning, ivAirconditioningAndroidxAppCompatContentResColorDrawableKongdiao1IvAirconditioningAndroidxAppCompatContentResColorDrawableKongdiao2);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDinuan, ivDinuanAndroidxAppCompatContentResColorDrawableDinuan1IvDinuanAndroidxAppCompatContentResColorDrawableDinuan2);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivXinfeng, ivXinfengAndroidxAppCompatContentResColorDrawableXinfeng1IvXinfengAndroidxAppCompatContentResColorDrawableXinfeng2);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // The title can be null here when the view model, its LiveData or the bean is missing.
            this.toolbar.setTitle(VmDeviceRoughBeanDeviceName);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.tvAirconditioning.setTextColor(VmIsKtOpenViewColorColor_4e5969ViewColorColor_c9cdd4);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.tvDinuan.setTextColor(VmIsDnOpenViewColorColor_4e5969ViewColorColor_c9cdd4);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.tvXinfeng.setTextColor(VmIsXfOpenViewColorColor_4e5969ViewColorColor_c9cdd4);
        }
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback186;
    /**
     * Each listener is final and created once in the constructor, so the objects attached in the
     * 0x200 pass stay the same for the binding's life.
     */
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback187;



    // dispatches the click by the callback's source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. Any id other than 1 to 6 falls
        // to default and does nothing.
        switch(sourceId) {
            // Ids 1 (ivDinuan) and 2 (tvDinuan) both call floorHeatingClick, so the image and its
            // label act as one button.
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A tap before setClick, or after setClick(null), is dropped without error.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.floorHeatingClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.floorHeatingClick();
                }
                break;
            }
            // Ids 3 (ivAirconditioning) and 4 (tvAirconditioning) both call airConditioningClick.
            case 3: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.airConditioningClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.airConditioningClick();
                }
                break;
            }
            // Ids 5 (ivXinfeng) and 6 (tvXinfeng) both call freshAirClick.
            case 5: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.freshAirClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.freshAirClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
