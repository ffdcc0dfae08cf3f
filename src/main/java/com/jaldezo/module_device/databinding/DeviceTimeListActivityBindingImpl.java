/*
 * Binding for the time-list screen that switches between two containers according to the view
 * model's hasData LiveData. Setting a new view model or a change in hasData sets a dirty bit and
 * schedules a rebind; executeBindings then re-registers the LiveData observer, reads its value and
 * shows the NestedScrollView while hiding the inner ConstraintLayout when it is true, or does the
 * reverse. Dirty bits are 0x1 for a hasData change, 0x2 for a new view model and 0x8 for
 * invalidateAll, and they are shared under this object's lock.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceTimeListActivityBindingImpl extends DeviceTimeListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these five views carry ids; the scroll view and inner layout are filled into slots
        // 1 and 2 by the library because they have binding expressions.
        sViewsWithIds.put(R.id.device_toolbar, 3);
        sViewsWithIds.put(R.id.tv_bed_timeer_tips, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.iv_isnull, 6);
        sViewsWithIds.put(R.id.add_btn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public DeviceTimeListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the scroll view, the inner layout and the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceTimeListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is the hasData LiveData, watched under local id 0 by
        // updateLiveDataRegistration and matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the three expression-bound views are cleared once their references are captured;
        // setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xb mask, so the next executeBindings recomputes both
                // visibilities even if nothing else changed.
                mDirtyFlags = 0x8L;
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
        // Only BR.deviceTimeListViewModel and BR.view are accepted; any other id returns false.
        if (BR.deviceTimeListViewModel == variableId) {
            setDeviceTimeListViewModel((com.jaldezo.module_device.model.tuya.time_list.DeviceTimeListViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x2 forces the next pass to read the new model's hasData and move the LiveData
     * registration to it, even when the model is null.
     */
    public void setDeviceTimeListViewModel(@Nullable com.jaldezo.module_device.model.tuya.time_list.DeviceTimeListViewModel DeviceTimeListViewModel) {
        this.mDeviceTimeListViewModel = DeviceTimeListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the property change to listeners, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.deviceTimeListViewModel);
        super.requestRebind();
    }
    /**
     * Stores the view without setting a dirty bit or rebinding, because executeBindings does not
     * read mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field; any other id returns false and causes no
                // rebind.
                return onChangeDeviceTimeListViewModelHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceTimeListViewModelHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DeviceTimeListViewModelHasData, int fieldId) {
        // A LiveData change reports BR._all; setting 0x1 and returning true tells the library to
        // schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean deviceTimeListViewModelHasData = null;
        boolean deviceTimeListViewModelHasDataUnboxed = false;
        int deviceTimeListViewModelHasDataViewVISIBLEViewGONE = 0;
        int deviceTimeListViewModelHasDataViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> deviceTimeListViewModelHasData1 = null;
        com.jaldezo.module_device.model.tuya.time_list.DeviceTimeListViewModel deviceTimeListViewModel = mDeviceTimeListViewModel;

        // 0xb is 0x1 | 0x2 | 0x8, so any hasData change, new model or full invalidation reaches
        // this block.
        if ((dirtyFlags & 0xbL) != 0) {

                // With a null model, deviceTimeListViewModelHasData1 stays null.
                if (deviceTimeListViewModel != null) {
                    // read deviceTimeListViewModel.hasData
                    deviceTimeListViewModelHasData1 = deviceTimeListViewModel.getHasData();
                }
                // Moves the observer to the current LiveData; passing null drops the old
                // registration, so a replaced model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, deviceTimeListViewModelHasData1);

                if (deviceTimeListViewModelHasData1 != null) {
                    // read deviceTimeListViewModel.hasData.getValue()
                    deviceTimeListViewModelHasData = deviceTimeListViewModelHasData1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(deviceTimeListViewModel.hasData.getValue())
                deviceTimeListViewModelHasDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(deviceTimeListViewModelHasData);
            // safeUnbox turns a null Boolean into false. Example: with no model, hasData is false,
            // so the scroll view gets GONE and the inner layout VISIBLE.
            if((dirtyFlags & 0xbL) != 0) {
                if(deviceTimeListViewModelHasDataUnboxed) {
                        // 0x20 and 0x80 record the true branch on the local copy of the flags.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        // 0x10 and 0x40 record the false branch on the local copy of the flags.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(deviceTimeListViewModel.hasData.getValue()) ? View.VISIBLE : View.GONE
                deviceTimeListViewModelHasDataViewVISIBLEViewGONE = ((deviceTimeListViewModelHasDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(deviceTimeListViewModel.hasData.getValue()) ? View.GONE : View.VISIBLE
                deviceTimeListViewModelHasDataViewGONEViewVISIBLE = ((deviceTimeListViewModelHasDataUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as above, so both visibilities are written together and the two
        // containers always take opposite states.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setVisibility(deviceTimeListViewModelHasDataViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(deviceTimeListViewModelHasDataViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
