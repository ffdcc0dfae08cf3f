/*
 * Binds the activity_forget_pwd views to a ForgetPwdViewModel: it pushes the view model's code,
 * phone and send-code text into the views, writes user edits of the two text fields back into the
 * view model, and routes three view clicks to the ViewClick handler. Setters and observed-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits and redoes only the work whose bits are set. The constructor must wire the
 * views and callbacks before invalidateAll, because the first full pass attaches the listeners.
 */
package com.jaldezo.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;
import com.jaldezo.module_main.generated.callback.OnClickListener;
import com.jaldezo.module_main.model.ForgetPwdViewModel;

/**
 * Implements OnClickListener.Listener so that the three OnClickListener callbacks, each built with
 * its own id, all funnel into _internalCallbackOnClick.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no binding expression get fixed slots 6 to 8 in the array that
   * mapBindings fills; slots 0 to 5 hold the root and the tagged views that carry expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_register, 6);
    sViewsWithIds.put(R.id.view1, 7);
    sViewsWithIds.put(R.id.view2, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback2;
  @NonNull
  private final android.view.View.OnClickListener mCallback3;
  @NonNull
  private final android.view.View.OnClickListener mCallback1;
  // Inverse Binding Event Handlers
  private InverseBindingListener codeEtandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when codeEt's text changes and stores the current text into the view model's code
    // field; if the view model or that field is null, it does nothing and the edit stays only in
    // the view.
    @Override
    public void onChange() {
      // Inverse of vm.getCode().get()
      //         is vm.getCode().set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);
      // localize variables for thread safety
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.getCode()
      me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode = null;
      // vm.getCode() != null
      boolean vmCodeJavaLangObjectNull = false;
      // vm
      ForgetPwdViewModel vm = mVm;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {

        vmCode = vm.getCode();

        vmCodeJavaLangObjectNull = (vmCode) != (null);
        if (vmCodeJavaLangObjectNull) {

          vmCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same write-back as for codeEt, but from phoneEt into the view model's phone field.
   */
  private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.getPhone().get()
      //         is vm.getPhone().set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
      // localize variables for thread safety
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm
      ForgetPwdViewModel vm = mVm;
      // vm.getPhone()
      me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhone = null;
      // vm.getPhone() != null
      boolean vmPhoneJavaLangObjectNull = false;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {

        vmPhone = vm.getPhone();

        vmPhoneJavaLangObjectNull = (vmPhone) != (null);
        if (vmPhoneJavaLangObjectNull) {

          vmPhone.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of 9 slots, indices 0 to 8, which the private
    // constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves four observer slots, matching the ids 0 to 3 used by the registration calls
    // and by onFieldChange; the array indices pair codeEt with 3, confirmBtn with 5, ivBack with
    // 1, phoneEt with 2, sendTv with 4, and the views without expressions with 6 to 8.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        );
    // The layout tags were only needed to locate the views, so they are cleared once each view has
    // been found.
    this.codeEt.setTag(null);
    this.confirmBtn.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phoneEt.setTag(null);
    this.sendTv.setTag(null);
    // Stores this binding on the root view, so the binding can later be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    // The callbacks above carry ids 1 to 3, matching the sourceId cases in
    // _internalCallbackOnClick; the full invalidation must come after them because its first pass
    // hands them to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets rather than ORs the full-refresh bit 0x40; every mask tested in executeBindings
      // includes 0x40, so this bit alone reruns all reads and the one-time listener setup.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including a lone 0x20 from setClick, even though
      // executeBindings acts on nothing for that bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for variable ids this layout does not declare, so callers can tell the value
    // was ignored.
    if (BR.vm == variableId) {
      setVm((com.jaldezo.module_main.model.ForgetPwdViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.jaldezo.module_main.ui.activity.ForgetPwdActivity.ViewClick) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable com.jaldezo.module_main.model.ForgetPwdViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x10 is part of every value-read mask (0x51, 0x52, 0x54, 0x58), so a new view model
      // rereads all four of its sources and moves their registrations to the new objects.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  public void setClick(@Nullable com.jaldezo.module_main.ui.activity.ForgetPwdActivity.ViewClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x20 appears in no mask in executeBindings, because the handler is read from mClick
      // only when a click arrives; setting it therefore needs no view update.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
    // each case maps it to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
      case 2 :
        return onChangeVmPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
      case 3 :
        return onChangeVmSendCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsClickable, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
    // returns false and requests no rebind. The three handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
      return false;
  }
  private boolean onChangeVmCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
      return false;
  }
  private boolean onChangeVmPhone(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
      return false;
  }
  private boolean onChangeVmSendCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendCodeText, int fieldId) {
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
    // Flags are copied and zeroed under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // ForgetPwdViewModel vm
    com.jaldezo.module_main.model.ForgetPwdViewModel vm = mVm;
    // vm.isClickable().getValue()
    java.lang.Boolean vmIsClickableGetValue = null;
    // vm.getPhone().get()
    java.lang.String vmPhoneGet = null;
    // safeUnbox(vm.isClickable().getValue())
    boolean vmIsClickableValue = false;
    // click
    com.jaldezo.module_main.ui.activity.ForgetPwdActivity.ViewClick click = mClick;
    // vm.getSendCodeText().getValue()
    java.lang.String vmSendCodeTextGetValue = null;
    // vm.getCode().get()
    java.lang.String vmCodeGet = null;

    // 0x5f covers bits 0x1 to 0x10 plus 0x40, so only a lone 0x20 skips every read. For example,
    // after a phone change the flags are 0x4, so only the 0x54 block reads the phone and only
    // phoneEt gets new text.
    if ((dirtyFlags & 0x5fL) != 0) {
      if ((dirtyFlags & 0x51L) != 0) {
        // read vm.isClickable()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsClickable = null;
        if (vm != null) {
          vmIsClickable = vm.isClickable();
        }
        // Registering in slot 0 replaces any earlier LiveData held there, so switching view models
        // stops observing the old source; LiveData is observed only while a lifecycle owner is set
        // on the binding.
        updateLiveDataRegistration(0, vmIsClickable);

        // If the view model or its LiveData is missing, the value stays null, and safeUnbox below
        // turns null into false.
        if (vmIsClickable != null) {
          // read vm.isClickable().getValue()
          vmIsClickableGetValue = vmIsClickable.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isClickable().getValue())
        vmIsClickableValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsClickableGetValue);
      }
      if ((dirtyFlags & 0x52L) != 0) {
        // read vm.getCode()
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode = null;
        if (vm != null) {
          vmCode = vm.getCode();
        }
        // updateRegistration takes an Observable, so the code field in slot 1 is watched without
        // needing a lifecycle owner.
        updateRegistration(1, vmCode);

        if (vmCode != null) {
          // read vm.getCode().get()
          vmCodeGet = vmCode.get();
        }
      }
      if ((dirtyFlags & 0x54L) != 0) {
        // read vm.getPhone()
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhone = null;
        if (vm != null) {
          vmPhone = vm.getPhone();
        }
        updateRegistration(2, vmPhone);

        if (vmPhone != null) {
          // read vm.getPhone().get()
          vmPhoneGet = vmPhone.get();
        }
      }
      if ((dirtyFlags & 0x58L) != 0) {
        // read vm.getSendCodeText()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendCodeText = null;
        if (vm != null) {
          vmSendCodeText = vm.getSendCodeText();
        }
        updateLiveDataRegistration(3, vmSendCodeText);

        if (vmSendCodeText != null) {
          // read vm.getSendCodeText().getValue()
          vmSendCodeTextGetValue = vmSendCodeText.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x52L) != 0) {

      // After a user edit, the write-back into the code field brings the pass here again with the
      // same text; TextViewBindingAdapter.setText returns early when the content is unchanged,
      // which prevents a feedback loop.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, vmCodeGet);
    }
    // Runs only on a full refresh, because the two text watchers and the back and confirm
    // listeners never change, so they are attached once.
    if ((dirtyFlags & 0x40L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
      this.confirmBtn.setOnClickListener(mCallback3);
      this.ivBack.setOnClickListener(mCallback1);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x54L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, vmPhoneGet);
    }
    if ((dirtyFlags & 0x58L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendTv, vmSendCodeTextGetValue);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      // Attaches mCallback2 and sets sendTv's clickable state from the LiveData, so sendTv is not
      // clickable while that value is false or null.
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sendTv, mCallback2, vmIsClickableValue);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    com.jaldezo.module_main.ui.activity.ForgetPwdActivity.ViewClick click = mClick;

    // Each case reads mClick at click time, so a handler set after binding still receives clicks,
    // and a null handler turns the click into a no-op; id 1 is ivBack, 2 is sendTv and 3 is
    // confirmBtn.
    switch(sourceId) {
      case 2: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

          click.sendCodeClick();
        }
        break;
      }
      case 3: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

          click.confirmClick();
        }
        break;
      }
      case 1: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

          click.backClick();
        }
        break;
      }
    }
  }
}
