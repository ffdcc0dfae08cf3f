// Stands in for the backend's calls of the Tuya sensor panels (api/aigang/device/{sensorAlarm,delAlarmRec,getCurrentData}, api/v2/aigang/device/getHumidityAndTemper), the wall switch's keys (api/aigang/dev/info, updataSwitchNote) and the scene switch panel (selectQjPannelScenes, device/getBindDevices, v2/device/{switchBindScene,switchUnBind,switch/control}), and for a device's own reports reaching the cloud, on CloudServer's state.
package standin.cloud

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.nio.charset.StandardCharsets
import java.util.WeakHashMap

/**
 * Each sensor keeps the alarms it reported, newest first. A page is the records older than endTime (a time in seconds;
 * empty means from the newest), at most recordNum of them. Deleting clears the sensor's records.
 * A multi-key switch or scene panel has as many keys as its type names (TYSwitch_2_zb: 2); a key's state is the
 * device's data point "switch_<n>" as the Tuya control calls set it. A scene panel key ("<deviceId>-<n>") may be bound
 * to one scene; pressing it (code "scene_<n>") runs that scene and is remembered.
 * A device reports its own data points (readings, events): each is kept as the device's data point and in its history.
 */
class TuyaSenseCalls private constructor(private val s: CloudServer) {

    private class Alarm(val id: Long, val devId: String, val alarmMessage: String, val alarmType: String,
                        val timestamp: Long)

    private class Reading(val time: Long, val code: String, val value: JsonElement)

    private val alarms = HashMap<String, MutableList<Alarm>>()
    private val readings = HashMap<String, MutableList<Reading>>()
    private val keyNames = HashMap<String, String>()
    private val keyScenes = HashMap<String, Long>()
    private val presses = ArrayList<String>()
    private var nextId = 1L

    /** A sensor reports an alarm at a time in seconds, as the device does through its gateway. */
    @Synchronized
    fun deviceAlarm(devId: String, alarmMessage: String, alarmType: String, timestamp: Long) {
        val list = alarms.getOrPut(devId) { ArrayList() }
        list.add(Alarm(nextId++, devId, alarmMessage, alarmType, timestamp))
        list.sortByDescending { it.timestamp }
    }

    /**
     * A device at hand reports a data point of its own (a reading or an event; the value as the device gives it: true or
     * false, a number, or a word), as a device does through its gateway and the cloud: the cloud keeps it as the device's
     * data point and in its history, and tells the app on the device's topic, as a status push ({devId, status}) and as
     * an alarm message ({devId, alarmType, alarmValue}), the two shapes the panels listen for. A door sensor's open is
     * its alarm ([doorSensorAlarm]). False when the cloud has no such device.
     */
    fun deviceReports(deviceId: String, code: String, value: String): Boolean {
        val d = s.devices[deviceId] ?: return false
        val v = when {
            value == "true" || value == "false" -> JsonPrimitive(value.toBoolean())
            value.toLongOrNull() != null -> JsonPrimitive(value.toLong())
            value.toDoubleOrNull() != null -> JsonPrimitive(value.toDouble())
            else -> JsonPrimitive(value)
        }
        val now = System.currentTimeMillis()
        TuyaCalls.keep(s, d, code, v)
        synchronized(this) { readings.getOrPut(d.deviceId) { ArrayList() }.add(Reading(now, code, v)) }
        val push = JsonObject()
        push.addProperty("devId", d.deviceId)
        push.add("status", com.google.gson.JsonArray().apply { add(JsonObject().apply { addProperty("code", code); add("value", v) }) })
        tell(d, push)
        if (d.devType == "TYMenci_zb" && code == "doorcontact_state" && v.asString == "true") doorSensorAlarm(d, now)
        else tell(d, JsonObject().apply {
            addProperty("devId", d.deviceId)
            addProperty("alarmType", code)
            addProperty("alarmValue", v.asString)
        })
        return true
    }

    /**
     * A door sensor opened: its alarm. The cloud keeps it in the sensor's alarm records (as its panel lists them), lists it
     * in the message centre under 报警, and tells the app an alarm message on the sensor's topic (alarmFlag 1). The one place where a door sensor's open
     * becomes an alarm.
     */
    private fun doorSensorAlarm(d: CloudServer.Device, time: Long) {
        deviceAlarm(d.deviceId, "门磁打开", "doorcontact_state", time / 1000)
        s.alarm(d, "门磁打开")
        tell(d, JsonObject().apply {
            addProperty("devId", d.deviceId)
            addProperty("alarmType", "doorcontact_state")
            addProperty("alarmValue", "门磁打开")
            addProperty("alarmFlag", 1)
        })
    }

    private fun tell(d: CloudServer.Device, message: JsonObject) =
        s.broker.publish("to_app/" + d.deviceId, message.toString().toByteArray(StandardCharsets.UTF_8), 1)

    /** The codes a panel's keys were pressed with ("<deviceId> <code>"), oldest first. */
    @Synchronized
    fun presses(): List<String> = ArrayList(presses)

    /** The name a user gave a switch's key, if any (a scene's switch action lists the keys by it). */
    @Synchronized
    fun keyName(deviceId: String, key: String): String? = keyNames["$deviceId $key"]

    /** How many times a scene has run (by the app or by a panel key). */
    fun sceneRuns(sceneId: Long): Int = s.scenes[sceneId]?.runs ?: 0

    private fun keyCount(devType: String): Int =
        Regex("_(\\d)_(zb|wifi)$").find(devType)?.groupValues?.get(1)?.toInt() ?: 1

    private fun routes() {
        s.on("POST", "/api/aigang/dev/info", true) { c ->
            val d = s.device(c, c.need("devId"))
            val points = TuyaCalls.pointsOf(s, d)
            synchronized(this) {
                val keys = (1..keyCount(d.devType)).map { n ->
                    mapOf("key" to "switch_$n", "keyName" to (keyNames["${d.deviceId} switch_$n"] ?: ""))
                }
                val states = (1..keyCount(d.devType)).map { n ->
                    mapOf("code" to "switch_$n", "value" to (points["switch_$n"]?.asString ?: "false"))
                }
                mapOf("device_multikey_list" to keys, "upgradeStatus" to states)
            }
        }
        // the devices a scene panel's key can be linked to: the family's other devices, a multi-key switch with its keys
        s.on("POST", "/api/aigang/device/getBindDevices", true) { c ->
            val panel = s.device(c, c.need("deviceId"))
            val f = s.families[panel.familyId]!!
            synchronized(this) {
                s.devices.values.filter { it.familyId == f.id && it.deviceId != panel.deviceId }.map { d ->
                    val bean = s.deviceBean(f, d)
                    val keys = when {
                        d.devType.startsWith("TYSwitch_") || d.devType.startsWith("TYDuoMeiSwitch_") -> (1..keyCount(d.devType)).map { "switch_$it" }
                        d.devType.startsWith("TYCurtainSwitch_") -> (1..keyCount(d.devType)).map { if (it == 1) "control" else "control_$it" }
                        else -> null
                    }
                    if (keys != null) bean["device_multikey_list"] = keys.map { mapOf("key" to it, "keyName" to (keyNames["${d.deviceId} $it"] ?: "")) }
                    bean
                }
            }
        }
        s.on("POST", "/api/aigang/device/updataSwitchNote", true) { c ->
            val d = s.device(c, c.need("devId"))
            val key = c.need("key")
            val note = c.need("devNote")
            if (note.trim().isEmpty()) throw CloudServer.Fault("A0400", "参数错误 devNote")
            synchronized(this) { keyNames["${d.deviceId} $key"] = note }
            true
        }
        s.on("POST", "/api/aigang/selectQjPannelScenes", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) {
                (1..keyCount(d.devType)).map { n ->
                    val key = "${d.deviceId}-$n"
                    val scene = keyScenes[key]?.let { s.scenes[it] }
                    mapOf("pannelDeviceId" to key, "sceneId" to scene?.sceneId?.toString(), "sceneName" to scene?.sceneName,
                        "uuid" to scene?.uuid, "bindType" to (if (scene != null) "1" else null), "roomId" to scene?.roomId?.toString())
                }
            }
        }
        s.on("POST", "/api/aigang/v2/device/switchBindScene", true) { c ->
            val scene = s.scenes[c.longParam("sceneId", -1)] ?: throw CloudServer.Fault("A0400", "场景不存在")
            val key = c.array("executeAction")?.firstOrNull()?.asJsonObject?.get("deviceId")?.asString
                ?: throw CloudServer.Fault("A0400", "参数错误 executeAction")
            s.device(c, key.substringBeforeLast('-'))
            synchronized(this) { keyScenes[key] = scene.sceneId }
            true
        }
        s.on("POST", "/api/aigang/v2/device/switchUnBind", true) { c ->
            val key = c.need("deviceId")
            s.device(c, key.substringBeforeLast('-'))
            synchronized(this) { keyScenes.remove(key) }
            true
        }
        s.on("POST", "/api/aigang/v2/device/switch/control", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            val code = c.need("code")
            synchronized(this) {
                presses.add("${d.deviceId} $code")
                val n = code.substringAfter("scene_", "")
                keyScenes["${d.deviceId}-$n"]?.let { s.scenes[it] }?.let { it.runs++ }
            }
            true
        }
        s.on("POST", "/api/aigang/device/sensorAlarm", true) { c ->
            val d = s.device(c, c.need("devId"))
            val end = c.param("endTime")?.trim()?.toLongOrNull() ?: Long.MAX_VALUE
            val num = c.param("recordNum")?.trim()?.toIntOrNull() ?: 100
            synchronized(this) {
                (alarms[d.deviceId] ?: emptyList<Alarm>()).filter { it.timestamp < end }.take(num).map {
                    mapOf("id" to it.id.toString(), "devId" to it.devId, "vendorName" to "tuya",
                        "alarmMessage" to it.alarmMessage, "alarmType" to it.alarmType, "timestamp" to it.timestamp)
                }
            }
        }
        // the environment detector's latest readings (its data points), by the names its panel reads, in the units it
        // shows them (the device tells temperature in tenths of a degree, CO2 and formaldehyde in hundredths)
        s.on("POST", "/api/aigang/device/getCurrentData", true) { c ->
            val points = TuyaCalls.pointsOf(s, s.device(c, c.need("deviceId")))
            READINGS.mapNotNull { (name, codes) -> codes.firstNotNullOfOrNull { points[it] }?.let { name to shown(name, it.asString) } }.toMap()
        }
        // a temperature/humidity sensor's history over a day (by hour), a week or a month (by day) from startTime (ms):
        // each slot holds the mean of the readings the sensor reported in it; a slot without a reading is -200
        s.on("POST", "/api/v2/aigang/device/getHumidityAndTemper", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            val code = if (c.need("type") == "humidity") "va_humidity" else "va_temperature"
            val reported = synchronized(this) { readings[d.deviceId]?.filter { it.code == code }?.toList() ?: emptyList() }
            val start = java.util.Calendar.getInstance().apply { timeInMillis = c.need("startTime").toLong() }
            val slots = when (c.need("timeType")) {
                "day" -> 24
                "week" -> 7
                else -> start.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
            }
            val field = if (c.need("timeType") == "day") java.util.Calendar.HOUR_OF_DAY else java.util.Calendar.DAY_OF_MONTH
            val label = java.text.SimpleDateFormat(if (field == java.util.Calendar.HOUR_OF_DAY) "HH:00" else "MM-dd", java.util.Locale.CHINA)
            (0 until slots).map {
                val from = start.timeInMillis
                start.add(field, 1)
                val inSlot = reported.filter { r -> r.time >= from && r.time < start.timeInMillis }
                    .mapNotNull { r -> r.value.asString.toFloatOrNull()?.div(100) }
                mapOf("format" to label.format(java.util.Date(from)), "saveTime" to from.toString(),
                    "attribValue" to (if (inSlot.isEmpty()) -200f else inSlot.average().toFloat()))
            }
        }
        s.on("POST", "/api/aigang/device/delAlarmRec", true) { c ->
            val d = s.device(c, c.need("devId"))
            synchronized(this) { alarms.remove(d.deviceId) }
            true
        }
    }

    companion object {
        private val calls = WeakHashMap<CloudServer, TuyaSenseCalls>()
        /** The detector's readings by the names its panel reads, each from the first data point the device has of it. */
        private val READINGS = mapOf("PM2.5" to listOf("pm25_value", "PM2_5"), "temperature" to listOf("temp_current", "TMP"),
            "humidity" to listOf("humidity_value", "HUM"), "CO2" to listOf("co2_value", "CO2"),
            "Formaldehyde" to listOf("ch2o_value", "CH2O"), "VOC" to listOf("voc_value", "VOC"))

        private val TENTHS = setOf("temperature")
        private val HUNDREDTHS = setOf("CO2", "Formaldehyde")

        /** A detector's reading as its panel shows it, from the data point's value. */
        private fun shown(name: String, value: String): String {
            val v = value.toDoubleOrNull() ?: return value
            return when (name) {
                in TENTHS -> (v / 10).toString()
                in HUNDREDTHS -> (v / 100).toString()
                else -> value
            }
        }

        @JvmStatic
        fun add(s: CloudServer) {
            val c = TuyaSenseCalls(s)
            c.routes()
            synchronized(calls) { calls[s] = c }
        }

        /** The sensor calls of a running stand-in. */
        @JvmStatic
        fun of(s: CloudServer): TuyaSenseCalls = synchronized(calls) { calls[s]!! }
    }
}
