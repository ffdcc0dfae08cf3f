/*
 * Binds the competences login screen's two EditText fields and one TextView to a
 * CompetencesLoginViewModel in both directions. Text typed into editCode and editPhone is written
 * back into vm.code and vm.phoneNum by the inverse listeners. Changes to those fields and to
 * vm.sendCodeText set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits, re-reads only the values they cover, moves its observer registrations and
 * pushes the values into the views. The constructor maps the views before invalidateAll schedules
 * the first full pass.
 */
package com.jaldezo.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.CompetencesLoginViewModel;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityCompetencesLoginBindingImpl extends ActivityCompetencesLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_toast, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.con_code, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            String editCodeText = TextViewBindingAdapter.getTextString(editCode);
            CompetencesLoginViewModel vm = mVm;
            if (vm != null) {
                StringObservableField vmCode = vm.getCode();
                if (vmCode != null) {
                    vmCode.set(editCodeText);
                }
            }
        }
    };
    /**
     * Same as the code listener, but for editPhone and vm.phoneNum, which raises dirty bit 0x2.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNum.get()
            String editPhoneText = TextViewBindingAdapter.getTextString(editPhone);
            CompetencesLoginViewModel vm = mVm;
            if (vm != null) {
                StringObservableField vmPhoneNum = vm.getPhoneNum();
                if (vmPhoneNum != null) {
                    vmPhoneNum.set(editPhoneText);
                }
            }
        }
    };

    public ActivityCompetencesLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root 0, bound views 1 to 3, id-only views 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCompetencesLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching local ids 0 to 2 in onFieldChange. Each
        // cast depends on the slot fixed for its view by sViewsWithIds or by the layout tags.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Clears the tags the layout used to locate these views, now that fields hold them.
        this.editCode.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x10. Every mask in executeBindings includes that
        // bit, so all three values and both text watchers get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already covers every binding. This
                // also replaces the all-ones starting value.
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
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.CompetencesLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.CompetencesLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three value masks (0x19, 0x1a and 0x1c). A new view model
            // therefore re-reads and re-registers all three fields; for example 0x8 & 0x1a = 0x8,
            // which is non-zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmPhoneNum((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmSendCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmCode, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the field dirty; any other property id
            // returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPhoneNum(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmPhoneNum, int fieldId) {
        switch (fieldId) {
            // Same rule as onChangeVmCode, setting bit 0x2.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSendCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendCodeText, int fieldId) {
        switch (fieldId) {
            // Same rule again, setting bit 0x4.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any change that arrives while views
        // update: it sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        java.lang.String vmSendCodeTextGetValue = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendCodeText = null;
        java.lang.String vmPhoneNumGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhoneNum = null;
        com.jaldezo.module_mine.model.CompetencesLoginViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is vm.code (0x1) plus vm (0x8) plus a full pass (0x10), so a new view model or
            // a full pass re-reads the field as well.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    // Registering the field vm holds now, even if it is null, moves observation
                    // under id 0 to that field.
                    updateRegistration(0, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.phoneNum
                        vmPhoneNum = vm.getPhoneNum();
                    }
                    updateRegistration(1, vmPhoneNum);


                    if (vmPhoneNum != null) {
                        // read vm.phoneNum.get()
                        vmPhoneNumGet = vmPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.sendCodeText
                        vmSendCodeText = vm.getSendCodeText();
                    }
                    // LiveData has its own registration call; id 2 routes its changes to
                    // onChangeVmSendCodeText.
                    updateLiveDataRegistration(2, vmSendCodeText);


                    if (vmSendCodeText != null) {
                        // read vm.sendCodeText.getValue()
                        vmSendCodeTextGetValue = vmSendCodeText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, vmCodeGet);
        }
        // Watchers are attached only on a full pass (bit 0x10), so value changes never add another
        // one.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, vmPhoneNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // If sendCodeText is null or holds no value, tvCode is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, vmSendCodeTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.code
        flag 1 (0x2L): vm.phoneNum
        flag 2 (0x4L): vm.sendCodeText
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
