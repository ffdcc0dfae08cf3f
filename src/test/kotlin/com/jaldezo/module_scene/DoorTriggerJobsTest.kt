/*
 * Builds a door-lock automation end to end under Robolectric. A user with a lock and a switch is
 * made through the app's own API calls. The lock's condition page and the switch's action page are
 * opened by the ARouter paths DeviceUtils gives for their types. Both hand their choices to the
 * automation page, which saves the scene. The cloud's copy is then found through SceneViewModel
 * and read back to check the trigger the lock page produced.
 */
package com.jaldezo.module_scene

import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.model.SceneViewModel
import com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity
import com.jaldezo.module_scene.ui.activity.ScenesTriggerDoorActivity
import com.jaldezo.module_scene.ui.activity.tuya.NormalSwitchSceneActionActivity
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.jaldezo.testing.waitFor

/** For a door lock: the lock's condition page, opened by the path its type gives, feeds an automation that the cloud keeps. */
@RunWith(RobolectricTestRunner::class)
class DoorTriggerJobsTest {

    /** A logged-in user whose family holds a door lock and a switch; returns the family id. */
    private fun userWithLockAndSwitch(phone: String): String {
        // The returned cloud handle supplies the SMS code sent at registration.
        val cloud = StartHost.pointAppAtLocalServers()
        // Adds this module's DataBinderMapperImpl to DataBindingUtil's private merged mapper;
        // addMapper is declared on its superclass, so reflection has to reach it there.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        field.get(null).javaClass.superclass.getDeclaredMethod("addMapper", DataBinderMapper::class.java)
            .apply { isAccessible = true }.invoke(field.get(null), DataBinderMapperImpl())
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        return runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // createFamily is called without rooms; the family is then found by its name.
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Home", "city" to "", "address" to "")))
            val family = apiService.familyList("0").data.first { it.familyName == "Home" }
            // Logs in a second time, so the saved login info is taken after the family exists.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // One lock and one switch, each added under the family's id; each id serves as both
            // snid and name.
            for ((id, type) in listOf("LK-301" to "WlAGDoor", "SW-301" to "TYSwitch_1_zb")) {
                apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to id, "deviceName" to id,
                    "devType" to type, "familyId" to family.familyId.toString())))
            }
            // Returned as a String, the form getSceneList takes.
            family.familyId.toString()
        }
    }

    @Test
    fun doorClosedTriggerIsSavedWithTheAutomation() {
        val family = userWithLockAndSwitch("13700000301")
        val create = Robolectric.buildActivity(CreateAutoSceneActivity::class.java).setup().get()
        create.findViewById<EditText>(R.id.et_name).setText("Door closed")

        // the lock's condition page, as the device list opens it
        val lock = SceneAction().apply { deviceId = "LK-301"; devType = "WlAGDoor"; detailType = "X50 Pro"; switchName = "Front door" }
        // Opens the page by the route the device type gives, as the device list does; Robolectric
        // records the start instead of running it.
        ARouter.getInstance().build(DeviceUtils.getSceneConditionPath("WlAGDoor"))
            .withSerializable("sceneAction", lock).withSerializable("canBeTriggered", 1).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val door = Robolectric.buildActivity(ScenesTriggerDoorActivity::class.java, intent).setup().visible().get()
        val grid = door.mDatabind.rc
        // Measures and lays out the grid, so its view holders exist for
        // findViewHolderForAdapterPosition.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        val titles = (0 until grid.adapter!!.itemCount).map { door.datas[it].title }
        // The option is found by its title in the page's datas, not by a fixed position.
        grid.findViewHolderForAdapterPosition(titles.indexOf("门关闭"))!!.itemView.performClick()
        tapToolbarWord(door.mDatabind.scenesActionToolbar)
        // Checked at once with no wait, so the toolbar tap finishes the page directly.
        assertTrue("the page closes with the condition", door.isFinishing)

        // the action: the switch's action page, saved as it opens (on)
        val switch = SceneAction().apply { deviceId = "SW-301"; devType = "TYSwitch_1_zb"; switchName = "Hall light" }
        ARouter.getInstance().build(DeviceUtils.getSceneDevPath("TYSwitch_1_zb"))
            .withSerializable("sceneAction", switch).navigation()
        val action = Robolectric.buildActivity(NormalSwitchSceneActionActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        tapToolbarWord(action.mDatabind.toolbar)
        // Runs the main-thread work from the save, so the action has reached the automation page
        // before it is created.
        ShadowLooper.idleMainLooper()
        create.findViewById<TextView>(R.id.tv_create).performClick()
        assertTrue("the screen closes once the cloud took the automation", waitFor { create.isFinishing })

        val list = SceneViewModel()
        // A new SceneViewModel lists the family's scenes, to find the new automation's id by its
        // name.
        list.getSceneList(family, false)
        assertTrue(waitFor { list.scenesBean.value?.automaticSceneList?.any { it.sceneName == "Door closed" } == true })
        val id = list.scenesBean.value!!.automaticSceneList.first { it.sceneName == "Door closed" }.sceneId!!
        val saved = runBlocking { apiService.checkScene(id.toString()).data }
        val trigger = saved.sceneAction!!.first { it.deviceId == "LK-301" }.actionExplain!!.single()
        // The lock's trigger is saved as a single explain with act "lockClose" and value "0:".
        assertEquals(listOf("lockClose", "0:"), listOf(trigger.act, trigger.value))
    }
}
