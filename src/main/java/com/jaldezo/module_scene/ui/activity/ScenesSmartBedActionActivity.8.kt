package com.jaldezo.module_scene.ui.activity

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.DeviceCodeUtils
import com.jaldezo.model_base.bean.BedClickBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SmartBedBean
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesSmartBedActionBinding
import com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel

class ScenesSmartBedActionActivity : BaseActivity<ScenesSmartBedActionViewModel, ScenesSmartBedActionBinding>()  {

    private var devType: String? = null
    private var direction: String? = null

      companion object {
        // ===== 辅助函数 =====
        private fun getSmartZbBedTypeBean(direction: String, bean: SceneAction): SmartBedBean {
           // Unlike the other builders, this one uses fixed codes instead of DeviceCodeUtils.
           // Frame modes are the same for both sides, and only the mattress codes follow the side.
           // For example, "R" gives "right_air_mode"/"rm1" for 舒眠, and anything else gives
           // "left_air_mode"/"lm1".
           return SmartBedBean().apply {
                this.deviceId = bean.deviceId
                bedstead = listOf(
                    BedClickBean("mmode","tv","观影",R.drawable.guanying_uncheck,R.drawable.guanying_check,false),
                    BedClickBean("mmode","read","阅读",R.drawable.yuedu_uncheck,R.drawable.yuedu_check,false),
                    BedClickBean("mmode","zg","零重力",R.drawable.lignzhongli_uncheck,R.drawable.lignzhongli_check,false),
                    BedClickBean("mmode","snore","酒后呵护",R.drawable.jiuhouhehu_uncheck,R.drawable.jiuhouhehu_check,false),
                    BedClickBean("mmode","yoga","瑜伽",R.drawable.yujia_uncheck,R.drawable.yujia_check,false),
                    BedClickBean("mmode","mem1","哺乳",R.drawable.buru_uncheck,R.drawable.buru_check,false),
                    BedClickBean("mmode","sleep","一键放平",R.drawable.yijianfangping_uncheck,R.drawable.yijianfangping_check,false)
                )
                // Codes are listed in the order m1, m3, m4, m2, m0, so list position does not
                // follow the code number.
                mattressFirst = listOf(
                    BedClickBean(if ("R" == direction) "right_air_mode" else "left_air_mode", if ("R" == direction) "rm1" else "lm1", "舒眠", R.drawable.m1, R.drawable.m1_check, false),
                    BedClickBean(if ("R" == direction) "right_air_mode" else "left_air_mode", if ("R" == direction) "rm3" else "lm3", "放松", R.drawable.m3, R.drawable.m3_check, false),
                    BedClickBean(if ("R" == direction) "right_air_mode" else "left_air_mode", if ("R" == direction) "rm4" else "lm4", "美腿", R.drawable.m4, R.drawable.m4_check, false),
                    BedClickBean(if ("R" == direction) "right_air_mode" else "left_air_mode", if ("R" == direction) "rm2" else "lm2", "按摩唤醒", R.drawable.anmohuanxing_uncheck, R.drawable.anmohuanxing_check, false),
                    BedClickBean(if ("R" == direction) "right_air_mode" else "left_air_mode",if ("R" == direction) "rm0" else "lm0", "停止按摩", R.drawable.tingzhianmo_uncheck, R.drawable.tingzhianmo_check, false)
                )
           }
        }



       private fun getSmartYBedTypeBean(direction: String, bean: SceneAction):SmartBedBean{
           // Any direction other than exactly "R", including lower-case "r", selects the left
           // side.
           val modeType = if ("R" == direction) "RIGHT_SIDE" else "LEFT_SIDE"
           return SmartBedBean().apply {
               this.deviceId = bean.deviceId
               // Only this device type gets 助起, placed between 哺乳 and 一键放平, giving eight frame
               // modes instead of seven.
               if(bean.devType == "TYSmartBedYRalvenia_zb"){
                   this.bedstead = listOf(
                       "BED_MOVIES_CODE" to "观影",
                       "BED_READ_CODE" to "阅读",
                       "BED_ZERO_GRAVITY_CODE" to "零重力",
                       "BED_DRUNK_CARE_CODE" to "酒后呵护",
                       "BED_YOGA_CODE" to "瑜伽",
                       "BED_LACTATION_CODE" to "哺乳",
                       "BED_PUT_UP_CODE" to "助起",
                       "BED_PUT_FLAT_CODE" to "一键放平"
                   ).map { (key, name) ->
                       createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                   }.toMutableList()
               }else{
                   this.bedstead = listOf(
                       "BED_MOVIES_CODE" to "观影",
                       "BED_READ_CODE" to "阅读",
                       "BED_ZERO_GRAVITY_CODE" to "零重力",
                       "BED_DRUNK_CARE_CODE" to "酒后呵护",
                       "BED_YOGA_CODE" to "瑜伽",
                       "BED_LACTATION_CODE" to "哺乳",
                       "BED_PUT_FLAT_CODE" to "一键放平"
                   ).map { (key, name) ->
                       createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                   }.toMutableList()
               }

               // map keeps this pair order, so the order written here is the order of the
               // resulting list. Every item starts unchecked.
               this.mattressFirst = listOf(
                   "BED_COMFORTABLE_CODE" to "舒眠",
                   "BED_RELAX_CODE" to "放松",
                   "BED_PROTECT_SPINE_CODE" to "护脊",
                   "BED_PUSH_SPINE_CODE" to "推脊",
                   "BED_SLEEP_AID_CODE" to "助眠",
                   "BED_STOP_CODE" to "停止按摩"
               ).map { (key, name) ->
                   createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
               }.toMutableList()
           }
       }

        private fun getSmartLoveBedTypeBean(direction: String, bean: SceneAction): SmartBedBean {
            // Any direction other than exactly "R" selects the left side.
            val modeType = if ("R" == direction) "RIGHT_SIDE" else "LEFT_SIDE"
            return SmartBedBean().apply {
                this.deviceId = bean.deviceId

                this.bedstead = listOf(
                    "BED_MOVIES_CODE" to "观影",
                    "BED_READ_CODE" to "阅读",
                    "BED_ZERO_GRAVITY_CODE" to "零重力",
                    "BED_DRUNK_CARE_CODE" to "酒后呵护",
                    "BED_YOGA_CODE" to "瑜伽",
                    "BED_LACTATION_CODE" to "哺乳",
                    "BED_PUT_FLAT_CODE" to "一键放平"
                ).map { (key, name) ->
                    createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                }.toMutableList()

                // BED_SLEEP_AID_CODE is labelled 减压 here, not 助眠, so it gets the mattress8 icons
                // instead of mattress5.
                this.mattressFirst = listOf(
                    "BED_COMFORTABLE_CODE" to "舒眠",
                    "BED_RELAX_CODE" to "放松",
                    "BED_SLEEP_AID_CODE" to "减压",
                    "BED_STOP_CODE" to "停止按摩"
                ).map { (key, name) ->
                    createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                }.toMutableList()
            }
        }

        private fun getSmartYiTiBedTypeBean(direction: String, bean: SceneAction): SmartBedBean {
            // Any direction other than exactly "R" selects the left side.
            val modeType = if ("R" == direction) "RIGHT_SIDE" else "LEFT_SIDE"
            return SmartBedBean().apply {
                this.deviceId = bean.deviceId
                this.bedstead = listOf(
                    "BED_MOVIES_CODE" to "观影",
                    "BED_READ_CODE" to "阅读",
                    "BED_ZERO_GRAVITY_CODE" to "零重力",
                    "BED_DRUNK_CARE_CODE" to "酒后呵护",
                    "BED_YOGA_CODE" to "瑜伽",
                    "BED_LACTATION_CODE" to "哺乳",
                    "BED_PUT_UP_CODE" to "助起",
                    "BED_PUT_FLAT_CODE" to "一键放平"
                ).map { (key, name) ->
                    createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                }.toMutableList()
                // BED_MEI_TUI_CODE replaces the spine and sleep-aid modes used by the other
                // builders.
                this.mattressFirst = listOf(
                    "BED_COMFORTABLE_CODE" to "舒眠",
                    "BED_RELAX_CODE" to "放松",
                    "BED_MEI_TUI_CODE" to "美腿",
                    "BED_STOP_CODE" to "停止按摩"
                ).map { (key, name) ->
                    createBedClickBean(bean.devType, key, modeType, name, getIconResForMode(name, false), getIconResForMode(name, true))
                }.toMutableList()
            }
        }

        /**
         * Icons are chosen by display label, not by code key. Renaming a label silently changes
         * its icon, and any label not listed here falls back to the 观影 icons.
         */
        private fun getIconResForMode(modeName: String, checked: Boolean): Int {
            return when (modeName) {
                "观影" -> if (checked) R.drawable.guanying_check else R.drawable.guanying_uncheck
                "阅读" -> if (checked) R.drawable.yuedu_check else R.drawable.yuedu_uncheck
                "零重力" -> if (checked) R.drawable.lignzhongli_check else R.drawable.lignzhongli_uncheck
                "酒后呵护" -> if (checked) R.drawable.jiuhouhehu_check else R.drawable.jiuhouhehu_uncheck
                "瑜伽" -> if (checked) R.drawable.yujia_check else R.drawable.yujia_uncheck
                "哺乳" -> if (checked) R.drawable.buru_check else R.drawable.buru_uncheck
                "一键放平" -> if (checked) R.drawable.yijianfangping_check else R.drawable.yijianfangping_uncheck
                "舒眠" -> if (checked) R.drawable.m1_check else R.drawable.m1
                "放松" -> if (checked) R.drawable.m3_check else R.drawable.m3
                "美腿" -> if (checked) R.drawable.m4_check else R.drawable.m4
                "停止按摩" -> if (checked) R.drawable.tingzhianmo_check else R.drawable.tingzhianmo_uncheck
                "助起" -> if (checked) R.drawable.zhuqi_check else R.drawable.zhuqi_uncheck
                "护脊" -> if (checked) R.drawable.mattress3_check else R.drawable.mattress3
                "推脊" -> if (checked) R.drawable.mattress4_check else R.drawable.mattress4
                "助眠" -> if (checked) R.drawable.mattress5_check else R.drawable.mattress5
                "减压" -> if (checked) R.drawable.mattress8_check else R.drawable.mattress8
                else -> if (checked) R.drawable.guanying_check else R.drawable.guanying_uncheck
            }
        }

        private fun createBedClickBean(
            devType: String?,
            codeKey: String,
            side: String,
            name: String,
            uncheckIcon: Int,
            checkedIcon: Int
        ): BedClickBean {
            // Codes come from DeviceCodeUtils per device type and side, so the same key can
            // resolve to different code and value pairs on different beds. Because toString() is
            // applied to the map lookups, a missing entry becomes the text "null" rather than
            // failing.
            val codeMap = DeviceCodeUtils.getBedCodeValue(devType, codeKey, side)
            return BedClickBean(
                codeMap["code"].toString(),
                codeMap["value"].toString(),
                name,
                uncheckIcon,
                checkedIcon,
                false
            )
        }
    }

}
