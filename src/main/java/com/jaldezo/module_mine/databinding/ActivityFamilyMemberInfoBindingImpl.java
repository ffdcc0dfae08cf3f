/*
 * Concrete binding for the family member info layout. The constructor maps the inflated view tree
 * into an array indexed by slot, hands the slots to the base constructor and creates five click
 * callbacks numbered 1 to 5. A dirty bitmask records what changed: invalidateAll and setClick set
 * bits and request a rebind. executeBindings clears the mask and, when flag 0x8 is set, attaches
 * the callbacks to the five clickable text views. On a tap, the callback passes its number to
 * _internalCallbackOnClick, which calls the matching method on the current click handler if one is
 * set.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

public class ActivityFamilyMemberInfoBindingImpl extends ActivityFamilyMemberInfoBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 5 are not listed: they
        // hold the root and the five text views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.cl_info, 7);
        sViewsWithIds.put(R.id.tv_head, 8);
        sViewsWithIds.put(R.id.img_head, 9);
        sViewsWithIds.put(R.id.view_line1, 10);
        sViewsWithIds.put(R.id.tv_remark_name_title, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
        sViewsWithIds.put(R.id.tv_account_name_title, 13);
        sViewsWithIds.put(R.id.tv_account_name, 14);
        sViewsWithIds.put(R.id.view_line3, 15);
        sViewsWithIds.put(R.id.tv_bind_name_title, 16);
        sViewsWithIds.put(R.id.tv_bind_name, 17);
        sViewsWithIds.put(R.id.view_line4, 18);
        sViewsWithIds.put(R.id.tv_member_permission_title, 19);
        sViewsWithIds.put(R.id.cl_permission, 20);
        sViewsWithIds.put(R.id.tv_device_permission_title, 21);
        sViewsWithIds.put(R.id.view_line6, 22);
        sViewsWithIds.put(R.id.tv_scene_permission_title, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    public ActivityFamilyMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, slots 0 to 23, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is registered for onFieldChange. Each cast picks a
        // view's slot; for example tvRemarkName is bindings[1] and tvDeleteMember is bindings[5].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags on the root and the clickable text views. setRootTag then
        // associates the root view with this binding.
        this.mboundView0.setTag(null);
        this.tvDeleteMember.setTag(null);
        this.tvDevicePermission.setTag(null);
        this.tvMemberPermission.setTag(null);
        this.tvRemarkName.setTag(null);
        this.tvScenePermission.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8 so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting mask with only flag 3,
                // which is the bit executeBindings tests before attaching listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit, including the click bit from setClick, has
            // not yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.FamilyMemberInfoViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.FamilyMemberInfoActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only. No dirty bit is set and no rebind is requested; executeBindings never
     * reads vm.
     */
    public void setVm(@Nullable com.jaldezo.module_mine.model.FamilyMemberInfoViewModel Vm) {
        this.mVm = Vm;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.FamilyMemberInfoActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets flag 2 (0x4). executeBindings acts only on flag 3, so this rebind attaches
            // nothing; the new handler still works because taps read mClick when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter running concurrently sets its
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.ui.activity.FamilyMemberInfoActivity.ViewClick click = mClick;
        // Listeners are attached only when flag 3 is set, that is after construction or
        // invalidateAll. After setClick alone (mask 0x4) this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvDeleteMember.setOnClickListener(mCallback30);
            this.tvDevicePermission.setOnClickListener(mCallback28);
            this.tvMemberPermission.setOnClickListener(mCallback27);
            this.tvRemarkName.setOnClickListener(mCallback26);
            this.tvScenePermission.setOnClickListener(mCallback29);
        }
    }
    /**
     * Each callback calls this with its own number as sourceId. mClick is read at tap time, so a
     * null handler turns the tap into a no-op, and a sourceId outside 1 to 5 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_mine.ui.activity.FamilyMemberInfoActivity.ViewClick click = mClick;



        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.memberRemarkName();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.memberPermission();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gotoDevicePermission();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gotoScenePermission();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.delMember();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): view
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
