// Stand-in for HMS ScanKit (com.huawei.hms, not served by the registry): a plain stand-in, no camera scanning or barcode codec behind it.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
