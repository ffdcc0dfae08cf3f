/*
 * Binds a settings screen rooted in a ConstraintLayout to a TuyaIpcBaseSettingViewModel. Three
 * text views show the view model's filerValue, infraredValue and speakModel strings. One plain
 * view follows showControl2 between VISIBLE and GONE, and controlLl1 follows showControl between
 * VISIBLE and INVISIBLE. Changes to an observed field, or a new view model, set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings then takes and clears
 * those bits, reads only the values whose bits are set, re-registers their observers and writes
 * only the views that depend on them.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentSettingIpcNewbaseBindingImpl extends DeviceFragmentSettingIpcNewbaseBinding  {

    /**
     * No included layouts are declared, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 6 to 22 hold views found only by ID.
        // Slots 0 to 5 are not listed here; the constructor reads them as the root layout,
        // controlLl1 and the four views that get data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_toolbar, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.tv_h, 9);
        sViewsWithIds.put(R.id.seekbar_v, 10);
        sViewsWithIds.put(R.id.ficker_ll, 11);
        sViewsWithIds.put(R.id.infira_ll, 12);
        sViewsWithIds.put(R.id.ll_statuslight, 13);
        sViewsWithIds.put(R.id.sb_statuslight, 14);
        sViewsWithIds.put(R.id.ll_filthunman, 15);
        sViewsWithIds.put(R.id.sb_filthunman, 16);
        sViewsWithIds.put(R.id.ll_flip, 17);
        sViewsWithIds.put(R.id.sb_flip, 18);
        sViewsWithIds.put(R.id.ll_timemark, 19);
        sViewsWithIds.put(R.id.sb_timemark, 20);
        sViewsWithIds.put(R.id.speak_ll, 21);
        sViewsWithIds.put(R.id.control_ll_2, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slots 2, 3 and 4 of the bindings array. Only executeBindings writes their text.
     */
    @NonNull
    private final android.widget.TextView filerTv;
    @NonNull
    private final android.widget.TextView infraredTv;
    @NonNull
    private final android.widget.TextView speakModelTv;
    @NonNull
    private final android.view.View showControl2View;

    public DeviceFragmentSettingIpcNewbaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array: slots 0 through 22, where 22 is the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentSettingIpcNewbaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, matching cases 0 to 4 in
        // onFieldChange and the updateRegistration calls. The casts that follow must stay in the
        // superclass constructor's parameter order, or a field would receive the wrong slot's
        // view.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[16]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[18]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[14]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[20]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings found these views through their tags, so each tag is set back to null once
        // the reference is held.
        this.controlLl1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filerTv = (android.widget.TextView) bindings[2];
        this.filerTv.setTag(null);
        this.infraredTv = (android.widget.TextView) bindings[3];
        this.infraredTv.setTag(null);
        this.speakModelTv = (android.widget.TextView) bindings[4];
        this.speakModelTv.setTag(null);
        this.showControl2View = (android.view.View) bindings[5];
        this.showControl2View.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it for
        // that view later.
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so every view gets its initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings (0xa1, 0xa2, 0xa4, 0xa8, 0xb0)
                // contains it. This one bit therefore refreshes all five views, and assigning
                // rather than OR-ing loses nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is pending. This layout has no child bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR variable id. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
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

    public void setSettingViewModel(@Nullable com.jaldezo.module_device.model.tuya.camera.TuyaIpcBaseSettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // 0x20 is flag 5, and every executeBindings mask contains it. A new view model
            // therefore re-reads all five observables and moves the listeners from the old view
            // model's fields to the new ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.settingViewModel);
        super.requestRebind();
    }
    /**
     * Only stores mView, with no dirty bit and no rebind. Flag 6 (0x40) is in none of the masks,
     * because no binding expression reads view.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 filerValue, 1
        // infraredValue, 2 speakModel, 3 showControl2, 4 showControl.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModelFilerValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingViewModelInfraredValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingViewModelSpeakModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingViewModelShowControl2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSettingViewModelShowControl((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingViewModelFilerValue(androidx.databinding.ObservableField<java.lang.String> SettingViewModelFilerValue, int fieldId) {
        // ObservableField.set notifies with BR._all, and only that id marks the field dirty.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 on its own passes only the 0xa1 checks, so only filerTv is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelInfraredValue(androidx.databinding.ObservableField<java.lang.String> SettingViewModelInfraredValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0xa2 checks, so only infraredTv is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelSpeakModel(androidx.databinding.ObservableField<java.lang.String> SettingViewModelSpeakModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0xa4 checks. For example, a change to speakModel
                    // alone leaves dirtyFlags at 0x4, so executeBindings sets speakModelTv and
                    // nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelShowControl2(androidx.databinding.ObservableBoolean SettingViewModelShowControl2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // showControl2 is an ObservableBoolean. Bit 0x8 reaches only the 0xa8 checks,
                    // which set the visibility of showControl2View.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelShowControl(androidx.databinding.ObservableField<java.lang.Boolean> SettingViewModelShowControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 reaches only the 0xb0 checks, which set the visibility of
                    // controlLl1.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingViewModelShowControl2ViewVISIBLEViewGONE = 0;
        java.lang.String settingViewModelFilerValueGet = null;
        com.jaldezo.module_device.model.tuya.camera.TuyaIpcBaseSettingViewModel settingViewModel = mSettingViewModel;
        java.lang.String settingViewModelInfraredValueGet = null;
        int settingViewModelShowControlControlLl1VISIBLEViewGONE = 0;
        java.lang.Boolean settingViewModelShowControlGet = null;
        java.lang.String settingViewModelSpeakModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelFilerValue = null;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelInfraredValue = null;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelSpeakModel = null;
        boolean settingViewModelShowControl2Get = false;
        androidx.databinding.ObservableBoolean settingViewModelShowControl2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingViewModelShowControl = null;
        boolean settingViewModelShowControlGetOption = false;

        // 0xbf is the union of the five masks below. It leaves out 0x40, the view variable.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is filerValue (0x1), settingViewModel (0x20) and invalidateAll (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.filerValue
                        settingViewModelFilerValue = settingViewModel.getFilerValue();
                    }
                    // Runs even when the field is null, which drops any listener held in slot 0.
                    // Otherwise it listens to the current field, whose changes come back through
                    // onFieldChange case 0.
                    updateRegistration(0, settingViewModelFilerValue);


                    // With no view model or no field, the text stays null when it is passed to
                    // setText.
                    if (settingViewModelFilerValue != null) {
                        // read settingViewModel.filerValue.get()
                        settingViewModelFilerValueGet = settingViewModelFilerValue.get();
                    }
            }
            // 0xa2 is infraredValue (0x2), settingViewModel and invalidateAll. Registration uses
            // slot 1.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.infraredValue
                        settingViewModelInfraredValue = settingViewModel.getInfraredValue();
                    }
                    updateRegistration(1, settingViewModelInfraredValue);


                    if (settingViewModelInfraredValue != null) {
                        // read settingViewModel.infraredValue.get()
                        settingViewModelInfraredValueGet = settingViewModelInfraredValue.get();
                    }
            }
            // 0xa4 is speakModel (0x4), settingViewModel and invalidateAll. Registration uses slot
            // 2.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.speakModel
                        settingViewModelSpeakModel = settingViewModel.getSpeakModel();
                    }
                    updateRegistration(2, settingViewModelSpeakModel);


                    if (settingViewModelSpeakModel != null) {
                        // read settingViewModel.speakModel.get()
                        settingViewModelSpeakModelGet = settingViewModelSpeakModel.get();
                    }
            }
            // 0xa8 is showControl2 (0x8), settingViewModel and invalidateAll.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.showControl2
                        settingViewModelShowControl2 = settingViewModel.getShowControl2();
                    }
                    updateRegistration(3, settingViewModelShowControl2);


                    if (settingViewModelShowControl2 != null) {
                        // read settingViewModel.showControl2.get()
                        settingViewModelShowControl2Get = settingViewModelShowControl2.get();
                    }
                // Bits 0x800 and 0x400 (flags 11 and 10) record which branch of the ternary was
                // taken. No later check reads them.
                if((dirtyFlags & 0xa8L) != 0) {
                    // ObservableBoolean.get returns a primitive, so no unboxing is needed. A
                    // missing view model or field leaves false, which gives GONE.
                    if(settingViewModelShowControl2Get) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read settingViewModel.showControl2.get() ? View.VISIBLE : View.GONE
                    settingViewModelShowControl2ViewVISIBLEViewGONE = ((settingViewModelShowControl2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb0 is showControl (0x10), settingViewModel and invalidateAll.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.showControl
                        settingViewModelShowControl = settingViewModel.getShowControl();
                    }
                    updateRegistration(4, settingViewModelShowControl);


                    // showControl holds a Boolean that may be null. safeUnbox below turns null
                    // into false, so controlLl1 becomes INVISIBLE and still takes up its layout
                    // space.
                    if (settingViewModelShowControl != null) {
                        // read settingViewModel.showControl.get()
                        settingViewModelShowControlGet = settingViewModelShowControl.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.showControl.get())
                    settingViewModelShowControlGetOption = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelShowControlGet);
                // Bits 0x200 and 0x100 (flags 9 and 8) mark the branch taken, like 0x800 and 0x400
                // above, and are not read afterwards.
                if((dirtyFlags & 0xb0L) != 0) {
                    if(settingViewModelShowControlGetOption) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.showControl.get()) ? View.VISIBLE : View.INVISIBLE
                    settingViewModelShowControlControlLl1VISIBLEViewGONE = ((settingViewModelShowControlGetOption) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xb0L) != 0) {

            // All writes come after all reads, and each uses the same mask that computed its
            // value. A view is therefore touched only when one of its inputs changed.
            this.controlLl1.setVisibility(settingViewModelShowControlControlLl1VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filerTv, settingViewModelFilerValueGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infraredTv, settingViewModelInfraredValueGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speakModelTv, settingViewModelSpeakModelGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // VISIBLE when showControl2 is true. Otherwise GONE, which frees the view's layout
            // space.
            this.showControl2View.setVisibility(settingViewModelShowControl2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingViewModel.filerValue
        flag 1 (0x2L): settingViewModel.infraredValue
        flag 2 (0x4L): settingViewModel.speakModel
        flag 3 (0x8L): settingViewModel.showControl2
        flag 4 (0x10L): settingViewModel.showControl
        flag 5 (0x20L): settingViewModel
        flag 6 (0x40L): view
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.showControl.get()) ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.showControl.get()) ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): settingViewModel.showControl2.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): settingViewModel.showControl2.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
