/*
 * Binds the kitchen device screen's views to a click handler and a view model. The constructor
 * maps the inflated view tree into an array, passes the views to the superclass, creates seven
 * click listeners and marks everything dirty. Setters and observable-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set: the model's LiveData device bean feeds
 * toolbarTitle and its speed text field feeds kitOpenTv. Clicks come back through
 * _internalCallbackOnClick, which turns each listener id into a code for the click handler.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

public class DeviceActivityKitchenBindingImpl extends DeviceActivityKitchenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have ids but no binding expressions get slots 10 to 12, after the bound views
        // at 0 to 9.
        sViewsWithIds.put(R.id.include_offline_cover, 10);
        sViewsWithIds.put(R.id.device_rgb_toolbar, 11);
        sViewsWithIds.put(R.id.guideline_vertical, 12);
    }

    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback534;
    @NonNull
    private final android.view.View.OnClickListener mCallback536;
    @NonNull
    private final android.view.View.OnClickListener mCallback532;
    @NonNull
    private final android.view.View.OnClickListener mCallback533;
    @NonNull
    private final android.view.View.OnClickListener mCallback535;
    @NonNull
    private final android.view.View.OnClickListener mCallback531;
    @NonNull
    private final android.view.View.OnClickListener mCallback537;

    /**
     * Bits: 0x1 device bean LiveData changed, 0x2 speed text changed, 0x8 click handler set, 0x10
     * view model set, 0x20 full invalidation; starts with all bits set until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DeviceActivityKitchenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DeviceActivityKitchenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching ids 0 and 1 that executeBindings registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find each bound view.
        this.clRoot.setTag(null);
        this.kitAddIv.setTag(null);
        this.kitLightIv.setTag(null);
        this.kitLockIv.setTag(null);
        this.kitOpen.setTag(null);
        this.kitOpenTv.setTag(null);
        this.kitReduceIv.setTag(null);
        this.toolbarBack.setTag(null);
        this.toolbarSet.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback534 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback536 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback532 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback533 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback535 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback531 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback537 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        // Sets bit 0x20, so the first executeBindings attaches the listeners and computes both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 lies inside all three masks tested in executeBindings
            // (0x31, 0x32, 0x20), so it alone triggers every update.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the three variables returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.kitchen.KitchenActivity.ViewClick) variable);
        }
        else if (BR.ranghoodVm == variableId) {
            setRanghoodVm((com.jaldezo.module_device.model.kitchen.DeviceKtichenModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.kitchen.KitchenActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x8, because the listeners read mClick at click
            // time and so pick up a new handler without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setRanghoodVm(@Nullable com.jaldezo.module_device.model.kitchen.DeviceKtichenModel RanghoodVm) {
        this.mRanghoodVm = RanghoodVm;
        synchronized(this) {
            // 0x10 is in both 0x31 and 0x32, so a new model makes the next pass re-read both the
            // LiveData and the text field and move both observer registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ranghoodVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0) or updateRegistration
        // (1) in executeBindings; a true result tells the base class a rebind is needed, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRanghoodVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
            case 1 :
                return onChangeRanghoodVmSpeedShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRanghoodVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> RanghoodVmDeviceRoughBean, int fieldId) {
        // Only a BR._all notification marks the title dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the device bean handler, but it sets bit 0x2, which only the kitOpenTv text
     * depends on.
     */
    private boolean onChangeRanghoodVmSpeedShow(androidx.databinding.ObservableField<java.lang.String> RanghoodVmSpeedShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Takes the bits and clears them in one locked step, so a change arriving while views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ranghoodVmSpeedShowGet = null;
        com.jaldezo.module_device.ui.activity.kitchen.KitchenActivity.ViewClick click = mClick;
        java.lang.String ranghoodVmDeviceRoughBeanDeviceRoughBeanDeviceName = null;
        com.jaldezo.module_device.model.kitchen.DeviceKtichenModel ranghoodVm = mRanghoodVm;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> ranghoodVmDeviceRoughBeanDeviceRoughBean = null;
        com.jaldezo.model_base.bean.DeviceRoughBean ranghoodVmDeviceRoughBeanValue = null;
        androidx.databinding.ObservableField<java.lang.String> ranghoodVmSpeedShow = null;

        // 0x31 means full invalidation, new model, or device bean change; for example, flags of
        // 0x2 alone skip this block and leave the title untouched.
        if ((dirtyFlags & 0x31L) != 0) {



                if (ranghoodVm != null) {
                    // read ranghoodVm.deviceRoughBean
                    ranghoodVmDeviceRoughBeanDeviceRoughBean = ranghoodVm.getDeviceRoughBean();
                }
                // Runs even when the model or its LiveData is null, so slot 0 always follows
                // whatever the current model provides.
                updateLiveDataRegistration(0, ranghoodVmDeviceRoughBeanDeviceRoughBean);


                if (ranghoodVmDeviceRoughBeanDeviceRoughBean != null) {
                    // read ranghoodVm.deviceRoughBean.getValue()
                    ranghoodVmDeviceRoughBeanValue = ranghoodVmDeviceRoughBeanDeviceRoughBean.getValue();
                }


                // If the model, the LiveData or its value is null, the name stays null and the
                // title is set to null text.
                if (ranghoodVmDeviceRoughBeanValue != null) {
                    // read ranghoodVm.deviceRoughBean.getValue().getDeviceName()
                    ranghoodVmDeviceRoughBeanDeviceRoughBeanDeviceName = ranghoodVmDeviceRoughBeanValue.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (ranghoodVm != null) {
                    // read ranghoodVm.speedShow
                    ranghoodVmSpeedShow = ranghoodVm.getSpeedShow();
                }
                updateRegistration(1, ranghoodVmSpeedShow);


                if (ranghoodVmSpeedShow != null) {
                    // read ranghoodVm.speedShow.get()
                    ranghoodVmSpeedShowGet = ranghoodVmSpeedShow.get();
                }
        }
        // Listeners are attached only on a full invalidation; they are created once in the
        // constructor and never replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            this.kitAddIv.setOnClickListener(mCallback535);
            this.kitLightIv.setOnClickListener(mCallback536);
            this.kitLockIv.setOnClickListener(mCallback537);
            this.kitOpen.setOnClickListener(mCallback533);
            this.kitReduceIv.setOnClickListener(mCallback534);
            this.toolbarBack.setOnClickListener(mCallback531);
            this.toolbarSet.setOnClickListener(mCallback532);
        }
        // Uses the same 0x32 mask as the read above, so the text is only set in a pass where the
        // value was read.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kitOpenTv, ranghoodVmSpeedShowGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, ranghoodVmDeviceRoughBeanDeviceRoughBeanDeviceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.kitchen.KitchenActivity.ViewClick click = mClick;



        // Mapping from sourceId to code: toolbarBack 1 to 6, toolbarSet 2 to 8, kitOpen 3 to 1,
        // kitReduceIv 4 to 2, kitAddIv 5 to 3, kitLightIv 6 to 4, kitLockIv 7 to 5; a null handler
        // or an unknown id does nothing.
        switch(sourceId) {
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.click(2);
                }
                break;
            }
            case 6: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.click(4);
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.click(8);
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.click(1);
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.click(3);
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.click(6);
                }
                break;
            }
            case 7: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.click(5);
                }
                break;
            }
        }
    }
}
