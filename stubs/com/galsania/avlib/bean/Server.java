// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.bean;

/**
 * The SDK's cloud: MQTT host and port, and the HTTP base URL. The vendor's default hosts are not
 * known here, so DEFAULT names none: its MQTT and HTTP calls fail until a real Server is given.
 */
public class Server {
    public static final Server DEFAULT = new Server("", 0, "");

    private final String server;
    private final int serverPort;
    private final String serverUrl;

    public Server(String server, int serverPort, String serverUrl) {
        this.server = server;
        this.serverPort = serverPort;
        this.serverUrl = serverUrl;
    }

    public String getServer() {
        return server;
    }

    public int getServerPort() {
        return serverPort;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
