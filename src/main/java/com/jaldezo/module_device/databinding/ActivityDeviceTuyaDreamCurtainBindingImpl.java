/*
 * Wires six tap targets to the ViewClick handler and keeps the toolbar title in step with the
 * device name held in the view model's deviceRoughBean LiveData. Setters and LiveData changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later clears those bits and does
 * only the work they select. Each tap goes through its own callback object, which carries a source
 * id, into _internalCallbackOnClick. That method reads mClick at tap time and does nothing when it
 * is null.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements Listener so that each callback object can pass its tap back to
 * _internalCallbackOnClick along with its source id.
 */
public class ActivityDeviceTuyaDreamCurtainBindingImpl extends ActivityDeviceTuyaDreamCurtainBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 8 to 18. Slots 0 to 7 hold the root, the toolbar and the
        // six tappable views, which the layout locates by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
        sViewsWithIds.put(R.id.animation_debug_view, 10);
        sViewsWithIds.put(R.id.other_layout, 11);
        sViewsWithIds.put(R.id.dream_curtain_light_progress_text, 12);
        sViewsWithIds.put(R.id.dream_curtain_light_progress_percent, 13);
        sViewsWithIds.put(R.id.dream_curtain_light_progress_seekbar, 14);
        sViewsWithIds.put(R.id.other_layout_2, 15);
        sViewsWithIds.put(R.id.dream_curtain_device_progress_text, 16);
        sViewsWithIds.put(R.id.dream_curtain_device_progress_percent, 17);
        sViewsWithIds.put(R.id.dream_curtain_device_progress_seekbar, 18);
    }
    /**
     * The six listener fields are final and created once, with source ids 1 to 6. Dispatch uses
     * only that id, not the number in the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback445;
    @Nullable
    private final android.view.View.OnClickListener mCallback441;
    @Nullable
    private final android.view.View.OnClickListener mCallback443;
    @Nullable
    private final android.view.View.OnClickListener mCallback446;
    @Nullable
    private final android.view.View.OnClickListener mCallback442;
    @Nullable
    private final android.view.View.OnClickListener mCallback444;

    public ActivityDeviceTuyaDreamCurtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array, one slot per indexed view, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaDreamCurtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the deviceRoughBean LiveData, watched under
        // local id 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.jaldezo.model_base.ui.RectSeekBar) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.jaldezo.model_base.ui.RectSeekBar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        // Clears the tags used to find these views during mapping, so they do not stay on the
        // views.
        this.close.setTag(null);
        this.left.setTag(null);
        this.lightStop.setTag(null);
        this.open.setTag(null);
        this.right.setTag(null);
        this.rootLayout.setTag(null);
        this.stop.setTag(null);
        this.toolbar.setTag(null);
        // Ties this binding to the root view, so a later lookup on that root finds this instance.
        setRootTag(root);
        // listeners
        mCallback445 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback441 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback443 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback446 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback442 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback444 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        // The field initializer sets all bits, and this call replaces that value with 0x8. The
        // first executeBindings therefore attaches the listeners and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x8 falls in both masks that executeBindings
                // tests and so triggers every step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means an update is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than vm and click, so callers can tell that a variable does
        // not exist in this layout.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which is inside the 0xb mask. The next pass re-reads deviceRoughBean, moves
     * the observation to the new LiveData and refreshes the title.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which neither mask in executeBindings tests, so the rebind changes no view. A
     * new handler still takes effect because each tap reads mClick.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        // Only BR._all, a change to the LiveData value as a whole, sets 0x1. Other field ids
        // return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainActivity.ViewClick click = mClick;
        java.lang.String vmDeviceRoughBeanGetDeviceName = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGetValue = null;

        // 0xb is 0x1, 0x2 and 0x8 together. For example, setVm leaves the dirty flags at 0x2, and
        // 0x2 & 0xb = 0x2, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.deviceRoughBean
                    vmDeviceRoughBean = vm.getDeviceRoughBean();
                }
                // This runs even when vm or its LiveData is null, so the observation of a previous
                // LiveData is dropped. A registered LiveData reports changes through onFieldChange
                // under id 0.
                updateLiveDataRegistration(0, vmDeviceRoughBean);


                if (vmDeviceRoughBean != null) {
                    // read vm.deviceRoughBean.value
                    vmDeviceRoughBeanGetValue = vmDeviceRoughBean.getValue();
                }


                // A null at any step of vm, deviceRoughBean, its value or deviceName leaves the
                // name null, and null is then passed to setTitle.
                if (vmDeviceRoughBeanGetValue != null) {
                    // read vm.deviceRoughBean.value.deviceName
                    vmDeviceRoughBeanGetDeviceName = vmDeviceRoughBeanGetValue.getDeviceName();
                }
        }
        // Listeners are attached only on full invalidation, because the callback objects are final
        // and never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.close.setOnClickListener(mCallback444);
            this.left.setOnClickListener(mCallback441);
            this.lightStop.setOnClickListener(mCallback443);
            this.open.setOnClickListener(mCallback445);
            this.right.setOnClickListener(mCallback442);
            this.stop.setOnClickListener(mCallback446);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs under the same mask as the read above, so the title is updated exactly when the
            // device name was re-read.
            this.toolbar.setTitle(vmDeviceRoughBeanGetDeviceName);
        }
    }
    /**
     * Runs on the thread that dispatches the tap. It copies mClick once, so a concurrent setClick
     * cannot switch handlers partway through a tap.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean androidxDatabindingViewDataBindingSafeUnboxClickClick1Int2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxClickClick1Int0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxClickClick1Int1 = false;
        // click
        com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainActivity.ViewClick click = mClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxClickClick2Int2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxClickClick2Int0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxClickClick2Int1 = false;



        // Ids 1 to 3 call click1 with 2, 0 and 1. Ids 4 to 6 call click with 0, 1 and 2. For
        // example, tapping open sends id 5, which calls click.click(1).
        switch(sourceId) {
            case 1: {
                // null check
                androidxDatabindingViewDataBindingSafeUnboxClickClick1Int2 = androidx.databinding.ViewDataBinding.safeUnbox(click != null);
                if (androidxDatabindingViewDataBindingSafeUnboxClickClick1Int2) {


                    // click.click1(2)
                    click.click1(2);
                }
                break;
            }
            case 2: {
                // click != null
                androidxDatabindingViewDataBindingSafeUnboxClickClick1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(click != null);
                if (androidxDatabindingViewDataBindingSafeUnboxClickClick1Int0) {


                    // click.click1(0)
                    click.click1(0);
                }
                break;
            }
            case 3: {
                // null check
                androidxDatabindingViewDataBindingSafeUnboxClickClick1Int1 = androidx.databinding.ViewDataBinding.safeUnbox(click != null);
                if (androidxDatabindingViewDataBindingSafeUnboxClickClick1Int1) {


                    // click.click1(1)
                    click.click1(1);
                }
                break;
            }
            case 4: {
                // click != null
                androidxDatabindingViewDataBindingSafeUnboxClickClick2Int0 = androidx.databinding.ViewDataBinding.safeUnbox(click != null);
                if (androidxDatabindingViewDataBindingSafeUnboxClickClick2Int0) {


                    // click.click(0)
                    click.click(0);
                }
                break;
            }
            case 5: {
                // null check
                androidxDatabindingViewDataBindingSafeUnboxClickClick2Int1 = androidx.databinding.ViewDataBinding.safeUnbox(click != null);
                if (androidxDatabindingViewDataBindingSafeUnboxClickClick2Int1) {


                    // click.click(1)
                    click.click(1);
                }
                break;
            }
            case 6: {
                // click != null
                androidxDatabindingViewDataBindingSafeUnboxClickClick2Int2 = androidx.databinding.ViewDataBinding.safeUnbox(click != null);
                if (androidxDatabindingViewDataBindingSafeUnboxClickClick2Int2) {


                    // click.click(2)
                    click.click(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceRoughBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
