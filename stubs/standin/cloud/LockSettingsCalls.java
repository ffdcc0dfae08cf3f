// Stands in for the backend's lock / cat-eye setting calls (module_device, job D10): the cat-eye's night-vision level (ev), on CloudServer's devices.
package standin.cloud;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cat-eye of a lock keeps a night-vision ev between 1000 and 5000; until it is set the backend answers current 0
 * and the default, which the settings page then shows.
 */
final class LockSettingsCalls {

    /** The cat-eye's default night-vision ev. */
    private static final int DEFAULT_EV = 3000;

    private final CloudServer s;
    /** The set night-vision ev by device id. */
    private final Map<String, Integer> evs = new HashMap<>();

    private LockSettingsCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        new LockSettingsCalls(s).routes();
    }

    private void routes() {
        s.on("GET", "/wl/v1/device/target/check/{devId}", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceId", d.deviceId);
            m.put("current", evs.getOrDefault(d.deviceId, 0));
            m.put("defaultValue", DEFAULT_EV);
            return m;
        });
        s.on("POST", "/wl/v1/device/target/ev", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            long ev = c.longParam("targetEv", -1);
            if (ev < 1000 || ev > 5000) throw new CloudServer.Fault("A0400", "参数错误 targetEv");
            evs.put(d.deviceId, (int) ev);
            return null;
        });
    }
}
