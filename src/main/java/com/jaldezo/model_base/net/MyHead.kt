/*
 * OkHttp interceptor that adds app, platform, device, version and tenant headers to each request,
 * plus a fresh timestamp and nonce, and a token when one is stored. The device id, SDK version and
 * app version are cached in the instance fields. They are looked up only while a field is empty
 * and getAgree() is false.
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

class  MyHead : Interceptor {
    /**
     * If getAgree() is true before the first fill, these stay empty. osVersion is then just
     * "android" and appVersion just "v".
     */
    var id: String = ""
    var SDKVersionName: String = ""
    var appVersionName: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (TextUtils.isEmpty(id) &&  !MMKVUtils.getInstance().getAgree()) {
            // Prefers the app's own device UUID and falls back to the library's unique device id
            // when that is empty.
            id = if (Utils.getDeviceUUID().length != 0) Utils.getDeviceUUID() else DeviceUtils.getUniqueDeviceId()
        }
        if (TextUtils.isEmpty(SDKVersionName) && !MMKVUtils.getInstance().getAgree()) {
            SDKVersionName = DeviceUtils.getSDKVersionName()
        }
        if (TextUtils.isEmpty(appVersionName) && !MMKVUtils.getInstance().getAgree()) {
            appVersionName = AppUtils.getAppVersionName()
        }
        // Each build() result here is discarded. Headers accumulate on builder, and only the
        // request built for proceed is sent.
        builder.addHeader("appId", "ag_intelligent").build()
        builder.addHeader("phoneType", "android").build()
        // clientId is the hex form of id's UTF-8 bytes, and the header is omitted when the
        // conversion returns null.
        var clientId = Utils.stringtohexstr(id.toByteArray())
        if (clientId != null) {
            builder.addHeader("clientId", clientId).build()
        }
        builder.addHeader("osVersion", "android" + SDKVersionName).build()
        builder.addHeader("appVersion", "v$appVersionName").build()
        builder.addHeader("timestamp", System.currentTimeMillis().toString()).build()
        val uuid = UUID.randomUUID().toString()
        // A random UUID with its dashes removed gives a new 32-character nonce for each request.
        builder.addHeader("nonce", uuid.replace("-", "")).build()
        builder.addHeader("tenantId", "1")
        // The token header is added only when the stored token is non-empty.
        if (MMKVUtils().getToken().length > 0) {
            builder.addHeader("token", MMKVUtils.getInstance().getToken()).build()
        }
        return chain.proceed(builder.build())
    }
}
