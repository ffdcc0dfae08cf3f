/*
 * Binds the home page fragment's layout and sends two of its views' taps to a click handler
 * object. The public constructor maps the inflated view tree into an array through sViewsWithIds,
 * and the private one passes the views to the superclass fields and creates two numbered callback
 * listeners. invalidateAll sets the single dirty bit and asks for a rebind; executeBindings then
 * swaps the flags out under the lock and, when that bit was set, attaches the listeners. A tap
 * reaches _internalCallbackOnClick, which picks the handler method by callback number.
 * setViewModel and setClick only store the value and notify; neither sets a dirty bit.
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
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements com.jaldezo.module_main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the bindings array, and the private constructor reads
        // slots 1 to 17 by those same numbers, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_homepage_indecator, 1);
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.cs_magic_indicator, 3);
        sViewsWithIds.put(R.id.cs_no_weather, 4);
        sViewsWithIds.put(R.id.group_weather, 5);
        sViewsWithIds.put(R.id.home_banner, 6);
        sViewsWithIds.put(R.id.home_weather_img, 7);
        sViewsWithIds.put(R.id.iv_choose_room, 8);
        sViewsWithIds.put(R.id.iv_weather_background, 9);
        sViewsWithIds.put(R.id.magic_indicator, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.scrollerLayout, 12);
        sViewsWithIds.put(R.id.tv_du, 13);
        sViewsWithIds.put(R.id.tv_humidity, 14);
        sViewsWithIds.put(R.id.tv_wind_power_text, 15);
        sViewsWithIds.put(R.id.tv_wind_power_tips, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }

    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * Starting with every bit set makes hasPendingBindings true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 18 slots: the root at 0 plus the 17 ids above, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.jaldezo.module_main.widget.LockableConsecutiveViewPager) bindings[17]
            );
        setRootTag(root);
        // The number given to each callback comes back as sourceId, so 1 leads to getWeather and 2
        // to chooseRoom.
        mCallback1 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 2);
        // This must come after both callbacks exist, because the first executeBindings pass
        // attaches them to their views.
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
        // Returns true only for the two known variable ids, so a caller can tell an unknown id was
        // not applied; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_main.model.HomeViewModel) variable);
            return true;
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_main.ui.fragment.HomePageFragment.ViewClick) variable);
            return true;
        }
        return false;
    }

    /**
     * No expression in executeBindings reads the view model, so storing it changes no view.
     */
    public void setViewModel(@Nullable com.jaldezo.module_main.model.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    public void setClick(@Nullable com.jaldezo.module_main.ui.fragment.HomePageFragment.ViewClick Click) {
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a bit set while this pass runs stays set for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once, on the first pass.
        if ((dirtyFlags & 0x1L) != 0) {
            this.csNoWeather.setOnClickListener(mCallback1);
            this.ivChooseRoom.setOnClickListener(mCallback2);
        }
    }

    /**
     * Any sourceId other than 1 or 2 matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The handler is read once into a local; if none has been set, the tap does
                // nothing.
                com.jaldezo.module_main.ui.fragment.HomePageFragment.ViewClick c = mClick;
                if (c != null) {
                    c.getWeather();
                }
                break;
            }
            case 2: {
                com.jaldezo.module_main.ui.fragment.HomePageFragment.ViewClick c = mClick;
                if (c != null) {
                    c.chooseRoom();
                }
                break;
            }
        }
    }
}
