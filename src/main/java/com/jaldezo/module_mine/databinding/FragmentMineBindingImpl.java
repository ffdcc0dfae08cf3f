/*
 * Drives the fragment_mine screen in two ways: it fills familyCount from the view model's
 * userInfo1 LiveData, and it turns taps on seven views into MineFragment.ViewClick.onViewClick
 * calls that carry a string taken from the model. Setters and the LiveData observer set bits in
 * mDirtyFlags (0x1 LiveData change, 0x2 new model, 0x8 new click handler, 0x10 full refresh) and
 * request a rebind. executeBindings consumes those bits, re-reads the LiveData and sets the text,
 * and on a full refresh it attaches the listeners. Each listener reports a numeric source id, and
 * _internalCallbackOnClick maps that id to a model getter, reading mClick and mVm at tap time.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed here, in slots 8 to 12. Slots 0 to 7 are found
        // by tag: the root, mineHead, accountTv, familyCount, tvMessage, tvFamily, tvSetting and
        // the help TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_bg, 8);
        sViewsWithIds.put(R.id.iv_unread, 9);
        sViewsWithIds.put(R.id.view_line1, 10);
        sViewsWithIds.put(R.id.view_line2, 11);
        sViewsWithIds.put(R.id.view_line3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * This clickable TextView has no public field, so only this class can reach it.
     */
    @NonNull
    private final android.widget.TextView helpView;
    // listeners
    private final android.view.View.OnClickListener listener7;
    /**
     * There is one listener per clickable view. Each is built with its own source id in the
     * constructor and attached once in executeBindings.
     */
    private final android.view.View.OnClickListener listener5;
    private final android.view.View.OnClickListener listener2;
    private final android.view.View.OnClickListener listener6;
    private final android.view.View.OnClickListener listener4;
    private final android.view.View.OnClickListener listener3;
    private final android.view.View.OnClickListener listener1;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: the userInfo1 LiveData, registered at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Each tag is cleared once its view is held, which leaves the tag free.
        this.accountTv.setTag(null);
        this.familyCount.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.helpView = (android.widget.TextView) bindings[7];
        this.helpView.setTag(null);
        this.mineHead.setTag(null);
        this.tvFamily.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSetting.setTag(null);
        setRootTag(root);
        // listeners
        listener7 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 7);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on; for example, listener5 goes on tvFamily and arrives as case 5.
        listener5 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 5);
        listener2 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        listener6 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 6);
        listener4 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 4);
        listener3 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 3);
        listener1 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x10, so the first pass both attaches the
        // listeners and sets the familyCount text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings (0x1b, 0x13 and 0x10), so a full
                // refresh redoes all the work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted; an unknown id returns false and changes no state.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.MineViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.fragment.MineFragment.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.MineViewModel Vm) {
        // Bit 0x2 makes the next pass read userInfo1 from the new model and move the LiveData
        // observer to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // No dirty bit or property notification follows, so storing a view does not schedule a
        // rebind.
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_mine.ui.fragment.MineFragment.ViewClick Click) {
        // Bit 0x8 enters the outer 0x1b block of executeBindings but neither the 0x13 text block
        // nor the 0x10 listener block, so a new handler updates no view. Taps still use it because
        // they read mClick directly.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo1((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfo1(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.UserInfo> VmUserInfo1, int fieldId) {
        // Only whole-value notifications (BR._all) mark bit 0x1. Returning true lets
        // ViewDataBinding schedule the rebind.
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
        // Copy and clear happen together under the lock, so a change that arrives mid-pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.MineViewModel vm = mVm;
        com.jaldezo.module_mine.ui.fragment.MineFragment.ViewClick click = mClick;
        java.lang.String vmUserInfo1FamilyNumvmUserInfo1DeviceNum = null;
        com.jaldezo.model_base.bean.UserInfo vmUserInfo1GetValue = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.UserInfo> vmUserInfo1 = null;
        int vmUserInfo1DeviceNum = 0;
        int vmUserInfo1FamilyNum = 0;
        java.lang.String familyCountAndroidStringFamilyDeviceInfoVmUserInfo1FamilyNumVmUserInfo1DeviceNum = null;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, the union of every bit the setters and observer can set.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x13 leaves out the click bit, because the text depends only on the model and its
            // LiveData. Example: if only setClick ran, the flags are 0x8, so this block and the
            // setText below are skipped.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.userInfo1
                        vmUserInfo1 = vm.getUserInfo1();
                    }
                    // Registering on every pass moves observation to the current model's LiveData.
                    // A null model registers null and stops observing.
                    updateLiveDataRegistration(0, vmUserInfo1);


                    if (vmUserInfo1 != null) {
                        // read vm.userInfo1.getValue()
                        vmUserInfo1GetValue = vmUserInfo1.getValue();
                    }


                    // If the model, the LiveData or its value is null, both counts stay 0 and the
                    // text is formatted with 0 and 0. Example: familyNum 2 and deviceNum 5 give
                    // String.format of R.string.family_device_info with 2 and 5.
                    if (vmUserInfo1GetValue != null) {
                        // read vm.userInfo1.getValue().familyNum
                        vmUserInfo1FamilyNum = vmUserInfo1GetValue.getFamilyNum();
                        // read vm.userInfo1.getValue().deviceNum
                        vmUserInfo1DeviceNum = vmUserInfo1GetValue.getDeviceNum();
                    }
                // read java.lang.String.format(familyCount.getResources().getString(R.string.family_device_info), vm.userInfo1.getValue().familyNum, vm.userInfo1.getValue().deviceNum)
                familyCountAndroidStringFamilyDeviceInfoVmUserInfo1FamilyNumVmUserInfo1DeviceNum = java.lang.String.format(familyCount.getResources().getString(R.string.family_device_info), vmUserInfo1FamilyNum, vmUserInfo1DeviceNum);
            }
        }
        // Listeners are attached only on a full refresh. Later changes to the handler or model
        // need no reattachment, because the callbacks read mClick and mVm when tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.accountTv.setOnClickListener(listener2);
            this.familyCount.setOnClickListener(listener3);
            this.helpView.setOnClickListener(listener7);
            this.mineHead.setOnClickListener(listener1);
            this.tvFamily.setOnClickListener(listener5);
            this.tvMessage.setOnClickListener(listener4);
            this.tvSetting.setOnClickListener(listener6);
        }
        // This uses the same mask as the computation above, so setText runs only when the string
        // has just been rebuilt.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyCount, familyCountAndroidStringFamilyDeviceInfoVmUserInfo1FamilyNumVmUserInfo1DeviceNum);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Taps on mineHead (1), accountTv (2) and familyCount (3) all send getPersonalClick().
        // tvMessage (4) sends getMsgClick(), tvFamily (5) getFamilyClick(), tvSetting (6)
        // getSettingClick() and the help view (7) getHelpClick(). Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.personalClick
                java.lang.String vmPersonalClick = null;
                // click
                com.jaldezo.module_mine.ui.fragment.MineFragment.ViewClick click1 = mClick;
                // vm
                com.jaldezo.module_mine.model.MineViewModel vm1 = mVm;



                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                // With no handler set, the tap is dropped without an error.
                if (clickJavaLangObjectNull1) {




                    // vm != null
                    vmJavaLangObjectNull = (vm1) != (null);
                    // With no model, the handler is not called at all, not even with null.
                    if (vmJavaLangObjectNull) {


                        // vm.personalClick
                        vmPersonalClick = vm1.getPersonalClick();

                        // The string goes to the handler exactly as the model's getter returned
                        // it.
                        click1.onViewClick(vmPersonalClick);
                    }
                }
                break;
            }
            // accountTv follows the same flow as case 1: handler and model are read fresh, and
            // both must be non-null.
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.personalClick
                java.lang.String vmPersonalClick = null;
                // click
                com.jaldezo.module_mine.ui.fragment.MineFragment.ViewClick click1 = mClick;
                // vm
                com.jaldezo.module_mine.model.MineViewModel vm1 = mVm;



                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {




                    // vm != null
                    vmJavaLangObjectNull = (vm1) != (null);
                    if (vmJavaLangObjectNull) {


                        // vm.personalClick
                        vmPersonalClick = vm1.getPersonalClick();

                        click1.onViewClick(vmPersonalClick);
                    }
                }
                break;
            }
            // familyCount also sends personalClick, so tapping the count reaches the handler with
            // the same value as tapping mineHead.
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.personalClick
                java.lang.String vmPersonalClick = null;
                // click
                com.jaldezo.module_mine.ui.fragment.MineFragment.ViewClick click1 = mClick;
                // vm
                com.jaldezo.module_mine.model.MineViewModel vm1 = mVm;



                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {




                    // vm != null
                    vmJavaLangObjectNull = (vm1) != (null);
                    if (vmJavaLangObjectNull) {


                        // vm.personalClick
                        vmPersonalClick = vm1.getPersonalClick();

                        click1.onViewClick(vmPersonalClick);
                    }
                }
                break;
            }
            // tvMessage passes the same two null checks before it sends getMsgClick().
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.msgClick
                java.lang.String vmMsgClick = null;
                // click
                com.jaldezo.module_mine.ui.fragment.MineFragment.ViewClick click1 = mClick;
                // vm
                com.jaldezo.module_mine.model.MineViewModel vm1 = mVm;



                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {




                    // vm != null
                    vmJavaLangObjectNull = (vm1) != (null);
                    if (vmJavaLangObjectNull) {


                        // vm.msgClick
                        vmMsgClick = vm1.getMsgClick();

                        click1.onViewClick(vmMsgClick);
                    }
                }
                break;
            }
            // tvFamily sends getFamilyClick() under the same two checks.
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.familyClick
                java.lang.String vmFamilyClick = null;
                // click
                com.jaldezo.module_mine.ui.fragment.MineFragment.ViewClick click1 = mClick;
                // vm
                com.jaldezo.module_mine.model.MineViewModel vm1 = mVm;



                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {




                    // vm != null
                    vmJavaLangObjectNull = (vm1) != (null);
                    if (vmJavaLangObjectNull) {


                        // vm.familyClick
                        vmFamilyClick = vm1.getFamilyClick();

                        click1.onViewClick(vmFamilyClick);
                    }
                }
                break;
            }
            // tvSetting sends getSettingClick(); a missing handler or model again drops the tap.
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.settingClick
                java.lang.String vmSettingClick = null;
                // click
                com.jaldezo.module_mine.ui.fragment.MineFragment.ViewClick click1 = mClick;
                // vm
                com.jaldezo.module_mine.model.MineViewModel vm1 = mVm;



                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {




                    // vm != null
                    vmJavaLangObjectNull = (vm1) != (null);
                    if (vmJavaLangObjectNull) {


                        // vm.settingClick
                        vmSettingClick = vm1.getSettingClick();

                        click1.onViewClick(vmSettingClick);
                    }
                }
                break;
            }
            // The help TextView, which has no public field, sends getHelpClick().
            case 7: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.helpClick
                java.lang.String vmHelpClick = null;
                // click
                com.jaldezo.module_mine.ui.fragment.MineFragment.ViewClick click1 = mClick;
                // vm
                com.jaldezo.module_mine.model.MineViewModel vm1 = mVm;



                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {




                    // vm != null
                    vmJavaLangObjectNull = (vm1) != (null);
                    if (vmJavaLangObjectNull) {


                        // vm.helpClick
                        vmHelpClick = vm1.getHelpClick();

                        click1.onViewClick(vmHelpClick);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
