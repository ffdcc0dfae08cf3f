/*
 * Binds the IPC base settings layout to a TuyaIpcBaseSettingViewModel. Two text views show its
 * speakModel and infraredValue strings, and the showControl and showControl2 flags drive the
 * visibility of the first control row, a divider and the speak row. Each of the four observables
 * has a local slot (0 to 3) and a dirty bit (0x1 to 0x8), while the view-model setter uses 0x10
 * and invalidateAll uses 0x40. Setters and observable callbacks only set bits and request a
 * rebind. executeBindings takes the bits under the lock, recomputes just the groups whose masks
 * intersect them, re-registers those observables and applies each group to its views.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentSettingIpcBaseBindingImpl extends DeviceFragmentSettingIpcBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression sit at indexes 6 to 15. Indexes 0 to 5 are the root
        // and the five views that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_toolbar, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.ll_statuslight, 8);
        sViewsWithIds.put(R.id.sb_statuslight, 9);
        sViewsWithIds.put(R.id.ll_flip, 10);
        sViewsWithIds.put(R.id.sb_flip, 11);
        sViewsWithIds.put(R.id.ll_timemark, 12);
        sViewsWithIds.put(R.id.sb_timemark, 13);
        sViewsWithIds.put(R.id.infira_ll, 14);
        sViewsWithIds.put(R.id.control_ll_2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView speakModelTv;
    @NonNull
    private final android.view.View controlDivider;
    @NonNull
    private final android.widget.TextView infraredValueTv;

    /**
     * Bits 0x1 to 0x8 track the four observables, 0x10 the view model and 0x40 a full invalidate.
     * Starting at -1 marks everything dirty until invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public DeviceFragmentSettingIpcBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, one for every index from 0 to 15 referenced below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentSettingIpcBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are speakModel, infraredValue, showControl2 and showControl,
        // registered at slots 0 to 3 in executeBindings. bindings[1] becomes controlLl1 and
        // bindings[2] becomes speakLl.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[9]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            );
        // controlLl1 and speakLl are stored through superclass fields but carry expressions, so
        // their tags are cleared here like those of the other bound views.
        this.controlLl1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.speakModelTv = (android.widget.TextView) bindings[3];
        this.speakModelTv.setTag(null);
        this.controlDivider = (android.view.View) bindings[4];
        this.controlDivider.setTag(null);
        this.infraredValueTv = (android.widget.TextView) bindings[5];
        this.infraredValueTv.setTag(null);
        this.speakLl.setTag(null);
        setRootTag(root);
        // Schedules an initial pass that sets every text and visibility even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every group mask (0x51, 0x52, 0x54, 0x58), so a full invalidate
                // refreshes all four groups.
                mDirtyFlags = 0x40L;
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
        // Two variables are accepted. An unknown id returns false without touching any state.
        if (BR.settingViewModel == variableId) {
            setSettingViewModel((com.jaldezo.module_device.model.tuya.camera.TuyaIpcBaseSettingViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable com.jaldezo.module_device.model.tuya.camera.TuyaIpcBaseSettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // 0x10 is also in every group mask, so replacing the view model re-reads and
            // re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.settingViewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference. executeBindings does not read mView, so no dirty bit is set
        // and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case here must match the
        // registration order in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModelSpeakModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingViewModelInfraredValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingViewModelShowControl2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSettingViewModelShowControl((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingViewModelSpeakModel(androidx.databinding.ObservableField<java.lang.String> SettingViewModelSpeakModel, int fieldId) {
        // Only a BR._all notification marks speakModel dirty, and returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelInfraredValue(androidx.databinding.ObservableField<java.lang.String> SettingViewModelInfraredValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelShowControl2(androidx.databinding.ObservableBoolean SettingViewModelShowControl2, int fieldId) {
        // Bit 0x4 belongs only to the 0x54 group, so a change here touches just the divider and
        // the speak row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelShowControl(androidx.databinding.ObservableField<java.lang.Boolean> SettingViewModelShowControl, int fieldId) {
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
        long dirtyFlags = 0;
        // Each local starts empty and is applied only by the step guarded by the same mask as the
        // group that fills it. A skipped group therefore never writes its defaults to a view.
        int settingViewModelShowControl2ViewVISIBLEViewGONE = 0;
        int settingViewModelShowControlViewVISIBLEViewINVISIBLE = 0;
        java.lang.String settingViewModelInfraredValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelInfraredValue = null;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelSpeakModel = null;
        java.lang.String settingViewModelSpeakModelGet = null;
        java.lang.Boolean settingViewModelShowControlViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingViewModelShowControl = null;
        boolean settingViewModelShowControl2ViewGet = false;
        androidx.databinding.ObservableBoolean settingViewModelShowControl2 = null;

        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change arriving mid-pass sets
            // new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.tuya.camera.TuyaIpcBaseSettingViewModel settingViewModel = mSettingViewModel;
        // 0x5f is the union of the four group masks, so nothing is recomputed when no group bit is
        // pending.
        if ((dirtyFlags & 0x5fL) != 0) {


            // For example, a change to infraredValue alone leaves flags at 0x2. 0x2 & 0x51 is 0,
            // so this group is skipped, while 0x2 & 0x52 is 0x2, so only the infrared text is
            // refreshed.
            if ((dirtyFlags & 0x51L) != 0) {


                if (settingViewModel != null) {
                    // read settingViewModel.speakModel
                    settingViewModelSpeakModel = settingViewModel.getSpeakModel();
                }
                // Points slot 0 at the current model's speakModel field, or clears it when the
                // model is null, so the field of a newly set model is the one observed.
                updateRegistration(0, settingViewModelSpeakModel);


                if (settingViewModelSpeakModel != null) {
                    // read settingViewModel.speakModel.get()
                    settingViewModelSpeakModelGet = settingViewModelSpeakModel.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {


                if (settingViewModel != null) {
                    // read settingViewModel.infraredValue
                    settingViewModelInfraredValue = settingViewModel.getInfraredValue();
                }
                // Slot 1 follows the current infraredValue field the same way slot 0 follows
                // speakModel.
                updateRegistration(1, settingViewModelInfraredValue);


                if (settingViewModelInfraredValue != null) {
                    // read settingViewModel.infraredValue.get()
                    settingViewModelInfraredValueGet = settingViewModelInfraredValue.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {


                if (settingViewModel != null) {
                    // read settingViewModel.showControl2
                    settingViewModelShowControl2 = settingViewModel.getShowControl2();
                }
                updateRegistration(2, settingViewModelShowControl2);


                // A missing model or field leaves the value false, which hides the speak row and
                // the divider with GONE and removes their space.
                if (settingViewModelShowControl2 != null) {
                    // read settingViewModel.showControl2.get()
                    settingViewModelShowControl2ViewGet = settingViewModelShowControl2.get();
                }
            // These bits go only into the local copy and record which branch the visibility takes:
            // 0x400 for true and 0x200 for false.
            if((dirtyFlags & 0x54L) != 0) {
                if(settingViewModelShowControl2ViewGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read settingViewModel.showControl2.get() ? View.VISIBLE : View.GONE
                    settingViewModelShowControl2ViewVISIBLEViewGONE = ((settingViewModelShowControl2ViewGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x58L) != 0) {


                if (settingViewModel != null) {
                    // read settingViewModel.showControl
                    settingViewModelShowControl = settingViewModel.getShowControl();
                }
                // Slot 3 holds an ObservableField<Boolean>, so its value can be null, unlike the
                // ObservableBoolean in slot 2.
                updateRegistration(3, settingViewModelShowControl);


                if (settingViewModelShowControl != null) {
                    // read settingViewModel.showControl.get()
                    settingViewModelShowControlViewGet = settingViewModelShowControl.get();
                }


                // read safeUnbox(settingViewModel.showControl.get())
                boolean settingViewModelShowControlViewGetJavaLangObjectNullBoolean = false;

                // safeUnbox turns a null Boolean into false, so an unset showControl gives
                // INVISIBLE rather than an unboxing failure.
                settingViewModelShowControlViewGetJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelShowControlViewGet);
            if((dirtyFlags & 0x58L) != 0) {
                if(settingViewModelShowControlViewGetJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read safeUnbox(settingViewModel.showControl.get()) ? View.VISIBLE : View.INVISIBLE
                    settingViewModelShowControlViewVISIBLEViewINVISIBLE = ((settingViewModelShowControlViewGetJavaLangObjectNullBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // INVISIBLE keeps controlLl1's space in the layout, unlike the GONE used for the speak
        // row.
        if ((dirtyFlags & 0x58L) != 0) {

            this.controlLl1.setVisibility(settingViewModelShowControlViewVISIBLEViewINVISIBLE);
        }
        // A null string from a missing model or field is passed to the adapter as is.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speakModelTv, settingViewModelSpeakModelGet);
        }
        // One value drives both the divider and the speak row, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x54L) != 0) {

            this.controlDivider.setVisibility(settingViewModelShowControl2ViewVISIBLEViewGONE);
            this.speakLl.setVisibility(settingViewModelShowControl2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infraredValueTv, settingViewModelInfraredValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): settingViewModel.speakModel
        flag 1 (0x2L): settingViewModel.infraredValue
        flag 2 (0x4L): settingViewModel.showControl2
        flag 3 (0x8L): settingViewModel.showControl
        flag 4 (0x10L): settingViewModel
        flag 5 (0x20L): view
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(settingViewModel.showControl.get()) ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): safeUnbox(settingViewModel.showControl.get()) ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): settingViewModel.showControl2.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): settingViewModel.showControl2.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
