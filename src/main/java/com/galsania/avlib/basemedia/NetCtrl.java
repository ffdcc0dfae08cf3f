/*
 * Builds one HTTP request per device operation on top of BaseCtrl. Each method starts from
 * createCommonMap, adds device_id and the fields for that operation, and wraps them with
 * createLibEntity under an action constant and an HTTP method. getData then sends the request, and
 * every reply goes through commonNetResult, which calls the caller's Operate. The token given to
 * setToken is kept in the TOKEN field inherited from BaseCtrl.
 */
package com.galsania.avlib.basemedia;

import android.text.TextUtils;

import com.galsania.avlib.bean.NetEntity;
import com.galsania.avlib.net.HttpUtils;

import java.util.Map;

/**
 * 网络方法的封装
 */
class NetCtrl extends BaseCtrl {
    /**
     * The server URL is passed to BaseCtrl through setServer, and the action-based requests are
     * built against it.
     */
    public NetCtrl(String url) {
        super();
        setServer(url);
    }

    void setToken(String token) {
        this.TOKEN = token;
    }

    /**
     * 设置设备的状态
     * action : CTRL_DEVICE
     */
    public void setStaute(String deviceId, String data, Operate<NetEntity> operate) {
        /*动作*/
        String action = CTRL_DEVICE;
        /*上调方式 HTTP*/
        HttpUtils.HttpRequestMethod requestMethod = HttpUtils.HttpRequestMethod.POST;
        // The common map is created fresh for each call, so fields from one request never leak
        // into another.
        Map<String, Object> commonMap = createCommonMap();
        commonMap.put("device_id", deviceId);
        commonMap.put("data", data);
        NetEntity requestInfoEntity = createLibEntity("CTRL_DEVICE", action, requestMethod, commonMap);
        // The reply is passed to commonNetResult, which reports it through the caller's Operate as
        // success or failure.
        getData(requestInfoEntity, entity -> commonNetResult(entity, operate));
    }

    /**
     * 查询设备状态
     * action : GET_DEVICE_INFO
     */
    public void getStaute(String deviceId, String data, Operate<NetEntity> operate) {
        /**动作**/
        String action = GET_DEVICE_INFO;
        /**上调方式 HTTP**/
        HttpUtils.HttpRequestMethod requestMethod = HttpUtils.HttpRequestMethod.POST;
        Map<String, Object> commonMap = createCommonMap();
        commonMap.put("device_id", deviceId);
        commonMap.put("data", data);
        NetEntity requestInfoEntity = createLibEntity("getStaute", action, requestMethod, commonMap);
        getData(requestInfoEntity, entity -> commonNetResult(entity, operate));
    }

    /**
     * 唤醒功能
     * action : WAKE_UP
     */
    public void wakeUp(String deviceId, Operate<NetEntity> operate) {
        /**动作**/
        String action = WAKE_UP;
        /**上调方式 HTTP**/
        final HttpUtils.HttpRequestMethod requestMethod = HttpUtils.HttpRequestMethod.GET;
        Map<String, Object> commonMap = createCommonMap();
        commonMap.put("device_id", deviceId);
        NetEntity requestInfoEntity = createLibEntity("wakeUp", action, requestMethod, commonMap);
        getData(requestInfoEntity, entity -> commonNetResult(entity, operate));
    }

    /**
     * 获取设备更新固件包
     * action : CHECK_NEW_FIRMWARE
     */
    public void checkUpgrade(String deviceId, String language, Operate<NetEntity> operate) {
        /**动作**/
        String action = CHECK_NEW_FIRMWARE;
        /**上调方式 HTTP**/
        final HttpUtils.HttpRequestMethod requestMethod = HttpUtils.HttpRequestMethod.GET;
        Map<String, Object> commonMap = createCommonMap();
        commonMap.put("device_id", deviceId);
        // A null or empty language leaves the key out, so the server sees no language field.
        if (!TextUtils.isEmpty(language))
            commonMap.put("language", language);

        NetEntity requestInfoEntity = createLibEntity("checkUpgrade", action, requestMethod, commonMap);
        getData(requestInfoEntity, entity -> commonNetResult(entity, operate));
    }

    /**
     * 升级设备固件
     * action : UPDATE_DEVICE
     */
    public void upgrade(String deviceId, Operate<NetEntity> operate) {
        /**动作**/
        String action = UPDATE_DEVICE;
        /**上调方式 HTTP**/
        final HttpUtils.HttpRequestMethod requestMethod = HttpUtils.HttpRequestMethod.POST;
        Map<String, Object> commonMap = createCommonMap();
        commonMap.put("device_id", deviceId);
        NetEntity requestInfoEntity = createLibEntity("upgrade", action, requestMethod, commonMap);
        getData(requestInfoEntity, entity -> commonNetResult(entity, operate));
    }

    /**
     * Unlike the other methods, this one takes a fixed full address through createLibEntityRaw and
     * sends the caller's map as given, without createCommonMap.
     */
    public void p2pUpdata(Map<String, Object> commonMap, Operate<NetEntity> operate) {
        String url = "https://iot.example/collect/v1/p2p";
        NetEntity requestInfoEntity = createLibEntityRaw("p2pUpdata", url, commonMap);
        getData(requestInfoEntity, entity -> commonNetResult(entity, operate));
    }

}
