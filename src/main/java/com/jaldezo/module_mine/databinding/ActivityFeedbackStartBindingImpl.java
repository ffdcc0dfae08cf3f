/*
 * Binds the new-feedback screen. The three EditTexts and tvSubmit come from binding tags (slots 1
 * to 4), and the toolbar, labels and image list come from ids (slots 5 to 8). Setters store vm or
 * click, mark a dirty bit and request a rebind. On the 0x4 pass, executeBindings attaches a text
 * watcher to each EditText and a click listener to tvSubmit. Typed text then flows into the
 * matching ObservableField-like property of mVm through the inverse listeners, and a submit tap
 * calls submitClick on the current handler.
 */
package com.jaldezo.module_mine.databinding;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityFeedbackStartBindingImpl extends ActivityFeedbackStartBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views, slots 5 to 8, with no binding expressions.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.describe_title, 6);
        sViewsWithIds.put(R.id.image_title, 7);
        sViewsWithIds.put(R.id.img_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getFeedbackTitle(): the typed text goes back into the field
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTitle);
            com.jaldezo.module_mine.model.FeedbackStartViewModel vm = mVm;
            // Example: typing "abc" before setVm gives vm null, so "abc" is not stored; after
            // setVm the next edit sets the whole current text.
            if (vm != null && vm.getFeedbackTitle() != null) {
                vm.getFeedbackTitle().set(callbackArg_0);
            }
        }
    };
    /**
     * Triggered by edits to edContent; it writes the full current text each time, not just the
     * change.
     */
    private androidx.databinding.InverseBindingListener edContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getContent(): the typed text goes back into the field
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edContent);
            com.jaldezo.module_mine.model.FeedbackStartViewModel vm = mVm;
            // Skips the write when the model or its content property is null, so early edits are
            // dropped, not queued.
            if (vm != null && vm.getContent() != null) {
                vm.getContent().set(callbackArg_0);
            }
        }
    };
    /**
     * Triggered by edits to edContact; the same null checks apply to vm and getContact().
     */
    private androidx.databinding.InverseBindingListener edContactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getContact(): the typed text goes back into the field
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edContact);
            com.jaldezo.module_mine.model.FeedbackStartViewModel vm = mVm;
            // If the contact property is null the edit is lost; the view keeps the text, but the
            // model does not.
            if (vm != null && vm.getContact() != null) {
                vm.getContact().set(callbackArg_0);
            }
        }
    };

    public ActivityFeedbackStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the super constructor's parameters: describeTitle at 6, then contact
        // 3, content 2, title 1, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.edTitle.setTag(null);
        this.edContent.setTag(null);
        // These tagged views lose their binding tags once located.
        this.edContact.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        // Must come after the three inverse listener fields and mCallback1 exist, since the first
        // pass hands them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards pending 0x1 and 0x2 bits, which executeBindings does
                // not read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a bit is set, even one that leads to no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws at the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.FeedbackStartViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.FeedbackStartActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.FeedbackStartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: flags 0 become 0x1, and the next pass finds 0x1 & 0x4 = 0, so no watcher is
            // re-attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.FeedbackStartActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view depends on click directly; the next submit tap simply reads the new mClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no property change of vm triggers a rebind; the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets concurrent setters re-mark bits for another
            // pass.
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.FeedbackStartViewModel vm = mVm;
        com.jaldezo.module_mine.ui.activity.FeedbackStartActivity.ViewClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The before, on and after hooks are null, so the only work on each change is the
            // inverse listener's onChange. No text is set on the EditTexts here; only the watchers
            // are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContactandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set once on the 0x4 pass; each tap still sees the current handler.
            this.tvSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.FeedbackStartActivity.ViewClick click = mClick;
                // With no handler set, a submit tap is ignored.
                if (click != null) {
                    click.submitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
