package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

/**
 * Binds the Wi-Fi lock guide screen. The only variable is click, and the two tappable views forward
 * to its helpView and next methods.
 */
public class ActivityConfigureGuideBindingImpl extends ActivityConfigureGuideBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each value is the view's slot in the bindings array. Slot 0 is the root and slots 1 and
        // 2 are tvWifi and tvNext, so id-only views start at 3.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_guide, 4);
        sViewsWithIds.put(R.id.tv_toast1, 5);
        sViewsWithIds.put(R.id.iv_device_img, 6);
        sViewsWithIds.put(R.id.step_tv, 7);
        sViewsWithIds.put(R.id.remember_cb, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConfigureGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 to 8. It must grow if another slot is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }
    private ActivityConfigureGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvWifi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback588 = new OnClickListener(this, 1);
        // Source id 1 goes to tvWifi and calls helpView. Source id 2 goes to tvNext and calls
        // next.
        mCallback589 = new OnClickListener(this, 2);
        // Sets flag 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, because a full rebind covers it.
                mDirtyFlags = 0x2L;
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
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.ConfigureGuideActivity.ViewOnclick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.ConfigureGuideActivity.ViewOnclick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The 0x1 bit triggers no view update. Listeners read mClick at tap time, so a new
            // handler takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.ConfigureGuideActivity.ViewOnclick click = mClick;
        // Listeners are attached only after a full invalidation, never on a click change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvNext.setOnClickListener(mCallback589);
            this.tvWifi.setOnClickListener(mCallback588);
        }
    }
    private final android.view.View.OnClickListener mCallback589;
    private final android.view.View.OnClickListener mCallback588;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.ConfigureGuideActivity.ViewOnclick click = mClick;
                // While click is null, taps do nothing.
                if (click != null) {
                    click.helpView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.ConfigureGuideActivity.ViewOnclick click = mClick;
                if (click != null) {
                    click.next();
                }
                break;
            }
        }
    }
}
