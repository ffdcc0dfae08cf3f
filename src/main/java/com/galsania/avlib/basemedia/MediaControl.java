/*
 * Manages device connections for one shared controller. It starts the native library, the P2P
 * layer and an MQTT transport, keeps a map of link records per device, and sends JSON commands for
 * TF card queries over the P2P data channel. A link request goes from getLinkHandler to
 * p2pLinkDevice, which records an entry with a zero handle, starts the link and stores the
 * returned handle. onEventMessage later marks the entry a success, routes MQTT traffic, or tears
 * the entry down on failure or disconnect. Each TF card query registers a one-shot event listener
 * and a ten-second timer before it sends, and removes both when a reply, an error, the timeout
 * event or a failed send arrives.
 */
package com.galsania.avlib.basemedia;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.galsania.avlib.bean.EventMessage;
import com.galsania.avlib.bean.LinkInfo;
import com.galsania.avlib.bean.Server;
import com.galsania.avlib.bean.TFCardInfo;
import com.galsania.avlib.bean.TFRemoteFile;
import com.galsania.avlib.bean.TopicMsg;
import com.galsania.avlib.event.BaseEventCallback;
import com.galsania.avlib.event.EventCallBack;
import com.galsania.avlib.event.EventCode;
import com.galsania.avlib.listener.OnMqttPublishCallBack;
import com.galsania.avlib.listener.OperateListener;
import com.galsania.avlib.listener.TFFileEventListener;
import com.galsania.avlib.listener.ValueCallBack;
import com.galsania.avlib.utils.JsonUtils;
import com.galsania.avlib.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 说明: 设备连接控制
 */
public class MediaControl extends BaseMediaCtrl implements BaseEventCallback.OnEventListener {
    /**
     * Event codes posted by the request timers below; each query listener turns its own timeout
     * code into fail 20002.
     */
    public static final int TF_INFO_TIME_OUT = 10001;//获取TF卡Info数据超时
    public static final int TF_FILE_TIME_OUT = 10002;//获取TF卡目录文件信息超时
    public static final int TF_ALL_FILE_TIME_OUT = 10003;//获取TF卡目录所有文件信息超时
    public static final int TF_HAVE_FILE_DAY_TIME_OUT = 10004;//获取TF卡历史录像日期信息超时

    /**
     * Each query timer runs 10 000 ms and ticks every 5 000 ms; the ticks do nothing, and only the
     * finish posts the timeout event.
     */
    private static final long INTERFACE_TIME_OUT = 10 * 1000;
    private static final long INTERVAL = 5 * 1000;


    /**
     * Keys of the command envelope built by createAction, which becomes the JSON sent over P2P
     * data and in the MQTT reply of answerVoiceMsg.
     */
    public final static String ACTION = "ACTION";//推送action 标识
    private final static String VALUE = "VALUE";//推送value 标识

    /**
     * 获取tf卡信息
     */
    private final static String ACTION_GET_TF_INFO_LIST = "GET_TF_INFO_LIST";
    /**
     * 获取tf卡文件信息
     */
    private final static String ACTION_GET_TF_FILE_LIST = "GET_TF_FILE_LIST";
    private final static String ACTION_GET_TF_FILE_LIST_NEW = "GET_TF_FILE_LIST_NEW";
    /**
     * 获取tf卡录像时间段
     */
    private final static String ACTION_GET_WHICH_DAY_STORAGE_FILE = "GET_WHICH_DAY_STORAGE_FILE";
    /**
     * 设置获取I帧
     */
    private final static String ACTION_SET_I_FRAME = "SET_I_FRAME";

    /**
     * Computed once when the class loads: the current millisecond time followed by a number from
     * 1000 to 9999 (nextInt(9000) gives 0 to 8999, plus 1000), so every initialize without an ID
     * in one process uses the same client ID.
     */
    private final static String DEFAULT_CLIENT_ID = System.currentTimeMillis() + "" + (1000 + new Random().nextInt(9000));

    /**
     * Eagerly built single instance, returned by getInstance.
     */
    private static final MediaControl mediaControl = new MediaControl();

    /**
     * Set by setPADCallListener; when present, a link success flagged as a PAD call goes only to
     * it and skips the link map.
     */
    private ValueCallback<LinkInfo> PassiveCall;

    protected Server server;

    /**
     * Static and concurrent, keyed by device ID; each value holds the native link handle (0 until
     * libLink returns), the caller's listener and the link state. Both event callbacks and public
     * calls read and replace entries.
     */
    protected static Map<String, LinkInfo> linkMap = new ConcurrentHashMap<>();

    private boolean sdkInit;

    /**
     * Set only by the callback-based initialize and never cleared, so once set, all MQTT publish,
     * subscribe and unsubscribe work goes through it instead of NetApiManager, even after a later
     * built-in initialize.
     */
    private OnMqttPublishCallBack onMqttPublishCallBack = null;

    public static MediaControl getInstance() {
        return mediaControl;
    }

    /**
     * Wraps a command name and its parameter map as {ACTION: action, VALUE: value}.
     */
    private Map<String, Object> createAction(String action, Map<String, Object> value) {
        Map<String, Object> map = new HashMap<>();
        map.put(ACTION, action);
        map.put(VALUE, value);
        return map;
    }

    /**
     * Serializes the envelope and passes it to libP2pSetData for the device, returning that
     * result; any exception while building or sending is logged and turned into 2, so callers
     * treat it like any other non-zero send result.
     */
    private long p2pSetData(String curDeviceId, String action, Map<String, Object> value) {
        try {
            return libP2pSetData(curDeviceId, JsonUtils.mapToJsonStr(createAction(action, value)));
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Handles each event posted to the event bus once initialize has registered this object. A
     * link-failure code is handled first, and the same code then also goes through the switch
     * below, so one message can take both paths.
     */
    @Override
    public void onEventMessage(EventMessage message) {
        if (EventCode.isLinkFail(message.getMessageCode())) {
            LogUtils.info("Link FAIL DeviceID:" + message.getDeviceId() + "  Error Code:" + message.getMessageCode());
            String deviceId = message.getDeviceId();
            // On failure the map entry is torn down before the listener hears of it, so a listener
            // that relinks from fail starts from an empty slot; the metrics call passes 1 for a
            // direct link and 0 otherwise.
            if (linkMap != null && !linkMap.isEmpty() && !TextUtils.isEmpty(deviceId)) {
                LinkInfo linkInfo = linkMap.get(deviceId);
                if (linkInfo != null) {
                    MediaUpdateData.getInstance().linkStateEnd(linkInfo.getDeviceId(), linkInfo.getLinkHandler(), linkInfo.isDirect() ? 1 : 0, false, message.getMessageCode());
                    destroyLink(deviceId);
                    if (linkInfo.getListener() != null) {
                        linkInfo.getListener().fail(message.getMessageCode(), deviceId);
                    }
                }
            }
        }

        switch (message.getMessageCode()) {
            case 8193:
                //直连状态
                String deviceId = message.getDeviceId();
                if (linkMap != null && !linkMap.isEmpty() && !TextUtils.isEmpty(deviceId)) {
                    LinkInfo linkInfo = linkMap.get(deviceId);
                    if (linkInfo != null) {
                        // Here the event object is an int; any value other than 4 marks the link
                        // direct, which later metrics calls report as 1. Only devices already in
                        // the map are updated.
                        linkInfo.setDirect((int) message.getObject() != 4);
                        linkMap.put(deviceId, linkInfo);
                    }
                }
                break;
            case 8201:
                //断开链接
                LogUtils.info("DeviceHeartbeat. DeviceID" + message.getDeviceId());
                // Destroys by device ID, so a handle is released only if the map still holds a
                // non-zero one.
                destroyLink(message.getDeviceId());
                break;
            case EventCode.MQTT_SEND:
                //发送MQTT消息
                try {
                    // A failed cast or a null object falls into the catch and is only logged; the
                    // message is dropped.
                    TopicMsg topicMsg = (TopicMsg) message.getObject();
                    LogUtils.info("MQTT SendMsg:" + topicMsg.getTopic() + topicMsg.getMsg());
                    if (onMqttPublishCallBack != null) {
                        onMqttPublishCallBack.sdkPublish(topicMsg.getTopic(), topicMsg.getMsg(), 0, false);
                    } else {
                        NetApiManager.getInstance().publish(topicMsg.getTopic(), topicMsg.getMsg());
                    }
                } catch (Exception e) {
                    LogUtils.error("MQTT SendMsg error:" + e);
                }

                break;
            case 8195:
                //Link IPC成功
                LogUtils.info("Link SUCCESS DeviceID:" + message.getDeviceId());
                String deviceID = message.getDeviceId();
                LinkInfo linkinfo = (LinkInfo) message.getObject();
                // A PAD-originated link is handed to PassiveCall and returns at once, so the map
                // entry is neither updated nor marked SUCCESS and no success metric is recorded.
                // If PassiveCall is null, a PAD link takes the normal path below.
                if (linkinfo.isPADCall() && PassiveCall != null) {
                    //如果是PAD端发起的, 则进行特殊处理
                    PassiveCall.onReceiveValue(linkinfo);
                    return;
                }
                if (linkMap != null && !linkMap.isEmpty() && !TextUtils.isEmpty(deviceID)) {
                    LinkInfo linkInfo = linkMap.get(deviceID);
                    if (linkInfo != null) {
                        // The listener is told of success only when the entry is not already
                        // SUCCESS, so a repeated success event does not call it twice, while an
                        // entry marked EMPLOY is told again. The metric end is recorded on every
                        // such event.
                        if (linkInfo.getListener() != null && linkInfo.getLinkType() != LinkInfo.LinkType.SUCCESS) {
                            linkInfo.getListener().success(linkInfo);
                        }
                        //埋点数据
                        MediaUpdateData.getInstance().linkStateEnd(linkInfo.getDeviceId(), linkInfo.getLinkHandler(), linkInfo.isDirect() ? 1 : 0, true, 0);
                        linkInfo.setLinkType(LinkInfo.LinkType.SUCCESS);
                        linkMap.put(deviceID, linkInfo);
                    }
                }
                break;
            case 12312:
                //订阅主题
                try {
                    // String concatenation turns a null event object into the text "null", so a
                    // subscribe call is still made with that topic.
                    String topic = message.getObject() + "";
                    LogUtils.info("MQTT Subscribe Topic" + topic);
                    if (onMqttPublishCallBack != null) {
                        onMqttPublishCallBack.sdkSubScribe(topic);
                    } else {
                        NetApiManager.getInstance().subScribe(topic, 0);
                    }
                } catch (Exception e) {
                    LogUtils.error("MQTT Subscribe Topic error" + e);
                }
                break;
            case 12313:
                //去订阅主题
                try {
                    String topic = message.getObject() + "";
                    LogUtils.info("MQTT Unsubscribe " + topic);
                    if (onMqttPublishCallBack != null) {
                        onMqttPublishCallBack.sdkUnSubScribe(topic);
                    } else if (!TextUtils.isEmpty(topic)) {
                        NetApiManager.getInstance().unSbuScribe(message.getObject() + "");
                    }
                } catch (Exception e) {
                    LogUtils.error("MQTT Unsubscribe error" + e);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 初始化控制
     *
     * @return code 非0时返回true
     */
    private boolean handlerInitListener(long code, OperateListener... operateListeners) {
        // Reports the code to every listener: success on 0, fail(code) otherwise. It returns true
        // only when listeners were passed and the code is non-zero, which initialize takes as the
        // signal to stop. With a null array nothing is reported and false comes back.
        boolean isInitSuccess = false;
        if (operateListeners != null) {
            for (OperateListener operateListener : operateListeners) {
                if (code == 0) {
                    operateListener.success();
                } else {
                    operateListener.fail(code);
                }
            }
            if (code != 0) {
                isInitSuccess = true;
            }
        }
        return isInitSuccess;
    }


    /**
     * Shared body of the public initialize overloads. The steps run in order: store the server and
     * client ID, optionally start and connect MQTT, initialize the native library, register native
     * callbacks and this object as an event listener, then start P2P with the server. Each failure
     * returns early after telling the listeners.
     */
    private void initialize(Context context, String clientId, boolean isInitMQTT, Server src, OperateListener... operateListeners) {
        // The server is stored before the client ID check, so it is replaced even when the call
        // then throws.
        server = src;
        if (!TextUtils.isEmpty(clientId)) {
            this.clientId = clientId;
        } else
            throw new IllegalArgumentException("Device ID cannot be empty");
        try {
            if (isInitMQTT) {
                String www = "tcp://" + src.getServer() + ":" + src.getServerPort();
                NetApiManager.getInstance().initMQTT(context, www, this.clientId);
                NetApiManager.getInstance().connect();
            }
        } catch (Exception e) {
            LogUtils.error("初始化异常" + e);
            // Any exception while connecting is reported as 16385, the same code p2pLinkDevice
            // uses when MQTT is not connected.
            handlerInitListener(16385, operateListeners);
            return;
        }
        // A non-zero libInit result goes to the listeners as the failure code and stops here,
        // before any callback or P2P setup.
        long code = libInit();
        if (handlerInitListener(code, operateListeners)) {
            return;
        }
        libAddCallBackFun();
        // Without this registration onEventMessage never runs, so links are never marked SUCCESS
        // and the MQTT send and subscribe events are not handled here.
        EventCallBack.getInstance().addCallbackListener(this);
        libInitP2P(src);
        handlerInitListener(0, operateListeners);
    }

    /**
     * 初始化(内部实现链接Mqtt)
     */
    public void initialize(Context context, String deviceID, Server src, OperateListener... operateListeners) {
        // Built-in MQTT variant: connects to the given server and uses the given ID as the client
        // ID.
        initialize(context, deviceID, true, src, operateListeners);
    }

    /**
     * 初始化
     *
     * @param onMqttPublishCallBack mqtt连接接口
     */
    public void initialize(Context context, String deviceID, OnMqttPublishCallBack onMqttPublishCallBack, OperateListener... operateListeners) {
        // Caller-managed MQTT variant: MQTT setup is skipped, Server.DEFAULT is still handed to
        // libInitP2P, and MQTT traffic from events goes to the stored callback.
        this.onMqttPublishCallBack = onMqttPublishCallBack;
        initialize(context, deviceID, false, Server.DEFAULT, operateListeners);
    }

    /**
     * 初始化(内部实现链接Mqtt)
     */
    public void initialize(Context context, OperateListener... operateListeners) {
        // Uses DEFAULT_CLIENT_ID, the ID generated once per process, with Server.DEFAULT.
        initialize(context, DEFAULT_CLIENT_ID, Server.DEFAULT, operateListeners);
    }

    public void initialize(Context context, Server src, OperateListener... operateListeners) {
        initialize(context, DEFAULT_CLIENT_ID, src, operateListeners);
    }

    /**
     * 反初始化
     */
    public void unInitialize() {
        unInitialize(true);
    }

    /**
     * Teardown runs in a fixed order. The event bus listeners are removed, then each entry with a
     * non-zero handle is unlinked, the map is cleared, and P2P, the native library and, when
     * isDestroyMQTT is true, MQTT are shut down. Entries with handle 0, such as links still
     * starting, are dropped without an unlink call. A new initialize is needed before linking
     * again, because it re-registers this object for events.
     */
    public void unInitialize(boolean isDestroyMQTT) {
        EventCallBack.getInstance().removeAllListener();
        for (Map.Entry<String, LinkInfo> entry : linkMap.entrySet()) {
            LinkInfo linkInfo = entry.getValue();
            if (linkInfo != null && linkInfo.getLinkHandler() != 0) {
                p2pUnLinkDevice(linkInfo.getLinkHandler());
            }

        }
        linkMap.clear();
        libUnInitP2P();
        // When MQTT is kept, NetApiManager.unInit is skipped, but libUnInit still runs.
        libUnInit();
        if (isDestroyMQTT) NetApiManager.getInstance().unInit();
    }

    public void setPADCallListener(ValueCallback<LinkInfo> valueCallBack) {
        PassiveCall = valueCallBack;
    }


    /**
     * Marks a linked device EMPLOY; from then on getLinkHandler reports the existing link instead
     * of relinking, even when reset is true, until resetDeviceLinkType is called.
     */
    public void updataDeviceLinkType(String deviceId) {
        LinkInfo linkInfo = linkMap.get(deviceId);
        if (linkInfo != null) {
            linkInfo.setLinkType(LinkInfo.LinkType.EMPLOY);
            linkMap.put(deviceId, linkInfo);
        }
    }

    /**
     * Reverses updataDeviceLinkType, but only from EMPLOY; an entry in any other state is left
     * alone.
     */
    public void resetDeviceLinkType(String deviceId) {
        LinkInfo linkInfo = linkMap.get(deviceId);
        if (linkInfo != null && linkInfo.getLinkType() == LinkInfo.LinkType.EMPLOY) {
            linkInfo.setLinkType(LinkInfo.LinkType.SUCCESS);
            linkMap.put(deviceId, linkInfo);
        }
    }


    /**
     * 链接Link
     */
    private long p2pLinkDevice(String deviceId, String token, int type, ValueCallBack<LinkInfo> listener) {
        // Records a link attempt and returns the native handle, 0 when libLink gives none, 2 for
        // an empty ID or token, or 16385 when MQTT is down. The metrics token is set before the
        // checks, so even a rejected call updates it. For an empty ID or token nothing is added
        // and the listener is not called. The new entry holds handle 0 until libLink returns.
        MediaUpdateData.getInstance().init(token);
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(token)) {
            return 2;
        }
        LogUtils.info("p2pLinkDevice : " + deviceId);
        linkMap.put(deviceId, new LinkInfo(deviceId, 0, listener));
        // When MQTT is down, the entry is removed from the map before the listener gets 16385, so
        // a getLinkHandler, even one made from that listener, starts a new link.
        if (!NetApiManager.getInstance().isMqConnect()) {
            LogUtils.info("MqConnect false");
            LinkInfo failed = linkMap.remove(deviceId);
            if (failed != null && failed.getListener() != null) {
                failed.getListener().fail(16385, deviceId);
            }
            return 16385;
        }
        long linkHandler = libLink(token, deviceId, type);
        MediaUpdateData.getInstance().linkStateStart(deviceId);
        // A zero handle means the link did not start, so this method returns 0 on failure.
        // p2pSetData uses the opposite rule, where 0 means sent.
        // The entry is removed before the listener gets 8194, so a getLinkHandler made from that
        // listener starts a new link.
        if (linkHandler == 0) {
            LinkInfo failed = linkMap.remove(deviceId);
            p2pUnLinkDevice(0);
            //埋点数据
            MediaUpdateData.getInstance().linkStateEnd(deviceId, 0l, 0, false, -1);
            LogUtils.info("remove33: " + deviceId);
            if (failed != null && failed.getListener() != null) {
                failed.getListener().fail(8194, deviceId);
            }
            return 0;
        }
        //update
        LinkInfo linkInfo = linkMap.get(deviceId);
        if (linkInfo != null) {
            linkInfo.setLinkHandler(linkHandler);
            linkMap.put(deviceId, linkInfo);
        }
        return linkHandler;
    }

    /**
     * 获取连接口柄
     */
    public void getLinkHandler(String deviceId, String token, boolean reset, ValueCallBack<LinkInfo> listener) {
        getLinkHandler(deviceId, token, reset, 1, listener);
    }

    /**
     * @description link逻辑:
     * 1.如果 reset 为true，则取消之前LinkInfo，再次进行连接。
     * 2.如果 LinkInfo != null && 连接状态为有效状态。 判断传递进来的listener 若为null ，则取map中保存的 listener,o 执行 p2pUnLinkDevice 进行销毁，then  p2pLinkDevice
     * 3.如果 传递进来的listener 不为null，则 用传递进来的 listener 进行 p2pUnLinkDevice 销毁。。 然后 在 p2pLinkDevice 开始连接
     */
    public synchronized void getLinkHandler(String deviceId, String token, boolean reset, int type, ValueCallBack<LinkInfo> listener) {
        // Synchronized, so two callers cannot both see no entry and both start a link for one
        // device; event callbacks that edit the map do not take this lock. Because the empty
        // checks throw here, p2pLinkDevice never returns 2 on this path, and its other results are
        // ignored; outcomes reach the caller only through listener.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("deviceId or token is null");
        }
        // Entry in SUCCESS or EMPLOY: only a reset of a SUCCESS link relinks. Otherwise the caller
        // is told success with the stored entry, and a null listener is told nothing.
        if (linkMap.containsKey(deviceId)) {
            LinkInfo linkInfo = linkMap.get(deviceId);
            if (linkInfo != null && (linkInfo.getLinkType() == LinkInfo.LinkType.SUCCESS || linkInfo.getLinkType() == LinkInfo.LinkType.EMPLOY)) {
                // A reset keeps the stored callback when none is passed, so the earlier caller
                // hears the result of the new link.
                if (reset && linkInfo.getLinkType() == LinkInfo.LinkType.SUCCESS) {
                    ValueCallBack<LinkInfo> valueCallBack = listener;
                    if (listener == null) {
                        valueCallBack = linkInfo.getListener();
                    }
                    p2pUnLinkDevice(linkInfo.getLinkHandler());
                    p2pLinkDevice(deviceId, token, type, valueCallBack);
                } else if (listener != null) {
                    listener.success(linkMap.get(deviceId));
                }
            } else {
                // Entry in any state other than SUCCESS or EMPLOY. Without reset the key is
                // already present, so the entry is replaced with the new listener and the same
                // handle, no new link starts, and the old listener is no longer called. With
                // reset, the old handle is unlinked even when it is still 0, and a fresh link
                // starts.
                if (!reset) {
                    if (!linkMap.containsKey(deviceId)) {
                        LogUtils.info("!containsKey : " + deviceId);
                        p2pLinkDevice(deviceId, token, type, listener);
                    } else {
                        LogUtils.info("p2pLinkContainsDevice : " + deviceId);
                        LinkInfo linkInfo2 = linkMap.get(deviceId);
                        // Only the handle is carried over into the new LinkInfo.
                        linkMap.put(deviceId, new LinkInfo(deviceId, linkInfo2.getLinkHandler(), listener));
                    }
                } else {
                    LinkInfo linkInfo2 = linkMap.get(deviceId);
                    if (null != linkInfo2) {
                        LogUtils.info("p2pUnLinkDevice : " + linkInfo2.getLinkHandler());
                        p2pUnLinkDevice(linkInfo2.getLinkHandler());
                    } else {
                        LogUtils.info("linkInfo2  ==null ");
                    }
                    p2pLinkDevice(deviceId, token, type, listener);
                }
            }
        } else {
            // No entry: without reset a new link starts; with reset there is normally nothing to
            // unlink, so this also just starts a new link.
            if (!reset) {
                if (!linkMap.containsKey(deviceId)) {
                    LogUtils.info("!containsKey : " + deviceId);
                    p2pLinkDevice(deviceId, token, type, listener);
                } else {
                    LogUtils.info("p2pLinkContainsDevice : " + deviceId);
                    LinkInfo linkInfo2 = linkMap.get(deviceId);
                    linkMap.put(deviceId, new LinkInfo(deviceId, linkInfo2.getLinkHandler(), listener));
                }
            } else {
                LinkInfo linkInfo2 = linkMap.get(deviceId);
                if (null != linkInfo2) {
                    LogUtils.info("p2pUnLinkDevice : " + linkInfo2.getLinkHandler());
                    p2pUnLinkDevice(linkInfo2.getLinkHandler());
                } else {
                    LogUtils.info("linkInfo2  ==null ");
                }
                p2pLinkDevice(deviceId, token, type, listener);
            }
        }
    }

    /**
     * 根据ID删除Link
     */
    public void destroyLink(String deviceId) {
        // Does nothing for an empty ID, an empty map or an unknown device. The handle is released
        // only when it is non-zero, but the entry is removed either way, so a link still starting
        // loses its record and later events for it find nothing.
        if (!TextUtils.isEmpty(deviceId) && linkMap != null && !linkMap.isEmpty()) {
            if (linkMap.containsKey(deviceId)) {
                LinkInfo linfo = linkMap.get(deviceId);
                if (linfo != null && linfo.getLinkHandler() != 0) {
                    p2pUnLinkDevice(linfo.getLinkHandler());
                }
                linkMap.remove(deviceId);
            }
        }
    }

    /**
     * 释放所有连接
     */
    public void destroyAllLink() {
        // The key view of the concurrent map allows removal during iteration, so entries can be
        // removed inside the loop; entries added by other threads in the meantime may or may not
        // be visited.
        Set<String> key = linkMap.keySet();
        for (String s : key) {
            LinkInfo info = linkMap.get(s);
            if (info != null && info.getLinkHandler() != 0) {
                p2pUnLinkDevice(info.getLinkHandler());
            }
            linkMap.remove(s);
        }
    }

    /**
     * 接口超时处理
     */
    private CountDownTimer getCountDownTimer(final String deviceId, final int code) {
        // Builds, but does not start, a timer that posts an event with the device ID and the given
        // timeout code once INTERFACE_TIME_OUT has passed; the query listener for that device
        // turns it into fail 20002. CountDownTimer uses a Handler bound to the Looper of the
        // creating thread, so the query methods must run on a thread that has one.
        return new CountDownTimer(INTERFACE_TIME_OUT, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                EventCallBack.getInstance().sendEventMessage(new EventMessage<>(deviceId, code));
            }
        };
    }


    /**
     * 获取TF卡信息
     */
    public long p2pGetTFInfo(String deviceId, String password) {
        // Sends GET_TF_INFO_LIST with only the password and returns the code from p2pSetData.
        Map<String, Object> data = new HashMap<>();
        data.put("password", password);
        return p2pSetData(deviceId, ACTION_GET_TF_INFO_LIST, data);
    }

    /**
     * Asks the device for an I-frame on channel 0, sending its own ID and the password; no reply
     * listener is set up.
     */
    public long p2pSetIFrame(String deviceId, String password) {
        Map<String, Object> data = new HashMap<>();
        data.put("device_id", deviceId);
        data.put("password", password);
        data.put("channel", 0);
        return p2pSetData(deviceId, ACTION_SET_I_FRAME, data);
    }

    /**
     * Asynchronous TF card info query. With a listener, the timer starts and a one-shot event
     * listener is registered before the command is sent, so a fast reply is not missed. The first
     * of the reply, error 12306, the timeout event or a failed send ends it, and each of these
     * cancels the timer and removes the listener. With a null listener the command is only sent.
     */
    public void getTFInfo(String deviceId, String password, ValueCallBack<TFCardInfo> listener) {
        BaseEventCallback.OnEventListener onEventListener = null;
        CountDownTimer timeoutTimer = null;
        if (listener != null) {
            final CountDownTimer countDownTimer = getCountDownTimer(deviceId, TF_INFO_TIME_OUT).start();
            timeoutTimer = countDownTimer;
            onEventListener = new BaseEventCallback.OnEventListener() {
                @Override
                public void onEventMessage(EventMessage message) {
                    // Matches replies by suffix: for deviceId "AB12345", events for "12345" or
                    // "AB12345" match. Events with an empty ID or an unhandled code are ignored,
                    // and the listener stays registered.
                    if (!TextUtils.isEmpty(deviceId) &&
                            !TextUtils.isEmpty(message.getDeviceId()) &&
                            deviceId.endsWith(message.getDeviceId())) {
                        switch (message.getMessageCode()) {
                            case EventCode.TF_CARD_INFO:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                // An empty or null card list is reported as 20002, the same code
                                // as a timeout; otherwise only the first card is returned.
                                List<TFCardInfo> infos = (List<TFCardInfo>) message.getObject();
                                if (infos == null || infos.size() <= 0) {
                                    listener.fail(20002, null);
                                } else {
                                    listener.success(infos.get(0));
                                }
                                break;
                            case 12306:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.fail(12306, null);
                                break;
                            case TF_INFO_TIME_OUT:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.fail(20002, null);
                                break;
                        }

                    }
                }
            };
            EventCallBack.getInstance().addCallbackListener(onEventListener);
        }
        long code = p2pGetTFInfo(deviceId, password);
        // Non-zero means the command never left. The timer is cancelled, and the listener is
        // removed and told the send code instead of a device code.
        if (code != 0) {
            if (listener != null) {
                timeoutTimer.cancel();
                EventCallBack.getInstance().removeListener(onEventListener);
                listener.fail(code, null);
            }
        }
    }


    /**
     * Overload with stream quality 0.
     */
    public long p2pGetTFRemoteFile(String deviceId, int channelID, int type,
                                   long startTime, long endTime, String password,
                                   int page, int countPerPage) {
        return p2pGetTFRemoteFile(deviceId, channelID, type, startTime, endTime, password, page, countPerPage, 0);
    }

    public long p2pGetTFRemoteFile(String deviceId, int channelID, int type,
                                   long startTime, long endTime, String password, int page, int countPerPage, int quality) {
        Map<String, Object> data = new HashMap<>();
        // Every value except the password is sent as a decimal string; for example, channel 1 and
        // page 2 become "1" and "2".
        data.put("channel", channelID + "");
        data.put("file_type", type + "");
        data.put("start_time", startTime + "");
        data.put("stream", quality + "");
        data.put("end_time", endTime + "");
        data.put("password", password);
        data.put("page", page + "");
        data.put("page_num", countPerPage + "");
        return p2pSetData(deviceId, ACTION_GET_TF_FILE_LIST, data);
    }

    /**
     * Overload with a listener and quality 0.
     */
    public void getTFRemoteFile(String deviceId, int channelID, int type,
                                long startTime, long endTime, String password,
                                int page, int countPerPage, ValueCallBack<List<TFRemoteFile>> listener) {
        getTFRemoteFile(deviceId, channelID, type, startTime, endTime, password, page, countPerPage, 0, listener);
    }

    /**
     * 新的获取TF卡文件接口
     */
    public long getTFRemoteFileNew(String deviceId, int channelID, int type,
                                   long startTime, long endTime, String password, int quality) {
        // Same fields as the paged request but without page or page_num, sent as
        // GET_TF_FILE_LIST_NEW.
        Map<String, Object> data = new HashMap<>();
        data.put("channel", channelID + "");
        data.put("file_type", type + "");
        data.put("start_time", startTime + "");
        data.put("stream", quality + "");
        data.put("end_time", endTime + "");
        data.put("password", password);
        return p2pSetData(deviceId, ACTION_GET_TF_FILE_LIST_NEW, data);
    }

    /**
     * Runs getTFFile with quality 0, which sends the GET_TF_FILE_LIST_NEW command.
     */
    public void getTFRemoteFileNew(String deviceId, int channelID, int type,
                                   long startTime, long endTime, String password, ValueCallBack<List<TFRemoteFile>> listener) {
        getTFFile(deviceId, channelID, type, startTime, endTime, password, 0, listener);
    }

    /**
     * Paged file query using the same listener-and-timer pattern as getTFInfo. It ends on reply
     * 12308 with the file list, on 12306 or 12289 passed through as fail codes, on the
     * TF_FILE_TIME_OUT event as 20002, or on a failed send with the send code.
     */
    public void getTFRemoteFile(String deviceId, int channelID, int type,
                                long startTime, long endTime, String password, int page, int countPerPage, int quality, ValueCallBack<List<TFRemoteFile>> listener) {
        BaseEventCallback.OnEventListener onEventListener = null;
        CountDownTimer timeoutTimer = null;
        if (listener != null) {
            final CountDownTimer countDownTimer = getCountDownTimer(deviceId, TF_FILE_TIME_OUT).start();
            timeoutTimer = countDownTimer;
            onEventListener = new BaseEventCallback.OnEventListener() {
                @Override
                public void onEventMessage(EventMessage message) {
                    if (!TextUtils.isEmpty(deviceId) &&
                            !TextUtils.isEmpty(message.getDeviceId()) &&
                            deviceId.endsWith(message.getDeviceId())) {
                        switch (message.getMessageCode()) {
                            case 12308:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                // The list is passed on as received; a null object reaches success
                                // as null.
                                listener.success((List<TFRemoteFile>) message.getObject());
                                break;
                            case 12306:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.fail(12306, null);
                                break;
                            case 12289:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.fail(message.getMessageCode(), null);
                                break;
                            case TF_FILE_TIME_OUT:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.fail(20002, null);
                                break;
                        }

                    }
                }
            };
            EventCallBack.getInstance().addCallbackListener(onEventListener);
        }
        long code = p2pGetTFRemoteFile(deviceId, channelID, type, startTime, endTime, password, page, countPerPage, quality);
        if (code != 0) {
            if (listener != null) {
                timeoutTimer.cancel();
                EventCallBack.getInstance().removeListener(onEventListener);
                listener.fail(code, null);
            }
        }
    }

    /**
     * Same flow as getTFRemoteFile, but it sends the unpaged GET_TF_FILE_LIST_NEW command. All
     * pending file queries for one device share the codes 12308 and TF_FILE_TIME_OUT, so a single
     * reply or timeout event ends every one of them.
     */
    public void getTFFile(String deviceId, int channelID, int type,
                          long startTime, long endTime, String password, int quality, ValueCallBack<List<TFRemoteFile>> listener) {
        BaseEventCallback.OnEventListener onEventListener = null;
        CountDownTimer timeoutTimer = null;
        if (listener != null) {
            final CountDownTimer countDownTimer = getCountDownTimer(deviceId, TF_FILE_TIME_OUT).start();
            timeoutTimer = countDownTimer;
            onEventListener = new BaseEventCallback.OnEventListener() {
                @Override
                public void onEventMessage(EventMessage message) {
                    if (!TextUtils.isEmpty(deviceId) &&
                            !TextUtils.isEmpty(message.getDeviceId()) &&
                            deviceId.endsWith(message.getDeviceId())) {
                        switch (message.getMessageCode()) {
                            case 12308:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.success((List<TFRemoteFile>) message.getObject());
                                break;
                            case 12306:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.fail(message.getMessageCode(), null);
                                break;
                            case 12289:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.fail(message.getMessageCode(), null);
                                break;
                            case TF_FILE_TIME_OUT:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.fail(20002, null);
                                break;
                        }

                    }
                }
            };
            EventCallBack.getInstance().addCallbackListener(onEventListener);
        }
        long code = getTFRemoteFileNew(deviceId, channelID, type, startTime, endTime, password, quality);
        if (code != 0) {
            if (listener != null) {
                timeoutTimer.cancel();
                EventCallBack.getInstance().removeListener(onEventListener);
                listener.fail(code, null);
            }
        }
    }

    /**
     * 获取所有TF卡信息
     */
    public void getAllTFRemoteFile(String deviceId, int channelID, int fileType, long startTime, long endTime, String password, ValueCallBack<List<TFRemoteFile>> listener) {
        getAllTFRemoteFile(deviceId, channelID, fileType, startTime, endTime, password, 0, listener);
    }

    /**
     * 获取所有TF卡信息
     */
    public void getAllTFRemoteFile(String deviceId, int channelID, int fileType, long startTime, long endTime, String password, int quality, ValueCallBack<List<TFRemoteFile>> listener) {
        // Starts a whole-range file query by requesting page 1 with 10 files per page. The
        // TFFileEventListener receives the request parameters, the starting page and page size
        // matching the request below, an empty result list and the running timer.
        TFFileEventListener onEventListener = null;
        final ArrayList<TFRemoteFile> tfRemoteFileList = new ArrayList<>();
        CountDownTimer timeoutTimer = null;
        if (listener != null) {
            final CountDownTimer countDownTimer = getCountDownTimer(deviceId, TF_ALL_FILE_TIME_OUT).start();
            timeoutTimer = countDownTimer;
            onEventListener = new TFFileEventListener();
            onEventListener.setData(deviceId,
                    channelID,
                    fileType,
                    startTime,
                    endTime,
                    password,
                    listener,
                    1,
                    10,
                    quality,
                    tfRemoteFileList,
                    countDownTimer);
            EventCallBack.getInstance().addCallbackListener(onEventListener);
        }
        // The first page uses the paged command; if the send fails, the listener is removed and
        // told the send code, as in the other queries.
        long code = p2pGetTFRemoteFile(deviceId, channelID, fileType, startTime, endTime, password, 1, 10, quality);
        if (code != 0) {
            if (listener != null) {
                timeoutTimer.cancel();
                EventCallBack.getInstance().removeListener(onEventListener);
                listener.fail(code, null);
            }
        }
    }

    /**
     * 获取设备文件时间段
     */
    public long p2pGetHaveFileList(String deviceId, int channelID, long startTime, long endTime, String password) {
        // Sends GET_WHICH_DAY_STORAGE_FILE for the channel and time range; file_type is always "0"
        // here.
        Map<String, Object> data = new HashMap<>();
        data.put("channel", channelID + "");
        data.put("file_type", "0");
        data.put("start_time", startTime + "");
        data.put("end_time", endTime + "");
        data.put("password", password);
        return p2pSetData(deviceId, ACTION_GET_WHICH_DAY_STORAGE_FILE, data);
    }

    /**
     * Day-list query using the common pattern: reply 12309 delivers a list of strings, 12306 fails
     * with 12306, and the TF_HAVE_FILE_DAY_TIME_OUT event fails with 20002. Unlike the file
     * queries, this one does not handle 12289, so that code leaves the listener waiting for the
     * timer.
     */
    public void getHaveFileList(String deviceId, int channelID, long startTime, long endTime, String password, ValueCallBack<List<String>> listener) {
        BaseEventCallback.OnEventListener onEventListener = null;
        CountDownTimer timeoutTimer = null;
        if (listener != null) {
            final CountDownTimer countDownTimer = getCountDownTimer(deviceId, TF_HAVE_FILE_DAY_TIME_OUT).start();
            timeoutTimer = countDownTimer;
            onEventListener = new BaseEventCallback.OnEventListener() {
                @Override
                public void onEventMessage(EventMessage message) {
                    if (!TextUtils.isEmpty(deviceId) &&
                            !TextUtils.isEmpty(message.getDeviceId()) &&
                            deviceId.endsWith(message.getDeviceId())) {
                        switch (message.getMessageCode()) {
                            case 12306:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.fail(12306, null);
                                break;
                            case 12309:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.success((List<String>) message.getObject());
                                break;
                            case TF_HAVE_FILE_DAY_TIME_OUT:
                                countDownTimer.cancel();
                                EventCallBack.getInstance().removeListener(this);
                                listener.fail(20002, null);
                                break;
                        }

                    }
                }
            };
            EventCallBack.getInstance().addCallbackListener(onEventListener);
        }
        long code = p2pGetHaveFileList(deviceId, channelID, startTime, endTime, password);
        if (code != 0) {
            if (listener != null) {
                timeoutTimer.cancel();
                EventCallBack.getInstance().removeListener(onEventListener);
                listener.fail(code, null);
            }
        }
    }


    /**
     * Publishes a REPLY_TO_ANSWERING_STATUS envelope with device_id and state to the given topic
     * over MQTT rather than P2P, using the stored callback when present. Failures, including JSON
     * errors, are only logged, and nothing is returned.
     */
    public void answerVoiceMsg(String topic, String deviceId, int state) {
        Map<String, Object> data = new HashMap<>();
        data.put("device_id", deviceId);
        data.put("state", state);
        try {
            if (onMqttPublishCallBack != null) {
                onMqttPublishCallBack.sdkPublish(topic, JsonUtils.mapToJsonStr(createAction("REPLY_TO_ANSWERING_STATUS", data)), 0, false);
            } else {
                NetApiManager.getInstance().publish(topic, JsonUtils.mapToJsonStr(createAction("REPLY_TO_ANSWERING_STATUS", data)));
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }
}
