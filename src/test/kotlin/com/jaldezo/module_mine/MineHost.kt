package com.jaldezo.module_mine

import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import standin.cloud.CloudServer

/** What the mine, message and security job tests share: a logged-in user made through the app's own calls. */
object MineHost {

    /** The module mappers the app-level mapper joins (adding one twice is a no-op). */
    fun bindModules() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        val merged = field.get(null)
        val add = merged.javaClass.superclass.getDeclaredMethod("addMapper", DataBinderMapper::class.java)
            .apply { isAccessible = true }
        add.invoke(merged, com.jaldezo.module_mine.DataBinderMapperImpl())
        add.invoke(merged, com.jaldezo.module_security.DataBinderMapperImpl())
    }

    /** Registers and logs in [phone], then creates a family [familyName] with [rooms]; returns that family. */
    fun loggedInWithFamily(phone: String, familyName: String, vararg rooms: String): FamilyBean {
        val cloud: CloudServer = StartHost.pointAppAtLocalServers()
        bindModules()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        return runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            val login = apiService.login(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock")))
            MMKVUtils.getInstance().saveLoginInfo(login.data)
            apiService.createFamilyMerge(Utils.getRequestBody(mapOf("familyName" to familyName, "city" to "", "address" to "",
                "points" to "", "rooms" to rooms.map { mapOf("roomName" to it) })))
            MMKVUtils.getInstance().saveUserInfo(apiService.getUserById().data)
            apiService.familyList("0").data.first { it.familyName == familyName }
        }
    }

    /** Logs [phone] (registered by [loggedInWithFamily]) in again, as the app keeps a login. */
    fun loginAs(phone: String) {
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(mapOf("phone" to phone,
                "password" to md5, "schema" to "szwllock"))).data)
        }
    }
}
