/*
 * Binds the personal data layout to a PersonalDataViewModel and a PersonalDataActivity.ViewClick
 * handler. It shows the user name LiveData as rlName's right text and sends taps on rlHead and
 * rlName to the handler. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views the bits cover.
 */
package com.jaldezo.module_mine.databinding;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar and iv_content get slots 3 and 4, and slots 1 and 2 hold rlHead and rlName,
        // which carry bindings.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 1 means rlHead (changeHead) and 2 means rlName (updateNickName) in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, rlHead, rlName, toolbar, ivContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the user name LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHead.setTag(null);
        this.rlName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll, so the first pass can attach them.
        mCallback2 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks of executeBindings, so this alone rebinds the listeners
                // and the name text.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and leaves all state unchanged.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.PersonalDataViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.PersonalDataActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.PersonalDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside 0xb, so the next pass reads getUserName from the new view model and
            // moves the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.PersonalDataActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 lies outside every mask, so no view changes; the listeners read mClick when
            // tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, set by updateLiveDataRegistration in
                // executeBindings.
                return onChangeRlName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlName(androidx.lifecycle.LiveData<java.lang.String> rlNameText, int fieldId) {
        // A LiveData value change comes in as BR._all, and setting 0x1 and returning true
        // schedules a pass.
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
            // Taking and clearing the flags in one locked step keeps bits set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.PersonalDataViewModel vm = mVm;
        com.jaldezo.module_mine.ui.activity.PersonalDataActivity.ViewClick click = mClick;
        androidx.lifecycle.LiveData<java.lang.String> rlNameText = null;
        java.lang.String rlNameTextValue = null;
        // For example, a name change sets 0x1, and 0x1 & 0xb is nonzero, so the name is read
        // again.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                // read vm.getUserName()|setRightText
                rlNameText = vm.getUserName();
            }
            // Passing null when there is no view model drops any earlier observation.
            updateLiveDataRegistration(0, rlNameText);
            if (rlNameText != null) {
                rlNameTextValue = rlNameText.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners never change, so they are attached only on a full refresh.
            this.rlHead.setOnClickListener(mCallback1);
            this.rlName.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model or no LiveData, null is passed to setRightText.
            this.rlName.setRightText(rlNameTextValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.PersonalDataActivity.ViewClick click = mClick;
                // A tap with no handler set does nothing.
                if (click != null) {
                    click.changeHead();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.PersonalDataActivity.ViewClick click = mClick;
                if (click != null) {
                    click.updateNickName();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlName
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
