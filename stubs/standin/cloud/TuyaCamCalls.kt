// Stands in for the backend's calls of the radar and fall sensors (api/aigang/news/listV2 for a sensor's records, api/sensor/getIndexData, /ag/device/v1/radar/{deviceId}) and of the fall alarm's white list (api/aigang/emgfall/whitelist, its create/update and doorlist), on CloudServer's state.
package standin.cloud

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

/**
 * A sensor keeps the records it reported (newest first, times in seconds). A page is the records older than endTime
 * (empty: from the newest), at most pageSize of them. The radar's index shows its latest record and whether someone
 * is there (the people count it reported last). A fall sensor's white list is one record per sensor: the phone, the
 * unlock password, the switches and the door lock it is tied to; the door list is the family's locks.
 */
class TuyaCamCalls private constructor(private val s: CloudServer) {

    private class Record(val id: Long, val content: String, val createTime: Long)

    private val records = HashMap<String, MutableList<Record>>()
    private val people = HashMap<String, Int>()
    private val whiteLists = HashMap<String, MutableMap<String, Any?>>()
    private var nextId = 1L

    /** A sensor reports a record (what it saw) at a time in seconds, as the device does through the cloud. */
    @Synchronized
    fun sensorRecord(devId: String, content: String, createTime: Long) {
        val list = records.getOrPut(devId) { ArrayList() }
        list.add(Record(nextId++, content, createTime))
        list.sortByDescending { it.createTime }
    }

    /** A radar reports how many people it sees. */
    @Synchronized
    fun radarPeople(devId: String, number: Int) {
        people[devId] = number
    }

    /** The white list the cloud holds for a fall sensor (null when none was saved). */
    @Synchronized
    fun whiteList(devId: String): Map<String, Any?>? = whiteLists[devId]?.let { LinkedHashMap(it) }

    private fun isLock(devType: String) = devType.contains("Lock", ignoreCase = true)

    private fun routes() {
        s.on("POST", "/api/aigang/news/listV2", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            val end = c.param("endTime")?.trim()?.toLongOrNull() ?: Long.MAX_VALUE
            val size = c.param("pageSize")?.trim()?.toIntOrNull() ?: 100
            synchronized(this) {
                (records[d.deviceId] ?: emptyList<Record>()).filter { it.createTime < end }.take(size).map {
                    mapOf("id" to it.id.toString(), "content" to it.content, "createTime" to it.createTime)
                }
            }
        }
        s.on("GET", "/api/sensor/getIndexData", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) {
                val latest = records[d.deviceId]?.firstOrNull()
                val someone = (people[d.deviceId] ?: 0) > 0
                mapOf("deviceId" to d.deviceId,
                    "alarmRecord" to latest?.let { mapOf("dateTime" to time(it.createTime), "contents" to it.content) },
                    "behaviorReport" to null,
                    "warningState" to 0, "havePeopleState" to if (someone) 1 else 2)
            }
        }
        s.on("GET", "/ag/device/v1/radar/{deviceId}", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) { mapOf("number" to (people[d.deviceId] ?: 0), "online" to d.online) }
        }
        s.on("GET", "/api/aigang/emgfall/whitelist", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) { whiteLists[d.deviceId]?.let { LinkedHashMap(it) } ?: emptyMap<String, Any?>() }
        }
        s.on("POST", "/api/aigang/emgfall/whitelist/create", true) { c -> save(c, false) }
        s.on("POST", "/api/aigang/emgfall/whitelist/update", true) { c -> save(c, true) }
        s.on("GET", "/api/aigang/emgfall/whitelist/doorlist", true) { c ->
            val f = s.family(c, c.need("familyId"))
            s.devices.values.filter { it.familyId == f.id && isLock(it.devType) }.map { s.deviceBean(f, it) }
        }
    }

    private fun save(c: CloudServer.Call, update: Boolean): Any? {
        val d = s.device(c, c.need("deviceId"))
        val phone = c.param("phone")?.takeIf { it != "null" } ?: ""
        val lockId = c.param("associateDeviceId")?.takeIf { it != "null" && it.isNotEmpty() }
        val lock = lockId?.let { s.device(c, it) }
        if (lock != null && (lock.familyId != d.familyId || !isLock(lock.devType)))
            throw CloudServer.Fault("A0400", "参数错误 associateDeviceId")
        synchronized(this) {
            val held = whiteLists[d.deviceId]
            if (update && (held == null || held["id"].toString() != c.need("id")))
                throw CloudServer.Fault("A0400", "白名单不存在")
            if (!update && held != null) throw CloudServer.Fault("A0400", "白名单已存在")
            val m = LinkedHashMap<String, Any?>()
            m["id"] = held?.get("id") ?: nextId++
            m["deviceId"] = d.deviceId
            m["phone"] = phone
            m["unlockPwd"] = c.param("unlockPwd") ?: (held?.get("unlockPwd") ?: "")
            m["associateDeviceId"] = lock?.deviceId ?: ""
            m["associateDeviceName"] = lock?.deviceName ?: ""
            for (k in listOf("phoneNotifyEnabled", "smsNotifyEnabled", "doorAlarmEnabled", "autoOpenEnabled"))
                m[k] = if (c.param(k) == "1") 1 else 0
            whiteLists[d.deviceId] = m
        }
        return true
    }

    private fun time(seconds: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(seconds * 1000))

    companion object {
        private val calls = WeakHashMap<CloudServer, TuyaCamCalls>()

        @JvmStatic
        fun add(s: CloudServer) {
            val c = TuyaCamCalls(s)
            c.routes()
            synchronized(calls) { calls[s] = c }
        }

        /** The sensor and white-list calls of a running stand-in. */
        @JvmStatic
        fun of(s: CloudServer): TuyaCamCalls = synchronized(calls) { calls[s]!! }
    }
}
