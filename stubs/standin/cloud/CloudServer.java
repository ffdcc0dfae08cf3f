// Stands in for the app's cloud backend, which can't be had here: an HTTP server on 127.0.0.1 with in-memory state,
// answering the calls the app makes in the shape it parses ({"code":"200","msg":...,"data":...}), with its MQTT broker.
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Start it with {@link #startOnce()} (one per JVM: the app reads its base URL once), then point the app at it: MMKV
 * "key_develop_mode" = the returned base URL, "key_develop_mq_port" = {@link #getMqttPort()}.
 * Each backend path has one small handler, registered in {@link #routes()} with {@link #on}; a part with many calls
 * can keep them in its own file of this package (static void add(CloudServer c) { c.on(...); ... }) called from
 * routes(). Handlers run one at a time (under this server's lock) on the state below.
 */
public final class CloudServer {

    /** The code the app reads as success, and the one it reads as "log in again". */
    public static final String OK = "200";
    public static final String NOT_LOGGED_IN = "A0230";

    private static CloudServer instance;

    private final HttpServer http;
    private final MqttBroker broker;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();

    // ---- state (guarded by this) ----
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Long, Family> families = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<Long, Scene> scenes = new LinkedHashMap<>();
    long nextId = 1000;

    public static synchronized String startOnce() {
        if (instance == null) {
            try {
                instance = new CloudServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance.getBaseUrl();
    }

    public static synchronized CloudServer get() {
        startOnce();
        return instance;
    }

    public CloudServer() throws IOException {
        broker = new MqttBroker(this::mqttLogin);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud-standin");
            t.setDaemon(true);
            return t;
        }));
        routes();
        http.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int getMqttPort() {
        return broker.getPort();
    }

    public MqttBroker getBroker() {
        return broker;
    }

    /** The SMS code the server last "sent" to this phone (a test reads it as the user reads the SMS). */
    public synchronized String sentSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A device's alarm (a door sensor opened): the message centre lists it under 报警 for each member of its family. */
    synchronized void alarm(Device d, String content) {
        MineCalls.alarm(d, content);
    }

    public void stop() {
        http.stop(0);
        broker.close();
    }

    // =====================================================================================================
    // routes

    private void routes() {
        MineCalls.add(this);
        SceneCalls.add(this);
        TuyaCalls.add(this);
        DeviceCalls.add(this);
        ProvisionCalls.add(this);
        LockCalls.add(this);
        DoorCalls.add(this);
        LockUserCalls.add(this);
        ApplianceCalls.add(this);
        CameraCalls.add(this);
        TuyaSenseCalls.add(this);
        TuyaTempCalls.add(this);
        IrRemoteCalls.add(this);
        PanelCalls.add(this);
        LightCalls.add(this);
        ScentCalls.add(this);
        LockSettingsCalls.add(this);
        OthersCalls.add(this);
        IrDiyCalls.add(this);
        PanelClockCalls.add(this);
        IrMatchCalls.add(this);
        TuyaCamCalls.add(this);
        LockPanelCalls.add(this);
        ProvLightsCalls.add(this);
        CameraCloudCalls.add(this);
        BedCalls.add(this);
        IrAcCalls.add(this);
        IrTvCalls.add(this);
        CaptchaCalls.add(this);
        // ---- account ----
        on("POST", "/api/member/sendSmsCode", false, c -> {
            String phone = c.need("phone");
            // the captcha step's ticket (sendSmsCodeNew), if the call carries one
            if (c.param("ticket") != null) CaptchaCalls.of(this).redeem(c.param("ticket"), c.param("randstr"));
            smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            // the SMS the cloud sends reaches the user: here, the console
            System.out.println("[sms] to " + phone + ": verification code " + smsCodes.get(phone));
            return null;
        });
        on("POST", "/api/member/checkSmsCode", false, c -> {
            checkSms(c.need("userPhone"), c.need("smsCode"), false);
            return null;
        });
        on("POST", "/wl/v1/user/register", false, c -> {
            String phone = c.need("phone");
            if (usersByPhone.containsKey(phone)) throw new Fault("A0111", "该手机号已注册");
            if (!c.need("password").equals(c.need("confirmPassword"))) throw new Fault("A0120", "两次密码不一致");
            checkSms(phone, c.need("captcha"), true);
            User u = new User(nextId++, phone, c.need("password"));
            usersByPhone.put(phone, u);
            return null;
        });
        on("POST", "/api/member/v2/app/login", false, c -> {
            User u = usersByPhone.get(c.need("phone"));
            if (u == null || !u.password.equals(c.need("password"))) throw new Fault("A0210", "账号或密码错误");
            if (c.param("smsCode") != null && !c.param("smsCode").isEmpty()) checkSms(u.phone, c.param("smsCode"), true);
            if (u.token != null) usersByToken.remove(u.token);
            u.token = UUID.randomUUID().toString().replace("-", "");
            usersByToken.put(u.token, u);
            return loginBean(u);
        });
        on("POST", "/api/member/v2/loginBySmsCode", false, c -> {
            String phone = c.need("phone");
            checkSms(phone, c.need("smsCode"), true);
            User u = usersByPhone.get(phone);
            if (u == null) {
                // a number not yet registered is registered by its first code login (no password yet)
                u = new User(nextId++, phone, "");
                usersByPhone.put(phone, u);
            }
            if (u.token != null) usersByToken.remove(u.token);
            u.token = UUID.randomUUID().toString().replace("-", "");
            usersByToken.put(u.token, u);
            return loginBean(u);
        });
        on("POST", "/api/member/resetPwd", false, c -> {
            User u = usersByPhone.get(c.need("phone"));
            if (u == null) throw new Fault("A0201", "用户不存在");
            checkSms(u.phone, c.need("smsCode"), true);
            u.password = c.need("password");
            return null;
        });
        on("POST", "/wl/v1/user/updatePassword", true, c -> {
            if (!c.user.password.equals(c.need("oldPassword"))) throw new Fault("A0210", "原密码错误");
            if (!c.need("password").equals(c.need("confirmPassword"))) throw new Fault("A0120", "两次密码不一致");
            c.user.password = c.need("password");
            return null;
        });
        on("POST", "/api/member/v2/info", true, c -> userInfo(c.user));
        on("GET", "/api/member/getMqttInfo", true, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("clientId", "android_" + c.user.memberId);
            m.put("userName", "member_" + c.user.memberId);
            m.put("password", c.user.token);
            m.put("expireTime", 0);
            return m;
        });
        on("POST", "/wl/v1/user/saveJiGuangId", true, c -> {
            c.user.jiGuangId = c.param("registrationId");
            return null;
        });
        on("GET", "/wl/v1/message/msgSetting/{memberId}", true, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("memberId", c.user.memberId);
            // the do-not-disturb window ("HH:mm", as the app reads it): the night, until the user sets another
            m.put("startTime", "22:00");
            m.put("endTime", "08:00");
            m.put("notice", "1");
            m.put("messageSwitch", "1");
            m.put("sound", "1");
            return m;
        });
        on("GET", "/api/aigan/message/center/unRead", true, c -> 0);
        on("GET", "/wl/v1/device/getOnLiveSecret", true, c -> new ArrayList<>());
        on("GET", "/wl/v1/ver/getUpgradeDown", false, c -> {
            throw new Fault("A0400", "已是最新版本");
        });
        on("GET", "/api/aigang/v2/iconList", false, c -> new ArrayList<>());

        // ---- families and rooms ----
        on("GET", "/api/aigang/v2/family/list", true, c -> familyList(c.user));
        on("GET", "/wl/v1/family/list", true, c -> familyList(c.user));
        on("POST", "/wl/v1/family/create", true, c -> {
            Family f = new Family(nextId++, c.need("familyName"), c.user.memberId);
            families.put(f.id, f);
            for (String room : new String[]{"客厅", "主卧", "厨房"}) f.rooms.add(new Room(nextId++, f.id, room));
            if (c.user.familyId == 0) c.user.familyId = f.id;
            return null;
        });
        on("POST", "/wl/v1/family/switchFamily", true, c -> {
            c.user.familyId = family(c, c.need("familyId")).id;
            return null;
        });
        on("GET", "/api/aigang/v2/family/roomList", true, c -> {
            Family f = family(c, c.need("familyId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Room r : f.rooms) list.add(roomBean(f, r));
            return list;
        });

        // ---- home: devices and scenes ----
        on("GET", "/api/aigang/v3/merge/index", true, c -> {
            Family f = family(c, c.need("familyId"));
            long roomId = c.longParam("roomId", 0);
            int offset = (int) c.longParam("offset", 0), size = (int) c.longParam("pageSize", Integer.MAX_VALUE);
            List<Device> in = new ArrayList<>();
            for (Device d : devices.values()) if (d.familyId == f.id && (roomId == 0 || d.roomId == roomId)) in.add(d);
            // highest order first: the edit page saves the top card with the highest number (and a new card gets the next)
            in.sort(Comparator.comparingInt((Device d) -> d.order).reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = offset; i < in.size() && out.size() < size; i++) out.add(deviceBean(f, in.get(i)));
            return out;
        });
        on("GET", "/api/aigang/v3/merge/shortCut", true, c -> {
            Family f = family(c, c.need("familyId"));
            long roomId = c.longParam("roomId", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Scene s : scenes.values()) if (s.familyId == f.id && SceneCalls.onHome(s, roomId)) out.add(sceneBean(f, s));
            return out;
        });
        on("POST", "/api/aigang/scene/trigger", true, c -> {
            Scene s = scenes.get(c.longParam("sceneId", -1));
            if (s == null) throw new Fault("A0400", "场景不存在");
            family(c, String.valueOf(s.familyId));
            s.runs++;
            SceneCalls.run(this, s);
            return null;
        });
        on("POST", "/wl/v1/device/qrCode/newAdd", true, c -> {
            Family f = family(c, c.param("familyId") != null ? c.param("familyId") : String.valueOf(c.user.familyId));
            // A scanned or typed code is "<model>_<serial>": the serial is the device id, the model its type; a model
            // may itself hold "_" (TYHVLight_wifi), so the code is cut at its last "_".
            String qr = c.param("qrCode"), model = qr != null && qr.contains("_") ? qr.substring(0, qr.lastIndexOf('_')) : null;
            String id = c.param("deviceId") != null ? c.param("deviceId") : qr != null && !qr.isEmpty() ? qr.substring(qr.lastIndexOf('_') + 1) : c.need("snid");
            if (id.isEmpty() || (model != null && model.isEmpty())) throw new Fault("A0400", "二维码无效");
            if (devices.containsKey(id)) throw new Fault("A0500", "设备已被绑定");
            Device d = new Device(id, f.id, c.param("devType") != null ? c.param("devType") : model != null ? model : "");
            d.deviceName = c.param("deviceName") != null ? c.param("deviceName") : id;
            d.roomId = c.longParam("roomId", f.rooms.isEmpty() ? 0 : f.rooms.get(0).id);
            d.order = devices.size();
            devices.put(id, d);
            Map<String, Object> added = new LinkedHashMap<>();
            added.put("deviceId", id);
            added.put("detailType", d.devType);
            added.put("familyId", String.valueOf(f.id));
            added.put("memberId", String.valueOf(c.user.memberId));
            added.put("forward", 0);
            return added;
        });
        on("POST", "/api/device/controlFeibee", true, c -> {
            Device d = device(c, c.need("deviceId"));
            JsonObject value = JsonParser.parseString(c.need("value")).getAsJsonObject();
            d.onoff = Integer.parseInt(value.get("controlstate").getAsString());
            publishState(d);
            return true;
        });

        // ---- edit home cards ----
        on("POST", "/api/aigan/v2/device/room/info/sort", true, c -> {
            family(c, c.need("familyId"));
            JsonArray sorts = c.array("roomDeviceSorts");
            for (int i = 0; sorts != null && i < sorts.size(); i++) {
                JsonObject o = sorts.get(i).getAsJsonObject();
                Device d = device(c, o.get("deviceId").getAsString());
                d.order = o.has("roomOrderNumDev") ? o.get("roomOrderNumDev").getAsInt() : i;
            }
            return null;
        });
        on("POST", "/api/aigan/v2/device/room/info/update", true, c -> {
            Family f = family(c, c.need("familyId"));
            long roomId = Long.parseLong(c.need("roomId"));
            if (f.rooms.stream().noneMatch(r -> r.id == roomId)) throw new Fault("A0400", "房间不存在");
            JsonArray devs = c.array("roomDeviceSorts");
            for (int i = 0; devs != null && i < devs.size(); i++) device(c, devs.get(i).getAsJsonObject().get("deviceId").getAsString()).roomId = roomId;
            JsonArray cuts = c.array("roomShortCutSorts");
            for (int i = 0; cuts != null && i < cuts.size(); i++) {
                String uuid = cuts.get(i).getAsJsonObject().get("uuid").getAsString();
                for (Scene s : scenes.values()) if (s.familyId == f.id && s.uuid.equals(uuid)) { s.roomId = roomId; SceneCalls.shortcutTo(s, roomId); }
            }
            return null;
        });
        on("POST", "/api/aigang/v2/device/batchUnBind", true, c -> {
            Family f = family(c, c.need("familyId"));
            JsonArray ids = c.array("deviceIdList");
            for (int i = 0; ids != null && i < ids.size(); i++) devices.remove(device(c, ids.get(i).getAsString()).deviceId);
            JsonArray uuids = c.array("uuIdList");
            for (int i = 0; uuids != null && i < uuids.size(); i++) {
                String uuid = uuids.get(i).getAsString();
                scenes.values().removeIf(s -> s.familyId == f.id && s.uuid.equals(uuid));
            }
            return null;
        });
    }

    // =====================================================================================================
    // the cloud's side of MQTT

    /** Login as member_<memberId> with the token the login issued as password. */
    private synchronized boolean mqttLogin(String clientId, String userName, String password) {
        User u = password == null ? null : usersByToken.get(password);
        return u != null && ("member_" + u.memberId).equals(userName);
    }

    /** Tells the family's apps the device's new state, as the app's Tuya status parser reads it. */
    void publishState(Device d) {
        publishState(d, new JsonObject());
    }

    /** The same, with the fields of the device's own report that its panel also reads on the family topic. */
    void publishState(Device d, JsonObject report) {
        JsonObject msg = report.deepCopy();
        msg.addProperty("devId", d.deviceId);
        msg.addProperty("traceId", UUID.randomUUID().toString());
        msg.addProperty("time", System.currentTimeMillis());
        JsonArray status = new JsonArray();
        JsonObject sw = new JsonObject();
        sw.addProperty("code", "switch");
        sw.addProperty("value", d.onoff == 1);
        status.add(sw);
        msg.add("status", status);
        broker.publish("to_app/familyId_" + d.familyId, msg.toString().getBytes(StandardCharsets.UTF_8), 1);
    }

    // =====================================================================================================
    // beans, in the field names the app parses

    private Map<String, Object> loginBean(User u) {
        Family f = families.get(u.familyId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("role", f == null ? 0 : role(f, u));
        m.put("userId", String.valueOf(u.memberId));
        m.put("token", u.token);
        m.put("familyId", f == null ? "" : String.valueOf(f.id));
        m.put("familyName", f == null ? "" : f.name);
        m.put("phone", u.phone);
        m.put("memberId", String.valueOf(u.memberId));
        m.put("mqttClientId", "android_" + u.memberId);
        m.put("mqttUserName", "member_" + u.memberId);
        return m;
    }

    private Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appId", "ag_intelligent");
        m.put("headImg", "");
        m.put("id", String.valueOf(u.memberId));
        m.put("isSetPwd", u.password != null);
        m.put("memberId", u.memberId);
        m.put("nickName", u.nickName);
        m.put("phone", u.phone);
        m.put("familyNum", familyList(u).size());
        m.put("msgLevel", 0);
        m.put("deviceNum", devices.values().stream().filter(d -> isMember(families.get(d.familyId), u)).count());
        return m;
    }

    List<Map<String, Object>> familyList(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Family f : families.values()) {
            if (!isMember(f, u)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", f.id);
            m.put("familyId", f.id);
            m.put("familyName", f.name);
            for (String k : new String[]{"address", "city", "gps", "headImg", "points", "province", "familyHeadImg"}) m.put(k, "");
            m.put("role", role(f, u));
            m.put("sortRole", role(f, u));
            m.put("time", f.createTime);
            m.put("createTime", f.createTime);
            m.put("status", 0);
            m.put("roomNum", f.rooms.size());
            m.put("deviceNum", devices.values().stream().filter(d -> d.familyId == f.id).count());
            m.put("memberNum", f.members.size());
            m.put("memberId", f.ownerId);
            list.add(m);
        }
        return list;
    }

    Map<String, Object> roomBean(Family f, Room r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("roomId", r.id);
        m.put("roomName", r.name);
        m.put("familyId", String.valueOf(f.id));
        m.put("headImg", "");
        m.put("defRoom", 0);
        m.put("deviceCount", devices.values().stream().filter(d -> d.roomId == r.id).count());
        m.put("sceneCount", scenes.values().stream().filter(s -> s.roomId == r.id).count());
        return m;
    }

    Map<String, Object> deviceBean(Family f, Device d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("deviceId", d.deviceId);
        m.put("deviceName", d.deviceName);
        m.put("devType", d.devType);
        // the model the device was added as, which its settings show
        m.put("productType", d.devType);
        m.put("familyId", f.id);
        m.put("roomId", d.roomId);
        m.put("roomName", f.rooms.stream().filter(r -> r.id == d.roomId).map(r -> r.name).findFirst().orElse(""));
        m.put("onoff", d.onoff);
        m.put("online", d.online);
        m.put("roomDeviceOrderNumber", d.order);
        m.put("orderNumDev", d.order);
        m.put("createTime", d.createTime);
        // a device paired through a gateway or IR hub names it (ieee) and its own id there (serialNo), as the hub's list does
        String parent = TuyaTempCalls.of(this).parentOf(d.deviceId);
        if (parent != null) { m.put("ieee", parent); m.put("serialNo", d.deviceId); }
        return m;
    }

    Map<String, Object> sceneBean(Family f, Scene s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sceneId", s.sceneId);
        m.put("sceneName", s.sceneName);
        m.put("uuid", s.uuid);
        m.put("familyId", f.id);
        m.put("roomId", String.valueOf(s.roomId));
        m.put("sceneImg", "");
        return m;
    }

    // =====================================================================================================
    // state helpers

    void checkSms(String phone, String code, boolean consume) throws Fault {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new Fault("A0130", "验证码错误");
        if (consume) smsCodes.remove(phone);
    }

    static boolean isMember(Family f, User u) {
        return f != null && f.members.contains(u.memberId);
    }

    static int role(Family f, User u) {
        return f.ownerId == u.memberId ? 0 : f.roles.getOrDefault(u.memberId, 1);
    }

    Family family(Call c, String id) throws Fault {
        Family f;
        try {
            f = families.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            f = null;
        }
        if (!isMember(f, c.user)) throw new Fault("A0300", "家庭不存在或无权限");
        return f;
    }

    Device device(Call c, String id) throws Fault {
        Device d = devices.get(id);
        if (d == null || !isMember(families.get(d.familyId), c.user)) throw new Fault("A0400", "设备不存在");
        return d;
    }

    static final class User {
        final long memberId;
        final String phone;
        String password, token, nickName, jiGuangId;
        long familyId;

        User(long memberId, String phone, String password) {
            this.memberId = memberId;
            this.phone = phone;
            this.password = password;
            this.nickName = phone.length() > 4 ? "用户" + phone.substring(phone.length() - 4) : phone;
        }
    }

    static final class Family {
        final long id, ownerId, createTime = System.currentTimeMillis();
        String name;
        final List<Long> members = new ArrayList<>();
        /** A member's role other than the owner's 0: 1 ordinary (the default), 2 admin. */
        final Map<Long, Integer> roles = new HashMap<>();
        final List<Room> rooms = new ArrayList<>();

        Family(long id, String name, long ownerId) {
            this.id = id;
            this.name = name;
            this.ownerId = ownerId;
            members.add(ownerId);
        }
    }

    static final class Room {
        final long id, familyId;
        String name;

        Room(long id, long familyId, String name) {
            this.id = id;
            this.familyId = familyId;
            this.name = name;
        }
    }

    final class Device {
        final String deviceId, devType;
        final long id = nextId++, familyId, createTime = System.currentTimeMillis();
        String deviceName;
        long roomId;
        int onoff, online = 1, order;

        Device(String deviceId, long familyId, String devType) {
            this.deviceId = deviceId;
            this.familyId = familyId;
            this.devType = devType;
        }
    }

    final class Scene {
        final long sceneId = nextId++, familyId;
        final String uuid = UUID.randomUUID().toString();
        String sceneName;
        long roomId;
        int runs;

        Scene(long familyId, String sceneName) {
            this.familyId = familyId;
            this.sceneName = sceneName;
        }
    }

    // =====================================================================================================
    // HTTP plumbing

    /** A backend error: the app shows msg and reads code. */
    public static final class Fault extends Exception {
        final String code;

        public Fault(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface Handler {
        Object handle(Call c) throws Fault;
    }

    /** One request: its query, form and JSON parameters, path variables and the logged-in user. */
    public static final class Call {
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>(), path = new HashMap<>();
        JsonObject json;
        /** A JSON body that is an array (the smart bed's settings list). */
        JsonArray jsonArray;
        User user;
        /** The request's headers (the app's client id, phone type, OS and app versions). */
        com.sun.net.httpserver.Headers headers;

        /** A named parameter from the JSON body, the form, the path or the query, in that order. */
        public String param(String name) {
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (form.containsKey(name)) return form.get(name);
            if (path.containsKey(name)) return path.get(name);
            return query.get(name);
        }

        public String need(String name) throws Fault {
            String v = param(name);
            if (v == null) throw new Fault("A0400", "缺少参数 " + name);
            return v;
        }

        public long longParam(String name, long otherwise) throws Fault {
            String v = param(name);
            if (v == null || v.isEmpty()) return otherwise;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fault("A0400", "参数错误 " + name);
            }
        }

        public JsonArray array(String name) {
            return json != null && json.has(name) && json.get(name).isJsonArray() ? json.getAsJsonArray(name) : null;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean needsLogin;
        final Handler handler;

        Route(String method, String path, boolean needsLogin, Handler handler) {
            this.method = method;
            this.segments = path.substring(1).split("/");
            this.needsLogin = needsLogin;
            this.handler = handler;
        }

        boolean match(String method, String[] parts, Map<String, String> vars) {
            if (!this.method.equals(method) || parts.length != segments.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) vars.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                else if (!segments[i].equals(parts[i])) return false;
            }
            return true;
        }
    }

    /** Adds a handler for a path ("/a/{var}/b"); a needsLogin handler gets the user of the "token" header. */
    public void on(String method, String path, boolean needsLogin, Handler handler) {
        routes.add(new Route(method, path, needsLogin, handler));
    }

    /** Serves the paths under a prefix with a handler of their own (a web page the app opens), not as backend calls. */
    void serveRaw(String prefix, HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        try {
            Call c = new Call();
            c.headers = ex.getRequestHeaders();
            parse(ex.getRequestURI().getRawQuery(), c.query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.length > 0 && type.contains("json")) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    c.json = e.getAsJsonObject();
                    // an org.json JSONObject serialized by Gson arrives wrapped in "nameValuePairs"
                    if (c.json.size() == 1 && c.json.has("nameValuePairs") && c.json.get("nameValuePairs").isJsonObject()) {
                        c.json = c.json.getAsJsonObject("nameValuePairs");
                    }
                } else if (e.isJsonArray()) {
                    c.jsonArray = e.getAsJsonArray();
                }
            } else if (body.length > 0 && type.contains("form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), c.form);
            } else if (body.length > 0 && type.contains("multipart/form-data")) {
                parseMultipart(body, type, c.form);
            }
            String[] parts = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "").split("/");
            Route route = null;
            for (Route r : routes) {
                c.path.clear();
                if (r.match(ex.getRequestMethod(), parts, c.path)) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                reply.put("code", "404");
                reply.put("msg", "no such call: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
                reply.put("data", null);
                System.out.println("[cloud] " + reply.get("msg"));
            } else {
                synchronized (this) {
                    c.user = usersByToken.get(ex.getRequestHeaders().getFirst("token"));
                    if (route.needsLogin && c.user == null) throw new Fault(NOT_LOGGED_IN, "登录已过期，请重新登录");
                    Object data = route.handler.handle(c);
                    reply.put("code", OK);
                    reply.put("msg", "success");
                    // the app reads a call's data as non-null (Kotlin success lambdas), so a call with nothing to return answers true
                    reply.put("data", data == null ? Boolean.TRUE : data);
                }
            }
        } catch (Fault f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            reply.put("data", null);
        } catch (RuntimeException e) {
            reply.put("code", "B0001");
            reply.put("msg", "请求无法处理: " + e);
            reply.put("data", null);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * A multipart body: each text part goes in as name -> value; a file part as name -> its file name, with
     * name + ".size" -> its length in bytes.
     */
    private static void parseMultipart(byte[] body, String type, Map<String, String> into) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end), value = part.substring(end + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                into.put(name.group(1), file.group(1));
                into.put(name.group(1) + ".size", String.valueOf(value.length()));
            } else {
                into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
