// Stands in for the backend's calls of the Tuya sensor panels (api/aigang/device/{sensorAlarm,delAlarmRec}), the wall switch's keys (api/aigang/dev/info, updataSwitchNote) and the scene switch panel (selectQjPannelScenes, v2/device/{switchBindScene,switchUnBind,switch/control}), on CloudServer's state.
package standin.cloud

import java.util.WeakHashMap

/**
 * Each sensor keeps the alarms it reported, newest first. A page is the records older than endTime (a time in seconds;
 * empty means from the newest), at most recordNum of them. Deleting clears the sensor's records.
 * A multi-key switch or scene panel has as many keys as its type names (TYSwitch_2_zb: 2); a key's state is the
 * device's data point "switch_<n>" as the Tuya control calls set it. A scene panel key ("<deviceId>-<n>") may be bound
 * to one scene; pressing it (code "scene_<n>") runs that scene and is remembered.
 */
class TuyaSenseCalls private constructor(private val s: CloudServer) {

    private class Alarm(val id: Long, val devId: String, val alarmMessage: String, val alarmType: String,
                        val timestamp: Long)

    private val alarms = HashMap<String, MutableList<Alarm>>()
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

    /** The codes a panel's keys were pressed with ("<deviceId> <code>"), oldest first. */
    @Synchronized
    fun presses(): List<String> = ArrayList(presses)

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
        s.on("POST", "/api/aigang/device/delAlarmRec", true) { c ->
            val d = s.device(c, c.need("devId"))
            synchronized(this) { alarms.remove(d.deviceId) }
            true
        }
    }

    companion object {
        private val calls = WeakHashMap<CloudServer, TuyaSenseCalls>()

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
