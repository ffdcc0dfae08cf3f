// Stands in for the backend's smart-lock user and temporary-password calls (module_device): the lock's users by type, adding a user, temporary passwords and their history, with the lock's answers over MQTT.
package standin.cloud;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The cloud passes an add to the lock, and the lock answers on "to_app/<devId>" with cmd 51 (0x33, add/edit user) and
 * ack 1 once it holds the new user or password. Users are numbered per lock from 1; a temporary password is a user of
 * its own (devUserId). Times and dates travel as the app packs them (the decimal digits read as hex: 0x2359 = 23:59).
 */
final class LockUserCalls {

    static final int CMD_ADD_USER = 0x33;
    static final int CMD_DEL_USER = 0x32;

    /** What a lock holds beyond the common device fields: its users and its temporary passwords. */
    private static final class Lock {
        int nextUserId = 1;
        final List<Map<String, Object>> users = new ArrayList<>();
        /** Every temporary password ever added, with its state: 1 in force, 2 expired, 3 deleted. */
        final List<Map<String, Object>> passwords = new ArrayList<>();
    }

    private final CloudServer s;
    private final Map<String, Lock> locks = new HashMap<>();
    private int seq = 1;
    private static final ScheduledExecutorService LOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "lock-answers");
        t.setDaemon(true);
        return t;
    });

    private LockUserCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        new LockUserCalls(s).routes();
    }

    private Lock lock(CloudServer.Device d) {
        return locks.computeIfAbsent(d.deviceId, k -> new Lock());
    }

    private void routes() {
        // ---- users ----
        s.on("GET", "/wl/v1/device/userList/{devId}", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            return new ArrayList<>(lock(d).users);
        });
        s.on("POST", "/wl/v1/device/addUser", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            if (d.online != 1) throw new CloudServer.Fault("A0400", "设备已离线");
            int type = (int) c.longParam("userType", -1);
            if (type < 0 || type > 2) throw new CloudServer.Fault("A0400", "参数错误 userType");
            String note = fromHex(c.need("userNote")).trim();
            if (note.isEmpty()) throw new CloudServer.Fault("A0400", "请输入用户名称");
            Lock l = lock(d);
            for (Map<String, Object> u : l.users) {
                if (note.equals(u.get("userNote"))) throw new CloudServer.Fault("A0400", "用户名称已存在");
            }
            int limit = (int) c.longParam("userLimit", 0);
            Map<String, Object> u = user(l.nextUserId++, type, note, limit);
            if (type == 2 && limit == 1) {
                u.put("date", date(c.longParam("effectiveStartTime", 0), c.longParam("effectiveEndTime", 0)));
                u.put("period", c.param("period") == null ? "" : c.param("period"));
            }
            l.users.add(u);
            answer(d, CMD_ADD_USER, 1, "");
            return null;
        });
        s.on("DELETE", "/wl/v1/device/delDevUser", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            if (d.online != 1) throw new CloudServer.Fault("A0400", "设备已离线");
            long id = c.longParam("userId", -1);
            if (!lock(d).users.removeIf(u -> ((Number) u.get("userId")).longValue() == id))
                throw new CloudServer.Fault("A0400", "用户不存在");
            answer(d, CMD_DEL_USER, 1, "");
            return null;
        });

        s.on("GET", "/wl/v1/device/userInfo/{devId}/{userId}", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            return user(lock(d), c.longParam("userId", -1));
        });
        s.on("POST", "/wl/v1/device/editUser", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            Lock l = lock(d);
            Map<String, Object> u = user(l, c.longParam("userId", -1));
            String note = c.need("userNote").trim();
            if (note.isEmpty()) throw new CloudServer.Fault("A0400", "请输入用户名称");
            for (Map<String, Object> o : l.users) {
                if (o != u && note.equals(o.get("userNote"))) throw new CloudServer.Fault("A0400", "用户名称已存在");
            }
            u.put("userNote", note);
            int limit = (int) c.longParam("userLimit", 0);
            u.put("userLimit", String.valueOf(limit));
            if (limit == 1) {
                u.put("date", date(c.longParam("effectiveStartTime", 0), c.longParam("effectiveEndTime", 0)));
                if (c.param("period") != null) u.put("period", c.param("period"));
            }
            if (c.param("total") != null) u.put("remainder", (int) c.longParam("total", 0));
            return null;
        });
        // an unlock mode added to or taken from a user: 1 password, 2 card, 3 fingerprint, 4 face, 11 palm vein, 12 sensing key
        s.on("POST", "/wl/v1/device/addUserSetUp", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            if (d.online != 1) throw new CloudServer.Fault("A0400", "设备已离线");
            Map<String, Object> u = user(lock(d), c.longParam("userId", -1));
            String key = MODES.get((int) c.longParam("mainOpen", -1));
            if (key == null) throw new CloudServer.Fault("A0400", "参数错误 mainOpen");
            if (c.need("passwd").isEmpty()) throw new CloudServer.Fault("A0400", "参数错误 passwd");
            u.put(key, ((Integer) u.get(key)) + 1);
            answer(d, CMD_ADD_USER, 1, "");
            return null;
        });
        s.on("DELETE", "/wl/v1/device/delUserSetUp", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            if (d.online != 1) throw new CloudServer.Fault("A0400", "设备已离线");
            Map<String, Object> u = user(lock(d), c.longParam("userId", -1));
            String key = MODES.get((int) c.longParam("mainOpen", -1));
            if (key == null || ((Integer) u.get(key)) == 0) throw new CloudServer.Fault("A0400", "开锁方式不存在");
            u.put(key, ((Integer) u.get(key)) - 1);
            answer(d, CMD_DEL_USER, 1, "");
            return null;
        });
        // the sensing strength of a user's sensing key: paramType 3 carries it as "sensitivity", the other form as "paramValue"
        s.on("PUT", "/wl/v1/device/userParamSetUp", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            if (d.online != 1) throw new CloudServer.Fault("A0400", "设备已离线");
            Map<String, Object> u = user(lock(d), c.longParam("userId", -1));
            u.put("sensitivity", c.longParam("paramType", 1) == 3 ? c.need("sensitivity") : c.need("paramValue"));
            return null;
        });

        // ---- temporary passwords ----
        s.on("POST", "/wl/v1/device/addPasswordUser", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            if (d.online != 1) throw new CloudServer.Fault("A0400", "设备已离线");
            int type = (int) c.longParam("type", 0);
            if (type < 1 || type > 3) throw new CloudServer.Fault("A0400", "参数错误 type");
            String passwd = c.need("passwd");
            if (passwd.isEmpty()) throw new CloudServer.Fault("A0400", "请输入临时密码");
            if (type == 3 && (c.param("period") == null || !c.param("period").contains("1")))
                throw new CloudServer.Fault("A0400", "请至少选择一天");
            Lock l = lock(d);
            for (Map<String, Object> p : l.passwords) {
                if (((Integer) p.get("state")) == 1 && passwd.equals(p.get("password"))) {
                    // the lock refuses a password it already holds
                    answer(d, CMD_ADD_USER, 5, "密码已存在");
                    return null;
                }
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("devId", d.deviceId);
            p.put("devUserId", l.nextUserId++);
            p.put("type", type);
            p.put("password", passwd);
            p.put("effectiveStartTime", (int) c.longParam("effectiveStartTime", 0));
            p.put("effectiveEndTime", (int) c.longParam("effectiveEndTime", 0));
            p.put("effectiveTime", (int) c.longParam("effectiveTime", 0));
            p.put("startTime", (int) c.longParam("startTime", 0));
            p.put("endTime", (int) c.longParam("endTime", 0));
            p.put("period", c.param("period") == null ? "" : c.param("period"));
            p.put("userNote", c.param("userNote") == null ? "" : c.param("userNote"));
            p.put("createBy", c.param("nickName") == null ? "" : c.param("nickName"));
            p.put("createPhone", c.user.phone);
            p.put("createTime", System.currentTimeMillis());
            p.put("state", 1);
            l.passwords.add(0, p);
            answer(d, CMD_ADD_USER, 1, "");
            return null;
        });
        s.on("GET", "/wl/v1/device/tempPasswordList/{devId}", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : lock(d).passwords) if (((Integer) p.get("state")) == 1) out.add(p);
            return out;
        });
        s.on("GET", "/wl/v1/device/tempPasswordHistory/{devId}", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            return new ArrayList<>(lock(d).passwords);
        });
        // clearing the history drops every password that is no longer in force
        s.on("DELETE", "/wl/v1/device/tempPassword/{devId}", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            lock(d).passwords.removeIf(p -> ((Integer) p.get("state")) != 1);
            return null;
        });
    }

    private static final Map<Integer, String> MODES = Map.of(1, "passwd", 2, "card", 3, "finger", 4, "face", 11, "palmarVein", 12, "bluetooth");

    private static Map<String, Object> user(Lock l, long id) throws CloudServer.Fault {
        for (Map<String, Object> u : l.users) if (((Number) u.get("userId")).longValue() == id) return u;
        throw new CloudServer.Fault("A0400", "用户不存在");
    }

    private static Map<String, Object> user(int id, int type, String note, int limit) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userId", id);
        u.put("userType", type);
        u.put("userNote", note);
        u.put("userLimit", String.valueOf(limit));
        u.put("count", 1);
        for (String k : new String[]{"bluetooth", "bluetoothId", "card", "cardId", "face", "faceId", "palmarVein", "palmarVeinId",
                "ffinger", "finger", "passwd", "passwdId", "remainder"}) u.put(k, 0);
        u.put("fingers", new ArrayList<>());
        u.put("ffingers", new ArrayList<>());
        u.put("period", "");
        u.put("isExpired", false);
        u.put("sensitivity", "");
        // no limit: the validity reads as the day the user was made
        long today = Long.parseLong(new java.text.SimpleDateFormat("yyMMdd").format(new java.util.Date()), 16);
        u.put("date", date(today, today));
        return u;
    }

    /** A validity window as the app reads it: the yyMMdd digits of each day, packed as the app sends them. */
    private static Map<String, Object> date(long start, long end) {
        Map<String, Object> date = new LinkedHashMap<>();
        date.put("start", Long.toHexString(start));
        date.put("end", Long.toHexString(end));
        return date;
    }

    /** The lock's answer to an order, as the cloud forwards it to the app. */
    private void answer(CloudServer.Device d, int cmd, int ack, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("cmd", cmd);
        m.addProperty("ack", ack);
        m.addProperty("message", message);
        m.addProperty("devId", d.deviceId);
        m.addProperty("devType", d.devType);
        m.addProperty("seqId", seq++);
        m.addProperty("time", System.currentTimeMillis() / 1000);
        // the lock answers once the cloud has forwarded the order, after the app has had the call's reply
        byte[] payload = m.toString().getBytes(StandardCharsets.UTF_8);
        LOCK.schedule(() -> s.getBroker().publish("to_app/" + d.deviceId, payload, 1), 200, TimeUnit.MILLISECONDS);
    }

    /** The app sends a user's name as the hex of its UTF-8 bytes; the cloud keeps the text. */
    private static String fromHex(String hex) {
        if (hex.isEmpty() || hex.length() % 2 != 0 || !hex.matches("[0-9a-fA-F]+")) return hex;
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return new String(b, StandardCharsets.UTF_8);
    }
}
