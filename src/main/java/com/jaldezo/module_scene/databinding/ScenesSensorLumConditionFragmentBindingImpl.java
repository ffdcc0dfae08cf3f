/*
 * Binds a light-sensor condition screen to a SensorLumConditionViewModel held in mVm. The
 * constructor collects the views once through mapBindings and hands them to the parent, then
 * forces a first full bind. A change marks a bit in mDirtyFlags and asks for a rebind: setVm sets
 * the vm bit, and each of the four LiveData observers (local ids 0 to 3) sets its own bit.
 * executeBindings takes a snapshot of the flags and clears them, re-reads only the dirty sources,
 * re-registers their observers, and pushes text, top drawables and visibility to the views.
 * selectTab picks which list or counter panel is shown, and bobyThan decides whether etLux and
 * rectTextView are visible.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

/**
 * Every read and write of mDirtyFlags is synchronized on this instance, because observers may mark
 * flags while a bind pass is taking its snapshot.
 */
public class ScenesSensorLumConditionFragmentBindingImpl extends ScenesSensorLumConditionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed array slots 8 to 19 to views that are found by id; slots 0 to 7 hold the
        // root and the views whose tags are cleared in the constructor, so any change here must
        // keep the casts in the constructor in line.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scenes_action_toolbar, 8);
        sViewsWithIds.put(R.id.scenes_action_title, 9);
        sViewsWithIds.put(R.id.show_rl, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.rg_air, 12);
        sViewsWithIds.put(R.id.less_rb, 13);
        sViewsWithIds.put(R.id.equal_rb, 14);
        sViewsWithIds.put(R.id.greater_rb, 15);
        sViewsWithIds.put(R.id.light_text, 16);
        sViewsWithIds.put(R.id.tv_start, 17);
        sViewsWithIds.put(R.id.seek_bar, 18);
        sViewsWithIds.put(R.id.tv_end, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ScenesSensorLumConditionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 covers slots 0 through 19, and slot 19 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScenesSensorLumConditionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, and it must cover ids 0 to 3, which are
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[12]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views.
        this.cloTv.setTag(null);
        this.etLux.setTag(null);
        this.etLux2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rectTextView.setTag(null);
        this.rvTriggerAction.setTag(null);
        this.setCountCl.setTag(null);
        this.tvOpen.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // The starting value of all ones is replaced here, so the first pass runs through the
        // forced flag and not through leftover bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 in the mapping, and all four section masks (0x31, 0x32, 0x34,
                // 0x38) include it, so this one bit makes every section re-read and re-apply.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet used it, whether it came from
            // setVm, an observer or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm leaves the binding unchanged and returns false, so the caller
        // can tell that the variable was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_scene.model.SensorLumConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_scene.model.SensorLumConditionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every section mask, so a new vm (or null) re-reads all four LiveData
            // fields and moves their observers to the new instances.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's BR.vm property that it changed; the views themselves
        // change only in the bind pass that follows.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the ids given to updateLiveDataRegistration: 0 etLuxValue,
        // 1 selectTab, 2 bobyThan, 3 etLuxValue2. Returning true tells the base class to schedule
        // a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEtLuxValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmBobyThan((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmEtLuxValue2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEtLuxValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmEtLuxValue, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other fieldId is ignored and does not
        // mark the flag.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBobyThan(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBobyThan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEtLuxValue2(androidx.lifecycle.MutableLiveData<java.lang.String> VmEtLuxValue2, int fieldId) {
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
        synchronized(this) {
            // The snapshot and the reset happen under the same lock, so a change made during this
            // pass sets a new bit and gets its own later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEtLuxValueGetValue = null;
        android.graphics.drawable.Drawable vmSelectTab0TvOpenDrawable = null;
        android.graphics.drawable.Drawable vmSelectTab1CloTvDrawable = null;
        int vmBobyThan1VISIBLEGONE = 0;
        int vmSelectTab0VISIBLEGONE = 0;
        int vmSelectTab1VISIBLEGONE = 0;
        java.lang.String vmEtLuxValue2GetValue = null;
        com.jaldezo.module_scene.model.SensorLumConditionViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEtLuxValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectTab = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBobyThan = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEtLuxValue2 = null;
        boolean vmSelectTab0 = false;
        boolean vmSelectTab1 = false;
        boolean vmBobyThan1 = false;
        int vmSelectTabValue = 0;

        // 0x3f covers flags 0 to 5, so the read phase is skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is etLuxValue (0x1), vm (0x10) and the forced flag (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.etLuxValue
                            vmEtLuxValue = vm.getEtLuxValue();
                        }
                        // Registration runs even when vm is null, so the observer slot for id 0
                        // always follows the current vm's LiveData.
                        updateLiveDataRegistration(0, vmEtLuxValue);

                        // With a null vm or a null LiveData the text stays null, and that null is
                        // still written to etLux below.
                        if (vmEtLuxValue != null) {
                            // read vm.etLuxValue.getValue()
                            vmEtLuxValueGetValue = vmEtLuxValue.getValue();
                        }
                }


                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.selectTab
                            vmSelectTab = vm.getSelectTab();
                        }
                        // safeUnbox turns a null value into 0, so an unset selectTab counts as tab
                        // 0. For example, 0 shows rvTriggerAction, hides setCountCl and gives
                        // tvOpen the pressed drawable; 1 shows setCountCl, hides the list and
                        // presses cloTv; any other value such as 2 hides both panels and leaves
                        // both drawables normal.
                        updateLiveDataRegistration(1, vmSelectTab);

                        // read safeUnbox(vm.selectTab.value)
                        vmSelectTabValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectTab != null ? vmSelectTab.getValue() : null);
                        // read vmSelectTab.value == 0
                        vmSelectTab0 = (vmSelectTabValue) == (0);
                        // read vmSelectTab.value == 1
                        vmSelectTab1 = (vmSelectTabValue) == (1);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(vmSelectTab0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(vmSelectTab1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        }
                    }

                    // read vmSelectTab.value == 0 ? @drawable/scene_light_cj_dk_press : @drawable/scene_light_cj_dk_normal
                    vmSelectTab0TvOpenDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOpen.getContext(), (vmSelectTab0) ? (R.drawable.scene_light_cj_dk_press) : (R.drawable.scene_light_cj_dk_normal));
                    // read vmSelectTab.value == 0 ? VISIBLE : GONE
                    vmSelectTab0VISIBLEGONE = ((vmSelectTab0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vmSelectTab.value == 1 ? @drawable/scene_light_cj_gb_press : @drawable/scene_light_cj_gb_normal
                    vmSelectTab1CloTvDrawable = ((vmSelectTab1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cloTv.getContext(), R.drawable.scene_light_cj_gb_press)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cloTv.getContext(), R.drawable.scene_light_cj_gb_normal)));
                    // read vmSelectTab.value == 1 ? VISIBLE : GONE
                    vmSelectTab1VISIBLEGONE = ((vmSelectTab1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x34 is bobyThan (0x4) plus the vm and forced flags; a null value unboxes to 0,
                // so etLux and rectTextView are visible only when the value is exactly 1.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.bobyThan
                            vmBobyThan = vm.getBobyThan();
                        }
                        updateLiveDataRegistration(2, vmBobyThan);

                        // read safeUnbox(vm.bobyThan.value) == 1
                        vmBobyThan1 = androidx.databinding.ViewDataBinding.safeUnbox(vmBobyThan != null ? vmBobyThan.getValue() : null) == 1;
                    if((dirtyFlags & 0x34L) != 0) {
                        if(vmBobyThan1) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }

                    // read safeUnbox(vm.bobyThan.value) == 1 ? VISIBLE : GONE
                    vmBobyThan1VISIBLEGONE = ((vmBobyThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x38 is etLuxValue2 (0x8) plus the vm and forced flags; this field supplies only
                // the text of etLux2, and nothing in this pass changes that view's visibility.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.etLuxValue2
                            vmEtLuxValue2 = vm.getEtLuxValue2();
                        }
                        updateLiveDataRegistration(3, vmEtLuxValue2);

                        if (vmEtLuxValue2 != null) {
                            // read vm.etLuxValue2.getValue()
                            vmEtLuxValue2GetValue = vmEtLuxValue2.getValue();
                        }
                }
        }
        // Each apply block uses the same mask as its read section, so a view is written only when
        // its source was re-read; otherwise the default values of the locals would overwrite the
        // views.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.cloTv, vmSelectTab1CloTvDrawable);
            this.rvTriggerAction.setVisibility(vmSelectTab0VISIBLEGONE);
            this.setCountCl.setVisibility(vmSelectTab1VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvOpen, vmSelectTab0TvOpenDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLux, vmEtLuxValueGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // etLux and rectTextView always share one visibility value taken from bobyThan.
            this.etLux.setVisibility(vmBobyThan1VISIBLEGONE);
            this.rectTextView.setVisibility(vmBobyThan1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLux2, vmEtLuxValue2GetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.etLuxValue
        flag 1 (0x2L): vm.selectTab
        flag 2 (0x4L): vm.bobyThan
        flag 3 (0x8L): vm.etLuxValue2
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
