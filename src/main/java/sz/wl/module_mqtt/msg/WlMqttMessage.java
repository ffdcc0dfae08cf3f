/*
 * Data object for one device message. Gson fills it from the JSON payload by field name, and
 * MqttMessageParser then adds the raw text, routing key and topic. cmd chooses the handler in
 * MqttDispatchCenter, and the other fields carry device and parameter values read by the pages.
 * Fields missing from the JSON keep Java defaults: null for references, 0 for numbers.
 */
package sz.wl.module_mqtt.msg;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import sz.wl.module_mqtt.util.IntBooleanAdapter;
import sz.wl.module_mqtt.util.StateAdapter;
import sz.wl.module_mqtt.util.TimeAdapter;

public class WlMqttMessage implements Serializable {

    /**
     * Used as the key into MqttDispatchCenter; a payload with no cmd reads as 0 and is dispatched
     * under cmd 0.
     */
    private int cmd;
    /**
     * Declared as Object and read through TimeAdapter, so its runtime type is whatever that
     * adapter produces; code reading it has to check the type before casting.
     */
    @JsonAdapter(TimeAdapter.class)
    @SerializedName("time")
    private Object time;
    private int ack;

    /**
     * Same pattern as time, but read through StateAdapter.
     */
    @JsonAdapter(StateAdapter.class)
    @SerializedName("state")
    private Object state;


    /**
     * Filled from the JSON key devId. The parser copies it to or from deviceId when one of the two
     * is empty, so after parsing either can be read even if the payload sent only one.
     */
    private String devId;
    private double bfb;
    private int updType;
    private String version;

    private int paraNo;
    private String paValue;

    private String paValue3;
    private int paValue2;
    private String paValue4;
    private String devType;
    private String message;
    private String traceId;
    /**
     * Read through IntBooleanAdapter rather than Gson's default int handling.
     */
    @JsonAdapter(IntBooleanAdapter.class)
    private int online;
    /**
     * The parser sets topic, routingKey and originalMsg on every message after Gson runs, so any
     * values for them in the JSON are replaced.
     */
    private String topic;
    private String deviceId;
    private String deviceName;
    private String routingKey;
    private String opType;
    /**
     * The exact payload text, used in MqttDispatchCenter's log lines.
     */
    private String originalMsg;
    private int upgradeStatus;
    private int type;
    private String mulikey;

    public void setMulikey(String mulikey) {
        this.mulikey = mulikey;
    }

    public String getMulikey() {
        return mulikey;
    }

    public void setDeviceName(String name) {
        this.deviceName = name;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getOnline() {
        return online;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getOpType() {
        return opType;
    }

    public void setRoutingKey(String routingKey) {
        this.routingKey = routingKey;
    }

    public String getRoutingKey() {
        return routingKey;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setOriginalMsg(String originalMsg) {
        this.originalMsg = originalMsg;
    }

    public String getOriginalMsg() {
        return originalMsg;
    }

    public void setUpgradeStatus(int status) {
        this.upgradeStatus = status;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setBfb(double bfb) {
        this.bfb = bfb;

    }

    public void setPaValue3(String paValue3) {
        this.paValue3 = paValue3;
    }

    public String getPaValue3() {
        return paValue3;
    }

    public void setPaValue4(String paValue4) {
        this.paValue4 = paValue4;
    }

    public String getPaValue4() {
        return paValue4;
    }

    public double getBfb() {
        return bfb;
    }

    public void setUpdType(int updType) {
        this.updType = updType;
    }

    public int getUpdType() {
        return updType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setParaNo(int paraNo) {
        this.paraNo = paraNo;
    }

    public int getParaNo() {
        return paraNo;
    }

    public void setPaValue(String paValue) {
        this.paValue = paValue;
    }

    public String getPaValue() {
        return paValue;
    }

    public void setPaValue2(int paValue2) {
        this.paValue2 = paValue2;
    }

    public int getPaValue2() {
        return paValue2;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevType() {
        return devType;
    }


    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setAck(int ack) {
        this.ack = ack;
    }

    public int getAck() {
        return ack;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }

    /**
     * Read by the parser right after Gson runs, to fill deviceId when that is empty.
     */
    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }
}
