// Stands in for the backend's smart-bed calls (api/aigang/tuya/smartBed/{info,bind,unBind,notBoundList,execInfo,modeSet,setBedType,modeSetRecollection} and the bed timers smartBed/timer/{insert,insertV2,update,updateV2,list,listV2,delSingle,updateStatus}), on CloudServer's state and the data points TuyaCalls keeps.
package standin.cloud

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.WeakHashMap

/**
 * A bed device is a whole bed (bedType 0) until it is bound with a second one: then both are halves of one bed
 * (bedType 1), the one named deviceIdLeft on the left ("L"), the other on the right ("R"). The panel's info lists the
 * bed's devices with their data points as the control calls set them. Settings saved through modeSet and
 * modeSetRecollection are kept per device (wlCode -> value) and come back in execInfo. Each device keeps its timers
 * in the order they were added; a timer has a job id, a time, the week mask "loops" (Sunday first), an optional date
 * and either one data point (code/value) or a list of actions (timerActions), and is on (status 1) until switched off.
 */
class BedCalls private constructor(private val s: CloudServer) {

    class Timer(val jobId: String, val deviceId: String) {
        var time = ""
        var loops = ""
        var date: String? = null
        var code: String? = null
        var value: String? = null
        var mode: String? = null
        var status = 1
        var actions: JsonArray? = null
    }

    private val partner = HashMap<String, String>()
    private val direction = HashMap<String, String>()
    private val settings = HashMap<String, LinkedHashMap<String, String>>()
    private val timers = ArrayList<Timer>()
    private var nextJob = 1

    /** The timers a device keeps, in the order they were added. */
    @Synchronized
    fun timersOf(deviceId: String): List<Timer> = timers.filter { it.deviceId == deviceId }

    private fun view(d: CloudServer.Device): Map<String, Any?> {
        val status = TuyaCalls.pointsOf(s, d).map { (code, v) ->
            mapOf("code" to code, "value" to if (v.isJsonPrimitive) v.asString else v.toString())
        }
        val other = partner[d.deviceId]
        return linkedMapOf(
            "deviceId" to d.deviceId, "deviceName" to d.deviceName, "devType" to d.devType, "roomId" to d.roomId,
            "familyId" to d.familyId, "online" to d.online, "onoff" to d.onoff,
            "bedType" to if (other == null) 0 else 1, "direction" to (direction[d.deviceId] ?: ""),
            "combinationBed" to if (other == null) 0 else 1, "status" to status
        )
    }

    private fun need(c: CloudServer.Call, name: String): String {
        val v = c.param(name)
        if (v == null || v.isEmpty()) throw CloudServer.Fault("A0400", "参数错误 $name")
        return v
    }

    private fun timerView(t: Timer): Map<String, Any?> = linkedMapOf(
        "jobId" to t.jobId, "deviceId" to t.deviceId, "time" to t.time, "loops" to t.loops, "date" to t.date,
        "code" to t.code, "value" to t.value, "mode" to t.mode, "status" to t.status,
        "timerActions" to t.actions?.map { a ->
            val o = a.asJsonObject
            mapOf("code" to o.get("code")?.takeIf { !it.isJsonNull }?.asString,
                "value" to o.get("value")?.takeIf { !it.isJsonNull }?.asString,
                "mode" to o.get("mode")?.takeIf { !it.isJsonNull }?.asString)
        }
    )

    /** Fills a timer from a request: a time "HH:mm" and a seven-day mask are required, as the lock and curtain clocks require them. */
    private fun fill(c: CloudServer.Call, t: Timer, v2: Boolean) {
        val time = need(c, "time")
        if (!Regex("\\d{1,2}:\\d{1,2}").matches(time)) throw CloudServer.Fault("A0400", "参数错误 time")
        val loops = need(c, "loops")
        if (!Regex("[01]{7}").matches(loops)) throw CloudServer.Fault("A0400", "参数错误 loops")
        if (v2) {
            val actions = c.array("timerActions")
            if (actions == null || actions.size() == 0) throw CloudServer.Fault("A0400", "参数错误 timerActions")
            t.actions = actions
        } else {
            t.code = need(c, "code")
            t.value = need(c, "value")
        }
        t.time = time
        t.loops = loops
        t.date = c.param("date")
        t.mode = c.param("mode")
    }

    private fun timer(c: CloudServer.Call): Timer {
        val jobId = need(c, "jobId")
        val t = synchronized(this) { timers.firstOrNull { it.jobId == jobId } } ?: throw CloudServer.Fault("A0400", "定时不存在")
        s.device(c, t.deviceId)
        return t
    }

    private fun routes() {
        s.on("POST", "/api/aigang/tuya/smartBed/info", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) {
                val other = partner[d.deviceId]?.let { s.devices[it] }
                listOfNotNull(d, other).map { view(it) }
            }
        }
        s.on("POST", "/api/aigang/tuya/smartBed/notBoundList", true) { c ->
            val family = s.family(c, c.need("familyId"))
            synchronized(this) {
                s.devices.values.filter {
                    it.familyId == family.id && it.devType.startsWith("TYSmartBed") && partner[it.deviceId] == null
                }.map { view(it) }
            }
        }
        s.on("POST", "/api/aigang/tuya/smartBed/bind", true) { c ->
            val left = s.device(c, c.need("deviceIdLeft"))
            val right = s.device(c, c.need("deviceIdRight"))
            if (left.deviceId == right.deviceId) throw CloudServer.Fault("A0400", "不能与自己组合")
            synchronized(this) {
                if (partner[left.deviceId] != null || partner[right.deviceId] != null) throw CloudServer.Fault("A0400", "设备已组合")
                partner[left.deviceId] = right.deviceId
                partner[right.deviceId] = left.deviceId
                direction[left.deviceId] = "L"
                direction[right.deviceId] = "R"
            }
            true
        }
        s.on("POST", "/api/aigang/tuya/smartBed/unBind", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) {
                partner.remove(d.deviceId)?.let { partner.remove(it); direction.remove(it) }
                direction.remove(d.deviceId)
            }
            true
        }
        s.on("POST", "/api/aigang/tuya/smartBed/execInfo", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) {
                val points = TuyaCalls.pointsOf(s, d)
                val kept = settings[d.deviceId] ?: linkedMapOf()
                listOf(linkedMapOf(
                    "position" to (direction[d.deviceId] ?: ""),
                    "devicePid" to d.devType,
                    "bedAgTypeVo" to kept.map { (k, v) -> mapOf("wlCode" to k, "value" to v, "deviceId" to d.deviceId) }
                ) + points.mapValues { (_, v) -> if (v.isJsonPrimitive) v.asString else v.toString() })
            }
        }
        s.on("POST", "/api/aigang/tuya/smartBed/modeSet", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            val commands = c.array("commands") ?: throw CloudServer.Fault("A0400", "参数错误 commands")
            synchronized(this) { save(d.deviceId, commands) }
            true
        }
        s.on("POST", "/api/aigang/tuya/smartBed/modeSetRecollection", true) { c ->
            val list = c.jsonArray ?: throw CloudServer.Fault("A0400", "参数错误")
            for (e in list) s.device(c, e.asJsonObject.get("deviceId").asString)
            synchronized(this) { for (e in list) save(e.asJsonObject.get("deviceId").asString, JsonArray().apply { add(e) }) }
            true
        }
        s.on("POST", "/api/aigang/tuya/smartBed/setBedType", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) { settings.getOrPut(d.deviceId) { linkedMapOf() }["bedType"] = need(c, "bedType") }
            true
        }
        timerRoutes()
    }


    private fun save(deviceId: String, commands: JsonArray) {
        val kept = settings.getOrPut(deviceId) { linkedMapOf() }
        for (e: JsonElement in commands) {
            val o: JsonObject = e.asJsonObject
            val code = o.get("wlCode")?.asString ?: throw CloudServer.Fault("A0400", "参数错误 wlCode")
            kept[code] = o.get("value")?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
        }
    }

    private fun timerRoutes() {
        for (v2 in listOf(false, true)) {
            val suffix = if (v2) "V2" else ""
            s.on("POST", "/api/aigang/tuya/smartBed/timer/insert$suffix", true) { c ->
                val d = s.device(c, c.need("deviceId"))
                synchronized(this) {
                    val t = Timer((nextJob++).toString(), d.deviceId)
                    fill(c, t, v2)
                    timers.add(t)
                    t.jobId
                }
            }
            s.on("POST", "/api/aigang/tuya/smartBed/timer/update$suffix", true) { c ->
                val t = timer(c)
                synchronized(this) { fill(c, t, v2) }
                true
            }
            s.on("GET", "/api/aigang/tuya/smartBed/timer/list$suffix", true) { c ->
                val d = s.device(c, c.need("deviceId"))
                synchronized(this) { timersOf(d.deviceId).map { timerView(it) } }
            }
        }
        s.on("POST", "/api/aigang/tuya/smartBed/timer/delSingle", true) { c ->
            val t = timer(c)
            synchronized(this) { timers.remove(t) }
            true
        }
        s.on("POST", "/api/aigang/tuya/smartBed/timer/updateStatus", true) { c ->
            val t = timer(c)
            val status = need(c, "triggerStatus")
            if (status != "0" && status != "1") throw CloudServer.Fault("A0400", "参数错误 triggerStatus")
            synchronized(this) { t.status = status.toInt() }
            true
        }
    }

    companion object {
        private val calls = WeakHashMap<CloudServer, BedCalls>()

        @JvmStatic
        fun add(s: CloudServer) {
            val c = BedCalls(s)
            c.routes()
            synchronized(calls) { calls[s] = c }
        }

        /** The bed calls of a running stand-in, so a test can read the timers it keeps. */
        @JvmStatic
        fun of(s: CloudServer): BedCalls = synchronized(calls) { calls[s]!! }
    }
}
