/*
 * Implements the clock list binding by keeping one dirty bit per input and recomputing only the
 * views that input affects. Setting the view model or the click proxy, or a change in the view
 * model's hasData LiveData, marks a bit and requests a rebind. executeBindings then reads hasData,
 * subscribes to it as local field 0, and switches the visibility of the second bound container.
 * The add button gets a single click listener during a full rebind, and that listener forwards to
 * whichever click proxy is current when the button is tapped.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainClockListActivity;

public class ActivityDeviceTuyaDreamCurtainClockListBindingImpl extends ActivityDeviceTuyaDreamCurtainClockListBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no expressions to their slots in the bindings array: slots 3 to
     * 7 hold the toolbar, bottom bar, header, list and empty-state text. Slots 0 to 2 are found
     * from binding tags on the views that do carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.device_toolbar, 3);
        sViewsWithIds.put(R.id.cl_bottom, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.iv_isnull, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * A single listener kept for the add button's lifetime, so rebinding never creates a new one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback494;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the
     * constructor's invalidateAll narrows it. The bits mean: 0x1 hasData changed, 0x4 click set,
     * 0x8 view model set, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeviceTuyaDreamCurtainClockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaDreamCurtainClockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.addBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // listeners
        mCallback494 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier partial bits are replaced by the
                // full-rebind bit, which every mask in executeBindings includes.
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
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainClockListActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainClockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view only, with no dirty bit and no rebind, because executeBindings never reads
     * mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * A new click proxy needs no view update, because the add-button listener reads mClick at tap
     * time. Bit 0x4 is tested by no mask in executeBindings.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainClockListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * A new view model sets 0x8, which is inside mask 0x19, so hasData is read again and the
     * LiveData subscription moves to the new model's LiveData.
     */
    public void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainClockListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasData, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true makes the base class schedule a
        // rebind.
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
        // Copies and clears the flags under the lock, so changes that arrive during the bind set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainClockListActivity.ClickProxy click = mClick;
        com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainClockListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasData1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasData = false;

        // 0x19 combines a hasData change (0x1), a new view model (0x8) and a full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel.hasData
                viewModelHasData1 = (viewModel != null) ? viewModel.getHasData() : null;
                // Runs even when the view model is null, so registering null drops the observer on
                // a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelHasData1);


                // read viewModel.hasData.getValue()
                viewModelHasData = (viewModelHasData1 != null) ? viewModelHasData1.getValue() : null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasData.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasData);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll and
        // not on every hasData change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addBtn.setOnClickListener(mCallback494);
        }
        // A null view model, a null LiveData or an unset value all unbox to false, which leaves
        // the container VISIBLE. When hasData later posts true, bit 0x1 brings control here and
        // the container becomes GONE.
        if ((dirtyFlags & 0x19L) != 0) {
            // the bottom area is hidden once the list has data
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasData ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        TuyaDeviceDreamCurtainClockListActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked because only one listener, id 1, exists. A tap before setClick
        // has run, or after it was given null, does nothing.
        clickJavaLangObjectNull = (click) != (null);





        if (clickJavaLangObjectNull) {





            click.addClockCommand();
        }
    }
}
