/*
 * Concrete binding for the add-user-type screen. It maps the layout's views, attaches click
 * callbacks to three rows, and shows the first row only while the view model's isShowAdmin
 * LiveData holds true. Changes are tracked in the mDirtyFlags bitmask: setters and LiveData
 * notifications set bits and call requestRebind. executeBindings then snapshots the mask under a
 * lock and touches only the views those bits cover. Each row click returns through
 * _internalCallbackOnClick with its listener's source id and goes to whatever click handler is
 * current.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceAddUserTypeBindingImpl extends ActivityDeviceAddUserTypeBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    // 状态变量
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 4–6 of the 7-entry array that
        // mapBindings fills; slots 0–3 hold the root and the three clickable rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_bar, 4);
        sViewsWithIds.put(R.id.tv_tips_admin, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
    }

    public ActivityDeviceAddUserTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceAddUserTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, the isShowAdmin LiveData, registered as id 0 in
        // executeBindings; slots 4, 6 and 5 feed headBar, tvTips and tvTipsAdmin, as the id table
        // above assigns them.
        super(bindingComponent, root, 1
                , (com.jaldezo.model_base.widget.MyToolbar) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
        // 初始化属性
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // 监听
        mCallback83 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the listeners and computes the admin row's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: any pending bits are replaced by 0x10, which both the
            // listener step and the 0x13 mask test.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceAddFirstUserViewModel) variable);
        } else if (BR.view == variableId) {
            setView((android.view.View) variable);
        } else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.AddFirstLockUserActivity.ViewClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceAddFirstUserViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 lies in mask 0x13, so the next pass re-reads isShowAdmin from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the value: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.AddFirstLockUserActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // No branch of executeBindings tests bit 0x8; the callbacks read mClick at click time,
            // so a new handler takes effect without touching any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isShowAdmin LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsShowAdmin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsShowAdmin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowAdmin, int fieldId) {
        // LiveData changes arrive as BR._all; setting bit 0x1 and returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a change made during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsShowAdminGetValue = false;
        int vmIsShowAdminMboundView1AndroidViewViewVISIBLEViewGONE = 0;
        com.jaldezo.module_device.model.DeviceAddFirstUserViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.AddFirstLockUserActivity.ViewClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowAdmin = null;
        java.lang.Boolean vmIsShowAdminGetValueBoxed = null;

        // 0x13 = 0x10 | 0x2 | 0x1, which covers a full invalidate, a new view model or a LiveData
        // change.
        if ((dirtyFlags & 0x13L) != 0) {

            if (vm != null) {
                // read vm.isShowAdmin()
                vmIsShowAdmin = vm.isShowAdmin();
            }
            // Re-registers id 0 on the current LiveData, or on null when vm is null, so the
            // observer follows whichever view model is set.
            updateLiveDataRegistration(0, vmIsShowAdmin);


            // A null vm, a null LiveData or an unset value all leave the boxed value null;
            // safeUnbox turns that into false, so the row becomes GONE.
            if (vmIsShowAdmin != null) {
                // read vm.isShowAdmin().getValue()
                vmIsShowAdminGetValueBoxed = vmIsShowAdmin.getValue();
            }


            // read safeUnbox(vm.isShowAdmin().getValue())
            vmIsShowAdminGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowAdminGetValueBoxed);
            // Records the branch taken in bit 0x40 or 0x20 of the local copy only; mDirtyFlags
            // itself is not touched.
            if((dirtyFlags & 0x13L) != 0) {
                if(vmIsShowAdminGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read safeUnbox(vm.isShowAdmin().getValue()) ? View.VISIBLE : View.GONE
            vmIsShowAdminMboundView1AndroidViewViewVISIBLEViewGONE = ((vmIsShowAdminGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets bit 0x10, so listeners are attached on the first pass or after
        // an explicit invalidate, not on every vm change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback81);
            this.mboundView2.setOnClickListener(mCallback82);
            this.mboundView3.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Only the first row's visibility is bound; rows 2 and 3 keep whatever the layout
            // gives them.
            this.mboundView1.setVisibility(vmIsShowAdminMboundView1AndroidViewViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 calls createAdminUser, 2 calls createNormal and 3 calls createTemporary. Each case
        // reads mClick once into a local and does nothing if it is null, so clicks before setClick
        // are dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.AddFirstLockUserActivity.ViewClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.createAdminUser();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.AddFirstLockUserActivity.ViewClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.createNormal();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.AddFirstLockUserActivity.ViewClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.createTemporary();
                }
                break;
            }
        }
    }
    /**
     * These rows invoke the admin, normal and temporary callbacks and are assigned from slots 1–3
     * in the constructor.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
     }
