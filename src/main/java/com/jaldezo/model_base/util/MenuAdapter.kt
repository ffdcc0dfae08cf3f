/*
 * Attaches a swipe-to-delete menu to a SwipeRecyclerView. Every constructor registers the same
 * menu creator and click listener on the view, and some also add item spacing or keep a device
 * list. The init block builds both callbacks before any constructor body runs. When a row is
 * swiped, the creator asks DeleteListener.noSelect whether to skip that row; otherwise it adds one
 * delete item sized from width and height. Tapping that right-side item closes the menu and passes
 * the row position to DeleteListener.deleteMenuClick.
 */
package com.jaldezo.model_base.util

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class MenuAdapter {
    /**
     * Menu item height in px. A value of 0 makes the item fill the row (MATCH_PARENT) when the
     * creator builds it.
     */
    private var height = 0
    private var width = 0
    /**
     * Only the list-taking constructor sets this. When it is non-null, a row whose devType is
     * "TYGatewayM1_wifi" gets no delete item.
     */
    private var deviceRoughBeans: List<DeviceRoughBean>? = null
    private lateinit var mContext: Context
    lateinit var mSwipeMenuCreator: SwipeMenuCreator
    private lateinit var deleteListener: DeleteListener
    lateinit var mMenuItemClickListener: OnItemMenuClickListener


    constructor(recyclerView: SwipeRecyclerView, width: Int, height: Int, deleteListener: DeleteListener){
        mContext = recyclerView.context
        this.deleteListener = deleteListener
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener)
        // Width and height arrive in dp and are converted to px. A non-positive height is kept as
        // given, so -1 (MATCH_PARENT) is not scaled, while 0 later falls back to MATCH_PARENT.
        this.width = ConvertUtils.dp2px(width.toFloat())
        this.height = if (height > 0) ConvertUtils.dp2px(height.toFloat()) else height
    }

    constructor(recyclerView: SwipeRecyclerView, deleteListener: DeleteListener) {
        mContext = recyclerView.context
        this.deleteListener = deleteListener
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener)
        // Default item width is 48 dp, about 144 px at density 3.0. Height stays 0, so items fill
        // the row.
        width = ConvertUtils.dp2px(48f)
    }

    constructor(
        recyclerView: SwipeRecyclerView,
        space: Int,
        baseAdapterList: List<DeviceRoughBean>?,
        deleteListener: DeleteListener
    ) {
        mContext = recyclerView.context
        this.deleteListener = deleteListener
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener)
        // Adds the same dp-converted inset on all four sides of every item, so two neighbouring
        // items end up 2 × space apart.
        recyclerView.addItemDecoration(
            SpacesItemDecoration(
                XPopupUtils.dp2px(
                    recyclerView.context,
                    space.toFloat()
                )
            )
        )
        width = ConvertUtils.dp2px(48f)
        // The list is stored as given and indexed by the swiped row's position each time a menu is
        // built.
        deviceRoughBeans = baseAdapterList
    }

    constructor(
        recyclerView: SwipeRecyclerView,
        space: Int,
        deleteListener: DeleteListener
    ) {
        mContext = recyclerView.context
        this.deleteListener = deleteListener
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener)
        recyclerView.addItemDecoration(
            SpacesItemDecoration(
                XPopupUtils.dp2px(
                    recyclerView.context,
                    space.toFloat()
                )
            )
        )
        width = ConvertUtils.dp2px(48f)
    }

    /**
     * Same as the space-only constructor, but it passes corner to the decoration instead of the
     * default of 5.
     */
    constructor(
        recyclerView: SwipeRecyclerView,
        space: Int,
        deleteListener: DeleteListener,
        corner: Int
    ) {
        mContext = recyclerView.context
        this.deleteListener = deleteListener
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener)
        recyclerView.addItemDecoration(
            SpacesItemDecoration(
                XPopupUtils.dp2px(
                    recyclerView.context,
                    space.toFloat()
                ), corner
            )
        )
        width = ConvertUtils.dp2px(48f)
    }


    /**
     * The class has no primary constructor, so this block runs before each constructor body and
     * both lateinit callbacks exist before the view receives them. The lambdas read deleteListener
     * only when they are invoked, after the constructor has set it.
     */
    init {
        mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
            if(deleteListener.noSelect(position)) return@SwipeMenuCreator

            // With no list, every row that noSelect does not veto gets the delete item. With an
            // empty list, the size check also lets the item through.
            if (null != deviceRoughBeans) {
                if (0 != deviceRoughBeans!!.size && deviceRoughBeans!![position].devType == "TYGatewayM1_wifi") {
                    return@SwipeMenuCreator
                } else {
                    // Both branches build the same item. A height of 0 becomes MATCH_PARENT; any
                    // other value (px, or a negative layout constant) is used as is.
                    val deleteItem: SwipeMenuItem =
                        SwipeMenuItem(mContext).setBackground(R.drawable.selector_purple)
                            .setText(R.string.delete)
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(if (height != 0) height else ViewGroup.LayoutParams.MATCH_PARENT)
                    rightMenu.addMenuItem(deleteItem)
                }
            } else {
                val deleteItem: SwipeMenuItem =
                    SwipeMenuItem(mContext).setBackground(R.drawable.selector_purple)
                        .setText(R.string.delete)
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(if (height != 0) height else ViewGroup.LayoutParams.MATCH_PARENT)
                rightMenu.addMenuItem(deleteItem)
            }

        }
        mMenuItemClickListener = OnItemMenuClickListener { menuBridge, position ->
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()
            // 左侧还是右侧菜单：
            val direction = menuBridge.direction
            // 菜单在Item中的Position：
            val menuPosition = menuBridge.position
            // Only taps on the right menu reach deleteMenuClick, and the creator above only ever
            // fills the right menu.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                deleteListener.deleteMenuClick(position)
            }
        }
    }

    inner class SpacesItemDecoration @JvmOverloads constructor(
        private var space: Int,
        private var corner: Int = 5
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            outRect.top = space
            ImageLoader.setViewCorner(view, corner)
        }
    }

    /**
     * Owner callbacks. noSelect returning true leaves a row without a swipe menu, and
     * deleteMenuClick receives the row position after the menu has closed.
     */
    interface DeleteListener {
        fun deleteMenuClick(position: Int)
        fun noSelect(position: Int): Boolean
    }

}
