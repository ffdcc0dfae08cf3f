/*
 * Lists the current family's rooms for the user to pick one, with the room passed in at launch
 * left out of the list. The launch values type and initRoomId, filled in by the injector, adjust
 * the title and choose which room starts out selected. Selection lives in each RoomBean's isChose
 * flag plus chooseRoom. The toolbar's right text is coloured by whether any room is chosen.
 * Tapping that text returns chooseRoom under the "room" extra with RESULT_OK. The roomList
 * observer writes to mAdapter, which initRecyleView creates.
 */
package com.jaldezo.module_main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_main.R
import com.jaldezo.module_main.adapter.SettingRoomChoseAdapter
import com.jaldezo.module_main.databinding.ActivitySettingChangeRoomBinding
import com.jaldezo.module_main.model.SettingChangeRoomViewModel
import java.io.Serializable

class SettingChangeRoomActivity:BaseActivity<SettingChangeRoomViewModel, ActivitySettingChangeRoomBinding>() {

    /**
     * Passed to the adapter; the value 3 also changes the toolbar title.
     */
    @JvmField
    var type:Int = 1

    /**
     * Every list item with this roomId is left out of the list.
     */
    @JvmField
    var room: RoomBean?=null
    lateinit var mAdapter:SettingRoomChoseAdapter
    /**
     * Position of the chosen item, or -1 after the chosen item is tapped again.
     */
    var chosePos = 0
    /**
     * The room returned on confirm; while it is null, the confirm tap is ignored.
     */
    var chooseRoom: RoomBean?=null

    /**
     * -1 means no room is preselected.
     */
    @JvmField
    var initRoomId:Long = -1L
    override fun layoutId(): Int {
        return R.layout.activity_setting_change_room
    }

    override fun createObserver() {
        mViewModel.roomList.observe(this){ roomList ->
            mutableListOf<RoomBean>().let {
                it.addAll(roomList)
                if (room != null) {
                    // 只在 room 不为 null 时进行过滤
                    it.removeAll { item -> item?.roomId == room!!.roomId }
                }
                // Find initial room from the list
                val initialRoom = it.firstOrNull { it.roomId == initRoomId && initRoomId != -1L }
                initialRoom?.isChose = true
                mAdapter.setNewInstance(it)
                updateToolbarRightTextColor()
                // Update `chooseRoom` and select initial room if initRoomId is provided
                if (initRoomId != -1L) {
                    chooseRoom = it.firstOrNull { it.roomId == initRoomId && initRoomId != -1L }
                    chooseRoom?.isChose = true
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mDatabind.toolbar.rightTv.setOnClickListener{
            if (chooseRoom==null) {
                return@setOnClickListener
            } else {
                var intent = Intent()
                // The cast picks the Serializable overload of putExtra; the caller reads the
                // result under the key "room".
                intent.putExtra("room", chooseRoom as Serializable)
                setResult(RESULT_OK,intent)
                finish()
            }
        }
        // Requests the rooms for the family id stored in MMKVUtils; the result arrives through the
        // roomList observer.
        mViewModel.getRoomList(MMKVUtils.getInstance().familyId)
        initRecyleView()
        // Type 3 replaces the default title with "设备位置".
        if (type==3) {
            mDatabind.toolbar.setTitle("设备位置")
        }
    }

    /**
     * 初始化adapter
     */
    private fun initRecyleView() {
        mAdapter = SettingRoomChoseAdapter(ArrayList(),type)
        mDatabind.recyclerViewDevice.layoutManager = LinearLayoutManager(this)
        mDatabind.recyclerViewDevice.adapter = mAdapter

        // Tapping the chosen item clears the selection; tapping any other item first clears every
        // flag, so at most one room is chosen at a time.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as RoomBean
            if (item.isChose==true) {
                item.isChose = false
                chooseRoom = null
                chosePos = -1
            } else {
                for (item in mAdapter.data){
                    item.isChose = false
                }
                item.isChose = true
                chooseRoom = item
                chosePos = position
            }

            // A full refresh is needed because items other than the tapped one may have changed
            // their flag.
            mAdapter.notifyDataSetChanged()
            updateToolbarRightTextColor()
        }
    }

    /**
     * 更新Toolbar右边的TextView颜色
     */
    private fun updateToolbarRightTextColor() {
        // Uses color_23b7d2 when any item is chosen and color_c9cdd4 when none is.
        val hasSelectedRoom = mAdapter.data.any { it.isChose == true }
        val toolbar = findViewById<MyToolbar>(R.id.toolbar)
        toolbar.rightTv.setTextColor(if (hasSelectedRoom) getColor(R.color.color_23b7d2) else  getColor(R.color.color_c9cdd4))
    }

    /**
     * 点击事件
     */
    inner class ViewClick {
        fun chose(){

        }

        fun back(){
            finish()
        }
    }
}
