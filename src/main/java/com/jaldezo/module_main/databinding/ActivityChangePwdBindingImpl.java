/*
 * Keeps the password change screen and a PwdChangeViewModel in sync in both directions and routes
 * clicks and CheckBox changes to a ViewClick handler. Setting vm or viewClick, or a change in one
 * of the view model's three StringObservableFields, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then works from a snapshot of those bits and touches only the views they
 * cover. Typing in an EditText runs its InverseBindingListener, which writes the text back into
 * the matching field, and click and check events arrive through numbered callback objects
 * dispatched by source id.
 */
package com.jaldezo.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;
import com.jaldezo.module_main.generated.callback.OnCheckedChangeListener;
import com.jaldezo.module_main.generated.callback.OnClickListener;
import com.jaldezo.module_main.model.PwdChangeViewModel;
import com.jaldezo.module_main.ui.activity.PwdChangeActivity;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so mapBindings places them in slots 9 to 11,
        // after the root at 0 and the tagged views at 1 to 8.
        sViewsWithIds.put(R.id.tv_register, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.view4, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback17;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback15;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmPwdEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the TextWatcher attached in executeBindings each time confirmPwdEt's text
        // changes.
        @Override
        public void onChange() {
            // Inverse of vm.subPwd.get()
            //         is vm.subPwd.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPwdEt);
            // localize variables for thread safety
            // vm
            PwdChangeViewModel vm = mVm;
            // vm.subPwd
            StringObservableField vmSubPwd = null;

            // With a null vm or a null field the typed text is dropped; nothing is stored until a
            // vm with that field is set.
            if (vm != null) {
                vmSubPwd = vm.getSubPwd();
                if (vmSubPwd != null) {
                    // Setting the field notifies this binding through registration 0, so a rebind
                    // follows; TextViewBindingAdapter.setText then finds the same text and leaves
                    // the view alone, which keeps the two directions from looping.
                    vmSubPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for newPwdEt and vm.newPwd, reported back through registration 1.
     */
    private InverseBindingListener newPwdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPwd.get()
            //         is vm.newPwd.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPwdEt);
            // localize variables for thread safety
            // vm
            PwdChangeViewModel vm = mVm;
            // vm.newPwd
            StringObservableField vmNewPwd = null;

            if (vm != null) {
                vmNewPwd = vm.getNewPwd();
                if (vmNewPwd != null) {
                    vmNewPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for oldPwdEt and vm.oldPwd, reported back through registration 2.
     */
    private InverseBindingListener oldPwdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oldPwd.get()
            //         is vm.oldPwd.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPwdEt);
            // localize variables for thread safety
            // vm
            PwdChangeViewModel vm = mVm;
            // vm.oldPwd
            StringObservableField vmOldPwd = null;

            if (vm != null) {
                vmOldPwd = vm.getOldPwd();
                if (vmOldPwd != null) {
                    vmOldPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects 12 views: the root, eight tagged views and the three ids listed above.
     */
    public ActivityChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, matching the local
        // ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[8]
            , (CheckBox) bindings[7]
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (CheckBox) bindings[5]
            , (EditText) bindings[4]
            , (CheckBox) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            );
        this.confirmBtn.setTag(null);
        this.confirmPwdCb.setTag(null);
        this.confirmPwdEt.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPwdCb.setTag(null);
        this.newPwdEt.setTag(null);
        this.oldPwdCb.setTag(null);
        this.oldPwdEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnCheckedChangeListener(this, 4);
        mCallback15 = new OnCheckedChangeListener(this, 2);
        mCallback16 = new OnCheckedChangeListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 5);
        // Field initializers have already run, so this replaces the all-ones starting flags with
        // the full-pass value set in invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass because every mask in executeBindings
                // contains it: for example 0x40 & 0x61 = 0x40, so the subPwd branch runs and the
                // listeners are attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including bit 0x10 from setViewClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by their BR ids; an unknown id changes nothing and returns false.
        if (BR.onCheckedChangeListener == variableId) {
            setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((PwdChangeActivity.ViewClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((PwdChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        // Only stores the listener: no dirty bit, property notification or rebind follows, and the
        // CheckBoxes are wired to mCallback15 to 17 rather than to this field.
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
    }
    public void setViewClick(@Nullable PwdChangeActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, so no view is rewritten; the
            // callbacks read mViewClick when an event fires, so the new handler takes effect at
            // once.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    public void setVm(@Nullable PwdChangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62 and 0x64, so the next pass rereads all three fields
            // from the new vm and moves the registrations to its fields; a null vm leaves the
            // three EditTexts empty.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 subPwd, 1
        // newPwd, 2 oldPwd. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubPwd((StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmNewPwd((StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmOldPwd((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubPwd(StringObservableField VmSubPwd, int fieldId) {
        // Only BR._all, the whole-object change id, marks subPwd's text dirty with bit 0x1; any
        // other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPwd(StringObservableField VmNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPwd(StringObservableField VmOldPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change that arrives while this
        // pass runs sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.subPwd
        StringObservableField vmSubPwd = null;
        // vm.subPwd.get()
        String vmSubPwdGet = null;
        // vm.newPwd
        StringObservableField vmNewPwd = null;
        // vm.newPwd.get()
        String vmNewPwdGet = null;
        // vm.oldPwd
        StringObservableField vmOldPwd = null;
        // vm.oldPwd.get()
        String vmOldPwdGet = null;

        PwdChangeViewModel vm = mVm;


        // 0x67 covers the three field bits plus vm (0x20) and full pass (0x40), and each inner
        // mask adds one field bit to 0x60. Example: after only newPwd changes the flags are 0x2,
        // so just the 0x62 branch reads newPwd.
        if ((dirtyFlags & 0x67L) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {

                        if (vm != null) {
                            // read vm.subPwd
                            vmSubPwd = vm.getSubPwd();
                        }
                        // Called even when vmSubPwd is null so that observation of a previous vm's
                        // field is dropped; with a new field it starts observing it as slot 0 for
                        // onFieldChange.
                        updateRegistration(0, vmSubPwd);


                        if (vmSubPwd != null) {
                            // read vm.subPwd.get()
                            vmSubPwdGet = vmSubPwd.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vm != null) {
                            // read vm.newPwd
                            vmNewPwd = vm.getNewPwd();
                        }
                        updateRegistration(1, vmNewPwd);


                        if (vmNewPwd != null) {
                            // read vm.newPwd.get()
                            vmNewPwdGet = vmNewPwd.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.oldPwd
                            vmOldPwd = vm.getOldPwd();
                        }
                        updateRegistration(2, vmOldPwd);


                        if (vmOldPwd != null) {
                            // read vm.oldPwd.get()
                            vmOldPwdGet = vmOldPwd.get();
                        }
                }
        }
        // Listeners and TextWatchers are set only on a full pass; each CheckBox gets its numbered
        // callback and no inverse listener, so its checked state is not written back to the vm.
        if ((dirtyFlags & 0x40L) != 0) {
            this.confirmBtn.setOnClickListener(mCallback18);
            CompoundButtonBindingAdapter.setListeners(this.confirmPwdCb, mCallback17, (InverseBindingListener)null);
            // The last argument hooks the inverse listener into the TextWatcher, so every edit
            // flows into vm.subPwd.
            TextViewBindingAdapter.setTextWatcher(this.confirmPwdEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPwdEtandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback14);
            CompoundButtonBindingAdapter.setListeners(this.newPwdCb, mCallback16, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.newPwdEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPwdEtandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.oldPwdCb, mCallback15, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.oldPwdEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPwdEtandroidTextAttrChanged);
        }
        // Text is pushed only for fields whose own bit or the vm or full-pass bit is set, using
        // the values read above; a null value leaves the EditText empty.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPwdEt, vmSubPwdGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.newPwdEt, vmNewPwdGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.oldPwdEt, vmOldPwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewClick != null
        boolean viewClickJavaLangObjectNull = false;
        // viewClick
        PwdChangeActivity.ViewClick viewClick = mViewClick;



        // sourceId comes from the wrapper that fired: 2, 3 and 4 are the old, new and confirm
        // CheckBoxes, all forwarded to the same cbClick with the button and its new checked state.
        switch(sourceId) {
            case 4: {
                viewClickJavaLangObjectNull = (viewClick) != (null);
                // mViewClick was copied to a local above, so the null check and the call use the
                // same handler even if setViewClick runs meanwhile; a null handler drops the
                // event.
                if (viewClickJavaLangObjectNull) {


                    viewClick.cbClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {


                    viewClick.cbClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {


                    viewClick.cbClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewClick != null
        boolean viewClickJavaLangObjectNull = false;
        // viewClick
        PwdChangeActivity.ViewClick viewClick = mViewClick;



        // Id 1 is the back image and id 5 the confirm button, as wired to the wrappers built in
        // the constructor; a null handler drops the click.
        switch(sourceId) {
            case 1: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {


                    viewClick.backClick();
                }
                break;
            }
            case 5: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {


                    viewClick.submitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.subPwd
        0x2L: vm.newPwd
        0x4L: vm.oldPwd
        0x10L: viewClick
        0x20L: vm
        0x40L: listeners and text watchers
    flag mapping end*/
}
