package com.jaldezo.module_scene

import android.widget.RadioButton
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.module_scene.ui.activity.ScenesNewLightActivity
import com.jaldezo.module_scene.ui.activity.ScenesNewTuyaRgbActivity
import com.jaldezo.module_scene.ui.activity.ScenesSmartBedTrigerActivity
import com.jaldezo.module_scene.utils.ScenesUtils
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.jaldezo.testing.waitFor

/** Jobs S3 and S4 for the light action page and the smart-bed condition page, opened by the paths the device type gives. */
@RunWith(RobolectricTestRunner::class)
class SceneActionJobsTest {

    private val got = mutableListOf<EventBean>()
    private val listener = object {
        @Subscribe
        fun on(e: EventBean) {
            got.add(e)
        }
    }

    @Before
    fun start() {
        StartHost.pointAppAtLocalServers()
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        val merged = field.get(null)
        merged.javaClass.superclass.getDeclaredMethod("addMapper", DataBinderMapper::class.java)
            .apply { isAccessible = true }.invoke(merged, DataBinderMapperImpl())
        EventBus.getDefault().register(listener)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(listener)
    }

    @Test
    fun s3WhiteLightActionPageHandsBackTheLightTurnedOff() {
        val action = SceneAction().apply { deviceId = "LT-1"; devType = "TYLifudLight_zb"; switchName = "Ceiling" }
        ARouter.getInstance().build(com.jaldezo.model_base.util.DeviceUtils.getSceneDevPath("TYLifudLight_zb"))
            .withParcelable("sceneAction", action).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(ScenesNewLightActivity::class.java, intent).setup().get()
        page.mDatabind.closeTv.performClick()
        tapToolbarWord(page.mDatabind.includeTitle)
        assertTrue(waitFor { got.any { it.code == 151 } })
        val sent = got.first { it.code == 151 }.eventObject as SceneAction
        val explain = sent.actionExplain!!.single()
        assertEquals(listOf("switch_led", "switch_led", false), listOf(explain.act, explain.code, explain.value))
        assertEquals("LT-1", sent.deviceId)
    }

    /** A logged-in owner of a family holding one colour light (the page acts for the current family), through the app's own calls. */
    private fun ownerWithColourLight(phone: String, lightId: String) {
        val cloud = StartHost.pointAppAtLocalServers()
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        val login = suspend { apiService.login(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data }
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(login())
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Home", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(login())
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to lightId, "deviceName" to "Sofa lamp", "devType" to "TYColorLight_wifi")))
        }
    }

    /** The colour light's action page, opened as the device chooser opens it for a light of the family. */
    @Test
    fun s3ColourLightActionPageHandsBackTheLightTurnedOff() {
        ownerWithColourLight("13900260003", "LT-26")
        val light = SceneDevice().apply { deviceId = "LT-26"; devType = "TYColorLight_wifi"; deviceName = "Sofa lamp" }
        val action = ScenesUtils.initScenAction(light).also { ScenesUtils.addParams(it) }
        ARouter.getInstance().build(com.jaldezo.model_base.util.DeviceUtils.getSceneDevPath(light.devType!!))
            .withSerializable("sceneAction", action).withSerializable("sceneDevice", light).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(ScenesNewTuyaRgbActivity::class.java, intent).setup().get()
        page.mDatabind.closeTv.performClick()
        page.mDatabind.includeTitle.rightTv.performClick()
        assertTrue(waitFor { got.any { it.code == 151 } })
        val sent = got.first { it.code == 151 }.eventObject as SceneAction
        assertEquals(listOf("switch_led", false), sent.actionExplain!!.single().let { listOf(it.code, it.value) })
        assertEquals("LT-26", sent.deviceId)
    }

    @Test
    fun s4SmartBedTriggerHandsBackTheChosenSideAndStage() {
        val action = SceneAction().apply { deviceId = "BED-1"; devType = "TYSmartBedRalvenia_zb"; switchName = "Bed" }
        ARouter.getInstance().build(com.jaldezo.model_base.util.DeviceUtils.getSceneConditionPath("TYSmartBedRalvenia_zb"))
            .withParcelable("sceneAction", action).withInt("canBeTriggered", 1).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(ScenesSmartBedTrigerActivity::class.java, intent).setup().visible().get()
        page.findViewById<RadioButton>(R.id.rb_left).performClick()
        val rv = page.findViewById<RecyclerView>(R.id.recyclerView)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        val second = rv.findViewHolderForAdapterPosition(1)!!
        second.itemView.performClick()
        tapToolbarWord(page.mDatabind.toolbar)
        assertTrue(waitFor { got.any { it.code == 152 } })
        val explain = (got.first { it.code == 152 }.eventObject as SceneAction).actionExplain!!.single()
        val stage = (rv.adapter as unnamed.BedTriggerItemAdapter).data[1].value
        assertEquals(listOf("sleepStage", "L:$stage"), listOf(explain.act, explain.value))
    }
}
