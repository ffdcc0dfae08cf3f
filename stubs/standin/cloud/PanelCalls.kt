// Stands in for the backend's calls of the fall radar and multi-control screens (api/sensor/{querySensorProperties,setSensorProperties,deviceReboot,queryTodayReport,queryActivityData,queryUseBathroomTotal,queryUseBathroomAvgTime}), on CloudServer's state.
package standin.cloud

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.WeakHashMap

/**
 * A fall radar keeps its settings (times in minutes, heights in centimetres) and the bathroom visits it saw; its reports
 * are computed from those visits. Each key of a switch heads a multi-control group that other switches' keys are bound
 * into; a key is in at most one group. (A gateway's sub-devices come from TuyaTempCalls' api/aigang/v2/device/subList.)
 * A four-inch control panel (TYGatewayM1_wifi) keeps the family's scenes bound to its scene keys, in the order bound:
 * api/aigan/fourInchScreen/v2/scene/correlationScene lists them (one-key and automatic apart, with the family's rooms),
 * unCorrelationScene the family's scenes not bound yet, scene/add binds the scenes named by uuid, scene/delete unbinds
 * the scene named by id.
 */
class PanelCalls private constructor(private val s: CloudServer) {

    private class RadarSettings {
        var fallTime = 3
        var residenceTime = 10
        var stopTime = 10
        var nothingActivityMode = 2
        var noActivityWarnTime = 12
        var isOff = 1
        var testMode = 0
        var autoLightingState = 0
        var briLevel = 2
        var roomHeight = "未设置高度"
        var reboots = 0
    }

    private class Visit(val start: Long, val seconds: Int)

    private val radars = HashMap<String, RadarSettings>()
    private val visits = HashMap<String, MutableList<Visit>>()

    /** A radar reports a bathroom visit that began at a time in milliseconds and lasted some seconds. */
    @Synchronized
    fun bathroomVisit(devId: String, start: Long, seconds: Int) {
        visits.getOrPut(devId) { ArrayList() }.add(Visit(start, seconds))
    }

    /** A radar's current settings as the settings screen reads them. */
    @Synchronized
    fun radarSettings(devId: String): Map<String, Any> = settingsBean(radars.getOrPut(devId) { RadarSettings() })

    private fun settingsBean(r: RadarSettings): Map<String, Any> = linkedMapOf(
        "fallTime" to r.fallTime, "residenceTime" to r.residenceTime, "stopTime" to r.stopTime,
        "nothingActivityMode" to r.nothingActivityMode, "noActivityWarnTime" to r.noActivityWarnTime,
        "isOff" to r.isOff, "testMode" to r.testMode, "autoLightingState" to r.autoLightingState,
        "briLevel" to r.briLevel, "roomHeight" to r.roomHeight
    )

    private fun routes() {
        s.on("POST", "/api/sensor/querySensorProperties", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) { mapOf("deviceId" to d.deviceId, "property" to settingsBean(radars.getOrPut(d.deviceId) { RadarSettings() })) }
        }
        // The screen sends every field; the ones it did not set come as 0 (times, levels) or absent (height).
        s.on("POST", "/api/sensor/setSensorProperties", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            fun n(name: String): Int? = c.param(name)?.trim()?.toDoubleOrNull()?.toInt()
            synchronized(this) {
                val r = radars.getOrPut(d.deviceId) { RadarSettings() }
                n("fallWarningTime")?.takeIf { it > 0 }?.let { r.fallTime = it }
                n("retentionWarningTime")?.takeIf { it > 0 }?.let { r.residenceTime = it }
                n("stayWarningTime")?.takeIf { it > 0 }?.let { r.stopTime = it }
                n("unActivityAlarmTime")?.takeIf { it > 0 }?.let { r.noActivityWarnTime = it }
                n("briLevel")?.takeIf { it in 1..3 }?.let { r.briLevel = it }
                n("unActivityAlarmSwitch")?.let { r.nothingActivityMode = if (it == 1) 1 else 2 }
                n("logicSwitch")?.let { r.isOff = if (it == 1) 1 else 0 }
                n("testSwitch")?.let { r.testMode = if (it == 1) 1 else 0 }
                n("autoLighting")?.let { r.autoLightingState = if (it == 1) 1 else 0 }
                c.param("roomHeight")?.trim()?.takeIf { it.isNotEmpty() }?.let {
                    if (it.toIntOrNull() == null || it.toInt() !in 1..500) throw CloudServer.Fault("A0400", "参数错误 roomHeight")
                    r.roomHeight = it
                }
            }
            "success"
        }
        s.on("POST", "/api/sensor/deviceReboot", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) { radars.getOrPut(d.deviceId) { RadarSettings() }.reboots++ }
            true
        }
        s.on("POST", "/api/sensor/queryTodayReport", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            val pageNum = c.longParam("pageNum", 1).toInt().coerceAtLeast(1)
            val pageSize = c.longParam("pageSize", 10).toInt().coerceAtLeast(1)
            synchronized(this) {
                // one report per day that saw a visit, newest first
                val byDay = (visits[d.deviceId] ?: emptyList<Visit>()).groupBy { day(it.start) }.toSortedMap(reverseOrder())
                val days = byDay.entries.toList()
                val page = days.drop((pageNum - 1) * pageSize).take(pageSize).map { (date, vs) ->
                    linkedMapOf(
                        "dailyCategory" to "1",
                        "dailyDate" to date,
                        "useBathroomTimeLength" to minutes(vs.sumOf { it.seconds }),
                        "useBathroomAvgTime" to minutes(vs.sumOf { it.seconds } / vs.size),
                        "maxUseBathroomTimeLength" to minutes(vs.maxOf { it.seconds }),
                        "healthTip" to mapOf("title" to "如厕${vs.size}次", "content" to "")
                    )
                }
                mapOf("total" to days.size, "list" to page)
            }
        }
        s.on("POST", "/api/sensor/queryActivityData", true) { c -> stats(c) { vs -> vs.size.toFloat() } }
        s.on("POST", "/api/sensor/queryUseBathroomTotal", true) { c -> stats(c) { vs -> vs.size.toFloat() } }
        s.on("POST", "/api/sensor/queryUseBathroomAvgTime", true) { c ->
            stats(c) { vs -> if (vs.isEmpty()) 0f else vs.sumOf { it.seconds } / 60f / vs.size }
        }
    }

    // ---- multi-control: each key of a switch heads a group; other switches' keys are bound to it ----

    private class Sub(val subId: Int, val subDeviceId: String, val code: String)
    private class Group(var name: String? = null, var flag: Int = 0, val subs: MutableList<Sub> = ArrayList())

    private val groups = HashMap<Pair<String, String>, Group>()
    private var nextSubId = 1

    /** The key codes of a switch: "TYSwitch_3_zb" has switch_1..switch_3; a switch with no count has one. */
    private fun keys(devType: String): List<String> {
        val n = Regex("_(\\d)(_|$)").find(devType)?.groupValues?.get(1)?.toInt() ?: 1
        return (1..n).map { "switch_$it" }
    }

    private fun keyDesc(code: String) = "按键" + code.substringAfterLast('_')

    /** The group a key is bound into (as a member), if any. */
    private fun boundIn(deviceId: String, code: String): Pair<Pair<String, String>, Group>? =
        groups.entries.firstOrNull { e -> e.value.subs.any { it.subDeviceId == deviceId && it.code == code } }?.toPair()

    private fun multiRoutes() {
        s.on("GET", "/api/aigang/device/multi/info", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) {
                keys(d.devType).map { code ->
                    val g = groups[d.deviceId to code]
                    linkedMapOf(
                        "groupId" to "${d.deviceId}:$code", "groupDeviceId" to d.deviceId,
                        "groupDeviceName" to (g?.name ?: "${d.deviceName}-${keyDesc(code)}"), "groupDeviceImg" to "",
                        "code" to code, "codeDesc" to keyDesc(code), "flag" to (g?.flag ?: 0),
                        "subDevList" to (g?.subs ?: emptyList<Sub>()).map { sub ->
                            linkedMapOf("subId" to sub.subId, "subDeviceId" to sub.subDeviceId,
                                "subDeviceName" to (s.devices[sub.subDeviceId]?.deviceName ?: ""), "subDeviceImg" to "",
                                "code" to sub.code, "codeDesc" to keyDesc(sub.code))
                        })
                }
            }
        }
        s.on("GET", "/api/aigang/device/multi/list", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            val f = s.families[d.familyId]!!
            synchronized(this) {
                linkedMapOf(
                    "roomList" to f.rooms.mapIndexed { i, r -> linkedMapOf("roomId" to r.id, "roomName" to r.name, "sort" to i) },
                    "deviceList" to s.devices.values.filter { it.familyId == f.id && it !== d && it.devType.contains("Switch") }.map { o ->
                        linkedMapOf("deviceId" to o.deviceId, "deviceName" to o.deviceName, "deviceImg" to "", "roomId" to o.roomId,
                            "code" to keys(o.devType).first(), "checked" to 0,
                            "devMultikeyList" to keys(o.devType).map { code ->
                                val g = boundIn(o.deviceId, code)
                                linkedMapOf("code" to code, "codeDesc" to keyDesc(code), "checked" to if (g != null) 1 else 0,
                                    "checkedGroupName" to g?.let { it.second.name ?: "${s.devices[it.first.first]?.deviceName}-${keyDesc(it.first.second)}" })
                            })
                    })
            }
        }
        s.on("POST", "/api/aigang/device/multi/save", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            val code = c.need("code")
            if (code !in keys(d.devType)) throw CloudServer.Fault("A0400", "参数错误 code")
            val members = ArrayList<Pair<String, String>>()
            c.json?.getAsJsonObject("subDevice")?.let { members.add(it.get("subDeviceId").asString to it.get("code").asString) }
            c.array("subDeviceLights")?.forEach { e -> members.add(e.asJsonObject.get("subDeviceId").asString to e.asJsonObject.get("code").asString) }
            synchronized(this) {
                for ((id, key) in members) {
                    val o = s.device(c, id)
                    if (o === d || key !in keys(o.devType)) throw CloudServer.Fault("A0400", "参数错误 subDevice")
                    if (boundIn(id, key) != null) throw CloudServer.Fault("A0500", "该按键已在其他多控组")
                }
                val g = groups.getOrPut(d.deviceId to code) { Group() }
                c.param("groupDeviceName")?.takeIf { it.isNotBlank() }?.let { g.name = it }
                c.param("flag")?.toIntOrNull()?.let { g.flag = it }
                for ((id, key) in members) g.subs.add(Sub(nextSubId++, id, key))
            }
            true
        }
        s.on("DELETE", "/api/aigang/device/multi/delete/{id}", true) { c ->
            val id = c.need("id").toIntOrNull() ?: throw CloudServer.Fault("A0400", "参数错误 id")
            synchronized(this) {
                val g = groups.values.firstOrNull { g -> g.subs.any { it.subId == id } } ?: throw CloudServer.Fault("A0400", "多控不存在")
                val owner = groups.entries.first { it.value === g }.key.first
                s.device(c, owner)
                g.subs.removeAll { it.subId == id }
            }
            true
        }
    }

    /** four-inch panel deviceId -> the uuids of the scenes bound to its keys, in the order bound */
    private val panelScenes = HashMap<String, MutableList<String>>()

    /** The names of the scenes bound to a four-inch panel's keys, in order. */
    @Synchronized
    fun panelScenes(deviceId: String): List<String> =
        (panelScenes[deviceId] ?: emptyList<String>()).mapNotNull { uuid -> s.scenes.values.firstOrNull { it.uuid == uuid }?.sceneName }

    private fun fourInchRoutes() {
        s.on("POST", "/api/aigan/fourInchScreen/v2/scene/{url}", true) { c ->
            val panel = s.device(c, c.need("deviceId"))
            val f = s.families[panel.familyId] ?: throw CloudServer.Fault("A0400", "家庭不存在")
            val bound = synchronized(this) { ArrayList(panelScenes[panel.deviceId] ?: emptyList<String>()) }
            val scenes = when (c.path["url"]) {
                "correlationScene" -> bound.mapNotNull { uuid -> s.scenes.values.firstOrNull { it.uuid == uuid && it.familyId == f.id } }
                "unCorrelationScene" -> s.scenes.values.filter { it.familyId == f.id && it.uuid !in bound }
                else -> throw CloudServer.Fault("A0400", "不支持的请求 " + c.path["url"])
            }
            val oneKey = ArrayList<Map<String, Any>>()
            val auto = ArrayList<Map<String, Any>>()
            for (scene in scenes) {
                val bean = HashMap(SceneCalls.listed(f, scene))
                bean["id"] = scene.sceneId.toString()
                (if (bean["triggerMode"] == 2) oneKey else auto).add(bean)
            }
            linkedMapOf(
                "automaticSceneList" to auto,
                "oneClickExecutionSceneList" to oneKey,
                "roomList" to f.rooms.map { s.roomBean(f, it) }
            )
        }
        s.on("POST", "/api/aigan/fourInchScreen/scene/add", true) { c ->
            val panel = s.device(c, c.need("deviceId"))
            val uuids = c.array("uuidList")?.map { it.asString } ?: throw CloudServer.Fault("A0400", "参数错误 uuidList")
            if (uuids.isEmpty()) throw CloudServer.Fault("A0400", "请选择场景")
            for (uuid in uuids)
                if (s.scenes.values.none { it.uuid == uuid && it.familyId == panel.familyId }) throw CloudServer.Fault("A0400", "场景不存在")
            synchronized(this) {
                val list = panelScenes.getOrPut(panel.deviceId) { ArrayList() }
                for (uuid in uuids) if (uuid !in list) list.add(uuid)
            }
            true
        }
        s.on("POST", "/api/aigan/fourInchScreen/scene/{url}", true) { c ->
            if (c.path["url"] != "delete") throw CloudServer.Fault("A0400", "不支持的请求 " + c.path["url"])
            val panel = s.device(c, c.need("deviceId"))
            val ids = c.need("idList").split(',').map { it.trim() }
            synchronized(this) {
                val list = panelScenes[panel.deviceId] ?: ArrayList()
                list.removeAll { uuid -> s.scenes.values.any { it.uuid == uuid && it.sceneId.toString() in ids } }
            }
            true
        }
    }

    /** The keys bound into a switch key's group, as "deviceId/code". */
    @Synchronized
    fun multiGroup(deviceId: String, code: String): List<String> =
        groups[deviceId to code]?.subs?.map { "${it.subDeviceId}/${it.code}" } ?: emptyList()

    /** One point per day of the week (dateCycle 1) or month (2) that ends at endTime (a "yyyy-MM-dd" day). */
    private fun stats(c: CloudServer.Call, value: (List<Visit>) -> Float): Map<String, Any> {
        val d = s.device(c, c.need("deviceId"))
        val days = when (c.need("dateCycle")) {
            "1" -> 7
            "2" -> 30
            else -> throw CloudServer.Fault("A0400", "参数错误 dateCycle")
        }
        val end = Calendar.getInstance()
        end.time = try {
            fmt().parse(c.need("endTime"))!!
        } catch (e: Exception) {
            throw CloudServer.Fault("A0400", "参数错误 endTime")
        }
        synchronized(this) {
            val byDay = (visits[d.deviceId] ?: emptyList<Visit>()).groupBy { day(it.start) }
            end.add(Calendar.DAY_OF_MONTH, -(days - 1))
            val points = (0 until days).map {
                val date = fmt().format(end.time)
                end.add(Calendar.DAY_OF_MONTH, 1)
                mapOf("date" to date, "value" to value(byDay[date] ?: emptyList()))
            }
            return mapOf("reportData" to points)
        }
    }

    private fun fmt() = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    private fun day(millis: Long) = fmt().format(millis)
    private fun minutes(seconds: Int) = (seconds / 60).toString()

    companion object {
        private val calls = WeakHashMap<CloudServer, PanelCalls>()

        @JvmStatic
        fun add(s: CloudServer) {
            val c = PanelCalls(s)
            c.routes()
            c.multiRoutes()
            c.fourInchRoutes()
            synchronized(calls) { calls[s] = c }
        }

        /** The panel calls of a running stand-in. */
        @JvmStatic
        fun of(s: CloudServer): PanelCalls = synchronized(calls) { calls[s]!! }
    }
}
