// Stands in for the backend's side of network provisioning (module_device): a device that got the Wi-Fi
// (QR, EasyLink, BLE, UDP) reaches the cloud and is bound to the family it was given, the cloud tells the app over
// MQTT and keeps the device unconfirmed until the app confirms it; the family's device list the AP pages poll; the
// Tuya pairing tokens (api/aigang/tuya/token) a Wi-Fi (EZ) or hot-spot (AP) set-up sends to the device, and the radar
// added after its BluFi set-up (/ag/device/v1/radar); a found device renamed and moved (device/shift/deviceName).
package standin.cloud;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A device's first report is pushed to the app on "to_app/&lt;deviceId&gt;" with a traceId; the device stays offline
 * (online 0) until the app confirms that traceId (POST /wl/v1/device/appConfirm, or /api/aigang/device/appConfirm by
 * device id), and the confirmation is recorded.
 */
public final class ProvisionCalls {

    private static ProvisionCalls instance;

    private final CloudServer s;
    /** traceId -> device id, of reports the app has not confirmed yet. */
    private final Map<String, String> pending = new LinkedHashMap<>();
    /** device id -> number of confirmations the app sent for it. */
    private final Map<String, Integer> confirmed = new LinkedHashMap<>();

    /** A pairing window the app opened for a family: the token the device gets, the one the app listens on. */
    private static final class PairingToken {
        final long familyId;
        final String token, singleToken;
        long openUntil;

        PairingToken(long familyId, String token, String singleToken, long openUntil) {
            this.familyId = familyId;
            this.token = token;
            this.singleToken = singleToken;
            this.openUntil = openUntil;
        }
    }

    /** token -> its pairing window */
    private final Map<String, PairingToken> tokens = new LinkedHashMap<>();

    private ProvisionCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        ProvisionCalls p = new ProvisionCalls(s);
        instance = p;
        p.routes();
    }

    public static ProvisionCalls get() {
        CloudServer.get();
        return instance;
    }

    private void routes() {
        // the family's devices with the rooms, as the AP pages poll them for a device added in the last minute
        s.on("POST", "/api/aigang/v2/device/mergeList", true, c -> {
            CloudServer.Family f = s.family(c, c.param("familyId") != null ? c.need("familyId") : String.valueOf(c.user.familyId));
            List<Map<String, Object>> devices = new ArrayList<>();
            for (CloudServer.Device d : s.devices.values()) if (d.familyId == f.id) devices.add(s.deviceBean(f, d));
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (CloudServer.Room r : f.rooms) rooms.add(s.roomBean(f, r));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceList", devices);
            m.put("sceneList", new ArrayList<>());
            m.put("roomList", rooms);
            return m;
        });
        // the app confirms, by device id, a device it found (older pages)
        s.on("POST", "/api/aigang/device/appConfirm", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            confirm(d, null);
            return null;
        });
        // a pairing window for the family, open for "duration" seconds; a duration of 0 closes the family's windows
        s.on("POST", "/api/aigang/tuya/token", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            long duration = c.longParam("duration", 120);
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (this) {
                if (duration <= 0) {
                    for (PairingToken t : tokens.values()) if (t.familyId == f.id) t.openUntil = 0;
                    return m;
                }
                PairingToken t = new PairingToken(f.id, UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                        UUID.randomUUID().toString().replace("-", ""), System.currentTimeMillis() + duration * 1000);
                tokens.put(t.token, t);
                m.put("token", t.token);
                m.put("singleToken", t.singleToken);
            }
            return m;
        });
        // a device just found is renamed and put in a room of its family
        s.on("POST", "/api/aigang/device/shift/deviceName", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            String name = c.need("deviceName").trim();
            if (name.isEmpty()) throw new CloudServer.Fault("A0400", "名称不能为空");
            long roomId = c.longParam("roomId", d.roomId);
            synchronized (s) {
                CloudServer.Family f = s.families.get(d.familyId);
                if (roomId != 0 && f.rooms.stream().noneMatch(r -> r.id == roomId)) throw new CloudServer.Fault("A0400", "房间不存在");
                d.deviceName = name;
                d.roomId = roomId;
            }
            return null;
        });
        // the radar the app set up over BluFi joined the Wi-Fi: it is bound to the family, in its first room
        s.on("POST", "/ag/device/v1/radar", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            String deviceId = c.need("deviceId").trim();
            if (deviceId.isEmpty()) throw new CloudServer.Fault("A0400", "缺少参数 deviceId");
            synchronized (s) {
                CloudServer.Device d = s.devices.get(deviceId);
                if (d != null && d.familyId != f.id) throw new CloudServer.Fault("A0400", "设备已被其他家庭绑定");
                if (d == null) {
                    d = s.new Device(deviceId, f.id, "QLRadar");
                    d.deviceName = deviceId;
                    d.roomId = f.rooms.isEmpty() ? 0 : f.rooms.get(0).id;
                    d.order = s.devices.size();
                    s.devices.put(deviceId, d);
                }
                d.online = 1;
            }
            return null;
        });
    }

    /**
     * The device's side of a Tuya set-up: a device that got the Wi-Fi and the pairing token (EZ or AP) reaches the
     * cloud with the token. While the token's window is open, the cloud binds it to the token's family, in the first
     * room, and tells the app on "to_app/&lt;singleToken&gt;"; the device is offline until the app confirms it.
     */
    public void tuyaDeviceJoins(String token, String deviceId, String devType, String name) {
        PairingToken t;
        synchronized (this) {
            t = tokens.get(token);
        }
        if (t == null || System.currentTimeMillis() > t.openUntil) throw new IllegalStateException("no open pairing window for token " + token);
        CloudServer.Family f;
        CloudServer.Device d;
        synchronized (s) {
            f = s.families.get(t.familyId);
            d = s.devices.get(deviceId);
            if (d == null) {
                d = s.new Device(deviceId, f.id, devType);
                d.deviceName = name;
                d.roomId = f.rooms.isEmpty() ? 0 : f.rooms.get(0).id;
                d.order = s.devices.size();
                s.devices.put(deviceId, d);
            } else if (d.familyId != f.id) {
                throw new IllegalStateException(deviceId + " is bound to another family");
            }
            d.online = 0;
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("id", deviceId);
        msg.addProperty("name", d.deviceName);
        msg.addProperty("productId", devType);
        msg.addProperty("product_id", devType);
        msg.addProperty("deviceImg", "");
        msg.addProperty("roomId", String.valueOf(d.roomId));
        long roomId = d.roomId;
        msg.addProperty("roomName", f.rooms.stream().filter(r -> r.id == roomId).map(r -> r.name).findFirst().orElse(""));
        s.getBroker().publish("to_app/" + t.singleToken, msg.toString().getBytes(StandardCharsets.UTF_8), 1);
    }

    /** Called by DeviceCalls' /wl/v1/device/appConfirm: the app confirms a report (by traceId when it has one). */
    synchronized void confirm(CloudServer.Device d, String traceId) {
        if (traceId != null) pending.remove(traceId);
        if (!pending.containsValue(d.deviceId)) d.online = 1;
        confirmed.merge(d.deviceId, 1, Integer::sum);
    }

    /**
     * The device's side: it joined the Wi-Fi and reaches the cloud, which binds it to the family (if it is not bound
     * yet, as this device type) and pushes its report to the app. The report is a JSON object; the cloud adds the
     * device id, type and a new traceId. A device names the Wi-Fi it joined ("wifiSsid"), which a lock's detail then
     * shows; one that read the member from a QR code names it ("memberId"): the report also reaches that member's
     * set-up page ("to_app/add_&lt;memberId&gt;"). Returns the traceId.
     */
    public String deviceReports(long familyId, String deviceId, String devType, String reportJson) {
        String traceId = UUID.randomUUID().toString().replace("-", "");
        JsonObject report = com.google.gson.JsonParser.parseString(reportJson).getAsJsonObject();
        synchronized (s) {
            CloudServer.Family f = s.families.get(familyId);
            if (f == null) throw new IllegalArgumentException("no family " + familyId);
            CloudServer.Device d = s.devices.get(deviceId);
            if (d == null) {
                d = s.new Device(deviceId, f.id, devType);
                d.deviceName = deviceId;
                d.roomId = f.rooms.isEmpty() ? 0 : f.rooms.get(0).id;
                d.order = s.devices.size();
                s.devices.put(deviceId, d);
            } else if (d.familyId != f.id) {
                throw new IllegalStateException(deviceId + " is bound to another family");
            }
            d.online = 0;
            if (report.has("wifiSsid")) LockCalls.joinedNetwork(s, d, report.get("wifiSsid").getAsString());
            synchronized (this) {
                pending.put(traceId, deviceId);
            }
        }
        report.addProperty("devId", deviceId);
        report.addProperty("deviceId", deviceId);
        report.addProperty("devType", devType);
        report.addProperty("detailType", devType);
        report.addProperty("traceId", traceId);
        if (!report.has("time")) report.addProperty("time", System.currentTimeMillis() / 1000);
        s.getBroker().publish("to_app/" + deviceId, report.toString().getBytes(StandardCharsets.UTF_8), 1);
        if (report.has("memberId"))
            s.getBroker().publish("to_app/add_" + report.get("memberId").getAsString(), report.toString().getBytes(StandardCharsets.UTF_8), 1);
        return traceId;
    }

    /** How many confirmations the app sent for this device. */
    public synchronized int confirmations(String deviceId) {
        return confirmed.getOrDefault(deviceId, 0);
    }
}
