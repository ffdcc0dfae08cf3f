/*
 * Collects per-device connection and stream timing into an in-memory record keyed by device id,
 * and uploads it through NetCtrl.p2pUpdata. Every method does nothing unless isSendServer is set.
 * A link attempt opens a record with its start time. A failed link uploads at once, while a
 * successful one schedules an upload five seconds later. A following stream start cancels that
 * upload, so the stream timings join the same record and are uploaded when the stream result
 * arrives.
 */
package com.galsania.avlib.basemedia;

import android.os.Build;

import com.galsania.avlib.bean.NetEntity;
import com.galsania.avlib.utils.LogUtils;
import com.galsania.avlib.utils.ResultUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MediaUpdateData {
    private static final MediaUpdateData mediaUpdata = new MediaUpdateData();
    /**
     * Maps device id to its record, with times in seconds since the epoch. A record stays here
     * after upload until linkStateStart for the same id replaces it.
     */
    private Map<String, Map<String, Object>> map = new HashMap<>();
    private NetCtrl netCtrl;
    private boolean isSendServer = false;

    public static MediaUpdateData getInstance() {
        return mediaUpdata;
    }

    /**
     * 初始化  是否需要上报netCtrl
     */
    public void init(String token) {
        if (!isSendServer) {
            return;
        }
        // NetCtrl is built once, from MediaControl's server URL. If no server is set yet, netCtrl
        // stays null and setToken on the next line throws NullPointerException, so init has to run
        // after the server is set.
        if (netCtrl == null && MediaControl.getInstance().server != null) {
            netCtrl = new NetCtrl(MediaControl.getInstance().server.getServerUrl());
        }
        netCtrl.setToken(token);
    }

    /**
     * 开始连接时间
     */
    void linkStateStart(String uuid) {
        if (!isSendServer) {
            return;
        }
        // Cancels any pending delayed upload for this id, so the old record is not sent after it
        // has been replaced.
        delDelay(uuid);
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("start_time", System.currentTimeMillis() / 1000);
        map.put(uuid, stringObjectMap);
    }

    /**
     * 结束连接时间
     */
    void linkStateEnd(String uuid, long id, int way, boolean isConnect, int errType) {
        if (!isSendServer) {
            return;
        }
        Map<String, Object> stringObjectMap;
        if (map.containsKey(uuid)) {
            stringObjectMap = map.get(uuid);
        } else {
            stringObjectMap = new HashMap<>();
        }
        if (isConnect) {
            if (id > 0) {
                stringObjectMap.put("link_id", id + "");
            }
            stringObjectMap.put("way", way + "");//链接方式
        }
        // status is 1 for connected and 2 for failed. fail_code is written only on failure, and
        // link_id only for a positive id.
        stringObjectMap.put("status", isConnect ? 1 : 2);
        if (!isConnect) {
            stringObjectMap.put("fail_code", errType);
        }
        stringObjectMap.put("end_time", System.currentTimeMillis() / 1000);
        map.put(uuid, stringObjectMap);
        if (isConnect && isSendServer) {
            // The thread is named by the device id, which is how delDelay finds and cancels it.
            new DelayThread(uuid, 5000).start();
        }else if(!isConnect && isSendServer){
            upload(uuid);
        }
        LogUtils.info("linkStateEnd:" + map.get(uuid));
    }

    /**
     * 添加流开始
     */
    public void addSteamStart(String uuid) {
        if (!isSendServer) {
            return;
        }
        delDelay(uuid);
        Map<String, Object> stringObjectMap;
        if (map.containsKey(uuid)) {
            stringObjectMap = map.get(uuid);
        } else {
            stringObjectMap = new HashMap<>();
        }
        stringObjectMap.put("add_steam_start_time", System.currentTimeMillis() / 1000);
        map.put(uuid, stringObjectMap);
        LogUtils.info("addSteamStart:" + map.get(uuid));
    }

    /**
     * 添加流结束
     */
    public void addSteamEnd(String uuid, boolean isAdd) {
        if (!isSendServer) {
            return;
        }
        if (map.containsKey(uuid)) {
            Map<String, Object> stringObjectMap = map.get(uuid);
            long newTime = System.currentTimeMillis() / 1000;
            if (isAdd) {
                stringObjectMap.put("add_flow_success_time", newTime);
            } else {
                stringObjectMap.put("add_flow_fail_time", newTime);
            }
            // addSteamStart must have run for this id first, or the missing start time unboxes
            // null and throws NullPointerException. With a start of 1000 and now 1003, look_time
            // is 3.
            stringObjectMap.put("look_time", newTime - (long) stringObjectMap.get("add_steam_start_time"));
            map.put(uuid, stringObjectMap);
            LogUtils.info("addSteamEnd:" + map.get(uuid));
            if (isSendServer) {
                upload(uuid);
            }
        }
    }

    public boolean getIsSendServer() {
        return isSendServer;
    }

    /**
     * 上传数据
     */
    private void upload(String uuid) {
        if (!isSendServer) {
            return;
        }
        Map<String, Object> data = ResultUtils.getMapFromResult(map, uuid);
        data.put("uuid", uuid);
        LogUtils.info("upload: " + data);
        netCtrl.p2pUpdata(data, new BaseCtrl.Operate<NetEntity>() {
            @Override
            public void Success(NetEntity netEntity) {
            }

            @Override
            public void Fail(int code, String failMessage) {

            }
        });
    }

    private class DelayThread extends Thread {
        String name;
        long delayTime;


        DelayThread(String name, long delayTime) {
            super(name);
            this.name = name;
            this.delayTime = delayTime;
        }

        @Override
        public void run() {
            try {
                // An interrupt from delDelay ends the sleep with InterruptedException, which is
                // caught, so the upload is skipped.
                Thread.sleep(delayTime);
                upload(name);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 清除同名的延时上传线程，防止多次上报。
     */
    private void delDelay(String name) {
        Map<Thread, StackTraceElement[]> AllStackTraces = Thread.getAllStackTraces();
        List<Thread> allThreadsObject = null;
        // Threads are only searched on API 24 and above; on older versions nothing is cancelled
        // and any pending upload still fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            allThreadsObject = AllStackTraces.keySet().stream().collect(Collectors.toList());
        }
        if (allThreadsObject == null) {
            return;
        }
        for (Thread stackTraceElement : allThreadsObject) {
            try {
                // This matches any live thread whose name equals the id, not only DelayThread
                // instances. An exception for one thread is logged and the loop moves on.
                if (name.equals(stackTraceElement.getName())) {
                    stackTraceElement.interrupt();
                    stackTraceElement.stop();
                }
            } catch (Exception e) {
                LogUtils.debug("异常");
            }

        }
    }
}
