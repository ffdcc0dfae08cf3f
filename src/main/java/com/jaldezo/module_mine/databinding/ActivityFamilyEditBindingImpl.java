/*
 * Binds the family edit screen: it wires click listeners on eight views and keeps three row arrows
 * and the delete button's text in step with the view model's user role. View lookups are fixed
 * once in the constructor, and a bit mask of dirty flags records what changed. Setters and
 * LiveData notifications set bits and request a rebind, and executeBindings then clears the mask
 * and recomputes only the blocks whose bits are set. The role comes from vm.getUserRole() as an
 * observed LiveData in local field slot 0, so role changes rebind without any call from the
 * activity. Each tap goes through a shared callback that carries a source id and dispatches on it
 * to the click handler that is current at tap time.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

/**
 * Acts as the Listener for every click wrapper below, so all eight listeners end in
 * _internalCallbackOnClick and differ only by the source id they carry.
 */
public class ActivityFamilyEditBindingImpl extends ActivityFamilyEditBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Views that only need a reference are found by id and placed in slots 9 to 21. Slots 1 to
        // 8 hold the views whose tags are cleared in the constructor, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cs_head, 10);
        sViewsWithIds.put(R.id.tv_head, 11);
        sViewsWithIds.put(R.id.img_head, 12);
        sViewsWithIds.put(R.id.view_line1, 13);
        sViewsWithIds.put(R.id.icon_next, 14);
        sViewsWithIds.put(R.id.tv_family, 15);
        sViewsWithIds.put(R.id.family_recycler, 16);
        sViewsWithIds.put(R.id.group_member_list, 17);
        sViewsWithIds.put(R.id.cs_permission, 18);
        sViewsWithIds.put(R.id.tv_device_permission_title, 19);
        sViewsWithIds.put(R.id.view_line6, 20);
        sViewsWithIds.put(R.id.tv_scene_permission_title, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFamilyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 22-slot array, one slot per view known to this binding: slot 0 is the root,
        // slots 1 to 8 are bound views and slots 9 to 21 are id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable field slot, index 0, which executeBindings fills with the
        // vm.userRole LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            );
        // The tags are needed only for the lookup in mapBindings and are cleared once the views
        // are held in fields.
        this.clFamilyContent.setTag(null);
        this.familyMap.setTag(null);
        this.familyRoomManager.setTag(null);
        this.ivAddFamily.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myFamily.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDevicePermission.setTag(null);
        this.tvScenePermission.setTag(null);
        // Stores this binding on the root view so that later lookups on the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback9 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 7);
        // The id passed in, not the field name, picks the action in _internalCallbackOnClick.
        // mCallback9 above carries 7 (scene permission), mCallback10 carries 8 (delete) and
        // mCallback7 carries 6 (device permission).
        mCallback5 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which attaches the listeners and computes the role-based
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone reaches every block in
                // executeBindings: the listener block tests 0x10 and the value blocks test 0x13,
                // which contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind has been requested but has not yet run. This binding
            // has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id leaves variableSet false, so the caller learns
        // that this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.FamilyEditViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.FamilyEditActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.FamilyEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of the 0x13 mask, so a new vm makes the next bind read its userRole
            // again and move the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.FamilyEditActivity.ViewClick Click) {
        // The listeners read mClick when a tap happens, so a new handler is used on the next tap
        // without waiting for a bind.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userRole LiveData registered in executeBindings. Any other slot
        // reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserRole((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserRole(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUserRole, int fieldId) {
        // A LiveData change arrives as BR._all. Marking 0x1 and returning true lets the base class
        // schedule a rebind that recomputes the role-based values.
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
        // Defaults matter here: with no vm, no LiveData or a null value, the role stays 0 and
        // binds exactly as role 0 does.
        long dirtyFlags = 0;
        int vmUserRoleGetValueInt0 = 0;
        boolean trueIntFalseTrue = false;
        java.lang.String deleteText = null;
        boolean vmUserRoleEqual0 = false;
        boolean isShowArrow = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUserRole = null;
        boolean vmUserRoleEqual2 = false;

        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.FamilyEditViewModel vm = mVm;
        com.jaldezo.module_mine.ui.activity.FamilyEditActivity.ViewClick click = mClick;
        // 0x13 is userRole (0x1), vm (0x2) or a full invalidate (0x10). Any of them requires the
        // role to be read again.
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.userRole
                    vmUserRole = vm.getUserRole();
                }
                // Re-registering on every pass moves observation to the current vm's LiveData.
                // Passing null when there is no vm drops the old observation.
                updateLiveDataRegistration(0, vmUserRole);


                // safeUnbox turns a null Integer into 0, so an unset role counts as 0.
                if (vmUserRole != null) {
                    // read vm.userRole.getValue()
                    vmUserRoleGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmUserRole.getValue());
                }


                // read vm.userRole.getValue() == 0
                vmUserRoleEqual0 = (vmUserRoleGetValueInt0) == (0);
                // read vm.userRole.getValue() != 0
                trueIntFalseTrue = ((vmUserRoleGetValueInt0) != (0)) ? (true) : (false);
            // Records which side of the arrow test was taken: 0x100 for role 0, 0x80 otherwise.
            // The 0x80 bit decides whether the role == 2 check below is needed.
            if((dirtyFlags & 0x13L) != 0) {
                if(vmUserRoleEqual0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Records which delete text is chosen: 0x40 for out_family (role is not 0) and 0x20
            // for delete_family (role is 0).
            if((dirtyFlags & 0x13L) != 0) {
                if(trueIntFalseTrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ((vm.userRole.getValue() != 0) ? (tvDelete.getResources().getString(R.string.out_family)) : (tvDelete.getResources().getString(R.string.delete_family)))
                deleteText = ((trueIntFalseTrue) ? (tvDelete.getResources().getString(R.string.out_family)) : (tvDelete.getResources().getString(R.string.delete_family)));
        }

        // The role == 2 check runs only when the role is not 0. Example: for role 2,
        // vmUserRoleEqual0 is false, 0x80 is set and vmUserRoleEqual2 becomes true.
        if ((dirtyFlags & 0x80L) != 0) {

                if (vmUserRole != null) {
                    // read vm.userRole.getValue() == 2
                    vmUserRoleEqual2 = (vmUserRoleGetValueInt0) == (2);
                }
        }

        // Arrows show for role 0 or role 2. Example: role 1 gives false on both tests, so
        // isShowArrow is false.
        if ((dirtyFlags & 0x13L) != 0) {

                // read (vm.userRole.getValue() == 0) ? true : (vm.userRole.getValue() == 2)
                isShowArrow = ((vmUserRoleEqual0) ? (true) : (vmUserRoleEqual2));
        }
        // Bit 0x10 is set only by invalidateAll, so listeners are attached on the first bind and
        // on later full invalidations, not on each role change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clFamilyContent.setOnClickListener(mCallback1);
            this.familyMap.setOnClickListener(mCallback3);
            this.familyRoomManager.setOnClickListener(mCallback4);
            this.ivAddFamily.setOnClickListener(mCallback5);
            this.myFamily.setOnClickListener(mCallback2);
            this.tvDelete.setOnClickListener(mCallback10);
            this.tvDevicePermission.setOnClickListener(mCallback7);
            this.tvScenePermission.setOnClickListener(mCallback9);
        }
        // Example: role 0 shows all three arrows and sets the text to delete_family, role 2 shows
        // the arrows with out_family, and role 1 hides the arrows with out_family.
        if ((dirtyFlags & 0x13L) != 0) {

            this.familyMap.showRightArrow(isShowArrow);
            this.familyRoomManager.showRightArrow(isShowArrow);
            this.myFamily.showRightArrow(isShowArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelete, deleteText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_mine.ui.activity.FamilyEditActivity.ViewClick click = mClick;



        // mClick is read once into a local before dispatch, and a tap is ignored while no handler
        // is set. Example: a tap on tvDelete goes through mCallback10 with id 8 and calls
        // delCLick.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.changeHead();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.familyName();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.mapFamily();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.gotoRoomManager();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.addFamily();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.gotoDevicePermission();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.gotoScenePermission();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.delCLick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userRole
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.userRole.getValue() != 0 ? out_family : delete_family == false
        flag 6 (0x40L): vm.userRole.getValue() != 0 ? out_family : delete_family == true
        flag 7 (0x80L): vm.userRole.getValue() == 0 ? true : vm.userRole.getValue() == 2 == false
        flag 8 (0x100L): vm.userRole.getValue() == 0 ? true : vm.userRole.getValue() == 2 == true
    flag mapping end*/
}
