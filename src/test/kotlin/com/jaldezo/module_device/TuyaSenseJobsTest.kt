/*
 * Covers device groups, sensors, the clean robot, scene and wall switch panels, cameras, radars
 * and the fall alarm white list, each driven from the screen that opens it. ownerWithDevice
 * registers and logs in an owner through the app's own API calls, adds one device, and keeps the
 * server in `cloud`. Tests then use TuyaSenseCalls and TuyaCamCalls on that server to seed alarms,
 * reports and records and to read back what arrived. Some panels are built from explicit intents
 * carrying the extras their caller would send. Others are built from the intent ARouter navigation
 * recorded. sensorPanel bundles starting MQTT, navigating and waiting for the panel's
 * subscription. Checks poll with waitFor on view model state, views, or the cloud's data points,
 * and the MQTT client is stopped after every test.
 */
package com.jaldezo.module_device

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.GroupDeviceListBean
import com.jaldezo.module_device.model.tuya.scenes_panel.LinkDeviceViewModel
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.DeviceSensorAdapter
import com.jaldezo.module_device.bean.ScenesPanelLinkSceneBean
import com.jaldezo.module_device.model.tuya.normal_switch.TuyaNormalSwitchViewModel
import com.jaldezo.module_device.ui.activity.tuya.clean_robot.TuyaGLPCleanRobotActivity
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainOneActivity
import com.jaldezo.module_device.ui.activity.tuya.normal_switch.TuyaNormalSwitchActivity
import com.jaldezo.module_device.ui.activity.tuya.scenes_panel.DeviceScenesPanelActivity
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.module_device.adapter.DeviceBodySensorAdapter
import com.jaldezo.module_device.adapter.BindDeviceAdapter
import com.jaldezo.module_device.ui.activity.tuya.camera.IpCameraMainActivity
import com.jaldezo.module_device.ui.activity.tuya.camera.IpcPlayBackActivity
import com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanSettingActivity
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.util.set.SettingListHelper
import com.jaldezo.module_device.ui.activity.tuya.camera.IpcStorageSettingActivity
import com.jaldezo.module_device.ui.activity.tuya.sensor.QLBodySensorActivity
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteActivity
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteChooseDeviceActivity
import com.jaldezo.module_device.util.camer.IpcMenu
import com.jaldezo.module_mine.ui.fragment.FallAlarmWhiteRoomBindDeviceItemFragment
import com.thingclips.smart.android.camera.sdk.ThingIPCSdk
import org.junit.Assert.assertNull
import standin.cloud.TuyaCamCalls
import java.util.concurrent.TimeUnit
import com.jaldezo.module_device.bean.GroupDeviceInfoBean
import com.jaldezo.module_device.ui.activity.tuya.TuyaGroupSettingActivity
import com.jaldezo.module_device.ui.activity.tuya.TuyaDeviceSettingActivity
import com.jaldezo.module_device.ui.activity.tuya.TuyaIpcShareActivity
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceSensorActivity
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceBodySensorActivity
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallDetectionRadarActivity
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import standin.cloud.TuyaSenseCalls
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.jaldezo.testing.waitFor
import com.jaldezo.testing.cloudPoints
import com.jaldezo.testing.startAppMqtt
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceTempHumiditySensorActivity
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceLumSensorActivity
import com.jaldezo.module_device.ui.activity.tuya.environmental_detector.TuyaEnvironmentalDetectorActivity

/** Tuya device groups, sensors, clean robot, scene panel and other panels, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TuyaSenseJobsTest {

    /**
     * Set only by ownerWithDevice. Reading it in a test that has not called that first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cloud: CloudServer

    /** A logged-in owner of one family holding one device, made through the app's own calls. */
    private fun ownerWithDevice(phone: String, deviceId: String, devType: String): DeviceRoughBean {
        // Must run before any apiService call: it points the app at the servers that also hold the
        // SMS code read on the register call.
        cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // One MD5 hex of the plain password is reused for register, confirmPassword and both
        // logins, so each login matches.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        // The calls are suspend and depend on each other in this order: the code before register,
        // and the saved login before createFamily.
        return runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            val login = Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // Login is saved again after the family is created. The familyId read from MMKV on the
            // listing call comes from this saved login, so without it the listing would be asked
            // for the family known before one existed.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(
                Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // The snid given here is the deviceId the listing is searched by; first throws if the
            // device is not listed.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to deviceId, "deviceName" to "Hall device",
                "devType" to devType)))
            apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == deviceId }
        }
    }

    /**
     * A depth-first search from the root for the first view with this id and class, or null. It is
     * used on dialog decor views, which sit outside the activity's view tree.
     */
    private fun <T : View> findIn(root: View, type: Class<T>, id: Int): T? =
        if (root.id == id && type.isInstance(root)) type.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findIn(g.getChildAt(it), type, id) } }

    /** Renaming a light group from its group settings reaches the cloud and shows on the screen. */
    @Test
    fun renameADeviceGroupFromItsSettings() {
        val device = ownerWithDevice("13900000202", "TY-GROUP-1", "TYLight_zb")
        // The group id is set to the device's id, so a rename sent for the group lands on the
        // entry the listing returns.
        val group = GroupDeviceInfoBean().apply {
            groupDeviceId = device.deviceId
            groupDeviceName = device.deviceName
            devType = device.devType
            // Two sub-devices is what the group count row is checked for below.
            groupSubDeviceNum = 2
            roomInfo = GroupDeviceInfoBean.RoomInfoBean().apply { id = 0L; roomName = "Hall" }
        }
        // The light group panels open it with the group bean and the group's card.
        val intent = Intent(RuntimeEnvironment.getApplication(), TuyaGroupSettingActivity::class.java)
            .putExtra("tyDeviceInfoBean", group).putExtra("deviceRoughBean", device)
        // setup runs create, start and resume on the intent carrying both beans, under the keys
        // the settings read.
        val settings = Robolectric.buildActivity(TuyaGroupSettingActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The count row shows groupSubDeviceNum as text.
        assertEquals("2", settings.mDatabind.groupDeviceNum.value.text.toString())

        settings.mDatabind.deviceNameLayout.performClick()
        // The rename dialog is the last one shown.
        val dialog = ShadowDialog.getShownDialogs().last().window!!.decorView
        findIn(dialog, EditText::class.java, R.id.ed_name)!!.setText("Lamp group")
        findIn(dialog, TextView::class.java, R.id.tv_confirm)!!.performClick()

        // waitFor returns whether the row ever read the new name, so an unanswered rename fails
        // with this message.
        assertTrue("the name row shows the new name",
            waitFor { settings.mDatabind.deviceNameLayout.value.text.toString() == "Lamp group" })
        // The listing is read back from the cloud, so the rename is proven to have been stored and
        // not only shown.
        val listed = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
        assertEquals("Lamp group", listed.data.first { it.deviceId == "TY-GROUP-1" }.deviceName)
    }

    /** A door sensor's panel lists the alarms it reported, newest first, each at its own time of day, and its battery. */
    @Test
    fun aDoorSensorPanelListsItsAlarms() {
        val device = ownerWithDevice("13800000209", "TY-DOOR-1", "TYMenci_zb")
        // Seconds since the epoch: 2026-12-15 and 2026-12-16, as the gateway reports them.
        TuyaSenseCalls.of(cloud).deviceAlarm(device.deviceId, "门磁关闭", "doorcontact_state", 1797310800L)
        // The second alarm has the larger epoch second, so it is the newer one and must come first
        // in the list.
        TuyaSenseCalls.of(cloud).deviceAlarm(device.deviceId, "门磁打开", "doorcontact_state", 1797405312L)

        // The home card opens it with the extras of DeviceUtils.getDevPath.
        val intent = Intent(RuntimeEnvironment.getApplication(), TuyaDeviceSensorActivity::class.java)
            .putExtra("device", device).putExtra("DeviceId", device.deviceId).putExtra("DeviceType", device.devType)
        val panel = Robolectric.buildActivity(TuyaDeviceSensorActivity::class.java, intent).setup().get()
        val rv = panel.mDatabind.deviceSensorRv
        // Both seeded alarms must be listed.
        assertTrue("the alarms are listed", waitFor { (rv.adapter as? DeviceSensorAdapter)?.data?.size == 2 })
        // The battery comes from the cloud's data points. The check fails at once if the cloud
        // holds none, and otherwise the panel must show that same value.
        val battery = cloudPoints(device)["battery_percentage"]
        assertTrue("the panel shows the battery the sensor tells, $battery",
            battery != null && waitFor { panel.mViewModel.batteryValue.value == battery })

        val adapter = rv.adapter as DeviceSensorAdapter
        // A holder is created and bound for position 0 directly, with no layout pass, to read what
        // the row shows.
        val row = adapter.onCreateViewHolder(rv, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        // The expected text is formatted from seconds × 1000 in the default locale and time zone,
        // the same way the row has to format it, so the check holds in any zone.
        val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(1797405312L * 1000))
        // Position 0 holding the "门磁打开" alarm, the later of the two, shows the list is newest
        // first.
        assertEquals("门磁打开", row.itemView.findViewById<TextView>(R.id.device_sensor_msg).text.toString())
        assertEquals("the row shows the alarm's own time", time,
            row.itemView.findViewById<TextView>(R.id.device_sensor_day).text.toString())
    }
    /**
     * Runs after every test, so the MQTT client started by sensorPanel does not carry into the
     * next test.
     */
    @org.junit.After
    fun stopMqtt() {
        sz.wl.module_mqtt.MqttSdk.getInstance().stop()
    }

    /** A sensor's panel as its home card opens it (DeviceUtils.getDevPath), once it listens to the sensor's reports. */
    private fun <T : Activity> sensorPanel(device: DeviceRoughBean, type: Class<T>): T {
        // MQTT is started before navigation, so the panel can subscribe as it comes up.
        startAppMqtt()
        ARouter.getInstance().build(com.jaldezo.model_base.util.DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        // The activity is built from the intent navigation recorded; its extras are those
        // getDevPath's caller passes.
        val panel = Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // A panel is only handed back once it is subscribed to "to_app/" plus the device id, so
        // reports sent afterwards reach it.
        assertTrue("the panel listens to the sensor", waitFor { cloud.broker.hasSubscriber("to_app/${device.deviceId}") })
        return panel
    }

    /** A temperature/humidity sensor's panel shows the temperature and the humidity the sensor reports. */
    @Test
    fun aTemperatureSensorPanelShowsWhatItReports() {
        val device = ownerWithDevice("13900037001", "TY-TH-371", "TYTemAndHum_zb")
        val panel = sensorPanel(device, TuyaDeviceTempHumiditySensorActivity::class.java)
        // A battery value means the panel's first read of the sensor has finished, so the reports
        // below arrive after it.
        assertTrue("the panel has read the sensor", waitFor { panel.mViewModel.batteryValue.value != null })

        TuyaSenseCalls.of(cloud).deviceReports(device.deviceId, "va_temperature", "2350")
        TuyaSenseCalls.of(cloud).deviceReports(device.deviceId, "va_humidity", "4600")
        val temperature = panel.findViewById<TextView>(R.id.tv_temperature_value)
        val humidity = panel.findViewById<TextView>(R.id.tv_humidity_value)
        // The report "2350" shows as "23.5", hundredths of a degree: 2350 / 100 = 23.5.
        assertTrue("the temperature shows, ${temperature.text}", waitFor { temperature.text.toString() == "23.5" })
        // Humidity takes the same scale: "4600" / 100 shows as "46.0", with one decimal kept.
        assertTrue("the humidity shows, ${humidity.text}", waitFor { humidity.text.toString() == "46.0" })
    }

    /** A history reply's last reading is drawn: a reply of one reading draws that reading on the temperature chart. */
    @Test
    fun aTemperatureChartDrawsTheLastReadingOfItsHistory() {
        val device = ownerWithDevice("13900037008", "TY-TH-378", "TYTemAndHum_zb")
        val panel = sensorPanel(device, TuyaDeviceTempHumiditySensorActivity::class.java)
        // Waiting for the history first keeps its reply from replacing the list set on the next
        // line.
        assertTrue("the day's history is drawn", waitFor { panel.mViewModel.tempLiveData.value != null })

        // Set on the main thread, the observer redraws at once. A list of one reading must give
        // one point, at x 0 and y 21.5.
        panel.mViewModel.tempLiveData.value = listOf(com.jaldezo.model_base.bean.NewTemperatureHumidityBean().apply { attribValue = 21.5f })
        // single() fails if the chart draws more than one data set.
        val drawn = panel.mTempLineChart!!.data.dataSets.single()
        assertEquals(listOf(0f to 21.5f), (0 until drawn.entryCount).map { drawn.getEntryForIndex(it).run { x to y } })
    }

    /** The temperature chart's day view draws a reading at its hour while the humidity chart shows its week. */
    @Test
    fun aTemperatureDayChartKeepsItsHoursWhileHumidityShowsAWeek() {
        val device = ownerWithDevice("13900037009", "TY-TH-379", "TYTemAndHum_zb")
        val panel = sensorPanel(device, TuyaDeviceTempHumiditySensorActivity::class.java)
        assertTrue(waitFor { panel.mViewModel.tempLiveData.value != null && panel.mViewModel.humLiveData.value != null })
        // The expected x of the day view's last point is the current hour of day, 0 to 23.
        val hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)
        TuyaSenseCalls.of(cloud).deviceReports(device.deviceId, "va_temperature", "2350")

        panel.findViewById<android.widget.RadioGroup>(R.id.hum_rg_air).check(R.id.hum_week)
        // A week view holds seven values, one per day.
        assertTrue("the humidity week is shown", waitFor { panel.mViewModel.humLiveData.value?.size == 7 })
        val temperature = panel.findViewById<android.widget.RadioGroup>(R.id.temp_rg_air)
        temperature.check(R.id.temp_week)
        assertTrue(waitFor { panel.mViewModel.tempLiveData.value?.size == 7 })
        temperature.check(R.id.temp_day)
        // Going back from week to day must bring back 24 values, one per hour.
        assertTrue("the temperature day is shown", waitFor { panel.mViewModel.tempLiveData.value?.size == 24 })
        val drawn = panel.mTempLineChart!!.data.dataSets.single()
        // The last point sits at the current hour with the reported 2350 shown as 23.5. The day
        // view keeps its hours, and the report lands on the hour it arrived in.
        assertEquals(hour.toFloat() to 23.5f, drawn.getEntryForIndex(drawn.entryCount - 1).run { x to y })
    }

    /** A light sensor's panel shows the brightness the sensor reports. */
    @Test
    fun aLightSensorPanelShowsWhatItReports() {
        val device = ownerWithDevice("13900037002", "TY-LUX-372", "TYIllum_zb")
        val panel = sensorPanel(device, TuyaDeviceLumSensorActivity::class.java)
        assertTrue("the panel has read the sensor", waitFor { panel.mViewModel.batteryValue.value != null })

        // Brightness is shown as reported, with no scaling: "350" shows as "350".
        TuyaSenseCalls.of(cloud).deviceReports(device.deviceId, "bright_value", "350")
        val lux = panel.findViewById<TextView>(R.id.tv_lux_value)
        assertTrue("the brightness shows, ${lux.text}", waitFor { lux.text.toString() == "350" })
    }

    /** An environment detector's panel shows the temperature it reports (in tenths of a degree). */
    @Test
    fun anEnvironmentDetectorPanelShowsWhatItReports() {
        val device = ownerWithDevice("13900037003", "TY-PM-373", "TYPMall_zb")
        val panel = sensorPanel(device, TuyaEnvironmentalDetectorActivity::class.java)
        // Both the device info and the detector data must be loaded before reporting, so neither
        // first read overwrites the report.
        assertTrue("the panel has read the detector", waitFor {
            panel.mViewModel.tyDeviceInfoData.value != null && panel.mViewModel.airDetectorDataBeanMutableLiveData.value != null })

        // Temperature here is in tenths: "235" / 10 shows as "23.5℃".
        TuyaSenseCalls.of(cloud).deviceReports(device.deviceId, "temp_current", "235")
        val temperature = panel.findViewById<TextView>(R.id.tv_temperature_value)
        assertTrue("the temperature shows, ${temperature.text}", waitFor { temperature.text.toString() == "23.5℃" })
    }

    /** A body sensor opened from its home card: the panel is its own (name, device) and a sensitivity chosen reaches the sensor. */
    @Test
    fun setTheSensitivityOfABodySensorFromItsPanel() {
        val device = ownerWithDevice("13900314001", "TY-BODY-3141", "TYRenti2_zb")
        ARouter.getInstance().build(com.jaldezo.model_base.util.DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val panel = Robolectric.buildActivity(TuyaDeviceBodySensorActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The toolbar title is the name given when the device was added, so the panel shows this
        // device and not a default.
        assertEquals("Hall device", panel.mDatabind.deviceSensorToolbar.findViewById<TextView>(com.jaldezo.model_base.R.id.issue_title).text.toString())

        // the sensitivity pop's confirm sends what was chosen
        panel.mViewModel.controlTyDevice("sensitivity", "6")
        // sensorNumber holds the number 6, taken from the sensor's answer, while the cloud's point
        // below holds the string "6".
        assertTrue("the panel shows the sensitivity the sensor took", waitFor { panel.mViewModel.sensorNumber.value == 6 })
        assertEquals("6", cloudPoints(device)["sensitivity"])
    }

    /** A fall radar's panel tells that nobody is there. */
    @Test
    fun aFallRadarPanelTellsNobodyIsThere() {
        val device = ownerWithDevice("13900314002", "TY-FALL-3142", "preventFalls")
        ARouter.getInstance().build(com.jaldezo.model_base.util.DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val panel = Robolectric.buildActivity(TuyaDeviceFallDetectionRadarActivity::class.java, intent).setup().get()
        val people = panel.findViewById<TextView>(R.id.btnAlarmDuration)
        // "无人" is what this field shows when the radar reports nobody there.
        assertTrue("the panel shows 无人, ${people.text}", waitFor { people.text.toString() == "无人" })
    }

    /** A one-way curtain switch's panel opens the curtain at the cloud and marks "open". */
    @Test
    fun openAOneWayCurtainFromItsPanel() {
        val device = ownerWithDevice("13800000303", "TY-CURTAIN1-1", "TYCurtainSwitch_1_zb")
        val intent = Intent(RuntimeEnvironment.getApplication(), TuyaDeviceCurtainOneActivity::class.java)
            .putExtra("device", device).putExtra("DeviceId", device.deviceId).putExtra("DeviceType", device.devType)
        val panel = Robolectric.buildActivity(TuyaDeviceCurtainOneActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        // open must take effect without an idle loop after the click, since the result is polled.
        panel.mDatabind.open.performClick()
        // clickType 1 is the panel's "open" mark.
        assertTrue("the panel marks the curtain as opening", waitFor { panel.mViewModel.clickType.value == 1 })
        assertEquals("open", cloudPoints(device)["control"])
    }

    /** The clean robot's panel sends it back to its dock ("回充"): the cloud gets mode chargego. */
    @Test
    fun sendTheCleanRobotBackToItsDock() {
        val device = ownerWithDevice("13800000311", "TY-ROBOT-1", "TYRobotCleaner_wifi")
        val intent = Intent(RuntimeEnvironment.getApplication(), TuyaGLPCleanRobotActivity::class.java)
            .putExtra("DeviceId", device.deviceId)
        val panel = Robolectric.buildActivity(TuyaGLPCleanRobotActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        // linHc is the return-to-dock button; the cloud must receive mode "chargego".
        panel.mDatabind.linHc.performClick()
        assertTrue("the cloud has the robot returning", waitFor { cloudPoints(device)["mode"] == "chargego" })
    }

    /** Tapping the first key of a two-way wall switch turns that key on at the cloud and on the panel. */
    @Test
    fun turnOnTheFirstKeyOfAWallSwitch() {
        val device = ownerWithDevice("13800000312", "TY-WALL-1", "TYSwitch_2_zb")
        val intent = Intent(RuntimeEnvironment.getApplication(), TuyaNormalSwitchActivity::class.java)
            .putExtra("device", device).putExtra("DeviceId", device.deviceId).putExtra("DeviceType", device.devType)
        val panel = Robolectric.buildActivity(TuyaNormalSwitchActivity::class.java, intent).setup().get()
        // Only used as the parent for creating a holder by hand.
        val rv = panel.mDatabind.devicePanelRv
        // The swipe list wraps the panel's adapter; the view model holds it.
        val vm = panel.mViewModel as TuyaNormalSwitchViewModel
        // The list fills from the device's two keys.
        assertTrue("the two keys are listed", waitFor { vm.adapter?.data?.size == 2 })

        val adapter = vm.adapter!!
        // A holder for key 0 is created and bound directly, without layout, so its click handler
        // is the adapter's own.
        val key = adapter.onCreateViewHolder(rv, adapter.getItemViewType(0))
        adapter.onBindViewHolder(key, 0)
        key.itemView.findViewById<View>(R.id.cl_item).performClick()

        // The adapter's data records the key's state, so index 0 turns on while index 1 stays as
        // it was.
        assertTrue("the panel shows the first key on", waitFor { adapter.data[0].multikeyBean.onoff == 1 })
        // switch_1 is the first key's data point, and the cloud holds "true" for it.
        assertEquals("true", cloudPoints(device)["switch_1"])
        assertEquals("the second key stays off", 0, adapter.data[1].multikeyBean.onoff)
    }

    /** A scene chosen for the first key of a scene switch panel is shown on that key, and pressing the key runs the scene. */
    @Test
    fun bindASceneToAScenePanelKeyAndPressIt() {
        val device = ownerWithDevice("13800000313", "TY-SCENEPANEL-1", "TYSceneSwitch_2_zb")
        val family = MMKVUtils.getInstance().familyId
        // create answers with the scene id as a number. Converting it to Long lets it compare
        // equal to the sceneId in the list below.
        val sceneId = runBlocking {
            (apiService.create(Utils.getRequestBody(mapOf("familyId" to family, "sceneName" to "Good night",
                "triggerMode" to 2, "executeAction" to "[{\"deviceId\":\"0\"}]"))).data as Number).toLong()
        }
        val scene = runBlocking {
            // The scene bean is taken from the one-click list by id, and is what the link screen
            // would hand back.
            apiService.sceneList(Utils.getRequestBody(mapOf("familyId" to family, "isAF" to "0")))
        }.data.oneClickExecutionSceneList.first { it.sceneId == sceneId }

        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceScenesPanelActivity::class.java).putExtra("device", device)
        val panel = Robolectric.buildActivity(DeviceScenesPanelActivity::class.java, intent).setup().get()
        val rv = panel.mDatabind.devicePanelRv
        assertTrue("the two keys are listed", waitFor { panel.mViewModel.adapter?.data?.size == 2 })
        val adapter = panel.mViewModel.adapter!!

        // The first key has no link yet: tapping it opens the link screen, which answers with the chosen scene.
        val add = adapter.onCreateViewHolder(rv, adapter.getItemViewType(0))
        adapter.onBindViewHolder(add, 0)
        add.itemView.findViewById<View>(R.id.cl_item).performClick()
        // Returns the intent the panel started for a result; its request code is what
        // receiveResult uses to route the answer.
        val linkScreen = shadowOf(panel).nextStartedActivityForResult
        // The answer carries the chosen scene and its position under ACTIVITY_RESULT_CONTENT, and
        // isReplace false since the key held nothing before.
        shadowOf(panel).receiveResult(linkScreen.intent, 11, Intent()
            .putExtra("ACTIVITY_RESULT_CONTENT", ScenesPanelLinkSceneBean(scene, 0)).putExtra("isReplace", false))
        assertTrue("the key shows the scene", waitFor { adapter.data[0].sceneName == "Good night" })

        // A fresh holder is bound, so the click sees key 0 with its scene linked.
        val key = adapter.onCreateViewHolder(rv, adapter.getItemViewType(0))
        adapter.onBindViewHolder(key, 0)
        key.itemView.findViewById<View>(R.id.cl_item).performClick()
        // sceneRuns counts how often the cloud ran the scene; exactly one run per press.
        assertTrue("pressing the key runs the scene", waitFor { TuyaSenseCalls.of(cloud).sceneRuns(sceneId) == 1 })
        // The press is recorded as the device id followed by the key's code.
        assertEquals(listOf("TY-SCENEPANEL-1 scene_1"), TuyaSenseCalls.of(cloud).presses())
    }

    /** Linking a wall switch to a scene panel key offers its keys in key order, whatever order the cloud lists them in. */
    @Test
    fun theKeyChooserOfAScenePanelListsAWallSwitchsKeysInOrder() {
        // Built in memory with no cloud. The keys are listed switch_2 first, so only a sort by key
        // can put "Hall" first.
        val device = DeviceRoughBean().apply {
            deviceId = "TY-WALL-2"; devType = "TYSwitch_2_zb"; deviceName = "Hall switch"
            device_multikey_list = listOf("switch_2" to "Porch", "switch_1" to "Hall").map { (k, n) ->
                GroupDeviceListBean.TyKeyName().apply { key = k; keyName = n } }
        }
        // The chooser must put switch_1's name before switch_2's.
        assertEquals(listOf("Hall", "Porch"), LinkDeviceViewModel().getSwitchDeviceToChoose(device).map { it.deviceName })
    }

    /** Pressing the right arrow of the camera's direction wheel turns the camera right until the arrow is let go. */
    @Test
    fun turnATuyaCameraFromItsDirectionWheel() {
        val device = ownerWithDevice("13800000410", "TY-IPC-410", "TYYuntai_wifi")
        // The home card opens it with the extras of DeviceUtils.getDevPath.
        val intent = Intent(RuntimeEnvironment.getApplication(), IpCameraMainActivity::class.java)
            .putExtra("device", device).putExtra("DeviceId", device.deviceId).putExtra("DeviceType", device.devType)
        val screen = Robolectric.buildActivity(IpCameraMainActivity::class.java, intent).setup().get()
        // The `!!` fails if the screen has not built its menu during setup.
        val menu = screen.ipcMenuAdapter!!
        // indexOfFirst gives -1 when there is no direction item, and reading data[-1] then throws.
        val direction = menu.data.indexOfFirst { it.menuType == IpcMenu.DIRECTION.menuId }
        // Tiles stay disabled until the camera answers, so clicking earlier would do nothing.
        assertTrue("the menu opens once the camera answers", waitFor { menu.data[direction].enableClick })

        // The tile is bound by hand at its own index, so its click runs the adapter's handler for
        // the direction item.
        val tile = menu.onCreateViewHolder(screen.mDatabind.menuRv, menu.getItemViewType(direction))
        menu.onBindViewHolder(tile, direction)
        tile.itemView.performClick()
        assertTrue("the wheel shows", waitFor { screen.mDatabind.directionView.isShowing })

        val right = screen.mDatabind.directionView.findViewById<View>(R.id.right_arrow_iv)
        // A press without release is what keeps the camera turning.
        right.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Runs what the touch posted, so the command reaches the camera before it is read.
        ShadowLooper.idleMainLooper()
        val camera = ThingIPCSdk.createIPCDpHelper(device.deviceId)
        // The right arrow sends ptz_control "2" while held.
        assertEquals("the camera turns right", "2", camera.getCurrentValue("ptz_control", String::class.java))
        right.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        ShadowLooper.idleMainLooper()
        // On release the command is cleared, and the camera's current value reads null.
        assertNull("letting go stops it", camera.getCurrentValue("ptz_control", String::class.java))
    }

    /** The camera's storage screen shows its SD card's capacity, and formatting the card frees what was used. */
    @Test
    fun formatATuyaCameraSdCard() {
        // The bean is not needed; the call sets up the login, the family and the camera under this
        // id.
        ownerWithDevice("13800000411", "TY-IPC-411", "TYYuntai_wifi")
        // The camera's card: 30 GB, of which 1 GB used (in KB, as the camera reports it).
        val camera = ThingIPCSdk.createIPCDpHelper("TY-IPC-411")
        // The status and storage points must be there before the screen opens, since the screen
        // reads them on start.
        camera.publishDps("sd_status", 1, null)
        // In KB: 31457280 / 1024 / 1024 = 30 GB total, 1048576 = 1 GB used, 30408704 = 29 GB free.
        camera.publishDps("sd_storge", "31457280|1048576|30408704", null)
        camera.publishDps("sd_format_state", 0, null)
        // Delivers the published points before the screen is opened.
        ShadowLooper.idleMainLooper()

        // The Tuya device settings open it by its route with the camera's id.
        ARouter.getInstance().build("/device/ipc/setting/storage").withString("deviceId", "TY-IPC-411").navigation()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(IpcStorageSettingActivity::class.java, started).setup().get()
        // The total of 30 GB from the storage point is shown with two decimals.
        assertTrue(waitFor { screen.mDatabind.allTv.value.text.toString() == "30.00GB" })
        assertEquals("1.00GB", screen.mDatabind.engTv.value.text.toString())

        screen.mDatabind.tvFormat.performClick()
        // The confirm button's id lives in model_base's resources, not this module's.
        findIn(ShadowDialog.getShownDialogs().last().window!!.decorView, TextView::class.java,
            com.jaldezo.model_base.R.id.submit_tv)!!.performClick()
        // The camera reports its progress every half second; at 100% the screen reads the card again 3 s later.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        // After formatting, used drops to 0.00GB.
        assertTrue("nothing is used after the format", waitFor { screen.mDatabind.engTv.value.text.toString() == "0.00GB" })
        // Free now equals the 30 GB total.
        assertEquals("30.00GB", screen.mDatabind.otherTv.value.text.toString())
    }

    /** The door lock chosen for a fall radar's alarm is listed on its white list. */
    @Test
    fun chooseTheDoorLockOfAFallAlarmWhiteList() {
        val radar = ownerWithDevice("13800000412", "TY-FALL-412", "preventFalls")
        runBlocking {
            // The lock is a second device in the same family, added after the radar.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to "LOCK-412", "deviceName" to "Front door",
                "devType" to "WlWiFiLock")))
        }
        // The Tuya device settings open the white list with the radar's card.
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(),
            "com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteActivity").putExtra("deviceRoughBean", radar)
        val white = Robolectric.buildActivity(TuyaDeviceFallAlarmWhiteActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // Calls the binding's click command directly, which is what the associate row runs.
        white.mDatabind.click!!.associateDeviceClickCommand()
        // The chooser is started for a result; its intent is kept to route the answer back below.
        val chooseIntent = shadowOf(white).nextStartedActivityForResult.intent
        val choose = Robolectric.buildActivity(TuyaDeviceFallAlarmWhiteChooseDeviceActivity::class.java, chooseIntent).setup().get()
        // Exactly one device must be offered, the family's lock.
        assertTrue("the family's lock is offered", waitFor { choose.mViewModel.bindDeviceDataBean.value?.size == 1 })

        // The lock's tile on the first room page.
        assertTrue(waitFor { choose.supportFragmentManager.fragments.any { it is FallAlarmWhiteRoomBindDeviceItemFragment && it.view != null } })
        val page = choose.supportFragmentManager.fragments.first { it is FallAlarmWhiteRoomBindDeviceItemFragment && it.view != null }
        val rv = page.requireView().findViewById<RecyclerView>(R.id.recyclerView_device)
        val adapter = rv.adapter as BindDeviceAdapter
        assertTrue(waitFor { adapter.data.size == 1 })
        // The list is measured and laid out by hand. Without this,
        // findViewHolderForAdapterPosition returns null because no holders exist.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking the tile marks the lock as chosen in the adapter's data.
        assertTrue("the lock is marked", adapter.data[0].isChoice)
        // The toolbar's right text confirms the choice and sets the chooser's result.
        choose.findViewById<com.jaldezo.model_base.widget.MyToolbar>(R.id.choose_device_toolbar).getRightTv().performClick()
        // The chooser's result is handed to the white list screen by hand, since the two
        // activities were built separately.
        shadowOf(white).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).resultIntent)

        // The white list now holds the chosen lock's name and id.
        assertEquals("Front door", white.mViewModel.associateDeviceName.value)
        assertEquals("LOCK-412", white.mViewModel.associateDeviceId.value)
    }

    /** A QL body sensor lists what it recorded, newest first, leaving out "nobody passed". */
    @Test
    fun aQlBodySensorListsItsRecords() {
        val device = ownerWithDevice("13800000413", "QL-413", "QLRadar")
        TuyaCamCalls.of(cloud).sensorRecord(device.deviceId, "有人经过", 1797310800L)
        TuyaCamCalls.of(cloud).sensorRecord(device.deviceId, "无人经过", 1797320800L)
        // Three records, the last being the newest by its epoch second.
        TuyaCamCalls.of(cloud).sensorRecord(device.deviceId, "有人停留", 1797405312L)

        val intent = Intent(RuntimeEnvironment.getApplication(), QLBodySensorActivity::class.java)
            .putExtra("device", device).putExtra("DeviceId", device.deviceId).putExtra("DeviceType", device.devType)
        val panel = Robolectric.buildActivity(QLBodySensorActivity::class.java, intent).setup().get()
        val rv = panel.mDatabind.deviceSensorRv
        // Only two rows: the "无人经过" record is left out.
        assertTrue("the records are listed", waitFor { (rv.adapter as? DeviceBodySensorAdapter)?.data?.size == 2 })
        val adapter = rv.adapter as DeviceBodySensorAdapter
        // Newest first: "有人停留" has the larger time, then "有人经过".
        assertEquals(listOf("有人停留", "有人经过"), adapter.data.map { it.content })
    }

    /** The sensitivity chosen on a human presence radar's settings is kept by the cloud and shown on the next visit. */
    @Test
    fun setTheSensitivityOfAHumanPresenceRadar() {
        val device = ownerWithDevice("13800000414", "TY-HRADAR-414", "TYHumanRadar_zb")
        // The radar's panel opens it with the radar's card.
        fun open() = Robolectric.buildActivity(HumanLightRadarHumanSettingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HumanLightRadarHumanSettingActivity::class.java).putExtra("device", device))
            .setup().get()
        // Finds the setting item with id "sensitivity", or null if the list has no such row.
        fun sensitivityRow(screen: HumanLightRadarHumanSettingActivity) = SettingListHelper.getData(screen.mDatabind.rvSettings1)
            ?.filterIsInstance<SettingItem.deviceSettingItemItem>()?.firstOrNull { it.id == "sensitivity" }

        val screen = open()
        ShadowLooper.idleMainLooper()
        val rv = screen.mDatabind.rvSettings1
        // The row's position in the list data is its adapter position, used to reach its holder
        // after layout.
        val position = SettingListHelper.getData(rv)!!.indexOf(sensitivityRow(screen)!!)
        // Layout creates the holders; without it findViewHolderForAdapterPosition gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Clicking the row opens the sensitivity popup.
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // Of all dialogs shown, the last one holding a cl_low view is taken, so other dialogs are
        // skipped.
        val popup = ShadowDialog.getShownDialogs().map { it.window!!.decorView }.last { findIn(it, View::class.java, R.id.cl_low) != null }
        // cl_low picks the low sensitivity, and tv_confirm_base sends it.
        findIn(popup, View::class.java, R.id.cl_low)!!.performClick()
        findIn(popup, TextView::class.java, R.id.tv_confirm_base)!!.performClick()
        // The cloud stores the choice as "low".
        assertTrue("the cloud keeps it", waitFor { cloudPoints(device)["sensitivity"] == "low" })

        val again = open()
        // The new visit reads the setting back and shows "低" for the stored "low".
        assertTrue("the next visit shows it", waitFor { sensitivityRow(again)?.value == "低" })
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        // With no toast shown, this gives null.
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        // Collects the text of every TextView below the view, depth-first.
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The first non-empty text from the toast's own view is used. A toast without a custom
        // view falls back to ShadowToast's plain text.
        return texts(toast.view).firstOrNull { it.isNotEmpty() } ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }

    /** Rule: the fall alarm's white list takes only a valid mobile number, and is not saved without one. */
    @Test
    fun aFallAlarmWhiteListRefusesABadPhoneNumber() {
        val radar = ownerWithDevice("13800000415", "TY-FALL-415", "preventFalls")
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(),
            "com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteActivity").putExtra("deviceRoughBean", radar)
        val white = Robolectric.buildActivity(TuyaDeviceFallAlarmWhiteActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        // Calls the binding's command directly, as the phone row does.
        white.mDatabind.click!!.devicePhoneClickCommand()
        val popup = ShadowDialog.getShownDialogs().map { it.window!!.decorView }.last { findIn(it, EditText::class.java, R.id.ed_name) != null }
        // Five digits is not a valid mobile number, so the dialog must refuse it.
        findIn(popup, EditText::class.java, R.id.ed_name)!!.setText("12345")
        findIn(popup, TextView::class.java, R.id.tv_confirm)!!.performClick()
        // The refusal shows the "input phone" prompt as a toast.
        assertEquals(white.getString(R.string.device_input_phone_tips), lastToast())
        // A refused number leaves phone null or empty.
        assertTrue("the number is not taken", white.mViewModel.phone.value.isNullOrEmpty())

        // Saving with no number set must be refused.
        white.mDatabind.toolbar.getRightTv().performClick()
        assertEquals(white.getString(R.string.prompt_set_whitelist), lastToast())
        // The cloud holds no white list for the radar, so nothing was stored.
        assertNull("nothing is saved", TuyaCamCalls.of(cloud).whiteList(radar.deviceId))
    }

    /** The camera's playback, opened from its menu, lists the piece that its SD card recorded today. */
    @Test
    fun playBackWhatATuyaCameraRecordedToday() {
        val device = ownerWithDevice("13800000760", "TY-IPC-760", "TYYuntai_wifi")
        // The camera has its card in and records onto it while its recording switch is on.
        val camera = ThingIPCSdk.createIPCDpHelper(device.deviceId)
        // The recording's start lies between these two seconds.
        val before = System.currentTimeMillis() / 1000
        camera.publishDps("record_switch", true, null)
        val after = System.currentTimeMillis() / 1000
        // the card holds a piece once the recording has run into the next second
        assertTrue(waitFor { System.currentTimeMillis() / 1000 > after })
        // Switching recording off closes the piece on the card.
        camera.publishDps("record_switch", false, null)

        val intent = Intent(RuntimeEnvironment.getApplication(), IpCameraMainActivity::class.java)
            .putExtra("device", device).putExtra("DeviceId", device.deviceId).putExtra("DeviceType", device.devType)
        val screen = Robolectric.buildActivity(IpCameraMainActivity::class.java, intent).setup().get()
        val menu = screen.ipcMenuAdapter!!
        val playback = menu.data.indexOfFirst { it.menuType == IpcMenu.PLAYBACK.menuId }
        // Tiles are disabled until the camera answers.
        assertTrue("the menu opens once the camera answers", waitFor { menu.data[playback].enableClick })
        val tile = menu.onCreateViewHolder(screen.mDatabind.menuRv, menu.getItemViewType(playback))
        menu.onBindViewHolder(tile, playback)
        tile.itemView.performClick()
        // The menu shows the tile pressed for a moment, then opens the playback.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity leaves the intent in place, so it is consumed once on the next
        // line.
        assertTrue("the playback opens", waitFor { app.peekNextStartedActivity() != null })
        val back = Robolectric.buildActivity(IpcPlayBackActivity::class.java, app.nextStartedActivity).setup().get()
        // Opening the playback plays today's piece on its own.
        assertTrue("today's piece starts playing", waitFor { back.mViewModel.isPlay.get() })

        // Opens the list of today's pieces.
        back.mDatabind.timeIntervalIv.performClick()
        val popup = ShadowDialog.getShownDialogs().last().window!!.decorView
        val pieces = findIn(popup, RecyclerView::class.java, R.id.type_rv)!!
        // The pieces list is measured and laid out by hand, so getChildAt(0) below has a row.
        pieces.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        pieces.layout(0, 0, 600, 800)
        // Exactly one piece was recorded today.
        assertEquals("one piece today", 1, pieces.adapter!!.itemCount)
        val shown = findIn(pieces.getChildAt(0), TextView::class.java, R.id.name_tv)!!.text.toString()
        val clock = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // The row begins with its start time followed by " - ". Any second from before to after is
        // accepted, since recording began within that span.
        assertTrue("the row shows when it was recorded: $shown",
            (before..after).any { shown.startsWith(clock.format(Date(it * 1000)) + " - ") })
    }

    /** A Tuya camera shared from its settings' 设备共享 with a family member, who reads as sharing it when the page opens again. */
    @Test
    fun shareATuyaCameraWithAFamilyMember() {
        val device = ownerWithDevice("13900360001", "TY-IPC-3601", "TYYuntai_wifi")
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        // Builds the login body for either account with the shared password hash.
        val login = { phone: String -> Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock")) }
        // a second account joins the family by its QR code
        runBlocking {
            // The owner, still logged in, creates the family's join code.
            val code = apiService.createQrCode(Utils.getRequestBody(mapOf("familyId" to MMKVUtils.getInstance().familyId, "role" to 1))).data.toString()
            apiService.sendSmsCode("13900360002")
            apiService.register(Utils.getRequestBody(mapOf("phone" to "13900360002", "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode("13900360002"), "tenantId" to "1")))
            // The second account logs in to join the family with the code.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login("13900360002")).data)
            apiService.joinByQrCode(Utils.getRequestBody(mapOf("qrCodeKey" to code)))
            // The saved login goes back to the owner, since the settings page only shows sharing
            // for the owner.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login("13900360001")).data)
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each call navigates to the settings page again and opens the share page from its 设备共享
        // row, so the second call reads the sharing state fresh.
        fun sharePage(): TuyaIpcShareActivity {
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                .withSerializable("deviceRoughBean", device).withString("deviceId", device.deviceId).navigation()
            val settings = Robolectric.buildActivity(TuyaDeviceSettingActivity::class.java, app.nextStartedActivity).setup().get()
            // The share row only shows once the page knows the viewer is the owner.
            assertTrue("设备共享 shows for the owner", waitFor { settings.mDatabind.deviceShareSetting.visibility == View.VISIBLE })
            settings.mDatabind.deviceShareSetting.performClick()
            return Robolectric.buildActivity(TuyaIpcShareActivity::class.java, app.nextStartedActivity).setup().get()
        }

        val page = sharePage()
        assertTrue("the member is listed, not sharing it yet", waitFor {
            // The family has one member besides the owner. checked 0 means the member is not
            // sharing the camera yet.
            page.mViewModel.dataList.value?.singleOrNull()?.let { it.memberName == "用户0002" && it.checked == 0 } == true
        })
        // The list has laid out one row before it is clicked.
        assertTrue(waitFor { page.mDatabind.switchRv.childCount == 1 })
        // Clicking the member's row marks the member for sharing.
        page.mDatabind.switchRv.getChildAt(0).findViewById<View>(R.id.cl_item).performClick()
        // The toolbar click sends the sharing, and the page closes on success.
        page.mDatabind.toolbar.performClick()
        assertTrue("the page closes once shared", waitFor { page.isFinishing })

        val again = sharePage()
        // The reopened page reads the member as sharing, with checked 1, from the cloud.
        assertTrue("the member now shares it", waitFor { again.mViewModel.dataList.value?.singleOrNull()?.checked == 1 })
    }
}
