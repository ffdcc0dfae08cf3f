/*
 * Keeps one RabbitMQ client that subscribes the app to device messages, publishes app commands,
 * and turns incoming messages into device-state updates and EventBus events. All subscriptions
 * share one server-named queue on the subscribe channel, bound to the direct exchange
 * "Device2App_ex" once per routing key. Each key is also recorded in routingKeyList so it can be
 * bound again. Deliveries go to receiveMessageHandler, which drops repeats, passes the text to
 * registered listeners and dispatches on the "cmd" field. Publishing uses a separate confirm-mode
 * channel on the fanout exchange "App2Device_ex". Shutdown listeners and failed calls lead to a
 * debounced reconnect that tears everything down, reconnects and binds every recorded key again.
 */
package com.jaldezo.model_base.util;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.rabbitmq.client.ShutdownListener;
import com.rabbitmq.client.ShutdownSignalException;
import com.jaldezo.model_base.bean.DevStatusBean;
import com.jaldezo.model_base.bean.DeviceRoughBean;
import com.jaldezo.model_base.bean.EventBean;
import com.jaldezo.model_base.bean.FourInchOperateReceive;
import com.jaldezo.model_base.bean.GroupSubDevice;
import com.jaldezo.model_base.bean.HomeDataBean;
import com.jaldezo.model_base.bean.RefreshRelayBean;
import com.jaldezo.model_base.bean.TuyaStatus;
import com.jaldezo.model_base.constant.ApiService;
import com.jaldezo.model_base.constant.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RabbitMQUtils {

    /**
     * Volatile because tasks handed to ThreadUtils.doOnThread and the shutdown listeners both read
     * and replace it.
     */
    private volatile Connection connection;

    /**
     * Created in the constructor and set up again by setUpConnectionFactory before every
     * reconnect; the subscribe and publish paths share it.
     */
    private ConnectionFactory factory = null;

    private final BlockingDeque<String> queue = new LinkedBlockingDeque<>();

    /**
     * Listeners keyed by caller-chosen names; registering under an existing key replaces that
     * listener. Static, so it survives Close() and is emptied only by receiveClear or by removal
     * per key.
     */
    private static final HashMap<String, ReceiveListener> mReceiveListenerHashMap = new HashMap<>();

    /**
     * Publish channel, opened on the first send in confirm mode; clearSend and cleanupResources
     * set it back to null so the next send reopens it.
     */
    private Channel app2DeviceExChannel;

    /**
     * Single channel that carries every subscription; createChannel reopens it when it is null or
     * closed.
     */
    private Channel subscribeChannel;

    /**
     * Server-named queue declared on subscribeChannel; every routing key is bound to this one
     * queue, and unbind calls need its name.
     */
    private AMQP.Queue.DeclareOk subscribeQueue;

    /**
     * Unlike the keyed listeners, receives each delivery before duplicate filtering, and even when
     * the body is not valid JSON.
     */
    private ReceiveListener messageListener;

    /**
     * Maps a "trace_id-cmd" key to the time that message was last accepted, so a repeat within
     * 3000 ms is dropped; cleared when a keyed listener is removed and on Close().
     */
    private static final HashMap<String, Long> mqRecording = new HashMap<>();

    /**
     * Bound to the main looper; runs the debounced reconnect and the delayed resend of failed
     * publishes.
     */
    private volatile Handler debounceHandler = new Handler(Looper.getMainLooper());


    private long mqMillis = 0L;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance;
     * Close() sets it to null so the next getInstance builds a fresh one.
     */
    private static volatile RabbitMQUtils rbMqUtils;

    // 是否正在重连
    private volatile boolean isReconnecting = false;
    // 连接是否正在关闭（避免在关闭过程中重连）
    private volatile boolean isConnectionShuttingDown = false;
    /**
     * Counts failed doReCon runs; reset to zero once the delayed rebind has run, and reconnecting
     * stops once it exceeds MAX_RECONNECT_ATTEMPTS.
     */
    private int reconnectAttempts = 0;

    /**
     * Latest debounced reconnect posted on debounceHandler, kept so a newer request can cancel it.
     */
    private Runnable pendingReconnectTask;

    /**
     * Only configures the factory; no network work happens until initConnection, subscribe or
     * pushMsg.
     */
    private RabbitMQUtils() {
        // 私有构造函数，初始化连接工厂
        initializeConnectionFactory();
    }

    /**
     * The outer check avoids taking the lock on every call, and the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static RabbitMQUtils getInstance() {
        if (rbMqUtils == null) {
            synchronized (RabbitMQUtils.class) {
                if (rbMqUtils == null) {
                    rbMqUtils = new RabbitMQUtils();
                }
            }
        }
        return rbMqUtils;
    }

    /**
     * Removes duplicates in place by copying into a HashSet and back, so the caller's list is
     * changed and loses its order; e.g. [a, b, a] becomes the two entries a and b in hash order.
     * Returns the same list object.
     */
    private static List removeDuplicationByHashSet(List<String> list) {
        HashSet set = new HashSet(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    private void initializeConnectionFactory() {
        if (factory == null) {
            factory = new ConnectionFactory();
        }

        setUpConnectionFactory();
    }

    private void setUpConnectionFactory() {

        if(factory == null){
            factory = new ConnectionFactory();
        }

        // The host is read from ApiService on every call, so each reconnect uses the current
        // value; 5672 is the standard AMQP port.
        factory.setHost(ApiService.Companion.getBASE_MQURL());
        factory.setPort(5672);
        factory.setUsername("android_sz");
        factory.setPassword("YOUR_MQ_PASSWORD");

        factory.setAutomaticRecoveryEnabled(true); // 启用自动重连
        factory.setNetworkRecoveryInterval(3000); // 断开3秒后尝试重连

        factory.setRequestedHeartbeat(3); // 每3秒发送一次心跳，检测连接是否存活
        factory.setHandshakeTimeout(10000); // 握手超时时间为10秒
        factory.setConnectionTimeout(30000); // 连接超时时间为30秒
    }

    /**
     * Hands the connect to ThreadUtils.doOnThread instead of running it inline on the caller's
     * thread.
     */
    public void initConnection() {
        ThreadUtils.doOnThread(() -> newConnection());
    }

    /**
     * Records the key before binding, so a reconnect binds it again even if this bind fails.
     * Subscribing twice with the same key stores a duplicate entry, which doReCon removes before
     * binding.
     */
    public void subscribe(String routingKey) {
        synchronized (routingKeyList) {
            routingKeyList.add(routingKey);
        }
        ThreadUtils.doOnThread(() -> createChannel(routingKey));
    }

    /**
     * Opens a connection only when none exists or the current one is closed, and adds the shutdown
     * listener to each new connection. A failure is not thrown: the calling thread sleeps 5
     * seconds and then requests a reconnect, which handleConnectionFailure skips while doReCon is
     * running because isReconnecting is set.
     */
    private void newConnection() {
        try {
            if (connection == null || !connection.isOpen()) {
                // 创建新的连接
                if (connection == null || !connection.isOpen()) {
                    connection = factory.newConnection();
                }

                // 添加关闭监听器
                connection.addShutdownListener(cause -> {
                    KLog.d("ConnectionShutdown", "连接关闭: " + cause);
                    // Closes started by the app, or made by cleanupResources while
                    // isConnectionShuttingDown is set, must not start another reconnect; only
                    // closes from the broker or the network do.
                    if (!cause.isInitiatedByApplication() && !isConnectionShuttingDown) {
                        handleConnectionFailure();
                    }
                });
            }
        } catch (Exception e) {
            try {
                KLog.d("ddddddddddddd","睡眠5秒？？");
                Thread.sleep(5000);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            handleConnectionFailure();
        }
    }

    private static final List<String> routingKeyList = new ArrayList<>();

    /**
     * Debounces reconnect requests. Each call cancels the pending task and schedules a new one
     * 1500 ms later, so a burst of failures inside that window runs doReCon once, e.g. the
     * connection and channel listeners firing together. RoutingKey is only passed on to doReCon.
     */
    public void exceptiondoReCon(String RoutingKey) {
        if (pendingReconnectTask != null) {
            debounceHandler.removeCallbacks(pendingReconnectTask);
        }
        pendingReconnectTask = new Runnable() {
            @Override
            public void run() {
                ThreadUtils.doOnThread(new ThreadUtils.ThreadTask() {
                    @Override
                    public void doOnThread() {
                        doReCon(RoutingKey);
                    }
                });
                // Cleared after the handoff so a later call has no stale task to cancel.
                pendingReconnectTask = null;
            }
        };
        debounceHandler.postDelayed(pendingReconnectTask, 1500);
    }

    /**
     * doReCon gives up once reconnectAttempts exceeds this, so up to 51 runs happen (counts 0
     * through 50).
     */
    private static final int MAX_RECONNECT_ATTEMPTS = 50;
    /**
     * Synchronized so concurrent subscribe calls and the reconnect rebind cannot open two
     * subscribe channels or declare two queues. When the channel is missing or closed it opens
     * one, declares the durable direct exchange and a fresh server-named queue, and starts
     * consuming with auto-ack. It then binds the queue with routingKey. Any exception requests the
     * debounced reconnect.
     */
    private synchronized void createChannel(String routingKey) {
        try {

            if (subscribeChannel == null || !subscribeChannel.isOpen()) {

                if (subscribeChannel == null || !subscribeChannel.isOpen()) {
                    // Only a missing connection is opened here. newConnection handles its own
                    // failures, so a failed connect shows up as an exception on the next line and
                    // goes to the catch.
                    if (connection == null) {
                        newConnection();
                    }

                    subscribeChannel = connection.createChannel();

                    // 为 Channel 添加关闭监听器
                    subscribeChannel.addShutdownListener(signal -> {
                        KLog.d("ChannelShutdown", "订阅通道关闭: " + signal);
                        if (!signal.isInitiatedByApplication() && !isConnectionShuttingDown) {
                            handleConnectionFailure();
                        }
                    });

                }

                // 设置 QoS
                subscribeChannel.basicQos(1);
                // 声明交换机
                subscribeChannel.exchangeDeclare("Device2App_ex", "direct", true);
                // 设置队列参数
                Map<String, Object> map = new HashMap<>();
                // With x-expires at 5000 ms the broker deletes the queue after 5 seconds unused,
                // so queues left by lost connections do not pile up.
                map.put("x-expires", 5000);

                // 声明队列
                subscribeQueue = subscribeChannel.queueDeclare("", false, false, true, map);

                // Runs on the client's consumer thread. It only packs the body and routing key
                // into a Bundle for receiveMessageHandler, where all parsing and dispatch happen.
                DefaultConsumer consumer = new DefaultConsumer(subscribeChannel) {
                    @Override
                    public void handleDelivery(String consumerTag,
                                               Envelope envelope,
                                               AMQP.BasicProperties properties,
                                               byte[] body) throws IOException {
                        super.handleDelivery(consumerTag, envelope, properties, body);

                        // Decodes with the platform default charset, which is UTF-8 on Android.
                        String s = new String(body);
                        Message message = receiveMessageHandler.obtainMessage();
                        Bundle b = new Bundle();
                        b.putString("msg", s);
                        b.putString("routingKey", envelope.getRoutingKey());
                        message.setData(b);
                        receiveMessageHandler.sendMessage(message);

                        KLog.e("收到mq", "RoutingKey:" + envelope.getRoutingKey() + "---->" + s);
                        KTFileLogger.INSTANCE.log("【查找配网二维码不跳转】 RabbitMQUtils 原始MQ = RoutingKey:" + envelope.getRoutingKey() + "---->" + s);

                    }
                };
                // 消费消息
                subscribeChannel.basicConsume(subscribeQueue.getQueue(), true, consumer);
            }

            // Binding runs on every call, including when the channel already existed, so each new
            // key adds one binding to the same queue. Binding the same key again is accepted by
            // the broker and changes nothing.
            if (subscribeQueue != null) {
                subscribeChannel.queueBind(subscribeQueue.getQueue(), "Device2App_ex", routingKey);
                KLog.e("RabitMQ___ddddddddd", "注册MQ：" + routingKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("RabitMQ___ddddddddd", " subscribeChannel queueBind：" + e.getMessage());
            // The rebind in doReCon reads routingKeyList, which already holds this key from
            // subscribe.
            exceptiondoReCon(routingKey);
        }
    }

    /**
     * Runs one reconnect attempt, and isReconnecting lets only one run at a time. It closes every
     * channel and the connection, applies the factory settings again and reconnects. After 1500 ms
     * it binds each distinct non-empty key in routingKeyList. The flag stays set until that
     * delayed rebind finishes, so shutdown events raised in between are ignored.
     */
    private void doReCon(String routingKey) {


        // 检查是否已经在重连中，避免重复重连
        if (isReconnecting) {
            KLog.d("doReCon", "正在重连中，跳过重复重连请求");
            return;
        }

        isReconnecting = true;

        try {
            KLog.d("doReCon", "开始重连，尝试次数: " + (reconnectAttempts + 1));

            // Checked before any teardown, so once the limit is passed the current channels and
            // connection are left as they are.
            if (reconnectAttempts > MAX_RECONNECT_ATTEMPTS) {
                KLog.e("doReCon", "达到最大重连次数，停止重连");
                isReconnecting = false;
                return;
            }

            // 清理资源
            cleanupResources();
            // Reads the host again before reconnecting.
            setUpConnectionFactory();

            // 重新建立连接
            newConnection();


            // 重新创建通道和订阅
            receiveMessageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ThreadUtils.doOnThread(new ThreadUtils.ThreadTask() {
                        @Override
                        public void doOnThread() {

                            // 重新创建通道和订阅
                            synchronized (routingKeyList) {
                                try {
                                    // Deduplicates routingKeyList in place while holding its lock,
                                    // so the stored list itself loses its repeats and its order.
                                    List reRoutingKeyList = removeDuplicationByHashSet(routingKeyList);
                                    KLog.e("doReCon", "reRoutingKeyList: " + reRoutingKeyList.size());
                                    for (int i = 0; i < reRoutingKeyList.size(); i++) {
                                        // Empty or null entries are skipped because they cannot be
                                        // bound.
                                        if (!TextUtils.isEmpty((CharSequence) reRoutingKeyList.get(i))) {
                                            createChannel((String) reRoutingKeyList.get(i));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Fallback when the loop throws: binds only the logged-in
                                    // family's key, then empties the recorded list, so later
                                    // reconnects bind nothing until subscribe is called again.
                                    createChannel("familyId_" + MMKVUtils.getInstance().getLoginInfo().getFamilyId());
                                    routingKeyList.clear();
                                }
                            }
                            // Reached even when single binds failed, because createChannel catches
                            // its own exceptions.
                            reconnectAttempts = 0; // 重连成功，重置计数
                            isReconnecting = false;

                        }
                    });

                }
            }, 1500);

        } catch (Exception e) {
            KLog.e("doReCon", "重连失败: " + e.getMessage());
            // A failure counts toward MAX_RECONNECT_ATTEMPTS and retries after 5000 ms plus the
            // 1500 ms debounce, about 6.5 seconds later.
            reconnectAttempts++;
            isReconnecting = false;

            // 延迟后再次尝试重连
            receiveMessageHandler.postDelayed(() -> {
                exceptiondoReCon(routingKey);
            }, 5000);
        }
    }

    /**
     * 处理连接故障
     */
    private void handleConnectionFailure() {

        // While doReCon runs, failures it causes itself are dropped here, such as the closes in
        // cleanupResources or a failed newConnection.
        if (isReconnecting) {
            KLog.d("handleConnectionFailure", "已经在重连中，跳过重复重连请求");
            return;
        }

        KLog.d("handleConnectionFailure", "检测到连接故障，启动重连机制");
        exceptiondoReCon("");
    }

    public void addReceiveMessageListener(ReceiveListener listener, String key) {
        mReceiveListenerHashMap.put(key, listener);
    }

    public void removeReceiverMessageListener(String key) {
        mReceiveListenerHashMap.remove(key);
        // Also forgets every duplicate-filter timestamp, so a message seen just before removal is
        // accepted again if it repeats.
        mqRecording.clear();
    }

    /**
     * Removes every copy of each given key from routingKeyList, so reconnects do not bind it
     * again, and unbinds it from the shared queue; also clears messageListener. If the channel or
     * queue was never created, it returns before touching routingKeyList.
     */
    public void queueUnbind(String... args) {
        ThreadUtils.doOnThread(() -> {
            messageListener = null;
            if (subscribeChannel == null || subscribeQueue == null) {
                return;
            }

            try {
                // A failure ends the loop, so keys after the failing one stay recorded and bound,
                // and a reconnect is requested.
                for (String routIngKey : args) {
                    synchronized (routingKeyList) {
                        routingKeyList.removeAll(Collections.singleton(routIngKey));
                    }
                    // 解绑队列
                    subscribeChannel.queueUnbind(subscribeQueue.getQueue(), "Device2App_ex", routIngKey);

                }
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e("RabitMQ___ddddddddd", " subscribeChannel queueUnbind：" + e.getMessage());
                exceptiondoReCon("");
            }
        });
    }


    /**
     * Runs asynchronously. The field is nulled even when close throws, so createChannel opens a
     * new channel next time.
     */
    private void clearSubscribeChannel() {
        ThreadUtils.doOnThread(() -> {
            try {
                if (subscribeChannel != null) {
                    if (subscribeChannel.isOpen()) {
                        subscribeChannel.close();
                    }
                    subscribeChannel = null;
                }
            } catch (Exception e) {
                subscribeChannel = null;
                e.printStackTrace();
            }
        });
    }

    /**
     * Closes only an open connection; a closed one stays referenced, which newConnection treats as
     * needing replacement.
     */
    public void cleanConnection() {
        ThreadUtils.doOnThread(() -> {
            try {
                if (connection != null && connection.isOpen()) {
                    connection.close();
                    connection = null;
                }
            } catch (Exception e) {
                connection = null;
            }
        });
    }

    /**
     * Channel and connection close in tasks handed to ThreadUtils, so they may finish after this
     * returns. The singleton reference and the static routing-key and duplicate-filter state are
     * cleared at once. Keyed listeners are static and survive; receiveClear removes them.
     */
    public void Close() {
        // Drops the pending reconnect and the delayed resends, so none reaches this discarded instance.
        debounceHandler.removeCallbacksAndMessages(null);
        clearSubscribeChannel();
        cleanConnection();
        rbMqUtils = null;
        mqRecording.clear();
        synchronized (routingKeyList) {
            routingKeyList.clear();
        }
    }

    public void receiveClear() {
        mReceiveListenerHashMap.clear();
    }

    /**
     * Handed to ThreadUtils because waitForConfirmsOrDie blocks until the broker confirms.
     */
    public void pushMsg(String routIngKey, String message) {
        ThreadUtils.doOnThread(new ThreadUtils.ThreadTask() {
            @Override
            public void doOnThread() {
                KLog.e("RabbitMQUtils", "----Send:" + message + "," + routIngKey);
                app2DeviceExBasicPublish(routIngKey, message);
            }
        });
    }

    /**
     * Opens the publish channel on first use, in confirm mode, and declares the durable fanout
     * exchange. A fanout exchange ignores the routing key and copies each message to every bound
     * queue. On any failure it closes the channel and resends the same message 5000 ms later
     * through pushMsg. This repeats until a send succeeds or Close() removes the pending resend.
     */
    private void app2DeviceExBasicPublish(String routIngKey, String message) {
        try {
            if (app2DeviceExChannel == null) {
                // Only a null connection is replaced here; an existing shared connection is
                // reused.
                if (null == connection) {
                    connection = factory.newConnection();
                }
                app2DeviceExChannel = connection.createChannel();
                app2DeviceExChannel.addShutdownListener(new ShutdownListener() {
                    @Override
                    public void shutdownCompleted(ShutdownSignalException cause) {
                    }
                });
                app2DeviceExChannel.confirmSelect();
                app2DeviceExChannel.exchangeDeclare("App2Device_ex", "fanout", true);
                Map<String, Object> map = new HashMap<>(16);
                map.put("x-expires", 5000);
                app2DeviceExChannel.queueDeclare("", false, false, true, map);
            }
            app2DeviceExChannel.basicPublish("App2Device_ex", routIngKey, null, message.getBytes());
            // Blocks until the broker acknowledges; a nack or a closed channel throws, which leads
            // to the catch.
            app2DeviceExChannel.waitForConfirmsOrDie();
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("Rbmq Exception" + e.getMessage());
            clearSend();
            debounceHandler.postDelayed(() -> pushMsg(routIngKey, message), 5000);
        }
    }

    /**
     * 清理所有资源
     */
    private void cleanupResources() {
        // Stays raised for the whole teardown so the shutdown listeners ignore the closes below.
        // It is lowered at the end even when steps fail, because each step catches its own
        // exceptions.
        isConnectionShuttingDown = true;

        // 解绑队列
        if (subscribeChannel != null && subscribeQueue != null) {
            try {
                synchronized (routingKeyList) {
                    for (String routIngKey : routingKeyList) {
                        if(!TextUtils.isEmpty(routIngKey)){
                            subscribeChannel.queueUnbind(subscribeQueue.getQueue(), "Device2App_ex", routIngKey);
                        }
                    }
                    KLog.e("doReCon", "routingKeyList: " + routingKeyList.size());
                }
            } catch (Exception e) {
                KLog.e("cleanupResources  解除队列绑定失败", e);
            }
        }

        // 关闭订阅通道
        if (subscribeChannel != null) {
            try {
                if (subscribeChannel.isOpen()) {
                    subscribeChannel.close();
                }
            } catch (Exception e) {
                KLog.e("cleanupResources 关闭订阅通道失败", e);
            }
            // Nulled whether or not close succeeded, so the next subscribe or rebind starts from a
            // new channel.
            subscribeChannel = null;
        }

        // 关闭发送通道
        if (app2DeviceExChannel != null) {
            try {
                if (app2DeviceExChannel.isOpen()) {
                    app2DeviceExChannel.close();
                }
            } catch (Exception e) {
                KLog.e("cleanupResources 关闭发送通道失败", e);
            }
            app2DeviceExChannel = null;
        }

        // 关闭连接
        if (connection != null) {
            try {
                if (connection.isOpen()) {
                    connection.close();
                }
            } catch (Exception e) {
                KLog.e("cleanupResources 关闭连接失败", e);
            }
            // With connection null, newConnection always opens a new one.
            connection = null;
        }

        isConnectionShuttingDown = false;
    }

    /**
     * Package-private. Drops the publish channel so the next send reopens it, and nulls the field
     * even if close throws.
     */
    void clearSend() {
        try {
            if (app2DeviceExChannel != null) {
                if (app2DeviceExChannel.isOpen()) {
                    app2DeviceExChannel.close();
                }
                app2DeviceExChannel = null;
            }
        } catch (Exception e) {
            KLog.e("Rbmq-close" + e);
            app2DeviceExChannel = null;
        }
    }

    /**
     * Checks only that the connection exists and is open, not the channels.
     */
    public boolean isConnectionValid() {
        if (connection == null) {
            KLog.d("isConnectionValid", "connection is null");
            return false;
        }
        try {
            boolean isOpen = connection.isOpen();
            KLog.d("isConnectionValid", "connection.isOpen() " + isOpen);
            return isOpen;
        } catch (Exception e) {
            KLog.e("isConnectionValid", "Error checking connection status: " + e.getMessage());
            return false;
        }
    }

    public boolean isChannelValid() {
        if (subscribeChannel != null) {
            try {
                boolean isOpen = subscribeChannel.isOpen();
                KLog.d("isChannelValid", "subscribeChannel.isOpen() " + isOpen);
                return isOpen;
            } catch (Exception e) {
                KLog.e("isChannelValid", "Error checking channel state: " + e.getMessage());
            }
        }else{
            KLog.d("isChannelValid", "subscribeChannel is null");
        }


        return false;
    }

    /**
     * True only when both the connection and the subscribe channel are open; the publish channel
     * is not checked.
     */
    public boolean getAllConnectionsValid() {
        return isConnectionValid() && isChannelValid();
    }

    private void updateDevStatus(DevStatusBean devStatusBean) {
    }

    /**
     * 涂鸦推送更新设备
     *
     * @param jsonString
     */
    private void setTuyaSwitch(String jsonString) {
        // Handles each message no cmd branch claimed. A payload with a status list is read as
        // switch reports that set the matched device's onoff field. Without a list, a bizCode of
        // "online" or "offline" plus a devId sets its online field to 1 or 0. Exceptions are
        // caught and printed.
        try {
            // 使用 FastJSON 解析 JSON 字符串
            TuyaStatus tuyaStatus = com.alibaba.fastjson.JSONObject.parseObject(jsonString, TuyaStatus.class);
            //设备switch状态
            if (tuyaStatus != null && tuyaStatus.getStatus() != null) {
                List<TuyaStatus.Status> statusList = tuyaStatus.getStatus();
                for (TuyaStatus.Status status : statusList) {
                    String code = status.getCode();
                    // E.g. code "switch_1" with true sets onoff to 1. "switch_backlight" is always
                    // skipped, as are codes holding both snore markers. A non-Boolean value such
                    // as a number is ignored.
                    if (code.contains("switch") && !"switch_backlight".equals(code) && !(code.contains("snore_switch") && code.contains("set_snore"))) {
                        Object value = status.getValue();
                        if (value instanceof Boolean) {
                            Boolean isOnline = (Boolean) value;
                            HomeDataBean homeDataBean = GlobalDataManager.INSTANCE.getHomeData();
                            // Without cached home data there is nothing to update, so this status
                            // entry is skipped.
                            if (homeDataBean == null || homeDataBean.getDeviceList() == null || homeDataBean.getDeviceList().isEmpty()) {
                                continue;
                            }
                            // Below API 24 a linear scan updates the first device with a matching
                            // id. From API 24 the list is indexed by device id, and the merge
                            // function keeps the existing entry on duplicate ids.
                            if (Build.VERSION.SDK_INT < 24) {
                                for (DeviceRoughBean deviceRoughBean : homeDataBean.getDeviceList()) {
                                    if (deviceRoughBean.getDeviceId().equals(tuyaStatus.getDevId())) {
                                        deviceRoughBean.setOnoff(isOnline ? 1 : 0);
                                        Constant.deviceRoughBean.postValue(deviceRoughBean);
                                        break;
                                    }
                                }
                            } else {
                                // 使用 Java 8 的 Stream API 和 parallel 处理并行操作
                                Map<String, DeviceRoughBean> map = homeDataBean.getDeviceList().parallelStream()
                                        .collect(Collectors.toConcurrentMap(DeviceRoughBean::getDeviceId, Function.identity(), (o, n) -> o)); // 处理重复键的情况，使用第一个值

                                DeviceRoughBean deviceRoughBean = map.get(tuyaStatus.getDevId());
                                if (deviceRoughBean != null) {
                                    // 对修改操作进行线程安全处理
                                    synchronized (deviceRoughBean) {
                                        int newOnoff = isOnline ? 1 : 0;
                                        // Only a real change is posted to Constant.deviceRoughBean
                                        // and EventBus, so a repeated report emits nothing; the
                                        // cached home data is still written back afterwards.
                                        if (deviceRoughBean.getOnoff() != newOnoff) {
                                            deviceRoughBean.setOnoff(newOnoff);
                                            Constant.deviceRoughBean.postValue(deviceRoughBean);

                                            // Wraps the changed device for EventBus subscribers of
                                            // FourInchOperateReceive.
                                            FourInchOperateReceive fourInchOperateReceive = new FourInchOperateReceive(deviceRoughBean);
                                            EventBus.getDefault().post(fourInchOperateReceive);
                                        }
                                    }
                                    GlobalDataManager.updateHomeDataFromJava(homeDataBean);
                                }
                            }
                        }
                    }
                }
            } else if (tuyaStatus != null && !TextUtils.isEmpty(tuyaStatus.getBizCode()) && !TextUtils.isEmpty(tuyaStatus.getDevId())) {
                //设备上下线状态
                HomeDataBean homeDataBean = GlobalDataManager.INSTANCE.getHomeData();
                // Unlike the switch branch, this path posts the device even when its online value
                // did not change. It leaves the value as it is for any bizCode other than "online"
                // or "offline".
                if (homeDataBean != null && homeDataBean.getDeviceList() != null && !homeDataBean.getDeviceList().isEmpty()) {
                    if (Build.VERSION.SDK_INT < 24) {
                        for (DeviceRoughBean deviceRoughBean : homeDataBean.getDeviceList()) {
                            if (deviceRoughBean.getDeviceId().equals(tuyaStatus.getDevId())) {
                                //下线
                                if ("offline".equals(tuyaStatus.getBizCode())) {
                                    deviceRoughBean.setOnline(0);
                                } else if ("online".equals(tuyaStatus.getBizCode())) {
                                    deviceRoughBean.setOnline(1);
                                }
                                Constant.deviceRoughBean.postValue(deviceRoughBean);
                                break;
                            }
                        }
                    } else {
                        // 使用 Java 8 的 Stream API 和 parallel 处理并行操作
                        Map<String, DeviceRoughBean> map = homeDataBean.getDeviceList().parallelStream()
                                .collect(Collectors.toConcurrentMap(DeviceRoughBean::getDeviceId, Function.identity(), (o, n) -> o)); // 处理重复键的情况，使用第一个值

                        DeviceRoughBean deviceRoughBean = map.get(tuyaStatus.getDevId());
                        if (deviceRoughBean != null) {
                            // 对修改操作进行线程安全处理
                            synchronized (deviceRoughBean) {
                                if ("offline".equals(tuyaStatus.getBizCode())) {
                                    deviceRoughBean.setOnline(0);
                                } else if ("online".equals(tuyaStatus.getBizCode())) {
                                    deviceRoughBean.setOnline(1);
                                }
                            }
                            Constant.deviceRoughBean.postValue(deviceRoughBean);
                            GlobalDataManager.updateHomeDataFromJava(homeDataBean);
                        }
                    }
                }
            }

            // Posts the whole status on EventBus when a left or right device id is present and the
            // two online flags are not both -1, or when it contains a snore code. E.g. left -1 and
            // right 0 with a left id counts as not offline and is posted. The snore check
            // serializes the status back to JSON and searches the text.
            boolean isOffline = tuyaStatus.getDeviceIdRightOnline() == -1 && tuyaStatus.getDeviceIdLeftOnline() == -1;
            boolean hasDeviceId = !TextUtils.isEmpty(tuyaStatus.getDeviceIdLeft()) || !TextUtils.isEmpty(tuyaStatus.getDeviceIdRight());
            String s = com.blankj.utilcode.util.GsonUtils.toJson(tuyaStatus);
            boolean contains = s.contains("\"code\":\"snore_switch\"");
            boolean contains1=s.contains("\"code\":\"set_snore\"");
            if ((!isOffline && hasDeviceId) || contains || contains1) {
                EventBus.getDefault().post(tuyaStatus);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * first creates the instance; deliveries are parsed and dispatched there in arrival order.
     */
    private final Handler receiveMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String string = msg.getData().getString("msg");
            // Sees every message before JSON parsing and duplicate filtering.
            if (messageListener != null) {
                messageListener.AcceptMsg(msg.getData().getString("routingKey"), string);
            }
            JSONObject jObject = new JSONObject();
            try {
                jObject = new JSONObject(string);
                int cmd = jObject.optInt("cmd");
                // The key joins trace_id and cmd with a dash, e.g. "t1-251". A missing trace_id
                // gives "" from optString, so the key starts with "-" and the message is never
                // filtered. A repeat within 3000 ms returns before any listener or event. The
                // timestamp changes only when a message is accepted, so repeats do not extend the
                // window.
                String key = String.format("%s-%s", jObject.optString("trace_id"), cmd);
                if (!key.startsWith("-")) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (mqRecording.get(key) != null && (currentTimeMillis - mqRecording.get(key) < 3000))
                        return;
                    mqRecording.put(key, currentTimeMillis);
                }
                String route = msg.getData().getString("routingKey");
                // Each keyed listener receives the routing key and the raw text.
                if (!mReceiveListenerHashMap.isEmpty()) {
                    for (String keyS : mReceiveListenerHashMap.keySet()) {
                        ReceiveListener receiveListenerS = mReceiveListenerHashMap.get(keyS);
                        if (receiveListenerS != null) {
                            receiveListenerS.AcceptMsg(route, string);
                        }
                    }
                }

                // The checks for 161, 251, 257/259/260, 258 and 243 are separate ifs, outside the
                // else chain that starts at 284. So those commands also reach the final else and
                // setTuyaSwitch. E.g. cmd 161 posts two refresh events and then goes through
                // setTuyaSwitch too.
                if (cmd == 161) {
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_DEVICE));
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_MSG));
                }

                //设备上传实时上报状态
                if (cmd == 251) {
                    Gson gsonS = new Gson();
                    // Parsed with Gson; only a non-empty opType goes on to updateDevStatus.
                    DevStatusBean devStatusBean = gsonS.fromJson(string, DevStatusBean.class);
                    KLog.i(devStatusBean);
                    if (!com.blankj.utilcode.util.StringUtils.isEmpty(devStatusBean.getOpType())) {
                        updateDevStatus(devStatusBean);
                    }
                }

                //设备同步状态
                if (cmd == 252) {

                }

                //apk更新ｍｑ
                if (cmd == 257 || cmd == 259 || cmd == 260) {
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_DEVICE));
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_DEVICE_BED));
                }

                //美国ｍｑ
                if (cmd == 258) {
                    EventBus.getDefault().post(new EventBean(EventBean.BED_POP));
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_DEVICE));
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_DEVICE_BED));
                }

                //打tag是否生效
                if (cmd == 243) {
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_SECURITY));
                }

                //楼pro拉体征信息
                if (cmd == 284) {
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_DEVICE));
                }

                //楼pro拉闹钟
                else if (cmd == 285) {
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_DEVICE));
                }

                // 设备名称
                else if (cmd == 255) {
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(string);
                    if (jsonObject.containsKey("deviceId") && jsonObject.containsKey("deviceName")) {
                        // Renames only when deviceId and deviceName are present and mulikey is
                        // missing or empty.
                        if (TextUtils.isEmpty(jsonObject.getString("mulikey"))) {
                            updateDeviceName(jsonObject.getString("deviceId"), jsonObject.getString("deviceName"));
                        }
                    }
                }


                //楼pro刷新场景
                else if (cmd == 262) {
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_SCENE));
                }

                // 分组
                else if (cmd == 264) {
                    Gson gsonS = new Gson();
                    GroupSubDevice reviceData = gsonS.fromJson(string, GroupSubDevice.class);

                    EventBus.getDefault().post(reviceData);
                }

                //同一个wifi配网流程开始 && 结束 && 退出
                else if (cmd == 267 || cmd == 268 || cmd == 269) {

                }

                //错误处理广播
                else if (cmd == 270) {
                    //错误码
                    String errorCode = jObject.optString("deviceId");
                }

                // 刷新继电器
                else if (cmd == 281 || cmd == 282) {
                    // Both relay commands share one event type, which carries the parsed
                    // RefreshRelayBean.
                    RefreshRelayBean refreshRelayBean = new Gson().fromJson(string, RefreshRelayBean.class);
                    EventBus.getDefault().post(new EventBean(EventBean.FOUR_INCH_SWITCH_UPDATE_NAME_OR_CHECKED, refreshRelayBean));
                }

                // 延时队列返回
                else if (cmd == 286) {



                } else if (cmd == 296) {
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_FAMILY));
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_DEVICE));
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_SCENE));

                } else if (cmd == 297) {
                    // A missing type reads as 0 and refreshes devices; values other than 0 and 1
                    // post nothing.
                    int type = jObject.optInt("type");
                    if (type == 0) {
                        //刷新设备
                        KLog.d("ddddddddddd","发送刷新设备");
                        EventBus.getDefault().post(new EventBean(EventBean.REFRESH_DEVICE));
                    } else if (type == 1) {
                        //刷新场景
                        KLog.d("ddddddddddd","发送刷新场景");
                        EventBus.getDefault().post(new EventBean(EventBean.REFRESH_SCENE));
                    }

                }

                //涂鸦二期语音结果刷新
                else if (cmd == 298) {
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_FAMILY));
                }

                //设备上下线状态
                else {
                    // Any cmd not matched above is handled as a device status push, including a
                    // message without cmd, which optInt reads as 0.
                    setTuyaSwitch(string);
                }

                if (jObject.has("status")) {

                }
            } catch (JSONException e) {
                // Invalid JSON ends processing here, after messageListener has already received
                // the text.
                e.printStackTrace();
            }

        }
    };

    /**
     * 更新设备名称
     *
     * @param devId
     * @param name
     */
    public void updateDeviceName(String devId, String name) {
        // Renames the cached device with a matching id in place; no cached home data or no match
        // leaves everything unchanged. From API 24 the change is also written back through
        // updateHomeDataFromJava; below that only the post to Constant.deviceRoughBean happens.
        HomeDataBean homeDataBean = GlobalDataManager.INSTANCE.getHomeData();
        if (homeDataBean == null || homeDataBean.getDeviceList() == null || homeDataBean.getDeviceList().isEmpty()) {
            return;
        }
        if (Build.VERSION.SDK_INT < 24) {
            for (DeviceRoughBean deviceRoughBean : homeDataBean.getDeviceList()) {
                if (deviceRoughBean.getDeviceId().equals((devId))) {
                    deviceRoughBean.setDeviceName(name);
                    Constant.deviceRoughBean.postValue(deviceRoughBean);
                    break;
                }
            }
        } else {
            // 使用 Java 8 的 Stream API 和 parallel 处理并行操作
            Map<String, DeviceRoughBean> map = homeDataBean.getDeviceList().parallelStream()
                    .collect(Collectors.toConcurrentMap(DeviceRoughBean::getDeviceId, Function.identity(), (o, n) -> o)); // 处理重复键的情况，使用第一个值

            DeviceRoughBean deviceRoughBean = map.get(devId);
            if (deviceRoughBean != null) {
                // 对修改操作进行线程安全处理
                synchronized (deviceRoughBean) {
                    deviceRoughBean.setDeviceName(name);
                    Constant.deviceRoughBean.postValue(deviceRoughBean);
                }
                GlobalDataManager.updateHomeDataFromJava(homeDataBean);
            }
        }
    }

    /**
     * Callback for raw deliveries: the routing key the message arrived on and its decoded text,
     * called on receiveMessageHandler's thread.
     */
    public interface ReceiveListener {
        void AcceptMsg(String routing, String msg);
    }
}
