// Stands in for Espressif BluFi (blufi.espressif, the EspBlufi library; not served): the members QLBlufiActivity calls,
// on Android's GATT. Frames are BluFi's plain ones (type with sub-type, frame control 0, sequence, length, data), with
// no encryption, checksum or fragmenting; the device's notifications are read back the same way.
package blufi.espressif;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.UUID;

import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.params.BlufiParameter;
import blufi.espressif.response.BlufiStatusResponse;

public class BlufiClient {
    public static final UUID SERVICE_UUID = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final BluetoothDevice device;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayDeque<byte[]> queue = new ArrayDeque<>();
    private BluetoothGattCallback userGattCallback;
    private BlufiCallback blufiCallback;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeChar;
    private boolean writing;
    private int sequence;
    private int packageLengthLimit = -1;

    public BlufiClient(Context context, BluetoothDevice device) {
        this.context = context.getApplicationContext();
        this.device = device;
    }

    public void setGattCallback(BluetoothGattCallback callback) { this.userGattCallback = callback; }

    public void setBlufiCallback(BlufiCallback callback) { this.blufiCallback = callback; }

    /** Kept for the frames' size; frames are not split here. */
    public void setPostPackageLengthLimit(int limit) { this.packageLengthLimit = limit; }

    public void connect() {
        gatt = device.connectGatt(context, false, new Inner());
    }

    public void postCustomData(byte[] data) {
        post(BlufiParameter.TYPE_DATA, BlufiParameter.DATA_SUBTYPE_CUSTOM_DATA, data);
    }

    /** Station mode: the op mode, then the Wi-Fi name and password, then "connect". */
    public void configure(BlufiConfigureParams params) {
        post(BlufiParameter.TYPE_CTRL, BlufiParameter.CTRL_SUBTYPE_SET_OP_MODE, new byte[]{(byte) params.getOpMode()});
        // Station settings are sent whenever an SSID is set, whatever the op mode, and no soft-AP
        // settings are ever sent; the library picks what to send by op mode.
        if (params.getStaSSIDBytes() != null) {
            post(BlufiParameter.TYPE_DATA, BlufiParameter.DATA_SUBTYPE_STA_WIFI_SSID, params.getStaSSIDBytes());
            String pwd = params.getStaPassword() == null ? "" : params.getStaPassword();
            post(BlufiParameter.TYPE_DATA, BlufiParameter.DATA_SUBTYPE_STA_WIFI_PASSWORD, pwd.getBytes(StandardCharsets.UTF_8));
            post(BlufiParameter.TYPE_CTRL, BlufiParameter.CTRL_SUBTYPE_CONNECT_WIFI, new byte[0]);
        }
    }

    public void requestDeviceStatus() {
        post(BlufiParameter.TYPE_CTRL, BlufiParameter.CTRL_SUBTYPE_GET_WIFI_STATUS, new byte[0]);
    }

    public void requestCloseConnection() {
        post(BlufiParameter.TYPE_CTRL, BlufiParameter.CTRL_SUBTYPE_CLOSE_CONNECTION, new byte[0]);
    }

    public void close() {
        synchronized (queue) {
            queue.clear();
            writing = false;
        }
        if (gatt != null) gatt.close();
        gatt = null;
    }

    private void post(int type, int subType, byte[] data) {
        byte[] frame = new byte[4 + data.length];
        frame[0] = (byte) ((subType << 2) | type);
        frame[1] = 0;
        synchronized (queue) {
            frame[2] = (byte) sequence++;
        }
        frame[3] = (byte) data.length;
        System.arraycopy(data, 0, frame, 4, data.length);
        synchronized (queue) {
            queue.add(frame);
        }
        writeNext();
    }

    private void writeNext() {
        byte[] next;
        synchronized (queue) {
            if (writing || queue.isEmpty() || gatt == null || writeChar == null) return;
            next = queue.poll();
            writing = true;
        }
        writeChar.setValue(next);
        if (!gatt.writeCharacteristic(writeChar)) {
            synchronized (queue) {
                writing = false;
            }
            // The timeout code is raised at once when Android refuses the write; the library
            // raises it when a write gets no answer in time.
            if (blufiCallback != null) main.post(() -> blufiCallback.onError(this, BlufiCallback.CODE_GATT_WRITE_TIMEOUT));
        }
    }

    private void onNotification(byte[] frame) {
        if (blufiCallback == null || frame.length < 4) return;
        int type = frame[0] & 0x03, subType = (frame[0] & 0xff) >> 2;
        byte[] data = Arrays.copyOfRange(frame, 4, Math.min(frame.length, 4 + (frame[3] & 0xff)));
        // Only data frames reach the callback, and among them only custom data, Wi-Fi state and
        // errors; the library also reports other replies, such as the device version or Wi-Fi scan
        // results.
        if (type != BlufiParameter.TYPE_DATA) return;
        switch (subType) {
            case BlufiParameter.DATA_SUBTYPE_CUSTOM_DATA:
                blufiCallback.onReceiveCustomData(this, BlufiCallback.STATUS_SUCCESS, data);
                break;
            case BlufiParameter.DATA_SUBTYPE_WIFI_CONNECTION_STATE:
                BlufiStatusResponse response = new BlufiStatusResponse();
                // Only the op mode and station state bytes are read; the library also reads the
                // soft-AP client count and the Wi-Fi details that follow them.
                if (data.length > 0) response.setOpMode(data[0]);
                if (data.length > 1) response.setStaConnectionStatus(data[1]);
                blufiCallback.onDeviceStatusResponse(this, BlufiCallback.STATUS_SUCCESS, response);
                break;
            case BlufiParameter.DATA_SUBTYPE_ERROR:
                blufiCallback.onError(this, data.length > 0 ? data[0] : -1);
                break;
            default:
                break;
        }
    }

    private final class Inner extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (userGattCallback != null) userGattCallback.onConnectionStateChange(g, status, newState);
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) g.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (userGattCallback != null) userGattCallback.onServicesDiscovered(g, status);
            if (status != BluetoothGatt.GATT_SUCCESS) return;
            BluetoothGattService service = g.getService(SERVICE_UUID);
            BluetoothGattCharacteristic write = service == null ? null : service.getCharacteristic(WRITE_UUID);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
            writeChar = write;
            if (notify != null) {
                g.setCharacteristicNotification(notify, true);
                BluetoothGattDescriptor cccd = notify.getDescriptor(CCCD_UUID);
                if (cccd != null) {
                    cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    g.writeDescriptor(cccd);
                }
            }
            main.post(() -> {
                if (blufiCallback != null) blufiCallback.onGattPrepared(BlufiClient.this, g, service, write, notify);
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (userGattCallback != null) userGattCallback.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            synchronized (queue) {
                writing = false;
            }
            writeNext();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            if (!NOTIFY_UUID.equals(c.getUuid()) || c.getValue() == null) return;
            byte[] value = c.getValue().clone();
            main.post(() -> onNotification(value));
        }
    }
}
