/*
 * Lets the user pick one room from the current family's room list and hands it back to the caller.
 * initView asks the view model for the list, and createObserver fills the adapter when the list
 * arrives, preselecting the entry whose roomId matches the incoming roomId. Item taps toggle a
 * single selection. The toolbar's right text turns colored once something is chosen, and tapping
 * it with a selection finishes with RESULT_OK and the room as a Serializable extra named "room".
 */
package com.jaldezo.module_scene.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.ChoseSceneRoomAdapter
import com.jaldezo.module_scene.databinding.ActivitySceneChoseRoomBinding
import com.jaldezo.module_scene.model.SceneChoseRoomViewModel
import java.io.Serializable

class ChoseSceneRoomActivity : BaseActivity<SceneChoseRoomViewModel, ActivitySceneChoseRoomBinding>() {

    /**
     * Filled from the "title" extra; when non-empty it replaces the toolbar title, and one exact
     * value also adds two rows in createObserver.
     */
    @JvmField
    var title = ""

    /**
     * Room to preselect when the list arrives; it is compared against each RoomBean.roomId, so 0
     * or -1 can match the rows createObserver inserts.
     */
    @JvmField
    var roomId: Long = 0L

    private lateinit var mAdapter: ChoseSceneRoomAdapter
    /**
     * Adapter index of the selected row, or -1 for none; kept in step with chooseRoom.
     */
    private var chosePos: Int = -1
    var chooseRoom: RoomBean? = null

    inner class ViewClick {

        fun back() {
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_scene_chose_room
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        if (title.length > 0) {
            findViewById<MyToolbar>(R.id.toolbar).setTitle(title)
        }
        mDatabind.toolbar.rightTv.setOnClickListener {
            // With nothing chosen the tap is ignored and the activity stays open.
            if (null == chooseRoom) {
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("room", chooseRoom as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mViewModel.getRoomList(MMKVUtils.getInstance().getFamilyId())

        initRecyleView()
    }

    private fun updateToolbarRightTextColor() {
        val hasSelectedItems = mAdapter.data.any { it.isChose }
        val rightTextColor = if (hasSelectedItems) {
            getColor(R.color.color_23b7d2)
        } else {
            getColor(R.color.color_c9cdd4)
        }
        findViewById<MyToolbar>(R.id.toolbar).rightTv.setTextColor(rightTextColor)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyleView() {
        mAdapter = ChoseSceneRoomAdapter(mutableListOf())
        mDatabind.recyclerViewDevice.layoutManager = LinearLayoutManager(this)
        mDatabind.recyclerViewDevice.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val currentItem = mAdapter.data[position]

            KLog.d("currentItem", currentItem)
            // Tapping the selected row clears it; tapping another row clears every flag first, so
            // at most one row is ever marked.
            if (currentItem.isChose) {
                currentItem.isChose = false
                chosePos = -1
                chooseRoom = null
            } else {
                for (item in mAdapter.data) {
                    item.isChose = false
                }
                currentItem.isChose = true
                chosePos = position
                chooseRoom = currentItem
            }

            mAdapter.notifyDataSetChanged()
            updateToolbarRightTextColor()
        }
    }

    override fun createObserver() {
        mViewModel.roomList.observe(this, Observer {
            findViewById<LinearLayout>(R.id.empty_room).visibility = View.GONE
            findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.VISIBLE

            // For this one title, two rows are pushed to the front: roomId 0 first, then roomId
            // -1, which ends up first. So position 0 holds -1, position 1 holds 0, and real rooms
            // shift down by two.
            if (title.length > 0 && title == "显示在首页房间") {
                val roomBean = RoomBean()
                roomBean.roomId = -1L
                roomBean.roomName = "不显示"
                val allRoom = RoomBean()
                allRoom.roomId = 0L
                allRoom.roomName = "全屋"
                it.add(0, allRoom)
                it.add(0, roomBean)
            }

            // indexOfFirst yields -1 when no room matches, leaving nothing selected and the right
            // text grey.
            chosePos = it.indexOfFirst { item ->
                item.roomId == this.roomId
            }
            if (chosePos != -1) {
                it[chosePos].isChose = true
                chooseRoom = it[chosePos]
            }
            mAdapter.setNewInstance(it)
            updateToolbarRightTextColor()
        })
    }
}
