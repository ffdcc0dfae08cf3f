/*
 * Binds scene rows for a list shown to a user with a given role. Each row gets its room and scene
 * name, up to three device thumbnails for the trigger and execution parts, and a check button.
 * When isAction is true, the trigger block and its divider are hidden and only execution devices
 * show. Tapping a row flips the scene's isCheck flag, rebinds that row so the check image follows
 * the flag, and then reports the scene name to the listener; a long press goes to the optional
 * callback. Thumbnails are resolved by getDeviceImageResource and loaded through Glide.
 */
package com.jaldezo.module_scene.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.ExecutionAction
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.bean.Trigger
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.SceneAdapterUtils

/**
 * 管理员权限场景页面
 */
class ScenePermissionAdapter(
    private val isAction:Boolean,
    list:MutableList<SceneBean>,
    val userRole:Int,
    private val onItemLongClick: ((SceneBean) -> Unit)? = null,

    private val listener: (title: String) -> Unit
) : BaseQuickAdapter<SceneBean, BaseViewHolder>(
    R.layout.item_edit_secen,
    list
) {

    companion object {
        /**
         * Number of thumbnail slots per section; setupDeviceImages needs at least this many image
         * ids whenever the item count exceeds it, since it indexes the third slot directly.
         */
        private const val MAX_VISIBLE_DEVICES = 3
        private const val ANIMATION_DURATION = 800L
    }


    override fun convert(holder: BaseViewHolder, item: SceneBean) {
        holder.setText(R.id.tv_room, item.roomName)
        holder.setText(R.id.tv_name, item.limitsceneName)
        // The same isAction flag hides the trigger block and divider here and skips filling the
        // trigger images below, so the two always agree.
        holder.setGone(R.id.cl_secen_trigger, isAction)
        holder.setGone(R.id.img_spite, isAction)

        if (!isAction){
            SceneAdapterUtils.setupTriggerDeviceImages(
                holder,
                item.triggerList,
                item.timeTasks,
                R.id.cl_secen_trigger,
                R.id.cl_secen_trigger,
                R.id.tv_trigger_count,
                listOf(R.id.img_trigger_device1, R.id.img_trigger_device2, R.id.img_trigger_device3)
            )
        }

        setupExecutionDeviceImages(holder, item.executionActionList?.toMutableList())



        // 仅角色 0 和 2 显示勾选按钮
        if (userRole == 0 || userRole == 2) {
            holder.setGone(R.id.imagebutton, false)
            // The background is picked from isCheck on every bind, so a recycled row never keeps
            // the previous scene's check state.
            updateButtonSelection(holder.getView(R.id.imagebutton), item)

        }else {
            holder.setGone(R.id.imagebutton, true)
        }

        holder.itemView.setOnLongClickListener {
            onItemLongClick?.invoke(item)
            true
        }
        holder.itemView.setOnClickListener {
            KLog.d("ddddddd","11111111")

            // The flag lives on the bean, so it survives scrolling; notifyItemChanged reruns
            // convert for this row to redraw the check button.
            item.isCheck = !item.isCheck

            notifyItemChanged(holder.adapterPosition)
            // The listener receives sceneName, not the limitsceneName shown in the row.
            listener(item.sceneName)
        }
    }

    private fun setupExecutionDeviceImages(holder: BaseViewHolder, executionActionList: MutableList<ExecutionAction>?) {
        setupDeviceImages(
            holder,
            executionActionList,
            R.id.cl_secen_execution,
            R.id.tv_count,
            listOf(R.id.img_device1, R.id.img_device2, R.id.img_device3),
            { it.deviceId },
            { it.switchName },
            { it.imgUrl }
        )
    }

    private fun setupTriggerDeviceImages(holder: BaseViewHolder, triggerList: MutableList<Trigger>?) {
        setupDeviceImages(
            holder,
            triggerList,
            R.id.cl_secen_trigger,
            R.id.tv_trigger_count,
            listOf(R.id.img_trigger_device1, R.id.img_trigger_device2, R.id.img_trigger_device3),
            { it.deviceId },
            { it.switchName },
            { it.imgUrl }
        )
    }

    private fun <T> setupDeviceImages(
        holder: BaseViewHolder,
        items: MutableList<T>?,
        containerId: Int,
        countViewId: Int,
        imageViewIds: List<Int>,
        getDeviceId: (T) -> String?,
        getSwitchName: (T) -> String?,
        getDeviceImg: (T) -> String?
    ) {
        // A null or empty list hides the whole section and returns before any view lookup.
        holder.setGone(containerId, items.isNullOrEmpty())
        if (items.isNullOrEmpty()) return

        val countView = holder.getView<TextView>(countViewId)
        val imageViews = imageViewIds.map { holder.getView<ImageView>(it) }

        if (items.size <= MAX_VISIBLE_DEVICES) {
            // 如果设备数量在可显示范围内，隐藏数量指示器
            countView.visibility = View.GONE

            // 显示所有设备图片
            items.forEachIndexed { index, item ->
                if (index < imageViews.size) {
                    loadDeviceImage(imageViews[index], getDeviceId(item), getSwitchName(item), getDeviceImg(item))
                    imageViews[index].visibility = View.VISIBLE
                }
            }

            // 隐藏多余的ImageView
            for (i in items.size until imageViews.size) {
                // Rows are recycled, so slots filled on an earlier bind must be hidden explicitly
                // here.
                imageViews[i].visibility = View.GONE
            }
        } else {
            // 如果设备数量超过可显示范围，显示数量指示器
            countView.visibility = View.VISIBLE
            // Example: with 5 items, the first two thumbnails are shown, the third slot is hidden
            // and the count reads +3, so two pictures plus the count cover all five.
            countView.text = "+${items.size - MAX_VISIBLE_DEVICES + 1}"

            // 显示前两个设备图片
            items.take(MAX_VISIBLE_DEVICES - 1).forEachIndexed { index, item ->
                loadDeviceImage(imageViews[index], getDeviceId(item), getSwitchName(item), getDeviceImg(item))
                imageViews[index].visibility = View.VISIBLE
            }

            // 隐藏第三个ImageView
            imageViews[MAX_VISIBLE_DEVICES - 1].visibility = View.GONE
        }
    }

    private fun loadDeviceImage(imageView: ImageView, deviceId: String?, switchName: String?, deviceImg: String?) {
        // Placeholder and error both use the default device background, so a slow, missing or
        // failed image still shows a tile.
        Glide.with(imageView.context)
            .load(getDeviceImageResource(deviceId, switchName, deviceImg))
            .placeholder(R.drawable.scene_devices_item_bg)
            .error(R.drawable.scene_devices_item_bg)
            .into(imageView)
    }

    /**
     * The result is either a drawable id or the URL string from deviceImg, and Glide's load
     * accepts both. With no device id, or id "0", the switch name decides: the three substrings
     * are checked in order, so the first match wins, and no match gives the default background.
     * Otherwise deviceImg is used when present, else the default.
     */
    private fun getDeviceImageResource(deviceId: String?, switchName: String?, deviceImg: String?): Any? {
        return when {
            deviceId.isNullOrEmpty() || deviceId == "0" -> when {
                switchName?.contains("撤防") == true -> R.drawable.af10
                switchName?.contains("外出安防") == true -> R.drawable.af9
                switchName?.contains("在家布防") == true -> R.drawable.af8
                else -> R.drawable.scene_devices_item_bg
            }
            else -> deviceImg ?: R.drawable.scene_devices_item_bg
        }
    }


    private fun updateButtonSelection(button: ImageButton, item: SceneBean) {
        if (item.isCheck) {

            button.setBackgroundResource(R.drawable.gouxuan_c)
        } else {
            button.setBackgroundResource(R.drawable.gouxuan_n)

        }
    }

    interface OnClickListener {
        fun onClick(function: String)
    }
}
