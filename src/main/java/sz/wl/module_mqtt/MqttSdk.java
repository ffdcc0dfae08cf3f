/*
 * Serves as the single entry point that ties a Paho-backed connection, a topic router, a message
 * dispatcher and a network monitor together. init() builds the connection with a backoff policy
 * and a config refresher, start() asks it to connect, and stop() tears it down so a later init()
 * can build a new one. Incoming messages flow from the connection's message callback to
 * TopicRouter.match and then to MessageDispatcher. Subscriptions live in a static registry that
 * register() and unregister() keep up to date and that onConnected replays. The static
 * mqttConnected flag mirrors the state callbacks, so register() and unregister() only reach the
 * broker while connected.
 */
package sz.wl.module_mqtt;

import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import sz.wl.module_mqtt.conn.ConnectionManager;
import sz.wl.module_mqtt.conn.ExponentialBackoffReconnectPolicy;
import sz.wl.module_mqtt.conn.MqttConfigRefresher;
import sz.wl.module_mqtt.conn.PahoConnectionManager;
import sz.wl.module_mqtt.interceptor.MqttInterceptorCenter;
import sz.wl.module_mqtt.msg.MqttSubscriptionPool;
import sz.wl.module_mqtt.msg.common.CmdCommonRegister;
import sz.wl.module_mqtt.msg.lock.CmdLockRegister;
import sz.wl.module_mqtt.net.NetworkMonitor;
import sz.wl.module_mqtt.pub.Publisher;
import sz.wl.module_mqtt.sub.MessageDispatcher;
import sz.wl.module_mqtt.sub.Subscription;
import sz.wl.module_mqtt.sub.TopicRouter;
import sz.wl.module_mqtt.util.Logger;

/**
 * <h2>MqttSdk</h2>
 * <p>MQTT SDK 的入口 Facade</p>
 *
 * <p>职责</p>
 * <ul>
 *   <li>连接管理：初始化 {@link ConnectionManager#connect()} 控制生命周期</li>
 *   <li>消息发布：封装 {@link Publisher} 提供统一的发布入口</li>
 *   <li>订阅管理：管理订阅的注册/解绑，并与底层连接状态同步</li>
 *   <li>消息分发：通过 {@link TopicRouter} 匹配后交由 {@link MessageDispatcher} 执行回调</li>
 *   <li>网络监听：借助 {@link NetworkMonitor} 监听网络变化，触发快速重连</li>
 * </ul>
 *
 * <p>线程安全</p>
 * <ul>
 *   <li>单例通过静态初始化创建</li>
 *   <li>订阅注册表使用 {@link CopyOnWriteArrayList} 以支持并发遍历</li>
 * </ul>
 *
 */
public class MqttSdk {

    /** 单例实例，静态初始化保证线程安全 */
    private static final MqttSdk INSTANCE = new MqttSdk();

    /**
     * 全局连接状态标记
     * <p>用于判断是否可以安全发起订阅或退订操作</p>
     */
    private static volatile boolean mqttConnected = false;

    /**
     * 全局订阅记录（用于回连后重新订阅）
     * <p>使用 {@link CopyOnWriteArrayList} 支持并发遍历，适合重连场景</p>
     */
    private static final CopyOnWriteArrayList<Subscription> subscriptionRegistry = new CopyOnWriteArrayList<>();

    /** 上下文对象，注意：必须为 Application Context，避免内存泄漏 */
    private Context appContext;

    /**
    * 初始化状态标识
    * <p>保证初始化逻辑只执行一次（防御多次调用）</p>
    */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /** MQTT 底层连接管理器 */
    private ConnectionManager connection;

    /** 消息发布器 */
    private Publisher publisher;

    /** 日志记录器 */
    private Logger log;

    /** 订阅路由表 */
    private TopicRouter router;

    /** 消息分发执行器 */
    private MessageDispatcher dispatcher;

    /** 网络监听器（监听网络波动并触发快速重连） */
    private static NetworkMonitor networkMonitor;

    /**
     * 构造函数
     *
     * <p>在构造时创建依赖组件（日志器、路由器、分发器）</p>
     * <ul>
     *   <li>{@link TopicRouter} 负责主题匹配</li>
     *   <li>{@link MessageDispatcher} 负责消息执行分发</li>
     * </ul>
     */
    private MqttSdk() {
        // Router and dispatcher are built once here and are not cleared by stop(), so handlers
        // registered before a stop are still routed after the next init().
        log = Logger.android("module_mqtt");
        router = new TopicRouter(log);
        dispatcher = new MessageDispatcher(log);
    }

    /**
     * 获取单例实例
     */
    public static MqttSdk getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化 SDK
     *
     * @param app       应用上下文（必须 Application Context）
     * @param refresher 配置刷新器（用于配置过期时刷新配置）
     */
    public synchronized void init(Context app, MqttConfigRefresher refresher) {
        // stop() clears this flag, so a later init() passes the check and builds a fresh
        // connection manager and publisher.
        if (initialized.get()) return; // 避免重复初始化
        appContext = app;
        initialized.set(true);
        // 注册 cmd 分发器（已注册的 cmd 保留先注册的分发器）
        CmdCommonRegister.initCmdCommonApi();
        // Runs on every successful init(), including each one after stop().
        CmdLockRegister.initCmdLockApi();

        // 定义连接状态回调
        ConnectionManager.StateCallback stateCallback = new ConnectionManager.StateCallback() {
            @Override
            public void onConnected(boolean reconnect) {
                mqttConnected = true;
                // 重连后自动恢复所有订阅关系
                for (Subscription s : subscriptionRegistry) {
                    // The reconnect argument is not checked, so every registry entry is
                    // resubscribed on the first connect as well as on each reconnect.
                    try {
                        // 保证连接存在时才订阅
                        if(connection != null){
                            connection.subscribe(s.getTopic(), s.getQos());
                        }
                    } catch (Throwable e) {
                        // A failure on one topic is only logged and the loop goes on with the
                        // remaining subscriptions.
                        log.w("Resubscribe failed: " + s.getTopic());
                    }
                }

            }

            @Override
            public void onConnectionLost(Throwable cause) {
                // With the flag false, register() skips the broker call but still records the
                // subscription, and the next onConnected subscribes it.
                mqttConnected = false;
            }
        };

        // 创建默认重连策略（指数退避 + 抖动）
        ExponentialBackoffReconnectPolicy backoff = new ExponentialBackoffReconnectPolicy(2_000, 60_000, 2.0, 0.2);

        // 初始化连接管理器
        PahoConnectionManager manager = new PahoConnectionManager(
                app.getApplicationContext(),
                (topic, msg) -> {
                    // 消息到达时，通过路由表匹配并分发
                    List<String> hit = router.match(topic);
                    // match yields the route keys whose patterns fit the topic; an empty result
                    // ends with a debug log and no dispatch.
                    if (hit.isEmpty()) log.d("No handlers matched: " + topic);
                    else dispatcher.dispatch(hit, topic, msg);
                },
                stateCallback,
                backoff,
                refresher,
                log
        );
        // Assigned before the monitor is set up, because both the monitor callback and the else
        // branch below read this field.
        connection = manager;

        // 初始化发布器
        publisher = new Publisher(manager, log);

        // 初始化网络监听（网络恢复后触发快速重连）
        if (networkMonitor == null) {
            // Created on the first init and again on the first init after stop(), which drops the
            // stopped monitor.
            networkMonitor = new NetworkMonitor(app, () -> {
                // The callback can fire at any later time, so it re-checks that the SDK is still
                // initialized and the link is down before forcing a connect.
                if (initialized.get() && connection!=null && !connection.isConnected()) connection.fastConnect();
            });
            networkMonitor.start();
        } else {
            // The new manager has no config yet, so fastConnect first asks the refresher for one.
            if (!connection.isConnected()) connection.fastConnect();
        }
    }


    /******************************************************************
     * 模块功能：start 启动MQTT连接                                    *
     ******************************************************************/
    public synchronized void start() {
        // Does nothing before init() or after stop(); the first connect has no config, so the
        // manager fetches it through the refresher.
        if (connection != null && initialized.get()) connection.connect();
    }


    /********************************************************************************
     * 模块功能：stop 停止MQTT连接                                                    *
     * 注意点：取消所有订阅、移除拦截器、断开连接并停止网络监听                       *
     ********************************************************************************/
    public synchronized void stop() {
        //关闭MQTT
        initialized.set(false);
        //取消MQTT事件
        MqttSubscriptionPool.getInstance().unSubscribeAll();
        //关闭MQTT拦截器
        MqttInterceptorCenter.getInstance().removeInterceptor();
        if (connection != null) {
            // PahoConnectionManager never reconnects after disconnect(), so only the next init(),
            // which replaces this manager, brings the link back.
            connection.disconnect();
        }
        //停止当前网络监听
        if (networkMonitor != null) {
            networkMonitor.stop();
            // Cleared so that the next init() creates and starts a new monitor.
            networkMonitor = null;
        }
    }

    /******************************************************************
     * 模块功能：注册订阅事件                                           *
     ******************************************************************/
    public void register(Subscription subscription) {
        // 路由注册，并记录
        router.add(subscription);
        // 订阅事件绑定注册
        dispatcher.register(subscription);
        // 保存所有订阅设置（方便重连时恢复）
        subscriptionRegistry.addIfAbsent(subscription);
        // 如果当前 MQTT 是连接上的
        if (connection!=null && mqttConnected && connection.isConnected()) {
            // 同步状态
            connection.subscribe(subscription.getTopic(), subscription.getQos());
        }
    }

    /******************************************************************
     * 模块功能：解绑订阅事件                                           *
     ******************************************************************/
    public void unregister(String routeKey) {
        // 路由key取关//返回topic
        String topic = router.remove(routeKey);
        //订阅事件绑定取关
        dispatcher.unRegister(routeKey);

        // Collection.removeIf is available from API level 24, so the registry is pruned only on
        // those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //注册表取关
            subscriptionRegistry.removeIf(sub -> sub.getRouteKey().equals(routeKey));
        }
        //连接取关
        if (connection!=null && topic!=null){
            // topic is null when the router held no such key; the broker call is made only when
            // both the client and the callback flag report a live connection.
            if (connection.isConnected() && mqttConnected) {
                connection.unsubscribe(topic);
            }
        }

    }

    /******************************************************************
     * 模块功能：发布消息事件                                           *
     ******************************************************************/
    public void publish(String topic, byte[] payload, int qos, boolean retained) {
        // Goes through the Publisher that init() built around the same connection manager.
        publisher.publish(topic, payload, qos, retained);
    }

    public void publish(String topic, byte[] payload) {
        publish(topic, payload, 1, false); // 默认走 QoS=1
    }

    public boolean isConnected() {
        // connection stays null until the first init(), so this reports false before then.
        if (connection != null) {
            return connection.isConnected();
        }
        return false;
    }

}
