/*
 * Lets the user pick one room from the current family's room list, leaving out the room passed in,
 * and returns the pick to the caller as an activity result. initView asks the view model for rooms
 * of the family id stored in MMKV and builds the adapter. createObserver filters each list that
 * arrives and hands it to the adapter. Item taps toggle a single selection, kept both in the
 * adapter rows and in chooseRoom, and the toolbar's right text confirms it.
 */
package com.jaldezo.module_mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityChangeRoomBinding
import com.jaldezo.module_main.model.ChangeRoomViewModel
import com.jaldezo.module_scene.adapter.RoomChoseAdapter
import java.io.Serializable

class ChangeRoomActivity : BaseActivity<ChangeRoomViewModel, ActivityChangeRoomBinding>() {

    lateinit var mAdapter: RoomChoseAdapter

    /**
     * Index of the selected row, or -1 after a deselect; it starts at 0 even though nothing is
     * chosen yet.
     */
    var chosePos = 0

    var chooseRoom: RoomBean? = null

    @JvmField
    var type: Int = 1

    @JvmField
    var room: RoomBean? = null

    override fun layoutId(): Int {
        return R.layout.activity_change_room
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        mDatabind.toolbar.rightTv.setOnClickListener {
            // Confirming with nothing chosen does nothing; otherwise the room goes back under the
            // "room" extra with RESULT_OK.
            if (chooseRoom != null) {
                val intent = Intent()
                intent.putExtra("room", chooseRoom as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        mViewModel.getRoomList(MMKVUtils.getInstance().familyId)

        initRecyleView()
        // type is also passed to the adapter; only type 3 changes the toolbar to a fixed title.
        if (type == 3) {
            mDatabind.toolbar.setTitle("设备位置")
        }
    }

    private fun initRecyleView() {
        mAdapter = RoomChoseAdapter(arrayListOf(), type)
        mDatabind.recyclerViewDevice.layoutManager = LinearLayoutManager(this)
        mDatabind.recyclerViewDevice.adapter = mAdapter

        // item的点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 当前点击的房间
            val bean = mAdapter.data[position]
            // Single-choice toggle: tapping the chosen row clears it, e.g. chosePos goes from 2 to
            // -1 and the toolbar confirm does nothing. Tapping another row clears every flag
            // first, so at most one stays set.
            if (bean.isChose) {
                bean.isChose = false
                chosePos = -1
                chooseRoom = null
            } else {
                mAdapter.data.forEach {
                    it.isChose = false
                }
                bean.isChose = true
                chosePos = position
                chooseRoom = bean
            }
            // A full refresh is used because the row chosen before may be anywhere in the list and
            // also changed.
            mAdapter.notifyDataSetChanged()
            updateToolbarRightTextColor()
        }

    }
    private fun updateToolbarRightTextColor() {
        // Colour tracks the row flags, not chooseRoom, so it is recomputed after every tap and
        // after every new list.
        val isAnyChosen = mAdapter.data.any { it.isChose }
        findViewById<MyToolbar>(R.id.toolbar).rightTv.setTextColor(if (isAnyChosen) getColor(R.color.color_23b7d2) else getColor(R.color.color_c9cdd4))
    }
    override fun createObserver() {
        mViewModel.roomList.observe(this, {
            val filteredList = it.filter {
                // When room is null the comparison is against null, so only items whose roomId is
                // null, if any, are dropped.
                val isRoomMatch = (room?.roomId == it.roomId)
                !isRoomMatch // 只有当房间不匹配时才保留这个房间
            }.toMutableList()
            mAdapter.setNewInstance(filteredList)

            updateToolbarRightTextColor()
        })
    }

    inner class ViewClick {

        fun back() {
            finish()
        }

        fun chose() {

        }

    }

}
