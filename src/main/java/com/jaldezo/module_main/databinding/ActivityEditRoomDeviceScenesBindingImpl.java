/*
 * Concrete binding for the edit screen. mapBindings fills an eight-slot array with the root, six
 * views found by id and one found by tag, which becomes mboundView7. The constructor creates three
 * click listeners numbered 1 to 3 before invalidateAll, and the first executeBindings pass
 * attaches them to the move, change and delete texts. Each tap reaches _internalCallbackOnClick
 * with its number, which forwards it to the handler stored in mClick at that moment.
 */
package com.jaldezo.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;

/**
 * Views are found by id (slot 0 is the root). The click variable is read when a view is tapped, so
 * it can be set after the first binding pass.
 */
public class ActivityEditRoomDeviceScenesBindingImpl extends ActivityEditRoomDeviceScenesBinding implements com.jaldezo.module_main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the array: scenes_recycler lands in bindings[2] and tv_move in
        // bindings[6]; the delete view is absent because it is located through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_recycler, 1);
        sViewsWithIds.put(R.id.scenes_recycler, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_change, 5);
        sViewsWithIds.put(R.id.tv_move, 6);
    }

    /**
     * Each listener is created once and reused across passes; its number picks the case in
     * _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    /** The delete button (tag binding_7). */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Starts all ones; invalidateAll narrows it to 0x1, the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditRoomDeviceScenesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root, 1 to 6 from sViewsWithIds, 7 for the tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityEditRoomDeviceScenesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView7 = (android.widget.TextView) bindings[7];
        // The tag that located this view is no longer needed and is cleared.
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, since the pass it schedules attaches
        // them.
        mCallback1 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller learns the variable is not in this layout; a
        // value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_main.model.EditDeviceAndScenesViewModel) variable);
            return true;
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.EditDeviceAndScenesActivity.ViewClick) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.jaldezo.module_main.model.EditDeviceAndScenesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    /**
     * Stores the handler and notifies observers without touching mDirtyFlags, so no pass is
     * scheduled and the listeners are not attached again.
     */
    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.EditDeviceAndScenesActivity.ViewClick Click) {
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after the constructor the flags are 0x1, so 0x1 & 0x1 is nonzero, all three
     * listeners are attached and the flags are left at 0. A later setClick keeps them at 0, so
     * later passes skip the block until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once, on the first pass.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvMove.setOnClickListener(mCallback1);
            this.tvChange.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }

    /**
     * A sourceId other than 1, 2 or 3 matches no case and the tap is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is read once into a local so the null check and the call see the same
                // handler even if setClick runs in between; with none stored the tap does nothing.
                com.jaldezo.module_mine.ui.activity.EditDeviceAndScenesActivity.ViewClick c = mClick;
                if (c != null) {
                    c.move();
                }
                break;
            }
            case 2: {
                com.jaldezo.module_mine.ui.activity.EditDeviceAndScenesActivity.ViewClick c = mClick;
                if (c != null) {
                    c.change();
                }
                break;
            }
            case 3: {
                com.jaldezo.module_mine.ui.activity.EditDeviceAndScenesActivity.ViewClick c = mClick;
                if (c != null) {
                    c.delete();
                }
                break;
            }
        }
    }
}
