package com.jaldezo.model_base.widget

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.widget.adapter.FamilyRoomChoseAdapter
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * Centered popup for a device just added: its name in the input and the family's rooms in a three-column grid, the
 * device's room chosen. Confirm rejects an empty name, then passes the name and the chosen room to listener and
 * dismisses.
 */
class DeviceRoomChosePop(
    val activity: Activity,
    val roomList: ArrayList<RoomBean>,
    roomId: String?,
    val listener: OnClickListener
) : CenterPopupView(activity) {

    private var selectRoomId: String? = roomId
    private var deviceName: String? = null

    override fun getImplLayoutId(): Int = R.layout.family_room_pop

    override fun getMaxWidth(): Int = XPopupUtils.getAppWidth(activity)

    fun setSelectRoomId(roomId: String?) {
        selectRoomId = roomId
    }

    fun setDeviceName(name: String?) {
        deviceName = name
    }

    override fun onCreate() {
        super.onCreate()
        roomList.forEach { it.isChose = it.roomId.toString() == selectRoomId }
        val adapter = FamilyRoomChoseAdapter(roomList)
        val rooms = findViewById<RecyclerView>(R.id.recyclerView)
        rooms.layoutManager = GridLayoutManager(activity, 3)
        rooms.adapter = adapter
        rooms.addItemDecoration(GridSpacingItemDecoration(3, dp2px(15), true))
        adapter.setOnItemClickListener { _, _, position ->
            roomList.forEachIndexed { i, room -> room.isChose = i == position }
            adapter.notifyDataSetChanged()
        }
        val input = findViewById<EditText>(R.id.edt_input)
        input.setText(deviceName ?: "")
        input.setSelection(input.text.length)
        findViewById<ImageView>(R.id.img_confirm).setOnClickListener {
            val tips = findViewById<TextView>(R.id.tv_input_red_tips)
            if (TextUtils.isEmpty(input.text)) {
                tips.visibility = VISIBLE
                tips.text = resources.getString(R.string.name_empty_tips)
                return@setOnClickListener
            }
            val room = roomList.firstOrNull { it.isChose } ?: roomList.firstOrNull() ?: RoomBean()
            KeyboardUtils.hideSoftInput(this)
            listener.onClickListener(input.text.toString(), room)
            dismiss()
        }
    }

    interface OnClickListener {
        fun onClickListener(deviceName: String, selectRoomBean: RoomBean)
    }
}
