// Stands in for the backend's cloud-storage content calls (module_device, module_message alarm photos) and a Tencent camera's P2P info: a free trial the factory grants, the pictures and clips a camera uploads, kept per device, paged and filtered as the app asks; the order list of a device (from CameraCalls' orders); the date storage began; a Topband camera's RTC token (its channel is the camera's serial; no camera ever joins it); the lock messages sent to a device with a camera (kept, refused while offline); and a device losing power (offline).
package standin.cloud;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A camera uploads a picture (an alarm snapshot) or a clip: {@link #upload} records it as the camera would (a test
 * states it). The storage list answers a device's uploads of one kind (1 clips, 2 pictures), newest first, within the
 * time bounds asked, one page at a time.
 */
public final class CameraCloudCalls {

    private static final class Upload {
        final long id, createTime;
        final String title, picUrl, videoPath;

        Upload(long id, long createTime, String title, String picUrl, String videoPath) {
            this.id = id;
            this.createTime = createTime;
            this.title = title;
            this.picUrl = picUrl;
            this.videoPath = videoPath;
        }
    }

    private static CameraCloudCalls current;

    private final CloudServer s;
    private final Map<String, List<Upload>> uploads = new HashMap<>();
    /** Free trials granted at the factory: device -> days of picture storage. */
    private final Map<String, Integer> trials = new HashMap<>();

    /** The lock messages the app sent through the cloud to a device with a camera: device -> "cmd" of each, in order. */
    private final Map<String, List<Integer>> lockMessages = new HashMap<>();
    /** Topband RTC ids: a member's and a camera's numeric uid in the channel, made once each. */
    private final Map<String, Integer> rtcUids = new HashMap<>();

    private CameraCloudCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        CameraCloudCalls c = new CameraCloudCalls(s);
        current = c;
        c.routes();
    }

    /** The camera of [deviceId] uploads a picture ([videoPath] empty) or a clip, titled [title], taken at [createTime] (ms). */
    public static void upload(String deviceId, String title, long createTime, String picUrl, String videoPath) {
        CloudServer.get();
        synchronized (current.s) {
            current.uploads.computeIfAbsent(deviceId, k -> new ArrayList<>())
                    .add(new Upload(current.s.nextId++, createTime, title, picUrl, videoPath == null ? "" : videoPath));
        }
    }

    /** The factory grants [deviceId] a free trial of [days] days of picture storage (the plan in force until one is bought). */
    public static void freeTrial(String deviceId, int days) {
        CloudServer.get();
        synchronized (current.s) {
            current.trials.put(deviceId, days);
        }
    }

    /** The days of the free trial of [deviceId], or null (for CameraCalls' plan in force). */
    static Integer trialDays(String deviceId) {
        return current == null ? null : current.trials.get(deviceId);
    }

    /** The "cmd" of each lock message the app sent to [deviceId] (a device with a camera), oldest first. */
    public static List<Integer> lockMessagesOf(String deviceId) {
        CloudServer.get();
        synchronized (current.s) {
            return new ArrayList<>(current.lockMessages.getOrDefault(deviceId, new ArrayList<>()));
        }
    }

    /**
     * A message the app sends through api/aigang/protocol/sendMessage to a lock that carries a camera (handed over by
     * ApplianceCalls' handler of that path): kept for the lock, refused while the lock is offline; false for other devices.
     */
    static boolean lockMessage(CloudServer s, CloudServer.Device d, String message) throws CloudServer.Fault {
        if (current == null || CameraCalls.kindOf(d.deviceId) == null) return false;
        if (d.online != 1) throw new CloudServer.Fault("A0500", "设备已经离线");
        int cmd;
        try {
            com.google.gson.JsonObject msg = com.google.gson.JsonParser.parseString(message).getAsJsonObject();
            cmd = msg.get("cmd").getAsInt();
        } catch (RuntimeException e) {
            throw new CloudServer.Fault("A0400", "参数错误 message");
        }
        current.lockMessages.computeIfAbsent(d.deviceId, k -> new ArrayList<>()).add(cmd);
        return true;
    }

    private int rtcUid(String who) {
        return rtcUids.computeIfAbsent(who, k -> 10000 + rtcUids.size());
    }

    /** The device [deviceId] loses power: the cloud reports it offline. */
    public static void powerOff(String deviceId) {
        CloudServer.get();
        synchronized (current.s) {
            for (CloudServer.Device d : current.s.devices.values()) if (d.deviceId.equals(deviceId)) d.online = 0;
        }
    }

    private static long time(String text, long otherwise) throws CloudServer.Fault {
        if (text == null || text.isEmpty()) return otherwise;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new CloudServer.Fault("A0400", "时间格式错误");
        }
    }

    /** The app's key at the Tencent IoT video platform, made once per server. */
    private final String tencentAppKey = "AK" + Long.toHexString(new java.security.SecureRandom().nextLong()),
            tencentAppSecret = Long.toHexString(new java.security.SecureRandom().nextLong());

    private void routes() {
        // ---- Tencent (haidai) camera: its P2P info, which the device registers while it is online ----
        s.on("POST", "/wl/v1/tencent/describeP2pInfo", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceId", d.deviceId);
            m.put("productId", "P" + d.devType);
            m.put("p2pInfo", d.online == 1 ? "XP2P" + Long.toHexString(d.id * 7919L + d.createTime) : "");
            m.put("appKey", tencentAppKey);
            m.put("appSecret", tencentAppSecret);
            return m;
        });
        // ---- Topband camera: a token to join the RTC channel named by the camera's serial, with the member's and camera's uids ----
        s.on("POST", "/api/aigang/topBand/getTopBandToken", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            if (!"tuoban".equals(CameraCalls.kindOf(d.deviceId))) throw new CloudServer.Fault("A0400", "设备无拓邦摄像头");
            if (!CameraCalls.ipcSnOf(d.deviceId).equals(c.need("ipcSn"))) throw new CloudServer.Fault("A0400", "摄像头序列号不符");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceUid", String.valueOf(rtcUid("ipc:" + d.deviceId)));
            m.put("platformMemberId", String.valueOf(rtcUid("member:" + c.user.memberId)));
            m.put("token", Long.toHexString(new java.security.SecureRandom().nextLong()));
            return m;
        });
        s.on("GET", "/wl/v1/cloud/video/page", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            int type = (int) c.longParam("selectType", 1);
            int pageNum = (int) Math.max(1, c.longParam("pageNum", 1));
            int pageSize = (int) Math.max(1, c.longParam("pageSize", 15));
            long from = time(c.param("startTime"), Long.MIN_VALUE), to = time(c.param("endTime"), Long.MAX_VALUE);
            List<Upload> all = new ArrayList<>();
            for (Upload u : uploads.getOrDefault(d.deviceId, new ArrayList<>()))
                if ((type == 1) == !u.videoPath.isEmpty() && u.createTime >= from && u.createTime <= to) all.add(u);
            all.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            List<Map<String, Object>> list = new ArrayList<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
                Upload u = all.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(u.id));
                m.put("deviceId", d.deviceId);
                m.put("title", u.title);
                m.put("createTime", u.createTime);
                m.put("showDate", day.format(new java.util.Date(u.createTime)));
                m.put("picUrl", u.picUrl);
                m.put("videoPath", u.videoPath);
                list.add(m);
            }
            return page(all.size(), list, pageNum, pageSize);
        });
        s.on("GET", "/wl/v1/cloud/open/time", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            long first = d.createTime;
            for (Upload u : uploads.getOrDefault(d.deviceId, new ArrayList<>())) first = Math.min(first, u.createTime);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceId", d.deviceId);
            m.put("startTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date(first)));
            return m;
        });
        s.on("GET", "/wl/v1/cloud/order/page/list", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            int pageNum = (int) Math.max(1, c.longParam("pageNum", 1));
            int pageSize = (int) Math.max(1, c.longParam("pageSize", 10));
            List<Map<String, Object>> mine = CameraCalls.ordersFor(d.deviceId, c.user.memberId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(mine.size(), pageNum * pageSize); i++) list.add(mine.get(i));
            return page(mine.size(), list, pageNum, pageSize);
        });
    }

    private static Map<String, Object> page(int total, List<Map<String, Object>> list, int pageNum, int pageSize) {
        int last = Math.max(1, (total + pageSize - 1) / pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", total);
        m.put("list", list);
        m.put("navigateFirstPage", 1);
        m.put("navigateLastPage", last);
        m.put("lastPage", last);
        m.put("firstPage", 1);
        return m;
    }
}
