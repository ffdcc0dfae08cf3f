/*
 * Checks that MainModuleActivity, opened with a fresh account's saved login, subscribes on the
 * local broker to its family and member topics. Setup goes through raw HTTP POSTs in post rather
 * than apiService. The account logs in twice, so the second login carries the family created in
 * between. That login is decoded to a LoginBean and saved before the shell is built. The test then
 * polls the broker for up to 60 s, idling the main looper between polls so the shell's posted work
 * runs.
 */
package com.jaldezo.module_main


import com.google.gson.JsonParser
import com.jaldezo.model_base.bean.LoginBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_main.ui.activity.MainModuleActivity
import com.jaldezo.start.StartHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import java.net.HttpURLConnection
import java.net.URL

/** After login the main shell connects to the broker as the member and subscribes the family and member keys. */
@RunWith(RobolectricTestRunner::class)
class MainShellMqttTest {

    @Test
    fun afterLoginTheShellSubscribesTheFamilyAndMemberKeys() {
        val cloud = StartHost.pointAppAtLocalServers()
        // The number varies with the clock, so repeated runs against the same server register new
        // accounts.
        val phone = "1390000" + (System.nanoTime() % 10000 + 10000)
        post(cloud, "api/member/sendSmsCode?phone=$phone", null, null)
        post(cloud, "wl/v1/user/register", null,
            """{"phone":"$phone","password":"P","confirmPassword":"P","captcha":"${cloud.sentSmsCode(phone)}","tenantId":"1"}""")
        val login = post(cloud, "api/member/v2/app/login", null, """{"phone":"$phone","password":"P"}""")
        val token = login.getAsJsonObject("data").get("token").asString
        // Creating a family needs the first login's token in the request header.
        post(cloud, "wl/v1/family/create", token, """{"city":"","familyName":"家","address":""}""")
        val again = post(cloud, "api/member/v2/app/login", null, """{"phone":"$phone","password":"P"}""")
        MMKVUtils.getInstance().saveLoginInfo(com.google.gson.Gson().fromJson(again.get("data"), LoginBean::class.java))
        val bean = MMKVUtils.getInstance().getLoginInfo()

        val shell = Robolectric.buildActivity(MainModuleActivity::class.java).setup()
        val end = System.currentTimeMillis() + 60_000
        // The topic names come from the saved bean's ids, so they match only if the second login
        // already included the family.
        while (!(cloud.broker.hasSubscriber("to_app/familyId_${bean.familyId}")
                    && cloud.broker.hasSubscriber("to_app/member_${bean.memberId}"))) {
            // Fails the test once 60 s have passed without both subscriptions.
            assertTrue("the shell did not subscribe its keys", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        shell.pause().stop().destroy()
    }

    /**
     * Sends a POST with an optional token header and JSON body, then parses the reply as a JSON
     * object; HttpURLConnection throws on reading an error response.
     */
    private fun post(cloud: CloudServer, path: String, token: String?, json: String?): com.google.gson.JsonObject {
        val c = URL(cloud.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("token", it) }
        // Opening the output stream sends an empty body when json is null.
        c.outputStream.use { if (json != null) it.write(json.toByteArray()) }
        return JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
    }
}
