/*
 * Keeps two text views in step with the speedTv and lightTv observable strings of a
 * ScenesKitchenViewModel. Setting the view model raises a dirty bit and schedules a pass. A change
 * inside either observable field arrives through onFieldChange, which raises that field's own bit.
 * executeBindings takes a snapshot of the bits and clears them, then re-reads and rewrites only
 * the text views whose bits are set, or all of them when the view-model or full-rebind bit is set,
 * renewing listeners on the current fields as it goes. The view variable is stored but drives
 * nothing.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ScenesKitchenActivityBindingImpl extends ScenesKitchenActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 13 are views with ids. Slots 1 and 2 have no id entry and hold the unnamed
        // text views bound to speedTv and lightTv, and slot 0 is the root, giving 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 3);
        sViewsWithIds.put(R.id.nestScorll, 4);
        sViewsWithIds.put(R.id.tv_zxdz, 5);
        sViewsWithIds.put(R.id.lin_dongzuo, 6);
        sViewsWithIds.put(R.id.lin_pf, 7);
        sViewsWithIds.put(R.id.lin_yinshe, 8);
        sViewsWithIds.put(R.id.cons_time, 9);
        sViewsWithIds.put(R.id.tv_ys, 10);
        sViewsWithIds.put(R.id.guideline_1, 11);
        sViewsWithIds.put(R.id.scenes_rgb_min_delay_picker, 12);
        sViewsWithIds.put(R.id.scenes_rgb_delay_picker, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ScenesKitchenActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScenesKitchenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 watches speedTv and slot 1 watches lightTv, matching
        // the case numbers in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[13]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 have no id, so they are kept here rather than in the superclass.
        // executeBindings writes the speedTv text into the first and the lightTv text into the
        // second.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind flag. It falls inside both the 0x15 and 0x16 masks, so
                // the first pass sets both texts.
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
        // Accepts the view model and the view. Any other id returns false.
        if (BR.scenesSimaLightVM == variableId) {
            setScenesSimaLightVM((com.jaldezo.module_scene.model.ScenesKitchenViewModel) variable);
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
     * Raises 0x4 so the next pass re-reads both fields from the new model. The property-change
     * notice lets listeners on this binding see the new value.
     */
    public void setScenesSimaLightVM(@Nullable com.jaldezo.module_scene.model.ScenesKitchenViewModel ScenesSimaLightVM) {
        this.mScenesSimaLightVM = ScenesSimaLightVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scenesSimaLightVM);
        super.requestRebind();
    }
    /**
     * Only stores the value. Flag 0x8 is never raised and no expression reads this value, so
     * calling it causes no rebind.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for speedTv and 1 for lightTv.
        // Any other slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeScenesSimaLightVMSpeedTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScenesSimaLightVMLightTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScenesSimaLightVMSpeedTv(androidx.databinding.ObservableField<java.lang.String> ScenesSimaLightVMSpeedTv, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks this text
        // dirty. Other ids leave the flags alone and return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScenesSimaLightVMLightTv(androidx.databinding.ObservableField<java.lang.String> ScenesSimaLightVMLightTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> scenesSimaLightVMSpeedTv = null;
        java.lang.String textViewAndroidTextScenesSimaLightVMSpeedTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> scenesSimaLightVMLightTv = null;
        com.jaldezo.module_scene.model.ScenesKitchenViewModel scenesSimaLightVM = mScenesSimaLightVM;
        java.lang.String textViewAndroidTextScenesSimaLightVMLightTvGet = null;

        // 0x17 combines every bit that affects a text: speedTv, lightTv, the view model and full
        // rebind. The view bit 0x8 is not part of it.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 covers speedTv, the view model and full rebind. For example, after
                // lightTv.set raises only 0x2, 0x2 & 0x15 is 0, so speedTv is neither re-read nor
                // re-registered and mboundView1 keeps its text.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (scenesSimaLightVM != null) {
                            // read scenesSimaLightVM.speedTv
                            scenesSimaLightVMSpeedTv = scenesSimaLightVM.getSpeedTv();
                        }
                        // Registers slot 0 on the current field and drops any listener on an
                        // earlier one. With a null model this passes null, so the old registration
                        // is removed and the previous model's field no longer triggers rebinds.
                        updateRegistration(0, scenesSimaLightVMSpeedTv);

                        // When the model or its field is null, the text stays null, and null is
                        // what the text adapter receives.
                        if (scenesSimaLightVMSpeedTv != null) {
                            // read scenesSimaLightVM.speedTv.get()
                            textViewAndroidTextScenesSimaLightVMSpeedTvGet = scenesSimaLightVMSpeedTv.get();
                        }
                }
                // 0x16 covers lightTv, the view model and full rebind. In the same trace the 0x2
                // bit matches here, so lightTv is read again.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (scenesSimaLightVM != null) {
                            // read scenesSimaLightVM.lightTv
                            scenesSimaLightVMLightTv = scenesSimaLightVM.getLightTv();
                        }
                        updateRegistration(1, scenesSimaLightVMLightTv);

                        if (scenesSimaLightVMLightTv != null) {
                            // read scenesSimaLightVM.lightTv.get()
                            textViewAndroidTextScenesSimaLightVMLightTvGet = scenesSimaLightVMLightTv.get();
                        }
                }
        }
        // Uses the same mask as the read, so a text view is written only in passes where its value
        // was computed. Otherwise the null default would overwrite the text.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewAndroidTextScenesSimaLightVMSpeedTvGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textViewAndroidTextScenesSimaLightVMLightTvGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scenesSimaLightVM.speedTv
        flag 1 (0x2L): scenesSimaLightVM.lightTv
        flag 2 (0x4L): scenesSimaLightVM
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
