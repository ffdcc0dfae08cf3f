/*
 * Connects the device-competences layout to a DevicesCompetencesViewModel and a
 * DevicesCompetencesActivity.ViewClick handler. The constructor pulls the layout's views into an
 * array, passes them to the base class, builds three click listeners and marks everything dirty.
 * Setters and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * model's role value decides whether the delete text is shown and whether the submit text reads
 * save or confirm, and clicks are routed by source id to the ViewClick methods.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

/**
 * Implementing the Listener interface lets one method, _internalCallbackOnClick, receive all three
 * clicks, told apart by the integer id each listener was built with.
 */
public class ActivityDeviceCmpetencesBindingImpl extends ActivityDeviceCmpetencesBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 to 7 hold views that have an id
        // but no bound expression. Slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.con, 5);
        sViewsWithIds.put(R.id.tv_all, 6);
        sViewsWithIds.put(R.id.device_recycler, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mCallback3 has id 1 and goes on ivSelector for selectIma. mCallback4 has id 2 and goes on
     * tvSubmit for submitDeviceId. mCallback5 has id 3 and goes on tvDelete for rmMember.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityDeviceCmpetencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size, one slot for each index 0 to 7 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceCmpetencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is model.role, registered in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on these views were only needed to locate them while mapping, so they are cleared
        // here.
        this.ivSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view so the library can find it later from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the first executeBindings attaches
        // mCallback3 to mCallback5 under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set. It belongs to both masks tested in executeBindings (0x13 and
                // 0x10), so this single bit makes every view refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.jaldezo.module_mine.model.DevicesCompetencesViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.DevicesCompetencesActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldezo.module_mine.model.DevicesCompetencesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is part of mask 0x13, so a new model makes the next pass re-read role and
            // recompute delete visibility and submit text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.DevicesCompetencesActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is tested by neither mask in executeBindings. The listeners read mClick when a
            // click happens, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the role LiveData passed to updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeModelRole((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRole(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRole, int fieldId) {
        // A LiveData change arrives as BR._all. Setting 0x1, which is in mask 0x13, and returning
        // true makes the base class schedule a pass that recomputes the role-dependent views.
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
            // Bits are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.DevicesCompetencesViewModel model = mModel;
        com.jaldezo.module_mine.ui.activity.DevicesCompetencesActivity.ViewClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRole = null;
        java.lang.Integer modelRoleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelRoleGetInt0 = 0;
        boolean modelRoleGetInt3 = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelRoleGetInt3TvDeleteAndroidViewViewGONETvDeleteAndroidViewViewVISIBLE = 0;
        java.lang.String tvSubmitAndroidStringSave = null;

        // 0x13 is role (0x1), model (0x2) and invalidate-all (0x10); any of them means the role
        // value must be read again.
        if ((dirtyFlags & 0x13L) != 0) {



                if (model != null) {
                    // read model.role
                    modelRole = model.getRole();
                }
                // Runs even when modelRole is null, so a LiveData from an earlier model stops
                // being observed once the model or its role is gone.
                updateLiveDataRegistration(0, modelRole);


                // safeUnbox turns a null Integer into 0. For example, with no model or an unset
                // role the value is 0, not 3, so tvDelete becomes GONE and tvSubmit shows confirm;
                // with role 3, tvDelete is VISIBLE and tvSubmit shows save.
                if (modelRole != null) {
                    // read model.role.getValue()
                    modelRoleGet = modelRole.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.role.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelRoleGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelRoleGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.role.getValue()) ==3
                modelRoleGetInt3 = (androidxDatabindingViewDataBindingSafeUnboxModelRoleGetInt0) == (3);
                // Repeats the outer mask test. The extra bits record which branch was taken in the
                // local copy only; nothing later in this method reads them.
                if((dirtyFlags & 0x13L) != 0) {
                    if(modelRoleGetInt3) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.role.getValue()) ==3 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelRoleGetInt3TvDeleteAndroidViewViewGONETvDeleteAndroidViewViewVISIBLE = ((modelRoleGetInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.role.getValue()) ==3 ? @string/save : @string/confirm
                tvSubmitAndroidStringSave = ((modelRoleGetInt3) ? (tvSubmit.getResources().getString(R.string.save)) : (tvSubmit.getResources().getString(R.string.confirm)));
        }
        // Listeners are attached only on a full invalidation. They stay attached afterwards, since
        // each looks up mClick at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivSelector.setOnClickListener(mCallback3);
            this.tvDelete.setOnClickListener(mCallback5);
            this.tvSubmit.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.tvDelete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelRoleGetInt3TvDeleteAndroidViewViewGONETvDeleteAndroidViewViewVISIBLE);
            // The text goes through TextViewBindingAdapter instead of a direct setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, tvSubmitAndroidStringSave);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener constructor: 1, 2 or 3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_mine.ui.activity.DevicesCompetencesActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read once into a local, so the null check and the call use the same
                // handler. With no handler set, the click does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectIma();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_mine.ui.activity.DevicesCompetencesActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Same pattern as id 1, forwarding the tvSubmit click.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.submitDeviceId();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_mine.ui.activity.DevicesCompetencesActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Same pattern, forwarding the tvDelete click.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.rmMember();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.role
        flag 1 (0x2L): model
        flag 2 (0x4L): view
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(model.role.getValue()) == 3 ? @string/save : @string/confirm
        flag 6 (0x40L): safeUnbox(model.role.getValue()) == 3 ? @string/save : @string/confirm
        flag 7 (0x80L): safeUnbox(model.role.getValue()) == 3 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(model.role.getValue()) == 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
