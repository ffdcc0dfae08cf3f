// Stands in for the backend's calls of adding a device (module_device): the product catalogue, network methods, QR data for network set-up, the app's confirmations and activation codes, on CloudServer's state.
package standin.cloud;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalogue is the cloud's product dictionary (category -> sub-category -> products), each product with the
 * network methods it supports. A product's guide steps, the QR data the app shows the camera, and the add/confirm
 * calls are computed from the request and the family's state: a QR carries the family, the member and the Wi-Fi the
 * user typed; an activation code is issued once per serial number and stays the same on repeat.
 */
final class DeviceCalls {

    /** One product of the catalogue. */
    private static final class Product {
        final long id;
        final String category, subCategory, name, devType, protocolName;
        final String[] steps;

        Product(long id, String category, String subCategory, String name, String devType, String protocolName, String... steps) {
            this.id = id;
            this.category = category;
            this.subCategory = subCategory;
            this.name = name;
            this.devType = devType;
            this.protocolName = protocolName;
            this.steps = steps;
        }
    }

    private final CloudServer s;
    private final List<Product> catalogue = new ArrayList<>();
    private final Map<String, String> activationCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private DeviceCalls(CloudServer s) {
        this.s = s;
        catalogue.add(new Product(1, "门锁", "智能锁", "Wi-Fi 智能锁", "WlWiFiLock", "LockScanQR1",
                "唤醒门锁，按“0、#”验证管理员", "按“1”进入配网模式，扫描门锁屏幕上的二维码"));
        catalogue.add(new Product(2, "门锁", "智能锁", "AP 智能锁", "WlWiFiLock", "Wi-Fi(AP)Lock1",
                "唤醒门锁，按“0、#”验证管理员", "按“5”进入其它设置，再按“1”进入配网模式"));
        catalogue.add(new Product(3, "门锁", "猫眼", "可视门铃", "WlAFDoor", "DeviceScanQR",
                "长按门铃按键 5 秒，听到提示音后松开", "将手机屏幕上的二维码对准门铃镜头"));
        catalogue.add(new Product(4, "照明", "灯", "智能灯", "TYHVLight_wifi", "Wi-Fi(EZ)",
                "连续开关灯 3 次，灯快闪", "输入 Wi-Fi 密码并等待连接"));
        catalogue.add(new Product(5, "网关", "网关", "智能网关", "TYGateway_wifi", "Wi-Fi(AP)",
                "长按网关复位键 5 秒", "连接网关热点后返回 App"));
        catalogue.add(new Product(6, "窗户", "开窗器", "智能开窗器", "WlWindow_wifi", "Bluetooth",
                "长按开窗器设置键 3 秒，指示灯蓝色快闪", "打开手机蓝牙并靠近开窗器"));
    }

    static void add(CloudServer s) {
        new DeviceCalls(s).routes();
    }

    private void routes() {
        // ---- the catalogue, per category ----
        s.on("GET", "/api/aigang/v2/device/guideList", true, c -> {
            s.family(c, c.need("familyId"));
            Map<String, Map<String, List<Product>>> byCategory = new LinkedHashMap<>();
            for (Product p : catalogue)
                byCategory.computeIfAbsent(p.category, k -> new LinkedHashMap<>()).computeIfAbsent(p.subCategory, k -> new ArrayList<>()).add(p);
            List<Map<String, Object>> groups = new ArrayList<>();
            int order = 0;
            for (Map.Entry<String, Map<String, List<Product>>> g : byCategory.entrySet()) {
                List<Map<String, Object>> subs = new ArrayList<>();
                for (Map.Entry<String, List<Product>> sub : g.getValue().entrySet()) {
                    List<Map<String, Object>> products = new ArrayList<>();
                    for (Product p : sub.getValue()) products.add(product(p));
                    Map<String, Object> vo = new LinkedHashMap<>();
                    vo.put("categoryId", subs.size() + 1);
                    vo.put("categoryName", sub.getKey());
                    vo.put("categoryType", sub.getKey());
                    vo.put("deviceDictionaryVOList", products);
                    vo.put("orderNum", subs.size());
                    vo.put("parentId", order + 1);
                    subs.add(vo);
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("categoryId", order + 1);
                group.put("categoryName", g.getKey());
                group.put("categoryType", g.getKey());
                group.put("deviceCategoryVOList", subs);
                group.put("orderNum", order++);
                group.put("parentId", 0);
                groups.add(group);
            }
            return groups;
        });
        // the gateways of the family, with their online state and number of sub-devices
        s.on("POST", "/api/aigang/gateway/listAndStatus", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (CloudServer.Device d : s.devices.values()) {
                if (d.familyId != f.id || !d.devType.contains("Gateway")) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("familyId", f.id);
                m.put("id", d.id);
                m.put("snid", d.deviceId);
                m.put("gatewayName", d.deviceName);
                m.put("online", d.online);
                m.put("devnum", 0);
                m.put("type", d.devType);
                m.put("roomName", f.rooms.stream().filter(r -> r.id == d.roomId).map(r -> r.name).findFirst().orElse(""));
                list.add(m);
            }
            return list;
        });
        // a product's network methods, by the product's dictionary id or by its detail type
        s.on("GET", "/api/aigang/v2/device/netWorkMethod", true, c -> {
            s.family(c, c.need("familyId"));
            return networkMethods(productById(c.longParam("dictionaryId", -1)));
        });
        s.on("GET", "/api/aigang/v2/device/detailTypeNetWork", true, c -> {
            s.family(c, c.need("familyId"));
            return networkMethods(productByType(c.need("detailType")));
        });
        s.on("GET", "/wl/v1/device/guideSteps/{detailType}", true, c -> {
            Product p = productByType(c.need("detailType"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("detailType", p.devType);
            m.put("guideSteps", steps(p));
            return m;
        });

        // ---- network set-up: the QR the camera reads, and the app's confirmation of a device's reply ----
        s.on("POST", "/wl/v2/device/getQRCodeData", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            if (c.need("wifiSsid").isEmpty()) throw new CloudServer.Fault("A0400", "请输入 Wi-Fi 名称");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("s", c.need("wifiSsid"));
            m.put("p", c.need("wifiPwd"));
            m.put("f", String.valueOf(f.id));
            m.put("m", c.need("memberId"));
            m.put("t", productByType(c.need("detailType")).devType);
            return m;
        });
        s.on("POST", "/wl/v1/device/appConfirm", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            ProvisionCalls.get().confirm(d, c.param("traceId"));
            return null;
        });

        // ---- activation by code: one code per serial number ----
        s.on("POST", "/wl/v1/device/activationCode", true, c -> {
            String sn = c.need("sn").trim();
            if (sn.isEmpty()) throw new CloudServer.Fault("A0400", "请扫描设备二维码");
            String code = activationCodes.computeIfAbsent(sn, k -> String.format("%06d", random.nextInt(1_000_000)));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sn", sn);
            m.put("activeCode", code);
            return m;
        });
    }

    private Product productById(long id) throws CloudServer.Fault {
        for (Product p : catalogue) if (p.id == id) return p;
        throw new CloudServer.Fault("A0400", "设备型号不存在");
    }

    private Product productByType(String devType) throws CloudServer.Fault {
        for (Product p : catalogue) if (p.devType.equals(devType)) return p;
        throw new CloudServer.Fault("A0400", "设备型号不存在");
    }

    private static Map<String, Object> product(Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("categoryId", 0);
        m.put("categoryType", p.subCategory);
        m.put("devType", p.devType);
        m.put("deviceImg", "");
        m.put("deviceBigImg", "");
        m.put("id", p.id);
        m.put("protocolName", p.protocolName);
        m.put("deviceName", p.name);
        m.put("vendorName", "general");
        return m;
    }

    private static List<Map<String, Object>> steps(Product p) {
        List<Map<String, Object>> steps = new ArrayList<>();
        for (int i = 0; i < p.steps.length; i++) {
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("guideSteps", String.valueOf(i + 1));
            step.put("img", "");
            step.put("text", p.steps[i]);
            steps.add(step);
        }
        return steps;
    }

    private static Map<String, Object> networkMethods(Product p) {
        Map<String, Object> method = new LinkedHashMap<>();
        method.put("confirmText", "已完成上述操作");
        method.put("guideDetailList", steps(p));
        method.put("protocol", "0");
        method.put("protocolName", p.protocolName);
        List<Map<String, Object>> methods = new ArrayList<>();
        methods.add(method);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("detailTypeExample", p.devType);
        m.put("netWorkMethodVOList", methods);
        return m;
    }
}
