// Stands in for FastBle 2.4.0 (com.clj.fastble:FastBleLib), not served by the registry: scan, connect, notify, MTU
// and write on Android's own BluetoothLeScanner and BluetoothGatt; every callback comes on the main thread.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Runs scans and GATT connections on Android's own BluetoothLeScanner and BluetoothGatt, keeps one
 * Link per device key in links, and posts every platform callback to the main looper. A scan must
 * finish or be cancelled before the next one starts. Notify, write and MTU requests need a Link
 * marked connected, which happens only after service discovery succeeds.
 */
@SuppressWarnings("MissingPermission")
public class BleManager {
    private static final String TAG = "FastBle";
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Application context;
    private BleScanRuleConfig rule = new BleScanRuleConfig.Builder().build();
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private int operateTimeout = 5000;

    private ScanCallback scanCallback;
    private BleScanCallback bleScanCallback;
    private final List<BleDevice> found = new ArrayList<>();
    private final Runnable scanTimeUp = this::cancelScan;

    /** One open connection. */
    private static final class Link {
        BleDevice device;
        BluetoothGatt gatt;
        BleGattCallback callback;
        boolean connected, activeDisconnect;
        final Map<UUID, BleNotifyCallback> notifies = new HashMap<>();
        final Map<UUID, Runnable> nextWrite = new HashMap<>();
        BleMtuChangedCallback mtuCallback;
        int mtu = 23;
    }

    private final Map<String, Link> links = new HashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        if (context == null && app != null) context = app;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count) {
        return setReConnectCount(count, 5000);
    }

    /**
     * The count and interval are stored, but a failed connect is never retried here, unlike
     * FastBle, which reconnects that many times.
     */
    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, interval);
        return this;
    }

    /**
     * The timeout is stored, but no notify, write or MTU request here ever fails with
     * ERROR_CODE_TIMEOUT, unlike FastBle.
     */
    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        rule = config == null ? new BleScanRuleConfig.Builder().build() : config;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Checks only that an adapter exists, whereas FastBle also requires the BLE system feature and
     * a high enough API level.
     */
    public boolean isSupportBle() {
        return getBluetoothAdapter() != null;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter a = getBluetoothAdapter();
        return a != null && a.isEnabled();
    }

    // ---------------------------------------------------------------------------------------------------- scan

    public void scan(BleScanCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleScanCallback can not be Null!");
        BluetoothAdapter adapter = getBluetoothAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null || scanCallback != null) {
            callback.onScanStarted(false);
            return;
        }
        found.clear();
        bleScanCallback = callback;
        final BleScanRuleConfig r = rule;
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                BleDevice d = new BleDevice(result.getDevice(), result.getRssi(), record, result.getTimestampNanos());
                main.post(() -> onFound(d, r));
            }

            @Override
            public void onScanFailed(int errorCode) {
                Log.e(TAG, "scan failed: " + errorCode);
                main.post(() -> cancelScan());
            }
        };
        scanner.startScan(scanCallback);
        callback.onScanStarted(true);
        if (r.getScanTimeOut() > 0) main.postDelayed(scanTimeUp, r.getScanTimeOut());
    }

    private void onFound(BleDevice d, BleScanRuleConfig r) {
        BleScanCallback cb = bleScanCallback;
        if (cb == null || !matches(d, r)) return;
        cb.onLeScan(d);
        for (BleDevice f : found) if (f.getKey().equals(d.getKey())) return;
        found.add(d);
        cb.onScanning(d);
    }

    /**
     * Service UUIDs in the rule are ignored here, unlike FastBle, which passes them to the scan as
     * a filter.
     */
    private static boolean matches(BleDevice d, BleScanRuleConfig r) {
        if (r.getDeviceMac() != null && !r.getDeviceMac().equalsIgnoreCase(d.getMac())) return false;
        String[] names = r.getDeviceNames();
        if (names == null || names.length == 0) return true;
        String name = d.getName();
        if (name == null) return false;
        for (String n : names) {
            if (n == null) continue;
            if (r.isFuzzy() ? name.contains(n) : name.equals(n)) return true;
        }
        return false;
    }

    public BleScanState getScanSate() {
        return scanCallback == null ? BleScanState.STATE_IDLE : BleScanState.STATE_SCANNING;
    }

    /** Stops the running scan and reports what it found. */
    public void cancelScan() {
        main.removeCallbacks(scanTimeUp);
        ScanCallback sc = scanCallback;
        BleScanCallback cb = bleScanCallback;
        scanCallback = null;
        bleScanCallback = null;
        if (sc == null) return;
        BluetoothAdapter adapter = getBluetoothAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) scanner.stopScan(sc);
        if (cb != null) cb.onScanFinished(new ArrayList<>(found));
    }

    // ---------------------------------------------------------------------------------------------------- connect

    public BluetoothGatt connect(BleDevice device, BleGattCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleGattCallback can not be Null!");
        if (device == null || device.getDevice() == null) {
            callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
            return null;
        }
        Link old = links.get(device.getKey());
        if (old != null && old.connected) {
            callback.onConnectSuccess(device, old.gatt, BluetoothGatt.GATT_SUCCESS);
            return old.gatt;
        }
        final Link link = new Link();
        link.device = device;
        link.callback = callback;
        links.put(device.getKey(), link);
        callback.onStartConnect();
        link.gatt = device.getDevice().connectGatt(context, rule.isAutoConnect(), gattCallback(link));
        if (link.gatt == null) {
            links.remove(device.getKey());
            callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_GATT, "GATT connect exception occurred!"));
        }
        return link.gatt;
    }

    private BluetoothGattCallback gattCallback(final Link link) {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                main.post(() -> {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        link.gatt = gatt;
                        if (!gatt.discoverServices()) failConnect(link, "discover services failed");
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        links.remove(link.device.getKey());
                        gatt.close();
                        if (link.connected) {
                            link.connected = false;
                            link.callback.onDisConnected(link.activeDisconnect, link.device, gatt, status);
                        } else {
                            link.callback.onConnectFail(link.device, new BleException(BleException.ERROR_CODE_GATT, "connect failed, status " + status));
                        }
                    }
                });
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                main.post(() -> {
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        failConnect(link, "discover services status " + status);
                        return;
                    }
                    link.connected = true;
                    link.callback.onConnectSuccess(link.device, gatt, status);
                });
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
                final byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
                main.post(() -> {
                    BleNotifyCallback cb = link.notifies.get(c.getUuid());
                    if (cb != null) cb.onCharacteristicChanged(value);
                });
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                // The write status is not checked, so a failed packet still reports onWriteSuccess
                // and the next packet is sent, whereas FastBle reports onWriteFailure.
                main.post(() -> {
                    Runnable next = link.nextWrite.remove(c.getUuid());
                    if (next != null) next.run();
                });
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                main.post(() -> {
                    BleMtuChangedCallback cb = link.mtuCallback;
                    link.mtuCallback = null;
                    if (cb == null) return;
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        link.mtu = mtu;
                        cb.onMtuChanged(mtu);
                    } else {
                        cb.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "set mtu status " + status));
                    }
                });
            }
        };
    }

    private void failConnect(Link link, String why) {
        links.remove(link.device.getKey());
        link.gatt.close();
        link.callback.onConnectFail(link.device, new BleException(BleException.ERROR_CODE_GATT, why));
    }

    public boolean isConnected(BleDevice device) {
        if (device == null) return false;
        Link l = links.get(device.getKey());
        return l != null && l.connected;
    }

    public void disconnect(BleDevice device) {
        if (device == null) return;
        Link l = links.get(device.getKey());
        if (l == null) return;
        l.activeDisconnect = true;
        l.gatt.disconnect();
    }

    public void disconnectAllDevice() {
        for (Link l : new ArrayList<>(links.values())) disconnect(l.device);
    }

    // ---------------------------------------------------------------------------------------------------- operate

    private BluetoothGattCharacteristic find(BleDevice device, String service, String charac) {
        Link l = device == null ? null : links.get(device.getKey());
        if (l == null || !l.connected || service == null || charac == null) return null;
        BluetoothGattService s = l.gatt.getService(UUID.fromString(service));
        return s == null ? null : s.getCharacteristic(UUID.fromString(charac));
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        notify(device, uuidService, uuidNotify, false, callback);
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, boolean useCharacteristicDescriptor,
                       BleNotifyCallback callback) {
        BluetoothGattCharacteristic c = find(device, uuidService, uuidNotify);
        if (c == null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            return;
        }
        Link l = links.get(device.getKey());
        boolean ok = l.gatt.setCharacteristicNotification(c, true);
        BluetoothGattDescriptor d = useCharacteristicDescriptor ? c.getDescriptor(c.getUuid()) : c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (ok && d != null) {
            d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            ok = l.gatt.writeDescriptor(d);
        }
        if (!ok) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt setCharacteristicNotification fail"));
            return;
        }
        l.notifies.put(c.getUuid(), callback);
        // Success is posted at once rather than after the descriptor write completes, as in
        // FastBle, so a later failure of that write is never reported.
        main.post(callback::onNotifySuccess);
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        Link l = device == null ? null : links.get(device.getKey());
        if (mtu > 512 || mtu < 23 || l == null || !l.connected) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "requiredMtu should between 23 and 512, on a connected device"));
            return;
        }
        l.mtuCallback = callback;
        if (!l.gatt.requestMtu(mtu)) {
            l.mtuCallback = null;
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt requestMtu fail"));
        }
    }

    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        write(device, uuidService, uuidWrite, data, true, callback);
    }

    /** split: sends data in packets of 20 bytes, each after the previous one is written; else in one packet. */
    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, boolean split,
                      BleWriteCallback callback) {
        if (data == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "data is Null!"));
            return;
        }
        BluetoothGattCharacteristic c = find(device, uuidService, uuidWrite);
        if (c == null || (c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        if (split && data.length > 20) {
            for (int i = 0; i < data.length; i += 20) packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + 20)));
        } else {
            packets.add(data);
        }
        writePacket(links.get(device.getKey()), c, packets, 0, callback);
    }

    private void writePacket(Link l, BluetoothGattCharacteristic c, List<byte[]> packets, int index, BleWriteCallback callback) {
        byte[] packet = packets.get(index);
        c.setValue(packet);
        l.nextWrite.put(c.getUuid(), () -> {
            callback.onWriteSuccess(index + 1, packets.size(), packet);
            if (index + 1 < packets.size()) writePacket(l, c, packets, index + 1, callback);
        });
        if (!l.gatt.writeCharacteristic(c)) {
            l.nextWrite.remove(c.getUuid());
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeCharacteristic fail"));
        }
    }
}
