/*
 * Connects the IPC QR-code screen's four tappable views to a ViewClick handler. The constructor
 * maps fourteen slots: the static table places id-bearing views at 5 to 13, and slots 0 to 4 hold
 * con1, ivClose, an unnamed text view, shangTv and soundTv. It then creates four numbered
 * listeners and schedules the first binding pass, in which executeBindings installs them because
 * invalidateAll set flag 0x8. Of the three variables, only setViewClick flags a change and
 * requests a rebind, while setVm and setView just store the value. Taps go through
 * _internalCallbackOnClick, which reads mViewClick at click time.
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
import com.jaldezo.module_device.generated.callback.OnClickListener;

public class ActivityConfigureIpcQrCodeBindingImpl extends ActivityConfigureIpcQrCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 5 to 13; the views at slots 0 to 4 are those whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_connect_wifi_tip, 6);
        sViewsWithIds.put(R.id.qr_layout, 7);
        sViewsWithIds.put(R.id.frame, 8);
        sViewsWithIds.put(R.id.qr_iv, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.user_head, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.buttonSpacer, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback514;
    /**
     * Source id 3; executeBindings attaches it to shangTv, and its tap calls closeActivity, as id
     * 1 does.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback516;
    @Nullable
    private final android.view.View.OnClickListener mCallback515;
    /**
     * Source id 4; attached to soundTv, and its tap calls nextClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback517;

    public ActivityConfigureIpcQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureIpcQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.con1.setTag(null);
        this.ivClose.setTag(null);
        // Slot 2 has no public field, but it is kept privately so executeBindings can give it the
        // id-2 listener.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shangTv.setTag(null);
        this.soundTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback514 = new OnClickListener(this, 1);
        mCallback516 = new OnClickListener(this, 3);
        mCallback515 = new OnClickListener(this, 2);
        mCallback517 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. The viewClick bit 0x1 is not needed for the first pass because
                // the listeners read the handler at click time.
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
        // Three variable ids are accepted; any other id returns false.
        if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_device.ui.activity.ConfigureTuyaCodeActivity.ViewClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.ConfigureIpcCodeViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewClick(@Nullable com.jaldezo.module_device.ui.activity.ConfigureTuyaCodeActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Bit 0x1 triggers a rebind, but executeBindings acts only on 0x8, so a new handler
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.ConfigureIpcCodeViewModel Vm) {
        // Sets no flag and requests no rebind, so a new vm leaves the views as they are.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Like setVm, stores the value and causes no rebind.
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.ConfigureTuyaCodeActivity.ViewClick viewClick = mViewClick;
        // Example: construction leaves 0x8, so the four listeners are installed; a later
        // setViewClick leaves 0x1, and 0x1 & 0x8 is 0, so the pass does nothing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClose.setOnClickListener(mCallback514);
            this.mboundView2.setOnClickListener(mCallback515);
            this.shangTv.setOnClickListener(mCallback516);
            this.soundTv.setOnClickListener(mCallback517);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 3 both end in closeActivity, so tapping ivClose or shangTv has the same
        // effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                com.jaldezo.module_device.ui.activity.ConfigureTuyaCodeActivity.ViewClick viewClick = mViewClick;


                viewClickJavaLangObjectNull = (viewClick) != (null);
                // When no handler has been set, the tap is ignored instead of throwing.
                if (viewClickJavaLangObjectNull) {




                    viewClick.closeActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                com.jaldezo.module_device.ui.activity.ConfigureTuyaCodeActivity.ViewClick viewClick = mViewClick;


                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    // Reached from id 2, the listener on the unnamed text view at slot 2.
                    viewClick.quesActivity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                com.jaldezo.module_device.ui.activity.ConfigureTuyaCodeActivity.ViewClick viewClick = mViewClick;


                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.closeActivity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                com.jaldezo.module_device.ui.activity.ConfigureTuyaCodeActivity.ViewClick viewClick = mViewClick;


                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    // Reached from id 4, the listener on soundTv.
                    viewClick.nextClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewClick
        flag 3 (0x8L): null
    flag mapping end*/
}
