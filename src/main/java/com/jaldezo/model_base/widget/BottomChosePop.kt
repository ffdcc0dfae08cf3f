/*
 * A bottom-sheet popup that lets the user pick one BottomPopListBean, either from a vertical list
 * (type 0) or from a grid (any other type). Callers fill one PopInfo through the Builder and call
 * build(). onCreate then applies the PopInfo's texts and visibility flags to the inflated layout
 * and sets up the RecyclerView. The chosen index reaches the caller only through OnRightListener,
 * which fires from the confirm button or from item taps, depending on the flags.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.view.View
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
import com.jaldezo.model_base.widget.adapter.BottomPopListAdapter

/**
 * 多行列表中单选
 */
class BottomChosePop private constructor(context: Context, private val builderPopInfo: PopInfo) : BottomPopupView(context) {

    /**
     * Assigned only in list mode (mPopType 0) by initRecycler, so reading it in grid mode throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BottomPopListAdapter
    /**
     * Assigned only in grid mode, when mPopType is non-zero.
     */
    lateinit var mGrideAdapter: BottomPopGrideAdapter

    class Builder(private val context: Context) {

        /**
         * Every setter mutates this one object, and build passes the same instance, so popups
         * built twice from one Builder share their options.
         */
        private var mPopInfo: PopInfo = PopInfo()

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

        fun setListener(listener: OnRightListener): Builder {
            mPopInfo.mOnRightListener = listener
            return this
        }

        /**
         * 0 selects the vertical list, and every other value selects the grid.
         */
        fun setType(type: Int): Builder {
            mPopInfo.mPopType = type
            return this
        }

        fun setDismissOnBtnClick(mDismissOnBtnClick: Boolean): Builder {
            this.mPopInfo.mDismissOnBtnClick = mDismissOnBtnClick
            return this
        }

        /**
         * Becomes the GridLayoutManager span count in grid mode, so it must be set to at least 1
         * there, because GridLayoutManager rejects smaller values.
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
            this.mPopInfo.showLeftButton = showLeftButton
            return this
        }

        fun setDismissOnItemClick(mDismissOnItemClick: Boolean): Builder {
            this.mPopInfo.mDismissOnItemClick = mDismissOnItemClick
            return this
        }

        fun setShowRightButton(showRightButton: Boolean): Builder {
            this.mPopInfo.showRightButton = showRightButton
            return this
        }

        fun isHideBottomButton(isHideBottomButton: Boolean): Builder {
            this.mPopInfo.isHideBottomButton = isHideBottomButton
            return this
        }

        fun includeEdge(includeEdge: Boolean): Builder {
            this.mPopInfo.includeEdge = includeEdge
            return this
        }


        fun build(): BottomChosePop {
            return BottomChosePop(context, mPopInfo)
        }
    }


    /**
     * Holds every option with its default: both buttons are shown, a button click dismisses the
     * popup, and an item click does not.
     */
    class PopInfo {
        var bottomList: List<BottomPopListBean> = ArrayList()
        var mTitle = ""
        var leftBtnText = "取消"
        var rightBtnText = "确定"
        var mOnRightListener: OnRightListener? = null
        var mPopType = 0
        var mDismissOnBtnClick = true
        var mSpanCount = 0
        var mSpan = 0
        var showLeftButton = true
        var showRightButton = true
        var isHideBottomButton = false
        var mDismissOnItemClick = false
        var includeEdge = false
    }

    /**
     * The layout must contain tv_cancel, tv_confirm, ly_bottom, tv_title and recyclerView, because
     * they are looked up by id without null checks.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.bottom_list_pop
    }

    /**
     * initView must run after super.onCreate, once the layout is inflated, so that findViewById
     * can resolve the views.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }


    fun initView() {
        findViewById<TextView>(R.id.tv_cancel).text = builderPopInfo.leftBtnText
        findViewById<TextView>(R.id.tv_cancel).visibility = if (builderPopInfo.showLeftButton) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_confirm).text = builderPopInfo.rightBtnText
        findViewById<TextView>(R.id.tv_confirm).visibility = if (builderPopInfo.showRightButton) View.VISIBLE else View.GONE
        // Hiding ly_bottom removes both buttons whatever showLeftButton and showRightButton say.
        findViewById<LinearLayout>(R.id.ly_bottom).visibility = if (builderPopInfo.isHideBottomButton) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (builderPopInfo.mPopType == 0) {
                var mPos = 0
                try {
                    // The filter keeps the chosen items and [0] takes the first of them. With
                    // nothing chosen, [0] throws, the catch logs it, and mPos stays 0.
                    mPos = mAdapter.data.indexOf(mAdapter.data.filter { it.isChose == true }[0])
                } catch (e: Exception) {
                    KLog.d("dddddddd", e.message)
                }
                // A -1 is mapped to 0, so the listener never gets a negative index. With items A,
                // B, C and none chosen, it receives 0, the same as choosing A.
                builderPopInfo.mOnRightListener?.onRightListener(if (mPos == -1) 0 else mPos, this)
            } else {
                // Grid mode passes the adapter's chosePosition directly, without the list mode's
                // fallback.
                builderPopInfo.mOnRightListener?.onRightListener(mGrideAdapter.chosePosition, this)
            }
            // When mDismissOnBtnClick is false, the popup stays open, and the listener can close
            // it through the popup it receives.
            if (builderPopInfo.mDismissOnBtnClick) {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_title).text = builderPopInfo.mTitle
        initRecycler()
    }

    // 传出当前选择的结果
    fun getItemChoose() {
        // Same lookup as the confirm button, so list mode reports identical indices whether the
        // selection is confirmed or made by a dismissing item tap.
        var mPos = 0
        try {
            mPos = mAdapter.data.indexOf(mAdapter.data.filter { it.isChose == true }[0])
        } catch (e: Exception) {
            KLog.d("dddddddd", e.message)
        }
        builderPopInfo.mOnRightListener?.onRightListener(if (mPos == -1) 0 else mPos, this)

    }

    private fun initRecycler() {
        if (builderPopInfo.mPopType == 0) {
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
            mAdapter = BottomPopListAdapter(builderPopInfo.bottomList)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
            mAdapter.run {
                // In list mode, a tap only marks the row; the listener is told only when
                // mDismissOnItemClick is set, and otherwise the user must press confirm.
                setOnItemClickListener { _, _, position ->
                    setChosePositionFromUI(position)
                    if (builderPopInfo.mDismissOnItemClick) {
                        getItemChoose()
                        dismiss()
                    }
                }
            }
        } else {
            mGrideAdapter = BottomPopGrideAdapter(builderPopInfo.bottomList)
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, builderPopInfo.mSpanCount)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mGrideAdapter
            // The spacing decoration gets the same span count as the layout manager, together with
            // mSpan and includeEdge.
            findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(GridSpacingItemDecoration(builderPopInfo.mSpanCount, builderPopInfo.mSpan, builderPopInfo.includeEdge))
            mGrideAdapter.run {
                setOnItemClickListener { _, _, position ->
                    if (builderPopInfo.bottomList[position].isCanClick == false) {
                        KLog.d("ddddddddd", "拒绝点击！！！！")
                        return@setOnItemClickListener
                    }
                    // The selection must be updated before the callback so that the chosePosition
                    // read below reflects this tap.
                    setChosePositionFromUI(position)
                    if (builderPopInfo.mPopType == 0) {
                        builderPopInfo.mOnRightListener?.onRightListener(position, this@BottomChosePop)
                    } else {
                        // Grid taps notify the listener on every accepted tap, even when the popup
                        // stays open.
                        builderPopInfo.mOnRightListener?.onRightListener(mGrideAdapter.chosePosition, this@BottomChosePop)
                    }
                    if (builderPopInfo.mDismissOnItemClick) {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The popup is passed along with the index so that the receiver can dismiss it itself when
     * dismissal on click is disabled.
     */
    interface OnRightListener {
        fun onRightListener(chosePos: Int, bottomChosePop: BottomChosePop)
    }
}
