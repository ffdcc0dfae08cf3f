/*
 * Runs the MQTT module end to end against a local cloud server that is started once per class.
 * Before each test, a new phone is signed up over HTTP, the SDK is started with that login's
 * credentials, and two routing keys are bound to a started lifecycle. The setup then waits until
 * the broker shows both subscriptions. The tests publish through the broker and check routing,
 * unbinding, logout and reconnection. waitFor pumps the main looper, where Paho's service reports
 * back. After each test, the lifecycle is destroyed and the SDK is stopped.
 */
package sz.wl.module_mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.cloud.CloudServer;
import sz.wl.module_mqtt.config.MqttConfig;
import sz.wl.module_mqtt.config.StaticCredentialsProvider;
import sz.wl.module_mqtt.msg.PageCommonManager;
import sz.wl.module_mqtt.msg.WlMqttMessage;
import sz.wl.module_mqtt.msg.common.CommonCallbacks;
import sz.wl.module_mqtt.util.MqttDataUtil;

/** The MQTT module against the local broker: connect, subscribe the bound keys, route each message once to its key. */
@RunWith(RobolectricTestRunner.class)
public class MqttSdkTest {

    private static CloudServer cloud;
    /**
     * JUnit makes a new test instance per test, so these lists never carry messages from one test
     * to the next.
     */
    private final List<WlMqttMessage> doorMessages = new CopyOnWriteArrayList<>();
    private final List<WlMqttMessage> familyMessages = new CopyOnWriteArrayList<>();
    private LifecycleRegistry lifecycle;
    private LifecycleOwner owner; // LifecycleRegistry holds its owner weakly
    private String phone;

    @BeforeClass
    public static void startCloud() {
        // Paho's MqttAndroidClient binds its MqttService: let Robolectric run the real bound service.
        System.setProperty("robolectric.bindRealServices", "true");
        CloudServer.startOnce();
        cloud = CloudServer.get();
    }

    @Before
    public void connectAndBind() throws Exception {
        // The suffix is nanoTime % 10000 + 10000. For example, a nanoTime of 123456789 gives 6789
        // + 10000 = 16789, so the phone is 138000016789. Each test thus usually gets a new account
        // and new routing keys.
        String phone = "1380000" + (System.nanoTime() % 10000 + 10000);
        JsonObject login = signUp(phone);
        String memberId = login.get("memberId").getAsString(), token = login.get("token").getAsString();

        Context app = RuntimeEnvironment.getApplication();
        // The config provider answers at once with settings for the local broker. The client id
        // and user name are built from memberId, and the login token is the password.
        MqttSdk.getInstance().init(app, cb -> cb.onSuccess(new MqttConfig.Builder()
                .serverUri("tcp://127.0.0.1:" + cloud.getMqttPort())
                .clientId(MqttDataUtil.getClientId("android", memberId))
                .credentials(new StaticCredentialsProvider(MqttDataUtil.getUserName(memberId), token.toCharArray()))
                .autoReconnect(false)
                .keepAliveSec(60)
                .connectTimeoutSec(10)
                .build()));
        MqttSdk.getInstance().start();

        // The lambda reads the lifecycle field only when called, so it returns the registry
        // assigned on the next line.
        owner = () -> lifecycle;
        lifecycle = new LifecycleRegistry(owner);
        // The bindings below are made under a started lifecycle; the closed-page test instead
        // binds under DESTROYED.
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        // The door key's callbacks take command 0xA1, which is 161 in the JSON the tests publish;
        // the family key's callbacks take any message through onOther.
        PageCommonManager.instance.bind("door_" + phone, lifecycle, new CommonCallbacks().on(0xA1, doorMessages::add));
        PageCommonManager.getInstance().bind("familyId_" + phone, lifecycle, new CommonCallbacks().onOther(familyMessages::add));

        // Topics are "to_app/" plus the routing key. Waiting for both subscriptions keeps tests
        // from publishing before the broker can deliver.
        waitFor(() -> cloud.getBroker().hasSubscriber("to_app/door_" + phone)
                && cloud.getBroker().hasSubscriber("to_app/familyId_" + phone));
        this.phone = phone;
    }

    @After
    public void stop() {
        // Runs after every test, including the one that has already stopped the SDK itself.
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        MqttSdk.getInstance().stop();
    }

    @Test
    public void aMessageReachesTheCallbackOfItsKeyOnce() throws Exception {
        // 0xA1 is a code both command registers carry
        cloud.getBroker().publish("to_app/door_" + phone, "{\"cmd\":161,\"devId\":\"L1\",\"traceId\":\"t-1\"}".getBytes(StandardCharsets.UTF_8), 1);

        // a message for the family key, sent after it, comes after any second delivery of the first
        cloud.getBroker().publish("to_app/familyId_" + phone, "{\"devId\":\"M1\"}".getBytes(StandardCharsets.UTF_8), 1);

        // Messages are published at QoS 1, so the door message could arrive twice. Waiting for the
        // later family message before counting door messages shows that the door message arrived
        // exactly once.
        waitFor(() -> !familyMessages.isEmpty());
        assertEquals(1, doorMessages.size());
        assertEquals("L1", doorMessages.get(0).getDeviceId());
        // The routing key is the topic without its "to_app/" prefix.
        assertEquals("door_" + phone, doorMessages.get(0).getRoutingKey());
        assertEquals("a message for another key reached this one", 1, familyMessages.size());
        assertEquals("M1", familyMessages.get(0).getDeviceId());
    }

    @Test
    public void aPageThatUnbindsAKeyStillHeldByAnotherPageGetsNoMoreMessages() throws Exception {
        List<WlMqttMessage> otherPage = new CopyOnWriteArrayList<>();
        // A one-element array lets the owner lambda return a registry created after it, since a
        // lambda may capture only effectively final locals.
        LifecycleRegistry[] other = new LifecycleRegistry[1];
        LifecycleOwner otherOwner = () -> other[0];
        other[0] = new LifecycleRegistry(otherOwner);
        other[0].setCurrentState(Lifecycle.State.STARTED);
        PageCommonManager.getInstance().bind("door_" + phone, other[0], new CommonCallbacks().on(0xA1, otherPage::add));
        // The message still reaches the other page afterwards, so the key stays subscribed while
        // another page holds it.
        PageCommonManager.getInstance().unBind("door_" + phone, lifecycle);

        cloud.getBroker().publish("to_app/door_" + phone, "{\"cmd\":161,\"devId\":\"L2\"}".getBytes(StandardCharsets.UTF_8), 1);
        waitFor(() -> !otherPage.isEmpty());
        assertEquals(1, otherPage.size());
        assertTrue("the unbound page still got the message", doorMessages.isEmpty());
        other[0].setCurrentState(Lifecycle.State.DESTROYED);
        // reachabilityFence keeps otherOwner strongly reachable up to here, because the registry
        // holds its owner only weakly.
        java.lang.ref.Reference.reachabilityFence(otherOwner);
    }

    @Test
    public void aKeyBoundByAPageAlreadyClosedDoesNotStopTheLogout() throws Exception {
        // a page's late answer binds a key after the page has closed: the key is never subscribed
        LifecycleRegistry[] closed = new LifecycleRegistry[1];
        LifecycleOwner closedOwner = () -> closed[0];
        closed[0] = new LifecycleRegistry(closedOwner);
        // The registry passes through CREATED first because LifecycleRegistry refuses to move
        // straight from INITIALIZED to DESTROYED.
        closed[0].setCurrentState(Lifecycle.State.CREATED);
        closed[0].setCurrentState(Lifecycle.State.DESTROYED);
        PageCommonManager.getInstance().bind("bed_" + phone, closed[0], new CommonCallbacks());

        // stop must finish even though the bed key was never subscribed; the checks below show it
        // unsubscribed both keys that the setup bound.
        MqttSdk.getInstance().stop();
        waitFor(() -> !cloud.getBroker().hasSubscriber("to_app/door_" + phone));
        assertFalse(cloud.getBroker().hasSubscriber("to_app/familyId_" + phone));
        java.lang.ref.Reference.reachabilityFence(closedOwner);
    }

    @Test
    public void itReconnectsAndResubscribesWhenTheNetworkComesBack() throws Exception {
        // Clearing the log first means the wait below matches only lines logged after the broker
        // became unreachable.
        ShadowLog.clear();
        cloud.getBroker().setReachable(false);
        // the module has seen the loss and waits for its next timed retry (it logs both, as below)
        waitFor(() -> !MqttSdk.getInstance().isConnected() && logged("Schedule reconnect"));

        cloud.getBroker().setReachable(true);
        // Calling onAvailable on every callback registered with Robolectric's ConnectivityManager
        // is how the test reports that the network is back.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = ShadowNetwork.newInstance(1);
        // Cleared again so the wait for the fast-connect line cannot match an earlier line.
        ShadowLog.clear();
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onAvailable(network);

        // the network's return connects at once (a fast connect), not at the next timed retry
        waitFor(() -> logged("快速连接"));
        // Resubscription shows when the broker sees the family topic again and a message published
        // to it reaches its callback.
        waitFor(() -> cloud.getBroker().hasSubscriber("to_app/familyId_" + phone));
        cloud.getBroker().publish("to_app/familyId_" + phone, "{\"devId\":\"S1\",\"status\":[{\"code\":\"switch\",\"value\":true}]}".getBytes(StandardCharsets.UTF_8), 1);
        waitFor(() -> familyMessages.size() == 1);
    }

    // ---- helpers ----

    /** Registers and logs in through the backend stand-in's HTTP calls, as the app does; returns the login data. */
    private static JsonObject signUp(String phone) throws Exception {
        // Requests an SMS code, which sentSmsCode then returns for use as the registration
        // captcha.
        post("api/member/sendSmsCode?phone=" + phone, null);
        // The same fixed password string serves for both registering and logging in.
        String pwd = "E10ADC3949BA59ABBE56E057F20F883E";
        post("wl/v1/user/register", "{\"phone\":\"" + phone + "\",\"password\":\"" + pwd + "\",\"confirmPassword\":\"" + pwd
                + "\",\"captcha\":\"" + cloud.sentSmsCode(phone) + "\",\"tenantId\":\"1\"}");
        // The login's data object carries the memberId and token that the setup reads.
        return post("api/member/v2/app/login", "{\"phone\":\"" + phone + "\",\"password\":\"" + pwd + "\"}").getAsJsonObject("data");
    }

    private static JsonObject post(String path, String json) throws Exception {
        // Every request is a JSON POST to the server's base URL plus the path; a null json sends
        // an empty body.
        HttpURLConnection c = (HttpURLConnection) new URL(cloud.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            if (json != null) out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The reply is read as UTF-8 JSON. A status of 400 or above makes getInputStream throw
        // IOException.
        JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Any reply code other than the string "200" fails the test and shows the whole reply as
        // the message.
        assertEquals(reply.toString(), "200", reply.get("code").getAsString());
        return reply;
    }

    /** Whether the MQTT module has logged a line that starts so since the log was last cleared. */
    private static boolean logged(String start) {
        // Matches only lines under the module_mqtt tag, by their start.
        return ShadowLog.getLogsForTag("module_mqtt").stream().anyMatch(l -> l.msg.startsWith(start));
    }

    /** Runs the main looper (where Paho's service reports back) until the condition holds, for a minute at most. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A condition that is still false after 60,000 ms fails with "timed out".
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs the queued main-looper tasks. The 20 ms sleep then gives other threads
            // time before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs tasks posted while the condition came true, so the assertions that
        // follow see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
