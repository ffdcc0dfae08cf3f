/*
 * Binds scene trigger rows into a two-layout list, device rows and security-mode rows.
 * getItemViewType picks the row type from each item's afSceneUuid, and convert fills the matching
 * layout. Device rows show image, name, room and action text, plus an optional second line chosen
 * by devType: a delay, a pollution level or a presence delay. Security rows show a fixed icon, the
 * mode label and timeText. After the built-in binding, the optional customConvert callback runs on
 * the same holder, so whatever it sets wins.
 */
package com.jaldezo.module_security.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.ActionMatchUtil

/**
 * Callback given the bound holder and its item; convert calls it only after the default binding is
 * done.
 */
typealias CustomHolder = (BaseViewHolder, SceneAction) -> Unit

class ScenesTriggerAdapter(
    val bean: MutableList<SceneAction>,
    private val customConvert: CustomHolder? = null,
) :
    BaseMultiItemQuickAdapter<SceneAction, BaseViewHolder>(bean), LoadMoreModule {

    /**
     * Each type id returned by getItemViewType needs a layout here, or the adapter has nothing to
     * inflate for that row.
     */
    init {
        addItemType(BaseMultiQuickItem.SECURITY_TYPE, R.layout.scenes_or_af_item)
        addItemType(BaseMultiQuickItem.DEVICE_TYPE, R.layout.scenes_trigger_item)
    }

    override fun getItemViewType(position: Int): Int {
        // bean is the same list handed to the base adapter, so positions here line up with the
        // adapter's data.
        val item = bean[position]
        //afSceneUuid 不为空 即为安防模式 否则为设备
        return if (item.afSceneUuid.isNullOrEmpty()) BaseMultiQuickItem.DEVICE_TYPE else BaseMultiQuickItem.SECURITY_TYPE
    }

    override fun convert(holder: BaseViewHolder, item: SceneAction) {
        when (holder.itemViewType) {
            // The arrow is hidden unless the stored role is 0 or 2.
            BaseMultiQuickItem.DEVICE_TYPE -> {
                //设备
                holder.setGone(
                    R.id.iv_arrow,
                    MMKVUtils.getInstance().role != 0 && MMKVUtils.getInstance().role != 2
                )
                KLog.d("item", item)
                // A null imgUrl falls back to a local drawable, so the image view is always loaded
                // and never keeps a recycled picture.
                if (item.imgUrl != null) {
                    Glide.with(context).load(item.imgUrl)
                        .into(holder.getView<ImageView>(R.id.scenes_add_action_img))
                } else {
                    Glide.with(context).load(R.drawable.af1)
                        .into(holder.getView<ImageView>(R.id.scenes_add_action_img))
                }
                holder.setText(R.id.scenes_add_action_name, item.switchName)
                holder.setText(R.id.tv_room_name, " | " + item.roomName)

                // The action text is resolved by ActionMatchUtil from the item.
                holder.setText(R.id.tv_action_text, ActionMatchUtil.selectAppendValue(item, true))
                holder.setVisible(R.id.tv_room_name, true)
                holder.setVisible(R.id.tv_action_title, true)
                holder.setVisible(R.id.tv_action_text, true)
                if (item.devType == "TYRenti_zb") {
                    //当前设备时人体雷达
                    if (ActionMatchUtil.spiltValueArray(item.actionExplain?.get(0)?.value as String?).size == 1) {
                        //判断是否是有延迟时间
                        holder.setGone(R.id.scenes_add_action_delay, true)
                        holder.setGone(R.id.scenes_add_action_delay_tv, true)
                    } else {
                        holder.setGone(R.id.scenes_add_action_delay, false)
                        holder.setGone(R.id.scenes_add_action_delay_tv, false)
                        val delayStr = if (item.actionExplain != null) {
                            ActionMatchUtil.getDelayValue(item, true)
                        } else null
                        holder.setText(R.id.scenes_add_action_delay, delayStr)
                    }
                } else if (item.devType == "TYPMall_wifi") {
                    holder.setGone(R.id.scenes_add_action_delay, false)
                    holder.setGone(R.id.scenes_add_action_delay_tv, false)
                    // This device type reuses the delay views to show a pollution-level label and
                    // value.
                    holder.setText(R.id.scenes_add_action_delay_tv, "污染级别：")
                    holder.setText(
                        R.id.scenes_add_action_delay,
                        if (item.actionExplain != null) ActionMatchUtil.getEnvironmentValue(
                            item,
                            true
                        ) else null
                    )
                } else if (item.devType == "TYHumanRadar_zb") {
                    //当前设备时人体微光雷达
                    val action = item.actionExplain?.firstOrNull()?.act
                    // Only the presence-state action carries a delay, held after the colon: "1:90"
                    // yields "90", which becomes 90 seconds and is shown as 01 minute 30 seconds.
                    // A value with no colon gives null and hides both views.
                    if (action == Constant.HumanLightRadar.SCENE_ACT_PRESENCE_STATE) {
                        //判断是否是有延迟时间
                        val actionValue = item.actionExplain?.firstOrNull()?.value ?: ""
                        val value = actionValue.toString().split(":").getOrNull(1)
                        if (value.isNullOrEmpty()) {
                            holder.setGone(R.id.scenes_add_action_delay, true)
                            holder.setGone(R.id.scenes_add_action_delay_tv, true)
                        } else {
                            holder.setGone(R.id.scenes_add_action_delay, false)
                            holder.setGone(R.id.scenes_add_action_delay_tv, false)
                            val delayStr =
                                BaseApplication.instance.getString(R.string.human_light_radar_scene_trigger_time_title)
                            holder.setText(R.id.scenes_add_action_delay_tv, delayStr)

                            // A non-numeric or zero delay hides both views again, even though the
                            // label was just set.
                            val seconds = value.toIntOrNull() ?: 0
                            if (seconds == 0) {
                                holder.setGone(R.id.scenes_add_action_delay, true)
                                holder.setGone(R.id.scenes_add_action_delay_tv, true)
                            } else {
                                holder.setText(
                                    R.id.scenes_add_action_delay,
                                    formatSecondsToTimeText(seconds)
                                )
                            }
                        }
                    } else {
                        holder.setGone(R.id.scenes_add_action_delay, true)
                        holder.setGone(R.id.scenes_add_action_delay_tv, true)
                    }
                } else {
                    //其他设备
                    holder.setGone(R.id.scenes_add_action_delay, true)
                    holder.setGone(R.id.scenes_add_action_delay_tv, true)
                }
            }

            BaseMultiQuickItem.SECURITY_TYPE -> {
                //安防模式
                holder.setGone(
                    R.id.iv_arrow,
                    MMKVUtils.getInstance().role != 0 && MMKVUtils.getInstance().role != 2
                )
                Glide.with(context).load(R.drawable.af10_out)
                    .into(holder.getView<ImageView>(R.id.scenes_add_action_img))
                // securityType 0, 1 and 2 each get their own label; any other value gets the same
                // label as 1.
                val statusTxt = when (item.securityType) {
                    0 -> "外出布防"
                    1 -> "在家布防"
                    2 -> "撤防"
                    else -> "在家布防"
                }
                holder.setText(R.id.scenes_add_action_name, "安防模式: $statusTxt")
                holder.setGone(R.id.tv_room_name, true)
                holder.setGone(R.id.tv_action_title, true)
                holder.setGone(R.id.tv_action_text, true)
                // timeText is read directly as non-null; an empty string hides both delay views
                // together.
                holder.setGone(R.id.scenes_add_action_delay_tv, item.timeText.isEmpty())
                holder.setGone(R.id.scenes_add_action_delay, item.timeText.isEmpty())
                holder.setText(R.id.scenes_add_action_delay, item.timeText)
                holder.setGone(R.id.scenes_add_action_normal1, true)
                holder.setGone(R.id.scenes_add_action_normal2, true)
            }
        }
        // Runs last so callers can override any view the default binding set.
        customConvert?.invoke(holder, item)
    }

    /**
     * Only the two type constants are read in this file; they are the view type ids registered in
     * init.
     */
    class BaseMultiQuickItem(
        override val itemType: Int,
        val data: SceneAction,
    ) : MultiItemEntity {
        companion object {
            const val DEVICE_TYPE = 0
            const val SECURITY_TYPE = 1
        }
    }

    /**
     * Larger units are dropped when zero. For example, 3725 gives 1 hour, 2 minutes and 5 seconds,
     * printed as "01h02m05s" with the localized unit strings. 45 gives only "45" plus the seconds
     * unit. A negative input returns fixed text without reading the unit strings.
     */
    fun formatSecondsToTimeText(totalSeconds: Int): String {
        val hour = BaseApplication.instance.getString(R.string.title_hour)
        val minute = BaseApplication.instance.getString(R.string.title_minute)
        val second = BaseApplication.instance.getString(R.string.title_second)
        if (totalSeconds < 0) return "00秒"

        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return if (hours > 0) {
            // 显示时/分/秒
            "%02d$hour%02d$minute%02d$second".format(hours, minutes, seconds)
        } else if (minutes > 0) {
            // 显示分/秒
            "%02d$minute%02d$second".format(minutes, seconds)
        } else {
            // 只显示秒
            "%02d$second".format(seconds)
        }
    }
}
