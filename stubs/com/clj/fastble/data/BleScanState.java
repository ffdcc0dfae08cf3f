// Stands in for FastBle 2.4.0's scan state (com.clj.fastble:FastBleLib), not served by the registry.
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE, STATE_SCANNING
}
