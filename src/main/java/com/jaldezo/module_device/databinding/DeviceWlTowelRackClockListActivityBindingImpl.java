/*
 * Drives the clock-list screen from its view model and click proxy: when hasData is true the
 * scrolling list container is shown and the empty-state container hidden, and when it is false or
 * null the reverse. A tap on the add button goes through one callback object to the proxy's
 * addClockCommand. Setters and the hasData observer set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock and updates only the views tied to
 * set bits. The click listener is attached only on a full bind, and the proxy is read at click
 * time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceWlTowelRackClockListActivityBindingImpl extends DeviceWlTowelRackClockListActivityBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; the four ids map to slots 4 to 7, while slots 0 to 3 are the root, the
     * scroll view, the empty-state container and the add button.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_toolbar, 4);
        sViewsWithIds.put(R.id.tv_bed_timeer_tips, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.iv_isnull, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback526;

    public DeviceWlTowelRackClockListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceWlTowelRackClockListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observer slot, id 0, for viewModel.hasData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The callback is created before invalidateAll so the first full bind can attach it; its
        // id 1 comes back as sourceId on each click.
        this.addBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback526 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts the view, click and viewModel ids and returns false for any other; a value of the
     * wrong type fails on its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackClockListActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackClockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so nothing on screen changes from this call.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x4 is outside every mask executeBindings tests, so no view is rebound; the new proxy is
     * picked up by the next click.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackClockListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls inside 0x19, so a new or null model rereads hasData and resets both
     * visibilities.
     */
    public void setViewModel(@Nullable com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackClockListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the hasData slot registered in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasData, int fieldId) {
        // LiveData updates arrive as BR._all and set bit 0x1, so the next pass touches only the
        // two visibilities.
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
        // Reading and clearing the flags in one locked step lets a change during this pass set new
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackClockListActivity.ClickProxy click = mClick;
        java.lang.Boolean viewModelHasDataGetValue = null;
        int ivIsNullViewVISIBLEViewGONE = 0;
        com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackClockListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValue = false;

        // Mask 0x19 is hasData, viewModel and full bind. Example: hasData posts false, giving 0x1;
        // safeUnbox(false) is false, so the empty-state container gets VISIBLE and the scroll view
        // GONE.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                // Registering null when the model is gone drops the observer left on an earlier
                // model's hasData.
                updateLiveDataRegistration(0, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.getValue()
                    viewModelHasDataGetValue = viewModelHasData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDataGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.getValue()) ? View.GONE : View.VISIBLE
            ivIsNullViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener object never changes, so it is attached only on a full bind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addBtn.setOnClickListener(mCallback526);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both containers get opposite visibilities from the same unboxed value; a null value
            // unboxes to false and shows the empty state.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView2.setVisibility(ivIsNullViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackClockListActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read once into a local so the check and the call use the same object even if
        // setClick runs meanwhile; sourceId is not checked because this binding has one callback.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // A tap while no proxy is set does nothing.
            click.addClockCommand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): view
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
