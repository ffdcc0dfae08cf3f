/*
 * Connects a SensorTempHumConditionViewModel to the temperature/humidity condition views.
 * vm.selectTab picks which of two panels is visible and which tab icon is highlighted, while
 * vm.etLuxTempValue and vm.etLuxHumValue fill the two EditTexts. mDirtyFlags uses its low five
 * bits to mark what changed: bits 0 to 2 for the three LiveData, bit 3 for the view model itself
 * and bit 4 for a full invalidate. setVm and the LiveData callbacks only set bits and request a
 * rebind. executeBindings later snapshots and clears the bits, re-registers the LiveData it reads
 * and updates only the views whose inputs were marked.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

@SuppressWarnings("unchecked")
public class ScenesSensorTempHumConditionFragmentBindingImpl extends ScenesSensorTempHumConditionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 7 to 26 are views reached by id alone. Slot 0 is the root, and slots 1 to 6 are
        // the views that receive bound values, whose tags the constructor clears. The 27 passed to
        // mapBindings must exceed the highest index.
        sViewsWithIds.put(R.id.scenes_action_toolbar, 7);
        sViewsWithIds.put(R.id.scenes_action_title, 8);
        sViewsWithIds.put(R.id.show_rl, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.rg_air, 11);
        sViewsWithIds.put(R.id.less_rb, 12);
        sViewsWithIds.put(R.id.equal_rb, 13);
        sViewsWithIds.put(R.id.greater_rb, 14);
        sViewsWithIds.put(R.id.light_text, 15);
        sViewsWithIds.put(R.id.tv_start, 16);
        sViewsWithIds.put(R.id.seek_bar, 17);
        sViewsWithIds.put(R.id.tv_end, 18);
        sViewsWithIds.put(R.id.rg_air_temp, 19);
        sViewsWithIds.put(R.id.less_rb_temp, 20);
        sViewsWithIds.put(R.id.equal_rb_temp, 21);
        sViewsWithIds.put(R.id.greater_rb_temp, 22);
        sViewsWithIds.put(R.id.light_text_temp, 23);
        sViewsWithIds.put(R.id.tv_start_temp, 24);
        sViewsWithIds.put(R.id.seek_bar_temp, 25);
        sViewsWithIds.put(R.id.tv_end_temp, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesSensorTempHumConditionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ScenesSensorTempHumConditionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observer slot per LiveData: 0 for etLuxTempValue, 1 for selectTab and 2
        // for etLuxHumValue. These match the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[10]
            );
        // The six views that executeBindings writes to have their tags cleared after lookup, and
        // setRootTag then attaches this binding to the root.
        this.cloTv.setTag(null);
        this.etLux.setTag(null);
        this.etLuxTemp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setCountCl.setTag(null);
        this.setCountClTemp.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // With no vm yet, the first pass unboxes selectTab to 0, so the temperature panel starts
        // visible and both EditTexts get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c, so an invalidate
                // recomputes all three groups.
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
        // Only BR.vm is recognized and other ids return false. A value that is not a
        // SensorTempHumConditionViewModel makes the cast throw.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_scene.model.SensorTempHumConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_scene.model.SensorTempHumConditionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 also sits in every group mask. A new view model therefore forces all three
            // LiveData to be fetched again and their registrations moved to the new instances.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own bindable vm property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case casts to
        // the LiveData type registered in that slot. Returning true makes ViewDataBinding request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEtLuxTempValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmEtLuxHumValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEtLuxTempValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmEtLuxTempValue, int fieldId) {
        // Only a whole-object change (BR._all) counts. The handler just sets bit 0 and leaves
        // reading the new value to executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 feeds the selectTab group, tested with mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEtLuxHumValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmEtLuxHumValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 feeds the etLuxHumValue group, tested with mask 0x1c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every group in this pass uses the same
        // instance.
        com.jaldezo.module_scene.model.SensorTempHumConditionViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEtLuxTempValue = null;
        java.lang.String vmEtLuxTempValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectTab = null;
        int vmSelectTabGetValue = 0;
        boolean tempTabSelected = false;
        boolean humTabSelected = false;
        android.graphics.drawable.Drawable tvOpenDrawableTop = null;
        android.graphics.drawable.Drawable cloTvDrawableTop = null;
        int setCountClTempVisibility = 0;
        int setCountClVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEtLuxHumValue = null;
        java.lang.String vmEtLuxHumValueGetValue = null;

        // 0x1f covers all five tracked bits; if none is set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means an invalidate, a new vm or a change to etLuxTempValue.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.etLuxTempValue
                    vmEtLuxTempValue = vm.getEtLuxTempValue();
                }
                // Registering even a null LiveData drops any earlier observer in slot 0, so a
                // replaced or absent view model stops driving etLuxTemp.
                updateLiveDataRegistration(0, vmEtLuxTempValue);
                if (vmEtLuxTempValue != null) {
                    // read vm.etLuxTempValue.getValue()
                    vmEtLuxTempValueGetValue = vmEtLuxTempValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.selectTab
                    vmSelectTab = vm.getSelectTab();
                }
                // safeUnbox turns a null selectTab, or a null value inside it, into 0, so a
                // missing value selects the temperature tab.
                updateLiveDataRegistration(1, vmSelectTab);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectTab.getValue())
                vmSelectTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectTab != null ? vmSelectTab.getValue() : null);
                // tab 0 shows the temperature panel, tab 1 the humidity panel
                tempTabSelected = vmSelectTabGetValue == 0;
                // A value such as 2 makes both flags false: both panels become GONE and both icons
                // show their normal drawables.
                humTabSelected = vmSelectTabGetValue == 1;
                // These higher bits are set only in the local copy, recording which branch was
                // taken; mDirtyFlags is not changed.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(tempTabSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(humTabSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // Example: selectTab 0 gives tvOpen the selected wendu icon and makes
                // setCountClTemp VISIBLE, while selectTab 1 gives the normal wendu icon and GONE.
                tvOpenDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOpen.getContext(), tempTabSelected ? R.drawable.scene_wendu_selected_icon : R.drawable.scene_wendu_normal_icon);
                setCountClTempVisibility = tempTabSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                // The humidity side mirrors this: only selectTab 1 gives cloTv the selected shidu
                // icon and makes setCountCl VISIBLE.
                cloTvDrawableTop = humTabSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(cloTv.getContext(), R.drawable.scene_shidu_selectd_icon) : androidx.appcompat.content.res.AppCompatResources.getDrawable(cloTv.getContext(), R.drawable.scene_shidu_normal_icon);
                setCountClVisibility = humTabSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.etLuxHumValue
                    vmEtLuxHumValue = vm.getEtLuxHumValue();
                }
                // Slot 2 gets the same handling as slot 0, here for etLuxHumValue.
                updateLiveDataRegistration(2, vmEtLuxHumValue);
                if (vmEtLuxHumValue != null) {
                    // read vm.etLuxHumValue.getValue()
                    vmEtLuxHumValueGetValue = vmEtLuxHumValue.getValue();
                }
            }
        }
        // Views are written only after all values are computed. Each write is gated by the same
        // mask that computed its value, so views whose inputs did not change keep their current
        // state.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.cloTv, cloTvDrawableTop);
            this.setCountCl.setVisibility(setCountClVisibility);
            this.setCountClTemp.setVisibility(setCountClTempVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvOpen, tvOpenDrawableTop);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // etLux receives vm.etLuxHumValue, while etLuxTemp below receives vm.etLuxTempValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLux, vmEtLuxHumValueGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLuxTemp, vmEtLuxTempValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.etLuxTempValue
        flag 1 (0x2L): vm.selectTab
        flag 2 (0x4L): vm.etLuxHumValue
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
