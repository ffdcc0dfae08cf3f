/*
 * Binds the activity_message layout to a MessageViewModel, keeping myFamily's text equal to the
 * view model's familyNameText LiveData. setVm and changes to that LiveData set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings takes the bits, re-reads the LiveData,
 * re-registers it in slot 0 and writes the text. The constructor locates seven views and calls
 * invalidateAll, so the first pass runs.
 */
package com.jaldezo.module_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_message.BR;
import com.jaldezo.module_message.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bindings go to slots 2 to 6; slot 0 is the root and slot 1 is
        // myFamily, the one view with a binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_tool, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for familyNameText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myFamily.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, 0x2 is set by setVm and 0x1 by a familyNameText
                // change. The 0x7 test in executeBindings covers all three.
                mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_message.model.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_message.model.MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFamilyNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFamilyNameText(androidx.lifecycle.MutableLiveData<java.lang.String> VmFamilyNameText, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true, which makes the base
        // class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFamilyNameText = null;
        java.lang.String vmFamilyNameTextGetValue = null;
        com.jaldezo.module_message.model.MessageViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model or a null LiveData value leaves vmFamilyNameTextGetValue null,
                // and setText receives that null. For example, after setVm(null) the text is set
                // from null.
                if (vm != null) {
                    // read vm.familyNameText
                    vmFamilyNameText = vm.getFamilyNameText();
                }
                // Passing null clears slot 0, so a previous model's LiveData no longer marks this
                // binding dirty.
                updateLiveDataRegistration(0, vmFamilyNameText);


                if (vmFamilyNameText != null) {
                    // read vm.familyNameText.getValue()
                    vmFamilyNameTextGetValue = vmFamilyNameText.getValue();
                }
        }
        // Uses the same 0x7 test as the read above, so the text is written on every pass that read
        // it.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myFamily, vmFamilyNameTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
