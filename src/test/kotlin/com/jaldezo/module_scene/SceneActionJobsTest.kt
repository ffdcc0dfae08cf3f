package com.jaldezo.module_scene

import android.widget.RadioButton
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.module_scene.ui.activity.ScenesNewLightActivity
import com.jaldezo.module_scene.ui.activity.ScenesSmartBedTrigerActivity
import com.jaldezo.start.StartHost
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
import org.robolectric.shadows.ShadowLooper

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

    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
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
