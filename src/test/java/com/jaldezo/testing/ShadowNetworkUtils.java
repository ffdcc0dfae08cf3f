package com.jaldezo.testing;

import com.blankj.utilcode.util.NetworkUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * utilcode's network check pings a fixed public address and looks up a public host, which no run here may reach: the
 * host answers it from the device's own connectivity, as Android's ConnectivityManager reports it.
 */
@Implements(NetworkUtils.class)
public class ShadowNetworkUtils {
    @Implementation
    protected static boolean isAvailable() {
        return NetworkUtils.isConnected();
    }
}
