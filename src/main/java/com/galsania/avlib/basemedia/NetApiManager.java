/*
 * Singleton front end that turns device commands into HTTP requests through NetCtrl and receives
 * MQTT pushes through MqttCtrl, then reports results to the caller's callbacks. initMQTT must run
 * first to create NetCtrl. initNetApiManager must then run with a non-empty token and user id to
 * set isInit. Every HTTP method checks both before it sends. Wake-up and firmware upgrade finish
 * in two phases: the HTTP reply arms a 20-second timer, and completion comes later from a
 * SYSTEM_NOTIFY MQTT message, or from local upgrade progress. Each wake-up or upgrade is matched
 * against the stored wakeUpDeviceId or updataDeviceId. Only one wake-up and one upgrade are
 * tracked at a time, because their listeners, device ids and timers are single fields.
 */
package com.galsania.avlib.basemedia;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.galsania.avlib.bean.DeviceBindStatusBean;
import com.galsania.avlib.bean.FirmwareVersionBean;
import com.galsania.avlib.bean.NetEntity;
import com.galsania.avlib.bean.RequestStatus;
import com.galsania.avlib.bean.UpdateStatus;
import com.galsania.avlib.listener.DeviceCtrlCallBack;
import com.galsania.avlib.listener.MqttMsgArrived;
import com.galsania.avlib.listener.OnMqttArrivedListener;
import com.galsania.avlib.listener.ValueCallBack;
import com.galsania.avlib.utils.JsonUtils;
import com.galsania.avlib.utils.LogUtils;
import com.galsania.avlib.utils.ResultUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class NetApiManager implements MqttMsgArrived {
    /**
     * Eager singleton built at class load. The constructor creates MqttCtrl, so mqttCtrl is never
     * null, while netCtrl stays null until initMQTT runs.
     */
    private final static NetApiManager deviceCtrl = new NetApiManager();
    /**
     * Timeout of 20 000 ms shared by the wake-up and upgrade timers. The 5 000 ms tick interval
     * has no effect, because onTick is empty and only onFinish reports.
     */
    private static final long INTERFACE_TIME_OUT = 20 * 1000;
    private static final long INTERVAL = 5 * 1000;
    /**
     * Set to true only by initNetApiManager when both the token and the userId are non-empty. It
     * gates every HTTP call together with the netCtrl null check.
     */
    private boolean isInit = false;

    private MqttCtrl mqttCtrl;
    private NetCtrl netCtrl;
    /**
     * Timer for the pending wake-up. It is replaced on each successful wake-up request and
     * cancelled when the matching online notify arrives.
     */
    private CountDownTimer countDownTimer;
    /**
     * Timer for the most recent upgrade request. It is cancelled before a new one starts, so only
     * one upgrade timeout is live.
     */
    private CountDownTimer upgradeCountDownTimer;
    private OnMqttArrivedListener onMqttArrivedListener;

    /**
     * Replaced on every wakeUpDevice call, so a second call takes over the failure, timeout and
     * success reports of the first.
     */
    private DeviceCtrlCallBack<Integer> wakeUpListener;
    /**
     * Replaced on every upgradeDevice call. Progress from any running upgrade is reported to
     * whichever listener is stored at that moment.
     */
    private DeviceCtrlCallBack<UpdateStatus> updateListener;

    private HashMap<String, DeviceCtrlCallBack<UpdateStatus>> updateListeners;

    /**
     * An empty value means no wake-up is pending. It is set when the wake-up HTTP request succeeds
     * and cleared when an online status "1" for this device arrives.
     */
    private String wakeUpDeviceId = "";
    /**
     * Built on HTTP success but delivered only when the MQTT online notify confirms the wake-up.
     */
    private RequestStatus wakeUpStatus;


    /**
     * Holds the local upgrade run. userMessageArriver forwards firmware status messages for
     * updataDeviceId to it.
     */
    private DevicesUpdataControl devicesUpdataControl;
    /**
     * Device of the latest accepted upgrade. It is compared with device_id in
     * update_firmware_status messages.
     */
    private String updataDeviceId = "";

    public static NetApiManager getInstance() {
        return deviceCtrl;
    }

    /**
     * Registers this object for MQTT user messages and subscribes to the user topic before the
     * arguments are checked. The subscription therefore happens even when the call returns false.
     */
    public boolean initNetApiManager(String token, String userId) {
        //设置mqtt连接
        mqttCtrl.setOnMqttArrivedListener(this);
        //订阅消息
        mqttCtrl.subScribeUserTopic(userId);

        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
            isInit = true;

            // netCtrl is null if initMQTT has not run. In that case the token is not stored, and
            // although isInit becomes true, later requests still fail with "uninitialized" because
            // they also check netCtrl.
            if (netCtrl != null)
                netCtrl.setToken(token);

        } else {
            // Only a missing token is logged, so an empty userId with a valid token fails without
            // a log line.
            if (TextUtils.isEmpty(token)) {
                LogUtils.info("token can not be empty");
            }
        }
        return isInit;
    }

    private NetApiManager() {
        mqttCtrl = new MqttCtrl();
    }

    /**
     * Creates NetCtrl with the server URL from MediaControl, so this must run before
     * initNetApiManager for setToken to reach it.
     */
    void initMQTT(Context context, String clientId, String userName) {
        mqttCtrl.initMQTT(context, clientId, userName);
        netCtrl = new NetCtrl(MediaControl.getInstance().server.getServerUrl());
    }

    void unInit() {
        mqttCtrl.unInit();
    }

    void connect() {
        mqttCtrl.connect();
    }

    public void setOnMqttConnectStatus(ValueCallBack<Integer> onMqttConnectStatus) {
        mqttCtrl.setOnMqttConnectStatus(onMqttConnectStatus);
    }


    /**
     * 设备控制
     *
     * @param deviceId
     * @param data
     * @param callBack
     */
    public void setStauteDevice(String deviceId, String data, final DeviceCtrlCallBack<Integer> callBack) {
        // When the manager is not ready, the callback fails at once with -1 and no request is
        // made.
        if (isInit && netCtrl != null) {
            netCtrl.setStaute(deviceId, data, new BaseCtrl.Operate<NetEntity>() {
                @Override
                public void Success(NetEntity data) {
                    // A successful reply is reported as code 0 with the server's "message" text
                    // and a fixed data value of 0.
                    RequestStatus<Integer> requestStatus = new RequestStatus<>();
                    requestStatus.setCode(0);
                    requestStatus.setMsg(ResultUtils.getStringFromResult(data.getResultMap(), "message"));
                    requestStatus.setData(0);
                    callBack.success(requestStatus);
                }

                @Override
                public void Fail(int errorCode, String errorMessage) {
                    callBack.fail(errorCode, errorMessage);
                }
            });
        } else {
            callBack.fail(-1, "uninitialized");
        }
    }

    /**
     * Type 1 fails the wake-up listener and type 2 fails the upgrade listener; any other type
     * finishes silently. The field is read when the timer finishes, so the failure goes to
     * whichever listener is stored then.
     */
    private CountDownTimer getCountDownTimer(final int type) {
        return new CountDownTimer(INTERFACE_TIME_OUT, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (type == 1) {
                    wakeUpListener.fail(-1, "唤醒超时");
                } else if (type == 2) {
                    updateListener.fail(-1, "请求超时");
                }
            }
        };
    }

    /**
     * 查询设备功能
     *
     * @param deviceId
     * @param data
     * @param listener
     */
    public void getStauteDevice(String deviceId, String data, final DeviceCtrlCallBack<Map<String, Object>> listener) {
        if (isInit && netCtrl != null) {
            netCtrl.getStaute(deviceId, data, new BaseCtrl.Operate<NetEntity>() {
                @Override
                public void Success(NetEntity data) {
                    RequestStatus<Map<String, Object>> requestStatus = new RequestStatus<>();
                    requestStatus.setCode(0);
                    requestStatus.setMsg(ResultUtils.getStringFromResult(data.getResultMap(), "message"));
                    // The "data" object of the reply is passed on as a map of device state.
                    requestStatus.setData(ResultUtils.getMapFromResult(data.getResultMap(), "data"));
                    listener.success(requestStatus);
                }

                @Override
                public void Fail(int errorCode, String errorMessage) {
                    listener.fail(errorCode, errorMessage);
                }
            });
        } else {
            listener.fail(-1, "uninitialized");
        }
    }

    /**
     * 唤醒设备
     * 唤醒成功
     *
     * @param deviceId
     * @param listener
     */
    public void wakeUpDevice(String deviceId, final DeviceCtrlCallBack<Integer> listener) {
        if (isInit && netCtrl != null) {
            // Stored before the request so that the HTTP failure path and the timeout can reach
            // it.
            this.wakeUpListener = listener;
            netCtrl.wakeUp(deviceId, new BaseCtrl.Operate<NetEntity>() {
                @Override
                public void Success(NetEntity data) {
                    // The listener is not called here. The status waits for an MQTT online notify
                    // with status "1" for this device; if none arrives, the timer reports a
                    // timeout after 20 s.
                    wakeUpStatus = new RequestStatus<>();
                    wakeUpStatus.setCode(0);
                    wakeUpStatus.setMsg(ResultUtils.getStringFromResult(data.getResultMap(), "message"));
                    wakeUpStatus.setData(0);

                    // Cancelling the previous timer stops an older wake-up from firing a second
                    // timeout.
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                    countDownTimer = getCountDownTimer(1).start();

                    wakeUpDeviceId = deviceId;
                }

                @Override
                public void Fail(int errorCode, String errorMessage) {
                    // Uses the field rather than the parameter, so a newer wakeUpDevice call would
                    // receive this failure.
                    wakeUpListener.fail(errorCode, errorMessage);
                }
            });
        } else {
            listener.fail(-1, "uninitialized");
        }
    }

    /***
     * 查询设备是否有最新固件
     * @param deviceId
     * @param language
     * @param listener
     */
    public void checkUpgradeDevice(String deviceId, String language, final DeviceCtrlCallBack<FirmwareVersionBean> listener) {
        if (isInit && netCtrl != null) {
            netCtrl.checkUpgrade(deviceId, language, new BaseCtrl.Operate<NetEntity>() {
                @Override
                public void Success(NetEntity data) {
                    Map<String, Object> deviceMap = ResultUtils.getMapFromResult(data.getResultMap(), "data");
                    // The reply's "data" map is converted into FirmwareVersionBean by field
                    // mapping.
                    FirmwareVersionBean DeviceBean = ResultUtils.mapToBean(deviceMap, FirmwareVersionBean.class);
                    RequestStatus<FirmwareVersionBean> requestStatus = new RequestStatus<>();
                    requestStatus.setCode(0);
                    requestStatus.setMsg(ResultUtils.getStringFromResult(data.getResultMap(), "message"));
                    requestStatus.setData(DeviceBean);
                    listener.success(requestStatus);
                }

                @Override
                public void Fail(int errorCode, String errorMessage) {
                    listener.fail(errorCode, errorMessage);
                }
            });
        } else {
            listener.fail(-1, "uninitialized");
        }
    }

    /**
     * 升级设备的版本
     *
     * @param isNewProxy
     * @param deviceId
     * @param updateListener
     */
    public void upgradeDevice(final boolean isNewProxy, final String deviceId, final DeviceCtrlCallBack<UpdateStatus> updateListener) {
        if (isInit && netCtrl != null) {
            this.updateListener = updateListener;
            // One RequestStatus is reused for every report of this upgrade, and only its data is
            // replaced each time. A listener that keeps the object therefore sees later changes.
            final RequestStatus<UpdateStatus> updataStatus = new RequestStatus<>();
            netCtrl.upgrade(deviceId, new BaseCtrl.Operate<NetEntity>() {
                @Override
                public void Success(NetEntity data) {
                    updataDeviceId = deviceId;
                    updataStatus.setCode(0);
                    updataStatus.setMsg(ResultUtils.getStringFromResult(data.getResultMap(), "message"));
                    final UpdateStatus mUpdataStatus = new UpdateStatus();
                    mUpdataStatus.setDeviceId(deviceId);
                    // HTTP acceptance is reported right away as status "0". Later reports use "1"
                    // while in progress, "6" when complete, or the failure code.
                    mUpdataStatus.setUpdateStatus("0");
                    updataStatus.setData(mUpdataStatus);

                    if (NetApiManager.this.updateListener != null)
                        NetApiManager.this.updateListener.success(updataStatus);

                    if (upgradeCountDownTimer != null)
                        upgradeCountDownTimer.cancel();
                    // Kept as a local copy so the callbacks of this run cancel their own timer,
                    // even after a newer upgrade replaces upgradeCountDownTimer.
                    final CountDownTimer upgradeTimer = getCountDownTimer(2).start();
                    upgradeCountDownTimer = upgradeTimer;

                    //启动本地升级线程

                    if (devicesUpdataControl != null) {
                        // The previous local upgrade is destroyed first, so firmware messages
                        // reach only the current run.
                        devicesUpdataControl.onDestroy();
                        devicesUpdataControl = null;
                    }
                    devicesUpdataControl = new DevicesUpdataControl();
                    devicesUpdataControl.updateDeviceVersion(netCtrl, isNewProxy, deviceId, new DevicesUpdataControl.OnUpdataRetrunLisener() {
                        @Override
                        public void progress(int progress) {
                            // Any progress report cancels the timeout, so the timeout fires only
                            // if nothing arrives within 20 s.
                            upgradeTimer.cancel();

                            UpdateStatus updateStatus = new UpdateStatus();
                            updateStatus.setDeviceId(deviceId);
                            // For example, progress 45 gives "1" and progress 100 gives "6".
                            updateStatus.setUpdateStatus(progress >= 100 ? "6" : "1");
                            updateStatus.setProgress(progress);
                            updataStatus.setData(updateStatus);

                            if (NetApiManager.this.updateListener != null)
                                NetApiManager.this.updateListener.success(updataStatus);
                        }

                        @Override
                        public void isUpdateFail(int isUpdateFail) {
                            upgradeTimer.cancel();

                            UpdateStatus updateStatus = new UpdateStatus();
                            updateStatus.setDeviceId(deviceId);
                            // The failure code is sent as a status string through success, not
                            // fail; for example, 3 becomes "3".
                            updateStatus.setUpdateStatus(isUpdateFail + "");
                            updataStatus.setData(updateStatus);

                            if (NetApiManager.this.updateListener != null)
                                NetApiManager.this.updateListener.success(updataStatus);
                        }

                    });
                }

                @Override
                public void Fail(int errorCode, String errorMessage) {
                    NetApiManager.this.updateListener.fail(errorCode, errorMessage);

                }
            });
        } else {
            updateListener.fail(-1, "uninitialized");
        }
    }

    /**
     * The listener is stored either way. The method returns 1 if the manager is not yet
     * initialized and 0 otherwise.
     */
    public int setOnMqttArrivedListener(OnMqttArrivedListener onMqttArrivedListener) {
        this.onMqttArrivedListener = onMqttArrivedListener;
        int returnStatus = 0;
        if (!isInit)
            returnStatus = 1;

        return returnStatus;
    }

    /**
     * 初始化订阅用户相关信息的主题
     *
     * @param topic
     */
    public void subScribeUserTopic(String topic) {
        mqttCtrl.subScribeUserTopic(topic);
    }

    /**
     * 关闭Mqtt客户端
     */
    public void mqttDisconnect() {
        mqttCtrl.mqttDisconnect();
    }

    /**
     * 重新启动mqtt服务
     */
    public void reConMQ() {
        // Does the same as connect: it asks MqttCtrl to connect again.
        mqttCtrl.connect();
    }

    /**
     * 取消订阅用户相关信息的主题
     *
     * @param topics
     */
    public void unSbuScribeUserTopic(String topics) {
        mqttCtrl.unSbuScribeUserTopic(topics);
    }

    /**
     * 发布自定义消息
     *
     * @param message
     * @param topic
     */
    public void publish(String topic, String message) {
        mqttCtrl.publish(topic, message);
    }

    /**
     * 订阅自定义消息
     *
     * @param topic
     * @param qos
     */
    public void subScribe(String topic, int qos) {
        mqttCtrl.subScribe(topic, qos);
    }

    /**
     * 取消订阅自定义消息
     *
     * @param topic
     */
    public void unSbuScribe(String... topic) {
        mqttCtrl.unSbuScribe(topic);
    }

    @Override
    public void userMessageArriver(String topic, String message) {
        try {
            HashMap<String, Object> objectHashMap = JsonUtils.jsonToMap(message);
            Map<String, Object> dataMap = ResultUtils.getMapFromResult(objectHashMap, "data");
            String dataStr = JsonUtils.mapToJsonStr(dataMap);

            String type = ResultUtils.getStringFromResult(objectHashMap, "type");
            //设备上报
            if ("DEVICE_REPORT".equals(type)) {
                String deviceId = ResultUtils.getStringFromResult(objectHashMap, "device_id");
                if (onMqttArrivedListener != null)
                    onMqttArrivedListener.onDeviceResport(deviceId, dataStr);
            } else if ("SYSTEM_NOTIFY".equals(type)) {//系统通知回调
                Map<String, Object> data = ResultUtils.getMapFromResult(objectHashMap, "data");
                LogUtils.info("dataStr : " + dataStr);

                // The online_status key is looked up inside "data", but device_id and status are
                // read from the top level of the message.
                if (data.containsKey("online_status")) {//唤醒状态
                    String deviceId = ResultUtils.getStringFromResult(objectHashMap, "device_id");
                    String status = ResultUtils.getStringFromResult(objectHashMap, "status");

                    // A pending wake-up completes only when the device matches and the status is
                    // "1". Clearing the id, timer and listener stops a repeated notify from
                    // reporting twice.
                    if (deviceId.equals(wakeUpDeviceId) && "1".equals(status)) {
                        if (wakeUpListener != null && wakeUpStatus != null) {
                            wakeUpListener.success(wakeUpStatus);
                        }

                        if (countDownTimer != null)
                            countDownTimer.cancel();

                        wakeUpDeviceId = "";
                        wakeUpListener = null;
                    }
                    // Called for every online message, including the one that completed a wake-up.
                    if (onMqttArrivedListener != null)
                        onMqttArrivedListener.onOnlineStatusNotify(deviceId, status);

                } else if (data.containsKey("wait_bind_device")) {//待确认状态
                    Map<String, Object> bindMap = ResultUtils.getMapFromResult(data, "wait_bind_device");
                    DeviceBindStatusBean bindStatusBean = ResultUtils.mapToBean(bindMap, DeviceBindStatusBean.class);
                    if (onMqttArrivedListener != null)
                        onMqttArrivedListener.onBindStatusNotify(bindStatusBean);
                } else if (data.containsKey("update_firmware_status")) {

                    // Unlike the online branch, device_id and status are read from inside "data"
                    // here.
                    String deviceId = ResultUtils.getStringFromResult(data, "device_id");
                    String status = ResultUtils.getStringFromResult(data, "status");

                    // Status for the device being upgraded goes to the local upgrade controller.
                    // Other devices, or the case with no controller, fall back to onSystemNotify.
                    if (deviceId.equals(updataDeviceId) && devicesUpdataControl != null) {
                        //进行本地升级
                        devicesUpdataControl.onMessage(status);
                    } else {
                        if (onMqttArrivedListener != null)
                            onMqttArrivedListener.onSystemNotify(dataStr);
                    }
                } else {
                    if (onMqttArrivedListener != null)
                        onMqttArrivedListener.onSystemNotify(dataStr);
                }
            }
            // Runs after the type dispatch for every parsed message, including unknown types.
            if (onMqttArrivedListener != null)
                onMqttArrivedListener.onMsgArrived(topic, message);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void messageArrived(String topic, String message) {
        if (onMqttArrivedListener != null)
            onMqttArrivedListener.onMsgArrived(topic, message);
    }

    /**
     * 判断MQ是否连上
     */
    public boolean isMqConnect() {
        return mqttCtrl.isMqConnect();
    }

    public void uninit() {
    }
}
