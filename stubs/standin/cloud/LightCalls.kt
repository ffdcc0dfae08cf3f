// Stands in for the backend's saved-colour calls of the Tuya colour light panel (api/aigang/tuya/{getLight,saveLight,deleteLight,getWhiteLight,saveWhiteLight,deleteWhiteLight}), on CloudServer's state.
package standin.cloud

import java.util.WeakHashMap

/**
 * Each light keeps its saved colours in the order they were saved, colour ones and white ones apart. A colour one is a
 * hue (0-360) with saturation and brightness percentages; a white one a colour-temperature and a brightness percentage.
 * Each entry comes back with the swatch colour (ARGB) and the HSV the panel matches its picker with.
 */
class LightCalls private constructor(private val s: CloudServer) {

    class Saved(val id: Int, val deviceId: String, val white: Boolean, val hue: Int, val value: Int, val bright: Int)

    private val saved = ArrayList<Saved>()
    private var nextId = 1

    /** The saved colours of a light as the stand-in keeps them (white ones when [white]). */
    @Synchronized
    fun savedOf(deviceId: String, white: Boolean): List<Saved> = saved.filter { it.deviceId == deviceId && it.white == white }

    private fun percent(c: CloudServer.Call, name: String): Int {
        val v = c.longParam(name, -1)
        if (v < 0 || v > 100) throw CloudServer.Fault("A0400", "参数错误 $name")
        return v.toInt()
    }

    private fun view(e: Saved): Map<String, Any> {
        val hsv = if (e.white) floatArrayOf(0f, e.value / 100f, e.bright / 100f)
        else floatArrayOf(e.hue.toFloat(), e.value / 100f, e.bright / 100f)
        val rgb = if (e.white) java.awt.Color.HSBtoRGB(0f, 0f, 1f)
        else java.awt.Color.HSBtoRGB(e.hue / 360f, e.value / 100f, 1f)
        return linkedMapOf("id" to e.id, "color" to e.hue, "colorValue" to rgb, "HSV" to hsv,
            "convertValue" to e.value, "convertBrightValue" to e.bright)
    }

    private fun list(c: CloudServer.Call, white: Boolean): List<Map<String, Any>> {
        val d = s.device(c, c.need("deviceId"))
        synchronized(this) { return savedOf(d.deviceId, white).map { view(it) } }
    }

    private fun save(c: CloudServer.Call, white: Boolean): Map<String, Any> {
        val d = s.device(c, c.need("deviceId"))
        val hue = if (white) 0 else c.longParam("color", -1).toInt()
        if (hue < 0 || hue > 360) throw CloudServer.Fault("A0400", "参数错误 color")
        val e = Saved(0, d.deviceId, white, hue, percent(c, "convertValue"), percent(c, "convertBrightValue"))
        synchronized(this) {
            val kept = Saved(nextId++, e.deviceId, white, e.hue, e.value, e.bright)
            saved.add(kept)
            return view(kept)
        }
    }

    private fun delete(c: CloudServer.Call, white: Boolean): Boolean {
        val id = c.longParam("id", -1).toInt()
        synchronized(this) {
            val e = saved.firstOrNull { it.id == id && it.white == white } ?: throw CloudServer.Fault("A0400", "颜色不存在")
            s.device(c, e.deviceId)
            saved.remove(e)
        }
        return true
    }

    private fun routes() {
        s.on("POST", "/api/aigang/tuya/getLight", true) { c -> list(c, false) }
        s.on("GET", "/api/aigang/tuya/getWhiteLight", true) { c -> list(c, true) }
        s.on("POST", "/api/aigang/tuya/saveLight", true) { c -> save(c, false) }
        s.on("POST", "/api/aigang/tuya/saveWhiteLight", true) { c -> save(c, true) }
        s.on("POST", "/api/aigang/tuya/deleteLight", true) { c -> delete(c, false) }
        s.on("POST", "/api/aigang/tuya/deleteWhiteLight", true) { c -> delete(c, true) }
    }

    companion object {
        private val calls = WeakHashMap<CloudServer, LightCalls>()

        @JvmStatic
        fun add(s: CloudServer) {
            val c = LightCalls(s)
            c.routes()
            synchronized(calls) { calls[s] = c }
        }

        /** The light calls of a running stand-in. */
        @JvmStatic
        fun of(s: CloudServer): LightCalls = synchronized(calls) { calls[s]!! }
    }
}
