/*
 * Routes parsed messages to application handlers by their integer cmd. register and unregister
 * fill a map from cmd to handlers, held by one lazily created instance, and dispatch looks up the
 * message's cmd and calls what it finds. If a cmd has no list at all, the first CommonMqttApi
 * handler registered under any cmd is used instead. Only when no such handler exists is the
 * message logged and dropped.
 */
package sz.wl.module_mqtt.msg;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sz.wl.module_mqtt.msg.common.CommonMqttApi;

public class MqttDispatchCenter {

    /**
     * volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile MqttDispatchCenter INSTANCE;

    private final Map<Integer, List<MqttCmdHandler>> handlers = new HashMap<>();

    public static MqttDispatchCenter getInstance() {
        if (INSTANCE == null) {
            synchronized (MqttDispatchCenter.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MqttDispatchCenter();
                }
            }
        }
        return INSTANCE;
    }

    private MqttDispatchCenter() {

    }

    /**
     * A cmd keeps the first handler registered for it: CommonMqttApi and LockMqttApi both forward
     * to the same binder, so a code in both registers would otherwise reach the page twice. The
     * per-cmd list is created on first use on every API level.
     */
    public void register(int cmd, MqttCmdHandler handler) {
        List<MqttCmdHandler> list = null;
        // Map.computeIfAbsent exists on Android only from API 24 (N), so older devices take the
        // get-then-put branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list = handlers.computeIfAbsent(cmd, k -> new ArrayList<>());
        } else {
            list = handlers.get(cmd);
            if (list == null) {
                list = new ArrayList<>();
                handlers.put(cmd, list);
            }
        }
        if (list.isEmpty()) {
            list.add(handler);
        }
        Log.i("module_mqtt", "注册消息应用层分发器 = register cmd = " + cmd + " handler" + handler.toString() + "---->" + list.size());
    }

    public void unregister(int cmd, MqttCmdHandler handler) {
        // An emptied list stays in the map. Once the last handler for a cmd is removed, dispatch
        // finds an empty list and calls nothing, and it does not use the fallback. A later
        // register for that cmd fills the list again.
        List<MqttCmdHandler> list = handlers.get(cmd);
        if (list != null) list.remove(handler);
        Log.i("module_mqtt", "解绑消息应用层分发器 = unregister cmd = " + cmd + " handler" + handler.toString() + "---->" + (list == null ? 0 : list.size()));
    }

    public void dispatch(WlMqttMessage message) {
        List<MqttCmdHandler> list = handlers.get(message.getCmd());
        if (list != null) {
            for (MqttCmdHandler handler : list) {
                Log.i("module_mqtt", "消息应用层分发器 = " + handler + ": 分发消息 = " + message.getOriginalMsg());
                handler.handle(message);
            }
        } else {
            MqttCmdHandler commonMqttApi = findCommonHandler();
            if (commonMqttApi != null) {
                Log.i("module_mqtt", "消息找不到分发器，寻找一个可以用的分发器 = " + commonMqttApi + ": 分发消息 = " + message.getOriginalMsg());
                commonMqttApi.handle(message);
            } else {
                Log.i("module_mqtt", "没找到可以用的分发器，消息丢失 = " + message.getOriginalMsg());
            }

        }
    }

    /**
     * Scans in HashMap order, so when several cmds hold CommonMqttApi handlers, which one gets
     * picked is not fixed.
     */
    private MqttCmdHandler findCommonHandler() {
        for (List<MqttCmdHandler> list : handlers.values()) {
            if (list != null && !list.isEmpty()) {
                for (MqttCmdHandler handler : list) {
                    if (handler instanceof CommonMqttApi) {
                        return handler;
                    }
                }
            }
        }
        return null;
    }
}
