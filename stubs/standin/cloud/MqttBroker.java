// Stands in for the app's cloud MQTT broker, which can't be had here: a small MQTT 3.1.1 broker on 127.0.0.1 (QoS 0/1,
// QoS 2 acknowledged and delivered as 1, no retained messages, no persistence), checking logins with the backend stand-in.
package standin.cloud;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A loopback broker whose accept thread gives each connection its own daemon thread; publish fans
 * every message, whether from a client or from the cloud side, out to each session with a matching
 * filter.
 */
public final class MqttBroker {

    /** Decides whether a CONNECT with this client id, user name and password is let in. */
    public interface Authenticator {
        boolean check(String clientId, String userName, String password);
    }

    private final ServerSocket server;
    private final Authenticator authenticator;
    private final Set<Session> sessions = ConcurrentHashMap.newKeySet();
    private volatile boolean refusing;

    public MqttBroker(Authenticator authenticator) throws IOException {
        this.authenticator = authenticator;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::acceptLoop, "mqtt-broker-" + server.getLocalPort());
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** The cloud's side: sends a message to every client subscribed to a matching filter. */
    public void publish(String topic, byte[] payload, int qos) {
        for (Session s : sessions) {
            Integer granted = s.grantedQos(topic);
            if (granted != null) s.sendPublish(topic, payload, Math.min(qos, granted));
        }
    }

    /** True once a connected client holds a subscription whose filter matches this topic. */
    public boolean hasSubscriber(String topic) {
        for (Session s : sessions) if (s.grantedQos(topic) != null) return true;
        return false;
    }

    /**
     * While off, the broker is out of reach as after a network loss: every open connection is cut and new ones are
     * refused (CONNACK 3, server unavailable). On again, connections are taken as before.
     */
    public void setReachable(boolean reachable) {
        refusing = !reachable;
        if (!reachable) for (Session s : sessions) s.close();
    }

    public void close() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Session s : sessions) s.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Session s = new Session(socket);
                Thread t = new Thread(s::run, "mqtt-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * A topic starting with $ matches + and # here, while MQTT 3.1.1 keeps such topics from
     * wildcards at the first level.
     */
    static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1), t = topic.split("/", -1);
        for (int i = 0; i < f.length; i++) {
            if (f[i].equals("#")) return true;
            if (i >= t.length) return false;
            if (!f[i].equals("+") && !f[i].equals(t[i])) return false;
        }
        return f.length == t.length;
    }

    private final class Session {
        final Socket socket;
        final Map<String, Integer> filters = new ConcurrentHashMap<>();
        String clientId;
        int nextId = 1;

        Session(Socket socket) {
            this.socket = socket;
        }

        Integer grantedQos(String topic) {
            Integer best = null;
            for (Map.Entry<String, Integer> e : filters.entrySet()) {
                if (matches(e.getKey(), topic) && (best == null || e.getValue() > best)) best = e.getValue();
            }
            return best;
        }

        void run() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    int header = in.read();
                    if (header < 0) break;
                    int len = 0, mult = 1, b;
                    do {
                        b = in.readUnsignedByte();
                        len += (b & 0x7F) * mult;
                        mult *= 128;
                    } while ((b & 0x80) != 0);
                    byte[] body = new byte[len];
                    in.readFully(body);
                    if (!handle(header >> 4, header & 0x0F, new DataInputStream(new java.io.ByteArrayInputStream(body)), len)) break;
                }
            } catch (IOException ignored) {
            } finally {
                close();
            }
        }

        /** Returns false to end the session. */
        boolean handle(int type, int flags, DataInputStream p, int len) throws IOException {
            if (clientId == null && type != 1) return false;
            switch (type) {
                case 1: { // CONNECT
                    // The protocol name and level go unchecked, and the clean-session flag and
                    // keep-alive are ignored, whereas MQTT 3.1.1 refuses an unsupported level and
                    // drops a client silent for one and a half keep-alive periods.
                    readString(p);
                    p.readUnsignedByte();
                    int cf = p.readUnsignedByte();
                    p.readUnsignedShort();
                    String id = readString(p);
                    // The will topic and message are read and dropped, so no will is ever
                    // published when a connection breaks, unlike MQTT 3.1.1.
                    if ((cf & 0x04) != 0) {
                        readString(p);
                        readString(p);
                    }
                    String user = (cf & 0x80) != 0 ? readString(p) : null;
                    String pass = (cf & 0x40) != 0 ? readString(p) : null;
                    int rc = refusing ? 3 : authenticator.check(id, user, pass) ? 0 : 4;
                    send(0x20, new byte[]{0, (byte) rc});
                    if (rc != 0) return false;
                    for (Session other : sessions) if (id.equals(other.clientId)) other.close();
                    clientId = id;
                    sessions.add(this);
                    return true;
                }
                case 3: { // PUBLISH
                    int qos = (flags >> 1) & 3;
                    String topic = readString(p);
                    int read = 2 + topic.getBytes(StandardCharsets.UTF_8).length;
                    int id = 0;
                    if (qos > 0) {
                        id = p.readUnsignedShort();
                        read += 2;
                    }
                    byte[] payload = new byte[len - read];
                    p.readFully(payload);
                    if (qos == 1) send(0x40, id(id));
                    // QoS 2 is forwarded at once, without waiting for PUBREL as MQTT 3.1.1 allows.
                    if (qos == 2) send(0x50, id(id));
                    publish(topic, payload, Math.min(qos, 1));
                    return true;
                }
                case 6: // PUBREL
                    send(0x70, id(p.readUnsignedShort()));
                    return true;
                case 8: { // SUBSCRIBE
                    int id = p.readUnsignedShort();
                    ByteArrayOutputStream codes = new ByteArrayOutputStream();
                    codes.write(id(id));
                    while (p.available() > 0) {
                        String filter = readString(p);
                        // Every filter is accepted at QoS 1 at most; the failure code 0x80 is
                        // never returned.
                        int q = Math.min(p.readUnsignedByte() & 3, 1);
                        filters.put(filter, q);
                        codes.write(q);
                    }
                    send(0x90, codes.toByteArray());
                    return true;
                }
                case 10: { // UNSUBSCRIBE
                    int id = p.readUnsignedShort();
                    while (p.available() > 0) filters.remove(readString(p));
                    send(0xB0, id(id));
                    return true;
                }
                case 12: // PINGREQ
                    send(0xD0, new byte[0]);
                    return true;
                case 14: // DISCONNECT
                    return false;
                default: // PUBACK, PUBREC, PUBCOMP from the client: nothing is kept to resend
                    return true;
            }
        }

        synchronized void sendPublish(String topic, byte[] payload, int qos) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] t = topic.getBytes(StandardCharsets.UTF_8);
            body.write(t.length >> 8);
            body.write(t.length & 0xFF);
            body.write(t, 0, t.length);
            if (qos > 0) {
                int id = nextId;
                nextId = nextId == 0xFFFF ? 1 : nextId + 1;
                body.write(id(id), 0, 2);
            }
            body.write(payload, 0, payload.length);
            try {
                send(0x30 | (qos << 1), body.toByteArray());
            } catch (IOException e) {
                close();
            }
        }

        synchronized void send(int header, byte[] body) throws IOException {
            OutputStream out = socket.getOutputStream();
            ByteArrayOutputStream packet = new ByteArrayOutputStream();
            packet.write(header);
            int len = body.length;
            do {
                int b = len % 128;
                len /= 128;
                packet.write(len > 0 ? b | 0x80 : b);
            } while (len > 0);
            packet.write(body, 0, body.length);
            out.write(packet.toByteArray());
            out.flush();
        }

        void close() {
            sessions.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static byte[] id(int id) {
        return new byte[]{(byte) (id >> 8), (byte) id};
    }

    private static String readString(DataInputStream p) throws IOException {
        int n = p.readUnsignedShort();
        byte[] b = new byte[n];
        p.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }
}
