// Stands in for the backend's device-timer calls of the Tuya switch, IR, curtain and purifier panels (api/aigang/smart/device/timer/{list,save,update,updateStatus,delSingle}) and the child-device lists of the central AC gateway (api/aigang/v2/device/subList) and the IR hub (api/aigang/device/getInfrareList), on CloudServer's state.
package standin.cloud

import com.google.gson.JsonArray
import java.util.WeakHashMap

/**
 * Each device keeps its timers in the order they were saved. A timer has a job id the stand-in gives it, its time
 * ("HH:mm"), its week loops (seven '0'/'1', Sunday first), an optional one-off date, its actions ({code, value}) and its
 * status (1 on, 0 off; a new timer is on).
 */
class TuyaTempCalls private constructor(private val s: CloudServer) {

    class Timer(val jobId: String, val deviceId: String) {
        var time: String = ""
        var loops: String = ""
        var date: String? = null
        var mode: String? = null
        var status: Int = 1
        var actions: List<Map<String, String?>> = emptyList()
    }

    private val timers = HashMap<String, MutableList<Timer>>()
    private var nextJob = 1L

    /** Gateway or IR hub id -> ids of the devices paired through it, in pairing order. */
    private val children = HashMap<String, MutableList<String>>()

    /** A device is paired through a gateway (central AC gateway, IR hub), as the gateway reports it to the backend. */
    @Synchronized
    fun pairThrough(parentId: String, childId: String) {
        val list = children.getOrPut(parentId) { ArrayList() }
        if (childId !in list) list.add(childId)
    }

    /** The gateway or IR hub a device is paired through, if any. */
    @Synchronized
    fun parentOf(childId: String): String? = children.entries.firstOrNull { childId in it.value }?.key

    /** The cards of the devices paired through a gateway that still exist; each names its gateway (ieee) and its own remote id (serialNo). */
    private fun childCards(c: CloudServer.Call): List<Map<String, Any>> {
        val parent = s.device(c, c.need("deviceId"))
        val family = s.families[parent.familyId]
        return synchronized(this) {
            (children[parent.deviceId] ?: emptyList<String>()).mapNotNull { s.devices[it] }
                .filter { it.familyId == parent.familyId }
                .map { s.deviceBean(family, it) + mapOf("ieee" to parent.deviceId, "serialNo" to it.deviceId) }
        }
    }

    private fun childRoutes() {
        s.on("POST", "/api/aigang/v2/device/subList", true) { c ->
            val list = childCards(c)
            val family = s.families[s.device(c, c.need("deviceId")).familyId]!!
            mapOf("bindDevCount" to list.size, "deviceList" to list, "roomList" to family.rooms.map { s.roomBean(family, it) })
        }
        s.on("POST", "/api/aigang/device/getInfrareList", true) { c -> childCards(c) }
    }

    /** The timers of a device as the stand-in keeps them. */
    @Synchronized
    fun timersOf(deviceId: String): List<Timer> = timers[deviceId]?.toList() ?: emptyList()

    private fun actions(a: JsonArray?): List<Map<String, String?>> = a?.map { e ->
        val o = e.asJsonObject
        mapOf("code" to o.get("code")?.takeUnless { it.isJsonNull }?.asString,
            "value" to o.get("value")?.takeUnless { it.isJsonNull }?.asString)
    } ?: emptyList()

    private fun fill(t: Timer, c: CloudServer.Call) {
        val time = c.need("time")
        if (!Regex("\\d{1,2}:\\d{1,2}").matches(time)) throw CloudServer.Fault("A0400", "参数错误 time")
        val loops = c.need("loops")
        if (!Regex("[01]{7}").matches(loops)) throw CloudServer.Fault("A0400", "参数错误 loops")
        t.time = time
        t.loops = loops
        t.date = c.param("date")
        t.mode = c.param("mode")
        t.actions = actions(c.array("timerActions"))
    }

    private fun timer(c: CloudServer.Call): Timer {
        val d = s.device(c, c.need("deviceId"))
        val jobId = c.need("jobId")
        return timers[d.deviceId]?.firstOrNull { it.jobId == jobId } ?: throw CloudServer.Fault("A0400", "定时不存在")
    }

    private fun timerRoutes() {
        s.on("GET", "/api/aigang/smart/device/timer/list", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) {
                (timers[d.deviceId] ?: emptyList<Timer>()).map { t ->
                    mapOf("jobId" to t.jobId, "deviceId" to t.deviceId, "time" to t.time, "loops" to t.loops,
                        "date" to t.date, "mode" to t.mode, "status" to t.status,
                        "category" to mapOf("category" to d.devType), "timerActions" to t.actions)
                }
            }
        }
        s.on("POST", "/api/aigang/smart/device/timer/save", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) {
                val t = Timer((nextJob++).toString(), d.deviceId)
                fill(t, c)
                timers.getOrPut(d.deviceId) { ArrayList() }.add(t)
                t.jobId
            }
        }
        s.on("POST", "/api/aigang/smart/device/timer/update", true) { c ->
            synchronized(this) {
                fill(timer(c), c)
                true
            }
        }
        s.on("POST", "/api/aigang/smart/device/timer/updateStatus", true) { c ->
            synchronized(this) {
                val t = timer(c)
                t.status = when (c.need("triggerStatus")) {
                    "1" -> 1
                    "0" -> 0
                    else -> throw CloudServer.Fault("A0400", "参数错误 triggerStatus")
                }
                true
            }
        }
        s.on("POST", "/api/aigang/smart/device/timer/delSingle", true) { c ->
            synchronized(this) {
                val t = timer(c)
                timers[t.deviceId]?.remove(t)
                true
            }
        }
    }

    companion object {
        private val calls = WeakHashMap<CloudServer, TuyaTempCalls>()

        @JvmStatic
        fun add(s: CloudServer) {
            val c = TuyaTempCalls(s)
            c.timerRoutes()
            c.childRoutes()
            synchronized(calls) { calls[s] = c }
        }

        /** The timer calls of a running stand-in. */
        @JvmStatic
        fun of(s: CloudServer): TuyaTempCalls = synchronized(calls) { calls[s]!! }
    }
}
