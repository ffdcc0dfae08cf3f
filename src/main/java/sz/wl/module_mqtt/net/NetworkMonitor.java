/*
 * Runs a caller-supplied action whenever Android reports a network with internet capability,
 * between calls to start and stop. The constructor builds one callback object that start registers
 * and stop unregisters, so both calls work on the same instance; stop should follow a matching
 * start.
 */
package sz.wl.module_mqtt.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

/**
 * 监听网络可用性。
 * 通过 ConnectivityManager 的 NetworkCallback 实现。
 */
public class NetworkMonitor {
    private final Context context;
    private final Runnable onNetworkAvailable;
    private final ConnectivityManager.NetworkCallback callback;

    public NetworkMonitor(@NonNull Context context, @NonNull Runnable onNetworkAvailable) {
        // The application context is kept so the monitor does not hold on to a shorter-lived
        // context passed in.
        this.context = context.getApplicationContext();
        this.onNetworkAvailable = onNetworkAvailable;
        this.callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                // onAvailable can fire once per matching network, including one already up at
                // registration, so the action may run more than once.
                onNetworkAvailable.run();
            }
        };
    }

    public void start() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest req = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        cm.registerNetworkCallback(req, callback);
    }

    public void stop() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.unregisterNetworkCallback(callback);
    }
}
