/*
 * Copies the int extra "chosePos" from the launching intent into a WeatherGradeActivity, keeping
 * the current value (1 by default) when the extra is missing; any other target object fails the
 * cast.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WeatherGradeActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        var substitute:WeatherGradeActivity = `object` as WeatherGradeActivity
        substitute.chosePos = substitute. intent.getIntExtra("chosePos", substitute.chosePos);
    }
}
