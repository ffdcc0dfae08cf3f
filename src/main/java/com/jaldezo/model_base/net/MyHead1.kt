/*
 * OkHttp interceptor that adds the same app, platform, device, version, timestamp, nonce and
 * tenant headers as MyHead, but never a token. The device id, SDK version and app version are
 * cached in the instance. Each is read only while its field is empty and getAgree() is false.
 */
package com.jaldezo.model_base.net

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

class  MyHead1 : Interceptor {
    var id: String = ""
    var SDKVersionName: String = ""
    var appVersionName: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        builder.addHeader("appId", "ag_intelligent").build()
        builder.addHeader("phoneType", "android").build()
        // When getAgree() is true and nothing is cached yet, id stays empty, so clientId is built
        // from empty bytes.
        if (TextUtils.isEmpty(id) &&!MMKVUtils.getInstance().getAgree()) {
            id = if (Utils.getDeviceUUID().length != 0) Utils.getDeviceUUID() else DeviceUtils.getUniqueDeviceId()
        }
        if (TextUtils.isEmpty(SDKVersionName) && !MMKVUtils.getInstance().getAgree()) {
            SDKVersionName = DeviceUtils.getSDKVersionName()
        }
        if (TextUtils.isEmpty(appVersionName) && !MMKVUtils.getInstance().getAgree()) {
            appVersionName = AppUtils.getAppVersionName()
        }
        // The clientId header is skipped only when the hex conversion returns null.
        var clientId = Utils.stringtohexstr(id.toByteArray())
        if (clientId != null) {
            builder.addHeader("clientId", clientId).build()
        }

        builder.addHeader("osVersion", "android" + SDKVersionName).build()
        builder.addHeader("appVersion", "v$appVersionName").build()
        // The timestamp and the dash-free UUID nonce are regenerated on every call, so retried
        // requests carry new values.
        builder.addHeader("timestamp", System.currentTimeMillis().toString()).build()
        val uuid = UUID.randomUUID().toString()
        builder.addHeader("nonce", uuid.replace("-", "")).build()
        builder.addHeader("tenantId", "1")


        return chain.proceed(builder.build())
    }
}
