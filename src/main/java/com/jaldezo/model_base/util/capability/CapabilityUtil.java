/*
 * Builds Capability objects from a capability string or number through a lazily created singleton
 * holding one parser of each kind. A non-empty string takes priority over the number, and when
 * neither is present every slot is zero.
 */
package com.jaldezo.model_base.util.capability;

import android.text.TextUtils;

import com.jaldezo.model_base.util.KLog;

import java.util.Arrays;

/**
 * 描述：获取功能集对象工具类
 */
public class CapabilityUtil {

    private static final String TAG = "CapabilityUtil";


    private static CapabilityUtil instance;

    private CapabilityParser stringParser;

    private CapabilityParser longParser;

    private CapabilityUtil() {
        stringParser = new StringCapabilityParser();
        longParser = new LongCapabilityParser();
    }

    /**
     * Double-checked locking creates the single instance on first use.
     */
    public static CapabilityUtil getInstance() {
        if (instance == null) {
            synchronized (CapabilityUtil.class) {
                if (instance == null) {
                    instance = new CapabilityUtil();
                }
            }
        }
        return instance;
    }

    private byte[] parseCapability(String capStr, long capLong) {
        // Recreates a missing parser so parse is never called on null.
        if (null == stringParser) {
            stringParser = new StringCapabilityParser();
        }
        if (null == longParser) {
            longParser = new LongCapabilityParser();
        }
        byte[] cap;
        if (!TextUtils.isEmpty(capStr)) {
            cap = stringParser.parse(capStr, capLong);
        } else if (capLong != 0L) {
            // capStr is passed along, but LongCapabilityParser ignores it.
            cap = longParser.parse(capStr, capLong);
        } else {
            // Same 76-slot size as the parsers, so the checks expecting 1 all read false, while
            // isSupportOutDoorVolume reads true.
            cap = new byte[76];
        }
        return cap;
    }


    /**
     * 描述：功能集初始化
     */
    public Capability initCapability(String capStr, long capLong) {

        byte[] cap = getCapability(capStr, capLong);
        KLog.e(TAG, "功能集解析 = " + Arrays.toString(cap));
        return new Capability(cap);
    }

    /**
     * 获取功能集
     *
     * @return
     */
    private byte[] getCapability(String capStr, long capLong) {
        return parseCapability(capStr, capLong);
    }

}
