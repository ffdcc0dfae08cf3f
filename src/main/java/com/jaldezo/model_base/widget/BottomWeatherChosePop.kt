/*
 * Shows a bottom sheet with a title, a list or grid of BottomPopListBean rows, a location row and
 * optional cancel and confirm buttons, and reports the chosen position to a callback. Callers fill
 * a PopInfo through the nested Builder, and build() hands that same object to the private
 * constructor. onCreate runs initView, which sets texts and visibility, wires clicks and calls
 * initRecycler. mPopType decides which of the two adapters exists, and clicks read the choice back
 * from that adapter. Click handlers read PopInfo when they fire, so Builder setters called after
 * build() still change how clicks behave.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.widget.adapter.BottomPopGrideAdapter
import com.jaldezo.model_base.widget.adapter.BottomPopListAdapter

/**
 * Instances come only from Builder.build(), and builderPopInfo is the Builder's own PopInfo
 * object, not a copy.
 */
class BottomWeatherChosePop private constructor(context: Context, private val builderPopInfo: PopInfo) :
    BottomPopupView(context) {

    /**
     * Set only when mPopType is 0. In grid mode it stays uninitialized, and reading it there
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BottomPopListAdapter
    /**
     * Set only when mPopType is not 0, so it is the counterpart of mAdapter.
     */
    lateinit var mGrideAdapter: BottomPopGrideAdapter

    class Builder(private val context: Context) {
        /**
         * Every setter changes this one PopInfo, so two pops built from the same Builder share it.
         */
        private var mPopInfo = PopInfo()
        fun setTitle(title: String): Builder {
            mPopInfo.mTitle = title
            return this
        }

        fun setLeftBtnText(leftBtnText: String): Builder {
            mPopInfo.leftBtnText = leftBtnText
            return this
        }

        fun setRightBtnText(rightBtnText: String): Builder {
            mPopInfo.rightBtnText = rightBtnText
            return this
        }

        fun setBottomList(bottomList: List<BottomPopListBean>): Builder {
            mPopInfo.bottomList = bottomList
            return this
        }

        fun setLocationListener(listener: chooseLocationListener): Builder {
            mPopInfo.mLocationListener = listener
            return this
        }

        fun setListener(listener: OnRightListener): Builder {
            mPopInfo.mOnRightListener = listener
            return this
        }

        fun setType(type: Int): Builder {
            mPopInfo.mPopType = type
            return this
        }

        fun setDismissOnBtnClick(mDismissOnBtnClick: Boolean): Builder {
            mPopInfo.mDismissOnBtnClick = mDismissOnBtnClick
            return this
        }

        /**
         * Grid mode needs a value of at least 1, because GridLayoutManager rejects span counts
         * below 1 and the default is 0.
         */
        fun setSpanCount(mSpanCount: Int): Builder {
            mPopInfo.mSpanCount = mSpanCount
            return this
        }

        fun setSpan(mSpan: Int): Builder {
            mPopInfo.mSpan = mSpan
            return this
        }

        fun setShowLeftButtonClick(showLeftButton: Boolean): Builder {
            mPopInfo.showLeftButton = showLeftButton
            return this
        }

        fun setDismissOnItemClick(mDismissOnItemClick: Boolean): Builder {
            mPopInfo.mDismissOnItemClick = mDismissOnItemClick
            return this
        }

        fun setShowRightButton(showRightButton: Boolean): Builder {
            mPopInfo.showRightButton = showRightButton
            return this
        }

        fun isHideBottomButton(isHideBottomButton: Boolean): Builder {
            mPopInfo.isHideBottomButton = isHideBottomButton
            return this
        }

        fun includeEdge(includeEdge: Boolean): Builder {
            mPopInfo.includeEdge = includeEdge
            return this
        }

        fun build(): BottomWeatherChosePop {
            return BottomWeatherChosePop(context, mPopInfo)
        }
    }

    /**
     * Texts, visibility and adapters are set once here from PopInfo, while the click handlers read
     * it again each time they fire.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {

        findViewById<TextView>(R.id.tv_cancel).text = builderPopInfo.leftBtnText
        findViewById<TextView>(R.id.tv_cancel).visibility =
            if (builderPopInfo.showLeftButton) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_confirm).text = builderPopInfo.rightBtnText
        findViewById<TextView>(R.id.tv_confirm).visibility =
            if (builderPopInfo.showRightButton) View.VISIBLE else View.GONE
        // Hiding the bottom bar removes both buttons, whatever showLeftButton and showRightButton
        // say.
        findViewById<LinearLayout>(R.id.ly_bottom).visibility =
            if (builderPopInfo.isHideBottomButton) View.GONE else View.VISIBLE

        findViewById<ConstraintLayout>(R.id.cs_choose_location).setOnClickListener {

            // Here this is the pop itself, so the listener can act on it. A missing location
            // listener makes the click do nothing.
            builderPopInfo.mLocationListener?.onChooseLocationListener(this)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Cancel only dismisses and calls no listener.
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // In list mode the confirm callback receives the row marked chosen in the list (0 if none).
            // In grid mode it receives the grid adapter's chosen position.
            if (builderPopInfo.mPopType == 0)
                // Example: isChose flags [false, true, false] give 1. With no flag set, or an
                // empty list, indexOfFirst gives -1, which becomes 0, so that case is reported the
                // same as row 0.
                builderPopInfo.mOnRightListener?.onRightListener(mAdapter.data.indexOfFirst { it.isChose }.coerceAtLeast(0), this)
            else
                builderPopInfo.mOnRightListener?.onRightListener(
                    mGrideAdapter.chosePosition,
                    this
                )
            // The callback runs before dismissal, so it still sees the pop showing.
            if (builderPopInfo.mDismissOnBtnClick) dismiss()
        }

        findViewById<TextView>(R.id.tv_title).text = builderPopInfo.mTitle
        initRecycler()
    }

    private fun initRecycler() {
        // A value of 0 selects a vertical list, and any other value selects a grid.
        if (builderPopInfo.mPopType == 0) {
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
            mAdapter = BottomPopListAdapter(builderPopInfo.bottomList)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

            mAdapter.setOnItemClickListener { adapter, view, position ->
                mAdapter.setChosePositionFromUI(position)
                if (builderPopInfo.mDismissOnItemClick) dismiss()

            }
        } else {
            mGrideAdapter = BottomPopGrideAdapter(builderPopInfo.bottomList)
            findViewById<RecyclerView>(R.id.recyclerView).run {
                layoutManager = GridLayoutManager(this@BottomWeatherChosePop.context, builderPopInfo.mSpanCount)
                adapter = mGrideAdapter
                // The layout manager and the decoration both get mSpanCount, while mSpan and
                // includeEdge go only to the decoration.
                addItemDecoration(GridSpacingItemDecoration(builderPopInfo.mSpanCount,builderPopInfo.mSpan, builderPopInfo.includeEdge))
            }

            mGrideAdapter.setOnItemClickListener { adapter, view, position ->
                mGrideAdapter.setChosePositionFromUI(position)
                if (builderPopInfo.mPopType == 0)
                    // In grid mode each item click reports mGrideAdapter.chosePosition to
                    // OnRightListener at once, and a later confirm press reports it again.
                    builderPopInfo.mOnRightListener?.onRightListener(position, this)
                else
                    builderPopInfo.mOnRightListener?.onRightListener(
                        mGrideAdapter.chosePosition,
                        this
                    )
                // With the default false, the pop stays open after a pick.
                if (builderPopInfo.mDismissOnItemClick) dismiss()
            }
        }
    }

    class PopInfo {
        /**
         * Any field whose setter is never called keeps these defaults, for example an empty list
         * and a blank title.
         */
        var bottomList: List<BottomPopListBean> = ArrayList()
        var mTitle: String = ""
        var leftBtnText: String = "取消"
        var rightBtnText: String = "确定"
        var mOnRightListener: OnRightListener? = null
        var mLocationListener: chooseLocationListener? = null

        var mPopType = 0
        /**
         * By default the confirm button dismisses the pop and item clicks do not.
         */
        var mDismissOnBtnClick = true
        var mDismissOnItemClick = false
        var mSpanCount = 0
        var mSpan = 0
        var showLeftButton = true
        var showRightButton = true
        var isHideBottomButton = false
        /**
         * Whether the grid decoration also spaces the outer edges.
         */
        var includeEdge = false
    }

    /**
     * The layout must provide tv_cancel, tv_confirm, ly_bottom, cs_choose_location, tv_title and
     * recyclerView, because initView looks each one up by id and uses it directly.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.bottom_list_weather_pop
    }

    fun interface chooseLocationListener {
        fun onChooseLocationListener(pop: BottomWeatherChosePop)
    }

    fun interface OnRightListener {
        /**
         * chosePos is a position in bottomList. In list mode the confirm button never passes a
         * negative value.
         */
        fun onRightListener(chosePos: Int, pop: BottomWeatherChosePop)
    }


}
