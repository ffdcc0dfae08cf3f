/*
 * Binds the main screen layout to a view model and a click handler. Four bottom containers open
 * fragments on click, and each tab's icon and text colour show whether its entry in the view
 * model's fragment-name array equals the view model's current string. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * then swaps the flags to zero, recomputes only the values whose bits are set, and writes them to
 * the views. Bit 0x1 is the current-string LiveData, 0x2 the family-name LiveData, 0x4 the click
 * handler, 0x8 the view model and 0x10 a full refresh.
 */
package com.jaldezo.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;

public class ActivityModuleMainBindingImpl extends ActivityModuleMainBinding implements com.jaldezo.module_main.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used. The id map gives views that carry no binding expression fixed
     * slots 14–19 of the bindings array, after the tagged slots 0–13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 14);
        sViewsWithIds.put(R.id.cl_top, 15);
        sViewsWithIds.put(R.id.iv_message, 16);
        sViewsWithIds.put(R.id.iv_unread, 17);
        sViewsWithIds.put(R.id.iv_add, 18);
        sViewsWithIds.put(R.id.linear, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * These three tab containers, at binding slots 11, 5 and 8, need listeners but have no public
     * field in the parent class, so this class keeps its own references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is built with this binding and a source id from 1 to 4, and
     * _internalCallbackOnClick switches on that same id to decide which fragment entry to open.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view once and fills a 20-slot array: tagged views by their tag
     * index and the listed ids by the slots from sViewsWithIds.
     */
    public ActivityModuleMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityModuleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields: slot 0 holds the current-string
        // LiveData and slot 1 the family-name LiveData, matching the ids used by
        // updateLiveDataRegistration and onFieldChange. Each view is cast from its fixed slot, so
        // the layout must hold those view types at those positions.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the marker that let mapBindings find the view, leaving the tag
        // free for other use.
        this.afIv.setTag(null);
        this.afTv.setTag(null);
        this.conHome.setTag(null);
        this.homeIv.setTag(null);
        this.homeTv.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mineIv.setTag(null);
        this.mineTv.setTag(null);
        this.myFamily.setTag(null);
        this.rootLayout.setTag(null);
        this.scensIv.setTag(null);
        this.scensTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 3);
        // invalidateAll replaces the all-ones initial flag value with 0x10. That bit falls inside
        // every mask in executeBindings, so the first pass computes every value and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10 alone already selects
                // every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 for the click handler, counts as pending even if it leads
            // to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_main.ui.activity.MainModuleActivity.ButtonClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_main.model.MainModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.jaldezo.module_main.ui.activity.MainModuleActivity.ButtonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested by executeBindings. The handler is read at
            // click time in _internalCallbackOnClick, so a new handler takes effect without
            // updating any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jaldezo.module_main.model.MainModuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model makes the next pass fetch
            // both LiveData objects again and re-register them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the current string
        // and 1 for the family name. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrMain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFamilyNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStrMain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStrMain, int fieldId) {
        // A LiveData change arrives as BR._all. Setting bit 0x1 and returning true tells the base
        // class that the bindings need another pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFamilyNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change arriving during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] viewModelMainFragment = null;
        com.jaldezo.module_main.ui.activity.MainModuleActivity.ButtonClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFamilyNameText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStrMain = null;
        java.lang.String viewModelStrMainGetValue = null;
        com.jaldezo.module_main.model.MainModuleViewModel viewModel = mViewModel;
        java.lang.String familyNameTextGetValue = null;
        java.lang.String viewModelMainFragment0 = null;
        java.lang.String viewModelMainFragment1 = null;
        java.lang.String viewModelMainFragment2 = null;
        java.lang.String viewModelMainFragment3 = null;
        boolean homeSelected = false;
        boolean afSelected = false;
        boolean scensSelected = false;
        boolean mineSelected = false;
        android.graphics.drawable.Drawable homeDrawable = null;
        android.graphics.drawable.Drawable afDrawable = null;
        android.graphics.drawable.Drawable scensDrawable = null;
        android.graphics.drawable.Drawable mineDrawable = null;
        int homeColor = 0;
        int afColor = 0;
        int scensColor = 0;
        int mineColor = 0;

        // 0x1b combines 0x1, 0x2, 0x8 and 0x10. When only the handler bit 0x4 is set, nothing is
        // read from the view model.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 covers the current string, the view model and a full refresh. For example, a
            // change of the current string sets only 0x1, so this branch runs and the family-name
            // branch (0x1a) does not.
            if((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mainFragment
                    viewModelMainFragment = viewModel.getMainFragment();
                    // read viewModel.strMain
                    viewModelStrMain = viewModel.getStrMain();
                }
                // The LiveData in slot 0 is registered even when it is null, so this observed slot
                // follows whatever LiveData the current view model supplies, or none.
                updateLiveDataRegistration(0, viewModelStrMain);


                // The indices used here match the click callbacks: 0 for the home tab, 1 for the
                // af tab, 2 for the scens tab and 3 for the mine tab.
                if (viewModelMainFragment != null) {
                    // read viewModel.mainFragment[1]
                    viewModelMainFragment1 = getFromArray(viewModelMainFragment, 1);
                    // read viewModel.mainFragment[2]
                    viewModelMainFragment2 = getFromArray(viewModelMainFragment, 2);
                    // read viewModel.mainFragment[3]
                    viewModelMainFragment3 = getFromArray(viewModelMainFragment, 3);
                    // read viewModel.mainFragment[0]
                    viewModelMainFragment0 = getFromArray(viewModelMainFragment, 0);
                }


                if (viewModelStrMain != null) {
                    // read viewModel.strMain.getValue()
                    viewModelStrMainGetValue = viewModelStrMain.getValue();
                }

                // When the current value is null, all four flags stay false and every tab takes
                // its second colour and drawable. When the value equals mainFragment[2], only
                // scensSelected becomes true.
                if (viewModelStrMainGetValue != null) {
                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[1])
                    afSelected = viewModelStrMainGetValue.equals(viewModelMainFragment1);
                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[2])
                    scensSelected = viewModelStrMainGetValue.equals(viewModelMainFragment2);
                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[0])
                    homeSelected = viewModelStrMainGetValue.equals(viewModelMainFragment0);
                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[3])
                    mineSelected = viewModelStrMainGetValue.equals(viewModelMainFragment3);
                }

                // Below, each tab takes the first colour and drawable of its pair when its flag is
                // true, and the second otherwise. Drawables are loaded through AppCompatResources
                // using the icon view's context.
                if((dirtyFlags & 0x19L) != 0) {
                    if(afSelected) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[1]) ? @color/color_23b7d2 : @color/color_4e5969
                    afColor = ((afSelected) ? (getColorFromResource(afTv, R.color.color_23b7d2)) : (getColorFromResource(afTv, R.color.color_4e5969)));
                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[1]) ? getDrawable(com.jaldezo.module_main.R.drawable.anfang_c) : getDrawable(com.jaldezo.module_main.R.drawable.anfang_n)
                    afDrawable = ((afSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(afIv.getContext(), R.drawable.anfang_c)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(afIv.getContext(), R.drawable.anfang_n)));

                // The scens tab is compared against index 2 of the fragment array.
                if((dirtyFlags & 0x19L) != 0) {
                    if(scensSelected) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[2]) ? @color/color_23b7d2 : @color/color_4e5969
                    scensColor = ((scensSelected) ? (getColorFromResource(scensTv, R.color.color_23b7d2)) : (getColorFromResource(scensTv, R.color.color_4e5969)));
                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[2]) ? getDrawable(com.jaldezo.module_main.R.drawable.changjing_c) : getDrawable(com.jaldezo.module_main.R.drawable.changjing_n)
                    scensDrawable = ((scensSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(scensIv.getContext(), R.drawable.changjing_c)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(scensIv.getContext(), R.drawable.changjing_n)));

                // The home tab is compared against index 0 of the fragment array.
                if((dirtyFlags & 0x19L) != 0) {
                    if(homeSelected) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[0]) ? @color/color_23b7d2 : @color/color_4e5969
                    homeColor = ((homeSelected) ? (getColorFromResource(homeTv, R.color.color_23b7d2)) : (getColorFromResource(homeTv, R.color.color_4e5969)));
                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[0]) ? getDrawable(com.jaldezo.module_main.R.drawable.shouye_c) : getDrawable(com.jaldezo.module_main.R.drawable.shouye_n)
                    homeDrawable = ((homeSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(homeIv.getContext(), R.drawable.shouye_c)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(homeIv.getContext(), R.drawable.shouye_n)));

                // The mine tab is compared against index 3 of the fragment array.
                if((dirtyFlags & 0x19L) != 0) {
                    if(mineSelected) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[3]) ? @color/color_23b7d2 : @color/color_4e5969
                    mineColor
                            = ((mineSelected) ? (getColorFromResource(mineTv, R.color.color_23b7d2)) : (getColorFromResource(mineTv, R.color.color_4e5969)));
                    // read (viewModel.strMain.getValue()) == (viewModel.mainFragment[3]) ? getDrawable(com.jaldezo.module_main.R.drawable.wode_c) : getDrawable(com.jaldezo.module_main.R.drawable.wode_n)
                    mineDrawable
                            = ((mineSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mineIv.getContext(), R.drawable.wode_c)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mineIv.getContext(), R.drawable.wode_n)));
            }
            // 0x1a covers the family-name LiveData, the view model and a full refresh. The
            // family-name LiveData is registered in slot 1, the second local field.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.familyNameText
                    viewModelFamilyNameText = viewModel.getFamilyNameText();
                }
                updateLiveDataRegistration(1, viewModelFamilyNameText);

                // If the view model or its LiveData is missing, the text value stays null and is
                // written to myFamily as null.
                if (viewModelFamilyNameText != null) {
                    // read viewModel.familyNameText.getValue()
                    familyNameTextGetValue = viewModelFamilyNameText.getValue();
                }
            }
        }

        // Listeners are attached only on a full refresh. conHome gets callback 1 (index 0), and
        // mboundView5, mboundView8 and mboundView11 get callbacks 2, 3 and 4 (indices 1, 2 and 3).
        if ((dirtyFlags & 0x10L) != 0) {

            this.conHome.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }

        // All four tabs are written together under the same mask used when they were computed, so
        // no tab keeps a stale look after the selection moves.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.afIv, afDrawable);
            this.afTv.setTextColor(afColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeIv, homeDrawable);
            this.homeTv.setTextColor(homeColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mineIv, mineDrawable);
            this.mineTv.setTextColor(mineColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.scensIv, scensDrawable);
            this.scensTv.setTextColor(scensColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myFamily, familyNameTextGetValue);
        }
    }

    /**
     * sourceId is the id given to the listener that fired. The handler and view model are read
     * from the fields at click time. If either one is null, or the fragment array is null, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.mainFragment
        java.lang.String[] viewModelMainFragment = null;
        // viewModel
        com.jaldezo.module_main.model.MainModuleViewModel viewModel = mViewModel;
        // click
        com.jaldezo.module_main.ui.activity.MainModuleActivity.ButtonClick click = mClick;

        switch(sourceId) {
            // Callback 1 belongs to conHome and opens entry 0; cases 2 to 4 open entries 1 to 3 in
            // the same way.
            case 1: {

                if(click != null && viewModel != null) {

                    viewModelMainFragment = viewModel.getMainFragment();
                    if(viewModelMainFragment != null) {

                        click.clickFragment(getFromArray(viewModelMainFragment, 0));
                    }
                }
                break;
            }
            case 2: {

                if(click != null && viewModel != null) {

                    viewModelMainFragment = viewModel.getMainFragment();
                    if(viewModelMainFragment != null) {

                        click.clickFragment(getFromArray(viewModelMainFragment, 1));
                    }
                }
                break;
            }
            case 3: {

                if(click != null && viewModel != null) {

                    viewModelMainFragment = viewModel.getMainFragment();
                    if(viewModelMainFragment != null) {

                        click.clickFragment(getFromArray(viewModelMainFragment, 2));
                    }
                }
                break;
            }
            case 4: {

                if(click != null && viewModel != null) {

                    viewModelMainFragment = viewModel.getMainFragment();
                    if(viewModelMainFragment != null) {

                        click.clickFragment(getFromArray(viewModelMainFragment, 3));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
