// Stands in for FastBle 2.4.0 (com.clj.fastble:FastBleLib), not served by the registry: one device seen by a scan.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

/**
 * Wraps one scanned device, and getName returns null on a SecurityException, whereas FastBle's
 * lets it propagate.
 */
public class BleDevice {
    private final BluetoothDevice mDevice;
    private final byte[] mScanRecord;
    private final int mRssi;
    private final long mTimestampNanos;

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        mDevice = device;
        mRssi = rssi;
        mScanRecord = scanRecord;
        mTimestampNanos = timestampNanos;
    }

    public BleDevice(BluetoothDevice device) { this(device, 0, null, 0); }

    /** The advertised name, or null. */
    public String getName() {
        try {
            return mDevice == null ? null : mDevice.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getMac() { return mDevice == null ? null : mDevice.getAddress(); }

    public String getKey() { return mDevice == null ? "" : getName() + getMac(); }

    public BluetoothDevice getDevice() { return mDevice; }

    public byte[] getScanRecord() { return mScanRecord; }

    public int getRssi() { return mRssi; }

    public long getTimestampNanos() { return mTimestampNanos; }
}
