/*
 * Wraps one camera's data-point helper from the Thing IPC SDK behind typed query and set methods
 * for the SD card, night vision, PIR, motion and sound detection, recording mode, battery, OSD,
 * pan-tilt, anti-flicker, volume, siren, privacy and reboot. Queries read the helper's current
 * value for a fixed dp code with getCurrentValue, and some turn the raw code into a Chinese label.
 * Setters send a value with publishDps and report the result through the caller's IResultCallback.
 * When built from a device id, the helper is created and a device listener is registered that
 * forwards each dp update string to the optional onDeviceSetCallback.
 */
package com.jaldezo.module_device.util.camer;

import com.blankj.utilcode.util.StringUtils;
import com.jaldezo.model_base.util.KLog;
import com.thingclips.smart.android.camera.sdk.ThingIPCSdk;
import com.thingclips.smart.android.camera.sdk.api.IThingIPCDpHelper;
import com.thingclips.smart.android.camera.sdk.callback.OnDeviceChangedListener;
import com.thingclips.smart.sdk.api.IResultCallback;

/**
 * tuya 摄像头封装控制类
 */
public class IpcControlManage {

    /**
     * Set once by either constructor and used by every query and publish, so all methods act on
     * the same device; it is never reassigned afterwards.
     */
    private IThingIPCDpHelper mTuyaCameraDevice;

    public IpcControlManage(String devId){
        // Creates the helper and registers the dp-update listener, so a callback set later through
        // setDeviceSetCallback still receives updates.
        initIpcControl(devId);
    }

    public IpcControlManage(IThingIPCDpHelper ipcDpHelper){
        // Uses the given helper as it is; no listener is registered on this path, so this class
        // never invokes deviceSetCallback for such an instance.
        mTuyaCameraDevice = ipcDpHelper;
    }

    private void initIpcControl(String devId){
        mTuyaCameraDevice = ThingIPCSdk.createIPCDpHelper(devId);
        // Must follow the assignment above, because the listener is added to the newly created
        // helper.
        addDeviceDaUpate();
    }

    /**
     * 增加设备状态改变监听
     */
    private void addDeviceDaUpate(){
          // Only onDeviceDpUpdate acts; status, network, info and removal events are received and
          // ignored.
          mTuyaCameraDevice.addDevListener(new OnDeviceChangedListener() {
              @Override
              public void onDeviceStatusChanged(boolean online) {

              }

              @Override
              public void onDeviceNetworkStatusChanged(boolean networkOk) {

              }

              @Override
              public void onDeviceDpUpdate(String s) {
                    // The field is read on each update, so a callback set after construction takes
                    // effect, and while it is null the update is dropped without logging.
                    if(deviceSetCallback != null){
                        KLog.e("查询了隐私模式---"+s);
                        // Passes the update string through unparsed; the receiver must pick out
                        // the dp it cares about.
                        deviceSetCallback.dpUpDate(s);
                    }
              }

              @Override
              public void onDeviceInfoUpdate() {

              }

              @Override
              public void onDeviceRemoved() {

              }
          });
    }

    /**
     * 判断SD卡状态是否可用
     * @return
     */
    public boolean isUsableSDCard(){
        // Only status 1 counts as usable. Other codes are explained by checkUnusableSDReason. A
        // missing value counts as not usable.
        Integer value = mTuyaCameraDevice.getCurrentValue("sd_status",Integer.class);
        return value != null && value == 1;
    }

    /**
     * 判断SD卡为不可用时候的具体原因
     * @return
     */
    public String checkUnusableSDReason(){
        Integer status = mTuyaCameraDevice.getCurrentValue("sd_status",Integer.class);
        // A missing status becomes 0, which falls through to the last branch.
        int value = status == null ? 0 : status;
        String result = "";
        // Status 1 (usable) has no branch here and also yields 未知原因, so this is meaningful only
        // after isUsableSDCard returns false. Example: status 3 gives 空间不足.
        if(value == 2){
            result = "异常（ SD 卡损坏或格式不对）";
        } else if(value == 3){
            result = "空间不足";
        } else if(value == 4){
            result = "正在格式化";
        } else if(value == 5){
            result = "未检测到SD卡";
        } else {
            result = "未知原因";
        }
        return result;
    }

    /**
     * 判断是否支持红外功能
     * @return
     */
    public boolean isSupportInfrared(){
        return mTuyaCameraDevice.querySupportByDPCode("basic_nightvision");
    }

    /**
     * 查询红外信息的值
     *  0: 表示自动
     *  1: 表示关闭
     *  2: 表示打开
     * @return
     */
    public String queryInfraredValue(){
        String result = mTuyaCameraDevice.getCurrentValue("basic_nightvision",String.class);
        // Null or empty becomes "0", so an unset night-vision mode reads as automatic and
        // queryInfraredDesc returns 自动 instead of an empty label.
        if(StringUtils.isEmpty(result)){
            result = "0";
        }
        return result;
    }

    /**
     * 查询红外信息的具体内容描述
     *  0: 表示自动
     *  1: 表示关闭
     *  2: 表示打开
     * @return
     */
    public String queryInfraredDesc(){
        String value = queryInfraredValue();
        String desc = "";
        // Any value other than 0, 1 or 2 leaves the label empty.
        if("0".equalsIgnoreCase(value)){
            desc = "自动";
        } else if("2".equalsIgnoreCase(value)){
            desc = "开启";
        } else if("1".equalsIgnoreCase(value)){
            desc = "关闭";
        }
        return desc;
    }

    /**
     *设置红外信息的值
     * @param value
     */
    public void setInfraredFunction(String value, IResultCallback callback){
        // The value is sent as a string, the same form queryInfraredValue returns; the outcome
        // arrives through callback.
        mTuyaCameraDevice.publishDps("basic_nightvision",value,callback);
    }


    /**
     * 判断红外监测功能是否支持
     * @return
     */
    public boolean isSupportPIR(){
        return mTuyaCameraDevice.querySupportByDPCode("pir_switch");
    }


    //==============PIR 红外监测==================
    /**
     * 查询红外检测的值
     * @return
     */
    public String queryPIRValue(){
        // Unlike queryInfraredValue, no default is applied; the value comes back exactly as the
        // helper returns it.
        return mTuyaCameraDevice.getCurrentValue("pir_switch",String.class);
    }


    /**
     *设置PIR的值
     * @param value
     */
    public void setPIRFunction(String value, IResultCallback callback){
        mTuyaCameraDevice.publishDps("pir_switch",value,callback);
    }



    //==============Motion 运动监测==================

    /**
     * 查询运动监测开关
     * @return
     */
    public Boolean isOpenMotion(){
       // Returned boxed with no default, so a caller that unboxes it must handle null first.
       return mTuyaCameraDevice.getCurrentValue("motion_switch",Boolean.class);
    }

    /**
     * 设置运动监测开关
     * @param value
     */
    public void setMotionSwitch(boolean value, IResultCallback callback){
        mTuyaCameraDevice.publishDps("motion_switch",value,callback);
    }



    /**
     * 查询运动侦测的灵敏度
     *  0: 表示低
     *  1: 表示中
     *  2: 表示高
     * @return
     */
    public String queryMotionSensitivityValue(){
        return mTuyaCameraDevice.getCurrentValue("motion_sensitivity",String.class);
    }

    /**
     * 查询运动侦测的灵敏度 描述
     *  0: 表示低
     *  1: 表示中
     *  2: 表示高
     * @return
     */
    public String queryMotionSensitivityDesc(){
        String value = queryMotionSensitivityValue();
        String desc = "";
        // The literal is the receiver of equals, so a null value just falls through to the empty
        // label. Example: "2" gives 高, "3" gives an empty string.
        if("0".equals(value)){
            desc = "低";
        } else  if("1".equals(value)){
            desc = "中";
        } else if("2".equals(value)){
            desc = "高";
        }
        return desc;
    }

    /**
     *设置
     *  0: 表示低
     *  1: 表示中
     *  2: 表示高
     * @param value
     */
    public void setMotionSensitivityValue(String value, IResultCallback  callback){
        // Expects the string codes that queryMotionSensitivityDesc maps; the value is not checked
        // here.
        mTuyaCameraDevice.publishDps("motion_sensitivity",value,callback);
    }





    //==============Decibel 噪音监测==================

    /**
     * 查询噪音监测开关
     * @return
     */
    public Boolean isOpenDecibel(){
        return mTuyaCameraDevice.getCurrentValue("decibel_switch",Boolean.class);
    }

    /**
     * 设置噪音监测开关
     * @param value
     */
    public void setDecibelSwitch(boolean value, IResultCallback callback){
        mTuyaCameraDevice.publishDps("decibel_switch",value,callback);
    }



    /**
     * 查询Decibel灵敏度的值
     *  0: 表示低
     *  1: 表示高
     * @return
     */
    public String queryDecibelSensitivityValue(){
        return mTuyaCameraDevice.getCurrentValue("decibel_sensitivity",String.class);
    }

    /**
     * 查询Decibel敏感度描述
     * @return
     */
    public String queryDecibelSensitivityDesc(){
        String value = queryDecibelSensitivityValue();
        String desc = "";
        // Only two levels exist here, "0" low and "1" high; anything else, null included, gives an
        // empty label.
        if("0".equals(value)){
            desc = "低";
        } else  if("1".equals(value)){
            desc = "高";
        } else {
            desc = "";
        }
        return desc;
    }

    /**
     *设置Decibel的灵敏度  0: 表示低 1: 表示高
     * @param value
     */
    public void setDecibelSensitivityValue(String value, IResultCallback callback){
        mTuyaCameraDevice.publishDps("decibel_sensitivity",value,callback);
    }



    //==============RecordModel 录制方式==================


    /**
     * 查询录制方式的值
     *  1: 表示事件录制
     * 2: 表示连续录制
     * @return
     */
    public String queryRecordModelValue(){
        return mTuyaCameraDevice.getCurrentValue("record_mode",String.class);
    }

    /**
     * 查询录制方式的具体描述
     *  1: 表示事件录制
     * 2: 表示连续录制
     * @return
     */
    public String queryRecordModelDesc() {
        String value = queryRecordModelValue();
        String desc = "";
        // Codes 1 and 2 map to event and continuous recording; other values and null give an empty
        // label.
        if ("1".equals(value)) {
            desc = "事件录制";
        } else if ("2".equals(value)) {
            desc = "连续录制";
        } else {
            desc = "";
        }
        return desc;
    }

    /**
     *设置录制方式的值
     *  1: 表示事件录制 2: 表示连续录制
     * @param value
     */
    public void setRecordModelValue(String value, IResultCallback callback){
        mTuyaCameraDevice.publishDps("record_mode",value,callback);
    }

    //==============Battery 电池电量==================
    /**
     * 获取电池电量
     * @return
     */
    public Integer queryBattery(){
        // The Integer from the helper is returned as it is: null for a camera without a battery.
        return mTuyaCameraDevice.getCurrentValue("wireless_electricity",Integer.class);
    }

    //==============OSD==================
    /**
     * 支持OSD
     * @return
     */
    public boolean supportOSD(){
       // Reports whether the device declares the basic_osd dp, independent of its current on or
       // off value.
       return mTuyaCameraDevice.querySupportByDPCode("basic_osd");
    }

    /**
     * 查询值
     * @return
     */
    public Boolean queryOSDValue(){
        return mTuyaCameraDevice.getCurrentValue("basic_osd",Boolean.class);
    }

    /**
     * 设置值
     */
    public void setOSDFunction(Boolean value, IResultCallback callback){
         mTuyaCameraDevice.publishDps("basic_osd",value,callback);
    }


    //==============方向控制==================

    /**
     * 设置方向
     * @param value
     */
    public void setDirection(String value, IResultCallback callback){
        // The direction code is forwarded unchanged to the ptz_control dp; this class defines no
        // direction values.
        mTuyaCameraDevice.publishDps("ptz_control",value,callback);
    }

    /**
     * 停止方向控制
     */
    public void stopDirection(){
        // Publishes true to ptz_stop with a null callback, so the caller gets no report of success
        // or failure.
        mTuyaCameraDevice.publishDps("ptz_stop",true,null);
    }

    //==============灯光频率==================
    /**
     * 查询描述
     */
    public String queryFillckerDesc(){
        String value = queryFillckerValue();
        String desc = "";
        // Code 0 means off, 1 gives 50Hz and 2 gives 60Hz; each check matches only one code, so
        // their order does not change the result.
        if("0".equalsIgnoreCase(value)){
            desc = "关闭";
        } else  if("2".equalsIgnoreCase(value)){
            desc = "60Hz";
        } else if("1".equalsIgnoreCase(value)){
            desc = "50Hz";
        }
        return desc;
    }

    /**
     * 获取值
     * @return
     */
    public String queryFillckerValue(){
        return mTuyaCameraDevice.getCurrentValue("basic_anti_flicker",String.class);
    }

    /**
     * 设置值
     * @param value
     */
    public void seFillcker(String value, IResultCallback callback){
        mTuyaCameraDevice.publishDps("basic_anti_flicker",value,callback);
    }


    //==============声音设置==================
    /**
     * 查询音量
     */
    public Integer queryVoiceValue(){
        // Volume is read as an Integer and written by setVoice as an int; no range is enforced
        // here.
        return mTuyaCameraDevice.getCurrentValue("basic_device_volume",Integer.class);
    }

    /**
     * 设置音量
     * @param value
     */
    public void setVoice(int value,  IResultCallback callback){
         mTuyaCameraDevice.publishDps("basic_device_volume",value,callback);
    }

    //==============警笛==================
    public void setSirechSwitch(Boolean value, IResultCallback callback){
        // Siren, privacy and reboot follow one pattern: a boxed Boolean published as given, read
        // back with no default.
        mTuyaCameraDevice.publishDps("siren_switch",value,callback);
    }

    public Boolean getSirechSwitch(){
        return  mTuyaCameraDevice.getCurrentValue("siren_switch",Boolean.class);
    }

    //==============basic_private==================
    public void setBasciPrivate(Boolean value, IResultCallback callback){
        mTuyaCameraDevice.publishDps("basic_private",value,callback);
    }

    public Boolean queryBasicprivate(){
        return  mTuyaCameraDevice.getCurrentValue("basic_private",Boolean.class);
    }

    //==============设备重启==================
    public void setDeviceReboot(Boolean value, IResultCallback callback){
        mTuyaCameraDevice.publishDps("device_restart",value,callback);
    }

    /**
     * Single optional receiver for dp updates; setting it replaces any earlier one, and null turns
     * forwarding off.
     */
    private onDeviceSetCallback deviceSetCallback;

    public interface onDeviceSetCallback{
        /**
         * Receives the raw update string from onDeviceDpUpdate.
         */
        void dpUpDate(String dp);
    }

    public void setDeviceSetCallback(onDeviceSetCallback deviceSetCallback) {
        this.deviceSetCallback = deviceSetCallback;
    }
}
