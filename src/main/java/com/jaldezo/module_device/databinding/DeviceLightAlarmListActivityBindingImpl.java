/*
 * Binds the light alarm list screen. A Boolean LiveData from the view model picks whether the
 * header text or the container at slot 2 is shown, and a tap on the add button calls the click
 * proxy. Setters and the LiveData observer only set bits in mDirtyFlags. executeBindings takes and
 * clears them and recomputes both visibilities when any of 0x1, 0x8 or 0x10 is set. The add
 * listener is attached only on the full-refresh pass started by the constructor, and it reads
 * mClick at tap time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceLightAlarmListActivityBindingImpl extends DeviceLightAlarmListActivityBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views found by id take slots 4 to 7. Slots 0 to 3 are the tagged views, so mapBindings
     * gets 8 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.device_toolbar, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.iv_isnull, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility is always the reverse of tvHeader's. It is held here because the base class
     * has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public DeviceLightAlarmListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceLightAlarmListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the view model's dataSize LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.addBtn.setTag(null);
        // The root and the container at slot 2 have no base-class field, so this class keeps them
        // itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-refresh bit 0x10, so the first pass attaches the listener and
        // sets visibilities even with no view model yet, treating that case as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in both masks executeBindings tests, so this bit alone redoes all the work.
            mDirtyFlags = 0x10L;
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
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.light.DeviceLightAlarmListActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.light.vm.DeviceLightAlarmListViewModel) variable);
        }
        else {
            // Unknown ids leave variableSet false, so the caller learns the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Stored only: no bit is set and no rebind is requested, because no expression in
        // executeBindings reads view.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.light.DeviceLightAlarmListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in neither tested mask; taps read mClick themselves, so no view needs
            // rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldezo.module_device.model.light.vm.DeviceLightAlarmListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19 mask, so the next pass rereads dataSize from the new model
            // and moves the observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataSize((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataSize(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDataSize, int fieldId) {
        // Only whole-value changes mark bit 0x1; returning true reports the change as handled.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDataSizeGet = null;
        int viewModelDataSizeViewGONEViewVISIBLE = 0;
        com.jaldezo.module_device.ui.activity.light.DeviceLightAlarmListActivity.ClickProxy click = mClick;
        int viewModelDataSizeViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelDataSizeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataSizeGetValue = false;
        com.jaldezo.module_device.model.light.vm.DeviceLightAlarmListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataSize
                    viewModelDataSizeGet = viewModel.getDataSize();
                }
            // Registers even with null, which drops observation of a previous model's LiveData.
            updateLiveDataRegistration(0, viewModelDataSizeGet);


                if (viewModelDataSizeGet != null) {
                    // read viewModel.dataSize.getValue()
                    viewModelDataSizeGetValue = viewModelDataSizeGet.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSize.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSizeGetValue);
            // By here a null model, LiveData or value has already become false through safeUnbox,
            // so those cases take the else branch.
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelDataSizeGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSize.getValue()) ? View.VISIBLE : View.GONE
                viewModelDataSizeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDataSizeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSize.getValue()) ? View.GONE : View.VISIBLE
                viewModelDataSizeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDataSizeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only on full refresh; the listener keeps working across later setClick calls because
            // it reads mClick on each tap.
            this.addBtn.setOnClickListener(mCallback108);
        }
        // Example: dataSize true gives the container GONE and tvHeader VISIBLE. False, or null
        // turned false, gives the reverse, so whenever this block runs exactly one of the two is
        // shown.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelDataSizeViewVISIBLEViewGONE);
            this.tvHeader.setVisibility(viewModelDataSizeViewGONEViewVISIBLE);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldezo.module_device.ui.activity.light.DeviceLightAlarmListActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked because mCallback108 is the only listener; a null proxy drops
        // the tap.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.addClockCommand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
