/*
 * Binds scene-condition rows, one per SceneDevice, into the scenes_condition_dev_item layout. Each
 * row shows the device name, its room after a bar, a condition text built from the first entry of
 * scenActionExplain, and the device image loaded through Glide. convert picks that text by
 * devType, with separate parsing for the presence, illuminance, temperature/humidity and bed
 * device types. Bed values go through the two companion helpers. Rows of any other devType get
 * name, room and image but no condition text from this code.
 */
package com.jaldezo.module_scene.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_scene.R

class ScenesConditionDeviceAdapter(datas: MutableList<SceneDevice>?) :
        BaseQuickAdapter<SceneDevice, BaseViewHolder>(R.layout.scenes_condition_dev_item, datas) {

    /**
     * Shared by every row; the same device_empty image shows while loading and when the load
     * fails.
     */
    var options: RequestOptions = RequestOptions().placeholder(R.mipmap.device_empty)
            .error(R.mipmap.device_empty)
    override fun convert(holder: BaseViewHolder, bean: SceneDevice) {

        holder.setText(R.id.scenes_add_action_name, bean.deviceName)
                .setText(R.id.tv_room_name, " | " + bean.roomName)

        // Presence device: exactly "1:" means someone is detected and the delay views are hidden.
        // Any other value is read as nobody with a minute delay, e.g. "0:5" splits to ["0","5"]
        // and shows "5分". A null or empty list falls back to the someone-detected text.
        if ("TYRenti_zb" == bean.devType) {

            if (null != bean.scenActionExplain) {
                if (bean.scenActionExplain!!.size > 0) {
                    if ("1:" == bean.scenActionExplain!![0].actionValue) {
                        holder.setText(R.id.tv_action_text, "检测到有人")
                        // Views are recycled between rows, so each presence branch sets the
                        // visibility of both delay views explicitly.
                        holder.setGone(R.id.scenes_add_action_delay, true)
                        holder.setGone(R.id.scenes_add_action_delay_tv, true)
                    } else {
                        holder.setGone(R.id.scenes_add_action_delay, false)
                        holder.setGone(R.id.scenes_add_action_delay_tv, false)
                        val actions = bean.scenActionExplain!![0].actionValue.split(":")
                        holder.setText(R.id.tv_action_text, "检测到无人")
                        holder.setText(R.id.scenes_add_action_delay, actions[1] + "分")
                    }
                } else {
                    holder.setText(R.id.tv_action_text, "检测到有人")
                    holder.setGone(R.id.scenes_add_action_delay, true)
                    holder.setGone(R.id.scenes_add_action_delay_tv, true)
                }
            } else {
                holder.setText(R.id.tv_action_text, "检测到有人")
                holder.setGone(R.id.scenes_add_action_delay, true)
                holder.setGone(R.id.scenes_add_action_delay_tv, true)
            }
        } else if ("TYIllum_zb" == bean.devType) {
            holder.setGone(R.id.scenes_add_action_delay, true)
            holder.setGone(R.id.scenes_add_action_delay_tv, true)
            if (null != bean.scenActionExplain) {
                if (bean.scenActionExplain!!.size > 0) {
                    // When the value holds exactly two colons its first character is dropped, e.g.
                    // ":100:500" becomes "100:500". Splitting with limit 2 then gives
                    // ["100","500"] and the range text. "100:" gives the greater-than text and
                    // ":50" the less-than text.
                    var code_value = bean.scenActionExplain!![0].actionValue
                    var temp_value = 0
                    for (i in code_value.indices) {
                        if (code_value[i] == ':') {
                            ++temp_value
                        }
                    }
                    if (temp_value == 2) {
                        code_value = code_value.substring(1)
                    }

                    val actions = code_value.split(":", limit = 2)
                    if (actions[0].isNotEmpty() && actions[1].isNotEmpty()) {
                        holder.setText(R.id.tv_action_text, "亮度数值-区间" + actions[0] + " - " + actions[1] + " Lux")
                    } else if (actions[0].isNotEmpty()) {
                        holder.setText(R.id.tv_action_text, "大于" + actions[0] + " Lux")
                    } else {
                        holder.setText(R.id.tv_action_text, "小于" + actions[1] + " Lux")
                    }
                } else {
                    // With an empty list, or a null one below, the row shows the fixed "<0lux"
                    // text.
                    holder.setText(R.id.tv_action_text, "<0lux")
                }
            } else {
                holder.setText(R.id.tv_action_text, "<0lux")
            }
        } else if ("TYTemAndHum_zb" == bean.devType) {
            holder.setGone(R.id.scenes_add_action_delay, true)
            holder.setGone(R.id.scenes_add_action_delay_tv, true)
            if (null != bean.scenActionExplain) {
                if (bean.scenActionExplain!!.size > 0) {

                    val code_value = bean.scenActionExplain!![0].actionValue
                    // Any actionType other than "humidity" is shown as temperature. In both cases
                    // two filled parts mean "equals the first", e.g. "25:25" shows "温度-等于25 °c";
                    // "25:" shows greater than 25 and ":25" shows less than 25.
                    val type = bean.scenActionExplain!![0].actionType
                    KLog.e("code", bean)
                    KLog.e("code", type)
                    KLog.e("code", code_value)
                    for (i in code_value.indices) {
                        val ch: Char = code_value[i]
                    }

                    val actions = code_value.split(":", limit = 2)
                    if (type == "humidity") {
                        if (actions[0].isNotEmpty() && actions[1].isNotEmpty()) {
                            holder.setText(R.id.tv_action_text, "湿度-等于" + actions[0] + " %")
                        } else if (actions[0].isNotEmpty()) {
                            holder.setText(R.id.tv_action_text, "湿度-大于" + actions[0] + " %")
                        } else {
                            holder.setText(R.id.tv_action_text, "湿度-小于" + actions[1] + " %")
                        }
                    } else {
                        if (actions[0].isNotEmpty() && actions[1].isNotEmpty()) {
                            holder.setText(R.id.tv_action_text, "温度-等于" + actions[0] + " °c")
                        } else if (actions[0].isNotEmpty()) {
                            holder.setText(R.id.tv_action_text, "温度-大于" + actions[0] + " °c")
                        } else {
                            holder.setText(R.id.tv_action_text, "温度-小于" + actions[1] + " °c")
                        }
                    }


                } else {
                    holder.setText(R.id.tv_action_text, "无效格式")
                }
            } else {
                holder.setText(R.id.tv_action_text, "无效格式")
            }
        } else if (listOf("TYSmartBedAgY_zb", "TYSmartBed_zb", "TYSmartBedY_zb", "TYSmartBedLove_zb", "TYSmartBedYRalvenia_zb", "TYSmartBedRalvenia_zb").contains(bean.devType)) {
            holder.setGone(R.id.scenes_add_action_delay, true)
            holder.setGone(R.id.scenes_add_action_delay_tv, true)
            // A null or empty list gives the defaults "" and "1". Only "inBed" writes an action
            // text; any other type clears it.
            val type = bean.scenActionExplain?.firstOrNull()?.actionType ?: ""
            val value = bean.scenActionExplain?.firstOrNull()?.actionValue ?: "1"
            if (type == "inBed") {
                // E.g. actionType "inBed" with value "L0" gives "左床-离床", and the default value "1"
                // gives "右床-在床".
                val side = parseBedPosition(value)
                val state = parseBedState(value)
                holder.setText(R.id.tv_action_text, "${side}-${state}")
            } else {
                holder.setText(R.id.tv_action_text, "")
            }
        }

        // Runs for every row, including devTypes that matched none of the branches above.
        Glide.with(context).asBitmap().load(bean.deviceImg).apply(options)
                .into(holder.getView<ImageView>(R.id.scenes_add_action_img))
    }

    companion object {
        /**
         * Checks for W, then R, then L, so a value holding both W and L reads as whole bed; with
         * none of them it gives the right side.
         */
        private fun parseBedPosition(value: String): String {
            return when {
                value.contains("W") -> "整床"
                value.contains("R") -> "右床"
                value.contains("L") -> "左床"
                else -> "右床" // 默认右床
            }
        }

        /**
         * A "1" anywhere wins over a "0", so "10" reads as in bed; with neither digit it also
         * gives in bed.
         */
        private fun parseBedState(value: String): String {
            return when {
                value.contains("1") -> "在床"
                value.contains("0") -> "离床"
                else -> "在床"
            }
        }
    }
}
