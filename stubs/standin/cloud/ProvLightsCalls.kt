// Stands in for the backend's light timers (api/aigang/tuya/timer/{timerMagneticSuctionLight,updateMagneticSuctionLight,list,updateStatus,delSingle}) and light groups (api/aigang/device/group/{groupDeviceList,saveGroupDevice,updateGroupDevice,groupDeviceInfo}), on CloudServer's state.
package standin.cloud

import com.google.gson.JsonParser
import java.util.WeakHashMap

/**
 * A light keeps its timers in the order they were added; each timer switches the light on or off at a time of day on
 * the week days of its loops ("0100010": Monday and Friday, Sunday first) and can be switched off and deleted.
 * A light group is a device of the family (listed on Home, in the room it was made in) whose commands go to each light
 * of the group (TuyaCalls' control asks [membersOf]); a group is made of lights of one product.
 */
class ProvLightsCalls private constructor(private val s: CloudServer) {

    class Timer(val id: Int, val deviceId: String, var time: String, var loops: String, var commands: String, var status: Int)

    private val timers = ArrayList<Timer>()
    private var nextTimer = 1
    /** group device id -> ids of the lights in it */
    private val groups = LinkedHashMap<String, List<String>>()
    private var nextGroup = 1

    /** The timers of a light as the stand-in keeps them. */
    @Synchronized
    fun timersOf(deviceId: String): List<Timer> = timers.filter { it.deviceId == deviceId }

    private fun timerView(t: Timer): Map<String, Any> {
        val functions = JsonParser.parseString(t.commands).asJsonArray.map {
            val o = it.asJsonObject
            mapOf("code" to o.get("code").asString, "value" to o.get("value").asString)
        }
        // the status goes as text: the app reads the list through an untyped map, where a JSON number would come back as 1.0
        val timer = mapOf("time" to t.time, "loops" to t.loops, "date" to "", "status" to t.status.toString(), "functions" to functions)
        return mapOf("id" to t.id.toString(), "timers" to listOf(timer))
    }

    /** The cloud tells the light's apps that its timers changed (261), as the timer list listens for. */
    private fun timersChanged(deviceId: String) {
        val msg = com.google.gson.JsonObject()
        msg.addProperty("devId", deviceId)
        msg.addProperty("cmd", 261)
        s.getBroker().publish("to_app/$deviceId", msg.toString().toByteArray(Charsets.UTF_8), 1)
    }

    private fun timerOf(c: CloudServer.Call, name: String): Timer {
        val id = c.longParam(name, -1).toInt()
        val t = timers.firstOrNull { it.id == id } ?: throw CloudServer.Fault("A0400", "定时不存在")
        s.device(c, t.deviceId)
        return t
    }

    private fun checkTimer(c: CloudServer.Call): Triple<String, String, String> {
        val time = c.need("time")
        if (!Regex("\\d{1,2}:\\d{1,2}").matches(time)) throw CloudServer.Fault("A0400", "参数错误 time")
        val loops = c.need("loops")
        if (!Regex("[01]{7}").matches(loops)) throw CloudServer.Fault("A0400", "参数错误 loops")
        val commands = c.need("commandList")
        val parsed = try { JsonParser.parseString(commands) } catch (e: RuntimeException) { null }
        if (parsed == null || !parsed.isJsonArray || parsed.asJsonArray.size() == 0) throw CloudServer.Fault("A0400", "参数错误 commandList")
        return Triple(time, loops, commands)
    }

    private fun timerRoutes() {
        s.on("POST", "/api/aigang/tuya/timer/timerMagneticSuctionLight", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            val (time, loops, commands) = checkTimer(c)
            synchronized(this) {
                val t = Timer(nextTimer++, d.deviceId, time, loops, commands, 1)
                timers.add(t)
                timerView(t)
            }.also { timersChanged(d.deviceId) }
        }
        s.on("POST", "/api/aigang/tuya/timer/updateMagneticSuctionLight", true) { c ->
            val (time, loops, commands) = checkTimer(c)
            synchronized(this) {
                val t = timerOf(c, "id")
                t.time = time
                t.loops = loops
                t.commands = commands
                timerView(t).also { timersChanged(t.deviceId) }
            }
        }
        s.on("POST", "/api/aigang/tuya/timer/list", true) { c ->
            val d = s.device(c, c.need("deviceId"))
            synchronized(this) {
                mapOf("category" to mapOf("category" to "light_timer"), "groups" to timersOf(d.deviceId).map { timerView(it) })
            }
        }
        s.on("POST", "/api/aigang/tuya/timer/updateStatus", true) { c ->
            val status = c.need("value")
            if (status != "0" && status != "1") throw CloudServer.Fault("A0400", "参数错误 value")
            synchronized(this) {
                val t = timerOf(c, "groupId")
                if (t.deviceId != c.need("deviceId")) throw CloudServer.Fault("A0400", "定时不存在")
                t.status = status.toInt()
            }
            true
        }
        s.on("POST", "/api/aigang/tuya/timer/delSingle", true) { c ->
            val id = c.longParam("groupId", -1).toInt()
            if (synchronized(this) { timers.none { it.id == id } }) return@on PanelClockCalls.of(s).delSingle(c)
            synchronized(this) {
                val t = timerOf(c, "groupId")
                if (t.deviceId != c.need("deviceId")) throw CloudServer.Fault("A0400", "定时不存在")
                timers.remove(t)
            }
            timersChanged(c.need("deviceId"))
            true
        }
    }

    /** The lights of the family that may join a group of this product, each marked when it is in the given group. */
    private fun groupRoutes() {
        s.on("POST", "/api/aigang/device/group/groupDeviceList", true) { c ->
            val f = s.family(c, c.need("familyId"))
            val product = c.param("ensureType")?.takeIf { it.isNotEmpty() }
                ?: c.param("deviceId")?.let { s.device(c, it).devType }
            val inGroup = c.param("groupDeviceId")?.let { synchronized(this) { groups[it] } } ?: emptyList()
            val lights = synchronized(s) {
                s.devices.values.filter { it.familyId == f.id && it.devType.contains("Light") && !isGroup(it.deviceId) &&
                    (product == null || it.devType == product) }
            }
            val list = lights.map { d ->
                s.deviceBean(f, d) + mapOf("checkedGroupDevice" to if (d.deviceId in inGroup) 1 else 0, "netState" to d.online,
                    "ensureType" to d.devType, "enSureType" to d.devType)
            }
            mapOf("deviceList" to list, "roomList" to f.rooms.map { s.roomBean(f, it) })
        }
        s.on("POST", "/api/aigang/device/group/saveGroupDevice", true) { c -> save(c, null) }
        s.on("POST", "/api/aigang/device/group/updateGroupDevice", true) { c -> save(c, c.need("groupDeviceId")) }
        s.on("POST", "/api/aigang/device/group/groupDeviceInfo", true) { c ->
            val g = s.device(c, c.need("groupDeviceId"))
            val members = synchronized(this) { groups[g.deviceId] } ?: throw CloudServer.Fault("A0400", "群组不存在")
            val f = s.family(c, g.familyId.toString())
            val points = TuyaCalls.pointsOf(s, g)
            mapOf("groupDeviceId" to g.deviceId, "groupDeviceName" to g.deviceName, "devType" to g.devType,
                "ensureType" to g.devType, "enSureType" to g.devType, "groupSubDeviceNum" to members.size, "id" to g.id,
                "roomInfo" to (f.rooms.firstOrNull { it.id == g.roomId }?.let { s.roomBean(f, it) } ?: emptyMap<String, Any>()),
                "deviceInstructions" to points.map { (code, v) ->
                    mapOf("code" to code, "value" to if (v.isJsonPrimitive) v.asString else v.toString())
                })
        }
    }

    private fun save(c: CloudServer.Call, groupId: String?): Map<String, Any> {
        val f = s.family(c, c.need("familyId"))
        val name = c.need("groupDeviceName").trim()
        if (name.isEmpty()) throw CloudServer.Fault("A0400", "请输入群组名称")
        val ids = c.json?.getAsJsonArray("subDeviceList")?.map { it.asString } ?: emptyList()
        if (ids.size < 2) throw CloudServer.Fault("A0400", "请至少选择两个设备")
        val lights = ids.map { s.device(c, it) }
        val product = lights[0].devType
        if (lights.any { it.devType != product || it.familyId != f.id }) throw CloudServer.Fault("A0400", "只能选择同一型号的设备")
        synchronized(s) {
            val g = if (groupId == null) {
                val id = "group_${f.id}_${nextGroup++}"
                s.Device(id, f.id, product).also {
                    it.order = s.devices.size
                    s.devices[id] = it
                }
            } else s.device(c, groupId)
            g.deviceName = name
            g.roomId = c.param("roomId")?.toLongOrNull() ?: lights[0].roomId
            // a group is on while one of its lights is
            g.onoff = if (lights.any { it.onoff == 1 }) 1 else 0
            synchronized(this) { groups[g.deviceId] = ids }
            return mapOf("groupDeviceId" to g.deviceId, "singleToken" to "")
        }
    }

    @Synchronized
    private fun isGroup(deviceId: String) = groups.containsKey(deviceId)

    /**
     * A device set up over Bluetooth (window opener, towel rack) joined the Wi-Fi it was sent and reaches the cloud with
     * the family it was given: the cloud binds it to that family, in the family's first room, and tells the family's
     * apps (to_app/<familyId>) of the new device; it stays offline until the app confirms it (ProvisionCalls).
     */
    fun deviceJoins(familyId: String, deviceId: String, devType: String, name: String) {
        val f = synchronized(s) {
            val f = s.families[familyId.toLong()] ?: throw IllegalArgumentException("no family $familyId")
            val d = s.devices.getOrPut(deviceId) {
                s.Device(deviceId, f.id, devType).also {
                    it.deviceName = name
                    it.roomId = if (f.rooms.isEmpty()) 0 else f.rooms[0].id
                    it.order = s.devices.size
                }
            }
            if (d.familyId != f.id) throw IllegalStateException("$deviceId is bound to another family")
            d.online = 0
            f
        }
        val d = s.devices[deviceId]!!
        val msg = com.google.gson.JsonObject()
        msg.addProperty("id", deviceId)
        msg.addProperty("name", d.deviceName)
        msg.addProperty("product_id", devType)
        msg.addProperty("roomId", d.roomId.toString())
        msg.addProperty("roomName", f.rooms.firstOrNull { it.id == d.roomId }?.name ?: "")
        msg.addProperty("deviceImg", "")
        s.getBroker().publish("to_app/${f.id}", msg.toString().toByteArray(Charsets.UTF_8), 1)
    }

    companion object {
        private val calls = WeakHashMap<CloudServer, ProvLightsCalls>()

        @JvmStatic
        fun add(s: CloudServer) {
            val c = ProvLightsCalls(s)
            c.timerRoutes()
            c.groupRoutes()
            synchronized(calls) { calls[s] = c }
        }

        /** The timer and group calls of a running stand-in. */
        @JvmStatic
        fun of(s: CloudServer): ProvLightsCalls = synchronized(calls) { calls[s]!! }

        /** The ids of the lights of a group device (none for a device that is no group). */
        @JvmStatic
        fun membersOf(s: CloudServer, deviceId: String): List<String> {
            val c = synchronized(calls) { calls[s] } ?: return emptyList()
            return synchronized(c) { c.groups[deviceId] } ?: emptyList()
        }
    }
}
