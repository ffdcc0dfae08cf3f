/*
 * Wires the security screen layout: it locates fifteen views, attaches a click listener to each of
 * seven tappable views and forwards every click to the current ViewClick handler. The seven
 * listeners are built once in the constructor, each with a source id that _internalCallbackOnClick
 * switches on to call clickWithdrawal, clickOut, clickHome or addDevice. executeBindings attaches
 * them only when the invalidate-all bit is set, since each listener reads mClick at click time
 * rather than at bind time. mDirtyFlags, guarded by synchronizing on this binding, drives
 * hasPendingBindings.
 */
package com.jaldezo.module_security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_security.BR;
import com.jaldezo.module_security.R;

public class FragmentScurityBindingImpl extends FragmentScurityBinding implements com.jaldezo.module_security.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions map to slots 8 to 14; slots 0 to 7 hold the root refresh
     * layout and the seven clickable views, which mapBindings finds by tag instead of by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nest_scrollview, 8);
        sViewsWithIds.put(R.id.rootLayout, 9);
        sViewsWithIds.put(R.id.bottomImage, 10);
        sViewsWithIds.put(R.id.text_no_af_device, 11);
        sViewsWithIds.put(R.id.rv_security, 12);
        sViewsWithIds.put(R.id.empty_add_device, 13);
        sViewsWithIds.put(R.id.text_no_device, 14);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener's source id equals the slot of the view it is attached to; for example
     * mCallback13 has id 5 and goes on ivInHome, which is bindings[5].
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public FragmentScurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, seven clickable views and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the binding registers no observables, which agrees with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views; the id-only views were found by id
        // and are not touched.
        this.ivInHome.setTag(null);
        this.ivOutHome.setTag(null);
        this.ivWithdrawal.setTag(null);
        this.llAddAfDevice.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvInHome.setTag(null);
        this.tvOutHome.setTag(null);
        this.tvWithdrawal.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 7);
        // Each callback gets this binding as its listener, so every click lands in
        // _internalCallbackOnClick with the callback's source id.
        mCallback13 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings checks before attaching listeners; plain
                // assignment replaces any other pending bits.
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass rather than binding at once; executePendingBindings forces it
        // immediately.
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
            setVm((com.jaldezo.module_security.model.SecurityViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_security.ui.fragment.SecurityFragment.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model only; no dirty bit is set and no rebind is requested.
     */
    public void setVm(@Nullable com.jaldezo.module_security.model.SecurityViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_security.ui.fragment.SecurityFragment.ViewClick Click) {
        // The new handler serves the next click even before any pass runs, because each callback
        // reads mClick when it fires.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click variable; executeBindings does no work keyed on it, so the
            // listeners already attached stay in place.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding, which is an Observable, that the click
        // property changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during the pass sets
        // fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_security.ui.fragment.SecurityFragment.ViewClick click = mClick;

        // Only a full invalidation attaches listeners; for example, after setClick alone
        // dirtyFlags is 0x2, the test fails and the existing callbacks stay.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each paired icon and text view gets a different callback, yet both ids reach the
            // same handler method.
            this.ivInHome.setOnClickListener(mCallback13);
            this.ivOutHome.setOnClickListener(mCallback11);
            this.ivWithdrawal.setOnClickListener(mCallback9);
            this.llAddAfDevice.setOnClickListener(mCallback15);
            this.tvInHome.setOnClickListener(mCallback14);
            this.tvOutHome.setOnClickListener(mCallback12);
            this.tvWithdrawal.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 call clickWithdrawal, 3 and 4 clickOut, 5 and 6 clickHome, and 7
        // addDevice; any other id does nothing. For example, a tap on tvOutHome (slot 4) runs
        // mCallback12 and reaches case 4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_security.ui.fragment.SecurityFragment.ViewClick click = mClick;



                // With no handler set, the click is dropped silently.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickWithdrawal();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_security.ui.fragment.SecurityFragment.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickWithdrawal();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_security.ui.fragment.SecurityFragment.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickOut();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_security.ui.fragment.SecurityFragment.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickOut();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_security.ui.fragment.SecurityFragment.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickHome();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_security.ui.fragment.SecurityFragment.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickHome();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_security.ui.fragment.SecurityFragment.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached only from llAddAfDevice through mCallback15.
                    click.addDevice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
