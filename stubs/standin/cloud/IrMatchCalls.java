// Stands in for the backend's calls that add a remote to a Tuya IR hub by type and brand (api/aigang/device/getInfrarMatched,
// api/aigang/tuya/infrared/v2/{brand,index,rules}, api/aigang/tuya/infrared/v2/remote/{pairing-command,add}), on CloudServer's state.
package standin.cloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The remote catalogue a hub offers: remote types (each a Tuya category), the brands of a category, the code sets
 * ("remote indexes") of a brand and the keys a code set has. Trying a key of a code set makes the hub send it
 * (kept, in order); adding a remote makes it a device of the hub's family, paired through the hub.
 */
public final class IrMatchCalls {
    /** One key tried while matching: the hub, the code set and the key. */
    public static final class Tried {
        public final String hubId, categoryId, remoteIndex, key;

        Tried(String hubId, String categoryId, String remoteIndex, String key) {
            this.hubId = hubId;
            this.categoryId = categoryId;
            this.remoteIndex = remoteIndex;
            this.key = key;
        }
    }

    /** Remote types: {name shown, device type, category id}. */
    private static final String[][] TYPES = {
            {"电视", "TYInfraredTV", "2"}, {"机顶盒", "TYInfraredSTB", "1"}, {"电视盒子", "TYInfraredIPTV", "3"},
            {"投影仪", "TYInfraredPJ", "10"}, {"空调", "TYInfraredAC", "5"}, {"DIY", "TYInfraredDIY", "999"}};
    /** Brands per category: {brand id, brand name}. */
    private static final Map<String, String[][]> BRANDS = new LinkedHashMap<>();
    static {
        String[][] tv = {{"11", "海尔"}, {"12", "海信"}, {"13", "小米"}, {"14", "Sony"}, {"15", "TCL"}};
        BRANDS.put("2", tv);
        BRANDS.put("3", tv);
        BRANDS.put("10", new String[][]{{"31", "爱普生"}, {"32", "明基"}});
        BRANDS.put("1", new String[][]{{"21", "华为"}, {"22", "创维"}});
        BRANDS.put("5", new String[][]{{"41", "格力"}, {"42", "美的"}});
    }
    /** The keys of a TV-like code set: {key, key name}; the key id is the position plus one. */
    private static final String[][] TV_KEYS = {
            {"Power", "电源"}, {"Menu", "菜单"}, {"Home", "主页"}, {"Volume+", "音量+"}, {"Volume-", "音量-"},
            {"OK", "确认"}, {"Up", "上"}, {"Down", "下"}, {"Left", "左"}, {"Right", "右"}, {"Back", "返回"},
            {"Channel+", "频道+"}, {"Channel-", "频道-"}, {"mute", "静音"}};

    private final CloudServer s;
    private final List<Tried> tried = new ArrayList<>();

    private IrMatchCalls(CloudServer s) {
        this.s = s;
    }

    private static final Map<CloudServer, IrMatchCalls> BY_SERVER = new WeakHashMap<>();

    static void add(CloudServer s) {
        IrMatchCalls calls = new IrMatchCalls(s);
        calls.routes();
        synchronized (BY_SERVER) { BY_SERVER.put(s, calls); }
    }

    public static IrMatchCalls of(CloudServer s) {
        synchronized (BY_SERVER) { return BY_SERVER.get(s); }
    }

    /** The keys tried while matching, in order. */
    public synchronized List<Tried> triedKeys() {
        return Collections.unmodifiableList(new ArrayList<>(tried));
    }

    static String[][] brandsOf(String categoryId) throws CloudServer.Fault {
        String[][] brands = BRANDS.get(categoryId);
        if (brands == null) throw new CloudServer.Fault("A0400", "品类不存在");
        return brands;
    }

    /** A brand's code sets: two per brand, numbered from the brand id. */
    static List<String> indexesOf(String categoryId, String brandId) throws CloudServer.Fault {
        for (String[] b : brandsOf(categoryId)) {
            if (b[0].equals(brandId)) return List.of(brandId + "01", brandId + "02");
        }
        throw new CloudServer.Fault("A0400", "品牌不存在");
    }

    private static String need(CloudServer.Call c, String a, String b) throws CloudServer.Fault {
        return c.param(a) != null ? c.param(a) : c.need(b);
    }

    private void routes() {
        s.on("POST", "/api/aigang/device/getInfrarMatched", true, c -> {
            s.device(c, c.need("deviceId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] t : TYPES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("deviceName", t[0]);
                m.put("devType", t[1]);
                m.put("ensureType", t[1]);
                m.put("deviceNum", t[2]);
                m.put("deviceImg", "");
                m.put("deviceBigImg", "");
                list.add(m);
            }
            return list;
        });
        s.on("GET", "/api/aigang/tuya/infrared/v2/brand", true, c -> {
            s.device(c, c.need("deviceId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] b : brandsOf(c.need("categoryId"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("brandId", b[0]);
                m.put("brand_id", b[0]);
                m.put("brandName", b[1]);
                m.put("brand_name", b[1]);
                list.add(m);
            }
            return list;
        });
        s.on("GET", "/api/aigang/tuya/infrared/v2/index", true, c -> {
            s.device(c, c.need("deviceId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String index : indexesOf(c.need("categoryId"), c.need("brandId"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("remoteIndex", index);
                m.put("remote_index", index);
                list.add(m);
            }
            return list;
        });
        s.on("GET", "/api/aigang/tuya/infrared/v2/rules", true, c -> {
            s.device(c, c.need("deviceId"));
            String categoryId = c.need("categoryId");
            if (!indexesOf(categoryId, c.need("brandId")).contains(c.need("remoteIndex"))) throw new CloudServer.Fault("A0400", "遥控器不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < TV_KEYS.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("key", TV_KEYS[i][0]);
                m.put("keyId", i + 1);
                m.put("keyName", TV_KEYS[i][1]);
                m.put("desc", TV_KEYS[i][1]);
                list.add(m);
            }
            return list;
        });
        s.on("POST", "/api/aigang/tuya/infrared/v2/remote/pairing-command", true, c -> {
            CloudServer.Device hub = s.device(c, c.need("deviceId"));
            String key = c.need("key");
            boolean known = false;
            for (String[] k : TV_KEYS) known |= k[0].equals(key);
            if (!known) throw new CloudServer.Fault("A0400", "按键不存在");
            synchronized (this) { tried.add(new Tried(hub.deviceId, c.need("categoryId"), c.need("remoteIndex"), key)); }
            return true;
        });
        s.on("POST", "/api/aigang/tuya/infrared/v2/remote/add", true, c -> {
            CloudServer.Device hub = s.device(c, c.need("deviceId"));
            String categoryId = c.need("categoryId"), remoteIndex = c.need("remoteIndex");
            if (!indexesOf(categoryId, need(c, "brandId", "brand_id")).contains(remoteIndex)) throw new CloudServer.Fault("A0400", "遥控器不存在");
            String name = c.need("remoteName");
            CloudServer.Device remote;
            synchronized (this) {
                // the hub's id, the remote's type, its own number: a scene's remote action reads the hub and the remote from it
                String id = hub.deviceId + c.need("devType") + remoteIndex + "-" + s.devices.size();
                remote = s.new Device(id, hub.familyId, c.need("devType"));
                remote.deviceName = name;
                remote.roomId = hub.roomId;
                remote.order = s.devices.size();
                s.devices.put(id, remote);
            }
            TuyaTempCalls.of(s).pairThrough(hub.deviceId, remote.deviceId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceId", remote.deviceId);
            return m;
        });
    }
}
