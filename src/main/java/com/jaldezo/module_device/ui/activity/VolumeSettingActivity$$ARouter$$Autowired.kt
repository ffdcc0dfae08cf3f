/*
 * Copies VolumeSettingActivity's launch extras into its fields: two flag strings, two selected
 * indexes and the NbDeviceBeanV2 device.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `VolumeSettingActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as VolumeSettingActivity
        // Without extras the field keeps its current value. With extras, a missing or null
        // set_flag also falls back to it, so the default "" survives in both cases.
        substitute.mSetFlag = if (null == substitute.intent.extras )  substitute.mSetFlag else substitute.intent.extras!!.getString("set_flag",substitute.mSetFlag)
        // getIntExtra returns the current field value when the key is absent, so param stays 0
        // unless selected_index is sent.
        substitute.param = substitute.intent.getIntExtra("selected_index", substitute.param)
        substitute.deviceBean = substitute.intent.getSerializableExtra( "device") as NbDeviceBeanV2?
        substitute.mSetOtherFlag = if (null == substitute.intent.extras )  substitute.mSetOtherFlag else substitute.intent.extras!!.getString("set_other_flag",substitute.mSetOtherFlag)
        // This index sets seek_int's starting position in initView.
        substitute.paramIn = substitute.intent.getIntExtra("selected_other_index", substitute.paramIn)

    }
}
