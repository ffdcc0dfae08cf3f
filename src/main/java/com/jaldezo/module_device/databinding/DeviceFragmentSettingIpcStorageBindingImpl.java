/*
 * Binds the storage settings layout to a TuyaIpcCameraSettingViewModel. The only data-driven view
 * is tvFormat: VISIBLE when isShowFormat is true, otherwise GONE. A change to isShowFormat or a
 * new view model sets bits in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears the bits, re-registers the isShowFormat observer and
 * writes the visibility.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentSettingIpcStorageBindingImpl extends DeviceFragmentSettingIpcStorageBinding  {

    /**
     * No included layouts exist, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to bindings slots 2 to 12. Slot 0 is the root and slot 1 is tvFormat,
        // which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_toolbar, 2);
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(R.id.card_view1, 4);
        sViewsWithIds.put(R.id.all_tv, 5);
        sViewsWithIds.put(R.id.eng_tv, 6);
        sViewsWithIds.put(R.id.other_tv, 7);
        sViewsWithIds.put(R.id.card_view2, 8);
        sViewsWithIds.put(R.id.rl_switch, 9);
        sViewsWithIds.put(R.id.sb_switch, 10);
        sViewsWithIds.put(R.id.setting_viewline, 11);
        sViewsWithIds.put(R.id.rl_recordmode, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeviceFragmentSettingIpcStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length: slots 0 through 12, where 12 is the highest index
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentSettingIpcStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, isShowFormat. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[7]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvFormat was found through its tag, which is cleared once the reference is held.
        this.tvFormat.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It is part of mask 0xb in executeBindings, so the first pass
                // reads isShowFormat and sets tvFormat.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, meaning the variable does not belong to this layout.
        if (BR.settingViewModel == variableId) {
            setSettingViewModel((com.jaldezo.module_device.model.tuya.camera.TuyaIpcCameraSettingViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingViewModel(@Nullable com.jaldezo.module_device.model.tuya.camera.TuyaIpcCameraSettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // 0x2 is flag 1. Mask 0xb includes it, so a new view model re-reads isShowFormat and
            // moves the listener to the new view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingViewModel);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Stores the value only, with no dirty bit or rebind, because no expression reads view
        // (flag 2, 0x4, is not in 0xb).
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in executeBindings for isShowFormat. Other slots are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModelIsShowFormat((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingViewModelIsShowFormat(androidx.databinding.ObservableBoolean SettingViewModelIsShowFormat, int fieldId) {
        // ObservableBoolean.set notifies with BR._all. That id sets bit 0x1, and the true return
        // makes the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change during this pass sets a fresh bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        int settingViewModelIsShowFormatViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean settingViewModelIsShowFormat = null;
        java.lang.Boolean settingViewModelIsShowFormatGet = null;
        com.jaldezo.module_device.model.tuya.camera.TuyaIpcCameraSettingViewModel settingViewModel = mSettingViewModel;
        boolean settingViewModelIsShowFormatGetOption = false;

        // 0xb is isShowFormat (0x1), settingViewModel (0x2) and invalidateAll (0x8). The inner
        // check repeats the same mask, so it passes whenever this one does.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.isShowFormat
                        settingViewModelIsShowFormat = settingViewModel.isShowFormat();
                    }
                    // A null field drops any earlier listener in slot 0. Otherwise its changes
                    // come back through onFieldChange case 0.
                    updateRegistration(0, settingViewModelIsShowFormat);


                    // get returns a primitive that is boxed into a Boolean. With no view model it
                    // stays null, safeUnbox turns it into false, and tvFormat becomes GONE.
                    if (settingViewModelIsShowFormat != null) {
                        // read settingViewModel.isShowFormat.get()
                        settingViewModelIsShowFormatGet = settingViewModelIsShowFormat.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.isShowFormat.get())
                    settingViewModelIsShowFormatGetOption = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelIsShowFormatGet);
                // Bits 0x20 and 0x10 (flags 5 and 4) record which branch was taken. Nothing
                // afterwards reads them.
                if((dirtyFlags & 0xbL) != 0) {
                    if(settingViewModelIsShowFormatGetOption) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.isShowFormat.get()) ? View.VISIBLE : View.GONE
                    settingViewModelIsShowFormatViewVISIBLEViewGONE = ((settingViewModelIsShowFormatGetOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Set only when one of the three inputs in mask 0xb changed. For example, isShowFormat
            // turning true gives dirtyFlags 0x1, which passes the 0xb check and shows tvFormat.
            this.tvFormat.setVisibility(settingViewModelIsShowFormatViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingViewModel.isShowFormat
        flag 1 (0x2L): settingViewModel
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.isShowFormat.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.isShowFormat.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
