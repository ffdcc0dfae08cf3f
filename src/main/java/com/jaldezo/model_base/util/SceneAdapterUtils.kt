/*
 * Fills a list item's strip of device icons for a scene: either up to three icons, or two icons
 * plus a "+N" count. The public entry points adapt execution actions, or a mixed list of timers
 * and triggers, into setupDeviceImages by supplying three extractor lambdas. setupDeviceImages
 * picks the layout and calls loadDeviceImage for each shown item. loadDeviceImage asks
 * getDeviceImageResource for either an image URL or a drawable id and hands it to Glide.
 */
package com.jaldezo.model_base.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.ExecutionAction
import com.jaldezo.model_base.bean.TimeTask
import com.jaldezo.model_base.bean.Trigger

object SceneAdapterUtils {

    // 常量
    const val MAX_VISIBLE_DEVICES = 3

    /**
     * 通用设备图片设置方法 - ExecutionAction版本
     */
    fun setupExecutionDeviceImages(
        holder: BaseViewHolder,
        executionActionList: List<ExecutionAction>?,
        containerId: Int,
        countViewId: Int,
        imageViewIds: List<Int>
    ) {
        // A non-empty imgUrl wins; otherwise deviceImg is used, and it may itself be null.
        setupDeviceImages(
            holder = holder,
            items = executionActionList,
            containerId = containerId,
            countViewId = countViewId,
            imageViewIds = imageViewIds,
            getDeviceId = { it.deviceId },
            getSwitchName = { it.switchName },
            getDeviceImg = { it.imgUrl.takeIf { url -> !url.isNullOrEmpty() } ?: it.deviceImg }
        )
    }

    /**
     * 触发器设备图片设置 - 支持组合触发器和定时器
     */
    fun setupTriggerDeviceImages(
        holder: BaseViewHolder,
        triggerList: List<Trigger>?,
        timerList: List<TimeTask>?,
        clSceneTriggerId: Int,
        containerId: Int,
        countViewId: Int,
        imageViewIds: List<Int>
    ) {
        // Timers are added before triggers, so with one timer and three triggers the timer takes
        // the first slot and the count reads "+2".
        val combinedList = mutableListOf<Any>().apply {
            timerList?.let { addAll(it) }
            triggerList?.let { addAll(it) }
        }

        // When both lists are null or empty, the whole trigger section is hidden and
        // setupDeviceImages is not called, so the container's visibility is left as it was.
        if (combinedList.isNotEmpty()) {
            holder.setGone(clSceneTriggerId, false)
            setupCombinedDeviceImages(holder, combinedList, containerId, countViewId, imageViewIds)
        } else {
            holder.setGone(clSceneTriggerId, true)
        }
    }

    /**
     * 组合触发器设备图片设置
     */
    fun setupCombinedDeviceImages(
        holder: BaseViewHolder,
        combinedList: List<Any>,
        containerId: Int,
        countViewId: Int,
        imageViewIds: List<Int>
    ) {
        // Non-trigger items return an empty device id, which sends getDeviceImageResource down the
        // name-matching branch. Timers of type 0 and type 1 get names that map to the two timer
        // icons; any other type gets the background image.
        setupDeviceImages(
            holder = holder,
            items = combinedList,
            containerId = containerId,
            countViewId = countViewId,
            imageViewIds = imageViewIds,
            getDeviceId = getDeviceId@{ item ->
                when (item) {
                    // 这里的 item 会被智能转换为 Trigger 类型
                    is Trigger -> return@getDeviceId item.deviceId
                    else -> return@getDeviceId ""
                }
            },
            getSwitchName = getSwitchName@{ item ->
                when (item) {
                    is Trigger -> return@getSwitchName item.switchName
                    is TimeTask -> return@getSwitchName when (item.type) {
                        0 -> "定时"
                        1 -> "时间段"
                        else -> ""
                    }
                    else -> return@getSwitchName ""
                }
            },
            getDeviceImg = getDeviceImg@{ item ->
                when (item) {
                    // 这里的 item 会被智能转换为 Trigger 类型
                    is Trigger -> return@getDeviceImg item.imgUrl.takeIf { url -> !url.isNullOrEmpty() } ?: item.deviceImg
                    else -> return@getDeviceImg ""
                }
            }
        )
    }

    /**
     * 通用设备图片设置方法
     */
    fun <T> setupDeviceImages(
        holder: BaseViewHolder,
        items: List<T>?,
        containerId: Int,
        countViewId: Int,
        imageViewIds: List<Int>,
        getDeviceId: (T) -> String?,
        getSwitchName: (T) -> String,
        getDeviceImg: (T) -> String?
    ) {
        // 安全地检查和设置可见性
        val isEmpty = items.isNullOrEmpty()
        // Hides the container for a null or empty list before anything else is touched.
        holder.setGone(containerId, isEmpty)

        // Repeating the check lets the compiler smart-cast items to non-null below.
        if (items.isNullOrEmpty()) return

        // 获取视图引用
        val countView = holder.getView<TextView>(countViewId)
        val imageViews = imageViewIds.map { holder.getView<ImageView>(it) }

        val size = items.size
        // Up to three items are shown directly. For example, two items with three image views load
        // slots 0 and 1, and the loop below hides slot 2. Items past imageViews.size are skipped.
        if (size <= 3) {
            // 显示所有设备（3个或以下）
            countView.visibility = View.GONE

            items.forEachIndexed { index, item ->
                if (index < imageViews.size) {
                    loadDeviceImage(
                        imageViews[index],
                        getDeviceId(item),
                        getSwitchName(item),
                        getDeviceImg(item)
                    )
                    imageViews[index].visibility = View.VISIBLE
                }
            }

            // 隐藏剩余的ImageView
            for (index in size until imageViews.size) {
                imageViews[index].visibility = View.GONE
            }
        } else {
            // 显示前2个设备，其他用"+N"表示
            countView.visibility = View.VISIBLE
            // With four or more items, only the first two are shown and the count covers the rest.
            // For example, five items show "+3". This branch indexes slot 2, so imageViewIds must
            // hold at least three ids.
            countView.text = "+${size - 2}"

            val firstTwo = listOf(items[0], items[1])

            // 加载前两个设备图片
            firstTwo.forEachIndexed { index, item ->
                loadDeviceImage(
                    imageViews[index],
                    getDeviceId(item),
                    getSwitchName(item),
                    getDeviceImg(item)
                )
                imageViews[index].visibility = View.VISIBLE
            }

            // 隐藏第三个ImageView
            imageViews[2].visibility = View.GONE
        }
    }

    /**
     * 加载设备图片
     */
    fun loadDeviceImage(
        imageView: ImageView,
        deviceId: String?,
        switchName: String,
        deviceImg: String?
    ) {
        // Placeholder and error share one background drawable, so a failed load looks the same as
        // a pending one. The request is bound to the image view's context.
        Glide.with(imageView.context)
            .load(getDeviceImageResource(deviceId, switchName, deviceImg))
            .placeholder(R.drawable.scene_devices_item_bg)
            .error(R.drawable.scene_devices_item_bg)
            .into(imageView)
    }

    /**
     * 获取设备图片资源
     */
    private fun getDeviceImageResource(
        deviceId: String?,
        switchName: String,
        deviceImg: String?
    ): Any? {
        // A real device id, meaning non-empty and not "0", uses deviceImg, or the background
        // drawable when deviceImg is null.
        return when {
            !deviceId.isNullOrEmpty() && deviceId != "0" ->
                deviceImg ?: R.drawable.scene_devices_item_bg

            else -> when {
                // Otherwise the first matching substring in this order decides the icon, so a name
                // containing both "撤防" and "外出" gets af10_out.
                switchName.contains("撤防") -> R.drawable.af10_out
                switchName.contains("外出") -> R.drawable.af9_out
                switchName.contains("在家") -> R.drawable.af8_out
                switchName.contains("定时") -> R.drawable.ic_timer_out
                switchName.contains("时间段") -> R.drawable.shijianduan
                else -> R.drawable.scene_devices_item_bg
            }
        }
    }
}
