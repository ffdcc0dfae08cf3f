/*
 * JPush service subclass whose startService simply delegates to JCommonService without adding
 * behaviour.
 */
package com.jaldezo.model_base.receive

import android.content.ComponentName
import android.content.Intent
import cn.jpush.android.service.JCommonService

class PushService : JCommonService() {
    override fun startService(service: Intent?): ComponentName? {
        return super.startService(service)
    }
}
