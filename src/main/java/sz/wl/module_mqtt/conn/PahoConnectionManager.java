/*
 * Drives one MqttAndroidClient through connect, loss, retry and config refresh, and reports state
 * and messages to the callbacks passed in. The config is not passed in: connect() asks the
 * refresher for one when cfg is null, and then builds the client and connect options from it.
 * Connect failures and lost connections schedule a single retry on a one-thread scheduler, with
 * delays taken from the reconnect policy. A completed connection cancels any pending retry, resets
 * the policy and notifies the state callback. Three flags coordinate this: shouldConnect blocks
 * all connecting once disconnect() runs, connecting stops overlapping connect attempts, and
 * refreshing keeps at most one refresh in flight.
 */
package sz.wl.module_mqtt.conn;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import sz.wl.module_mqtt.config.MqttConfig;
import sz.wl.module_mqtt.util.Logger;

/**
 * <h2>PahoConnectionManager</h2>
 *
 * <p>
 * 使用 Eclipse Paho 客户端实现的 MQTT 连接管理器。
 * 提供连接、重连、发布、订阅、消息回调等管理功能，并支持自动重连和连接状态管理。
 * </p>
 */
public final class PahoConnectionManager implements ConnectionManager {

    private final Context app;
    private final ReconnectPolicy reconnectPolicy;
    private final Logger log;
    private final MqttConfigRefresher refresher;
    private MqttConfig cfg;
    /**
     * The config the current client was built from; initAndroidMqtt compares against it to decide
     * whether the client can be reused.
     */
    private MqttConfig lastCfg;
    private MqttAndroidClient client;
    private MessageCallback msgCb;
    private StateCallback stateCb;

    // 用于管理重连任务的调度器
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * At most one pending retry is kept, because scheduleReconnect cancels the previous one before
     * storing a new task here.
     */
    private volatile ScheduledFuture<?> scheduled;

    // 用于标记是否应该继续连接
    private final AtomicBoolean shouldConnect = new AtomicBoolean(true);

    // 标记是否正在连接中
    private final AtomicBoolean connecting = new AtomicBoolean(false);

    // 标记是否正在刷新配置
    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * 构造方法
     *
     * @param ctx          Android 上下文，内部使用其 Application Context
     * @param msgCb        消息回调，收到 MQTT 消息时调用
     * @param stateCb      状态回调接口，用于接收连接状态的变化
     * @param reconnect    重连策略，定义重连时的延迟时间
     * @param refresher    MQTT 配置刷新器，当连接过期时调用以获取新的配置
     * @param log          日志工具，用于记录连接状态和错误日志
     */
    public PahoConnectionManager(Context ctx,
                                 MessageCallback msgCb,
                                 StateCallback stateCb,
                                 ReconnectPolicy reconnect,
                                 MqttConfigRefresher refresher,
                                 Logger log) {
        this.app = ctx.getApplicationContext();
        this.reconnectPolicy = reconnect;
        this.log = log;
        this.refresher = refresher;
        this.msgCb = msgCb;
        this.stateCb = stateCb;
    }

    /**
     * 初始化 Paho MQTT 客户端
     *
     * @param cfg MQTT 配置对象，包含服务器地址、客户端 ID 等信息
     */
    public void initAndroidMqtt(MqttConfig cfg) {
        // Only a change of client ID or server URI forces a new client; other fields such as
        // credentials, keep-alive or SSL take effect anyway, because connect() builds fresh
        // options from cfg on every attempt.
        if (client != null && lastCfg != null && lastCfg.getClientId().equals(cfg.getClientId()) && lastCfg.getServerUri().equals(cfg.getServerUri())) {
            // 不需要重复创建 MQTT 客户端
            return;
        }
        // 断开旧的客户端连接
        try {
            if (client != null) {
                // The callback is detached first so that the old client's disconnect cannot call
                // connectionLost here and schedule a spurious retry.
                client.setCallback(null);
                if (client.isConnected()) {
                    client.disconnect();
                }
                // Releases the old client's registration with the Paho Android service before it
                // is replaced.
                client.unregisterResources();
            }
        } catch (Exception ignored) {}

        // 创建新的 MQTT 客户端
        client = new MqttAndroidClient(app, cfg.getServerUri(), cfg.getClientId());
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                log.i("Connected " + (reconnect ? "(reconnect) " : "") + "to " + serverURI);
                connecting.set(false);
                // A retry still pending from earlier failures is dropped, and the backoff starts
                // again from its initial delay.
                cancelScheduled();
                reconnectPolicy.reset();
                // In MqttSdk this callback sets the connected flag and resubscribes every recorded
                // subscription.
                if (stateCb != null) stateCb.onConnected(reconnect);
            }

            @Override
            public void connectionLost(Throwable cause) {
                log.w("Connection lost: " + (cause != null ? cause.getMessage() : ""));
                // The listener is told first, so MqttSdk stops sending subscribe and unsubscribe
                // calls before any retry is arranged.
                if (stateCb != null) stateCb.onConnectionLost(cause);
                connecting.set(false);

                // 判断配置是否过期，若过期则尝试刷新配置；否则进入重连流程
                if (PahoConnectionManager.this.cfg.isExpired()) {
                    // An expired config is renewed through the refresher rather than retried as it
                    // is.
                    tryRefreshOrReconnect();
                } else {
                    scheduleReconnect();
                }
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Logs the full payload at warning level for every incoming message.
                log.w("mqtt 源消息 = messageArrived: " + (topic != null ? topic : "")+ "----->"+message.toString());
                //刚接收到的消息
                if (msgCb != null) msgCb.onMessage(topic, message);
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                log.d("Delivery complete");
            }
        });
        lastCfg = cfg;
    }

    /**
     * 连接到 MQTT 服务器
     */
    @Override
    public void connect() {
        log.i("Connect loading = " + this);
        // Once disconnect() has cleared shouldConnect, every path that ends here, whether a
        // scheduled retry, a refresh result or fastConnect, stops at this check.
        if (!shouldConnect.get()){
            log.d("connect() ignored: shouldConnect=false");
            return;
        }
        // Without a config yet (start() or a retry before the first refresh), fetch one first.
        if (cfg == null) {
            // Covers start() and any retry before the first config has arrived; the refresh
            // callback calls connect() again once cfg is set.
            tryRefreshOrReconnect();
            return;
        }
        // getAndSet both tests and claims the attempt, so a second caller that arrives while one
        // is in flight returns at once.
        if (connecting.getAndSet(true)) return; // 若正在连接，则不重复连接
        initAndroidMqtt(cfg);
        if (client.isConnected()) {
            log.d("connect() skipped: already connected/connecting");
            return;
        }

        try {
            // 配置连接选项
            MqttConnectOptions options = new MqttConnectOptions();
            options.setMqttVersion(cfg.getMqttVersion());
            options.setCleanSession(cfg.isCleanSession());
            options.setAutomaticReconnect(cfg.isAutoReconnect());
            options.setKeepAliveInterval(cfg.getKeepAliveSec());
            options.setConnectionTimeout(cfg.getConnectTimeoutSec());
            // Both credentials are optional; a provider such as CredentialsProvider.none() leaves
            // the options without a user name or password.
            if ((cfg.getCredentialsProvider().username() != null)) {
                options.setUserName(cfg.getCredentialsProvider().username());
            }
            if (cfg.getCredentialsProvider().password() != null) {
                options.setPassword(cfg.getCredentialsProvider().password());
            }
            // Without an SslConfig the client uses its default socket factory for the URI scheme.
            if (cfg.getSsl() != null) {
                options.setSocketFactory(cfg.getSsl().socketFactory());
            }
            log.d(options.toString());

            // 执行异步连接
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    // The connected state is reported from connectComplete; this only frees the
                    // flag for later attempts.
                    connecting.set(false);
                    log.i("Connect OK (async)");
                }
                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    connecting.set(false);
                    log.e("Connect failed: "+exception);
                    // cfg is read when the failure arrives, so a refresh that finished in the
                    // meantime is taken into account.
                    if (cfg.isExpired()) tryRefreshOrReconnect();
                    else scheduleReconnect();
                }
            });

        } catch (MqttException e) {
            // A synchronous MqttException is treated like an async failure but always retries
            // without checking expiry.
            connecting.set(false);
            log.e("Connect exception", e);
            scheduleReconnect();
        }
    }

    /**
     * 当配置过期时尝试刷新配置，若配置刷新失败则尝试重新连接
     */
    private void tryRefreshOrReconnect() {
        // If a refresh is already running, a retry is scheduled instead of a second refresh; when
        // that retry fires with cfg still null, connect() comes back here.
        if (!refreshing.compareAndSet(false, true)) {
            scheduleReconnect();
            return;
        }
        log.i("MQTT expired, trying refresh config");

        // 执行配置刷新操作
        refresher.refresh(new MqttConfigRefresher.RefreshCallback() {
            @Override
            public void onSuccess(MqttConfig newCfg) {
                refreshing.set(false);
                // The new config replaces the old one; connect() then keeps the existing client
                // only if its client ID and server URI are unchanged.
                cfg = newCfg;
                // The backoff restarts, so a later failure with the new config waits only the
                // initial delay.
                reconnectPolicy.reset();
                connect();
            }
            @Override
            public void onFailure(Throwable t) {
                refreshing.set(false);
                log.w("Refresh failed, fallback to reconnect"+t.toString());
                // The retry calls connect(), which triggers another refresh while cfg is still
                // null.
                scheduleReconnect();
            }
        });
    }

    /**
     * 断开连接
     */
    @Override
    public void disconnect() {
        // Set first so that a connectionLost fired by this disconnect, or a retry already running,
        // cannot schedule another attempt.
        shouldConnect.set(false); // 标记为不再连接
        cancelScheduled(); // 取消所有调度任务
        try {
            if (client.isConnected()) client.disconnect(); // 断开连接
        } catch (Exception e) {
            log.e("Disconnect error", e);
        } finally {
            reconnectPolicy.stop(); // 停止重连策略
            // The scheduler refuses new tasks after this; scheduleReconnect never reaches it
            // again, because shouldConnect stays false and nothing in this class sets it back to
            // true.
            scheduler.shutdown();
        }
    }

    /**
     * 判断是否已连接
     *
     * @return 是否已连接
     */
    @Override
    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    /**
     * 订阅主题
     *
     * @param topic 主题
     * @param qos   消息质量
     */
    @Override
    public void subscribe(String topic, int qos) {
        try {
            // The outcome is only logged; a failed subscription is tried again only when the next
            // connectComplete makes MqttSdk replay its registry.
            client.subscribe(topic, qos, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    log.d("Sub OK: " + topic);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    log.w("Sub FAIL: " + topic);
                }
            });
        } catch (Exception e) {
            log.e("Subscribe error " + topic, e);
        }
    }

    /**
     * 取消订阅主题
     *
     * @param topic 主题
     */
    @Override
    public void unsubscribe(String topic) {
        try {
            // The returned token is not observed, so a broker-side failure goes unnoticed.
            client.unsubscribe(topic); // 取消订阅
        } catch (Exception e) {
            log.e("Unsubscribe error " + topic, e);
        }
    }

    /**
     * 发布消息到指定主题
     *
     * @param topic     主题
     * @param payload   消息内容
     * @param qos       消息质量
     * @param retained  是否保留消息
     */
    @Override
    public void publish(String topic, byte[] payload, int qos, boolean retained) {
        try {
            MqttMessage message = new MqttMessage(payload);
            message.setQos(qos);
            message.setRetained(retained);
            // Asynchronous and not retried here; a failed delivery shows up only as a warning log.
            client.publish(topic, message, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    log.d("Pub OK: " + topic);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    log.w("Pub FAIL: " + topic);
                }
            });
        } catch (Exception e) {
            log.e("Publish error " + topic, e);
        }
    }

    @Override
    public void fastConnect() {
        if (!shouldConnect.get()) return;
        // Skips any backoff wait so that a restored network connects at once; the policy is not
        // reset, so a later failure continues from the current delay.
        cancelScheduled();
        if (cfg == null) {
            log.i("快速连接 = cfg = null");
            tryRefreshOrReconnect();
        } else {
            log.i("快速连接 = cfg != null");
            connect();
        }
    }

    /**
     * 安排重连任务
     */
    private void scheduleReconnect() {
        if (!shouldConnect.get()) return;
        // Each call advances the policy. With the policy MqttSdk builds (2000 ms start, 60000 ms
        // cap, factor 2.0, jitter 0.2) the first delay falls in 1600–2400 ms, the next in
        // 3200–4800 ms, and growth stops at 60000 ms, which gives 48000–72000 ms.
        long delay = reconnectPolicy.nextDelayMs();
        log.w("Schedule reconnect in " + delay + " ms");
        cancelScheduled();
        // The retry runs connect() on the scheduler's single thread, not on the caller's thread.
        scheduled = scheduler.schedule(this::connect, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * 取消调度任务
     */
    private void cancelScheduled() {
        if (scheduled != null) {
            // cancel(false) does not interrupt a connect() that has already started; it only stops
            // one that has not yet run.
            scheduled.cancel(false);
            scheduled = null;
        }
    }
}
