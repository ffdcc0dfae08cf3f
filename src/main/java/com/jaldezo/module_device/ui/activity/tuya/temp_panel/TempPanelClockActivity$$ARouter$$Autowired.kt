/*
 * Copies launch-intent extras into the matching fields of the TempPanelClockActivity passed to
 * inject, keeping each field's current value as the fallback.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.module_device.bean.TyPannelClockBean

class `TempPanelClockActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TempPanelClockActivity
        // When the intent has no extras bundle, each string field keeps its value; when a bundle
        // exists but the key is missing, getString's default returns the same current value.
        substitute.deviceId = if (substitute.getIntent().getExtras() == null) substitute.deviceId else substitute.getIntent().getExtras()!!.getString("deviceId", substitute.deviceId)
        substitute.devType = if (substitute.getIntent().getExtras() == null) substitute.devType else substitute.getIntent().getExtras()!!.getString("devType", substitute.devType)
        substitute.clockId = if (substitute.getIntent().getExtras() == null) substitute.clockId else substitute.getIntent().getExtras()!!.getString("clockId", substitute.clockId)
        // Unlike the string fields, this has no fallback, so an absent extra sets the timer bean
        // to null.
        substitute.tyCRClockBean = substitute.getIntent().getSerializableExtra("TyCRClockBean") as TyPannelClockBean.TimersBean?
        substitute.temp = if (substitute.getIntent().getExtras() == null) substitute.temp else substitute.getIntent().getExtras()!!.getString("temp", substitute.temp)
    }
}
