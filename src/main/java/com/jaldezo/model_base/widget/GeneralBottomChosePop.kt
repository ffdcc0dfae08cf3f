/*
 * Shows a bottom-sheet chooser whose layout, texts, buttons and behaviour all come from a PopInfo
 * object filled in through the Builder. On onCreate, initView applies the button and title
 * settings and then calls initRecycler. initRecycler shows either a linear list (type 0) or a grid
 * (any other type), each with its own adapter that tracks the chosen item. When the confirm button
 * or, if enabled, an item tap is used, the chosen index and the popup are passed to
 * OnRightListener. The constructor is private, so instances come only from Builder.build.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.adapter.BottomPopGrideAdapter
import com.jaldezo.model_base.widget.adapter.GeneralBottomPopListAdapter

/**
 * builderPopInfo is read only during onCreate, so changes made to it before the popup is created
 * still take effect.
 */
class GeneralBottomChosePop private constructor(context: Context, private val builderPopInfo: PopInfo) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_list_pop
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }


    /**
     * Assigned only for type 0 popups. For other types it stays uninitialized, and nothing shown
     * reads it on those paths.
     */
    lateinit var mAdapter: GeneralBottomPopListAdapter

    /**
     * Assigned only for types other than 0. The confirm handler reads it only on that branch.
     */
    lateinit var mGrideAdapter: BottomPopGrideAdapter

    fun initView() {
        findViewById<TextView>(R.id.tv_cancel).text = builderPopInfo.leftBtnText
        findViewById<TextView>(R.id.tv_cancel).visibility =
            (if (builderPopInfo.showLeftButton) VISIBLE else GONE)
        findViewById<TextView>(R.id.tv_confirm).text = builderPopInfo.rightBtnText
        findViewById<TextView>(R.id.tv_confirm).visibility =
            (if (builderPopInfo.showRightButton) VISIBLE else GONE)
        // Hiding ly_bottom removes both buttons, whatever showLeftButton and showRightButton say.
        findViewById<LinearLayout>(R.id.ly_bottom).visibility =
            (if (builderPopInfo.isHideBottomButton) GONE else VISIBLE)
        // The left button only closes the popup and never calls the listener.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {

            if (builderPopInfo.mPopType == 0) {
                // index of the first chosen item, 0 when none is chosen
                var indexOf = 0
                try {
                    // This finds the first item with isChose set. If no item is chosen, indexing
                    // the empty filter result throws, the exception is logged, and indexOf stays
                    // 0. For example, flags [false, true, true] give 1, and all false give 0.
                    indexOf = mAdapter.data.indexOf(mAdapter.data.filter { it.isChose }[0])
                } catch (e: Exception) {
                    KLog.d("dddddddd", e.message)
                }
                // An index of -1 is reported as 0, so the listener always receives a non-negative
                // position for list popups.
                builderPopInfo.mOnRightListener?.onRightListener(if (indexOf == -1) 0 else indexOf, this)
            } else {
                // For grids, the adapter's chosePosition is passed on as is, with no fallback.
                builderPopInfo.mOnRightListener?.onRightListener(mGrideAdapter.chosePosition, this)
            }
            // Dismissal happens after the listener returns, so the listener can still use the
            // popup it is handed.
            if (builderPopInfo.mDismissOnBtnClick) {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_title).text = builderPopInfo.mTitle
        findViewById<TextView>(R.id.tv_comment).text = builderPopInfo.comment
        initRecycler()
    }

    /**
     * Reports the chosen list index to the listener in the same way as the confirm button, but
     * never dismisses. It needs mAdapter, which initRecycler sets only for type 0.
     */
    fun getItemChoose() {
        var indexOf = 0
        try {
            indexOf = mAdapter.data.indexOf(mAdapter.data.filter { it.isChose }[0])
        } catch (e: Exception) {
            KLog.d("dddddddd", e.message)
        }
        builderPopInfo.mOnRightListener?.onRightListener(if (indexOf == -1) 0 else indexOf, this)
    }

    /**
     * Type 0 gets a linear list here, any other type a grid of mSpanCount columns (at least one).
     */
    private fun initRecycler() {
        if (builderPopInfo.mPopType == 0) {
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
            mAdapter = GeneralBottomPopListAdapter(builderPopInfo.bottomList)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
            // With mDismissOnItemClick set, a tap both selects and confirms: the listener fires
            // and the popup closes without the right button being pressed.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                mAdapter.setChosePositionFromUI(position)
                if (builderPopInfo.mDismissOnItemClick) {
                    getItemChoose()
                    dismiss()
                }
            }
        } else {
            // mSpanCount defaults to 0, and coerceAtLeast raises it to 1, so an unset count gives
            // one column while 4 gives four.
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, builderPopInfo.mSpanCount.coerceAtLeast(1))
            mGrideAdapter = BottomPopGrideAdapter(builderPopInfo.bottomList)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mGrideAdapter
            // Grid taps only move the selection. The result is reported only through the confirm
            // button.
            mGrideAdapter.setOnItemClickListener { adapter, view, position -> mGrideAdapter.setChosePositionFromUI(position) }
        }
    }

    /**
     * Holds every setting the popup reads. The defaults give a list popup with both buttons shown
     * that closes on the confirm button but not on an item tap.
     */
    class PopInfo {
        var mTitle: String = ""
        var comment: String = ""
        var leftBtnText: String = "取消"
        var rightBtnText: String = "确定"
        var bottomList: List<BottomPopListBean> = ArrayList()
        var mPopType: Int = 0
        var mOnRightListener: OnRightListener? = null
        var mDismissOnBtnClick: Boolean = true
        var mDismissOnItemClick: Boolean = false
        var mSpanCount: Int = 0
        var mSpan: Int = 0
        var showLeftButton: Boolean = true
        var showRightButton: Boolean = true
        var isHideBottomButton: Boolean = false
        var includeEdge: Boolean = false
    }

    /**
     * Receives the chosen position together with the popup, so the listener can dismiss or inspect
     * it itself.
     */
    fun interface OnRightListener {
        fun onRightListener(chosePos: Int, bottomChosePop: GeneralBottomChosePop)
    }

    /**
     * Each setter writes into one shared PopInfo and returns the same Builder, so calls can be
     * chained in any order before build.
     */
    class Builder(private val context: Context) {
        private var mPopInfo: PopInfo = PopInfo()
        fun setTitle(title: String): Builder {
            mPopInfo.mTitle = title
            return this
        }

        fun setComment(comment: String): Builder {
            mPopInfo.comment = comment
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

        /**
         * The PopInfo is passed by reference, not copied. Popups built twice from one Builder
         * share it, and later setter calls reach a built popup that has not yet been created.
         */
        fun build(): GeneralBottomChosePop {
            return GeneralBottomChosePop(context, mPopInfo)
        }
    }
}
