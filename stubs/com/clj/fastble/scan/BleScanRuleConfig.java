// Stands in for FastBle 2.4.0 (com.clj.fastble:FastBleLib), not served by the registry: which advertisements a scan reports, and for how long it runs.
package com.clj.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {
    private UUID[] mServiceUuids;
    private String[] mDeviceNames;
    private String mDeviceMac;
    private boolean mAutoConnect;
    private boolean mFuzzy;
    private long mScanTimeOut = 10000;

    public UUID[] getServiceUuids() { return mServiceUuids; }
    public String[] getDeviceNames() { return mDeviceNames; }
    public String getDeviceMac() { return mDeviceMac; }
    public boolean isAutoConnect() { return mAutoConnect; }
    public boolean isFuzzy() { return mFuzzy; }
    /** Milliseconds; 0 or less scans until cancelScan. */
    public long getScanTimeOut() { return mScanTimeOut; }

    public static class Builder {
        private UUID[] mServiceUuids;
        private String[] mDeviceNames;
        private String mDeviceMac;
        private boolean mAutoConnect = false;
        private boolean mFuzzy = false;
        private long mTimeOut = 10000;

        public Builder setServiceUuids(UUID[] uuids) { mServiceUuids = uuids; return this; }

        /** fuzzy: a name containing one of the names matches; else it must equal one. */
        public Builder setDeviceName(boolean fuzzy, String... name) {
            mFuzzy = fuzzy;
            mDeviceNames = name;
            return this;
        }

        public Builder setDeviceMac(String mac) { mDeviceMac = mac; return this; }

        public Builder setAutoConnect(boolean autoConnect) { mAutoConnect = autoConnect; return this; }

        public Builder setScanTimeOut(long timeOut) { mTimeOut = timeOut; return this; }

        public BleScanRuleConfig build() {
            BleScanRuleConfig c = new BleScanRuleConfig();
            c.mServiceUuids = mServiceUuids;
            c.mDeviceNames = mDeviceNames;
            c.mDeviceMac = mDeviceMac;
            c.mAutoConnect = mAutoConnect;
            c.mFuzzy = mFuzzy;
            c.mScanTimeOut = mTimeOut;
            return c;
        }
    }
}
