// Stands in for the backend's safety-door and doorbell message calls (module_device): the door's own detail fields, the message board (text or voice) and the holiday voice messages, on CloudServer's devices.
package standin.cloud;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A master smart door (the types DeviceUtils sends to "/device/mainSmartDoor") has, besides a lock's state, its door
 * parameters and message features; any device of this backend can hold one message board and a list of voice
 * messages. The door fields are added to the lock detail that LockCalls answers.
 */
final class DoorCalls {

    /** The door's parameter numbers (paraNo of /wl/v1/device/setup) and the detail field each one sets. */
    private static final Map<String, String> DOOR_PARAMS = new LinkedHashMap<>();

    static {
        DOOR_PARAMS.put(String.valueOf(0x11), "waitCloseTime");
        DOOR_PARAMS.put(String.valueOf(0x12), "openAngle");
        DOOR_PARAMS.put(String.valueOf(0x13), "openSpeed");
        DOOR_PARAMS.put(String.valueOf(0x14), "closeSpeed");
    }

    /** One message board: messageType 0 = empty, 1 = text, 2 = voice. */
    private static final class Board {
        long messageId;
        int messageType;
        String message;
        int duration;
        String voiceUrl;
        String updateTime;
    }

    private final CloudServer s;
    private final Map<String, Board> boards = new HashMap<>();
    /** Voice messages by device id, oldest first. */
    private final Map<String, List<Map<String, Object>>> voiceMails = new HashMap<>();

    private DoorCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        new DoorCalls(s).routes();
    }

    /** Whether the device is a master smart door (the rule of DeviceUtils.getDevPath). */
    static boolean isDoor(String devType) {
        return devType.equals("WlAGDoor") || devType.contains("WL025S") || devType.contains("X50") || devType.contains("X60")
                || devType.contains("FB001");
    }

    /**
     * Adds to a lock's detail what a door reports: the door parameters (as last set through
     * /wl/v1/device/setup, in params), its state (0 closed, 1 opened) and its message features.
     */
    static void info(CloudServer.Device d, Map<String, String> params, int state, Map<String, Object> m) {
        if (!isDoor(d.devType)) return;
        m.put("lockBodyType", 1);
        m.put("deviceState", state);
        String mode = params.get("49");
        m.put("doubleDoorMode", mode == null || mode.isEmpty() ? 1 : Integer.parseInt(mode));
        for (Map.Entry<String, String> p : DOOR_PARAMS.entrySet()) {
            String v = params.get(p.getKey());
            m.put(p.getValue(), v == null || v.isEmpty() ? 0 : Integer.parseInt(v));
        }
        String lamp = params.get("43");
        m.put("supportGroundLamp", "1");
        m.put("groundLampSwitch", lamp == null ? "0" : lamp);
        m.put("groundLampContent", "1");
        m.put("supportMessageBoard", 1);
        m.put("supportMessageBoardText", 1);
        m.put("supportVoiceMsg", 1);
        m.put("messageFileType", "pcm");
    }

    private void routes() {
        // ---- the message board ----
        s.on("GET", "/api/aigang/device/messageBoard", true, c -> board(s.device(c, c.need("deviceId"))));
        s.on("POST", "/api/aigang/device/messageBoard", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            String text = c.need("message").trim();
            if (text.isEmpty()) throw new CloudServer.Fault("A0400", "请输入留言内容");
            Board b = saveBoard(d, 1);
            b.message = text;
            return board(d);
        });
        // the board with a text or a voice (multipart): messageType 1 carries message, any other a recorded file
        s.on("POST", "/api/aigang/device/messageBoardContainVoice", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            int type = (int) c.longParam("messageType", 1);
            if (type == 1) {
                String text = c.need("message").trim();
                if (text.isEmpty()) throw new CloudServer.Fault("A0400", "请输入留言内容");
                saveBoard(d, 1).message = text;
            } else {
                if (c.param("multipartFile") == null || c.longParam("multipartFile.size", 0) == 0) {
                    throw new CloudServer.Fault("A0400", "请录入语音");
                }
                Board b = saveBoard(d, type);
                b.duration = (int) c.longParam("duration", 0);
                b.voiceUrl = s.getBaseUrl() + "voice/" + d.deviceId + "/" + b.messageId + "/" + c.param("multipartFile");
            }
            return board(d);
        });

        // ---- holiday voice messages ----
        s.on("GET", "/wl/v1/device/voicemail/list/{deviceId}", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("messageList", new ArrayList<>(mails(d)));
            return m;
        });
        s.on("POST", "/wl/v1/device/voicemail/save", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            if (c.param("file") == null || c.longParam("file.size", 0) == 0) throw new CloudServer.Fault("A0400", "请录入语音");
            Map<String, Object> v = new LinkedHashMap<>();
            long id = s.nextId++;
            v.put("id", id);
            v.put("deviceId", d.deviceId);
            v.put("effectiveDate", c.need("effectiveDate"));
            v.put("timeStart", c.need("timeStart"));
            v.put("timeEnd", c.need("timeEnd"));
            v.put("messageType", c.longParam("messageType", 0));
            v.put("duration", c.longParam("duration", 0));
            v.put("voiceUrl", s.getBaseUrl() + "voice/" + d.deviceId + "/" + id + "/" + c.param("file"));
            v.put("isEnable", 1);
            v.put("userList", new ArrayList<>());
            mails(d).add(v);
            return null;
        });
        s.on("POST", "/wl/v1/device/voicemail/delete/{messageId}", true, c -> {
            Map<String, Object> v = mail(c, c.longParam("messageId", -1));
            for (List<Map<String, Object>> list : voiceMails.values()) list.remove(v);
            return null;
        });
        s.on("POST", "/wl/v1/device/voicemail/update/status", true, c -> {
            Map<String, Object> v = mail(c, c.longParam("id", -1));
            long enable = c.longParam("isEnable", -1);
            if (enable != 0 && enable != 1) throw new CloudServer.Fault("A0400", "参数错误 isEnable");
            v.put("isEnable", enable);
            return null;
        });
    }

    private Board saveBoard(CloudServer.Device d, int type) {
        Board b = new Board();
        b.messageId = s.nextId++;
        b.messageType = type;
        b.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        boards.put(d.deviceId, b);
        return b;
    }

    private Map<String, Object> board(CloudServer.Device d) {
        Board b = boards.get(d.deviceId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("messageId", b == null ? 0 : b.messageId);
        m.put("messageType", b == null ? 0 : b.messageType);
        m.put("message", b == null ? null : b.message);
        m.put("duration", b == null ? 0 : b.duration);
        m.put("voiceUrl", b == null ? null : b.voiceUrl);
        m.put("updateTime", b == null ? null : b.updateTime);
        return m;
    }

    private List<Map<String, Object>> mails(CloudServer.Device d) {
        return voiceMails.computeIfAbsent(d.deviceId, k -> new ArrayList<>());
    }

    /** A voice message of one of the caller's devices. */
    private Map<String, Object> mail(CloudServer.Call c, long id) throws CloudServer.Fault {
        for (Map.Entry<String, List<Map<String, Object>>> e : voiceMails.entrySet()) {
            for (Map<String, Object> v : e.getValue()) {
                if (((Number) v.get("id")).longValue() == id) {
                    s.device(c, e.getKey());
                    return v;
                }
            }
        }
        throw new CloudServer.Fault("A0400", "留言不存在");
    }
}
