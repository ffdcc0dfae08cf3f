/*
 * Builds and caches one SmartBedBean for a device, filled with three lists of BedClickBean mode
 * entries for the bed frame, the mattress and one-click relax. The bean is created on the first
 * read of smartBedBean and the same instance is returned afterwards, so every caller shares and
 * changes the same lists. Only the mattress list depends on devType. Every entry starts with its
 * selection flag false, and each frame entry uses the same drawable in both image slots.
 */
package com.jaldezo.module_device.util

import com.jaldezo.model_base.bean.BedClickBean
import com.jaldezo.model_base.bean.SmartBedBean
import com.jaldezo.module_device.R

/**
 * 智能床数据管理工具类
 * 负责初始化和管理智能床的各种数据项
 */
class SmartBedDataManager(
    private val deviceId: String,
    private val devType: String?
) {
    
    /**
     * Backing cache for smartBedBean. It stays null until the first getter call, then holds that
     * instance for the lifetime of this manager.
     */
    private var _smartBedBean: SmartBedBean? = null

    /**
     * 获取智能床数据对象（首次访问时创建）
     */
    val smartBedBean: SmartBedBean
        get() = _smartBedBean ?: createSmartBedBean().also { _smartBedBean = it }
    
    /**
     * 创建智能床数据对象
     */
    private fun createSmartBedBean(): SmartBedBean {
        return SmartBedBean().apply {
            // The qualified this is needed here: inside apply, a bare deviceId would resolve to
            // the bean's own property and assign it to itself.
            this.deviceId = this@SmartBedDataManager.deviceId
            bedstead = createBedsteadList()
            mattressFirst = createMattressList()
            oneClickRelax = createOneClickRelaxList()
        }
    }
    
    /**
     * 创建床架列表
     */
    private fun createBedsteadList(): ArrayList<BedClickBean> {
        return arrayListOf(
            BedClickBean( "BED_MOVIES_CODE", "观影", R.drawable.tv,R.drawable.tv,false),
            BedClickBean( "BED_READ_CODE", "阅读", R.drawable.read,R.drawable.read,false),
            BedClickBean( "BED_ZERO_GRAVITY_CODE", "零重力", R.drawable.zg,R.drawable.zg,false),
            BedClickBean("BED_DRUNK_CARE_CODE", "酒后呵护", R.drawable.bedstead4,R.drawable.bedstead4,false),
            BedClickBean("BED_YOGA_CODE", "瑜伽", R.drawable.yoga,R.drawable.yoga,false),
            BedClickBean("BED_LACTATION_CODE", "哺乳", R.drawable.bedstead6, R.drawable.bedstead6,false),
        )
    }
    
    /**
     * 创建床垫列表（根据设备类型动态配置）
     */
    private fun createMattressList(): ArrayList<BedClickBean> {
        val list = arrayListOf(
            BedClickBean("BED_COMFORTABLE_CODE", "舒眠",R.drawable.m1,R.drawable.m1_check,false),
            BedClickBean("BED_RELAX_CODE", "放松",R.drawable.m3,R.drawable.m3_check,false)
        )
        
        // The two base entries always come first, and devType is matched exactly. For example,
        // TYSmartBedLove_zb ends with three entries, while a null or unmatched devType ends with
        // five.
        when (devType) {
            "TYSmartBedLove_zb" -> {
                // 仅展示减压
                list.add(BedClickBean("BED_SLEEP_AID_CODE", "减压", R.drawable.mattress8,R.drawable.mattress8_check,false))
            }
            "TYSmartBedRalvenia_zb" -> {
                // 仅展示美腿
                list.add(BedClickBean("BED_MEI_TUI_CODE", "美腿", R.drawable.m4,R.drawable.m4_check,false))
            }
            else -> {
                // 默认添加护脊、推脊、助眠
                list.add(BedClickBean("BED_PROTECT_SPINE_CODE", "护脊", R.drawable.mattress3,R.drawable.mattress3_check,false))
                list.add(BedClickBean("BED_PUSH_SPINE_CODE", "推脊", R.drawable.mattress4,R.drawable.mattress4_check,false))
                list.add(BedClickBean("BED_SLEEP_AID_CODE", "助眠", R.drawable.mattress5,R.drawable.mattress5_check,false))
            }
        }
        
        return list
    }
    
    /**
     * 创建一键放松列表
     */
    private fun createOneClickRelaxList(): ArrayList<BedClickBean> {
        return arrayListOf(
            BedClickBean("ONE_RELAX_CRADLE_CODE", "零压摇篮",R.drawable.lyyl,R.drawable.lyyl_check,false),
            BedClickBean("ONE_RELAX_WAVE_CODE", "海韵波浪",R.drawable.hybl,R.drawable.hybl_check,false),
            BedClickBean("ONE_RELAX_WAIST_CODE", "腰部舒缓",R.drawable.ybsh,R.drawable.ybsh_check,false)
        )
    }
}
