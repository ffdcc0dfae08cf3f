// Stands in for the backend's calls of the mine, message and security screens (jobs M1-M8), on CloudServer's state.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Families made with rooms, members, rooms, user name, remote authorisation, feedback, instruction books, the message
 * centre (messages the server writes when something happens to a family) and the family's arming state. A call that
 * changes something answers with what it changed (an id, a name, a count): the app reads data as non-null.
 */
final class MineCalls {
    /** Message types of the message centre: 1 alarm, 2 family, 3 security and scenes, 4 notice. */
    static final int FAMILY_MSG = 2, SECURITY_MSG = 3;
    /** Arming types: 2 at home, 3 away, 4 disarmed (the value a new family starts with). */
    static final int DISARMED = 4;

    private final CloudServer s;
    private final List<Msg> messages = new ArrayList<>();
    private final Map<Long, Integer> armed = new HashMap<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    /** What a member may use, by "familyId/memberId/type" (type 0 devices, 1 scenes): the ids joined with "#". */
    private final Map<String, String> permits = new HashMap<>();
    /** Each user's push setting: "isPush pushType time". */
    private final Map<Long, String> pushSettings = new HashMap<>();

    private MineCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        new MineCalls(s).routes();
    }

    private void routes() {
        // ---- M1 profile ----
        s.on("POST", "/api/member/updateName", true, c -> {
            String name = c.need("nickName").trim();
            if (name.isEmpty()) throw new CloudServer.Fault("A0400", "昵称不能为空");
            c.user.nickName = name;
            return name;
        });

        // ---- M2 families ----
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

        // ---- M3 members ----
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
                m.put("note", "");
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
            return memberId;
        });

        // ---- M4 rooms ----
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

        // ---- M5 remote authorisation: nobody has authorised this account ----
        s.on("POST", "/wl/v1/user/isItAuthorized/{memberId}", true, c -> {
            throw new CloudServer.Fault("A0300", "暂无授权家庭");
        });

        // ---- M6 help, feedback, instruction books ----
        s.on("POST", "/wl/v1/feedback/add", true, c -> {
            Feedback fb = new Feedback(s.nextId++, c.user.memberId, c.param("title") == null ? "" : c.param("title"),
                    c.need("description"), c.param("phone") == null ? c.user.phone : c.param("phone"));
            feedbacks.add(fb);
            return fb.id;
        });
        s.on("GET", "/wl/v1/feedback/findAll", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Feedback fb : feedbacks) {
                if (fb.memberId != c.user.memberId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", fb.id);
                m.put("title", fb.title);
                m.put("phone", fb.contact);
                m.put("createTime", fb.time);
                m.put("count", 1);
                m.put("isRead", "1");
                m.put("latestAnswer", "");
                m.put("status", "0");
                list.add(m);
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

        // ---- M7 messages ----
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
            m.put("deviceMsgUnRead", unread(c.user.memberId, familyId, 1));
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

        // ---- M8 security arming ----
        s.on("POST", "/api/aigang/scene/checkReadyAF", true, c -> afBean(s.family(c, c.need("familyId"))));
        s.on("POST", "/api/aigang/scene/switchAF", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            int current = armed.getOrDefault(f.id, DISARMED);
            int from = (int) c.longParam("oldAfType", 0), to = (int) c.longParam("newAfType", 0);
            if (to < 2 || to > 4) throw new CloudServer.Fault("A0400", "布防类型错误");
            if (from != current) throw new CloudServer.Fault("A0400", "布防状态已改变，请刷新");
            armed.put(f.id, to);
            String[] names = {"", "", "在家布防", "离家布防", "撤防"};
            for (long id : f.members) message(id, f.id, SECURITY_MSG, "安防消息", "家庭已切换为" + names[to]);
            return afBean(f);
        });
    }

    private Map<String, Object> afBean(CloudServer.Family f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sceneId", f.id);
        m.put("sceneName", "安防");
        m.put("isAF", armed.getOrDefault(f.id, DISARMED));
        m.put("status", "1");
        m.put("isChange", "0");
        m.put("deviceSize", String.valueOf(s.devices.values().stream().filter(d -> d.familyId == f.id).count()));
        m.put("sceneAction", new ArrayList<>());
        return m;
    }

    private CloudServer.Family owned(CloudServer.Call c) throws CloudServer.Fault {
        CloudServer.Family f = s.family(c, c.need("familyId"));
        if (f.ownerId != c.user.memberId) throw new CloudServer.Fault("A0300", "只有创建者可以操作");
        return f;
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

    private static final class Feedback {
        final long id, memberId;
        final String title, description, contact, time;

        Feedback(long id, long memberId, String title, String description, String contact) {
            this.id = id;
            this.memberId = memberId;
            this.title = title;
            this.description = description;
            this.contact = contact;
            this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        }
    }
}
