/*
 * Drives the camera main screen from an observable view model. It shows and hides the battery
 * views, bottom panel, toolbar, menu list and offline cover, and sets the battery text, battery
 * colour and the online or offline label. Eight observer slots feed onFieldChange, which turns
 * each change into a bit in mDirtyFlags under the instance lock. The setters add the click and
 * view model bits and request a rebind. executeBindings then takes the bits, rereads only the
 * observables whose masks match, registers them again, and writes to the views. Click handler and
 * view model are also handed to the included video-view binding. That binding's pending work runs
 * at the end of each pass, and it shares the lifecycle owner.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.camera.IpCameraViewModel;
import com.jaldezo.module_device.ui.activity.tuya.camera.IpCameraMainActivity;
import com.jaldezo.module_device.view.TyIpcDirectionView;

public class DeviceFragmentIpCameraMainBindingImpl extends DeviceFragmentIpCameraMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the include entry at index 1 places the video-view binding in slot 9
        // inside the LinearLayout.
        sIncludes =  new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"device_activity_ipc_video_view"},
            new int[] {9},
            new int[] {R.layout.device_activity_ipc_video_view});
        // The direction view and offline cover are found by id, in slots 10 and 8; the other slots
        // are filled without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 8);
        sViewsWithIds.put(R.id.direction_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DeviceFragmentIpCameraMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentIpCameraMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observer slots, 0 to 7: the include plus seven view model observables, with
        // isOnline watched in both slot 3 and slot 7.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.jaldezo.module_device.view.TyIpcDirectionView) bindings[10]
            , (com.jaldezo.module_device.databinding.DeviceActivityIpcVideoViewBinding) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            );
        this.batteryTv.setTag(null);
        this.batteryView.setTag(null);
        this.bottomFunctionCl.setTag(null);
        // Ties the included binding to this one so it runs as part of this binding's passes, see
        // executeBindingsOn at the end.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.menuRv.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, since the first bind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 lies in every mask that executeBindings checks (0xcfe, 0xc02 through
                // 0xc80, 0xa00, 0xc00), so every expression is recomputed.
                mDirtyFlags = 0x800L;
        }
        // The nested binding is invalidated too, so a full refresh covers the included layout.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids other than view, click and viewModel, so the caller knows the variable
     * is not in this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.camera.IpCameraMainActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.tuya.camera.IpCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view; no dirty bit is set and no rebind is requested, and no expression in
     * executeBindings reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable IpCameraMainActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x200 falls only in the 0xa00 mask, so a new handler is just forwarded to the
            // included binding.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.camera.IpCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 lies in every view model mask, so replacing the view model rereads all
            // seven observables and passes it to the include.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe on one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jaldezo.module_device.databinding.DeviceActivityIpcVideoViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsDirecting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIpcType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                // Slot 3 drives the online or offline label.
                return onChangeViewModelIsOnline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFullScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBatteryColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelBatteryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                // Slot 7 watches the same isOnline observable and drives the offline cover's
                // visibility.
                return onChangeViewModelIsOnline1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jaldezo.module_device.databinding.DeviceActivityIpcVideoViewBinding Include, int fieldId) {
        // Only fieldId equal to BR._all sets a bit and returns true; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDirecting(androidx.databinding.ObservableBoolean ViewModelIsDirecting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIpcType(androidx.databinding.ObservableInt ViewModelIpcType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnline(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullScreen(androidx.databinding.ObservableBoolean ViewModelIsFullScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatteryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryText(androidx.databinding.ObservableField<java.lang.String> ViewModelBatteryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnline1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOnline1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so changes arriving mid-pass set fresh bits
        // and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsDirecting = null;
        com.jaldezo.module_device.model.tuya.camera.IpCameraViewModel viewModel = mViewModel;
        int viewModelIpcTypeGet = 0;
        androidx.databinding.ObservableInt viewModelIpcType = null;
        java.lang.String viewModelBatteryTextGet = null;
        java.lang.String viewDataBindingSafeUnboxViewModelIsOnlineGetStringOnlineStringOffline = null;
        java.lang.Boolean viewModelIsOnlineGet = null;
        boolean viewDataBindingSafeUnboxViewModelIsOnlineGet = false;
        java.lang.Integer viewModelBatteryColorGet = null;
        int viewDataBindingSafeUnboxViewModelBatteryColorGet = 0;
        java.lang.Boolean viewModelIsOnline2Get = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOnline = null;
        boolean viewDataBindingSafeUnboxViewModelIsOnline2Get = false;
        boolean viewModelIsDirectingGet = false;
        boolean viewModelIsDirectingGetBooleanFalse = false;
        int viewModelIsDirectingGetViewGONEViewVISIBLE = 0;
        boolean viewModelIsFullScreenGet = false;
        boolean viewModelIsFullScreenGetBooleanFalse = false;
        int viewModelIsFullScreenViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBatteryText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOnline2 = null;
        androidx.databinding.ObservableBoolean viewModelIsFullScreen = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBatteryColor = null;
        int viewDataBindingSafeUnboxViewModelIsOnline2GetViewGONEViewVISIBLE = 0;
        boolean viewModelIpcTypeOne = false;
        int viewModelIpcTypeOneViewVISIBLEViewGONE = 0;

        // 0xcfe is bits 1 to 7 plus viewModel and invalidateAll; bit 0 (include) and bit 9 (click)
        // are outside it, so they recompute nothing here.
        if ((dirtyFlags & 0xcfeL) != 0) {


            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDirecting
                        viewModelIsDirecting = viewModel.isDirecting();
                    }
                    // Registers even a null value, which drops any observer left on slot 1 by an
                    // earlier view model.
                    updateRegistration(1, viewModelIsDirecting);


                    if (viewModelIsDirecting != null) {
                        // read viewModel.isDirecting.get()
                        viewModelIsDirectingGet = viewModelIsDirecting.get();
                    }


                    // read viewModel.isDirecting.get() == false
                    viewModelIsDirectingGetBooleanFalse = (viewModelIsDirectingGet) == (false);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelIsDirectingGetBooleanFalse) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isDirecting.get() ? View.GONE : View.VISIBLE
                    viewModelIsDirectingGetViewGONEViewVISIBLE = ((viewModelIsDirectingGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ipcType
                        viewModelIpcType = viewModel.getIpcType();
                    }
                    // Re-registering each pass keeps slot 2 on the current view model's
                    // observable.
                    updateRegistration(2, viewModelIpcType);


                    if (viewModelIpcType != null) {
                        // read viewModel.ipcType.get()
                        viewModelIpcTypeGet = viewModelIpcType.get();
                    }


                    // read (viewModel.ipcType.get()) == (1)
                    viewModelIpcTypeOne = (viewModelIpcTypeGet) == (1);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelIpcTypeOne) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (viewModel.ipcType.get()) == (1) ? View.VISIBLE : View.GONE
                    viewModelIpcTypeOneViewVISIBLEViewGONE = ((viewModelIpcTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOnline
                        viewModelIsOnline = viewModel.isOnline();
                    }
                    updateRegistration(3, viewModelIsOnline);


                    if (viewModelIsOnline != null) {
                        // read viewModel.isOnline.get()
                        viewModelIsOnlineGet = viewModelIsOnline.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isOnline.get())
                    viewDataBindingSafeUnboxViewModelIsOnlineGet = ViewDataBinding.safeUnbox(viewModelIsOnlineGet);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewDataBindingSafeUnboxViewModelIsOnlineGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isOnline.get()) ? @string/online : @string/offline
                    viewDataBindingSafeUnboxViewModelIsOnlineGetStringOnlineStringOffline = ((viewDataBindingSafeUnboxViewModelIsOnlineGet) ? (mboundView3.getResources().getString(R.string.online)) : (mboundView3.getResources().getString(R.string.offline)));
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFullScreen
                        viewModelIsFullScreen = viewModel.isFullScreen();
                    }
                    updateRegistration(4, viewModelIsFullScreen);


                    if (viewModelIsFullScreen != null) {
                        // read viewModel.isFullScreen.get()
                        viewModelIsFullScreenGet = viewModelIsFullScreen.get();
                    }


                    // read viewModel.isFullScreen.get() == false
                    viewModelIsFullScreenGetBooleanFalse = (viewModelIsFullScreenGet) == (false);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsFullScreenGetBooleanFalse) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isFullScreen.get() ? View.GONE : View.VISIBLE
                    viewModelIsFullScreenViewGONEViewVISIBLE = ((viewModelIsFullScreenGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.batteryColor
                        viewModelBatteryColor = viewModel.getBatteryColor();
                    }
                    updateRegistration(5, viewModelBatteryColor);


                    if (viewModelBatteryColor != null) {
                        // read viewModel.batteryColor.get()
                        viewModelBatteryColorGet = viewModelBatteryColor.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.batteryColor.get())
                    viewDataBindingSafeUnboxViewModelBatteryColorGet = ViewDataBinding.safeUnbox(viewModelBatteryColorGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.batteryText
                        viewModelBatteryText = viewModel.getBatteryText();
                    }
                    updateRegistration(6, viewModelBatteryText);


                    if (viewModelBatteryText != null) {
                        // read viewModel.batteryText.get()
                        viewModelBatteryTextGet = viewModelBatteryText.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOnline
                        viewModelIsOnline2 = viewModel.isOnline();
                    }
                    updateRegistration(7, viewModelIsOnline2);
                    if (viewModelIsOnline2 != null) {
                        // read viewModel.isOnline.get()
                        viewModelIsOnline2Get = viewModelIsOnline2.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isOnline.get())
                    viewDataBindingSafeUnboxViewModelIsOnline2Get = ViewDataBinding.safeUnbox(viewModelIsOnline2Get);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewDataBindingSafeUnboxViewModelIsOnline2Get) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isOnline.get()) ? View.GONE : View.VISIBLE
                    viewDataBindingSafeUnboxViewModelIsOnline2GetViewGONEViewVISIBLE = ((viewDataBindingSafeUnboxViewModelIsOnline2Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc40L) != 0) {

            // The adapter leaves the view untouched when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryTv, viewModelBatteryTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.batteryTv.setTextColor(viewDataBindingSafeUnboxViewModelBatteryColorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Both battery views share one visibility, so they always appear and hide together.
            this.batteryTv.setVisibility(viewModelIpcTypeOneViewVISIBLEViewGONE);
            this.batteryView.setVisibility(viewModelIpcTypeOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.bottomFunctionCl.setVisibility(viewModelIsFullScreenViewGONEViewVISIBLE);
            this.toolBar.setVisibility(viewModelIsFullScreenViewGONEViewVISIBLE);
        }
        // 0xa00 is click plus invalidateAll; the handler is only forwarded, not used by this
        // layout's own views.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.include.setClick(mClick);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // 0xc00 is viewModel plus invalidateAll, so the include receives the same view model
            // this pass reads from.
            this.include.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.includeOfflineCover.setVisibility(viewDataBindingSafeUnboxViewModelIsOnline2GetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewDataBindingSafeUnboxViewModelIsOnlineGetStringOnlineStringOffline);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.menuRv.setVisibility(viewModelIsDirectingGetViewGONEViewVISIBLE);
        }
        // Runs last, after setClick and setViewModel above, so the included layout binds with this
        // pass's values.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.isDirecting
        flag 2 (0x4L): viewModel.ipcType
        flag 3 (0x8L): viewModel.isOnline
        flag 4 (0x10L): viewModel.isFullScreen
        flag 5 (0x20L): viewModel.batteryColor
        flag 6 (0x40L): viewModel.batteryText
        flag 7 (0x80L): viewModel.isOnline
        flag 9 (0x200L): click
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): ViewDataBinding.safeUnbox(viewModel.isOnline.get()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): ViewDataBinding.safeUnbox(viewModel.isOnline.get()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.ipcType.get() == 1 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.ipcType.get() == 1 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isDirecting.get() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.isDirecting.get() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewModel.isFullScreen.get() ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): viewModel.isFullScreen.get() ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): ViewDataBinding.safeUnbox(viewModel.isOnline.get()) ? @string/online : @string/offline
        flag 21 (0x200000L): ViewDataBinding.safeUnbox(viewModel.isOnline.get()) ? @string/online : @string/offline
    flag mapping end*/
}
