/*
 * Shared header for outgoing lock orders. Each new instance takes the next number from a counter
 * kept in MMKV under seq_id. setFbGatewayInfo fills the binding pair from an MMKV entry keyed by
 * devId, so setDevId must be called first.
 */
package com.jaldezo.module_device.bean;

import com.blankj.utilcode.util.StringUtils;
import com.jaldezo.model_base.util.MMKVUtils;

import java.io.Serializable;

public class LockSendOrderBaseBean implements Serializable {

    private static final String SEQ_ID = "seq_id";

    private int cmd;
    /**
     * ack starts at 0 and has no setter in this class.
     */
    private int ack = 0;
    private String devType;
    private String devId;
    private String vendor;
    private String bindid;
    private String bindstr;
    private String appUser;
    private int seqId;

    /**
     * The counter runs 1 to 255 and then wraps to 0: a stored 255 gives 256, which becomes 0, and
     * a missing value gives 1.
     */
    public LockSendOrderBaseBean() {

        int seq = MMKVUtils.getInstance().getInt(SEQ_ID, 0);
        seq = seq + 1;
        if (seq > 255) {
            seq = 0;
        }
        seqId = seq;
        MMKVUtils.getInstance().putInt(SEQ_ID, seqId);
    }

    public int getSeqId() {
        return this.seqId;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getAck() {
        return ack;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getAppUser() {
        return appUser;
    }

    public void setAppUser(String appUser) {
        this.appUser = appUser;
    }

    public void setFbGatewayInfo() {

        String fb_dev = MMKVUtils.getInstance().getString(devId);
        if (!StringUtils.isEmpty(fb_dev)) {
            // Expects exactly two comma-separated parts: "a,b" sets bindid to a and bindstr to b,
            // while one part or three leave both fields as they were.
            String[] bindstr = fb_dev.split(",");
            if (bindstr.length == 2) {
                this.bindid = bindstr[0];
                this.bindstr = bindstr[1];
            }
        }
    }
}
