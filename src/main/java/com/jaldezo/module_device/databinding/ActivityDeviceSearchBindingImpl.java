/*
 * Binds the device search screen: it maps the layout's views into the base class fields and routes
 * taps on the cancel text and the delete icon through two listeners to the ViewClick handler. No
 * view depends on the model, so setVm only stores it. setClick marks a dirty bit and asks for a
 * rebind, but executeBindings only acts on the full-invalidation bit, which installs both
 * listeners. Each listener looks up mClick when tapped, so a handler set after the first bind is
 * still used.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceSearchBindingImpl extends ActivityDeviceSearchBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views go to slots 3 to 7; the cancel text in slot 1 and the delete icon in
        // slot 2 are the tagged views that receive listeners.
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.cs_search_history, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.search_rv, 6);
        sViewsWithIds.put(R.id.tv_no_search, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Source id 1, which is dispatched to onBack.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Source id 2, which is dispatched to deleteHistory.
     */
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

    public ActivityDeviceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields no observable is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.jaldezo.module_device.widget.DeviceSearchView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tags on the two listener views and on the root are cleared once those views are
        // mapped.
        this.cancel.setTag(null);
        this.ivDelete.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        deleteClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; 0x2 marks a new click handler.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceSearchViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceSearchActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceSearchViewModel Vm) {
        // Only stored, with no dirty bit, so a new model triggers no rebind.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceSearchActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings tests only 0x4, so the rebind requested here updates nothing; a new
            // handler takes effect because the listeners read mClick when tapped.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping to zero under the lock keeps any bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.DeviceSearchActivity.ViewClick click = mClick;
        // Example: after construction mDirtyFlags is 0x4, so the first pass installs both
        // listeners; a later setClick leaves only 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancel.setOnClickListener(backClickListener);
            this.ivDelete.setOnClickListener(deleteClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the action; an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.DeviceSearchActivity.ViewClick click = mClick;



                // A tap before setClick, or after the handler is set to null, is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.DeviceSearchActivity.ViewClick click = mClick;



                // Same null guard as the back tap, so deleting history needs a handler to be set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.deleteHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
