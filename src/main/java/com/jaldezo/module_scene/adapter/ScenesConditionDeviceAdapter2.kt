/*
 * Binds SceneDevice rows into the same scenes_condition_dev_item layout as the other condition
 * adapter. It writes one combined "条件：..." summary into scenes_action, only for presence and
 * illuminance devices, and leaves out the room name. Every row gets its name and its Glide-loaded
 * image.
 */
package com.jaldezo.module_scene.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.module_scene.R

class ScenesConditionDeviceAdapter2(datas: MutableList<SceneDevice>?) :
        BaseQuickAdapter<SceneDevice, BaseViewHolder>(R.layout.scenes_condition_dev_item, datas) {

    /**
     * Shared by all rows; the same device_empty image serves as both placeholder and error image.
     */
    var options: RequestOptions = RequestOptions().placeholder(R.mipmap.device_empty)
            .error(R.mipmap.device_empty)

    override fun convert(holder: BaseViewHolder, bean: SceneDevice) {

        holder.setText(R.id.scenes_add_action_name, bean.deviceName)

        if ("TYRenti_zb" == bean.devType) {
            if (null != bean.scenActionExplain) {
                if (bean.scenActionExplain!!.size > 0) {
                    // Exactly "1:", an empty list or a null list means someone, immediately.
                    // Otherwise the part after the first colon is the minute count, e.g. "0:5"
                    // gives "无人 | 5分钟", and getOrElse leaves the count blank when there is no
                    // colon.
                    if ("1:" == bean.scenActionExplain!![0].actionValue) {
                        holder.setText(R.id.scenes_action, "条件：有人 | 立刻")
                    } else {
                        val actions = bean.scenActionExplain!![0].actionValue.split(":")
                        holder.setText(R.id.scenes_action, "条件：无人 | " + actions.getOrElse(1) { "" } + "分钟")
                    }
                } else {
                    holder.setText(R.id.scenes_action, "条件：有人 | 立刻")
                }
            } else {
                holder.setText(R.id.scenes_action, "条件：有人 | 立刻")
            }
        } else if ("TYIllum_zb" == bean.devType) {
            if (null != bean.scenActionExplain) {
                if (bean.scenActionExplain!!.size > 0) {
                    // There is no split limit, so the part count picks the form. "100" gives
                    // ">100lux", ":50" gives "<50lux" and ":100:500" gives "100lux~500lux"; four
                    // or more parts fall back to "<0lux".
                    val actions: List<String> = bean.scenActionExplain!![0].actionValue.split(":")
                    when (actions.size) {
                        1 -> {
                            holder.setText(R.id.scenes_action, "条件：>" + actions[0] + "lux")
                        }
                        2 -> {
                            holder.setText(R.id.scenes_action, "条件：<" + actions[1] + "lux")

                        }
                        3 -> {
                            holder.setText(R.id.scenes_action, "条件：" + actions[1] + "lux~" + actions[2] + "lux")

                        }
                        else -> holder.setText(R.id.scenes_action, "条件：<0lux")
                    }
                } else {
                    holder.setText(R.id.scenes_action, "条件：<0lux")
                }
            } else {
                holder.setText(R.id.scenes_action, "条件：<0lux")
            }
        }

        Glide.with(context).asBitmap().load(bean.deviceImg).apply(options)
                .into(holder.getView<ImageView>(R.id.scenes_add_action_img))
    }
}
