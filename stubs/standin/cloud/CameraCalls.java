// Stands in for the backend's camera and cloud-storage calls (module_device): the camera a lock carries (its capability, IPC serial and Wi-Fi), the Lancens play token and live requests, cloud-storage plans, orders and the plan in force, on CloudServer's devices.
package standin.cloud;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A lock's camera is a fact of its hardware, as the factory records it: {@link #fitCamera} says which kind a device
 * carries (a test states it as the factory would). Its detail then carries the capability string the app parses
 * (one digit per slot, slot 0 last), the camera's serial and the Wi-Fi the camera joined.
 * Cloud storage: orders are made unpaid; no payment can be taken here, so the pay call refuses and an order stays
 * unpaid, and a device without a paid order has no plan in force.
 */
public final class CameraCalls {

    /** Capability slots of the camera kinds (model_base Capability): Lancens 22, 360 31, P&L 53, Tencent 65, XM video intercom 5, Topband 45. */
    private static final Map<String, Integer> SLOTS = new HashMap<>();

    static {
        SLOTS.put("ls", 22);
        SLOTS.put("360", 31);
        SLOTS.put("pl", 53);
        SLOTS.put("haidai", 65);
        SLOTS.put("xm", 5);
        SLOTS.put("tuoban", 45);
    }

    private static final class Camera {
        final String kind, ipcSn, wifiSsid;
        /** Play tokens handed out, and the live requests ("act") received, in order. */
        final List<String> tokens = new ArrayList<>(), liveActs = new ArrayList<>();

        Camera(String kind, String ipcSn, String wifiSsid) {
            this.kind = kind;
            this.ipcSn = ipcSn;
            this.wifiSsid = wifiSsid;
        }
    }

    private static final class Order {
        final long id;
        final String tsNo, deviceId;
        final long memberId;
        boolean paid;

        Order(long id, String tsNo, String deviceId, long memberId) {
            this.id = id;
            this.tsNo = tsNo;
            this.deviceId = deviceId;
            this.memberId = memberId;
        }
    }

    private static CameraCalls current;

    private final CloudServer s;
    private final Map<String, Camera> cameras = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private CameraCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        CameraCalls c = new CameraCalls(s);
        current = c;
        c.routes();
    }

    /** The factory's record: device [deviceId] carries a camera of [kind] ("ls", "360", "pl", "haidai", "xm", "tuoban"), on Wi-Fi [wifiSsid]. */
    public static void fitCamera(String deviceId, String kind, String wifiSsid) {
        CloudServer.get();
        if (!SLOTS.containsKey(kind)) throw new IllegalArgumentException("unknown camera kind " + kind);
        synchronized (current.s) {
            current.cameras.put(deviceId, new Camera(kind, "IPC" + deviceId, wifiSsid));
        }
    }

    /** The play tokens handed out for the camera of [deviceId], oldest first. */
    public static List<String> tokensOf(String deviceId) {
        synchronized (current.s) {
            Camera cam = current.cameras.get(deviceId);
            return cam == null ? new ArrayList<>() : new ArrayList<>(cam.tokens);
        }
    }

    /** The live requests ("act": 1 start) the app sent for the camera of [deviceId], oldest first. */
    public static List<String> liveActsOf(String deviceId) {
        synchronized (current.s) {
            Camera cam = current.cameras.get(deviceId);
            return cam == null ? new ArrayList<>() : new ArrayList<>(cam.liveActs);
        }
    }

    /** The cloud-storage orders made for [deviceId], each as "tsNo:paid|unpaid". */
    public static List<String> ordersOf(String deviceId) {
        List<String> out = new ArrayList<>();
        synchronized (current.s) {
            for (Order o : current.orders.values())
                if (o.deviceId.equals(deviceId)) out.add(o.tsNo + ":" + (o.paid ? "paid" : "unpaid"));
        }
        return out;
    }

    /** The kind of camera device [deviceId] carries, or null. */
    static String kindOf(String deviceId) {
        Camera cam = current == null ? null : current.cameras.get(deviceId);
        return cam == null ? null : cam.kind;
    }

    /** The serial of the camera device [deviceId] carries, or null. */
    static String ipcSnOf(String deviceId) {
        Camera cam = current == null ? null : current.cameras.get(deviceId);
        return cam == null ? null : cam.ipcSn;
    }

    /** Adds the camera's part to a lock's detail (called by the lock's detail handler). */
    static void describe(CloudServer.Device d, Map<String, Object> m) {
        Camera cam = current == null ? null : current.cameras.get(d.deviceId);
        if (cam == null) return;
        int slot = SLOTS.get(cam.kind);
        StringBuilder cap = new StringBuilder("1");
        for (int i = 0; i < slot; i++) cap.append('0');
        m.put("capabilityStr", cap.toString());
        m.put("ipcSn", cam.ipcSn);
        if ("".equals(m.get("wifiSsid")) || m.get("wifiSsid") == null) m.put("wifiSsid", cam.wifiSsid);
    }

    private Camera camera(CloudServer.Device d) throws CloudServer.Fault {
        Camera cam = cameras.get(d.deviceId);
        if (cam == null) throw new CloudServer.Fault("A0400", "设备无摄像头");
        return cam;
    }

    private void routes() {
        // ---- Lancens camera: a play token for the camera's serial, and the lock told to start/stop its video ----
        s.on("POST", "/wl/v1/device/lancensToken", true, c -> {
            Camera cam = camera(s.device(c, c.need("devId")));
            if (!cam.ipcSn.equals(c.need("ipcSn"))) throw new CloudServer.Fault("A0400", "摄像头序列号不符");
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            cam.tokens.add(token);
            return token;
        });
        s.on("POST", "/wl/v1/device/liveVideo", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            Camera cam = camera(d);
            if (d.online != 1) throw new CloudServer.Fault("A0400", "设备已离线");
            cam.liveActs.add(c.need("act"));
            return null;
        });

        // ---- cloud storage: the plans (save time -> durations), orders, payment, the plan in force ----
        s.on("GET", "/wl/v1/set/meal/list", true, c -> {
            s.device(c, c.need("deviceId"));
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(plan("101", "", "7", "", "7天循环存储",
                    plan("1011", "101", "30", "0.00", "1个月"), plan("1012", "101", "288", "360.00", "12个月")));
            out.add(plan("102", "", "30", "", "30天循环存储",
                    plan("1021", "102", "60", "0.00", "1个月"), plan("1022", "102", "576", "720.00", "12个月")));
            return out;
        });
        s.on("POST", "/wl/v1/cloud/order/create", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            Order o = new Order(s.nextId++, "TS" + System.currentTimeMillis() + (s.nextId % 1000), d.deviceId, c.user.memberId);
            orders.put(o.id, o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.id);
            m.put("tsNo", o.tsNo);
            m.put("deviceId", d.deviceId);
            m.put("status", 0);
            return m;
        });
        s.on("POST", "/wl/v1/cloud/ts/pay", true, c -> {
            Order o = orders.get(c.longParam("id", -1));
            if (o == null || !o.tsNo.equals(c.need("tsNo")) || o.memberId != c.user.memberId)
                throw new CloudServer.Fault("A0400", "订单不存在");
            if (o.paid) throw new CloudServer.Fault("A0400", "订单已支付");
            // No payment can be taken here: the order stays unpaid.
            throw new CloudServer.Fault("A0500", "支付未完成，订单未支付");
        });
        s.on("GET", "/wl/v1/cloud/take/effect/setMeal", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            boolean paid = false;
            for (Order o : orders.values()) if (o.deviceId.equals(d.deviceId) && o.paid) paid = true;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceId", d.deviceId);
            m.put("expire", paid ? 0 : 1);
            m.put("isFree", 0);
            m.put("videoModeFlag", paid);
            Integer trial = paid ? null : CameraCloudCalls.trialDays(d.deviceId);
            if (trial != null) {
                // a free trial from the factory is in force (expire 2), picture storage of [trial] days
                Map<String, Object> meal = new LinkedHashMap<>();
                meal.put("value", String.valueOf(trial));
                m.put("expire", 2);
                m.put("isFree", 1);
                m.put("mealTimeVo", meal);
            }
            return m;
        });
    }

    /** One plan entry, as the app's CloudServerBean reads it. */
    @SafeVarargs
    private static Map<String, Object> plan(String id, String parentId, String value, String originalPrice,
                                            String name, Map<String, Object>... child) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("parentId", parentId);
        m.put("name", name);
        m.put("value", value);
        m.put("originalPrice", originalPrice);
        m.put("content", name);
        if (child.length > 0) m.put("child", new ArrayList<>(java.util.Arrays.asList(child)));
        return m;
    }

    /** The orders of [deviceId] made by [memberId], newest first, as the app's OrderBean reads them (for CameraCloudCalls). */
    static List<Map<String, Object>> ordersFor(String deviceId, long memberId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Order o : current.orders.values()) {
            if (!o.deviceId.equals(deviceId) || o.memberId != memberId) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderId", String.valueOf(o.id));
            m.put("tsNo", o.tsNo);
            m.put("deviceId", o.deviceId);
            m.put("amount", "0.00");
            m.put("takeEffectStatus", o.paid ? 1 : 0);
            out.add(0, m);
        }
        return out;
    }

}
