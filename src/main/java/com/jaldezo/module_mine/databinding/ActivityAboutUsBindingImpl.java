/*
 * Keeps the about-us views in step with AboutUsViewModel by watching three of its LiveData values,
 * and routes four row clicks to AboutUsActivity.ViewClick. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * and updates just the views tied to them. Bit 0x40 stands for a full pass: the constructor sets
 * it through invalidateAll, so the first pass reads every value and attaches the click listeners.
 * Clicks go through _internalCallbackOnClick by source id, which reads mClick at click time.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 7 to 13 of the 14-entry
        // bindings array; slots 0 to 6 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.version_tv, 9);
        sViewsWithIds.put(R.id.rl_function, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.tv_update_title, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 14-slot array from view tags and the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching registration ids 0 to 2 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
                , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
                , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
                , (com.jaldezo.model_base.widget.MyToolbar) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
        );
        // Clearing the tags that mapBindings used to find the bound views leaves View.setTag free
        // for app code.
        this.csNewVersionTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlPrivacyAgree.setTag(null);
        this.rlUseAgree.setTag(null);
        this.rlVersion.setTag(null);
        this.tvUpdateContent.setTag(null);
        // Marks the root so the library can look this binding up from the root view.
        setRootTag(root);
        // listeners
        mCallback64 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        // Requests the first binding pass. Until it runs, the views show only what the layout XML
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them, because 0x40 alone is enough: every mask
            // tested in executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x20 from setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.AboutUsViewModel) variable);
        } else if (BR.view == variableId) {
            setView((android.view.View) variable);
        } else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.AboutUsActivity.ViewClick) variable);
        } else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.AboutUsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 falls inside the 0x49, 0x4a and 0x4c masks, so a new view model makes the next
            // pass re-read and re-observe all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setView(@Nullable android.view.View View) {
        // Only stores the value. No bit is set and no rebind is requested.
        this.mView = View;
    }

    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.AboutUsActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x20 is in none of the masks executeBindings tests, so no view is rebound. The new
            // handler still takes effect because clicks read mClick when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is isNewVersion, 1
        // newVersionTips and 2 rightText. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsNewVersion((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmNewVersionTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmRightText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsNewVersion(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNewVersion, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNewVersionTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewVersionTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRightText(androidx.lifecycle.MutableLiveData<java.lang.String> VmRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsNewVersionVmVisibility = 0;
        com.jaldezo.module_mine.model.AboutUsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNewVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewVersionTips = null;
        com.jaldezo.module_mine.ui.activity.AboutUsActivity.ViewClick click = mClick;
        java.lang.String vmNewVersionTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRightText = null;
        boolean vmIsNewVersionGetValue = false;
        java.lang.String vmRightTextGetValue = null;

        // 0x4f covers the three LiveData bits, the vm bit 0x8 and the full-pass bit 0x40. Values
        // are read only when one of them is set.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {
                if (vm != null) {
                    // read vm.isNewVersion
                    vmIsNewVersion = vm.isNewVersion();
                }
                // Points observer slot 0 at the current LiveData. When vm is null this passes
                // null, and the previous observer is dropped.
                updateLiveDataRegistration(0, vmIsNewVersion);
                // safeUnbox turns a missing LiveData or a null value into false, so the tip stays
                // hidden until a true value arrives.
                vmIsNewVersionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNewVersion != null ? vmIsNewVersion.getValue() : null);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (vmIsNewVersionGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Example: a value of true gives View.VISIBLE, while false or null gives
                // View.GONE, which also frees the tip's layout space.
                vmIsNewVersionVmVisibility = ((vmIsNewVersionGetValue) ? (android.view.View.VISIBLE) : android.view.View.GONE);
            }
            if ((dirtyFlags & 0x4aL) != 0) {


                if (vm != null) {
                    // read vm.newVersionTips
                    vmNewVersionTips = vm.getNewVersionTips();
                }
                // Same re-registration for the tips text. With no vm or no value, the text becomes
                // null.
                updateLiveDataRegistration(1, vmNewVersionTips);


                if (vmNewVersionTips != null) {
                    // read vm.newVersionTips.getValue()
                    vmNewVersionTipsGetValue = vmNewVersionTips.getValue();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                if (vm != null) {
                    // read vm.rightText
                    vmRightText = vm.getRightText();
                }
                // Slot 2 tracks the right-hand text shown on the version row.
                updateLiveDataRegistration(2, vmRightText);


                if (vmRightText != null) {
                    // read vm.rightText.getValue()
                    vmRightTextGetValue = vmRightText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {

            // Runs for 0x1, 0x8 or 0x40, meaning a changed flag, a new vm or a full pass.
            this.csNewVersionTip.setVisibility(vmIsNewVersionVmVisibility);
        }
        // Listeners depend on no variable, so they are attached only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView6.setOnClickListener(mCallback64);
            this.rlPrivacyAgree.setOnClickListener(mCallback62);
            this.rlUseAgree.setOnClickListener(mCallback61);
            this.rlVersion.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The row receives the raw string, which is null when vm or its value is missing.
            this.rlVersion.setRightText(vmRightTextGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The library adapter leaves the view alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateContent, vmNewVersionTipsGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean callbackArg_0Nonnull = false;
        // Read once into a local, so a single click sees one handler even if setClick runs
        // meanwhile. A null handler turns every click into a no-op.
        com.jaldezo.module_mine.ui.activity.AboutUsActivity.ViewClick clickCallback = mClick;
        // clickCallback != null

        switch (sourceId) {
            case 1: {
                // callbackArg_0Nonnull = clickCallback != null

                callbackArg_0Nonnull = clickCallback != null;

                if (callbackArg_0Nonnull) {
                    clickCallback.useAgreementClick();
                }
                break;
            }
            case 2: {
                // callbackArg_0Nonnull = clickCallback != null

                callbackArg_0Nonnull = clickCallback != null;

                if (callbackArg_0Nonnull) {
                    clickCallback.privacyAgreementClick();
                }
                break;
            }
            case 3: {
                // callbackArg_0Nonnull = clickCallback != null

                callbackArg_0Nonnull = clickCallback != null;

                if (callbackArg_0Nonnull) {
                    clickCallback.checkVersion();
                }
                break;
            }
            case 4: {
                // callbackArg_0Nonnull = clickCallback != null

                callbackArg_0Nonnull = clickCallback != null;

                if (callbackArg_0Nonnull) {
                    clickCallback.filingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNewVersion()
        flag 1 (0x2L): vm.newVersionTips()
        flag 2 (0x4L): vm.rightText()
        flag 3 (0x8L): vm
        flag 4 (0x10L): view
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.isNewVersion() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isNewVersion() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
