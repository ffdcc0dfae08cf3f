// Stands in for the backend's calls of the mine, message and security screens, on CloudServer's state.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Families made with rooms, members (joining by the family's QR code, with a role), rooms, user name, the account's
 * login, remote authorisation, feedback, instruction books, the message centre (messages the server writes when
 * something happens to a family), the family's arming state and its security scene (the security devices the family
 * holds, and the security modes that a scene's action may set). A call that changes something answers with what it
 * changed (an id, a name, a count): the app reads data as non-null.
 */
final class MineCalls {
    /** Message types of the message centre: 1 alarm, 2 family, 3 security and scenes, 4 notice. */
    static final int ALARM_MSG = 1, FAMILY_MSG = 2, SECURITY_MSG = 3;
    /** Arming types: 2 at home, 3 away, 4 disarmed (the value a new family starts with). */
    static final int DISARMED = 4;

    private final CloudServer s;
    private final List<Msg> messages = new ArrayList<>();
    private final Map<Long, Integer> armed = new HashMap<>();
    /** The uuid of each family's security scene per mode, by "familyId/type". */
    private final Map<String, String> afUuids = new HashMap<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    /** What a member may use, by "familyId/memberId/type" (type 0 devices, 1 scenes): the ids joined with "#". */
    private final Map<String, String> permits = new HashMap<>();
    /** Members' notes, by "familyId/memberId". */
    private final Map<String, String> notes = new HashMap<>();
    /** The family QR codes made, by key: family id, role, valid until (ms). */
    private final Map<String, long[]> qrCodes = new HashMap<>();
    /** A family QR code is valid for the 5 minutes its page counts down. */
    private static final long QR_VALID_MS = 5 * 60 * 1000;
    private final SecureRandom random = new SecureRandom();
    /** Each user's push setting: "isPush pushType time". */
    private final Map<Long, String> pushSettings = new HashMap<>();

    private MineCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        instance = new MineCalls(s);
        instance.routes();
    }

    private void routes() {
        // ---- profile ----
        s.on("POST", "/api/member/updateName", true, c -> {
            String name = c.need("nickName").trim();
            if (name.isEmpty()) throw new CloudServer.Fault("A0400", "昵称不能为空");
            c.user.nickName = name;
            return name;
        });

        // the account's logins: one token at a time, so the one login is the client that asks (its headers)
        s.on("GET", "/api/member/v2/client/query", true, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("clientId", c.headers.getFirst("clientId"));
            m.put("phoneType", c.headers.getFirst("phoneType"));
            m.put("osVersion", c.headers.getFirst("osVersion"));
            m.put("appVersion", c.headers.getFirst("appVersion"));
            m.put("phone", c.user.phone);
            m.put("current", true);
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(m);
            return list;
        });

        // ---- families ----
        s.on("GET", "/api/aigang/dictionary", false, c -> {
            String type = c.need("type");
            String[] names = "default_recommend_room".equals(type)
                    ? new String[]{"客厅", "主卧", "次卧", "厨房", "餐厅", "书房"}
                    : new String[]{"客厅", "主卧", "次卧", "厨房", "餐厅", "书房", "卫生间", "阳台", "儿童房", "衣帽间"};
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(i + 1));
                m.put("dicName", names[i]);
                m.put("dicValue", names[i]);
                list.add(m);
            }
            return list;
        });
        s.on("POST", "/api/aigang/v2/family/merge/create", true, c -> {
            String name = c.need("familyName").trim();
            if (name.isEmpty()) throw new CloudServer.Fault("A0400", "家庭名称不可为空");
            CloudServer.Family f = new CloudServer.Family(s.nextId++, name, c.user.memberId);
            s.families.put(f.id, f);
            JsonArray rooms = c.array("rooms");
            for (int i = 0; rooms != null && i < rooms.size(); i++) {
                JsonElement r = rooms.get(i);
                String roomName = r.isJsonObject() && r.getAsJsonObject().has("roomName")
                        ? r.getAsJsonObject().get("roomName").getAsString() : r.getAsString();
                f.rooms.add(new CloudServer.Room(s.nextId++, f.id, roomName));
            }
            if (c.user.familyId == 0) c.user.familyId = f.id;
            message(c.user.memberId, f.id, FAMILY_MSG, "家庭消息", "你创建了家庭“" + name + "”");
            return f.id;
        });
        s.on("POST", "/api/aigang/family/V2/editName", true, c -> {
            CloudServer.Family f = owned(c);
            String name = c.need("familyName").trim();
            if (name.isEmpty()) throw new CloudServer.Fault("A0400", "家庭名称不可为空");
            f.name = name;
            return name;
        });
        s.on("POST", "/wl/v1/family/remove", true, c -> {
            CloudServer.Family f = owned(c);
            s.families.remove(f.id);
            s.devices.values().removeIf(d -> d.familyId == f.id);
            s.scenes.values().removeIf(sc -> sc.familyId == f.id);
            for (CloudServer.User u : s.usersByPhone.values()) {
                if (u.familyId == f.id) u.familyId = s.familyList(u).isEmpty() ? 0 : ((Number) s.familyList(u).get(0).get("familyId")).longValue();
            }
            return f.id;
        });

        // ---- members ----
        s.on("POST", "/api/aigang/v2/family/member", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (long id : f.members) {
                CloudServer.User u = user(id);
                if (u == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("memberId", u.memberId);
                m.put("memberName", u.nickName);
                m.put("headImg", "");
                m.put("phone", u.phone);
                m.put("role", CloudServer.role(f, u));
                m.put("note", notes.getOrDefault(f.id + "/" + u.memberId, ""));
                m.put("time", f.createTime);
                m.put("deviceCount", s.devices.values().stream().filter(d -> d.familyId == f.id).count());
                m.put("sceneCount", s.scenes.values().stream().filter(sc -> sc.familyId == f.id).count());
                list.add(m);
            }
            return list;
        });
        s.on("POST", "/api/v2/aigang/permit/edit", true, c -> {
            CloudServer.Family f = owned(c);
            permits.put(f.id + "/" + c.need("memberId") + "/" + c.need("type"), c.param("permit"));
            return 1;
        });
        // a device's sharing (the camera's share page): the family's other members, each checked when they may use it
        s.on("POST", "/api/v2/aigang/permit/list", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            String deviceId = c.need("deviceId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (long id : f.members) {
                CloudServer.User u = user(id);
                if (u == null || u.memberId == c.user.memberId) continue;
                List<String> devs = List.of(permits.getOrDefault(f.id + "/" + id + "/0", "").split("#"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("memberId", u.memberId);
                m.put("memberName", u.nickName);
                m.put("role", CloudServer.role(f, u));
                m.put("checked", id == f.ownerId || devs.contains(deviceId) ? 1 : 0);
                list.add(m);
            }
            return list;
        });
        // the members named in "memberIds" may use the device from now on, the family's other members no longer
        s.on("POST", "/api/v2/aigang/permit/device/edit", true, c -> {
            CloudServer.Family f = owned(c);
            String deviceId = c.need("deviceId");
            List<String> chosen = new ArrayList<>();
            JsonArray a = c.array("memberIds");
            if (a != null) for (JsonElement e : a) chosen.add(e.getAsString());
            for (long id : f.members) {
                if (id == f.ownerId) continue;
                String key = f.id + "/" + id + "/0";
                List<String> devs = new ArrayList<>(List.of(permits.getOrDefault(key, "").split("#")));
                devs.removeIf(d -> d.isEmpty() || d.equals(deviceId));
                if (chosen.contains(String.valueOf(id))) devs.add(deviceId);
                permits.put(key, String.join("#", devs));
            }
            return chosen.size();
        });
        s.on("POST", "/api/aigang/v2/family/memberInfo", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            long memberId = c.longParam("memberId", 0);
            CloudServer.User u = user(memberId);
            if (u == null || !f.members.contains(memberId)) throw new CloudServer.Fault("A0400", "成员不存在");
            List<String> devs = List.of(permits.getOrDefault(f.id + "/" + memberId + "/0", "").split("#"));
            List<String> scenes = List.of(permits.getOrDefault(f.id + "/" + memberId + "/1", "").split("#"));
            List<Map<String, Object>> deviceList = new ArrayList<>(), sceneList = new ArrayList<>();
            for (CloudServer.Device d : s.devices.values()) {
                if (d.familyId != f.id || !devs.contains(d.deviceId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", d.id);
                m.put("deviceId", d.deviceId);
                m.put("deviceName", d.deviceName);
                m.put("devType", d.devType);
                deviceList.add(m);
            }
            for (CloudServer.Scene sc : s.scenes.values()) {
                if (sc.familyId != f.id || !scenes.contains(String.valueOf(sc.sceneId))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("sceneId", sc.sceneId);
                m.put("sceneName", sc.sceneName);
                sceneList.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("memberId", String.valueOf(u.memberId));
            m.put("memberName", u.nickName);
            m.put("phone", u.phone);
            m.put("note", notes.getOrDefault(f.id + "/" + u.memberId, ""));
            m.put("role", CloudServer.role(f, u));
            m.put("deviceCount", deviceList.size());
            m.put("sceneCount", sceneList.size());
            m.put("deviceList", deviceList);
            m.put("sceneList", sceneList);
            return m;
        });
        // the family's devices, each with whether the member may use it (permit 1: the owner, or a device permitted to them)
        s.on("POST", "/wl/v1/device/findByFamily", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            long memberId = c.longParam("memberId", c.user.memberId);
            List<String> devs = List.of(permits.getOrDefault(f.id + "/" + memberId + "/0", "").split("#"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (CloudServer.Device d : s.devices.values()) {
                if (d.familyId != f.id) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("deviceId", d.deviceId);
                m.put("deviceName", d.deviceName);
                m.put("devType", d.devType);
                m.put("deviceImg", "");
                m.put("familyId", f.id);
                m.put("familyName", f.name);
                m.put("memberId", f.ownerId);
                m.put("room", f.rooms.stream().filter(r -> r.id == d.roomId).map(r -> r.name).findFirst().orElse(""));
                m.put("netState", d.online);
                m.put("permit", memberId == f.ownerId || devs.contains(d.deviceId) ? 1 : 0);
                list.add(m);
            }
            return list;
        });
        s.on("POST", "/api/aigang/v2/family/rmMember", true, c -> {
            CloudServer.Family f = owned(c);
            long memberId = c.longParam("memberId", 0);
            if (memberId == f.ownerId) throw new CloudServer.Fault("A0300", "不能移除创建者");
            if (!f.members.remove(memberId)) throw new CloudServer.Fault("A0400", "成员不存在");
            f.roles.remove(memberId);
            return memberId;
        });
        // a member's note (the name the family shows for them)
        s.on("POST", "/api/aigang/family/memberNote", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            long memberId = c.longParam("memberId", 0);
            if (!f.members.contains(memberId)) throw new CloudServer.Fault("A0400", "成员不存在");
            String note = c.need("note").trim();
            if (note.isEmpty()) throw new CloudServer.Fault("A0400", "名称不能为空");
            notes.put(f.id + "/" + memberId, note);
            return note;
        });
        // the owner makes a member an admin (2) or an ordinary member (1)
        s.on("POST", "/api/aigang/v2/family/updateRole", true, c -> {
            CloudServer.Family f = owned(c);
            long memberId = c.longParam("updateMemberId", 0);
            int role = (int) c.longParam("role", 0);
            if (!f.members.contains(memberId) || memberId == f.ownerId) throw new CloudServer.Fault("A0400", "成员不存在");
            if (role != 1 && role != 2) throw new CloudServer.Fault("A0400", "成员角色错误");
            f.roles.put(memberId, role);
            return role;
        });
        // the family's QR code: who scans it within its 5 minutes joins the family with the role the code was made for
        s.on("POST", "/api/aigang/v2/family/createQrCode", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            int maker = CloudServer.role(f, c.user), role = (int) c.longParam("role", 0);
            if (maker != 0 && maker != 2) throw new CloudServer.Fault("A0300", "无权限邀请成员");
            if (role != 1 && role != 2) throw new CloudServer.Fault("A0400", "成员角色错误");
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < 16; i++) key.append(Integer.toHexString(random.nextInt(16)));
            qrCodes.put(key.toString(), new long[]{f.id, role, System.currentTimeMillis() + QR_VALID_MS});
            // the scanners take a code holding "family" as a family's
            return "family:" + key;
        });
        s.on("POST", "/api/aigang/v2/family/joinByQrCode", true, c -> {
            String code = c.need("qrCodeKey");
            long[] qr = qrCodes.get(code.substring(code.indexOf(':') + 1));
            if (qr == null) throw new CloudServer.Fault("A0400", "二维码无效");
            if (System.currentTimeMillis() > qr[2]) throw new CloudServer.Fault("A0400", "二维码已过期，请重新获取");
            CloudServer.Family f = s.families.get(qr[0]);
            if (f == null) throw new CloudServer.Fault("A0400", "家庭不存在");
            if (f.members.contains(c.user.memberId)) throw new CloudServer.Fault("A0400", "您已是该家庭成员");
            f.members.add(c.user.memberId);
            f.roles.put(c.user.memberId, (int) qr[1]);
            if (c.user.familyId == 0) c.user.familyId = f.id;
            for (long id : f.members) message(id, f.id, FAMILY_MSG, "家庭消息", c.user.nickName + "加入了家庭“" + f.name + "”");
            for (Map<String, Object> m : s.familyList(c.user)) if (((Number) m.get("familyId")).longValue() == f.id) return m;
            return f.id;
        });

        // ---- rooms ----
        s.on("POST", "/api/aigan/v2/room/add", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            String name = c.need("roomName").trim();
            if (name.isEmpty()) throw new CloudServer.Fault("A0400", "名称不可为空");
            for (CloudServer.Room r : f.rooms) if (r.name.equals(name)) throw new CloudServer.Fault("A0400", "房间名称已存在");
            CloudServer.Room r = new CloudServer.Room(s.nextId++, f.id, name);
            f.rooms.add(r);
            return s.roomBean(f, r);
        });
        s.on("POST", "/api/aigang/v2/family/rmRoom", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            long roomId = c.longParam("roomId", 0);
            if (!f.rooms.removeIf(r -> r.id == roomId)) throw new CloudServer.Fault("A0400", "房间不存在");
            // its devices go to the family's first room that is left
            long to = f.rooms.isEmpty() ? 0 : f.rooms.get(0).id;
            s.devices.values().stream().filter(d -> d.roomId == roomId).forEach(d -> d.roomId = to);
            return roomId;
        });
        s.on("POST", "/api/aigan/v2/room/sort", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            JsonArray sorts = c.array("roomSorts");
            Map<Long, Integer> order = new HashMap<>();
            for (int i = 0; sorts != null && i < sorts.size(); i++) {
                JsonObject o = sorts.get(i).getAsJsonObject();
                order.put(o.get("roomId").getAsLong(), o.get("roomOrderNum").getAsInt());
            }
            f.rooms.sort((a, b) -> Integer.compare(order.getOrDefault(a.id, Integer.MAX_VALUE), order.getOrDefault(b.id, Integer.MAX_VALUE)));
            return f.rooms.size();
        });

        // a room's page: its devices, and the family's other devices that may be moved into it
        s.on("POST", "/api/aigang/v2/family/roomInfo", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            CloudServer.Room room = room(f, c.longParam("roomId", 0));
            List<Map<String, Object>> in = new ArrayList<>(), out = new ArrayList<>();
            for (CloudServer.Device d : s.devices.values()) {
                if (d.familyId == f.id) (d.roomId == room.id ? in : out).add(s.deviceBean(f, d));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceList", in);
            m.put("notRoomDeviceList", out);
            return m;
        });
        // the room's page saved: its name, the devices taken out of it (to no room) and those in it, in order
        s.on("POST", "/api/aigan/v2/device/room/device/manage", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            CloudServer.Room room = room(f, c.longParam("roomId", 0));
            String name = c.param("roomName");
            if (name != null) {
                name = name.trim();
                if (name.isEmpty()) throw new CloudServer.Fault("A0400", "名称不可为空");
                for (CloudServer.Room r : f.rooms) if (r != room && r.name.equals(name)) throw new CloudServer.Fault("A0400", "房间名称已存在");
                room.name = name;
            }
            JsonArray deletes = c.array("roomDeviceDeletes"), sorts = c.array("roomDeviceSorts");
            for (int i = 0; deletes != null && i < deletes.size(); i++) {
                CloudServer.Device d = s.device(c, deletes.get(i).getAsJsonObject().get("deviceId").getAsString());
                if (d.roomId == room.id) d.roomId = 0;
            }
            for (int i = 0; sorts != null && i < sorts.size(); i++) {
                JsonObject o = sorts.get(i).getAsJsonObject();
                CloudServer.Device d = s.device(c, o.get("deviceId").getAsString());
                d.roomId = room.id;
                d.order = o.has("roomOrderNumDev") ? o.get("roomOrderNumDev").getAsInt() : i;
            }
            return room.id;
        });

        // ---- remote authorisation: nobody has authorised this account ----
        s.on("POST", "/wl/v1/user/isItAuthorized/{memberId}", true, c -> {
            throw new CloudServer.Fault("A0300", "暂无授权家庭");
        });

        // ---- help, feedback, instruction books ----
        s.on("POST", "/wl/v1/feedback/add", true, c -> {
            String description = c.need("description"), pics = c.param("descriptionPic") == null ? "" : c.param("descriptionPic");
            // a follow-up (wlFeedbackId) is added to that feedback's conversation
            if (c.param("wlFeedbackId") != null && !c.param("wlFeedbackId").isEmpty()) {
                Feedback fb = feedback(c, c.longParam("wlFeedbackId", 0));
                fb.details.add(new String[]{description, pics, now()});
                return fb.id;
            }
            Feedback fb = new Feedback(s.nextId++, c.user.memberId, c.param("title") == null ? "" : c.param("title"),
                    description, c.param("phone") == null ? c.user.phone : c.param("phone"));
            fb.details.add(new String[]{description, pics, fb.time});
            feedbacks.add(fb);
            return fb.id;
        });
        s.on("GET", "/wl/v1/feedback/findById/{feedbackId}", true, c -> {
            Feedback fb = feedback(c, c.longParam("feedbackId", 0));
            List<Map<String, Object>> details = new ArrayList<>();
            for (String[] d : fb.details) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("description", d[0]);
                m.put("descriptionPic", d[1]);
                m.put("time", d[2]);
                m.put("type", fb.title);
                m.put("answer", "");
                m.put("answerPic", "");
                m.put("isRead", "1");
                details.add(m);
            }
            Map<String, Object> m = feedbackBean(fb);
            m.put("wlFeedbackDetailVOS", details);
            return m;
        });
        // the user marks the feedback solved or not
        s.on("GET", "/wl/v1/feedback/updateStatus", true, c -> {
            Feedback fb = feedback(c, c.longParam("id", 0));
            fb.status = c.need("status");
            return fb.status;
        });
        s.on("GET", "/wl/v1/feedback/findAll", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Feedback fb : feedbacks) {
                if (fb.memberId == c.user.memberId) list.add(feedbackBean(fb));
            }
            return list;
        });
        s.on("GET", "/wl/v1/feedback/count", true, c -> 0);
        s.on("POST", "/wl/v1/device/instructionsList", true, c -> {
            List<Map<String, Object>> records = new ArrayList<>();
            List<String> types = new ArrayList<>();
            for (CloudServer.Device d : s.devices.values()) {
                if (!CloudServer.isMember(s.families.get(d.familyId), c.user) || types.contains(d.devType)) continue;
                types.add(d.devType);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("deviceName", d.devType);
                m.put("vendorName", "");
                m.put("deviceImage", "");
                m.put("fileUrl", s.getBaseUrl() + "wl/v1/device/instructions/" + d.devType + ".pdf");
                records.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("records", records);
            return m;
        });
        s.on("GET", "/wl/v1/cloud/device/list", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (CloudServer.Device d : s.devices.values()) {
                CloudServer.Family f = s.families.get(d.familyId);
                if (CloudServer.isMember(f, c.user)) {
                    Map<String, Object> m = s.deviceBean(f, d);
                    m.put("familyName", f.name);
                    list.add(m);
                }
            }
            return list;
        });

        // ---- messages ----
        // push settings of the message centre: on/off and the do-not-disturb window "HH:mm-HH:mm"
        s.on("POST", "/api/aigang/lock/editPush", true, c -> {
            String push = c.need("isPush"), time = c.need("time");
            if (!time.matches("\\d\\d:\\d\\d-\\d\\d:\\d\\d")) throw new CloudServer.Fault("A0400", "时间格式错误");
            pushSettings.put(c.user.memberId, push + " " + c.param("pushType") + " " + time);
            return push;
        });
        s.on("GET", "/api/aigan/message/center/unReadByMsgType", true, c -> {
            long familyId = c.longParam("familyId", 0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceMsgUnRead", unread(c.user.memberId, familyId, ALARM_MSG));
            m.put("familyMsgUnRead", unread(c.user.memberId, familyId, FAMILY_MSG));
            m.put("sceneMsgUnRead", unread(c.user.memberId, familyId, SECURITY_MSG));
            m.put("systemMsgUnRead", unread(c.user.memberId, familyId, 4));
            return m;
        });
        s.on("GET", "/api/aigan/message/center/news", true, c -> {
            long familyId = c.longParam("familyId", 0);
            int type = (int) c.longParam("msgType", 0);
            String after = c.param("primaryId");
            List<Map<String, Object>> list = new ArrayList<>();
            // newest first; a page starts after the primaryId the app sends (empty: from the newest)
            boolean started = after == null || after.isEmpty();
            for (int i = messages.size() - 1; i >= 0; i--) {
                Msg m = messages.get(i);
                if (m.memberId != c.user.memberId || m.type != type || (familyId != 0 && m.familyId != familyId)) continue;
                if (!started) {
                    started = m.primaryId.equals(after);
                    continue;
                }
                list.add(m.bean());
                if (list.size() == 20) break;
            }
            return list;
        });
        s.on("POST", "/api/aigan/message/center/readMsg", true, c -> {
            List<Msg> marked = mine(c);
            for (Msg m : marked) m.read = true;
            return marked.size();
        });
        s.on("POST", "/api/aigan/message/center/deleteMsg", true, c -> {
            List<Msg> gone = mine(c);
            messages.removeAll(gone);
            return gone.size();
        });

        // ---- security arming ----
        s.on("POST", "/api/aigang/scene/checkReadyAF", true, c -> afBean(s.family(c, c.need("familyId"))));
        s.on("POST", "/api/aigang/scene/switchAF", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            int from = (int) c.longParam("oldAfType", 0), to = (int) c.longParam("newAfType", 0);
            if (to < 2 || to > 4) throw new CloudServer.Fault("A0400", "布防类型错误");
            if (from != armed.getOrDefault(f.id, DISARMED)) throw new CloudServer.Fault("A0400", "布防状态已改变，请刷新");
            if (securityDevices(f, true).isEmpty()) throw new CloudServer.Fault("A0400", "请先添加安防设备");
            arm(f, to);
            return afBean(f);
        });
        // the security modes as scenes (isAF "1"), which a scene's security action names by uuid; else the family's scenes
        s.on("POST", "/api/aigang/scenesOrAF", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            List<Map<String, Object>> list = new ArrayList<>();
            if ("1".equals(c.param("isAF"))) {
                for (int type = 2; type <= 4; type++) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("sceneId", f.id * 10 + type);
                    m.put("sceneName", AF_NAMES[type]);
                    m.put("uuid", afUuid(f, type));
                    m.put("isAF", type);
                    m.put("sceneImg", "");
                    m.put("deviceSize", String.valueOf(securityDevices(f, false).size()));
                    list.add(m);
                }
            } else {
                for (CloudServer.Scene sc : s.scenes.values()) if (sc.familyId == f.id) list.add(SceneCalls.listed(f, sc));
            }
            return list;
        });
    }

    /** Names of the security modes by arming type, as the scene pages pick their icons by them. */
    private static final String[] AF_NAMES = {"", "", "在家布防", "外出安防", "撤防"};

    /**
     * The devices the security page lists, by type, as the app routes them: the sensors it opens as security sensors
     * (door, body, smoke, water, gas, SOS: "/device/DEVICE_TUYA_SENSOR", "/device/DEVICE_TUYA_BODY_SENSOR") are armed
     * (orderNum 0); the siren ("/device/DEVICE_TUYA_ALARM_SENSOR") sounds with them (orderNum 1..n).
     */
    private static final List<String> ARMED_TYPES = List.of("TYMenci_zb", "TYRenti_zb", "TYRenti2_zb", "TYYanwu_zb",
            "TYShuijin_zb", "TYRanqi_zb", "TYSos_zb");
    private static final List<String> LINKED_TYPES = List.of("TYSafeAlarm_zb");

    private static MineCalls instance;

    /** A scene's security action: the family's mode becomes that of the security scene the action names. */
    static void armByScene(long familyId, String afSceneUuid) {
        MineCalls m = instance;
        CloudServer.Family f = m == null ? null : m.s.families.get(familyId);
        if (f == null) return;
        for (int type = 2; type <= 4; type++) {
            if (m.afUuid(f, type).equals(afSceneUuid) && !m.securityDevices(f, true).isEmpty()) m.arm(f, type);
        }
    }

    /** A device's alarm, for each member of its family: titled with the device's name, it names the device. */
    static void alarm(CloudServer.Device d, String content) {
        MineCalls m = instance;
        CloudServer.Family f = m == null ? null : m.s.families.get(d.familyId);
        if (f == null) return;
        String title = d.deviceName == null || d.deviceName.isEmpty() ? d.deviceId : d.deviceName;
        for (long id : f.members) {
            m.message(id, f.id, ALARM_MSG, title, content);
            m.messages.get(m.messages.size() - 1).deviceId = d.deviceId;
        }
    }

    /** A one-key scene run, for each member of its family: listed under 安防与场景 as a scene's message. */
    static void sceneRun(CloudServer.Scene sc) {
        MineCalls m = instance;
        CloudServer.Family f = m == null ? null : m.s.families.get(sc.familyId);
        if (f == null) return;
        for (long id : f.members) m.message(id, f.id, SECURITY_MSG, "场景消息", "场景“" + sc.sceneName + "”已执行");
    }

    private void arm(CloudServer.Family f, int type) {
        armed.put(f.id, type);
        for (long id : f.members) message(id, f.id, SECURITY_MSG, "安防消息", "家庭已切换为" + AF_NAMES[type]);
    }

    private String afUuid(CloudServer.Family f, int type) {
        return afUuids.computeIfAbsent(f.id + "/" + type, k -> UUID.randomUUID().toString());
    }

    /** The family's security devices: the armed sensors only, or with the devices linked to them. */
    private List<CloudServer.Device> securityDevices(CloudServer.Family f, boolean armedOnly) {
        List<CloudServer.Device> list = new ArrayList<>();
        for (CloudServer.Device d : s.devices.values()) {
            if (d.familyId == f.id && (ARMED_TYPES.contains(d.devType) || !armedOnly && LINKED_TYPES.contains(d.devType))) list.add(d);
        }
        return list;
    }

    /**
     * The family's security scene as the security page reads it: the mode (isAF), whether a mode can be set (isChange
     * "1"; "0" while the family has no sensor to arm, which the page shows as "no security device") and its devices.
     */
    private Map<String, Object> afBean(CloudServer.Family f) {
        int type = armed.getOrDefault(f.id, DISARMED);
        List<Map<String, Object>> rows = new ArrayList<>();
        int linked = 0;
        for (CloudServer.Device d : securityDevices(f, false)) {
            boolean sensor = ARMED_TYPES.contains(d.devType);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", d.id);
            m.put("familyId", f.id);
            m.put("isAF", type);
            m.put("imgUrl", "");
            m.put("afSceneUuid", afUuid(f, type));
            m.put("switchName", d.deviceName);
            m.put("deviceId", d.deviceId);
            m.put("orderNum", sensor ? 0 : ++linked);
            m.put("online", d.online);
            m.put("devType", d.devType);
            m.put("deviceType", d.devType);
            m.put("deviceVoiceType", sensor ? "OBJ_SAFE" : "OBJ_ALARM");
            m.put("editFlag", "0");
            m.put("roomName", f.rooms.stream().filter(r -> r.id == d.roomId).map(r -> r.name).findFirst().orElse(""));
            m.put("groupDevice", 0);
            rows.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sceneId", f.id);
        m.put("sceneName", AF_NAMES[type]);
        m.put("uuid", afUuid(f, type));
        m.put("isAF", type);
        m.put("status", "1");
        m.put("isChange", securityDevices(f, true).isEmpty() ? "0" : "1");
        m.put("deviceSize", String.valueOf(rows.size()));
        m.put("sceneAction", rows);
        return m;
    }

    private CloudServer.Family owned(CloudServer.Call c) throws CloudServer.Fault {
        CloudServer.Family f = s.family(c, c.need("familyId"));
        if (f.ownerId != c.user.memberId) throw new CloudServer.Fault("A0300", "只有创建者可以操作");
        return f;
    }

    private static CloudServer.Room room(CloudServer.Family f, long roomId) throws CloudServer.Fault {
        for (CloudServer.Room r : f.rooms) if (r.id == roomId) return r;
        throw new CloudServer.Fault("A0400", "房间不存在");
    }

    private CloudServer.User user(long memberId) {
        for (CloudServer.User u : s.usersByPhone.values()) if (u.memberId == memberId) return u;
        return null;
    }

    /** The caller's messages named in "primaryIdList". */
    private List<Msg> mine(CloudServer.Call c) {
        List<String> ids = new ArrayList<>();
        JsonArray a = c.array("primaryIdList");
        for (int i = 0; a != null && i < a.size(); i++) ids.add(a.get(i).getAsString());
        List<Msg> out = new ArrayList<>();
        for (Msg m : messages) if (m.memberId == c.user.memberId && ids.contains(m.primaryId)) out.add(m);
        return out;
    }

    private boolean unread(long memberId, long familyId, int type) {
        for (Msg m : messages) {
            if (m.memberId == memberId && m.type == type && !m.read && (familyId == 0 || m.familyId == familyId)) return true;
        }
        return false;
    }

    private void message(long memberId, long familyId, int type, String title, String content) {
        messages.add(new Msg(String.valueOf(s.nextId++), memberId, familyId, type, title, content));
    }

    private static final class Msg {
        final String primaryId, title, content;
        final long memberId, familyId, time = System.currentTimeMillis();
        final int type;
        boolean read;
        /** The device an alarm is of (none for other messages). */
        String deviceId;

        Msg(String primaryId, long memberId, long familyId, int type, String title, String content) {
            this.primaryId = primaryId;
            this.memberId = memberId;
            this.familyId = familyId;
            this.type = type;
            this.title = title;
            this.content = content;
        }

        Map<String, Object> bean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("primaryId", primaryId);
            m.put("msgId", primaryId);
            m.put("familyId", familyId);
            m.put("title", title);
            m.put("content", content);
            if (deviceId != null) m.put("deviceId", deviceId);
            m.put("readState", read ? 1 : 0);
            m.put("state", 0);
            m.put("timeStamp", time);
            m.put("sortDate", time);
            m.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time)));
            m.put("showDate", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time)));
            m.put("showTime", new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time)));
            return m;
        }
    }

    private Feedback feedback(CloudServer.Call c, long id) throws CloudServer.Fault {
        for (Feedback fb : feedbacks) if (fb.id == id && fb.memberId == c.user.memberId) return fb;
        throw new CloudServer.Fault("A0400", "反馈不存在");
    }

    private static Map<String, Object> feedbackBean(Feedback fb) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", fb.id);
        m.put("title", fb.title);
        m.put("phone", fb.contact);
        m.put("createTime", fb.time);
        // the answers it has had: nobody answers feedback here
        m.put("count", 0);
        m.put("isRead", "1");
        m.put("latestAnswer", "");
        m.put("status", fb.status);
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private static final class Feedback {
        final long id, memberId;
        final String title, description, contact, time;
        /** The conversation: each entry's description, its pictures (comma-joined) and time. */
        final List<String[]> details = new ArrayList<>();
        String status = "0";

        Feedback(long id, long memberId, String title, String description, String contact) {
            this.id = id;
            this.memberId = memberId;
            this.title = title;
            this.description = description;
            this.contact = contact;
            this.time = now();
        }
    }
}
